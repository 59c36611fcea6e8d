/*
 * Gives typed access to the promotion-add layout, whose only public view is an included app bar
 * with its own binding. The static inflate overloads either pass the library's default component
 * or take an explicit one, and all of them end in inflateInternal with
 * R.layout.activity_promotion_add. bind wraps a view that has already been inflated. A concrete
 * subclass supplies the binding logic itself.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

public abstract class ActivityPromotionAddBinding extends ViewDataBinding {
  @NonNull
  public final AppbarDefaultBinding appbar;

  protected ActivityPromotionAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarDefaultBinding appbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Marks the app bar binding as contained in this one, so the parent pass can drive the child's
    // rebinding.
    setContainedBinding(this.appbar);
  }

  @NonNull
  public static ActivityPromotionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's default component and forwards to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPromotionAddBinding>inflateInternal(inflater, R.layout.activity_promotion_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityPromotionAddBinding>inflateInternal(inflater, R.layout.activity_promotion_add, null, false, component);
  }

  public static ActivityPromotionAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_promotion_add.
    return (ActivityPromotionAddBinding)bind(component, view, R.layout.activity_promotion_add);
  }
}
