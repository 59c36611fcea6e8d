/*
 * Exposes the check-in failure call-store layout's ImageView and holds two bindable variables, a
 * CheckInFailureCallStoreFragment.ViewModel and a Presenter. Each sits behind an abstract setter
 * and a plain getter. The subclass's setters store the value, mark it dirty and request a rebind,
 * so callers set both after obtaining the binding from a static factory. Every inflate or bind
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_checkinfailure_callstore, passing DataBindingUtil's default component when the
 * caller gives none.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.checkin.CheckInFailureCallStoreFragment;
import com.miroro.grocery.impl.R;

public abstract class FragmentCheckinfailureCallstoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The subclass reads this in executeBindings to decide the call button's visibility; while it is
   * null the button is made INVISIBLE.
   */
  @Bindable
  protected CheckInFailureCallStoreFragment.ViewModel mModel;

  /**
   * Read only when the call button is clicked; while it is null a click does nothing.
   */
  @Bindable
  protected CheckInFailureCallStoreFragment.Presenter mPresenter;

  /**
   * Only imageView is passed up; the subclass keeps the root and the call button itself.
   */
  protected FragmentCheckinfailureCallstoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Abstract so the setter can raise a dirty flag and request a rebind along with the field write.
   */
  public abstract void setModel(@Nullable CheckInFailureCallStoreFragment.ViewModel model);

  @Nullable
  public CheckInFailureCallStoreFragment.ViewModel getModel() {
    // Null until setModel has been called.
    return mModel;
  }

  public abstract void setPresenter(
      @Nullable CheckInFailureCallStoreFragment.Presenter presenter);

  @Nullable
  public CheckInFailureCallStoreFragment.Presenter getPresenter() {
    // Null until setPresenter has been called.
    return mPresenter;
  }

  @NonNull
  public static FragmentCheckinfailureCallstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checkinfailure_callstore, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckinfailureCallstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds, whatever root and attach
    // flag the caller gives.
    return ViewDataBinding.<FragmentCheckinfailureCallstoreBinding>inflateInternal(inflater, R.layout.fragment_checkinfailure_callstore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckinfailureCallstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, since the two-argument overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checkinfailure_callstore, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckinfailureCallstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckinfailureCallstoreBinding>inflateInternal(inflater, R.layout.fragment_checkinfailure_callstore, null, false, component);
  }

  @NonNull
  public static FragmentCheckinfailureCallstoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckinfailureCallstoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so bind builds a binding of this type, and the cast narrows the
    // result.
    return (FragmentCheckinfailureCallstoreBinding)bind(component, view, R.layout.fragment_checkinfailure_callstore);
  }
}
