/*
 * Runs the payment step of checkout. It lists the customer's saved payments and lets the user
 * select them, add or edit cards, check an EBT card's balance through a PIN flow, remove the EBT
 * card, change the EBT food and cash amounts, add or remove a promotion, and open an order-totals
 * drawer. CheckoutManager holds the purchase contract, the selected payments and the totals. Most
 * actions send a change through it with a callback, and the callback rebuilds PaymentViewModel
 * with initAndBindModel and binds it to the layout. The order of calls matters: onCreate reads the
 * arguments, and onViewCreated builds the presenter and runs handleError, which ends in
 * fetchPayments and the first model. Until that model exists, mModel is null. Calls that throw
 * IllegalStateException are treated as having no purchase contract and go to
 * handleNoPurchaseContractError.
 */
package com.miroro.grocery.screen.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.vo.NetworkObserver;
import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ActionbarPaymentTotalBinding;
import com.miroro.grocery.impl.databinding.FragmentPaymentSelectionBinding;
import com.miroro.grocery.impl.databinding.ListItemPaymentEbtBinding;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.Payment;
import com.miroro.grocery.schema.model.cxo.CheckoutPayment;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.model.cxo.PaymentType;
import com.miroro.grocery.schema.model.cxo.Promotion;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.EbtBalances;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.checkout.CheckoutActivity;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.screen.checkout.CheckoutStepper;
import com.miroro.grocery.screen.checkout.CheckoutStepperUtil;
import com.miroro.grocery.screen.checkout.PaymentUtil;
import com.miroro.grocery.screen.checkout.PromotionAddActivity;
import com.miroro.grocery.screen.common.filter.FilterNavToggle;
import com.miroro.grocery.screen.paymentmethods.PaymentMethodsDialogFragment;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.CustomerService;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.CxoUtil;
import com.miroro.grocery.service.cxo.impl.v3.checkout.InitAccuResponse;
import com.miroro.grocery.util.ErrorUtils;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.view.SingleClickGuard;
import com.miroro.grocery.view.TimedProgressDialog;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.joda.money.Money;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

public class PaymentSelectionFragment extends GroceryFragment implements SetupPaymentFragment.OnPaymentAddedListener {
  private static final boolean debug = false;

  protected FragmentPaymentSelectionBinding mBinding;
  /**
   * Binding for the action view of the cart-total menu item. It is null until onCreateOptionsMenu
   * runs, and setAndBindMenuTotals does nothing while it is null.
   */
  private ActionbarPaymentTotalBinding mActionBarTotalsBinding;
  /**
   * Rebuilt by setAndBindMenuTotals. initAndBindModel updates its grand total, and its toggled
   * flag records whether the totals drawer is open.
   */
  protected TotalMenuBindingModel mTotalMenuBindingModel;
  /**
   * Created in onCreateView on the fragment's drawer layout. onOrderTotalsClicked uses it to open
   * and close the totals drawer.
   */
  protected FilterNavToggle mTotalsToggle;
  /**
   * Current payment view model. It is null until the first initAndBindModel call from
   * handleAvailablePayments, and each rebuild replaces it with a new instance. The no-argument
   * initAndBindModel and several callbacks dereference it, so they assume payments have already
   * loaded.
   */
  private PaymentViewModel mModel;
  /**
   * Scoped to this fragment through the injected factory. Its delete-status stream is observed in
   * setDeleteEbtObserver, and setDeleteData starts a card deletion.
   */
  private EbtCardViewModel mEbtCardViewModel;
  /**
   * Loading dialog for EBT card deletion. showLoading dismisses the previous one before it stores
   * a new one, so only one is tracked.
   */
  private ProgressDialog mProgressDialog;
  /**
   * Error read from the arguments. It is handled once in onViewCreatedInitBinding and is also
   * passed into every PaymentViewModel built here.
   */
  private CxoError mCxoError;
  static final String TAG = PaymentSelectionFragment.class.getSimpleName();
  private boolean mShowPaymentSetup;
  private boolean mAutoSelectNewCard;
  private boolean mShowPayAtPickupWarning;
  /**
   * Kept so setAndBindMenuTotals can remove the previous listener before it adds a new one. The
   * options menu can be created more than once, and without the removal the listeners would pile
   * up on the drawer.
   */
  private DrawerLayout.DrawerListener mTotalsDrawerListener;
  @Inject
  public FeaturesManager mFeaturesManager;

  @Inject
  public CheckoutManager mCheckoutManager;

  @Inject
  public CheckoutAnalytics mCheckoutAnalytics;

  @Inject
  public CustomerManager mCustomerManager;

  /**
   * Built in onCreate with the fragment's context. handleCxoError and the PIN flow use it to turn
   * errors into user-facing message templates.
   */
  public CxoUtil.CxoErrorFormatter errorFormatter;

  @Inject
  CustomerService mCustomerService;

  @Inject
  AccountManager mAccountManager;

  /**
   * Last snackbar shown by showErrorMessage. It is dismissed before a new one appears, so at most
   * one error snackbar from that method is visible.
   */
  protected Snackbar snackBar;
  /**
   * Created in onViewCreated and bound to both the main layout and the totals action view.
   * setAndBindMenuTotals skips binding it while it is still null.
   */
  private PaymentSelectionPresenter mPresenter;
  // Navigate to Promotions
  private static final int RC_ADD_PROMO = 1;

  @Inject
  ViewModelProvider.Factory mViewModelFactory;

  /**
   * Convenience overload with no pay-at-pickup warning, no automatic setup dialog and no error.
   */
  public static PaymentSelectionFragment newInstance(boolean autoSelectNewCard) {
    return newInstance(autoSelectNewCard, false, false, null);
  }

  /**
   * Same as the one-argument overload, but it can also request the pay-at-pickup warning dialog.
   */
  public static PaymentSelectionFragment newInstance(boolean autoSelectNewCard, boolean warnPayAtPickupNotSupported) {
    return newInstance(autoSelectNewCard, warnPayAtPickupNotSupported, false, null);
  }

  public static PaymentSelectionFragment newInstance(boolean autoSelectNewCard,
                                                     boolean warnPayAtPickupNotSupported,
                                                     boolean setupNewPayment,
                                                     @Nullable CxoError error) {
    // Stores every option in the argument bundle under the keys that onCreate reads back. The
    // error goes in as a parcelable, which CheckoutStepperUtil.errorFromData extracts.
    Bundle args = new Bundle();
    args.putBoolean("arg:add_auto_selects", autoSelectNewCard);
    args.putBoolean("arg:show_payment_setup", setupNewPayment);
    args.putBoolean("arg:show_pay_at_pickup_warning", warnPayAtPickupNotSupported);
    args.putParcelable("arg:error", error);

    PaymentSelectionFragment payments = new PaymentSelectionFragment();
    payments.setArguments(args);

    return payments;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Bundle args = getArguments();
    errorFormatter = new CxoUtil.CxoErrorFormatter(false, getContext());
    mShowPaymentSetup = args.getBoolean("arg:show_payment_setup");
    mAutoSelectNewCard = args.getBoolean("arg:add_auto_selects");
    mCxoError = CheckoutStepperUtil.errorFromData(args);
    mShowPayAtPickupWarning = args.getBoolean("arg:show_pay_at_pickup_warning");
    mEbtCardViewModel = ViewModelProviders.of(this, mViewModelFactory).get(EbtCardViewModel.class);
    setHasOptionsMenu(true);
    // Registered once per fragment instance in onCreate instead of per view, so recreating the
    // view does not add duplicate observers.
    setDeleteEbtObserver();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.payments_using_ebt, menu);

    // The binding must exist before setAndBindMenuTotals runs inside onCreateOptionsMenuBinding.
    // Otherwise that method returns early and the totals view stays unbound.
    mActionBarTotalsBinding = DataBindingUtil.bind(menu.findItem(R.id.action_cart_total).getActionView());
    onCreateOptionsMenuBinding();
  }

  protected void onCreateOptionsMenuBinding() {
    // An IllegalStateException from the checkout manager is taken to mean there is no purchase
    // contract. It is routed to the shared handler with a description, the same pattern used by
    // the other methods here.
    try {
      setAndBindMenuTotals();
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to bind menu totals");
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The continue menu item saves an immutable copy of the model's selected payments through
    // CheckoutActivity. This needs mModel to be bound already, and it does nothing on other host
    // activities.
    if (item.getItemId() == R.id.action_continue) {

      if (getGroceryActivity() instanceof CheckoutActivity) {
        ((CheckoutActivity) getGroceryActivity()).savePayments(ImmutableSet.copyOf(mModel.getSelectedPayments()));
      }

      return true;
    }

    return super.onOptionsItemSelected(item);
  }


  @Nullable
  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Activity activity = getActivity();
    if (activity != null) {
      activity.setTitle(R.string.payments_title);
    }

    // The layout root holds the totals drawer. The toggle listens to it and is synced so its state
    // matches the drawer's current position.
    mBinding = FragmentPaymentSelectionBinding.inflate(layoutInflater, viewGroup, false);
    mTotalsToggle = new FilterNavToggle(mBinding.drawerLayout);
    mBinding.drawerLayout.addDrawerListener(mTotalsToggle);
    mTotalsToggle.syncState();

    return mBinding.getRoot();
  }

  @Override
  protected void injectComponent(ActivityComponent component) {
    super.injectComponent(component);
    component.inject(this);
  }

  @Override
  public void onViewCreated(View fragmentView, Bundle savedInstanceState) {
    super.onViewCreated(fragmentView, savedInstanceState);
    // Anonymous presenter that routes clicks from the bound layouts to this fragment's methods.
    // The menu bindings also receive it once setAndBindMenuTotals sees it is non-null.
    mPresenter = new PaymentSelectionPresenter() {
      @Override
      public void orderTotalsClicked() {
        onOrderTotalsClicked();
      }

      @Override
      public void continueClicked() {
        mCheckoutAnalytics.trackContinuePaymentClicked();
        onContinueClicked();
      }

      @Override
      public void removePromoClicked() {
        // Asks for confirmation first. The positive button runs removePromotion and then dismisses
        // the dialog, and cancel just closes it.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.review_promo_remove_title)
                .setMessage(R.string.review_promo_remove_message)
                .setPositiveButton(R.string.review_promo_remove, (di, i) -> {
                  removePromotion();
                  di.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
      }

      @Override
      public void ebtCardTitleClicked() {
        EbtOnboardingFragment.newInstance().show(getActivity().getSupportFragmentManager(), "EbtOnboarding");
      }

      @Override
      public void balancesClicked() {
        // Known balances are shown at once. Otherwise a prompt leads to initiateAcculynk for the
        // first EBT card, then a PIN screen, then fetchEbtBalance.
        if (hasEbtBalances()) {
          showEbtBalancesDialog(mCheckoutManager.getEbtBalances());
        } else {
          // The first EBT card among the customer's saved payments is cast to CustomerPayment. The
          // lambdas below capture it for its id and its piHash.
          CustomerPayment payment = (CustomerPayment) PaymentFilterUtil.filterFirstEbtPayment(mCustomerManager.getPayments());
          new AlertDialog.Builder(getContext())
              .setTitle(PaymentSelectionFragment.this.getString(R.string.payment_ebt_coach_balance_title))
              .setMessage(R.string.payment_ebt_coach_balance_message)
              .setNegativeButton(R.string.cancel, (di, i) -> {})
              .setPositiveButton(R.string.checkout_continue, (di, i) ->
                  mCheckoutManager.initiateAcculynk(mAccountManager.getCustomerId(), payment.getId())
                      .addCallback(new CallbackSameThread<InitAccuResponse>() { @Override
                        public void onResult(Request<InitAccuResponse> request, Result<InitAccuResponse> result) {
                          ELog.i(TAG, "onResult().balanceClicked: request: " + request +
                              ", result: " + result);

                          // Results that arrive while the fragment is not resumed are dropped, so
                          // no dialog or fragment transaction is started on a screen the user has
                          // left.
                          if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                            return;
                          }

                          if (!result.successful()) {
                            ELog.e(TAG, "onResult().balanceClicked unsuccessful");
                            // The retry re-enters balancesClicked, so it checks again for cached
                            // balances before repeating the prompt.
                            showErrorMessage(R.string.error_network, () -> balancesClicked());
                            return;
                          }

                          final InitAccuResponse data = result.getData();
                          // The completion callback gets a success flag and a code. It first pops
                          // the back stack to remove the PIN fragment that the transaction below
                          // adds.
                          CheckoutPinFragment fragment = CheckoutPinFragment.newInstance(data, (success, code) -> {
                            ELog.i(TAG, "onComplete() successful: " + success + ", code: " + code);
                            getActivity().getSupportFragmentManager().popBackStack();

                            if (success) {
                              String piHash = payment.getPiHash();
                              // The balance request is keyed by the transaction id from the
                              // Acculynk init response together with the card's piHash.
                              fetchEbtBalance(data, piHash);
                            } else {
                              String errorText = errorFormatter.format(code, true);
                              // A failed PIN entry is reported to analytics with the current
                              // purchase contract and the formatted error text, and the same text
                              // is shown with a retry.
                              mCheckoutAnalytics.trackUnsuccessfulPinEntry(
                                  mCheckoutManager.getPurchaseContract(),
                                  errorText);
                              showErrorMessage(errorText, () -> balancesClicked());
                            }
                          });
                          // The PIN fragment is added over R.id.content and pushed on the back
                          // stack. That is why popBackStack in its callback removes it.
                          getActivity().getSupportFragmentManager().beginTransaction()
                              .add(R.id.content, fragment).addToBackStack(fragment.getClass().getSimpleName()).commit();
                          ELog.i(TAG, "onResult() .balanceClicked: " + data);
                        }
                      })).show();
        }
      }

      @Override
      public void removeEbtClicked() {
        // Looks for the first EBT card in the customer's saved payments and returns silently if
        // there is none. The confirmation shows that card's last four digits.
        CustomerPayment payment = (CustomerPayment) PaymentUtil.firstPayment(mCustomerManager.getPayments(), CardType.EBT);

        if (payment == null) {
          return;
        }

        new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.payment_credit_card_delete_title, payment.getLastFourDigits()))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.remove, (di, i) -> removeEbt(payment))
                .show();

      }

      @Override
      public void aboutPaymentMethodsClicked() {
        mCheckoutAnalytics.trackAboutPaymentClicked();

        // Uses the fragment's own fragment manager and tags the dialog with its class name.
        PaymentMethodsDialogFragment.newInstance().show(
                getFragmentManager(), PaymentMethodsDialogFragment.class.getSimpleName());
      }

      @Override
      public void addPromoClicked() {
        Intent intent = new Intent(getContext(), PromotionAddActivity.class);
        // These flags reuse an existing PromotionAddActivity at the top of the task and clear
        // anything above it, instead of stacking another instance. The result comes back to
        // onActivityResult under RC_ADD_PROMO.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, RC_ADD_PROMO);
      }

      @Override
      public void ebtClicked() {
        // Opens the setup dialog in ADD_EBT mode with no payment. This fragment implements
        // SetupPaymentFragment.OnPaymentAddedListener and is set as the dialog's target.
        SetupPaymentFragment fragment = SetupPaymentFragment.newInstance(SetupPaymentFragment.Mode.ADD_EBT, null);
        fragment.setTargetFragment(PaymentSelectionFragment.this, 0);
        fragment.show(getFragmentManager(), "dialog");
      }

      @Override
      public void ccClicked() {
        // Default setup dialog, with this fragment set as its target in the same way as the EBT
        // dialog.
        SetupPaymentFragment fragment = SetupPaymentFragment.newInstance();
        fragment.setTargetFragment(PaymentSelectionFragment.this, 0);
        fragment.show(getFragmentManager(), "dialog");
      }

      @Override
      public MenuItem.OnMenuItemClickListener getPayAtPickupSelectedListener() {
        // Forwards to CheckoutActivity when that is the host, and always reports the click as
        // consumed.
        return item -> {
          if (getGroceryActivity() instanceof CheckoutActivity) {
            ((CheckoutActivity) getGroceryActivity()).onPayAtPickupSelected();
          }
          return true;
        };
      }

      @Override
      public void changeStoreClicked() {
        // Sends the user back to the fulfillment step through the stepper.
        gotoFulfillmentEdit();
      }
    };

    onViewCreatedInitBinding();
  }

  /**
   * Binds the presenter and then handles the launch error. handleError runs fetchPayments directly
   * or after removing EBT, so this is where the first payment load and model build begin.
   */
  protected void onViewCreatedInitBinding() {
    try {
      mBinding.setPresenter(mPresenter);
      handleError(mCxoError, this::fetchPayments);

      // The pay-at-pickup warning is shown whenever the view is created with that argument set. It
      // is a plain OK dialog.
      if (mShowPayAtPickupWarning) {
        new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.payment_pay_at_pickup_unavailable))
                .setPositiveButton(android.R.string.ok, null)
                .show();
      }

      if (mShowPaymentSetup) {
        // Automatic page-view tracking is turned off while the setup dialog opens by itself.
        // onResume calls reEnableAutomaticPageViewTracking.
        disableAutomaticPageViewTracking();
        // Shown through the child fragment manager. Unlike the presenter's setup dialogs, no
        // target fragment is set here.
        SetupPaymentFragment.newInstance()
                .show(getChildFragmentManager(), SetupPaymentFragment.class.getSimpleName());
      }
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to handle checkout error");
    }
  }

  /**
   * Toggles the totals drawer. It does nothing until both the menu totals model and the toggle
   * exist. The toggled flag is flipped after the drawer moves, and the drawer listener from
   * setAndBindMenuTotals also clears it on close.
   */
  protected void onOrderTotalsClicked() {
    try {
      if (mTotalMenuBindingModel == null || mTotalsToggle == null) {
        return;
      }

      boolean isOpen = mTotalMenuBindingModel.getIsTotalViewToggled();

      if (isOpen) {
        mTotalsToggle.close();
      } else {
        // Analytics fire only when the drawer opens while an EBT payment is selected, and they
        // include the grand total as a string.
        if (PaymentUtil.containsEbtPayment(mCheckoutManager.getSelectedPayments())) {
          mCheckoutAnalytics.trackOrderTotalDrawerOpenedWithEbt(mCheckoutManager.getTotal().getGrandTotal().toString());
        }
        mTotalsToggle.open();
      }

      mTotalMenuBindingModel.setTotalViewToggled(!isOpen);
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to open totals toggle");
    }
  }

  protected boolean hasEbtBalances() {
    // The contract check comes first, so the && short-circuit keeps getEbtBalances from running
    // when there is no purchase contract.
    return mCheckoutManager.hasPurchaseContract() && mCheckoutManager.getEbtBalances() != null;
  }


  protected void fetchEbtBalance(InitAccuResponse initAccuResponse, String piHash) {
    try {
      // The transaction id from the Acculynk init response and the card hash identify which card's
      // balance to fetch.
      mCheckoutManager.fetchEbtBalance(initAccuResponse.getTransId(), piHash, getFetchEbtBalanceCallback());
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to fetch ebt balance");
    }
  }

  protected CartManager.Callback getFetchEbtBalanceCallback() {
    // On failure it logs at info level when ErrorUtils says the error is not a server error or a
    // lost network, and at error level otherwise. It then offers the error with a retry that
    // restarts the whole balance flow through the presenter.
    return new CartManager.Callback() {
      @Override
      public void onSuccess() {
        onSuccessOfFetchingEbtBalance();
      }

      @Override
      public void onFailure(final CxoError cxoError) {
        if (ErrorUtils.isErrorNotServerErrorOrNoNetwork(cxoError)) {
          ELog.i(this, "onFailure() .fetchEbtBalance() cxoError: " + cxoError);
        } else {
          ELog.e(this, "onFailure() .fetchEbtBalance() cxoError: " + cxoError);
        }

        // The boolean result is ignored. If the formatter produces no message, the failure is only
        // logged.
        PaymentSelectionFragment.this.handleCxoError(cxoError, () -> mPresenter.balancesClicked());
      }
    };
  }

  /**
   * When balances came back, it shows them and rebuilds the model so the EBT section reflects
   * them. When they are null, nothing changes.
   */
  protected void onSuccessOfFetchingEbtBalance() {
    try {
      EbtBalances ebtBalances = mCheckoutManager.getEbtBalances();

      if (ebtBalances != null) {
        showEbtBalancesDialog(ebtBalances);
        initAndBindModel();
      }
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to init view model when fetching ebt balance");
    }
  }

  /**
   * Removes EBT payments from the payment selection, if any are selected,
   * and then deletes the given ebt card.
   */
  final void removeEbt(CustomerPayment ebtPayment) {
    // If an EBTSNAP payment is selected, it first saves the selection without EBT payments and
    // deletes the card only in that save's callback. If none is selected, it hands the card
    // straight to the view model, and the observer then drives the loading dialog and the result.
    if (!PaymentUtil.filterCxoByType(getSelectedPayments(), PaymentType.EBTSNAP).isEmpty()) {
      Set<CheckoutPayment> paymentsWithoutEbt = PaymentUtil.filterNonEbt(getSelectedPayments());
      updatePaymentRemovingEbt(ebtPayment, paymentsWithoutEbt, TimedProgressDialog.Factory.show(getContext(), R.string.checkout_saving_payment));
    } else {
      mEbtCardViewModel.setDeleteData(ebtPayment);
    }
  }

  protected void updatePaymentRemovingEbt(CustomerPayment ebtPayment, Set<CheckoutPayment> payments, AlertDialog progress) {
    try {
      // The progress dialog passes through to the callback, which dismisses it when the save
      // finishes.
      mCheckoutManager.setPayments(payments, getRemoveEbtSetPaymentCallback(ebtPayment, progress));
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to set payment");
    }
  }

  protected CartManager.SingleCallback getRemoveEbtSetPaymentCallback(CustomerPayment ebtPayment, AlertDialog progress) {
    return new CartManager.SingleCallback() {
      @Override
      public void onResult(boolean successful, CxoError cxoError) {
        // Dismissed before the lifecycle check, so the dialog closes even when the result arrives
        // after the fragment has left the resumed state.
        progress.dismiss();

        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
          return;
        }

        ELog.d(this, "Finished saving payment");

        onResultRemovingEbt(ebtPayment, successful, cxoError);
      }
    };
  }

  /**
   * On success it rebuilds the model from the new selection and then starts the deletion. On
   * failure the retry re-runs removeEbt, which checks the selection again. If the formatter has no
   * message, it only logs and the card is not deleted.
   */
  protected void onResultRemovingEbt(CustomerPayment ebtPayment, boolean successful, CxoError cxoError) {
    try {
      if (successful) {
        initAndBindModel();

        mEbtCardViewModel.setDeleteData(ebtPayment);
      } else {
        if (handleCxoError(cxoError, () -> removeEbt(ebtPayment))) {
          return;
        }

        ELog.e(this, "Failed updating payment selection, error=" + cxoError);
      }
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to set payments and delete data");
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Runs on every resume and pairs with the disable call made when the setup dialog opens
    // automatically.
    reEnableAutomaticPageViewTracking();
  }

  protected void onContinueClicked() {
    // Only acts inside a CheckoutStepper. EBT food and cash payments are stripped before review
    // only when both are present and both paid zero. For example, food 0.00 with cash 0.00
    // triggers removal, while food 0.00 with no cash payment goes straight to review and keeps the
    // food payment.
    if (getActivity() instanceof CheckoutStepper) {
      CheckoutPayment foodPayment = PaymentUtil.getEbtFoodPayment(mCheckoutManager.getSelectedPayments());
      CheckoutPayment cashPayment = PaymentUtil.getEbtCashPayment(mCheckoutManager.getSelectedPayments());

      if (foodPayment != null && foodPayment.getAmountPaid().isZero() &&
              cashPayment != null && cashPayment.getAmountPaid().isZero()) {
        setPaymentsOnContinueClicked(TimedProgressDialog.Factory.show(getContext(), R.string.progress_removing_payment_method));
      } else {
        ((CheckoutStepper) getActivity()).gotoStep(CheckoutStepper.Step.STEP_5_REVIEW_ORDER);
      }
    }
  }

  protected void setPaymentsOnContinueClicked(TimedProgressDialog progressDialog) {
    try {
      // Saves the manager's current selection without its EBT payments. The callback moves on to
      // review only after this save succeeds.
      mCheckoutManager.setPayments(PaymentUtil.filterNonEbt(mCheckoutManager.getSelectedPayments()), getPaymentsOnContinueCallback(progressDialog));
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to set payment");
    }
  }

  protected CartManager.SingleCallback getPaymentsOnContinueCallback(TimedProgressDialog progressDialog) {
    return new CartManager.SingleCallback() {
      @Override
      public void onResult(boolean successful, CxoError cxoError) {
        progressDialog.dismiss();

        // On failure the retry calls onContinueClicked again, which re-checks the zero amounts. If
        // handleCxoError shows nothing, a generic network error with the same retry is shown.
        if (!successful) {
          if (handleCxoError(cxoError, () -> onContinueClicked())) {
            return;
          }

          showErrorMessage(R.string.error_network, () -> onContinueClicked());
          return;
        }

        ((CheckoutStepper)getActivity()).gotoStep(CheckoutStepper.Step.STEP_5_REVIEW_ORDER);
      }
    };
  }

  protected void showEbtBalancesDialog(EbtBalances ebtBalances) {
    // Inflated with no parent because AlertDialog.setView attaches it. Both balances are formatted
    // with currency and placed into the same string template.
    View dialogLayout = getLayoutInflater().inflate(R.layout.dlg_checkout_ebt_balances, null);
    String foodBalance = MoneyUtil.formatWithCurrencyAndAmount(ebtBalances.getCurrentSnap());
    String cashBalance = MoneyUtil.formatWithCurrencyAndAmount(ebtBalances.getCurrentCash());

    ViewUtil.setText(dialogLayout, R.id.dlg_checkout_ebt_balances_food_balance, getContext().getString(R.string.ebt_balance, foodBalance));
    ViewUtil.setText(dialogLayout, R.id.dlg_checkout_ebt_balances_cash_balance, getContext().getString(R.string.ebt_balance, cashBalance));

    new AlertDialog.Builder(getContext())
            .setTitle(R.string.ebt_balance_dialog_title)
            .setView(dialogLayout)
            .setPositiveButton(android.R.string.ok, null)
            .show();
  }

  final void gotoFulfillmentEdit() {
    if (getActivity() instanceof CheckoutStepper) {
      ((CheckoutStepper) getActivity()).gotoStep(CheckoutStepper.Step.STEP_1B_FULFILLMENT);
    }
  }

  private void setDeleteEbtObserver() {
    // The observer lives as long as the fragment. On success it reloads payments; on error it
    // shows a network or general message, depending on connectionError, with a retry that goes
    // back through removeEbtClicked and asks for confirmation again.
    mEbtCardViewModel.getEbtDeletedStatus().observe(this, new NetworkObserver<Boolean, Result.Error>() {
      @Override
      public void onSuccess(NetworkResource.Success<Boolean, Result.Error> ebtDeleted) {
        stopLoading();
        fetchPayments();
      }

      @Override
      public void onError(NetworkResource.Error<Boolean, Result.Error> ebtDeleted) {
        stopLoading();

        Snackbar.make(getView(), ebtDeleted.getErrorData().connectionError() ?
                    R.string.error_network : R.string.general_service_error, Snackbar.LENGTH_LONG)
                  .setAction(R.string.retry, view -> {
                    mBinding.getPresenter().removeEbtClicked();
                  })
                  .show();
      }

      @Override
      public void onLoading() {
        showLoading(R.string.progress_removing_payment_method);
      }
    });
  }

  /**
   * Safe to call when no loading dialog has been shown yet.
   */
  private void stopLoading() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }

  private void showLoading(int message) {
    // Any earlier loading dialog is dismissed first, so only the latest one stays referenced.
    stopLoading();
    mProgressDialog = TimedProgressDialog.Factory.show(getContext(), message);
    mProgressDialog.show();
  }
  /**
   * On an insufficient funds error for an order that isn't SNAP eligible, removes the
   * EBT payments from the selection before running onResolved; otherwise runs it directly.
   */
  protected void handleError(CxoError cxoError, Runnable onResolved) {
    // Only an insufficient-funds submit error on an order that is not SNAP-eligible triggers the
    // removal. A null error or any other type runs onResolved immediately.
    if (cxoError != null &&
            cxoError.getType() == CxoError.Type.SUBMIT_INSUFFICIENT_FUNDS &&
            !mCheckoutManager.getTotal().isSnapEligible()) {
      // A LinkedHashSet keeps the order the filter returns the non-EBT payments in.
      final LinkedHashSet<CheckoutPayment> payments =
          new LinkedHashSet<>(PaymentFilterUtil.filterNonEbtPayments(getSelectedPayments()));

      mCheckoutManager.setPayments(payments, new CartManager.SingleCallback() {
        @Override
        public void onResult(boolean successful, CxoError error) {
          // If the view is gone when the save finishes, nothing more happens and onResolved is not
          // run.
          if (getView() == null) {
            return;
          }

          if (successful) {
            onResolved.run();
          } else {
            ELog.e(this, "setPayments failed, error = " + error);
            // A failed save shows the indefinite "Could not retrieve payments" snackbar, whose
            // retry calls fetchPayments.
            showGeneralPaymentError(getView());
          }
        }
      });
    } else {
      onResolved.run();
    }
  }

  /**
   * Removes only the first promotion on the contract and does nothing when the list is empty. The
   * follow-up runs once the progress dialog is dismissed.
   */
  protected void removePromotion() {
    try {
      List<Promotion> promo = mCheckoutManager.getPromotions();
      if (promo.isEmpty()) {
        return;
      }

      Promotion promotion = promo.get(0);
      ProgressDialog progressDialog = TimedProgressDialog.Factory.show(
              getContext(), null, getString(R.string.review_promo_removing), true, false, null);

      mCheckoutManager.removePromotion(promotion.getId(), new CartManager.SingleCallback() {
        @Override
        public void onResult(boolean successful, CxoError cxoError) {
          // Only handle the response once a model has been bound.
          if (mModel != null) {
            // The dismiss listener is attached before dismiss() is called, so the result handling
            // runs as the dialog closes.
            progressDialog.setOnDismissListener(di -> onDismissRemovePromotionsDialog(successful, cxoError));
            progressDialog.dismiss();
          }
        }
      });
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to remove promotions");
    }

  }

  protected void onDismissRemovePromotionsDialog(boolean successful, CxoError cxoError) {
    try {
      // The model's promotions are refreshed from the manager before the success and failure
      // paths, so they reflect the contract either way.
      mModel.setPromotions(mCheckoutManager.getPromotions());
      if (successful) {
        // After a successful removal, the model's current selection is saved again through
        // updatePaymentSelection.
        updatePaymentSelection(mModel.getSelectedPayments());
      } else {
        if (handleCxoError(cxoError, () -> removePromotion())) {
          return;
        }

        int messageId = R.string.promo_fail_removal;
        // Only TIMEOUT and NO_NETWORK switch the snackbar to the network message. Every other
        // unhandled error keeps the promo-removal failure text, and both offer a try-again that
        // repeats removePromotion.
        final EnumSet<CxoError.Type> noResponseErrors = EnumSet.of(CxoError.Type.TIMEOUT, CxoError.Type.NO_NETWORK);

        if (cxoError != null && noResponseErrors.contains(cxoError.getType())) {
          messageId = R.string.error_network;
        }

        Snackbar.make(mBinding.getRoot(), messageId, Snackbar.LENGTH_LONG)
                .setAction(R.string.try_again, view -> removePromotion())
                .show();
      }
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to retrieve promotion on result");
    }
  }

  /**
   * Saves the given payment selection to the current purchase contract.
   */
  protected void updatePaymentSelection(Set<Payment> payments) {
    // Whether EBT was selected is captured before the save, because once the save succeeds
    // getSelectedPayments reflects the new selection.
    boolean hadEbtPayment = PaymentUtil.containsEbtPayment(getSelectedPayments());
    TimedProgressDialog progressDialog = TimedProgressDialog.Factory.show(getContext(), R.string.checkout_saving_payment);

    try {
      mCheckoutManager.setPayments(payments, getUpdatePaymentSelectionCallback(payments, hadEbtPayment, progressDialog));
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to set payment");
    }

  }

  protected CartManager.SingleCallback getUpdatePaymentSelectionCallback(Set<Payment> selectedPayments, boolean hadEbtPayment, TimedProgressDialog progressDialog) {
    return new CartManager.SingleCallback() {
      @Override
      public void onResult(boolean successful, CxoError cxoError) {
        // The follow-up is attached as a dismiss listener and runs when the progress dialog
        // closes.
        progressDialog.setOnDismissListener(di -> onDismissUpdatePaymentSelectionDialog(selectedPayments, hadEbtPayment, successful, cxoError));
        progressDialog.dismiss();
      }
    };
  }

  protected void onDismissUpdatePaymentSelectionDialog(Set<Payment> selectedPayments, boolean hadEbtPayment, boolean successful, CxoError cxoError) {
    // A successful save with no EBT before or after is passed to CheckoutActivity and returns
    // without a rebuild. A save that involved EBT, or an unhandled failure, rebuilds the model. A
    // failure that handleCxoError reported returns without rebuilding.
    try {
      if (successful) {
        // If we aren't changing payments that have EBT, we don't need to refresh payments
        if (!PaymentUtil.containsEbtPayment(getSelectedPayments()) && !hadEbtPayment) {

          if (getGroceryActivity() instanceof CheckoutActivity) {
            ((CheckoutActivity) getGroceryActivity()).savePayments(ImmutableSet.copyOf(mModel.getSelectedPayments()));
          }

          return;
        }
      } else {
        if (handleCxoError(cxoError, () -> updatePaymentSelection(selectedPayments))) {
          return;
        }

        ELog.e(this, "Failed updating payment selection, error=" + cxoError);
      }

      initAndBindModel();
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to set payments on dismiss");
    }
  }

  private boolean isEbtSupportedByStore() {
    // Reads the flag from the current fulfillment. initAndBindModel passes it into the view model.
    return mCheckoutManager.getFulfillment().isEbtSupported();
  }

  /**
   * Called when the EBT food or cash amounts change.
   *
   * @param changedProperty the binding identifier of the property changed
   */
  protected void onEbtAmountChanged(int changedProperty) {

    // Mark totals as loading
    mBinding.setIsTotalsLoading(true);
    // A blocking progress dialog is shown while the new amount is saved. The callback dismisses
    // it.
    TimedProgressDialog progressDialog = TimedProgressDialog.Factory.show(getContext(), R.string.checkout_saving_payment);

    // Only BR.foodUsed counts as food. Any other property id is treated as the cash amount.
    final boolean isFoodAmount = (changedProperty == BR.foodUsed);
    ListItemPaymentEbtBinding binding = mBinding.ebtPayment;
    // The new amount is read from the bound input field, not from the model.
    Money amountChange = isFoodAmount ? binding.foodAfterFormatted.getPrice() : binding.usedCash.getPrice();
    // The grand total before the change is captured so the callback can tell whether the order
    // total went up.
    final Money oldAmount= mCheckoutManager.getTotal().getGrandTotal();

    Set<CheckoutPayment> selectedPaymentSet = getSelectedPayments();

    // Picks the selected EBT food or cash payment whose amount is being changed. Its payment id
    // keys the update.
    CheckoutPayment payment = isFoodAmount ?
            PaymentUtil.getEbtFoodPayment(selectedPaymentSet) : PaymentUtil.getEbtCashPayment(selectedPaymentSet);

    try {
      mCheckoutManager.setPaymentAmount(
              payment.getPaymentId(),
              amountChange,
              getEbtAmountChangedCallback(changedProperty, progressDialog, isFoodAmount, amountChange, oldAmount));
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to set payment amount");
    }
  }

  protected CartManager.SingleCallback getEbtAmountChangedCallback(
      int changedProperty, TimedProgressDialog progressDialog, boolean isFoodAmount, Money amountChange, Money oldTotal) {
    return new CartManager.SingleCallback() {
      @Override
      public void onResult(boolean successful, CxoError cxoError) {
        onResultEbtAmountChanged(
            changedProperty, progressDialog, isFoodAmount, amountChange, oldTotal, successful, cxoError);
      }
    };
  }

  protected void onResultEbtAmountChanged(int changedProperty,
                                          TimedProgressDialog progressDialog,
                                          boolean isFoodAmount,
                                          Money amountChange,
                                          Money oldTotal,
                                          boolean successful,
                                          CxoError cxoError) {
    try {
      // A failure that handleCxoError reports clears the loading state and returns. One it cannot
      // describe is logged and then falls through to the rebuild like a success, so the screen
      // matches the contract.
      if (!successful) {
        if (handleCxoError(cxoError, () -> onEbtAmountChanged(changedProperty))) {
          mBinding.setIsTotalsLoading(false);
          if (progressDialog != null) {
            progressDialog.dismiss();
          }
          return;
        }

        ELog.e(this, "Failed updating amount for EBT " + (isFoodAmount ? "food" : "cash") + " to " + amountChange);
      }

      initAndBindModel(); // rebuilds the model from the current contract

      // Check if order total increased
      boolean orderTotalIncreased = mCheckoutManager.getTotal().getGrandTotal().isGreaterThan(oldTotal);
      mModel.setOrderTotalIncreased(orderTotalIncreased);
      if (orderTotalIncreased) {
        PurchaseContract contract = mCheckoutManager.getPurchaseContract();
        mCheckoutAnalytics.trackOrderTotalIncreased(contract.getPurchaseContractId(), mModel.getInfoMessage());
      }

      // Totals are no longer loading
      mBinding.setIsTotalsLoading(false);

      if (progressDialog != null) {
        progressDialog.dismiss();
      }

      // Moving focus to focusKeeper takes focus off the amount field that was just edited.
      mBinding.focusKeeper.requestFocus();
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to update payment on result");
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only a successful return from the promotion screen refreshes the contract. Other results are
    // ignored.
    if (resultCode == Activity.RESULT_OK && requestCode == RC_ADD_PROMO) {
      refreshContract();
    }
  }

  protected void refreshContract() {
    ELog.d(this, "refreshContract");
    // Mark totals as loading
    mBinding.setIsTotalsLoading(true);
    mModel.getEbtViewModel();

    try {
      mCheckoutManager.refreshContract(getRefreshContractCallback());
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to refresh contract");
    }
  }

  protected CartManager.SingleCallback getRefreshContractCallback() {
    return new CartManager.SingleCallback() {
      @Override
      public void onResult(boolean successful, CxoError cxoError) {
        // The loading flag is cleared before the result is handled, on both success and failure.
        mBinding.setIsTotalsLoading(false);
        onResultRefreshContract(successful, cxoError);
      }
    };
  }

  protected void onResultRefreshContract(boolean successful, CxoError cxoError) {
    try {
      // Success rebuilds the model. A failure that was reported returns. An unreported failure
      // logs a warning and still recomputes the invalid flag on the existing model.
      if (successful) {
        initAndBindModel();
      } else {
        if (handleCxoError(cxoError, () -> refreshContract())) {
          return;
        }
        ELog.w(this, "Failed refreshing totals");
      }

      // Mark the model invalid when either EBT amount is invalid.
      if (mModel.getEbtViewModel() != null) {
        mModel.setInValidFoodAndCash(mModel.getEbtViewModel().isInvalidFoodAmount()
                                     || mModel.getEbtViewModel().isInvalidCashAmount());
      }
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to refresh contract on result");
    }
  }

  protected void showErrorMessage(int msgId, @Nullable final Runnable retryAction) {
    showErrorMessage(getString(msgId), retryAction);
  }

  public void showErrorMessage(String message, @Nullable final Runnable retryAction) {
    // The previous snackbar is dismissed first, so error snackbars replace each other instead of
    // queueing.
    hideErrorMessage();
    snackBar = Snackbar.make(mBinding.getRoot(), message, Snackbar.LENGTH_LONG);
    if (retryAction != null) {
      // When a retry is given, the action hides this snackbar before it runs the retry.
      snackBar.setAction(R.string.account_retry, (view) -> {
        hideErrorMessage();
        retryAction.run();
      });
    }

    TextView textView = snackBar.getView().findViewById(R.id.snackbar_text);
    // The text view is allowed up to five lines so that longer formatted checkout errors fit.
    textView.setMaxLines(5);

    snackBar.show();
  }

  protected void hideErrorMessage() {
    if (snackBar != null) snackBar.dismiss();
  }

  protected void showErrorDialog(String message, @Nullable Runnable retry) {
    // Used when handleCxoError is asked for a dialog. The OK button runs the retry when one is
    // given and otherwise only closes.
    new AlertDialog.Builder(getContext())
            .setMessage(message)
            .setPositiveButton(R.string.ok_btn, retry == null ? null : (dialog, which) -> retry.run())
            .show();
  }

  protected void fetchPayments() {
    // Does nothing without a view. Cached customer payments build the model right away; otherwise
    // a loading state is shown while they are fetched.
    View v = getView();

    if (v == null) {
      return;
    }

    try {
      if (mCustomerManager.hasCachedPayments()) {
        handleAvailablePayments(mCustomerManager.getPayments());
      } else {
        mBinding.setIsLoading(true);
        mCustomerManager.fetchPayments(new CallbackSameThread<ImmutableList<CustomerPayment>>(getContext()) {
          @Override
          public void onResultSameThread(Request<ImmutableList<CustomerPayment>> request, Result<ImmutableList<CustomerPayment>> result) {
            // The view is checked again in the callback, since the fragment may have lost its view
            // while the request was running.
            View v = getView();

            if (v == null) {
              return;
            }

            onResultFetchPayments(result, v);
          }
        });
      }
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to fetch payments");
    }
  }

  protected void onResultFetchPayments(Result<ImmutableList<CustomerPayment>> result, View view) {
    try {
      if (result.successful() && result.hasData()) {
        // The fetched list is copied into a HashSet before it reaches the model, so its order is
        // not preserved.
        handleAvailablePayments(Sets.newHashSet(result.getData()));
      } else {
        // Not-connected and out-of-memory failures are logged at info level and others at error
        // level. Both show the same retry snackbar.
        if (ErrorUtils.isErrorNotConnectedOrOutOfMemory(result)) {
          ELog.i(this, "fetchPayments failed, status code=" + result.getStatusCode());
        } else {
          ELog.e(this, "fetchPayments failed, status code=" + result.getStatusCode());
        }
        showGeneralPaymentError(view);
      }
    } catch (IllegalStateException noPurchaseContract) {
      handleNoPurchaseContractError(noPurchaseContract, "Failed to fetch payments on result");
    }
  }

  private void showGeneralPaymentError(View view) {
    // Indefinite, so it stays until the user retries or dismisses it. Retry calls fetchPayments
    // again.
    Snackbar.make(view,
            "Could not retrieve payments",
            Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry, view1 -> fetchPayments())
            .show();
  }

  protected void handleAvailablePayments(Set<? extends Payment> payments) {
    // Builds the model from these payments without a missing-PIN error, then clears the loading
    // state before the adapter is wired.
    initAndBindModel(payments, false);

    mBinding.setIsLoading(false);

    final PaymentAdapter paymentsAdapter = mModel.getPaymentsAdapter();

    // Selection changes from the list go to setSelected, which decides whether to save directly or
    // hand them to the model.
    paymentsAdapter.setOnPaymentsSelectedListener(PaymentSelectionFragment.this::setSelected);

    paymentsAdapter.setOnEditClickListener(holder -> {
      // Repeated taps on the same row are ignored, so only one edit dialog opens.
      if (SingleClickGuard.isGuarded(holder.itemView)) {
        return;
      }

      // Opens the setup dialog in EDIT_PAYMENT mode for the tapped row, with this fragment as
      // target, so onPaymentUpdated can receive the change.
      SetupPaymentFragment setupPaymentFragment = SetupPaymentFragment.newInstance(
              SetupPaymentFragment.Mode.EDIT_PAYMENT,
              paymentsAdapter.getPayment(holder.getAdapterPosition()));
      setupPaymentFragment.setTargetFragment(PaymentSelectionFragment.this, 0);
      setupPaymentFragment.show(getFragmentManager(), "dialog");
    });
  }

  public PaymentViewModel initAndBindModel() {
    // Rebuilds from the current model's available payments. It needs mModel to be non-null, so it
    // only works after the first payment load.
    return initAndBindModel(mModel.getAvailablePayments(), false);
  }

  protected PaymentViewModel initAndBindModel(
      Set<? extends Payment> payments,
      boolean isMissingPinError) {
    // A new PaymentViewModel is built on each call from the manager's current fulfillment, totals,
    // selection, promotions and balances. The promotion discount falls back to zero when there is
    // no purchase contract.
    Fulfillment fulfillment = mCheckoutManager.getFulfillment();
    final PaymentViewModel model = new PaymentViewModel(
        getContext(),
        fulfillment.getType().isPickup(),
        fulfillment.isBagFeeMandatory(),
        mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.EBT_SNAP),
        isEbtSupportedByStore(),
        mCheckoutManager.getEbtBalances(),
        mCheckoutManager.isFoodEligibleAdjusted(),
        mCheckoutManager.isCashEligibleAdjusted(),
        getSelectedPayments(),
        mCheckoutManager.getPromotions(),
        payments,
        mCheckoutManager.getTotal(),
        mCheckoutManager.getOrderInfo(),
        isMissingPinError,
        mCheckoutManager.getPurchaseContract() == null ?
            MoneyUtil.ZERO : mCheckoutManager.getPurchaseContract().getCheckoutPromotionDiscount(),
        mCxoError);
    mModel = model;

    if (mTotalMenuBindingModel != null) {
      // Keeps the totals action view in step with the rebuilt model's total.
      mTotalMenuBindingModel.setGrandTotal(mModel.getTotal());
    }

    // The property callback is registered only when the model reports EBT as enabled. Without EBT,
    // amount edits and selection changes on the model trigger no save from here.
    if (mModel.getEbtEnabled()) {
      model.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
          // Recomputes the invalid flag from both EBT amounts before it dispatches, so the model's
          // state is current when onPaymentAmountChanged reads it.
          mModel.setInValidFoodAndCash(mModel.getEbtViewModel().isInvalidFoodAmount()
          || mModel.getEbtViewModel().isInvalidCashAmount());

          onPaymentAmountChanged(propertyId, model);
        }
      });
    }
    mBinding.setModel(model);


    // Show or hide add credit card button
    View addCreditCardBtn = mBinding.getRoot().findViewById(R.id.fragment_payment_selection_add_cc_btn);
    // The add-card button is hidden only for a missing-PIN error. Every call in this class passes
    // false, so the button stays visible.
    addCreditCardBtn.setVisibility(isMissingPinError ? View.GONE : View.VISIBLE);

    return model;
  }

  private void onPaymentAmountChanged(int property, PaymentViewModel viewModel) {

    // A food or cash amount change is saved unless that amount is invalid. Any property other than
    // the three checked here is ignored.
    if (property == BR.foodUsed) {
      if (mModel.getEbtViewModel().isInvalidFoodAmount())
        return;

      onEbtAmountChanged(property);

    } else if (property == BR.cashUsed) {
      if (mModel.getEbtViewModel().isInvalidCashAmount())
        return;

      onEbtAmountChanged(property);

    } else if (property == BR.selectedPayments) {
      // On a selection change, a food field whose value differs from the model's food-used amount
      // only takes focus and the selection is not saved. For example, a model value of 10.00 with
      // 12.00 in the field only moves focus. Cash is checked the same way, and the selection is
      // saved only when neither field differs.
      Money currentFoodUsed = mModel.getEbtViewModel().getFoodUsed();
      Money uiFoodUsed = mBinding.ebtPayment.foodAfterFormatted.getPrice();

      if (uiFoodUsed != null && !uiFoodUsed.isEqual(currentFoodUsed)) {
        if (mModel.getEbtViewModel().isInvalidFoodAmount())
          return;

        mBinding.focusKeeper.requestFocus();
      } else {
        Money currentCashUsed = mModel.getEbtViewModel().getCashUsed();
        Money uiCashUsed = mBinding.ebtPayment.usedCash.getPrice();

        if (uiCashUsed != null && !uiCashUsed.isEqual(currentCashUsed)) {
          if (mModel.getEbtViewModel().isInvalidCashAmount())
            return;

          mBinding.focusKeeper.requestFocus();
        } else {
          updatePaymentSelection(viewModel.getSelectedPayments());
        }
      }

    }
  }

  protected Set<CheckoutPayment> getSelectedPayments() {
    // Always reads the checkout manager's current selection, not the model's.
    return mCheckoutManager.getSelectedPayments();
  }

  protected void setAndBindMenuTotals() {
    if (mActionBarTotalsBinding == null) {
      return;
    }

    // Built from the manager's current total. A new model replaces the old one on each
    // options-menu creation.
    mTotalMenuBindingModel = new TotalMenuBindingModel(getContext(), mCheckoutManager.getTotal());
    mActionBarTotalsBinding.setModel(mTotalMenuBindingModel);

    if (mPresenter != null) {
      mActionBarTotalsBinding.setPresenter(mPresenter);
    }

    if (mTotalsDrawerListener != null) {
      mBinding.drawerLayout.removeDrawerListener(mTotalsDrawerListener);
    }
    mTotalsDrawerListener = new DrawerLayout.SimpleDrawerListener() {
      @Override
      public void onDrawerClosed(View drawerView) {
        // Clears the toggled flag whenever the drawer closes, whether by swipe or by close().
        mTotalMenuBindingModel.setTotalViewToggled(false);
      }
    };
    mBinding.drawerLayout.addDrawerListener(mTotalsDrawerListener);
  }

  protected void setSelected(Set<Payment> payments) {
    ELog.d(this, "setSelected: ");

    // If the model is already using EBT, or EBT presence differs between the current selection and
    // the new set, the new set goes to the model. Otherwise it is saved through CheckoutActivity,
    // and nothing happens on other host activities.
    if (mModel.isUsingEbt() || hasEbtSelectionChanged(getSelectedPayments(), payments)) {
      // If EBT is selected or deselected, we need to (re)fetch the EBT amount data
      mModel.setSelectedPayments(payments);
    } else if (getGroceryActivity() instanceof CheckoutActivity) {
      // Selection doesn't involve EBT so just save payment and continue
      ((CheckoutActivity) getGroceryActivity()).savePayments(payments);
    }
  }
  
  private boolean hasEbtSelectionChanged(Set<CheckoutPayment> selectedPayments, Set<Payment> payments) {
    // True when exactly one of the two sets holds an EBT payment. For example, current {credit}
    // and new {credit, EBT} give false != true, which is true.
    return PaymentUtil.containsEbtPayment(selectedPayments) != PaymentUtil.containsEbtPayment(payments);
  }

  @Override
  public void onPaymentAdded(CustomerPayment payment) {
    // For an EBT card, the model is rebuilt and then the card is added to the model's current
    // selection. Other cards are added to the model's list and are selected only when
    // mAutoSelectNewCard is set.
    if (payment.getCardType() == CardType.EBT) {
      initAndBindModel();

      // add payment to selections
      Set<Payment> paymentSet = new HashSet<>(mModel.getSelectedPayments());
      paymentSet.add(payment);
      setSelected(paymentSet);
    } else {
      mModel.addPayment(payment);

      if (mAutoSelectNewCard) {
        // A LinkedHashSet puts the new card first, followed by the cards that were already
        // selected.
        Set<Payment> select = Sets.newLinkedHashSet();
        select.add(payment);
        select.addAll(mModel.getSelectedPayments());
        setSelected(select);
      }
    }
  }

  @Override
  public void onPaymentUpdated(CustomerPayment payment) {
    // Edited cards go through the same addPayment call that handles newly added non-EBT cards.
    mModel.addPayment(payment);
  }

  public boolean handleCxoError(final CxoError cxoError,
                                final Runnable retry) {
    // Shows any message inline as a snackbar instead of a dialog.
    return handleCxoError(cxoError, retry, false);
  }

  protected boolean handleCxoError(final CxoError cxoError,
                                   final Runnable retry,
                                   boolean showAsDialog) {
    // cxoError is dereferenced here, so callers must pass a non-null error. The return value is
    // true only when the formatter produced a message and it was shown, which lets callers fall
    // back otherwise.
    String paymentId = cxoError.getAffectedPaymentId();
    boolean isEbtError = CxoUtil.isEbtError(cxoError, mCheckoutManager.getSelectedPayments());
    String lastFour = "";
    String cardType = "";

    // The affected payment is looked up in the current selection. If it has no id or is not found,
    // lastFour and cardType stay as empty strings.
    if (paymentId != null) {
      CheckoutPayment payment =
          PaymentUtil.findPaymentByPaymentId(mCheckoutManager.getSelectedPayments(), paymentId);
      if (payment != null) {
        lastFour = payment.getLastFourDigits();
        cardType = payment.getCardType().prettyFormat();
      }
    }

    String errorMessage = errorFormatter.format(cxoError, isEbtError);

    if (errorMessage != null) {
      // EBT templates are formatted with the last four digits alone, and other templates with the
      // card type followed by the last four. For example, a found EBT card ending 1234 fills its
      // template with "1234" only.
      if (isEbtError) {
        errorMessage = String.format(errorMessage, lastFour);
      } else {
        errorMessage = String.format(errorMessage, cardType, lastFour);
      }

      if (showAsDialog) {
        showErrorDialog(errorMessage, retry);
      } else {
        showErrorMessage(errorMessage, retry);
      }
      return true;
    }

    return false;
  }
}
