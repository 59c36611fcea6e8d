/*
 * Abstract data binding for the fragment_review_order layout. It references the layout's
 * checkboxes, texts, buttons, promo row and scroll view, plus four included layouts that carry
 * their own bindings. Four bindable variables feed it: the checkout ViewModel, a
 * ReviewOrderFragment.Presenter, a OneAppNudgeBannerModel and a PromotionViewModel. Each has an
 * abstract setter for a subclass to implement and a getter that returns the stored field.
 * Instances come from the inflate or bind overloads, which all resolve
 * R.layout.fragment_review_order.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.checkout.OneAppNudgeBannerModel;
import com.miroro.grocery.screen.checkout.ReviewOrderFragment;
import com.miroro.grocery.screen.checkout.ViewModel;
import com.miroro.grocery.screen.payment.PromotionViewModel;
import com.miroro.grocery.view.Checkbox;

public abstract class FragmentReviewOrderBinding extends ViewDataBinding {
  /**
   * This is the platform CheckBox, whereas allInDonations and bagfee use the app's own Checkbox
   * view.
   */
  @NonNull
  public final CheckBox alcoholCheckbox;

  @NonNull
  public final TextView alcoholDisclaimer;

  @NonNull
  public final TextView alcoholDisclosure;

  /**
   * The app's Checkbox type from com.miroro.grocery.view, not the platform CheckBox, so its
   * methods differ from alcoholCheckbox's.
   */
  @NonNull
  public final Checkbox allInDonations;

  @NonNull
  public final TextView allInDonationsTitle;

  @NonNull
  public final TextView bagFeeMessage;

  /**
   * Also the app's Checkbox type, so it is handled the same way as allInDonations.
   */
  @NonNull
  public final Checkbox bagfee;

  @NonNull
  public final TextView bagfeeTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button fragmentReviewOrderAddPromoCodeButton;

  @NonNull
  public final ConstraintLayout fragmentReviewOrderBottomChecks;

  @NonNull
  public final FrameLayout fragmentReviewOrderMessageTop;

  @NonNull
  public final TextView fragmentReviewOrderMessageTopText;

  /**
   * This is the binding object of an included layout, not a view, so its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutFulfillmentDetailsBinding fulfillmentDetails;

  @NonNull
  public final LayoutItemsBinding items;

  @NonNull
  public final LayoutPayAtPickupCardBinding payAtPickupCard;

  @NonNull
  public final LayoutPaymentsBinding payments;

  @NonNull
  public final Button placeOrder;

  @NonNull
  public final TextView promoItemCode;

  @NonNull
  public final ImageButton promoItemDelete;

  @NonNull
  public final TextView promoItemTitle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The checkout-screen ViewModel, not ProductListFragment's. It stays null until setModel runs.
   */
  @Bindable
  protected ViewModel mModel;

  /**
   * Null until setPresenter runs; getPresenter returns whatever was last stored.
   */
  @Bindable
  protected ReviewOrderFragment.Presenter mPresenter;

  /**
   * Model for the nudge banner; it stays null until setNudgeViewModel runs.
   */
  @Bindable
  protected OneAppNudgeBannerModel mNudgeViewModel;

  /**
   * Promotion data model; it stays null until setPromotionModel runs.
   */
  @Bindable
  protected PromotionViewModel mPromotionModel;

  /**
   * Every view and included binding arrives by position. Several parameters share a type, such as
   * the TextViews and the two Buttons, so swapping two of them would still compile but bind the
   * wrong view.
   */
  protected FragmentReviewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox alcoholCheckbox, TextView alcoholDisclaimer, TextView alcoholDisclosure,
      Checkbox allInDonations, TextView allInDonationsTitle, TextView bagFeeMessage, Checkbox bagfee,
      TextView bagfeeTitle, LinearLayout container, Button fragmentReviewOrderAddPromoCodeButton,
      ConstraintLayout fragmentReviewOrderBottomChecks, FrameLayout fragmentReviewOrderMessageTop,
      TextView fragmentReviewOrderMessageTopText, LayoutFulfillmentDetailsBinding fulfillmentDetails,
      LayoutItemsBinding items, LayoutPayAtPickupCardBinding payAtPickupCard,
      LayoutPaymentsBinding payments, Button placeOrder, TextView promoItemCode,
      ImageButton promoItemDelete, TextView promoItemTitle, ScrollView scrollView) {
    // The base constructor must run first, because setContainedBinding below needs this binding's
    // base state.
    super(_bindingComponent, _root, _localFieldCount);
    this.alcoholCheckbox = alcoholCheckbox;
    this.alcoholDisclaimer = alcoholDisclaimer;
    this.alcoholDisclosure = alcoholDisclosure;
    this.allInDonations = allInDonations;
    this.allInDonationsTitle = allInDonationsTitle;
    this.bagFeeMessage = bagFeeMessage;
    this.bagfee = bagfee;
    this.bagfeeTitle = bagfeeTitle;
    this.container = container;
    this.fragmentReviewOrderAddPromoCodeButton = fragmentReviewOrderAddPromoCodeButton;
    this.fragmentReviewOrderBottomChecks = fragmentReviewOrderBottomChecks;
    this.fragmentReviewOrderMessageTop = fragmentReviewOrderMessageTop;
    this.fragmentReviewOrderMessageTopText = fragmentReviewOrderMessageTopText;
    this.fulfillmentDetails = fulfillmentDetails;
    // Ties each included binding to this one so that it is rebound along with this binding.
    setContainedBinding(this.fulfillmentDetails);
    this.items = items;
    setContainedBinding(this.items);
    this.payAtPickupCard = payAtPickupCard;
    setContainedBinding(this.payAtPickupCard);
    this.payments = payments;
    setContainedBinding(this.payments);
    this.placeOrder = placeOrder;
    this.promoItemCode = promoItemCode;
    this.promoItemDelete = promoItemDelete;
    this.promoItemTitle = promoItemTitle;
    this.scrollView = scrollView;
  }

  /**
   * The subclass stores the value in mModel and binds it; getModel returns the last value set.
   */
  public abstract void setModel(@Nullable ViewModel model);

  @Nullable
  public ViewModel getModel() {
    return mModel;
  }

  /**
   * The subclass stores the value in mPresenter; passing null clears it.
   */
  public abstract void setPresenter(@Nullable ReviewOrderFragment.Presenter presenter);

  @Nullable
  public ReviewOrderFragment.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * The subclass stores the value in mNudgeViewModel for the banner bindings.
   */
  public abstract void setNudgeViewModel(@Nullable OneAppNudgeBannerModel nudgeViewModel);

  @Nullable
  public OneAppNudgeBannerModel getNudgeViewModel() {
    return mNudgeViewModel;
  }

  /**
   * The subclass stores the value in mPromotionModel for the promo-row bindings.
   */
  public abstract void setPromotionModel(@Nullable PromotionViewModel promotionModel);

  @Nullable
  public PromotionViewModel getPromotionModel() {
    return mPromotionModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewOrderBinding>inflateInternal(inflater, R.layout.fragment_review_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewOrderBinding>inflateInternal(inflater, R.layout.fragment_review_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentReviewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this layout's binding type.
    return (FragmentReviewOrderBinding)bind(component, view, R.layout.fragment_review_order);
  }
}
