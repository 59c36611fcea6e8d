/*
 * Declares the views and bindable state of the list_item_payment_ebt layout and supplies static
 * factories that inflate or bind that layout. The constructor stores fifteen view references
 * supplied by a subclass. Nine protected @Bindable fields hold the row's visibility, model,
 * loading flags and click listeners; each is readable through a getter and set through an abstract
 * setter that a subclass implements. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that call ViewDataBinding with
 * R.layout.list_item_payment_ebt.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.payment.EbtViewModel;
import com.miroro.grocery.view.TextInputLayoutRtAlignedError;
import com.miroro.grocery.view.UsdPriceEditText;

public abstract class ListItemPaymentEbtBinding extends ViewDataBinding {
  
  
  
  
  
  
  
  
  
  
  
  
  /**
   * The view references are final and assigned once in the constructor, in the same order as the
   * constructor parameters.
   */
  public final ImageButton addEbt;
  
  public final Button balance;
  
  public final View balanceDivider;
  
  public final TextView ebtCashTitle;
  
  public final TextInputLayoutRtAlignedError ebtCashWrapper;
  
  public final TextView ebtFoodTitle;
  
  public final TextInputLayoutRtAlignedError ebtFoodWrapper;
  
  public final TextView ebtMessage;
  
  public final Switch ebtSwitch;
  
  public final LinearLayout ebtSwitchLayout;
  
  public final UsdPriceEditText foodAfterFormatted;
  
  public final TextView paymentLastFour;
  
  public final Button removeEbt;
  
  public final TextView title;
  
  public final UsdPriceEditText usedCash;
  
  /**
   * mVisibility is a primitive and reads 0 until set. The Boolean fields below are boxed and read
   * null until set, so callers of their getters must handle null before unboxing.
   */
  @Bindable
  protected int mVisibility;
  
  @Bindable
  protected EbtViewModel mModel;
  
  @Bindable
  protected Boolean mBalanceLoading;
  
  /**
   * Each listener is null until its setter is called.
   */
  @Bindable
  protected View.OnClickListener mBalanceClicked;
  
  @Bindable
  protected View.OnClickListener mRemoveEbtClicked;
  
  @Bindable
  protected View.OnClickListener mAddEbtClicked;
  
  @Bindable
  protected View.OnClickListener mEbtCardTitleClicked;
  
  @Bindable
  protected Boolean mShowEbtMessage;
  
  @Bindable
  protected Boolean mIsTotalsLoading;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the remaining arguments are only copied
   * into the fields.
   */
  protected ListItemPaymentEbtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addEbt, Button balance, View balanceDivider, TextView ebtCashTitle,
      TextInputLayoutRtAlignedError ebtCashWrapper, TextView ebtFoodTitle,
      TextInputLayoutRtAlignedError ebtFoodWrapper, TextView ebtMessage, Switch ebtSwitch,
      LinearLayout ebtSwitchLayout, UsdPriceEditText foodAfterFormatted, TextView paymentLastFour,
      Button removeEbt, TextView title, UsdPriceEditText usedCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEbt = addEbt;
    this.balance = balance;
    this.balanceDivider = balanceDivider;
    this.ebtCashTitle = ebtCashTitle;
    this.ebtCashWrapper = ebtCashWrapper;
    this.ebtFoodTitle = ebtFoodTitle;
    this.ebtFoodWrapper = ebtFoodWrapper;
    this.ebtMessage = ebtMessage;
    this.ebtSwitch = ebtSwitch;
    this.ebtSwitchLayout = ebtSwitchLayout;
    this.foodAfterFormatted = foodAfterFormatted;
    this.paymentLastFour = paymentLastFour;
    this.removeEbt = removeEbt;
    this.title = title;
    this.usedCash = usedCash;
  }

  /**
   * The getters only read the fields. Any change-tracking on writes lives in the subclass setters,
   * not here.
   */
  public int getVisibility() {
    return mVisibility;
  }

  public EbtViewModel getModel() {
    return mModel;
  }

  public Boolean getBalanceLoading() {
    return mBalanceLoading;
  }

  public View.OnClickListener getBalanceClicked() {
    return mBalanceClicked;
  }

  public View.OnClickListener getRemoveEbtClicked() {
    return mRemoveEbtClicked;
  }

  public View.OnClickListener getAddEbtClicked() {
    return mAddEbtClicked;
  }

  public View.OnClickListener getEbtCardTitleClicked() {
    return mEbtCardTitleClicked;
  }

  public Boolean getShowEbtMessage() {
    return mShowEbtMessage;
  }

  public Boolean getIsTotalsLoading() {
    return mIsTotalsLoading;
  }

  /**
   * The setters are abstract, so storing a value and requesting a rebind is left to the
   * implementing subclass.
   */
  public abstract void setVisibility(int visibility);

  public abstract void setModel(EbtViewModel model);

  public abstract void setBalanceLoading(Boolean balanceLoading);

  public abstract void setBalanceClicked(View.OnClickListener balanceClicked);

  public abstract void setRemoveEbtClicked(View.OnClickListener removeEbtClicked);

  public abstract void setAddEbtClicked(View.OnClickListener addEbtClicked);

  public abstract void setEbtCardTitleClicked(View.OnClickListener ebtCardTitleClicked);

  public abstract void setShowEbtMessage(Boolean showEbtMessage);

  public abstract void setIsTotalsLoading(Boolean isTotalsLoading);

  /**
   * Uses the default binding component, then defers to the deprecated overload.
   */
  public static ListItemPaymentEbtBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentEbtBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passes the layout id, parent, attach flag and component to inflateInternal, and the generic
    // argument types the result as this class.
    return ViewDataBinding.<ListItemPaymentEbtBinding>inflateInternal(inflater, R.layout.list_item_payment_ebt, root, attachToRoot, component);
  }

  public static ListItemPaymentEbtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentEbtBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ListItemPaymentEbtBinding>inflateInternal(inflater, R.layout.list_item_payment_ebt, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, using the default component.
   */
  public static ListItemPaymentEbtBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentEbtBinding bind(View view, Object component) {
    // The result of the base bind is cast to this type.
    return (ListItemPaymentEbtBinding)bind(component, view, R.layout.list_item_payment_ebt);
  }
}
