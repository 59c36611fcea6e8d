/*
 * Exposes the two views of the fragment_ccmp_native layout, a RecyclerView and a ProgressBar, as
 * typed final fields. It also offers static factories that either inflate that layout or attach to
 * a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Those call ViewDataBinding's inflateInternal
 * or bind with R.layout.fragment_ccmp_native. The concrete subclass looks up the views and hands
 * them to the constructor.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;

public abstract class FragmentCcmpNativeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ccmpRecyclerView;

  @NonNull
  public final ProgressBar loading;

  /**
   * Only subclasses call this, passing views they have already found, so each final field is set
   * exactly once here.
   */
  protected FragmentCcmpNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ccmpRecyclerView, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccmpRecyclerView = ccmpRecyclerView;
    this.loading = loading;
  }

  @NonNull
  public static FragmentCcmpNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this path meets the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ccmp_native, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCcmpNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id, so the returned binding always belongs to fragment_ccmp_native
    // whatever root and attach flag the caller gives.
    return ViewDataBinding.<FragmentCcmpNativeBinding>inflateInternal(inflater, R.layout.fragment_ccmp_native, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCcmpNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, since the two-argument overload below passes null and false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ccmp_native, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCcmpNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCcmpNativeBinding>inflateInternal(inflater, R.layout.fragment_ccmp_native, null, false, component);
  }

  @NonNull
  public static FragmentCcmpNativeBinding bind(@NonNull View view) {
    // Uses the default component, so this behaves like the two-argument bind with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCcmpNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view, and the cast narrows the
    // ViewDataBinding result to this type.
    return (FragmentCcmpNativeBinding)bind(component, view, R.layout.fragment_ccmp_native);
  }
}
