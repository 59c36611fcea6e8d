/*
 * Pushes the message variable into the dialog's text view and limits the security-code field to
 * the current card type's length. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then takes and clears the flags and updates only the views
 * whose inputs changed, or both views after invalidateAll. No id table is used: mapBindings fills
 * slot 0 with the root, slot 1 with the message text and slot 2 with the code field.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Shows the message and limits the code to the card type's CVV length.
 */
public class DialogConfirmCvvBindingImpl extends DialogConfirmCvvBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogConfirmCvvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the message view and the code field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogConfirmCvvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.cvv.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass set both the text and the length limit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than type or message returns false and leaves the binding unchanged.
        if (BR.type == variableId) {
            setType((com.miroro.grocery.schema.model.CardType) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable com.miroro.grocery.schema.model.CardType Type) {
        // Stored before the flag is set, so the scheduled pass sees the new type.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    public void setMessage(@Nullable java.lang.CharSequence Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        switch (localFieldId) {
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
        com.miroro.grocery.schema.model.CardType type = mType;
        java.lang.CharSequence message = mMessage;
        // Mask 0x6 is the message bit 0x2 or the full-rebind bit 0x4, so a type change alone does
        // not rewrite the text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is the type bit or a full rebind. A null type passes 0 as the limit;
            // otherwise the limit comes from getCvvCount, so a type returning 4 allows 4
            // characters.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.cvv, type != null ? type.getCvvCount() : 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
