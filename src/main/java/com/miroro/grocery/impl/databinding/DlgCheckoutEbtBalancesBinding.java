/*
 * Abstract base for the EBT balances dialog layout, exposing the cash and food balance text views.
 * Its static factories either inflate the layout or attach to a view that is already inflated.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated Object-taking twin, which calls into ViewDataBinding so the library builds the
 * concrete binding for this layout id. The concrete subclass hands both views to the protected
 * constructor.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

/**
 * Binding for dlg_checkout_ebt_balances: the EBT food and cash balances.
 */
public abstract class DlgCheckoutEbtBalancesBinding extends ViewDataBinding {
  @NonNull
  public final TextView dlgCheckoutEbtBalancesCashBalance;

  @NonNull
  public final TextView dlgCheckoutEbtBalancesFoodBalance;

  /**
   * Stores the two views supplied by the subclass after ViewDataBinding is set up with the number
   * of observable slots. The fields are final, so they cannot be swapped later.
   */
  protected DlgCheckoutEbtBalancesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dlgCheckoutEbtBalancesCashBalance,
      TextView dlgCheckoutEbtBalancesFoodBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlgCheckoutEbtBalancesCashBalance = dlgCheckoutEbtBalancesCashBalance;
    this.dlgCheckoutEbtBalancesFoodBalance = dlgCheckoutEbtBalancesFoodBalance;
  }

  @NonNull
  public static DlgCheckoutEbtBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DlgCheckoutEbtBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgCheckoutEbtBalancesBinding>inflateInternal(inflater, R.layout.dlg_checkout_ebt_balances, root, attachToRoot, component);
  }

  @NonNull
  public static DlgCheckoutEbtBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DlgCheckoutEbtBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view comes back detached for the
    // caller to place.
    return ViewDataBinding.<DlgCheckoutEbtBalancesBinding>inflateInternal(inflater, R.layout.dlg_checkout_ebt_balances, null, false, component);
  }

  public static DlgCheckoutEbtBalancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DlgCheckoutEbtBalancesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the given view.
    return (DlgCheckoutEbtBalancesBinding)bind(component, view, R.layout.dlg_checkout_ebt_balances);
  }
}
