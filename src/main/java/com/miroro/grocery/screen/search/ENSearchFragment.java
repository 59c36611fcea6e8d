/*
 * Hosts the search mini app view and supplies its launch arguments: a query, filters, a keyboard
 * flag and an icon flag. The view is detached from the activity's container on pause and
 * reattached on resume. The mini app is told when the search page becomes visible. The activity
 * pushes new queries through reRenderRetainingLastQuery, which reuses the last non-empty query
 * when it is given an empty one. Voice search and stack detail routes are handled here, and other
 * routes go to the base fragment.
 */
package com.miroro.grocery.screen.search;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import com.miroro.grocery.electrode.core.ElectrodeCoreFragment;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.electrode.util.MiniApps;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.navigation.Route;

import java.util.HashMap;
import java.util.Map;

import lanletra.electrode.util.logging.ELog;

public class ENSearchFragment extends ElectrodeCoreFragment {
    public static final String ARG_SEARCH_FILTERS = "arg:search_filters";

    /**
     * Written only in reRenderRetainingLastQuery, so it is either null or non-empty.
     */
    private String lastQuery;

    public static ENSearchFragment newInstance(final String query) {
        final ENSearchFragment fragment = new ENSearchFragment();
        final String searchFilters = "";
        boolean showSearchIconInsteadOfBack = false;

        // The keyboard is shown only when no query is given.
        boolean showKeyboard = TextUtils.isEmpty(query);
        fragment.setArguments(getArgs(query, searchFilters,
                showSearchIconInsteadOfBack,
                showKeyboard));

        return fragment;
    }

    public static Bundle getArgs(final String query,
                                 final String searchFilters,
                                 final boolean showSearchIconInsteadOfBack,
                                 final boolean showKeyboard) {
        // Starts from the search component's base bundle. An empty query or filter string is left
        // out, while both flags are always set.
        Bundle bundle = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.Search);
        if (!TextUtils.isEmpty(query)) bundle.putString("query", query);
        if (!TextUtils.isEmpty(searchFilters)) bundle.putString("searchFilters", searchFilters);
        bundle.putBoolean("showKeyBoard", showKeyboard);
        bundle.putBoolean("showSearchIconInsteadOfBack", showSearchIconInsteadOfBack);
        return bundle;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        disableAutomaticPageViewTracking();
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_search_en, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (miniAppView != null) {
            // The view sits in the activity's container, not in this fragment's layout, so it is
            // detached here.
            FrameLayout container = getActivity().findViewById(R.id.container);
            container.removeView(miniAppView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (miniAppView != null) {
            final FrameLayout container = getActivity().findViewById(R.id.container);
            // Removing first avoids adding a view that still has this parent, which addView
            // rejects.
            container.removeView(miniAppView);
            container.addView(miniAppView);
        }

        // Together with setUserVisibleHint, this notifies the mini app once the fragment is both
        // resumed and visible, whichever of the two comes last.
        if (getUserVisibleHint()) {
            MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.BACKTO_RN);
            notifyPageChangeToRN("SearchPage");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.BACKTO_RN);
            notifyPageChangeToRN("SearchPage");
        }
    }

    public void reRenderRetainingLastQuery(String query) {
        if (miniAppView != null && isVisible()) {
            // Example: with lastQuery "milk", an empty query searches "milk" again. With no
            // earlier query it stays null and nothing is sent.
            query = TextUtils.isEmpty(query) ? lastQuery : query;
            this.lastQuery = query;
            if (query != null) {
                // The query is non-empty here, so the keyboard flag is false, and the search-icon
                // flag is true.
                miniAppView.setAppProperties(getArgs(query, "", true, TextUtils.isEmpty(query)));
                final Map<String, String> props = obtainProps(query);
                try {
                    // A failed notification is only logged, and the properties set above stay
                    // applied.
                    MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.START_SEARCH, props);
                } catch (Exception e) {
                    ELog.e(this, e.getMessage());
                }
            }
        }
    }

    Map<String, String> obtainProps(String query) {
        Map<String, String> props = new HashMap<>();
        props.put("description", query);
        return props;
    }

    protected boolean showStackDetailFragment(Route route) {
        final FragmentActivity activity = getActivity();
        String tag = ENStackDetailFragment.class.getSimpleName();

        if (activity == null) {
            return false;
        }

        final ENStackDetailFragment fragment = ENStackDetailFragment.newInstance(route);
        // The tag is the class's simple name, so no second stack detail fragment is added while
        // one exists. The fragment is added without a container view.
        return fragment != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag) == null
                && activity.getSupportFragmentManager().beginTransaction().add(fragment, tag).commit() >= 0;
    }

    @Override
    public boolean navigate(Route route) {
        if (route.getPage() == Route.Page.VoiceSearch) {
            // The hidden SearchView gets this activity's searchable configuration, then its voice
            // button is clicked to start speech input.
            SearchView mSearchView = getActivity().findViewById(R.id.hidden_search_view);
            SearchManager sm = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
            mSearchView.setSearchableInfo(sm.getSearchableInfo(new ComponentName(getActivity(), getActivity().getClass())));
            mSearchView.findViewById(androidx.appcompat.R.id.search_voice_btn).performClick();
            return true;
        } else if (route.getPage() == Route.Page.StackDetail) {
            return showStackDetailFragment(route);
        }
        return super.navigate(route);
    }
}
