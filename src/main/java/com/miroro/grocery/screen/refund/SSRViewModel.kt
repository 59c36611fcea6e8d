/*
 * Holds the refund flow's order id and exit-confirmation flag across recreation.
 */
package com.miroro.grocery.screen.refund

import androidx.lifecycle.ViewModel

class SSRViewModel : ViewModel() {
    var orderId: String? = null
    var shouldShowExitAlert= false
}
