/*
 * Keeps a list that stays null until the first set or add, so callers can tell "never loaded"
 * apart from "loaded but empty". Every method is synchronized on the instance. Readers get copies,
 * so no caller holds a live view of the stored list.
 */
package com.miroro.grocery.service.common;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * In-memory copy of a list the server owns. It holds data from the first set or add until reset.
 */
public class LocalCache<T> {

    private List<T> mData;

    public synchronized void set(Collection<? extends T> data) {
        // Copies the input, so later changes to the caller's collection do not reach the cache.
        mData = new ArrayList<>(data);
    }

    public synchronized void add(T element) {
        // An add before any set starts an empty list, which makes hasCachedData return true.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(element);
    }

    /**
     * Replaces every element the predicate matches with the given one.
     */
    public synchronized void update(T element, Predicate<T> matches) {
        // Nothing happens before data is loaded. Every match is replaced, so two matching entries
        // both become the same element.
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                if (matches.apply(mData.get(i))) {
                    mData.set(i, element);
                }
            }
        }
    }

    public synchronized void remove(T element) {
        if (mData != null) {
            // List.remove drops only the first element equal to the argument.
            mData.remove(element);
        }
    }

    public synchronized void reset() {
        mData = null;
    }

    public synchronized boolean hasCachedData() {
        return mData != null;
    }

    public synchronized List<T> asList() {
        // Returns an empty list both when nothing is cached and when the cache holds zero items,
        // so only hasCachedData tells the two apart.
        return mData == null ? Collections.<T>emptyList() : new ArrayList<>(mData);
    }

    public synchronized Set<T> asSet() {
        // Drops duplicates and keeps the order in which elements were first seen.
        return mData == null ? Collections.<T>emptySet() : new LinkedHashSet<>(mData);
    }
}
