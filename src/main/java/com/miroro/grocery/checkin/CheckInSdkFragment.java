/*
 * Runs the customer check-in screen for one order. onStart validates the auth token, then either
 * shows the failure fragment or starts an SDK check-in once location settings and permission allow
 * it. SDK broadcasts for status, ETA, arrival and unauthorized are mirrored into the inner
 * ViewModel, which the data-bound layout reads. The Presenter turns taps into analytics events.
 * Receivers are registered in onResume and swapped in onPause for injected background receivers,
 * so errors and arrivals are still handled while the screen is hidden. mCheckInStatus and
 * mHasArrived are shared by every callback and are kept across recreation through the saved state.
 */
package com.miroro.grocery.checkin;

import android.app.ActionBar;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.miroro.checkinsdk.CheckInSdk;
import com.miroro.checkinsdk.checkin.CheckInReceiver;
import com.miroro.checkinsdk.contextualcheckin.AccessPointPickupTimeStatusHandler;
import com.miroro.checkinsdk.estimatedwaittime.EstimatedWaitTimeHandler;
import com.miroro.checkinsdk.eta.EtaBroadcastReceiver;
import com.miroro.checkinsdk.model.EstimatedWaitTime;
import com.miroro.checkinsdk.model.OrderStatus;
import com.miroro.checkinsdk.model.RecommendedArrival;
import com.miroro.checkinsdk.model.checkin.CheckInDriverFeatures;
import com.miroro.checkinsdk.model.checkin.CheckInError;
import com.miroro.checkinsdk.recommendedarrival.RecommendedArrivalHandler;
import com.miroro.checkinsdk.rest.cine.UnauthorizedBroadcastReceiver;
import com.miroro.checkinsdk.rest.pegasus.model.PegasusOrder;
import com.miroro.checkinsdk.rest.pegasus.model.accesspoint.AccessPointPickupTimeStatus;
import com.miroro.checkinsdk.rest.pegasus.model.accesspoint.GeoPoint;
import com.miroro.checkinsdk.rest.pegasus.model.accesspoint.PegasusAccessPoint;
import com.miroro.checkinsdk.rest.pegasus.model.accesspoint.PickUpStatus;
import com.miroro.checkinsdk.rest.pegasus.model.accesspoint.ServiceAddress;
import com.miroro.checkinsdk.status.HasArrivedBroadcastReceiver;
import com.miroro.checkinsdk.status.OrderStatusHandler;
import com.miroro.gmaps.rest.Displayable;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.checkin.model.CarColor;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.CheckInInfoBinding;
import com.miroro.grocery.schema.UtilityTransforms;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.screen.account.OnActionCompleteListener;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.service.account.AuthenticationService;
import com.miroro.grocery.service.account.Authenticator;
import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.util.AddressUtil;
import com.miroro.grocery.util.CollectionUtil;
import com.miroro.grocery.util.ContextUtil;
import com.miroro.grocery.util.DeviceSettingsUtil;
import com.miroro.grocery.util.GroceryDateFormatting;
import com.miroro.grocery.util.PermissionsUtil;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.ServiceSettings;
import com.lanletra.anivia.AniviaEventAsJson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;
import org.joda.time.Period;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

/**
 * Implements both picker listeners so the car-colour and bay-number adapters call back here. Each
 * selection updates CheckInSettings or the ViewModel and then pushes the complete driver-feature
 * pair to the SDK.
 */
public class CheckInSdkFragment extends GroceryFragment
        implements SelectCarColorAdapter.CarColorSelectedListener, SelectBayNumberAdapter.BayNumberSelectedListener {

    private static final String TAG                                   = CheckInSdkFragment.class.getSimpleName();
    static final         String ARG_ENTRY_TYPE                        = "arg:entry_type";
    static final         String STATE_ARRIVED                         = "state:arrived";
    static final         String ARGUMENT_ORDER                        = "arg:order";
    static final         String ARGUMENT_SHOW_BAY_NUMBER_PICKER       = "arg:show_bay_number_picker";
    static final         String STATE_CHECKIN_STATUS                  = "state:checkin_status";
    private static final String CUSTOMER_ARRIVED_FRAGMENT_TAG         = "CustomerArrivedFragment";
    private static final int    CHECKIN_EARLY_THRESHOLD               = 20; // seconds remaining
    /**
     * Count of consecutive check-in errors after the first status that brings up the call-store
     * snackbar. Any status or ETA broadcast resets the count, so with status CHECKED_IN, errors 1
     * to 49 do nothing and error 50 shows the snackbar.
     */
    private static final int    CHECKIN_ERROR_THRESHOLD               = 50;
    /**
     * Only read when the ad request is built after the customer has already arrived.
     */
    @Inject String                                visitorId;
    /**
     * The three background receivers are registered in onPause and removed again in onResume, so
     * the foreground receivers handle broadcasts only while the screen is resumed.
     */
    @Inject BackgroundCheckInErrorBroadcastReceiver mBackgroundCheckInErrorBroadcastReceiver;
    @Inject BackgroundHasArrivedBroadcastReceiver mBackgroundHasArrivedBroadcastReceiver;
    @Inject BackgroundUnauthorizedBroadcastReceiver mBackgroundUnauthorizedBroadcastReceiver;
    @Inject Authenticator                         mAuthenticator;
    @Inject AuthenticationService                 mAuthenticationService;
    @Inject AccountSettings                       mAccountSettings;
    @Inject Analytics                             analytics;
    @Inject FeaturesManager                       mFeatureManager;
    @Inject CheckInAnalytics                      mCheckInAnalytics;
    @Inject CheckInUtil                           mCheckInUtil;
    @Inject DeviceSettingsUtil                    mDeviceSettingsUtil;
    @Inject ServiceSettings                       mServiceSettings;
    @Inject OrderService                          orderService;
    private SupportMapFragment     mMapFragment;
    private CheckInSettings        mCheckInSettings;
    /**
     * Restored in onCreate from saved state, but onStart overwrites it from the SDK. Broadcast
     * handlers and onStart pass it to the ViewModel through updateStatus.
     */
    private boolean                mHasArrived;
    /**
     * Read from the arguments; onCreate throws when it is missing, so later code dereferences it
     * without checks.
     */
    private PegasusOrder           mOrder;
    /**
     * Kept so that repeated errors reuse one visible snackbar instead of stacking several, and so
     * that the next status broadcast can dismiss it.
     */
    private Snackbar               mCallStoreSnackbar;
    private Presenter              presenter;
    /**
     * Stays null until onStart finds an access point on the order; the status and arrival
     * receivers check for null before touching it.
     */
    private ViewModel              mViewModel;
    /**
     * The binding is created in onViewCreated, before any ViewModel exists, and receives the real
     * model later in onStart.
     */
    CheckInInfoBinding mBinding;
    private SelectCarColorAdapter carColorAdapter;
    private SelectBayNumberAdapter bayNumberAdapter;
    private RecyclerView           colorCarRecycler;
    private RecyclerView           bayNumberRecycler;
    private CheckInAdRequest       checkInAdRequest;
    private CheckInInfoView mCheckInInfoView;
    private PublisherAdView publisherAdView;

    /**
     * Counts onStart calls; the reopen trace event is sent only from the second start onwards.
     * First start: 0, no event, becomes 1. Returning from the background: an event with
     * cki_reopenCount=1 is sent, then the count becomes 2.
     */
    private int reopenCount = 0;
    /**
     * Stays NOT_CHECKED_IN until the first status broadcast arrives; a recreated fragment reads
     * it back from its saved state. While it has that value, any check-in error replaces this
     * screen with the failure fragment instead of counting towards the threshold.
     */
    private String mCheckInStatus = "NOT_CHECKED_IN";
    /**
     * Reset to zero by every status or ETA broadcast and incremented only by errors that arrive
     * after the first status.
     */
    private int mErrorCount = 0;

    /**
     * Registered with LocalBroadcastManager only between onResume and onPause; while paused, the
     * background error receiver takes the same filter.
     */
    private CheckInReceiver mCheckInStatusReceiver = new CheckInReceiver() {
        @Override
        public void onCheckInStatusReceived(String status) {
            ELog.d(this, "Got checkin status");
            // Any status counts as recovery: the error run restarts at zero and a call-store
            // snackbar still showing is dismissed.
            mCheckInStatus = status;
            mErrorCount = 0;
            dismissCallStoreSnackbar();
            //are we served?
            if ("SERVED".equals(mCheckInStatus)) {
                // The dialog finishes the activity when dismissed. Clearing the per-order late
                // flag lets the early-check-in alert appear again for this order id.
                showOrderCompleteDialog();
                mCheckInSettings.clearLateCheckInVerifiedFlag(mOrder.getId());
            } else if (mViewModel != null) {
                // The ViewModel only refreshes its cards here; the status is persisted and tracked
                // below in both branches.
                mViewModel.updateStatus(mCheckInStatus, mHasArrived);
            }
            //persist checkin status in CheckInUtil
            mCheckInUtil.setCheckInStatus(status);
            mCheckInAnalytics.trackCheckInStateChanged(status);
        }

        @Override
        public void onCheckInErrorReceived(final CheckInError e) {
            ELog.e(this, "checkin_error: CheckinSdkFragment.onCheckInErrorReceived got checkin error, Error: " + e.getExceptionMessage());
            // Compared against the literal so that an error before any status broadcast ends the
            // screen at once rather than counting towards the threshold.
            if ("NOT_CHECKED_IN".equals(mCheckInStatus)) {
                showCheckInFailedFragment();
            } else if (++mErrorCount >= CHECKIN_ERROR_THRESHOLD) {
                showCallStoreSnackbar();
            }
        }
    };

    /**
     * ETA values are seconds. For a value of 900, the duration text is formatted from a 900-second
     * Period and the arrival time is set to now plus 15 minutes.
     */
    private EtaBroadcastReceiver mEtaBroadcastReceiver = new EtaBroadcastReceiver() {
        @Override
        protected void onEtaReceived(Displayable eta) {
            if (eta != null) {
                mViewModel.setDuration(GroceryDateFormatting.formatCheckInDuration(getContext(), Period.seconds(eta.getValue())));
                mViewModel.setArrivalTime(DateTime.now().plusSeconds(eta.getValue()));
                // Decides on the early-check-in alert from this ETA before the error count is
                // reset; the alert helper marks the order as verified on every call.
                showCheckInEarlierAlert(eta.getValue());
                // A received ETA also proves the SDK connection works, so it clears the error run
                // like a status does.
                mErrorCount = 0;
            }
        }
    };

    /**
     * Receives the arrival flag from the SDK and updates the cards, starts a wait-time fetch and
     * may post the bay-number notification.
     */
    private HasArrivedBroadcastReceiver mHasArrivedBroadcastReceiver = new HasArrivedBroadcastReceiver() {
        @Override
        protected void onHasArrivedReceived(boolean hasArrived) {
            mHasArrived = hasArrived;
            if (mViewModel != null) {
                mViewModel.updateStatus(mCheckInStatus, mHasArrived);
                // Called on every arrival broadcast whenever a ViewModel exists, whether the flag
                // is true or false.
                showEstimatedWaitTime();
                // if available bay numbers available and customer has not previously set bay number, then send notification to app to get number
                if (mHasArrived && !mViewModel.getAvailableParkingBays().isEmpty() && mViewModel.getBayNumber() == null) {
                    // The notification is posted only when the customer has arrived, the access
                    // point lists bays and none has been picked yet.
                    showBayNumberNotification();
                }
            }
        }
    };

    /**
     * Handles an unauthorized broadcast while the screen is resumed: it fetches a fresh token and
     * gives it to the SDK. If validation fails or returns no data, the call-store snackbar is
     * shown instead.
     */
    private UnauthorizedBroadcastReceiver mForegroundUnauthorizedBroadcastReceiver = new UnauthorizedBroadcastReceiver() {
        @Override
        protected void onUnauthorized() {
            mAuthenticationService.validateToken().addCallback(new CallbackSameThread<String>() {
                @Override
                public void onResultSameThread(Request<String> request, Result<String> result) {
                    if (result.successful() && result.hasData()) {
                        CheckInSdk.getInstance().updateAuthToken(result.getData());
                    } else {
                        ELog.e(this, "checkin_error: CheckInSdkFragment.onUnauthorized Check-in failure, Error: " + result.getError() + "Request: " + request.getUrl());
                        showCallStoreSnackbar();
                    }
                }
            });
        }
    };

    public CheckInSdkFragment() {
    }

    /**
     * Required factory, because onCreate rejects arguments without an order. The debug bundle
     * stored under "cki:dbg" may be null; every reader substitutes an empty Bundle.
     */
    public static CheckInSdkFragment newInstance(PegasusOrder order, boolean showBayNumberPicker, String entryType,
                                                 @Nullable Bundle debugUrlParams) {
        CheckInSdkFragment fragment = new CheckInSdkFragment();

        Bundle bundle = new Bundle();
        bundle.putBundle("cki:dbg", debugUrlParams);
        bundle.putParcelable(ARGUMENT_ORDER, order);
        bundle.putBoolean(ARGUMENT_SHOW_BAY_NUMBER_PICKER, showBayNumberPicker);
        bundle.putString(ARG_ENTRY_TYPE, entryType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is read before the saved state so that the null check below applies to both
        // fresh and recreated fragments.
        mOrder = getArguments() != null ? (PegasusOrder) getArguments().getParcelable(ARGUMENT_ORDER) : null;
        mCheckInSettings = new CheckInSettings(getContext());
        if (savedInstanceState != null) {
            mHasArrived = savedInstanceState.getBoolean(STATE_ARRIVED);
            // The current value serves as the default, so a saved state without the key leaves
            // NOT_CHECKED_IN in place.
            mCheckInStatus = savedInstanceState.getString(STATE_CHECKIN_STATUS, mCheckInStatus);
        }

        if (mOrder == null) {
            throw new IllegalArgumentException("use CheckInSdkFragment#newInstance for creation");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Enables options-menu callbacks; onOptionsItemSelected reacts only to the R.id.debug
        // item.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.ci_checkin_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This is the platform ActionBar, so the title is set only when the activity exposes one;
        // otherwise it is null and the title is skipped.
        ActionBar actionBar = getActivity().getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.ci_title_activity_checkin);
        }

        mCheckInInfoView = ViewUtil.findViewById(view, R.id.content);
        setupMap();

        presenter = new Presenter();
        // mViewModel is still null here because onViewCreated runs before onStart; onStart binds
        // the real model once it has built one.
        mBinding = DataBindingUtil.bind(mCheckInInfoView);
        mBinding.setModel(mViewModel);
        mBinding.setPresenter(presenter);
        publisherAdView = view.findViewById(R.id.ad_view_DFP);

        // Kept in fields because populateCarColorAndParkingBay, called from onStart, attaches
        // layout managers and adapters to them.
        colorCarRecycler = view.findViewById(R.id.car_color_selected_recycler);
        bayNumberRecycler = view.findViewById(R.id.bay_number_recycler);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends CHECKIN_ERROR_THRESHOLD fake API errors. After check-in, one tap
        // reaches the snackbar. Before check-in, the first error already shows the failure
        // fragment.
        if (item.getItemId() == R.id.debug) {
            CheckInError error = new CheckInError("CHECK_IN_API_ERROR");
            Intent intent = new Intent();
            intent.setAction("com.miroro.checkinsdk.CHECK_IN");
            intent.putExtra("ERROR_EXTRA", error);
            // LocalBroadcastManager queues every send and delivers them later on the main thread,
            // so all fifty fake errors reach whichever error receiver is registered at that
            // moment.
            for (int i = 0; i < CHECKIN_ERROR_THRESHOLD; i++) {
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Uses the same debug bundle as the check-in trace, so reopen events can be matched to the
        // original entry parameters.
        if (reopenCount > 0) {
            Bundle bundle = getArguments() != null ? getArguments().getBundle("cki:dbg") : null;
            bundle = bundle == null ? new Bundle() : bundle;
            analytics.trackEvent(getTrackCheckinData(bundle).putInt("cki_reopenCount", reopenCount));
        }
        reopenCount++;

        // Without access-point info no ViewModel can be built, so the else branch records a
        // no_accesspoint error and shows the failure fragment.
        if (mOrder.getAccessPointInfo() != null && mOrder.getAccessPointInfo().size() > 0) {
            PegasusAccessPoint accessPoint = mOrder.getFirstAccessPoint();
            // A new ViewModel is built on every start, so the bay selection resets to null, which
            // sets the bay text to the explanation string.
            mViewModel = new ViewModel(accessPoint);
            mViewModel.setBayNumber(null, getContext());
            // The SDK's current arrival flag replaces the restored value, so the cards show the
            // live state even after the app has been in the background.
            mHasArrived = getCheckInSdk().hasArrived();
            mViewModel.updateStatus(mCheckInStatus, mHasArrived);
            mBinding.setModel(mViewModel);

            // Token validation runs asynchronously; every later step in this path waits for it,
            // including SDK calls that need the new token.
            mAuthenticationService.validateToken().addCallback(new CallbackSameThread<String>() {
                @Override
                public void onResultSameThread(final Request<String> request, Result<String> result) {
                    if (result.successful() && result.hasData()) {
                        getCheckInSdk().updateAuthToken(result.getData());
                        // The callback can return after the fragment has lost its view, so the UI
                        // work stops here; the token has already been handed to the SDK above.
                        if (isDetached() || getView() == null) {
                            return;
                        }

                        getView().findViewById(R.id.loading).setVisibility(View.GONE);
                        // Three cases: already arrived shows the wait time and may load an ad; not
                        // arrived with contextual check-in enabled asks for the access point's
                        // pickup status, falling back to the recommended arrival time; otherwise
                        // the recommended arrival time is fetched directly. startCheckIn follows
                        // in each case.
                        if (mHasArrived) {
                            showEstimatedWaitTime();
                            // If customer has arrived and ads are enabled;
                            // Load ads when customer is already arrived at the time of starting the wait
                            if (mFeatureManager.isFeatureEnabled(FeaturesManager.Feature.MIN_CHECK_IN_ADS_VERSION)) {
                                checkInAdRequest = new CheckInAdRequest(publisherAdView, visitorId);
                                checkInAdRequest.loadAd();
                            }
                        } else if (mFeatureManager.isFeatureEnabled(FeaturesManager.Feature.CONTEXTUAL_CHECKIN)) {
                            showAccessPointsPickupTimeStatus();
                        } else {
                            showRecommendedArrivalTime();
                        }
                        startCheckIn();
                    } else {
                        ELog.e(this, "checkin_error: CheckinSdkFragment.onStart failed to validate token. Error: " + result.getError() + "Request: " + request.getUrl());
                        analytics.trackEvent(new AniviaEventAsJson.Builder("ckn_error")
                                .putString("ckn_error_type", "auth_token_update_failed"));
                        // A failed token validation records auth_token_update_failed and replaces
                        // this screen with the call-store failure fragment.
                        showCheckInFailedFragment();
                    }
                }
            });
        } else {
            analytics.trackEvent(new AniviaEventAsJson.Builder("ckn_error")
                    .putString("ckn_error_type", "no_accesspoint"));
            showCheckInFailedFragment();
        }

        // without an access point there is no view model to populate from
        if (mViewModel != null) {
            populateCarColorAndParkingBay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Foreground receivers are registered first, then the background ones from onPause are
        // removed, so the two sets are not active side by side while resumed.
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(getActivity());
        instance.registerReceiver(mCheckInStatusReceiver, CheckInReceiver.getIntentFilter());
        instance.registerReceiver(mEtaBroadcastReceiver, EtaBroadcastReceiver.getIntentFilter());
        instance.registerReceiver(mHasArrivedBroadcastReceiver, HasArrivedBroadcastReceiver.getIntentFilter());
        instance.registerReceiver(mForegroundUnauthorizedBroadcastReceiver, UnauthorizedBroadcastReceiver.getIntentFilter());
        try {
            instance.unregisterReceiver(mBackgroundUnauthorizedBroadcastReceiver);
            instance.unregisterReceiver(mBackgroundCheckInErrorBroadcastReceiver);
            instance.unregisterReceiver(mBackgroundHasArrivedBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            // already unregistered
        }

        // The same entry type is sent as both sourcePage and entryType; it may be null when the
        // arguments lack it.
        String entryType = getArguments() != null ? getArguments().getString(ARG_ENTRY_TYPE) : null;
        analytics.trackEvent(new AniviaEventAsJson.Builder("pageView")
                .putString("name", "checkIn")
                .putString("section", "checkIn")
                .putString("sourcePage", entryType)
                .putString("entryType", entryType)
                .putString("state", mHasArrived ? "checkin_arrived" : "checkin_not_arrived"));

        // The ad view follows the fragment lifecycle: resume here, pause in onPause, destroy in
        // onDestroy.
        publisherAdView.resume();
    }

    @Override
    public void onPause() {
        publisherAdView.pause();
        super.onPause();

        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(getActivity());
        instance.unregisterReceiver(mCheckInStatusReceiver);
        instance.unregisterReceiver(mEtaBroadcastReceiver);
        instance.unregisterReceiver(mHasArrivedBroadcastReceiver);
        instance.unregisterReceiver(mForegroundUnauthorizedBroadcastReceiver);
        // While paused, an unauthorized broadcast reaches the background receiver instead of the
        // token-refresh handler above.
        instance.registerReceiver(mBackgroundUnauthorizedBroadcastReceiver, BackgroundUnauthorizedBroadcastReceiver.getIntentFilter());
        // The background error receiver gets the store phone number and a zeroed error count
        // before registration, so its error run starts fresh on every pause.
        mBackgroundCheckInErrorBroadcastReceiver.setPhoneNumber(getPhoneNumber());
        mBackgroundCheckInErrorBroadcastReceiver.setErrorCount(0);
        instance.registerReceiver(mBackgroundCheckInErrorBroadcastReceiver, CheckInReceiver.getIntentFilter());

        // only register to has arrived receiver if we need to get a bay number from the customer.
        if (mViewModel != null && mViewModel.isBayNumberVisible() && mViewModel.getBayNumber() == null) {
            mBackgroundHasArrivedBroadcastReceiver.setOrder(mOrder);
            instance.registerReceiver(mBackgroundHasArrivedBroadcastReceiver, HasArrivedBroadcastReceiver.getIntentFilter());
        }
    }

    @Override
    public void onDestroy() {
        publisherAdView.destroy();
        super.onDestroy();
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the arrival flag and the status string are saved; the ViewModel is rebuilt in
        // onStart.
        outState.putBoolean(STATE_ARRIVED, mHasArrived);
        outState.putString(STATE_CHECKIN_STATUS, mCheckInStatus);
    }

    /**
     * Puts a new map fragment into map_frame and configures the map once it is ready. All gestures
     * are turned off, so taps on the map or a marker open the location details instead of moving
     * the map.
     */
    private void setupMap() {
        mMapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.map_frame, mMapFragment, "map").commit();

        MapsInitializer.initialize(getActivity());
        mMapFragment.getMapAsync(map -> {
            map.getUiSettings().setMapToolbarEnabled(false);
            map.getUiSettings().setAllGesturesEnabled(false);
            mCheckInInfoView.setGoogleMap(map);
            // Returning true from the marker listener consumes the event, so the Maps default of
            // centring and opening an info window is skipped and only the details dialog opens.
            map.setOnMapClickListener(latLng -> showLocationDetails());
            map.setOnMarkerClickListener(marker -> {
                showLocationDetails();
                return true;
            });
        });
    }

    /**
     * Check-in runs as a chain: device location settings, then the location permission, then the
     * order-status lookup, the SDK check-in with an ongoing notification and the trace event. It
     * is called after token validation in onStart and again from onActivityResult when the
     * settings dialog returns OK.
     */
    private void startCheckIn() {
        mDeviceSettingsUtil.checkLocationDeviceSettings(new DeviceSettingsUtil.LocationDeviceSettingsCallback() {
            @Override
            public void onLocationDeviceSettingsEnabled() {
                ELog.d(this, "Location device settings got enabled, checking location permission");
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // The time before the request is passed to
                    // CheckInActivity.isPermissionRequestDisplayed; only when that returns true
                    // are the permission-dialog and allow or deny tap events logged.
                    final long requestedAt = System.currentTimeMillis();
                    PermissionsUtil.requestPermissionIfNecessary(getActivity(), PermissionsUtil.Permission.LOCATION, new PermissionsUtil.PermissionsCallback() {
                        @Override
                        public void onPermissionGranted() {
                            if (CheckInActivity.isPermissionRequestDisplayed(requestedAt)) {
                                CheckInActivity.trackPermissionRequestDisplayed(analytics, "checkIn", "checkInLocPermission");
                                analytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                                        .putString("buttonName", "allow")
                                        .putString("pageName", "checkIn")
                                        .putString("section", "checkIn"));
                            }

                            // Analytics above still fires, but check-in does not start if the
                            // fragment lost its view while the permission flow ran.
                            if (isDetached() || getView() == null) {
                                return;
                            }

                            String customerId = mAccountSettings.getCustomerId();
                            Bundle debugUrlParams = getArguments() != null ? getArguments().getBundle("cki:dbg") : null;
                            debugUrlParams = debugUrlParams == null ? new Bundle() : debugUrlParams;
                            // Order-status lookup is asynchronous; its result changes the cards
                            // only if the ViewModel exists and the fragment is still added.
                            CheckInSdk.getInstance()
                                    .getOrderStatus(mAccountSettings.getCustomerId(), mOrder.getId(), new OrderStatusHandler() {
                                        @Override
                                        public void onSuccess(OrderStatus orderStatus) {
                                            if (orderStatus != null && mViewModel != null && isAdded()) {
                                                mViewModel.updateStatus(orderStatus.getCheckInStatus(), mHasArrived);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable error) {
                                            ELog.e(this, "checkin_error: CheckInSdkFragment.onStartCheckInError " + error.getMessage(), error);
                                        }
                                    });
                            List<PegasusOrder> orders = new ArrayList<>();
                            orders.add(mOrder);
                            Intent notificationIntent = CheckInActivity.createIntentForNotificationOngoing(getContext(), debugUrlParams);
                            // FLAG_UPDATE_CURRENT with request code 0 reuses any existing matching
                            // PendingIntent and replaces its extras, so the notification opens the
                            // activity with the latest debug parameters.
                            PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                            // The order list always holds just this fragment's order.
                            CheckInSdk.getInstance().checkIn(customerId, orders, 0, NotificationFactory.createCheckInSdkNotification(getContext(), pendingIntent));
                            analytics.trackEvent(getTrackCheckinData(debugUrlParams));
                            // When a debug order id arrives without a status, the order is fetched
                            // and a second trace event is sent with its real status.
                            String debugOrderId = debugUrlParams.getString("cki:dbg_order_id");
                            if (debugUrlParams.getString("cki:dbg_status") == null && debugOrderId != null) {
                                fetchAndTrackOrderStatus(debugOrderId, debugUrlParams);
                            }
                        }

                        @Override
                        public void onPermissionDenied() {
                            // A denial hands LOCATION_PERMISSION_DENIED to the activity when it
                            // implements the listener; check-in is not started.
                            FragmentActivity activity = getActivity();
                            ELog.i(this, "User did not enable Location permissions");
                            if (activity instanceof OnActionCompleteListener) {
                                Bundle args = new Bundle();
                                args.putString("sourcePage", "checkIn");
                                ((OnActionCompleteListener) activity).onAction(OnActionCompleteListener.Action.LOCATION_PERMISSION_DENIED, args);
                            }
                            if (CheckInActivity.isPermissionRequestDisplayed(requestedAt)) {
                                CheckInActivity.trackPermissionRequestDisplayed(analytics, "checkIn", "checkInLocPermission");
                                analytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                                        .putString("buttonName", "deny")
                                        .putString("pageName", "checkIn")
                                        .putString("section", "checkIn"));
                            }
                        }
                    });
                }

            }

            @Override
            public void onLocationDeviceSettingsDisabled() {
                ELog.d(this, "onLocationDeviceSettingsDisabled() invoked");
                // The activity is told that settings were denied, but only if it is a listener and
                // not finishing.
                if (getActivity() instanceof OnActionCompleteListener && !getActivity().isFinishing()) {
                    Bundle args = new Bundle();
                    args.putString("sourcePage", "checkIn");
                    ((OnActionCompleteListener) getActivity()).onAction(OnActionCompleteListener.Action.LOCATION_DEVICE_SETTINGS_DENIED, args);
                }
            }

            @Override
            public void onLocationDeviceSettingsResolutionRequired(Status status) {
                ELog.d(this, "onLocationDeviceSettingsResolutionRequired() invoked");
                try {
                    // The resolution dialog is launched on the activity; its result comes back
                    // through onActivityResult under the same request code.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        // request code 2 is handled in onActivityResult
                        status.startResolutionForResult(getActivity(), CheckInActivity.REQUEST_CHECK_SETTINGS_CHECKIN_SDK_FRAGMENT);
                    }
                } catch (IntentSender.SendIntentException e) {
                    ELog.e(CheckInSdkFragment.this, "checkin_error: CheckinSdkFragment.onLocationDeviceSettingsResolutionRequired Error enabling location services", e);
                }
            }

            @Override
            public void onFailed() {
                // Logged only; check-in does not start on this path.
                ELog.e(this, "checkin_error: CheckinSdkFragment.startCheckIn .onFailed() invoked");
            }
        });
    }

    /**
     * Package-visible accessor for the SDK singleton, used by onStart, the picker updates and the
     * status fetches.
     */
    CheckInSdk getCheckInSdk() {
        return CheckInSdk.getInstance();
    }

    /**
     * Adds the order id to the shared trace fields, using the signed-in customer id.
     */
    private AniviaEventAsJson.Builder getTrackCheckinData(Bundle urlParams) {
        return getTrackCheckinData(urlParams, mAccountSettings.getCustomerId()).putString("cki_pegasusOrderId", mOrder.getId());
    }

    /**
     * Builds a ckitrace event from the debug bundle. Missing string keys become null values and a
     * missing retry count becomes 0, so an empty Bundle yields all-null fields except customerId
     * and cki_orderRetry=0.
     */
    public static AniviaEventAsJson.Builder getTrackCheckinData(Bundle urlParams, String customerId) {
        String debugOrderId = urlParams.getString("cki:dbg_order_id");
        String debugCheckinStatus = urlParams.getString("cki:dbg_status");
        String debugSource = urlParams.getString("cki:dbg_source");
        String debugCheckUserNotes = urlParams.getString("cki:dbg_notes");
        int debugRetries = urlParams.getInt("cki:dbg_retry", 0);
        String debugAuth = urlParams.getString("cki:dbg_auth");
        return new AniviaEventAsJson.Builder("ckitrace")
                .putString("cki_orderId", debugOrderId)
                .putString("cki_orderStatus", debugCheckinStatus)
                .putString("cki_orderSource", debugSource)
                .putString("cki_orderNotes", debugCheckUserNotes)
                .putInt("cki_orderRetry", debugRetries)
                .putString("cki_orderAuth", debugAuth)
                .putString("customerId", customerId);
    }

    private void fetchAndTrackOrderStatus(String orderId, Bundle urlParams) {
        // Works on a copy so that putting the fetched status and id does not change the fragment's
        // argument bundle, which is passed in here.
        final Bundle copied = new Bundle(urlParams);
        orderService.getOrder(orderId).addCallback(new CallbackSameThread<Order>() {
            @Override
            public void onResultSameThread(Request<Order> request, Result<Order> result) {
                if (result.successful() && result.hasData()) {
                    Order order = result.getData();
                    // Concatenating with an empty string turns the status into text; a null status
                    // becomes "null".
                    copied.putString("cki:dbg_status", order.getStatus() + "");
                    copied.putString("cki:dbg_order_id", order.getId());
                    analytics.trackEvent(getTrackCheckinData(copied));
                }
            }
        });
    }

    private void showCallStoreSnackbar() {
        // A new snackbar is made only when none is shown or queued, so errors past the threshold
        // do not stack snackbars.
        if (mCallStoreSnackbar == null || !mCallStoreSnackbar.isShownOrQueued()) {
            mCallStoreSnackbar = Snackbar.make(mCheckInInfoView, R.string.error_call_store, Snackbar.LENGTH_INDEFINITE);
            final String phoneNumber = getPhoneNumber();
            // The Call action is added only when there is a phone number and some installed app
            // can handle the dialer intent; otherwise the snackbar shows the message alone.
            if (!TextUtils.isEmpty(phoneNumber) && ContextUtil.canHandleIntent(getContext(), ContextUtil.getDialerIntent(phoneNumber))) {
                mCallStoreSnackbar.setAction(R.string.call, view -> callStore(phoneNumber));
            }
            mCallStoreSnackbar.show();
            Bundle urlParams = getArguments() != null ? getArguments().getBundle("cki:dbg") : null;
            // The trace event carries event=ckitrace_error_snack so that snackbar displays can be
            // told apart from check-in traces.
            analytics.trackEvent(getTrackCheckinData(urlParams == null ? new Bundle() : urlParams).putString("event", "ckitrace_error_snack"));
        }
    }

    private void dismissCallStoreSnackbar() {
        if (mCallStoreSnackbar != null && mCallStoreSnackbar.isShownOrQueued()) {
            mCallStoreSnackbar.dismiss();
        }
    }

    /**
     * Walks the first access point's contact information and returns "" when the list is empty or
     * any link is null, so callers test with TextUtils.isEmpty.
     */
    private String getPhoneNumber() {
        return (mOrder.getAccessPointInfo() != null && mOrder.getAccessPointInfo().size() > 0 && mOrder.getAccessPointInfo().get(0).getContactInformation() != null
                && mOrder.getAccessPointInfo().get(0).getContactInformation().getContactPhoneNo() != null)
                ? mOrder.getAccessPointInfo().get(0).getContactInformation().getContactPhoneNo() : "";
    }

    /**
     * The snackbar action can run after the fragment is detached, so nothing starts then. If no
     * app resolves the dialer intent, a second snackbar explains this.
     */
    private void callStore(String phoneNumber) {
        if (!isAdded()) {
            return;
        }
        try {
            startActivity(ContextUtil.getDialerIntent(phoneNumber));
        } catch (ActivityNotFoundException e) {
            ELog.i(this, "User does not have a phone application in their phone");
            Snackbar.make(mCheckInInfoView, R.string.error_dialer_call_store, Snackbar.LENGTH_INDEFINITE).show();
        }
    }

    /**
     * Replaces content in the activity's fragment manager under the class simple name; the tag
     * lookup keeps repeated errors from adding a second copy. commitAllowingStateLoss lets async
     * callbacks commit even after state has been saved, without throwing.
     */
    private void showCheckInFailedFragment() {
        if (getActivity() != null && getCheckinFailureCallStoreFragment() == null) {
            CheckInFailureCallStoreFragment fragment = CheckInFailureCallStoreFragment.newInstance(getPhoneNumber());
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, fragment, fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Dereferences getActivity() directly, so callers must check it first, as
     * showCheckInFailedFragment does.
     */
    private CheckInFailureCallStoreFragment getCheckinFailureCallStoreFragment() {
        String tag = CheckInFailureCallStoreFragment.class.getSimpleName();
        return (CheckInFailureCallStoreFragment) getActivity().getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Opens the location-details dialog only when the pickup address is non-empty, no dialog with
     * that tag exists, and the fragment is resumed and not being removed, since show commits a
     * transaction.
     */
    private void showLocationDetails() {
        final String pickUpAddressString = mViewModel.getPickupAddress();
        final String pickUpDetailsString = mViewModel.getPickupDetails();
        final String[] locationPhotoUrls = mViewModel.getLocationPhotoUrls();
        final LatLng destinationLatLng = mViewModel.getDestination();
        if (!TextUtils.isEmpty(pickUpAddressString)) {
            String tag = LocationDetailsFragment.class.getSimpleName();
            FragmentManager fm = getChildFragmentManager();
            if (fm.findFragmentByTag(tag) == null && isResumed() && !isRemoving()) {
                LocationDetailsFragment.newInstance(pickUpAddressString, pickUpDetailsString, locationPhotoUrls, destinationLatLng).show(fm, tag);
            }
        }
    }

    /**
     * The tag check keeps repeated SERVED broadcasts from opening several dialogs; dismissing the
     * dialog finishes the hosting activity if there still is one.
     */
    private void showOrderCompleteDialog() {
        String tag = OrderCompleteFragment.class.getSimpleName();
        FragmentManager fm = getFragmentManager();
        if (fm.findFragmentByTag(tag) == null) {
            OrderCompleteFragment orderCompleteFragment = new OrderCompleteFragment();
            orderCompleteFragment.setDismissListener(dialog -> {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            });
            orderCompleteFragment.show(fm, tag);
        }
    }

    /**
     * Only the check-in settings request code is handled. OK retries startCheckIn; CANCELED
     * reports settings denied. Both need the activity to be a listener, while the analytics result
     * is recorded either way.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CheckInActivity.REQUEST_CHECK_SETTINGS_CHECKIN_SDK_FRAGMENT:
                Activity activity = getActivity();
                if (activity instanceof OnActionCompleteListener) {
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            // location settings have been enabled, so retry original request
                            startCheckIn();
                            break;
                        case Activity.RESULT_CANCELED:
                            // notify activity that the user did not enable Location device settings
                            Bundle args = new Bundle();
                            args.putString("sourcePage", "checkIn");
                            ((OnActionCompleteListener) activity).onAction(OnActionCompleteListener.Action.LOCATION_DEVICE_SETTINGS_DENIED, args);
                            break;
                    }
                }
                mCheckInAnalytics.trackLocationSettingsResult(resultCode == Activity.RESULT_OK);
                break;
        }
    }

    /**
     * Posts a bay-number prompt that reopens the activity in the arrived state. FLAG_ONE_SHOT
     * makes the PendingIntent usable only once.
     */
    private void showBayNumberNotification() {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getContext());

        Intent intent = CheckInActivity.createIntentForNotificationArrived(getContext());
        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT);

        String bodyText = getString(R.string.baynumber_notification_message);
        String title = getString(R.string.baynumber_notification_title);

        notificationManager.notify(3, NotificationFactory.createBayNumberNotification(getContext(), title, bodyText, pendingIntent));
        analytics.trackEvent(new AniviaEventAsJson.Builder("pushNotification")
                .putString("messageText", title)
                .putString("section", "checkIn"));

    }

    /**
     * Order matters: the tap is logged, the colour is persisted, the binding recomputes
     * transportationDetailsText from CheckInSettings, and then the SDK gets the colour together
     * with the current bay.
     */
    @Override
    public void onCarColorSelected(CarColor carColor) {
        presenter.carColorClicked();
        mCheckInSettings.setCarColor(carColor);
        mViewModel.notifyPropertyChanged(BR.transportationDetailsText);
        updateDriverFeatures(carColor, mViewModel.getBayNumber());
    }

    /**
     * The bay is stored in the ViewModel, which also refreshes its text, and is sent together with
     * the persisted car colour so that neither value is lost.
     */
    @Override
    public void onBayNumberSelected(BayNumberViewModel bayNumber, Context context) {
        presenter.bayNumberClicked();
        mViewModel.setBayNumber(bayNumber, context);
        updateDriverFeatures(mCheckInSettings.getCarColor(), bayNumber);
    }

    /**
     * Every update sends both features; an unselected value goes as null.
     */
    private void updateDriverFeatures(CarColor carColor, BayNumberViewModel bayNumber) {
        getCheckInSdk().setDriverFeatures(
                new CheckInDriverFeatures.Builder()
                        .setVehicleColor(carColor != null ? carColor.getPrettyValue() : null)
                        .setParkBayNumber(bayNumber != null ? bayNumber.getBayNumber() : null)
                        .build()
        );
    }

    public String getCheckInStatus() {
        return mCheckInStatus;
    }

    /**
     * Null-safe because the getter can be called before onCreate has set the order.
     */
    public String getOrderId() {
        return mOrder != null ? mOrder.getId() : null;
    }

    /**
     * True when the ETA is at or below the threshold: 15 seconds counts as late, 21 does not.
     */
    private boolean isLateCheckIn(int timeToPickup) {
        return CHECKIN_EARLY_THRESHOLD >= timeToPickup;
    }

    /**
     * The verified flag is set on every call, so only the first ETA for an order can show the
     * alert. If that first ETA is 300 seconds, no alert appears later until SERVED clears the
     * flag.
     */
    private synchronized void showCheckInEarlierAlert(int waitTime) {
        if (isLateCheckIn(waitTime) && !mCheckInSettings.hasLateCheckInVerified(mOrder.getId())) {
            new CheckInEarlierDialogFragment().show(getFragmentManager(), CheckInEarlierDialogFragment.class.getSimpleName());
        }

        mCheckInSettings.setLateCheckInVerified(mOrder.getId(), true);
    }

    private void showAccessPointsPickupTimeStatus() {
        String customerId = mAccountSettings.getCustomerId();
        // Skipped once the customer has arrived or the order has no first access point.
        if (mOrder != null && !mHasArrived && mOrder.getFirstAccessPoint() != null) {
            String accessPointId = mOrder.getFirstAccessPoint().getAccessPointId();
            getCheckInSdk().getAccessPointPickupTimeStatus(customerId, accessPointId, new AccessPointPickupTimeStatusHandler() {
                @Override
                public void onSuccess(AccessPointPickupTimeStatus accessPointPickupTimeStatus) {
                    // Only these three statuses get their own text; any other status, or an error,
                    // falls back to the recommended arrival time.
                    List<PickUpStatus> validPickUpStatuses = new ArrayList<>(ImmutableList.of(
                            PickUpStatus.ACCESS_POINT_CLOSED,
                            PickUpStatus.ACCESS_POINT_CLOSING_SOON,
                            PickUpStatus.ACCESS_POINT_OPEN_SOON));

                    PickUpStatus pickUpStatus = accessPointPickupTimeStatus.getStatus();
                    if (validPickUpStatuses.contains(pickUpStatus)) {
                        mViewModel.setAccessPointPickupTimeStatus(accessPointPickupTimeStatus);
                    } else {
                        showRecommendedArrivalTime();
                    }
                }

                @Override
                public void onError(Throwable error) {
                    ELog.e(this, "checkin_error: CheckInSdkFragment.onShowAccessPointsClosingTimeNotificationsError" + error.getMessage(), error);
                    showRecommendedArrivalTime();
                }
            });
        }
    }

    /**
     * Fetches the recommended pickup time and shows it as the not-yet-arrived hint. It needs both
     * time and timezone; incomplete data leaves the hint unchanged.
     */
    private void showRecommendedArrivalTime() {
        if (mOrder != null) {
            getCheckInSdk().getRecommendedArrival(mOrder.getId(), new RecommendedArrivalHandler() {
                @Override
                public void onSuccess(RecommendedArrival recommendedArrival) {
                    if (recommendedArrival != null && recommendedArrival.getRecommendedPickupTime() != null && recommendedArrival.getTimezone() != null) {
                        DateTimeZone timezone = UtilityTransforms.toDateTimeZoneOrDefault(recommendedArrival.getTimezone());
                        // Joda builds the DateTime in the order's zone, so the formatted hour is
                        // store-local rather than device-local.
                        DateTime recommendedArrivalTime = new DateTime(recommendedArrival.getRecommendedPickupTime(), timezone);
                        mViewModel.setRecommendedArrivalTime(recommendedArrivalTime);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    ELog.e(this, "checkin_error: CheckInSdkFragment.onShowRecommendedArrivalTimeError " + error.getMessage(), error);
                }
            });
        }
    }

    /**
     * Shows the spinner, fetches the wait time and hides the spinner again on success or error.
     * The estimate is stored only when both the minimum and the maximum are present.
     */
    private void showEstimatedWaitTime() {
        if (mOrder != null) {
            // true means loading: the spinner is shown and the wait-time text hidden.
            mViewModel.setWaitTimeVisibility(true);
            CheckInSdk.getInstance().getEstimatedWaitTime(mOrder.getId(), new EstimatedWaitTimeHandler() {
                @Override
                public void onSuccess(EstimatedWaitTime estimatedWaitTime) {
                    if (estimatedWaitTime != null && estimatedWaitTime.getMinWaitTime() != null && estimatedWaitTime.getMaxWaitTime() != null) {
                        mViewModel.setEstimatedWaitTime(estimatedWaitTime);
                    }
                    mViewModel.setWaitTimeVisibility(false);
                }

                @Override
                public void onError(Throwable error) {
                    mViewModel.setWaitTimeVisibility(false);
                    ELog.e(this, "checkin_error: CheckInSdkFragment.onShowEstimatedWaitTimeError " + error.getMessage(), error);
                }
            });
        } else {
            mViewModel.setWaitTimeVisibility(false);
        }
    }

    /**
     * Connects both horizontal pickers. Bay strings are wrapped with Guava's Lists.transform, a
     * lazy view that builds a new BayNumberViewModel on each get.
     */
    private void populateCarColorAndParkingBay() {
        List<String> availableParkingBays = mViewModel.getAvailableParkingBays();
        List<BayNumberViewModel> mappedBayNumbers = Lists.transform(
                CollectionUtil.emptyOrUnmodifiableList(new ArrayList<>(availableParkingBays)), BayNumberViewModel::new);
        BayNumberViewModel selectedBayNumber = null;
        // With one or more bays the first is preselected; with none the adapter gets null.
        if (mappedBayNumbers.size() > 1) {
            selectedBayNumber = mappedBayNumbers.get(0);
        } else {
            selectedBayNumber = mappedBayNumbers.size() > 0 ? mappedBayNumbers.get(0) : null;
        }
        colorCarRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bayNumberRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        carColorAdapter = new SelectCarColorAdapter(getContext(), this);
        bayNumberAdapter = new SelectBayNumberAdapter(getContext(), mappedBayNumbers, selectedBayNumber, this);
        colorCarRecycler.setAdapter(carColorAdapter);
        mBinding.bayNumberRecycler.setAdapter(bayNumberAdapter);
    }

    /**
     * Bound to the layout as its click handler. Each method logs tap events; location details and
     * open-in-maps also act on the ViewModel's data.
     */
    public class Presenter implements CheckInPresenter {
        @Override
        public void carColorClicked() {
            analytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                    .putString("buttonName", "carColor")
                    .putString("pageName", "carColor")
                    .putString("section", "checkIn"));
            analytics.trackEvent(CheckInAnalyticsImpl.CheckinAnalyticsFactory
                    .createCheckinScreenCarColorTapEvent(mHasArrived));
        }

        @Override
        public void locationDetailsClicked() {
            showLocationDetails();
            analytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                    .putString("buttonName", "pickupDetails")
                    .putString("pageName", "checkIn")
                    .putString("section", "checkIn")
                    .putString("state", mHasArrived ? "checkin_arrived" : "checkin_not_arrived"));
        }

        @Override
        public void openInMapsClicked() {
            LatLng latLng = mViewModel.getDestination();
            // Locale.US keeps the decimal point, so the coordinates 37.5, -122.25 become
            // "geo:0,0?q=37.500000,-122.250000(...)", a geo query that pins that point with a
            // label.
            String uri = String.format(Locale.US, "geo:0,0?q=%f,%f(Walmart Grocery)", latLng.latitude, latLng.longitude);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(intent);
            analytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                    .putString("buttonName", "mapWidget")
                    .putString("pageName", "checkIn")
                    .putString("section", "checkIn")
                    .putString("state", mHasArrived ? "checkin_arrived" : "checkin_not_arrived"));
        }

        @Override
        public void bayNumberClicked() {
            analytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                    .putString("buttonName", "parkingSpot")
                    .putString("pageName", "checkIn").putString("section", "checkIn")
                    .putString("state", mHasArrived ? "checkin_arrived" : "checkin_not_arrived"));
            analytics.trackEvent(CheckInAnalyticsImpl.CheckinAnalyticsFactory
                    .createCheckInBayNumberAtStoreConfirmationEvent());
        }
    }

    /**
     * Observable model for the check-in layout. Setters store a value and then call
     * notifyPropertyChanged with the matching BR id. It reads the fragment's order, settings,
     * feature manager and analytics, and keeps its own arrival flag, which is set through
     * updateStatus.
     */
    public class ViewModel extends BaseObservable implements CheckInViewModel {

        private PegasusAccessPoint mAccessPoint;
        private DateTime           mArrivalTime;
        private LatLng             mDestination;
        private Address            mAddress;
        private boolean            mShowArrivedCard;
        private String             mDuration;
        private boolean            mHasArrived;
        private Interval           mSlotTime;
        /**
         * Starts empty so that isBayNumberVisible and the pickers work when the access point lists
         * no bays.
         */
        private List<String>                 mAvailableParkingBays          = new ArrayList<>();
        private BayNumberViewModel           mBayNumber;
        private EstimatedWaitTime            mEstimatedWaitTime;
        private String                       mBayNumberText;
        private String                       mAccessPointPickupTimeStatusAndRecommendedArrival;
        /**
         * These hold View visibility constants and start as GONE until a fetch or status update
         * changes them.
         */
        private int                          mWaitTimeProgressBarVisibility = View.GONE;
        private int                          mWaitTimeVisibility            = View.GONE;
        private int                          mAccessPointPickupTimeStatusAndRecommendedArrivalVisibility = View.GONE;
        private boolean                      mShowCheckedInCard;


        public ViewModel(PegasusAccessPoint accessPoint) {
            mAccessPoint = accessPoint;
            // The slot interval drives getPickupTime, which shows the start alone for express
            // orders and the full range otherwise.
            mSlotTime = CheckInUtil.getSlotInterval(mOrder);
            GeoPoint geopoint = mAccessPoint.getServiceAddress().getGeoPoint();
            // Coordinates arrive as strings; Double.parseDouble throws NumberFormatException on
            // non-numeric text and NullPointerException on null.
            mDestination = new LatLng(Double.parseDouble(geopoint.getLatitude()), Double.parseDouble(geopoint.getLongitude()));

            // A null or blank bay string leaves the list empty. Otherwise it is lowercased and
            // split on commas without trimming, so "A1, B2" becomes ["a1", " b2"].
            if (!TextUtils.isEmpty(mAccessPoint.getParkBayNumbers() != null ? mAccessPoint.getParkBayNumbers().trim() : "")) {
                mAvailableParkingBays = CollectionUtil.emptyOrUnmodifiableList(Arrays.asList(
                        mAccessPoint.getParkBayNumbers().toLowerCase().split(",")));
            }
            ServiceAddress serviceAddress = mAccessPoint.getServiceAddress();
            // Fields not needed for the one-line pickup address are passed as empty strings.
            mAddress = new Address("", serviceAddress.getAddressLineOne(), "", serviceAddress.getCity(), serviceAddress.getState(), "", serviceAddress.getPostalCode(), "");
        }

        @Override
        @Bindable
        public LatLng getDestination() {
            return mDestination;
        }

        public void setDestination(LatLng destination) {
            mDestination = destination;
        }

        public void updateStatus(String checkInStatus, boolean hasArrived) {
            // Worked cases: ACCEPTED and not arrived shows the checked-in card; ACCEPTED and
            // arrived hides it and shows the arrived card. The final BR._all refresh re-reads
            // every bindable, including derived ones such as hasArrivedVisibility.
            setShowCheckedInCard(("CHECKED_IN".equals(checkInStatus) || "ACCEPTED".equals(checkInStatus)) && !hasArrived);
            setHasArrived(hasArrived);
            setShowArrivedCard(hasArrived);
            notifyPropertyChanged(BR._all);
        }

        @Override
        @Bindable
        public boolean getShouldShowCheckedInCard() {
            return mShowCheckedInCard;
        }

        public void setShowCheckedInCard(boolean showCheckedInCard) {
            mShowCheckedInCard = showCheckedInCard;
            notifyPropertyChanged(BR.shouldShowCheckedInCard);
            // Logs a message event on every call with true. Inside updateStatus this runs before
            // setHasArrived, so the state field carries the previous arrival value.
            if (showCheckedInCard) {
                analytics.trackEvent(new AniviaEventAsJson.Builder("message")
                        .putString("messageType", "checkInConfirmation")
                        .putString("pageName", "checkIn")
                        .putString("childPage", "checkInConfirmation")
                        .putString("text", getString(R.string.ci_checked_in))
                        .putString("state", mHasArrived ? "checkin_arrived" : "checkin_not_arrived"));
            }
        }

        @Override
        @Bindable
        public boolean getShouldShowArrivedCard() {
            return mShowArrivedCard;
        }

        public void setShowArrivedCard(boolean show) {
            mShowArrivedCard = show;
            notifyPropertyChanged(BR.shouldShowArrivedCard);
            if (show) {
                analytics.trackEvent(new AniviaEventAsJson.Builder("message")
                        .putString("messageType", "checkInConfirmation")
                        .putString("pageName", "checkIn")
                        .putString("childPage", "checkInConfirmation")
                        .putString("text", getString(R.string.ci_checked_in))
                        .putString("state", mHasArrived ? "checkin_arrived" : "checkin_not_arrived"));
            }
        }

        @Override
        @Bindable
        public String getArrivalTime() {
            // The formatted time is lowercased, so any AM/PM marker appears in lower case.
            return GroceryDateFormatting.formatHourAndMinutes(mArrivalTime).toLowerCase();
        }

        public void setArrivalTime(DateTime dateTime) {
            mArrivalTime = dateTime;
            notifyPropertyChanged(BR.arrivalTime);
        }

        @Override
        @Bindable
        public String getAccessPointPickupTimeStatusAndRecommendedArrivalTime() {
            return mAccessPointPickupTimeStatusAndRecommendedArrival;
        }

        /**
         * Writes the recommended-arrival sentence into the same text field as the pickup-status
         * messages, so whichever result arrives last is the one shown.
         */
        private void setRecommendedArrivalTime(DateTime arrivalTime) {
            String recommendedTime = GroceryDateFormatting.formatHourAndMinutes(arrivalTime);
            mAccessPointPickupTimeStatusAndRecommendedArrival = getString(R.string.checkin_recommended_arrival_time, recommendedTime);
            notifyPropertyChanged(BR.accessPointPickupTimeStatusAndRecommendedArrivalTime);
            updatePickupStatusAndRecommendedArrivalVisibility();
        }

        private void setAccessPointPickupTimeStatus(AccessPointPickupTimeStatus pickupTimeStatus) {
            // Each case fills a template from the feature manager with the status times; the
            // closing-soon template receives the end time twice. Other statuses leave the previous
            // text as it was.
            switch (pickupTimeStatus.getStatus()) {
                case ACCESS_POINT_OPEN_SOON:
                    mAccessPointPickupTimeStatusAndRecommendedArrival = String.format(mFeatureManager.getAccessPointPickupTimeStatusOpenSoon(), pickupTimeStatus.getStartTime());
                    break;
                case ACCESS_POINT_CLOSED:
                    mAccessPointPickupTimeStatusAndRecommendedArrival = String.format(mFeatureManager.getAccessPointPickupTimeStatusClosed(), pickupTimeStatus.getEndTime());
                    break;
                case ACCESS_POINT_CLOSING_SOON:
                    mAccessPointPickupTimeStatusAndRecommendedArrival = String.format(mFeatureManager.getAccessPointPickupTimeStatusClosingSoon(), pickupTimeStatus.getEndTime(), pickupTimeStatus.getEndTime());
                    break;
            }
            notifyPropertyChanged(BR.accessPointPickupTimeStatusAndRecommendedArrivalTime);
            updatePickupStatusAndRecommendedArrivalVisibility();
        }

        private void updatePickupStatusAndRecommendedArrivalVisibility() {
            // Visible only before arrival and when there is text; recomputed after every text
            // change and every arrival change.
            mAccessPointPickupTimeStatusAndRecommendedArrivalVisibility = !mHasArrived &&
                    !TextUtils.isEmpty(mAccessPointPickupTimeStatusAndRecommendedArrival) ? View.VISIBLE : View.GONE;
            notifyPropertyChanged(BR.pickupTimeStatusAndRecommendedArrivalTimeVisibility);
        }

        @Override
        @Bindable
        public int getWaitTimeVisibility() {
            return mWaitTimeVisibility;
        }

        /**
         * The two visibilities are always opposite: true shows the progress bar and hides the wait
         * time, false does the reverse.
         */
        private void setWaitTimeVisibility(boolean progressBarVisibility) {
            mWaitTimeVisibility = progressBarVisibility ? View.GONE : View.VISIBLE;
            mWaitTimeProgressBarVisibility = progressBarVisibility ? View.VISIBLE : View.GONE;
            notifyPropertyChanged(BR.waitTimeProgressBarVisibility);
            notifyPropertyChanged(BR.waitTimeVisibility);
        }

        @Override
        @Bindable
        public int getWaitTimeProgressBarVisibility() {
            return mWaitTimeProgressBarVisibility;
        }

        @Override
        @Bindable
        public EstimatedWaitTime getEstimatedWaitTime() {
            return mEstimatedWaitTime;
        }

        private void setEstimatedWaitTime(EstimatedWaitTime estimatedWaitTime) {
            mEstimatedWaitTime = estimatedWaitTime;
            notifyPropertyChanged(BR.estimatedWaitTime);
        }

        @Override
        @Bindable
        public int getPickupTimeStatusAndRecommendedArrivalTimeVisibility() {
            return mAccessPointPickupTimeStatusAndRecommendedArrivalVisibility;
        }

        @Override
        @Bindable
        public String getDuration() {
            return mDuration;
        }

        public void setDuration(String duration) {
            mDuration = duration;
            notifyPropertyChanged(BR.duration);
        }

        @Override
        @Bindable
        public boolean getHasArrived() {
            return mHasArrived;
        }

        @Override
        @Bindable
        public int getHasArrivedVisibility() {
            // Derived from the arrival flag; setHasArrived notifies only BR.hasArrived, and
            // updateStatus's BR._all refreshes this one.
            return mHasArrived ? View.VISIBLE : View.GONE;
        }

        public void setHasArrived(boolean hasArrived) {
            mHasArrived = hasArrived;
            notifyPropertyChanged(BR.hasArrived);
            updatePickupStatusAndRecommendedArrivalVisibility();
        }

        @Override
        @Bindable
        public String getPickupTime() {
            // Express fulfilment shows only the slot start; other types show the start and end of
            // the slot.
            FulfillmentType fulfillmentType = FulfillmentType.fromString(mAccessPoint.getServiceInfo().getFulfillmentType());
            if (fulfillmentType.isExpress()) {
                return getString(R.string.ci_pickup_today_express, GroceryDateFormatting.formatTime(mSlotTime.getStart()).toLowerCase());
            } else {
                return getString(R.string.ci_pickup_today,
                        getString(R.string.ci_slot_time, GroceryDateFormatting.formatTime(mSlotTime.getStart()).toLowerCase(),
                                GroceryDateFormatting.formatTime(mSlotTime.getEnd()).toLowerCase()));
            }
        }

        @Override
        @Bindable
        public boolean isBayNumberVisible() {
            // shown only when parking bays are available and the customer has arrived
            return !mAvailableParkingBays.isEmpty() && mHasArrived;
        }

        @Override
        @Bindable
        public String getBayNumberText() {
            return mBayNumberText;
        }

        /**
         * Takes a Context because onStart calls it before any bay is picked. A selected bay shows
         * its description, while null shows the explanation text.
         */
        public void setBayNumber(BayNumberViewModel bayNumber, Context context) {
            mBayNumber = bayNumber;
            if (mBayNumber != null) {
                mBayNumberText = context.getString(R.string.baynumber_text, bayNumber.getBayNumberDescription());
            } else {
                mBayNumberText = context.getString(R.string.ci_baynumber_explanation);
            }
            notifyPropertyChanged(BR.bayNumberText);
        }

        List<String> getAvailableParkingBays() {
            return mAvailableParkingBays;
        }

        BayNumberViewModel getBayNumber() {
            return mBayNumber;
        }

        @Override
        @Bindable
        public int getTransportationDetailsText() {
            // Returns a string resource id, not text: the instructions until a colour is saved,
            // then the colour's own string.
            CarColor selected = mCheckInSettings.getCarColor();

            if (selected == null) {
                return R.string.ci_car_color_instructions;
            }

            return selected.getStringResId();
        }

        @Override
        @Bindable
        public String getPickupAddress() {
            // Formats the address built in the constructor, which contains only line one, city,
            // state and postal code.
            return AddressUtil.formatAddressOneLine(mAddress).toString();
        }

        @Override
        public String getPickupDetails() {
            return mAccessPoint.getLocationInstructions();
        }

        @Override
        public String[] getLocationPhotoUrls() {
            // Returns an empty array when the access point has no image list, so callers can pass
            // the result on without a null check.
            String[] photoUrls = new String[0];
            if (mAccessPoint.getImageURLs() != null) {
                photoUrls = new String[mAccessPoint.getImageURLs().size()];
                return mAccessPoint.getImageURLs().toArray(photoUrls);
            }

            return photoUrls;
        }

    }
}
