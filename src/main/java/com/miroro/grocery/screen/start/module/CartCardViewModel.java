/*
 * Models the home-screen cart card: from the fulfillment, an optional reservation, minimum and
 * maximum amounts and the subtotal, it resolves a State and builds a ViewData snapshot of texts
 * that the getters expose. The constructor and setSubTotal run resolveState, then setState, which
 * rebuilds ViewData and notifies every binding; setState is public, so callers can also force a
 * state. The order flag, checkout flag and delivery badge flag are kept outside ViewData and
 * notify only their own bindable properties. Texts vary by fulfillment type class (pickup,
 * delivery, in-home) and by whether in-home delivery is enabled.
 */
package com.miroro.grocery.screen.start.module;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.cxo.Reservation;
import com.miroro.grocery.screen.BaseViewModel;
import com.miroro.grocery.util.AddressUtil;
import com.miroro.grocery.util.GroceryDateFormatting;

import org.joda.money.Money;

import lanletra.electrode.util.logging.ELog;

public class CartCardViewModel extends BaseViewModel {
  /**
   * Read once from the fulfillment in the constructor and never changed.
   */
  private FulfillmentType mFulfillmentType;
  private Reservation mReservation;
  private final Money mMinAmount;
  private Money mMaxAmount;
  private Money mSubTotal;
  private Fulfillment mFulfillment;
  private String mStoreId;
  /**
   * Rebuilt by each setState call; getters read only from it.
   */
  private ViewData mViewData = ViewData.EMPTY;
  private boolean mHasOrder;
  private boolean mIsFirstTimeUser;
  private boolean mIsCheckoutStarting;
  private boolean mIsInHomeDeliveryEnabled;
  private boolean mShowDeliveryBadge;
  private FeaturesManager mFeaturesManager;

  /**
   * resolveState never yields NONE or FIRST_TIME_USER, and createViewData maps both to the shared
   * EMPTY data.
   */
  public enum State {NONE, FIRST_TIME_USER, SLOT_BOOKED, SLOT_EXPIRED, CART_NO_RESERVATION, CART_BELOW_MIN, CART_ABOVE_MAX}

  public CartCardViewModel(
      Context context,
      Fulfillment fulfillment,
      @Nullable Reservation reservation,
      Money minAmount,
      Money maxAmount,
      Money subTotal,
      boolean isFirstTimeUser,
      boolean showDeliveryBadge,
      FeaturesManager featuresManager,
      String storeId,
      boolean isInHomeDeliveryEnabled) {

    super(context);
    mFulfillment = fulfillment;
    mFulfillmentType = mFulfillment.getType();
    mReservation = reservation;
    mMinAmount = minAmount;
    mMaxAmount = maxAmount;
    mSubTotal = subTotal;
    mIsFirstTimeUser = isFirstTimeUser;
    mShowDeliveryBadge = showDeliveryBadge;
    mFeaturesManager = featuresManager;
    mStoreId = storeId;
    mIsInHomeDeliveryEnabled = isInHomeDeliveryEnabled;
    // Must run last, because building view data reads every field set above.
    setState(resolveState());
  }

  public State getState() {
    return mViewData.state;
  }

  public CharSequence getTitle() {
    return mViewData.title;
  }

  public CharSequence getTitleContentDescription() {
    return mViewData.titleContentDescription;
  }

  public CharSequence getSlotTitleContentDescription() {
    return mViewData.slotTitleContentDescription;
  }

  public CharSequence getSubtitle() {
    return mViewData.subtitle;
  }

  public CharSequence getSlotTitle() {
    return mViewData.slotTitle;
  }

  public CharSequence getSlotText() {
    return mViewData.slotText;
  }

  public CharSequence getReserveSlotButtonText() {
    return mViewData.reserveButtonText ;
  }

  @Bindable
  public int getVisibility() {
    // Shown when a reservation exists or no order exists. For example, an order with no
    // reservation hides the card.
    return mReservation != null || !mHasOrder ? View.VISIBLE : View.GONE;
  }

  @Bindable
  public int getSlotDetailsVisibility() {
    // Slot details are hidden only for an enabled in-home reservation whose cart is below the
    // minimum.
    return isInHomeDeliveryReserved() && getState() == State.CART_BELOW_MIN? View.GONE: View.VISIBLE;
  }

  public void setHasOrder(boolean hasOrder) {
    ELog.d(this, "hasOrder = " + hasOrder);
    mHasOrder = hasOrder;
    // Both properties depend on mHasOrder, so both are refreshed.
    notifyPropertyChanged(BR.visibility);
    notifyPropertyChanged(BR.showNextOrder);
  }

  @Bindable
  public int getShowNextOrder() {
    // Depends on getVisibility, which is why setHasOrder also notifies this property.
    return mHasOrder && getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
  }

  @Bindable
  public boolean isCheckoutStarting() {
    return mIsCheckoutStarting;
  }

  public void setCheckoutStarting(boolean isCheckoutStarting) {
    mIsCheckoutStarting = isCheckoutStarting;
    notifyPropertyChanged(BR.checkoutStarting);
  }

  @Bindable
  public boolean getShowDeliveryBadge() {
    return mShowDeliveryBadge;
  }

  public void updateShowDeliveryBadge(boolean showDeliveryBadge) {
    mShowDeliveryBadge = showDeliveryBadge;
    notifyPropertyChanged(BR.showDeliveryBadge);
  }

  public void setSubTotal(Money subTotal) {
    mSubTotal = subTotal;
    // A new subtotal can move the cart across the minimum or maximum, so state and every text are
    // rebuilt.
    setState(resolveState());
  }

  @NonNull
  private State resolveState() {
    // Checks run in priority order. For example, with minimum 35 and subtotal 20 on a live
    // reservation, the missing 15 is positive, so the state is CART_BELOW_MIN whatever the maximum
    // is.
    if (mReservation == null) {
      return State.CART_NO_RESERVATION;
    } else if (mReservation.hasExpired()) {
      return State.SLOT_EXPIRED;
    } else if (getMissingAmount().isPositive()) {
      return State.CART_BELOW_MIN;
    } else if (isMaxAmountForDeliveryReached()) {
      return State.CART_ABOVE_MAX;
    } else {
      return State.SLOT_BOOKED;
    }
  }

  public boolean isFirstTimeUser() {
    return mIsFirstTimeUser;
  }

  public void setState(State state) {
    ELog.d(this, "state = " + state);
    mViewData = createViewData(state);
    // Notifies every bindable property, since any text may have changed.
    notifyChange();
  }

  private Money getMissingAmount() {
    // Joda Money requires both amounts to share a currency, or minus throws. The result is zero
    // when the subtotal equals the minimum, which does not count as below the minimum.
    return mMinAmount.minus(mSubTotal);
  }

  private boolean isMaxAmountForDeliveryReached() {
    // A null or non-positive maximum disables the check. The comparison is strict, so a subtotal
    // of 100 against a maximum of 100 is not above it.
    return mMaxAmount != null && mMaxAmount.isPositive() && mSubTotal.isGreaterThan(mMaxAmount);
  }

  @NonNull
  private ViewData createViewData(State state) {
    //format reservation date with dow or date fallback first and use content description format for description
    final String reserved = getReservationDateFormatted();
    // Left empty without a reservation, so the description never ends in a bare ": ".
    final String reservedContentDescription = TextUtils.isEmpty(reserved) ? "" : ": " + getReservationDateContentDescriptionFormatted();
    ViewData viewData = new ViewData(
        state,
        getFulfillmentTitle(),
        getFulfillmentPrefix() + reservedContentDescription,
        getFulfillmentAddressOneLine(),
        getReserveButtonText(state));

    String title = TextUtils.isEmpty(reserved) ? "" : reserved;
    final String titleContentDescription = getFulfillmentPrefix() + reservedContentDescription;
    // Expiry wording is only added when a reservation date exists.
    String expiryTime = TextUtils.isEmpty(reserved) ? "" : getString(R.string.home_slot_booked_text, getExpiryTime());

    // This branch tests the type alone, not mIsInHomeDeliveryEnabled. In-home types get the
    // two-line subtitle, an always-present hold-reservation wording and an empty slot title.
    if (mFulfillmentType.isInHomeDelivery()) {
      viewData = getInHomeViewData(state, reservedContentDescription);
      expiryTime = getString(R.string.home_slot_booked_hold_reservation_text, getExpiryTime());
      title = "";
    }

    switch (state) {
      case SLOT_BOOKED:
        // Express bookings build fresh data whose title is the prefix rather than the fulfillment
        // title. The four-argument constructor reuses that title as the content description, and
        // the slot text is parsed as HTML.
        if (isExpress()) {
          return new ViewData(
              state,
              getFulfillmentPrefix(),
              getFulfillmentAddressOneLine(),
              getReserveButtonText(state))
              .setSlotInfo(title, Html.fromHtml(getExpressSlotText()));
        }
        // fall through
      case CART_BELOW_MIN:
        // Reached by non-express SLOT_BOOKED and by CART_BELOW_MIN.
        return viewData.setSlotInfo(title, titleContentDescription, expiryTime);
      case CART_ABOVE_MAX:
        // Shows the configured maximum as formatted currency.
        return viewData.setSlotInfo(title, titleContentDescription,
            getString(R.string.home_order_above_max, MoneyUtil.formatWithCurrencyAndAmount(mMaxAmount)));
      case CART_NO_RESERVATION:
        // The in-home reserve wording needs both the feature flag and an in-home type.
        final int titleResId = mIsInHomeDeliveryEnabled && mFulfillmentType.isInHomeDelivery() ? R.string.home_in_home_reserve_time_for_order : R.string.home_reserve_time_for_order;
        return viewData.setSlotInfo(getString(titleResId), getSlotTextNoReservation());

      case SLOT_EXPIRED:
        return viewData.setSlotInfo(getString(R.string.home_reserve_time), getString(R.string.home_slot_expired));
      default:
        // Covers NONE and FIRST_TIME_USER.
        return ViewData.EMPTY;
    }
  }

  private ViewData getInHomeViewData(State state, String reservedContentDescription) {
    CharSequence title = getFulfillmentTitle();
    CharSequence title_content_desc = getFulfillmentPrefix() + reservedContentDescription;
    // Puts the date and the address on separate lines; without a reservation the first line is
    // empty.
    CharSequence subtitle = String.format("%s\n%s", getReservationDateFormatted(), getFulfillmentAddressOneLine());
    CharSequence button_text = getReserveButtonText(state);
    return new ViewData(state, title, title_content_desc, subtitle, button_text);
  }

  private boolean isExpress() {
    // Reads the reservation's own type, not mFulfillmentType.
    return mReservation != null && mReservation.getFulfillmentType().isExpress();
  }

  private boolean isInHomeDeliveryReserved() {
    return mIsInHomeDeliveryEnabled && mReservation != null && mReservation.getFulfillmentType().isInHomeDelivery();
  }

  private String getExpressSlotText() {
    // Delivery uses the lowercased "within" string and other types use "in"; the result goes
    // between the prefix and the express time.
    String expiryText = mFulfillmentType.isDelivery() ? getString(R.string.within).toLowerCase() : getString(R.string.in).toLowerCase();
    return getString(R.string.home_express_slot_booked_text, getFulfillmentPrefix() + " " + expiryText, getExpressExpiryTime());
  }

  public void setStoreId(String storeId) {
    // Does not rebuild view data; the new id only appears the next time texts are built for a
    // no-reservation state.
    mStoreId = storeId;
  }

  // type classes: 1 = pickup, 2 = delivery, 3 = in-home delivery
  @NonNull
  String getSlotTextNoReservation() {
    // Types outside pickup and delivery, including in-home, get no slot text.
    final int type = mFulfillmentType.getTypeClass();
    switch (type) {
      case FulfillmentType.PICKUP_CLASS:
        // Pickup text is supplied per store by the features manager.
        return mFeaturesManager.getPickupHomeText(getContext(), mStoreId);
      case FulfillmentType.DELIVERY_CLASS:
        return getString(R.string.home_delivery_charge);
      default:
        return "";
    }
  }

  /**
   * In-home wording depends on whether a reservation exists and is empty while the feature is
   * disabled.
   */
  CharSequence getFulfillmentTitle() {
    final int type = mFulfillmentType.getTypeClass();
    switch (type) {
      case FulfillmentType.PICKUP_CLASS:
        return getString(R.string.home_pickup_from);
      case FulfillmentType.DELIVERY_CLASS:
        return getString(R.string.home_deliver_from);
      case FulfillmentType.IN_HOME_DELIVERY_CLASS:
        if (mIsInHomeDeliveryEnabled) {
          return mReservation != null? getString(R.string.home_in_home_delivery_reserved): getString(R.string.home_in_home_delivery_to);
        } else {
          return "";
        }
      default:
        return "";
    }
  }

  /**
   * Delivery uses the same string as the fulfillment title.
   */
  CharSequence getFulfillmentPrefix() {
    final int type = mFulfillmentType.getTypeClass();
    switch (type) {
      case FulfillmentType.PICKUP_CLASS:
        return getString(R.string.home_pickup);
      case FulfillmentType.DELIVERY_CLASS:
        return getString(R.string.home_deliver_from);
      case FulfillmentType.IN_HOME_DELIVERY_CLASS:
        return mIsInHomeDeliveryEnabled? getString(R.string.home_in_home): "";
      default:
        return "";
    }
  }

  private CharSequence getFulfillmentAddressOneLine() {
    Address address = mFulfillment.getAddress();

    // Pickup shows the store name plus its street address; other types show the delivery address.
    return mFulfillmentType.isPickup()
        ? getFulfillmentNameWithoutStoreId() + ", " + AddressUtil.formatStreetAddress(address)
        : AddressUtil.formatDeliveryAddress(address);
  }

  @NonNull
  CharSequence getFulfillmentNameWithoutStoreId() {
    // Removes whitespace followed by '#' and any digits, so "Main Street #1234" becomes "Main
    // Street". A null or empty name gives "".
    return !TextUtils.isEmpty(mFulfillment.getName()) ? mFulfillment.getName().replaceAll("\\s+#[0-9]*", "") : "";
  }


  private String getExpiryTime() {
    return mReservation == null ? "" : GroceryDateFormatting.formatTime(mReservation.getExpiryTime());
  }

  @NonNull
  String getReserveButtonText(State state) {
    // Outside enabled in-home delivery: see_times when there is no live reservation, edit_times
    // otherwise. With enabled in-home delivery: reserve for no reservation, expiry or below
    // minimum, and checkout otherwise, for example CART_ABOVE_MAX.
    boolean goToReservationFlow = false;
    if (state == State.CART_NO_RESERVATION || state == State.SLOT_EXPIRED) {
      goToReservationFlow = true;
    }


    boolean belowMinRequirements = false;
    if (state == State.CART_BELOW_MIN) {
      belowMinRequirements = true;
    }

    if (mFulfillmentType.isInHomeDelivery() && mIsInHomeDeliveryEnabled) {
      return getString(goToReservationFlow || belowMinRequirements ? R.string.reserve : R.string.checkout);
    }

    return getString(goToReservationFlow ? R.string.see_times : R.string.edit_times);
  }

  private String getReservationDateFormatted() {
    // Each date and time helper here returns "" without a reservation, which createViewData relies
    // on to drop slot wording.
    return mReservation == null ? "" :
        GroceryDateFormatting.formatSlotIntervalWithDayOrDate(mReservation.getSlotInterval());
  }

  private String getReservationDateContentDescriptionFormatted() {
    return mReservation == null ? "" :
        GroceryDateFormatting.formatSlotIntervalWithDayOrDateContentDescription(
            getContext(), mReservation.getSlotInterval());
  }

  private String getExpressExpiryTime() {
    return mReservation == null ? "" : GroceryDateFormatting.formatSlaTime(getContext(), mReservation.getSlaTime(), mFulfillmentType.isDelivery());
  }

  /**
   * Mutable only through setSlotInfo; slotTitleContentDescription stays null until that is called.
   */
  private static class ViewData {
    /**
     * Shared instance that createViewData returns unchanged for states it does not handle.
     */
    private static final ViewData EMPTY = new ViewData(State.NONE, "", "", "");

    final State state;
    final CharSequence title;
    final CharSequence subtitle;
    final CharSequence titleContentDescription;
    CharSequence slotTitle = "";
    CharSequence slotText = "";
    CharSequence slotTitleContentDescription;
    CharSequence reserveButtonText = "";

    private ViewData(State state, CharSequence title, CharSequence titleContentDescription, CharSequence subtitle, CharSequence reserveButtonText) {
      this.state = state;
      this.title = title;
      this.titleContentDescription = titleContentDescription;
      this.subtitle = subtitle;
      this.reserveButtonText = reserveButtonText;
    }

    private ViewData(State state, CharSequence title, CharSequence subtitle, CharSequence reserveButtonText) {
      // Reuses the title as its content description.
      this(state, title, title, subtitle, reserveButtonText);
    }

    /**
     * Mutates this instance and returns it, so callers can chain it onto a constructor.
     */
    ViewData setSlotInfo(CharSequence title, CharSequence titleContentDescription, CharSequence text) {
      slotTitle = title;
      slotText = text;
      slotTitleContentDescription = titleContentDescription;
      return this;
    }

    ViewData setSlotInfo(CharSequence title, CharSequence text) {
      return setSlotInfo(title, title, text);
    }
  }
}
