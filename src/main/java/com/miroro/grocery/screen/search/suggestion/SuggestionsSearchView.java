package com.miroro.grocery.screen.search.suggestion;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

/**
 * Extends default SearchView to control if it keeps focus after query is submitted. If query is set by suggestion
 * click listener, it calls clearFocus so the suggestions can be hidden and goes with default behavior otherwise
 */

public class SuggestionsSearchView extends SearchView {
    private SearchView.OnQueryTextListener mOnQueryTextListener;
    /**
     * Set when a submit passes through; the next setQuery consumes it and clears focus.
     */
    private boolean mWasSubmitted;
    /**
     * Installed on the superclass so submits are seen before being forwarded. With no outside
     * listener it returns false and default handling applies.
     */
    private SearchView.OnQueryTextListener mInternalOnQueryChangeListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            mWasSubmitted = true;
            return mOnQueryTextListener != null && mOnQueryTextListener.onQueryTextSubmit(query);
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            return mOnQueryTextListener != null && mOnQueryTextListener.onQueryTextChange(newText);
        }
    };

    public SuggestionsSearchView(Context context) {
        super(context);
    }

    public SuggestionsSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuggestionsSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Has to go through super because the override below would store it as the outside listener.
        super.setOnQueryTextListener(mInternalOnQueryChangeListener);
    }

    @Override
    public void setOnQueryTextListener(OnQueryTextListener listener) {
        // Stores the listener and installs the internal listener, which forwards to it.
        mOnQueryTextListener = listener;
        super.setOnQueryTextListener(mInternalOnQueryChangeListener);
    }

    public void clearQuery() {
        setQuery("", false);
    }

    public void setQuery(CharSequence query) {
        setQuery(query, false);
    }

    @Override
    public void setQuery(CharSequence query, boolean submit) {
        super.setQuery(query, submit);

        // With submit true, super.setQuery fires onQueryTextSubmit, which sets the flag. The flag
        // is reset here so it does not carry over to a later call.
        if (submit || mWasSubmitted) {
            mWasSubmitted = false;

            clearFocus();
        }
    }
}
