/*
 * Runs the steps that come before opening the checkout screen for a fragment: reset checkout
 * state, make sure payments are loaded, maybe offer a switch to an express slot, then launch
 * CheckoutActivity. Each step is asynchronous and hands a Runnable continuation to the next one,
 * so the checkout screen opens only after every earlier step has called its continuation. The
 * optional listener hears of a cancellation in three cases: payments fail to load, the express
 * dialog is cancelled, or the host passes a RESULT_CANCELED checkout result to onActivityResult.
 */
package com.miroro.grocery.screen.base;

import static com.miroro.grocery.screen.base.CheckoutLogic.OnCheckoutListener.CancelReason.ABORTED_BY_USER;
import static com.miroro.grocery.screen.base.CheckoutLogic.OnCheckoutListener.CancelReason.FAILED_FETCHING_PAYMENTS;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.ImmutableList;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.FulfillmentSlots;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.SlotDay;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.screen.checkout.CheckoutActivity;
import com.miroro.grocery.screen.checkout.ExpressSwitchDialogFragment;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.util.settings.AppSettings;

import org.joda.time.LocalDate;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

public class CheckoutLogic {

  /**
   * Request code used to start CheckoutActivity and matched again in onActivityResult, so the host
   * must forward its activity results to this instance.
   */
  public static final int RC_CHECKOUT = 13;

  /**
   * Host fragment that supplies the context, launches the checkout activity, hosts the dialog and
   * gives the view for the snackbar.
   */
  final Fragment mFragment;
  private final CartManager mCartManager;
  private final CheckoutManager mCheckoutManager;
  private CustomerManager mCustomerManager;
  private final FulfillmentManager mFulfillmentManager;
  /**
   * May be null; every place that calls it checks for null first, so a null listener just drops
   * cancellations silently.
   */
  private final OnCheckoutListener mOnCheckoutListener;
  private final AppSettings mAppSettings;
  private final FeaturesManager mFeaturesManager;
  private final String membershipAnalyticsPageSource;

  public interface OnCheckoutListener {
    enum CancelReason {
      ABORTED_BY_USER,
      FAILED_FETCHING_PAYMENTS
    }

    void onExpressCheckFinished();

    void onCanceled(CancelReason reason);

  }

  /**
   * Only stores its dependencies and starts nothing; start() is the entry point that also runs the
   * flow.
   */
  CheckoutLogic(@NonNull Fragment fragment,
                @NonNull CartManager cartManager,
                @NonNull CheckoutManager checkoutManager,
                @NonNull CustomerManager customerManager,
                @NonNull FulfillmentManager fulfillmentManager,
                @NonNull AppSettings appSettings,
                @NonNull FeaturesManager featuresManager,
                @Nullable OnCheckoutListener onCheckoutListener,
                String membershipAnalyticsPageSource
  ) {
    mFragment = fragment;
    mCartManager = cartManager;
    mCheckoutManager = checkoutManager;
    mCustomerManager = customerManager;
    mFulfillmentManager = fulfillmentManager;
    mOnCheckoutListener = onCheckoutListener;
    mAppSettings = appSettings;
    mFeaturesManager = featuresManager;
    this.membershipAnalyticsPageSource = membershipAnalyticsPageSource;
  }

  /**
   * Builds the logic and begins the flow at once; keep the returned instance so checkout results
   * can reach its onActivityResult. The page source comes before the listener here, but after it
   * in the constructor.
   */
  @NonNull
  public static CheckoutLogic start(@NonNull Fragment fragment,
                                    @NonNull CartManager cartManager,
                                    @NonNull CheckoutManager checkoutManager,
                                    @NonNull CustomerManager customerManager,
                                    @NonNull FulfillmentManager fulfillmentManager,
                                    @NonNull AppSettings appSettings,
                                    @NonNull FeaturesManager featuresManager,
                                    @NonNull String membershipAnalyticsPageSource, @Nullable OnCheckoutListener onCheckoutListener
  ) {
    return new CheckoutLogic(fragment, cartManager, checkoutManager, customerManager, fulfillmentManager, appSettings, featuresManager,
        onCheckoutListener, membershipAnalyticsPageSource)
        .internalStartCheckout();
  }

  private CheckoutLogic internalStartCheckout() {
    // Reset runs before any step, so the payment check below reads getSelectedPayments only after
    // the reset.
    mCheckoutManager.reset();
    //ensure we have payments - checkout is canceled if fetching them failed
    fetchPaymentsIfNecessary(() ->
        checkAndOfferExpress(() -> {
          // This notification is sent even when the fragment is no longer added and no checkout is
          // started.
          MiniAppNotifier.getInstance(mFragment.getContext())
              .notify(MiniAppNotifier.ACTION.CHECKOUT_LOGIC_CHECK_COMPLETED);
          // The callbacks can arrive after the fragment is detached; in that case nothing is
          // launched and the listener is not told.
          if (mFragment.isAdded()) {
            final Intent intent = CheckoutActivity.createIntent(
                mFragment.getContext());
            intent.putExtra("key:pageSource", membershipAnalyticsPageSource);
            mFragment.startActivityForResult(intent, RC_CHECKOUT);
          }//end if
        })
    );//end fetchPaymentsIfNecessary
    return this;
  }

  /**
   * If a payment is already selected this session, the continuation runs straight away with no
   * network call. Otherwise it runs only after a payment fetch succeeds.
   */
  private void fetchPaymentsIfNecessary(Runnable endAction) {
    //only fetch payments if we don't have a selected payment this session
    if (mCheckoutManager.getSelectedPayments() == null ||
        mCheckoutManager.getSelectedPayments().isEmpty()) {
      mCustomerManager.fetchPayments(new CallbackSameThread<ImmutableList<CustomerPayment>>() {
        @Override
        public void onResultSameThread(Request<ImmutableList<CustomerPayment>> request,
                                       Result<ImmutableList<CustomerPayment>> result) {
          // A successful result that has no data also counts as failure and cancels checkout.
          if (result.successful() && result.hasData()) {
            endAction.run();
          } else {
            if (mOnCheckoutListener != null) {
              mOnCheckoutListener.onCanceled(FAILED_FETCHING_PAYMENTS);
            }
          }
        }//end onResult
      });
    } else {
      endAction.run();
    }

  }
  /**
   * Express is offered only when the store's express status is not UNSUPPORTED and the reservation
   * is unexpired, not express, and starts soon. For example, if today is Monday, plusDays(2) gives
   * Wednesday: a slot on Tuesday qualifies, but one on Wednesday does not, because isAfter is
   * strict. The date comes from the device's local zone.
   */
  private void checkAndOfferExpress(Runnable runnable) {
    LocalDate currentDate = LocalDate.now();
    boolean isMergedAlcoholRestrictedSlotsEnabled = mFeaturesManager.isFeatureEnabled(
        FeaturesManager.Feature.MERGED_ALCOHOL_RESTRICTED_SLOTS);

    // express must not be unsupported for the store
    if (mAppSettings.getExpressStatus(mCartManager.getStoreId()) != AppSettings.ExpressStatus.UNSUPPORTED &&
        //and we have a reservation that has not expired, is not express and starts before 2 days from now
        (mCartManager.getReservation() != null && !mCartManager.getReservation().hasExpired() &&
            !mCartManager.getReservation().getFulfillmentType().isExpress() &&
            currentDate.plusDays(2).isAfter(mCartManager.getReservation().getSlotInterval().getStart().toLocalDate())))
    {
      //then fetch slots for current calendar date
      mFulfillmentManager.getSlots(
          false,
          true,
          isMergedAlcoholRestrictedSlotsEnabled,
          false,
          (success, slots) -> {
            // When fetching slots fails, checkout goes on without an express offer instead of
            // being cancelled.
            if (success) {
              handleSlotsReceived(slots, runnable);
            } else {
              //we failed to retrieve slots information, continue without offering express
              runnable.run();
            }
          });//end getSlots
    } else {
      //no express offer to worry about
      runnable.run();
    }
  }

  @VisibleForTesting
  void handleSlotsReceived(@Nullable FulfillmentSlots fulfillmentSlots, @NonNull Runnable runnable) {

    // Null slot data is handled like having no express option: the flow goes on.
    if (fulfillmentSlots == null) {
      runnable.run();
      return;
    }

    @Nullable Slot expressSlot = getExpressSlot(fulfillmentSlots);
    // An express switch is offered only when an available express slot exists today and the
    // reserved slot is not a merged one.
    if (expressSlot != null && !isSelectedSlotMerged(fulfillmentSlots)) {
      if (mOnCheckoutListener != null) {
        // This fires before the dialog is shown, not after the user makes a choice.
        mOnCheckoutListener.onExpressCheckFinished();
      }
      //if express slot is available that is viable option to offer, and the selected slot is not merged: show switch to express dialog
      showSwitchToExpress(expressSlot, runnable);
    } else {
      //no features to offer, continue transaction
      runnable.run();
    }
  }

  /**
   * Returns true only when the merged-slots feature is on, a reservation exists, and its slot is
   * found in the fetched slots and is not primary. In every other case, including a slot id that
   * is not found, it returns false.
   */
  boolean isSelectedSlotMerged(FulfillmentSlots fulfillmentSlots) {
    boolean isMergedAlcoholRestrictedSlotsEnabled = mFeaturesManager.isFeatureEnabled(
        FeaturesManager.Feature.MERGED_ALCOHOL_RESTRICTED_SLOTS);
    boolean isMerged = false;

    if(isMergedAlcoholRestrictedSlotsEnabled && mCartManager.getReservation() != null) {
      final Slot selectedSlot = fulfillmentSlots.getSlotById(mCartManager.getReservation().getSlotId());
      isMerged = selectedSlot != null && !selectedSlot.isPrimary();
    }
    return isMerged;
  }

  Slot getExpressSlot(final FulfillmentSlots fulfillmentSlots) {
    // Today is worked out in the fulfillment's time zone here, while checkAndOfferExpress uses the
    // device's local date. The first slot that is both express and available, in the order of the
    // day's list, is returned.
    final SlotDay slotDay = fulfillmentSlots.getSlotDay(LocalDate.now(mCartManager.getFulfillment().getTimeZone()));
    if (slotDay == null) {
      return null;
    }

    for(Slot slot : slotDay.getSlots()) {
      if (slot.isExpress() && slot.isAvailable()) {
        return slot;
      }
    }
    return null;
  }

  /**
   * Shows express dialog; only show this if we have an express slot today
   */
  @VisibleForTesting
  void showSwitchToExpress(@NonNull final Slot expressSlot,
                           @NonNull final Runnable continuation) {
    // An address id is sent only for delivery; for other fulfillment types it is null.
    final String addressId;
    if (mCartManager.getFulfillment().getType().isDelivery()) {
      addressId = mCartManager.getFulfillment().getAddress().getId();
    } else {
      addressId = null;
    }

    final ExpressSwitchDialogFragment fragment = ExpressSwitchDialogFragment.newInstance(
        mCartManager.getReservation(),
        expressSlot);
    fragment.setExpressClickedListener(view -> {
      ELog.d(CheckoutLogic.this, "switching to express slot");
      // The dialog is made non-cancelable while the reservation request runs, so going back can't
      // report a cancellation in the middle of the switch.
      fragment.setCancelable(false);
      mCartManager.reserveSlot(expressSlot, addressId, new CartManager.Callback() {
        @Override
        public void onSuccess() {
          fragment.dismiss();
          continuation.run();
        }

        // On failure the continuation is not run, so checkout does not open; a snackbar appears
        // only if the host fragment still has a view.
        @Override
        public void onFailure(CxoError error) {
          //hide dialog & show snackbar
          fragment.dismiss();
          //todo: do we have a root view to show the snackbar that doesn't get torn down if the user just hits back?
          if (mFragment.getView() != null) {
            Snackbar.make(mFragment.getView(), R.string.try_again, Snackbar.LENGTH_LONG)
                .show();
          }
        }
      });
    });
    // Keeping the current reservation goes on to checkout with no request.
    fragment.setStandardClickedListener(view -> {
      ELog.d(CheckoutLogic.this, "keeping non-express reservation");
      fragment.dismiss();
      continuation.run();
    });
    // Cancelling the dialog, for example with back or a tap outside, stops the flow and reports
    // ABORTED_BY_USER.
    fragment.setOnCancelListener(dialogInterface -> {
      if (mOnCheckoutListener != null) {
        mOnCheckoutListener.onCanceled(ABORTED_BY_USER);
      }
    });

    // If the fragment is not added, the dialog is never shown, so the continuation never runs and
    // checkout does not open.
    if (mFragment.isAdded()) {
      fragment.show(mFragment.getActivity()
              .getSupportFragmentManager(),
          ExpressSwitchDialogFragment.class.getSimpleName());
    }
  }

  /**
   * Only a cancelled checkout is reported; every other result code, and every other request code,
   * is ignored.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    if (requestCode == RC_CHECKOUT && resultCode == Activity.RESULT_CANCELED
        && mOnCheckoutListener != null) {
      mOnCheckoutListener.onCanceled(ABORTED_BY_USER);
    }

  }

}
