/*
 * Binds a PickupPointViewModel to a pickup-point list row with a name, address, distance, express
 * label, EBT row and radio button. setModel or setVariable stores the model and registers it for
 * change callbacks. onFieldChange turns those callbacks into bits in mDirtyFlags, and
 * executeBindings later takes and clears those bits and updates only the views they cover. Bit 0x1
 * stands for the whole model, 0x2 for its isSelected property alone, and 0x4 for a full
 * invalidation that also applies the fixed tint, icon and content description. Each method here
 * reads or writes mDirtyFlags only while holding the instance lock.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.util.ViewUtil;

public class ListItemPickupPointBindingImpl extends ListItemPickupPointBinding  {

    /**
     * This row has no included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ListItemPickupPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine view slots (indices 0 to 8) are mapped from root, and the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemPickupPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observed slot, index 0, for the model; bindings 3,
        // 5, 2 and 1 become address, express, name and radioButton.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        this.address.setTag(null);
        this.express.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.radioButton.setTag(null);
        // setRootTag links root back to this binding, so a later lookup of the binding on the same
        // view returns this instance.
        setRootTag(root);
        // invalidateAll sets 0x4, so the first executeBindings pass fills every view, including
        // the fixed resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone is enough: every test in
                // executeBindings (0x7, 0x5, 0x4) includes that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id leaves the state untouched and returns false.
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.fulfillment.PickupPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miroro.grocery.screen.fulfillment.PickupPointViewModel Model) {
        // Registering before storing moves the change listener from the old model to the new one,
        // or drops it when Model is null. Later property changes then arrive at onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks every model-derived view for rebinding, not only the radio button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.fulfillment.PickupPointViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.fulfillment.PickupPointViewModel Model, int fieldId) {
        // BR._all means any property may have changed, so it maps to the full-model bit 0x1.
        // isSelected maps to 0x2, which refreshes only the radio button. Other properties return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are being set lands in a fresh mDirtyFlags and is handled by a later pass rather than
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the model is null: texts become null, both rows become GONE and
        // the radio button is unchecked.
        java.lang.String modelFormattedName = null;
        java.lang.String modelFormattedAddress = null;
        java.lang.CharSequence expressGetExpressText = null;
        boolean modelIsSelected = false;
        com.miroro.grocery.screen.fulfillment.PickupPointViewModel model = mModel;
        boolean modelSupportsExpress = false;
        java.lang.String modelDistance = null;
        boolean modelAcceptsEbt = false;
        int expressVisibility = 0;
        int mboundView6Visibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Properties other than isSelected are read only when 0x1 or 0x4 is set. For example,
            // a lone isSelected change gives dirtyFlags 0x2, which passes the 0x7 test above but
            // fails 0x5, so only the radio button is updated. Each of the express and EBT
            // visibilities is VISIBLE only when its boolean is true, and GONE otherwise.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.acceptsEbt
                        modelAcceptsEbt = model.getAcceptsEbt();
                        // read model.formattedName
                        modelFormattedName = model.getFormattedName();
                        // read model.supportsExpress
                        modelSupportsExpress = model.getSupportsExpress();
                        // read model.formattedAddress
                        modelFormattedAddress = model.getFormattedAddress();
                        // read model.distance
                        modelDistance = model.getDistance();
                        // read model.getExpressText(context)
                        expressGetExpressText = model.getExpressText(getRoot().getContext());
                    }


                    if ((dirtyFlags & 0x5L) != 0) {
                        if(modelAcceptsEbt) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if ((dirtyFlags & 0x5L) != 0) {
                        if(modelSupportsExpress) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read model.acceptsEbt ? View.VISIBLE : View.GONE
                    mboundView6Visibility = ((modelAcceptsEbt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.supportsExpress ? View.VISIBLE : View.GONE
                    expressVisibility = ((modelSupportsExpress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isSelected is read on every pass that reaches this block, because a whole-model
            // change can also alter it.
            if (model != null) {
                // read model.isSelected
                modelIsSelected = model.getIsSelected();
            }
        }
        // This uses the same 0x5 test as the reads above, so the views are written only with
        // values read in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, modelFormattedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.express, expressGetExpressText);
            this.express.setVisibility(expressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDistance);
            this.mboundView6.setVisibility(mboundView6Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelFormattedName);
        }
        // Only invalidateAll sets 0x4, so the orange tint on express, the EBT icon and the EBT
        // content description are applied once per full invalidation and not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.miroro.grocery.view.binding.TextViewBindingAdapter.tintDrawable(this.express, getColorFromResource(express, R.color.accent_orange));
             android.widget.ImageView mboundView71 = this.mboundView7;
             androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(mboundView71, getDrawableFromResource(mboundView71, R.drawable.ic_cc_ebt));
            // The EBT label's content description is the pickup_ebt_available string passed
            // through ViewUtil.formatForContentDescription. It is applied only when
            // getBuildSdkInt() returns 4 or more.
            if (getBuildSdkInt() >= 4) {
                this.mboundView8.setContentDescription(ViewUtil.formatForContentDescription(this.mboundView8.getResources().getString(R.string.pickup_ebt_available)));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The 0x7 test lets a model change, an isSelected change or a full invalidation each
            // re-apply the checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, modelIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
