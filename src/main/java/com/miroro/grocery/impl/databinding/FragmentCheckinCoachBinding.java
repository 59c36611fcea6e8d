/*
 * Exposes five views of the check-in coach layout as typed fields: two buttons, their container,
 * the close ImageButton and the coach image. It also holds a CheckInCoachFragment.Presenter
 * variable, which the concrete subclass stores through setPresenter. Callers get an instance from
 * the static inflate or bind overloads, which use DataBindingUtil's default component when none is
 * given. Each overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_checkin_coach. Set the presenter after obtaining the binding, because the
 * subclass's click handlers read it when a click arrives.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.checkin.CheckInCoachFragment;
import com.miroro.grocery.impl.R;

public abstract class FragmentCheckinCoachBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCheckin;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button buttonNotNow;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageView coachImage;

  /**
   * Written by the subclass's setPresenter, which also raises a dirty flag and notifies observers
   * of BR.presenter.
   */
  @Bindable
  protected CheckInCoachFragment.Presenter mPresenter;

  /**
   * The parameter order must match the subclass's super call, which passes slots 6, 8, 5, 1 and 7
   * of its bindings array.
   */
  protected FragmentCheckinCoachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCheckin, LinearLayout buttonContainer, Button buttonNotNow, ImageButton close,
      ImageView coachImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckin = buttonCheckin;
    this.buttonContainer = buttonContainer;
    this.buttonNotNow = buttonNotNow;
    this.close = close;
    this.coachImage = coachImage;
  }

  /**
   * Abstract so the implementation can flag the presenter dirty and request a rebind, which a
   * plain field write would not do.
   */
  public abstract void setPresenter(@Nullable CheckInCoachFragment.Presenter presenter);

  @Nullable
  public CheckInCoachFragment.Presenter getPresenter() {
    // Returns null until setPresenter has been called.
    return mPresenter;
  }

  @NonNull
  public static FragmentCheckinCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checkin_coach, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckinCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds, whatever root and attach
    // flag the caller gives.
    return ViewDataBinding.<FragmentCheckinCoachBinding>inflateInternal(inflater, R.layout.fragment_checkin_coach, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckinCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, since the two-argument overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checkin_coach, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckinCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckinCoachBinding>inflateInternal(inflater, R.layout.fragment_checkin_coach, null, false, component);
  }

  @NonNull
  public static FragmentCheckinCoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckinCoachBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so bind builds a binding of this type, and the cast narrows the
    // result.
    return (FragmentCheckinCoachBinding)bind(component, view, R.layout.fragment_checkin_coach);
  }
}
