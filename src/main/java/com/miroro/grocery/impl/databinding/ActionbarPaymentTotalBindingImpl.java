/*
 * Pushes a payment total model and a presenter into an action bar made of a text view, a clickable
 * layout and a toggle image. Setting the model or the presenter, or a property change reported by
 * the model, sets bits in the shared mDirtyFlags mask under the object lock and asks for a rebind.
 * executeBindings later takes and clears that mask and writes only the views whose bits are set.
 * Bit 0x1 is the whole model, 0x2 the presenter, 0x4 the content description, 0x8 the grand total,
 * 0x10 the toggle state and 0x20 a full invalidation. Clicks on the layout reach the presenter
 * through one numbered callback.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

public class ActionbarPaymentTotalBindingImpl extends ActionbarPaymentTotalBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds no included layouts and no views that are looked
     * up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActionbarPaymentTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the layout: slot 0 is the LinearLayout, slot 1 the
        // TextView and slot 2 the ImageView. The private constructor relies on this order for its
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionbarPaymentTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved here. Slot 0 is the model that setModel registers with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that were used to locate these views.
        this.actionbarCartCount.setTag(null);
        this.actionbarPaymentTotal.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings writes every view, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it. 0x20 is part of each test mask
                // (0x3d, 0x25, 0x29, 0x31), so every view is rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked, because the layout includes no nested
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no variable with
        // that id.
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.payment.TotalMenuBindingModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.payment.PaymentSelectionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miroro.grocery.screen.payment.TotalMenuBindingModel Model) {
        // Registering the model in slot 0 routes its property notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of the description, total and toggle masks, so a new model refreshes all
            // three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.miroro.grocery.screen.payment.PaymentSelectionPresenter Presenter) {
        // The presenter is not observed, and 0x2 is in none of the masks tested in
        // executeBindings. A presenter change therefore rewrites no view; the click callback reads
        // mPresenter when the click happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.payment.TotalMenuBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.payment.TotalMenuBindingModel Model, int fieldId) {
        // A whole-object notification marks the entire model dirty. Each property notification
        // sets only its own bit, and returning true signals that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.totalContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.grandTotal) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.isTotalViewToggled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in the same locked step. A change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsTotalViewToggledViewIcKeyboardArrowUpBlack24dpViewIcKeyboardArrowDownBlack24dp = 0;
        boolean modelIsTotalViewToggled = false;
        java.lang.String modelGrandTotal = null;
        com.miroro.grocery.screen.payment.TotalMenuBindingModel Model = mModel;
        android.graphics.drawable.Drawable modelIsTotalViewToggledViewIcKeyboardArrowUpBlack24dpViewIcKeyboardArrowDown = null;
        java.lang.CharSequence modelTotalContentDescription = null;
        com.miroro.grocery.screen.payment.PaymentSelectionPresenter Presenter = mPresenter;

        // 0x3d covers every bit that needs a model read. A presenter-only change (0x2) skips all
        // of them.
        if ((dirtyFlags & 0x3dL) != 0) {


            if (((dirtyFlags & 0x25L) != 0)) {

                    // With a null model the defaults stay in place: a null description, a null
                    // total and toggled = false.
                    if (Model != null) {
                        // read model.totalContentDescription
                        modelTotalContentDescription = Model.getTotalContentDescription();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (Model != null) {
                        // read model.isTotalViewToggled
                        modelIsTotalViewToggled = Model.getIsTotalViewToggled();
                    }
                // This records the chosen branch on the local copy of the flags. 0x80 stands for
                // the up arrow and 0x40 for the down arrow.
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelIsTotalViewToggled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read com.miroro.grocery.impl.R.drawable.ic_keyboard_arrow_up_black_24dp : com.miroro.grocery.impl.R.drawable.ic_keyboard_arrow_down_black_24dp
                    modelIsTotalViewToggledViewIcKeyboardArrowUpBlack24dpViewIcKeyboardArrowDownBlack24dp = ((modelIsTotalViewToggled) ? (com.miroro.grocery.impl.R.drawable.ic_keyboard_arrow_up_black_24dp) : (com.miroro.grocery.impl.R.drawable.ic_keyboard_arrow_down_black_24dp));
                    // read getDrawableFromResource(toggle, com.miroro.grocery.impl.R.drawable.ic_keyboard_arrow_up_black_24dp) : getDrawableFromResource(toggle, com.miroro.grocery.impl.R.drawable.ic_keyboard_arrow_down_black_24dp)
                    modelIsTotalViewToggledViewIcKeyboardArrowUpBlack24dpViewIcKeyboardArrowDown = getDrawableFromResource(toggle, modelIsTotalViewToggledViewIcKeyboardArrowUpBlack24dpViewIcKeyboardArrowDownBlack24dp);
            }
            // 0x29 = full invalidation, whole model or the grand total bit.
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (Model != null) {
                        // read model.grandTotal
                        modelGrandTotal = Model.getGrandTotal();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionbarCartCount, modelGrandTotal);
        }
        // Attached once, because mCallback1 is final and set in the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.actionbarPaymentTotal.setOnClickListener(mCallback1);
        }
        // 0x25 = full invalidation, whole model or the content description bit.
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // Writing a null description is possible when the model is null.
                this.actionbarPaymentTotal.setContentDescription(modelTotalContentDescription);
            }
        }
        // For example, isTotalViewToggled = true selects the up-arrow drawable. A false value or a
        // null model selects the down arrow.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toggle, modelIsTotalViewToggledViewIcKeyboardArrowUpBlack24dpViewIcKeyboardArrowDown);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.miroro.grocery.screen.payment.PaymentSelectionPresenter Presenter = mPresenter;



        // sourceId is not checked, because 1 is the only callback id. A null presenter turns the
        // click into a no-op.
        presenterJavaLangObjectNull = (Presenter) != (null);
        if (presenterJavaLangObjectNull) {



            Presenter.orderTotalsClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
