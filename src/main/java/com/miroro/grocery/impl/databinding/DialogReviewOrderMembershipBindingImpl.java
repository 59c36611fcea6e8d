/*
 * Keeps two text views in step with a checkout ViewModel: one shows getMembershipName and the
 * other getMembershipTerms. Unlike a plain setter, setModel also registers the model in observer
 * slot 0, so property changes the model reports reach onFieldChange. onFieldChange maps them to
 * dirty bits and asks for a rebind. executeBindings reads the flags under the lock, clears them
 * and rewrites each text only when its mask matches, so a change to the terms does not rewrite the
 * name.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Shows the review model's membership name and terms.
 */
public class DialogReviewOrderMembershipBindingImpl extends DialogReviewOrderMembershipBinding {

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
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogReviewOrderMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 for the root layout and 1 and 2 for the name and terms text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogReviewOrderMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used to observe the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.checkout.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.screen.checkout.ViewModel Model) {
        // Stops observing the previous model and starts observing this one in slot 0, before the
        // field is replaced.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 means a new model, so both texts are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered in setModel. Returning true makes the base class
                // schedule a rebind.
                return onChangeModel((com.miroro.grocery.screen.checkout.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.checkout.ViewModel Model, int fieldId) {
        // _all marks the whole model as changed and sets the same bit that a new model sets.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.membershipName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.membershipTerms) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other property return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen in one locked step, so notifications that arrive
            // during the pass set bits for the next one.
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.checkout.ViewModel model = mModel;
        // 0xb is 0x8 | 0x2 | 0x1 and covers a full pass, a new model or a name change. With a null
        // model, null is passed as the text.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, model != null ? model.getMembershipName() : null);
        }
        // 0xd is 0x8 | 0x4 | 0x1. For example, a membershipTerms notification sets 0x4, so only
        // this text is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, model != null ? model.getMembershipTerms() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.membershipName
        flag 2 (0x4L): model.membershipTerms
        flag 3 (0x8L): null
    flag mapping end*/
}
