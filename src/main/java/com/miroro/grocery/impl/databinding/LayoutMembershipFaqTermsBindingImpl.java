/*
 * Binds a FAQ link and a terms link to a membership view model for their visibility and content
 * descriptions, and routes their clicks to a presenter. The model is registered as an observable
 * in slot 0, so a whole-object change notification marks it dirty just as setModel does. The
 * presenter is read only when a click arrives. Both click listeners are fixed callback objects
 * carrying ids 300 and 301; they call back into _internalCallbackOnClick, where the id selects the
 * presenter method.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Shows each link the model allows and opens it through the presenter.
 */
public class LayoutMembershipFaqTermsBindingImpl extends LayoutMembershipFaqTermsBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    @Nullable
    private final android.view.View.OnClickListener mCallback301;

    public LayoutMembershipFaqTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout and the two links.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMembershipFaqTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 makes room for the model registration done in setModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.faqLink.setTag(null);
        this.txtTerms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback300 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 300);
        // Callbacks are built before invalidateAll so they exist when the first bind attaches
        // them; 300 goes to faqLink and 301 to txtTerms.
        mCallback301 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 301);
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.membership.MembershipFaqTermsViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.membership.MembershipFaqTermsViewExtension) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.screen.membership.MembershipFaqTermsViewModel Model) {
        // Registers the new model in local slot 0 so its change callbacks reach onFieldChange,
        // replacing whatever was registered there before.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.miroro.grocery.screen.membership.MembershipFaqTermsViewExtension Presenter) {
        // Nothing observes the presenter, and executeBindings does not use it; clicks look it up
        // at the moment they happen.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.membership.MembershipFaqTermsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts: a single-property notification returns false and causes no rebind, so
     * the model must signal a whole-object change for the links to refresh.
     */
    private boolean onChangeModel(com.miroro.grocery.screen.membership.MembershipFaqTermsViewModel Model, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.membership.MembershipFaqTermsViewModel model = mModel;
        com.miroro.grocery.screen.membership.MembershipFaqTermsViewExtension presenter = mPresenter;
        // 0x5 is the model bit plus the full-rebind bit. A null model shows both links, because
        // the || short-circuits to VISIBLE, and clears their content descriptions; otherwise a
        // link is GONE when its flag is false.
        if ((dirtyFlags & 0x5L) != 0) {
            this.faqLink.setVisibility((model == null || model.getShowFaqs()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.txtTerms.setVisibility((model == null || model.getShowTermsAndConditions()) ? android.view.View.VISIBLE : android.view.View.GONE);
            if (getBuildSdkInt() >= 4) {
                this.faqLink.setContentDescription(model != null ? model.getFAQContentDescription() : null);
                this.txtTerms.setContentDescription(model != null ? model.getTermsAndConditionsContentDescription() : null);
            }
        }
        // Listeners are attached only on a full rebind and stay attached across model and
        // presenter changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.faqLink.setOnClickListener(mCallback300);
            this.txtTerms.setOnClickListener(mCallback301);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null presenter makes the click a no-op; the clicked view is passed through to the
        // presenter method.
        switch(sourceId) {
            case 300: {
                com.miroro.grocery.screen.membership.MembershipFaqTermsViewExtension presenter = mPresenter;
                if (presenter != null) {
                    presenter.showMembershipFaqs(callbackArg_0);
                }
                break;
            }
            case 301: {
                com.miroro.grocery.screen.membership.MembershipFaqTermsViewExtension presenter = mPresenter;
                if (presenter != null) {
                    presenter.showMembershipTermsAndConditions(callbackArg_0);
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
