/*
 * Implements the pickup binding, tracking pending updates as bits in mDirtyFlags and applying them
 * in executeBindings. The constructor maps seven views: the root ConstraintLayout at slot 0, five
 * bullet includes at slots 1–5 and the message at slot 6. invalidateAll then sets 0x40, the
 * full-bind bit. setModel and the onChange handlers OR in their own bits and request a rebind. On
 * a full bind, items 1–4 get fixed string resources; item 5 gets the model's stylized text
 * whenever the full-bind bit or the model bit 0x1 is set. Included bindings share invalidation,
 * pending-work checks, lifecycle owner and execution with this binding.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class FragmentAboutPickupBindingImpl extends FragmentAboutPickupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover the root, five includes and the message. setIncludes on index 0 places
        // five about_bullet_item bindings in slots 1–5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"about_bullet_item", "about_bullet_item", "about_bullet_item", "about_bullet_item", "about_bullet_item"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.miroro.grocery.impl.R.layout.about_bullet_item, com.miroro.grocery.impl.R.layout.about_bullet_item,
                com.miroro.grocery.impl.R.layout.about_bullet_item, com.miroro.grocery.impl.R.layout.about_bullet_item,
                com.miroro.grocery.impl.R.layout.about_bullet_item});
        sViewsWithIds = new SparseIntArray();
        // The message TextView is found by id and stored in slot 6.
        sViewsWithIds.put(R.id.about_pickup_message, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // outstanding dirty flags
    private long mDirtyFlags = -1;

    public FragmentAboutPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array in the slot order the private constructor casts
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAboutPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable local fields: id 0 for the model and ids 1–5 for the includes, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (com.miroro.grocery.impl.databinding.AboutBulletItemBinding) bindings[1]
            , (com.miroro.grocery.impl.databinding.AboutBulletItemBinding) bindings[2]
            , (com.miroro.grocery.impl.databinding.AboutBulletItemBinding) bindings[3]
            , (com.miroro.grocery.impl.databinding.AboutBulletItemBinding) bindings[4]
            , (com.miroro.grocery.impl.databinding.AboutBulletItemBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view after the root's own tag is cleared.
        setRootTag(root);
        // Runs only once every view field is assigned, so the first executeBindings is a full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all earlier bits with 0x40. Because the model mask 0x41 contains
                // 0x40, a full bind also rereads the model.
                mDirtyFlags = 0x40L;
        }
        aboutPickupItem1.invalidateAll();
        aboutPickupItem2.invalidateAll();
        aboutPickupItem3.invalidateAll();
        aboutPickupItem4.invalidateAll();
        aboutPickupItem5.invalidateAll();
        // The includes are invalidated first, so their views are fully rebound when this pass runs
        // them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding has any bit set; otherwise it checks items 1 to
            // 5 in order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aboutPickupItem1.hasPendingBindings()) {
            return true;
        }
        if (aboutPickupItem2.hasPendingBindings()) {
            return true;
        }
        if (aboutPickupItem3.hasPendingBindings()) {
            return true;
        }
        if (aboutPickupItem4.hasPendingBindings()) {
            return true;
        }
        if (aboutPickupItem5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.model is rejected with false and leaves the binding untouched.
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.express.AboutDeliveryPickupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.screen.express.AboutDeliveryPickupViewModel Model) {
        // Replaces any earlier observed model with this one under local id 0; its change events
        // arrive at onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Model bit 0x1. Checked only through mask 0x41, so it rebinds item 5 and leaves items
            // 1–4 as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed down to all five includes.
        super.setLifecycleOwner(lifecycleOwner);
        aboutPickupItem1.setLifecycleOwner(lifecycleOwner);
        aboutPickupItem2.setLifecycleOwner(lifecycleOwner);
        aboutPickupItem3.setLifecycleOwner(lifecycleOwner);
        aboutPickupItem4.setLifecycleOwner(lifecycleOwner);
        aboutPickupItem5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are not in item order: 1 is item 2 (bit 0x2), 2 is item 3 (0x4), 3 is item 1
        // (0x8), 4 is item 4 (0x10) and 5 is item 5 (0x20). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.express.AboutDeliveryPickupViewModel) object, fieldId);
            case 1 :
                return onChangeAboutPickupItem2((com.miroro.grocery.impl.databinding.AboutBulletItemBinding) object, fieldId);
            case 2 :
                return onChangeAboutPickupItem3((com.miroro.grocery.impl.databinding.AboutBulletItemBinding) object, fieldId);
            case 3 :
                return onChangeAboutPickupItem1((com.miroro.grocery.impl.databinding.AboutBulletItemBinding) object, fieldId);
            case 4 :
                return onChangeAboutPickupItem4((com.miroro.grocery.impl.databinding.AboutBulletItemBinding) object, fieldId);
            case 5 :
                return onChangeAboutPickupItem5((com.miroro.grocery.impl.databinding.AboutBulletItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.express.AboutDeliveryPickupViewModel Model, int fieldId) {
        // A change is recorded only when the whole model is reported changed (BR._all).
        // Single-property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutPickupItem2(com.miroro.grocery.impl.databinding.AboutBulletItemBinding AboutPickupItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutPickupItem3(com.miroro.grocery.impl.databinding.AboutBulletItemBinding AboutPickupItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutPickupItem1(com.miroro.grocery.impl.databinding.AboutBulletItemBinding AboutPickupItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutPickupItem4(com.miroro.grocery.impl.databinding.AboutBulletItemBinding AboutPickupItem4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutPickupItem5(com.miroro.grocery.impl.databinding.AboutBulletItemBinding AboutPickupItem5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x2 through 0x20 make hasPendingBindings report true until
                    // executeBindings clears the flags.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen in one locked step, so bits set by another thread
            // during the bind survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.express.AboutDeliveryPickupViewModel model = mModel;
        // Remains null with no model, and item 5 then receives a null message.
        java.lang.CharSequence modelTextStylizedMboundView0GetContext = null;

        // 0x41 is the model bit 0x1 plus the full-bind bit 0x40. For example, after setModel alone
        // the flags are 0x1, and 0x1 & 0x41 = 0x1, so the model is read.
        if ((dirtyFlags & 0x41L) != 0) {


            if (model != null) {
                    // read model.getTextStylized(getRoot().getContext())
                    modelTextStylizedMboundView0GetContext = model.getTextStylized(getRoot().getContext());
            }
        }
        // Items 1–4 are set from resources only on a full bind. A model-only change, 0x1 & 0x40 =
        // 0, skips them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.aboutPickupItem1.setBulletMessage(getRoot().getResources().getString(R.string.about_pickup_item_1));
            this.aboutPickupItem2.setBulletMessage(getRoot().getResources().getString(R.string.about_pickup_item_2));
            this.aboutPickupItem3.setBulletMessage(getRoot().getResources().getString(R.string.about_pickup_item_3));
            this.aboutPickupItem4.setBulletMessage(getRoot().getResources().getString(R.string.about_pickup_item_4));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Item 5 is set even when the model is null, which clears its text.
            this.aboutPickupItem5.setBulletMessage(modelTextStylizedMboundView0GetContext);
        }
        // Each include's own bindings run only after its message has been assigned, so the new
        // text is shown in this pass.
        executeBindingsOn(aboutPickupItem1);
        executeBindingsOn(aboutPickupItem2);
        executeBindingsOn(aboutPickupItem3);
        executeBindingsOn(aboutPickupItem4);
        executeBindingsOn(aboutPickupItem5);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): aboutPickupItem2
        flag 2 (0x4L): aboutPickupItem3
        flag 3 (0x8L): aboutPickupItem1
        flag 4 (0x10L): aboutPickupItem4
        flag 5 (0x20L): aboutPickupItem5
        flag 6 (0x40L): null
    flag mapping end*/
}
