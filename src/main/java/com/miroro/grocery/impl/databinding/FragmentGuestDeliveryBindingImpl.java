/*
 * Wires the guest-delivery screen's two buttons to a presenter. Two click listeners, each carrying
 * a source id, are built once in the constructor and attached on the first full pass. When
 * clicked, they call back into _internalCallbackOnClick, which looks up the current presenter at
 * that moment. Because of this, changing the presenter only marks a bit and does not reattach
 * anything; the next click already sees the new value.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class FragmentGuestDeliveryBindingImpl extends FragmentGuestDeliveryBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The LinearLayout is found by id in slot 3; slots 0 to 2 hold the root and the two
        // buttons.
        sViewsWithIds.put(R.id.layout_fulfillment_guest, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Both listeners are final and shared across passes: 123 carries source id 1 and 124 carries
     * source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public FragmentGuestDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGuestDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.createAccountButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        // Passing this makes each listener route clicks back to _internalCallbackOnClick with its
        // id.
        mCallback123 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one executeBindings tests, so a full invalidate is what
                // attaches the listeners.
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
        if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.fulfillment.GuestDeliveryFragment.Presenter) variable);
        }
        else {
            // Any other id is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.miroro.grocery.screen.fulfillment.GuestDeliveryFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 does not match the 0x2 test in executeBindings; the listeners read
            // mPresenter at click time, so a new presenter takes effect on the next click without
            // reattaching.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a presenter set mid-pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.fulfillment.GuestDeliveryFragment.Presenter presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {
            // Create-account clicks map to id 1 and sign-in clicks to id 2, matching the cases in
            // _internalCallbackOnClick.
            this.createAccountButton.setOnClickListener(mCallback123);
            this.signInButton.setOnClickListener(mCallback124);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given when the listener was built; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.fulfillment.GuestDeliveryFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Copying mPresenter into a local first means the null check and the call use the
                // same reference even if setPresenter runs in between; with no presenter, the
                // click is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showCreateAccountScreen();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.fulfillment.GuestDeliveryFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showSignInScreen();
                }
                break;
            }
        }
    }
}
