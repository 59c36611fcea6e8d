/*
 * Exercises search from the main screen in one test: a term sent with the keyboard's search key, a
 * tapped type-ahead suggestion and a term with no matches. type opens the search view, taps and
 * focuses its text field and sets the term; back presses back on the search screen and returns
 * whatever settles on top, which the next type call uses as the main screen. The qualifiers give
 * every test here a 411 by 1200 dp screen.
 */
package com.miroro.grocery.screen.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.start.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the main screen's search icon, a term typed and sent with the keyboard's search key,
 * or a tapped suggestion, opens the search screen with the backend's results; a term that finds
 * nothing shows the no-results message.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1200dp")
public class SearchTest {
    /**
     * Built once and reused; each launch starts from the startup screen.
     */
    private static final Intent STARTUP = new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName());

    /** Taps the main screen's search icon, then the search field, and types the term into it. */
    private static TextView type(AppHost host, Activity main, String term) throws Exception {
        AppHost.tap(main.findViewById(R.id.action_search));
        host.settle();
        final TextView field = main.findViewById(R.id.search_view).findViewById(androidx.appcompat.R.id.search_src_text);
        AppHost.tap(field);
        field.requestFocus();
        field.setText(term);
        // Settling after the text change lets the type-ahead list fill before the caller reads it.
        host.settle();
        return field;
    }

    private static Activity back(AppHost host, Activity search) throws Exception {
        // Pressing back on the search screen should return to the main screen, which the next type
        // call uses.
        search.onBackPressed();
        return host.settle();
    }

    @Test
    public void searchKeyAndSuggestionShowResultsAndNoMatchShowsTheMessage() throws Exception {
        // the user works the phone by touch: no field takes focus before it is tapped
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        final AppHost host = new AppHost();
        host.signIn();
        final Activity main = host.launch(STARTUP);

        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key.
        type(host, main, "milk").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity search = host.settle();
        assertEquals(AppHost.describe(search), SearchActivity.class, search.getClass());
        // Once results show, the type-ahead list is hidden.
        assertFalse(AppHost.describe(search), search.findViewById(R.id.type_ahead_view).isShown());
        // The results are checked in describe's text dump, so product names must appear in it.
        assertTrue(AppHost.describe(search), AppHost.describe(search).contains("Whole Milk, 1 gal"));
        assertTrue(AppHost.describe(search), AppHost.describe(search).contains("2% Reduced Fat Milk, 1 gal"));

        type(host, back(host, search), "swiss");
        // The suggestions are read from the first main activity, so this expects back to return to
        // that same instance.
        final ViewGroup suggestions = main.findViewById(R.id.type_ahead_list);
        // "swiss" yields exactly one suggestion.
        assertEquals(AppHost.describe(main), 1, suggestions.getChildCount());
        final View suggestion = suggestions.getChildAt(0);
        assertEquals("sliced swiss cheese", ((TextView) suggestion.findViewById(R.id.text)).getText().toString());
        // Tapping the suggestion opens the results without any editor action.
        AppHost.tap(suggestion);
        search = host.settle();
        assertTrue(AppHost.describe(search), AppHost.describe(search).contains("Sliced Swiss Cheese, 8 oz"));

        type(host, back(host, search), "quinoa").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search = host.settle();
        final TextView message = search.findViewById(R.id.no_results_text);
        assertTrue(AppHost.describe(search), message.isShown());
        // The message quotes the searched term.
        assertEquals("No results for \"quinoa\"", message.getText().toString());
    }
}
