/*
 * Declares the binding for the park_bay_selection layout: the bay number text and two images for
 * the selected and unselected states, plus a BayNumberViewModel. The static factories inflate the
 * layout or wrap an existing root and leave construction of the concrete class to ViewDataBinding.
 * The concrete class locates the three views, passes them to this constructor, implements setModel
 * and decides from the model which image shows.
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

import com.miroro.grocery.checkin.BayNumberViewModel;
import com.miroro.grocery.impl.R;

/**
 * Binding for park_bay_selection: one parking bay number to choose on arrival.
 */
public abstract class ParkBaySelectionBinding extends ViewDataBinding {
  /**
   * Shows the model's bay number and its content description.
   */
  @NonNull
  public final TextView bayNumber;

  /**
   * Its visibility comes from the model's selectedParkBayVisibility, or GONE without a model.
   */
  @NonNull
  public final ImageView selectedBayNumber;

  /**
   * Hidden while the model reports isSelected, shown otherwise.
   */
  @NonNull
  public final ImageView unselectedBayNumber;

  @Bindable
  protected BayNumberViewModel mModel;

  /**
   * The concrete class passes 1 as _localFieldCount, for the model it observes.
   */
  protected ParkBaySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bayNumber,
      ImageView selectedBayNumber,
      ImageView unselectedBayNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bayNumber = bayNumber;
    this.selectedBayNumber = selectedBayNumber;
    this.unselectedBayNumber = unselectedBayNumber;
  }

  /**
   * Concrete classes must register the model for change notifications and request a rebind.
   */
  public abstract void setModel(@Nullable BayNumberViewModel model);

  @Nullable
  public BayNumberViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ParkBaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ParkBaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParkBaySelectionBinding>inflateInternal(inflater, R.layout.park_bay_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ParkBaySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ParkBaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<ParkBaySelectionBinding>inflateInternal(inflater, R.layout.park_bay_selection, null, false, component);
  }

  public static ParkBaySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ParkBaySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the class to build; the cast holds only for a park_bay_selection root.
    return (ParkBaySelectionBinding)bind(component, view, R.layout.park_bay_selection);
  }
}
