/*
 * Models an aisle whose identity is its id alone. Equality and hashing ignore the name, so two
 * aisles with one id but different names count as one in sets and maps.
 */
package com.miroro.grocery.schema.model

import com.google.common.base.Objects

class Aisle(val id: String, val name: String) {
    override fun equals(obj: Any?): Boolean {
        return if (obj is Aisle) {
            Objects.equal(id, obj.id)
        } else super.equals(obj)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        // Returns null unless both id and name are non-empty.
        @JvmStatic
        fun create(id: String?, name: String?): Aisle? {
            return if (id.isNullOrEmpty() || name.isNullOrEmpty()) {
                null
            } else Aisle(id!!, name!!)
        }
    }
}
