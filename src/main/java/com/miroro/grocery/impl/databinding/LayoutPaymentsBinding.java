/*
 * Holds typed references to the edit-payment icon and the payments container of
 * R.layout.layout_payments, plus seven bindable values. The values cover the loading state, the
 * edit click listener and whether the icon is shown. They also cover the balance disclaimer, the
 * pay-at-pickup warning's visibility and text, and the adapter that fills the list. The getters
 * read the protected fields, while the abstract setters are implemented in the concrete subclass,
 * which stores each value and schedules the views to refresh. inflate creates the view tree and
 * bind wraps one that already exists.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.orderhistory.OrderDetailsPaymentAdapter;

public abstract class LayoutPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView layoutPaymentsEditPaymentMethod;

  @NonNull
  public final LinearLayout paymentsLayout;

  /**
   * Like the other protected fields below, written only by the matching setter in the subclass;
   * assigning it directly sets no dirty bit, so the views would not refresh.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mIsEditable;

  @Bindable
  protected View.OnClickListener mEditClicked;

  @Bindable
  protected boolean mShowBalanceDisclaimer;

  /**
   * An int handed unchanged to the app's text binding adapter, not a String.
   */
  @Bindable
  protected int mPayAtPickupWarningText;

  /**
   * Passed straight to setVisibility on two views, so it takes View visibility constants such as
   * View.GONE.
   */
  @Bindable
  protected int mPayAtPickupWarningVisibility;

  @Bindable
  protected OrderDetailsPaymentAdapter mPaymentsAdapter;

  /**
   * Only the two views with public fields arrive here; _localFieldCount is the number of
   * observable slots the subclass watches, which is zero for this layout.
   */
  protected LayoutPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView layoutPaymentsEditPaymentMethod, LinearLayout paymentsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPaymentsEditPaymentMethod = layoutPaymentsEditPaymentMethod;
    this.paymentsLayout = paymentsLayout;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setIsEditable(boolean isEditable);

  public boolean getIsEditable() {
    return mIsEditable;
  }

  public abstract void setEditClicked(@Nullable View.OnClickListener editClicked);

  @Nullable
  public View.OnClickListener getEditClicked() {
    return mEditClicked;
  }

  public abstract void setShowBalanceDisclaimer(boolean showBalanceDisclaimer);

  public boolean getShowBalanceDisclaimer() {
    return mShowBalanceDisclaimer;
  }

  public abstract void setPayAtPickupWarningText(int payAtPickupWarningText);

  public int getPayAtPickupWarningText() {
    return mPayAtPickupWarningText;
  }

  public abstract void setPayAtPickupWarningVisibility(int payAtPickupWarningVisibility);

  public int getPayAtPickupWarningVisibility() {
    return mPayAtPickupWarningVisibility;
  }

  public abstract void setPaymentsAdapter(@Nullable OrderDetailsPaymentAdapter paymentsAdapter);

  @Nullable
  public OrderDetailsPaymentAdapter getPaymentsAdapter() {
    return mPaymentsAdapter;
  }

  @NonNull
  public static LayoutPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_payments into root, attaching it there only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutPaymentsBinding>inflateInternal(inflater, R.layout.layout_payments, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutPaymentsBinding>inflateInternal(inflater, R.layout.layout_payments, null, false, component);
  }

  public static LayoutPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from this layout, and the binding found or
    // created for it is cast to this type.
    return (LayoutPaymentsBinding)bind(component, view, R.layout.layout_payments);
  }
}
