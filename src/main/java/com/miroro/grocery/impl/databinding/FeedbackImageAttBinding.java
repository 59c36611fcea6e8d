/*
 * Abstract base for the single-image feedback attachment layout, which exposes no view fields and
 * declares no variables. Its static factories either inflate feedback_image_att or bind an
 * existing view. Each overload that lacks a component fills in DataBindingUtil's default and
 * delegates to the deprecated Object-taking version.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for feedback_image_att: one picture attached to feedback.
 */
@SuppressWarnings("unchecked")
public abstract class FeedbackImageAttBinding extends androidx.databinding.ViewDataBinding {

  protected FeedbackImageAttBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the observable slot count straight to ViewDataBinding; no views are kept here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FeedbackImageAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated image view is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FeedbackImageAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FeedbackImageAttBinding>inflateInternal(inflater, R.layout.feedback_image_att, root, attachToRoot, component);
  }
  @NonNull
  public static FeedbackImageAttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FeedbackImageAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the view itself.
    return androidx.databinding.ViewDataBinding.<FeedbackImageAttBinding>inflateInternal(inflater, R.layout.feedback_image_att, null, false, component);
  }
  public static FeedbackImageAttBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeedbackImageAttBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library create the matching binding for this view.
    return (FeedbackImageAttBinding)bind(component, view, R.layout.feedback_image_att);
  }
}
