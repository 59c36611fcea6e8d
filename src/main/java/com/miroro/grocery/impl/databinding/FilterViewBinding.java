/*
 * Declares the views of the filter_view layout, namely a clear-all button, a FilterView, a
 * RecyclerView and a title, together with six bindable variables and factories that inflate the
 * layout or wrap an existing view. The setters are abstract, and each getter returns its protected
 * field. Every inflate and bind overload ends in a call keyed by R.layout.filter_view, and the
 * non-deprecated ones supply DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.browse.feature.FilterData;
import com.miroro.grocery.view.filter.FilterView;
import com.miroro.grocery.view.filter.FilterView.OnValueSelectedListener;

public abstract class FilterViewBinding extends ViewDataBinding {
  @NonNull
  public final Button clearAll;

  @NonNull
  public final FilterView filterView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView title;

  /**
   * These fields start at Java defaults of false or null until a setter stores a value, and the
   * getters read them without locking.
   */
  @Bindable
  protected boolean mPadStatusBar;

  @Bindable
  protected boolean mHasSorting;

  @Bindable
  protected String mDescription;

  /**
   * Held as given, with null allowed, as the setter and getter annotations show.
   */
  @Bindable
  protected FilterData mData;

  @Bindable
  protected OnClickListener mResetClicked;

  @Bindable
  protected OnValueSelectedListener mFilterValueSelected;

  /**
   * _localFieldCount is the number of observable fields tracked. Each view argument is stored as
   * passed.
   */
  protected FilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clearAll, FilterView filterView, RecyclerView listView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAll = clearAll;
    this.filterView = filterView;
    this.listView = listView;
    this.title = title;
  }

  public abstract void setPadStatusBar(boolean padStatusBar);

  public boolean getPadStatusBar() {
    return mPadStatusBar;
  }

  public abstract void setHasSorting(boolean hasSorting);

  public boolean getHasSorting() {
    return mHasSorting;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setData(@Nullable FilterData data);

  @Nullable
  public FilterData getData() {
    return mData;
  }

  public abstract void setResetClicked(@Nullable OnClickListener resetClicked);

  @Nullable
  public OnClickListener getResetClicked() {
    return mResetClicked;
  }

  public abstract void setFilterValueSelected(@Nullable OnValueSelectedListener filterValueSelected);

  @Nullable
  public OnValueSelectedListener getFilterValueSelected() {
    return mFilterValueSelected;
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FilterViewBinding>inflateInternal(inflater, R.layout.filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<FilterViewBinding>inflateInternal(inflater, R.layout.filter_view, null, false, component);
  }

  @NonNull
  public static FilterViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, looking up the binding registered for filter_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.filter_view being a FilterViewBinding.
    return (FilterViewBinding)bind(component, view, R.layout.filter_view);
  }
}
