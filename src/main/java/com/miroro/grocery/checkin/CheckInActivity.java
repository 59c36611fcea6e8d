/*
 * Runs the grocery check-in screen. It reads an intent built by one of the static factory methods,
 * then shows one of two things: a coach screen for users who have never checked in, or a
 * CheckInSdkFragment for the first order that CheckInSdk reports as eligible. A one-shot
 * EligibleOrdersBroadcastReceiver, kept in mEligibleOrdersReceiver, links the SDK request to that
 * fragment swap and is removed on result, on error or in onDestroy. The debug Bundle stored under
 * CKI_DBG carries the order id, status, source, auth, notes and retry count from the factories to
 * the fragment and to analytics. When the coach finishes, the flow re-enters startUp, and
 * location-denial actions push a LocationDeniedFragment onto the back stack.
 */
package com.miroro.grocery.checkin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.collect.Iterables;
import com.miroro.checkinsdk.CheckInSdk;
import com.miroro.checkinsdk.eligibility.EligibleOrdersBroadcastReceiver;
import com.miroro.checkinsdk.model.EligibleOrdersError;
import com.miroro.checkinsdk.model.OrderStatus;
import com.miroro.checkinsdk.rest.pegasus.model.EligibleOrders;
import com.miroro.checkinsdk.rest.pegasus.model.PegasusOrder;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.NotificationType;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.electrode.util.ErnRouteUtil;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.navigation.Route;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.screen.account.OnActionCompleteListener;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.util.NavUtil;
import com.miroro.grocery.util.PermissionsUtil;
import com.miroro.grocery.util.settings.AccountSettings;
import com.lanletra.anivia.AniviaEventAsJson;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import lanletra.electrode.util.logging.ELog;

/**
 * Implements OnActionCompleteListener to receive the location-denial actions and
 * CheckInCoachListener to receive the coach's check-in request.
 */
public class CheckInActivity extends GroceryActivity implements OnActionCompleteListener, CheckInCoachFragment.CheckInCoachListener
{
    /**
     * Extra key for the nested debug Bundle. The CKI_DBG_* keys below name entries inside that
     * Bundle, not top-level intent extras.
     */
    public static final String CKI_DBG = "cki:dbg";
    public static final String CKI_DBG_ORDER_ID = "cki:dbg_order_id";
    public static final String CKI_DBG_ORDER_STATUS = "cki:dbg_status";
    public static final String CKI_DBG_ORDER_SOURCE = "cki:dbg_source";
    /**
     * Milliseconds. isPermissionRequestDisplayed reports a displayed prompt only when more than
     * this much time has passed since the last pause.
     */
    private static final int PERMISSION_REQUEST_DISPLAY_THRESHOLD = 300;
    public static final String CKI_DBG_ORDER_AUTH = "cki:dbg_auth";
    public static final String CKI_DBG_ORDER_NOTES = "cki:dbg_notes";
    /**
     * Counter raised by createIntentForNotificationOngoing each time an intent is rebuilt from an
     * existing bundle.
     */
    public static final String CKI_DBG_ORDER_RETRY = "cki:dbg_retry";

    /**
     * Top-level extra naming how the screen was entered. The eligible-orders receiver reads it
     * from the current intent and passes it to CheckInSdkFragment.
     */
    private static final String ARG_ENTRY_TYPE = "arg:entry_type";
    /**
     * Request codes that onActivityResult routes to the fragment that started the settings check;
     * any other code goes to the superclass.
     */
    protected static final int REQUEST_CHECK_SETTINGS_CHECKIN_SDK_FRAGMENT = 2;
    protected static final int REQUEST_CHECK_SETTINGS_COACH_FRAGMENT = 3;
    private static final String TAG = CheckInActivity.class.getSimpleName();
    @Inject
    Analytics analytics;
    @Inject
    AccountSettings mAccountSettings;
    @Inject
    CheckInAnalytics mCheckInAnalytics;
    @Inject
    FeaturesManager mFeaturesManager;
    /**
     * Set when startUp registers a receiver and cleared by unregisterEligibleOrdersReceiver, so a
     * later unregister call is skipped.
     */
    private EligibleOrdersBroadcastReceiver mEligibleOrdersReceiver;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkin);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        displayUpNavigation();
        // startUp runs on every creation, including recreation, and in that case it reuses an
        // attached CheckInSdkFragment.
        startUp(getIntent());
        // Only a fresh launch counts as a notification click; on recreation the same intent would
        // otherwise be tracked again.
        if (savedInstanceState == null)
        {
            trackPushNotificationClick();
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        // The new intent must replace the stored one first, because startUp and
        // trackPushNotificationClick both read getIntent() rather than only their argument.
        setIntent(intent);
        startUp(getIntent());
        trackPushNotificationClick();
        // Logs only whether an auth extra is present, never its value.
        ELog.d(this, "onNewIntent: hasToken=" + (intent.getStringExtra("arg:auth") != null));
    }

    @Override
    protected void onDestroy()
    {
        // Removes a receiver that is still waiting, so a late eligible-orders broadcast does not
        // swap fragments or call finish() on a destroyed activity.
        unregisterEligibleOrdersReceiver();
        super.onDestroy();
    }

    private void unregisterEligibleOrdersReceiver()
    {
        if (mEligibleOrdersReceiver != null)
        {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mEligibleOrdersReceiver);
            mEligibleOrdersReceiver = null;
        }
    }

    @Override
    public void injectComponent(ActivityComponent component)
    {
        super.injectComponent(component);
        component.inject(this);
    }

    void startFragment(GroceryFragment fragment)
    {
        // The class simple name used as the tag is what getCheckInSdkFragment and onActivityResult
        // look up. Plain commit() throws IllegalStateException if it runs after the activity has
        // saved its state.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment, fragment.getClass().getSimpleName()).commit();
    }

    private void trackPushNotificationClick()
    {
        NotificationType notificationType;
        // With no notification type the launch did not come from a push, so nothing is tracked.
        if (getIntent().getStringExtra("arg:notification_type") == null)
        {
            return;
        }
        else
        {
            // The extra holds an enum name written by the notification factories; valueOf throws
            // IllegalArgumentException for any name not in NotificationType.
            notificationType = NotificationType.valueOf(getIntent().getStringExtra("arg:notification_type"));
        }
        analytics.trackEvent(new AniviaEventAsJson.Builder("notificationClicked")
                .putString("target", "check-in")
                .putString("type", notificationType.toString()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the default handling, the same result is also handed to PermissionsUtil.
        PermissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed()
    {
        for (Fragment fragment : getSupportFragmentManager().getFragments())
        {
            // Coach fragments are told about the back press, but they cannot cancel it; the
            // default handling below always runs.
            if (fragment instanceof CheckInCoachFragment)
            {
                ((CheckInCoachFragment) fragment).onBackPressed();
            }
        }
        super.onBackPressed();
    }

    /**
     * Entry from the home page. A present store order wins, and its status is stored as text, so a
     * null status becomes "null". Otherwise the PegasusOrder id is used and the notes mark the
     * store order as missing; if both are null, the id entry is null.
     */
    public static Intent createIntent(Context context, Order order, PegasusOrder pegasusOrder)
    {
        Intent intent = new Intent(context, CheckInActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CKI_DBG_ORDER_SOURCE, "home");
        if (order != null)
        {
            bundle.putString(CKI_DBG_ORDER_ID, order.getId());
            bundle.putString(CKI_DBG_ORDER_STATUS, "" + order.getStatus());
        }
        else
        {
            bundle.putString(CKI_DBG_ORDER_ID, pegasusOrder != null ? pegasusOrder.getId() : null);
            bundle.putString(CKI_DBG_ORDER_NOTES, "og_order_missing");
        }
        intent.putExtra(CKI_DBG, bundle);
        intent.putExtra(ARG_ENTRY_TYPE, "homepage");
        return intent;
    }

    public static Intent createIntent(Context context, Route route)
    {
        Intent intent = new Intent(context, CheckInActivity.class);
        Bundle bundle = new Bundle();

        // Only an electrode native route carries the JSON payload. Any other route gives an intent
        // with no extras, so startUp falls back to an empty debug Bundle.
        if (route.hasElectrodeNativeRoute())
        {
            try
            {
                JSONObject payload = ErnRouteUtil.extractJsonPayLoad(route.getErnRoute());
                // getString throws JSONException when a key is absent, so all three keys are
                // required. A missing key lands in the catch, and the intent is returned without
                // the debug bundle or the entry type.
                String orderId = payload.getString("orderId");
                String status = payload.getString("status");
                String pegasusOrderId = payload.getString("pegasusOrderId");

                bundle.putString(CKI_DBG_ORDER_SOURCE, "home");
                // Same rule as the order-based factory: a payload with an empty orderId and
                // pegasusOrderId P1 gives the id P1 plus the og_order_missing note.
                if (!TextUtils.isEmpty(orderId))
                {
                    bundle.putString(CKI_DBG_ORDER_ID, orderId);
                    bundle.putString(CKI_DBG_ORDER_STATUS, "" + status);
                }
                else
                {
                    bundle.putString(CKI_DBG_ORDER_ID, pegasusOrderId);
                    bundle.putString(CKI_DBG_ORDER_NOTES, "og_order_missing");
                }
                intent.putExtra(CKI_DBG, bundle);
                intent.putExtra(ARG_ENTRY_TYPE, "homepage");
            }
            catch (Exception e)
            {
                ELog.e(TAG, "CheckInActivity cannot get correct payload " + e.toString());
            }
        }
        else
        {
            ELog.i(TAG, "Passing route is not supported for CheckInActivity at the moment");
        }

        return intent;
    }

    public static Intent createIntentForNotificationOngoing(Context context, Bundle bundle)
    {
        Intent intent = new Intent(context, CheckInActivity.class);

        // Writes into the caller's bundle: a bundle with no retry entry gets 1, and rebuilding
        // from that same bundle gives 2.
        bundle.putInt(CKI_DBG_ORDER_RETRY, bundle.getInt(CKI_DBG_ORDER_RETRY, 0) + 1);

        intent.putExtra(CKI_DBG, bundle);
        // No arg:notification_type extra is set, so trackPushNotificationClick skips this launch
        // and startUp gets a null notification type.
        intent.putExtra(ARG_ENTRY_TYPE, "push_notification");
        return intent;
    }

    public static Intent createIntentForNotification(Context context, final String orderId,
                                                     final String auth, NotificationType type)
    {
        Intent intent = new Intent(context, CheckInActivity.class);
        // The auth value is stored both at top level, where onNewIntent checks for it, and inside
        // the debug bundle. type.name() matches the valueOf parsing in startUp and
        // trackPushNotificationClick.
        intent.putExtra("arg:auth", auth);
        intent.putExtra("arg:notification_type", type.name());
        Bundle bundle = new Bundle();
        bundle.putString(CKI_DBG_ORDER_SOURCE, "push");
        bundle.putString(CKI_DBG_ORDER_ID, orderId);
        bundle.putString(CKI_DBG_ORDER_AUTH, auth);
        intent.putExtra(CKI_DBG, bundle);
        intent.putExtra(ARG_ENTRY_TYPE, "push_notification");
        return intent;
    }

    public static Intent createIntentForNotificationArrived(Context context)
    {
        Intent intent = new Intent(context, CheckInActivity.class);
        // BAYNUMBER makes startUp pass true as the second CheckInSdkFragment argument. No order id
        // is set, so the order shown is just the first eligible one.
        intent.putExtra("arg:notification_type", NotificationType.BAYNUMBER.name());
        Bundle bundle = new Bundle();
        bundle.putString(CKI_DBG_ORDER_SOURCE, "push_arrived");
        intent.putExtra(CKI_DBG, bundle);
        intent.putExtra(ARG_ENTRY_TYPE, "push_notification");
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Each branch relies on the fragment tagged with that class's simple name still being
        // attached when the result comes back.
        if (requestCode == REQUEST_CHECK_SETTINGS_CHECKIN_SDK_FRAGMENT)
        {
            getCheckInSdkFragment().onActivityResult(requestCode, resultCode, data);
        }
        else if (requestCode == REQUEST_CHECK_SETTINGS_COACH_FRAGMENT)
        {
            getSupportFragmentManager().findFragmentByTag(CheckInCoachFragment.class.getSimpleName()).onActivityResult(requestCode, resultCode, data);
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private CheckInSdkFragment getCheckInSdkFragment()
    {
        return (CheckInSdkFragment) getSupportFragmentManager().findFragmentByTag(CheckInSdkFragment.class.getSimpleName());
    }

    private void startUp(final Intent intent)
    {
        // The first-time flag picks the screen: a user who never checked in gets the coach with no
        // action bar. onCheckInRequested later sets the flag and calls back here.
        if (!mAccountSettings.hasPreviouslyCheckedIn())
        {
            getSupportActionBar().hide();
            startFragment(CheckInCoachFragment.newInstance(null));
        }
        else
        {

            final String nts = intent.getStringExtra("arg:notification_type");
            // An empty or missing type gives null, which makes the bay-number argument below
            // false.
            final NotificationType notificationType = !TextUtils.isEmpty(nts) ? NotificationType.valueOf(nts) : null;
            // Read from the activity's current intent. If extras exist but have no CKI_DBG entry,
            // this is null; if there are no extras at all, it is a new empty Bundle.
            final Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras().getBundle(CKI_DBG) : new Bundle();

            CheckInSdkFragment fragment = getCheckInSdkFragment();
            // An attached fragment, such as one restored after recreation, is shown again instead
            // of fetching the orders again.
            if (fragment == null)
            {
                // Drops a receiver left by an earlier startUp, such as one from a previous
                // onNewIntent, so only one request's result is acted on.
                unregisterEligibleOrdersReceiver();
                // Show the check-in screen for the first eligible order once the SDK reports them
                LocalBroadcastManager.getInstance(CheckInActivity.this).registerReceiver(
                    mEligibleOrdersReceiver = new EligibleOrdersBroadcastReceiver()
                    {
                        @Override
                        protected void onEligibleOrdersReceived(final EligibleOrders eligibleOrders)
                        {
                            if (eligibleOrders != null)
                            {
                                // Only the first order is used; an empty list gives null.
                                final PegasusOrder pord = Iterables.getFirst(eligibleOrders.getOrders(), null);
                                if (pord != null)
                                {
                                    // Read when the broadcast arrives, so an entry type that
                                    // onCheckInRequested wrote to the intent before the request is
                                    // picked up.
                                    final String entryType = getIntent().getStringExtra(ARG_ENTRY_TYPE);
                                    final Fragment checkInSdkFragment = CheckInSdkFragment.newInstance(pord, NotificationType.BAYNUMBER.equals(notificationType), entryType, bundle);
                                    // Goes through showFragment, which allows state loss, because
                                    // the broadcast may arrive after the activity has saved its
                                    // state.
                                    showFragment(checkInSdkFragment);
                                }
                                else
                                {
                                    // With no order to show, this records the list size under
                                    // cki_eligibleOrders and each order's id under
                                    // cki_eligibleOrder.<index> (counting from 0), then closes the
                                    // screen.
                                    AniviaEventAsJson.Builder data = CheckInSdkFragment.getTrackCheckinData(bundle, mAccountSettings.getCustomerId())
                                            .putString("cki_pegasusOrderId", "not_found")
                                            .putInt("cki_eligibleOrders", eligibleOrders.getOrders().size());
                                    int i = 0;
                                    for (PegasusOrder order : eligibleOrders.getOrders())
                                    {
                                        String orderId = order.getId();
                                        String name = "cki_eligibleOrder." + i;
                                        data.putString(name, orderId);
                                        i++;
                                    }
                                    analytics.trackEvent(data);
                                    finish();
                                }
                            }
                            else
                            {
                                // A null response is tracked the same way, with a count of 0, and
                                // the screen is closed.
                                analytics.trackEvent(CheckInSdkFragment.getTrackCheckinData(bundle, mAccountSettings.getCustomerId())
                                        .putString("cki_pegasusOrderId", "not_found")
                                        .putInt("cki_eligibleOrders", 0));
                                finish();
                            }

                            // The receiver removes itself after one result, so a later broadcast
                            // is not handled twice. The error callback also removes it after
                            // logging.
                            LocalBroadcastManager.getInstance(CheckInActivity.this).unregisterReceiver(this);
                        }

                        @Override
                        protected void onEligibleOrdersError(EligibleOrdersError eligibleOrdersError)
                        {
                            // Unlike the result callback, an error only logs and unregisters; the
                            // activity is not finished.
                            ELog.e(this, "checkin_error: CheckInActivity.startUp() " + eligibleOrdersError.getDetailMessage());
                            LocalBroadcastManager.getInstance(CheckInActivity.this).unregisterReceiver(this);
                        }
                    },
                    EligibleOrdersBroadcastReceiver.getIntentFilter()
                );
                // The request goes out only after the receiver is registered, so its reply cannot
                // be broadcast before anything listens.
                CheckInSdk.getInstance().getCheckInEligibleOrders(mAccountSettings.getCustomerId());
            }
            else
            {
                showFragment(fragment);
            }
            // On this branch the action bar is shown right away, even while the orders request is
            // still pending.
            getSupportActionBar().show();
        }
    }

    private void showFragment(Fragment fragment)
    {

        // Same tag convention as startFragment. commitAllowingStateLoss is used because the
        // broadcast receiver can call this after onSaveInstanceState.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onAction(Action action, Bundle args)
    {
        switch (action)
        {
            // Both denial actions push LocationDeniedFragment onto the back stack, so back returns
            // to the screen it replaced. sourcePage from args becomes the child page, and null
            // args give a null child page.
            case LOCATION_DEVICE_SETTINGS_DENIED:
            {
                String childPage = null;
                if (args != null)
                {
                    childPage = args.getString("sourcePage");
                }

                getSupportFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .replace(R.id.content, LocationDeniedFragment.newInstance(LocationDeniedFragment.LOCATION_DENIAL_TYPE.LOCATION_DEVICE_SETTINGS_DENIED, childPage))
                        .commitAllowingStateLoss();
                break;
            }
            case LOCATION_PERMISSION_DENIED:
            {
                String childPage = null;
                if (args != null)
                {
                    childPage = args.getString("sourcePage");
                }

                getSupportFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .replace(R.id.content, LocationDeniedFragment.newInstance(LocationDeniedFragment.LOCATION_DENIAL_TYPE.LOCATION_PERMISSION_DENIED, childPage))
                        .commitAllowingStateLoss();
                break;
            }
            // Any other action is ignored here.
            default:
                break;
        }
    }

    @Override
    public void onCheckInRequested()
    {
        // The flag is set first so startUp takes the checked-in branch instead of showing the
        // coach again. The entry type is written onto the stored intent itself, which is where the
        // receiver reads it.
        mAccountSettings.setHasPreviouslyCheckedIn();
        Intent intent = getIntent();
        intent.putExtra(ARG_ENTRY_TYPE, "coach_screen");
        startUp(intent);
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        NavUtil.handleUpNavigation(this);
        // Returns true to report that NavUtil handled the up action.
        return true;
    }

    static void trackPermissionRequestDisplayed(Analytics analytics, String pageName, String childPage)
    {
        analytics.trackEvent(new AniviaEventAsJson.Builder("message")
                .putString("messageType", "notification")
                .putString("pageName", pageName)
                .putString("childPage", childPage));
    }

    static boolean isPermissionRequestDisplayed(long lastPausedTime)
    {
        // Example: paused at 10000 ms with the clock now at 10250 gives a gap of 250, not over
        // 300, so false; at 10400 the gap is 400, so true.
        return System.currentTimeMillis() - lastPausedTime > PERMISSION_REQUEST_DISPLAY_THRESHOLD;
    }


    /**
     * Debug text helpers; each returns null instead of text when its main input is null.
     */
    public static String toString(PegasusOrder pegasusOrder)
    {
        if (pegasusOrder == null) return null;
        // The id comes first, followed by the order's own toString.
        return "po." + pegasusOrder.getId() + " " + pegasusOrder;
    }

    public static String toString(String orderId, OrderStatus status)
    {
        if (status == null) return null;
        // Values are joined as they are, so any null field prints as "null".
        return "orderid: " + orderId + ", status: " + status.getCheckInStatus() + ", loc: " + status.getPickupLoc() + ", bay# : " + status.getParkBayNumber() + ", ap.id: " + status.getAccessPointId();
    }

    public static String toString(List<PegasusOrder> pegasusOrders, Map<String, OrderStatus> orderStatuses)
    {
        // Only the map is null-checked. Rows are numbered from 0 and joined by newlines, for
        // example "0: orderid: A, status: ..." then "1: ...". An id missing from the map makes
        // that row read "null".
        if (orderStatuses == null) return null;
        StringBuilder pegasusText = new StringBuilder();
        int i = 0;
        for (PegasusOrder pegasusOrder : pegasusOrders)
        {
            String orderId = pegasusOrder.getId();
            OrderStatus status = orderStatuses.get(orderId);
            String text = toString(orderId, status);
            pegasusText.append(i > 0 ? "\n" : "").append(i).append(": ").append(text);
            i++;
        }
        return pegasusText.toString();
    }

    public static String toString(EligibleOrders pegasusResponse)
    {
        if (pegasusResponse == null) return null;
        // Returns null when getOrderIds() is null, even though the loop walks getOrders(). Rows
        // here are numbered from 1, for example "1: po.A ...".
        if (pegasusResponse.getOrderIds() == null) return null;
        StringBuilder pegasusText = new StringBuilder();
        int i = 0;
        for (PegasusOrder pegasusOrder : pegasusResponse.getOrders())
        {
            pegasusText.append(i > 0 ? "\n" : "").append(i + 1).append(": ").append(toString(pegasusOrder));
            i++;
        }
        return pegasusText.toString();
    }

    /**
     * Analytics name constants. The entryType_* values homepage, push_notification and
     * coach_screen match the ARG_ENTRY_TYPE strings that this class writes.
     */
    public interface epv
    {
        String name_checkInLocDenial = "checkInLocDenial";
        String name_checkInSplashUI = "checkInSplashUI";
        String name_checkIn = "checkIn";
        String pageName_pushNotification = "pushNotification";
        String pageName_checkInCoach = "checkInCoach";
        String pageName_checkInSplashUI = "checkInSplashUI";
        String pageName_checkInLocDenial = "checkInLocDenial";
        String pageName_carColor = "carColor";
        String buttonName_carColor = "carColor";
        String pageName_checkIn = "checkIn";
        String state_checkin_arrived = "checkin_arrived";
        String pageName_homePage = "homePage";
        String name_pickUpDetails = "pickUpDetails";
        String pageName_pickUpDetails = "pickUpDetails";
        String buttonName_Check_In = "Check In";
        String buttonName_checkIn = "checkIn";
        String buttonName_pushNotifOrdReadyCheckIn = "pushNotifOrdReadyCheckIn";
        String buttonName_pickupDetails = "pickupDetails";
        String childPage_checkinHomeConfirmed = "checkinHomeConfirmed";
        String entryType_homepage = "homepage";
        String entryType_organic = "organic";
        String entryType_sms = "sms";
        String entryType_coach_screen = "coach_screen";
        String entryType_push_notification = "push_notification";
        String buttonName_parkingSpot = "parkingSpot";
        String buttonName_allow = "allow";
        String buttonName_deny = "deny";
        String messageType_confirmation = "confirmation";
        String messageType_notification = "notification";
        String buttonName_navIcon = "navIcon";
        String buttonName_mapWidget = "mapWidget";
        String moduleType_checkIn = "checkIn";
        String buttonName_settings = "settings";
        String sourcePage_checkInCoach = "checkInCoach";
        String childPage_checkInCoachLocPermission = "checkInCoachLocPermission";
        String buttonName_explicitDismiss = "explicitDismiss";
        String childPage_checkIn = "checkIn";
        String messageType_checkInConfirmation = "checkInConfirmation";
        String childPage_checkInConfirmation = "checkInConfirmation";
        String section_checkIn = "checkIn";
        String childPage_checkInLocPermission = "checkInLocPermission";
        String sourcePage_homePage = "homePage";
        String sourcePage_checkIn = "checkIn";
        String state_checkin_not_arrived = "checkin_not_arrived";
    }
}
