/*
 * Abstract data binding for the fragment_pin_entry layout. It holds the progress bar, the frame
 * that hosts the web view, and one bindable Boolean named loading. A subclass implements
 * setLoading and applies the value to the views. Callers get an instance from one of the inflate
 * or bind overloads, which all resolve R.layout.fragment_pin_entry, and then push state through
 * setLoading.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

public abstract class FragmentPinEntryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * Only the subclass's setLoading writes this field, so it stays null until the first call and
   * getLoading can return null.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * The subclass finds the views and passes them in; _localFieldCount is the number of observable
   * slots the base class reserves.
   */
  protected FragmentPinEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, FrameLayout webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webviewContainer = webviewContainer;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the tree is not added to it.
   */
  @NonNull
  public static FragmentPinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinEntryBinding>inflateInternal(inflater, R.layout.fragment_pin_entry, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentPinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPinEntryBinding>inflateInternal(inflater, R.layout.fragment_pin_entry, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentPinEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPinEntryBinding)bind(component, view, R.layout.fragment_pin_entry);
  }
}
