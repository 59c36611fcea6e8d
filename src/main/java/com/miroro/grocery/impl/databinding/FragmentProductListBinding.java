/*
 * Abstract data binding for the fragment_product_list layout. It exposes the continue-checkout
 * button, the product grid and two bindable variables: a ProductListFragment.ViewModel and a
 * ProductListFragment.Presenter. A subclass implements both setters and updates the views from
 * them. The inflate and bind overloads all resolve R.layout.fragment_product_list, and the shorter
 * overloads pass the default binding component.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.common.ProductGridView;
import com.miroro.grocery.screen.start.ProductListFragment;

public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final Button continueCheckout;

  @NonNull
  public final ProductGridView gridView;

  /**
   * Written by the subclass's setModel, which also starts observing it. It is null until then.
   */
  @Bindable
  protected ProductListFragment.ViewModel mModel;

  /**
   * Written by setPresenter and null until then. getPresenter returns whatever was last stored.
   */
  @Bindable
  protected ProductListFragment.Presenter mPresenter;

  /**
   * The subclass finds the two views before calling this constructor; _localFieldCount reserves
   * observable slots in the base class.
   */
  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueCheckout, ProductGridView gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueCheckout = continueCheckout;
    this.gridView = gridView;
  }

  public abstract void setModel(@Nullable ProductListFragment.ViewModel model);

  @Nullable
  public ProductListFragment.ViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable ProductListFragment.Presenter presenter);

  @Nullable
  public ProductListFragment.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
