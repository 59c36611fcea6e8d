/*
 * Ties the search screen's SearchView, suggestion list and clear-history button together. create
 * wires each listener once. Focus on the query field shows or hides the suggestion panel, and each
 * text change asks the SuggestionsProvider for suggestions, whose callback feeds setSuggestions. A
 * suggestion tap writes its text back into the search view. Every adapter access casts
 * binding.typeAheadList's adapter to SuggestionsAdapter, so that adapter must already be
 * installed.
 */
package com.miroro.grocery.screen.search.suggestion;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.miroro.grocery.impl.databinding.FragmentSearchV2Binding;
import com.miroro.grocery.screen.search.SearchHistoryProvider;
import com.miroro.grocery.service.search.Suggestion;

import java.util.List;

public class SuggestionsController {
    private final FragmentSearchV2Binding binding;
    private final SuggestionsProvider mSuggestionsProvider;
    private Suggestion mLastSelectedSuggestion;

    private SuggestionsController(FragmentSearchV2Binding binding, SuggestionsProvider suggestionsProvider) {
        this.binding = binding;
        mSuggestionsProvider = suggestionsProvider;
    }

    public static SuggestionsController create(FragmentSearchV2Binding binding,
                                               SuggestionsProvider suggestionsProvider,
                                               SearchHistoryProvider searchHistoryProvider) {

        // The history provider and listeners are attached here, not in the constructor; each step
        // goes through getSuggestionsAdapter, so typeAheadList needs its SuggestionsAdapter before
        // create is called.
        SuggestionsController controller = new SuggestionsController(binding, suggestionsProvider);

        controller.setHistoryProvider(searchHistoryProvider);
        controller.wireClearSearchesListener();
        controller.wireSuggestionsListener();
        controller.wireSearchView();

        return controller;
    }

    private void wireSearchView() {
        SuggestionsSearchView searchView = binding.searchView;

        searchView.setOnQueryTextFocusChangeListener((view1, hasFocus) -> setSuggestionsVisible(hasFocus));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                requestSuggestions(newText);
                return false;
            }
        });
    }

    private void wireClearSearchesListener() {
        binding.clearSearches.setOnClickListener(view -> {
            // After history is cleared, requesting suggestions for an empty query refreshes the
            // list, and showing the panel again recomputes whether the clear button stays visible.
            mSuggestionsProvider.clearHistory();
            requestSuggestions("");
            setSuggestionsVisible(true);
        });
    }

    private void wireSuggestionsListener() {
        getSuggestionsAdapter().setListener(new SuggestionClickListener() {
            @Override
            public void onSuggestionClicked(@NonNull Suggestion suggestion) {
                // A row tap submits the query; in SuggestionsSearchView a submitting setQuery also
                // clears focus, which hides the panel through the focus listener. The copy control
                // only fills the field so the text can be edited. Both record the suggestion for
                // getLastSelectedSuggestion.
                binding.searchView.setQuery(suggestion.text, true);
                mLastSelectedSuggestion = suggestion;
            }

            @Override
            public void onCopySuggestionClicked(@NonNull Suggestion suggestion) {
                binding.searchView.setQuery(suggestion.text, false);
                mLastSelectedSuggestion = suggestion;
            }
        });
    }

    private SuggestionsAdapter getSuggestionsAdapter() {
        return (SuggestionsAdapter) binding.typeAheadList.getAdapter();
    }

    private void setSuggestionsVisible(boolean isVisible) {
        if (isVisible) {
            // Existing rows are redrawn before showing so their history icons reflect any change
            // to the history since they were bound.
            getSuggestionsAdapter().notifyDataSetChanged();
            binding.typeAheadView.setVisibility(View.VISIBLE);
            showClearSearches(mSuggestionsProvider.hasHistory());
        } else {
            binding.typeAheadView.setVisibility(View.GONE);
        }
    }

    private void showClearSearches(boolean isVisible) {
        binding.setShowClearSearches(isVisible);
    }

    public boolean isVisible() {
        return binding.typeAheadView.getVisibility() == View.VISIBLE;
    }

    private void setHistoryProvider(SearchHistoryProvider provider) {
        getSuggestionsAdapter().setSearchHistoryProvider(provider);
    }

    public void setSuggestions(List<Suggestion> suggestions) {
        getSuggestionsAdapter().setItems(suggestions);
    }

    public void requestSuggestions(String query) {
        mSuggestionsProvider.requestSuggestions(query, this::setSuggestions);
    }

    @Nullable
    public Suggestion getLastSelectedSuggestion() {
        return mLastSelectedSuggestion;
    }
}
