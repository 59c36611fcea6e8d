/*
 * Declares the binding for the product carousel card layout: it holds the layout's FrameLayout
 * container and offers static inflate and bind factories. The three- and four-argument inflate
 * variants inflate list_item_product_carousel_card under an optional parent, while the one- and
 * two-argument ones inflate it detached. bind wraps a view that was already inflated from that
 * layout. Each overload without a component argument delegates to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent().
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

public abstract class ListItemProductCarouselCardBinding extends ViewDataBinding {

  protected ListItemProductCarouselCardBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout carouselContainer) {
    super(bindingComponent, root, localFieldCount);
    // This is the container for the carousel content, taken from the view slot the subclass maps
    // to it.
    this.carouselContainer = carouselContainer;
  }
  @NonNull
  public final FrameLayout carouselContainer;

  @NonNull
  public static ListItemProductCarouselCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemProductCarouselCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
    // card is added to root at once.
    return ViewDataBinding.<ListItemProductCarouselCardBinding>inflateInternal(inflater, R.layout.list_item_product_carousel_card, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ListItemProductCarouselCardBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemProductCarouselCardBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent
      ) {
    // A null parent with false inflates the card detached and without layout params from any
    // parent.
    return ViewDataBinding.<ListItemProductCarouselCardBinding>inflateInternal(inflater, R.layout.list_item_product_carousel_card, null, false, bindingComponent);
  }
  @NonNull
  public static ListItemProductCarouselCardBinding bind(@NonNull View view
      ) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemProductCarouselCardBinding bind(@NonNull View view, Object bindingComponent
      ) {
    // The cast relies on view being the root of a list_item_product_carousel_card layout.
    return (ListItemProductCarouselCardBinding)bind(bindingComponent, view, R.layout.list_item_product_carousel_card);
  }
}
