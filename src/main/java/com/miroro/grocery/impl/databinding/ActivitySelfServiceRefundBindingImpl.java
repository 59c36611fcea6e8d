/*
 * Binds the self-service refund screen: a constraint-layout root holding an included app bar and a
 * container frame. The constructor maps the inflated views, hands the app bar and container to the
 * base class, then calls invalidateAll so the first executeBindings sets the app bar title from a
 * string resource. Changes reported by the included app bar set a dirty bit and lead to a rebind.
 * The model variable is stored, but executeBindings reads nothing from it.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.refund.SSRViewModel;

public class ActivitySelfServiceRefundBindingImpl extends ActivitySelfServiceRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 the included app bar, 2 the container; the include
        // sits inside slot 0 and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_default"},
            new int[] {1},
            new int[] {R.layout.appbar_default});
        sViewsWithIds = new SparseIntArray();
        // The container is found by its id and stored in slot 2, the index the private constructor
        // casts to FrameLayout.
        sViewsWithIds.put(R.id.container, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySelfServiceRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelfServiceRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the app bar binding be tracked as local field 0, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (AppbarDefaultBinding) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the title is applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included app bar too, so its own bindings are redone along with this
        // one.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here as well.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((SSRViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SSRViewModel Model) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((AppbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(AppbarDefaultBinding Appbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Marks the app bar as changed so a rebind runs; the title is not
                        // reapplied, because only bit 0x4 does that.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made while binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelAppbarTitle = null;

        // Only a full rebind (0x4) loads the title; with only 0x1 set, modelAppbarTitle stays null
        // and setTitle is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

                modelAppbarTitle = getRoot().getResources().getString(R.string.ssr_step_1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            appbar.setTitle(modelAppbarTitle);
        }
        // Runs the app bar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(appbar);
    }
    // 0x1L: appbar changed, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
