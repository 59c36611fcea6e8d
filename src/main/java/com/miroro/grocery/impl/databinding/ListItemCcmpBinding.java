/*
 * Declares the binding type for the list_item_ccmp layout, which holds a ViewPager and a TabLayout
 * of dots. Static factories either inflate that layout or attach to a view that is already
 * inflated. Each factory without a component argument passes DataBindingUtil's default component
 * to its deprecated overload. That overload hands R.layout.list_item_ccmp to ViewDataBinding, so
 * the layout id decides which binding is built.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for list_item_ccmp: the pager of promotional pictures on a department page.
 */
@SuppressWarnings("unchecked")
public abstract class ListItemCcmpBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Tab strip that serves as the pager's dot indicator; it is assigned once, in the constructor.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout listItemCcmpDots;

  /**
   * Pager of pictures; it is assigned once, in the constructor.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager listItemCcmpViewPager;

  protected ListItemCcmpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout listItemCcmpDots,
      androidx.viewpager.widget.ViewPager listItemCcmpViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemCcmpDots = listItemCcmpDots;
    this.listItemCcmpViewPager = listItemCcmpViewPager;
  }

  /**
   * When attachToRoot is true, root must be non-null to receive the inflated view; pass false to
   * size the view against root without adding it.
   */
  @NonNull
  public static ListItemCcmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes the component as Object; the layout id, not the class, selects the layout that is
   * inflated.
   */
  @NonNull
  @Deprecated
  public static ListItemCcmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemCcmpBinding>inflateInternal(inflater, R.layout.list_item_ccmp, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemCcmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemCcmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemCcmpBinding>inflateInternal(inflater, R.layout.list_item_ccmp, null, false, component);
  }
  /**
   * Binds a view already inflated from list_item_ccmp, using the default component.
   */
  public static ListItemCcmpBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemCcmpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from list_item_ccmp, whose layout id is passed alongside
    // it.
    return (ListItemCcmpBinding)bind(component, view, R.layout.list_item_ccmp);
  }
}
