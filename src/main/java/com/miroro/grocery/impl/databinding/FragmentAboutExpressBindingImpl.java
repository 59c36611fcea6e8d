/*
 * Implements the express binding by recording pending view updates as bits in mDirtyFlags and
 * applying them in executeBindings. The constructor maps six views: the root ConstraintLayout at
 * slot 0, four bullet includes at slots 1–4 and the message at slot 5. It then calls
 * invalidateAll, which sets 0x20, the bit for a full bind. setModel and the onChange handlers OR
 * in their own bits and ask for a rebind. executeBindings gives items 1–3 fixed string resources
 * on a full bind only, and gives item 4 the model's stylized text on a full bind or a model
 * change. Included bindings are invalidated, polled for pending work, given the lifecycle owner
 * and executed alongside this binding.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class FragmentAboutExpressBindingImpl extends FragmentAboutExpressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the six mapped views. setIncludes on index 0 says the root holds four
        // about_bullet_item includes whose bindings go into slots 1–4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"about_bullet_item", "about_bullet_item", "about_bullet_item", "about_bullet_item"},
            new int[] {1, 2, 3, 4},
            new int[] {com.miroro.grocery.impl.R.layout.about_bullet_item, com.miroro.grocery.impl.R.layout.about_bullet_item,
                com.miroro.grocery.impl.R.layout.about_bullet_item, com.miroro.grocery.impl.R.layout.about_bullet_item});
        sViewsWithIds = new SparseIntArray();
        // The message TextView is located by its id and stored in slot 5, the last slot.
        sViewsWithIds.put(R.id.about_express_message, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // outstanding dirty flags
    private long mDirtyFlags = -1;

    public FragmentAboutExpressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-element array whose slot order matches
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAboutExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields: id 0 is the model and ids 1–4 are the
        // includes, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.miroro.grocery.impl.databinding.AboutBulletItemBinding) bindings[1]
            , (com.miroro.grocery.impl.databinding.AboutBulletItemBinding) bindings[2]
            , (com.miroro.grocery.impl.databinding.AboutBulletItemBinding) bindings[3]
            , (com.miroro.grocery.impl.databinding.AboutBulletItemBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared, and then setRootTag records this binding on the root view so
        // the view can later be matched back to it.
        setRootTag(root);
        // Called last, after every view field is assigned, so that the first executeBindings
        // performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by 0x20 alone. This is
                // enough for a complete bind because 0x20 is also tested in the 0x21 mask that
                // guards the model read.
                mDirtyFlags = 0x20L;
        }
        aboutExpressItem1.invalidateAll();
        aboutExpressItem2.invalidateAll();
        aboutExpressItem3.invalidateAll();
        aboutExpressItem4.invalidateAll();
        // Each include is invalidated before the rebind is requested, so its own views are also
        // redrawn in full.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag set answers true at once; otherwise each include is asked in turn,
            // and the first with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aboutExpressItem1.hasPendingBindings()) {
            return true;
        }
        if (aboutExpressItem2.hasPendingBindings()) {
            return true;
        }
        if (aboutExpressItem3.hasPendingBindings()) {
            return true;
        }
        if (aboutExpressItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted here; any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.express.AboutExpressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.screen.express.AboutExpressViewModel Model) {
        // Registers the new model under local field id 0 in place of any earlier one, so its
        // change events return through onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is the model bit. executeBindings reads it through the 0x21 mask, so only item 4
            // is rebound and the fixed strings are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        aboutExpressItem1.setLifecycleOwner(lifecycleOwner);
        aboutExpressItem2.setLifecycleOwner(lifecycleOwner);
        aboutExpressItem3.setLifecycleOwner(lifecycleOwner);
        aboutExpressItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids do not follow item order: 1 is item 1 (bit 0x2), 2 is item 4 (0x4), 3 is item
        // 3 (0x8) and 4 is item 2 (0x10). Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.express.AboutExpressViewModel) object, fieldId);
            case 1 :
                return onChangeAboutExpressItem1((com.miroro.grocery.impl.databinding.AboutBulletItemBinding) object, fieldId);
            case 2 :
                return onChangeAboutExpressItem4((com.miroro.grocery.impl.databinding.AboutBulletItemBinding) object, fieldId);
            case 3 :
                return onChangeAboutExpressItem3((com.miroro.grocery.impl.databinding.AboutBulletItemBinding) object, fieldId);
            case 4 :
                return onChangeAboutExpressItem2((com.miroro.grocery.impl.databinding.AboutBulletItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.express.AboutExpressViewModel Model, int fieldId) {
        // Only BR._all, meaning the whole object changed, marks the model dirty. A change to any
        // single property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutExpressItem1(com.miroro.grocery.impl.databinding.AboutBulletItemBinding AboutExpressItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x2 through 0x10 keep hasPendingBindings true until the next
                    // executeBindings clears the whole set.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutExpressItem4(com.miroro.grocery.impl.databinding.AboutBulletItemBinding AboutExpressItem4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutExpressItem3(com.miroro.grocery.impl.databinding.AboutBulletItemBinding AboutExpressItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutExpressItem2(com.miroro.grocery.impl.databinding.AboutBulletItemBinding AboutExpressItem2, int fieldId) {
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
            // The flags are read and zeroed in one locked step, so a change that arrives during
            // the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.express.AboutExpressViewModel model = mModel;
        // Stays null when no model is set, so item 4 then receives a null message.
        java.lang.CharSequence modelExpressTextStylizedMboundView0GetContext = null;

        // 0x21 combines the model bit 0x1 and the full-bind bit 0x20. After invalidateAll the
        // flags are 0x20, 0x20 & 0x21 is nonzero, and the model is read.
        if ((dirtyFlags & 0x21L) != 0) {


            if (model != null) {
                    // read model.getExpressTextStylized(getRoot().getContext())
                    modelExpressTextStylizedMboundView0GetContext = model.getExpressTextStylized(getRoot().getContext());
            }
        }
        // Only a full bind writes the three resource strings. A later setModel, with flags 0x1,
        // gives 0x1 & 0x20 = 0 and skips them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.aboutExpressItem1.setBulletMessage(getRoot().getResources().getString(R.string.about_express_item_1));
            this.aboutExpressItem2.setBulletMessage(getRoot().getResources().getString(R.string.about_express_item_2));
            this.aboutExpressItem3.setBulletMessage(getRoot().getResources().getString(R.string.about_express_item_3));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Item 4 is written outside the model null check, so clearing the model also clears
            // its text.
            this.aboutExpressItem4.setBulletMessage(modelExpressTextStylizedMboundView0GetContext);
        }
        // Each include runs its pending bindings here, after its message has been set, so new text
        // reaches its views in this same pass.
        executeBindingsOn(aboutExpressItem1);
        executeBindingsOn(aboutExpressItem2);
        executeBindingsOn(aboutExpressItem3);
        executeBindingsOn(aboutExpressItem4);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): aboutExpressItem1
        flag 2 (0x4L): aboutExpressItem4
        flag 3 (0x8L): aboutExpressItem3
        flag 4 (0x10L): aboutExpressItem2
        flag 5 (0x20L): null
    flag mapping end*/
}
