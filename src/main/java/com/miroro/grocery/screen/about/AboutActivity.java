/*
 * Shows the About screen. onCreate inflates the layout through data binding, binds a Presenter
 * whose methods open the terms-of-use screen or the privacy-policy web address, and enables up
 * navigation. Dependencies arrive through injectComponent, and every onResume reports the page to
 * analytics.
 */
package com.miroro.grocery.screen.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsPage;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ActivityAboutBinding;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.util.ContextUtil;
import com.miroro.grocery.util.NavUtil;

import javax.inject.Inject;

/**
 * This activity displays information about the Grocery application.
 */
public class AboutActivity extends GroceryActivity implements AnalyticsPage{

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        // Base-class injection runs first, so inherited fields are set before this class's own
        // fields are filled.
        super.injectComponent(activityComponent);
        activityComponent.inject(this);
    }

    @Inject FeaturesManager mFeaturesManager;
    @Inject Analytics mAnalytics;
    public static Intent createIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityAboutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setPresenter(new Presenter());
        setSupportActionBar(binding.appbar.toolbar);

        displayUpNavigation();
    }

    @Override public boolean onSupportNavigateUp() {
        NavUtil.handleUpNavigation(this);
        // Returning true tells the framework that up navigation was handled here.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen records another page view.
        mAnalytics.trackPage(this);
    }

    @Override
    public void notifyChanged() {

    }

    public class Presenter {

        public void showTermsOfUse(View view) {
            startActivity(TermsOfUseActivity.createIntent(AboutActivity.this));
        }

        public void showPrivacyPolicy(View view) {
            // The address comes from a string resource and is parsed into a Uri before ContextUtil
            // opens it.
            final Uri uri = Uri.parse(getString(R.string.privacy_policy_url));
            ContextUtil.openUri(AboutActivity.this, uri);
        }
    }
}
