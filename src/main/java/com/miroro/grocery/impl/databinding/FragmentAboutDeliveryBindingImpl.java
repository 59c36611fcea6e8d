/*
 * Implements the about-delivery binding: three bullet items get fixed string resources and the
 * fourth gets styled text from the view model. The root ConstraintLayout includes four
 * about_bullet_item layouts. This binding drives their invalidation, pending-state checks,
 * lifecycle owner and binding passes along with its own. The model and the four includes occupy
 * local field slots 0 to 4, whose change callbacks set dirty bits 0x1 to 0x10, and bit 0x20 marks
 * full invalidation. executeBindings takes a snapshot of the flags, clears them, sets the bullet
 * messages whose inputs are dirty, then runs each child's pending bindings.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.express.AboutDeliveryPickupViewModel;

public class FragmentAboutDeliveryBindingImpl extends FragmentAboutDeliveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: index 0 is the root, whose includes fill slots 1 to 4 in the order of
        // the parallel arrays. The message TextView, found by id, takes slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"about_bullet_item", "about_bullet_item", "about_bullet_item", "about_bullet_item"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.about_bullet_item,
                R.layout.about_bullet_item,
                R.layout.about_bullet_item,
                R.layout.about_bullet_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_delivery_message, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirtyFlag
    private  long mDirtyFlags = -1L;

    public FragmentAboutDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAboutDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: slot 0 holds the model and slots 1 to 4 hold the included bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (AboutBulletItemBinding) bindings[1]
            , (AboutBulletItemBinding) bindings[2]
            , (AboutBulletItemBinding) bindings[3]
            , (AboutBulletItemBinding) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 and invalidates each include, so the first pass writes all four bullet
        // messages.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so their own views rebind on the next pass and not only
        // the messages set from here.
        aboutDeliveryItem1.invalidateAll();
        aboutDeliveryItem2.invalidateAll();
        aboutDeliveryItem3.invalidateAll();
        aboutDeliveryItem4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for the whole binding; the checks stop at the first
        // child that has work.
        if (aboutDeliveryItem1.hasPendingBindings()) {
            return true;
        }
        if (aboutDeliveryItem2.hasPendingBindings()) {
            return true;
        }
        if (aboutDeliveryItem3.hasPendingBindings()) {
            return true;
        }
        if (aboutDeliveryItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((AboutDeliveryPickupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AboutDeliveryPickupViewModel Model) {
        // Registers the model as the object observed in slot 0, replacing any earlier one, so its
        // change notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so anything it observes follows the same lifecycle as
        // this binding.
        aboutDeliveryItem1.setLifecycleOwner(lifecycleOwner);
        aboutDeliveryItem2.setLifecycleOwner(lifecycleOwner);
        aboutDeliveryItem3.setLifecycleOwner(lifecycleOwner);
        aboutDeliveryItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order differs from item number: slot 1 is item 4, while slots 2 to 4 are items 1 to
        // 3.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((AboutDeliveryPickupViewModel) object, fieldId);
            case 1 :
                return onChangeAboutDeliveryItem4((AboutBulletItemBinding) object, fieldId);
            case 2 :
                return onChangeAboutDeliveryItem1((AboutBulletItemBinding) object, fieldId);
            case 3 :
                return onChangeAboutDeliveryItem2((AboutBulletItemBinding) object, fieldId);
            case 4 :
                return onChangeAboutDeliveryItem3((AboutBulletItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(AboutDeliveryPickupViewModel Model, int fieldId) {
        // Only a whole-object change marks the model dirty; a notification for a single property
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutDeliveryItem4(AboutBulletItemBinding AboutDeliveryItem4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutDeliveryItem1(AboutBulletItemBinding AboutDeliveryItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutDeliveryItem2(AboutBulletItemBinding AboutDeliveryItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutDeliveryItem3(AboutBulletItemBinding AboutDeliveryItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        CharSequence modelGetTextStylizedGetContext = null;
        AboutDeliveryPickupViewModel model = mModel;

        // For example, with bit 0x1 set and a non-null model, getTextStylized runs with the root's
        // context. With a null model the text stays null and the fourth bullet is given null.
        if ((dirtyFlags & 0x21L) != 0
            && (model) != null) {
            modelGetTextStylizedGetContext = model.getTextStylized(getRoot().getContext());
        }
        String aboutDeliveryItem1Message = null;
        String aboutDeliveryItem2Message = null;
        String aboutDeliveryItem3Message = null;

        if ((dirtyFlags & 0x20L) != 0) {
            // Items 1 to 3 use strings that depend on no variable, so they are loaded only on full
            // invalidation.
            aboutDeliveryItem1Message = getRoot().getResources().getString(R.string.about_delivery_item_1);
            aboutDeliveryItem2Message = getRoot().getResources().getString(R.string.about_delivery_item_2);
            aboutDeliveryItem3Message = getRoot().getResources().getString(R.string.about_delivery_item_3);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.aboutDeliveryItem4.setBulletMessage(modelGetTextStylizedGetContext);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.aboutDeliveryItem1.setBulletMessage(aboutDeliveryItem1Message);
            this.aboutDeliveryItem2.setBulletMessage(aboutDeliveryItem2Message);
            this.aboutDeliveryItem3.setBulletMessage(aboutDeliveryItem3Message);
        }
        // Runs the children's bindings in the same pass, so the messages just set show at once
        // instead of waiting for each child's own rebind.
        executeBindingsOn(aboutDeliveryItem1);
        executeBindingsOn(aboutDeliveryItem2);
        executeBindingsOn(aboutDeliveryItem3);
        executeBindingsOn(aboutDeliveryItem4);
    }
}
