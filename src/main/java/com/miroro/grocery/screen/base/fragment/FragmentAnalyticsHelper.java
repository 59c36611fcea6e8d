/*
 * Reports a fragment's page views to Analytics, treating the fragment itself as the AnalyticsPage.
 * create builds the helper, and init both checks that the fragment implements AnalyticsPage and
 * injects mAnalytics, so every other method needs init to have run first. Tracking happens on
 * resume or when the fragment becomes visible, and on resume only while the fragment's
 * user-visible hint is true.
 */
package com.miroro.grocery.screen.base.fragment;

import androidx.fragment.app.Fragment;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsPage;
import com.miroro.grocery.dagger.component.ActivityComponent;

import javax.inject.Inject;

public class FragmentAnalyticsHelper {
    @Inject Analytics mAnalytics;

    private final Fragment mFragment;

    protected FragmentAnalyticsHelper(Fragment fragment) {
        mFragment = fragment;
    }

    protected FragmentAnalyticsHelper init(ActivityComponent component) {
        // Checked before injection so the later casts to AnalyticsPage cannot fail.
        if (!(mFragment instanceof AnalyticsPage)) {
            throw new IllegalArgumentException("Fragment must implement AnalyticsPage");
        }
        component.inject(this);
        return this;
    }

    public static FragmentAnalyticsHelper create(ActivityComponent component, Fragment fragment) {
        return new FragmentAnalyticsHelper(fragment).init(component);
    }

    void onResume() {
        if (mFragment.getUserVisibleHint()) {
            trackPage();
        }
    }

    void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            trackPage();
        }
    }

    void setUserVisibleHint(boolean isVisibleToUser, boolean shouldTrackPage) {
        if (isVisibleToUser) {
            if (shouldTrackPage) {
                trackPage();
            } else {
                // With tracking off, the page is only marked current, and setCurrentPage checks
                // the visible hint again itself.
                setCurrentPage();
            }
        }
    }

    protected AnalyticsPage trackPage() {
        return mAnalytics.trackPage((AnalyticsPage) mFragment);
    }

    protected void setCurrentPage() {
        if (mFragment.getUserVisibleHint()) {
            mAnalytics.setCurrentPage((AnalyticsPage) mFragment);
        }
    }

    void notifyChanged() {
        mAnalytics.notifyChange((AnalyticsPage) mFragment);
    }

    void setCurrentPageDirty() {
        mAnalytics.setCurrentPageDirty((AnalyticsPage) mFragment);
    }
}
