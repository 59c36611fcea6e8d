/*
 * Declares the view fields and two bindable flags, loading and show-no-results, for the
 * fragment_similar_items layout, plus static inflate and bind factories. Subclasses implement the
 * setters so a changed flag can be pushed into the views. The getters return the stored fields,
 * which stay false until set.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.common.ProductGridView;

public abstract class FragmentSimilarItemsBinding extends ViewDataBinding {
  @NonNull
  public final ProductGridView listView;

  @NonNull
  public final LinearLayout noResultLayout;

  @NonNull
  public final TextView noResultsText;

  /**
   * Primitive boolean, so it reads false until setLoading is called, never null.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mShowNoResults;

  /**
   * Called by a subclass after it has located the grid, the no-result layout and its text view.
   */
  protected FragmentSimilarItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductGridView listView, LinearLayout noResultLayout, TextView noResultsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.noResultLayout = noResultLayout;
    this.noResultsText = noResultsText;
  }

  /**
   * Abstract so the implementation can record the change and request a rebind as well as store it.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  /**
   * Like setLoading, implemented by the subclass so the no-results views can be refreshed on the
   * next pass.
   */
  public abstract void setShowNoResults(boolean showNoResults);

  public boolean getShowNoResults() {
    return mShowNoResults;
  }

  @NonNull
  public static FragmentSimilarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimilarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_similar_items and returns its binding; with attachToRoot true, the new
    // views are added to root.
    return ViewDataBinding.<FragmentSimilarItemsBinding>inflateInternal(inflater, R.layout.fragment_similar_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimilarItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimilarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSimilarItemsBinding>inflateInternal(inflater, R.layout.fragment_similar_items, null, false, component);
  }

  public static FragmentSimilarItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimilarItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_similar_items and casts the result to this
    // type.
    return (FragmentSimilarItemsBinding)bind(component, view, R.layout.fragment_similar_items);
  }
}
