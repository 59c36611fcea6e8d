/*
 * Holds typed references to the fragment_department views listView, notFound and progress, and
 * offers static factories that inflate that layout or bind an existing view to it. The public
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated Object-typed ones, which pass the layout id to ViewDataBinding. The concrete subclass
 * built for the layout supplies the views through the protected constructor.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for fragment_department: the department list, its progress bar and the error view with its retry button.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentDepartmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;
  @NonNull
  public final android.widget.LinearLayout notFound;
  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the three views are kept in
   * final fields and are never reassigned.
   */
  protected FragmentDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView listView,
      android.widget.LinearLayout notFound,
      android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.notFound = notFound;
    this.progress = progress;
  }

  @NonNull
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentDepartmentBinding>inflateInternal(inflater, R.layout.fragment_department, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, so the caller must
    // add getRoot() to a container itself.
    return androidx.databinding.ViewDataBinding.<FragmentDepartmentBinding>inflateInternal(inflater, R.layout.fragment_department, null, false, component);
  }
  public static FragmentDepartmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view.
    return (FragmentDepartmentBinding)bind(component, view, R.layout.fragment_department);
  }
}
