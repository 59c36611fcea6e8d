/*
 * Holds a value for a LifecycleOwner and drops the reference when that owner's lifecycle reaches
 * ON_DESTROY, after which get() returns null. The observer removes itself at that point, so it
 * clears the value at most once.
 */
package com.miroro.grocery.data.vo;

import androidx.annotation.NonNull;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A value holder that automatically clears the reference if the Lifecycle is destroyed
 */
public class AutoClearedValue<T> {
    
    private T value;
    
    public AutoClearedValue(@NonNull LifecycleOwner owner, T value) {
        owner.getLifecycle().addObserver(new GenericLifecycleObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    AutoClearedValue.this.value = null;
                    owner.getLifecycle().removeObserver(this);
                }
            }
        });
        
        // Set after the observer is registered, so get() returns this value until ON_DESTROY.
        this.value = value;
    }
    
    public T get() {
        return value;
    }
}
