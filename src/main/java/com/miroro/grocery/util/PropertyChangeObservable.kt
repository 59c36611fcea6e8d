/*
 * Lets subclasses announce changes to named properties, with listeners registered per property
 * name. Names can be given as strings or taken from Kotlin property references.
 */
package com.miroro.grocery.util

import kotlin.reflect.KProperty

open class PropertyChangeObservable {
    /**
     * Each name maps to an insertion-ordered set, so a listener is notified once per change, in
     * the order it registered.
     */
    protected val listeners = mutableMapOf<String, MutableSet<TypedPropertyChangeListener<*>>>()

    protected fun <T> firePropertyChanged(prop: KProperty<T>, oldValue: T, newValue: T) {
        firePropertyChanged(prop.name, oldValue, newValue)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T> firePropertyChanged(prop: String, oldValue: T, newValue: T) {
        // Iterates over a copy, so listeners may add or remove listeners while being notified.
        listeners[prop]?.toList()?.forEach {
            // The unchecked cast relies on callers firing values of the type the listener was
            // registered for.
            it as TypedPropertyChangeListener<T>
            it.onPropertyChange(oldValue, newValue)
        }
    }

    fun <T> addPropertyChangeListener(prop: KProperty<T>, listener: TypedPropertyChangeListener<in T>): Boolean {
        return addPropertyChangeListener(prop.name, listener)
    }

    fun <T> addPropertyChangeListener(prop: String, listener: TypedPropertyChangeListener<in T>): Boolean {
        // Returns false when the same listener is already registered for that name.
        return listeners.getOrPut(prop) { LinkedHashSet() }.add(listener)
    }

    fun <T> removePropertyChangeListener(prop: KProperty<T>, listener: TypedPropertyChangeListener<in T>){
        removePropertyChangeListener(prop.name, listener)
    }

    fun <T> removePropertyChangeListener(prop: String, listener: TypedPropertyChangeListener<in T>) {
        listeners[prop]?.remove(listener)
    }
}
