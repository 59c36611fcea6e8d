/*
 * Declares the binding type for onboarding_keyframe_3_v4, which holds the onboarding mask image
 * and an int mask color. Subclasses implement setMaskColor, and getMaskColor returns the stored
 * field. Static factories inflate the layout or bind an existing view. Each overload without a
 * component passes DataBindingUtil's default component to the deprecated one, which gives
 * R.layout.onboarding_keyframe_3_v4 to ViewDataBinding.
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
 * Binding for onboarding_keyframe_3_v4: the onboarding keyframe whose mask takes the maskColor tint.
 */
@SuppressWarnings("unchecked")
public abstract class OnboardingKeyframe3V4Binding extends androidx.databinding.ViewDataBinding {
  /**
   * Image that the mask color is applied to; it is assigned once, in the constructor.
   */
  @NonNull
  public final android.widget.ImageView onboardingMask;
  /**
   * An int, not an Integer, so it starts at 0 and cannot be null.
   */
  @Bindable
  protected int mMaskColor;

  /**
   * The subclass supplies the mask image it found in the layout.
   */
  protected OnboardingKeyframe3V4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView onboardingMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingMask = onboardingMask;
  }

  /**
   * Implementations store the color and schedule a rebind; the view changes only on the next pass.
   */
  public abstract void setMaskColor(int MaskColor);

  public int getMaskColor() {
    return mMaskColor;
  }

  /**
   * When attachToRoot is true, root must be non-null to receive the new view.
   */
  @NonNull
  public static OnboardingKeyframe3V4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OnboardingKeyframe3V4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<OnboardingKeyframe3V4Binding>inflateInternal(inflater, R.layout.onboarding_keyframe_3_v4, root, attachToRoot, component);
  }
  @NonNull
  public static OnboardingKeyframe3V4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OnboardingKeyframe3V4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<OnboardingKeyframe3V4Binding>inflateInternal(inflater, R.layout.onboarding_keyframe_3_v4, null, false, component);
  }
  /**
   * The view must come from onboarding_keyframe_3_v4, or the cast in the overload below fails.
   */
  public static OnboardingKeyframe3V4Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static OnboardingKeyframe3V4Binding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingKeyframe3V4Binding)bind(component, view, R.layout.onboarding_keyframe_3_v4);
  }
}
