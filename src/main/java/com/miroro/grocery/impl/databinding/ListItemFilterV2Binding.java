/*
 * Declares the typed binding for the list_item_filter_v2 layout: its separator, title and toggle
 * views, the expanded and filter variables, and static factories. The factory overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those end in
 * inflateInternal or bind with the same layout id, so every path yields a binding for that one
 * layout. Setters are abstract; the subclass stores values in mExpanded and mFilter, which the
 * getters return.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.SelectableFilter;

public abstract class ListItemFilterV2Binding extends ViewDataBinding {
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toggle;

  @Bindable
  protected boolean mExpanded;

  @Bindable
  protected SelectableFilter mFilter;

  /**
   * The view references are final and set once here, so callers can use them straight after
   * inflate or bind.
   */
  protected ListItemFilterV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, TextView title, ImageView toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.title = title;
    this.toggle = toggle;
  }

  public abstract void setExpanded(boolean expanded);

  public boolean getExpanded() {
    return this.mExpanded;
  }

  public abstract void setFilter(@Nullable SelectableFilter filter);

  @Nullable
  public SelectableFilter getFilter() {
    return this.mFilter;
  }

  @NonNull
  public static ListItemFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
    // new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   *             {@link ListItemFilterV2Binding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterV2Binding>inflateInternal(inflater, R.layout.list_item_filter_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ListItemFilterV2Binding#inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is not added anywhere until the
    // caller adds it.
    return ViewDataBinding.<ListItemFilterV2Binding>inflateInternal(inflater, R.layout.list_item_filter_v2, null, false, component);
  }

  @NonNull
  public static ListItemFilterV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ListItemFilterV2Binding#bind(android.view.View)}
   */
  @Deprecated
  public static ListItemFilterV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from list_item_filter_v2; the cast narrows the base
    // binding type that bind returns.
    return (ListItemFilterV2Binding)bind(component, view, R.layout.list_item_filter_v2);
  }
}
