/*
 * Shows a bay number with its content description and switches between the selected and unselected
 * images from a BayNumberViewModel. setModel registers the model as observed field 0, so its
 * property changes arrive in onFieldChange and onChangeModel turns each into its own dirty bit.
 * executeBindings takes the bits under the lock and updates a view only when a bit it depends on
 * is set. The text depends on a new model or a full rebind, the selected image also on
 * selectedParkBayVisibility, and the unselected image also on isSelected.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Shows the bay number and marks it when it is the chosen one.
 */
public class ParkBaySelectionBindingImpl extends ParkBaySelectionBinding {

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

    public ParkBaySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots by binding tag: root 0, unselected image 1, selected image 2, bay number 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ParkBaySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, the model, watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unselectedBayNumber.setTag(null);
        this.selectedBayNumber.setTag(null);
        this.bayNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask in executeBindings includes it.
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
            setModel((com.miroro.grocery.checkin.BayNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.checkin.BayNumberViewModel Model) {
        // Moves the change listener from the previous model to this one, or drops it for null, so
        // a replaced model no longer marks this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 passes all three masks, so a new model rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the model registered in setModel.
            case 0 :
                return onChangeModel((com.miroro.grocery.checkin.BayNumberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.checkin.BayNumberViewModel Model, int fieldId) {
        // BR._all means the whole object changed, so it is handled like a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectedParkBayVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning true lets the superclass schedule a rebind; any other property returns false
        // and is ignored, so a changed bay number alone shows only after setModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.checkin.BayNumberViewModel model = mModel;
        // Mask 0x9 is model 0x1 | full 0x8, so text and description change only with a new model
        // or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bayNumber, model != null ? model.getBayNumber() : null);
            // The content description is set only when the build SDK is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.bayNumber.setContentDescription(model != null ? model.getBayNumberDescription() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Mask 0xd adds the selectedParkBayVisibility bit 0x4; with a null model the image is
            // GONE.
            this.selectedBayNumber.setVisibility(model != null ? model.getSelectedParkBayVisibility() : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xb adds the isSelected bit 0x2; e.g. when only isSelected fires, flags are
            // 0x2, so 0x2 & 0x9 and 0x2 & 0xd are 0 and this is the only view rewritten.
            this.unselectedBayNumber.setVisibility((model != null && model.isSelected()) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isSelected
        flag 2 (0x4L): model.selectedParkBayVisibility
        flag 3 (0x8L): null
    flag mapping end*/
}
