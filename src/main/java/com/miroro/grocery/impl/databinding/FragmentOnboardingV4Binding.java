/*
 * Declares the onboarding v4 layout's id-bearing views, including the included logo binding, plus
 * three bindable variables (current page, presenter, background color) and static factories that
 * inflate or bind that layout. The setters are abstract and left to a concrete subclass, and the
 * getters return the protected fields. The constructor receives the views already found and
 * registers the logo binding as a child of this one.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.onboarding.OnboardingFragmentV4;
import com.miroro.grocery.screen.onboarding.view.ScrollConfigurableViewPager;

public abstract class FragmentOnboardingV4Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout controls;

  @NonNull
  public final Button getStarted;

  @NonNull
  public final View keyframe0;

  @NonNull
  public final View keyframe1;

  @NonNull
  public final View keyframe2;

  @NonNull
  public final View keyframe3;

  @NonNull
  public final View keyframe4;

  @NonNull
  public final OnboardingLogoBinding logo;

  @NonNull
  public final ImageView pageIndicator;

  @NonNull
  public final FrameLayout screen;

  @NonNull
  public final Button signInOnboarding;

  @NonNull
  public final ScrollConfigurableViewPager viewpager;

  @Bindable
  protected int mCurrentPage;

  @Bindable
  protected OnboardingFragmentV4.Presenter mPresenter;

  @Bindable
  protected int mBackgroundColor;

  protected FragmentOnboardingV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout controls, Button getStarted, View keyframe0, View keyframe1, View keyframe2,
      View keyframe3, View keyframe4, OnboardingLogoBinding logo, ImageView pageIndicator,
      FrameLayout screen, Button signInOnboarding, ScrollConfigurableViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controls = controls;
    this.getStarted = getStarted;
    this.keyframe0 = keyframe0;
    this.keyframe1 = keyframe1;
    this.keyframe2 = keyframe2;
    this.keyframe3 = keyframe3;
    this.keyframe4 = keyframe4;
    this.logo = logo;
    // Registering logo as a contained binding routes its rebind requests through this binding.
    setContainedBinding(this.logo);
    this.pageIndicator = pageIndicator;
    this.screen = screen;
    this.signInOnboarding = signInOnboarding;
    this.viewpager = viewpager;
  }

  /**
   * Left abstract; a subclass decides how storing the value triggers a rebind.
   */
  public abstract void setCurrentPage(int currentPage);

  public int getCurrentPage() {
    return mCurrentPage;
  }

  public abstract void setPresenter(OnboardingFragmentV4.Presenter presenter);

  public OnboardingFragmentV4.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setBackgroundColor(int backgroundColor);

  public int getBackgroundColor() {
    return mBackgroundColor;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component; all inflate variants
   * load R.layout.fragment_onboarding_v4.
   */
  @NonNull
  public static FragmentOnboardingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingV4Binding>inflateInternal(inflater, R.layout.fragment_onboarding_v4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingV4Binding>inflateInternal(inflater, R.layout.fragment_onboarding_v4, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingV4Binding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view as the root of fragment_onboarding_v4; the cast assumes view was
    // inflated from that layout.
    return (FragmentOnboardingV4Binding)bind(component, view, R.layout.fragment_onboarding_v4);
  }
}
