/*
 * Mutable cart API options with defaults; DEFAULT is an instance built entirely from those
 * defaults.
 */
package com.miroro.grocery.schema.model.cxo

data class CartApiSupplements(
    var sourceModule: String? = null,
    var section: String? = null,
    var aisleName: String? = "",
    var isSynchronized: Boolean = false,
    var isRelative: Boolean = true,
    var isFromRollbackDepartment: Boolean = false,
    var rollbackPosition: Int = 0
) {
    companion object {
        /**
         * Lets Java code read DEFAULT as a static field.
         */
        @JvmField
        val DEFAULT = CartApiSupplements()
    }
}
