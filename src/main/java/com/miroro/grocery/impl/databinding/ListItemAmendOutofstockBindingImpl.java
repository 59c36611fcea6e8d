/*
 * Fills the out-of-stock row from an UnavailableItemViewModel: the image, the title, and a variant
 * description that is hidden when empty. Bit 1 marks a new model and bit 2 a full invalidation,
 * and the mask 3 covers both. The model is never registered as an observable, so property changes
 * inside it reach the views only after setModel is called again or invalidateAll runs.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.cart.UnavailableItemViewModel;
import com.miroro.grocery.view.binding.ImageViewBindingAdapter;

public class ListItemAmendOutofstockBindingImpl extends ListItemAmendOutofstockBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    public ListItemAmendOutofstockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root RelativeLayout at 0, then the image, title and variant description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemAmendOutofstockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.image.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.productTitle.setTag((Object) null);
        this.variantDescription.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation bit, which the mask 3 in executeBindings includes.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.model is rejected with false.
        if (BR.model != variableId) {
            return false;
        }
        setModel((UnavailableItemViewModel) variable);
        return true;
    }

    @Override
    public void setModel(@Nullable UnavailableItemViewModel Model) {
        // Stored without updateRegistration, so this binding never listens for the model's
        // property changes.
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String modelImageUrl;
        int modelVariantsDescriptionLengthNumberHasVariantsViewGONEViewVISIBLE;
        String modelTitle;
        String modelVariantsDescription = null;
        // Snapshot and clear under the lock so a setModel during the pass marks the next pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UnavailableItemViewModel model = this.mModel;
        if ((dirtyFlags & 3) != 0) {
            if (model != null) {
                modelImageUrl = model.getImageUrl();
                modelTitle = model.getTitle();
                modelVariantsDescription = model.getVariantsDescription();
            } else {
                modelImageUrl = null;
                modelTitle = null;
            }
            // A null description counts as length 0, so it is treated the same as an empty one.
            int modelVariantsDescriptionLength = modelVariantsDescription != null ? modelVariantsDescription.length() : 0;
            boolean hasVariants = modelVariantsDescriptionLength > 0;
            if ((dirtyFlags & 3) != 0) {
                if (hasVariants) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, "" has length 0 and hides the
            // row, while "Large" has length 5 and shows it.
            modelVariantsDescriptionLengthNumberHasVariantsViewGONEViewVISIBLE = hasVariants ? 0 : 8;
        } else {
            // These defaults are never applied, because the views below are written only under the
            // same mask 3.
            modelVariantsDescriptionLengthNumberHasVariantsViewGONEViewVISIBLE = 0;
            modelImageUrl = null;
            modelTitle = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // A null model gives a null url, title and description, and with no variants the
            // description view is GONE.
            ImageViewBindingAdapter.loadImage(this.image, modelImageUrl, getDrawableFromResource(this.image, R.drawable.ic_no_image));
            TextViewBindingAdapter.setText(this.productTitle, modelTitle);
            TextViewBindingAdapter.setText(this.variantDescription, modelVariantsDescription);
            this.variantDescription.setVisibility(modelVariantsDescriptionLengthNumberHasVariantsViewGONEViewVISIBLE);
        }
    }
}
