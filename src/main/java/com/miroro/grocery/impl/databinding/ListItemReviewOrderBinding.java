/*
 * Declares the binding for a review-order row: a checkbox, item total, quantity, title and variant
 * description. It also holds four bindable variables: the shown quantity text, the CartItem, the
 * checkbox's content description and its checked-change listener. The constructor stores the view
 * references, the setters are left abstract for a subclass, and the getters return the stored
 * values. Static inflate and bind factories create the binding from list_item_review_order.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.cxo.CartItem;

public abstract class ListItemReviewOrderBinding extends ViewDataBinding {

  /**
   * Views arrive in the same order as the fields; four of them are TextViews, so only the order
   * decides which text lands where.
   */
  protected ListItemReviewOrderBinding(Object bindingComponent, View root, int localFieldCount,
      CheckBox checkbox, TextView itemTotal, TextView quantityText, TextView title,
      TextView variantDescription) {
    super(bindingComponent, root, localFieldCount);
    this.checkbox = checkbox;
    this.itemTotal = itemTotal;
    this.quantityText = quantityText;
    this.title = title;
    this.variantDescription = variantDescription;
  }
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView itemTotal;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView variantDescription;

  /**
   * quantity is typed as CharSequence, so formatted text is accepted as well as a plain String.
   */
  @Bindable
  protected CharSequence mQuantity;

  @Bindable
  protected CartItem mItem;

  /**
   * This is the content description for the checkbox, held separately from any visible text.
   */
  @Bindable
  protected CharSequence mCheckboxContentDescription;

  /**
   * This is the listener for the checkbox; it stays null until setCheckedChanged stores one.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mCheckedChanged;

  public abstract void setQuantity(@Nullable CharSequence quantity);
  @Nullable
  public CharSequence getQuantity() {
    return mQuantity;
  }

  public abstract void setItem(@Nullable CartItem item);
  @Nullable
  public CartItem getItem() {
    return mItem;
  }

  public abstract void setCheckboxContentDescription(@Nullable CharSequence checkboxContentDescription);
  @Nullable
  public CharSequence getCheckboxContentDescription() {
    return mCheckboxContentDescription;
  }

  public abstract void setCheckedChanged(@Nullable CompoundButton.OnCheckedChangeListener checkedChanged);
  @Nullable
  public CompoundButton.OnCheckedChangeListener getCheckedChanged() {
    return mCheckedChanged;
  }

  @NonNull
  public static ListItemReviewOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemReviewOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates list_item_review_order and returns its binding; when attachToRoot
    // is true, the row is added to root at once.
    return ViewDataBinding.<ListItemReviewOrderBinding>inflateInternal(inflater, R.layout.list_item_review_order, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ListItemReviewOrderBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and false, the row is inflated detached and without parent layout params.
    return ViewDataBinding.<ListItemReviewOrderBinding>inflateInternal(inflater, R.layout.list_item_review_order, null, false, bindingComponent);
  }
  @NonNull
  public static ListItemReviewOrderBinding bind(@NonNull View view
      ) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemReviewOrderBinding bind(@NonNull View view, Object bindingComponent
      ) {
    // The cast relies on view having been inflated from list_item_review_order.
    return (ListItemReviewOrderBinding)bind(bindingComponent, view, R.layout.list_item_review_order);
  }
}
