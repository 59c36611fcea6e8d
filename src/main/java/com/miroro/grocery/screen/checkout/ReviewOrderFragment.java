/*
 * Drives the checkout review screen: it shows the cart split into substitutable and
 * non-substitutable items, totals, promotions, fulfillment contact fields and membership plan
 * choices, and turns a place-order tap into a server submission. Data flows from the injected
 * checkout, cart, fulfillment and membership managers into a ViewModel bound to the layout.
 * updateViews re-pulls that state whenever a slot, plan choice, payment or refresh changes it.
 * Submission runs as a fixed chain: validators, then an optional CVV dialog, then one
 * confirm-and-check step per EBT payment, then placeOrder, whose callback routes failures through
 * handleError, handleSubmitError and finally a general error. The inner Presenter receives layout
 * clicks only between onResume and onPause, and a null mPresenter after onDestroy makes the
 * refresh and promotion-removal callbacks do nothing.
 */
package com.miroro.grocery.screen.checkout;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.miroro.grocery.AppLifecycleManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.analytics.ScrollAnalyticsItem;
import com.miroro.grocery.analytics.ViewClickEventHandler;
import com.miroro.grocery.analytics.membership.AddCardMessageType;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.analytics.revieworder.ReviewOrderAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.dagger.component.MonolithInjectHelper;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.DialogReviewOrderMembershipBinding;
import com.miroro.grocery.impl.databinding.FragmentReviewOrderBinding;
import com.miroro.grocery.impl.databinding.ListItemPaymentMethodBinding;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.Payment;
import com.miroro.grocery.schema.model.Plan;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.Tenure;
import com.miroro.grocery.schema.model.cxo.CartInfo;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.cxo.CheckoutPayment;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.model.cxo.PaymentType;
import com.miroro.grocery.schema.model.cxo.Promotion;
import com.miroro.grocery.schema.model.cxo.Total;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;
import com.miroro.grocery.schema.response.membership.MembershipDetails;
import com.miroro.grocery.schema.response.membership.MembershipState;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.common.PaymentCardIconMapper;
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsPresenter;
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModelFactory;
import com.miroro.grocery.screen.membership.MembershipSignUpRequest;
import com.miroro.grocery.screen.membership.MembershipViewModel;
import com.miroro.grocery.screen.payment.PromotionViewModel;
import com.miroro.grocery.screen.payment.SetupPaymentFragment;
import com.miroro.grocery.screen.start.StartupActivity;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.CxoUtil;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.cxo.TotalCalculator;
import com.miroro.grocery.service.cxo.impl.v3.checkout.SubstitutedItem;
import com.miroro.grocery.util.BagFeeFormatter;
import com.miroro.grocery.util.CollectionUtil;
import com.miroro.grocery.util.ErrorUtils;
import com.miroro.grocery.util.PaymentCardUtil;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.text.BulletedSpanConfig;
import com.miroro.grocery.util.text.SimpleSpanBuilder;
import com.miroro.grocery.util.text.SpanHelper;
import com.miroro.grocery.util.validation.CheckboxValidator;
import com.miroro.grocery.util.validation.Validator;
import com.miroro.grocery.view.ClickableSpanNoUnderline;
import com.miroro.grocery.view.ItemsLayoutPresenter;
import com.miroro.grocery.view.ShowcaseView;
import com.miroro.grocery.view.SingleClickGuard;
import com.miroro.grocery.view.TimedProgressDialog;
import com.lanletra.voltage.EncryptCreditCardService;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.joda.money.Money;

import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

/**
 * Receives CVV entry results from CvvRequiredDialog and newly added payments from
 * SetupPaymentFragment; outside test mode the host activity must also implement CheckoutStepper
 * and Callback.
 */
public class ReviewOrderFragment extends GroceryFragment
    implements CvvRequiredDialog.OnCvvEnteredListener,
        SetupPaymentFragment.OnPaymentAddedListener {

  /**
   * Error codes for which handleError offers a retry snackbar instead of a dialog leading to
   * payment edit. Matching is exact string equality against CxoError.getError(), so an error whose
   * code is Accu200 gets Retry, while any code not listed here gets the dialog.
   */
  private static final List<String> retryableErrors =
      Arrays.asList(
          "500.CHECKOUT_SERVICE.399",
          "500.CHECKOUT_SERVICE.399",
          "400.CHECKOUT_SERVICE.648",
          "payment_service_invalid_lifecycle",
          "declined_invalid_bin",
          "Accu200",
          "Accu400",
          "Accu600",
          "Accu700",
          "Accu710",
          "Accu720",
          "Accu730",
          "Accu800");
  /**
   * Request codes for activities started from this fragment; addPromoCode starts the promotion
   * screen with RC_ADD_PROMOTION and onActivityResult dispatches on these values.
   */
  private static final int RC_OOS_ITEMS_REMOVED = 2;
  private static final int RC_ADD_PROMOTION = 3;
  /**
   * Cap compared with cxoSubmissionErrors in handleSubmitError: once seven non-null submission
   * errors have been counted outside test mode, a fatal dialog whose OK closes the activity
   * replaces the case-specific handling.
   */
  private static final int MAX_SUBMISSION_ATTEMPTS = 7;
  static final String TAG = ReviewOrderFragment.class.getSimpleName();
  /**
   * Passed as the card-number argument of the encryption call in encryptPaymentCvvAndProceed; only
   * the CVV argument comes from user input.
   */
  private static final String creditCardPlaceholder = "4012000077777777";
  /**
   * Compared with each cart item's lowercased unit of measure in setUpENOrderSummaryFragment;
   * ANALYTIC_YES and ANALYTIC_NO are the string flags written into that payload.
   */
  private static final String LB = "lb";
  private static final String ANALYTIC_YES = "1";
  private static final String ANALYTIC_NO = "0";
  /**
   * Replaced by resetEncryptCreditCardService before each encrypted CVV attempt, and the old
   * instance is destroyed at that point; it stays null until the first reset runs while a context
   * is attached.
   */
  protected EncryptCreditCardService mEncryptCreditCardService;
  @Inject FulfillmentDetailsViewModelFactory mFulfillmentDetailsViewModelFactory;
  @Inject AppLifecycleManager mAppLifecycleManager;
  @Inject MParticleEventTracker mParticleEventTracker;
  @Inject Analytics analytics;
  @Inject MembershipAnalytics membershipAnalytics;
  @Inject ViewModelProvider.Factory mViewModelFactory;
  @Inject ReviewOrderAnalytics mReviewOrderAnalytics;
  @Inject CheckoutManager mCheckoutManager;
  @Inject CartManager mCartManager;
  @Inject FeaturesManager mFeaturesManager;
  @Inject AccountManager mAccountManager;
  @Inject FulfillmentManager mFulfillmentManager;
  @Inject CustomerManager mCustomerManager;
  @Inject AppSettings mAppSettings;
  @Inject CheckoutAnalytics mCheckoutAnalytics;
  @Inject Lazy<MembershipRepository> membershipRepository;
  /**
   * Built in onCreateSetUp and used by handleError to turn a CxoError into a format string, or
   * null when the error has no payment-specific message.
   */
  CxoUtil.CxoErrorFormatter errorFormatter;
  private FragmentReviewOrderBinding mBinding;
  CheckoutStepper mStepper;
  Callback mCallback;
  /**
   * Created on the first updateViews and reused afterwards; they back the two item lists, the
   * subtotal check in verifyTotalsWithShownItems and the substitution choices sent with the order.
   */
  private ItemsAdapter mSubstitutableItemsAdapter;
  private ItemsAdapter mNonSubstitutableItemsAdapter;
  /**
   * Built in onCreateSetUp; bound to the layout only when ONEAPP_ORDER_REVIEW_BANNER is on, and
   * its button text labels one scroll analytics entry.
   */
  private OneAppNudgeBannerModel oneAppNudgeBannerModel;

  /**
   * Set only by the Presenter's contactless checkbox callback and sent with the order only when
   * the CONTACTLESS_DELIVERY feature is on; otherwise null is sent.
   */
  private boolean contactLessDeliverySelected;

  /**
   * Holds one radio button per membership tenure with ids 0 to n-1, followed by a no-thanks button
   * with id n, as built in setupMembershipPlans.
   */
  private RadioGroup rgrpMembershipPlans;

  /**
   * Progress dialog of the order being submitted; the submit callback defers its handling until
   * this dialog is dismissed, and falls back to a toast when onDestroy has already cleared it.
   */
  private TimedProgressDialog mProgressDialog;
  /**
   * Shared guard for several alert dialogs: while the one stored here is showing, the
   * cart-modified, payment error, insufficient amount and mandatory bag fee dialogs are skipped.
   */
  private AlertDialog mShownDialog;

  /**
   * Each validator maps to the value passed to its isValid, such as the alcohol checkbox or the
   * phone field, or to null when the check reads manager state instead.
   */
  private Map<Validator, Object> mValidators = new HashMap<>();
  ViewModel mViewModel;
  /**
   * Cleared in onDestroy; the refresh-totals and promotion-removal callbacks test it for null and
   * skip their work once the fragment is gone.
   */
  Presenter mPresenter = new Presenter();
  // Number of failed order submissions
  private int cxoSubmissionErrors = 0;
  /**
   * True while the SMS information text is limited to one line; set by setSmsinformationText and
   * flipped by the Presenter.
   */
  private boolean COLLAPSED_FLAG;
  /**
   * Sections whose first appearance inside the scroll view is recorded; the whole list is reported
   * once in onDestroy.
   */
  private List<ScrollAnalyticsItem> mScrollAnalyticsList = new ArrayList<>();
  /**
   * Index of the default tenure found by getDefaultTenure; it equals that tenure's radio button
   * id, so the opt-in observer uses it to check the matching button.
   */
  private int membershipDefaultTenurePosition = 0;
  /**
   * Set when an order fails with a membership error on a free-trial tenure; afterwards
   * updateMembershipSettings shows the member delivery price for an active membership, and the
   * flag is passed to onCartSubmitted.
   */
  private boolean membershipPartialSuccess;

  /**
   * Sign-up request sent with the order while a tenure is selected; null means no plan sign-up,
   * which also hides the membership detail layout.
   */
  protected MembershipSignUpRequest membershipSubmission;
  /**
   * Decides whether the SMS opt-in checkbox is hidden, validates and extracts the mobile number,
   * and supplies the opt-in message text.
   */
  private SMSOptInUtil smsOptInUtil;
  /**
   * Filled from the repository after a partial membership success, so a resubmitted order carries
   * it while membershipSubmission is null; reset to null after a successful order.
   */
  protected Integer membershipId;
  /**
   * Tenure currently chosen in the radio group, or null for no-thanks or no plans; a free-trial
   * tenure here enables the partial-success path on membership errors.
   */
  protected Tenure selectedMembershipTenure;

  /**
   * Created only when the order-summary feature is on at creation time, so every use checks it for
   * null.
   */
  protected ENOrderSummaryFragment enOrderSummaryFragment;
  /**
   * Obtained through the injected factory; whether its available plans are null decides if a fetch
   * is needed when the access point changes.
   */
  private MembershipViewModel membershipViewModel;

  /**
   * Null until validateNextPayment runs, and again at each submit and once it is emptied. Entries
   * leave it one at a time in handleEBTValidationCallbacks.
   */
  List<CheckoutPayment> ebtPaymentsToValidate;

  public static ReviewOrderFragment newInstance() {
    return new ReviewOrderFragment();
  }

  /**
   * Casts the host context to CheckoutStepper and Callback and throws IllegalArgumentException if
   * either is missing; in test mode both checks are skipped and both fields stay null.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (!isTestMode) {
      if (!(context instanceof CheckoutStepper)) {
        throw new IllegalArgumentException(
            "Underlying context must implement: " + CheckoutStepper.class.getSimpleName());
      }
      mStepper = (CheckoutStepper) context;
    }

    if (!isTestMode) {
      if (!(context instanceof Callback)) {
        throw new IllegalArgumentException(
            "Underlying context must implement: " + Callback.class.getSimpleName());
      }
      mCallback = (Callback) context;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    onCreateSetUp();
  }

  /**
   * Builds the error formatter, nudge banner model and SMS helper from injected managers, then
   * starts observers; with the order-summary feature on it also puts ENOrderSummaryFragment in its
   * container. An IllegalStateException from a missing purchase contract goes to
   * handleNoPurchaseContractError instead of crashing.
   */
  protected void onCreateSetUp() {
    try {
      setHasOptionsMenu(true);

      errorFormatter = new CxoUtil.CxoErrorFormatter(false, getContext());
      oneAppNudgeBannerModel =
          new OneAppNudgeBannerModel(
              mFeaturesManager, mCustomerManager, mCheckoutAnalytics);
      smsOptInUtil = new SMSOptInUtil(mCheckoutManager, mFeaturesManager);
      setObservers();
      if (isRnOrderStatusSummaryEnabled()) {
        FragmentTransaction fragmentTransaction =
            getActivity().getSupportFragmentManager().beginTransaction();
        enOrderSummaryFragment = ENOrderSummaryFragment.newInstance();
        fragmentTransaction
            .replace(R.id.en_order_summary_fragment, enOrderSummaryFragment)
            .commit();
      }
    } catch (IllegalStateException ex) {
      handleNoPurchaseContractError(ex, "Failed to create ReviewOrderFragment");
    }
  }

  /**
   * Both observers are tied to this fragment's lifecycle; each new slot value goes to
   * onSlotSelected.
   */
  protected void setObservers() {
    mFulfillmentManager.getSlot().observe(this, this::onSlotSelected);
    setMembershipObservers();
  }

  /**
   * A new access point fetches plans when none are cached and the customer is eligible, and
   * otherwise rebuilds the radio group; a completed fetch rebuilds it again. The opt-in observer
   * ignores null or false, checks the default tenure button when no-thanks is selected for an
   * opt-in member, and otherwise just refreshes the views.
   */
  private void setMembershipObservers() {
    membershipViewModel = ViewModelProviders.of(this, mViewModelFactory).get(MembershipViewModel
        .class);

    mFulfillmentManager.getAccessPoint().observe(this, accessPoint -> {

      if (membershipViewModel.getAvailablePlans() == null
          && isEligibleForMembershipBenefits()) {
        membershipViewModel.fetchAvailablePlans(mCartManager.getStoreId());
      } else {
        setupMembershipPlans();
      }
    });

    membershipViewModel.getAvailablePlansDataSource().observe(this, plan -> setupMembershipPlans());

    membershipRepository.get().getOptInMembershipStatus().observe(this, optInMembership -> {
      if (optInMembership == null || !optInMembership) {
        return;
      }

      if (selectMembershipDefaultPlan()) {
        ((RadioButton) rgrpMembershipPlans.getChildAt(membershipDefaultTenurePosition))
            .setChecked(true);
      } else {
        updateViews();
      }
    });
  }

  /**
   * True only for an opt-in member with plans whose checked radio id equals the tenure count,
   * which is the no-thanks button's id. Example: three tenures give ids 0, 1 and 2 and no-thanks
   * 3, so a checked id of 3 returns true.
   */
  private boolean selectMembershipDefaultPlan() {
    Plan membershipPlan = membershipRepository.get().getAvailablePlans();
    boolean isOptInMember = membershipRepository.get().isOptInMember();

    return isOptInMember
            && membershipPlan != null
            && membershipPlan.getTenures() != null
            && rgrpMembershipPlans.getCheckedRadioButtonId() == membershipPlan
.getTenures().size();
  }

  /**
   * Both parts are required: the view model must report the access point as eligible, and the
   * membership state must be NOT_A_MEMBER or OPT_IN. A null view model counts as not eligible.
   */
  boolean isEligibleForMembershipBenefits() {
    boolean isAccessPointEligibleForMembership =
        mViewModel != null && mViewModel.isMembershipEligible();
    MembershipState membershipState = membershipRepository
        .get()
        .getMembershipState();
    boolean isEligibleMemberState =
        MembershipState.NOT_A_MEMBER.equals(membershipState)
            || MembershipState.OPT_IN.equals(membershipState);

    return isEligibleMemberState && isAccessPointEligibleForMembership;
  }

  /**
   * Rebuilds the radio group from scratch on each call. The listener is removed first so checking
   * buttons during the rebuild does not run the selection logic, then one button per tenure and a
   * final no-thanks button are added. An opt-in member gets the default tenure preselected with a
   * sign-up request; anyone else starts on no-thanks.
   */
  void setupMembershipPlans() {

    if (!isEligibleForMembershipBenefits()) {
      clearMembershipSettings();
      return;
    }

    ELog.i(this, "[Membership]Plans visible on review order page. current StoreId: "
            + mCartManager.getStoreId());
    Plan membershipPlan = membershipRepository.get().getAvailablePlans();
    // No plan, a null tenure list or an empty one hides the section and clears any chosen plan,
    // the same as an ineligible customer.
    if (membershipPlan == null
        || membershipPlan.getTenures() == null
        || membershipPlan.getTenures().isEmpty()) {
      clearMembershipSettings();
      return;
    }

    mViewModel.setShowMembershipPlans(true);
    mViewModel.getTotal().setMembershipEnabled(true);
    rgrpMembershipPlans.removeAllViews();
    rgrpMembershipPlans.setOnCheckedChangeListener(null);
    boolean isOptInMember = membershipRepository.get()
        .getMembershipState()
        .equals(MembershipState.OPT_IN);
    // Also records the default tenure's index in membershipDefaultTenurePosition for the opt-in
    // observer.
    Tenure defaultTenure = getDefaultTenure(membershipPlan);
    mViewModel.setDefaultMembershipTenure(defaultTenure);

    LayoutInflater inflater = LayoutInflater.from(rgrpMembershipPlans.getContext());
    int i = 0;
    for (Tenure tenure : membershipPlan.getTenures()) {
      View view =
          inflater.inflate(
              R.layout.list_item_membership_radio_button, rgrpMembershipPlans, false);
      RadioButton radioButton = view.findViewById(R.id.list_item_membership_radio_button);
      // Registers the same numeric id the button receives next with analytics as an
      // IgnoreClickHandler.
      analytics.registerViewClickEventHandler(new ViewClickEventHandler.IgnoreClickHandler(i));
      // Ids start at 0 and follow tenure order, so the checked id later doubles as an index into
      // getTenures().
      radioButton.setId(i++);
      String text = mViewModel.getPlanText(tenure);
      radioButton.setText(text);
      radioButton.setContentDescription(
          getString(
              R.string.plan_content_description,
              text,
              getString(R.string.plan_review_order_Details)));
      // Preselection happens only for an opt-in member and only for the tenure getDefaultTenure
      // returned; the sign-up request is built at once so the order carries it even if the user
      // never taps.
      if (isOptInMember && tenure.equals(defaultTenure)) {
        radioButton.setChecked(true);
        membershipSubmission = createSubmission(membershipPlan.getId(), tenure.getId());
        selectedMembershipTenure = tenure;
        mViewModel.setSelectedMembershipTenure(selectedMembershipTenure);
      }

      rgrpMembershipPlans.addView(radioButton);
    }
    LayoutInflater layoutInflater = LayoutInflater.from(rgrpMembershipPlans.getContext());
    View noPlanView =
        layoutInflater.inflate(
            R.layout.list_item_membership_radio_button, rgrpMembershipPlans, false);
    RadioButton noPlanRadioButton =
        noPlanView.findViewById(R.id.list_item_membership_radio_button);
    analytics.registerViewClickEventHandler(new ViewClickEventHandler.IgnoreClickHandler(i));
    // The no-thanks id is n, one past the last tenure index; the listener below relies on this to
    // tell it apart from the tenures.
    noPlanRadioButton.setId(i);
    noPlanRadioButton.setText(getString(R.string.no_thanks_unlimited_delivery));
    noPlanRadioButton.setContentDescription(
        getString(
            R.string.no_plan_content_description,
            getString(R.string.no_thanks_unlimited_delivery)));

    //Default plan selection : If opt-in state, show  the plan he is opted in, else show " No thanks" state checked.
    if (!isOptInMember) {
      noPlanRadioButton.setChecked(true);
    }
    rgrpMembershipPlans.addView(noPlanRadioButton);
    // Any id at or past the tenure count means no-thanks and clears the plan; any lower id selects
    // that tenure and builds a fresh sign-up request. Example: with two tenures, checked id 1
    // selects the second tenure and id 2 clears. updateViews runs in both cases so totals reflect
    // the choice.
    rgrpMembershipPlans.setOnCheckedChangeListener(
        (radioGroup, checkedId) -> {
          // The embedded summary is told whether a paid tenure is now chosen, using the same id
          // boundary as the branch below.
          if (isRnOrderStatusSummaryEnabled() && enOrderSummaryFragment != null) {
            boolean selected = checkedId < membershipPlan.getTenures().size();
            enOrderSummaryFragment.setHasSelectedDeliveryUnlimited(selected);
          }
          if (checkedId >= membershipPlan.getTenures().size()) {
            clearMembershipValues();
            mCheckoutAnalytics.trackMembershipTenure(
                getString(R.string.no_thanks_unlimited_delivery));
          } else {
            selectedMembershipTenure = membershipPlan.getTenures().get(checkedId);
            mViewModel.setSelectedMembershipTenure(selectedMembershipTenure);
            membershipSubmission =
                createSubmission(membershipPlan.getId(), selectedMembershipTenure.getId());
            mCheckoutAnalytics.trackMembershipTenure(selectedMembershipTenure.getName());
          }
          updateViews();
        });
  }

  private void clearMembershipSettings() {
    clearMembershipVisibility();
    clearMembershipValues();
  }

  /**
   * Does nothing while there is no reservation, so the chosen tenure, sign-up request and
   * membership price stay as they are until one exists.
   */
  private void clearMembershipValues() {
    if (!mViewModel.getHasReservation()) {
      return;
    }

    selectedMembershipTenure = null;
    mViewModel.setSelectedMembershipTenure(selectedMembershipTenure);
    membershipSubmission = null;
    mViewModel.getTotal().setMembershipPrice(null);
  }

  private void clearMembershipVisibility() {
    mViewModel.setShowMembershipPlans(false);
    mViewModel.getTotal().setMembershipEnabled(false);
  }

  /**
   * Skips when detached; in test mode the activity title, action bar title and accessibility
   * announcement are all left alone.
   */
  private void setScreenTitle() {
    if (!isAdded()) return;

    if (!isTestMode) {
      getGroceryActivity().setTitle(R.string.review_order_title);

      if (getGroceryActivity().getSupportActionBar() != null) {
        getGroceryActivity().getSupportActionBar().setTitle(R.string.review_order_title);
      }

      // Sends a window state change so accessibility services pick up the new title.
      getGroceryActivity()
          .getWindow()
          .getDecorView()
          .sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }
  }

  /**
   * Returns null when binding setup throws, which can leave mViewModel null; onResumeInitBinding
   * checks for that.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = FragmentReviewOrderBinding.inflate(inflater, container, false);
    if (!onCreateViewInitBinding()) {
      return null;
    }

    return mBinding.getRoot();
  }

  /**
   * Order matters: validators are created before the view model, and the phone formatter and
   * driver instructions are set after it. Returns false when a missing purchase contract throws,
   * after routing it to handleNoPurchaseContractError.
   */
  protected boolean onCreateViewInitBinding() {
    try {
      rgrpMembershipPlans = mBinding.items.rgrpMembershipPlans;
      setSmsinformationText();

      setScreenTitle();

      // Setup validators (before the view model)
      CartInfo cart = mCheckoutManager.getCartInfo();
      setupValidators(cart);

      // Setup view model
      createAndBindViewModel();

      mBinding
          .fulfillmentDetails
          .mobileEditTextInDetails
          .getEditText()
          .addTextChangedListener(new PhoneNumberFormattingTextWatcher());
      // The driver instructions field can be absent from the layout, so it is prefilled only when
      // present.
      if (null != mBinding.fulfillmentDetails.driverInstructionsEditText) {
        mBinding
            .fulfillmentDetails
            .driverInstructionsEditText
            .getEditText()
            .setText(mCheckoutManager.getDeliveryInstructions());
      }

      // Setup coaches
      if (!mAppSettings.hasSeen(AppSettings.ShowCase.REVIEW_ORDER_SUBSTITUTION)) {
        // The substitution coach is shown on each visit until the user taps it, which marks it
        // seen. After the first layout pass it scrolls to the first visible item list and removes
        // its own listener, so it fires at most once per view.
        mBinding
            .items
            .titleDisplay
            .getViewTreeObserver()
            .addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                  @Override
                  public void onGlobalLayout() {
                    // The fragment can detach before layout runs; then the coach is skipped.
                    if (!isAdded()) {
                      return;
                    }

                    // Scroll target: the substitutable list's top plus its header height when that
                    // list is visible, else the non-substitutable list's top, else 0.
                    int scrollY = 0;
                    if (mBinding.items.substitutableItemsList.getVisibility() == View.VISIBLE) {
                      scrollY =
                          mBinding.items.substitutableItemsList.getTop()
                              + mBinding.items.substitutableHeaderGroup.getHeight();
                    } else if (mBinding
                            .items
                            .nonSubstitutableItemsList
                            .getVisibility()
                        == View.VISIBLE) {
                      scrollY = mBinding.items.nonSubstitutableItemsList.getTop();
                    }

                    int screenHeight = getResources().getDisplayMetrics().heightPixels;
                    mBinding.scrollView.smoothScrollTo(0, scrollY);
                    mBinding
                        .items
                        .titleDisplay
                        .getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);
                    // Outer radius is two thirds of the screen height below the status bar.
                    // Example: a 1920 px screen with a 72 px status bar gives (1920 - 72) * 2 / 3
                    // = 1232 px.
                    new ShowcaseView.Builder(getActivity())
                        .backgroundColor(getResources().getColor(R.color.bg_showcase))
                        .target(mBinding.items.selectAll, Gravity.CENTER_VERTICAL | Gravity.LEFT)
                        .innerEndRadiusPx(ViewUtil.dpToPx(getContext(), 48))
                        .outerEndRadiusPx(
                            (screenHeight - ViewUtil.getStatusBarHeight(getResources())) * 2 / 3)
                        .offsetX(getResources().getDimensionPixelSize(R.dimen.margin_large))
                        .offsetY(-ViewUtil.getStatusBarHeight(getResources()))
                        .mode(ShowcaseView.Mode.MATERIAL_EXPANDING_CIRCLE)
                        .withActionBar(true)
                        .foreground(R.layout.subbox)
                        .onClick(
                            view ->
                                mAppSettings.setHasSeen(
                                    AppSettings.ShowCase.REVIEW_ORDER_SUBSTITUTION, true))
                        .show();
                  }
                });
      }
      // Must follow createAndBindViewModel because the alcohol section is added only when the view
      // model reports alcoholic items.
      setupScrollAnalyticsList();
      // Add Active scroll viewWatcher
      mBinding
          .getRoot()
          .getViewTreeObserver()
          .addOnGlobalLayoutListener(
              new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    mPresenter.checkViewsOnScreen(mBinding.scrollView);
                  mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
              });
      // LinkMovementMethod lets the links in the terms text respond to taps.
      mBinding.items.txtMembershipTermsAndConditions.setMovementMethod(
          LinkMovementMethod.getInstance());
      analytics.registerViewClickEventHandler(
          new ViewClickEventHandler.IgnoreClickHandler(R.id.txt_membership_terms_and_conditions));
    } catch (IllegalStateException ex) {
      handleNoPurchaseContractError(ex, "Failed to create ReviewOrderFragment View");
      return false;
    }
    return true;
  }

  /**
   * The nudge banner entry is labeled with the banner's button text rather than a fixed key, and
   * the alcohol entry is added only for alcoholic carts, so mViewModel must already exist when
   * this runs.
   */
  public void setupScrollAnalyticsList() {
    mScrollAnalyticsList.add(
        new ScrollAnalyticsItem(
            mBinding.fulfillmentDetails.getRoot(), "fulfillmentDetails"));
    mScrollAnalyticsList.add(
        new ScrollAnalyticsItem(mBinding.payments.getRoot(), "paymentMethods"));
    mScrollAnalyticsList.add(new ScrollAnalyticsItem(mBinding.items.getRoot(), "items"));
    mScrollAnalyticsList.add(
        new ScrollAnalyticsItem(mBinding.items.layoutItemsTotalTable.getRoot(), "total"));
    mScrollAnalyticsList.add(new ScrollAnalyticsItem(mBinding.bagfeeTitle, "bagFee"));
    mScrollAnalyticsList.add(
        new ScrollAnalyticsItem(mBinding.items.oneappOrderReviewBanner, oneAppNudgeBannerModel.getNudgeBannerButtonText(getContext())));
    if (mViewModel.getIsAlcoholic())
      mScrollAnalyticsList.add(
          new ScrollAnalyticsItem(mBinding.alcoholDisclosure, "alcoholDisclosure"));
    mScrollAnalyticsList.add(new ScrollAnalyticsItem(mBinding.placeOrder, "placeOrder"));
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewCreatedRefreshTotals(savedInstanceState);
  }

  /**
   * A null saved state means a fresh screen, so totals are refreshed from the server; a restored
   * screen keeps what it has. A null view model means view setup failed, and nothing is requested.
   */
  protected void onViewCreatedRefreshTotals(Bundle savedInstanceState) {
    // Need to validate with the server - but only the first time (if not restoring state).
    if (savedInstanceState == null && mViewModel != null) {
      refreshTotals();
    }
  }

  /**
   * Clearing mPresenter marks the fragment as gone for pending callbacks. A showing order dialog
   * is dismissed at once and dropped, so the submit callback will show a toast instead. Finally
   * the collected scroll visibility is reported.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    mPresenter = null;

    if (mProgressDialog != null && mProgressDialog.isShowing()) {
      mProgressDialog.dismissImmediate();
      mProgressDialog = null;
    }

    mCheckoutAnalytics.trackScroll(mScrollAnalyticsList);
  }

  /**
   * The view model gets the totals from the purchase contract, or null when there is none, plus
   * whether the customer has any EBT payment on file. Membership plans are set up here only when
   * no access point has been observed yet; otherwise the access point observer does it.
   */
  protected void createAndBindViewModel() {
    PurchaseContract purchaseContract = mCheckoutManager.getPurchaseContract();
    mViewModel =
        new ViewModel(
            getContext(),
            mCheckoutManager,
            mAccountManager,
            mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.PAY_AT_PICKUP_PROMOS),
            mFulfillmentDetailsViewModelFactory,
            purchaseContract != null
                ? CxoUtil.getTotalPayments(purchaseContract, getContext())
                : null,
            PaymentUtil.containsEbtPayment(mCustomerManager.getPayments()),
            mFeaturesManager,
            membershipRepository.get(),
                mCheckoutAnalytics);
    // From here on the layout reads this view model through data binding.
    mBinding.setModel(mViewModel);

    if (mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.ONEAPP_ORDER_REVIEW_BANNER)) {
      mBinding.setNudgeViewModel(oneAppNudgeBannerModel);
    }
    if (mFulfillmentManager.getAccessPoint().getValue() == null) {
      setupMembershipPlans();
    }
  }

  /**
   * Store id comes from the purchase contract and the address id from the fulfillment. The credit
   * card preference id is that of the last CREDITCARD payment among the selected ones, or null if
   * none is selected.
   */
  private MembershipSignUpRequest createSubmission(int membershipId, int tenureId) {
    String storeId = mCheckoutManager.getPurchaseContract().getCartInfo().getStoreId();
    String creditCardPreferenceId = null;
    for (CheckoutPayment payment : mCheckoutManager.getSelectedPayments()) {
      if (payment.getPaymentType() == PaymentType.CREDITCARD) {
        creditCardPreferenceId = payment.getPreferenceId();
      }
    }
    String addressId = mCheckoutManager.getFulfillment().getAddress().getId();

    return new MembershipSignUpRequest(
        membershipId, tenureId, storeId, creditCardPreferenceId, addressId, true);
  }

  /**
   * Returns the first tenure whose default flag is Boolean.TRUE, or null when none is flagged or
   * the list is null. As a side effect it stores that tenure's index in
   * membershipDefaultTenurePosition; with no default the previous index is kept.
   */
  private Tenure getDefaultTenure(Plan plan) {
    if (plan.getTenures() == null) {
      return null;
    }

    int index = 0;
    for (Tenure currentTenure : plan.getTenures()) {
      if (currentTenure.isDefaultTenure() == Boolean.TRUE) {
        membershipDefaultTenurePosition = index;
        return currentTenure;
      }
      index++;
    }
    return null;
  }

  @Override
  protected void injectComponent(ActivityComponent component) {
    super.injectComponent(component);
    component.inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    onResumeInitBinding();
  }

  /**
   * Returns early when view setup failed. Otherwise prefills the saved phone number, binds the
   * Presenter so layout clicks reach it, installs the scroll listener on API 23 and above, and
   * refreshes every view from manager state.
   */
  protected void onResumeInitBinding() {
    if (mViewModel == null) {
      // Failed on onCreateView - see #onCreateViewInitBinding.
      return;
    }

    try {
      // An empty saved number leaves whatever the field already holds.
      if (!TextUtils.isEmpty(mAccountManager.getCustomerPhoneNumber())) {
        mBinding
            .fulfillmentDetails
            .mobileEditTextInDetails
            .getEditText()
            .setText(mAccountManager.getCustomerPhoneNumber());
      }

      mBinding.setPresenter(mPresenter);
      // Active scroll watcher
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        mBinding
            .scrollView
            .setOnScrollChangeListener(
                new View.OnScrollChangeListener() {
                  @Override
                  public void onScrollChange(
                      View scrollView, int x, int y, int oldX, int oldY) {
                    // The Presenter is unbound in onPause, so scroll events arriving after that
                    // are ignored.
                    if (mBinding.getPresenter() != null) {
                      mBinding.getPresenter().onScrollChange(scrollView);
                    }
                  }
                });
      updateViews();
    } catch (IllegalStateException ex) {
      handleNoPurchaseContractError(ex, "Failed to resume ReviewOrderFragment");
    }
  }

  /**
   * Shows the membership learn-more dialog bound to the same view model; it cannot be cancelled
   * and closes only through OK, and both the shown message and the OK tap are tracked.
   */
  public void showMembershipDialog() {
    DialogReviewOrderMembershipBinding membershipDialogBinding =
        DialogReviewOrderMembershipBinding.inflate((getLayoutInflater()));
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
    membershipDialogBinding.setModel(mViewModel);
    alertDialogBuilder.setView(membershipDialogBinding.getRoot());
    alertDialogBuilder
        .setPositiveButton(
            R.string.okay, ((dialogInterface, i) -> mCheckoutAnalytics.trackMembershipLearnMoreOkayClick(getString(R.string.okay))))
        .setCancelable(false);
    alertDialogBuilder.show();
    mCheckoutAnalytics.trackMembershipLearnMoreMessage(getString(R.string.skip_delivery_free_text));
  }

  /**
   * Pushes the latest payment summary and donation amount to the embedded summary, only when that
   * feature is active and the fragment exists.
   */
  protected void updatePaymentSummaryIfEnabled() {
    if (isRnOrderStatusSummaryEnabled() && enOrderSummaryFragment != null) {
      enOrderSummaryFragment.setPaymentSummary(
          mCheckoutManager.getPaymentSummary(),
          mCheckoutManager.getDonationAmount().doubleValue());
    }
  }

  /**
   * Central refresh: re-reads item count, promotions, totals, fulfillment, reservation and
   * payments from the checkout manager into the view model, fills both item lists, applies
   * membership state, and calls mViewModel.update last so bindings see the finished state. It runs
   * after slot, plan, payment, refresh and partial membership changes.
   */
  protected void updateViews() {
    // The SMS checkbox visibility and substitution text are re-read from the helper and feature
    // manager on every refresh.
    mBinding.fulfillmentDetails.setHideCheckBox(smsOptInUtil.isHideOptInCheckBox());
    mBinding.items.substitutableSelectAllDescText.setText(
        mFeaturesManager.getCovidOrderReviewSubMessageText(getContext()));
    mViewModel.setItemCount(mCheckoutManager.getCartInfo().getItemCount());
    mViewModel.setPromotions(mCheckoutManager.getPromotions());
    mViewModel.setTotal(mCheckoutManager.getTotal());

    updatePaymentSummaryIfEnabled();

    mViewModel.setFulfillment(mCheckoutManager.getFulfillment());
    mViewModel.setReservation(mCheckoutManager.getReservation());
    mViewModel.setPayments(mCheckoutManager.getSelectedPayments());
    mViewModel.setIsEbtCustomer(
        PaymentUtil.containsEbtPayment(mCustomerManager.getPayments()));
    // A copy of the promotion list is passed to the section.
    setupPromoCodeSection(new ArrayList<>(mCheckoutManager.getPromotions()));

    List<CartItem> substitutableItems = getSubstitutableItems(mCheckoutManager.getAllItems());
    List<CartItem> nonSubstitutableItems =
        getNonSubstitutableItems(mCheckoutManager.getAllItems());
    mBinding
        .items
        .substitutableItemsList
        .setAdapter(createSubstitutableItemsAdapter(substitutableItems));
    // Each list and its header are hidden together when it has no items.
    if (substitutableItems.size() > 0) {
      mBinding.items.substitutableItemsList.setVisibility(View.VISIBLE);
      mBinding.items.substitutableHeaderGroup.setVisibility(View.VISIBLE);
    } else {
      mBinding.items.substitutableItemsList.setVisibility(View.GONE);
      mBinding.items.substitutableHeaderGroup.setVisibility(View.GONE);
    }

    mBinding
        .items
        .nonSubstitutableItemsList
        .setAdapter(createNonSubstitutableItemsAdapter(nonSubstitutableItems));
    if (nonSubstitutableItems.size() > 0) {
      mBinding.items.nonSubstitutableItemsList.setVisibility(View.VISIBLE);
      mBinding.items.nonSubstitutableHeaderGroup.setVisibility(View.VISIBLE);
    } else {
      mBinding.items.nonSubstitutableItemsList.setVisibility(View.GONE);
      mBinding.items.nonSubstitutableHeaderGroup.setVisibility(View.GONE);
    }
    updateMembershipSettings();
    mViewModel.update();
  }

  /**
   * Null input yields an empty list, and the result is unmodifiable. Items allowing substitution
   * go here and all others to getNonSubstitutableItems, so together the two lists cover the cart.
   */
  List<CartItem> getSubstitutableItems(List<CartItem> cartItems) {
    List<CartItem> substitutableItems = new ArrayList<>();
    for (CartItem item : CollectionUtil.emptyListWhenNull(cartItems)) {
      if (item.isSubstitutionsAllowed()) {
        substitutableItems.add(item);
      }
    }
    return Collections.unmodifiableList(substitutableItems);
  }

  List<CartItem> getNonSubstitutableItems(List<CartItem> cartItems) {

    List<CartItem> nonsubstitutableItems = new ArrayList<>();
    for (CartItem item : CollectionUtil.emptyListWhenNull(cartItems)) {
      if (!item.isSubstitutionsAllowed()) {
        nonsubstitutableItems.add(item);
      }
    }
    return Collections.unmodifiableList(nonsubstitutableItems);
  }

  /**
   * Three cases: an active membership hides the plans but keeps membership pricing, showing the
   * member delivery price only after a partial success; an eligible access point with a
   * non-expired state shows the details layout only while a sign-up request exists; anything else
   * clears membership.
   */
  private void updateMembershipSettings() {
    if (membershipRepository.get().isMembershipActive()) {
      mViewModel.setShowMembershipPlans(false);
      mViewModel.getTotal().setMembershipEnabled(true);
      mBinding.items.layMembershipDetails.setVisibility(View.GONE);
      if (!membershipPartialSuccess) {
        mViewModel.getTotal().setMembershipPrice(null);
      } else {
        mViewModel.getTotal().setMembershipPrice(
            mViewModel.getMemberDeliveryPriceFromReservation());
      }
    } else if (membershipRepository.get().isCartAccessPointMembershipEligible()
        && membershipRepository.get().getMembershipState() != MembershipState.EXPIRED) {
      mViewModel.getTotal().setMembershipEnabled(membershipSubmission != null);
      if (null != membershipSubmission) {
        mBinding.items.layMembershipDetails.setVisibility(View.VISIBLE);
      } else {
        mBinding.items.layMembershipDetails.setVisibility(View.GONE);
      }
      mViewModel.getTotal().setMembershipPrice(mViewModel.getMemberDeliveryPriceFromReservation());
    } else {
      clearMembershipSettings();
    }
  }

  /**
   * Alcohol consent is checked only when the cart has alcoholic items. The payment check passes
   * with at least one selected payment, the reservation check offers a Set action leading to slot
   * booking, and the phone check also marks the phone field with an error.
   */
  private void setupValidators(CartInfo cart) {
    // alcohol accepted
    if (cart.getHasAlcoholic()) {
      // Wraps the checkbox check so a failure also shows the alcohol consent message in a
      // snackbar.
      Validator alcoholValidator =
          new CheckboxValidator(R.string.review_error_alcohol_check) {
            @Override
            public boolean isValid(CompoundButton button) {
              boolean isValid = super.isValid(button);
              if (!isValid) {
                showError(getString(getErrorStringResId()), null, null);
              }
              return isValid;
            }
          };
      mValidators.put(alcoholValidator, mBinding.alcoholCheckbox);
    }
    // payment added
    mValidators.put(
        new Validator(R.string.review_error_no_payment) {
          @Override
          public boolean isValid(Object value) {
            return mCheckoutManager.getSelectedPayments().size() > 0;
          }
        },
        null);

    // reservation confirmed
    mValidators.put(
        new Validator(R.string.review_no_reservation) {
          @Override
          public boolean isValid(Object value) {
            boolean isValid = mCheckoutManager.getReservation() != null;
            if (!isValid) {
              showError(
                  getErrorStringResId(),
                  R.string.set,
                  () -> ReviewOrderFragment.this.gotoReservationEdit());
            }
            return isValid;
          }
        },
        null);

    // Valid Mobile Number
    mValidators.put(
        new Validator(R.string.address_error_invalid_phone_number) {
          @Override
          public boolean isValid(Object value) {
            boolean isValid =
                smsOptInUtil.isMobileNumberValid(
                    mBinding.fulfillmentDetails.mobileEditTextInDetails.getEditText());
            if (!isValid) {
              showError(getString(getErrorStringResId()), null, null);
              mBinding
                  .fulfillmentDetails
                  .mobileEditTextInDetails
                  .setError(
                      getString(R.string.address_error_invalid_phone_number));
            }
            return isValid;
          }
        },
        mBinding.fulfillmentDetails.mobileEditTextInDetails);
  }

  /**
   * Saves the typed phone number for the next onResume and unbinds the Presenter so clicks and
   * scroll events stop reaching it while paused.
   */
  @Override
  public void onPause() {
    super.onPause();
    // The field can lack an EditText, so the number is saved only when one exists.
    EditText editText = mBinding.fulfillmentDetails.mobileEditTextInDetails.getEditText();
    if (editText != null) {
      mAccountManager.setCustomerPhoneNumber(editText.getText().toString());
    }
    mBinding.setPresenter(null);
  }

  /**
   * Moves the host stepper back to slot booking; it is the action for missing, expired or full
   * reservations.
   */
  private void gotoReservationEdit() {
    mStepper.gotoStep(CheckoutStepper.Step.STEP_1_BOOK_SLOT);
  }

  private void gotoFulfillmentEdit() {
    mStepper.gotoStep(CheckoutStepper.Step.STEP_1B_FULFILLMENT);
  }

  /**
   * The first failing validator stops submission; the map is a HashMap, so the order in which
   * validators run is not fixed. On success the EBT list is reset so validateNextPayment rebuilds
   * it. If any selected payment needs a CVV, the CVV dialog comes first and its success path
   * continues with validateNextPayment.
   */
  private void validateAndSubmit() {
    for (Map.Entry<Validator, Object> entry : mValidators.entrySet()) {
      Validator validator = entry.getKey();
      if (!validator.isValid(entry.getValue())) {
        ELog.d(this, "Failed validation: " + getString(validator.getErrorStringResId()));
        return;
      }
    }
    ebtPaymentsToValidate = null;
    // a payment requires the CVV to be set
    if (Iterables.any(mCheckoutManager.getSelectedPayments(), CheckoutPayment::getCvvRequired)) {
      showCvvRequired();
    } else {
      validateNextPayment();
    }
  }

  /**
   * The EBT list is built whenever it is null, from selected EBT payments with a positive
   * amount. Each entry gets a confirm dialog and a server check, and success removes it and calls
   * this again. An empty list is reset to null and places the order. Cancel ends the chain without
   * ordering.
   */
  protected void validateNextPayment() {
    if (ebtPaymentsToValidate == null) {
      ebtPaymentsToValidate = new LinkedList<>();
      for (CheckoutPayment payment : mCheckoutManager.getSelectedPayments()) {
        // A zero or negative EBT amount needs no check and is left out.
        if (payment.getCardType() == CardType.EBT && payment.getAmountPaid().isPositive()) {
          ebtPaymentsToValidate.add(payment);
        }
      }
    }

    if (ebtPaymentsToValidate.size() == 0) {
      ebtPaymentsToValidate = null;
      placeOrder(createPlaceOrderProgressDialog());
    } else {
      // Show balance dialog for the next EBT payment and then recurse again.
      CheckoutPayment payment = ebtPaymentsToValidate.get(0);
      // Continue starts the server check for this payment, whose result goes to
      // handleEBTValidationCallbacks; Cancel does nothing, so the list stays non-null until the
      // next submit resets it.
      showEBTCoach(
          payment,
          (dialogInterface, i) ->
                  mCheckoutManager
                      .initiateAcculynkForPayment(payment.getPaymentId())
                      .addCallback(
                          new com.miroro.grocery.service.cxo.Callback<PurchaseContract, CxoError>() {
                            @Override
                            public void onFailure(CxoError error) {
                              handleEBTValidationCallbacks(payment, false, error);
                            }

                            @Override
                            public void onSuccess(PurchaseContract pc) {
                              handleEBTValidationCallbacks(payment, true, null);
                            }
                          }),
          (dialogInterface, i) -> {});
    }
  }

  /**
   * Only EBTSNAP is labeled as food; every other payment type passed here is labeled as cash.
   */
  private void showEBTCoach(
      CheckoutPayment payment,
      DialogInterface.OnClickListener confirmListener,
      DialogInterface.OnClickListener cancelListener) {
    String ebtDisplayName = null;
    if (payment.getPaymentType() == PaymentType.EBTSNAP) {
      ebtDisplayName = getString(R.string.ebt_food);
    } else ebtDisplayName = getString(R.string.ebt_cash);
    // Prompt for PIN on Continue.
    String title = getString(R.string.payment_ebt_coach_checkout_title, ebtDisplayName);
    new AlertDialog.Builder(getContext())
        .setTitle(title)
        .setMessage(R.string.payment_ebt_coach_balance_message)
        .setPositiveButton(R.string.checkout_continue, confirmListener)
        .setNegativeButton(R.string.cancel, cancelListener)
        .show();
  }

  /**
   * Looks at the selected payments, unlike the view model's EBT flag, which looks at every payment
   * on file.
   */
  private boolean isUsingEbt() {
    // check there are some EBT payments
    return PaymentUtil.containsEbtPayment(mCheckoutManager.getSelectedPayments());
  }

  /**
   * The placing-order dialog appears before any server call. The CVV is sent encrypted when
   * MIN_ORDER_CVV_ENCRYPT is on, after a fresh encryption service is created, and unencrypted
   * otherwise. A detached fragment does nothing.
   */
  @Override
  public void onCvvEntered(Payment p, String cvv) {
    // Close this dialog and validate the next one.
    if (isAdded()) {
      // Shown now and dismissed by the CVV callbacks or by the hard-fail error paths.
      TimedProgressDialog order_dialog = createPlaceOrderProgressDialog();
      if (mFeaturesManager != null
          && mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.MIN_ORDER_CVV_ENCRYPT)) {
        resetEncryptCreditCardService();
        encryptPaymentCvvAndProceed(order_dialog, cvv);
      } else {
        proceedStandardCVVCheckout(order_dialog, cvv);
      }
    } else {
      ELog.w(TAG, "Skipping Place order as ReviewOrderFragment is no longer added");
    }
  }

  /**
   * The CVV is attached to the first non-EBT selected payment; a missing purchase contract is
   * reported instead of thrown.
   */
  protected void proceedStandardCVVCheckout(
      TimedProgressDialog order_dialog, String cvv) {
    try {
      mCheckoutManager.setPaymentCvv(
          getPrimaryPayment().getId(), cvv, getStandardCVVCheckoutCallback(order_dialog));
    } catch (IllegalStateException ex) {
      handleNoPurchaseContractError(ex, "Failed to set payment cvv");
    }
  }

  /**
   * Success closes the dialog and continues the EBT chain, which ends by placing the order. On
   * failure the log is info when ErrorUtils.isErrorNotServerErrorOrNoNetwork returns true and
   * error otherwise, and the CVV failure dialog opens only once the progress dialog has finished
   * dismissing.
   */
  protected CartManager.Callback getStandardCVVCheckoutCallback(
      final TimedProgressDialog order_dialog) {
    return new CartManager.Callback() {
      @Override
      public void onSuccess() {
        order_dialog.dismiss();
        validateNextPayment();
      }

      @Override
      public void onFailure(CxoError error) {
        if (ErrorUtils.isErrorNotServerErrorOrNoNetwork(error)) {
          ELog.i(
              this,
              "CVV Entered failed, Error: " + error.getError() + "Description: " + error.getDescription());
        } else {
          ELog.e(
              this,
              "CVV Entered failed, Error: " + error.getError() + "Description: " + error.getDescription());
        }
        order_dialog.setOnDismissListener(dialog -> showCvvUpdateFailed(error));
        order_dialog.dismiss();
      }
    };
  }

  protected void proceedEncryptedCVVCheckout(
      TimedProgressDialog order_dialog, String cvv,
      EncryptCreditCardService.EncryptedCc encryptedCc) {
    try {
      mCheckoutManager.setPaymentCvvEncrypted(
          getPrimaryPayment().getId(),
          cvv,
          encryptedCc,
          getEncryptedCVVCheckoutCallback(order_dialog));
    } catch (IllegalStateException ex) {
      handleNoPurchaseContractError(ex, "Failed to set payment cvv encrypted");
    }
  }

  /**
   * Same flow as the standard callback, but failures are always logged at debug level.
   */
  protected CartManager.Callback getEncryptedCVVCheckoutCallback(
      final TimedProgressDialog order_dialog) {
    return new CartManager.Callback() {
      @Override
      public void onSuccess() {
        order_dialog.dismiss();
        validateNextPayment();
      }

      @Override
      public void onFailure(CxoError error) {
        ELog.d(
            this,
            "CVV Entered failed, Error: " + error.getError() + "Description: " + error.getDescription());
        order_dialog.setOnDismissListener(dialog -> showCvvUpdateFailed(error));
        order_dialog.dismiss();
      }
    };
  }

  /**
   * When the service can encrypt, the result arrives asynchronously and is dropped if the fragment
   * lost its context. With MIN_ORDER_CVV_ENCRYPT_HARD_FAIL on, an encryption error or a service
   * not ready stops checkout with a generic error; with it off, the CVV goes unencrypted through
   * the standard path.
   */
  protected void encryptPaymentCvvAndProceed(
      final TimedProgressDialog order_dialog, final String cvv) {
    if (mEncryptCreditCardService.canEncrypt()) {
      mEncryptCreditCardService.encrypt(
          creditCardPlaceholder,
          cvv,
          new EncryptCreditCardService.Callback() {
            @Override
            public void onResult(EncryptCreditCardService.EncryptedCc encryptedCc) {
              if (getContext() == null) {
                // Review order activity is dismissed
                return;
              }
              proceedEncryptedCVVCheckout(order_dialog, cvv, encryptedCc);
              // A new service is prepared after each successful use, so the next attempt does not
              // reuse this one.
              resetEncryptCreditCardService();
            }

            @Override
            public void onError(Result.Error error) {
              ELog.d(this, "Failed to encrypt CC: " + error);
              if (getContext() == null) {
                // Review order activity is dismissed
                return;
              }
              if (mFeaturesManager.isFeatureEnabled(
                      FeaturesManager.Feature.MIN_ORDER_CVV_ENCRYPT_HARD_FAIL)
                  && getActivity() != null) {
                // Hard fail: the progress dialog closes and no order is submitted; the warning is
                // tracked for analytics and the service is replaced.
                order_dialog.dismiss();
                showError(
                    getActivity().getBaseContext().getString(R.string.error_other),
                    getActivity().getBaseContext().getString(android.R.string.ok),
                    null);
                membershipAnalytics.trackAddCardMessage(
                    getActivity().getBaseContext().getString(R.string.error_other),
                    AddCardMessageType.WARNING);
                resetEncryptCreditCardService();
              } else {
                // on error and feature is disabled the order is proceeded with cleartext CVV
                proceedStandardCVVCheckout(order_dialog, cvv);
              }
            }
          });
    } else {
      ELog.d(this, "encryptPayment: can't encrypt right now");
      if (mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.MIN_ORDER_CVV_ENCRYPT_HARD_FAIL)) {
        order_dialog.dismiss();
        showError(
            getActivity().getBaseContext().getString(R.string.error_other),
            getActivity().getBaseContext().getString(android.R.string.ok),
            null);
      } else {
        proceedStandardCVVCheckout(order_dialog, cvv);
      }
    }
  }

  /**
   * Destroys any existing service first; a new one is obtained and preloaded only while a context
   * is attached.
   */
  protected void resetEncryptCreditCardService() {
    if (mEncryptCreditCardService != null) {
      mEncryptCreditCardService.destroy();
    }
    if (getContext() != null) {
      mEncryptCreditCardService = MonolithInjectHelper.provideMonolithComponent()
          .encryptCreditCardService();
      mEncryptCreditCardService.preLoad();
    }
  }

  protected TimedProgressDialog createPlaceOrderProgressDialog() {
    return TimedProgressDialog.Factory.show(getContext(), R.string.progress_placing_order);
  }

  /**
   * Stores the dialog so the submit callback can find it. Bag fee counts as accepted when
   * mandatory or checked; the SMS opt-in flag is derived from the digits-only number and the
   * checkbox; substitutions come from both adapters.
   */
  protected void placeOrder(TimedProgressDialog dialog) {
    mProgressDialog = dialog;
    boolean mandatoryBagFeeAccepted = mViewModel.isBagFeeMandatory();
    boolean bagFeeAccepted = mandatoryBagFeeAccepted || mViewModel.getHasAcceptedBagFee();
    String mobileNumber =
        smsOptInUtil.extractDigitsFromMobileNumber(
            mBinding.fulfillmentDetails.mobileEditTextInDetails.getEditText());
    // Stays null; this is what is sent for contactless delivery when that feature is off.
    Boolean contactLessDelivery = null;

    // Reading the fulfillment type needs a purchase contract, so hasPurchaseContract is checked
    // first; driver instructions are read only for delivery or in-home delivery, else null is
    // sent.
    boolean isHomeDeliveryOrder =
        mCheckoutManager.hasPurchaseContract()
            && (mCheckoutManager.getFulfillment().getType().isDelivery()
                || mCheckoutManager.getFulfillment().getType().isInHomeDelivery());

    String driverInstructions =
        isHomeDeliveryOrder
            ? mBinding.fulfillmentDetails.driverInstructionsEditText.getEditText().getText().toString()
            : null;
    // Must run before submitOrder because it also clears the stored opt-in status when no tenure
    // is chosen.
    Boolean isMembershipOptins = resetMembershipOptIn();

    boolean hasAcceptedNonEnrichedSMSOptIn =
        smsOptInUtil.acceptSMSOptInDisclosure(
            mobileNumber, mBinding.fulfillmentDetails.smsCheckboxInDetails.isChecked());
    try {
      mCheckoutManager.submitOrder(
          bagFeeAccepted,
          mViewModel.getHasAcceptedAllInDonations()
              ? mCheckoutManager.getDonationAmount()
              : null,
          mViewModel.getHasAcceptedAlcoholDisclaimer(),
          mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.CONTACTLESS_DELIVERY)
              ? Boolean.valueOf(contactLessDeliverySelected)
              : contactLessDelivery,
          mobileNumber,
          hasAcceptedNonEnrichedSMSOptIn,
          getSubstitutionsList(),
          driverInstructions,
          membershipSubmission,
          membershipId,
          isMembershipOptins,
          mCartManager.getStoreId(),
          getSubmitOrderCallback(dialog, mobileNumber));
    } catch (IllegalStateException ex) {
      handleNoPurchaseContractError(ex, "Failed to submit order");
    }
  }

  /**
   * If the order's progress dialog is still held, the outcome is handled once it finishes
   * dismissing; if onDestroy already dropped it, only a toast reports success or failure. On
   * success the amend coach listener is registered while that coach has not been seen.
   */
  protected CartManager.SingleCallback getSubmitOrderCallback(
      TimedProgressDialog dialog, String mobileNumber) {
    return new CartManager.SingleCallback() {
      @Override
      public void onResult(final boolean isSuccess, final CxoError cxoError) {
        if (mProgressDialog != null) {
          mProgressDialog.setOnDismissListener(
              new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                  onDismissSubmitOrder(dialog, mobileNumber, isSuccess, cxoError);
                }
              });
          // The listener is set before dismiss so onDismissSubmitOrder runs, and the field is
          // cleared because this dialog's job is done.
          mProgressDialog.dismiss();
          mProgressDialog = null;
        } else {
          if (isSuccess) {
            showToast(R.string.review_successful_place_order_background);
          } else {
            ELog.e(this, "Failed submitting cart with error=" + cxoError);
            showToast(R.string.review_generic_submit_error_msg);
          }
        }

        if (isSuccess && !mAppSettings.hasSeen(AppSettings.ShowCase.HOMESCREEN_AMEND)) {
          mAppLifecycleManager.addListener(
              new LifecycleListener(mAppSettings, mAppLifecycleManager));
        }
      }
    };
  }

  /**
   * Success saves the phone number, hands the contract and opt-in flags to the host, and reports
   * the purchase, plus the membership start if plans were shown and the state is no longer
   * NOT_A_MEMBER. Failure first treats a membership error on a free-trial tenure as partial
   * success, then tries handleError, then handleSubmitError, and only if neither handled it shows
   * a general error that closes the screen.
   */
  protected void onDismissSubmitOrder(
      TimedProgressDialog dialog, String mobileNumber, boolean isSuccess, CxoError cxoError) {
    try {
      if (isSuccess) {
        mAccountManager.setCustomerPhoneNumber(mobileNumber);
        PurchaseContract pc = mCheckoutManager.getPurchaseContract();
        ELog.d(ReviewOrderFragment.this, "showOrderPlacedSuccessfully");

        mCallback.onCartSubmitted(
            pc,
            mAccountManager.getEmail(),
            mobileNumber,
            mBinding.bagfee.isChecked(),
            mBinding.fulfillmentDetails.smsCheckboxInDetails.isChecked(),
                membershipPartialSuccess
        );
        mParticleEventTracker.mParticleTrackPurchase(pc);
        if (mViewModel.wasMembershipPlansShown()
            && membershipRepository.get().getMembershipState() !=
            MembershipState.NOT_A_MEMBER) {
          ELog.i(this, "[Membership] membership created from integrated flow.");
          mCheckoutAnalytics.trackMembershipStartConfirmation();
        }
        // Cleared after success so a later order does not send this membership id.
        membershipId = null;
        mViewModel.setShowMembershipPlans(false);
      } else {
        // Partial success: the order failed but a trial membership exists. Plans are hidden and
        // the sign-up request is dropped while the existing membership id is kept, so a
        // resubmission carries the id instead of a new sign-up; a trial-days banner is shown.
        if (cxoError.isMembershipError()
            && selectedMembershipTenure != null
            && selectedMembershipTenure.getFreeTrial() != null) {
          // The repository is updated only when the error carries membership details, before the
          // membership id is read back.
          if (cxoError.getPayload() instanceof MembershipDetails) {
            membershipRepository.get().updateMembershipDetails((MembershipDetails) cxoError
                .getPayload());
          }
          mViewModel.setShowMembershipPlans(false);
          membershipSubmission = null;
          if (membershipRepository.get().getMembership() != null) {
            membershipId = membershipRepository.get().getMembership().getId();
          }
          String textTrialDays =
              getString(
                  R.string.membership_enjoy_trial_days,
                  selectedMembershipTenure.getFreeTrial().getDuration());
          mViewModel.setMessageTop(textTrialDays);
          mCheckoutAnalytics.trackMembershipTrialBannerAndError(
              textTrialDays,
              selectedMembershipTenure.getName()
                  + membershipRepository.get().getMembershipState().name(),
              cxoError);
          // Track the membership start confirmation because Membership is partial success.
          mCheckoutAnalytics.trackMembershipStartConfirmation();
          ELog.i(
              this, "[Membership] membership created from integrated flow with partial " + "success response");
          membershipPartialSuccess = true;
          updateViews();
        }
        // A retry resubmits with a new progress dialog.
        if (handleError(cxoError, (View view) -> placeOrder(createPlaceOrderProgressDialog()))) {
          return;
        }
        if (handleSubmitError(cxoError)) {
          return;
        }
        // If all else fails, show OOPS and close the screen.
        ELog.e(this, "Failed submitting cart with error=" + cxoError);
        showGeneralError(true);
      }
    } catch (IllegalStateException ex) {
      handleNoPurchaseContractError(ex, "Failed to raise error on dialog dismiss");
    }
  }

  /**
   * Returns true only for an opt-in member with no tenure selected, and in that case clears the
   * stored opt-in status to null. Example: an opt-in member with selectedMembershipTenure null
   * returns true; one who picked a tenure returns false and keeps the status.
   */
  public Boolean resetMembershipOptIn() {
    Boolean isMembershipOptins = (membershipRepository.get().isOptInMember()
        && (selectedMembershipTenure == null));
    if (isMembershipOptins) {
      membershipRepository.get().updateOptInStatus(null);
    }
    return isMembershipOptins;
  }

  /**
   * Returns true when the formatter has a message for this error and shows it; false leaves the
   * caller to handle the error. The format takes the last four digits for EBT errors, or the brand
   * and last four otherwise, with empty strings when no affected payment is found. A code in
   * retryableErrors gets a snackbar whose action runs listener; any other gets a dialog opening
   * payment edit.
   */
  final boolean handleError(final CxoError error, final View.OnClickListener listener) {
    String affectedPaymentId = error.getAffectedPaymentId();
    boolean isEbtError = CxoUtil.isEbtError(error, mCheckoutManager.getSelectedPayments());
    CheckoutPayment payment = null;
    String lastFourDigits = "";
    String brand = "";

    if (affectedPaymentId != null) {
      payment = PaymentUtil.findPaymentByPaymentId(mCheckoutManager.getSelectedPayments(),
          affectedPaymentId);
      if (payment != null) {
        lastFourDigits = payment.getLastFourDigits();
        brand = payment.getCardType().prettyFormat();
      }
    }

    String errorMessageFormat = errorFormatter.format(error, isEbtError);
    if (errorMessageFormat != null) {
      boolean isRetryable = retryableErrors.contains(error.getError());
      String errorMessage =
          isEbtError
              ? String.format(errorMessageFormat, lastFourDigits)
              : String.format(errorMessageFormat, brand, lastFourDigits);
      if (isRetryable) {
        showSnackbarErrorMessage(errorMessage, listener);
      } else {
        showErrorDialog(
            errorMessage,
            (dialog, which) -> ReviewOrderFragment.this.gotoPaymentEdit(error));
      }
      return true;
    }
    return false;
  }

  /**
   * Collects the substitution choices of both adapters; an adapter not yet created adds nothing,
   * so this is empty before the first updateViews.
   */
  ImmutableList<SubstitutedItem> getSubstitutionsList() {
    final ImmutableList.Builder<SubstitutedItem> builder =
        new ImmutableList.Builder<SubstitutedItem>();
    if (mSubstitutableItemsAdapter != null) {
      builder.addAll(mSubstitutableItemsAdapter.getSubstitutionsList());
    }

    if (mNonSubstitutableItemsAdapter != null) {
      builder.addAll(mNonSubstitutableItemsAdapter.getSubstitutionsList());
    }
    return builder.build();
  }

  /**
   * Each call with a non-null error counts one failed submission, even when its type is not
   * handled here. Returns true when a prompt was shown; false for a null error,
   * SUBMIT_TAX_SERVICE_ERROR or any type without a case, so the caller falls back to a general
   * error.
   */
  boolean handleSubmitError(CxoError cxoError) {
    if (cxoError == null) {
      return false;
    }

    cxoSubmissionErrors++;

    // Example: after six earlier errors, the seventh brings the count to 7, which meets the cap
    // and ends checkout when its dialog is confirmed.
    if (cxoSubmissionErrors >= MAX_SUBMISSION_ATTEMPTS && !isTestMode) {
      // fatal error - close the screen
      showGeneralError(
          R.string.review_cart_modified_title, R.string.review_error_maximum_attepmts, true);
      return true;
    }

    // Each handled type shows its own prompt and returns true; types without a case reach the
    // final return false.
    switch (cxoError.getType()) {
      case SUBMIT_FAILED_CREATING_NEW_CART:
        showUnableToCreateCart();
        return true;

      case SUBMIT_CART_OUT_OF_SYNC:
        showCartModifiedDialog();
        return true;

      case SUBMIT_NO_RESERVATION:
        showError(R.string.review_no_reservation, R.string.set,
                () -> ReviewOrderFragment.this.gotoReservationEdit());
        return true;

      case SUBMIT_NO_PAYMENT:
        showError(R.string.review_error_no_payment,
                R.string.set, () -> ReviewOrderFragment.this.gotoPaymentEdit(null));
        return true;

      case SUBMIT_RESERVATION_EXPIRED:
        showReservationExpired();
        return true;

      case SUBMIT_MINIMUM_AMOUNT:
        showMinNotMet();
        return true;

      case SUBMIT_SLOT_CAPACITY_FULL:
        showError(R.string.review_slot_full_error_msg,
                R.string.reserve,  () -> ReviewOrderFragment.this.gotoReservationEdit());
        return true;

      case  SUBMIT_NON_AUTHORIZED_PAYMENT:
        showPaymentError(cxoError);
        return true;

      case  SUBMIT_TAX_SERVICE_ERROR:
        return false;

      // EBT users get a PIN failure toast; everyone else gets the payment error dialog.
      case SUBMIT_TRY_AGAIN:
        if (isUsingEbt()) {
          showToast(R.string.review_ebt_pin_failure);
        } else {
          showPaymentError(cxoError);
        }
        return true;

      case CHECKOUT_OUT_OF_STOCK:
        showIneligibleItemsFragment();
        return true;

      case PROMOTION_NOT_QUALIFIED:
      case PROMOTION_FAILURE:
      case PROMOTION_NOT_GRANTED:
      case PROMOTION_ORDER_ERROR:
      case PROMOTION_EXPIRED:
        showUnqualifiedPromoCode(cxoError);
        return true;

      case SUBMIT_CVV_ERROR:
        showCvvRequired();
        return true;
      case INVALID_PHONE_NUMBER:
        String invalidPhoneNumberMessage = getString(R.string.review_invalid_phone_number_error);
        mBinding
            .fulfillmentDetails
            .mobileEditTextInDetails
            .setError(invalidPhoneNumberMessage);
        showError(
            getString(R.string.review_invalid_phone_number_error),
            getString(android.R.string.ok),
            null);
        mCheckoutAnalytics.trackInvalidPhoneError(invalidPhoneNumberMessage);
        return true;
      // Only EBT users see the insufficient-funds dialog leading to payment setup; others get a
      // general error that keeps them on the screen.
      case  SUBMIT_INSUFFICIENT_FUNDS:
        if (isUsingEbt()) {
          showInsufficientAmount(cxoError);
        } else {
          showGeneralError(false);
        }
        return true;

      // For EBT users, Retry restarts the whole chain through validateAndSubmit, so validators and
      // EBT checks run again.
      case SUBMIT_PIN_REQUIRED:
      case SUBMIT_PAYMENT_INPUT_ERROR:
        if (isUsingEbt()) {
          showError(R.string.review_ebt_pin_failure,
              R.string.retry, () -> validateAndSubmit());
        } else {
          showGeneralError(false);
        }
        return true;

      // Inactive and declined EBT cards get a Change action to payment setup, while a temporary
      // decline retries the whole submit chain.
      case SUBMIT_PAYMENT_INACTIVE:
        if (isUsingEbt()) {
          showError(R.string.review_ebt_inactive,
                  R.string.change, () -> gotoPaymentEdit(cxoError));
        } else {
          showGeneralError(false);
        }
        return true;

      case SUBMIT_PAYMENT_DECLINE:
        if (isUsingEbt()) {
          showError(R.string.review_ebt_declined, R.string.change,
              () -> gotoPaymentEdit(cxoError));
        } else {
          showGeneralError(false);
        }
        return true;

      case SUBMIT_PAYMENT_TEMP_DECLINE:
        if (isUsingEbt()) {
          showError(R.string.review_ebt_temp_declined,
              R.string.change, () -> validateAndSubmit());
        } else {
          showGeneralError(false);
        }
        return true;

      // Age-restrict error
      case AGE_RESTRICTION_ERROR:
        String errorAgeRestrictionMessage = getString(R.string.not_eligible_for_delivery);
        showError(errorAgeRestrictionMessage, getString(android.R.string.ok), null);
        return true;
      // All the errors where we can say "Something is not right"
      case TIMEOUT:
      case SERVER_ERROR:
      case NO_NETWORK:
        showGeneralError(false);
        return true;
    }
    return false;
  }

  /**
   * Ineligible or out-of-stock items are handled by the host restarting checkout.
   */
  private void showIneligibleItemsFragment() {
    ELog.d(this, "showIneligibleItemsFragment");
    mCallback.restartCheckout();
  }

  /**
   * Moves to payment setup with data CheckoutStepperUtil builds from the error; callers pass null
   * when there is no error.
   */
  private void gotoPaymentEdit(CxoError err) {
    mStepper.gotoStep(
        CheckoutStepper.Step.STEP_4_PAYMENT_SETUP, CheckoutStepperUtil.dataFromError(err));
  }

  /**
   * Built only on the first call; later calls ignore the list and return the existing adapter. Its
   * checked-change callback keeps the select-all checkbox in step with the items.
   */
  private ItemsAdapter createSubstitutableItemsAdapter(List<CartItem> cartOrderItemList) {
    if (mSubstitutableItemsAdapter == null) {
      mSubstitutableItemsAdapter = new ItemsAdapter(cartOrderItemList);
      mSubstitutableItemsAdapter.setOnCheckedChangedListener(
          (isChecked) -> mBinding.items.setAllowSubstitutionsChecked(isChecked));
      mBinding.items.setAllowSubstitutionsChecked(mSubstitutableItemsAdapter.isAnyChecked());
    }
    return mSubstitutableItemsAdapter;
  }

  /**
   * Created with false as its second argument, and like the substitutable adapter it is built only
   * once.
   */
  private ItemsAdapter createNonSubstitutableItemsAdapter(List<CartItem> cartOrderItemList) {
    if (mNonSubstitutableItemsAdapter == null) {
      mNonSubstitutableItemsAdapter = new ItemsAdapter(cartOrderItemList, false);
    }
    return mNonSubstitutableItemsAdapter;
  }

  /**
   * Only the first promotion is shown, with the discount from the purchase contract; an empty list
   * changes nothing, and a detached fragment skips the update.
   */
  private void setupPromoCodeSection(List<Promotion> promotions) {
    if (!promotions.isEmpty()) {
      Context context = getContext();
      if (context == null) {
        return;
      }

      Promotion promotion = promotions.get(0);
      mBinding.setPromotionModel(
          new PromotionViewModel(
              context,
              promotion,
              mCheckoutManager.getPurchaseContract().getCheckoutPromotionDiscount()));
    }
  }

  /**
   * Hides totals and removes only the first promotion. The result is handled after the progress
   * dialog is dismissed, and isEbtUser is carried through so success can send EBT users back to
   * payment setup.
   */
  protected void removePromotion(final boolean isEbtUser) {
    List<Promotion> promotions = mCheckoutManager.getPromotions();
    if (!promotions.isEmpty()) {
      // hide the total until refresh
      mViewModel.setIsRefreshingTotals(true);

      Promotion promotion = promotions.get(0);
      final TimedProgressDialog removalDialog =
          TimedProgressDialog.Factory.show(
              getContext(), null, getString(R.string.review_promo_removing), true, false, null);
      try {
        mCheckoutManager.removePromotion(
            promotion.getId(),
            getRemovePromotionCallback(isEbtUser, removalDialog));
      } catch (IllegalStateException ex) {
        handleNoPurchaseContractError(ex, "Failed to remove promotion");
      }
    }
  }

  /**
   * Skips everything once the fragment was destroyed.
   */
  protected CartManager.SingleCallback getRemovePromotionCallback(
      final boolean isEbtUser, final ProgressDialog removalDialog) {
    return new CartManager.SingleCallback() {
      @Override
      public void onResult(final boolean isSuccess, final CxoError cxoError) {
        if (mPresenter == null) {
          return;
        }
        removalDialog.setOnDismissListener(
            (dialog) -> onDismissRemovePromotion(isEbtUser, isSuccess, cxoError));
        removalDialog.dismiss();
      }
    };
  }

  /**
   * Totals are refreshed from the manager whatever the outcome. Failure tries handleError first,
   * with a retry that repeats the removal; otherwise a snackbar shows a network message for
   * timeout or no-network and a removal failure message for anything else, both with Try again.
   */
  protected void onDismissRemovePromotion(boolean isEbtUser,
      boolean isSuccess, CxoError cxoError) {
    try {
      mViewModel.setPromotions(mCheckoutManager.getPromotions());
      mViewModel.setTotal(mCheckoutManager.getTotal());
      mViewModel.setIsRefreshingTotals(false);
      updatePaymentSummaryIfEnabled();
      if (isSuccess && isEbtUser) {
        // the EBT payment has to be set up again
        mStepper.gotoStep(CheckoutStepper.Step.STEP_4_PAYMENT_SETUP);
      } else if (!isSuccess) {
        if (handleError(cxoError, (View view) -> removePromotion(isEbtUser))) {
          return;
        }

        int errorResId = R.string.promo_fail_removal;
        boolean isNetworkError =
            cxoError != null
                && EnumSet.of(CxoError.Type.TIMEOUT, CxoError.Type.NO_NETWORK)
                    .contains(cxoError.getType());
        if (isNetworkError) {
          errorResId = R.string.error_network;
        }
        showError(errorResId, R.string.try_again, () -> removePromotion(isEbtUser));
      }
    } catch (IllegalStateException ex) {
      handleNoPurchaseContractError(ex, "Failed to remove promotion follow up");
    }
  }

  /**
   * Builds the summary props from the current payment summary and donation amount plus an
   * analytics payload. Example: one item measured in LB, in any case, sets isItemPriceLB to 1;
   * with none it is 0. The scan stops at the first match.
   */
  private void setUpENOrderSummaryFragment() {
    PurchaseContract pc =  mCheckoutManager.getPurchaseContract();
    String isLB = ANALYTIC_NO;
    for (CartItem cartItem : pc.getCartItems()) {
      if (LB.equals(cartItem.getProduct().getUnitOfMeasure().toLowerCase())) {
        isLB = ANALYTIC_YES;
        break;
      }
    }
    // Built by string concatenation; isLB is the only variable part.
    String payload =
        "{"
            + "\"pageName\": \"review order\","
            + "\"section\": "
            + "\"checkout\","
            + "\"sourcePage\": \"stockup\",\"isItemPriceLB\": "
            + "\""
            + isLB
            + "\"}";
    ENOrderSummaryFragmentProps enOrderSummaryFragmentProps =
        new ENOrderSummaryFragmentProps(
            mCheckoutManager.getPaymentSummary(),
            mCheckoutManager.getDonationAmount().doubleValue(),
            payload,
            false,
            false,
            false);
    enOrderSummaryFragment.setAppProperties(enOrderSummaryFragmentProps);
  }

  /**
   * Tracks the temporary-hold event once if any payment summary map has a temporaryHold key; a
   * null summary list tracks nothing.
   */
  protected void trackTempHold() {
    List<HashMap<String, Object>> paymentSummaries = mCheckoutManager.getPaymentSummary();

    if (paymentSummaries == null) return;

    boolean shouldTrackTempHold = false;
    for (HashMap<String, Object> map : paymentSummaries) {
      if (map.containsKey("temporaryHold")) {
        shouldTrackTempHold = true;
        break;
      }
    }

    if (shouldTrackTempHold) {
      mCheckoutAnalytics.trackReviewOrderIsTemporaryHold();
    }
  }

  /**
   * Hides totals until the contract refresh completes; only a successful result shows them again.
   */
  protected void refreshTotals() {
    mViewModel.setIsRefreshingTotals(true);
    try {
      mCheckoutManager.refreshContract(getRefreshTotalsCallback());
    } catch (IllegalStateException ex) {
      handleNoPurchaseContractError(ex, "Failed to refresh contract");
    }
  }

  protected CartManager.SingleCallback getRefreshTotalsCallback() {
    return new CartManager.SingleCallback() {
      @Override
      public void onResult(final boolean isSuccess, final CxoError cxoError) {
        onResultRefreshTotals(isSuccess, cxoError);
      }
    };
  }

  /**
   * Does nothing once destroyed. On every result the summary fragment is set up, or temporary hold
   * is tracked. On success totals are shown and compared with the listed items, opening the
   * cart-modified dialog on a mismatch. On failure totals stay hidden and handleError goes first,
   * then promo errors, connection errors with a persistent retry, and finally a general error that
   * closes the screen.
   */
  protected void onResultRefreshTotals(boolean isSuccess, CxoError cxoError) {
    if (mPresenter == null) {
      return;
    }
    try {
      if (isRnOrderStatusSummaryEnabled() && enOrderSummaryFragment != null) {
        setUpENOrderSummaryFragment();
      } else {
        trackTempHold();
      }
      if (isSuccess) {
        Total total = mCheckoutManager.getTotal();
        mViewModel.setTotal(total);
        mViewModel.setIsRefreshingTotals(false);

        if (!verifyTotalsWithShownItems(total)) {
          ELog.i(this, "Subtotal mismatch between review order and cart. Showing cart modified"
              + " dialog.");
          showCartModifiedDialog();
        }
        updateViews();
      } else {
        if (handleError(cxoError, (View view) -> refreshTotals())) {
          return;
        }
        // Only show NON-Payment promo code errors - other error flows are handled via
        // #handleError.
        if (isPromoCodeError(cxoError)) {
          showUnqualifiedPromoCode(cxoError);
        } else if (isConnectionError(cxoError)) {
          // The persistent snackbar stays until the user taps Try again, which refreshes again.
          showPersistentError(R.string.error_network, R.string.try_again, () -> refreshTotals());
        } else {
          showGeneralError(true);
        }
      }
    } catch (IllegalStateException ex) {
      handleNoPurchaseContractError(ex, "Failed to refresh totals");
    }
  }

  /**
   * Adds the subtotals of the items held by both adapters, starting from zero, and compares with
   * the server subtotal using isEqual. Example: adapters summing to 10.00 and 5.50 against a
   * server subtotal of 15.50 match; a server subtotal of 15.00 opens the cart-modified dialog.
   */
  private boolean verifyTotalsWithShownItems(Total total) {
    Money expectedSubtotal = MoneyUtil.ZERO;

    if (mSubstitutableItemsAdapter != null) {
      expectedSubtotal = expectedSubtotal.plus(
          TotalCalculator.calculateSubtotal(mSubstitutableItemsAdapter.getItems()));
    }

    if (mNonSubstitutableItemsAdapter != null) {
      expectedSubtotal = expectedSubtotal.plus(
          TotalCalculator.calculateSubtotal(mNonSubstitutableItemsAdapter.getItems()));
    }

    return expectedSubtotal .isEqual(total.getSubTotal());
  }

  /**
   * Maps the promo error type to a message; ORDER_ERROR, FAILURE and every other type share the
   * generic failure text. The dialog cannot be cancelled, and its only button removes the
   * promotion as a non-EBT removal.
   */
  private void showUnqualifiedPromoCode(CxoError cxoError) {
    int errorResId;
    switch (cxoError.getType()) {
      case PROMOTION_NOT_GRANTED:
        errorResId = R.string.promo_invalid_error;
        break;
      case PROMOTION_NOT_QUALIFIED:
        errorResId = R.string.promo_not_qualified_error;
        break;
      case PROMOTION_EXPIRED:
        errorResId = R.string.promo_expired_error;
        break;
      case PROMOTION_ORDER_ERROR:
      case PROMOTION_FAILURE:
      default:
        errorResId = R.string.promo_failure;
    }
    new AlertDialog.Builder(getContext())
        .setCancelable(false)
        .setMessage(errorResId)
        .setPositiveButton(
            android.R.string.ok, (dialog, which) -> ReviewOrderFragment.this.removePromotion(false))
        .show();
  }

  /**
   * A promo error counts only while the cart still has a promotion; with none, the caller goes on
   * to the connection and general error checks.
   */
  private boolean isPromoCodeError(CxoError cxoError) {
    if (cxoError == null) {
      return false;
    }

    EnumSet<CxoError.Type> promoErrors =
        EnumSet.of(
            CxoError.Type.PROMOTION_EXPIRED,
            CxoError.Type.PROMOTION_FAILURE,
            CxoError.Type.PROMOTION_NOT_GRANTED,
            CxoError.Type.PROMOTION_NOT_QUALIFIED,
            CxoError.Type.PROMOTION_ORDER_ERROR);
    return !mCheckoutManager.getPromotions().isEmpty()
            && promoErrors.contains(cxoError.getType());
  }

  private boolean isConnectionError(CxoError cxoError) {
    return cxoError != null
        && EnumSet.of(CxoError.Type.TIMEOUT, CxoError.Type.NO_NETWORK)
            .contains(cxoError.getType());
  }

  /**
   * First selected payment that is not EBT; both CVV paths set the CVV on this one.
   */
  protected CheckoutPayment getPrimaryPayment() {
    return PaymentUtil.firstNonEbtCheckoutPayment(mCheckoutManager.getSelectedPayments());
  }

  /**
   * RC_OOS_ITEMS_REMOVED restarts checkout regardless of resultCode; RC_ADD_PROMOTION refreshes
   * totals only on RESULT_OK; any other code goes to the superclass.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case RC_OOS_ITEMS_REMOVED:
        mCallback.restartCheckout();
        break;
      case RC_ADD_PROMOTION:
        if (resultCode == Activity.RESULT_OK) {
          refreshTotals();
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * EBT users get no disclaimer. The feature manager's title and message are used only when both
   * are non-empty; otherwise both fall back to local strings. The message is rendered as HTML.
   */
  private void showAllInDonationsDisclaimer() {
    ELog.d(this, "showAllInDonationsDisclaimer");

    if (isUsingEbt()) {
      return;
    }

    String title = mFeaturesManager.getAllInDonationsDisclaimerTitleText();
    String message = mFeaturesManager.getAllInDonationsDisclaimerMessageText();
    if (Strings.isNullOrEmpty(title) || Strings.isNullOrEmpty(message)) {
      title = getString(R.string.review_disclaimer_title_all_in_donations);
      message = getString(R.string.disclaimer_all_in_donations_text);
    }
    new AlertDialog.Builder(getContext())
        .setTitle(title)
        .setMessage(Html.fromHtml(message))
        .setPositiveButton(android.R.string.ok, null)
        .create()
        .show();
  }

  /**
   * EBT users get no bag fee disclaimer, the same as for the donation one.
   */
  private void showBagFeeDisclaimer() {
    ELog.d(this, "showBagFeeDisclaimer");
    if (isUsingEbt()) {
      return;
    }

    DisclaimerFragment.Type.BAG_FEE
        .create()
        .show(getActivity().getSupportFragmentManager(), DisclaimerFragment.class.getSimpleName());
  }

  /**
   * Switch goes to fulfillment editing, while Continue only closes the dialog.
   */
  private void showMandatoryBagFeeDisclaimer() {
    ELog.d(this, "showMandatoryBagFeeDisclaimer");
    if (mShownDialog != null && mShownDialog.isShowing()) {
      // we've already shown the dialog
      return;
    }
    String message =
        BagFeeFormatter.formatMessage(
            getContext(),
            R.string.disclaimer_bag_fee_required_text,
            R.string.disclaimer_bag_fee_required_text_unknown,
            mCheckoutManager.getPurchaseContract());
    mShownDialog =
        new AlertDialog.Builder(getContext())
            .setTitle(R.string.review_bag_fee)
            .setMessage(message)
            .setPositiveButton(
                R.string.disclaimer_bag_fee_required_switch,
                (dialog, which) -> gotoFulfillmentEdit())
            .setNegativeButton(R.string.disclaimer_bag_fee_required_continue, null)
            .show();
  }

  private void showAlcoholDisclaimer() {
    ELog.d(this, "showAlcoholDisclaimer");
    DisclaimerFragment.Type.ALCOHOL
        .create()
        .show(getActivity().getSupportFragmentManager(), DisclaimerFragment.class.getSimpleName());
  }

  private void showWeightHoldDisclaimer() {
    DisclaimerFragment.Type.WEIGHT_HOLD
        .create()
        .show(getActivity().getSupportFragmentManager(), DisclaimerFragment.class.getSimpleName());
  }

  /**
   * OK re-runs updateViews so the lists and totals match the manager's current cart.
   */
  private void showCartModifiedDialog() {
    if (mShownDialog != null && mShownDialog.isShowing()) {
      // we've already shown the dialog
      return;
    }
    ELog.d(this, "showCartModifiedDialog");
    mShownDialog =
        new AlertDialog.Builder(getContext())
            .setTitle(R.string.review_cart_modified_title)
            .setMessage(R.string.review_cart_modified_text)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> updateViews())
            .show();
  }

  private void showReservationExpired() {
    ELog.d(this, "showReservationExpired");
    new AlertDialog.Builder(getContext())
        .setMessage(R.string.review_reservation_expired)
        .setCancelable(false)
        .setPositiveButton(R.string.reserve,
            (dialog, which) -> ReviewOrderFragment.this.gotoReservationEdit())
        .show();
  }

  /**
   * The message depends on whether the error concerns an EBT payment among the selected ones;
   * Change goes to payment setup for this error.
   */
  private void showPaymentError(CxoError cxoError) {
    if (mShownDialog != null && mShownDialog.isShowing()) {
      // we've already shown the dialog
      return;
    }
    ELog.d(this, "showPaymentError: " + cxoError);
    mShownDialog =
        new AlertDialog.Builder(getContext())
            .setMessage(
                CxoUtil.isEbtError(cxoError, mCheckoutManager.getSelectedPayments())
                    ? R.string.review_ebt_error
                    : R.string.review_cc_error)
            .setPositiveButton(R.string.change, (dialog, which) -> gotoPaymentEdit(cxoError))
            .setCancelable(false)
            .show();
  }

  /**
   * Tracks the message with the contract id before showing it; this dialog does not call
   * setCancelable(false), unlike the payment error dialog.
   */
  private void showInsufficientAmount(final CxoError error) {
    if (mShownDialog != null && mShownDialog.isShowing()) {
      // we've already shown the dialog
      return;
    }
    ELog.d(this, "showInsufficientAmount");
    PurchaseContract purchaseContract = mCheckoutManager.getPurchaseContract();
    String message = getString(R.string.review_ebt_insufficient_funds);
    mCheckoutAnalytics.trackInsufficientAmount(purchaseContract.getPurchaseContractId(), message);
    mShownDialog =
            new AlertDialog.Builder(getContext())
                    .setMessage(message)
                    .setPositiveButton(R.string.change, (dialogInterface, i) -> {
                      gotoPaymentEdit(error);
                    })
                    .show();
  }

  /**
   * An empty or null action text shows the snackbar without an action button.
   */
  protected void showError(final String errorString, final String actionString, final Runnable onAction) {
    ELog.d(this, "showError=" + errorString);
    Snackbar snackbar = Snackbar.make(mBinding.container, errorString, Snackbar.LENGTH_LONG);
    if (!TextUtils.isEmpty(actionString)) {
      snackbar.setAction(actionString, view -> {
        if (onAction != null) {
          onAction.run();
        }
      });
    }
    snackbar.show();
  }

  /**
   * LENGTH_INDEFINITE keeps the snackbar until its action is tapped or another snackbar replaces
   * it.
   */
  private void showPersistentError(@StringRes int errorStringRes, @StringRes int actionStringRes,
      final Runnable onAction) {
    ELog.d(this, "showPersistentError=" + errorStringRes);
    Snackbar snackbar = Snackbar.make(mBinding.container, errorStringRes,
        Snackbar.LENGTH_INDEFINITE);
    snackbar.setAction(actionStringRes, view -> {
      if (onAction != null) {
        onAction.run();
      }
    });
    snackbar.show();
  }

  /**
   * Resolves both resources, so actionStringRes must be a valid string id.
   */
  private void showError(@StringRes int errorStringRes, @StringRes int actionStringRes,
      final Runnable onAction) {
    ELog.d(this, "showError: " + errorStringRes);
    showError(getString(errorStringRes), getString(actionStringRes), onAction);
  }

  /**
   * Cannot be cancelled; the Add button finishes the activity, leaving review order.
   */
  private void showMinNotMet() {
    ELog.d(this, "showMinNotMet");
    new AlertDialog.Builder(getContext())
        .setCancelable(false)
        .setMessage(R.string.review_min_not_met_alert_msg)
        .setPositiveButton(R.string.add, (dialog, which) -> getActivity().finish())
        .show();
  }

  /**
   * With returnToCart true, OK finishes the activity; false only closes the dialog.
   */
  private void showGeneralError(boolean returnToCart) {
    showGeneralError(
        R.string.review_cart_modified_title, R.string.review_general_error, returnToCart);
  }

  private void showGeneralError(int titleResId, int messageResId, boolean returnToCart) {
    ELog.d(this, "showGeneralError, returnToCart=" + returnToCart);
    new AlertDialog.Builder(getContext())
        .setCancelable(false)
        .setTitle(titleResId)
        .setMessage(messageResId)
        .setPositiveButton(
            android.R.string.ok,
            (dialog, which) -> {
              if (returnToCart && getActivity() != null) {
                getActivity().finish();
              }
            })
        .show();
  }

  /**
   * Guards against the fragment being gone by the time a server error or failed CVV update asks
   * for the CVV again.
   */
  protected void showCvvRequired() {
    // Check that the user hasn't somehow already dismissed the ReviewOrderFragment
    // in which case just do nothing.
    if (getActivity() == null
        || getActivity().getSupportFragmentManager() == null
        || !isAdded()) {
      ELog.w(TAG, "Skipping cvv dialog as user already dismissed ReviewOrderFragment");
      return;
    }
    showCvvDialog();
  }

  /**
   * The target fragment is this one, so the dialog's result comes back through onCvvEntered.
   */
  protected void showCvvDialog() {
    // Show CVV dialog - if success then attempt to validate the next payment, if any.
    DialogFragment dialog = CvvRequiredDialog.newInstance(getPrimaryPayment(), null);
    dialog.setTargetFragment(this, 0);
    dialog.show(getFragmentManager(), CvvRequiredDialog.class.getSimpleName());
  }

  /**
   * Re-Enter opens the CVV dialog again, Change goes to payment setup for this error, and Cancel
   * just closes.
   */
  private void showCvvUpdateFailed(CxoError cxoError) {
    new AlertDialog.Builder(getContext())
        .setTitle(R.string.payment_error_cvv_title)
        .setMessage(R.string.payment_error_cvv_message)
        .setPositiveButton("Re-Enter",
            (dialog, which) -> ReviewOrderFragment.this.showCvvRequired())
        .setNegativeButton(R.string.change,
            (dialog, which) -> gotoPaymentEdit(cxoError))
        .setNeutralButton(R.string.cancel, null)
        .show();
  }

  /**
   * The only button signs out and restarts from StartupActivity in a new task with the back stack
   * cleared.
   */
  private void showUnableToCreateCart() {
    ELog.d(this, "showUnableToCreateCart");
    new AlertDialog.Builder(getContext())
        .setCancelable(false)
        .setTitle(R.string.review_unable_to_create_cart_alert_title)
        .setMessage(R.string.review_unable_to_create_cart_alert_msg)
        .setNeutralButton(R.string.review_unable_to_create_cart_alert_positive,
            (dialog, which) -> {
              mAccountManager.signOut();
              // RESTART!
              Intent intent = new Intent(getContext(), StartupActivity.class)
                  .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
              startActivity(intent);
            })
        .show();
  }

  /**
   * Opens the SMS terms URL from resources in a custom tab with the primary toolbar color and
   * slide animations.
   */
  private void showSmsMobileTerms() {
    new CustomTabsIntent.Builder()
        .setToolbarColor(ContextCompat.getColor(getContext(), R.color.primary))
        .setShowTitle(true)
        .setStartAnimations(getContext(), R.anim.slide_in_right, R.anim.slide_out_left)
        .setExitAnimations(getContext(), R.anim.slide_in_left, R.anim.slide_out_right)
        .build()
        .launchUrl(getActivity(), Uri.parse(getString(R.string.sms_terms_url)));
  }

  /**
   * Implemented by the host activity; onCartSubmitted receives the contract and opt-in choices
   * after a successful order, and restartCheckout handles out-of-stock and ineligible items.
   */
  interface Callback {
    void restartCheckout();

    void onCartSubmitted(PurchaseContract purchaseContract, String customerEmail,
      String customerPhoneNumber, boolean bagFeeOptIn,
      boolean smsOptIn,boolean membershipPartialSuccess);
  }

  /**
   * Refreshes views for every slot, refreshes totals from the server only when the slot's access
   * point differs from the current fulfillment's, then restarts checkout if the cart has
   * ineligible items.
   */
  public void onSlotSelected(Slot slot) {
    ELog.d(this, "onSlotSelected: " + slot);
    updateViews();

    // check if location is different
    if (!mViewModel.getFulfillment().getAccessPointId().equals(slot.getAccessPointId())) {
      refreshTotals();
    }

    checkItemEligibility();
  }

  private void checkItemEligibility() {
    if (mCartManager.hasIneligibleItems()) {
      showIneligibleItemsFragment();
    }
  }

  /**
   * Starts collapsed: one line, the show-more label and COLLAPSED_FLAG true. LinkMovementMethod
   * lets the terms span respond to taps.
   */
  public void setSmsinformationText() {
    mBinding.fulfillmentDetails.tvSmsInformation.setMovementMethod(LinkMovementMethod.getInstance());
    mBinding.fulfillmentDetails.tvSmsInformation.setMaxLines(1);
    mBinding.fulfillmentDetails.tvSmsInformation.setText(buildSmsInformationText());
    mBinding.fulfillmentDetails.btnCollapseSmsInfo.setText(getString(R.string.productdetails_show_more));
    COLLAPSED_FLAG = true;
  }

  /**
   * The opt-in message, a space, then the terms text as a tappable span that opens the terms page
   * in a custom tab.
   */
  public CharSequence buildSmsInformationText() {

    return new SimpleSpanBuilder(
            getActivity(), getString(smsOptInUtil.getSMSOptInMessage()))
        .append(" ")
        .append(
            getString(R.string.sms_terms_v2),
            new ClickableSpanNoUnderline() {
              @Override
              public void onClick(@NonNull View widget) {
                showSmsMobileTerms();
              }
            })
        .build();
  }

  public ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Bound to the layout in onResume and unbound in onPause; its click handlers call back into the
   * fragment.
   */
  public class Presenter
      implements FulfillmentDetailsPresenter,
          ItemsLayoutPresenter,
          MembershipPresenter,
          TotalsPresenter {

    void onScrollChange(View scrollView) {
      checkViewsOnScreen(scrollView);
    }

    /**
     * Marks each section once, the first time it is visible inside the scroll view; seen flags are
     * never cleared.
     */
    public void checkViewsOnScreen(View scrollView) {
      for (ScrollAnalyticsItem scrollItem : mScrollAnalyticsList) {
        if (!scrollItem.isSeen() && ViewUtil.isViewVisibleInsideParent(scrollItem.getView(),
            scrollView)) {
          scrollItem.setSeen(true);
        }
      }
    }

    /**
     * Opens payment setup with no error data.
     */
    public void editPaymentClicked() {
      ELog.d(this, "clicked change payment");
      gotoPaymentEdit(null);
    }

    /**
     * CLEAR_TOP and SINGLE_TOP reuse an existing promotion screen instead of stacking another; its
     * result returns through onActivityResult with RC_ADD_PROMOTION.
     */
    public void addPromoCode() {
      ELog.d(this, "addPromoCode");
      Intent promoIntent = new Intent(getContext(), PromotionAddActivity.class);
      promoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      startActivityForResult(promoIntent, RC_ADD_PROMOTION);
    }

    public void removePromocode() {
      removePromoCode();
    }

    public void placeOrderClicked(View v) {
      if (SingleClickGuard.isGuarded(v)) {
        return; // prevent rapid multiple clicks
      }
      ELog.d(this, "placeOrderClicked");
      validateAndSubmit();
    }

    public void allInDonationsInfoClicked() {
      ELog.d(this, "allInDonationsInfoClicked");
      showAllInDonationsDisclaimer();
    }

    public void bagFeeInfoClicked() {
      ELog.d(this, "bagFeeInfoClicked");
      showBagFeeDisclaimer();
    }

    public void alcoholDisclaimerClicked() {
      ELog.d(this, "alcoholDisclaimerClicked");
      showAlcoholDisclaimer();
    }

    public void smsTermsClicked() {
      ELog.d(this, "smsTermsClicked");
      showSmsMobileTerms();
    }

    /**
     * Builds two bold headings, each followed by a bulleted list from string arrays, with a blank
     * line between the two sections.
     */
    @Override
    public void subsInfoClicked() {
      final SpannableStringBuilder content =
          new SpannableStringBuilder();
      final BulletedSpanConfig config = new BulletedSpanConfig(16, 33);
      content
          .append(
              SpanHelper.boldSpanText(
                  getResources().getString(R.string.substitution_dialog_header)))
          .append("\n")
          .append(
              SpanHelper.bulletedSpanList(
                  config, getResources().getStringArray(R.array.substitution_dialog_list)))
          .append("\n")
          .append("\n")
          .append(
              SpanHelper.boldSpanText(
                  getResources().getString(R.string.non_substitution_dialog_header)))
          .append("\n")
          .append(
              SpanHelper.bulletedSpanList(
                  config, getResources().getStringArray(R.array.non_substitution_dialog_list)));

      new AlertDialog.Builder(getContext())
          .setTitle(R.string.substitutions_about_title)
          .setMessage(content)
          .setPositiveButton(android.R.string.ok, null)
          .show();
    }

    @Override
    public void addAllClicked() {
    }

    /**
     * Tracks donationOn or donationOff with the current donation amount, stores the choice so
     * placeOrder sends the amount only when accepted, and mirrors it to the summary fragment.
     */
    public void allInDonationsChecked(boolean isChecked) {
      if (mReviewOrderAnalytics != null) {
        try {
          mReviewOrderAnalytics.trackAllInDonationsEvent(isChecked
                  ? "donationOn"
                  : "donationOff", mCheckoutManager.getDonationAmount().toString());
        } catch (IllegalStateException ex) {
          handleNoPurchaseContractError(ex, "Failed to track All In Donations");
        }
      }
      mViewModel.setHasAcceptedAllInDonations(isChecked);
      if (isRnOrderStatusSummaryEnabled() && enOrderSummaryFragment != null) {
        enOrderSummaryFragment.setHasAcceptedAllInDonations(isChecked);
      }
    }

    /**
     * Mirrors the checkbox into the view model read by placeOrder and into the summary fragment.
     */
    public void bagfeeChecked(boolean isChecked) {
      mViewModel.setHasAcceptedBagFee(isChecked);
      if (isRnOrderStatusSummaryEnabled() && enOrderSummaryFragment != null) {
        enOrderSummaryFragment.setHasAcceptedBagFee(isChecked);
      }

    }

    @Override
    public void editTimeSlotClicked() {
      ELog.d(this,"editTimeSlotClicked");
      gotoReservationEdit();
    }

    @Override
    public void editClicked(View v) {

    }

    /**
     * Stored for placeOrder and tracked as 1 for checked or 0 for unchecked.
     */
    @Override
    public void contactLessDeliveryClicked(boolean isChecked) {
      contactLessDeliverySelected = isChecked;
      if (mReviewOrderAnalytics != null) {
        String pageName = mReviewOrderAnalytics.getPageName();
        mReviewOrderAnalytics.trackContactLessDeliveryEvent(pageName, isChecked ? 1 : 0);
      }
    }

    /**
     * Inflates the contactless explanation into a plain OK dialog and tracks the learn-more tap.
     */
    @Override
    public void learnMoreContactLessDeliveryClicked(View v, Context context) {
      AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
      View dialogView = LayoutInflater.from(context)
          .inflate(R.layout.layout_contactless_alert, null, false);
      alertDialogBuilder.setView(dialogView)
          .setTitle(R.string.contact_less_delivery_alert_title)
          .setPositiveButton(android.R.string.ok, null);
      AlertDialog alertDialog = alertDialogBuilder.create();
      alertDialog.show();
      if (mReviewOrderAnalytics != null) {
        mReviewOrderAnalytics.getPageName();
        mReviewOrderAnalytics.trackContactLessLearnMoreEvent();
      }
    }

    /**
     * Flips between one line and unlimited lines with matching button labels, then rebuilds the
     * text so the span stays tappable.
     */
    @Override
    public void toggleSmsInformationClicked() {
      if (COLLAPSED_FLAG) { //collapsed text
        mBinding.fulfillmentDetails.tvSmsInformation.setMaxLines(Integer.MAX_VALUE);
        mBinding.fulfillmentDetails.btnCollapseSmsInfo.setText(
            getString(R.string.productdetails_show_less));
        COLLAPSED_FLAG = false;
      } else { //expanded
        mBinding.fulfillmentDetails.tvSmsInformation.setMaxLines(1);
        mBinding.fulfillmentDetails.btnCollapseSmsInfo.setText(
            getString(R.string.productdetails_show_more));
        COLLAPSED_FLAG = true;
      }
      mBinding.fulfillmentDetails.tvSmsInformation.setText(buildSmsInformationText());
    }

    /**
     * Applies the select-all state to every substitutable item; before the adapter exists the tap
     * does nothing.
     */
    @Override
    public void allowSubstitutionsChecked(boolean isChecked) {
      if (mSubstitutableItemsAdapter != null) {
        ELog.d(this, "allowSubstitutionsChecked: " + isChecked);
        mSubstitutableItemsAdapter.setAllChecked(isChecked);
      }
    }

    @Override
    public void weightHoldDisclaimerClicked() {
      showWeightHoldDisclaimer();
    }

    @Override
    public void editFulfillmentClicked() {

    }
    @Override
    public void mandatoryBagFeeDisclaimerClicked() {
      showMandatoryBagFeeDisclaimer();
    }

    @Override
    public void learnMoreClicked() {
      showMembershipDialog();
    }
  }

  @Override
  public void onPaymentUpdated(CustomerPayment payment) {
    // no-op
  }

  /**
   * A newly added payment is saved together with the already selected ones through
   * addBagFeePayment.
   */
  @Override
  public void onPaymentAdded(CustomerPayment payment) {
    addBagFeePayment(payment);
  }

  /**
   * Adds the new payment to the selected ones in a LinkedHashSet, keeping their order and not
   * adding a payment equal to one already there, then saves the whole set; the outcome is handled
   * after the progress dialog is dismissed.
   */
  protected void addBagFeePayment(Payment payment) {
    final TimedProgressDialog dialog =
        TimedProgressDialog.Factory.show(getContext(), R.string.checkout_saving_payment);

    Set<Payment> allPayments =
        Sets.newLinkedHashSet(mCheckoutManager.getSelectedPayments());
    allPayments.add(payment);

    // add the new payment
    try {
      mCheckoutManager.setPayments(allPayments, getBagFeePaymentCallback(dialog));
    } catch (IllegalStateException ex) {
      handleNoPurchaseContractError(ex, "Failed to set payment");
    }
  }

  protected CartManager.SingleCallback getBagFeePaymentCallback(
      final TimedProgressDialog dialog) {
    return new CartManager.SingleCallback() {
      @Override
      public void onResult(final boolean isSuccess, final CxoError cxoError) {
        dialog.setOnDismissListener((d) -> onDismissBagFeePayment(isSuccess));
        dialog.dismiss();
      }
    };
  }

  /**
   * Success marks the bag fee accepted and refreshes the views; failure unchecks it and shows a
   * toast.
   */
  protected void onDismissBagFeePayment(boolean isSuccess) {
    try {
      if (isSuccess) {
        // we successfully added the bag-fee and credit card payment
        mViewModel.setHasAcceptedBagFee(true);
        updateViews();
      } else {
        // we failed to add the payment. reset the view model and show a toast
        mViewModel.setHasAcceptedBagFee(false);
        showToast(R.string.review_bagfee_payment_error);
      }
    } catch (IllegalStateException ex) {
      handleNoPurchaseContractError(ex, "Failed to refresh bag fee");
    }
  }

  /**
   * EBT payers confirm first because a successful removal sends them back to payment setup; others
   * remove at once.
   */
  protected void removePromoCode() {
    try {
      if (mViewModel.getPaidWithEbt()) {
        // confirm the removal first when paying with EBT
        new AlertDialog.Builder(getContext())
            .setTitle(R.string.review_promo_remove_title)
            .setMessage(R.string.review_promo_remove_message)
            .setPositiveButton(
                R.string.remove, (d, w) -> ReviewOrderFragment.this.removePromotion(true))
            .setNegativeButton(android.R.string.cancel, null)
            .show();
      } else {
        removePromotion(false);
      }
    } catch (IllegalStateException ex) {
      handleNoPurchaseContractError(ex, "Failed to remove promo code");
    }
  }

  /**
   * All three must hold: feature on, purchase contract present and payment summary non-null. It
   * gates every interaction with enOrderSummaryFragment.
   */
  boolean isRnOrderStatusSummaryEnabled() {
    return mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.RN_ORDER_STATUS_SUMMARY)
        && mCheckoutManager.hasPurchaseContract()
        && mCheckoutManager.getPaymentSummary() != null;
  }

  /**
   * Payment list adapter that reuses rows: a binding is inflated only when convertView is null and
   * stored as the row's tag, so a recycled row's binding is read back from its tag.
   */
  private static class PaymentAdapter extends ArrayAdapter<Payment> {
    private final int horizontalPadding;
    private final int verticalPadding;

    PaymentAdapter(Context context, List<Payment> payments) {
      super(context, R.layout.list_item_payment_method, payments);
      Resources r = context.getResources();
      horizontalPadding = r.getDimensionPixelSize(R.dimen.margin_largest);
      verticalPadding = r.getDimensionPixelSize(R.dimen.margin_default);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
      // assume convertView is the resulting list item layout
      ListItemPaymentMethodBinding view;
      View newConvertView;
      if (convertView == null) {
        view = ListItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.getContext()));
        newConvertView = view.getRoot();
      } else {
        view = (ListItemPaymentMethodBinding) convertView.getTag();
        newConvertView = convertView;
      }
      Payment payment = getItem(position);
      view.setTitle(PaymentCardUtil.getPaymentText(payment, parent.getContext()).toString());

      PaymentCardIconMapper mapper = PaymentCardIconMapper.INSTANCE;
      int drawableIconResId = mapper.mapResId(payment.getCardType());
      view.setCardIcon(drawableIconResId);

      // extra properties
      newConvertView.setTag(view);
      newConvertView.setPadding(
          horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
      return newConvertView;
    }
  }

  /**
   * Registered after a successful order; on the next move to background it removes itself through
   * the iterator and sets the amend coach flag, so it acts once.
   */
  private static class LifecycleListener implements AppLifecycleManager.Listener {
    private final AppSettings mAppSettings;
    private final AppLifecycleManager mAppLifecycleManager;

    LifecycleListener(AppSettings appSettings, AppLifecycleManager appLifecycleManager) {
      mAppSettings = appSettings;
      mAppLifecycleManager = appLifecycleManager;
    }

    @Override
    public void onBackground(@NonNull Iterator<AppLifecycleManager.Listener> iterator) {
      // remove listener
      iterator.remove();
      // set pref
      mAppSettings.setShouldShowAmendCoach(true);
    }

    @Override
    public void onForeground(boolean isForeground) {
      // no-op
    }
  }

  /**
   * Removes the payment from the list before deciding. A failure of type input error, inactive,
   * decline or temp decline stops the chain and goes to handleError with a retry that places the
   * order; success and any other failure continue with the next EBT payment.
   */
  protected void handleEBTValidationCallbacks(
      final CheckoutPayment payment,
      final boolean isSuccess,
      final CxoError cxoError) {
    // Remove the payment from the list.
    ebtPaymentsToValidate.remove(payment);

    if (!isSuccess) {
      // If payment was not valid, stop. Otherwise continue and recurse to the next.
      CxoError.Type errorType = cxoError.getType();
      if (errorType == CxoError.Type.SUBMIT_PAYMENT_INPUT_ERROR
          || errorType == CxoError.Type.SUBMIT_PAYMENT_INACTIVE
          || errorType == CxoError.Type.SUBMIT_PAYMENT_DECLINE
          || errorType == CxoError.Type.SUBMIT_PAYMENT_TEMP_DECLINE) {
        handleError(cxoError, v -> placeOrder(createPlaceOrderProgressDialog()));
        return;
      }
    }
    // Re-validate any remaining payments.
    validateNextPayment();
  }

  /**
   * Anchored to the root view, with a Retry action that runs the listener.
   */
  final void showSnackbarErrorMessage(String errorMessage, View.OnClickListener listener) {
    Snackbar.make(mBinding.getRoot(), errorMessage, Snackbar.LENGTH_LONG)
        .setAction(R.string.account_retry, listener)
        .show();
  }

  /**
   * OK runs the listener, which handleError uses to open payment setup for the error.
   */
  private void showErrorDialog(String errorMessage, DialogInterface.OnClickListener listener) {
    new AlertDialog.Builder(getContext())
        .setMessage(errorMessage)
        .setPositiveButton(R.string.ok_btn, listener)
        .show();
  }
}
