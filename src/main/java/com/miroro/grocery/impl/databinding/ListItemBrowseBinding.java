/*
 * Declares the typed binding for list_item_browse. It holds one public description TextView plus
 * bindable title and image URL strings, whose setters a subclass implements. The static inflate
 * and bind helpers return a populated binding for that layout, and callers then set the title and
 * image URL to fill the row.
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

public abstract class ListItemBrowseBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * Stored title; the implementation writes it into the description TextView, because there is no
   * separate title view.
   */
  @Bindable
  protected String mTitle;

  /**
   * Image URL handed to the image loader on rebind; it is null until set.
   */
  @Bindable
  protected String mImageUrl;

  protected ListItemBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  /**
   * Each setter in the implementation marks its own dirty bit, so a title change does not reload
   * the image, and the reverse holds too.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ListItemBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit binding component; the others pass the default
    // one.
    return ViewDataBinding.<ListItemBrowseBinding>inflateInternal(inflater, R.layout.list_item_browse, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBrowseBinding>inflateInternal(inflater, R.layout.list_item_browse, null, false, component);
  }

  public static ListItemBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_browse.
    return (ListItemBrowseBinding)bind(component, view, R.layout.list_item_browse);
  }
}
