/*
 * Binds one cart line to a cart item view model: image, name, variant text, unit and total prices,
 * a quantity label and its content description, a quantity view, and an alpha applied to the title
 * and image. The model is observed in slot 0. A whole-object change, or a change to one of seven
 * listed properties, sets the single model bit, which makes executeBindings reread every getter
 * and push all values again. Clicks on the quantity label and the delete view go through two fixed
 * callbacks whose ids 1 and 2 select the model method to call.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 model, 0x2 full rebind.
 */
public class ListItemCartBindingImpl extends ListItemCartBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners

    public ListItemCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root frame plus nine child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves room for the model registration in setModel; the child views
        // are passed in the superclass constructor's parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.miroro.grocery.view.QuantityView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.collapsedQuantityView.setTag(null);
        this.deleteItem.setTag(null);
        this.image.setTag(null);
        this.priceForEach.setTag(null);
        this.priceTotal.setTag(null);
        this.quantityView.setTag(null);
        this.swipeDelete.setTag(null);
        this.title.setTag(null);
        this.variantDescription.setTag(null);
        setRootTag(root);
        // The callbacks exist before invalidateAll so the first full bind can attach them.
        mCallback1 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is also tested by every model-driven write in executeBindings, so the
                // first bind writes the default values even when no model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.cart.CartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.screen.cart.CartItemViewModel Model) {
        // Registering in slot 0 routes the model's property callbacks to onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.cart.CartItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.cart.CartItemViewModel Model, int fieldId) {
        // Any other property id returns false, so values read in executeBindings but absent from
        // this list, such as the name and unit price, refresh only through setModel or a
        // whole-object notification.
        if (fieldId == BR._all || fieldId == BR.quantity || fieldId == BR.quantityString || fieldId == BR.quantityContentDescription || fieldId == BR.totalPrice || fieldId == BR.outOfStock || fieldId == BR.imageUrl || fieldId == BR.variantsDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.cart.CartItemViewModel model = mModel;

        // These defaults apply when the model is null: texts are cleared, quantity and max are 0,
        // there is no formatter or listener, and alpha stays 1f.
        java.lang.String modelImageUrl = null;
        java.lang.String modelName = null;
        java.lang.String modelVariantsDescription = null;
        java.lang.String modelUnitPrice = null;
        java.lang.CharSequence modelTotalPrice = null;
        java.lang.CharSequence modelQuantityString = null;
        java.lang.CharSequence modelQuantityContentDescription = null;
        int modelQuantity = 0;
        int modelMaxQuantity = 0;
        com.miroro.grocery.view.QuantityFormatter modelQuantityFormatter = null;
        com.miroro.grocery.view.QuantityView.OnChangeListener modelOnChangeListener = null;
        float modelOutOfStockAlpha = 1f;

        // 0x3 is the model bit plus the full-rebind bit; for example, a totalPrice notification
        // sets 0x1, passes this test and rereads all twelve values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelImageUrl = model.getImageUrl();
                modelName = model.getName();
                modelVariantsDescription = model.getVariantsDescription();
                modelUnitPrice = model.getUnitPrice();
                modelTotalPrice = model.getTotalPrice();
                modelQuantityString = model.getQuantityString();
                modelQuantityContentDescription = model.getQuantityContentDescription();
                modelQuantity = model.getQuantity();
                modelMaxQuantity = model.getMaxQuantity();
                modelQuantityFormatter = model.getQuantityFormatter();
                modelOnChangeListener = model.getOnChangeListener();
                modelOutOfStockAlpha = com.miroro.grocery.screen.cart.CartItemViewModel.alpha(model.isOutOfStock(), getRoot().getContext());
            }
        }
        // Listeners are attached only on a full rebind; they read mModel at click time, so a model
        // swap needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.collapsedQuantityView.setOnClickListener(mCallback1);
            this.deleteItem.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.miroro.grocery.view.binding.ImageViewBindingAdapter.loadImage(this.image, modelImageUrl, com.miroro.grocery.impl.R.drawable.product_image_loading_compat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.variantDescription, modelVariantsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceForEach, modelUnitPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTotal, modelTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsedQuantityView, modelQuantityString);
            this.collapsedQuantityView.setContentDescription(modelQuantityContentDescription);
            this.title.setAlpha(modelOutOfStockAlpha);
            this.image.setAlpha(modelOutOfStockAlpha);
            this.quantityView.setQuantityController(modelQuantityFormatter);
            this.quantityView.setMaxQuantity(modelMaxQuantity);
            this.quantityView.setQuantity(modelQuantity);
            com.miroro.grocery.view.binding.QuantityViewBindingAdapter.setOnQuantityChangedListener(this.quantityView, modelOnChangeListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null model makes either click a no-op; the clicked view is passed to the model method.
        switch(sourceId) {
            case 1: {
                com.miroro.grocery.screen.cart.CartItemViewModel model = mModel;
                if (model != null) {
                    model.onClickQuantityControls(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.miroro.grocery.screen.cart.CartItemViewModel model = mModel;
                if (model != null) {
                    model.deleteClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Final and assigned in the constructor; id 1 is attached to collapsedQuantityView and id 2 to
     * deleteItem.
     */
    private final com.miroro.grocery.impl.generated.callback.OnClickListener mCallback1;
    private final com.miroro.grocery.impl.generated.callback.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
