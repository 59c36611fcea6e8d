/*
 * Declares the filter row binding: three child views exposed as final fields, four bindable inputs
 * (a SelectableFilter, expanded and showClear flags, and a clear-click listener) and static
 * factories for list_item_filter. The setters are abstract, so how each input reaches subtitle,
 * title and toggle is left to the implementing class. The getters only return the protected
 * fields.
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

public abstract class ListItemFilterBinding extends ViewDataBinding {
  /**
   * Null until a value is assigned; getFilter returns it unchanged.
   */
  @Bindable
  protected SelectableFilter mFilter;

  @Bindable
  protected boolean mExpanded;

  @Bindable
  protected boolean mShowClear;

  @Bindable
  protected View.OnClickListener mClearClicked;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toggle;

  /**
   * The implementing constructor passes in the three views; they are assigned once here and never
   * reassigned.
   */
  protected ListItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle, TextView title, ImageView toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
    this.toggle = toggle;
  }

  public abstract void setFilter(@Nullable SelectableFilter filter);

  public SelectableFilter getFilter() {
    return mFilter;
  }

  public abstract void setExpanded(boolean expanded);

  public boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setShowClear(boolean showClear);

  public boolean getShowClear() {
    return mShowClear;
  }

  public abstract void setClearClicked(@Nullable View.OnClickListener clearClicked);

  public View.OnClickListener getClearClicked() {
    return mClearClicked;
  }

  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. root supplies layout params, and attachToRoot decides
    // whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All factory overloads end up with the same layout id, either here or in bind below.
    return ViewDataBinding.<ListItemFilterBinding>inflateInternal(inflater, R.layout.list_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row is returned detached and its layout_ attributes
    // are not resolved against one.
    return ViewDataBinding.<ListItemFilterBinding>inflateInternal(inflater, R.layout.list_item_filter, null, false, component);
  }

  @NonNull
  public static ListItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for the list_item_filter id.
    return (ListItemFilterBinding)bind(component, view, R.layout.list_item_filter);
  }
}
