/*
 * Holds a favorite department's name and selection flag; equality and hashing use only the name,
 * so selected is ignored when comparing.
 */
package com.miroro.grocery.screen.start

data class FavoriteDepartment(
        val name: String,
        var selected: Boolean
) {

    override fun equals(other: Any?): Boolean {
        return if (other is FavoriteDepartment) {
            other.name == name
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
