/*
 * Item detail levels a request can name: toString gives values such as "nutritionFacts", and the
 * companion name gives the key "itemFields".
 */
package com.miroro.grocery.schema.request

enum class ItemField(private val value: String) {
    BASIC("basic"),
    DETAILED("detailed"),
    NUTRITION_FACTS("nutritionFacts"),
    STORE("store"),
    PERSONALIZATION("personalization"),
    ALL("all");

    override fun toString(): String {
        return value
    }

    companion object {
        @JvmStatic
        val name: String get() = "itemFields"
    }
}
