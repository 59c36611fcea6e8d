/*
 * Implements the refer-a-friend binding with a ConstraintLayout root, an included app bar and
 * click listeners for the share button and the terms text. Each setter stores its listener, sets
 * its own dirty bit and schedules a rebind. executeBindings then applies only the pieces whose
 * bits are set. A full invalidation (0x8) also sets the app bar title and tints the share button
 * white. Every pass ends by running the app bar's own bindings.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.view.binding.TextViewBindingAdapter;

public class ActivityReferFriendBindingImpl extends ActivityReferFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: 0 is the root, 1 and 2 are the tagged share button and terms text, and
        // 3 is the included app bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_default"},
            new int[] {3},
            new int[] {R.layout.appbar_default});
        // The plain id-carrying views go to slots 4 through 9 and have no bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_text, 4);
        sViewsWithIds.put(R.id.sms, 5);
        sViewsWithIds.put(R.id.facebook, 6);
        sViewsWithIds.put(R.id.twitter, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.backgroundImage, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityReferFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReferFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order; for
        // example, bindings[1] is the share button.
        super(bindingComponent, root, 1
            , (AppbarDefaultBinding) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (Button) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the two bound views, leaving the views themselves unchanged.
        this.sharebutton.setTag(null);
        this.termsConditions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and it is part of both listener masks, so it
                // rebinds everything.
                mDirtyFlags = 0x8L;
        }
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
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable is matched by its BR id; for any other id, variableSet becomes false and
        // nothing is stored.
        if (BR.shareClickedListener == variableId) {
            setShareClickedListener((View.OnClickListener) variable);
        }
        else if (BR.termsClickedListener == variableId) {
            setTermsClickedListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareClickedListener(@Nullable View.OnClickListener ShareClickedListener) {
        // The field is written before the flag is raised, so the scheduled pass reads the new
        // listener.
        this.mShareClickedListener = ShareClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this bindable property before the view is updated on the rebind.
        notifyPropertyChanged(BR.shareClickedListener);
        super.requestRebind();
    }
    @Override
    public void setTermsClickedListener(@Nullable View.OnClickListener TermsClickedListener) {
        this.mTermsClickedListener = TermsClickedListener;
        synchronized(this) {
            // 0x4 marks only the terms listener, so a later pass leaves the share button as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.termsClickedListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the included app bar binding.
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
    private boolean onChangeAppbar(AppbarDefaultBinding AppbarObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // This 0x1 bit only keeps the binding pending; no branch in executeBindings
                    // tests it.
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
        // The listeners are read after the flags are taken, so a listener set during the pass is
        // applied on the next one.
        View.OnClickListener shareClickedListener = mShareClickedListener;
        View.OnClickListener termsClickedListener = mTermsClickedListener;

        // listeners are rebound on their own change as well as on a full invalidation
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: setShareClickedListener leaves dirtyFlags at 0x2, so 0x2 & 0xa is 0x2 and
            // this runs, while 0x2 & 0xc is 0 and the terms listener stays as it is.
            this.sharebutton.setOnClickListener(shareClickedListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.termsConditions.setOnClickListener(termsClickedListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title and the white tint are fixed values from resources, so they are reapplied
            // only on a full invalidation.
            this.appbar.setTitle(getRoot().getResources().getString(R.string.refer_friend_title));
            TextViewBindingAdapter.tintDrawable(this.sharebutton, getColorFromResource(sharebutton, R.color.white));
        }
        // The app bar's bindings run last in every pass.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): shareClickedListener
        flag 2 (0x4L): termsClickedListener
        flag 3 (0x8L): null
    flag mapping end*/
}
