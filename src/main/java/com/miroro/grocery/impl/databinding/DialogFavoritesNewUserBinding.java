/*
 * Holds typed references to the five views of dialog_favorites_new_user and one
 * CBBModalNewUserViewModel variable, plus static factories that inflate the layout or bind to an
 * existing view. setModel is abstract, so the subclass the library builds decides how the model
 * reaches the views; getModel returns the value last stored. Each factory ends in a
 * ViewDataBinding call with R.layout.dialog_favorites_new_user, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_favorites_new_user: the favorites modal with its message and the button that closes it.
 */
@SuppressWarnings("unchecked")
public abstract class DialogFavoritesNewUserBinding extends androidx.databinding.ViewDataBinding {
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
  @Bindable
  protected com.miroro.grocery.screen.common.cbb.CBBModalNewUserViewModel mModel;

  /**
   * The five views arrive from the subclass in alphabetical order, and each final field is
   * assigned once here.
   */
  protected DialogFavoritesNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Declared abstract, so the subclass can also register for the model's change notifications and
   * schedule a rebind.
   */
  public abstract void setModel(@Nullable com.miroro.grocery.screen.common.cbb.CBBModalNewUserViewModel Model);

  @Nullable
  public com.miroro.grocery.screen.common.cbb.CBBModalNewUserViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogFavoritesNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogFavoritesNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogFavoritesNewUserBinding>inflateInternal(inflater, R.layout.dialog_favorites_new_user, root, attachToRoot, component);
  }
  @NonNull
  public static DialogFavoritesNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the overload below passes a null root and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogFavoritesNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogFavoritesNewUserBinding>inflateInternal(inflater, R.layout.dialog_favorites_new_user, null, false, component);
  }
  public static DialogFavoritesNewUserBinding bind(@NonNull View view) {
    // Binds to a view already inflated from dialog_favorites_new_user and returns this binding
    // type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogFavoritesNewUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFavoritesNewUserBinding)bind(component, view, R.layout.dialog_favorites_new_user);
  }
}
