/*
 * Binds the contact screen: a heading and two buttons whose text, visibility and click actions
 * come from the presenter. The included app bar gets its title from the nav_contact_us string.
 * Changes reach the views through mDirtyFlags: setPresenter sets 0x2, app bar changes set 0x1 and
 * invalidateAll sets 0x4. executeBindings takes and clears the flags, applies only the parts whose
 * bits are set, then flushes the app bar. Two click callbacks built in the constructor call
 * _internalCallbackOnClick with source id 1 or 2, which reaches the presenter current at click
 * time.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 appbar, 0x2 presenter, 0x4 full rebind.
 */
public class ActivityContactUsBindingImpl extends ActivityContactUsBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots are 0 for the root LinearLayout, 1 for the heading TextView, 2 for the
        // call button, 3 for the e-mail button and 4 for the included app bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_default"},
            new int[] {4},
            new int[] {com.miroro.grocery.impl.R.layout.appbar_default});
        // No view is looked up by id alone; every slot is filled from binding tags or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the app bar, which is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.miroro.grocery.impl.databinding.AppbarDefaultBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Both callbacks are built once and attached to the buttons during the first full rebind;
        // ids 1 and 2 select the branch in _internalCallbackOnClick.
        mCallback1 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        // The callbacks are assigned first, so they already exist when the full rebind scheduled
        // here attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with the full-rebind bit 0x4, which
                // executeBindings treats as covering the presenter parts too.
                mDirtyFlags = 0x4L;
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
        // Only BR.presenter is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.about.ContactUsActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.miroro.grocery.screen.about.ContactUsActivity.Presenter Presenter) {
        // The field is written before the dirty bit is set, so the pass scheduled below reads the
        // new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that presenter changed, then executeBindings is
        // scheduled through requestRebind.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.miroro.grocery.impl.databinding.AppbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.miroro.grocery.impl.databinding.AppbarDefaultBinding Appbar, int fieldId) {
        // Only a whole-binding change (BR._all) of the app bar sets bit 0x1; other field ids
        // return false.
        if (fieldId == BR._all) {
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
            // Flags are taken and cleared under one lock, so changes made during the pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is copied once, so the whole pass uses one value even if setPresenter runs
        // meanwhile.
        com.miroro.grocery.screen.about.ContactUsActivity.Presenter presenter = mPresenter;

        // With a null presenter these stay 0. For visibility, 0 equals View.VISIBLE, so both
        // buttons show; a title of 0 leaves the heading text as it was.
        int presenterCanMakeCallsViewVISIBLEViewGONE = 0;
        int presenterCanComposeEmailViewVISIBLEViewGONE = 0;
        int presenterTitleText = 0;

        // The mask 0x6 joins the presenter bit 0x2 and the full-rebind bit 0x4. After setPresenter
        // alone, 0x2 & 0x6 = 0x2, so this block runs. An app bar change alone gives 0x1 & 0x6 = 0,
        // so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (presenter != null) {
                presenterTitleText = presenter.getTitleText();
                presenterCanMakeCallsViewVISIBLEViewGONE = presenter.canMakeCalls() ? android.view.View.VISIBLE : android.view.View.GONE;
                presenterCanComposeEmailViewVISIBLEViewGONE = presenter.canComposeEmail() ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The title and listeners do not depend on the presenter, so they are set only on a full
        // rebind and not again on each presenter change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.appbar.setTitle(getRoot().getResources().getString(com.miroro.grocery.impl.R.string.nav_contact_us));
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // getTitleText yields a string resource id; 0 is treated as none and skipped, so the
            // heading keeps its previous text.
            if (presenterTitleText != 0) {
                this.mboundView1.setText(presenterTitleText);
            }
            this.mboundView2.setVisibility(presenterCanMakeCallsViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(presenterCanComposeEmailViewVISIBLEViewGONE);
        }
        // The app bar's bindings are flushed on every pass, whatever bits were set.
        executeBindingsOn(appbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with: 1 for the call button, 2 for the
        // e-mail button.
        switch(sourceId) {
            case 1: {
                // mPresenter is read at click time, so a presenter set after binding still gets
                // the click; with no presenter the click does nothing.
                com.miroro.grocery.screen.about.ContactUsActivity.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.dialToSupport();
                }
                break;
            }
            case 2: {
                // The same click-time read as above applies here; a null presenter makes the
                // e-mail button do nothing.
                com.miroro.grocery.screen.about.ContactUsActivity.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.composeSupportEmail();
                }
                break;
            }
        }
    }
    /**
     * Each callback is built once in the constructor and reused on every full rebind.
     */
    private final com.miroro.grocery.impl.generated.callback.OnClickListener mCallback1;
    private final com.miroro.grocery.impl.generated.callback.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
