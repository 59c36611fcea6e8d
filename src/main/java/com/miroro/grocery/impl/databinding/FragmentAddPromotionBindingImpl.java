/*
 * Drives the promotion form from two variables: the ViewModel, registered as observable slot 0,
 * and the Presenter, which is held without observation. Property notifications from the model
 * reach onChangeModel, which turns each one into a dirty bit. Setters and invalidateAll add bits
 * as well, and executeBindings refreshes only the views whose mask overlaps those bits. Text the
 * user types flows back through codeandroidTextAttrChanged, and button clicks come in through
 * callback id 300.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Binds the promo code field both ways to the model's input code, shows the model's error on the field, and sends apply and the keyboard's done action to the presenter.
 */
public class FragmentAddPromotionBindingImpl extends FragmentAddPromotionBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills all six slots from the layout: 0 is the root, 1 the
        // input layout, 2 the edit text, 3 the button, and 4 and 5 two text views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and writes it into the model. If there is no model, the
        // typed text is simply not stored.
        @Override
        public void onChange() {
            // Inverse of model.inputPromoCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Reads mModel at event time, so a model swapped in by setModel receives later input.
            com.miroro.grocery.screen.checkout.ApplyPromotionFragment.ViewModel model = mModel;
            if (model != null) {
                model.setInputPromoCode(callbackArg_0);
            }
        }
    };

    public FragmentAddPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setModel fills through updateRegistration(0,
        // …).
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback300 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 300);
        // The click callback must exist before this call, because the first pass attaches it to
        // the button under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask in executeBindings includes it, and it
                // alone installs the text watcher and the click listener.
                mDirtyFlags = 0x10L;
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
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.checkout.ApplyPromotionFragment.ViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.checkout.ApplyPromotionFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.screen.checkout.ApplyPromotionFragment.ViewModel Model) {
        // Moves observation from the previous model to this one, or stops observing on null,
        // before the field is replaced.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.miroro.grocery.screen.checkout.ApplyPromotionFragment.Presenter Presenter) {
        // The presenter is not observed; only this setter marks bit 0x2, which reinstalls the
        // editor action listener.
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
                return onChangeModel((com.miroro.grocery.screen.checkout.ApplyPromotionFragment.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.checkout.ApplyPromotionFragment.ViewModel Model, int fieldId) {
        // BR._all means every property changed, so it falls back to the model bit 0x1, which
        // selects all three model blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.inputPromoCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other properties return false and add no bits, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.checkout.ApplyPromotionFragment.ViewModel model = mModel;
        com.miroro.grocery.screen.checkout.ApplyPromotionFragment.Presenter presenter = mPresenter;
        // 0x15 covers the model, inputPromoCode and full-rebind bits. For example, an errorMessage
        // notification sets only 0x8, and 0x8 & 0x15 = 0, so the typed text is not rewritten.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, model != null ? model.getInputPromoCode() : null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setError(model != null ? model.getErrorMessage() : null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // With no model, both views are GONE. They have no property bit of their own, so they
            // refresh only on setModel, BR._all or a full rebind.
            this.mboundView4.setVisibility(model != null ? model.getOffersAvailableVisibility() : android.view.View.GONE);
            this.mboundView5.setVisibility(model != null ? model.getShowDisclaimer() : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A fresh method reference is built on each pass while a presenter is set; a null
            // presenter removes the listener.
            this.mboundView2.setOnEditorActionListener(presenter != null ? presenter::onEditorAction : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed once, under the full-rebind bit. The three null callbacks leave only the
            // inverse-binding listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback300);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 300: {
                com.miroro.grocery.screen.checkout.ApplyPromotionFragment.Presenter presenter = mPresenter;
                if (presenter != null) {
                    // Reads mPresenter at click time, so the latest presenter handles the click;
                    // with none set, the click is ignored.
                    presenter.onApplyClicked(callbackArg_0);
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
        flag 2 (0x4L): model.inputPromoCode
        flag 3 (0x8L): model.errorMessage
        flag 4 (0x10L): null
    flag mapping end*/
}
