/*
 * Declares the views of fragment_favorites as final fields, along with five bindable values:
 * loading, filterCount, hasProducts and two click listeners, filterClicked and goShoppingClicked.
 * Each value sits in a protected field with a plain getter and an abstract setter, so the concrete
 * binding decides how a set value is stored and rebound. Static inflate and bind factories build
 * the binding for the fragment_favorites layout. The factories without a component pass
 * DataBindingUtil's default one to the deprecated Object-typed overloads.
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
 * Binding for fragment_favorites: the favorites grid, its header bar and the empty state with its button.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentFavoritesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button createAccountButton;
  @NonNull
  public final android.view.View departmentsDivider;
  @NonNull
  public final android.widget.ImageView favoriteIcon;
  @NonNull
  public final android.widget.FrameLayout headerBar;
  @NonNull
  public final com.miroro.grocery.screen.common.ProductGridView listView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout noFavorites;
  @NonNull
  public final android.widget.TextView textView2;
  @NonNull
  public final android.widget.TextView textViewFavDesc1;
  @NonNull
  public final android.widget.TextView textViewFavDesc3;
  /**
   * The five bindable fields start at Java defaults, false, 0 and null, so the getters return
   * these until something has written the fields.
   */
  @Bindable
  protected boolean mLoading;
  @Bindable
  protected int mFilterCount;
  @Bindable
  protected boolean mHasProducts;
  @Bindable
  protected android.view.View.OnClickListener mFilterClicked;
  @Bindable
  protected android.view.View.OnClickListener mGoShoppingClicked;

  /**
   * Takes nine views in alphabetical field order. The subclass must pass them in exactly this
   * order: textView2, textViewFavDesc1 and textViewFavDesc3 share a type, so a swap among them
   * would still compile.
   */
  protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button createAccountButton,
      android.view.View departmentsDivider,
      android.widget.ImageView favoriteIcon,
      android.widget.FrameLayout headerBar,
      com.miroro.grocery.screen.common.ProductGridView listView,
      androidx.constraintlayout.widget.ConstraintLayout noFavorites,
      android.widget.TextView textView2,
      android.widget.TextView textViewFavDesc1,
      android.widget.TextView textViewFavDesc3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountButton = createAccountButton;
    this.departmentsDivider = departmentsDivider;
    this.favoriteIcon = favoriteIcon;
    this.headerBar = headerBar;
    this.listView = listView;
    this.noFavorites = noFavorites;
    this.textView2 = textView2;
    this.textViewFavDesc1 = textViewFavDesc1;
    this.textViewFavDesc3 = textViewFavDesc3;
  }

  public abstract void setLoading(boolean Loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setFilterCount(int FilterCount);

  public int getFilterCount() {
    return mFilterCount;
  }

  public abstract void setHasProducts(boolean HasProducts);

  public boolean getHasProducts() {
    return mHasProducts;
  }

  /**
   * Both listener setters accept null, and both getters can return null before a listener is set.
   */
  public abstract void setFilterClicked(@Nullable android.view.View.OnClickListener FilterClicked);

  @Nullable
  public android.view.View.OnClickListener getFilterClicked() {
    return mFilterClicked;
  }

  public abstract void setGoShoppingClicked(@Nullable android.view.View.OnClickListener GoShoppingClicked);

  @Nullable
  public android.view.View.OnClickListener getGoShoppingClicked() {
    return mGoShoppingClicked;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set there app-wide applies to this
    // binding.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
  }
  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and the layout id decides which binding class is made
    // for it.
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
