/*
 * A department whose identity is its id alone, so equality and hashing ignore name and
 * displayName, with a factory that rejects nameless input.
 */
package com.miroro.grocery.schema.model

import com.google.common.base.Objects

class Department(
        val id: String?,
        val name: String,
        val displayName: String? = null) {

    /**
     * Objects.equal is null-safe, so two departments with null ids are equal; a non-Department
     * falls to reference equality.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is Department -> Objects.equal(id, other.id)
        else -> super.equals(other)
    }

    override fun hashCode(): Int = id?.hashCode() ?: 0

    companion object {
        @JvmStatic
        fun create(id: String?,
                   name: String?,
                   displayName: String? = null): Department? {
            // E.g. create("7", "", "Dairy") builds name "Dairy"; both names null or empty gives
            // null.
            if (name.isNullOrEmpty() && displayName.isNullOrEmpty()) {
                return null
            }

            val legacyName = if (!name.isNullOrEmpty()) name!! else displayName!!
            return Department(id, legacyName, displayName)
        }
    }
}
