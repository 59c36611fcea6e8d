/*
 * Gives screen code typed access to each widget of the layout_fulfillment_details layout and to
 * the variables that drive it: six boolean flags, a view model and a presenter. An instance comes
 * from inflate, which builds the view tree from the layout resource, or from bind, which wraps a
 * tree already inflated from that layout. State goes in through the abstract setters, which a
 * concrete subclass implements. The getters only read the protected fields back. The widget
 * references are set once in the constructor and never change after that.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsPresenter;
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel;
import com.miroro.grocery.view.CheckableImageButton;
import com.miroro.grocery.view.Checkbox;

/**
 * Abstract because the variable setters have no body here, so only a concrete subclass can exist,
 * and the static factories below return that subclass typed as this class.
 */
public abstract class LayoutFulfillmentDetailsBinding extends ViewDataBinding {
  /**
   * Each widget field is final and filled exactly once in the constructor, so a reference taken
   * from the binding stays the same for the binding's whole life; the NonNull marks promise
   * callers never see null.
   */
  @NonNull
  public final Button btnCollapseSmsInfo;

  @NonNull
  public final ImageView btnFulfillmentEditReserveTime;

  @NonNull
  public final Checkbox contactlessCheckboxInDetails;

  @NonNull
  public final TextView contactlessInfo;

  @NonNull
  public final LinearLayout contactlessLayout;

  @NonNull
  public final TextView contactlessLearnMoreText;

  @NonNull
  public final TextView deliveryNote;

  @NonNull
  public final TextInputLayout driverInstructionsEditText;

  @NonNull
  public final View instructionsDivider;

  @NonNull
  public final CheckableImageButton instructionsTotalsToggle;

  @NonNull
  public final TextInputLayout mobileEditTextInDetails;

  @NonNull
  public final TextView name;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final View slotDivider;

  @NonNull
  public final View slotDivider2;

  @NonNull
  public final Checkbox smsCheckboxInDetails;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvMobileContact;

  @NonNull
  public final TextView tvMobileNumberInfo;

  @NonNull
  public final TextView tvSmsInformation;

  /**
   * Bindable variables keep Java defaults until a setter changes them: false for the flags, null
   * for the model and presenter. Bindable lets the library give each one a change id.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mHideTitle;

  @Bindable
  protected boolean mHideSlot;

  @Bindable
  protected boolean mShowFulfillmentEdit;

  @Bindable
  protected boolean mHideEditNumber;

  @Bindable
  protected boolean mHideCheckBox;

  @Bindable
  protected FulfillmentDetailsViewModel mModel;

  @Bindable
  protected FulfillmentDetailsPresenter mPresenter;

  protected LayoutFulfillmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCollapseSmsInfo, ImageView btnFulfillmentEditReserveTime,
      Checkbox contactlessCheckboxInDetails, TextView contactlessInfo,
      LinearLayout contactlessLayout, TextView contactlessLearnMoreText, TextView deliveryNote,
      TextInputLayout driverInstructionsEditText, View instructionsDivider,
      CheckableImageButton instructionsTotalsToggle, TextInputLayout mobileEditTextInDetails,
      TextView name, View phoneDivider, View slotDivider, View slotDivider2,
      Checkbox smsCheckboxInDetails, TextView textView5, TextView textView6,
      TextView tvMobileContact, TextView tvMobileNumberInfo, TextView tvSmsInformation) {
    // The superclass keeps the component and root view and uses _localFieldCount to size its
    // per-variable observer slots before the widget fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollapseSmsInfo = btnCollapseSmsInfo;
    this.btnFulfillmentEditReserveTime = btnFulfillmentEditReserveTime;
    this.contactlessCheckboxInDetails = contactlessCheckboxInDetails;
    this.contactlessInfo = contactlessInfo;
    this.contactlessLayout = contactlessLayout;
    this.contactlessLearnMoreText = contactlessLearnMoreText;
    this.deliveryNote = deliveryNote;
    this.driverInstructionsEditText = driverInstructionsEditText;
    this.instructionsDivider = instructionsDivider;
    this.instructionsTotalsToggle = instructionsTotalsToggle;
    this.mobileEditTextInDetails = mobileEditTextInDetails;
    this.name = name;
    this.phoneDivider = phoneDivider;
    this.slotDivider = slotDivider;
    this.slotDivider2 = slotDivider2;
    this.smsCheckboxInDetails = smsCheckboxInDetails;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvMobileContact = tvMobileContact;
    this.tvMobileNumberInfo = tvMobileNumberInfo;
    this.tvSmsInformation = tvSmsInformation;
  }

  public abstract void setLoading(boolean loading);

  /**
   * Getters only read fields and start no rebinding; called before their setter they return the
   * default, e.g. getLoading gives false and getModel gives null.
   */
  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setHideTitle(boolean hideTitle);

  public boolean getHideTitle() {
    return mHideTitle;
  }

  public abstract void setHideSlot(boolean hideSlot);

  public boolean getHideSlot() {
    return mHideSlot;
  }

  public abstract void setShowFulfillmentEdit(boolean showFulfillmentEdit);

  public boolean getShowFulfillmentEdit() {
    return mShowFulfillmentEdit;
  }

  public abstract void setHideEditNumber(boolean hideEditNumber);

  public boolean getHideEditNumber() {
    return mHideEditNumber;
  }

  public abstract void setHideCheckBox(boolean hideCheckBox);

  public boolean getHideCheckBox() {
    return mHideCheckBox;
  }

  public abstract void setModel(FulfillmentDetailsViewModel model);

  public FulfillmentDetailsViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(FulfillmentDetailsPresenter presenter);

  public FulfillmentDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutFulfillmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent; with attachToRoot true the inflated root is added to
    // root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFulfillmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root so the layout's root params are resolved from that parent; the
    // three-argument overload above supplies the default component for callers that have none.
    return ViewDataBinding.<LayoutFulfillmentDetailsBinding>inflateInternal(inflater, R.layout.layout_fulfillment_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFulfillmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container until the caller adds it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFulfillmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach are what make this overload detached; passing a parent here
    // would change where the inflated view ends up.
    return ViewDataBinding.<LayoutFulfillmentDetailsBinding>inflateInternal(inflater, R.layout.layout_fulfillment_details, null, false, component);
  }

  public static LayoutFulfillmentDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from layout_fulfillment_details, returning a binding over its
    // existing widgets instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFulfillmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, and the cast to this type assumes the view came from
    // layout_fulfillment_details.
    return (LayoutFulfillmentDetailsBinding)bind(component, view, R.layout.layout_fulfillment_details);
  }
}
