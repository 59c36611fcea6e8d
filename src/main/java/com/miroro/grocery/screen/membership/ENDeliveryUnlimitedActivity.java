/*
 * Hosts the membership mini app screens in one container, starting with
 * ENUnlimitedDeliveryFragment as the root and pushing the change-plan, cancel, opt-out and survey
 * fragments onto the back stack as navigate receives routes. The pushed fragments call back
 * through setActionBarTitle, which also speaks any pending messageToAnnounce once and then clears
 * it. A PaymentMethods route opens SelectPaymentActivity for a result. The chosen card is sent to
 * the mini app, saved through the repository and confirmed with a dialog that onPause dismisses.
 * Anonymous sessions never get the layout and are passed to authenticateAndRedirect instead.
 */
package com.miroro.grocery.screen.membership;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity;
import com.miroro.grocery.electrode.util.ErnRouteUtil;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.navigation.Route;
import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.response.membership.MembershipState;
import com.miroro.grocery.screen.payment.SelectPaymentActivity;
import com.miroro.grocery.util.AccessibilityUtil;
import com.miroro.grocery.util.MembershipUtilKt;
import com.miroro.grocery.util.settings.AppSettings;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Host activity for the membership mini app screens.
 */
public class ENDeliveryUnlimitedActivity extends ElectrodeCoreActivity implements ENMembershipTitleUpdater {

    /**
     * Each fragment transaction uses one of these tags, and launchFragment also uses the tag as
     * the back-stack entry name.
     */
    private static final String UNLIMITEDDELIVERY_FRAGMENT_TAG = "UNLIMITEDDELIVERY_FRAGMENT_TAG";
    private static final String CANCELUNLIMITEDDELIVERY_FRAGMENT_TAG = "CANCELUNLIMITEDDELIVERY_FRAGMENT_TAG";
    private static final String CHANGESAVINGSPLAN_FRAGMENT_TAG = "CHANGESAVINGSPLAN_FRAGMENT_TAG";
    private static final String OPTOUTUNLIMITEDDELIVERY_FRAGMENT_TAG = "OPTOUTUNLIMITEDDELIVERY_FRAGMENT_TAG";
    private static final String CANCELSURVEY_FRAGMENT_TAG = "CANCELSURVEY_FRAGMENT_TAG";
    /**
     * This key is read from a route's ERN data to get the message that is announced after
     * returning to the main page.
     */
    private static final String MESSAGE = "message";

    /**
     * onActivityResult compares against this request code to recognise the payment picker's
     * result.
     */
    private static final int SELECT_PAYMENT_REQUEST_CODE = 1;
    /**
     * These keys name the fields of the card map sent to the mini app with the CREDIT_CARD_SELECT
     * action.
     */
    private static final String CARD_TYPE = "cardType";
    private static final String LAST_4_DIGITS = "last4Digits";
    private static final String PAYMENT_ID = "paymentId";

    @Inject public MembershipRepository membershipRepository;
    @Inject public MembershipAnalytics membershipAnalytics;
    @Inject FeaturesManager mFeatureManager;
    @Inject AppSettings mAppSettings;

    /**
     * This intent extra gates the trial announcement in onCreate, and in onNewIntent it schedules
     * a relaunch of the root fragment on the next resume.
     */
    public static final String LAUNCH_UNLIMITEDDELIVERY_FRAGMENT = "LAUNCH_UNLIMITEDDELIVERY_FRAGMENT";
    /**
     * Set by onNewIntent and consumed by onResume, which resets it after relaunching.
     */
    boolean isLaunchUnlimitedDeliveryFragment;
    /**
     * Holds a pending accessibility announcement, set in onCreate or navigate, which the next
     * setActionBarTitle call speaks and clears.
     */
    private String messageToAnnounce;
    /**
     * Kept in a field so onPause can dismiss the dialog.
     */
    AlertDialog paymentUpdatedDialog;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ENDeliveryUnlimitedActivity.class);
    }

    /**
     * putExtras copies each bundle entry, so extras read later, such as
     * LAUNCH_UNLIMITEDDELIVERY_FRAGMENT and showPaymentChangedToast, can be supplied this way.
     */
    public static Intent createIntent(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ENDeliveryUnlimitedActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Trial members arriving with LAUNCH_UNLIMITEDDELIVERY_FRAGMENT get a welcome message
        // queued. It is spoken by the first setActionBarTitle call, because the action bar only
        // exists after launchDeliveryUnlimitedFragment sets it up.
        if (membershipRepository.getMembershipState() == MembershipState.TRIAL &&
                getIntent().getBooleanExtra(LAUNCH_UNLIMITEDDELIVERY_FRAGMENT, false)) {
            int announcementId = mFeatureManager.isFeatureEnabled(FeaturesManager.Feature.WALMART_PLUS) ?
                    R.string.walmart_plus_enjoy_your_trial :
                    R.string.enjoy_your_trial;
            messageToAnnounce = getString(announcementId);
        }

        launchDeliveryUnlimitedFragment(savedInstanceState);
    }

    private void launchDeliveryUnlimitedFragment(final Bundle savedInstanceState) {
        if (hasNotAnonymousSession()) {
            setContentView(R.layout.membership_activity);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            // On recreation the fragment manager restores the existing fragment, so only a fresh
            // start, or the null passed from onResume, adds a new one and avoids stacking a
            // duplicate.
            if (savedInstanceState == null) {
                boolean shouldPopToast = MembershipUtilKt.shouldDisplayPaymentFailureArtifacts(this, mAppSettings);
                ENUnlimitedDeliveryFragment fragment = ENUnlimitedDeliveryFragment.newInstance(shouldPopToast,
                        getIntent().getBooleanExtra("showPaymentChangedToast", false));
                // replace without addToBackStack, so this fragment is the root that Back and
                // navigate's back-stack pops return to.
                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, UNLIMITEDDELIVERY_FRAGMENT_TAG).commit();
            }
        } else {
            // In this branch no layout or toolbar is set.
            authenticateAndRedirect();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isLaunchUnlimitedDeliveryFragment) {
            // Passing null forces a new root fragment, and setContentView runs again, so the
            // layout and toolbar are rebuilt too.
            launchDeliveryUnlimitedFragment(null);
            // Reset after the launch so that later resumes, for example returning from the payment
            // picker, don't relaunch the root fragment.
            isLaunchUnlimitedDeliveryFragment = false;
        }
    }

    private void launchFragment(Fragment fragment, String tag) {
        // Unlike the root, these fragments go onto the back stack under their tag, so Back returns
        // to the previous screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public void setActionBarTitle(String actionBarTitle) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(actionBarTitle);

            setTitle(actionBarTitle);

            // TYPE_WINDOW_STATE_CHANGED prompts accessibility services to re-read the window and
            // pick up the new title.
            getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);

            // The message is one-shot: it is cleared even when the window check fails, so it is
            // never announced twice.
            if (!TextUtils.isEmpty(messageToAnnounce)) {
                if (getWindow() != null && getWindow().getDecorView() != null) {
                    // Announce the message after a short delay.
                    AccessibilityUtil.announceTextDelayed(getWindow().getDecorView(), messageToAnnounce, AccessibilityUtil.ANNOUNCE_TEXT_DELAY_MS);
                }
                messageToAnnounce = null;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This only records the flag; the relaunch waits for onResume, which follows onNewIntent
        // in the activity lifecycle.
        isLaunchUnlimitedDeliveryFragment = intent.getBooleanExtra(LAUNCH_UNLIMITEDDELIVERY_FRAGMENT, false);
    }

    @Override
    protected boolean navigate(Route route) {
        // Returning to the main page queues one pop per back-stack entry. popBackStack is
        // asynchronous, so the count in the loop condition stays the same while the loop runs. For
        // example, with three pushed screens three pops are queued, leaving only the root
        // fragment.
        if (route.getPage() == Route.Page.UnlimitedDelivery) {
            for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                getSupportFragmentManager().popBackStack();
                // Clears the window title that a pushed screen set through setActionBarTitle.
                setTitle(null);
            }
            // An optional message from the route is queued for the next setActionBarTitle
            // announcement.
            if (route.getErnRoute() != null) {
                messageToAnnounce = ErnRouteUtil.getString(route.getErnRoute(), MESSAGE);
            }
            // Membership data is refetched on every return to the main page.
            membershipRepository.fetchMembership();
            return true;
        } else if (route.getPage() == Route.Page.ChangeSavingsPlan) {
            launchFragment(ENChangeSavingsPlanFragment.newInstance(), CHANGESAVINGSPLAN_FRAGMENT_TAG);
            return true;
        } else if (route.getPage() == Route.Page.CancelUnlimitedDelivery) {
            launchFragment(ENCancelUnlimitedDeliveryFragment.newInstance(), CANCELUNLIMITEDDELIVERY_FRAGMENT_TAG);
            return true;
        } else if (route.getPage() == Route.Page.OptOutUnlimitedDelivery) {
            launchFragment(ENOptOutUnlimitedDeliveryFragment.newInstance(), OPTOUTUNLIMITEDDELIVERY_FRAGMENT_TAG);
            return true;
        } else if (route.getPage() == Route.Page.CancelSurvey) {
            launchFragment(ENCancelSurveyFragment.newInstance(), CANCELSURVEY_FRAGMENT_TAG);
            return true;
        } else if (route.getPage() == Route.Page.PaymentMethods) {
            Intent paymentIntent = SelectPaymentActivity.createIntent(this);
            // The result arrives in onActivityResult under SELECT_PAYMENT_REQUEST_CODE.
            startActivityForResult(paymentIntent, SELECT_PAYMENT_REQUEST_CODE);
            return true;
        } else {
            // Pages not handled here fall through to the base navigation.
            return super.navigate(route);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and null result data are ignored.
        if (requestCode == SELECT_PAYMENT_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            Bundle intentBundle = data.getExtras();
            if (intentBundle != null) {
                // Expects a CustomerPayment under selected_payment; when that entry is missing the
                // method returns with no notification, save or dialog.
                CustomerPayment customerPayment = (CustomerPayment) intentBundle.get("selected_payment");
                if (customerPayment == null) {
                    return;
                }
                Map cardData = new HashMap<>();
                // The AMERICAN_EXPRESS card type sends its prettyFormat() text, and every other
                // type sends the enum constant's name().
                if (customerPayment.getCardType().equals(CardType.AMERICAN_EXPRESS)) {
                    cardData.put(CARD_TYPE, customerPayment.getCardType().prettyFormat());
                } else {
                    cardData.put(CARD_TYPE, customerPayment.getCardType().name());
                }
                cardData.put(LAST_4_DIGITS, customerPayment.getLastFourDigits());
                cardData.put(PAYMENT_ID, customerPayment.getId());

                // Tells the mini app which card was chosen, using the cardType, last4Digits and
                // paymentId keys.
                MiniAppNotifier.getInstance(getApplicationContext())
                               .notify(MiniAppNotifier.ACTION.CREDIT_CARD_SELECT, cardData);

                // Saves the payment for the membership by its id; the dialog below is shown as
                // soon as this call returns.
                membershipRepository.updateMembershipPayments(customerPayment.getId());

                showPaymentUpdatedDialog();
            }
        }
    }

    /**
     * setMembershipData must run first, because the tracker receives the shared membershipData map
     * that it fills.
     */
    public void showPaymentUpdatedDialog() {
        setMembershipData();
        membershipAnalytics.trackAnalyticsPaymentUpdatedDisplay(membershipData);
        this.createAndDisplayPaymentUpdatedDialog();
    }

    public void createAndDisplayPaymentUpdatedDialog() {
        paymentUpdatedDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.payment_updated_title)
                .setMessage(R.string.payment_updated_message)
                .setPositiveButton(R.string.got_it, null)
                .show();

    }

    /**
     * This map is reused across calls, and each setMembershipData call overwrites the same four
     * keys.
     */
    public HashMap<String, Object> membershipData = new HashMap<>();
    public void setMembershipData() {

        membershipData.put("id", membershipRepository.getMembershipId());
        membershipData.put("isTrial", "1");
        // The flags are sent as the strings '1' or '0'.
        membershipData.put("isReenrolled", membershipRepository.isMembershipActive() ? "1" : "0");
        membershipData.put("isMember", membershipRepository.isMembershipActiveOrOptedIn() ? "1" : "0");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed when the activity pauses, and nothing shows the dialog again on a later
        // resume.
        if(paymentUpdatedDialog != null) {
            paymentUpdatedDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Fragment getCurrentFragment() {
        // Returns whichever fragment currently fills the container, whether the root or a pushed
        // screen.
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
