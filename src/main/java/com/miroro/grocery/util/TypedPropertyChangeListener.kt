package com.miroro.grocery.util

/**
 * Callback that receives both the previous and the current value of a property of type T.
 */
interface TypedPropertyChangeListener<T> {
    /**
     * Triggered when a property has changed.
     * @param oldValue Old value.
     * @param newValue New value.
     */
    fun onPropertyChange(oldValue: T, newValue: T)
}
