/*
 * Holds direct references to the three views of the fragment_address_list layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate and bind overload without a component argument looks up the default binding component
 * and forwards to its Object-typed twin. That twin passes R.layout.fragment_address_list to
 * ViewDataBinding, which picks the concrete subclass and fills it in. The subclass constructor
 * supplies the view references once, and the final fields never change after that.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miroro.grocery.impl.R;

/**
 * Binding for fragment_address_list: the saved addresses, the button that adds one and the progress shown while they load.
 */
public abstract class FragmentAddressListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addressListAddButton;

  @NonNull
  public final RecyclerView addressListRecycler;

  @NonNull
  public final ProgressBar loading;

  /**
   * _localFieldCount tells the superclass how many observed fields the subclass tracks. The view
   * arguments arrive already located in the inflated hierarchy, and each is stored once in a final
   * field.
   */
  protected FragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addressListAddButton,
      RecyclerView addressListRecycler,
      ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressListAddButton = addressListAddButton;
    this.addressListRecycler = addressListRecycler;
    this.loading = loading;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot false the returned
    // root view is not yet added to root.
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not placed in any
    // container.
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, null, false, component);
  }

  public static FragmentAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result; the layout id tells the library which
    // binding class belongs to fragment_address_list.
    return (FragmentAddressListBinding)bind(component, view, R.layout.fragment_address_list);
  }
}
