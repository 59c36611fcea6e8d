/*
 * Remembers the page returned by each trackPage call and, when the dialog is dismissed, tracks
 * that page again once before clearing it.
 */
package com.miroro.grocery.screen.base.fragment;

import androidx.fragment.app.Fragment;

import com.miroro.grocery.analytics.AnalyticsPage;
import com.miroro.grocery.dagger.component.ActivityComponent;

public class DialogFragmentAnalyticsHelper extends FragmentAnalyticsHelper {
    private AnalyticsPage mPreviousPage;

    private DialogFragmentAnalyticsHelper(Fragment fragment) {
        super(fragment);
    }

    @Override
    protected DialogFragmentAnalyticsHelper init(ActivityComponent component) {
        super.init(component);
        return this;
    }

    public static DialogFragmentAnalyticsHelper create(ActivityComponent component, Fragment fragment) {
        return new DialogFragmentAnalyticsHelper(fragment).init(component);
    }

    @Override
    protected AnalyticsPage trackPage() {
        mPreviousPage = super.trackPage();
        return mPreviousPage;
    }

    void onDismiss() {
        if (mPreviousPage != null) {
            mAnalytics.trackPage(mPreviousPage);
            // Cleared so a second dismissal without a new trackPage call reports nothing.
            mPreviousPage = null;
        }
    }
}
