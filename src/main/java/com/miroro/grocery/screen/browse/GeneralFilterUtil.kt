/*
 * Parses a filter request written as "format~value" into a Gson JsonObject holding a filter type
 * label plus either an id or a name. The companion holds three sets of strings: the JSON key
 * names, the input prefixes it accepts, and the type labels it writes out.
 * convertFilterQueryStringToJson maps each accepted prefix to one label. Departments, Shelves and
 * cat_id values go under the id key, and every other accepted prefix goes under the name key.
 */
package com.miroro.grocery.screen.browse

import com.google.gson.JsonObject

class GeneralFilterUtil {
    companion object {

        /**
         * These are the key names written into each output object; because they are vars,
         * reassigning one changes the keys of every object built afterwards.
         */
        internal var TYPE = "type"
        internal var NAME = "name"
        internal var ID = "id"

        /**
         * These are the input prefixes, matched exactly and case-sensitively against the text
         * before the tilde.
         */
        const val FILTER_FORMAT_DEPARTMENTS = "Departments"
        const val FILTER_FORMAT_SPECIAL_OFFERS = "special_offers"
        const val FILTER_FORMAT_SIZE = "ghs_size"
        const val FILTER_FORMAT_TYPE = "ghs_type"
        const val FILTER_FORMAT_BRAND = "ghs_brand"
        const val FILTER_FORMAT_NUTRITION = "ghs_style"
        const val FILTER_FORMAT_SHELVES = "Shelves"
        const val FILTER_FORMAT_CAT = "cat_id"

        /**
         * These labels are stored under the type key; both the Shelves and cat_id prefixes produce
         * the Shelves label.
         */
        const val FILTER_TYPE_DEPARTMENTS = "Departments"
        const val FILTER_TYPE_SPECIAL_OFFERS = "Special Offer"
        const val FILTER_TYPE_SIZE = "Size"
        const val FILTER_TYPE_TYPE = "Type"
        const val FILTER_TYPE_BRAND = "Brand"
        const val FILTER_TYPE_NUTRITION = "Nutrition"
        const val FILTER_TYPE_SHELVES = "Shelves"

        /**
         * Convert a "format~value" filter request string into a JSON object
         *
         * @param filterString the filter request string
         * @return a JSON object holding the filter type and its name or id, empty if the string can't be parsed
         */
        @JvmStatic
        fun convertFilterQueryStringToJson(filterString: String): JsonObject {
            val filterWrapper = JsonObject()

            // Splitting happens on every tilde, so a value that itself contains a tilde yields
            // three or more parts and is rejected; for example, "ghs_brand~A~B" returns an empty
            // object.
            val typeAndID = filterString.split("~")
            if (typeAndID.size != 2) {
                return filterWrapper
            }

            val key = typeAndID[0]
            val value = typeAndID[1]
            // An empty side, as in "~42" or "Shelves~", also returns an empty object.
            if (key.isEmpty() || value.isEmpty()) {
                return filterWrapper
            }

            // An unknown prefix matches no branch and leaves the object empty; for example,
            // "cat_id~17" gives type "Shelves" with id "17", while "colour~red" gives {}.
            when (key) {
                FILTER_FORMAT_DEPARTMENTS -> {
                    filterWrapper.addProperty(TYPE, FILTER_TYPE_DEPARTMENTS)
                    filterWrapper.addProperty(ID, value)
                }
                FILTER_FORMAT_SPECIAL_OFFERS -> {
                    filterWrapper.addProperty(TYPE, FILTER_TYPE_SPECIAL_OFFERS)
                    filterWrapper.addProperty(NAME, value)
                }
                FILTER_FORMAT_SIZE -> {
                    filterWrapper.addProperty(TYPE, FILTER_TYPE_SIZE)
                    filterWrapper.addProperty(NAME, value)
                }
                FILTER_FORMAT_TYPE -> {
                    filterWrapper.addProperty(TYPE, FILTER_TYPE_TYPE)
                    filterWrapper.addProperty(NAME, value)
                }
                FILTER_FORMAT_BRAND -> {
                    filterWrapper.addProperty(TYPE, FILTER_TYPE_BRAND)
                    filterWrapper.addProperty(NAME, value)
                }
                FILTER_FORMAT_NUTRITION -> {
                    filterWrapper.addProperty(TYPE, FILTER_TYPE_NUTRITION)
                    filterWrapper.addProperty(NAME, value)
                }
                FILTER_FORMAT_SHELVES, FILTER_FORMAT_CAT -> {
                    filterWrapper.addProperty(TYPE, FILTER_TYPE_SHELVES)
                    filterWrapper.addProperty(ID, value)
                }
            }

            return filterWrapper
        }
    }
}
