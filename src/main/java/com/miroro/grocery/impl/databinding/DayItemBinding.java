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
import com.miroro.grocery.screen.fulfillment.slot.view.WeekView;

/**
 * Binding base for R.layout.day_item. It exposes the indicator, number and title views and holds
 * the WeekView.ViewModel that the concrete subclass binds through setModel.
 */
public abstract class DayItemBinding extends ViewDataBinding {
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  @Bindable
  protected WeekView.ViewModel mModel;

  protected DayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator, TextView number, TextView title) {
    // _localFieldCount tells the base class how many observed fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.number = number;
    this.title = title;
  }

  @Nullable
  public WeekView.ViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable WeekView.ViewModel model);

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking error to apps that do not use data
   * binding. Make sure that an instance of DataBindingComponent is passed into this method.
   */
  @Deprecated
  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DayItemBinding>inflateInternal(inflater, R.layout.day_item, root, attachToRoot, component);
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking error to apps that do not use data
   * binding. Make sure that an instance of DataBindingComponent is passed into this method.
   */
  @Deprecated
  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<DayItemBinding>inflateInternal(inflater, R.layout.day_item, null, false, component);
  }

  public static DayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking error to apps that do not use data
   * binding. Make sure that an instance of DataBindingComponent is passed into this method.
   */
  @Deprecated
  public static DayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.day_item. That layout id is passed so
    // the matching binding is created.
    return (DayItemBinding)bind(component, view, R.layout.day_item);
  }
}
