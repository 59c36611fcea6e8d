/*
 * Shows an upgrade prompt whose title, body text, button label and button target are passed in as
 * Intent extras. createIntent writes those extras, and onCreate reads them back under the same
 * keys into a ViewModel bound to the layout. The Presenter opens the stored URI when the button is
 * tapped. Analytics is supplied through injectComponent and records a page view on every resume.
 * The OS-supported flag travels separately from the messaging and is exposed through
 * isOsSupported.
 */
package com.miroro.grocery.screen.upgrade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsPage;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ActivityUpgradeBinding;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.service.model.AppConfig;
import com.miroro.grocery.util.ContextUtil;

import javax.inject.Inject;

public class UpgradeActivity extends GroceryActivity implements AnalyticsPage {
    /**
     * These keys are shared by createIntent and onCreate, so renaming one side alone makes
     * onCreate read null for that value.
     */
    private static final String ARG_MESSAGING_TITLE = "arg_messaging_title";
    private static final String ARG_MESSAGING_TEXT = "arg_messaging_text";
    private static final String ARG_BUTTON_TEXT = "arg_button_text";
    private static final String ARG_BUTTON_ACTION = "arg_button_action";
    private static final String ARG_OS_SUPPORTED = "arg_os_supported";
    private ActivityUpgradeBinding mBinding;
    @Inject
    Analytics mAnalytics;
    private boolean mIsOsSupported;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade);

        Intent intent = getIntent();
        String title = intent.getStringExtra(ARG_MESSAGING_TITLE);
        String text = intent.getStringExtra(ARG_MESSAGING_TEXT);
        String buttonText = intent.getStringExtra(ARG_BUTTON_TEXT);
        // The action travels as a string extra and becomes a Uri only here, so the Presenter can
        // use it without parsing again.
        Uri actionUri = Uri.parse(intent.getStringExtra(ARG_BUTTON_ACTION));
        // An Intent built without this extra, meaning not through createIntent, reads as true, so
        // the OS is treated as supported.
        mIsOsSupported = intent.getBooleanExtra(ARG_OS_SUPPORTED, true);

        // The presenter and model are set on the binding before any click can reach the Presenter,
        // which reads the model back from mBinding.
        mBinding.setPresenter(new Presenter());
        mBinding.setModel(new ViewModel(title, text, buttonText, actionUri));
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    /**
     * Copies each field of the upgrade messaging into its own extra, along with the OS flag, so
     * the activity can rebuild its model from the Intent alone.
     */
    public static Intent createIntent(Context context, AppConfig.UpgradeMessaging messaging, boolean isOsSupported) {
        Intent intent = new Intent(context, UpgradeActivity.class);
        intent.putExtra(ARG_MESSAGING_TITLE, messaging.getMessagingTitle());
        intent.putExtra(ARG_MESSAGING_TEXT, messaging.getMessagingText());
        intent.putExtra(ARG_BUTTON_TEXT, messaging.getButtonText());
        intent.putExtra(ARG_BUTTON_ACTION, messaging.getButtonActionUri());
        intent.putExtra(ARG_OS_SUPPORTED, isOsSupported);
        return intent;
    }

    @Override
    public void notifyChanged() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so coming back to this screen from the opened URI is tracked as
        // another page view.
        mAnalytics.trackPage(this);
    }

    public boolean isOsSupported() {
        return mIsOsSupported;
    }

    /**
     * Declared as an inner class so it can reach the activity instance and mBinding when the
     * layout invokes the click handler.
     */
    public class Presenter {
        public void onUpgradeButtonClicked(View v) {
            ContextUtil.openUri(UpgradeActivity.this, mBinding.getModel().buttonActionUri);
        }
    }

    /**
     * Holds fixed values for the layout to read; buttonActionUri is package-private because only
     * the Presenter uses it, not the bound views.
     */
    public static class ViewModel {
        public final String title;
        public final String text;
        public final String buttonText;
        final Uri buttonActionUri;

        ViewModel(String title, String text, String buttonText, Uri buttonActionUri) {
            this.title = title;
            this.text = text;
            this.buttonText = buttonText;
            this.buttonActionUri = buttonActionUri;
        }
    }
}
