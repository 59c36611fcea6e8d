/*
 * Gives typed access to four views of fragment_ineligible_items and declares two bindable
 * variables: a ViewModel and a Presenter, both from IneligibleItemsFragment. Callers create the
 * binding with inflate or bind, then supply the variables through setModel and setPresenter. The
 * subclass implements these setters to mark its state dirty and schedule a rebind. The getters
 * return whatever was last stored, and null before the first set.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.cart.IneligibleItemsFragment;

public abstract class FragmentIneligibleItemsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout notificationBanner;

  @NonNull
  public final FrameLayout notificationBannerImageFrame;

  @NonNull
  public final RecyclerView outOfStockOrQuantityUnavailableList;

  @NonNull
  public final LinearLayout unavailableForDelivery;

  @Bindable
  protected IneligibleItemsFragment.ViewModel mModel;

  /**
   * The subclass reads this field when a click arrives, not when listeners are attached. Replacing
   * the presenter therefore changes who handles clicks without any rebinding.
   */
  @Bindable
  protected IneligibleItemsFragment.Presenter mPresenter;

  /**
   * The banner frame, the list and the linear layout are passed in by the subclass after it finds
   * them in the layout.
   */
  protected FragmentIneligibleItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout notificationBanner, FrameLayout notificationBannerImageFrame,
      RecyclerView outOfStockOrQuantityUnavailableList, LinearLayout unavailableForDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationBanner = notificationBanner;
    this.notificationBannerImageFrame = notificationBannerImageFrame;
    this.outOfStockOrQuantityUnavailableList = outOfStockOrQuantityUnavailableList;
    this.unavailableForDelivery = unavailableForDelivery;
  }

  /**
   * An implementation has to both store the value and request a rebind; storing alone leaves the
   * views showing the old model until something else triggers a pass.
   */
  public abstract void setModel(@Nullable IneligibleItemsFragment.ViewModel model);

  @Nullable
  public IneligibleItemsFragment.Presenter getPresenter() {
    // Null until setPresenter has been called with a non-null value.
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable IneligibleItemsFragment.Presenter presenter);

  @Nullable
  public IneligibleItemsFragment.ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentIneligibleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIneligibleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ineligible_items, optionally under root, and returns the binding
    // typed as this class.
    return ViewDataBinding.<FragmentIneligibleItemsBinding>inflateInternal(inflater, R.layout.fragment_ineligible_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIneligibleItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIneligibleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached from any parent, so the caller adds getRoot() wherever it
    // belongs.
    return ViewDataBinding.<FragmentIneligibleItemsBinding>inflateInternal(inflater, R.layout.fragment_ineligible_items, null, false, component);
  }

  public static FragmentIneligibleItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIneligibleItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built, so view must be the root of a
    // fragment_ineligible_items tree for the cast to succeed.
    return (FragmentIneligibleItemsBinding)bind(component, view, R.layout.fragment_ineligible_items);
  }
}
