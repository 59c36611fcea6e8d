/*
 * Gives typed, final references to five views in fragment_location: a button, three text views and
 * an image view. The static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing tree. The
 * single-component forms pass DataBindingUtil's default component. No bindable variables are
 * declared, so after creation the binding only serves as a view holder.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button enableLocation;

  @NonNull
  public final TextView enterZipCode;

  @NonNull
  public final TextView infoTextLocation;

  @NonNull
  public final ImageView locationWalmart;

  @NonNull
  public final TextView skipGuessWork;

  /**
   * The subclass passes in each view it found by id; the final fields keep those objects for as
   * long as the binding exists.
   */
  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button enableLocation, TextView enterZipCode, TextView infoTextLocation,
      ImageView locationWalmart, TextView skipGuessWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableLocation = enableLocation;
    this.enterZipCode = enterZipCode;
    this.infoTextLocation = infoTextLocation;
    this.locationWalmart = locationWalmart;
    this.skipGuessWork = skipGuessWork;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_location and returns its binding typed as this class; a null
    // component is accepted.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached anywhere.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of a fragment_location tree, because the layout id
    // decides which binding class is built.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
