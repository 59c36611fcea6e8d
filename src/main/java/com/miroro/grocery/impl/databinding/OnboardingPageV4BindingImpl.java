/*
 * Copies a V4 ContentPageViewModel's headline and info text into the two text views of
 * onboarding_page_v4. setModel sets flag 0x1 and invalidateAll sets flag 0x2; both request a
 * rebind. executeBindings takes the flags and, if either bit is set, calls getHeadline and
 * getInfoText and passes the ints to TextViewBindingAdapter.setText. Nothing observes the model,
 * so later changes inside it are not shown until setModel or invalidateAll is called again.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 model, 0x2 full rebind.
 */
public class OnboardingPageV4BindingImpl extends OnboardingPageV4Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, the views are found by binding tags only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners

    public OnboardingPageV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OnboardingPageV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, now that the view is held in a field.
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
                // A plain assignment is enough: the full-rebind bit alone passes the 0x3 mask.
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
        // Other variable ids return false, so the caller learns the variable does not belong here.
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.onboarding.OnboardingPagerAdapterV4.ContentPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.screen.onboarding.OnboardingPagerAdapterV4.ContentPageViewModel Model) {
        // Unlike an observed model, no listener is registered, and onFieldChange returns false for
        // every field.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told the model changed before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are swapped out, so the pass uses the model current at that moment.
        com.miroro.grocery.screen.onboarding.OnboardingPagerAdapterV4.ContentPageViewModel model = mModel;

        // With a null model both stay 0, and setText is called with 0 for both views.
        int modelHeadline = 0;
        int modelInfoText = 0;

        // Mask 0x3 is model 0x1 | full 0x2; e.g. invalidateAll leaves 0x2, 0x2 & 0x3 is non-zero,
        // so the getters run again and both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelHeadline = model.getHeadline();
                modelInfoText = model.getInfoText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.mboundView1, modelHeadline);
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.mboundView2, modelInfoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
