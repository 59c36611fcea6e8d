package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.payment.EbtBalanceViewModel;

/**
 * Binding for layout_ebt_balances: the EBT food and cash balances, or a note when there are none to show.
 */
public abstract class LayoutEbtBalancesBinding extends ViewDataBinding {
  @Bindable
  protected EbtBalanceViewModel mModel;

  protected LayoutEbtBalancesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable EbtBalanceViewModel model);

  @Nullable
  public EbtBalanceViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutEbtBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutEbtBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEbtBalancesBinding>inflateInternal(inflater, R.layout.layout_ebt_balances, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEbtBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutEbtBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEbtBalancesBinding>inflateInternal(inflater, R.layout.layout_ebt_balances, null, false, component);
  }

  public static LayoutEbtBalancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutEbtBalancesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEbtBalancesBinding)bind(component, view, R.layout.layout_ebt_balances);
  }
}
