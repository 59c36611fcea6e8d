/*
 * Abstract binding for the about_list_entry layout, with two bindable variables: a title string
 * and a click listener. No views are exposed as fields; the concrete subclass keeps the single
 * root view privately. The static inflate and bind overloads pass the about_list_entry layout id
 * to ViewDataBinding. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.miroro.grocery.impl.R;

/**
 * Binding for about_list_entry: a clickable row showing title.
 */
@SuppressWarnings("unchecked")
public abstract class AboutListEntryBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The text shown by the row. It is set only through the subclass setter and read back by
   * getTitle.
   */
  @Bindable
  protected java.lang.String mTitle;
  /**
   * The listener attached to the row. A null value is bound like any other value.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The constructor receives no view arguments because the layout has no views with ids.
   */
  protected AboutListEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record the title and request a rebind, so the text updates on the next binding
   * pass.
   */
  public abstract void setTitle(@Nullable java.lang.String Title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * Like setTitle, but it marks only the listener as changed, so the title text is not rewritten.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static AboutListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AboutListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return androidx.databinding.ViewDataBinding.<AboutListEntryBinding>inflateInternal(inflater, R.layout.about_list_entry, root, attachToRoot, component);
  }
  @NonNull
  public static AboutListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component through to the two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AboutListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the row to a list or container.
    return androidx.databinding.ViewDataBinding.<AboutListEntryBinding>inflateInternal(inflater, R.layout.about_list_entry, null, false, component);
  }
  public static AboutListEntryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static AboutListEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an about_list_entry layout for the cast and lookup to succeed.
    return (AboutListEntryBinding)bind(component, view, R.layout.about_list_entry);
  }
}
