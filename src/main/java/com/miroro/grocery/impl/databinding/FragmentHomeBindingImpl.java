/*
 * Drives the home screen's binding, which has no variables of its own and mostly coordinates five
 * included card layouts. Each card binding is observed as a local field, so a change report from a
 * card sets that card's bit in mDirtyFlags. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each fan out to all five cards. executeBindings clears the flags, applies one
 * setting to the inner LinearLayout only on a full invalidate, and then runs every card's pending
 * bindings on every pass.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array; only slot 1 has includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            16);
        // The five includes sit under the LinearLayout in slot 1 and land in slots 2 to 6 in the
        // order driver tip, order, cart, membership, express; each layout id is paired with its
        // name by position.
        sIncludes.setIncludes(1
            , new String[] {"layout_driver_tip_card", "layout_order_card", "layout_cart_card", "layout_membership_card", "layout_express_card"}
            , new int[] {2, 3, 4, 5, 6}
            , new int[] {com.miroro.grocery.impl.R.layout.layout_driver_tip_card,
                com.miroro.grocery.impl.R.layout.layout_order_card,
                com.miroro.grocery.impl.R.layout.layout_cart_card,
                com.miroro.grocery.impl.R.layout.layout_membership_card,
                com.miroro.grocery.impl.R.layout.layout_express_card});
        // Plain views found by id fill slots 7 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guest_user, 7);
        sViewsWithIds.put(R.id.sign_in_text, 8);
        sViewsWithIds.put(R.id.greeting_text, 9);
        sViewsWithIds.put(R.id.create_an_account_text, 10);
        sViewsWithIds.put(R.id.signed_in_user, 11);
        sViewsWithIds.put(R.id.progressBarMembership, 12);
        sViewsWithIds.put(R.id.membership_active, 13);
        sViewsWithIds.put(R.id.signed_in_user_text, 14);
        sViewsWithIds.put(R.id.product_modules_recycler_view, 15);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover indices 0 to 15: 0 and 1 are the tagged scroll view and LinearLayout,
        // 2 to 6 are the cards, and 7 to 15 are the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one per card; onFieldChange numbers them 0 express, 1 cart, 2 order, 3
        // membership and 4 driver tip, an order unlike the slot order.
        super(bindingComponent, root, 5
            , (com.miroro.grocery.impl.databinding.LayoutCartCardBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.miroro.grocery.impl.databinding.LayoutDriverTipCardBinding) bindings[2]
            , (com.miroro.grocery.impl.databinding.LayoutExpressCardBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.miroro.grocery.impl.databinding.LayoutMembershipCardBinding) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (com.miroro.grocery.impl.databinding.LayoutOrderCardBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // this.root is the LinearLayout from slot 1, while the root passed to setRootTag below is
        // the constructor parameter, the view the binding was made from.
        this.root.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs after super has stored the card bindings, since invalidateAll calls into each of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full pass; each card is then invalidated too so that its own
                // bindings rerun.
                mDirtyFlags = 0x20L;
        }
        driverTipCard.invalidateAll();
        orderCard.invalidateAll();
        cartCard.invalidateAll();
        layoutMembershipCard.invalidateAll();
        expressCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent's own bits are checked first; after that, any card with pending work makes
        // the whole binding pending.
        if (driverTipCard.hasPendingBindings()) {
            return true;
        }
        if (orderCard.hasPendingBindings()) {
            return true;
        }
        if (cartCard.hasPendingBindings()) {
            return true;
        }
        if (layoutMembershipCard.hasPendingBindings()) {
            return true;
        }
        if (expressCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each card gets the same owner as the parent, in the same order used by invalidateAll.
        driverTipCard.setLifecycleOwner(lifecycleOwner);
        orderCard.setLifecycleOwner(lifecycleOwner);
        cartCard.setLifecycleOwner(lifecycleOwner);
        layoutMembershipCard.setLifecycleOwner(lifecycleOwner);
        expressCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        // localFieldId selects the card; an id outside 0 to 4 returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeExpressCard((com.miroro.grocery.impl.databinding.LayoutExpressCardBinding) object, fieldId);
            case 1 :
                return onChangeCartCard((com.miroro.grocery.impl.databinding.LayoutCartCardBinding) object, fieldId);
            case 2 :
                return onChangeOrderCard((com.miroro.grocery.impl.databinding.LayoutOrderCardBinding) object, fieldId);
            case 3 :
                return onChangeLayoutMembershipCard((com.miroro.grocery.impl.databinding.LayoutMembershipCardBinding) object, fieldId);
            case 4 :
                return onChangeDriverTipCard((com.miroro.grocery.impl.databinding.LayoutDriverTipCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpressCard(com.miroro.grocery.impl.databinding.LayoutExpressCardBinding ExpressCard, int fieldId) {
        // Only a whole-binding change (BR._all) is taken; a change to a single property of the
        // card returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartCard(com.miroro.grocery.impl.databinding.LayoutCartCardBinding CartCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderCard(com.miroro.grocery.impl.databinding.LayoutOrderCardBinding OrderCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMembershipCard(com.miroro.grocery.impl.databinding.LayoutMembershipCardBinding LayoutMembershipCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDriverTipCard(com.miroro.grocery.impl.databinding.LayoutDriverTipCardBinding DriverTipCard, int fieldId) {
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
            // Taking and clearing the flags under the lock means a card change arriving mid-pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full invalidate, the only path here that sets 0x20; card changes set
        // lower bits and skip this call.
        if ((dirtyFlags & 0x20L) != 0) {
            com.miroro.grocery.view.binding.ViewGroupBindingAdapter.setChangeAnimationsEnabled(this.root, true);
        }
        // Runs on every pass, whatever bits are set, so each card pushes its own pending changes;
        // the order matches invalidateAll.
        executeBindingsOn(driverTipCard);
        executeBindingsOn(orderCard);
        executeBindingsOn(cartCard);
        executeBindingsOn(layoutMembershipCard);
        executeBindingsOn(expressCard);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expressCard
        flag 1 (0x2L): cartCard
        flag 2 (0x4L): orderCard
        flag 3 (0x8L): layoutMembershipCard
        flag 4 (0x10L): driverTipCard
        flag 5 (0x20L): null
    flag mapping end*/
}
