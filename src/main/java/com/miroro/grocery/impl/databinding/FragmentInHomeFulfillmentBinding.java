/*
 * Gives typed, final references to five views of the fragment_in_home_fulfillment layout: a text
 * view, the constraint-layout root, a list, a progress bar and a card. The static inflate
 * overloads build the view tree through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass locates each view and passes it to
 * the protected constructor; no binding variables are declared here.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.view.card.StandardCard;

public abstract class FragmentInHomeFulfillmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView inHomeContentCopy;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final StandardCard standardCard;

  /**
   * The subclass passes in each view it located, and the final fields keep those objects for the
   * life of the binding; _localFieldCount goes to ViewDataBinding, which uses it to size its
   * observed-field tracking.
   */
  protected FragmentInHomeFulfillmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inHomeContentCopy, ConstraintLayout layoutRoot, RecyclerView listView,
      ProgressBar loading, StandardCard standardCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inHomeContentCopy = inHomeContentCopy;
    this.layoutRoot = layoutRoot;
    this.listView = listView;
    this.loading = loading;
    this.standardCard = standardCard;
  }

  @NonNull
  public static FragmentInHomeFulfillmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters,
    // and the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInHomeFulfillmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_in_home_fulfillment and returns its binding typed
    // as this class; a null component is accepted.
    return ViewDataBinding.<FragmentInHomeFulfillmentBinding>inflateInternal(inflater, R.layout.fragment_in_home_fulfillment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInHomeFulfillmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInHomeFulfillmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree is neither attached nor given layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentInHomeFulfillmentBinding>inflateInternal(inflater, R.layout.fragment_in_home_fulfillment, null, false, component);
  }

  public static FragmentInHomeFulfillmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInHomeFulfillmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_in_home_fulfillment tree, because the layout
    // id passed here selects which binding class is created.
    return (FragmentInHomeFulfillmentBinding)bind(component, view, R.layout.fragment_in_home_fulfillment);
  }
}
