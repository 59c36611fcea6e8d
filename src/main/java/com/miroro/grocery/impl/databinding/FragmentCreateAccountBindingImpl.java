/*
 * Binds the create-account form to a disclaimer text and a CreateAccountFragment.Presenter, with
 * an appbar_default include nested at the top. The constructor finds thirteen view slots, wires
 * one click callback and requests a full rebind. setDisclaimer and setPresenter each set one dirty
 * bit under the object's lock, and executeBindings snapshots the bits and applies only what
 * changed. That means the presenter's focus and editor-action listeners on the text fields, the
 * disclaimer in its TextView, and on a full pass the button click and the link handling. The
 * nested appbar binding shares invalidation, pending checks, the lifecycle owner and each binding
 * pass.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 appbar, 0x2 disclaimer, 0x4 presenter, 0x8 full rebind.
 */
public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root at 0, six tagged views at 1 to 6, five id-only views at 7 to 11
        // and the appbar include at 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_default"},
            new int[] {12},
            new int[] {com.miroro.grocery.impl.R.layout.appbar_default});
        // These views carry an id but no binding tag, so they are located by id and mapped to
        // slots 7 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.first_name_layout, 7);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.last_name_layout, 8);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.email_layout, 9);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.password_layout, 10);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.accept_marketing_switch, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the disclaimer text; link handling is added to it on the first full rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners

    public FragmentCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the appbar include is watched as field 0. The arguments follow the
        // parent constructor's order, not slot order; e.g. the switch from slot 11 comes first and
        // the button from slot 1 third.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (com.miroro.grocery.impl.databinding.AppbarDefaultBinding) bindings[12]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.createAccountButton.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.password.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick matches to call createAccountClicked.
        mCallback1 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-rebind bit so every branch of executeBindings runs on the
                // next pass.
                mDirtyFlags = 0x8L;
        }
        // Cascades the full rebind into the appbar include.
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
        // Pending work in the appbar counts as pending for this binding.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.disclaimer == variableId) {
            // Taking a CharSequence rather than a String lets spans such as links reach the
            // TextView.
            setDisclaimer((java.lang.CharSequence) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.account.CreateAccountFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisclaimer(@Nullable java.lang.CharSequence Disclaimer) {
        this.mDisclaimer = Disclaimer;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reset the disclaimer text and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disclaimer);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.miroro.grocery.screen.account.CreateAccountFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 rebinds the listeners only. Example: 0x4 & 0xc is 0x4, so all five listener
            // calls run; 0x4 & 0xa is 0, so the disclaimer is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The appbar gets the same owner, so its observed values follow this screen's lifecycle.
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
        // Only a change reported for all appbar properties sets 0x1. No branch below tests that
        // bit, and the appbar itself is refreshed by executeBindingsOn.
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
            // Snapshot and clear under the lock, so a setter called while views are being updated
            // sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works with one consistent pair
        // of values.
        java.lang.CharSequence disclaimer = mDisclaimer;
        com.miroro.grocery.screen.account.CreateAccountFragment.Presenter presenter = mPresenter;

        android.view.View.OnFocusChangeListener presenterOnFocusChanged = null;
        android.widget.TextView.OnEditorActionListener presenterSubmitActionListener = null;

        // 0xc is presenter (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // With no presenter both listeners stay null, so the calls below remove any listeners
            // set earlier.
            if (presenter != null) {
                // The listeners are read from presenter fields at binding time. Replacing those
                // fields later has no effect until the presenter is set again or everything is
                // invalidated.
                presenterOnFocusChanged = presenter.onFocusChanged;
                presenterSubmitActionListener = presenter.submitActionListener;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.createAccountButton.setOnClickListener(mCallback1);
            // LinkMovementMethod makes link spans in the disclaimer respond to taps.
            this.mboundView6.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // One focus listener is shared by all four text fields.
            this.email.setOnFocusChangeListener(presenterOnFocusChanged);
            this.firstName.setOnFocusChangeListener(presenterOnFocusChanged);
            this.lastName.setOnFocusChangeListener(presenterOnFocusChanged);
            this.password.setOnFocusChangeListener(presenterOnFocusChanged);
            // Only the password field gets the editor-action listener, so its keyboard action is
            // the only one that reaches presenter.submitActionListener.
            this.password.setOnEditorActionListener(presenterSubmitActionListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, disclaimer);
        }
        // Runs the appbar's pending bindings as part of this pass.
        executeBindingsOn(appbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.miroro.grocery.screen.account.CreateAccountFragment.Presenter presenter = mPresenter;
                // Without a presenter the tap does nothing.
                if (presenter != null) {
                    presenter.createAccountClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Fixed for the binding's life, and every click goes through it, so a new presenter is picked
     * up at click time without rebinding the button.
     */
    private final com.miroro.grocery.impl.generated.callback.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): disclaimer
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
