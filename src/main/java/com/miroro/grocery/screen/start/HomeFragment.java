/*
 * Builds and runs the grocery home screen: a cart and reservation card, an order card that moves
 * through check-in states, a driver-tipping card, a membership pill, banner and greeting, an
 * express card and a list of product carousels. The view is bound in onCreateView. The product
 * adapter and scroll tracking are built in onViewCreated. onResume recreates the Presenter,
 * registers the eligible-orders receiver and refreshes every module; onPause drops the Presenter
 * and unregisters listeners, so callbacks that check mPresenter skip work while paused. Order data
 * arrives asynchronously from NextOrderProvider and the check-in SDK into mNextOrder,
 * checkInEligibleOrders and checkInOrdersStatuses. Each arrival posts to
 * populateRecentOrdersTrigger, whose observer verifies the cart and then redraws the order and
 * cart cards. Click handling lives in the inner Presenter, which shares all of this fragment
 * state.
 */
package com.miroro.grocery.screen.start;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.VisibleForTesting;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.miroro.checkinsdk.CheckInSdk;
import com.miroro.checkinsdk.eligibility.EligibleOrdersBroadcastReceiver;
import com.miroro.checkinsdk.model.EligibleOrdersError;
import com.miroro.checkinsdk.model.OrderStatus;
import com.miroro.checkinsdk.rest.pegasus.model.EligibleOrders;
import com.miroro.checkinsdk.rest.pegasus.model.PegasusOrder;
import com.miroro.checkinsdk.status.OrdersStatusHandler;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsAnalytics;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.analytics.HomeAnalytics;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.analytics.Origin;
import com.miroro.grocery.analytics.PageContentAnalytics;
import com.miroro.grocery.analytics.SectionAnalytics;
import com.miroro.grocery.analytics.ShowCaseAnalytics;
import com.miroro.grocery.analytics.tipping.TippingAnalytics;
import com.miroro.grocery.analytics.tipping.TippingEntryType;
import com.miroro.grocery.analytics.tipping.TippingSource;
import com.miroro.grocery.checkin.CheckInActivity;
import com.miroro.grocery.checkin.CheckInUtil;
import com.miroro.grocery.dagger.GroceryViewModelFactory;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.tipping.DriverTippingDataSource;
import com.miroro.grocery.data.vo.NetworkObserver;
import com.miroro.grocery.deeplink.AttributionResolverMParticle;
import com.miroro.grocery.deeplink.HomeCarouselLinkHandler;
import com.miroro.grocery.deeplink.UriHandler;
import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentHomeBinding;
import com.miroro.grocery.impl.databinding.LayoutExpressCardBinding;
import com.miroro.grocery.impl.databinding.LayoutOrderCardBinding;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.model.Plan;
import com.miroro.grocery.schema.model.PlansErrorType;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.RecentOrders;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.TaxonomyNode;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.model.service.BannerModule;
import com.miroro.grocery.schema.model.service.Module;
import com.miroro.grocery.schema.model.service.ProductListModule;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.schema.response.deeplink.AttributionResponse;
import com.miroro.grocery.schema.response.membership.MembershipDetails;
import com.miroro.grocery.schema.response.membership.MembershipError;
import com.miroro.grocery.schema.response.membership.MembershipState;
import com.miroro.grocery.screen.account.AccountActivity;
import com.miroro.grocery.screen.account.Mode;
import com.miroro.grocery.screen.base.CheckoutLogic;
import com.miroro.grocery.screen.base.OnProductClickedListener;
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.screen.express.AboutExpressActivity;
import com.miroro.grocery.screen.fulfillment.FulfillmentActivity;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory;
import com.miroro.grocery.screen.membership.ENDeliveryUnlimitedActivity;
import com.miroro.grocery.screen.membership.MembershipCreationActivity;
import com.miroro.grocery.screen.membership.MembershipViewModel;
import com.miroro.grocery.screen.orderhistory.LocationTrackerActivity;
import com.miroro.grocery.screen.orderhistory.OrderDetailsActivity;
import com.miroro.grocery.screen.orderhistory.OrderDirectAmendsActivity;
import com.miroro.grocery.screen.productdetails.DetailsFragmentController;
import com.miroro.grocery.screen.start.module.CartCardViewModel;
import com.miroro.grocery.screen.start.module.CartCardViewModelFactory;
import com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel;
import com.miroro.grocery.screen.start.module.OrderCardViewModel;
import com.miroro.grocery.screen.start.module.OrderCardViewModelFactory;
import com.miroro.grocery.screen.tipping.DriverTippingActivity;
import com.miroro.grocery.screen.tipping.DriverTippingManager;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.FeedbackCompletedCache;
import com.miroro.grocery.service.cxo.CartListener;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.service.taxonomy.TaxonomyProvider;
import com.miroro.grocery.util.AccessibilityUtil;
import com.miroro.grocery.util.ContextUtil;
import com.miroro.grocery.util.DeliveryAndExpressStatusUtil;
import com.miroro.grocery.util.MembershipUtilKt;
import com.miroro.grocery.util.RenderMonitor;
import com.miroro.grocery.util.SlotAbuseFlowUtil;
import com.miroro.grocery.util.TypedPropertyChangeListener;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.settings.ServiceSettings;
import com.miroro.grocery.util.text.SimpleSpanBuilder;
import com.miroro.grocery.view.ShowcaseView;
import com.miroro.grocery.view.SingleClickGuard;
import com.lanletra.anivia.AniviaEventAsJson;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.joda.money.Money;

import rx.Observable;
import rx.Subscriber;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

/**
 * Fragment behind the home screen; it implements TypedPropertyChangeListener so
 * ProductListProvider can push new carousel module lists while the fragment is resumed, between
 * onResume and onPause.
 */
@Deprecated
public class HomeFragment extends GroceryFragment implements TypedPropertyChangeListener<List<ProductListModule>> {
    private static final String TAG = HomeFragment.class.getSimpleName();
    private static final boolean debug = false;

    /**
     * Request codes tell onActivityResult which flow returned: an OK result for BOOK_SLOT_REQUEST
     * (the guest sign-in started from bookSlotClicked) runs bookSlotClicked again so the user
     * lands in slot selection.
     */
    private static final int BOOK_SLOT_REQUEST = 1;
    /**
     * Package-visible. Used by the anonymous fulfillment selection and by the reschedule and
     * edit-items amend screens. Any result with this code refetches the next order, and
     * RESULT_FIRST_USER also opens the delivery tab.
     */
    static final int ORDER_AMEND_REQUEST = 2;
    /**
     * Result code for AboutExpressActivity; when it returns RESULT_FIRST_USER, slot selection
     * opens in reserve-only mode.
     */
    private static final int EXPRESS_MESSAGE = 8;
    /**
     * An OK result with this code opens the membership page once, guarded by the pending-redirect
     * flag in account settings.
     */
    private static final int MEMBERSHIP_REQUEST = 5;
    /**
     * Delay in milliseconds before the greeting is announced to accessibility services after the
     * user returns from membership creation.
     */
    private static final int ADA_ANNOUNCEMENT_DELAY_MS = 2000;

    @Inject AdsTracker adsTracker;
    @Inject Analytics analytics;
    @Inject AccountManager mAccountManager;
    @Inject AccountSettings mAccountSettings;
    @Inject AppSettings mAppSettings;
    @Inject ServiceSettings mServiceSettings;
    @Inject CartManager mCartManager;
    @Inject CustomerManager mCustomerManager;
    @Inject FulfillmentManager mFulfillmentManager;
    @Inject TaxonomyProvider mTaxonomyProvider;
    @Inject NextOrderProvider mNextOrderProvider;
    @Inject FavoritesProvider mFavoritesProvider;
    @Inject FeaturesManager mFeaturesManager;
    @Inject FeedbackCompletedCache mFeedbackCompletedCache;
    @Inject HomeAnalytics mHomeAnalytics;
    @Inject ItemPageAccessAnalytics mItemPageAccessAnalytics;
    @Inject PageContentAnalytics mPageContentAnalytics;
    @Inject FulfillmentAnalytics mFulfillmentAnalytics;
    @Inject CheckoutAnalytics mCheckoutAnalytics;
    @Inject CheckoutManager mCheckoutManager;
    @Inject ShowCaseAnalytics mShowCaseAnalytics;
    @Inject MParticleEventTracker mParticleEventTracker;
    @Inject OrderService mOrderService;
    @Inject UriHandler mUriHandler;
    @Inject AdsAnalytics mAdsAnalytics;
    @Inject CheckInAnalytics mCheckInAnalytics;
    @Inject CheckInUtil mCheckInUtil;
    @Inject AvailabilityService mAvailabilityService;
    @Inject TippingAnalytics mTippingAnalytics;
    @Inject Lazy<DriverTippingDataSource> lazyDriverTippingDataSource;
    @Inject Lazy<DriverTippingHomeSectionViewModel.Factory> lazyDriverTippingHomeSectionViewModelFactory;
    @Inject OrderCardViewModelFactory orderCardViewModelFactory;
    @Inject CartCardViewModelFactory mCartCardViewModelFactory;
    @Inject DriverTippingManager mDriverTippingManager;
    @Inject SessionService sessionService;
    @Inject GroceryViewModelFactory viewModelFactory;
    @Inject SlotSelectionFragmentFactory slotSelectionFragmentFactory;
    @Inject HomeCarouselLinkHandler mCarouselLinkHandler;

    /**
     * Non-null only between onCreateView and onDestroyView; asynchronous callbacks check it for
     * null so they stop touching views once the view is destroyed.
     */
    protected FragmentHomeBinding mBinding;
    /**
     * Replaced with a fresh instance in onResume and set to null in onPause. onCreateView and
     * onActivityResult recreate it when it is null, because both can run before onResume.
     */
    protected Presenter mPresenter = new Presenter();

    /**
     * Supplies the home carousel modules and the store id that onResume compares to decide whether
     * the carousels must reload.
     */
    @Inject ProductListProvider mProductListProvider;
    /**
     * Created in setupCarousels during onViewCreated. refreshProductList reads its item count, so
     * it must exist before onResume runs.
     */
    private ProductListAdapter mProductListAdapter;
    /**
     * Set by checkoutClicked; onActivityResult forwards to it any result that the book-slot and
     * amend branches do not handle.
     */
    private CheckoutLogic mCheckoutLogic;

    /**
     * Holds the showcase overlay while it is on screen; the overlay's click handler resets it to
     * null so showShowCaseView can build a new one later.
     */
    private ShowcaseView mShowcaseView;

    //Membership card data
    private MembershipState membershipState = MembershipState.NOT_A_MEMBER;
    /**
     * Activity-scoped and obtained in setMembershipViewModel, so flags such as
     * wasUserCapturedFromBanner outlive this fragment's view.
     */
    private MembershipViewModel membershipViewModel;
    private String membershipBannerText;
    /**
     * Started in onCreate and completed in onViewCreated, so the reported time covers creation up
     * to the point the view exists.
     */
    private RenderMonitor onViewCreatedMonitor = new RenderMonitor();

    /**
     * Next order from NextOrderProvider; may be null when there is none. The order card, check-in,
     * reschedule, edit-items and tracking actions read it.
     */
    private Order mNextOrder;
    /**
     * Previous order taken from the first cached recent-orders entry; it is only overwritten with
     * a non-null value, so an earlier value survives a later fetch that finds none.
     */
    private Order mPreviousOrder;

    /**
     * Final list that the eligible-orders receiver changes in place; its first entry is the order
     * that the order card, CheckInActivity and order details use for check-in.
     */
    private final List<PegasusOrder> checkInEligibleOrders = new ArrayList<>();
    /**
     * Statuses returned by the check-in SDK for the eligible order ids; stays null until the first
     * successful status call and keeps its last value after a failed one.
     */
    private Map<String, OrderStatus> checkInOrdersStatuses;

    /**
     * Every post carries a new Object so the observer sees a change each time. postValue lets
     * background callbacks fire it, and several posts made before the main thread runs are
     * delivered as one.
     */
    private MutableLiveData<Object> populateRecentOrdersTrigger = new MutableLiveData<>();

    /**
     * Kept so onDestroy can remove the same listener instance that onCreate registered.
     */
    private CartListener mFulfillmentListener;

    /**
     * Starts as null, so the first onResume sees any non-null store id as a change and reloads the
     * carousels.
     */
    private String mCurrentStoreId = null;
    /**
     * True while the slot selection dialog is open; updateDeliveryBadgeSeenConfig does not record
     * the delivery badge as seen during that time.
     */
    private boolean isBookSlotFragmentAdded = false;
    /**
     * Started in onCreate and completed in onResume to report how long the home page took to
     * render.
     */
    private final RenderMonitor renderMonitor = new RenderMonitor();
    /**
     * Built once by showSlotAbuseFlowDialog and reused on later taps.
     */
    private AlertDialog mStartSlotAbuseDialog;
    /**
     * Fed by checkTippingEligibility; its observer in showTippingScreen may open the full tipping
     * screen.
     */
    private final MutableLiveData<Boolean> tippingEligible = new MutableLiveData<>();
    /**
     * Fed by checkTippingHomeSectionEligibility; its observer shows or clears the tipping card on
     * the home screen.
     */
    private final MutableLiveData<Boolean> tippingHomeSectionEligible = new MutableLiveData<>();

    /**
     * On each cart change, the first change after which the cart confirms its fulfillment marks
     * that showcase seen and rebuilds all messaging modules. Every other change only pushes the
     * new subtotal to the cart card model.
     */
    private CartListener mCartListener = new CartListener.CartModifiedListener() {
        @Override
        public void onCartModified() {
            // The && short-circuits, so doesCartConfirmFulfillment, which also marks the
            // change-fulfillment showcase seen, is only called while the confirm showcase is still
            // unseen.
            if (!mAppSettings.hasSeen(AppSettings.ShowCase.HOMESCREEN_CONFIRM_FULFILLMENT) && doesCartConfirmFulfillment()) {
                mAppSettings.setHasSeen(AppSettings.ShowCase.HOMESCREEN_CONFIRM_FULFILLMENT, true);

                updateMessagingModules();
            } else {
                //If we have already verified the fulfillment for this cart - just notify subtotal
                notifyCartSubtotal(mCartManager.getSubtotal());
            }
        }
    };

    /**
     * Each trigger post first checks that the cart still exists and then redraws the order and
     * cart cards.
     */
    private Observer<Object> mOrderStatusObserver = i -> verifyCartAndPopulateRecentOrders();

    /**
     * Receives eligible-order broadcasts from the check-in SDK; registered with
     * LocalBroadcastManager in onResume and unregistered in onPause, so updates that arrive while
     * paused are missed until the next request.
     */
    private EligibleOrdersBroadcastReceiver mEligibleOrdersBroadcastReceiver = new EligibleOrdersBroadcastReceiver() {
        @Override
        protected void onEligibleOrdersReceived(EligibleOrders eligibleOrders) {
            // Skips the update when nothing changes: the list is empty and the broadcast carries
            // no orders. If the list held one order and an empty broadcast arrives, the code goes
            // on, clears the list and redraws the card without check-in.
            if (checkInEligibleOrders.size() == 0 && (eligibleOrders == null || eligibleOrders.getOrders() == null || eligibleOrders.getOrders().size() == 0)) {
                ELog.d("CART_DB_LOG", "Got empty size update for eligible orders");
                return;
            }

            // Cleared first so the list mirrors only the latest broadcast instead of piling up
            // orders from earlier ones.
            checkInEligibleOrders.clear();

            if (eligibleOrders != null && eligibleOrders.getOrders() != null && eligibleOrders.getOrders().size() > 0) {
                checkInEligibleOrders.addAll(eligibleOrders.getOrders());

                // Statuses are fetched only when orders are present. On success the map is
                // replaced and the trigger is posted, so the card can move to checked-in or
                // arrived; on error only a log is written and the old map stays.
                CheckInSdk.getInstance().getOrdersStatus(mAccountManager.getCustomerId(), eligibleOrders.getOrderIds(),
                    new OrdersStatusHandler() {
                        @Override
                        public void onSuccess(Map<String, OrderStatus> ordersStatuses) {
                            checkInOrdersStatuses = ordersStatuses;

                            triggerPopulateRecentOrders();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ELog.e(this, "checkin_error: HomeFragment.onOrdersStatusesError " + e.getMessage(), e);
                        }
                    });
            }

            // Redraws right away with the new eligible list; the status call above may redraw the
            // card a second time when it returns.
            verifyCartAndPopulateRecentOrders();
        }

        @Override
        protected void onEligibleOrdersError(EligibleOrdersError eligibleOrdersError) {
            // Errors are only logged; the eligible list and card keep their previous contents.
            ELog.e(this, "checkin_error: HomeFragment.onEligibleOrdersError " + eligibleOrdersError.getDetailMessage());
        }
    };

    /**
     * Exposes the trigger so tests can post to it or observe it directly.
     */
    @VisibleForTesting
    MutableLiveData<Object> getPopulateRecentOrdersTrigger() {
        return populateRecentOrdersTrigger;
    }

    @Override protected void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    /**
     * Starts both render monitors and adds a fulfillment listener that lives until onDestroy. The
     * listener calls updateReservationModule, which returns without work when the view is gone.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onViewCreatedMonitor.trackEventStart();


        //Refresh the reservation module whenever the cart fulfillment changes
        mCartManager.addCartListener(mFulfillmentListener = new CartListener.EmptyCartListener(){
            @Override
            public void onFulfillmentUpdated() {
                updateReservationModule();
            }
        });

        renderMonitor.trackEventStart();

    }

    /**
     * Binds the Presenter to the three cards and the sign-in and create-account texts. It also
     * registers cart listeners that onDestroyView removes again.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(mPresenter == null){
            mPresenter = new Presenter();
        }

        mBinding = FragmentHomeBinding.inflate(inflater, container, false);
        mBinding.cartCard.setPresenter(mPresenter);
        mBinding.orderCard.setPresenter(mPresenter);
        mBinding.driverTipCard.setPresenter(mPresenter);
        mBinding.signInText.setOnClickListener(v -> mPresenter.showSignInScreen());
        mBinding.createAnAccountText.setOnClickListener(v -> mPresenter.showCreateAccountScreen());

        // Must come before setNewCustomerGreeting, whose anonymous branch reads
        // membershipViewModel.
        setMembershipViewModel();
        mCartManager.addCartListener(mCartListener);
        // Any cart metadata change rebuilds all messaging modules.
        mCartManager.setCartMetaListener(r -> updateMessagingModules());
        getGuestAccountOptions();
        setNewCustomerGreeting();

        return mBinding.getRoot();
    }

    @VisibleForTesting
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observes with the view lifecycle owner, so the observer goes away with the view and is
        // added again for each new view.
        populateRecentOrdersTrigger.observe(getViewLifecycleOwner(), mOrderStatusObserver);
    }

    /**
     * Scoped to the activity through ViewModelProviders.of, so every fragment of the same activity
     * shares one MembershipViewModel; the field stays null if the fragment has no activity yet.
     */
    private void setMembershipViewModel() {
        if(getActivity() != null)
            membershipViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MembershipViewModel.class);
    }

    /**
     * Only hides the guest options for signed-in users; this method never makes them visible.
     */
    void getGuestAccountOptions() {
        if (mAccountManager.isAuthenticated()) {
            mBinding.cartCard.btnGuestAccountOptions.setVisibility(View.GONE);
        }
    }

    /**
     * Details loaded with success or error both hide the progress bar and recompute the membership
     * state. A successful opt-in also recomputes it. A plan load renders the trial text, which
     * finishes the fetch started by updateMembershipBannerText.
     */
    private void observeMembershipChanges() {
        membershipViewModel.getMembershipDetails().observe(getViewLifecycleOwner(), new NetworkObserver<MembershipDetails, MembershipError>() {
            @Override
            public void onSuccess(@NotNull NetworkResource.Success<MembershipDetails, MembershipError> details) {
                mBinding.progressBarMembership.setVisibility(View.GONE);
                updateMembershipStatus();
            }

            @Override
            public void onError(@NotNull NetworkResource.Error<MembershipDetails, MembershipError> error) {
                mBinding.progressBarMembership.setVisibility(View.GONE);
                updateMembershipStatus();
            }

            @Override
            public void onLoading() {
                mBinding.progressBarMembership.setVisibility(View.VISIBLE);
            }
        });

        membershipViewModel.getMembershipOptInStatus().observe(getViewLifecycleOwner(), (Boolean isSuccess) -> {
            if (isSuccess != null && isSuccess) {
                updateMembershipStatus();
            }
        });

        membershipViewModel.getAvailablePlansDataSource().observe(getViewLifecycleOwner(), new NetworkObserver<Plan, PlansErrorType>() {
            @Override
            public void onSuccess(@NotNull NetworkResource.Success<Plan, PlansErrorType> plan) {
                renderMembershipBannerText();
            }

            @Override
            public void onError(@NotNull NetworkResource.Error<Plan, PlansErrorType> plansError) {
            }

            @Override
            public void onLoading() {
            }
        });
    }

    /**
     * Controls the membership pill. In-home hides it. ACTIVE and TRIAL show it. OPT_IN shows it
     * only if the cart access point supports membership. Every other state hides it.
     */
    private void setMembershipStatus() {
        //Check if the area membership should be displayed if not -> hide the membership pill
        if (membershipViewModel.isInHome()) {
            mBinding.membershipActive.setVisibility(View.GONE);
            return;
        }

        switch (membershipState){
            case ACTIVE:
            case TRIAL:
                mBinding.membershipActive.setVisibility(View.VISIBLE);
                break;
            case OPT_IN:
                //Hide the pill if the cart access point doesn't support
                if (membershipViewModel.cartAccessPointSupportMembership()) {
                    mBinding.membershipActive.setVisibility(View.VISIBLE);
                } else {
                    mBinding.membershipActive.setVisibility(View.GONE);
                }
                break;
            default:
                mBinding.membershipActive.setVisibility(View.GONE);
        }
    }

    /**
     * Needs an initialized cart and does nothing in-home. The banner shows only for non-members
     * whose access point supports membership. The module view is tracked only while the fragment
     * is attached.
     */
    private void setMembershipBanner() {
        if (!mCartManager.isInitialized()) {
            logCartNotCreated("setMembershipBanner");
            return;
        }
        if (membershipViewModel.isInHome()) {
            return;
        }
        if (mPresenter != null) {
            mBinding.layoutMembershipCard.setMembershipBannerClicked(view -> mPresenter.membershipClicked());
        }
        mBinding.layoutMembershipCard.setMembershipBannerVisibility(isMembershipVisible(membershipState));
        updateMembershipBannerText();

        if(isAdded()) {
            mHomeAnalytics.trackMembershipModuleView(mBinding.signedInUserText, isDelivery());
        }
    }

    /**
     * When membership is supported and no plans are cached, it fetches plans for the cart's store
     * and the plans observer renders the text later; otherwise it renders at once from what is
     * cached.
     */
    private void updateMembershipBannerText() {
        if (mCartManager.isInitialized()) {
            if (membershipViewModel.cartAccessPointSupportMembership() && membershipViewModel.getAvailablePlans() == null) {
                membershipViewModel.fetchAvailablePlans(mCartManager.getStoreId());
            } else {
                renderMembershipBannerText();
            }
        } else {
            logCartNotCreated("updateMembershipBannerText");
        }
    }

    /**
     * The account status lookup sits inside try because it may throw; on failure a message without
     * the status is logged.
     */
    private void logCartNotCreated(String serviceName) {
        try {
            ELog.i("CART_DB_LOG", "Cart not initialized yet on `" + serviceName + "`. AccountStatus = " + mAccountManager.getAccountStatus());
        } catch (Exception e) {
            ELog.e("CART_DB_LOG", "Cart not initialized yet on `" + serviceName + "` and failed to get account status");
        }
    }

    /**
     * Null or zero trial days give an empty banner text; for example 30 days formats
     * membership_trial_days with "30". The text is also kept in membershipBannerText.
     */
    private void renderMembershipBannerText() {
        Integer trialDays = membershipViewModel.getAvailablePlanTrialDays();
        if (trialDays == null || trialDays == 0) {
            membershipBannerText = "";
        } else {
            membershipBannerText = getString(R.string.membership_trial_days, trialDays.toString());
        }
        mBinding.layoutMembershipCard.membershipAvailableText.setText(membershipBannerText);
    }

    /**
     * The state is read first because the pill, copy and banner setters that follow all switch on
     * membershipState.
     */
    private void updateMembershipStatus() {
        membershipState = membershipViewModel.getMembershipStatus();
        setMembershipStatus();
        setMembershipCopy();
        setMembershipBanner();
    }

    /**
     * True only when the access point supports membership and the state is NOT_A_MEMBER; for
     * example TRIAL gives false.
     */
    boolean isMembershipVisible(MembershipState membershipState) {
        return membershipViewModel.cartAccessPointSupportMembership() && getMembershipVisibility(membershipState);
    }

    private boolean getMembershipVisibility(MembershipState membershipState) {
        return membershipState == MembershipState.NOT_A_MEMBER;
    }

    /**
     * Signed-in users see the signed-in block. Anonymous users see the guest block and get a fresh
     * membership state and banner. Users who are neither keep the current views, apart from the
     * guest options being hidden.
     */
    private void setNewCustomerGreeting() {
        mBinding.cartCard.btnGuestAccountOptions.setVisibility(View.GONE);
        if (mAccountManager.isAuthenticated()) {
            //For signed in user
            mBinding.guestUser.setVisibility(View.GONE);
            mBinding.signedInUser.setVisibility(View.VISIBLE);
        } else if (mAccountManager.isAnonymous()) {
            //For new user -> no account created
            setGuestGreeting();
            membershipState = membershipViewModel.getMembershipStatus();
            setMembershipBanner();
        }
    }

    /**
     * Picks the greeting text from membershipState; in-home and unhandled states get the basic
     * greeting.
     */
    private void setMembershipCopy() {
        if (membershipViewModel.isInHome()) {
            setBasicGreeting();
            return;
        }

        switch (membershipState) {
            case TRIAL:
                if (getActivity() != null) {
                    // The plural resource picks its form from the remaining days: 1 gives the
                    // singular text, 5 the plural, and the count is also passed as the format
                    // argument.
                    int trialDaysRemaining = MembershipUtilKt.getRemainingDaysOfMembershipTrial(membershipViewModel.getMembership());
                    String trialDaysRemainingText = getActivity()
                        .getResources()
                        .getQuantityString(R.plurals.membership_enjoy_trial_day, trialDaysRemaining, trialDaysRemaining);
                    mBinding.signedInUserText.setText(trialDaysRemainingText);
                }
                break;
            case ACTIVE:
                mBinding.signedInUserText.setText(R.string.membership_you_have_unlimited_delivery);
                break;
            case OPT_IN:
                if (membershipViewModel.cartAccessPointSupportMembership()) {
                    mBinding.signedInUserText.setText(R.string.membership_opt_in_modal);
                } else {
                    //If the cart access point doesn't support membership, fall back to the basic greeting
                    setBasicGreeting();
                }
                break;
            default:
                setBasicGreeting();
        }
    }

    private void setBasicGreeting() {
        // The exclamation mark is joined to the first name before it is passed into nav_hello.
        mBinding.signedInUserText.setText(getString(R.string.nav_hello, mAccountManager.getFirstName() + "!"));

    }

    private void setGuestGreeting() {
        mBinding.guestUser.setVisibility(View.VISIBLE);
        mBinding.signedInUser.setVisibility(View.GONE);
    }

    /**
     * The utility reports the express status through a callback. The card is shown only for
     * SUPPORTED, and on a status transition the cart card's delivery badge is recomputed. The
     * isAdded check skips callbacks that arrive after the fragment is detached.
     */
    @SuppressWarnings({"Convert2Lambda", "Anonymous2MethodRef"})
    private void resolveDeliveryAndExpressStatus(LayoutExpressCardBinding expressCard) {
        new DeliveryAndExpressStatusUtil(mAppSettings, mAccountSettings, mCartManager, mAvailabilityService, mFeaturesManager)
            .syncDeliveryAndExpressStatus( (transitioned, status) ->
            {
                if (isAdded()) {
                    expressCard.setVisible(status == AppSettings.ExpressStatus.SUPPORTED);
                    expressCard.title.setText(expressTextBanner());
                    expressCard.setCardClicked(view -> mPresenter.showAboutExpress());
                    if (transitioned) {
                        if (mBinding != null) {
                            if (mBinding.cartCard.getModel() != null) {
                                mBinding.cartCard.getModel().updateShowDeliveryBadge(shouldShowDeliveryBadge());
                            }
                        }
                    }
                }
            }, membershipViewModel.getMembershipRepository());
    }

    /**
     * Detaches the adapter and click listeners before super, then nulls mBinding so pending
     * callbacks see the destroyed view, and finally removes the cart listeners added in
     * onCreateView.
     */
    @Override public void onDestroyView() {
        mBinding.productModulesRecyclerView.setAdapter(null);
        mBinding.cartCard.setPresenter(null);
        mBinding.orderCard.setPresenter(null);
        mBinding.signInText.setOnClickListener(null);
        mBinding.createAnAccountText.setOnClickListener(null);
        super.onDestroyView();
        mBinding = null;
        mCartManager.removeCartListener(mCartListener);
        mCartManager.setCartMetaListener(null);
    }

    /**
     * Removes the fulfillment listener added in onCreate; it was kept through view recreation
     * until now.
     */
    @Override public void onDestroy() {
        mCartManager.removeCartListener(mFulfillmentListener);
        super.onDestroy();
    }

    /**
     * Marks the analytics page dirty before super. It rebuilds the Presenter, registers the
     * eligible-orders receiver and refreshes greeting, messaging modules and express status. Then
     * it reloads carousels as needed and listens for module changes until onPause.
     */
    @Override public void onResume() {
        setCurrentAnalyticsPageDirty();

        super.onResume();
        renderMonitor.trackEventComplete((elapsedTime) -> mHomeAnalytics.trackHomePageRendered(elapsedTime));
        mPresenter = new Presenter();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mEligibleOrdersBroadcastReceiver,
            EligibleOrdersBroadcastReceiver.getIntentFilter());
        getGuestAccountOptions();
        setNewCustomerGreeting();
        updateMessagingModules();
        //Update Express status
        resolveDeliveryAndExpressStatus(mBinding.expressCard);

        String newStoreId = mProductListProvider.getStoreId();
        // For example, if the previous id was "100" and the provider now returns "200", a reload
        // is forced. If both are null or equal, the reload only happens when the adapter is empty.
        boolean needRefreshProducts = !Objects.equals(mCurrentStoreId, newStoreId);
        mCurrentStoreId = newStoreId;

        if (mBinding.cartCard.getModel() != null) {
            // Keeps the existing cart card model in line with the store id that was just read.
            mBinding.cartCard.getModel().setStoreId(mCurrentStoreId);
        }

        // reload only if store changed or on first launch
        refreshProductList(needRefreshProducts);

        mProductListProvider.addPropertyChangeListener(ProductListProvider.PROPERTY_MODULES, this);

        // Announces the greeting once after the user returns from a membership flow started from
        // the banner and is no longer a non-member; the flag is then cleared.
        if (membershipViewModel.getWasUserCapturedFromBanner() && membershipState != MembershipState.NOT_A_MEMBER) {
            AccessibilityUtil.announceTextDelayed(mBinding.signedInUserText, mBinding.signedInUserText.getText().toString(), ADA_ANNOUNCEMENT_DELAY_MS);
            membershipViewModel.setWasUserCapturedFromBanner(false);
        }

        // Notifies only if the page is visible to the user; setUserVisibleHint sends the same
        // notice when the page becomes visible later.
        if(getUserVisibleHint()) {
            notifyPageChangeToRN("HomePage");
        }
    }

    /**
     * Reloads when the store changed or the adapter is empty, and skips when the provider has no
     * modules. The taxonomy readiness result is ignored, so modules render even if the taxonomy
     * fetch failed.
     */
    private void refreshProductList(boolean needRefreshProducts) {
        if (needRefreshProducts || mProductListAdapter.getItemCount() == 0) {
            List<ProductListModule> modules = mProductListProvider.getModules();
            if (modules != null) {
                executeWhenTaxonomyIsReady(false,  readinessResult -> onProductListModules(modules));
            }
        }
    }

    @Override
    public void onPropertyChange(List<ProductListModule> oldValue, List<ProductListModule> newValue) {
        // A null list is ignored; the old list is not used because the new one rebuilds the whole
        // adapter.
        if (newValue != null) {
            executeWhenTaxonomyIsReady(false, readinessResult ->
                onProductListModules(newValue));
        }
    }

    /**
     * Rebuilds the adapter list: out-of-stock products are removed, empty modules are dropped, and
     * a banner is inserted once as the third entry. For stocked modules A, B, C the list becomes
     * A, B, Banner, C. If B has no stock, A, C, D becomes A, C, Banner, D.
     */
    private void onProductListModules(List<ProductListModule> modules) {
        List<Product> products = new ArrayList<>();
        List<Module> productModules = new ArrayList<>();

        for (ProductListModule module : modules) {
            // The copy keeps removeIf from changing the product list owned by the provider's
            // module.
            List<Product> displayProducts = new ArrayList<>(module.getProducts());
            Iterables.removeIf(displayProducts, Product::isOutOfStock);
            if (!displayProducts.isEmpty()) {
                addBannerModule(productModules);

                // Copies every field of the source module except the product list, which holds
                // only the in-stock products.
                ProductListModule moduleWithDisplayProducts = new ProductListModule(
                    module.getTitle(),
                    displayProducts,
                    module.getLink(),
                    module.getSeeAllTitle(),
                    module.getSeeAllLinkText(),
                    module.getZone(),
                    module.getType(),
                    module.getName(),
                    module.getModuleType(),
                    module.getP13nBeacon(),
                    module.getWpaBeacon());

                productModules.add(moduleWithDisplayProducts);

                products.addAll(displayProducts);

                // For sponsored modules the ads tracker's impression list is cleared before that
                // module's impressions and view are recorded.
                if (module.getWpaBeacon() != null) {
                    adsTracker.clearTrackedImpressionItems();
                    mAdsAnalytics.trackAdsModuleBeaconImpression(displayProducts, module.getWpaBeacon());
                    mAdsAnalytics.trackAdsModuleBeaconView(displayProducts, module.getWpaBeacon());
                    adsTracker.trackImpressionsBeacons(displayProducts, module.getWpaBeacon());
                }
            }
        }

        // The adapter gets the rebuilt list, and page analytics get every displayed product across
        // all modules.
        mProductListAdapter.setProductLists(productModules);
        mPageContentAnalytics.trackPageContent(products, SectionAnalytics.HOME.name());
    }

    /**
     * Adds a banner only when the list holds exactly two modules. After that the size is at least
     * three, so at most one banner is added per rebuild.
     */
    @VisibleForTesting
    void addBannerModule(List<Module> modules) {
        if (modules.size() == 2) {
            modules.add(new BannerModule());
        }
    }

    /**
     * With a cached taxonomy and no forced refresh, the listener runs at once with true. Otherwise
     * the taxonomy is fetched for the cart's store and the listener gets whether data arrived; the
     * callback is dropped if the view was destroyed meanwhile.
     */
    private void executeWhenTaxonomyIsReady(boolean forceRefresh, OnTaxonomyReadyListener listener) {
        if (mTaxonomyProvider.hasCachedTaxonomy() && !forceRefresh) {
            listener.onTaxonomyReady(true);
        } else {
            mTaxonomyProvider.fetchTaxonomy(mCartManager.getStoreId(), new CallbackSameThread<TaxonomyNode>() {

                @Override
                public void onResultSameThread(Request<TaxonomyNode> request, Result<TaxonomyNode> result) {
                    if (mBinding == null) return;
                    listener.onTaxonomyReady(result.successful() && result.hasData());
                }
            });
        }
    }

    /**
     * Nulls the Presenter right after super so callbacks that arrive while paused do nothing. It
     * records the delivery badge as seen and undoes the listener and receiver registrations made
     * in onResume.
     */
    @Override public void onPause() {
        super.onPause();
        mPresenter = null;
        updateDeliveryBadgeSeenConfig();
        mProductListProvider.removePropertyChangeListener(ProductListProvider.PROPERTY_MODULES, this);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mEligibleOrdersBroadcastReceiver);
        adsTracker.clearTrackedClickedItems();
    }

    /**
     * Only updates an existing cart card model; before updateReservationModule has built one, the
     * subtotal is not shown.
     */
    private void notifyCartSubtotal(Money subTotal) {
        if (mBinding.cartCard.getModel() != null) {
            mBinding.cartCard.getModel().setSubTotal(subTotal);
        }
    }

    /**
     * Builds carousels here so the adapter exists before onResume. The attribution deep link is
     * opened only while the resolver reports a first time, and that flag is then cleared.
     * Onboarding is marked seen. Changes in area support recompute membership state.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        setupCarousels();
        if (AttributionResolverMParticle.INSTANCE.isFirstTime()) {
            deferredDeepLink(AttributionResolverMParticle.INSTANCE.getAttributionDeepLink());
            AttributionResolverMParticle.INSTANCE.setFirstTime(false);
            mParticleEventTracker.mParticleTrackAttributionLink(AttributionResolverMParticle.INSTANCE.getAttributionDeepLink());
        }
        mAppSettings.setHasSeen(AppSettings.ShowCase.ONBOARDING, true);
        membershipViewModel.isAreaSupportedByMembership().observe(getViewLifecycleOwner(), supported -> {
            updateMembershipStatus();
        });
        observeMembershipChanges();
        onViewCreatedMonitor.trackEventComplete((renderingTime) -> mHomeAnalytics.trackRenderLoadTime("homePageRenderingPerformance", renderingTime));
    }

    /**
     * Runs only while resumed. Priority: amend coach, then the switch-to-delivery showcase, then
     * filling the cards. Signed-in users fetch orders and request eligible orders, whose answer
     * comes through the broadcast receiver. Anonymous users without ready fulfillment are sent
     * back to StartupActivity; others get a forced cart card.
     */
    private void updateMessagingModules() {
        ELog.d(this, "updateMessagingModules");
        if (mPresenter == null) return;
        //Start Modules
        if (mBinding.orderCard.getModel() != null) {
            updateReservationModule();
        }
        // OrderCard in placed state (Next Order)
        if (shouldShowAmendCoach()) {
            mPresenter.showAmendCoach();
        //Setup Cart
        } else if (shouldShowSwitchToDelivery()) {
            updateReservationModule();
            if (!mAppSettings.hasSeen(AppSettings.ShowCase.HOMESCREEN_CHANGE_FULFILLMENT)) {
                mPresenter.showShowCaseView();
            }
        //Next Order - CheckIn
        } else {
            //Populating Cards
            mBinding.orderCard.setProgressVisible(true);
            if (mAccountManager.isAuthenticated()) {

                fetchRecentOrders();

                CheckInSdk.getInstance().getCheckInEligibleOrders(mAccountManager.getCustomerId());
            } else if (!mCartManager.isFulfillmentReady()) {
                // The access point and zip code are reset, and the new task flags clear this
                // activity stack, so startup runs again from scratch.
                mAccountSettings.resetAccessPointAndZipCode();
                startActivity(new Intent(getContext(), StartupActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                updateReservationModule(true);
            }
        }
    }

    /**
     * Takes the previous order from the first cached recent-orders entry, then asks
     * NextOrderProvider asynchronously. The callback hides the progress bar, stores the next
     * order, posts the trigger and starts the tipping checks for the previous order.
     */
    @VisibleForTesting
    void fetchRecentOrders() {
        if (mBinding == null) {
            return;
        }

        RecentOrders recentOrders = mCustomerManager.getCachedRecentOrders().isEmpty() ? null : mCustomerManager.getCachedRecentOrders().get(0);
        if (recentOrders != null && recentOrders.getOrderPrevious() != null) {
            mPreviousOrder = recentOrders.getOrderPrevious();
        }
        mNextOrderProvider.nextOrder(( hasPendingOrders, nextOrder, error) -> {
            if (mBinding == null) {
                return;
            }
            if (mBinding.orderCard != null) {
                mBinding.orderCard.setProgressVisible(false);
            }
            mNextOrder = nextOrder;

            // triggers -> onChange()
            triggerPopulateRecentOrders();

            if(mPreviousOrder != null) {
               showTippingScreen(mPreviousOrder);
            }
        });
    }

    /**
     * Package-visible wrapper around CartUtil so tests can replace the cart existence check.
     */
    boolean verifyCartExistence(CartManager cartManager) {
        return CartUtil.verifyCartExistence(cartManager);
    }

    /**
     * If the cart is missing, it checks once more and waits 500 ms for the result. The second
     * result is only logged and the cards are populated either way. That step is posted to the
     * main looper because RxJava's delay emits on its computation scheduler.
     */
    @VisibleForTesting
    void verifyCartAndPopulateRecentOrders() {
        // verifying whether the current cart still exists before populating the order card
        boolean isExistingCart = verifyCartExistence(mCartManager);

        if (!isExistingCart) {
            obtainDelayedVerifyCartObservable() // sleep for 0.5s and try verify again
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        ELog.e("CART_DB_LOG", "Error while checking cart existence", e);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Boolean isExistingCart) {
                        if (!isExistingCart) {
                            ELog.i("CART_DB_LOG", "verifyCartAndPopulateRecentOrders cart doesn't exist");
                        }

                        // populate recent orders regardless of the result
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (mBinding != null) {
                                populateRecentOrders();
                            }
                        });
                    }
                });
        } else {
            populateRecentOrders();
        }
    }

    /**
     * Posts a new Object so the observer always fires; callers on background threads work because
     * postValue hands off to the main thread.
     */
    void triggerPopulateRecentOrders() { populateRecentOrdersTrigger.postValue(new Object()); }

    /**
     * fromCallable runs the check when the Observable is subscribed, and delay holds back its
     * result for 500 ms before onNext.
     */
    Observable<Boolean> obtainDelayedVerifyCartObservable() {
        return Observable.fromCallable(() -> verifyCartExistence(mCartManager))
            .delay( 500, TimeUnit.MILLISECONDS);
    }

    /**
     * The next order is placed first so the previous order fills the card only when it is empty.
     * The cart card is rebuilt last because it reads the order card's state.
     */
    void populateRecentOrders() {
        populateNextOrder();
        populatePreviousOrder();
        updateReservationModule();
    }

    //Populate most recent
    private void populateNextOrder() {
        // Chooses the order card in priority order: arrived, checked in, ready for check-in, plain
        // next order, none. The earlier state is captured so analytics fire only when the card
        // enters a check-in state, not on every redraw.
        LayoutOrderCardBinding orderCard = mBinding.orderCard;
        OrderCardViewModel.State state = null;
        if (orderCard != null && mBinding.orderCard.getModel() != null) {
            state = mBinding.orderCard.getModel().getState();
        }

        // CheckInUtil.hasStatus is given the statuses map and the three names CHECKED_IN, ACCEPTED
        // and READY.
        boolean isCheckInReady = CheckInUtil.hasStatus(checkInOrdersStatuses,
            "CHECKED_IN", "ACCEPTED", "READY");

        // Arrival takes precedence over every other state; the check-in order is null when the
        // eligible list is empty.
        if (CheckInSdk.getInstance().isLocationServiceRunning() && CheckInSdk.getInstance().hasArrived()) {
            PegasusOrder checkInOrder = checkInEligibleOrders.isEmpty() ? null : checkInEligibleOrders.get(0);

            mBinding.orderCard.setModel(orderCardViewModelFactory.create(getContext(), mNextOrder, checkInOrder));
            mBinding.orderCard.getModel().setState(OrderCardViewModel.State.ARRIVED);
            mBinding.notifyPropertyChanged(BR._all); // notifyChanges
        } else if (CheckInSdk.getInstance().isLocationServiceRunning() && isCheckInReady) {
            //Analytics - Home Page - Checked In
            if (state != OrderCardViewModel.State.CHECKED_IN) {
                // Sent only when the card was not already CHECKED_IN, so repeated redraws do not
                // repeat the confirmation event.
                analytics.trackEvent(new AniviaEventAsJson.Builder("message")
                    .putString("messageType", "confirmation")
                    .putString("pageName", "homePage")
                    .putString("childPage", "checkinHomeConfirmed"));
            }

            PegasusOrder checkInOrder = checkInEligibleOrders.size() > 0 ? checkInEligibleOrders.get(0) : null;
            mBinding.orderCard.setModel(orderCardViewModelFactory.create(getContext(), mNextOrder, checkInOrder));
            mBinding.orderCard.getModel().setState(OrderCardViewModel.State.CHECKED_IN);
            mBinding.notifyPropertyChanged(BR._all); // notifyChanges
        } else if (checkInEligibleOrders.size() > 0) {
            // Entry type is "sms" when the activity intent's arg:entry_type extra equals
            // "web_link", otherwise "organic".
            String sourceEntryType = "web_link".equals(ContextUtil.getIntentStringExtra(getActivity(), "arg:entry_type"))
                ? "sms"
                : "organic";

            //Analytics - Home Page - CheckIn Module
            if (state != OrderCardViewModel.State.READY_FOR_CHECKIN) {
                // Sent only on the change into READY_FOR_CHECKIN, for the same reason as the
                // checked-in event above.
                analytics.trackEvent(new AniviaEventAsJson.Builder("moduleView")
                    .putString("pageName", "homePage")
                    .putString("moduleType", "checkIn")
                    .putString("entryType", sourceEntryType));
            }

            PegasusOrder checkInOrder = checkInEligibleOrders.get(0);
            mBinding.orderCard.setModel(orderCardViewModelFactory.create(getContext(), mNextOrder, checkInOrder));
            mBinding.orderCard.getModel().setState(OrderCardViewModel.State.READY_FOR_CHECKIN);
            mBinding.notifyPropertyChanged(BR._all); // notifyChanges
        } else if (mNextOrder != null) {
            // No state is set here; the card keeps whatever state the factory derives from the
            // order.
            mBinding.orderCard.setModel(orderCardViewModelFactory.create(getContext(), mNextOrder, null));

            mBinding.notifyPropertyChanged(BR._all); // notifyChanges

            if (OrderCardViewModel.State.PLACED.equals(mBinding.orderCard.getModel().getState())) {
                mHomeAnalytics.trackChangeOrderShown(mNextOrder.getId());
            }

            // Queues the amend coach for a placed order whose coach is unseen; the next
            // updateMessagingModules call shows it through shouldShowAmendCoach.
            if (mNextOrder.getStatus() == com.miroro.grocery.schema.model.OrderStatus.PLACED && !mAppSettings.hasSeen(AppSettings.ShowCase.HOMESCREEN_AMEND)) {
                mAppSettings.setShouldShowAmendCoach(true);
            }

            if (OrderCardViewModel.State.SHOW_SUBS_NILS.equals(mBinding.orderCard.getModel().getState())) {
                mHomeAnalytics.trackSubsNilsModuleView(mNextOrder.getSubsAndNilsCtaStatus());
            }

            // Logs the order id, whether it is check-in ready, and a five-character token prefix
            // or "<empty>".
            ELog.i(
                this,
                String.format(
                    Locale.US,
                    "next order id: %s, is ready for checkin: %b, token: %s",
                    mNextOrder.getId(),
                    mNextOrder.getStatus() == com.miroro.grocery.schema.model.OrderStatus.CHECKIN_READY,
                    TextUtils.isEmpty(mNextOrder.getCheckInToken()) ? "<empty>" : mNextOrder.getCheckInToken().substring(0, 5)));

            // track home page order status only for for In-Home order.
            if (mNextOrder.getFulfillment() != null && mNextOrder.getFulfillment().getType().isInHomeDelivery()) {
                // Reports status only for in-home delivery orders, as the comment above says.
                mHomeAnalytics.trackInHomeOrderStatusChange(mNextOrder.getStatus());
            }
        } else {
            // With no check-in order and no next order the card model is cleared;
            // populatePreviousOrder may fill it again.
            mBinding.orderCard.setModel(null);
            mBinding.notifyPropertyChanged(BR._all); // notifyChanges
        }
    }

    //Populate previous order
    //Show feedback if applicable
    private void populatePreviousOrder() {
        // Runs after populateNextOrder; a null previous order leaves the card as it is.
        if (mPreviousOrder != null) {
            showFeedbackButton(mPreviousOrder);
        }
    }

    /**
     * The previous order only takes the card when it is empty or in NONE, so next-order and
     * check-in cards always win.
     */
    private void showFeedbackButton(Order previousOrder) {
        if (mBinding.orderCard.getModel() == null ||
            mBinding.orderCard.getModel().getState() == OrderCardViewModel.State.NONE) {
            OrderCardViewModel orderCardViewModel = previousOrder != null ?
                orderCardViewModelFactory.create(getContext(), previousOrder, null) : null;
            mBinding.orderCard.setModel(orderCardViewModel);
        }
    }

    /**
     * Resets both flags to false and removes earlier observers so repeated calls do not stack
     * handlers. The full-screen prompt observes with the fragment lifecycle, the card with the
     * view lifecycle. New observers first get false, which clears the card, and then
     * refreshTippingEligibility sets the real values.
     */
    private void showTippingScreen(Order previousOrder){
        tippingEligible.setValue(false);
        tippingHomeSectionEligible.setValue(false);
        tippingEligible.removeObservers(this);
        tippingHomeSectionEligible.removeObservers(getViewLifecycleOwner());
        // Opens the tipping screen at most once per previous order id: the id is marked prompted
        // before launch, and the result comes back as TIPPING_REQUEST.
        tippingEligible.observe(this, eligible -> {
            if(getActivity() == null || getActivity().isFinishing() || previousOrder == null){
                return;
            }
            if( eligible && !mDriverTippingManager.isTippingPromptedOnHomeScreen(previousOrder.getId())){
                mDriverTippingManager.setPromptedOnHomeScreen(previousOrder.getId(), true);
                TippingSource tippingSource = new TippingSource(previousOrder.getId(), TippingEntryType.HOMEPAGE);
                mTippingAnalytics.setTippingSource(tippingSource);
                mTippingAnalytics.trackTippingScreenPageViewEvent();
                startActivityForResult(DriverTippingActivity.createIntent(getActivity(), previousOrder)
                    .putExtra( "arg:entryType", TippingEntryType.HOMEPAGE), DriverTippingActivity.TIPPING_REQUEST);
            }
        });

        // Eligible orders get a new card model in READY state bound to the previous order;
        // otherwise the card is removed.
        tippingHomeSectionEligible.observe(getViewLifecycleOwner(), eligible-> {
            if(eligible){
                DriverTippingHomeSectionViewModel model = lazyDriverTippingHomeSectionViewModelFactory.get().create(getContext(), getViewLifecycleOwner());
                mBinding.driverTipCard.setModel(model);
                mBinding.driverTipCard.getModel().setState(DriverTippingHomeSectionViewModel.State.READY);
                mBinding.driverTipCard.getModel().setOrder(previousOrder);
                mTippingAnalytics.trackTippingModuleViewEventFromHomePage();
            }else {
                mBinding.driverTipCard.setModel(null);
            }
        });

        refreshTippingEligibility(previousOrder);
    }

    /**
     * A null previous order leaves both eligibility flags as they are.
     */
    void refreshTippingEligibility(Order previousOrder) {
        if (previousOrder != null) {
            checkTippingEligibility(previousOrder);
            checkTippingHomeSectionEligibility(previousOrder);
        }
    }

    @VisibleForTesting
    void checkTippingHomeSectionEligibility(Order previousOrder) {
        tippingHomeSectionEligible.setValue(mDriverTippingManager.tippingHomeSectionEligible(previousOrder));
    }

    public void checkTippingEligibility(Order previousOrder) {
        tippingEligible.setValue(mDriverTippingManager.eligibleOrder(previousOrder));
    }

    /**
     * Opens the live tracker for the next order with the home origin for page-view analytics.
     */
    private void onTrackOrder(Order nextOrder) {
        getActivity().startActivity(LocationTrackerActivity.createIntent(getContext(), nextOrder.getId(), Origin.HOME.toPageViewAnalytics()));
    }


    /**
     * Builds the cart card only when the cart's fulfillment is ready.
     */
    private void updateReservationModule() {
        updateReservationModule(false);
    }

    /**
     * Needs a view, a context, and either force or ready fulfillment. The max total is zero for
     * non-delivery carts. hasOrder is set only when the switch-to-delivery prompt is not showing,
     * and is true when the order card holds a non-NONE model.
     */
    private void updateReservationModule(boolean force) {
        if (mBinding != null && getContext() != null && (force || mCartManager.isFulfillmentReady())) {
            mBinding.cartCard.setModel(mCartCardViewModelFactory.create(getContext(), mCartManager.getFulfillment(),
                mCartManager.getReservation(), mCartManager.getCartInfo().getMinTotalForCheckout(), getMaxTotalForCheckout(),
                mCartManager.getSubtotal(), shouldShowSwitchToDelivery(), shouldShowDeliveryBadge(), mCurrentStoreId));
            if (!shouldShowSwitchToDelivery()) {
                mBinding.cartCard.getModel().setHasOrder(mBinding.orderCard.getModel() != null && mBinding.orderCard.getModel().getState() != OrderCardViewModel.State.NONE);
            }

            if (mCartManager.getFulfillment().getType().isInHomeDelivery()) {
                mHomeAnalytics.trackReservationChange(mCartManager.getReservation());
            }
        }
    }

    /**
     * For example, a pickup cart or any anonymous user gets MoneyUtil.ZERO; only delivery carts
     * get the cart's maximum checkout total.
     */
    private Money getMaxTotalForCheckout() {
        return isDelivery() ? mCartManager.getCartInfo().getMaxTotalForCheckout() : MoneyUtil.ZERO;
    }

    public boolean isDeliveryAvailable() {
        return mAccountManager.isDeliveryAvailable();
    }

    /**
     * True only when the cache is non-empty, its first entry has a previous order, and tipping is
     * enabled on that order.
     */
    public boolean isPreviousOrderTipEligible() {
        return (!mCustomerManager.getCachedRecentOrders().isEmpty() &&
            mCustomerManager.getCachedRecentOrders().get(0).getOrderPrevious() != null &&
            mCustomerManager.getCachedRecentOrders().get(0).getOrderPrevious().isTippingEnabled());
    }

    private boolean shouldShowDeliveryBadge() {
        return mAccountManager.shouldShowDeliveryBadge(AccountManager.DeliveryBadgeScreen.HOME);
    }

    /**
     * True only while its showcase is unseen, the cart has no reservation or items, and the
     * fulfillment is not delivery. A false result marks the showcase seen for good. For example, a
     * cart with one item returns false now and on every later call.
     */
    private boolean shouldShowSwitchToDelivery() {
        boolean shouldShowSwitchToDelivery = !mAppSettings.hasSeen(AppSettings.ShowCase.HOMESCREEN_CHANGE_FULFILLMENT)
            && !doesCartConfirmFulfillment()
            && !isDelivery();

        if (!shouldShowSwitchToDelivery) {
            mAppSettings.setHasSeen(AppSettings.ShowCase.HOMESCREEN_CHANGE_FULFILLMENT, true);
        }

        return shouldShowSwitchToDelivery;
    }

    /**
     * Anonymous users always count as non-delivery, whatever the cart's fulfillment type.
     */
    public boolean isDelivery() {
        if (mAccountManager.isAnonymous()) {
            return false;
        }

        return mCartManager.getFulfillment().getType().isDelivery();
    }

    /**
     * Needs the flag set by populateNextOrder and an unseen coach; pressing got-it in
     * showAmendCoach marks it seen.
     */
    private boolean shouldShowAmendCoach() {
        return mAppSettings.shouldShowAmendCoach() && !mAppSettings.hasSeen(AppSettings.ShowCase.HOMESCREEN_AMEND);
    }

    /**
     * A reservation or at least one cart item confirms the fulfillment, and that also marks the
     * change-fulfillment showcase seen.
     */
    private boolean doesCartConfirmFulfillment() {
        boolean doesCartConfirmFulfillment = mCartManager.getReservation() != null || mCartManager.getItemCount() > 0;

        if (doesCartConfirmFulfillment) {
            mAppSettings.setHasSeen(AppSettings.ShowCase.HOMESCREEN_CHANGE_FULFILLMENT, true);
        }
        return doesCartConfirmFulfillment;
    }

    /**
     * Does nothing while the Presenter is null. Product taps open details. A more or view-all tap
     * dispatches the module link when it is non-empty, and also tracks the tap when the header's
     * view-all view was pressed. Both scroll listeners re-check module visibility.
     */
    private void setupCarousels() {
        if (mPresenter == null) return;
        OnProductClickedListener productClickedListener =
            (Product selectedProduct, View sharedElement) ->
                DetailsFragmentController.launchProductDetails(selectedProduct, sharedElement, "HomePage");

        mProductListAdapter = new ProductListAdapter(mCartManager, mFavoritesProvider, mAccountManager, mFeaturesManager,
            mItemPageAccessAnalytics, SectionAnalytics.HOME.name(), adsTracker, mHomeAnalytics, analytics.getVisitorId());

        mProductListAdapter.setOnProductClickedListener(productClickedListener);

        mProductListAdapter.setOnMoreClickedListener((module, itemView) -> {
                String link = module.getLink();
                Context context = getContext();
                if (context == null)
                    return;

                if (!TextUtils.isEmpty(link)) {
                    handleProductCarouselDeepLinkClick(context, link, module);
                }
                if (itemView.getId() == R.id.product_carousel_header_viewall)
                    mHomeAnalytics.trackViewAllClicked(module.getTitle(), module.getSeeAllLinkText());
            }
        );

        mBinding.productModulesRecyclerView.setAdapter(mProductListAdapter);
        mBinding.productModulesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracks only once the list has stopped scrolling, so a fling produces one
                // visibility check instead of many.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                    trackModulesView();
            }
        });

        // The outer scroll view reports every scroll step, so visibility is checked each time it
        // moves.
        mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
            trackModulesView());
    }

    /**
     * Uses each position as a child index of the list. Banners count when visible on screen and
     * carousels when visible inside the scroll view. Positions already in the tracked list are
     * skipped, so each module is reported once.
     */
    private void trackModulesView() {
        for (Integer banner : adsTracker.getBannerPositionsList()) {
            int bannerPosition = banner;
            if (!mHomeAnalytics.getTrackedModulesList().contains(bannerPosition))
                if (ViewUtil.isViewVisibleOnScreen(mBinding.productModulesRecyclerView.getChildAt(bannerPosition)))
                    mHomeAnalytics.trackModuleView(bannerPosition, true, true, null, null);
        }

        for (Integer carousel : mHomeAnalytics.getCarouselsPositionsList()) {
            int carouselsPosition = carousel;
            if (!mHomeAnalytics.getTrackedModulesList().contains(carouselsPosition))
                if (ViewUtil.isViewVisibleInsideParent(mBinding.productModulesRecyclerView.getChildAt(carouselsPosition), mBinding.scrollView))
                    mHomeAnalytics.trackModuleView(carouselsPosition, false, true, mProductListAdapter.getCarouselProductListViewModel(carouselsPosition).getProductListModule(), mFavoritesProvider);
        }
    }

    /**
     * Sends the link according to its carousel link type. The handler results for category and
     * products links decide whether the invalid-link log is written. Favorites, manual shelves and
     * unknown types keep the success value true.
     */
    private void handleProductCarouselDeepLinkClick(
        Context context, String link, ProductListModule module) {

        boolean isSuccessfulDispatch = true;
        HomeCarouselLinkHandler.DeepLinkType type =
            mCarouselLinkHandler.getHomePageCarouselLinkType(context, link, module);

        switch (type) {
            case CATEGORY_PAGE:
                isSuccessfulDispatch = mCarouselLinkHandler.handleCPLink(context, link);
                break;
            case FAVORITE:
                // Favorites navigation happens only when the context implements
                // NavigationListener; otherwise the tap does nothing.
                if (context instanceof NavigationListener) {
                    ((NavigationListener) context).navigateTo(NavigationListener.Tags.FAVORITES);
                }
                break;
            case MANUAL_SHELF:
                // A manual shelf opens only while resumed, since the Presenter is null when
                // paused.
                if(mPresenter != null) mPresenter.showProductList(module);
                break;
            case PRODUCTS:
                isSuccessfulDispatch = mCarouselLinkHandler.handleTaxonomyLink(context, link);
                break;
            default:
                ELog.d(this, "Unknown carousel link: " + link);
        }
        if (!isSuccessfulDispatch) {
            ELog.i(this, "Invalid carousel link: " + link + " link type: " + type);
        }
    }

    /**
     * Results arrive before onResume, so the Presenter is recreated here if needed. The express,
     * tipping and membership checks run independently. The book-slot, amend and checkout branch
     * form one chain: checkout logic sees only results the first two do not match.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(mPresenter == null){
            mPresenter = new Presenter();
        }
        if (requestCode == EXPRESS_MESSAGE && resultCode == Activity.RESULT_FIRST_USER) {
            mPresenter.displaySlotSelectionFragment(true);
        }
        if (requestCode == BOOK_SLOT_REQUEST && resultCode == Activity.RESULT_OK) {
            mPresenter.bookSlotClicked();
        } else if (requestCode == ORDER_AMEND_REQUEST && resultCode == Activity.RESULT_FIRST_USER) {
            mPresenter.showFulfillmentSelection(FulfillmentActivity.TAB_SELECT_DELIVERY);
        } else if (mCheckoutLogic != null) {
            mCheckoutLogic.onActivityResult(requestCode, resultCode, data);
        }
        // Any tipping result rechecks eligibility so the card reflects a tip just given;
        // TIPPING_DONE also shows a confirmation snackbar.
        if (requestCode == DriverTippingActivity.TIPPING_REQUEST) {
            refreshTippingEligibility(mPreviousOrder);
            if (resultCode == DriverTippingActivity.TIPPING_DONE) {
                Snackbar.make(mBinding.getRoot(), R.string.driver_tipping_completed, Snackbar.LENGTH_LONG)
                    .show();
            }
        }
        if (requestCode == MEMBERSHIP_REQUEST && resultCode == Activity.RESULT_OK) {
            //Called after Membership Creation has completed, Go to Membership Page
            if (mAccountSettings.getMembershipPendingRedirect()) return;
            mAccountSettings.setMembershipPendingRedirect(true);
            mPresenter.membershipClicked();
        }
        handleOrderAmendRequestResult(requestCode, resultCode, data);
    }

    /**
     * OK opens details for the "orderId" extra, or an empty id when there is no data, which
     * openOrderDetailsPage ignores. Every result for this code clears the cached next order and
     * fetches again so the card shows the changes.
     */
    @VisibleForTesting
    void handleOrderAmendRequestResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == ORDER_AMEND_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                String orderId = data != null ? data.getStringExtra("orderId") : "";

                openOrderDetailsPage(orderId);
            }
            //For all requests, re-fetch the next order.
            mNextOrderProvider.invalidateCachedNextOrder();
            fetchRecentOrders();
        }
    }

    @VisibleForTesting
    void openOrderDetailsPage(String orderId) {
        // Null or empty ids open nothing.
        boolean orderIdIsValid = !Strings.isNullOrEmpty(orderId);
        if(orderIdIsValid)
        startActivity(OrderDetailsActivity.createIntent(getContext(), orderId, Origin.HOME));
    }

    /**
     * Reserves the slot for the address of the current fulfillment. Results that arrive while
     * paused are dropped. Success shows a toast; failure shows a retry snackbar that calls this
     * method again, and logs the error.
     */
    private void saveSlot(final Slot slot) {
        mCartManager.reserveSlot(
            slot,
            mCartManager.getFulfillment().getAddress().getId(),
            new CartManager.SingleCallback() {
                @Override
                public void onResult(boolean success, CxoError error) {
                    if (mPresenter == null) return;
                    if (success) {
                        String successfulMessageToDispaly = "Your time was reserved.";
                        showToast(successfulMessageToDispaly);
                    } else {
                        mPresenter.showSlotRetrySnackbar(slot);
                        ELog.e(this, "Slot reservation failed, error: "
                            + error.getError()
                            + " description: " + error.getDescription());
                    }
                }
            });
    }

    @VisibleForTesting
    public Button getBookSlotButton() {
        return mBinding.cartCard.bookSlotButton;
    }

    /**
     * Reports whether SingleClickGuard is currently blocking the book-slot button, which stops
     * double taps from opening the flow twice.
     */
    public boolean isBookSlotButtonGuarded() {
        return SingleClickGuard.isGuarded(getBookSlotButton());
    }

    /**
     * The Presenter reads the membership view model, features, cart, account and customer managers
     * through these accessors, and tests can too.
     */
    public MembershipViewModel getMembershipViewModel() {
        return membershipViewModel;
    }

    public FeaturesManager getFeaturesManager() {
        return mFeaturesManager;
    }

    public CartManager getCartManager() {
        return mCartManager;
    }

    public Presenter getPresenter() {
        return mPresenter;
    }

    public AccountManager getAccountManager(){
        return mAccountManager;
    }

    public CustomerManager getCustomerManager(){
        return mCustomerManager;
    }

    /**
     * Skipped when detached; UriHandler turns the attribution response into the intent that is
     * started.
     */
    private void deferredDeepLink(AttributionResponse response) {
        if (getActivity() == null) {
            return;
        }
        startActivity(mUriHandler.getIntent(response, getActivity()));
    }

// region - view model
    public class Presenter implements ModulesPresenter {

        /**
         * Presenter methods run as click handlers bound to the cards. This one opens the in-home
         * live URL in a view intent only when that feature is enabled.
         */
        @Override public void watchLiveClicked() {
            if (mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.IN_HOME_LIVE_URL)) {
                String url = mFeaturesManager.getInHomeLiveURL();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        }

        /**
         * Marks the confirm-fulfillment showcase seen. With a reservation it goes to slot booking.
         * Otherwise it opens the tab for the fulfillment's type class: delivery gives the delivery
         * tab, in-home gives the in-home tab, and anything else keeps the pickup default.
         */
        @Override public void changeFulfillmentClicked() {
            mAppSettings.setHasSeen(AppSettings.ShowCase.HOMESCREEN_CONFIRM_FULFILLMENT, true);

            if (mCartManager.getReservation() != null) {
                bookSlotClicked();
            } else if (mPresenter != null) {
                //Open the fulfillment selection matching the current fulfillment type class
                int fulfillmentSelection = FulfillmentActivity.TAB_SELECT_PICKUP;
                switch(mCartManager.getFulfillment().getType().getTypeClass()) {
                    case FulfillmentType.DELIVERY_CLASS: fulfillmentSelection = FulfillmentActivity.TAB_SELECT_DELIVERY;break;
                    case FulfillmentType.IN_HOME_DELIVERY_CLASS: fulfillmentSelection = FulfillmentActivity.TAB_IN_HOME_DELIVERY;break;
                }
                showFulfillmentSelection(fulfillmentSelection);
            }
        }

        /**
         * Anonymous users go through ORDER_AMEND_REQUEST so a RESULT_FIRST_USER reply can open the
         * delivery tab and refetch the order; signed-in users get a plain start.
         */
        @VisibleForTesting
        void showFulfillmentSelection(int fulfillmentState) {
            FragmentActivity activity = getActivity();
            if (activity == null) return;
            if (mAccountManager.isAnonymous()) {
                startActivityForResult(FulfillmentActivity.createIntent(activity, fulfillmentState, Origin.OTHER), ORDER_AMEND_REQUEST);
            } else {
                startActivity(FulfillmentActivity.createIntent(activity, fulfillmentState, Origin.OTHER));
            }
        }

        /**
         * Slot-abuse handling applies when its flow flag is on and either the cart-items check is
         * off or the cart is empty. For example, flow on, check on and 3 items gives false, so the
         * normal path runs. The normal path respects the click guard and sends guests to sign-in
         * first.
         */
        @Override public void bookSlotClicked() {
            if (getContext() == null) {
                return;
            }
            boolean handleUseCasesWhenSlotAbuseEnabled = (getFeaturesManager().isFeatureEnabled(FeaturesManager.Feature.SLOT_ABUSE_FLOW))
                    && (!getFeaturesManager().isFeatureEnabled(FeaturesManager.Feature.SLOT_ABUSE_CART_ITEMS_CHECK) || getCartManager().getItemCount()==0);
            if(handleUseCasesWhenSlotAbuseEnabled){
                //Start abuse control logic only if the cart is empty or the cart items check is off
                handleUseCasesWhenSlotAbuseEnabled();
            }else if(!isBookSlotButtonGuarded()){
              if (getAccountManager().isAnonymous()) {
                  //Startup Sign in flow.
                  startActivityForResult(AccountActivity.createIntent(getContext(), null, Mode.REGISTER_GUEST, false), BOOK_SLOT_REQUEST);
              } else {
                  displaySlotSelectionFragment(false);
              }
            }
        }

        /**
         * Guarded taps are ignored. Guests sign in first. Customers with no saved payments and no
         * orders must add a card through the abuse dialog. Everyone else goes straight to slot
         * selection.
         */
        public void handleUseCasesWhenSlotAbuseEnabled() {
            if(isBookSlotButtonGuarded()) return;
            if (getAccountManager().isAnonymous()) {
                //Startup Sign in flow.
                startActivityForResult(AccountActivity.createIntent(getContext(), null, Mode.REGISTER_GUEST, false), BOOK_SLOT_REQUEST);
            } else if(
                //No payments & No Order history then start abuse cc flow
                getCustomerManager().getPayments().size() == 0 && getCustomerManager().getOrderCount() == 0
            ){
                showSlotAbuseFlowDialog();
            } else {
                displaySlotSelectionFragment(false);
            }
        }

        /**
         * Records the delivery badge before setting the flag, because the record is skipped while
         * the flag is true. The membership state is captured so the dismiss callback can announce
         * the greeting if the user became OPT_IN inside the dialog. The other callback only
         * rebuilds the cart card.
         */
        @SuppressWarnings({"Convert2Lambda", "Anonymous2MethodRef"})
        protected void displaySlotSelectionFragment(boolean needReservationReserveOnly) {
            if(getActivity() == null) {
                return;
            }
            updateDeliveryBadgeSeenConfig();
            isBookSlotFragmentAdded = true;
            MembershipState tempMembershipState = membershipState;
            GroceryDialogFragment dialogFragment = slotSelectionFragmentFactory
                .createSlotSelectionFragment(mFeaturesManager,
                    SlotSelectionFragment.Mode.DEFAULT,
                    mCartManager.getFulfillment(),
                    mCartManager.getReservation(),
                    mCheckoutManager.getOrderInfo(),
                    Origin.OTHER, "standalone",
                    null,
                    false,
                    needReservationReserveOnly,
                    null,
                    dialog -> {
                        updateReservationModule();
                        isBookSlotFragmentAdded = false;
                        if (tempMembershipState != MembershipState.OPT_IN && membershipState == MembershipState.OPT_IN) {
                            AccessibilityUtil.announceTextDelayed(mBinding.signedInUserText, mBinding.signedInUserText.getText().toString(), AccessibilityUtil.ANNOUNCE_TEXT_DELAY_MS);
                        }
                    },
                    dialog -> updateReservationModule(), null);
            // Shown in the activity's fragment manager under the dialog class's simple name as its
            // tag.
            dialogFragment.show(HomeFragment.this.getActivity().getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
        }

        /**
         * Does nothing while the dialog is showing and reuses the dialog built the first time. Add
         * card starts the abuse flow when an activity is present; cancel dismisses. Both buttons
         * are tracked.
         */
        protected void showSlotAbuseFlowDialog() {
            if(mStartSlotAbuseDialog !=null && mStartSlotAbuseDialog.isShowing())
                return;

            if(mStartSlotAbuseDialog == null){
                mStartSlotAbuseDialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.verification_required_title)
                    .setMessage(R.string.payments_credit_card_required)
                    .setPositiveButton(R.string.payments_add_card, (dialog, which) -> {
                        mCheckoutAnalytics.trackSlotAbuseHomePageAddCard();
                        if(getActivity() != null) {
                            SlotAbuseFlowUtil.Companion.getInstanceUtil().startSlotAbuseFlow(getActivity());
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                      mCheckoutAnalytics.trackSlotAbuseHomePageCancel();
                      dialog.dismiss();
                    })
                    .create();
            }
            mStartSlotAbuseDialog.show();
        }

        /**
         * Uses the cart card model's checkoutStarting flag to block a second start. The flag is
         * reset when checkout is cancelled or the express check finishes. A failure to fetch
         * payments also shows a toast.
         */
        @SuppressWarnings({"Convert2Lambda", "Anonymous2MethodRef"})
        @Override public void checkoutClicked() {
            final CartCardViewModel vm = mBinding.cartCard.getModel();
            if (vm.isCheckoutStarting()) {
                return;
            }
            vm.setCheckoutStarting(true);
            mCheckoutLogic = CheckoutLogic.start(HomeFragment.this, mCartManager, mCheckoutManager,
                mCustomerManager,  mFulfillmentManager, mAppSettings, mFeaturesManager, "homePage",
                new CheckoutLogic.OnCheckoutListener() {

                    @Override public void onCanceled(CheckoutLogic.OnCheckoutListener.CancelReason reason) {
                        if (reason == CheckoutLogic.OnCheckoutListener.CancelReason.FAILED_FETCHING_PAYMENTS)
                            showToast("Failed fetching payments");
                        vm.setCheckoutStarting(false);
                    }

                    @Override public void onExpressCheckFinished() {
                        vm.setCheckoutStarting(false);
                    }
                });
        }

        /**
         * Check-in needs Play services. When they are available, CheckInActivity starts with the
         * next order and the first eligible order. Otherwise Play services shows its error dialog.
         * The button tap is tracked in both cases.
         */
        @Override public void checkinClicked() {
            if(getContext() == null){
                return;
            }
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int isServiceAvailable = googleApiAvailability.isGooglePlayServicesAvailable(getContext());

            if (isServiceAvailable == ConnectionResult.SUCCESS) {
                PegasusOrder pegasusOrder = checkInEligibleOrders.size() > 0 ? checkInEligibleOrders.get(0) : null;
                startActivity(CheckInActivity.createIntent(getContext(), mNextOrder, pegasusOrder));
            } else {
                ELog.i(this, "Google play service is not available or not enabled, availability status:" + isServiceAvailable);
                googleApiAvailability.showErrorDialogFragment(getActivity(), isServiceAvailable, 0);
            }

            String sourceEntryType = "web_link".equals(ContextUtil.getIntentStringExtra(getActivity(), "arg:entry_type"))
                ? "sms"
                : "organic";

            //Analytics - Home Page - CheckIn Module
            analytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                    .putString("buttonName", "checkIn")
                    .putString("pageName", "homePage")
                    .putString("section", "checkIn")
                    .putString("entryType", sourceEntryType));
        }

        /**
         * Checked-in and arrived cards reopen check-in. Ready cards open details for the first
         * eligible order, with a null id when the list is empty. Every other state opens details
         * for the next order.
         */
        @Override public void orderClicked() {
            OrderCardViewModel.State state = mBinding.orderCard.getModel().getState();
            if (OrderCardViewModel.State.CHECKED_IN.equals(state) || OrderCardViewModel.State.ARRIVED.equals(state)) {
                checkinClicked();

            } else if (OrderCardViewModel.State.READY_FOR_CHECKIN.equals(state)) {
                //Start Order Details activity for CheckIn flow
                String eligibleOrderId = checkInEligibleOrders.size() > 0 ? checkInEligibleOrders.get(0).getId() : null;
                startActivity(OrderDetailsActivity.createIntent(getContext(), eligibleOrderId, Origin.HOME));


            } else {
                String orderId = mNextOrder.getId();
                startActivity(OrderDetailsActivity.createIntent(getContext(), orderId, Origin.HOME));
            }
        }

        /**
         * Opens the account screen in guest registration mode; the create-account handler below
         * uses CREATE_ACCOUNT with the other flag set to true.
         */
        @Override public void showSignInScreen() {
            if (getContext() == null) {
                return;
            }
            startActivity(AccountActivity.createIntent(getContext(), null, Mode.REGISTER_GUEST, false));
        }

        @Override public void showCreateAccountScreen() {
            if (getContext() == null) {
                return;
            }
            startActivity(AccountActivity.createIntent(getContext(), null, Mode.CREATE_ACCOUNT, true));
        }

        @Override public void amendClicked() {
            orderClicked();
        }

        /**
         * Needs a next order with a fulfillment; the amend screen returns through
         * ORDER_AMEND_REQUEST, which refetches the order.
         */
        @Override public void onRescheduleClicked() {
            if (mNextOrder != null && mNextOrder.getFulfillment() != null) {
                startActivityForResult(
                    OrderDirectAmendsActivity.createIntent(getContext(), mNextOrder.getId(), OrderDirectAmendsActivity.AmendType.RESCHEDULE),
                    ORDER_AMEND_REQUEST);
                mHomeAnalytics.trackAmendReschedule(mNextOrder.getId());
            } else {
                ELog.e(this, "Edit time slot failed on order: " + mNextOrder);
            }
        }

        /**
         * Same path as reschedule but for editing items; only a non-null next order is needed.
         */
        @Override public void onEditItemsClicked() {
            if(mNextOrder != null) {
                startActivityForResult(OrderDirectAmendsActivity.createIntent(getContext(), mNextOrder.getId(),
                    OrderDirectAmendsActivity.AmendType.EDITITEMS), ORDER_AMEND_REQUEST);
                mHomeAnalytics.trackAmendEditItems(mNextOrder.getId());
            } else {
                ELog.e(this, "No order to amend, this should not happen!!!");
            }
        }

        /**
         * The indefinite snackbar stays until the user acts; retry calls saveSlot with the same
         * slot.
         */
        @VisibleForTesting
        private void showSlotRetrySnackbar(final Slot slot) {
            if (getView() == null) {
                return;
            }
            Snackbar.make(getView(), R.string.error_other, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, v -> saveSlot(slot))
                .show();
        }

        /**
         * Waits for a pre-draw pass where both the subtitle and its root are visible, then removes
         * itself and places the overlay once. The target is the subtitle's left edge plus padding,
         * 200 px above its centre; for example left 40, padding 16, centre 600 gives (56, 400).
         * Returning true lets every frame draw.
         */
        private void showShowCaseView() {
            final Rect textTarget = new Rect();
            final RelativeLayout root = mBinding.cartCard.fulfillmentRoot;
            root.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override public boolean onPreDraw() {
                    if (mBinding.cartCard.fulfillmentSubtitle.getVisibility() != View.VISIBLE ||
                        root.getVisibility() != View.VISIBLE) {
                        return true;
                    }

                    root.getViewTreeObserver().removeOnPreDrawListener(this);

                    if (mShowcaseView == null && getActivity() != null) {
                        mBinding.cartCard.fulfillmentSubtitle.getGlobalVisibleRect(textTarget);
                        final int padding = getResources().getDimensionPixelSize(R.dimen.showcase_end_radius);
                        mShowcaseView = new ShowcaseView.Builder(getActivity())
                            .background(R.layout.showcase)
                            .backgroundColor(getResources().getColor(R.color.bg_showcase))
                            .target(textTarget.left + padding, textTarget.centerY() - 200)
                            .innerEndRadiusPx(padding)
                            .onClick(v -> {
                                mAppSettings.setHasSeen(AppSettings.ShowCase.HOMESCREEN_CHANGE_FULFILLMENT, true);
                                mShowcaseView = null;
                            })
                            .show();

                        mShowcaseView.setShowCaseTitle(isDeliveryAvailable(), getActivity(), getAddressForAccessibility());
                        mShowCaseAnalytics.trackShowCasePopUp();
                    }
                    return true;
                }
            });
        }

        /**
         * Returns line two of the fulfillment address, or "" when there is no fulfillment or
         * address; a NullPointerException inside is logged and "" is returned.
         */
        @VisibleForTesting
        private String getAddressForAccessibility() {
            String address = "";
            try {
                boolean hasFulfillment = mCartManager.getFulfillment() != null;
                boolean hasAddressFulfillmen = hasFulfillment && mCartManager.getFulfillment().getAddress() != null;
                if (hasFulfillment && hasAddressFulfillmen){
                    address= mCartManager.getFulfillment().getAddress().getLineTwo();
                }
            } catch (NullPointerException error) {
                ELog.e("ShowCaseAddressContentDescription", error.toString());
            }
            return address;
        }

        /**
         * Opens the manual shelf list for the module; skipped when detached.
         */
        private void showProductList(ProductListModule module) {
            if (getActivity() == null) {
                return;
            }
            startActivity(ProductListActivity.createIntent(getActivity(), module));
        }

        /**
         * The dialog cannot be cancelled, so only got-it closes it, and that marks the coach seen
         * so shouldShowAmendCoach turns false.
         */
        @SuppressWarnings({"Convert2Lambda", "Anonymous2MethodRef"})
        private void showAmendCoach() {
            if (getContext() == null) {
                return;
            }
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_amend_coach, null);
            new AlertDialog.Builder(getContext())
                .setView(dialogView)
                .setPositiveButton(R.string.got_it, (dialog, something) -> {
                    mAppSettings.setHasSeen(AppSettings.ShowCase.HOMESCREEN_AMEND, true);
                })
                .setCancelable(false)
                .show();
        }

        /**
         * Started for a result so onActivityResult can open reserve-only slot selection on
         * RESULT_FIRST_USER.
         */
        private void showAboutExpress() {
            if (getContext() == null) {
                return;
            }
            startActivityForResult(AboutExpressActivity.createIntent(getContext()), EXPRESS_MESSAGE);
        }

        /**
         * Tracking opens only when a next order is loaded.
         */
        @Override public void onTrackOrderButtonClick() {
            if (mNextOrder != null) {
                onTrackOrder(mNextOrder);
            }
        }

        /**
         * Records the home origin. Non-members and OPT_IN users go to membership creation, with
         * the banner-capture flag set for the announcement in onResume. Everyone else goes to the
         * unlimited delivery page.
         */
        @Override public void membershipClicked() {
            if(!isAdded() || getContext() == null){
                return;
            }
            membershipViewModel.updateLatestOrigin(Origin.HOME);

            MembershipState membershipStatus = membershipViewModel.getMembershipStatus();
            if (membershipStatus == MembershipState.NOT_A_MEMBER || membershipStatus == MembershipState.OPT_IN) {
                membershipViewModel.setWasUserCapturedFromBanner(true);
                startActivity(MembershipCreationActivity.createIntent(getActivity(), Origin.HOME));
            } else {
                startActivity(ENDeliveryUnlimitedActivity.createIntent(getActivity()));
            }
        }

        /**
         * Marks the card done and the order as prompted, so the automatic tipping prompt in
         * showTippingScreen will not open for this order. Then it opens tipping without expecting
         * a result.
         */
        @Override
        public void driverTipClicked() {
            mBinding.driverTipCard.getModel().setState(DriverTippingHomeSectionViewModel.State.TIP_ACTION_TAKEN);
            mDriverTippingManager.setPromptedOnHomeScreen(mPreviousOrder.getId(), true);
            startActivity(DriverTippingActivity.createIntent(getActivity(), mPreviousOrder)
                    .putExtra("arg:entryType", TippingEntryType.HOMEPAGE));
            mTippingAnalytics.trackTippingAddTipButtonTapEventFromHomePage();
        }

        /**
         * A null id is ignored. Otherwise the card is marked done, the later tap is recorded, and
         * a snackbar names the driver.
         */
        @Override
        public void driverTipLaterClicked(String previousOrderId) {
            if (previousOrderId != null) {
                mBinding.driverTipCard.getModel().setState(DriverTippingHomeSectionViewModel.State.TIP_ACTION_TAKEN);
                mDriverTippingManager.setLaterClickedOnHomeScreen(previousOrderId);
                Snackbar.make(mBinding.getRoot(), getString(R.string.tipping_still_available_in_order_details,
                        mBinding.driverTipCard.getModel().getDriverName()), Snackbar.LENGTH_LONG).show();
            }
        }

        /**
         * Tracks the tap with the order's subs-and-nils CTA status, then opens that order's
         * details.
         */
        @Override
        public void subsNilsSeeChangesClicked() {
            mHomeAnalytics.trackSubsNilsSeeChangesClicked(mNextOrder.getSubsAndNilsCtaStatus());
            final String orderId = mNextOrder.getId();
            startActivity(OrderDetailsActivity.createIntent(getContext(), orderId, Origin.HOME));
        }
    }

    /**
     * Joins the three title strings with spaces and makes the middle one bold italic; returns ""
     * when detached.
     */
    public CharSequence expressTextBanner() {
        Context context = getContext();
        if (context == null) {
            return "";
        }
        return new SimpleSpanBuilder(context, getString(R.string.tb_home_title_1))
            .append(" ")
            .append(getString(R.string.tb_home_title_2), new StyleSpan(Typeface.BOLD_ITALIC))
            .append(" ")
            .append(getString(R.string.tb_home_title_3))
            .build();
    }

    /**
     * Callback for executeWhenTaxonomyIsReady; successful is true when a cached taxonomy is used
     * or when the fetch returned data.
     */
    private interface OnTaxonomyReadyListener {
        void onTaxonomyReady(boolean successful);
    }

    /**
     * Records the delivery badge as seen only when the slot dialog is closed, the view exists and
     * the delivery-available text is visible; it returns whether it recorded, so the caller can
     * hide the badge.
     */
    private boolean updateDeliveryBadgeSeenConfig() {
        if(!isBookSlotFragmentAdded && mBinding !=null && mBinding.cartCard.deliveryAvailableText.getVisibility() == View.VISIBLE){
            mAccountManager.addStoreToDeliveryBadgeSeenConfig(AccountManager.DeliveryBadgeScreen.HOME);
            return true;
        }
        return false;
    }

    /**
     * When the page becomes visible while resumed, it sends the page notice and hides the badge if
     * it was just recorded; onResume covers pages that are already visible when resumed.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && isResumed()) {
           notifyPageChangeToRN("HomePage");
           if(updateDeliveryBadgeSeenConfig()){
             mBinding.cartCard.getModel().updateShowDeliveryBadge(false);
           }
        }
    }

    //endregion
}
