/*
 * Binds a driver tipping view model to the tip card. The root is shown only while the model's
 * state is READY, a text line joins the driver name and completion date, and the later button is
 * shown only when the model enables it. The model is observed, so its property notifications set
 * dirty bits that executeBindings turns into view updates. Both click listeners route through
 * _internalCallbackOnClick by id, so they read the current model and presenter when clicked.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Shows the card for a finished delivery that can still be tipped, and sends its buttons to the presenter.
 */
public class LayoutDriverTipCardBindingImpl extends LayoutDriverTipCardBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 4 is the view with id title; it has no binding expression but must still be
        // collected by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    @Nullable
    private final android.view.View.OnClickListener mCallback301;

    public LayoutDriverTipCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four tagged bound views plus the title found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDriverTipCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves one slot for observing the model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.noTip.setTag(null);
        this.addTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback300 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 300);
        mCallback301 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 301);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this pass rewrites the
                // visibility, the text and both listeners.
                mDirtyFlags = 0x40L;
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
            setModel((com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.start.ModulesPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel Model) {
        // Registering under local id 0 moves observation from the old model to the new one. Its
        // notifications then come back through onFieldChange with id 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.miroro.grocery.screen.start.ModulesPresenter Presenter) {
        // Bit 0x2 is in none of the masks in executeBindings, so setting a presenter changes no
        // view. The click handlers read the presenter when a button is pressed.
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
                return onChangeModel((com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel Model, int fieldId) {
        // BR._all marks the whole model as changed by setting the same bit as a new model, which
        // every model-based mask includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.orderId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.driverName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.completedDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other property ids return false, so their notifications trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel model = mModel;
        com.miroro.grocery.screen.start.ModulesPresenter presenter = mPresenter;
        if ((dirtyFlags & 0x61L) != 0) {
            // Mask 0x61 covers full rebind, state and model. For example, a state change sets
            // 0x20; 0x20 & 0x61 is nonzero, so the root becomes VISIBLE if the new state is READY
            // and GONE otherwise.
            this.mboundView0.setVisibility((model != null && model.getState() == com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel.State.READY) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            // Mask 0x59 covers driverName, completedDate, model and full rebind. The two values
            // are joined with a spaced middle dot, and a null model clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, model != null ? model.getDriverName() + " \u00b7 " + model.getCompletedDate() : null);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Mask 0x41 has no bit for the enabling flag, so the later button's visibility
            // refreshes only on a new model, an _all notification or a full rebind.
            this.noTip.setVisibility((model != null && model.isDriverTippingLaterButtonEnabled()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on the full-rebind pass, because they read the model and
            // presenter when clicked rather than capturing them.
            this.addTip.setOnClickListener(mCallback300);
            this.noTip.setOnClickListener(mCallback301);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 300: {
                com.miroro.grocery.screen.start.ModulesPresenter presenter = mPresenter;
                // If no presenter is set, the tip click does nothing.
                if (presenter != null) {
                    presenter.driverTipClicked();
                }
                break;
            }
            case 301: {
                com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel model = mModel;
                com.miroro.grocery.screen.start.ModulesPresenter presenter = mPresenter;
                // Both presenter and model must be set for the later action, and the order id
                // comes from the model that is current at click time.
                if (presenter != null && model != null) {
                    presenter.driverTipLaterClicked(model.getOrderId());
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
        flag 2 (0x4L): model.orderId
        flag 3 (0x8L): model.driverName
        flag 4 (0x10L): model.completedDate
        flag 5 (0x20L): model.state
        flag 6 (0x40L): null
    flag mapping end*/
}
