/*
 * Declares the binding for membership_activity. It holds a root LinearLayout, a FrameLayout
 * container, an included app bar binding and one boolean variable, loadingPayments, whose setter
 * is left to the subclass. The constructor registers the included AppbarDefaultBinding as a
 * contained binding of this one. Instances come only from the static inflate and bind methods.
 * These pass this layout id to ViewDataBinding, using DataBindingUtil's default component when
 * none is given.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

public abstract class MembershipActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppbarDefaultBinding mainToolbar;

  @NonNull
  public final LinearLayout root;

  /**
   * False until setLoadingPayments runs; getLoadingPayments returns it as stored.
   */
  @Bindable
  protected boolean mLoadingPayments;

  protected MembershipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppbarDefaultBinding mainToolbar, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainToolbar = mainToolbar;
    // Registers the toolbar binding as a child of this one. The subclass reserves local field 0
    // for it and reacts to its changes in onFieldChange.
    setContainedBinding(this.mainToolbar);
    this.root = root;
  }

  public abstract void setLoadingPayments(boolean loadingPayments);

  public boolean getLoadingPayments() {
    return mLoadingPayments;
  }

  @NonNull
  public static MembershipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MembershipActivityBinding>inflateInternal(inflater, R.layout.membership_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout comes back detached, for the caller to
    // place.
    return ViewDataBinding.<MembershipActivityBinding>inflateInternal(inflater, R.layout.membership_activity, null, false, component);
  }

  public static MembershipActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershipActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view tree, which must have been inflated from membership_activity
    // for the cast to hold.
    return (MembershipActivityBinding)bind(component, view, R.layout.membership_activity);
  }
}
