/*
 * Holds the security-code field of dialog_confirm_cvv together with a card type variable and a
 * message variable, and offers static factories that inflate the layout or bind to an existing
 * view. The setters are abstract, so the subclass decides how new values mark the binding dirty
 * and reach the views; the getters return the stored fields. All inflate and bind overloads end in
 * ViewDataBinding calls with R.layout.dialog_confirm_cvv.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.CardType;

/**
 * Binding for dialog_confirm_cvv: the message and the field where the card's security code is entered again.
 */
public abstract class DialogConfirmCvvBinding extends ViewDataBinding {
  @NonNull
  public final EditText cvv;

  @Bindable
  protected CardType mType;

  /**
   * Message last set. It is a CharSequence, so styled text can be passed without conversion.
   */
  @Bindable
  protected CharSequence mMessage;

  protected DialogConfirmCvvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cvv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvv = cvv;
  }

  public abstract void setType(@Nullable CardType type);

  @Nullable
  public CardType getType() {
    // Returns the stored type, which is null until setType runs.
    return mType;
  }

  public abstract void setMessage(@Nullable CharSequence message);

  @Nullable
  public CharSequence getMessage() {
    return mMessage;
  }

  @NonNull
  public static DialogConfirmCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogConfirmCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmCvvBinding>inflateInternal(inflater, R.layout.dialog_confirm_cvv, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the overload below passes a null root and false to the
    // library.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogConfirmCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmCvvBinding>inflateInternal(inflater, R.layout.dialog_confirm_cvv, null, false, component);
  }

  public static DialogConfirmCvvBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_confirm_cvv.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogConfirmCvvBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmCvvBinding)bind(component, view, R.layout.dialog_confirm_cvv);
  }
}
