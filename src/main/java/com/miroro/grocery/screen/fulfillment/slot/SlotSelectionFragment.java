/*
 * Presents a full-screen dialog in which the user picks a pickup, delivery or in-home delivery
 * time slot, reserves it and, in checkout or amend flows, continues onward. newInstance packs the
 * arguments and onCreate unpacks them and registers observers. Each access-point change, and each
 * status refresh started in onResume, runs reinitializeUi to rebuild the view model and then
 * fetchSlots to load slots. Received slots drive the week view and DaySlotController. A picked
 * slot is reserved at once, or in AMEND mode held until the continue button saves it through
 * FulfillmentManager. The nested Presenter handles binding clicks and error dialogs, and is nulled
 * in onDestroyView so that late async callbacks return early.
 */
package com.miroro.grocery.screen.fulfillment.slot;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.analytics.Origin;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.data.vo.NetworkObserver;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentSlotSelectionBinding;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.FulfillmentSlots;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.MembershipOptIn;
import com.miroro.grocery.schema.model.Plan;
import com.miroro.grocery.schema.model.PlansErrorType;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.SlotDay;
import com.miroro.grocery.schema.model.Tenure;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.model.cxo.OrderInfo;
import com.miroro.grocery.schema.model.cxo.Reservation;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.schema.response.membership.MembershipError;
import com.miroro.grocery.schema.response.membership.MembershipState;
import com.miroro.grocery.screen.base.activity.FullScreenDialog;
import com.miroro.grocery.screen.base.activity.TabbedFullScreenDialog;
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment;
import com.miroro.grocery.screen.checkout.CheckoutActivity;
import com.miroro.grocery.screen.checkout.CheckoutStepper;
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsPresenter;
import com.miroro.grocery.screen.express.AboutDeliveryActivity;
import com.miroro.grocery.screen.express.AboutPickupActivity;
import com.miroro.grocery.screen.fulfillment.DeliveryActivity;
import com.miroro.grocery.screen.fulfillment.FulfillmentActivity;
import com.miroro.grocery.screen.fulfillment.InHomeFulfillmentActivity;
import com.miroro.grocery.screen.fulfillment.PickupActivity;
import com.miroro.grocery.screen.fulfillment.slot.view.BookSlotMembershipViewModel;
import com.miroro.grocery.screen.fulfillment.slot.view.SlotSelectionViewModel;
import com.miroro.grocery.screen.fulfillment.slot.view.WeekView;
import com.miroro.grocery.screen.membership.MembershipViewModel;
import com.miroro.grocery.screen.orderhistory.SelectedSlotPayload;
import com.miroro.grocery.screen.orderhistory.SlotUtilsKt;
import com.miroro.grocery.screen.payment.PaymentMethodsFragment;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.util.AccessibilityUtil;
import com.miroro.grocery.util.DeliveryAndExpressStatusUtil;
import com.miroro.grocery.util.GroceryDateFormatting;
import com.miroro.grocery.util.NavUtil;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.view.TimedProgressDialog;

import dagger.Lazy;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

import lanletra.electrode.util.logging.ELog;

public class SlotSelectionFragment extends GroceryDialogFragment {
    /**
     * Result code that onActivityResult treats as a request to switch tabs; the tab index is read
     * from the DELIVERY_TYPE_KEY extra.
     */
    public static final int SELECT_PICKUP_FROM_DELIVERY = 99;

    /**
     * Passed as the result code to a PaymentMethodsFragment target after a checkout reservation
     * succeeds; see reserveSlotSuccessSlotAbuseFlowHandler.
     */
    protected static int SLOT_RESERVE_REQUEST = 2;
    /**
     * Intent extra key whose int value is a tab position (Presenter.TAB_STORE, TAB_DELIVERY or
     * TAB_IN_HOME_DELIVERY), handed to dispatchTabClick.
     */
    public static final String DELIVERY_TYPE_KEY = "activity_index";

    /**
     * Argument keys written by newInstance and read back in onCreate. Origin and Mode are stored
     * as ordinals, so reordering their constants changes how already-saved arguments decode.
     */
    static final String ARG_ORIGIN = "arg:origin";
    static final String ARG_OPEN_ADDRESS = "arg:open_address";
    static final String ARG_MODE = "arg:mode";
    static final String ARG_FULFILLMENT = "arg:fulfillment";
    static final String ARG_RESERVATION = "arg:reservation";
    static final String ARG_ORDER_INFO = "arg:order_info";
    static final String ARG_CHECKOUT = "arg:checkout";
    /**
     * Request code used when the pickup screen, or the generic fulfillment screen hosted by the
     * activity, is launched from editFulfillmentClicked.
     */
    private static final int REQUEST_CODE_PICKUP = 7;

    /**
     * Wrapped in dagger Lazy, so the account manager is only obtained when the tab listener in
     * onCreateDialog calls get().
     */
    @Inject
    Lazy<AccountManager> mAccountManager;

    @Inject
    CartManager mCartManager;

    @Inject
    CheckoutManager mCheckoutManager;

    @Inject
    FulfillmentManager mFulfillmentManager;

    @Inject
    AvailabilityService mAvailabilityService;

    /**
     * Every membership check below reads state, plans and eligibility through get() at the moment
     * of the check, so results follow the repository's current state.
     */
    @Inject
    Lazy<MembershipRepository> membershipRepository;

    @Inject
    FeaturesManager mFeaturesManager;

    @Inject
    NextOrderProvider mNextOrderProvider;

    /**
     * Factory used in setMembershipObservers to obtain the fragment-scoped MembershipViewModel.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    AppSettings mAppSettings;

    @Inject
    AccountSettings mAccountSettings;

    private MembershipViewModel membershipViewModel;
    /**
     * Set by optInClicked when plans were not yet loaded. The plans observer then continues into
     * the opt-in on success and clears the flag; onError leaves it set.
     */
    private boolean isOptInRequestInFlight;

    private FragmentSlotSelectionBinding mBinding;

    /**
     * Defaults to OTHER and is overwritten from arguments in onCreate. CHECKOUT and ORDER also
     * make the slot fetch non-standalone.
     */
    private Origin mOrigin = Origin.OTHER;
    /**
     * Copied from the fulfillment in reinitializeUi. The access point id appears in the log line
     * when a slot fetch fails.
     */
    private String mAddressId;
    private String mAccessPointId;
    /**
     * Start from the arguments. In DEFAULT mode each onResume replaces all three with the
     * CartManager's current values.
     */
    private Fulfillment mFulfillment;
    private Reservation mReservation;
    private OrderInfo mOrderInfo;
    private Mode mMode = Mode.DEFAULT;

    private boolean mIsCheckout;
    /**
     * True when the picked slot is a different object from the reserved one. The dialog's discard
     * confirmation reads it at close time to decide whether to warn.
     */
    private boolean mHasChangesBeenMade;
    private boolean isOpenAddress;

    /**
     * Access point start date and time zone, filled by reinitializeUi. fetchSlots reinitializes
     * when either is still null, and setSelectedDay compares the chosen day against the start
     * date.
     */
    LocalDate mAccessPointStartDate;
    DateTimeZone mAccessPointTimeZone;
    /**
     * Latest slot response, stored by handleSlotsReceived before any day selection it triggers.
     * setSelectedDay reads it to find the day's slots.
     */
    @Nullable
    private FulfillmentSlots mFulfillmentSlots;
    private WeekView mWeekView;
    Presenter mPresenter;
    DaySlotController mDaySlotController;
    /**
     * Slot held by the current reservation. Both this and mSelectedSlot are compared by reference,
     * so they match only when they are the same object from the current slot response.
     */
    @Nullable
    private Slot mReservedSlot;
    @Nullable
    private Slot mSelectedSlot;

    /**
     * Holds the latest indefinite error snackbar (slot fetch or opt-in) so that reinitializeUi can
     * dismiss it when it is shown or queued.
     */
    @Nullable
    private Snackbar mErrorSnackBar;

    @Inject
    FulfillmentAnalytics mFulfillmentAnalytics;

    @Inject
    MParticleEventTracker mParticleEventTracker;
    // Membership flags
    private boolean mShowMembershipPrice;
    /**
     * The banner flag must be computed before the price flag, because shouldShowMembershipPrice
     * reads mShowMembershipBanner.
     */
    private boolean mShowMembershipBanner;
    /**
     * When set, closeAllowingStateLoss also runs up navigation on the host activity after
     * dismissing.
     */
    private boolean isDirectAmendFromHome = false;

    public void setDirectAmendFromHome() {
        isDirectAmendFromHome = true;
    }

    /**
     * Stored in arguments as an ordinal, so a missing key means DEFAULT. AMEND also hides the
     * close button, defers reservation to the continue button and enables the amend analytics
     * calls.
     */
    public enum Mode {
        /**
         * Default mode includes date and window selection
         */
        DEFAULT,

        /**
         * Reservation mode only displays avaialable reservations
         */
        SLOT_SELECTION_ONLY,

        /**
         * Amend mode, time slot selection dialog
         */
        AMEND
    }

    /**
     * Shorter factory that writes no checkout or open-address flags, so onCreate reads both as
     * false.
     */
    public static SlotSelectionFragment newInstance(Mode mode, Fulfillment fulfillment, Reservation reservation,
        OrderInfo orderInfo, Origin origin) {
        SlotSelectionFragment fragment = new SlotSelectionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ORIGIN, origin.ordinal());
        args.putInt(ARG_MODE, mode.ordinal());
        args.putParcelable(ARG_FULFILLMENT, fulfillment);
        args.putParcelable(ARG_RESERVATION, reservation);
        args.putParcelable(ARG_ORDER_INFO, orderInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Full factory. isOpenAddress makes onCreateView launch the fulfillment-edit screen
     * immediately.
     */
    public static SlotSelectionFragment newInstance(Mode mode, Fulfillment fulfillment, Reservation reservation,
                                                    OrderInfo orderInfo, Origin origin, boolean isCheckout, boolean isOpenAddress) {
        SlotSelectionFragment fragment = new SlotSelectionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ORIGIN, origin.ordinal());
        args.putInt(ARG_MODE, mode.ordinal());
        args.putParcelable(ARG_FULFILLMENT, fulfillment);
        args.putParcelable(ARG_RESERVATION, reservation);
        args.putParcelable(ARG_ORDER_INFO, orderInfo);
        args.putBoolean(ARG_CHECKOUT, isCheckout);
        args.putBoolean(ARG_OPEN_ADDRESS, isOpenAddress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        super.injectComponent(activityComponent);
        activityComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Missing boolean keys read as false. A missing mode key falls back to ordinal 0
        // (DEFAULT), and a missing origin key falls back to OTHER.
        mIsCheckout = args.getBoolean(ARG_CHECKOUT);
        isOpenAddress = args.getBoolean(ARG_OPEN_ADDRESS);
        mMode = Mode.values()[args.getInt(ARG_MODE, 0)];
        mFulfillment = args.getParcelable(ARG_FULFILLMENT);
        mReservation = args.getParcelable(ARG_RESERVATION);
        mOrderInfo = args.getParcelable(ARG_ORDER_INFO);
        mOrigin = Origin.values()[args.getInt(ARG_ORIGIN, Origin.OTHER.ordinal())];

        // Order matters here: the price rule includes the banner flag.
        mShowMembershipBanner = shouldShowMembership();
        mShowMembershipPrice = shouldShowMembershipPrice();
        // Observers use the fragment as lifecycle owner, so they stay registered across view
        // recreation until the fragment itself is destroyed.
        setObservers();
        ELog.i(this, "onCreate: mOrigin = " + mOrigin + " mMode = " + mMode);
        ELog.i(this, "[Membership] onCreate: membership banner visible: " + mShowMembershipBanner
                + " membership price visible: " + mShowMembershipPrice + " membershipState: " + membershipRepository.get().getMembershipState());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh presenter for each view. Async callbacks treat a null presenter, set in
        // onDestroyView, as the sign that the view is gone.
        mPresenter = new Presenter();
        mBinding = FragmentSlotSelectionBinding.inflate(inflater, container, false);
        mBinding.setMode(mMode);
        // The crowd-sourced notice shows only for delivery types whose fulfillment is
        // crowd-sourced; reinitializeUi recomputes it.
        mBinding.setShowCrowdSourced(isDelivery() && mFulfillment.isCrowdSourced());
        mWeekView = mBinding.weekView;

        if (!isTestMode) {
            // Checkout gets the checkout title and up navigation; every other entry gets the
            // change-slot title.
            if (mIsCheckout) {
                getGroceryActivity().setTitle(R.string.fulfillment_dialog_title);
                getGroceryActivity().displayUpNavigation();
            } else {
                getGroceryActivity().setTitle(R.string.fulfillment_slot_change_dialog_title);
            }
        }

        // This runs after mPresenter is created above, so openAddressSelection's null check passes
        // and the edit screen opens straight away.
        if (isOpenAddress) {
            openAddressSelection();
        }

        return mBinding.getRoot();
    }

    /**
     * Does nothing when no view exists, because the presenter only lives between onCreateView and
     * onDestroyView.
     */
    public void openAddressSelection() {
        if (mPresenter != null) {
            mPresenter.editFulfillmentClicked();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Built once per view with the current flags. handleSlotsReceived updates the delivery
        // flags later, because the fulfillment type can change while the view lives.
        mDaySlotController = new DaySlotController(
                mBinding.slotsList,
                isDelivery(),
                isInHomeDelivery(),
                mIsCheckout,
                mShowMembershipPrice
        );
        mDaySlotController.setSlotSelectionListener(new SlotSelectedListener() {
            @Override
            public void onSlotSelected(final Slot slot) {
                // AMEND only records the pick and re-evaluates the continue button. The
                // reservation request waits for continueCheckoutClicked.
                if (mMode == Mode.AMEND) {
                    mSelectedSlot = slot;
                    refreshContinueButtonState(mReservation);
                } else {
                    // Other modes reserve immediately, but only when the pick is a different
                    // object from the held slot or the reservation has expired. Re-picking the
                    // still-valid held slot sends no request.
                    mHasChangesBeenMade = mReservedSlot != slot;
                    mSelectedSlot = slot;
                    mBinding.getModel().setContinueButtonEnabled(true);
                    if (mHasChangesBeenMade || hasReservationExpired()) {
                        saveSelectedSlot();
                    }
                    ELog.d(this, "Slot selected: " + slot);
                }
            }
        });

        // Day taps in the week view go through setSelectedDay, which refreshes the slot list and
        // the disclaimer for that day.
        mWeekView.setOnDaySelectedListener((day) -> SlotSelectionFragment.this.setSelectedDay(day));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter = null;
    }

    private void setObservers() {
        // On the first observe, LiveData delivers the current access point if one is set. Every
        // later change then rebuilds the UI and refetches slots, in that order, because fetching
        // depends on the rebuilt model.
        mFulfillmentManager.getAccessPoint().observe(this, name -> {
            reinitializeUi();
            fetchSlots();
        });
        setMembershipObservers();
    }

    public String getMembershipBannerText() {
        // Banner text is produced only for standard delivery while attached; in-home delivery,
        // pickup and a detached fragment return null.
        if (isDelivery() && getContext() != null) {
            return BookSlotMembershipViewModel.getMembershipBannerTitle(true,
                    membershipRepository.get().getMembershipState(), membershipRepository.get(), getContext());
        }
        return null;
    }

    private void setMembershipObservers() {

        // Scoped to this fragment, so the opt-in and plans streams observed below survive only as
        // long as the fragment.
        membershipViewModel = ViewModelProviders.of(this, mViewModelFactory).get(MembershipViewModel.class);

        // observe opt-in request.
        membershipViewModel.getMembershipOptInData().observe(this, new NetworkObserver<MembershipOptIn, MembershipError>() {
            @Override
            public void onSuccess(NetworkResource.Success<MembershipOptIn, MembershipError> response) {
                stopLoading();
                // Refreshes the banner from the repository's new state, when a model with a
                // membership section exists.
                if (mBinding.getModel() != null && mBinding.getModel().getBookSlotMembershipViewModel() != null) {
                    mBinding.getModel().getBookSlotMembershipViewModel().updateMembershipState(membershipRepository.get().getMembershipState());
                }
                // Recomputes the price flag after opt-in and pushes it to the controller, so
                // visible slot rows switch to member prices without a refetch.
                mShowMembershipPrice = shouldShowMembershipPrice();
                mDaySlotController.updateShowMembershipPrice(mShowMembershipPrice);
                ELog.i(this, "[Membership] membership price is visible after opt-in");
                // Announces the updated membership title for accessibility users.
                AccessibilityUtil.announceText(mBinding.membershipLayout.membershipTitle, mBinding.getModel().getBookSlotMembershipViewModel().getMembershipTitle());
            }

            @Override
            public void onError(NetworkResource.Error<MembershipOptIn, MembershipError> error) {
                stopLoading();
                if (mPresenter != null) {
                    // A failed opt-in shows an indefinite snackbar whose retry calls
                    // optInMembership again.
                    mPresenter.showOptInError();
                }
            }

            @Override
            public void onLoading() {
                showLoading(R.string.requesting_opt_in);
            }
        });

        // observe data fetch from GET plans whenever they are required.
        membershipViewModel.getAvailablePlansDataSource().observe(this, new NetworkObserver<Plan, PlansErrorType>() {
            @Override
            public void onSuccess(NetworkResource.Success<Plan, PlansErrorType> response) {
                stopLoading();
                // Plans may load for other reasons; only a load requested by optInClicked
                // continues into the opt-in here.
                if (isOptInRequestInFlight) {
                    if (mPresenter != null) {
                        mPresenter.optInMembership();
                    }
                }
                isOptInRequestInFlight = false;
            }

            @Override
            public void onError(NetworkResource.Error<Plan, PlansErrorType> error) {
                stopLoading();
                // Plan load errors show a generic retry message for any trigger.
                Snackbar.make(mBinding.getRoot(), R.string.review_try_again,
                        Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onLoading() {
                // The progress dialog appears only for loads the user started through opt-in.
                if (isOptInRequestInFlight) {
                    showLoading(R.string.loading_details);
                }
            }
        });
    }

    public Origin getOrigin() {
        return mOrigin;
    }

    public boolean isCheckout() {
        return mIsCheckout;
    }

    /**
     * Dismisses with or without allowing state loss; asynchronous reservation callbacks pass true,
     * since they may arrive after state is saved. A direct amend from home also navigates up
     * afterwards.
     */
    void closeAllowingStateLoss(boolean allowStateLoss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }

        if (isDirectAmendFromHome) {
            handleUp();
        }
    }

    void handleUp() {
        // Delegates up navigation for the host activity to NavUtil.
        NavUtil.handleUpNavigation(getActivity());
    }

    private void saveSelectedSlot() {
        // Captured locally so the callback reports the slot that was actually sent, even if the
        // user picks another one before the result arrives.
        final Slot selectedSlot = mSelectedSlot;

        if (selectedSlot == null) {
            return;
        }

        // The progress dialog stays up until the reservation callback dismisses it.
        final ProgressDialog progressDialog = TimedProgressDialog.Factory
                .show(getContext(), R.string.progress_saving_reservation);

        Fulfillment fulfillment = getFulfillment();
        // The address id is sent only for delivery types; pickup reservations pass null.
        String addressId = isDelivery() ? fulfillment.getAddress().getId() : null;

        // The trailing flag tells reserveSlot whether this reservation is an amend. When the view
        // is already destroyed, the callback returns before touching the UI.
        mFulfillmentManager.reserveSlot(selectedSlot, addressId, new CartManager.SingleCallback() {
            @Override
            public void onResult(boolean success, CxoError cxoError) {
                if (mPresenter == null) {
                    return;
                }

                progressDialog.dismiss();

                if (success) {
                    handleSuccessfulSlotReservation(selectedSlot);
                } else {
                    handleFailedSlotReservation(cxoError);
                }
            }
        }, mMode == Mode.AMEND);

        // The booking is tracked here only when there is no continue button, that is outside
        // checkout and amend. It is tracked when the request is sent, not on success. With a
        // continue button, continueCheckoutClicked tracks it for non-amend modes.
        if (mBinding.getModel().getContinueButtonVisibility() != View.VISIBLE) {
            mFulfillmentAnalytics.trackSlotBooked(selectedSlot, fulfillment);
        }
        mParticleEventTracker.mParticleTrackSlotBooked(selectedSlot);

    }

    void handleSuccessfulSlotReservation(Slot reservedSlot) {
        // Reads the current purchase contract to find whether its order is already being amended.
        PurchaseContract purchaseContract = mCheckoutManager.getPurchaseContract();

        boolean isAmendInProgress = purchaseContract != null
            && purchaseContract.getOrderInfo() != null
            && purchaseContract.getOrderInfo().getStatus() == OrderInfo.Status.AMEND_IN_PROGRESS;

        // When the purchase contract's order is in AMEND_IN_PROGRESS, the screen closes with no
        // toast, notification or analytics.
        if (isAmendInProgress) {
            // An amend is already in progress, so just close the screen.
            closeAllowingStateLoss(true);
            return;
        }
        // The message stays null when the fragment is detached, which also skips amendSlot below.
        String successMessage = null;
        if (getContext() != null) {
            successMessage = getContext().getString(R.string.fulfillment_save_successful);
        }

        showToast(successMessage);
        // Tells the mini app about the new slot, as an amended or changed slot depending on mode.
        if (mSelectedSlot != null) {
            notifyRNForSlotChange(mMode, mSelectedSlot);
        }

        // Outside checkout a successful save closes the screen. In checkout the screen stays, the
        // new slot becomes both reserved and selected so re-picking it sends no request, and
        // control passes to the post-reservation routing.
        if (!mIsCheckout) {
            closeAllowingStateLoss(true);
        } else {
            mReservedSlot = reservedSlot;
            mSelectedSlot = mReservedSlot;
            boolean hasOrderId = mOrderInfo != null && mOrderInfo.getId()!= null;
            // Amend analytics and next-order invalidation need an order id and a resolved message.
            if (mMode == Mode.AMEND && hasOrderId && null != successMessage) {
                amendSlot(reservedSlot, successMessage);
            }
            reserveSlotSuccessSlotAbuseFlowHandler();
        }
    }

    void handleFailedSlotReservation(CxoError cxoError) {
        // A failed reservation clears the highlighted slot and disables continue, so a stale pick
        // cannot be submitted.
        mDaySlotController.clearSelection();
        mBinding.getModel().setContinueButtonEnabled(false);

        // Ineligible-item errors inside CheckoutActivity record the items, update the reservation
        // status, return checkout to the purchase-contract step and close. Any other failure,
        // including a null error, goes to showError.
        if (cxoError != null && cxoError.isIneligibleError() && getActivity() instanceof CheckoutActivity) {
            CheckoutActivity activity = (CheckoutActivity) getActivity();
            mCartManager.setIneligibleItems(cxoError);
            activity.updateReservationStatus();
            activity.gotoStep(CheckoutStepper.Step.STEP_2_CREATE_PURCHASE_CONTRACT);
            closeAllowingStateLoss(false);
        } else {
            mPresenter.showError(cxoError);
        }
    }

    void amendSlot(@NonNull Slot reservedSlot, @NonNull String successMessage) {
        // The old interval comes from the reservation and is null when there is none; both
        // intervals are formatted in 24-hour form for analytics.
        String originalSlot = getReservation() != null ? GroceryDateFormatting.formatSlotInterval24h(getReservation().getSlotInterval()) : null;
        String newSlot = GroceryDateFormatting.formatSlotInterval24h(reservedSlot.getInterval());
        mFulfillmentAnalytics.trackAmendBookslotSuccess(successMessage, mOrderInfo.getId());
        mFulfillmentAnalytics.trackAmendBookslotSuccessTimes(originalSlot, newSlot, mOrderInfo.getId());
        // Drops the cached next-order data for this order so it reloads with the new slot.
        mNextOrderProvider.invalidate(mOrderInfo.getId());
    }

    public void reserveSlotSuccessSlotAbuseFlowHandler() {
        // Post-reservation routing inside checkout; a detached fragment does nothing.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        final Fragment targetFragment = getTargetFragment();
        // A PaymentMethodsFragment target gets onActivityResult called directly, with
        // SLOT_RESERVE_REQUEST as the result code and the activity's intent. Inside
        // CheckoutActivity the dialog just closes; any other host only gets a log line.
        if (targetFragment instanceof PaymentMethodsFragment) {
            targetFragment.onActivityResult(getTargetRequestCode(), SLOT_RESERVE_REQUEST, activity.getIntent());
        } else if (activity instanceof CheckoutActivity) {
            dismiss();
        } else {
            Log.d(ElectrodeCoreActivity.TAG,
                    "Called reserveSlotSuccessSlotAbuseFlowHandler() " + "without any executed action");
        }
    }

    void notifyRNForSlotChange(Mode the_mode, Slot the_slotToBeSelected) {
        // Converts the slot to the payload shape the mini app expects before choosing the action
        // by mode.
        SelectedSlotPayload payload = SlotUtilsKt.getSelectedSlotPayload(the_slotToBeSelected);
        if (the_mode == Mode.AMEND) {
            MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.AMENDED_SLOTS, payload);
        } else {
            MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.SLOT_CHANGED, payload);
        }
    }

    void reinitializeUi() {
        // Resets all per-fulfillment state from the current fulfillment and rebuilds the view
        // model. It must run before fetchSlots, because slot handling writes to the new model and
        // compares against the new start date.
        Fulfillment fulfillment = getFulfillment();

        mAccessPointId = fulfillment.getAccessPointId();
        mAccessPointStartDate = fulfillment.getStartDate();
        mAccessPointTimeZone = fulfillment.getTimeZone();
        mAddressId = fulfillment.getAddress().getId();
        mHasChangesBeenMade = false;
        // The held and picked slots are cleared, since references from an older slot response can
        // never match the new one.
        mReservedSlot = null;
        mSelectedSlot = null;

        // A pickup fulfillment in the tabbed dialog tells the dialog that the access point
        // changed.
        if (fulfillment.getType().isPickup() && getDialog() instanceof TabbedFullScreenDialog) {
            TabbedFullScreenDialog dialog = (TabbedFullScreenDialog) getDialog();
            dialog.notifyAccessPointChange();
        }

        boolean isAmendMode = mMode == Mode.AMEND;

        Address address = fulfillment.getAddress();
        // Recomputed because the fulfillment type or membership state may have changed since
        // onCreate.
        mShowMembershipBanner = shouldShowMembership();
        mShowMembershipPrice = shouldShowMembershipPrice();

        SlotSelectionViewModel slotSelectionViewModel = new SlotSelectionViewModel(getActivity(), mAccessPointStartDate,
                address, fulfillment, getReservation(), isAmendMode, mIsCheckout, mShowMembershipBanner, membershipRepository.get(), mFeaturesManager, mCartManager.getStoreId());
        // The continue button is shown only in checkout or amend; otherwise a reserved slot closes
        // the screen by itself.
        boolean continueButtonVisible = mIsCheckout || isAmendMode;
        slotSelectionViewModel.setContinueButtonVisible(continueButtonVisible);

        mBinding.setModel(slotSelectionViewModel);
        // Null clears the enabled days, the selected day and the reservation indicator until slots
        // arrive.
        mWeekView.setDaysEnabled(null);
        mWeekView.setDaySelected(null);
        mWeekView.showIndicatorForDay(null);
        mBinding.setShowCrowdSourced(isDelivery() && mFulfillment.isCrowdSourced());


        // Error snackbars from the previous access point are dismissed so they cannot retry
        // against stale state.
        if (mErrorSnackBar != null && mErrorSnackBar.isShownOrQueued()) {
            mErrorSnackBar.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The binding gets the presenter only while resumed, and onPause clears it, so binding
        // clicks work only in the foreground.
        mBinding.setPresenter(mPresenter);
        if (mMode == Mode.DEFAULT) {
            mFulfillment = mCartManager.getFulfillment();
            mReservation = mCartManager.getReservation();
            mOrderInfo = mCartManager.getOrderInfo();
        }

        // Records an amend page view only when an order id is known.
        if (mMode == Mode.AMEND && mOrderInfo != null && mOrderInfo.getId() != null) {
            mFulfillmentAnalytics.trackAmendBookslotPageView(mOrderInfo.getId());
        }

        DeliveryAndExpressStatusUtil refreshUtil = new DeliveryAndExpressStatusUtil(mAppSettings, mAccountSettings,
                mCartManager, mAvailabilityService, mFeaturesManager);

        // Runs on both success and failure of the status refresh, always rebuilding the UI and
        // refetching slots.
        DeliveryAndExpressStatusUtil.OnStatusRefreshed callback = (success, cxoError) -> {
                reinitializeUi();
                fetchSlots();
        };

        // The loader shows early only when no cached status exists; fetchSlots shows it again once
        // the refresh completes.
        if (!refreshUtil.isCached()) {
            setLoadingVisible(true);
        }

        refreshUtil.syncDeliveryAndExpressStatus(callback, membershipRepository.get());

        // Keeps the selected tab in step with the fulfillment type; types not listed leave the tab
        // unchanged.
        if (getDialog() instanceof TabbedFullScreenDialog) {
            TabbedFullScreenDialog dialog = (TabbedFullScreenDialog) getDialog();
            switch (mFulfillment.getType()) {
                case PICKUP:
                case EXPRESS_PICKUP:
                case INSTORE_PICKUP:
                    dialog.selectTab(Presenter.TAB_STORE);
                    break;
                case DELIVERY:
                case EXPRESS_DELIVERY:
                    dialog.selectTab(Presenter.TAB_DELIVERY);
                    break;
                case IN_HOME_DELIVERY:
                    dialog.selectTab(Presenter.TAB_IN_HOME_DELIVERY);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.setPresenter(null);
    }

    /**
     * Asks before leaving checkout. Yes finishes the host activity and resets the checkout
     * manager; No only closes the prompt.
     */
    private void showConfirmLeaveCheckoutDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.checkout_exit_question)
                .setPositiveButton(android.R.string.yes, (dialog1, which) -> leaveCheckout())
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    private void leaveCheckout() {
        if (getActivity() != null) {
            getActivity().finish();
        }

        mCheckoutManager.reset();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The discard warning is shown only while mHasChangesBeenMade is true, evaluated at
        // discard time. On discard, checkout without a purchase contract asks about leaving
        // checkout; otherwise the dialog closes.
        Dialog dialog =
            createFullScreenBuilder(getActivity()).setTitle(R.string.fulfillment_dialog_title).setDiscardConfirmation(
                    R.string.fulfillment_have_changes, android.R.string.ok, () -> mHasChangesBeenMade)
                .setOnDiscardListener(ignored -> {
                    if (mIsCheckout && !mCheckoutManager.hasPurchaseContract()) {
                        showConfirmLeaveCheckoutDialog();
                    } else {
                        closeAllowingStateLoss(false);
                    }
                })
                .setShowMenuConfirmButton(false)
                .build();

        // In the tabbed variant each tab tap opens the matching fulfillment screen. The listener
        // is attached only while the activity is alive and not finishing.
        if (dialog instanceof TabbedFullScreenDialog) {
            TabbedFullScreenDialog tabbedDialog = (TabbedFullScreenDialog) dialog;
            Activity activity = getActivity();
            if (activity != null && !getActivity().isFinishing()) {
                TabbedFullScreenDialog.TabSelectedListener listener =
                    new TabbedFullScreenDialog.TabSelectedListener(mAccountManager.get()) {
                        @Override
                        public void onTabClicked(TabLayout.Tab tab) {
                            super.onTabClicked(tab);
                            if (tab != null) {
                                int index = tab.getPosition();
                                switch (index) {
                                    case Presenter.TAB_STORE:
                                        startActivityForResult(PickupActivity.createIntent(activity),
                                                Activity.RESULT_CANCELED);
                                        break;
                                    case Presenter.TAB_DELIVERY:
                                        startActivityForResult(DeliveryActivity.createIntent(activity),
                                                Activity.RESULT_CANCELED);
                                        break;
                                    case Presenter.TAB_IN_HOME_DELIVERY:
                                        startActivityForResult(InHomeFulfillmentActivity.createIntent(activity),
                                                Activity.RESULT_CANCELED);
                                        break;
                                }
                            }
                        }
                    };
                tabbedDialog.setOnTabSelectedListener(listener);
            }
            // Select UI tab
            if (mFulfillment.getType() == FulfillmentType.IN_HOME_DELIVERY) {
                tabbedDialog.selectTab(Presenter.TAB_IN_HOME_DELIVERY);
            } else {
                tabbedDialog.selectTab(isDelivery() ? Presenter.TAB_DELIVERY : Presenter.TAB_STORE);
            }
        }

        return dialog;
    }

    private FullScreenDialog.Builder createFullScreenBuilder(Context context) {
        // AMEND hides the close button; every other mode shows it.
        boolean showCloseButton = mMode != Mode.AMEND;
        return new FullScreenDialog.Builder(context, R.style.FullScreenDialogTheme, showCloseButton);
    }

    private boolean hasReservationExpired() {
        // Counts as expired only when a reservation exists and reports expiry.
        return getReservation() != null && getReservation().hasExpired();
    }

    /**
     * These type checks read the current fulfillment, which onResume can replace in DEFAULT mode.
     */
    public boolean isDelivery() {
        return getFulfillment().getType().isDelivery();
    }

    public boolean isInHomeDelivery() { return getFulfillment().getType().isInHomeDelivery(); }

    public boolean isDeliveryOrInHomeDelivery() { return isDelivery() || isInHomeDelivery(); }

    void fetchSlots() {
        // The loader stays until the callback runs, on success or failure.
        setLoadingVisible(true);

        boolean showMergedAlcoholSlots =
            mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.MERGED_ALCOHOL_RESTRICTED_SLOTS);

        // Fills the access point fields lazily, for a fetch that runs before any reinitializeUi.
        if (mAccessPointTimeZone == null || mAccessPointStartDate == null) {
            reinitializeUi();
        }

        // The flags are: standalone (origin not CHECKOUT or ORDER), opened from checkout, merged
        // alcohol-restricted slots feature, and amend mode. Results after onDestroyView are
        // ignored; a failure or null slots shows a retry snackbar.
        mFulfillmentManager
            .getSlots(isStandAlone(), mOrigin == Origin.CHECKOUT, showMergedAlcoholSlots, mMode == Mode.AMEND,
                (success, fulfillmentSlots) -> {
                    if (mPresenter == null) {
                        return;
                    }

                    if (success && fulfillmentSlots != null) {
                        handleSlotsReceived(mPresenter, fulfillmentSlots);
                    } else {
                        mPresenter.showSlotError(R.string.error_other);
                        ELog.e(this, "Could not fetch slots for: " + mAccessPointId);
                    }
                    setLoadingVisible(false);
                });
    }

    private boolean isStandAlone() {
        // Standalone means opened neither from checkout nor from an order.
        return (mOrigin != Origin.CHECKOUT && mOrigin != Origin.ORDER);
    }

    private void handleSlotsReceived(Presenter presenter, FulfillmentSlots fulfillmentSlots) {
        ELog.d(this, "handleSlotsReceived");
        // Controller flags are refreshed first, because the fulfillment type may have changed
        // since the view was created.
        mDaySlotController.updateIsDelivery(isDelivery());
        mDaySlotController.updateIsInHomeDelivery(isInHomeDelivery());
        mFulfillmentSlots = fulfillmentSlots;
        Reservation reservation = getReservation();
        SlotSelectionViewModel model = mBinding.getModel();
        ImmutableList<SlotDay> days = mFulfillmentSlots.getSlotDays();
        // The week always starts today; the access point start date only affects the disclaimer in
        // setSelectedDay.
        mWeekView.setStartDay(LocalDate.now());
        Set<LocalDate> enabledDays = getEnabledDays(days);
        model.setHasSlots(enabledDays.size() > 0);
        // In-home delivery skips the week view: the reservation is matched and all slots go to the
        // list at once. Other types enable days, then restore the reservation's day or fall back
        // to today; with no slot days the list is cleared and the disclaimer shown.
        if (isInHomeDelivery()) {
            updateSlotSelectionForInHome(selectionFromReservation(getReservation(), mFulfillmentSlots));
            mDaySlotController.updateSlotSelection(mFulfillmentSlots.getAllSlots(), mSelectedSlot, mShowMembershipPrice);
        } else {
            mWeekView.setDaysEnabled(enabledDays);
            if (!days.isEmpty()) {
                updateSlotSelection(selectionFromReservation(getReservation(), mFulfillmentSlots));
            } else {
                mDaySlotController.updateSlotSelection(null, null, mShowMembershipPrice);
                model.setDisclaimerVisible(true);
                ELog.i(this, "We don't have enough slot-days to render");
            }
        }

        // AMEND with no enabled day shows a non-cancelable alert whose OK closes the screen;
        // nothing shows when the activity is gone or finishing. Otherwise the expired/unavailable
        // warning and continue state are refreshed.
        if (mMode == Mode.AMEND && enabledDays.size() < 1) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder =
                    new androidx.appcompat.app.AlertDialog.Builder(getActivity());
            alertDialogBuilder.setMessage(R.string.fulfillment_amend_reservation_unavailable)
                    .setPositiveButton(R.string.ok_btn, (dialog, id) -> {
                        closeAllowingStateLoss(false);
                    }).setCancelable(false).show();
        } else {
            refreshShowExpiredOrUnavailable(presenter, reservation);
            refreshContinueButtonState(reservation);
        }
    }

    private void refreshShowExpiredOrUnavailable(Presenter presenter, @Nullable Reservation reservation) {
        // No reservation means nothing to warn about.
        if (reservation == null) {
            return;
        }

        // Determine if we should show an expired/unavailable error.
        // # A reservation has expired.
        // # The reserved slot is no longer available.

        boolean showError = reservation.hasExpired() || (mReservedSlot != null && !mReservedSlot.isAvailable());

        if (showError) {
            // Example: a reservation that has not expired but whose matched slot is no longer
            // available shows the unavailable message; an expired one shows the expired message.
            presenter.showExpiredOrUnavailable(reservation.hasExpired());
        }
    }

    private void updateSlotSelection(@Nullable Selection selection) {
        // A restored reservation sets both picked and held slots to the matched object, so
        // re-tapping it sends no request, and marks its day with an indicator. With no match,
        // today is selected.
        if (selection != null) {
            mSelectedSlot = mReservedSlot = selection.getSlot();
            setSelectedDay(selection.getDay());
            mWeekView.showIndicatorForDay(selection.getDay());
        } else {
            setSelectedDay(LocalDate.now());
        }
    }

    private void updateSlotSelectionForInHome(@Nullable Selection selection) {
        // In-home delivery has no day to select, so only the slots are restored.
        if (selection != null) {
            mSelectedSlot = mReservedSlot = selection.mSlot;
        }
    }

    private void refreshContinueButtonState(Reservation reservation) {
        // In AMEND, continue is enabled only when the pick differs from the held slot and the
        // reservation is present and unexpired; tapping the held slot again disables it. Other
        // modes need only a valid reservation.
        if (mMode == Mode.AMEND) {
            mBinding.getModel().setContinueButtonEnabled(
                !(mSelectedSlot == mReservedSlot || reservation == null || reservation.hasExpired()));
        } else {
            mBinding.getModel().setContinueButtonEnabled(!(reservation == null || reservation.hasExpired()));
        }
    }

    /**
     * A day is enabled when it has at least one slot that is available or express. Example: a day
     * with only unavailable non-express slots stays disabled, while a day whose only slot is an
     * unavailable express slot is enabled.
     */
    private Set<LocalDate> getEnabledDays(List<SlotDay> slotDays) {
        Set<LocalDate> result = new HashSet<>();
        for (SlotDay slotDay : slotDays) {
            if (!slotDay.getSlots().isEmpty() && hasAvailableSlots(slotDay)) {
                result.add(slotDay.getDay());
            }
        }

        return result;
    }

    @Nullable
    private LocalDate getFirstAvailableSlotDate(List<SlotDay> slotDays) {
        LocalDate match = null;
        for (SlotDay day : slotDays) {
            for (Slot slot : day.getSlots()) {
                if (slot.isAvailable()) {
                    LocalDate midnight = slot.getStartTime().toLocalDate();
                    if (match == null || midnight.isBefore(match)) {
                        match = midnight;
                    }
                }
            }
        }
        return match;
    }

    /**
     * Express slots count even when not marked available, matching the day-enabling rule above.
     */
    private boolean hasAvailableSlots(final SlotDay slotDay) {
        return Iterables.any(slotDay.getSlots(), slot -> slot.isAvailable() || slot.isExpress());
    }

    private void setSelectedDay(LocalDate date) {
        // Uses the response's own day when present; otherwise keeps the requested date and clears
        // the list with null slots.
        final SlotDay slotDay = mFulfillmentSlots.getSlotDay(date);
        final ImmutableList<Slot> slots;
        final LocalDate resolvedDate;
        if (slotDay != null) {
            slots = slotDay.getSlots();
            resolvedDate = slotDay.getDay();
        } else {
            slots = null;
            resolvedDate = date;
        }

        mWeekView.setDaySelected(resolvedDate);
        mDaySlotController.updateSlotSelection(slots, mSelectedSlot, mShowMembershipPrice);

        // Hide/show the messageContainer based on the existence of slots for
        // the date.
        SlotSelectionViewModel model = mBinding.getModel();

        ImmutableList<SlotDay> days = mFulfillmentSlots.getSlotDays();
        LocalDate firstDate = getFirstAvailableSlotDate(days);
        Set<LocalDate> enabledDays = getEnabledDays(days);

        // Checks run in order. A date before the access point start shows the closed-store
        // disclaimer with the start date. Next, no enabled days shows an open-store disclaimer.
        // Next, a first available date after the chosen one offers that date. Otherwise the
        // disclaimer hides. Example: choosing two days before the start date gives the first case
        // even when slots exist.
        if (mAccessPointStartDate.isAfter(date)) {
            model.setDisclaimerVisible(true);
            model.setFirstAvailableDay(mAccessPointStartDate);
            model.setStoreOpen(false);
        } else if (enabledDays.size() == 0) {
            model.setDisclaimerVisible(true);
            model.setStoreOpen(true);
        } else if (firstDate != null && firstDate.isAfter(date)) {
            model.setDisclaimerVisible(true);
            model.setFirstAvailableDay(firstDate);
            model.setStoreOpen(true);
        } else {
            model.setDisclaimerVisible(false);
            model.setStoreOpen(true);
        }
    }

    @Nullable
    private Selection selectionFromReservation(@Nullable Reservation reservation, FulfillmentSlots fulfillmentSlots) {
        if (reservation == null) {
            return null;
        }

        // Match on the day of year only
        int reservationDayOfYear = reservation.getSlotInterval().getStart().getDayOfYear();

        for (SlotDay slotDay : fulfillmentSlots.getSlotDays()) {
            if (slotDay.getDay().getDayOfYear() == reservationDayOfYear) {
                for (Slot slot : slotDay.getSlots()) {
                    // If slot id = ID MISSING IN HTTP RESPONSE
                    // Compare slot interval instead of slot ID
                    if (reservation.getSlotId().equals("ID MISSING IN HTTP RESPONSE")) {
                        if (slot.getInterval().equals(reservation.getSlotInterval())) {
                            return new Selection(slotDay, slot);
                        }
                    } else if (slot.getId().equals(reservation.getSlotId())) {
                        return new Selection(slotDay, slot);
                    }
                }
            }
        }

        return null;
    }

    /**
     * @return true if the membership is enabled for user,false otherwise.
     */
    private boolean isEligibleForMembershipBenefits() {
        // Needs a delivery or in-home fulfillment, and either an active or trial membership, or
        // outside AMEND an access point eligible for membership with a membership that is not
        // expired.
        return isDeliveryOrInHomeDelivery() &&
                (isActiveMember()
                        || (mMode != Mode.AMEND
                        && membershipRepository.get().isCartAccessPointMembershipEligible()
                        && !isMembershipExpired()));
    }

    private boolean isMembershipExpired() {
        return membershipRepository.get().getMembershipState() == MembershipState.EXPIRED;
    }

    /**
     * @return true if activate member or on trial.
     */
    private boolean isActiveMember() {
        MembershipState membershipState = membershipRepository.get().getMembershipState();
        return (membershipState == MembershipState.ACTIVE || membershipState == MembershipState.TRIAL);
    }

    /**
     * @return true if membership price is visible on slot selection screen.
     */
    private boolean shouldShowMembershipPrice() {
        // Member prices need a delivery type, the banner flag, and a state of active, trial or
        // opted-in.
        return isDeliveryOrInHomeDelivery() &&
                mShowMembershipBanner &&
                (isActiveMember() || membershipRepository.get().getMembershipState() == MembershipState.OPT_IN);
    }

    /**
     * @return true if membership banner needs to be displayed on slot selection screen.
     */
    public boolean shouldShowMembership() {
        return isEligibleForMembershipBenefits();
    }

    /**
     * Binding handler for clicks and membership actions. It is bound in onResume, cleared in
     * onPause, and dropped with the view. The tab constants are positions in the tabbed dialog,
     * shared by onResume, onCreateDialog and tab dispatch.
     */
    public class Presenter implements FulfillmentDetailsPresenter, MembershipDetailsPresenter {
        // Tab positions in the tabbed dialog
        static final int TAB_STORE = 0;
        static final int TAB_DELIVERY = 1;
        static final int TAB_IN_HOME_DELIVERY = 2;

        public void showNextAvailableClicked(View view) {
            // Moves the week to the model's first available day and selects it, hiding the
            // disclaimer first.
            LocalDate newStart = mBinding.getModel().getFirstAvailableDay();
            mWeekView.setStartDay(newStart);
            mBinding.getModel().setDisclaimerVisible(false);
            setSelectedDay(newStart);
        }

        public void learnMoreClicked(View view) {

            final Context context = getContext();
            // Returns early when detached or when no model is bound yet.
            if (context == null || mBinding == null) {
                return;
            }

            SlotSelectionViewModel model = mBinding.getModel();

            if (model == null) {
                return;
            }

            // The model's delivery flag chooses between the delivery and pickup info screens.
            if (model.getIsDelivery()) {
                startActivity(AboutDeliveryActivity.createIntent(context));
            } else {
                startActivity(AboutPickupActivity.createIntent(context));
            }

        }

        public void continueCheckoutClicked(final View view) {
            // AMEND saves only when the pick differs from the held slot or the reservation has
            // expired. Other modes close the screen when the delivery cap allows it; otherwise
            // they show the cap alert.
            if (mMode == Mode.AMEND) {
                mHasChangesBeenMade = mReservedSlot != mSelectedSlot;
                if (mHasChangesBeenMade || hasReservationExpired()) {
                    saveSelectedSlot();
                }
            } else {
                if (isValidDelivery()) {
                    finish();
                } else {
                    new androidx.appcompat.app.AlertDialog.Builder(getContext())
                            .setTitle(getString(R.string.maximum_for_delivery,
                                    mCartManager.getCartInfo().getMaxTotalForCheckout().toString()))
                            .setMessage(R.string.maximum_for_delivery_message)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                dialog.dismiss();
                                Intent intent = new Intent(getContext(), MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null && !activity.isFinishing()) {
                                    activity.finish();
                                }
                            }).show();
                }
            }

            // Amend click analytics need a known order id.
            if (mMode == Mode.AMEND && mOrderInfo != null && mOrderInfo.getId() != null) {
                mFulfillmentAnalytics.trackAmendBookslotChangeButtonClick(mOrderInfo.getId());
            }

            // Outside AMEND, a held slot is tracked as booked on continue.
            if (mMode != Mode.AMEND && mReservedSlot != null) {
                mFulfillmentAnalytics.trackSlotBooked(mReservedSlot, getFulfillment());
            }
        }

        private boolean isValidDelivery() {
            // Valid when the fulfillment is not delivery, when no positive cap exists, or when the
            // cap is not below the subtotal. Example: a cap of 100 with a subtotal of 120 is
            // invalid and triggers the alert.
            return !isDelivery()
                    || !mCartManager.getCartInfo().getMaxTotalForCheckout().isPositive()
                    || !mCartManager.getCartInfo().getMaxTotalForCheckout().isLessThan(mCartManager.getSubtotal());
        }

        @Override
        public void editFulfillmentClicked() {
            Activity activity = getActivity();
            // In the tabbed dialog the type class chooses the edit screen, and only pickup uses
            // REQUEST_CODE_PICKUP. Outside it, the host activity launches the generic screen, so
            // the result goes to the activity rather than to this fragment.
            if (getDialog() instanceof TabbedFullScreenDialog && activity != null) {
                // Switch on the fulfillment type class
                switch (getFulfillment().getType().getTypeClass()) {
                    case FulfillmentType.PICKUP_CLASS:
                        startActivityForResult(PickupActivity.createIntent(activity), REQUEST_CODE_PICKUP);
                        break;
                    case FulfillmentType.DELIVERY_CLASS:
                        startActivityForResult(DeliveryActivity.createIntent(activity), Activity.RESULT_CANCELED);
                        break;
                    case FulfillmentType.IN_HOME_DELIVERY_CLASS:
                        startActivityForResult(InHomeFulfillmentActivity.createIntent(activity), Activity.RESULT_CANCELED);
                        break;
                    case FulfillmentType.DEFAULT_CLASS:
                        startActivityForResult(FulfillmentActivity.createIntent(activity, getOrigin()), Activity.RESULT_CANCELED);
                        break;
                }
            } else if (activity != null) {
                activity.startActivityForResult(FulfillmentActivity.createIntent(activity, getOrigin()), REQUEST_CODE_PICKUP);
            }
        }

        @Override
        public void editTimeSlotClicked() {
        }

        @Override
        public void optInClicked() {
            // Without cached plans, the request is flagged and plans are fetched; the plans
            // observer then completes the opt-in. With cached plans, the opt-in starts at once.
            if (membershipRepository.get().getAvailablePlans() == null) {
                isOptInRequestInFlight = true;
                membershipViewModel.fetchAvailablePlans(mCartManager.getStoreId());
            } else {
                optInMembership();
            }
        }

        /** API integration for membership opt in */
        private void optInMembership() {
            // Does nothing when no plan is cached, which also makes the error snackbar's retry a
            // no-op in that state.
            Plan membershipPlan = membershipRepository.get().getAvailablePlans();
            if (membershipPlan != null) {
                // If a default tenure is defined, use that for opting in
                // Otherwise, opt in with tenure at index 0
                Tenure optInTenure = membershipPlan.getTenures().get(0);
                for (Tenure tenure : membershipPlan.getTenures()) {
                    if (tenure.isDefaultTenure()) {
                        optInTenure = tenure;
                        break;
                    }
                }
                final int PLAN_ID = membershipPlan.getId();
                final int TENURE_ID = optInTenure.getId();

                membershipViewModel.optInMembership(PLAN_ID, TENURE_ID, mCartManager.getStoreId());
            }
        }

        private void showOptInError() {
            // Stored in mErrorSnackBar so reinitializeUi can dismiss it.
            mErrorSnackBar =
                Snackbar.make(mBinding.getRoot(), R.string.review_try_again, Snackbar.LENGTH_INDEFINITE).setAction(
                    R.string.retry, view -> optInMembership());
            mErrorSnackBar.show();
        }

        @Override
        public void toggleSmsInformationClicked() {}

        @Override
        public void contactLessDeliveryClicked(boolean checked) {}

        @Override public void learnMoreContactLessDeliveryClicked(View view, Context context) {}

        @Override
        public void togglePromotionDetails() {
            // Toggles the control first and then reads its checked state, so the model and
            // descriptions follow the new state.
            mBinding.membershipLayout.promotionDetailToggle.toggle();
            boolean isPromotionDetailsExpanded = mBinding.membershipLayout.promotionDetailToggle.isChecked();
            mBinding.getModel().getBookSlotMembershipViewModel().setPromotionDetailExpanded(isPromotionDetailsExpanded);
            if (isPromotionDetailsExpanded) {
                mBinding.membershipLayout.layDelivery.setContentDescription(getString(R.string.hide_details));
                AccessibilityUtil.announceText(mBinding.membershipLayout.promotionDetail, mBinding.getModel().getBookSlotMembershipViewModel().getMembershipPromotionDetail());
                // After announcing the details, sends a focus accessibility event half a second
                // later and requests focus on the details view.
                mBinding.membershipLayout.promotionDetail.postDelayed(() -> mBinding.membershipLayout.promotionDetail.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 500);
                mBinding.membershipLayout.promotionDetail.requestFocus();
            } else {
                // Collapsed, the row's description becomes the free-delivery title joined with the
                // promotion subtitle.
                String freeDeliveryText = getString(R.string.want_free_delivery) + getString(R.string.membership_promotion_subtitle);
                mBinding.membershipLayout.layDelivery.setContentDescription(freeDeliveryText);
            }
        }

        private void showSlotError(int errorMessage) {
            // Indefinite until dismissed; retry refetches slots. Stored so reinitializeUi can
            // dismiss it.
            mErrorSnackBar =
                Snackbar.make(mBinding.getRoot(), errorMessage, Snackbar.LENGTH_INDEFINITE).setAction(R.string.retry,
                    view -> fetchSlots());
            mErrorSnackBar.show();
        }

        void showError(CxoError cxoError) {
            // A null error is shown as SERVER_ERROR. OK refetches slots so availability reflects
            // the failed attempt.
            cxoError = cxoError != null ? cxoError : new CxoError(CxoError.Type.SERVER_ERROR);
            final String message;
            DialogInterface.OnClickListener okListener = (dialogInterface, i) -> fetchSlots();
            switch (cxoError.getType()) {
                case SLOT_OCCUPIED:
                    message = getString(R.string.fulfillment_reservation_unavailable);
                    break;
                case MAX_AMEND_RESERVATION:
                    message = getString(R.string.fulfillment_reservation_max_amend);
                    break;
                default:
                    message = getString(R.string.fulfillment_reservation_general_error);
                    break;
            }

            new androidx.appcompat.app.AlertDialog.Builder(getContext()).setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener)
                .create()
                .show();

            // Amend analytics record the exact message shown, when an order id is known.
            if (mMode == Mode.AMEND && mOrderInfo != null && mOrderInfo.getId() != null) {
                mFulfillmentAnalytics.trackAmendBookslotErrorMessageDisplayed(message,
                    mOrderInfo.getId());
            }

        }

        private void showExpiredOrUnavailable(boolean hasExpired) {
            // OK only dismisses the alert; the user stays on the screen to pick another slot.
            int message =
                hasExpired ? R.string.fulfillment_reservation_expired : R.string.fulfillment_reservation_unavailable;
            new androidx.appcompat.app.AlertDialog.Builder(getActivity()).setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show();
        }
    }

    private void finish() {
        // Closes only when the fragment is shown as a dialog.
        boolean dismiss = getDialog() != null;
        if (dismiss) {
            closeAllowingStateLoss(false);
        }
    }

    void setLoadingVisible(boolean isLoading) {
        // Drives the loading indicator through the binding.
        mBinding.setLoadingSlots(isLoading);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A tab-switch result needs the DELIVERY_TYPE_KEY extra; the default 0 is the store tab.
        if (resultCode == SELECT_PICKUP_FROM_DELIVERY && data.hasExtra(DELIVERY_TYPE_KEY)) {
            int tabToSelect = data.getIntExtra(DELIVERY_TYPE_KEY, 0 /*default is Pickup tab */);
            dispatchTabClick(tabToSelect);
        }

        Activity activity = getActivity();
        // Out-of-stock pickup results are passed up to the host activity, which then finishes.
        if (resultCode == CheckoutActivity.RESULT_CODE_OUT_OF_STOCK_PICKUP && activity != null) {
            activity.setResult(CheckoutActivity.RESULT_CODE_OUT_OF_STOCK_PICKUP);
            activity.finish();
        }
    }

    public void dispatchTabClick(int index) {
        // Only the tabbed dialog can switch tabs; other dialogs ignore the request.
        Dialog dialog = getDialog();
        if (dialog instanceof TabbedFullScreenDialog) {
            ((TabbedFullScreenDialog) dialog).onTabClicked(index);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Set before super.onDismiss so the base class sees it; previous-page tracking is skipped
        // when opened from checkout.
        setShouldTrackPreviousPageOnDismiss(!mOrigin.equals(Origin.CHECKOUT));
        super.onDismiss(dialog);
    }

    public Slot getSelectedSlot() {
        return mSelectedSlot;
    }

    public Slot getReservedSlot() {
        return mReservedSlot;
    }

    private Fulfillment getFulfillment() {
        return mFulfillment;
    }

    Reservation getReservation() {
        return mReservation;
    }

    /**
     * Package-private setters let callers in this package adjust state without the UI flow.
     */
    void setSelectedSlot(Slot selectedSlot) {
        mSelectedSlot = selectedSlot;
    }

    void setOrderInfo(OrderInfo orderInfo) {
        mOrderInfo = orderInfo;
    }

    /**
     * Pairs a matched slot with its day, so restoring a reservation can select both the slot and
     * the week view day.
     */
    private static class Selection {
        private final Slot mSlot;
        private final SlotDay mDay;

        Selection(SlotDay day, Slot slot) {
            mSlot = slot;
            mDay = day;
        }

        public Slot getSlot() {
            return mSlot;
        }

        public LocalDate getDay() {
            // Returns the date of the day, not the SlotDay itself.
            return mDay.getDay();
        }

        @Override
        public String toString() {
            return String.format("day=%s", mDay.getDay().toString());
        }
    }
}
