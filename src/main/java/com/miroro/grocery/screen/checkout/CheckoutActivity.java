/*
 * Runs the grocery checkout as a step machine. setStep switches on a CheckoutStepper.Step and
 * shows the fragment, dialog or activity for that step. It moves on either directly or from
 * callbacks of hosted fragments, dialogs and network requests. The current step, pending flag,
 * card type and page source survive recreation through the saved-state bundle, and a step that
 * cannot be shown while the activity is inactive is parked and replayed from onResume.
 * CheckoutManager holds the purchase contract and payment selection, which later steps depend on.
 * Placing an order hands the submitted contract and membership status to a mini-app confirmation
 * screen.
 */
package com.miroro.grocery.screen.checkout;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleEventObserver;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.Router;
import com.miroro.grocery.analytics.Origin;
import com.miroro.grocery.analytics.SectionAnalytics;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.electrode.util.MiniAppSupport;
import com.miroro.grocery.electrode.util.MiniApps;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.Payment;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.ProductList;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;
import com.miroro.grocery.schema.response.membership.MembershipState;
import com.miroro.grocery.schema.response.membership.MembershipStateHelper;
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment;
import com.miroro.grocery.screen.cart.CartActivity;
import com.miroro.grocery.screen.cart.IneligibleItemsFragment;
import com.miroro.grocery.screen.fulfillment.FulfillmentActivity;
import com.miroro.grocery.screen.fulfillment.MembershipAbuseDialogFactory;
import com.miroro.grocery.screen.fulfillment.slot.ENOutOfStockFragment;
import com.miroro.grocery.screen.fulfillment.slot.ENSlotSelectionFragment;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory;
import com.miroro.grocery.screen.payment.PaymentsFragment;
import com.miroro.grocery.screen.payment.SetupPaymentFragment;
import com.miroro.grocery.screen.start.ENStockupFragment;
import com.miroro.grocery.screen.start.ProductListFragment;
import com.miroro.grocery.screen.start.StockupUtil;
import com.miroro.grocery.service.ObjectMapperFactory;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.util.NavUtil;
import com.miroro.grocery.util.SlotAbuseFlowUtil;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.view.TimedProgressDialog;
import com.lanletra.anivia.AniviaEventAsJson;
import com.lanletra.ern.container.miniapps.MiniAppsConfig;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import javax.inject.Inject;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

/**
 * Implements the listener interfaces of the fragments it hosts, so each fragment reports its
 * outcome here and the activity chooses the next step.
 */
public class CheckoutActivity extends ElectrodeCoreActivity
        implements SetupPaymentFragment.OnPaymentAddedListener, ReviewOrderFragment.Callback, IneligibleItemsFragment.OnItemsHandledListener, CheckoutManager.CheckoutListener, CheckoutStepper, ProductListFragment.StockupCompletedListener, PaymentsFragment.PaymentSelectedListener, ENOutOfStockFragment.OnOutOfStockOpenedListener, ENSlotSelectionFragment.OnSlotSelectionOpenedListener {
    /**
     * Positive direction for screens that always slide in as a forward move; showFragment treats
     * any value above 0 as forward.
     */
    private static final int FRAGMENT_DIR_FORWARD = 1;
    /**
     * Saved-state keys. The step and card type are stored as enum ordinals, so reordering Step or
     * CardType changes what a restored bundle means.
     */
    private static final String KEY_HAS_STEP_PENDING = "key:hasStepPending";
    private static final String KEY_PAYMENT_METHOD = "key:paymentMethod";
    private static final String KEY_STEP = "key:step";
    /**
     * Public because callers can put the page source in the launch extras; the value "homePage"
     * selects which feature flag gates the mini-app stockup.
     */
    public static final String KEY_PAGE_SOURCE = "key:pageSource";

    /**
     * Request code that onActivityResult treats as a return from the slot abuse flow, restarting
     * at the stockup step whatever the result code.
     */
    public static final int WITHIN_CHECKOUT_SLOT_ABUSE_REQUEST = 1;

    /**
     * Result code that sends the user from checkout back to the cart.
     */
    public static final int RESULT_CODE_OUT_OF_STOCK_PICKUP = 235;

    /**
     * Upper limit on products requested for the native stock-up list.
     */
    private static final int STOCKUP_MAX_PRODUCTS = 20;
    /**
     * Request code for the fulfillment screen started from checkout.
     */
    static final int RC_CHANGE_TO_PICKUP = 13;

    /**
     * Injected through injectComponent; none of these fields is usable before that call has run.
     */
    @Inject
    MembershipAnalytics membershipAnalytics;
    @Inject
    AppSettings mAppSettings;
    @Inject
    AccountSettings mAccountSettings;
    @Inject
    AvailabilityService mAvailabilityService;
    @Inject
    CustomerManager mCustomerManager;
    @Inject
    CheckoutManager mCheckoutManager;
    @Inject
    FulfillmentManager mFulfillmentManager;
    @Inject
    CheckoutAnalytics mCheckoutAnalytics;
    /**
     * Lazy wrappers defer creating the wrapped objects until get() is first called.
     */
    @Inject
    Lazy<SlotSelectionFragmentFactory> slotSelectionFragmentFactory;
    @Inject
    Lazy<MembershipRepository> membershipRepository;
    @Inject
    Lazy<NextOrderProvider> nextOrderProviderLazy;
    @Inject
    ProductService mProductService;
    @Inject
    Lazy<FeaturesManager> mFeaturesManager;
    /**
     * Page the checkout was opened from, kept across recreation; null when neither extras nor
     * saved state carry it.
     */
    String pageSource;

    /**
     * Step being shown or, while mHasPendingStepChange is true, the step to show on the next
     * resume. setStep assigns it before dispatching, so nested setStep calls measure their
     * direction from the step just entered.
     */
    protected CheckoutStepper.Step mCurrentStep;
    /**
     * Last slot emitted by the fulfillment manager's slot LiveData.
     */
    private Slot mSlot;
    /**
     * True when the cart holds a reservation that has not expired; lets STEP_1_BOOK_SLOT be
     * skipped unless the step is forced.
     */
    protected boolean mHasReservation;
    /**
     * Set to PAYLATER when pay at pickup is being saved, restored from the bundle, and read by
     * resolvePayment to decide whether the pay at pickup option is frozen.
     */
    private CardType mCardType = CardType.UNKNOWN;
    /**
     * Starts true so a fresh launch shows its first step from onResume. setStep clears it;
     * showFragment and showOrderConfirmation set it again when the activity is not active.
     */
    private boolean mHasPendingStepChange = true;
    /**
     * Single slot abuse dialog, built on first use and reused afterwards.
     */
    protected AlertDialog mStartSlotAbuseDialog;

    /**
     * Membership state captured in onCreate and compared at confirmation with the current state,
     * to report a trial that turned active during this checkout.
     */
    private MembershipState previousMembershipState = MembershipState.NOT_A_MEMBER;

    /**
     * Set by onCartSubmitted just before the confirmation step. It is not written to the bundle,
     * so if that step is replayed in a recreated activity it is null and showOrderConfirmation
     * opens the main screen.
     */
    private OrderConfirmationData mOrderConfirmationData;

    public static Intent createIntent(Context context) {
        return new Intent(context, CheckoutActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved state wins over launch extras, so a recreated activity resumes its own step rather
        // than the one it was started with.
        Bundle data = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        super.onCreate(savedInstanceState);

        // A missing key gives ordinal 0, the first declared step; the stored ordinal indexes
        // Step.values() directly.
        mCurrentStep = data != null ? Step.values()[data.getInt(KEY_STEP, 0)] : Step.values()[0];

        if (isPurchaseContractRequired() && !mCheckoutManager.hasPurchaseContract()) {
            // If this step needs a PC, and we don't have one (due to crash or process death) reset flow.
            finish();
            // Returning early leaves layout, listener and slot observer unset because the activity
            // is already finishing.
            Router.showMainActivity(this, true);
            return;
        }

        // With no bundle at all the step is shown from onResume; a saved false means the step was
        // already displayed and its fragments come back through the fragment manager's own
        // restore.
        mHasPendingStepChange = data == null || data.getBoolean(KEY_HAS_STEP_PENDING, true);

        mHasReservation = mCartManager.getReservation() != null && !mCartManager.getReservation().hasExpired();
        // getInt defaults to 0, so extras without this key yield the first declared CardType
        // rather than the UNKNOWN field default.
        mCardType = data != null ? CardType.values()[data.getInt(KEY_PAYMENT_METHOD)] : CardType.UNKNOWN;
        pageSource = data != null ? data.getString(KEY_PAGE_SOURCE) : null;

        setContentView(R.layout.activity_checkout);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        displayUpNavigation();
        // Registered only for a checkout that passed the contract check; onDestroy removes it
        // again.
        mCheckoutManager.setCheckoutListener(this);
        // Bound to this activity's lifecycle; each emitted slot refreshes the reservation flag and
        // restarts the flow when no purchase contract exists.
        mFulfillmentManager.getSlot().observe(this, this::onSlotSelected);
        previousMembershipState = membershipRepository.get().getMembershipState();
    }

    protected Step getCurrentStep() {
        return mCurrentStep;
    }

    /**
     * Depends on Step declaration order: any step declared at or after contract creation needs a
     * contract.
     */
    private boolean isPurchaseContractRequired() {
        return mCurrentStep.ordinal() >= Step.STEP_2_CREATE_PURCHASE_CONTRACT.ordinal();
    }

    /**
     * Leaving from review always asks first; confirming opens the cart and finishes, after which
     * showConfirmExitDialog resets the checkout manager.
     */
    void backPressedFromReviewOrderFragment() {
        showConfirmExitDialog(new Runnable() {
            @Override
            public void run() {
                startActivity(CartActivity.createIntent(getBaseContext()));
                finish();
            }
        });
    }

    /**
     * Review order always confirms before leaving; other steps confirm only when the fragment back
     * stack is empty.
     */
    @Override
    public void onBackPressed() {
        if (mCurrentStep == Step.STEP_5_REVIEW_ORDER) {
            backPressedFromReviewOrderFragment();
        } else if(shouldShowConfirmExitDialog()) {
            showConfirmExitDialog(() -> super.onBackPressed());
        } else {
            super.onBackPressed();
        }
    }

    /**
     * getFragments counts every added fragment, including dialog-style ones, so with more than one
     * the back stack is popped instead of leaving checkout.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (getSupportFragmentManager().getFragments().size() > 1) {
            getSupportFragmentManager().popBackStack();
            return true;
        } else if (shouldShowConfirmExitDialog()) {
            showConfirmExitDialog(() -> NavUtil.handleUpNavigation(this));
            return true;
        }
        NavUtil.handleUpNavigation(this);
        return true;
    }

    /**
     * The manager is reset after the runnable runs, so Yes both navigates and resets checkout; No
     * only closes the dialog.
     */
    private void showConfirmExitDialog(Runnable runnable) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.checkout_exit_question)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    runnable.run();
                    mCheckoutManager.reset();
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /**
     * pageSource may be null; the bundle stores that as is and onCreate reads it back as null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_STEP, mCurrentStep.ordinal());
        outState.putBoolean(KEY_HAS_STEP_PENDING, mHasPendingStepChange);
        outState.putInt(KEY_PAYMENT_METHOD, mCardType.ordinal());
        outState.putString(KEY_PAGE_SOURCE, pageSource);
        super.onSaveInstanceState(outState);
    }

    /**
     * Replays the step parked while the activity was inactive, or the initial step of a fresh
     * launch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //if there wasn't a setStep during onCreate, then now is a good time to do it.
        if (mHasPendingStepChange) {
            setStep(mCurrentStep);
        }
    }

    /**
     * Removing the listener keeps checkout callbacks from reaching this destroyed instance before
     * the manager is reset.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCheckoutManager.setCheckoutListener(null);
        mCheckoutManager.reset();
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    /**
     * None of the transactions made in this class add to the back stack, so during the normal
     * steps this is true and exits are confirmed.
     */
    private boolean shouldShowConfirmExitDialog() {
        return getSupportFragmentManager().getBackStackEntryCount() == 0;
    }

    /**
     * Called for every slot the LiveData emits, including the current value when the observer is
     * first attached.
     */
    public void onSlotSelected(Slot slot) {
        mSlot = slot;

        updateReservationStatus();

        // without a purchase contract the checkout flow starts over
        if (!mCheckoutManager.hasPurchaseContract()) {
            restartCheckout();
        }
    }

    /**
     * Re-read each time because a reservation can expire or be replaced while checkout is open.
     */
    public void updateReservationStatus() {
        mHasReservation = mCartManager.getReservation() != null && !mCartManager.getReservation().hasExpired();
    }

    /**
     * Copies the current selection into an insertion-ordered set so the new card follows existing
     * choices; a card equal to one already selected is not added twice.
     */
    @Override
    public void onPaymentAdded(CustomerPayment customerPayment) {
        Set<Payment> selectedPayments = Sets.newLinkedHashSet(mCheckoutManager.getSelectedPayments());
        selectedPayments.add(customerPayment);

        savePayments(selectedPayments);
    }

    @Override
    public void onPaymentUpdated(CustomerPayment customerPayment) {
        // Logs at info level with a new Exception so the stack of the unexpected caller is
        // recorded; nothing else happens.
        ELog.i(this, "onUpdated should not be called, investigate", new Exception());
    }

    @Override
    public void onPayAtPickupSelected() {
        //pay at pickup already selected: go straight to review, otherwise save it first
        boolean hasPaymentsSelected = Iterables.any(mCheckoutManager.getSelectedPayments(), p -> p != null && p.getCardType() == CardType.PAYLATER);
        if (hasPaymentsSelected) {
            setStep(Step.STEP_5_REVIEW_ORDER);
        } else {
            savePayAtPickup();
        }
    }

    @Override
    public void onCartSubmitted(PurchaseContract submittedContract, String email, String phoneNumber, boolean bagFeeAccepted, boolean hasOptedInSms, boolean membershipPartialSuccess) {
        // Stored before switching steps because the confirmation step reads this field rather than
        // taking a parameter.
        mOrderConfirmationData = new OrderConfirmationData(submittedContract, email, phoneNumber, bagFeeAccepted, hasOptedInSms, membershipPartialSuccess);
        setStep(Step.STEP_6_ORDER_CONFIRMATION);
    }

    @Override
    public void restartCheckout() {
        ELog.d(this, "restartCheckout");
        // Starts over from the first declared step, which runs the full chain of checks again.
        setStep(Step.values()[0]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the fulfillment screen with OK drops the reservation flag, so the slot
        // step shows its picker instead of skipping ahead.
        if (requestCode == RC_CHANGE_TO_PICKUP && resultCode == Activity.RESULT_OK) {
            this.mHasReservation = false;
            // When inactive the step is only recorded; onResume then calls setStep with the same
            // step, giving a direction of 0.
            if (!isActive()) {
                mHasPendingStepChange = true;
                mCurrentStep = Step.STEP_1_BOOK_SLOT;
            } else {
                setStep(Step.STEP_1_BOOK_SLOT);
            }
        } else if (resultCode == RESULT_CODE_OUT_OF_STOCK_PICKUP) {
            // This means flow has been destroyed such that user should be taken back to cart
            finish();
            // This result code is handled whatever request code it came back with.
            startActivity(CartActivity.createIntent(this));
        } else if (requestCode == WITHIN_CHECKOUT_SLOT_ABUSE_REQUEST) { //returning from the slot abuse flow
            setStep(Step.STEP_0_STOCKUP);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void setStep(Step step) {
        // Unforced and without data, so skippable steps may be skipped.
        setStep(step, false, null);
    }

    /**
     * stepDir is the signed ordinal distance from the step being left: going from ordinal 5 back
     * to 4 gives -1, and showFragment then slides the new screen in from the left. Steps that only
     * redirect call setStep again, so each link in a chain such as STEP_START, STEP_0_STOCKUP,
     * STEP_1_BOOK_SLOT measures its direction from the previous link. forceStep makes the slot and
     * payment steps show their screens even when a reservation or payment would let them be
     * skipped.
     */
    void setStep(Step step, boolean forceStep, Bundle data) {
        int stepDir = step.ordinal() - getCurrentStep().ordinal();
        mCurrentStep = step;
        // Cleared before dispatch; handlers that cannot show anything while the activity is
        // inactive set it back to true.
        mHasPendingStepChange = false;
        switch (step) {
            case STEP_START:
                // With the feature on, a customer with no stored payments and no past orders must
                // pass the slot abuse dialog before stockup.
                if (mFeaturesManager.get().isFeatureEnabled(FeaturesManager.Feature.SLOT_ABUSE_FLOW) &&
                        mCustomerManager.getPayments().isEmpty() &&
                        mCustomerManager.getOrderCount() == 0) {
                    showSlotAbuseFlowDialog();
                } else {
                    setStep(Step.STEP_0_STOCKUP, forceStep, data);
                }
                break;
            case STEP_0_STOCKUP:
                showStockup(forceStep, stepDir, data);
                break;
            case STEP_1_BOOK_SLOT:
                //you already have a reservation, so don't choose another slot.
                if (!forceStep && mHasReservation) {
                    // forceStep and data are not passed on; the contract step uses neither.
                    setStep(Step.STEP_2_CREATE_PURCHASE_CONTRACT);
                } else {
                    showSlotFragment(false);
                }
                break;
            case STEP_2_CREATE_PURCHASE_CONTRACT:
                createPurchaseContract();
                break;

            // Reached from the membership abuse dialog; opens address selection in the slot
            // screen.
            case STEP_2B_MEMBERSHIP_ABUSE:
                showChangeAddressScreen();
                break;
            case STEP_1B_FULFILLMENT:
                // The result comes back through onActivityResult under RC_CHANGE_TO_PICKUP.
                startActivityForResult(FulfillmentActivity.createIntent(this, Origin.CHECKOUT), RC_CHANGE_TO_PICKUP);
                break;

            case STEP_3_INELIGIBLE_ITEMS:
                if (mCartManager.hasIneligibleItems()) {
                    // Items over the maximum quantity block progress and need a cart sync before
                    // the list is shown.
                    boolean hasBlockingIneligibility = !mCartManager.getMaxQuantityExceedItems().isEmpty();
                    showIneligibleItemsFragment(stepDir, hasBlockingIneligibility);
                } else {
                    setStep(Step.STEP_4_PAYMENT_SETUP);
                }
                break;
            case STEP_4_PAYMENT_SETUP:
                // The caller's bundle is copied before the step direction is added, so
                // resolvePayment can read the direction back without altering the original.
                final Bundle extras = data != null ? new Bundle(data) : new Bundle();
                extras.putAll(CheckoutStepperUtil.dataFromStepDir(stepDir));
                // Unforced and without EBT support, payment may be resolved straight to review;
                // forcing or EBT support always shows the payment list.
                if (!forceStep && !showDueToEbtSupport()) {
                    if (shouldForcePaymentOptions()) { //we aren't forcing it, but account settings say we should
                        mAccountSettings.setHasSeenPaymentOptions();
                        resolvePayment(PaymentState.NO_DEFAULT, () -> setStep(Step.STEP_5_REVIEW_ORDER), extras);
                    } else {
                        selectPaymentIfNeeded(() -> setStep(Step.STEP_5_REVIEW_ORDER), extras);
                    }
                    break;
                } else {
                    resolvePayment(PaymentState.NO_DEFAULT, () -> setStep(Step.STEP_5_REVIEW_ORDER), extras);
                }
                break;
            case STEP_5_REVIEW_ORDER:
                showReviewOrder();
                break;
            case STEP_6_ORDER_CONFIRMATION:
                // Cached next-order data is dropped since an order was just placed.
                nextOrderProviderLazy.get().invalidateCachedNextOrder();
                showOrderConfirmation(mOrderConfirmationData);
                break;
            default:
                break;
        }
    }

    protected AlertDialog getStartSlotAbuseDialog(){
        return mStartSlotAbuseDialog;
    }

    /**
     * A call while the dialog is already showing does nothing, so repeated STEP_START dispatches
     * from onResume do not stack dialogs.
     */
    protected void showSlotAbuseFlowDialog() {
        AlertDialog startSlotAbuseDialog = mStartSlotAbuseDialog;
        if (startSlotAbuseDialog != null && startSlotAbuseDialog.isShowing()) {
            return;
        }
        if (startSlotAbuseDialog == null) {
            this.mStartSlotAbuseDialog =
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.verification_required_title)
                            .setMessage(R.string.payments_credit_card_required)
                            .setPositiveButton(R.string.payments_add_card, (dialogInterface, i) -> {
                                mCheckoutAnalytics.trackSlotAbuseCheckoutAddCard();
                                // Add card records analytics and starts the slot abuse flow from
                                // this activity.
                                SlotAbuseFlowUtil.Companion.getInstanceUtil().startSlotAbuseFlow(CheckoutActivity.this);
                            })
                            .setNegativeButton(android.R.string.cancel, ((dialog, which) -> {
                                mCheckoutAnalytics.trackSlotAbuseCheckoutCancel();
                                dialog.dismiss();
                                // Cancel dismisses the dialog and leaves checkout altogether.
                                finish();
                            }))
                            .create();
        }
        mStartSlotAbuseDialog.show();
    }

    /**
     * Shows a progress dialog and asks the manager for a new contract for the current cart,
     * customer and membership, passing the merged alcohol slots flag. The result is only acted on
     * once the progress dialog is dismissed, then passed to treatPurchaseContractResponse.
     */
    public void createPurchaseContract() {
        mCheckoutManager.reset();

        final TimedProgressDialog dialog = TimedProgressDialog.Factory.show(this, R.string.checkout_creating_purchase_contract);

        // Ties the progress dialog to the activity lifecycle; the observer is removed in the
        // dismiss listener before the result is handled.
        final LifecycleEventObserver observer = dialog.subscribeToLifecycleEvents(CheckoutActivity.this);
        final String cartId = mCartManager.getCartId();
        final String customerId = mAccountManager.get().getCustomerId();

        final Integer membershipId = membershipRepository.get().getMembershipId();

        mCheckoutManager.createPurchaseContract(cartId, customerId, membershipId,mFeaturesManager.get().isFeatureEnabled(FeaturesManager.Feature.MERGED_ALCOHOL_RESTRICTED_SLOTS), new CartManager.SingleCallback() {
            @Override
            public void onResult(boolean success, CxoError error) {
                // Every result is logged as a cxotrace event. success and error are concatenated
                // with an empty string, so a null error is sent as the text "null".
                mAnalytics.trackEvent(new AniviaEventAsJson.Builder("cxotrace")
                        .putString("type", "pccreated")
                        .putString("cartId", cartId)
                        .putString("customerId", customerId)
                        .putString("success", success + "")
                        .putString("error", error + "")
                        .putString("pcid", getPurchaseContractId())
                );

                // The response is handled from the dismiss listener, so the next screen opens only
                // after the progress dialog has closed.
                if (dialog != null && dialog.isShowing()) {
                    dialog.setOnDismissListener(dialogInterface -> {
                        dialog.unsubscribeToLifecycleEvents(CheckoutActivity.this, observer);
                        treatPurchaseContractResponse(success, error);
                    });
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Reuses a slot selection fragment found under its class name by opening its address picker;
     * otherwise opens a new slot fragment in change-address mode.
     */
    void showChangeAddressScreen() {
        SlotSelectionFragment fragment = (SlotSelectionFragment) getSupportFragmentManager().findFragmentByTag(SlotSelectionFragment.class.getName());
        if (fragment == null) {
            showSlotFragment(true);
        } else {
            fragment.openAddressSelection();
        }
    }

    /**
     * Success always leads to STEP_3_INELIGIBLE_ITEMS, which skips itself when nothing is
     * ineligible; with ineligible items the cart data is first reinitialized from the session.
     * Failures are sorted in a fixed order: null or unrecognised errors show the general error and
     * finish, ineligible errors are stored on the cart and shown, membership abuse opens its
     * dialog, and alcohol or ineligible errors open the mini-app out-of-stock screen. An error
     * matching the ineligible test never reaches the later branches.
     */
    void treatPurchaseContractResponse(boolean success, CxoError error) {
        if (success) {
            if (mCartManager.hasIneligibleItems()) {
                // The step changes inside the callback, so it waits for reinitialization; the
                // persisted cart is updated only when reinitialization happened.
                mCheckoutManager.reinitializeCartData(mSessionService.get(), mCartManager, (wasReinitialized, cart) -> {
                    if (wasReinitialized) {
                        mCartManager.reinitializePersistedCartData(cart);
                    }
                    setStep(Step.STEP_3_INELIGIBLE_ITEMS);
                });
            } else {
                setStep(Step.STEP_3_INELIGIBLE_ITEMS);
            }
        } else {
            if (error == null) {
                showGeneralCheckoutError();
            } else if (error.isIneligibleError()) {
                mCartManager.setIneligibleItems(error);
                setStep(Step.STEP_3_INELIGIBLE_ITEMS);
            } else if(error.isMembershipAbuse()) {
                showMembershipAbuseError(new MembershipAbuseDialogFactory());
            } else if (error.isAlcoholOrIneligible()) {
                openENOutOfStockFragment(error);
            } else {
                showGeneralCheckoutError();
            }
        }
    }

    /**
     * Called from treatPurchaseContractResponse only after isAlcoholOrIneligible matched, so there
     * the page flow passed is postContractFlow. A null error shows nothing.
     */
    void openENOutOfStockFragment(CxoError e) {
        String pcid = getPurchaseContractId();
        if (e != null) {
            String errorJsonString = e.toReservationErrorJSONObject().toString();
            Fragment dialogFragment = e.isAlcoholOrIneligible() ? ENOutOfStockFragment.newInstance("Ineligible Items", pcid, errorJsonString, "postContractFlow")
                    : ENOutOfStockFragment.newInstance("Ineligible Items", pcid, errorJsonString, "checkout");
            showFragment(dialogFragment, FRAGMENT_DIR_FORWARD);
        }
    }

    /**
     * Adds the slot fragment with no container, as a dialog fragment, and commits synchronously.
     * When the activity is finishing or its state is already saved nothing is shown, since
     * commitNow would throw after state save.
     */
    public void showSlotFragment(boolean isChangeAddress) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!isFinishing() && !fragmentManager.isStateSaved()) {
            GroceryDialogFragment fragment = createSlotFragment(isChangeAddress);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Tagged with the ENSlotSelectionFragment simple name, which getCurrentFragment looks
            // up.
            fragmentTransaction.add(fragment, ENSlotSelectionFragment.class.getSimpleName());
            fragmentTransaction.commitNow();
        }
    }

    void showStockup(boolean forceStep, int stepDir, Bundle data) {
        // Shown at most once between confirmations: the seen flag is set when stockup is displayed
        // and cleared again by showOrderConfirmation.
        if (!mAppSettings.hasSeen(AppSettings.ShowCase.STOCKUP_PAGE)) {
            if (shouldShowRNStockup()) {
                // With the mini-app stockup enabled but its response status false, stockup is
                // skipped.
                if (StockupUtil.getRNResponseStatus()) {
                    mAppSettings.setHasSeen(AppSettings.ShowCase.STOCKUP_PAGE, true);
                    //NOT adding this transaction to BackStack, we don't want to return here
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content, ENStockupFragment.newInstance(), ENStockupFragment.class.getSimpleName())
                            .commitAllowingStateLoss();
                } else {
                    setStep(Step.STEP_1_BOOK_SLOT, forceStep, data);
                }
            } else {
                // Native path: asks for up to STOCKUP_MAX_PRODUCTS (20) products for the current
                // store and cart; a failed, data-less or empty result goes on to slot booking.
                mProductService
                        .getStockUp(STOCKUP_MAX_PRODUCTS, mCartManager.getStoreId(), mCartManager.getCartId())
                        .addCallback(new CallbackSameThread<ProductList>() {
                            @Override
                            public void onResultSameThread(Request<ProductList> request, Result<ProductList> productListResult) {
                                if (!productListResult.successful() || !productListResult.hasData() || productListResult.getData().getProducts().isEmpty()) {
                                    setStep(Step.STEP_1_BOOK_SLOT, forceStep, data);
                                } else {
                                    ProductList stockUpResult = productListResult.getData();
                                    // Uses the title from the response and falls back to the
                                    // default stockup title when it is null.
                                    setTitle(stockUpResult.getTitle() != null ? stockUpResult.getTitle() : getString(R.string.checkout_stockup_title));
                                    // The raw HashMap cast passes the personalization beacon in
                                    // the type newInstance takes.
                                    final Fragment dialogFragment = ProductListFragment.newInstance(null, null, new ArrayList<Product>(stockUpResult.getProducts()), stockUpResult.getProducts().size(), true, true, false, SectionAnalytics.CHECKOUT.name(), (HashMap)stockUpResult.getP13nBeacon(), stockUpResult.getWpaBeacon());
                                    showFragment(dialogFragment, stepDir);

                                    // Marked seen only after the list is shown, so a failed
                                    // request lets a later pass try again.
                                    mAppSettings.setHasSeen(AppSettings.ShowCase.STOCKUP_PAGE, true);
                                }
                            }
                        });
            }
        } else {
            setStep(Step.STEP_1_BOOK_SLOT, forceStep, data);
        }
    }

    /**
     * pageFlow is reviewOrder once a contract exists and checkoutFlow before. The first callback
     * is set only in change-address mode and goes to contract creation; the second goes to
     * contract creation for checkoutFlow and to the ineligible items step for reviewOrder.
     */
    GroceryDialogFragment createSlotFragment(boolean isChangeAddress) {
        String pageFlow = mCheckoutManager.hasPurchaseContract() ? "reviewOrder" : "checkoutFlow";
        String pcid = getPurchaseContractId();
        return slotSelectionFragmentFactory.get().createSlotSelectionFragment(mFeaturesManager.get(), SlotSelectionFragment.Mode.DEFAULT, mCartManager.getFulfillment(), mCartManager.getReservation(), mCheckoutManager.getOrderInfo(), Origin.CHECKOUT, pageFlow, null, true, isChangeAddress, pcid, isChangeAddress ? dialogInterface -> setStep(Step.STEP_2_CREATE_PURCHASE_CONTRACT) : null, dialogInterface -> setStep(pageFlow == "checkoutFlow" ? Step.STEP_2_CREATE_PURCHASE_CONTRACT : Step.STEP_3_INELIGIBLE_ITEMS), null, null);
    }

    /**
     * Null when the manager holds no contract; callers pass it on unchecked.
     */
    private String getPurchaseContractId() {
        return mCheckoutManager.hasPurchaseContract() ? mCheckoutManager.getPurchaseContract().getPurchaseContractId() : null;
    }

    /**
     * Example: pageSource "homePage" needs RN_STOCKUP and RN_HOME_DEPARTMENTS; any other value,
     * null included, needs RN_STOCKUP and RN_CART.
     */
    private boolean shouldShowRNStockup() {
        return mFeaturesManager.get().isFeatureEnabled(FeaturesManager.Feature.RN_STOCKUP)
                && ("homePage".equals(pageSource) ?
                    mFeaturesManager.get().isFeatureEnabled(FeaturesManager.Feature.RN_HOME_DEPARTMENTS) : mFeaturesManager.get().isFeatureEnabled(FeaturesManager.Feature.RN_CART));
    }

    /**
     * True with EBT_SNAP on and either a contract whose fulfillment supports EBT or an EBT payment
     * method on the account.
     */
    protected boolean showDueToEbtSupport() {
        return mFeaturesManager.get().isFeatureEnabled(FeaturesManager.Feature.EBT_SNAP) && ((mCheckoutManager.hasPurchaseContract() && mCheckoutManager.getFulfillment().isEbtSupported()) || mAccountSettings.hasEbtPaymentMethod());
    }

    private void showOrderConfirmation(OrderConfirmationData orderData) {
        if (!isActive()) {
            // This will be handled onResume
            this.mHasPendingStepChange = true;
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Removes the last step's screen so only the confirmation dialog fragment remains.
        if (fragmentManager.findFragmentById(R.id.content) != null) {
            fragmentManager.beginTransaction().remove(fragmentManager.findFragmentById(R.id.content)).commitAllowingStateLoss();
        }
        // Clears the stockup seen flag so the next checkout offers stockup again.
        mAppSettings.setHasSeen(AppSettings.ShowCase.STOCKUP_PAGE, false);
        if (mFeaturesManager.get().isFeatureEnabled(FeaturesManager.Feature.RN_STOCKUP)) {
            //Persist the stockup page seen ShowCase
            MiniAppNotifier.getInstance(getApplicationContext()).notifyStockupSeen(getApplicationContext());
        }

        if (orderData != null) {
            final HashMap<String, Object> payloadMap = new HashMap<>();
            payloadMap.put("purchaseContract", orderData.getPurchaseContract());

            // Mini-app listeners receive the completed contract before the confirmation screen
            // opens.
            MiniAppNotifier.getInstance(getApplicationContext()).notify(MiniAppNotifier.ACTION.CHECKOUT_COMPLETE, payloadMap);

            ELog.d(this, "Launching electrode native MiniApp (OrderConfirmationDialogFragment)");

            // The feature flag picks between the discovery mini-app thank-you component and the
            // separate thank-you mini-app.
            final Bundle args = mFeaturesManager.get().isFeatureEnabled(FeaturesManager.Feature.RN_DISCOVERY_THANK_YOU) ?
                    MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.ThankYouPage) :
                    MiniAppSupport.getBundle(MiniAppsConfig.MiniApps.ThankYouPageMiniApp);
            // The raw payload goes through toJson, which yields "{}" for a null payload or a
            // failed write.
            args.putString("purchaseContract", toJson(orderData.getPurchaseContract().getRawPayload()));
            args.putString("PCID", orderData.getPurchaseContract().getPurchaseContractId());
            if(orderData.getPurchaseContract().getOrderInfo() != null) {
                args.putString("orderId", orderData.getPurchaseContract().getOrderInfo().getId());
            }
            args.putString("CID", mAccountManager.get().getCustomerId());
            // we only care if the previous state was trial, since we are sending active right away.
            boolean calculatingTrial = previousMembershipState == MembershipState.TRIAL;
            MembershipState state = membershipRepository.get().getMembershipState();
            if(state == MembershipState.ACTIVE || state == MembershipState.TRIAL) {
                String status = state.name().toLowerCase();
                // Example: previous TRIAL and current TRIAL sends memberStatus "active"; previous
                // NOT_A_MEMBER and current TRIAL sends "trial", the lowercased enum name.
                args.putString("memberStatus", calculatingTrial ? MembershipState.ACTIVE.name().toLowerCase() : status);

                // Reads the field rather than orderData; on the path through setStep both refer to
                // the same object.
                boolean isPartialSuccess = mOrderConfirmationData != null && mOrderConfirmationData.isMembershipPartialSuccess();


                args.putString("membershipStatus", MembershipStateHelper.INSTANCE.thankYouPageStatus(state, previousMembershipState, isPartialSuccess));
            }
            args.putBoolean("payAtPickupFlag", orderData.getPurchaseContract().isPaymentTypeForAllPayAtPickup());

            MiniAppSupport.getFragment(OrderConfirmationDialogFragment.class, args)
                    .show(fragmentManager, OrderConfirmationDialogFragment.class.getSimpleName());
        } else {
            // Without order data there is nothing to confirm, so the user goes to the main screen.
            Router.showMainActivity(this, true);
        }
    }

    /**
     * Shows a progress dialog, records the selected card types and hands the set to the manager.
     * An IllegalStateException from setPayments is treated as a missing purchase contract.
     */
    public void savePayments(final Set<? extends Payment> payments) {
        final TimedProgressDialog dialog = TimedProgressDialog.Factory.show(this, R.string.checkout_saving_payment);
        final LifecycleEventObserver observer = dialog.subscribeToLifecycleEvents(this);
        mCheckoutAnalytics.trackPaymentsSelected(Iterables.transform(payments, Payment::getCardType));
        try {
            // Save payment
            mCheckoutManager.setPayments(payments, getSavePaymentsCallback(payments, dialog, observer));
        } catch (IllegalStateException e) {
            handleNoPurchaseContractError(e, "Failed to set payment");
        }
    }

    /**
     * Protected and overridable. On success the payment step is entered with forceStep true, which
     * shows the payment list again through resolvePayment with NO_DEFAULT; on failure the error
     * type decides the follow-up.
     */
    protected CartManager.SingleCallback getSavePaymentsCallback(final Set<? extends Payment> payments, final TimedProgressDialog dialog, final LifecycleEventObserver observer) {
        return new CartManager.SingleCallback() {
            @Override
            public void onResult(boolean success, CxoError error) {
                ELog.d(this, "Finished saving payment");
                dialog.setOnDismissListener(dialogInterface -> {
                    dialog.unsubscribeToLifecycleEvents(CheckoutActivity.this, observer);
                    if (success) {
                        setStep(Step.STEP_4_PAYMENT_SETUP, true, null);
                    } else {
                        ELog.i(this, "Error while saving payment: " + payments
                                + "Error: " + error.getError()
                                + "Description: " + error.getDescription());
                        handlePaymentError(payments, error);
                    }
                });
                dialog.dismiss();
            }
        };
    }

    protected void savePayAtPickup() {
        final TimedProgressDialog dialog = TimedProgressDialog.Factory.show(this, R.string.checkout_saving_payment);
        final LifecycleEventObserver observer = dialog.subscribeToLifecycleEvents(this);
        // Set before the request is made, so it remains PAYLATER even if saving fails.
        mCardType = CardType.PAYLATER;
        mCheckoutAnalytics.trackPaymentsSelected(Collections.singleton(mCardType));
        try {
            // Save payment
            mCheckoutManager.setPayAtPickup(getSavePayAtPickupCallback(dialog, observer));
        } catch (IllegalStateException e) {
            handleNoPurchaseContractError(e, "Failed to set pay at pickup");
        }
    }

    /**
     * On success the flow goes straight to review instead of back to the payment list.
     */
    protected CartManager.SingleCallback getSavePayAtPickupCallback(final TimedProgressDialog dialog, final LifecycleEventObserver observer) {
        return new CartManager.SingleCallback() {
            @Override
            public void onResult(boolean success, CxoError error) {
                ELog.d(this, "Finished setting pay at pickup");
                dialog.setOnDismissListener(dialogInterface -> {
                    dialog.unsubscribeToLifecycleEvents(CheckoutActivity.this, observer);
                    if (success) {
                        setStep(Step.STEP_5_REVIEW_ORDER);
                    } else {
                        ELog.i(this, "Error while Pay at Pickup, "
                                + "Error: " + error.getError()
                                + "Description: " + error.getDescription());
                        // An empty set tells handlePaymentError that a retry should save pay at
                        // pickup again.
                        handlePaymentError(Collections.<Payment>emptySet(), error);
                    }
                });
                dialog.dismiss();
            }
        };
    }

    /**
     * Payments already on the cart continue to review. No stored payments shows the list in NONE
     * mode. Otherwise the first usable default card is saved, and with none the list opens in
     * NO_DEFAULT mode.
     */
    private void selectPaymentIfNeeded(final Runnable runnable, final Bundle params) {
        if (!mCheckoutManager.getSelectedPayments().isEmpty()) {
            resolvePayment(PaymentState.SET_ON_CART, runnable, params);
        } else {
            Set<CustomerPayment> payments = mCustomerManager.getPayments();
            if (payments.isEmpty()) {
                resolvePayment(PaymentState.NONE, runnable, params);
            } else {
                // Takes the first default, unexpired card in the set's iteration order; saving it
                // re-enters the payment step through the save callback, so the runnable is not run
                // here.
                for (Payment p : payments) {
                    if (p instanceof CustomerPayment) {
                        if (((CustomerPayment) p).isDefault() && !p.hasExpired()) {
                            savePayments(ImmutableSet.of(p));
                            return;
                        }
                    }
                }
                resolvePayment(PaymentState.NO_DEFAULT, runnable, params);
            }
        }
    }

    /**
     * Without a contract the user is sent to the main screen. NONE and NO_DEFAULT show the payment
     * list; SET_ON_CART and DEFAULT run the runnable, which in setStep moves to review.
     */
    public void resolvePayment(PaymentState paymentState, final Runnable runnable, final Bundle data) {
        ELog.d(this, "selectPaymentIfNeeded() called with: " + paymentState);
        if (!mCheckoutManager.hasPurchaseContract()) {
            handleNoPurchaseContractError(new IllegalStateException("No Purchase Contract"), "Failed to create resolve payment");
            return;
        }
        // Direction and error are read back from the bundle built in setStep.
        int stepDir = CheckoutStepperUtil.stepDirFromData(data);
        CxoError error = CheckoutStepperUtil.errorFromData(data);

        // Example: a PAYLATER card type with a fulfillment that lacks pay at pickup gives true,
        // and PaymentsFragment receives it as the freeze flag.
        boolean payAtPickupFreeze = mCardType == CardType.PAYLATER && !mCheckoutManager.getFulfillment().getHasPayAtPickup();
        switch (paymentState) {
            case NONE:
            case NO_DEFAULT:
                // The third argument is true only for NONE, the case where the customer has no
                // stored payments.
                showFragment(PaymentsFragment.newInstance(true, payAtPickupFreeze, paymentState == PaymentState.NONE, error), stepDir);
                break;
            case SET_ON_CART:
            case DEFAULT:
                runnable.run();
        }
    }

    /**
     * True only with a contract whose fulfillment offers pay at pickup, cached customer payments,
     * and the account flag still unset; STEP_4 sets the flag when it acts on this, so it applies
     * once.
     */
    protected boolean shouldForcePaymentOptions() {
        return (mCheckoutManager.hasPurchaseContract() && mCheckoutManager.getFulfillment().getHasPayAtPickup() && mCustomerManager.hasCachedPayments() && !mAccountSettings.hasSeenPaymentOptions());
    }

    /**
     * Network and timeout errors offer a retry of the same save. Invalid payment only informs. An
     * expired card reopens the payment step forced. Anything else shows the general error, which
     * finishes checkout.
     */
    private void handlePaymentError(final Set<? extends Payment> selectedPayments, CxoError error) {
        switch (error.getType()) {
            case NO_NETWORK:
            case TIMEOUT:
                showRetrySnackbar(() -> {
                    if (!selectedPayments.isEmpty()) {
                        savePayments(selectedPayments);
                    } else {
                        savePayAtPickup();
                    }
                });
                break;
            case INVALID_PAYMENT:
                new AlertDialog.Builder(this)
                        .setMessage(R.string.payment_invalid)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;
            case CREDITCARD_EXPIRED:
                new AlertDialog.Builder(this)
                        .setMessage(R.string.payment_invalid)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> setStep(Step.STEP_4_PAYMENT_SETUP, true, null))
                        .show();
                break;
            default:
                showGeneralCheckoutError();
                break;
        }
    }

    /**
     * Dismissing the dialog in any way finishes the activity.
     */
    void showGeneralCheckoutError() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.error_other)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }

    /**
     * Logs the exception message followed directly by the given text, then shows a toast and opens
     * the main screen.
     */
    private void handleNoPurchaseContractError(IllegalStateException e, String errorLogMessage) {
        ELog.e(this, e.getMessage() + errorLogMessage);
        showGeneralPurchaseContractError();
        navigateToMainActivity();
    }

    void showGeneralPurchaseContractError() {
        Toast.makeText(this, R.string.error_other, Toast.LENGTH_LONG).show();
    }

    void navigateToMainActivity() {
        Router.showMainActivity(this, true);
    }

    /**
     * Skipped while finishing, so no dialog is attached to a closing window and no show event is
     * recorded.
     */
    void showMembershipAbuseError(MembershipAbuseDialogFactory dialogFactory) {
        if (!isFinishing()) {
            dialogFactory.createMembershipAbuseDialog(this, this::clickMembershipAbuseErrorDialog).show();
            membershipAnalytics.trackAnalyticsForDialogShow(pageSource);
        }
    }

    /**
     * Records the click and moves to STEP_2B_MEMBERSHIP_ABUSE, which opens address selection.
     */
    void clickMembershipAbuseErrorDialog() {
        membershipAnalytics.trackAnalyticsForDialogClick(pageSource);
        setStep(Step.STEP_2B_MEMBERSHIP_ABUSE);
    }

    /**
     * Stays until the user taps retry or the snackbar is replaced.
     */
    private void showRetrySnackbar(Runnable retryRunnable) {
        Snackbar.make(findViewById(R.id.content), R.string.error_network, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, view -> retryRunnable.run()).show();
    }

    /**
     * The feature flag picks the mini-app or the native review screen; both enter as a forward
     * move.
     */
    private void showReviewOrder() {
        if (mFeaturesManager.get().isFeatureEnabled(FeaturesManager.Feature.RN_REVIEW_ORDER)) {
            showFragment(ENReviewOrderFragment.newInstance(), FRAGMENT_DIR_FORWARD);
        } else {
            showFragment(ReviewOrderFragment.newInstance(), FRAGMENT_DIR_FORWARD);
        }
    }

    /**
     * Example: moving from ordinal 3 to 5 gives stepDir 2 and slides in from the right; 0, as
     * after a replay from onResume, uses the standard open transition. When no fragment is in the
     * content area no animation is set.
     */
    private void showFragment(Fragment fragment, int stepDir) {
        // While inactive the fragment is dropped and the step is parked for onResume to rebuild.
        if (!isActive()) {
            this.mHasPendingStepChange = true;
            return;
        }
        boolean hasPreviousStep = false;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(R.id.content) != null) {
            hasPreviousStep = true;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (hasPreviousStep) {
            if (stepDir < 0) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
            } else if (stepDir > 0) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }
        }
        // Replaces without adding to the back stack and tags by simple class name, the tag
        // getCurrentFragment looks up for the mini-app fragments.
        transaction.replace(R.id.content, fragment, fragment.getClass().getSimpleName()).commit();
    }

    /**
     * Without blocking items the list shows at once; otherwise the cart is synced first under a
     * progress dialog.
     */
    void showIneligibleItemsFragment(final int stepDir, boolean hasQuantityExceedingItems) {
        if (!hasQuantityExceedingItems) {
            showFragment(IneligibleItemsFragment.newInstance(), stepDir);
        } else {
            final TimedProgressDialog dialog = TimedProgressDialog.Factory.show(this, R.string.checkout_creating_purchase_contract);
            final LifecycleEventObserver observer = dialog.subscribeToLifecycleEvents(this);
            //sync cart to update item quantities
            mCartManager.syncCart(new CartManager.SingleCallback() {
                @Override
                public void onResult(boolean success, CxoError error) {
                    dialog.setOnDismissListener(dialogInterface -> {
                        dialog.unsubscribeToLifecycleEvents(CheckoutActivity.this, observer);
                        showFragment(IneligibleItemsFragment.newInstance(), stepDir);
                    });
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Once ineligible items are dealt with, the flow starts again from the first declared step.
     */
    @Override
    public void onItemsHandled() {
        restartCheckout();
    }

    @Override
    public void gotoStep(Step nextStep) {
        gotoStep(nextStep, null);
    }

    /**
     * Fragments jumping to a step always force it, so skippable steps still show their screen.
     */
    @Override
    public void gotoStep(Step nextStep, Bundle data) {
        ELog.d(this, "gotoStep: " + nextStep);
        setStep(nextStep, true, data);
    }

    /**
     * Resets the manager and shows a dialog that back or outside taps cannot cancel; OK dismisses
     * it, which finishes the activity.
     */
    @Override
    public void onPurchaseContractExpired() {
        mCheckoutManager.reset();
        new AlertDialog.Builder(this)
                .setMessage(R.string.review_expired_purchase_contract)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .setOnDismissListener(dialog -> finish())
                .show();
    }

    /**
     * Stockup is followed by slot booking, unforced, so an existing reservation skips straight to
     * contract creation.
     */
    @Override
    public void onStockupCompleted() {
        setStep(Step.STEP_1_BOOK_SLOT);
    }

    /**
     * How payment lookup ended: NONE and NO_DEFAULT show the payment list; SET_ON_CART and DEFAULT
     * continue through the runnable.
     */
    enum PaymentState {
        NONE,
        NO_DEFAULT,
        DEFAULT,
        SET_ON_CART,
    }

    /**
     * Immutable record of a submitted order; showOrderConfirmation reads its contract and the
     * membership partial-success flag.
     */
    private static class OrderConfirmationData {
        private final PurchaseContract submittedContract;
        private final String mEmail;
        private final String mPhoneNumber;
        private final boolean mBagFeeAccepted;
        private final boolean mHasOptedInSms;
        private final boolean mMembershipPartialSuccess;

        OrderConfirmationData(PurchaseContract submittedContract, String email, String phoneNumber, boolean bagFeeAccepted, boolean hasOptedInSms, boolean membershipPartialSuccess) {
            this.submittedContract = submittedContract;
            this.mEmail = email;
            this.mPhoneNumber = phoneNumber;
            this.mBagFeeAccepted = bagFeeAccepted;
            this.mHasOptedInSms = hasOptedInSms;
            this.mMembershipPartialSuccess = membershipPartialSuccess;
        }

        PurchaseContract getPurchaseContract() {
            return submittedContract;
        }

        String getEmail() {
            return mEmail;
        }

        String getPhoneNumber() {
            return mPhoneNumber;
        }

        boolean isBagFeeAccepted() {
            return mBagFeeAccepted;
        }

        boolean hasOptedInSms() {
            return mHasOptedInSms;
        }

        boolean isMembershipPartialSuccess() {
            return mMembershipPartialSuccess;
        }
    }

    /**
     * @return returns current fragment as per end-to-end checkout flow
     */
    @Override
    protected Fragment getCurrentFragment() {
        // Checks the mini-app fragments in a fixed order, slot selection first, by the tags they
        // were added with. instanceof is false for a missing (null) fragment, so absent ones fall
        // through to the superclass.
        Fragment slotFragment = getSupportFragmentManager().findFragmentByTag(ENSlotSelectionFragment.class.getSimpleName());
        Fragment stockupFragment = getSupportFragmentManager().findFragmentByTag(ENStockupFragment.class.getSimpleName());
        Fragment outOfStockFragment = getSupportFragmentManager().findFragmentByTag(ENOutOfStockFragment.class.getSimpleName());
        Fragment reviewOrderFragment = getSupportFragmentManager().findFragmentByTag(ENReviewOrderFragment.class.getSimpleName());
        if (slotFragment instanceof ENSlotSelectionFragment) {
            return slotFragment;
        } else if(stockupFragment instanceof ENStockupFragment) {
            return stockupFragment;
        } else if(outOfStockFragment instanceof ENOutOfStockFragment) {
            return outOfStockFragment;
        } else if(reviewOrderFragment instanceof ENReviewOrderFragment){
            return reviewOrderFragment;
        }
        return super.getCurrentFragment();
    }

    /**
     * Tells the mini-app layer which page is now showing.
     */
    @Override
    public void onSlotSelectionOpened() {
        notifyPageChangeToRN("BookSlot");
    }

    @Override
    public void onOutOfStockOpened() {
        notifyPageChangeToRN("OutOfStock");
    }

    /**
     * This method will convert the object to JSON String
     *
     * @param object - object to be converted to JSON String
     * @return - JSON String
     */
    protected String toJson(Object object) {
        if (object != null) {
            try {
                // A new mapper is created on every call.
                return ObjectMapperFactory.create().writeValueAsString(object);
            } catch (JsonProcessingException e) {

            }
        }
        // Reached for null input or when serialization throws.
        return "{}";
    }
}
