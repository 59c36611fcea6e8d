/*
 * Gives typed access to the four named views of the onboarding_logo layout and creates bindings
 * for it, either by inflating the layout or by wrapping a root view that is already inflated. Each
 * factory settles on a binding component, using DataBindingUtil's default when none is passed, and
 * hands the layout id to ViewDataBinding, which builds the concrete subclass. The view fields are
 * set once by the constructor and never reassigned.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for onboarding_logo: the logo, slogan and backdrop that the onboarding hands over to the sign-in screen.
 */
@SuppressWarnings("unchecked")
public abstract class OnboardingLogoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.View background;
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final android.view.View placeholderForm;
  @NonNull
  public final android.widget.TextView slogan;

  /**
   * Subclasses pass in the views they have already located; _localFieldCount tells the superclass
   * how many observable objects the binding can watch.
   */
  protected OnboardingLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View background,
      android.widget.ImageView image,
      android.view.View placeholderForm,
      android.widget.TextView slogan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.image = image;
    this.placeholderForm = placeholderForm;
    this.slogan = slogan;
  }

  @NonNull
  public static OnboardingLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OnboardingLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<OnboardingLogoBinding>inflateInternal(inflater, R.layout.onboarding_logo, root, attachToRoot, component);
  }
  @NonNull
  public static OnboardingLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OnboardingLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return androidx.databinding.ViewDataBinding.<OnboardingLogoBinding>inflateInternal(inflater, R.layout.onboarding_logo, null, false, component);
  }
  public static OnboardingLogoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static OnboardingLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binder mapper pick the class to build, so the cast holds only when
    // view is the root of an onboarding_logo layout.
    return (OnboardingLogoBinding)bind(component, view, R.layout.onboarding_logo);
  }
}
