/*
 * Hosts the Home component of the discovery mini app and acts as its native bridge. It pushes
 * state to the mini app through MiniAppNotifier: home loaded, membership state, back-to and page
 * changes, check-in state and slot changes. It also handles navigate routes the mini app sends
 * back: check-in, slot booking and amending, checkout, voice search, item amends and accepting
 * substitutions. Membership updates are gated by the notifyMembershipStatus flag. Check-in state
 * comes from an eligible-orders receiver that is registered only between onResume and onPause.
 * Authenticated resumes call setRecentOrders, whose eligible-orders result arrives as a broadcast,
 * which then triggers a status fetch and fireCheckInEvent.
 */
package com.miroro.grocery.screen.start;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.base.Strings;
import com.jalsanix.ern.model.ErnRoute;
import com.miroro.checkinsdk.CheckInSdk;
import com.miroro.checkinsdk.eligibility.EligibleOrdersBroadcastReceiver;
import com.miroro.checkinsdk.model.EligibleOrdersError;
import com.miroro.checkinsdk.model.OrderStatus;
import com.miroro.checkinsdk.rest.pegasus.model.EligibleOrders;
import com.miroro.checkinsdk.rest.pegasus.model.PegasusOrder;
import com.miroro.checkinsdk.status.OrdersStatusHandler;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.Origin;
import com.miroro.grocery.checkin.CheckInActivity;
import com.miroro.grocery.checkin.CheckInUtil;
import com.miroro.grocery.dagger.GroceryViewModelFactory;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.vo.NetworkObserver;
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment;
import com.miroro.grocery.electrode.util.ErnRouteUtil;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.electrode.util.MiniApps;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.navigation.Route;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.schema.response.membership.MembershipDetails;
import com.miroro.grocery.schema.response.membership.MembershipError;
import com.miroro.grocery.schema.response.membership.MembershipState;
import com.miroro.grocery.screen.account.AccountActivity;
import com.miroro.grocery.screen.account.Mode;
import com.miroro.grocery.screen.base.CheckoutLogic;
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory;
import com.miroro.grocery.screen.membership.MembershipViewModel;
import com.miroro.grocery.screen.orderhistory.OrderDetailsActivity;
import com.miroro.grocery.screen.orderhistory.OrderDirectAmendsActivity;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.util.ContextUtil;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.settings.PersistentCookieStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import lanletra.electrode.util.logging.ELog;

public class ENHomeFragment extends ElectrodeCoreFragment {

    /**
     * Request codes for startActivityForResult; handleAmendRequestResult acts only on
     * ORDER_AMEND_REQUEST, so a BOOK_SLOT_REQUEST result from guest registration is not acted on
     * here.
     */
    private static final int BOOK_SLOT_REQUEST = 1;
    private static final int ORDER_AMEND_REQUEST = 2;
    /**
     * Bundle key under which getArgs stores the cookie string taken from PersistentCookieStore.
     */
    static final String SOD_COOKIE = "sodCookie";
    /**
     * Props key for MEMBERSHIP_STATE_UPDATE; its value is the MembershipState constant name.
     */
    private static final String MEMBERSHIP_STATE = "membership_state";

    @Inject
    FeaturesManager mFeaturesManager;

    @Inject
    AccountManager mAccountManager;

    @Inject
    CartManager mCartManager;

    @Inject
    CheckoutManager mCheckoutManager;

    @Inject
    AppSettings mAppSettings;

    @Inject
    CustomerManager mCustomerManager;

    @Inject
    FulfillmentManager mFulfillmentManager;

    @Inject
    NextOrderProvider mNextOrderProvider;

    @Inject
    Analytics analytics;

    @Inject
    SlotSelectionFragmentFactory slotSelectionFragmentFactory;

    /**
     * Only non-null results from NextOrderProvider overwrite this, so an earlier order stays if a
     * later lookup returns none; it is handed to CheckInActivity.
     */
    private Order mNextOrder;

    @Inject
    GroceryViewModelFactory viewModelFactory;

    /**
     * Fetched from the hosting activity's ViewModel scope, so the same instance is returned to
     * anything asking with that activity and factory.
     */
    MembershipViewModel membershipViewModel;

    /**
     * Gate for notifyMembershipStatusToRN: membership success, error or opt-in status set it, and
     * each send clears it, so one opening yields at most one update.
     */
    boolean notifyMembershipStatus;

    /**
     * Final so the receiver can clear and refill it in place; the first element is treated as the
     * order for check-in.
     */
    final List<PegasusOrder> checkInEligibleOrders = new ArrayList<>();
    /**
     * Statuses keyed by order id from CheckInSdk; null until the first successful status fetch.
     */
    Map<String, OrderStatus> checkInOrdersStatuses;

    /**
     * A null cookie store makes the arguments just the Home mini app bundle.
     */
    public static ENHomeFragment newInstance() {

        ENHomeFragment fragment = new ENHomeFragment();
        fragment.setArguments(getArgs(null));

        return fragment;
    }

    /**
     * With a store whose cookie is "abc", the bundle also gets sodCookie="abc"; a null store, or a
     * null or empty cookie, returns the plain Home bundle.
     */
    public static Bundle getArgs(PersistentCookieStore cookieStore) {

        Bundle bundle = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.Home);

        if (cookieStore == null) {
            return bundle;
        }
        String cookie = cookieStore.getSodCookieStr();
        if (!Strings.isNullOrEmpty(cookie)) {
            bundle.putString(SOD_COOKIE, cookie);
        }

        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Page views are sent by this fragment as HomePage page changes from onResume and
        // setUserVisibleHint.
        disableAutomaticPageViewTracking();

        // Runs on every view creation; observeMembershipChanges first drops this fragment's
        // earlier observers so callbacks don't pile up.
        observeMembershipChanges();

        // Reaching home marks the onboarding showcase as seen.
        mAppSettings.setHasSeen(AppSettings.ShowCase.ONBOARDING, true);

        notifyHomePageLoadedToRN();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Sends isOneApp=true when package com.miroro.android has a versionCode at least the metadata
     * value. For example, installed 500 against "450" gives true and against "600" gives false. If
     * the package is missing or the value can't be parsed, the exception is caught and nothing is
     * sent.
     */
    private void notifyRNifOneAppVersion(Context context) {
        Map<String, Object> props = new HashMap<>();
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo oneAppInfo = pm.getPackageInfo("com.miroro.android", 0);
            int appVersionCode = oneAppInfo.versionCode;
            boolean ifinstalled = appVersionCode >= Integer.parseInt(mFeaturesManager.getOneAppVersionFromMetaData());
            props.put("isOneApp", ifinstalled);
            MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.GM_APP_STATUS, props);
        } catch (Exception e) {
        }
    }

    /**
     * Creates the view model once, and only while attached to an activity; later calls reuse it.
     */
    private void setMembershipViewModel() {
        if (getActivity() != null && membershipViewModel == null) {
            membershipViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MembershipViewModel.class);
        }
    }

    private void observeMembershipChanges() {
        // Cleared before observing so an earlier true can't trigger a send before new data
        // arrives.
        notifyMembershipStatus = false;

        setMembershipViewModel();
        membershipViewModel.getMembershipDetails().removeObservers(this);
        membershipViewModel.getMembershipOptInStatus().removeObservers(this);
        (membershipViewModel.getMembershipDetails())
                .observe(this, new NetworkObserver<MembershipDetails, MembershipError>() {
                    @Override
                    public void onLoading() {
                    }

                    // Success opens the gate and sends at once. Error only opens it, so the state
                    // is sent on the next notifyMembershipStatusToRN call, such as an
                    // authenticated onResume.
                    @Override
                    public void onSuccess(NetworkResource.Success<MembershipDetails, MembershipError> success) {
                        notifyMembershipStatus = true;
                        notifyMembershipStatusToRN();
                    }

                    @Override
                    public void onError(NetworkResource.Error<MembershipDetails, MembershipError> error) {
                        notifyMembershipStatus = true;
                    }
                });

        // Opt-in status overrides the gate: true opens it, false closes it, null is ignored; it
        // never sends by itself.
        membershipViewModel.getMembershipOptInStatus().observe(this, (isOptedIn) -> {
            if (isOptedIn != null) {
                notifyMembershipStatus = isOptedIn;
            }
        });
    }

    /**
     * Reads the view model's current membership state only when the gate is open, then closes the
     * gate so repeated calls send once.
     */
    void notifyMembershipStatusToRN() {
        if (notifyMembershipStatus) {
            MembershipState membership = membershipViewModel.getMembershipStatus();
            Map<String, Object> props = new HashMap<>();
            props.put(MEMBERSHIP_STATE, membership.name());
            MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.MEMBERSHIP_STATE_UPDATE, props);
            notifyMembershipStatus = false;
        }
    }

    /**
     * Skipped while analytics is null; otherwise sends the visitor id with HOME_PAGE_LOADED.
     */
    void notifyHomePageLoadedToRN() {
        if (analytics != null) {
            Map<String, Object> props = new HashMap<>();
            props.put("visitorId", analytics.getVisitorId());
            MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.HOME_PAGE_LOADED, props);
        }
    }

    /**
     * Returns false when the LocationManager lookup throws or GPS is not among all providers the
     * device lists.
     */
    private boolean hasGpsProvider(Context context) {
        boolean hasGpsProvider = false;

        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            List<String> providers = locationManager.getAllProviders();

            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                hasGpsProvider = true;
            }
        } catch (Exception e) {
            // ignore
        }

        return hasGpsProvider;
    }

    /**
     * Sends at most one check-in event, checked in priority order: ARRIVED, then CHECKED_IN, then
     * READY_FOR_CHECKIN. CHECKED_IN needs the location service running and a CHECKED_IN, ACCEPTED
     * or READY status. READY needs an eligible order and a NOT_CHECKED_IN status. Example: no
     * arrival, service stopped, statuses {A: CHECKED_IN} gives no event. Props carry
     * hasGpsProvider and, if present, the first eligible order's id.
     */
    void fireCheckInEvent(HashMap<String, Object> props) {

        if (getContext() == null) {
            return;
        }

        props.put("hasGpsProvider", hasGpsProvider(getContext()));

        PegasusOrder eligibleOrder = checkInEligibleOrders.size() > 0 ? checkInEligibleOrders.get(0) : null;

        if (eligibleOrder != null) {
            props.put("orderId", eligibleOrder.getId());
        }

        boolean readyForCheckIn = checkInEligibleOrders.size() > 0 && CheckInUtil.hasStatus(checkInOrdersStatuses, "NOT_CHECKED_IN");
        boolean checkedIn = CheckInUtil.hasStatus(checkInOrdersStatuses, "CHECKED_IN", "ACCEPTED", "READY");

        if (CheckInSdk.getInstance().hasArrived()) {
            notifyRn(MiniAppNotifier.ACTION.ARRIVED, props);
        } else if (CheckInSdk.getInstance().isLocationServiceRunning() && checkedIn) {
            notifyRn(MiniAppNotifier.ACTION.CHECKED_IN, props);
        } else if (readyForCheckIn) {
            // An activity intent entry_type of "web_link" is reported as "sms"; any other value or
            // no extra is reported as "organic".
            String entryType = "web_link".equals(
                    ContextUtil.getIntentStringExtra(getActivity(), "arg:entry_type")) ? "sms" : "organic";
            props.put("entryType", entryType);

            notifyRn(MiniAppNotifier.ACTION.READY_FOR_CHECKIN, props);
        }
    }

    void notifyRn(MiniAppNotifier.ACTION action, Map<String, Object> props) {
        MiniAppNotifier.getInstance(getContext()).notify(action, props);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        // Base injection runs first, then Dagger fills this class's @Inject fields, which
        // onCreateView already needs.
        super.injectComponent(component);
        component.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered only while resumed and paired with the unregister in onPause, so broadcasts
        // sent while paused are not seen here.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mEligibleOrdersBroadcastReceiver, EligibleOrdersBroadcastReceiver.getIntentFilter());

        // Only signed-in users get the membership send, which still depends on the gate, and the
        // order and check-in refresh.
        if (mAccountManager.isAuthenticated()) {
            notifyMembershipStatusToRN();
            setRecentOrders();
        }
        MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.BACKTO_RN);
        // Covers the case of becoming visible before being resumed; setUserVisibleHint covers the
        // reverse.
        if (getUserVisibleHint()) {
            notifyPageChangeToRN("HomePage");
        }

        // Process-wide flag on MiniAppNotifier; it is cleared even when the version check fails,
        // so the check runs once until the flag is set again.
        if (MiniAppNotifier.maybeSendGmAppVersion) {
            notifyRNifOneAppVersion(getContext());
            MiniAppNotifier.maybeSendGmAppVersion = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mEligibleOrdersBroadcastReceiver);
    }

    @Override
    protected boolean shouldResendPropsInOnResume() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // BACKTO_RN is sent on every visibility change, but the page change only when now visible
        // and already resumed.
        super.setUserVisibleHint(isVisibleToUser);

        MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.BACKTO_RN);

        if (isVisibleToUser && isResumed()) {
            notifyPageChangeToRN("HomePage");
        }
    }

    /**
     * Starts two asynchronous requests. The next-order callback fills mNextOrder. The eligible
     * orders come back as a local broadcast to mEligibleOrdersBroadcastReceiver, not through a
     * return value.
     */
    private void setRecentOrders() {
        mNextOrderProvider.nextOrder((response, nextOrder, error) -> {
            if (nextOrder != null) {
                mNextOrder = nextOrder;
            }
        });

        CheckInSdk.getInstance().getCheckInEligibleOrders(mAccountManager.getCustomerId());
    }

    /**
     * Check-in needs Google Play services. If they are missing or disabled, the library's error
     * dialog is shown instead. Either order passed to CheckInActivity may be null.
     */
    private void navigateToCheckin() {
        if (getContext() != null) {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

            int isAvailable = googleApiAvailability.isGooglePlayServicesAvailable(getContext());

            if (isAvailable == ConnectionResult.SUCCESS) {
                PegasusOrder eligibleOrder = checkInEligibleOrders.size() > 0 ? checkInEligibleOrders.get(0) : null;

                startActivity(CheckInActivity.createIntent(getContext(), mNextOrder, eligibleOrder));
            } else {
                ELog.i(this, "Google play service is not available or not enabled, availability status:" + isAvailable);
                googleApiAvailability.showErrorDialogFragment(getActivity(), isAvailable, 0);
            }
        }
    }

    /**
     * Pages listed here are consumed by returning true; any other page goes to the base class.
     */
    @Override
    public boolean navigate(Route route) {

        switch (route.getPage()) {

            case CheckIn:
                navigateToCheckin();
                return true;
            case BookSlot:
                showBookSlot();
                return true;
            case BookSlotAmend:
                showSlotAmend(obtainOrderIdFromJson(route));
                return true;
            case CheckOut:
                // Only payloads whose raw text contains "showStockup" are parsed. If the value
                // isn't a boolean, the JSONException is printed and StockupUtil is left unchanged,
                // but checkout still starts.
                if (route.getErnRoute() != null && route.getErnRoute().getJsonPayload() != null &&
                        route.getErnRoute().getJsonPayload().contains("showStockup")) {
                    JSONObject jsonTemplateContext = ErnRouteUtil.extractJsonPayLoad(route.getErnRoute());
                    try {
                        if (jsonTemplateContext.getBoolean("showStockup")) {
                            StockupUtil.setRNResponseStatus(true);
                            StockupUtil.setStockupTitle(ErnRouteUtil.getString(route.getErnRoute(), "title"));
                        } else {
                            StockupUtil.setRNResponseStatus(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                startCheckoutLogic();
                return true;
            case VoiceSearch:
                // Voice search works by clicking the voice button of a hidden SearchView in the
                // activity layout; searchable info comes from this activity's own component.
                Activity activity = getActivity();
                if(activity != null) {
                    SearchView searchView = activity.findViewById(R.id.hidden_search_view);
                    SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
                    searchView.setSearchableInfo(
                            searchManager.getSearchableInfo(
                                    new ComponentName(activity, activity.getClass())
                            )
                    );
                    searchView.findViewById(androidx.appcompat.R.id.search_voice_btn).performClick();
                }
                return true;

            case AmendItems:
                showAmendItems(obtainOrderIdFromJson(route));
                return true;

            case AcceptSubs:
                handleAcceptSubsNavigation(route);
                return true;
        }

        return super.navigate(route);
    }

    /**
     * Ignored unless the route has a native route carrying an orderId string; otherwise opens
     * order details in substitution-edit mode.
     */
    private void handleAcceptSubsNavigation(Route route) {
        ErnRoute ernRoute = route.getErnRoute();
        if (route.hasElectrodeNativeRoute() && ErnRouteUtil.hasString(ernRoute, "orderId")) {
            openOrderDetailsPage(ErnRouteUtil.getString(ernRoute, "orderId"), true);
        }
    }

    /**
     * Reads payload path order.id: {"order":{"id":"123"}} returns "123". A missing route, payload,
     * "order" or "id" returns "" and logs an error.
     */
    String obtainOrderIdFromJson(Route route) {
        String orderId = "";
        ErnRoute ernRoute = route.getErnRoute();
        if (ernRoute != null && ernRoute.getJsonPayload() != null) {
            try {
                JSONObject jsonObject = ErnRouteUtil.extractJsonPayLoad(route.getErnRoute());
                orderId = jsonObject.getJSONObject("order").getString("id");
                return orderId;
            } catch (Exception exception) {
                //ignore
            }
        }
        if (orderId == "") {
            ELog.e(this, "json payload from RN doesn't contain order or orderId");
        }
        return orderId;
    }

    /**
     * Kept so onActivityResult can forward RC_CHECKOUT results; each checkout start replaces it.
     */
    private CheckoutLogic mCheckoutLogic;

    private void startCheckoutLogic(
    ) {
        // Both completion paths tell the mini app the check has completed; only a
        // FAILED_FETCHING_PAYMENTS cancel also shows a toast.
        mCheckoutLogic = CheckoutLogic.start(
                this,
                mCartManager,
                mCheckoutManager,
                mCustomerManager,
                mFulfillmentManager,
                mAppSettings,
                mFeaturesManager,
                "homePage",
                new CheckoutLogic.OnCheckoutListener() {
                    @Override
                    public void onCanceled(CancelReason cancelReason) {
                        MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.CHECKOUT_LOGIC_CHECK_COMPLETED);
                        if (cancelReason == CancelReason.FAILED_FETCHING_PAYMENTS) {
                            showToast("Failed fetching payments");
                        }
                    }

                    @Override
                    public void onExpressCheckFinished() {
                        MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.CHECKOUT_LOGIC_CHECK_COMPLETED);
                    }
                }
        );
    }

    /**
     * A null or empty id only logs; otherwise opens item editing with ORDER_AMEND_REQUEST so the
     * result is handled.
     */
    void showAmendItems(String orderId) {
        if (!Strings.isNullOrEmpty(orderId)) {
            Intent intent = OrderDirectAmendsActivity.createIntent
                    (getContext(), orderId, OrderDirectAmendsActivity.AmendType.EDITITEMS);
            startActivityForResult(intent, ORDER_AMEND_REQUEST);
        } else {
            ELog.e(this, "orderId is empty : ENHomeFragment -> showAmendItems");
        }
    }

    void showBookSlot() {
        // Show Account page for guest users
        if (mAccountManager.isAnonymous() && getContext() != null) {
            Intent intent = AccountActivity.createIntent(getContext(), null, Mode.REGISTER_GUEST, false);
            startActivityForResult(intent, BOOK_SLOT_REQUEST);
        } else if (getActivity() != null) {
            // When the dialog is dismissed by a signed-in user, it resends membership state and
            // the HomePage page change.
            GroceryDialogFragment slotSelectionFragment =
                    slotSelectionFragmentFactory.createSlotSelectionFragment(
                            mFeaturesManager,
                            SlotSelectionFragment.Mode.DEFAULT,
                            mCartManager.getFulfillment(),
                            mCartManager.getReservation(),
                            mCheckoutManager.getOrderInfo(),
                            Origin.OTHER,
                            "standalone",
                            null,
                            false,
                            false,
                            null,
                            dialog -> {
                                if(mAccountManager.isAuthenticated()) {
                                    notifyMembershipStatusToRN();
                                    notifyPageChangeToRN("HomePage");
                                }
                            },
                            null
                    );
            slotSelectionFragment.show(getActivity().getSupportFragmentManager(), slotSelectionFragment.getClass().getSimpleName());
        }
    }

    /**
     * Same guest check as showBookSlot; signed-in users with an id get the reschedule amend flow.
     */
    void showSlotAmend(String orderId) {
        //Show Account page for guest users
        if (mAccountManager.isAnonymous() && getContext() != null) {
            Intent intent = AccountActivity.createIntent(getContext(), null, Mode.REGISTER_GUEST, false);
            startActivityForResult(intent, BOOK_SLOT_REQUEST);
        } else if (!Strings.isNullOrEmpty(orderId)) {
            Intent intent = OrderDirectAmendsActivity.createIntent(getContext(), orderId,
                    OrderDirectAmendsActivity.AmendType.RESCHEDULE);
            startActivityForResult(intent, ORDER_AMEND_REQUEST);
        } else {
            ELog.e(this, "orderId is empty : ENHomeFragment -> showBookslot");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checkout results are forwarded only if checkout was started here. Every result then goes
        // to handleAmendRequestResult, which filters by its own code.
        if (mCheckoutLogic != null) {
            // request code used by the checkout payment flow
            if (requestCode == CheckoutLogic.RC_CHECKOUT) {
                mCheckoutLogic.onActivityResult(requestCode, resultCode, data);
            }
        }
        handleAmendRequestResult(requestCode, resultCode, data);
    }

    void handleAmendRequestResult(int requestCode, int resultCode, Intent data) {
        // For amend results, signed-in users get a membership resend. On RESULT_OK, order details
        // open for the returned "orderId" extra; with no data or no extra, nothing opens.
        // SLOT_CHANGED is sent whatever the result or sign-in state.
        if (requestCode == ORDER_AMEND_REQUEST) {
            if (isAuthenticated()) {
                notifyMembershipStatusToRN();
                if (resultCode == Activity.RESULT_OK) {
                    String orderId = data != null ? data.getStringExtra("orderId") : "";
                    openOrderDetailsPage(orderId, false);
                }
            }

            MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.SLOT_CHANGED);
        }
    }

    /**
     * Package-private wrapper over AccountManager.isAuthenticated.
     */
    boolean isAuthenticated() {
        return mAccountManager.isAuthenticated();
    }

    void openOrderDetailsPage(String orderId, boolean editSubs) {

        if (!Strings.isNullOrEmpty(orderId)) {
            // The last argument is "editSubs" in substitution-edit mode and "0" otherwise.
            Intent intent = OrderDetailsActivity.createIntent(getContext(), orderId, Origin.HOME, editSubs ? "editSubs" : "0");
            startActivity(intent);
        }
    }

    private final EligibleOrdersBroadcastReceiver mEligibleOrdersBroadcastReceiver = new EligibleOrdersBroadcastReceiver() {
        @Override
        protected void onEligibleOrdersReceived(EligibleOrders eligibleOrders) {

            // Each broadcast replaces the list. A null or empty payload leaves it empty, sends no
            // event and leaves checkInOrdersStatuses as it was.
            checkInEligibleOrders.clear();

            if (eligibleOrders != null && eligibleOrders.getOrders() != null && !eligibleOrders.getOrders().isEmpty()) {
                checkInEligibleOrders.addAll(eligibleOrders.getOrders());

                CheckInSdk.getInstance().getOrdersStatus(mAccountManager.getCustomerId(), eligibleOrders.getOrderIds(), new OrdersStatusHandler() {
                    @Override
                    public void onSuccess(Map<String, OrderStatus> map) {
                        // Statuses are stored before firing, so this second event reflects the
                        // fresh map.
                        checkInOrdersStatuses = map;
                        fireCheckInEvent(new HashMap<>());
                    }

                    @Override
                    public void onError(Throwable t) {
                        ELog.e(this, "checkin_error: ENHomeFragment.onOrdersStatusesError " + t.getMessage(), t);
                    }
                });

                // Fires at once with whatever statuses are held, which may be null or from an
                // earlier fetch. Up to two events can follow one broadcast.
                fireCheckInEvent(new HashMap<>());
            }
        }

        @Override
        protected void onEligibleOrdersError(EligibleOrdersError error) {
            // Errors are only logged; the eligible list keeps its earlier contents.
            ELog.e(this, error.getDetailMessage());
        }
    };

}
