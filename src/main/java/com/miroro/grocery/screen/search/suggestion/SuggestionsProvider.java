/*
 * Supplies suggestions for a query through a Callback, reports whether search history exists, and
 * clears it.
 */
package com.miroro.grocery.screen.search.suggestion;

import com.miroro.grocery.service.search.Suggestion;

import java.util.List;

public interface SuggestionsProvider {
    interface Callback {
        void onResult(List<Suggestion> suggestions);
    }

    void requestSuggestions(String query, Callback callback);

    boolean hasHistory();

    void clearHistory();
}
