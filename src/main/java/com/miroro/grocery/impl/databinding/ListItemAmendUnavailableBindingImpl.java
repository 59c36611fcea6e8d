/*
 * Binds an UnavailableItemViewModel onto the amend-unavailable row. The root RelativeLayout and
 * five TextViews are found once; each rebind then copies the title, price, quantity and variant
 * text and picks the status wording, colours and visibilities from the out-of-stock and
 * over-max-quantity flags. setModel and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, and it writes
 * the views only if bit 0x1 (new model) or 0x2 (full invalidation) is pending.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.cart.UnavailableItemViewModel;

public class ListItemAmendUnavailableBindingImpl extends ListItemAmendUnavailableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Pending-change bits: 0x1 means a new model and 0x2 means everything must be rebound; the
   * starting value of all ones is replaced with 0x2 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  public ListItemAmendUnavailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects six views into an array by index, and the order differs from the
    // superclass parameters: for example, bindings[3] is price and bindings[1] is qty.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemAmendUnavailableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Removes the lookup tags once the views are held in fields.
    this.rootLayout.setTag(null);
    this.price.setTag(null);
    this.productTitle.setTag(null);
    this.qty.setTag(null);
    this.status.setTag(null);
    this.variantDescription.setTag(null);
    setRootTag(root);
    // Schedules a first full bind, so the views get their null-model values even before any model
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the full-invalidation bit, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other variable id, which tells the caller that this layout does not
    // declare it.
    if (BR.model == variableId) {
      setModel((UnavailableItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable UnavailableItemViewModel Model) {
    // The field is written before the flag, so the rebind requested below reads the new model.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setModel that arrives while binding
    // runs sets fresh bits and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UnavailableItemViewModel model = mModel;
    CharSequence modelQuantityString = null;
    java.lang.String modelPrice = null;
    java.lang.String modelTitle = null;
    java.lang.String modelVariantsDescription = null;
    java.lang.String statusText = null;
    boolean modelExceedsMaxQuantity = false;
    int qtyTextColor = 0;
    int statusTint = 0;
    int variantDescriptionVisibility = 0;

    // With a null model every text stays null and both flags are false, so the status gets the
    // max-quantity string and colour but stays hidden, and the variant line is hidden.
    if ((dirtyFlags & 0x3L) != 0) {
      boolean modelOutOfStock = false;
      if (model != null) {
        modelQuantityString = model.getQuantityString();
        modelPrice = model.getPrice();
        modelExceedsMaxQuantity = model.getExceedsMaxQuantity();
        modelTitle = model.getTitle();
        modelVariantsDescription = model.getVariantsDescription();
        modelOutOfStock = model.isOutOfStock();
      }
      if (modelExceedsMaxQuantity) {
        dirtyFlags |= 0x20L;
      }
      else {
        dirtyFlags |= 0x10L;
      }
      if (modelOutOfStock) {
        dirtyFlags |= 0x8L;
        dirtyFlags |= 0x200L;
        dirtyFlags |= 0x2000L;
      }
      else {
        dirtyFlags |= 0x4L;
        dirtyFlags |= 0x100L;
        dirtyFlags |= 0x1000L;
      }
      int variantsDescriptionLength = modelVariantsDescription != null ? modelVariantsDescription.length() : 0;
      // Out of stock takes priority over the quantity limit: an item that is both gets the
      // out-of-stock string, black quantity text and the out-of-stock tint.
      statusText = status.getResources().getString(modelOutOfStock ? R.string.amend_out_of_stock : R.string.amend_max_quantity);
      qtyTextColor = getColorFromResource(qty, modelOutOfStock ? R.color.black : R.color.amend_max_qty);
      statusTint = getColorFromResource(status, modelOutOfStock ? R.color.amend_oos : R.color.amend_max_qty);
      // Example: a null or empty variants description gives length 0, so the variant line is GONE
      // instead of showing blank.
      boolean hasVariants = variantsDescriptionLength > 0;
      dirtyFlags |= hasVariants ? 0x80L : 0x40L;
      variantDescriptionVisibility = hasVariants ? View.VISIBLE : View.GONE;
    }

    // the status label is shown when the item is out of stock or over the maximum quantity
    boolean showStatus = false;
    // Bit 0x10 is set above only when the quantity limit is not exceeded, so the out-of-stock
    // check happens here; an exceeded limit turns showStatus on below regardless.
    if ((dirtyFlags & 0x10L) != 0 && model != null) {
      showStatus = model.isOutOfStock();
    }
    int statusVisibility = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      if (modelExceedsMaxQuantity) {
        showStatus = true;
      }
      dirtyFlags |= showStatus ? 0x800L : 0x400L;
      statusVisibility = showStatus ? View.VISIBLE : View.GONE;
    }

    // Views are written only when a new model or a full invalidation is pending; otherwise they
    // keep their previous values.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.price, modelPrice);
      TextViewBindingAdapter.setText(this.productTitle, modelTitle);
      TextViewBindingAdapter.setText(this.qty, modelQuantityString);
      this.qty.setTextColor(qtyTextColor);
      // The tint goes through the app's own binding adapter, while the text uses the androidx
      // TextViewBindingAdapter.
      com.miroro.grocery.view.binding.TextViewBindingAdapter.setBackgroundTint(this.status, statusTint);
      TextViewBindingAdapter.setText(this.status, statusText);
      this.status.setVisibility(statusVisibility);
      TextViewBindingAdapter.setText(this.variantDescription, modelVariantsDescription);
      this.variantDescription.setVisibility(variantDescriptionVisibility);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is no field
    // change to react to.
    return false;
  }
}
