/*
 * Abstract holder for the fragment_payment_selection layout. It exposes fourteen of its views and
 * two included bindings as final fields, plus four bindable variables: loading, totals loading, a
 * PaymentViewModel and a PaymentSelectionPresenter. Their getters read protected fields, while the
 * setters are left to a subclass. Instances come from the static inflate and bind factories, which
 * pass this layout's resource id and either a supplied or the default binding component to the
 * base class.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.payment.PaymentSelectionPresenter;
import com.miroro.grocery.screen.payment.PaymentViewModel;

public abstract class FragmentPaymentSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button cartCheckout;

  @NonNull
  public final Button changeStoreButton;

  @NonNull
  public final LinearLayout checkoutFooter;

  @NonNull
  public final View divider;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Binding of an included layout rather than a view; the constructor registers it as contained.
   */
  @NonNull
  public final ListItemPaymentEbtBinding ebtPayment;

  @NonNull
  public final View focusKeeper;

  @NonNull
  public final ImageButton fragmentPaymentSelectionAddCcBtn;

  @NonNull
  public final ImageButton fragmentPaymentSelectionAddPromoCodeButton;

  @NonNull
  public final View fragmentPaymentSelectionTotalsChanges;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final RecyclerView paymentList;

  @NonNull
  public final TextView promoItemCode;

  @NonNull
  public final ImageButton promoItemDelete;

  @NonNull
  public final TextView promoItemTitle;

  @NonNull
  public final LayoutTotalsPaymentBinding totalsTable;

  /**
   * Backing fields for the four variables. The getters below only read them, and writing them is
   * left to the subclass setters.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsTotalsLoading;

  @Bindable
  protected PaymentViewModel mModel;

  @Bindable
  protected PaymentSelectionPresenter mPresenter;

  /**
   * _localFieldCount goes straight to the base class; the remaining arguments are stored into the
   * fields of the same names.
   */
  protected FragmentPaymentSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cartCheckout, Button changeStoreButton,
      LinearLayout checkoutFooter, View divider, DrawerLayout drawerLayout,
      ListItemPaymentEbtBinding ebtPayment, View focusKeeper,
      ImageButton fragmentPaymentSelectionAddCcBtn,
      ImageButton fragmentPaymentSelectionAddPromoCodeButton,
      View fragmentPaymentSelectionTotalsChanges, TextView infoMessage, RecyclerView paymentList,
      TextView promoItemCode, ImageButton promoItemDelete, TextView promoItemTitle,
      LayoutTotalsPaymentBinding totalsTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartCheckout = cartCheckout;
    this.changeStoreButton = changeStoreButton;
    this.checkoutFooter = checkoutFooter;
    this.divider = divider;
    this.drawerLayout = drawerLayout;
    this.ebtPayment = ebtPayment;
    // Registers the included binding as a child of this one so its rebinds are driven through this
    // binding; totalsTable is registered the same way below.
    setContainedBinding(this.ebtPayment);
    this.focusKeeper = focusKeeper;
    this.fragmentPaymentSelectionAddCcBtn = fragmentPaymentSelectionAddCcBtn;
    this.fragmentPaymentSelectionAddPromoCodeButton = fragmentPaymentSelectionAddPromoCodeButton;
    this.fragmentPaymentSelectionTotalsChanges = fragmentPaymentSelectionTotalsChanges;
    this.infoMessage = infoMessage;
    this.paymentList = paymentList;
    this.promoItemCode = promoItemCode;
    this.promoItemDelete = promoItemDelete;
    this.promoItemTitle = promoItemTitle;
    this.totalsTable = totalsTable;
    setContainedBinding(this.totalsTable);
  }

  /**
   * Implemented by a subclass; getIsLoading returns whatever that implementation stored in
   * mIsLoading.
   */
  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsTotalsLoading(boolean IsTotalsLoading);

  public boolean getIsTotalsLoading() {
    return mIsTotalsLoading;
  }

  public abstract void setModel(PaymentViewModel Model);

  public PaymentViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(PaymentSelectionPresenter Presenter);

  public PaymentSelectionPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides, as with LayoutInflater,
   * whether the new view is added to root.
   */
  @NonNull
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast relies on fragment_payment_selection producing a binding of this type.
    return (FragmentPaymentSelectionBinding)inflateInternal(inflater, R.layout.fragment_payment_selection, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentPaymentSelectionBinding)inflateInternal(inflater, R.layout.fragment_payment_selection, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentPaymentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentPaymentSelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentPaymentSelectionBinding)bind(bindingComponent, view, R.layout.fragment_payment_selection);
  }
}
