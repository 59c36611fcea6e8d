/*
 * Gives access to a component of type T through a single getter.
 */
package com.miroro.grocery.dagger.component;

public interface ComponentProvider<T> {
    T getComponent();
}
