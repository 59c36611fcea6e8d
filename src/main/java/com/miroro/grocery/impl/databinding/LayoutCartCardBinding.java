/*
 * Gives typed access to ten views of layout_cart_card, including the fulfillment header, the slot
 * details and the checkout, address and slot buttons. It also keeps the card's view model and
 * presenter. Callers get an instance through inflate or bind, which hand the layout id to the data
 * binding library. They then supply the model and presenter through the abstract setters, and the
 * getters return whatever was last stored.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.start.ModulesPresenter;
import com.miroro.grocery.screen.start.module.CartCardViewModel;

/**
 * Binding for layout_cart_card: the home screen's cart and fulfillment card.
 */
public abstract class LayoutCartCardBinding extends ViewDataBinding {
  @NonNull
  public final Button bookSlotButton;

  @NonNull
  public final Button btnChangeAddress;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final LinearLayout btnGuestAccountOptions;

  @NonNull
  public final Button btnReserveATime;

  @NonNull
  public final TextView deliveryAvailableText;

  @NonNull
  public final RelativeLayout fulfillmentRoot;

  @NonNull
  public final TextView fulfillmentSubtitle;

  @NonNull
  public final TextView fulfillmentTitle;

  @NonNull
  public final LinearLayout slotDetails;

  /**
   * Both bindable fields stay null until their setter runs, and the setters accept null.
   */
  @Bindable
  protected CartCardViewModel mModel;

  @Bindable
  protected ModulesPresenter mPresenter;

  /**
   * Each view arrives already located in the inflated tree, so every final field refers to the one
   * on-screen instance for this binding's life.
   */
  protected LayoutCartCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bookSlotButton,
      Button btnChangeAddress,
      Button btnCheckout,
      LinearLayout btnGuestAccountOptions,
      Button btnReserveATime,
      TextView deliveryAvailableText,
      RelativeLayout fulfillmentRoot,
      TextView fulfillmentSubtitle,
      TextView fulfillmentTitle,
      LinearLayout slotDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookSlotButton = bookSlotButton;
    this.btnChangeAddress = btnChangeAddress;
    this.btnCheckout = btnCheckout;
    this.btnGuestAccountOptions = btnGuestAccountOptions;
    this.btnReserveATime = btnReserveATime;
    this.deliveryAvailableText = deliveryAvailableText;
    this.fulfillmentRoot = fulfillmentRoot;
    this.fulfillmentSubtitle = fulfillmentSubtitle;
    this.fulfillmentTitle = fulfillmentTitle;
    this.slotDetails = slotDetails;
  }

  public abstract void setModel(@Nullable CartCardViewModel model);

  @Nullable
  public CartCardViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable ModulesPresenter presenter);

  @Nullable
  public ModulesPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * When attachToRoot is true, the card is added to root. When it is false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static LayoutCartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCartCardBinding>inflateInternal(inflater, R.layout.layout_cart_card, root, attachToRoot, component);
  }

  /**
   * Without a parent, the card gets no layout parameters from a container.
   */
  @NonNull
  public static LayoutCartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCartCardBinding>inflateInternal(inflater, R.layout.layout_cart_card, null, false, component);
  }

  /**
   * Binds a view tree already inflated from layout_cart_card rather than inflating a new one.
   */
  public static LayoutCartCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutCartCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCartCardBinding)bind(component, view, R.layout.layout_cart_card);
  }
}
