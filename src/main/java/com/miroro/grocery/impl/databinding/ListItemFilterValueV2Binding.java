/*
 * Declares the typed binding for a plain filter value row of the list_item_filter_value_v2 layout.
 * It exposes a CheckBox, the item name TextView, a RadioButton and a separator View, plus four
 * @Bindable inputs: the FilterValue, selected, last item and sort-by-type. The setters are
 * abstract, so a subclass must write these inputs into the views; the getters return the stored
 * fields. The static inflate and bind methods create or attach an instance through ViewDataBinding
 * and use DataBindingUtil's default component when none is given.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Filter;

public abstract class ListItemFilterValueV2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final View separator;

  @Bindable
  protected Filter.FilterValue mValue;

  @Bindable
  protected boolean mSelected;

  @Bindable
  protected boolean mLastItem;

  @Bindable
  protected boolean mIsSortByType;

  /**
   * Stores the four views handed in by the subclass; _localFieldCount is passed on as the number
   * of observable fields to track.
   */
  protected ListItemFilterValueV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, TextView itemName, RadioButton radioButton,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.itemName = itemName;
    this.radioButton = radioButton;
    this.separator = separator;
  }

  /**
   * Each getter returns whatever its setter last stored, independent of whether the views have
   * been rebound.
   */
  public abstract void setValue(@Nullable Filter.FilterValue Value);

  @Nullable
  public Filter.FilterValue getValue() {
    return mValue;
  }

  public abstract void setSelected(boolean Selected);

  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setLastItem(boolean LastItem);

  public boolean getLastItem() {
    return mLastItem;
  }

  public abstract void setIsSortByType(boolean IsSortByType);

  public boolean getIsSortByType() {
    return mIsSortByType;
  }

  /**
   * The row joins root only when attachToRoot is true; otherwise root just supplies layout params.
   */
  @NonNull
  public static ListItemFilterValueV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterValueV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterValueV2Binding>inflateInternal(inflater, R.layout.list_item_filter_value_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is returned detached.
   */
  @NonNull
  public static ListItemFilterValueV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterValueV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterValueV2Binding>inflateInternal(inflater, R.layout.list_item_filter_value_v2, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from list_item_filter_value_v2, using the
   * default component.
   */
  public static ListItemFilterValueV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterValueV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemFilterValueV2Binding)bind(component, view, R.layout.list_item_filter_value_v2);
  }
}
