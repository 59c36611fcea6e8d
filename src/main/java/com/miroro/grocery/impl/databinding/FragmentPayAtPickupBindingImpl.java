/*
 * Fills the pay-at-pickup card: a text view shows the model's payment-methods text and sends its
 * clicks to the presenter, and the card footer gets the presenter's menu listener. Setters record
 * a bit in mDirtyFlags and request a rebind; executeBindings takes the bits and updates only the
 * views whose masks they hit. The text view's click goes through one callback object, id 302, that
 * reads the current presenter when clicked.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Shows the note about payment methods and sends the card's select action and the note's click to the presenter.
 */
public class FragmentPayAtPickupBindingImpl extends FragmentPayAtPickupBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all three slots are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.miroro.grocery.view.card.CardFooter mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback302;

    public FragmentPayAtPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the text view and the card footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPayAtPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed for changes, so only the setters start a
        // rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.miroro.grocery.view.card.CardFooter) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback302 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 302);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects all three updates in executeBindings.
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
        // Ids other than model and presenter return false and change nothing.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.payment.PayAtPickupFragment.ViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.payment.PayAtPickupFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.screen.payment.PayAtPickupFragment.ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 refreshes the text view's text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.miroro.grocery.screen.payment.PayAtPickupFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 refreshes the footer's menu listener; the text view's click needs no rebind
            // because its callback reads mPresenter itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a setter called during the pass queue another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.payment.PayAtPickupFragment.ViewModel model = mModel;
        com.miroro.grocery.screen.payment.PayAtPickupFragment.Presenter presenter = mPresenter;
        // 0x5 is model 0x1 plus full 0x4; a null model sets the text to null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, model != null ? model.getAboutPaymentsMethodsText() : null);
        }
        // 0x6 is presenter 0x2 plus full 0x4: with only setPresenter called the flags are 0x2, so
        // the footer is updated and the text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setMenuListener(presenter != null ? presenter.getEbtSelectedListener() : null);
        }
        // Attached only on a full rebind, since the callback object is final.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback302);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A click with no presenter set does nothing.
            case 302: {
                com.miroro.grocery.screen.payment.PayAtPickupFragment.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.aboutPaymentMethodsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
