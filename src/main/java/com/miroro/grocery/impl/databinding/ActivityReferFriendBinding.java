/*
 * Gives typed access to the refer-a-friend layout: an included app bar, share-channel images, the
 * info and terms texts and a share button. It also holds two bindable click listeners. Subclasses
 * implement the listener setters, while the getters here return the stored fields. The static
 * inflate and bind overloads resolve R.layout.activity_refer_friend either with the default
 * component or with an explicit one.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

public abstract class ActivityReferFriendBinding extends ViewDataBinding {
  @NonNull
  public final AppbarDefaultBinding appbar;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView email;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button sharebutton;

  @NonNull
  public final ImageView sms;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final ImageView twitter;

  /**
   * This field is written only through setShareClickedListener in a subclass; the getter returns
   * it.
   */
  @Bindable
  protected View.OnClickListener mShareClickedListener;

  /**
   * This field is set through setTermsClickedListener; it is null until a listener is supplied.
   */
  @Bindable
  protected View.OnClickListener mTermsClickedListener;

  protected ActivityReferFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarDefaultBinding appbar, ImageView backgroundImage,
      ImageView email, ImageView facebook, TextView infoText, Button sharebutton, ImageView sms,
      TextView termsConditions, ImageView twitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Links the included app bar binding to this parent so its rebinds run within this binding's
    // pass.
    setContainedBinding(this.appbar);
    this.backgroundImage = backgroundImage;
    this.email = email;
    this.facebook = facebook;
    this.infoText = infoText;
    this.sharebutton = sharebutton;
    this.sms = sms;
    this.termsConditions = termsConditions;
    this.twitter = twitter;
  }

  /**
   * Implementations store the listener and schedule a rebind so that it reaches the share button.
   */
  public abstract void setShareClickedListener(@Nullable View.OnClickListener shareClickedListener);

  @Nullable
  public View.OnClickListener getShareClickedListener() {
    // Returns the last listener set, which may be null.
    return mShareClickedListener;
  }

  public abstract void setTermsClickedListener(
      @Nullable View.OnClickListener termsClickedListener);

  @Nullable
  public View.OnClickListener getTermsClickedListener() {
    return mTermsClickedListener;
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as false uses root only for layout parameters and does not add the
    // view.
    return ViewDataBinding.<ActivityReferFriendBinding>inflateInternal(inflater, R.layout.activity_refer_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityReferFriendBinding>inflateInternal(inflater, R.layout.activity_refer_friend, null, false, component);
  }

  public static ActivityReferFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is activity_refer_friend.
    return (ActivityReferFriendBinding)bind(component, view, R.layout.activity_refer_friend);
  }
}
