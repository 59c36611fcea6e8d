/*
 * Declares the favorites-department row binding, with three bindable inputs (a FavoriteDepartment
 * model, the row's int position and a department click listener) and static factories for
 * list_item_favorites_department. The setters are abstract. ListItemFavoritesDepartmentBindingImpl
 * implements them by storing into these protected fields, marking a dirty bit and requesting a
 * rebind. Its click callback reads all three together and passes the model, the clicked view and
 * the position to the listener.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.start.FavoriteDepartment;
import com.miroro.grocery.screen.start.FavoritesDepartmentsAdapter;

public abstract class ListItemFavoritesDepartmentBinding extends ViewDataBinding {
  @Bindable
  protected FavoriteDepartment mModel;

  @Bindable
  protected int mPosition;

  @Bindable
  protected FavoritesDepartmentsAdapter.OnDepartmentClickListener mDepartmentClickListener;

  protected ListItemFavoritesDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable FavoriteDepartment model);

  @Nullable
  public FavoriteDepartment getModel() {
    return mModel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setDepartmentClickListener(
      @Nullable FavoritesDepartmentsAdapter.OnDepartmentClickListener departmentClickListener);

  @Nullable
  public FavoritesDepartmentsAdapter.OnDepartmentClickListener getDepartmentClickListener() {
    return mDepartmentClickListener;
  }

  @NonNull
  public static ListItemFavoritesDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFavoritesDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. With false and a non-null root, the row is returned
    // detached but still gets layout params from root.
    return ViewDataBinding.<ListItemFavoritesDepartmentBinding>inflateInternal(inflater, R.layout.list_item_favorites_department, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFavoritesDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFavoritesDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and its layout_ attributes are not resolved
    // against one.
    return ViewDataBinding.<ListItemFavoritesDepartmentBinding>inflateInternal(inflater, R.layout.list_item_favorites_department, null, false, component);
  }

  @NonNull
  public static ListItemFavoritesDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFavoritesDepartmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (ListItemFavoritesDepartmentBinding)bind(component, view, R.layout.list_item_favorites_department);
  }
}
