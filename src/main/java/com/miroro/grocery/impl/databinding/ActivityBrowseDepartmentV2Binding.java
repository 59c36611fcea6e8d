/*
 * Gives typed handles to the views of activity_browse_department_v2: the drawer, the included
 * FilterViewV2Binding, the pager, the tab strip and the toolbar, plus static entry points that
 * create or attach the binding. Each overload without a component takes DataBindingUtil's default
 * component and calls the deprecated overload of the same shape, which alone names the layout id.
 * The constructor keeps the views a concrete subclass has found and links the filter panel binding
 * to this one.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for activity_browse_department_v2: toolbar, aisle tabs and pager, and the filter drawer.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityBrowseDepartmentV2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
  /**
   * Its type is FilterViewV2Binding, so code that expects the other filter binding type does not
   * fit here.
   */
  @NonNull
  public final com.miroro.grocery.impl.databinding.FilterViewV2Binding filterView;
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityBrowseDepartmentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      com.miroro.grocery.impl.databinding.FilterViewV2Binding filterView,
      androidx.viewpager.widget.ViewPager pager,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.filterView = filterView;
    // filterView is the only field with a binding of its own, so it alone is registered as
    // contained.
    setContainedBinding(this.filterView);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBrowseDepartmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBrowseDepartmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root.
    return androidx.databinding.ViewDataBinding.<ActivityBrowseDepartmentV2Binding>inflateInternal(inflater, R.layout.activity_browse_department_v2, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityBrowseDepartmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBrowseDepartmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets an unattached root and must add
    // it somewhere.
    return androidx.databinding.ViewDataBinding.<ActivityBrowseDepartmentV2Binding>inflateInternal(inflater, R.layout.activity_browse_department_v2, null, false, component);
  }
  public static ActivityBrowseDepartmentV2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityBrowseDepartmentV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by activity_browse_department_v2, so view should be the root of that layout for the
    // cast to succeed.
    return (ActivityBrowseDepartmentV2Binding)bind(component, view, R.layout.activity_browse_department_v2);
  }
}
