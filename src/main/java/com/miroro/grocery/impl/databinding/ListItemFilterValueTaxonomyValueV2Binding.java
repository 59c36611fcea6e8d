/*
 * Declares the typed binding for a taxonomy value row in a filter list. It exposes the item name
 * TextView and the separator View, plus six @Bindable inputs: children, sub-header selected, last
 * item, the FilterValue, the SelectableFilter and a selected flag. The setters are abstract and
 * are filled in by ListItemFilterValueTaxonomyValueV2BindingImpl, which pushes the values into the
 * views. The getters just return the stored fields. The static inflate and bind methods create or
 * attach an instance for the list_item_filter_value_taxonomy_value_v2 layout through
 * ViewDataBinding, using the default DataBindingComponent unless one is passed.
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
import com.miroro.grocery.schema.model.SelectableFilter;

public abstract class ListItemFilterValueTaxonomyValueV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView itemName;

  @NonNull
  public final View separator;

  @Bindable
  protected boolean mChildren;

  @Bindable
  protected boolean mFilterSubHeaderSelected;

  @Bindable
  protected boolean mLastItem;

  @Bindable
  protected Filter.FilterValue mValue;

  @Bindable
  protected SelectableFilter mFilter;

  @Bindable
  protected boolean mSelected;

  /**
   * Keeps the views found by the subclass; _localFieldCount tells ViewDataBinding how many
   * observable fields to watch.
   */
  protected ListItemFilterValueTaxonomyValueV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemName, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.separator = separator;
  }

  /**
   * The protected m-fields are written only by the subclass setters, so a getter returns the last
   * value set even before the views have been rebound.
   */
  public abstract void setChildren(boolean Children);

  public boolean getChildren() {
    return mChildren;
  }

  public abstract void setFilterSubHeaderSelected(boolean FilterSubHeaderSelected);

  public boolean getFilterSubHeaderSelected() {
    return mFilterSubHeaderSelected;
  }

  public abstract void setLastItem(boolean LastItem);

  public boolean getLastItem() {
    return mLastItem;
  }

  public abstract void setValue(@Nullable Filter.FilterValue Value);

  @Nullable
  public Filter.FilterValue getValue() {
    return mValue;
  }

  public abstract void setFilter(@Nullable SelectableFilter Filter);

  @Nullable
  public SelectableFilter getFilter() {
    return mFilter;
  }

  public abstract void setSelected(boolean Selected);

  public boolean getSelected() {
    return mSelected;
  }

  /**
   * attachToRoot follows LayoutInflater rules: the row is added to root only when it is true, but
   * root's layout params apply either way.
   */
  @NonNull
  public static ListItemFilterValueTaxonomyValueV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterValueTaxonomyValueV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterValueTaxonomyValueV2Binding>inflateInternal(inflater, R.layout.list_item_filter_value_taxonomy_value_v2, root, attachToRoot, component);
  }

  /**
   * With no parent, the row is inflated detached and gets no layout params from a parent.
   */
  @NonNull
  public static ListItemFilterValueTaxonomyValueV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterValueTaxonomyValueV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterValueTaxonomyValueV2Binding>inflateInternal(inflater, R.layout.list_item_filter_value_taxonomy_value_v2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ListItemFilterValueTaxonomyValueV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterValueTaxonomyValueV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemFilterValueTaxonomyValueV2Binding)bind(component, view, R.layout.list_item_filter_value_taxonomy_value_v2);
  }
}
