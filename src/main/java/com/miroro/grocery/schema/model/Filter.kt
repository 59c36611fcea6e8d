/*
 * Models a named filter with a list of values; sorting filters default to their first value and
 * other filters to a shared sentinel value with a null name. Equality and hashing for filters and
 * values compare names only, so sets and maps treat same-named entries as duplicates.
 */
package com.miroro.grocery.schema.model

import com.google.common.collect.ImmutableList

open class Filter(
    type: Type,
    displayName: String,
    name: String,
    values: ImmutableList<FilterValue>
) {
    val type: Type = type
    val displayName: String = displayName
    val name: String = name
    val values: ImmutableList<FilterValue> = values

    enum class Type {
        DEFAULT, SORTING
    }

    // Sorting filters default to their first value; other filters have no selection
    val defaultValue: FilterValue
        get() = when (type) {
            // With an empty values list this index access throws IndexOutOfBoundsException.
            Type.SORTING -> values[0]
            Type.DEFAULT -> FilterValue.DEFAULT
        }

    // Filters are identified by name only
    override fun equals(other: Any?): Boolean {
        if (other is Filter) {
            return other.name == name
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    open class FilterValue(name: String?, count: Int) {
        val name: String? = name
        val count: Int = count

        override fun equals(other: Any?): Boolean {
            // Only name is compared, so a TaxonomyFilterValue equals a plain FilterValue with the
            // same name, whatever their ids or counts.
            if (other is FilterValue) {
                return name == other.name
            }
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return name?.hashCode() ?: 0
        }

        companion object {
            /**
             * Because equality uses the name, DEFAULT equals any other value whose name is null.
             */
            @JvmField
            val DEFAULT = FilterValue(null, -1)
        }
    }

    class TaxonomyFilterValue(id: String, name: String, count: Int = 0, val breadcrumb: Boolean = false, val children: Boolean = false) : FilterValue(name, count) {
        val id: String = id
    }

    companion object {
        @JvmField
        val DEPARTMENTS = "Departments"
    }
}
