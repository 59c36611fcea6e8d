/*
 * Keeps the delivery screen's views in step with three variables, a model, a presenter and a
 * loading flag, through a bit mask of dirty flags. Each setter, and each change notice from the
 * observed model that arrives through onFieldChange, ORs in its bit and asks for a rebind.
 * executeBindings then takes and clears the mask under the lock and updates only the views whose
 * masks overlap it. The presenter is read only when the button is clicked, through
 * _internalCallbackOnClick with source id 301.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Shows the list once there are addresses, a note and the add button otherwise, and the progress bar while loading.
 */
public class FragmentDeliveryBindingImpl extends FragmentDeliveryBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback301;

    /**
     * sViewsWithIds is null, so mapBindings fills all five slots of the array from the binding
     * tags in the layout, with slot 0 as the root.
     */
    public FragmentDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is the model, which matches
        // updateRegistration(0, ...) in setModel; bindings[3] is passed up as listView.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.listView.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback301 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 301);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value; 0x10
                // alone enters every branch of executeBindings, since each mask there includes it.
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
            setModel((com.miroro.grocery.screen.fulfillment.DeliveryFragment.ViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.fulfillment.DeliveryFragment.Presenter) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.screen.fulfillment.DeliveryFragment.ViewModel Model) {
        // Registers the model under local field 0, so its property notices come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.miroro.grocery.screen.fulfillment.DeliveryFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.fulfillment.DeliveryFragment.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a change it marks dirty: BR._all sets the model bit 0x1 and
     * BR.hasAddresses sets 0x8; for any other property it returns false and marks nothing.
     */
    private boolean onChangeModel(com.miroro.grocery.screen.fulfillment.DeliveryFragment.ViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hasAddresses) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter that runs during this pass marks a
            // fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.fulfillment.DeliveryFragment.ViewModel model = mModel;
        com.miroro.grocery.screen.fulfillment.DeliveryFragment.Presenter presenter = mPresenter;
        boolean loading = mLoading;
        // 0x14 is the full-rebind bit 0x10 plus the loading bit 0x4, because the progress bar
        // depends on loading alone.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setVisibility((loading) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x1d covers model 0x1, loading 0x4, hasAddresses 0x8 and full rebind 0x10. Example:
        // setLoading(true) marks only 0x4, so mboundView2 goes GONE here, while the list, whose
        // mask 0x19 lacks 0x4, is left as it was.
        if ((dirtyFlags & 0x1dL) != 0) {
            // A null model counts as having no addresses, so mboundView2 shows whenever loading is
            // false and the model is null or reports none.
            this.mboundView2.setVisibility((!loading && (model == null || !model.getHasAddresses())) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The list ignores loading, so it can be VISIBLE at the same time as the progress bar.
            this.listView.setVisibility((model != null && model.getHasAddresses()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only the full-rebind bit attaches the listener, so it is set after invalidateAll and not
        // on each variable change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView4.setOnClickListener(mCallback301);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 301: {
                // The presenter is read at click time, so a click before setPresenter, or after it
                // is set to null, does nothing.
                com.miroro.grocery.screen.fulfillment.DeliveryFragment.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.addAddressClicked();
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
        flag 2 (0x4L): loading
        flag 3 (0x8L): model.hasAddresses
        flag 4 (0x10L): null
    flag mapping end*/
}
