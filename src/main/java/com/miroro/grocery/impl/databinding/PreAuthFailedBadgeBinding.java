/*
 * Abstract binding for the pre_auth_failed_badge layout. It declares no variables and no named
 * child views, so it serves only to inflate that layout or to wrap an existing root. Inflate
 * overloads end in inflateInternal with this layout id, and bind overloads go through the base
 * class bind, so the data binding runtime supplies the concrete subclass.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for pre_auth_failed_badge: the badge shown when a card pre-authorization failed.
 */
@SuppressWarnings("unchecked")
public abstract class PreAuthFailedBadgeBinding extends androidx.databinding.ViewDataBinding {

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0.
   */
  protected PreAuthFailedBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PreAuthFailedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PreAuthFailedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params for the badge.
    return androidx.databinding.ViewDataBinding.<PreAuthFailedBadgeBinding>inflateInternal(inflater, R.layout.pre_auth_failed_badge, root, attachToRoot, component);
  }
  @NonNull
  public static PreAuthFailedBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PreAuthFailedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no layout params come from a parent.
    return androidx.databinding.ViewDataBinding.<PreAuthFailedBadgeBinding>inflateInternal(inflater, R.layout.pre_auth_failed_badge, null, false, component);
  }
  public static PreAuthFailedBadgeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PreAuthFailedBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a pre_auth_failed_badge layout.
    return (PreAuthFailedBadgeBinding)bind(component, view, R.layout.pre_auth_failed_badge);
  }
}
