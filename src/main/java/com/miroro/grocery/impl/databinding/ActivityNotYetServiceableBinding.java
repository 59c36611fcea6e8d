/*
 * Declares the not-yet-serviceable layout's bindable click listener and the factory methods for
 * the layout. The listener is kept in mOpenWebClickListener. The subclass implements the setter,
 * which stores it and schedules a rebind, while the getter just returns it. The inflate overloads
 * inflate R.layout.activity_not_yet_serviceable, and bind wraps a view already inflated from it.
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
 * Binding for activity_not_yet_serviceable: the message and the button that opens the web site.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityNotYetServiceableBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mOpenWebClickListener;

  /**
   * There are no view fields; the subclass keeps the button privately and passes zero local
   * fields.
   */
  protected ActivityNotYetServiceableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOpenWebClickListener(@Nullable android.view.View.OnClickListener OpenWebClickListener);

  @Nullable
  public android.view.View.OnClickListener getOpenWebClickListener() {
    // Returns null until a listener has been set.
    return mOpenWebClickListener;
  }

  @NonNull
  public static ActivityNotYetServiceableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityNotYetServiceableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityNotYetServiceableBinding>inflateInternal(inflater, R.layout.activity_not_yet_serviceable, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityNotYetServiceableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityNotYetServiceableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached, so the caller places getRoot() in a view tree.
    return androidx.databinding.ViewDataBinding.<ActivityNotYetServiceableBinding>inflateInternal(inflater, R.layout.activity_not_yet_serviceable, null, false, component);
  }
  public static ActivityNotYetServiceableBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityNotYetServiceableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of this layout.
    return (ActivityNotYetServiceableBinding)bind(component, view, R.layout.activity_not_yet_serviceable);
  }
}
