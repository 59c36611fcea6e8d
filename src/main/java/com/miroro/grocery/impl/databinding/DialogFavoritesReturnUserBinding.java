/*
 * Declares the views of the returning-user favorites dialog and its model variable, and offers
 * static ways to build the binding. The inflate overloads without a component pass the default
 * DataBindingComponent on to their deprecated siblings. Those siblings call the base-class
 * inflation routine with dialog_favorites_return_user. bind attaches to a view already inflated
 * from that layout. The subclass supplies setModel and all binding behavior, while getModel
 * returns the field that setModel writes.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.miroro.grocery.impl.R;

/**
 * Binding for dialog_favorites_return_user: the favorites modal with its message and the button that closes it.
 */
@SuppressWarnings("unchecked")
public abstract class DialogFavoritesReturnUserBinding extends androidx.databinding.ViewDataBinding {
  /**
   * All five view references are final and set once by the constructor from views the subclass
   * resolves.
   */
  @NonNull
  public final android.widget.Button dismissButton;
  @NonNull
  public final android.widget.ImageView favoriteIcon;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutFavorites;
  @NonNull
  public final android.widget.TextView subtitle;
  @NonNull
  public final android.widget.TextView title;
  /**
   * Written by the subclass's setModel and read by getModel; it stays null until a model is set.
   */
  @Bindable
  protected com.miroro.grocery.screen.common.cbb.CBBModalReturnUserViewModel mModel;

  /**
   * The local field count comes from the subclass and sizes the base class's table of observed
   * fields.
   */
  protected DialogFavoritesReturnUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button dismissButton,
      android.widget.ImageView favoriteIcon,
      androidx.constraintlayout.widget.ConstraintLayout layoutFavorites,
      android.widget.TextView subtitle,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
    this.favoriteIcon = favoriteIcon;
    this.layoutFavorites = layoutFavorites;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setModel(@Nullable com.miroro.grocery.screen.common.cbb.CBBModalReturnUserViewModel Model);

  @Nullable
  public com.miroro.grocery.screen.common.cbb.CBBModalReturnUserViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogFavoritesReturnUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogFavoritesReturnUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and adds it to root only when attachToRoot is true, then returns the
    // binding created for that layout.
    return androidx.databinding.ViewDataBinding.<DialogFavoritesReturnUserBinding>inflateInternal(inflater, R.layout.dialog_favorites_return_user, root, attachToRoot, component);
  }
  @NonNull
  public static DialogFavoritesReturnUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogFavoritesReturnUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogFavoritesReturnUserBinding>inflateInternal(inflater, R.layout.dialog_favorites_return_user, null, false, component);
  }
  public static DialogFavoritesReturnUserBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_favorites_return_user and uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogFavoritesReturnUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this binding type.
    return (DialogFavoritesReturnUserBinding)bind(component, view, R.layout.dialog_favorites_return_user);
  }
}
