/*
 * Declares the typed handle for the suggestion list row: final fields for two image views and a
 * text view, plus static factories that inflate or bind the list_item_suggestion layout. The class
 * has no @Bindable field, so callers work with the view fields directly. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component unless another component is supplied.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

public abstract class ListItemSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyText;
  @NonNull
  public final TextView text;
  @NonNull
  public final ImageView type;

  /**
   * The views arrive already located and cast by the subclass, which passes zero local fields
   * because no model is observed.
   */
  protected ListItemSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView copyText, TextView text, ImageView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyText = copyText;
    this.text = text;
    this.type = type;
  }

  @NonNull
  public static ListItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<ListItemSuggestionBinding>inflateInternal(inflater, R.layout.list_item_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSuggestionBinding>inflateInternal(inflater, R.layout.list_item_suggestion, null, false, component);
  }

  @NonNull
  public static ListItemSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Nullable
  @Deprecated
  public static ListItemSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, then the view and layout id, as the base bind expects, and casts
    // the result to this type.
    return (ListItemSuggestionBinding)bind(component, view, R.layout.list_item_suggestion);
  }
}
