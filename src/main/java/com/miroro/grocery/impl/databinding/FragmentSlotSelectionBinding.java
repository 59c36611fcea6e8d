/*
 * Holds typed references to the views of the slot-selection layout, together with five bindable
 * inputs: a slots-loading flag, a crowd-sourced flag, a mode, a view model and a presenter. The
 * constructor only stores the views it is handed, in parameter order, and links the included
 * membership layout's binding to this one. The setters are abstract, so how a change reaches the
 * views is left to a subclass, while the getters return the last stored field. Static inflate and
 * bind methods create or attach a binding for R.layout.fragment_slot_selection, falling back to
 * the default component from DataBindingUtil when none is passed.
 */
package com.miroro.grocery.impl.databinding;

import androidx.databinding.Bindable;

import com.miroro.grocery.impl.R;

public abstract class FragmentSlotSelectionBinding extends androidx.databinding.ViewDataBinding {

  // views
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout content;
  @androidx.annotation.NonNull
  public final android.widget.Button continueCheckoutBookslot;
  @androidx.annotation.NonNull
  public final android.widget.TextView deliveryDays;
  @androidx.annotation.NonNull
  public final android.widget.TextView inHomeContentCopy;
  @androidx.annotation.NonNull
  public final android.widget.TextView inHomeDeliverySchedule;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout inHomeSlotTitle;
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar loading;
  /**
   * This is a nested binding for an included layout, not a plain view, and the constructor
   * registers it as contained.
   */
  @androidx.annotation.NonNull
  public final com.miroro.grocery.impl.databinding.LayoutMembershipBookslotBinding membershipLayout;
  @androidx.annotation.NonNull
  public final android.widget.TextView rightText;
  @androidx.annotation.NonNull
  public final android.widget.TextView slotTitle;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout slotsList;
  @androidx.annotation.NonNull
  public final com.miroro.grocery.view.card.StandardCard standardCard;
  @androidx.annotation.NonNull
  public final com.miroro.grocery.screen.fulfillment.slot.view.WeekView weekView;
  @androidx.annotation.NonNull
  public final com.miroro.grocery.view.card.StandardCard weekViewCard;
  // variables
  @Bindable
  protected boolean mLoadingSlots;
  /**
   * The bindable fields are protected so that subclass setters can write them; the boolean ones
   * start false and the object ones start null.
   */
  @Bindable
  protected boolean mShowCrowdSourced;
  @Bindable
  protected com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Mode mMode;
  @Bindable
  protected com.miroro.grocery.screen.fulfillment.slot.view.SlotSelectionViewModel mModel;
  @Bindable
  protected com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Presenter mPresenter;

  /**
   * Subclasses pass views already resolved from the inflated layout; the local field count goes
   * unchanged to ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected FragmentSlotSelectionBinding(@androidx.annotation.Nullable java.lang.Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, int _localFieldCount
    , @androidx.annotation.NonNull android.widget.LinearLayout content
    , @androidx.annotation.NonNull android.widget.Button continueCheckoutBookslot
    , @androidx.annotation.NonNull android.widget.TextView deliveryDays
    , @androidx.annotation.NonNull android.widget.TextView inHomeContentCopy
    , @androidx.annotation.NonNull android.widget.TextView inHomeDeliverySchedule
    , @androidx.annotation.NonNull android.widget.RelativeLayout inHomeSlotTitle
    , @androidx.annotation.NonNull android.widget.ProgressBar loading
    , @androidx.annotation.NonNull com.miroro.grocery.impl.databinding.LayoutMembershipBookslotBinding membershipLayout
    , @androidx.annotation.NonNull android.widget.TextView rightText
    , @androidx.annotation.NonNull android.widget.TextView slotTitle
    , @androidx.annotation.NonNull android.widget.LinearLayout slotsList
    , @androidx.annotation.NonNull com.miroro.grocery.view.card.StandardCard standardCard
    , @androidx.annotation.NonNull com.miroro.grocery.screen.fulfillment.slot.view.WeekView weekView
    , @androidx.annotation.NonNull com.miroro.grocery.view.card.StandardCard weekViewCard
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.continueCheckoutBookslot = continueCheckoutBookslot;
    this.deliveryDays = deliveryDays;
    this.inHomeContentCopy = inHomeContentCopy;
    this.inHomeDeliverySchedule = inHomeDeliverySchedule;
    this.inHomeSlotTitle = inHomeSlotTitle;
    this.loading = loading;
    this.membershipLayout = membershipLayout;
    // Makes this binding the container of the included binding, so rebind requests raised by the
    // included layout are routed through this one.
    setContainedBinding(this.membershipLayout);
    this.rightText = rightText;
    this.slotTitle = slotTitle;
    this.slotsList = slotsList;
    this.standardCard = standardCard;
    this.weekView = weekView;
    this.weekViewCard = weekViewCard;
  }
  /**
   * The subclass decides how a new value is stored and applied; getLoadingSlots only reads the
   * field and starts no binding work.
   */
  public abstract void setLoadingSlots(boolean LoadingSlots);
  public boolean getLoadingSlots() {
    return mLoadingSlots;
  }
  public abstract void setShowCrowdSourced(boolean ShowCrowdSourced);
  public boolean getShowCrowdSourced() {
    return mShowCrowdSourced;
  }
  /**
   * Mode, model and presenter may be null, and their getters return null until a setter has stored
   * a value.
   */
  public abstract void setMode(@androidx.annotation.Nullable com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Mode Mode);
  @androidx.annotation.Nullable
  public com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Mode getMode() {
    return mMode;
  }
  public abstract void setModel(@androidx.annotation.Nullable com.miroro.grocery.screen.fulfillment.slot.view.SlotSelectionViewModel Model);
  @androidx.annotation.Nullable
  public com.miroro.grocery.screen.fulfillment.slot.view.SlotSelectionViewModel getModel() {
    return mModel;
  }
  public abstract void setPresenter(@androidx.annotation.Nullable com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Presenter Presenter);
  @androidx.annotation.Nullable
  public com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Presenter getPresenter() {
    return mPresenter;
  }
  /**
   * Supplies the default component so callers need not pass one; the view is added to root only
   * when attachToRoot is true.
   */
  @androidx.annotation.Nullable
  public static FragmentSlotSelectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.Nullable
  @Deprecated
  public static FragmentSlotSelectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
    // inflateInternal inflates R.layout.fragment_slot_selection and returns the binding for its
    // root, typed by the explicit type argument.
    return androidx.databinding.ViewDataBinding.<FragmentSlotSelectionBinding>inflateInternal(inflater, R.layout.fragment_slot_selection, root, attachToRoot, component);
  }
  @androidx.annotation.Nullable
  public static FragmentSlotSelectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, for callers that add the view to a container themselves.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.Nullable
  @Deprecated
  public static FragmentSlotSelectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
    // With a null root and attachToRoot false, the layout's root parameters are not resolved
    // against any parent.
    return androidx.databinding.ViewDataBinding.<FragmentSlotSelectionBinding>inflateInternal(inflater, R.layout.fragment_slot_selection, null, false, component);
  }
  @androidx.annotation.Nullable
  public static FragmentSlotSelectionBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Attaches a binding to a view that is already inflated instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.Nullable
  @Deprecated
  public static FragmentSlotSelectionBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
    // is cast to this type.
    return (FragmentSlotSelectionBinding)bind(component, view, R.layout.fragment_slot_selection);
  }
}
