/*
 * Typed binding for the dialog_favorites_guest_user layout: it holds six views, a bindable
 * CBBModalGuestUserViewModel and the static ways to create it. inflate builds a new view tree
 * through ViewDataBinding.inflateInternal with this layout id, while bind attaches to a view that
 * already exists. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 * setModel is left to a concrete subclass, which also fills mModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.common.cbb.CBBModalGuestUserViewModel;

public abstract class DialogFavoritesGuestUserBinding extends ViewDataBinding {
  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ConstraintLayout layoutFavorites;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Set through the subclass's setModel and handed back unchanged by getModel; null until a model
   * is given.
   */
  @Bindable
  protected CBBModalGuestUserViewModel mModel;

  protected DialogFavoritesGuestUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button createAccountButton, ImageView favoriteIcon,
      ConstraintLayout layoutFavorites, Button signInButton, TextView subtitle, TextView title) {
    // Every view is passed in already located, so each final field is assigned exactly once;
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountButton = createAccountButton;
    this.favoriteIcon = favoriteIcon;
    this.layoutFavorites = layoutFavorites;
    this.signInButton = signInButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setModel(@Nullable CBBModalGuestUserViewModel model);

  @Nullable
  public CBBModalGuestUserViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogFavoritesGuestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFavoritesGuestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot the inflated view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<DialogFavoritesGuestUserBinding>inflateInternal(inflater, R.layout.dialog_favorites_guest_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFavoritesGuestUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFavoritesGuestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the new root view stands alone until the caller places it.
    return ViewDataBinding.<DialogFavoritesGuestUserBinding>inflateInternal(inflater, R.layout.dialog_favorites_guest_user, null, false, component);
  }

  @NonNull
  public static DialogFavoritesGuestUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFavoritesGuestUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for this layout id; the cast holds only for a view inflated
    // from dialog_favorites_guest_user.
    return (DialogFavoritesGuestUserBinding)bind(component, view, R.layout.dialog_favorites_guest_user);
  }
}
