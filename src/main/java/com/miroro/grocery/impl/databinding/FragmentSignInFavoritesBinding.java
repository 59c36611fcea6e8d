/*
 * Declares the view fields and the presenter slot for the fragment_sign_in_favorites layout, plus
 * static inflate and bind factories that return a concrete binding for it. The six view fields are
 * final and set once by the constructor. The presenter lives in mPresenter, which subclasses fill
 * through setPresenter.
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
import com.miroro.grocery.screen.start.SignInToSeeFavoritesFragment;

public abstract class FragmentSignInFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ConstraintLayout layoutFavorites;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewFavDesc1;

  /**
   * Null until setPresenter is called; getPresenter returns it as stored.
   */
  @Bindable
  protected SignInToSeeFavoritesFragment.Presenter mPresenter;

  /**
   * Called by a subclass once it has located the views. _localFieldCount tells the base class how
   * many observable objects the subclass may register.
   */
  protected FragmentSignInFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createAccountButton, ImageView favoriteIcon, ConstraintLayout layoutFavorites,
      Button signInButton, TextView textView2, TextView textViewFavDesc1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountButton = createAccountButton;
    this.favoriteIcon = favoriteIcon;
    this.layoutFavorites = layoutFavorites;
    this.signInButton = signInButton;
    this.textView2 = textView2;
    this.textViewFavDesc1 = textViewFavDesc1;
  }

  /**
   * Abstract so the implementation can also mark itself dirty and request a rebind besides storing
   * the value.
   */
  public abstract void setPresenter(
      @Nullable SignInToSeeFavoritesFragment.Presenter presenter);

  @Nullable
  public SignInToSeeFavoritesFragment.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSignInFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the overload that inflates the layout
    // through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSignInFavoritesBinding>inflateInternal(inflater, R.layout.fragment_sign_in_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInFavoritesBinding>inflateInternal(inflater, R.layout.fragment_sign_in_favorites, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_sign_in_favorites; the result is cast to this
   * type.
   */
  public static FragmentSignInFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignInFavoritesBinding)bind(component, view, R.layout.fragment_sign_in_favorites);
  }
}
