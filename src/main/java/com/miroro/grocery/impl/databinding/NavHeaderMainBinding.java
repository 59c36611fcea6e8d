/*
 * Declares the binding for nav_header_main. It holds a RelativeLayout header with a logo, a
 * greeting text and a first-name text, plus two bindable variables: a first name and an integer
 * top padding. Setters are abstract, so a subclass decides how they trigger rebinding, and the
 * getters return the stored values. The static inflate and bind methods pass this layout id to
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView hello;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout navHeader;

  /**
   * Null until set; the subclass passes it to the firstName text view as it is, null included.
   */
  @Bindable
  protected String mFirstName;

  /**
   * Added to the margin_large dimension, in pixels, to form the header's top padding; 0 until set.
   */
  @Bindable
  protected int mTopPadding;

  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstName, TextView hello, ImageView logo, RelativeLayout navHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstName = firstName;
    this.hello = hello;
    this.logo = logo;
    this.navHeader = navHeader;
  }

  public abstract void setFirstName(@Nullable String firstName);

  @Nullable
  public String getFirstName() {
    return mFirstName;
  }

  public abstract void setTopPadding(int topPadding);

  public int getTopPadding() {
    return mTopPadding;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the header comes back detached.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from nav_header_main for the cast to hold.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
