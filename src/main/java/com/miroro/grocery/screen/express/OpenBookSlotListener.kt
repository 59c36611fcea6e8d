/*
 * Single-method callback passed through AboutExpressViewModel into AboutExpressClickableSpan for
 * the express item text.
 */
package com.miroro.grocery.screen.express

interface OpenBookSlotListener {
    fun openBookSlot()
}
