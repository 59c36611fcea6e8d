/*
 * Gives typed access to the self-service refund layout: an included app bar and a FrameLayout
 * container. It also holds a bindable SSRViewModel. A concrete subclass implements setModel, while
 * getModel returns the stored field. The static inflate and bind overloads resolve
 * R.layout.activity_self_service_refund either with the default component or with an explicit,
 * deprecated component.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.refund.SSRViewModel;

public abstract class ActivitySelfServiceRefundBinding extends ViewDataBinding {
  @NonNull
  public final AppbarDefaultBinding appbar;

  @NonNull
  public final FrameLayout container;

  /**
   * Stays null until setModel is called, and getModel returns this field directly.
   */
  @Bindable
  protected SSRViewModel mModel;

  protected ActivitySelfServiceRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarDefaultBinding appbar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registers the app bar as a contained binding so this parent drives its rebinds.
    setContainedBinding(this.appbar);
    this.container = container;
  }

  /**
   * The subclass decides how a new model, or a null one, reaches the views.
   */
  public abstract void setModel(@Nullable SSRViewModel model);

  @Nullable
  public SSRViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySelfServiceRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfServiceRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySelfServiceRefundBinding>inflateInternal(inflater, R.layout.activity_self_service_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfServiceRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfServiceRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller places the root view.
    return ViewDataBinding.<ActivitySelfServiceRefundBinding>inflateInternal(inflater, R.layout.activity_self_service_refund, null, false, component);
  }

  public static ActivitySelfServiceRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfServiceRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_self_service_refund.
    return (ActivitySelfServiceRefundBinding)bind(component, view, R.layout.activity_self_service_refund);
  }
}
