/*
 * Declares the binding for the onboarding_page layout, which exposes no named views and holds one
 * ContentPageViewModel. The static factories inflate the layout or wrap an existing root and let
 * ViewDataBinding build the concrete class. setModel is left to that class, which stores the model
 * in mModel and schedules the rebind that puts its texts on the views.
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
 * Binding for onboarding_page: the headline and text of one onboarding page.
 */
@SuppressWarnings("unchecked")
public abstract class OnboardingPageBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.miroro.grocery.screen.onboarding.OnboardingPagerAdapter.ContentPageViewModel mModel;

  protected OnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.miroro.grocery.screen.onboarding.OnboardingPagerAdapter.ContentPageViewModel Model);

  @Nullable
  public com.miroro.grocery.screen.onboarding.OnboardingPagerAdapter.ContentPageViewModel getModel() {
    // Returns the last model given to setModel, or null if none was.
    return mModel;
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller passes none.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<OnboardingPageBinding>inflateInternal(inflater, R.layout.onboarding_page, root, attachToRoot, component);
  }
  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return androidx.databinding.ViewDataBinding.<OnboardingPageBinding>inflateInternal(inflater, R.layout.onboarding_page, null, false, component);
  }
  public static OnboardingPageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static OnboardingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which class to build; the cast holds only for an
    // onboarding_page root.
    return (OnboardingPageBinding)bind(component, view, R.layout.onboarding_page);
  }
}
