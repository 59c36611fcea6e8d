/*
 * Abstract binding for scanned_view. It exposes the thumbnail image and the undo button as public
 * final fields and declares no variables, so callers set the image and the click handling on these
 * views directly. Inflate overloads end in inflateInternal with this layout id, and bind overloads
 * go through the base class bind, so the runtime supplies the concrete subclass.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for scanned_view: the card of a just-scanned product with its thumbnail and undo button.
 */
@SuppressWarnings("unchecked")
public abstract class ScannedViewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's slot array and annotated non-null.
   */
  @NonNull
  public final android.widget.ImageView thumbnail;
  @NonNull
  public final android.widget.Button undoButton;

  protected ScannedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView thumbnail,
      android.widget.Button undoButton) {
    // The base constructor must run before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.undoButton = undoButton;
  }

  @NonNull
  public static ScannedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ScannedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return androidx.databinding.ViewDataBinding.<ScannedViewBinding>inflateInternal(inflater, R.layout.scanned_view, root, attachToRoot, component);
  }
  @NonNull
  public static ScannedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ScannedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return androidx.databinding.ViewDataBinding.<ScannedViewBinding>inflateInternal(inflater, R.layout.scanned_view, null, false, component);
  }
  public static ScannedViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ScannedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a scanned_view layout.
    return (ScannedViewBinding)bind(component, view, R.layout.scanned_view);
  }
}
