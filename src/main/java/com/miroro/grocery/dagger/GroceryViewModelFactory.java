/*
 * Builds ViewModels for ViewModelProvider from an injected map of classes to Providers. create
 * tries an exact key first, then the first key that is a subtype of the requested class. If
 * neither matches, it throws IllegalArgumentException.
 */
package com.miroro.grocery.dagger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

@ActivityScope
public class GroceryViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public GroceryViewModelFactory(final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if(creator == null) {
            for(Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                // Example: a request for base class Foo, with only key Bar extends Foo in the map,
                // gets Bar's provider. If several keys fit, the map's iteration order decides.
                if(modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }

        if(creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }

        // The cast to T is unchecked, and any exception from the provider is rethrown wrapped in a
        // RuntimeException.
        try {
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
