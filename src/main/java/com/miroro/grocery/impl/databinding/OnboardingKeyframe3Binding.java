/*
 * Declares the binding for onboarding_keyframe_3. It exposes a single ImageView mask and an
 * integer maskColor variable, whose setter is abstract and left to a concrete subclass. The static
 * inflate and bind methods pass this layout id to ViewDataBinding, using DataBindingUtil's default
 * component when the caller gives none.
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

import com.miroro.grocery.impl.R;

public abstract class OnboardingKeyframe3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView onboardingMask;

  /**
   * 0 until setMaskColor runs. getMaskColor returns the stored value, not a value read back from
   * the view.
   */
  @Bindable
  protected int mMaskColor;

  protected OnboardingKeyframe3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView onboardingMask) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view this binding exposes.
    this.onboardingMask = onboardingMask;
  }

  public abstract void setMaskColor(int maskColor);

  public int getMaskColor() {
    return mMaskColor;
  }

  @NonNull
  public static OnboardingKeyframe3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingKeyframe3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingKeyframe3Binding>inflateInternal(inflater, R.layout.onboarding_keyframe_3, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingKeyframe3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingKeyframe3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout comes back detached, for the caller to
    // place.
    return ViewDataBinding.<OnboardingKeyframe3Binding>inflateInternal(inflater, R.layout.onboarding_keyframe_3, null, false, component);
  }

  public static OnboardingKeyframe3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingKeyframe3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from onboarding_keyframe_3 for the cast to hold.
    return (OnboardingKeyframe3Binding)bind(component, view, R.layout.onboarding_keyframe_3);
  }
}
