/*
 * Declares the binding for the list_item_tip_amount layout. It exposes one checked text view and
 * two bindable variables: a TipAmountViewModel and a TipAmountAdapter.TipSelectionListener. Their
 * setters are abstract, so a concrete subclass decides how setting them marks the view for
 * rebinding. Callers get an instance only through the static inflate or bind methods. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those hand this layout id to ViewDataBinding.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.tipping.TipAmountAdapter;
import com.miroro.grocery.screen.tipping.TipAmountViewModel;

public abstract class ListItemTipAmountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView tipAmountText;

  /**
   * Written by the subclass's setModel; getModel returns it as stored, so it stays null until a
   * model is set.
   */
  @Bindable
  protected TipAmountViewModel mModel;

  /**
   * Read directly by the subclass's click callback when a click happens, so the listener in use is
   * whichever one was last stored.
   */
  @Bindable
  protected TipAmountAdapter.TipSelectionListener mItemTipSelectionListener;

  protected ListItemTipAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView tipAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipAmountText = tipAmountText;
  }

  public abstract void setModel(@Nullable TipAmountViewModel model);

  @Nullable
  public TipAmountViewModel getModel() {
    return mModel;
  }

  public abstract void setItemTipSelectionListener(
      @Nullable TipAmountAdapter.TipSelectionListener itemTipSelectionListener);

  @Nullable
  public TipAmountAdapter.TipSelectionListener getItemTipSelectionListener() {
    return mItemTipSelectionListener;
  }

  @NonNull
  public static ListItemTipAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTipAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTipAmountBinding>inflateInternal(inflater, R.layout.list_item_tip_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTipAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTipAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated item is returned unattached and the
    // caller must add it to a parent.
    return ViewDataBinding.<ListItemTipAmountBinding>inflateInternal(inflater, R.layout.list_item_tip_amount, null, false, component);
  }

  public static ListItemTipAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTipAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from list_item_tip_amount, because bind looks
    // up the binding by that layout id.
    return (ListItemTipAmountBinding)bind(component, view, R.layout.list_item_tip_amount);
  }
}
