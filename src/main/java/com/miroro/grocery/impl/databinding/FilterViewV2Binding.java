/*
 * Abstract binding for the filter_view_v2 layout, holding its six views as final fields and seven
 * bindable values that back the getters. Setters are abstract, and a subclass turns them into view
 * updates. The static inflate and bind overloads fall back to the default binding component and
 * delegate to the Object-component versions, which create or attach the binding for
 * filter_view_v2.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.browse.feature.FilterData;
import com.miroro.grocery.view.filter.FilterView;

public abstract class FilterViewV2Binding extends ViewDataBinding {
  @NonNull
  public final Button clearAll;

  @NonNull
  public final Button done;

  @NonNull
  public final FilterView filterView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView textItemsCount;

  /**
   * Protected so a subclass setter can write it directly; each getter returns the field unchanged.
   */
  @Bindable
  protected boolean mPadStatusBar;

  @Bindable
  protected FilterData mData;

  @Bindable
  protected View.OnClickListener mResetClicked;

  @Bindable
  protected View.OnClickListener mDoneClicked;

  @Bindable
  protected FilterView.OnValueSelectedListener mFilterValueSelected;

  /**
   * An int, so it reads as 0 until setProductCount is called.
   */
  @Bindable
  protected int mProductCount;

  @Bindable
  protected String mSearchQueryText;

  /**
   * The views arrive already looked up and are stored once; _localFieldCount passes to the base
   * class as the number of observed fields.
   */
  protected FilterViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clearAll, Button done, FilterView filterView, RecyclerView listView, View shadow,
      TextView textItemsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAll = clearAll;
    this.done = done;
    this.filterView = filterView;
    this.listView = listView;
    this.shadow = shadow;
    this.textItemsCount = textItemsCount;
  }

  /**
   * Each abstract setter is expected to store its value so the matching getter returns it.
   */
  public abstract void setPadStatusBar(boolean padStatusBar);

  public boolean getPadStatusBar() {
    return mPadStatusBar;
  }

  public abstract void setData(@Nullable FilterData data);

  public FilterData getData() {
    return mData;
  }

  public abstract void setResetClicked(@Nullable View.OnClickListener resetClicked);

  public View.OnClickListener getResetClicked() {
    return mResetClicked;
  }

  public abstract void setDoneClicked(@Nullable View.OnClickListener doneClicked);

  public View.OnClickListener getDoneClicked() {
    return mDoneClicked;
  }

  public abstract void setFilterValueSelected(
      @Nullable FilterView.OnValueSelectedListener filterValueSelected);

  public FilterView.OnValueSelectedListener getFilterValueSelected() {
    return mFilterValueSelected;
  }

  public abstract void setProductCount(int productCount);

  public int getProductCount() {
    return mProductCount;
  }

  public abstract void setSearchQueryText(@Nullable String searchQueryText);

  public String getSearchQueryText() {
    return mSearchQueryText;
  }

  @NonNull
  public static FilterViewV2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null if none was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid Compilation Errors.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FilterViewV2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FilterViewV2Binding>inflateInternal(inflater, R.layout.filter_view_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FilterViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid Compilation Errors.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FilterViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterViewV2Binding>inflateInternal(inflater, R.layout.filter_view_v2, null, false, component);
  }

  public static FilterViewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid Compilation Errors.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FilterViewV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a filter_view_v2 layout; other layouts give a different
    // binding type.
    return (FilterViewV2Binding)bind(component, view, R.layout.filter_view_v2);
  }
}
