/*
 * Gives typed access to the single ProgressBar of R.layout.layout_progress_view and declares no
 * bound variables. inflate creates the layout, optionally inside a parent, and bind wraps a view
 * tree that already exists.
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

import com.miroro.grocery.impl.R;

public abstract class LayoutProgressViewBinding extends ViewDataBinding {
  /**
   * Located by the subclass and passed in through the constructor.
   */
  @NonNull
  public final ProgressBar loading;

  protected LayoutProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }

  @NonNull
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutProgressViewBinding>inflateInternal(inflater, R.layout.layout_progress_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutProgressViewBinding>inflateInternal(inflater, R.layout.layout_progress_view, null, false, component);
  }

  public static LayoutProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout, and the binding found or created for it
    // is cast to this type.
    return (LayoutProgressViewBinding)bind(component, view, R.layout.layout_progress_view);
  }
}
