package com.miroro.grocery.service.cxo.impl.dbhelper;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.LinkedHashMap;

import lanletra.electrode.util.logging.ELog;

/**
 * A helper class for maintaining an in-memory cache of items throughout the process lifetime. Items
 * are stored in a LinkedHashMap keyed by id
 *
 */
public class SimpleRuntimeCache<T> {

    /**
     * LinkedHashMap keeps first-insertion order, so getAll lists items in the order their ids
     * first appeared; re-inserting an id keeps its place. Nothing here is synchronized.
     * CartItemDbHelper calls it only from its public methods and never from the handler thread.
     */
    private final HashMap<String, T> mCache = new LinkedHashMap<>();

    /**
     * Returns whether the cache contains the item in question. A miss is logged.
     *
     * @param id item id to lookup
     * @return contains
     */
    public boolean isCached(String id) {
        boolean contains = mCache.containsKey(id);
        if (!contains) {
            ELog.d(SimpleRuntimeCache.this, "Cache miss for: " + id);
        }
        return contains;
    }

    /**
     * Insert an item into the cache, replacing whatever state was previously stored under that key.
     * @param id item id to update
     * @param item item to insert
     */
    public void insert(String id, T item) {
        // A null id throws NullPointerException. A null item is accepted; isCached then returns
        // true while get returns null.
        Preconditions.checkNotNull(id);
        ELog.d(SimpleRuntimeCache.this, String.format("Cache update %s=%s", id, item));
        mCache.put(id, item);
    }

    /**
     * Returns a reference to an item stored in memory correspoding to the given identifier
     * @param id item id to check
     * @return item, or null if it hasn't been cached
     */
    public T get(String id) {
        return mCache.get(id);
    }

    /**
     * Clear the mCache, resetting it to a virgin state
     */
    public void clear() {
        ELog.d(SimpleRuntimeCache.this, "Cleared Cache");
        mCache.clear();
    }

    /**
     * Remove an item from the cache
     * @param id item id to remove
     */
    public void remove(String id) {
        Preconditions.checkNotNull(id);
        // Removing an absent id is not an error; the log just shows null.
        ELog.d(SimpleRuntimeCache.this, String.format("removed %s=%s", mCache.remove(id), id));
    }

    /**
     * Returns an unmodifiable snapshot of all items in the mCache
     * @return immutable collection of items
     */
    public ImmutableList<T> getAll() {
        // The copy is detached, so later cache changes do not show in the returned list.
        return ImmutableList.copyOf(mCache.values());
    }

    /**
     * Returns whether the cache is empty
     * @return cache empty
     */
    public boolean isEmpty() {
        return mCache.isEmpty();
    }
}
