/*
 * Shows the Contact Us screen, whose bound Presenter offers a phone call or an e-mail to support.
 * The Presenter builds both intents once, at construction in onCreate, and reads the injected
 * mAccountManager while doing so. canMakeCalls and canComposeEmail check whether any installed app
 * handles those intents. dialToSupport and composeSupportEmail start them. onResume reports the
 * page to analytics.
 */
package com.miroro.grocery.screen.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsPage;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.BuildConfig;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ActivityContactUsBinding;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.util.NavUtil;

import javax.inject.Inject;

public class ContactUsActivity extends GroceryActivity implements AnalyticsPage{
    public class Presenter {

        /**
         * Field initializers run when the Presenter is constructed. The intents, including the
         * user name in the e-mail body, therefore reflect the account state at onCreate and are
         * not rebuilt later.
         */
        private final Intent mDialSupportIntent = assembleDialSupportIntent();

        private final Intent mComposeSupportEmailIntent = assembleComposeSupportEmailIntent();

        Presenter() {
        }

        private Intent assembleDialSupportIntent() {
            // Create the intent
            final Uri supportPhoneNumberUri = Uri.fromParts("tel", getString(R.string.contact_us_phone_number), null);
            return new Intent(Intent.ACTION_DIAL, supportPhoneNumberUri);
        }

        private Intent assembleComposeSupportEmailIntent() {
            final String supportEmailAddress = getString(R.string.contact_us_support_email_address);
            final String supportEmailSubject = getString(R.string.contact_us_support_email_subject);
            final String userName;
            // For an anonymous account, the "unknown" string is used in the body instead of a full
            // name.
            if (mAccountManager.isAnonymous()) {
                userName = getString(R.string.unknown);
            }
            else {
                userName = mAccountManager.getFullName();
            }
            final String deviceType = Build.MODEL;
            final String groceryVersion = BuildConfig.VERSION_NAME;
            final String androidVersion = android.os.Build.VERSION.RELEASE;
            // The body resource is formatted with four arguments in this order: user name, device
            // model, app version name, Android release.
            final String supportEmailBody = getString(R.string.contact_us_support_email_body, userName, deviceType, groceryVersion, androidVersion);
            // Only the subject and body are percent-encoded, and the address is inserted as it
            // stands. For example, the subject "Need help" becomes subject=Need%20help, so spaces
            // and line breaks in the body survive inside the mailto Uri.
            String uriStr = String.format("mailto:%s?subject=%s&body=%s",
                    supportEmailAddress, Uri.encode(supportEmailSubject), Uri.encode(supportEmailBody));
            final Uri supportEmailUri = Uri.parse(uriStr);
            return new Intent(Intent.ACTION_SENDTO, supportEmailUri);
        }

        public boolean canMakeCalls() {
            // Determine if the intent can be handled by an installed app
            return mDialSupportIntent.resolveActivity(getPackageManager()) != null;
        }

        public boolean canComposeEmail() {
            return mComposeSupportEmailIntent.resolveActivity(getPackageManager()) != null;
        }

        public void dialToSupport() {
            try {
                startActivity(mDialSupportIntent);
            }
            catch (ActivityNotFoundException e) {
                // swallow the error
            }
        }

        public void composeSupportEmail() {
            try {
                startActivity(mComposeSupportEmailIntent);
            }
            catch (ActivityNotFoundException e) {
                // swallow the error
            }
        }

        @StringRes
        public int getTitleText() {
            // Returns a string resource id rather than resolved text.
            return R.string.contact_us_we_would_like_to_hear_new;
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ContactUsActivity.class);
    }

    /** The current account manager. */
    @Inject AccountManager mAccountManager;

    @Inject Analytics mAnalytics;

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        super.injectComponent(activityComponent);
        // Base-class injection runs first, then this class's own fields, including the
        // mAccountManager the Presenter reads.
        activityComponent.inject(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        mAnalytics.trackPage(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityContactUsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        setSupportActionBar(binding.appbar.toolbar);
        displayUpNavigation();

        // The Presenter's initializers call methods on mAccountManager, so that field has to be
        // injected before this line runs.
        final Presenter presenter = new Presenter();
        binding.setPresenter(presenter);
    }

    @Override public boolean onSupportNavigateUp() {
        NavUtil.handleUpNavigation(this);
        return true;
    }

    @Override
    public void notifyChanged() {

    }
}
