/*
 * Supplies the fixed message text stating that an access point id cannot be empty.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

private object AccessPointIdEmptyMessage : () -> String {
    override fun invoke() = "AccessPoint.id cannot be empty"
}
