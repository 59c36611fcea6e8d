/*
 * Holds a single amount as text, which is null when absent.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

data class AmountChangeResponse(val amount: String?)
