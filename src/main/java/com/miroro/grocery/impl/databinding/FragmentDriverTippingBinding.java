/*
 * Exposes typed references to the views of the fragment_driver_tipping layout, plus three bindable
 * variables: a loading flag, a presenter and a view model. The static inflate and bind factories
 * create or attach an instance for that layout through the ViewDataBinding base class. The
 * overloads without a component pass DataBindingUtil's default component. Setters are abstract, so
 * the concrete subclass stores each value and schedules a rebind, while the getters here only
 * return the last value written to the protected fields.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.tipping.DriverTippingFragment;
import com.miroro.grocery.screen.tipping.DriverTippingViewModel;

public abstract class FragmentDriverTippingBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirmTip;

  @NonNull
  public final TextInputLayout customTipLayout;

  @NonNull
  public final LinearLayout customTipView;

  @NonNull
  public final ScrollView fragmentOrderDetailsScroll;

  @NonNull
  public final TextView orderDetailsTippingDisclaimer;

  @NonNull
  public final ImageView orderDetailsTippingImage;

  @NonNull
  public final TextView orderDetailsTippingInfo;

  @NonNull
  public final TextView orderDetailsTippingText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tipTransactionAlert;

  @NonNull
  public final FrameLayout tippingErrorLayout;

  @NonNull
  public final TextView tippingErrorMessage;

  /**
   * Last value passed to setLoading; the subclass reads it during binding to disable the confirm
   * button and hide the error banner while loading is true.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * Receives confirm-button clicks; while it is null, clicks reach nothing.
   */
  @Bindable
  protected DriverTippingFragment.Presenter mPresenter;

  /**
   * Source of every model-derived view value; when it is null, the next binding pass leaves those
   * views in their default hidden or empty states.
   */
  @Bindable
  protected DriverTippingViewModel mModel;

  /**
   * Takes each view already located in the inflated hierarchy; the subclass resolves them from its
   * bindings array, so the argument order must match that slot mapping.
   */
  protected FragmentDriverTippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirmTip, TextInputLayout customTipLayout, LinearLayout customTipView,
      ScrollView fragmentOrderDetailsScroll, TextView orderDetailsTippingDisclaimer,
      ImageView orderDetailsTippingImage, TextView orderDetailsTippingInfo,
      TextView orderDetailsTippingText, RecyclerView recyclerView, LinearLayout root,
      TextView tipTransactionAlert, FrameLayout tippingErrorLayout, TextView tippingErrorMessage) {
    // _localFieldCount tells the base class how many observable sources this binding tracks; the
    // subclass passes 1, for the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmTip = buttonConfirmTip;
    this.customTipLayout = customTipLayout;
    this.customTipView = customTipView;
    this.fragmentOrderDetailsScroll = fragmentOrderDetailsScroll;
    this.orderDetailsTippingDisclaimer = orderDetailsTippingDisclaimer;
    this.orderDetailsTippingImage = orderDetailsTippingImage;
    this.orderDetailsTippingInfo = orderDetailsTippingInfo;
    this.orderDetailsTippingText = orderDetailsTippingText;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tipTransactionAlert = tipTransactionAlert;
    this.tippingErrorLayout = tippingErrorLayout;
    this.tippingErrorMessage = tippingErrorMessage;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setPresenter(@Nullable DriverTippingFragment.Presenter presenter);

  @Nullable
  public DriverTippingFragment.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setModel(@Nullable DriverTippingViewModel model);

  @Nullable
  public DriverTippingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDriverTippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; when root is null, LayoutInflater ignores
    // attachToRoot and the new hierarchy stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverTippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_driver_tipping and returns its binding; the
    // explicit type argument fixes the returned type.
    return ViewDataBinding.<FragmentDriverTippingBinding>inflateInternal(inflater, R.layout.fragment_driver_tipping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverTippingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverTippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverTippingBinding>inflateInternal(inflater, R.layout.fragment_driver_tipping, null, false, component);
  }

  @NonNull
  public static FragmentDriverTippingBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from fragment_driver_tipping, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverTippingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id; the cast relies on that layout
    // mapping to this class.
    return (FragmentDriverTippingBinding)bind(component, view, R.layout.fragment_driver_tipping);
  }
}
