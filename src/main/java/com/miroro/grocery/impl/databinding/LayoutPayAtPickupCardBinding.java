/*
 * Gives typed access to the views of the pay-at-pickup card layout and holds the checkout
 * ViewModel that drives them. The static inflate methods build the view tree from
 * R.layout.layout_pay_at_pickup_card, and bind attaches to a tree that already exists. Either way
 * a concrete subclass instance is returned. Its setModel stores the model, starts listening to it
 * and schedules the views to refresh.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.checkout.ViewModel;
import com.miroro.grocery.view.card.StandardCard;

public abstract class LayoutPayAtPickupCardBinding extends ViewDataBinding {
  @NonNull
  public final StandardCard orderDetails;

  @NonNull
  public final TextView reviewPayAtPickupEbtEligibleAmountLabel;

  @NonNull
  public final TextView reviewPayAtPickupEbtFoodLabel;

  @NonNull
  public final TextView reviewPayAtPickupNoEbtFoodLabel;

  @NonNull
  public final TextView reviewPayAtPickupWarningLabel;

  /**
   * Read through getModel and written only by the subclass's setModel, which also sets a dirty bit
   * and registers for the model's change events; assigning this field directly would leave the
   * views showing old values.
   */
  @Bindable
  protected ViewModel mModel;

  /**
   * Receives views the subclass has already located and keeps them in the public final fields;
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected LayoutPayAtPickupCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardCard orderDetails, TextView reviewPayAtPickupEbtEligibleAmountLabel,
      TextView reviewPayAtPickupEbtFoodLabel, TextView reviewPayAtPickupNoEbtFoodLabel,
      TextView reviewPayAtPickupWarningLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDetails = orderDetails;
    this.reviewPayAtPickupEbtEligibleAmountLabel = reviewPayAtPickupEbtEligibleAmountLabel;
    this.reviewPayAtPickupEbtFoodLabel = reviewPayAtPickupEbtFoodLabel;
    this.reviewPayAtPickupNoEbtFoodLabel = reviewPayAtPickupNoEbtFoodLabel;
    this.reviewPayAtPickupWarningLabel = reviewPayAtPickupWarningLabel;
  }

  public abstract void setModel(@Nullable ViewModel model);

  @Nullable
  public ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutPayAtPickupCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default binding component that
    // DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayAtPickupCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_pay_at_pickup_card into root, attaching it there only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutPayAtPickupCardBinding>inflateInternal(inflater, R.layout.layout_pay_at_pickup_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPayAtPickupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayAtPickupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutPayAtPickupCardBinding>inflateInternal(inflater, R.layout.layout_pay_at_pickup_card, null, false, component);
  }

  public static LayoutPayAtPickupCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPayAtPickupCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from this layout, and the binding found or
    // created for it is cast to this type.
    return (LayoutPayAtPickupCardBinding)bind(component, view, R.layout.layout_pay_at_pickup_card);
  }
}
