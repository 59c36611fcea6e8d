/*
 * Declares the abstract binding for the totals table layout: the views it needs from that layout,
 * and the bindable values that fill them, such as the order total, bag fee settings, delivery mode
 * flags, a presenter and payment data. The subclass constructor supplies the already-located
 * views, and the superclass constructor sets up observation. Getters read the protected fields
 * directly, while every setter is abstract, so a concrete subclass must write the field itself for
 * the getter to see the new value. The static inflate and bind factories all end in
 * ViewDataBinding calls tied to R.layout.layout_total_table. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.cxo.Total;
import com.miroro.grocery.screen.OrderItemsViewModelInterface;
import com.miroro.grocery.screen.checkout.TotalsPresenter;
import com.miroro.grocery.screen.orderhistory.OrderTotalPayments;

public abstract class LayoutTotalTableBinding extends ViewDataBinding {
  @NonNull
  public final TextView feeTitle;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView orderTotalDriverTippingAmount;

  @NonNull
  public final TextView orderTotalDriverTippingTitle;

  @NonNull
  public final TextView promoTitle;

  @NonNull
  public final TextView totalBagfeeTitle;

  @NonNull
  public final TextView totalTaxAmount;

  @NonNull
  public final TextView totalsTitle;

  @NonNull
  public final TextView weightHoldTitle;

  /**
   * These fields are protected so the subclass setters can store into them. Before any setter
   * runs, the reference fields read as null and the boolean flags read as false.
   */
  @Bindable
  protected OrderItemsViewModelInterface mModel;

  @Bindable
  protected Total mTotal;

  @Bindable
  protected boolean mShowBagFee;

  @Bindable
  protected String mBagFeeString;

  @Bindable
  protected boolean mShowBagFeeRequiredDisclaimer;

  @Bindable
  protected boolean mHideOrderTotal;

  @Bindable
  protected boolean mHideTipping;

  @Bindable
  protected boolean mIsPickup;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mIsEbtCustomer;

  @Bindable
  protected boolean mIsInHomeDelivery;

  @Bindable
  protected TotalsPresenter mPresenter;

  @Bindable
  protected OrderTotalPayments mTotalPayments;

  /**
   * The view arguments must arrive in this parameter order, since each is stored straight into the
   * same-named final field. _localFieldCount sizes the superclass's table of observed fields.
   */
  protected LayoutTotalTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feeTitle, TextView grandTotal, LinearLayout linearLayout,
      TextView orderTotalDriverTippingAmount, TextView orderTotalDriverTippingTitle,
      TextView promoTitle, TextView totalBagfeeTitle, TextView totalTaxAmount, TextView totalsTitle,
      TextView weightHoldTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feeTitle = feeTitle;
    this.grandTotal = grandTotal;
    this.linearLayout = linearLayout;
    this.orderTotalDriverTippingAmount = orderTotalDriverTippingAmount;
    this.orderTotalDriverTippingTitle = orderTotalDriverTippingTitle;
    this.promoTitle = promoTitle;
    this.totalBagfeeTitle = totalBagfeeTitle;
    this.totalTaxAmount = totalTaxAmount;
    this.totalsTitle = totalsTitle;
    this.weightHoldTitle = weightHoldTitle;
  }

  /**
   * A subclass must assign mModel here, because getModel only returns that field and does nothing
   * else.
   */
  public abstract void setModel(@Nullable OrderItemsViewModelInterface model);

  @Nullable
  public OrderItemsViewModelInterface getModel() {
    return mModel;
  }

  public abstract void setTotal(@Nullable Total total);

  @Nullable
  public Total getTotal() {
    return mTotal;
  }

  public abstract void setShowBagFee(boolean showBagFee);

  /**
   * It returns false until setShowBagFee has stored a value, since Java initialises boolean fields
   * to false.
   */
  public boolean getShowBagFee() {
    return mShowBagFee;
  }

  public abstract void setBagFeeString(@Nullable String bagFeeString);

  @Nullable
  public String getBagFeeString() {
    return mBagFeeString;
  }

  public abstract void setShowBagFeeRequiredDisclaimer(boolean showBagFeeRequiredDisclaimer);

  public boolean getShowBagFeeRequiredDisclaimer() {
    return mShowBagFeeRequiredDisclaimer;
  }

  public abstract void setHideOrderTotal(boolean hideOrderTotal);

  public boolean getHideOrderTotal() {
    return mHideOrderTotal;
  }

  public abstract void setHideTipping(boolean hideTipping);

  public boolean getHideTipping() {
    return mHideTipping;
  }

  public abstract void setIsPickup(boolean isPickup);

  public boolean getIsPickup() {
    return mIsPickup;
  }

  /**
   * The loading flag follows the same contract: the subclass setter stores mLoading, and
   * getLoading reads it back.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setIsEbtCustomer(boolean isEbtCustomer);

  public boolean getIsEbtCustomer() {
    return mIsEbtCustomer;
  }

  public abstract void setIsInHomeDelivery(boolean isInHomeDelivery);

  public boolean getIsInHomeDelivery() {
    return mIsInHomeDelivery;
  }

  public abstract void setPresenter(@Nullable TotalsPresenter presenter);

  @Nullable
  public TotalsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setTotalPayments(@Nullable OrderTotalPayments totalPayments);

  @Nullable
  public OrderTotalPayments getTotalPayments() {
    return mTotalPayments;
  }

  @NonNull
  public static LayoutTotalTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default component. When attachToRoot is true, the inflated
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTotalTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this specific layout and returns its binding. The type argument
    // types the result as LayoutTotalTableBinding.
    return ViewDataBinding.<LayoutTotalTableBinding>inflateInternal(inflater, R.layout.layout_total_table, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTotalTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the next overload passes a null root and attachToRoot false. As a result,
    // the layout parameters of the top-level view are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTotalTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTotalTableBinding>inflateInternal(inflater, R.layout.layout_total_table, null, false, component);
  }

  @NonNull
  public static LayoutTotalTableBinding bind(@NonNull View view) {
    // Use this for a view that already exists, for example one inflated from this layout without
    // data binding. It attaches a binding using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTotalTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_total_table, since the layout id passed here
    // selects which binding class is produced.
    return (LayoutTotalTableBinding)bind(component, view, R.layout.layout_total_table);
  }
}
