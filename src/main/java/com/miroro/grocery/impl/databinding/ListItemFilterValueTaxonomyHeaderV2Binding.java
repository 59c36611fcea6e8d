/*
 * Declares the typed binding for the list_item_filter_value_taxonomy_header_v2 layout. It exposes
 * the headerButton and title views and three bindable variables: the title string, a selected flag
 * and a click listener. The static factories either inflate that layout or wrap an existing view.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which name the same layout id. Setters are abstract, and the getters return the
 * protected fields that implementations store.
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

public abstract class ListItemFilterValueTaxonomyHeaderV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView headerButton;

  @NonNull
  public final TextView title;

  /**
   * mTitle holds the bound string, separate from the title view field below it.
   */
  @Bindable
  protected String mTitle;

  /**
   * Stores the subHeaderSelected variable; getSubHeaderSelected returns it as last set.
   */
  @Bindable
  protected boolean mSubHeaderSelected;

  /**
   * Stores the subHeaderClicked listener; it is null until a caller sets one.
   */
  @Bindable
  protected View.OnClickListener mSubHeaderClicked;

  /**
   * The two views are assigned once here as final fields, so they are usable as soon as inflate or
   * bind returns.
   */
  protected ListItemFilterValueTaxonomyHeaderV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerButton = headerButton;
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return this.mTitle;
  }

  public abstract void setSubHeaderSelected(boolean subHeaderSelected);

  public boolean getSubHeaderSelected() {
    return this.mSubHeaderSelected;
  }

  public abstract void setSubHeaderClicked(@Nullable View.OnClickListener subHeaderClicked);

  @Nullable
  public View.OnClickListener getSubHeaderClicked() {
    return this.mSubHeaderClicked;
  }

  @NonNull
  public static ListItemFilterValueTaxonomyHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot controls whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   *             {@link ListItemFilterValueTaxonomyHeaderV2Binding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemFilterValueTaxonomyHeaderV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths reach inflateInternal with this layout id, so every path gives the same
    // binding type.
    return ViewDataBinding.<ListItemFilterValueTaxonomyHeaderV2Binding>inflateInternal(inflater, R.layout.list_item_filter_value_taxonomy_header_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterValueTaxonomyHeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   *             {@link ListItemFilterValueTaxonomyHeaderV2Binding#inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemFilterValueTaxonomyHeaderV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached and the caller must add it.
    return ViewDataBinding.<ListItemFilterValueTaxonomyHeaderV2Binding>inflateInternal(inflater, R.layout.list_item_filter_value_taxonomy_header_v2, null, false, component);
  }

  @NonNull
  public static ListItemFilterValueTaxonomyHeaderV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   *             {@link ListItemFilterValueTaxonomyHeaderV2Binding#bind(android.view.View)}
   */
  @Deprecated
  public static ListItemFilterValueTaxonomyHeaderV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from this layout; the result of bind is cast to this type.
    return (ListItemFilterValueTaxonomyHeaderV2Binding)bind(component, view, R.layout.list_item_filter_value_taxonomy_header_v2);
  }
}
