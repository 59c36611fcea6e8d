/*
 * Abstract binding for the product_carousel layout. It exposes five named child views as public
 * final fields and holds three bindable variables: the carousel view model, and click listeners
 * for the view-all link and the retry button. The view fields are fixed in the constructor from
 * views the subclass finds in the inflated tree. The variables change only through the abstract
 * setters the subclass implements, and each setter schedules a rebind. Static inflate and bind
 * overloads resolve to that subclass through the runtime, using the layout id.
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
 * Binding for product_carousel: a titled row of product tiles with its view-all link, progress bar and retry button.
 */
@SuppressWarnings("unchecked")
public abstract class ProductCarouselBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The public view fields are assigned once in the constructor and are annotated non-null.
   */
  @NonNull
  public final com.miroro.grocery.screen.common.CarouselView carouselView;
  @NonNull
  public final android.widget.FrameLayout content;
  @NonNull
  public final android.widget.ProgressBar loading;
  @NonNull
  public final android.widget.TextView productCarouselHeaderViewall;
  @NonNull
  public final android.widget.TextView title;
  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected com.miroro.grocery.screen.common.ProductCarouselViewModel mModel;
  /**
   * Stored by the subclass setter. A null listener is passed on as null on the next rebind, which
   * removes click handling from the target views.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnMoreClickListener;
  @Bindable
  protected android.view.View.OnClickListener mOnRetryClickListener;

  protected ProductCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miroro.grocery.screen.common.CarouselView carouselView,
      android.widget.FrameLayout content,
      android.widget.ProgressBar loading,
      android.widget.TextView productCarouselHeaderViewall,
      android.widget.TextView title) {
    // The base constructor must run before the fields are assigned. The field values come from the
    // subclass's slot array.
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselView = carouselView;
    this.content = content;
    this.loading = loading;
    this.productCarouselHeaderViewall = productCarouselHeaderViewall;
    this.title = title;
  }

  public abstract void setModel(@Nullable com.miroro.grocery.screen.common.ProductCarouselViewModel Model);

  @Nullable
  public com.miroro.grocery.screen.common.ProductCarouselViewModel getModel() {
    return mModel;
  }

  /**
   * The subclass applies this single listener to both the view-all text and its arrow image.
   */
  public abstract void setOnMoreClickListener(@Nullable android.view.View.OnClickListener OnMoreClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnMoreClickListener() {
    return mOnMoreClickListener;
  }

  /**
   * The subclass applies this listener to the retry button.
   */
  public abstract void setOnRetryClickListener(@Nullable android.view.View.OnClickListener OnRetryClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnRetryClickListener() {
    return mOnRetryClickListener;
  }

  @NonNull
  public static ProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return androidx.databinding.ViewDataBinding.<ProductCarouselBinding>inflateInternal(inflater, R.layout.product_carousel, root, attachToRoot, component);
  }
  @NonNull
  public static ProductCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return androidx.databinding.ViewDataBinding.<ProductCarouselBinding>inflateInternal(inflater, R.layout.product_carousel, null, false, component);
  }
  public static ProductCarouselBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ProductCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a product_carousel layout.
    return (ProductCarouselBinding)bind(component, view, R.layout.product_carousel);
  }
}
