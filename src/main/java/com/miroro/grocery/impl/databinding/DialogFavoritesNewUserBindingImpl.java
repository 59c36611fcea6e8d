/*
 * Binds the new-user favorites dialog so that a tap on its dismiss button calls dismissDialog on
 * whatever model is set at that moment. The constructor maps the inflated layout into five view
 * slots and passes them to the base class. It then creates one click callback with source id 1 and
 * requests a full rebind. executeBindings attaches that callback only when the full-rebind bit 0x2
 * is dirty, so setModel changes no view, and the click handler reads the model when it fires.
 * mDirtyFlags is read and written only under the instance lock, and executeBindings consumes it.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 model, 0x2 full rebind.
 */
public class DialogFavoritesNewUserBindingImpl extends DialogFavoritesNewUserBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots: 2 for the icon, 3 for
        // the title and 4 for the subtitle. Slots 0 and 1 go to the root and the dismiss button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.favorite_icon, 2);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.title, 3);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.subtitle, 4);
    }
    // views
    // listeners

    public DialogFavoritesNewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count, so the array covers indexes 0 to 4, which the private
        // constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFavoritesNewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these two views.
        this.dismissButton.setTag(null);
        this.layoutFavorites.setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick switches on when this listener fires.
        mCallback1 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with just the full-rebind bit and schedules the
        // first binding pass.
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
            // Any dirty bit, whether it comes from setModel or invalidateAll, counts as pending
            // until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.common.cbb.CBBModalNewUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.screen.common.cbb.CBBModalNewUserViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings has no branch for it, so this only
            // schedules a pass that writes nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during the
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.common.cbb.CBBModalNewUserViewModel model = mModel;

        // For example, after invalidateAll the flags are 0x2, so the listener is attached; after
        // only setModel they are 0x1 and nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dismissButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 matches mCallback1; when no model is set, the click is ignored.
            case 1: {
                com.miroro.grocery.screen.common.cbb.CBBModalNewUserViewModel model = mModel;
                if (model != null) {
                    model.dismissDialog();
                }
                break;
            }
        }
    }
    private final com.miroro.grocery.impl.generated.callback.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
