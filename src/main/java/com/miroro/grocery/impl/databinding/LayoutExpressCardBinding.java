/*
 * Holds the card and title views of layout_express_card, together with a visibility flag and a
 * click listener for the card. The static inflate and bind methods pass the layout id to the data
 * binding library to obtain the concrete binding. The abstract setters supply the two values, and
 * the getters return what was last stored.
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
 * Binding for layout_express_card: the home card that tells about express delivery and opens its details.
 */
@SuppressWarnings("unchecked")
public abstract class LayoutExpressCardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.miroro.grocery.view.card.StandardCard card;
  @NonNull
  public final android.widget.TextView title;
  /**
   * mVisible is false and mCardClicked is null until their setters run, so getVisible reports
   * false before anything is bound.
   */
  @Bindable
  protected boolean mVisible;
  @Bindable
  protected android.view.View.OnClickListener mCardClicked;

  /**
   * The two views arrive already located in the inflated tree and stay fixed for the life of this
   * binding.
   */
  protected LayoutExpressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miroro.grocery.view.card.StandardCard card,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
  }

  public abstract void setVisible(boolean Visible);

  public boolean getVisible() {
    return mVisible;
  }

  public abstract void setCardClicked(@Nullable android.view.View.OnClickListener CardClicked);

  @Nullable
  public android.view.View.OnClickListener getCardClicked() {
    return mCardClicked;
  }

  @NonNull
  public static LayoutExpressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, the same path the deprecated overloads take with an
    // explicit component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutExpressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutExpressCardBinding>inflateInternal(inflater, R.layout.layout_express_card, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the card is detached and gets no container layout parameters.
   */
  @NonNull
  public static LayoutExpressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutExpressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutExpressCardBinding>inflateInternal(inflater, R.layout.layout_express_card, null, false, component);
  }
  /**
   * Attaches to a view already inflated from this layout instead of creating a new one.
   */
  public static LayoutExpressCardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutExpressCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExpressCardBinding)bind(component, view, R.layout.layout_express_card);
  }
}
