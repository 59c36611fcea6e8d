/*
 * Holds typed references to the eleven views of the dialog_express_bottom_sheet layout, together
 * with a view model variable and a presenter variable. The class only stores these values and
 * inflates or attaches the layout. setModel and setPresenter are abstract, so the subclass the
 * library builds decides how values reach the views and how view events reach the presenter. Every
 * inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.dialog_express_bottom_sheet.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.checkout.ExpressSwitchDialogFragment;

/**
 * Binding for dialog_express_bottom_sheet: the choice between switching to express and keeping the booked slot.
 */
public abstract class DialogExpressBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView existingSlot;

  @NonNull
  public final TextView expressPrice;

  @NonNull
  public final TextView expressSla;

  @NonNull
  public final RelativeLayout keepExisting;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final ImageView standardIcon;

  @NonNull
  public final TextView standardPrice;

  @NonNull
  public final TextView standardTitle;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final TextView switchTitle;

  @NonNull
  public final RelativeLayout switchToExpress;

  @Bindable
  protected ExpressSwitchDialogFragment.ViewModel mModel;

  /**
   * Presenter last passed to setPresenter, null until then.
   */
  @Bindable
  protected ExpressSwitchDialogFragment.Presenter mPresenter;

  /**
   * Receives the eleven views from the subclass in the same alphabetical order as the fields, and
   * sets each final field once. _localFieldCount tells the base class how many observed objects
   * the subclass may register.
   */
  protected DialogExpressBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView existingSlot,
      TextView expressPrice,
      TextView expressSla,
      RelativeLayout keepExisting,
      TextView sheetTitle,
      ImageView standardIcon,
      TextView standardPrice,
      TextView standardTitle,
      ImageView switchIcon,
      TextView switchTitle,
      RelativeLayout switchToExpress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.existingSlot = existingSlot;
    this.expressPrice = expressPrice;
    this.expressSla = expressSla;
    this.keepExisting = keepExisting;
    this.sheetTitle = sheetTitle;
    this.standardIcon = standardIcon;
    this.standardPrice = standardPrice;
    this.standardTitle = standardTitle;
    this.switchIcon = switchIcon;
    this.switchTitle = switchTitle;
    this.switchToExpress = switchToExpress;
  }

  /**
   * Abstract, so the subclass can register observation and mark its own dirty bits. The annotation
   * allows null.
   */
  public abstract void setModel(@Nullable ExpressSwitchDialogFragment.ViewModel model);

  @Nullable
  public ExpressSwitchDialogFragment.ViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable ExpressSwitchDialogFragment.Presenter presenter);

  /**
   * Returns the stored presenter without triggering a rebind.
   */
  @Nullable
  public ExpressSwitchDialogFragment.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogExpressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether the new view is added to
    // root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogExpressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExpressBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_express_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExpressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogExpressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExpressBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_express_bottom_sheet, null, false, component);
  }

  public static DialogExpressBottomSheetBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from dialog_express_bottom_sheet; the cast relies on the
    // library returning a binding for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogExpressBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExpressBottomSheetBinding)bind(component, view, R.layout.dialog_express_bottom_sheet);
  }
}
