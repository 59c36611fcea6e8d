/*
 * Hosts one search fragment that renders the search mini app and keeps it under a fixed tag so
 * later calls can find it. Search intents delivered to the running activity are passed to that
 * fragment as a new query. A navigation request for the search page closes this activity instead
 * of opening another.
 */
package com.miroro.grocery.screen.search;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.miroro.grocery.electrode.core.ElectrodeCoreActivity;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.navigation.Route;

import lanletra.electrode.util.logging.ELog;

public class ENSearchActivity extends ElectrodeCoreActivity {
    /**
     * The tag is shared by onCreate, onNewIntent and getCurrentFragment, and all three lookups
     * depend on it matching.
     */
    private static final String SEARCH_FRAGMENT_TAG = "SEARCH_FRAGMENT";

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ENSearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // On recreation the fragment manager restores the tagged fragment itself, so adding it
        // here again would stack a second copy.
        if (savedInstanceState == null) {
            // A null query puts no query into the arguments and leaves the keyboard shown.
            ENSearchFragment fragment = ENSearchFragment.newInstance(null);
            final FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.search_frame, fragment, SEARCH_FRAGMENT_TAG);
            ft.commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())
                || "com.google.android.gms.actions.SEARCH_ACTION".equals(intent.getAction())) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(SEARCH_FRAGMENT_TAG);
            if (fragment instanceof ENSearchFragment) {
                ((ENSearchFragment)fragment).reRenderRetainingLastQuery(intent.getStringExtra(SearchManager.QUERY));
            } else {
                ELog.w(this, "Not ENSearchFragment instance, cannot perform search. Should never reach here.");
            }
        }
    }

    @Override
    protected boolean navigate(Route route) {
        // The activity is already on search, so finishing returns to the screen below instead of
        // pushing a duplicate, and true marks the route as handled.
        if (route.getPage() == Route.Page.Search) {
            finish();
            return true;
        } else {
            return super.navigate(route);
        }
    }

    @Override
    protected Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentByTag(SEARCH_FRAGMENT_TAG);
    }
}
