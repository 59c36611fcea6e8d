package com.miroro.grocery.service.search;

import java.util.List;

/**
 * Stores past searches on the device, newest first.
 */
public interface SearchHistoryProvider<T> {

    /**
     * Records the search; running the same text again moves it to the top.
     */
    void add(T search);

    /**
     * Past searches starting with the given text (case ignored), newest first.
     */
    List<T> getHistory(String prefix, int limit);

    /**
     * The newest past searches.
     */
    List<T> getRecent(int limit);

    boolean contains(String text);

    boolean hasHistory();

    void clear();

    void close();
}
