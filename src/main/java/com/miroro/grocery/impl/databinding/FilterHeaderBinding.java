/*
 * Abstract base for the filter header layout, exposing the item-count text view and the refine
 * button. It also declares five bindable values: a click listener, a sorting flag, a visibility
 * value, and the product and filter counts. The setters are abstract, so the concrete subclass
 * decides how each value reaches the views, while the getters here only read the protected fields
 * it writes. Static factories inflate filter_header or bind an existing view, filling in the
 * default component where none is given.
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
 * Binding for filter_header: the item count and the refine button of a product list.
 */
@SuppressWarnings("unchecked")
public abstract class FilterHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemsCount;
  @NonNull
  public final android.widget.Button refine;
  /**
   * Bindable fields hold Java defaults (null, false and 0) until a subclass setter stores a value.
   */
  @Bindable
  protected android.view.View.OnClickListener mFilterClicked;
  @Bindable
  protected boolean mHasSorting;
  @Bindable
  protected int mVisibility;
  @Bindable
  protected int mProductCount;
  @Bindable
  protected int mFilterCount;

  protected FilterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemsCount,
      android.widget.Button refine) {
    // Stores the two views passed in by the subclass once ViewDataBinding has been set up with the
    // observable slot count.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsCount = itemsCount;
    this.refine = refine;
  }

  public abstract void setFilterClicked(@Nullable android.view.View.OnClickListener FilterClicked);

  @Nullable
  public android.view.View.OnClickListener getFilterClicked() {
    // Returns the stored listener, or null if none has been set.
    return mFilterClicked;
  }

  public abstract void setHasSorting(boolean HasSorting);

  public boolean getHasSorting() {
    return mHasSorting;
  }

  public abstract void setVisibility(int Visibility);

  /**
   * Reads only the stored mVisibility, not the root view's actual visibility, and gives 0 before
   * any setter call.
   */
  public int getVisibility() {
    return mVisibility;
  }

  public abstract void setProductCount(int ProductCount);

  public int getProductCount() {
    return mProductCount;
  }

  public abstract void setFilterCount(int FilterCount);

  public int getFilterCount() {
    // Returns the last filter count stored by the subclass.
    return mFilterCount;
  }

  @NonNull
  public static FilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FilterHeaderBinding>inflateInternal(inflater, R.layout.filter_header, root, attachToRoot, component);
  }
  @NonNull
  public static FilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, so the caller places the view.
    return androidx.databinding.ViewDataBinding.<FilterHeaderBinding>inflateInternal(inflater, R.layout.filter_header, null, false, component);
  }
  public static FilterHeaderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FilterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library create the filter header binding for this view.
    return (FilterHeaderBinding)bind(component, view, R.layout.filter_header);
  }
}
