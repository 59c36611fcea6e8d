/*
 * Declares the typed binding for the list_item_filter_value layout. It exposes the count TextView,
 * two bindable variables (value and selected) and static factories for inflating or wrapping the
 * layout. The overloads without a component use DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those pass the same layout id to inflateInternal or bind. Getters
 * return the fields that the subclass's setters store.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Filter;

public abstract class ListItemFilterValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView listItemFilterCount;

  @Bindable
  protected Filter.FilterValue mValue;

  @Bindable
  protected boolean mSelected;

  /**
   * listItemFilterCount is the only view made public; the other bound views stay private in the
   * subclass.
   */
  protected ListItemFilterValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listItemFilterCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemFilterCount = listItemFilterCount;
  }

  public abstract void setValue(@Nullable Filter.FilterValue value);

  @Nullable
  public Filter.FilterValue getValue() {
    return this.mValue;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return this.mSelected;
  }

  @NonNull
  public static ListItemFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   *             {@link ListItemFilterValueBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and attachToRoot decides whether the view is also added to
    // root.
    return ViewDataBinding.<ListItemFilterValueBinding>inflateInternal(inflater, R.layout.list_item_filter_value, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ListItemFilterValueBinding#inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached view that the caller must add itself.
    return ViewDataBinding.<ListItemFilterValueBinding>inflateInternal(inflater, R.layout.list_item_filter_value, null, false, component);
  }

  @NonNull
  public static ListItemFilterValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ListItemFilterValueBinding#bind(android.view.View)}
   */
  @Deprecated
  public static ListItemFilterValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_filter_value; the result is cast to this binding type.
    return (ListItemFilterValueBinding)bind(component, view, R.layout.list_item_filter_value);
  }
}
