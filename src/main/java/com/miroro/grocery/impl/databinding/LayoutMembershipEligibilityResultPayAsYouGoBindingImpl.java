/*
 * Binds the pay-as-you-go eligibility result: the view model supplies the formatted address and
 * whether it is shown, and the check-another-address button calls the presenter. Each setter sets
 * a dirty bit and requests a rebind. executeBindings takes and clears the bits, refreshes the
 * address on the view-model or full-rebind bits, and attaches the click callback only on a full
 * rebind. The callback reads the presenter when clicked, so setting the presenter changes no view.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Shows the checked address when it is not eligible and sends the check-another-address button to the presenter.
 */
public class LayoutMembershipEligibilityResultPayAsYouGoBindingImpl extends LayoutMembershipEligibilityResultPayAsYouGoBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_eligibility_message, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback306;

    public LayoutMembershipEligibilityResultPayAsYouGoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root, 1 the address text, 2 the button, and 3 the
        // message text from sViewsWithIds, which has an id but no binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMembershipEligibilityResultPayAsYouGoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.btnCheckAnotherAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback306 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 306);
        // Must run after mCallback306 exists, because the full rebind attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            // The casts do not check types, so a value of the wrong class throws
            // ClassCastException. An unknown id returns false.
            setPresenter((com.miroro.grocery.screen.membership.MembershipEligibilityResultPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.miroro.grocery.screen.membership.MembershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.miroro.grocery.screen.membership.MembershipEligibilityResultPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.miroro.grocery.screen.membership.MembershipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 is passed to super). Property changes inside the view model
        // therefore do not refresh the views; only a new setViewModel call does.
        switch (localFieldId) {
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
        com.miroro.grocery.screen.membership.MembershipEligibilityResultPresenter presenter = mPresenter;
        com.miroro.grocery.screen.membership.MembershipViewModel viewModel = mViewModel;
        // 0x6 is viewModel or full rebind. Example: setPresenter alone leaves bits 0x1, which
        // matches neither 0x6 nor 0x4, so that pass changes no view. With no view model the
        // address text is null and the view is GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.getFormattedAddress() : null);
            this.mboundView1.setVisibility((viewModel != null && viewModel.showPayAsYouGoAddress()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCheckAnotherAddress.setOnClickListener(mCallback306);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reads mPresenter at click time and ignores the click when no presenter is set.
            case 306: {
                com.miroro.grocery.screen.membership.MembershipEligibilityResultPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.checkAnotherAddressClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
