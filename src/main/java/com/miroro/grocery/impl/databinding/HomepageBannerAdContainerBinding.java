/*
 * Declares the typed binding for the home banner ad layout, exposing the ad view and its container
 * frame as fixed fields set by the implementing class. The static inflate and bind overloads all
 * pass this layout's resource id to ViewDataBinding, defaulting the component to DataBindingUtil's
 * when none is given, and no binding variables are declared.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for homepage_banner_ad_container: the home banner ad view and the frame that shows it.
 */
@SuppressWarnings("unchecked")
public abstract class HomepageBannerAdContainerBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final com.google.android.gms.ads.doubleclick.PublisherAdView adView;
  @NonNull
  public final android.widget.FrameLayout homeAdViewContainer;

  /**
   * Views arrive already located by the implementing class, ad view first, then container.
   */
  protected HomepageBannerAdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.gms.ads.doubleclick.PublisherAdView adView,
      android.widget.FrameLayout homeAdViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.homeAdViewContainer = homeAdViewContainer;
  }

  @NonNull
  public static HomepageBannerAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomepageBannerAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<HomepageBannerAdContainerBinding>inflateInternal(inflater, R.layout.homepage_banner_ad_container, root, attachToRoot, component);
  }
  @NonNull
  public static HomepageBannerAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomepageBannerAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return androidx.databinding.ViewDataBinding.<HomepageBannerAdContainerBinding>inflateInternal(inflater, R.layout.homepage_banner_ad_container, null, false, component);
  }
  public static HomepageBannerAdContainerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static HomepageBannerAdContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for view under this layout id to this type.
    return (HomepageBannerAdContainerBinding)bind(component, view, R.layout.homepage_banner_ad_container);
  }
}
