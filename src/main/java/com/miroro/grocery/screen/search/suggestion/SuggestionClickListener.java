/*
 * Reports taps on a suggestion row or on its copy control, passing the non-null Suggestion that
 * was tapped.
 */
package com.miroro.grocery.screen.search.suggestion;

import androidx.annotation.NonNull;

import com.miroro.grocery.service.search.Suggestion;

interface SuggestionClickListener {
    void onSuggestionClicked(@NonNull Suggestion suggestion);

    void onCopySuggestionClicked(@NonNull Suggestion suggestion);
}
