/*
 * Declares the views and bindable variables of the filter_header_v2 layout and the static
 * factories that inflate it or attach it to an existing view. The setters are abstract, and the
 * getters return the protected fields that hold each variable. Every inflate and bind overload
 * ends in a ViewDataBinding call keyed by R.layout.filter_header_v2, so the data binding library
 * picks the concrete binding for that layout. Each non-deprecated overload passes
 * DataBindingUtil's default component to its deprecated counterpart.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.common.filter.ClearFilterListener;
import com.miroro.grocery.screen.search.FilterListener;
import com.miroro.grocery.view.filter.TagsView;
import com.miroro.grocery.view.filter.ValueContainer;

import java.util.List;

public abstract class FilterHeaderV2Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button refine;

  @NonNull
  public final View separator;

  @NonNull
  public final View shadow;

  /**
   * Receives the tag list and the clear, filter and reset listeners from the subclass's bindings.
   */
  @NonNull
  public final TagsView tags;

  @NonNull
  public final TextView textItemsCount;

  /**
   * The bindable fields are read by the getters below without any locking, and start at Java
   * defaults of null, false or 0 until a setter stores a value.
   */
  @Bindable
  protected ClearFilterListener mClearFilterListener;

  @Bindable
  protected FilterListener mFilterListener;

  @Bindable
  protected boolean mHasSorting;

  @Bindable
  protected int mProductCount;

  @Bindable
  protected int mFilterCount;

  @Bindable
  protected List<ValueContainer> mTagsList;

  @Bindable
  protected OnClickListener mFilterClicked;

  @Bindable
  protected int mVisibility;

  @Bindable
  protected OnClickListener mResetClicked;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments are
   * stored as given.
   */
  protected FilterHeaderV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Button refine, View separator, View shadow, TagsView tags,
      TextView textItemsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.refine = refine;
    this.separator = separator;
    this.shadow = shadow;
    this.tags = tags;
    this.textItemsCount = textItemsCount;
  }

  /**
   * Setters are left to the subclass. Each getter here returns whatever its matching field last
   * held.
   */
  public abstract void setClearFilterListener(@Nullable ClearFilterListener clearFilterListener);

  @Nullable
  public ClearFilterListener getClearFilterListener() {
    return mClearFilterListener;
  }

  public abstract void setFilterListener(@Nullable FilterListener filterListener);

  @Nullable
  public FilterListener getFilterListener() {
    return mFilterListener;
  }

  public abstract void setHasSorting(boolean hasSorting);

  public boolean getHasSorting() {
    return mHasSorting;
  }

  public abstract void setProductCount(int productCount);

  public int getProductCount() {
    return mProductCount;
  }

  public abstract void setFilterCount(int filterCount);

  public int getFilterCount() {
    return mFilterCount;
  }

  public abstract void setTagsList(@Nullable List<ValueContainer> tagsList);

  @Nullable
  public List<ValueContainer> getTagsList() {
    return mTagsList;
  }

  public abstract void setFilterClicked(@Nullable OnClickListener filterClicked);

  @Nullable
  public OnClickListener getFilterClicked() {
    return mFilterClicked;
  }

  public abstract void setVisibility(int visibility);

  public int getVisibility() {
    return mVisibility;
  }

  public abstract void setResetClicked(@Nullable OnClickListener resetClicked);

  @Nullable
  public OnClickListener getResetClicked() {
    return mResetClicked;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FilterHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterHeaderV2Binding>inflateInternal(inflater, R.layout.filter_header_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static FilterHeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterHeaderV2Binding>inflateInternal(inflater, R.layout.filter_header_v2, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, looking up the binding registered for filter_header_v2.
   */
  @NonNull
  public static FilterHeaderV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterHeaderV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.filter_header_v2 being a
    // FilterHeaderV2Binding.
    return (FilterHeaderV2Binding)bind(component, view, R.layout.filter_header_v2);
  }
}
