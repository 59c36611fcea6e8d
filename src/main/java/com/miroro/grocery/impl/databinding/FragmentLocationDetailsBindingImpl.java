/*
 * Implements the location details binding: it collects the inflated views into fields, watches the
 * view model, and copies the model's values into the views when a rebind runs. Changes are
 * recorded as bits in mDirtyFlags under the object's lock. Bit 0x1 marks a new or wholly changed
 * model, 0x2 a googleMap change, and 0x4 a full invalidation. setModel, onChangeModel and
 * invalidateAll only set bits and request a rebind. executeBindings then takes and clears the bits
 * in one locked step and updates only the views whose inputs are flagged.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Fragment Location Details related data binding logic will reside here.
 */

public class FragmentLocationDetailsBindingImpl extends FragmentLocationDetailsBinding {

    /**
     * sIncludes is null because this layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 7 of the bindings array, which become mapFrame, card and
        // fab. The other slots hold the root and the views the bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_frame, 5);
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.fab, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.miroro.grocery.view.ImageGrid mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentLocationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 8 slots, and the private constructor
        // then casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLocationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as local field 0 for the model. Slot 1 becomes
        // checkInfoView and slot 0 the root CoordinatorLayout.
        super(bindingComponent, root, 1
                , (com.miroro.grocery.view.card.GroceryCardView) bindings[6]
                , (com.miroro.grocery.checkin.CheckInInfoView) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
        this.checkInfoView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.miroro.grocery.view.ImageGrid) bindings[4];
        this.mboundView4.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // The constructor ends by flagging a full invalidation, so the first pass also applies the
        // grid's fixed height, column count and padding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning here, rather than OR-ing, replaces any pending bits with 0x4. Since 0x4 is
            // inside both the 0x5 and 0x7 masks, every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.model. Any other id is ignored and reported as not set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.checkin.LocationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miroro.grocery.checkin.LocationDetailsViewModel Model) {
        // Registers the model as local field 0 so its property changes reach onFieldChange. A null
        // model leaves nothing to observe.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.checkin.LocationDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.checkin.LocationDetailsViewModel Model, int fieldId) {
        // BR._all means the model reported that every property changed, which is handled like a
        // new model (0x1). A googleMap change sets only 0x2, and any other property returns false
        // without flagging.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.googleMap) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.checkin.LocationDetailsViewModel model = mModel;
        java.lang.String modelAddress = null;
        java.lang.String modelDetails = null;
        int modelDetailsVisibility = 0;
        java.lang.String[] modelImageUrls = null;
        com.google.android.gms.maps.model.LatLng modelDestination = null;
        com.google.android.gms.maps.GoogleMap modelGoogleMap = null;

        // Example: after only a googleMap change, dirtyFlags is 0x2. It passes this 0x7 test, so
        // googleMap is read, but it fails the 0x5 test, so address, details, images and
        // destination are neither read nor written.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.googleMap
                    modelGoogleMap = model.getGoogleMap();
                }
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null model, every value stays null: the text views get null, the grid
                // gets no urls, and details stay VISIBLE. Details of "" give GONE, while null or
                // non-empty details give VISIBLE.
                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.details
                    modelDetails = model.getDetails();
                    // read model.imageUrls
                    modelImageUrls = model.getImageUrls();
                    // read model.destination
                    modelDestination = model.getDestination();
                }

                // read model.details.empty ? View.GONE : View.VISIBLE
                modelDetailsVisibility = ((modelDetails)!= null ? (modelDetails.isEmpty()) : (false)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.checkInfoView.setDestination(modelDestination);
            TextViewBindingAdapter.setText(this.mboundView2, modelAddress);
            TextViewBindingAdapter.setText(this.mboundView3, modelDetails);
            this.mboundView3.setVisibility(modelDetailsVisibility);
            this.mboundView4.setImageUrls(modelImageUrls);
        }
        // This runs for any flagged bit, so a new model or a full invalidation also hands over the
        // model's current map, not just a googleMap change.
        if ((dirtyFlags & 0x7L) != 0) {
            this.checkInfoView.setGoogleMap(modelGoogleMap);
        }
        // Only a full invalidation sets 0x4, so the grid's fixed sizing is applied on the first
        // pass and after invalidateAll, but not on model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setImageHeight(this.mboundView4.getResources().getDimension(R.dimen.location_details_photo_grid_image_height));
            this.mboundView4.setColumnCount(2);
            this.mboundView4.setImagePadding(this.mboundView4.getResources().getDimension(R.dimen.location_details_photo_grid_spacing));
        }
    }
}
