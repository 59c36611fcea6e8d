/*
 * Exposes the cart layout's views as final fields and declares two bindable inputs, a cart
 * ViewModel and a CartFragment.Presenter, whose setters a concrete subclass must implement. The
 * getters return mModel and mPresenter as they stand, and these stay null until something assigns
 * them. The static inflate and bind overloads all lead to ViewDataBinding with
 * R.layout.fragment_cart. Those without a component argument look up the default binding component
 * first.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.miroro.grocery.impl.R;

/**
 * Binding for fragment_cart: the cart list, its subtotal and minimum lines, and the footer with the checkout, amend and new-order buttons.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCartBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button cartAmend;
  @NonNull
  public final android.widget.Button cartCheckout;
  @NonNull
  public final android.widget.LinearLayout cartFooter;
  @NonNull
  public final android.widget.Button cartStartNew;
  @NonNull
  public final android.widget.TextView fragmentCartTxtEbtEligibleBalance;
  @NonNull
  public final android.widget.TextView emptyCart;
  @NonNull
  public final com.miroro.grocery.screen.cart.CartRecyclerView listView;
  @NonNull
  public final android.widget.TextView minTotal;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  /**
   * A RelativeLayout from the layout, kept apart from the _root view that the superclass receives
   * as the binding's root.
   */
  @NonNull
  public final android.widget.RelativeLayout root;
  @NonNull
  public final android.widget.TextView subtotalValue;
  @Bindable
  protected com.miroro.grocery.screen.cart.ViewModel mModel;
  @Bindable
  protected com.miroro.grocery.screen.cart.CartFragment.Presenter mPresenter;

  /**
   * The views arrive already located in the inflated layout, and each is stored once.
   * _localFieldCount tells the superclass how many observed fields the subclass tracks.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cartAmend,
      android.widget.Button cartCheckout,
      android.widget.LinearLayout cartFooter,
      android.widget.Button cartStartNew,
      android.widget.TextView fragmentCartTxtEbtEligibleBalance,
      android.widget.TextView emptyCart,
      com.miroro.grocery.screen.cart.CartRecyclerView listView,
      android.widget.TextView minTotal,
      android.widget.ProgressBar progressBar,
      android.widget.RelativeLayout root,
      android.widget.TextView subtotalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartAmend = cartAmend;
    this.cartCheckout = cartCheckout;
    this.cartFooter = cartFooter;
    this.cartStartNew = cartStartNew;
    this.fragmentCartTxtEbtEligibleBalance = fragmentCartTxtEbtEligibleBalance;
    this.emptyCart = emptyCart;
    this.listView = listView;
    this.minTotal = minTotal;
    this.progressBar = progressBar;
    this.root = root;
    this.subtotalValue = subtotalValue;
  }

  /**
   * Has no body here, and getModel reads mModel directly, so an implementation must store the
   * value there for the getter to see it.
   */
  public abstract void setModel(@Nullable com.miroro.grocery.screen.cart.ViewModel Model);

  @Nullable
  public com.miroro.grocery.screen.cart.ViewModel getModel() {
    return mModel;
  }

  /**
   * Same contract as setModel: getPresenter reads mPresenter and nothing else.
   */
  public abstract void setPresenter(@Nullable com.miroro.grocery.screen.cart.CartFragment.Presenter Presenter);

  @Nullable
  public com.miroro.grocery.screen.cart.CartFragment.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects the matching binding class; root and attachToRoot are passed through
    // as given.
    return androidx.databinding.ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is not placed in any container.
    return androidx.databinding.ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }
  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
