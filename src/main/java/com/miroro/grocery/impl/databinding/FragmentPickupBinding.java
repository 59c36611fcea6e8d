/*
 * Abstract holder for the fragment_pickup layout. It exposes four views as final fields and three
 * bindable variables: an error string, a zip string and a PickupFragment.State. Getters read the
 * protected fields, while the setters are left to a subclass. The static inflate and bind
 * factories pass this layout's resource id and a supplied or default component to the base class.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.fulfillment.PickupFragment;
import com.miroro.grocery.view.card.StandardCard;

public abstract class FragmentPickupBinding extends ViewDataBinding {
  @NonNull
  public final StandardCard card;

  @NonNull
  public final TextView distanceFrom;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SearchView zipEdit;

  /**
   * Backing fields read by the getters. Only subclass setters write them, and error and zip may be
   * null.
   */
  @Bindable
  protected String mError;

  @Bindable
  protected String mZip;

  @Bindable
  protected PickupFragment.State mState;

  /**
   * Stores the four views; _localFieldCount goes unchanged to the base class.
   */
  protected FragmentPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardCard card, TextView distanceFrom, RecyclerView listView, SearchView zipEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.distanceFrom = distanceFrom;
    this.listView = listView;
    this.zipEdit = zipEdit;
  }

  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setZip(@Nullable String Zip);

  @Nullable
  public String getZip() {
    return mZip;
  }

  public abstract void setState(PickupFragment.State State);

  public PickupFragment.State getState() {
    return mState;
  }

  /**
   * Uses the default binding component; attachToRoot behaves as it does for LayoutInflater.
   */
  @NonNull
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentPickupBinding)inflateInternal(inflater, R.layout.fragment_pickup, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentPickupBinding)inflateInternal(inflater, R.layout.fragment_pickup, null, false, bindingComponent);
  }

  /**
   * Binds an existing view of fragment_pickup using the default component.
   */
  @NonNull
  public static FragmentPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentPickupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentPickupBinding)bind(bindingComponent, view, R.layout.fragment_pickup);
  }
}
