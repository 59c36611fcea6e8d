/*
 * Declares the binding for amend_items_banner and exposes four views by id, so callers can set the
 * banner's text, toggle and subtext directly; it holds no variables. The static inflate and bind
 * methods go through ViewDataBinding with layout amend_items_banner and return the subclass, cast
 * to this type.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.view.CheckableImageButton;

/**
 * Binding for amend_items_banner: the keep-shopping banner above the items being amended.
 */
public abstract class AmendItemsBannerBinding extends ViewDataBinding {
  /**
   * Container under the keep-shopping title, filled by the subclass from mapping slot 3.
   */
  @NonNull
  public final LinearLayout keepShoppingSubtext;

  /**
   * Checkable button from the app's view package, taken from mapping slot 2.
   */
  @NonNull
  public final CheckableImageButton keepShoppingToggle;

  /**
   * Text view taken from mapping slot 1.
   */
  @NonNull
  public final TextView titleAmendEducationBanner;

  /**
   * Text view taken from mapping slot 4.
   */
  @NonNull
  public final TextView titleAmendKeepShopping;

  protected AmendItemsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout keepShoppingSubtext,
      CheckableImageButton keepShoppingToggle,
      TextView titleAmendEducationBanner,
      TextView titleAmendKeepShopping) {
    // The fields are final and assigned once here, so they refer to the same views for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.keepShoppingSubtext = keepShoppingSubtext;
    this.keepShoppingToggle = keepShoppingToggle;
    this.titleAmendEducationBanner = titleAmendEducationBanner;
    this.titleAmendKeepShopping = titleAmendKeepShopping;
  }

  @NonNull
  public static AmendItemsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AmendItemsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<AmendItemsBannerBinding>inflateInternal(inflater, R.layout.amend_items_banner, root, attachToRoot, component);
  }

  @NonNull
  public static AmendItemsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AmendItemsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AmendItemsBannerBinding>inflateInternal(inflater, R.layout.amend_items_banner, null, false, component);
  }

  public static AmendItemsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AmendItemsBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an amend_items_banner layout for this cast to hold.
    return (AmendItemsBannerBinding)bind(component, view, R.layout.amend_items_banner);
  }
}
