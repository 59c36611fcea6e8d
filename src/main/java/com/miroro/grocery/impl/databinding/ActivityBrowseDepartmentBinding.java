/*
 * Gives typed handles to the views of activity_browse_department: the drawer, the included filter
 * panel's binding, the pager, the tab strip and the toolbar, plus static entry points that inflate
 * the layout or attach to an existing view. Overloads without a component fetch DataBindingUtil's
 * default component and pass it to the deprecated overload of the same shape, and only those
 * overloads name the layout id. The constructor stores the views a concrete subclass has already
 * found.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for activity_browse_department: toolbar, aisle tabs and pager, and the filter drawer.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityBrowseDepartmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
  /**
   * This is the binding of an included layout, not a view. Its views are reached through it.
   */
  @NonNull
  public final com.miroro.grocery.impl.databinding.FilterViewBinding filterView;
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityBrowseDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      com.miroro.grocery.impl.databinding.FilterViewBinding filterView,
      androidx.viewpager.widget.ViewPager pager,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.filterView = filterView;
    // Only filterView is registered as contained, because the other fields are plain views with no
    // binding of their own.
    setContainedBinding(this.filterView);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBrowseDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller never has to pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBrowseDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates by layout id and, when root is non-null and attachToRoot is true,
    // adds the result to root.
    return androidx.databinding.ViewDataBinding.<ActivityBrowseDepartmentBinding>inflateInternal(inflater, R.layout.activity_browse_department, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityBrowseDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBrowseDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached, and its layout params are not taken from any
    // parent.
    return androidx.databinding.ViewDataBinding.<ActivityBrowseDepartmentBinding>inflateInternal(inflater, R.layout.activity_browse_department, null, false, component);
  }
  public static ActivityBrowseDepartmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityBrowseDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the cast holds only when view is the root of an
    // activity_browse_department inflation.
    return (ActivityBrowseDepartmentBinding)bind(component, view, R.layout.activity_browse_department);
  }
}
