/*
 * Concrete binding for fragment_checkinfailure_callstore that shows or hides a
 * FloatingActionButton from the ViewModel and forwards its clicks to the presenter. setModel
 * raises flag 0x1, setPresenter raises 0x2 and invalidateAll raises 0x4. executeBindings
 * recomputes the button's visibility when the model or a full invalidation is pending (mask 0x5).
 * It attaches the click listener only on full invalidation. Clicks travel through the single
 * listener to _internalCallbackOnClick, which calls dialToStore on whichever presenter is current.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class FragmentCheckinfailureCallstoreBindingImpl extends FragmentCheckinfailureCallstoreBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, at slot 2; slot 1 is the floating action button and slot
        // 0 the root.
        sViewsWithIds.put(R.id.imageView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback102;

    public FragmentCheckinfailureCallstoreBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the button and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCheckinfailureCallstoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only 0x4, which lies inside the 0x5 mask, so the next
                // pass both recomputes visibility and attaches the listener.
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
        // Dispatches by BR id; any id other than model or presenter returns false.
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.checkin.CheckInFailureCallStoreFragment.ViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.checkin.CheckInFailureCallStoreFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.checkin.CheckInFailureCallStoreFragment.ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies in the 0x5 mask, so a new model recomputes visibility on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.miroro.grocery.checkin.CheckInFailureCallStoreFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch in executeBindings tests 0x2; the presenter is read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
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
            // Takes a snapshot of the flags and resets them under the lock, so a setter called
            // during this pass schedules another pass.
            mDirtyFlags = 0;
        }
        com.miroro.grocery.checkin.CheckInFailureCallStoreFragment.ViewModel model = mModel;
        com.miroro.grocery.checkin.CheckInFailureCallStoreFragment.Presenter presenter = mPresenter;

        // With a null model these defaults hold: showCallButton stays false and the visibility is
        // INVISIBLE.
        int modelShowCallButtonViewVISIBLEViewINVISIBLE = 0;
        boolean modelShowCallButton = false;
        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so visibility
        // is recomputed; the listener is not re-attached because 0x1 & 0x4 is zero.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.showCallButton
                    modelShowCallButton = model.getShowCallButton();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelShowCallButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.showCallButton ? View.VISIBLE : View.INVISIBLE
                modelShowCallButtonViewVISIBLEViewINVISIBLE = ((modelShowCallButton) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Only a full invalidation attaches the listener, because the listener object never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(modelShowCallButtonViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the presenter at click time; a click before setPresenter, or after it is set to
        // null, does nothing.
        com.miroro.grocery.checkin.CheckInFailureCallStoreFragment.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.dialToStore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): model.showCallButton ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): model.showCallButton ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
