/*
 * Binds a booking-slot membership section to a BookSlotMembershipViewModel and routes its clicks
 * to a MembershipDetailsPresenter. Setters and model change events set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and updates only the views whose inputs
 * changed. The bits are 0x1 for the model, 0x2 for the presenter, 0x4 for the model's
 * promotionDetailExpanded and 0x8 for full invalidation. The presenter is read only when a click
 * arrives, in _internalCallbackOnClick, so replacing it needs no view update.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.fulfillment.slot.MembershipDetailsPresenter;
import com.miroro.grocery.screen.fulfillment.slot.view.BookSlotMembershipViewModel;

/**
 * Implements the click Listener so that its three callback objects, each tagged with a source id,
 * all lead into _internalCallbackOnClick.
 */
public class LayoutMembershipBookslotBindingImpl extends LayoutMembershipBookslotBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings collects only views that belong to this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no expressions; they are found by id and fill slots 9 and
        // 10 of the 11-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promotion_subtitle, 9);
        sViewsWithIds.put(R.id.check_mark, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: 1 for the
     * opt-in button, 2 for the delivery layout and 3 for the detail toggle (mCallback72, declared
     * above).
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback71;

    /**
     * Maps the inflated root into an 11-slot array (indices 0 to 10) before delegating, because
     * the super constructor needs the views already typed.
     */
    public LayoutMembershipBookslotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutMembershipBookslotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observable slot, slot 0, which setModel fills with
        // the model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.miroro.grocery.view.CheckableImageButton) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on each bound view once it has been mapped.
        this.btnOptIn.setTag(null);
        this.layDelivery.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.membershipOptInLayout.setTag(null);
        this.membershipPromotionLayout.setTag(null);
        this.membershipTitle.setTag(null);
        this.promotionDetail.setTag(null);
        this.promotionDetailToggle.setTag(null);
        this.promotionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 3);
        // The callbacks must exist before the first binding pass, which attaches them under bit
        // 0x8.
        mCallback70 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass attaches
        // the listeners and also pushes model values, which are defaults while the model is null.
        invalidateAll();
    }

    /**
     * Overwrites the bits instead of ORing them: 0x8 alone is enough because every mask in
     * executeBindings (0xd, 0x8, 0x9) includes it, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set; with no included layouts there is nothing else to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than model and presenter, so the caller can tell the variable
     * is not declared here; a value of the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.miroro.grocery.impl.BR.model == variableId) {
            setModel((BookSlotMembershipViewModel) variable);
        }
        else if (com.miroro.grocery.impl.BR.presenter == variableId) {
            setPresenter((MembershipDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BookSlotMembershipViewModel Model) {
        // Registers the new model in observable slot 0 in place of any earlier one, so its
        // property changes reach onFieldChange; passing null leaves nothing registered.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.miroro.grocery.impl.BR.model);
        super.requestRebind();
    }
    /**
     * Only stores the presenter and sets 0x2; no mask in executeBindings includes 0x2, so the next
     * pass changes no view and later clicks use the new presenter directly.
     */
    @Override
    public void setPresenter(@Nullable MembershipDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.miroro.grocery.impl.BR.presenter);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observable slot; any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((BookSlotMembershipViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all, meaning every property changed, is treated like a new model (0x1) and forces all
     * model reads. A change to promotionDetailExpanded alone sets 0x4, so only the detail
     * visibility is recomputed. Any other field returns false and triggers nothing.
     */
    private boolean onChangeModel(BookSlotMembershipViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.promotionDetailExpanded) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits, then reads the model only for the groups those bits mark and writes
     * only those views. Example: a promotionDetailExpanded change gives dirtyFlags 0x4, which
     * passes 0xd but not 0x9 or 0x8, so only promotionDetail's visibility is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are cleared under the lock, a change that arrives during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMembershipTitle = null;
        boolean modelIsMembershipEligible = false;
        java.lang.String modelMembershipPromotionDetail = null;
        boolean modelIsMembershipPromotion = false;
        int modelMembershipPromotionTitle = 0;
        boolean modelPromotionDetailExpanded = false;
        // mModel and mPresenter are copied to locals once, so the whole pass works on a single
        // model reference.
        com.miroro.grocery.screen.fulfillment.slot.view.BookSlotMembershipViewModel model = mModel;
        int integer_1_membershipPromotionLayoutViewGONEMembershipOptInLayoutViewVISIBLE = 0;
        com.miroro.grocery.screen.fulfillment.slot.MembershipDetailsPresenter presenter = mPresenter;
        int integer_0_membershipPromotionLayoutViewVISIBLEMembershipOptInLayoutViewGONE = 0;
        int modelMembershipEligibleViewVISIBLEModelMembershipEligibleViewGONE = 0;
        int modelPromotionDetailViewVISIBLEViewGONE = 0;

        // With a null model every local keeps its default, which gives root GONE, opt-in layout
        // VISIBLE, promotion layout GONE, null texts, title 0 and detail GONE.
        if ((dirtyFlags & 0xdL) != 0) {



                // The title, eligibility, promotion detail, promotion flag and promotion title are
                // read only when the model itself changed (0x1) or on full invalidation (0x8).
                if ((dirtyFlags & 0x9L) != 0) {
                    if (model != null) {
                        // read model.membershipTitle
                        modelMembershipTitle = model.getMembershipTitle();
                        // read model.isMembershipEligible
                        modelIsMembershipEligible = model.isMembershipEligible();
                        // read model.membershipPromotionDetail
                        modelMembershipPromotionDetail = model.getMembershipPromotionDetail();
                        // read model.isMembershipPromotion
                        modelIsMembershipPromotion = model.isMembershipPromotion();
                        // read model.membershipPromotionTitle
                        modelMembershipPromotionTitle = model.getMembershipPromotionTitle();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelIsMembershipEligible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // The promotion and opt-in layouts are mutually exclusive: isMembershipPromotion
                // true makes the promotion layout VISIBLE and the opt-in layout GONE, and false
                // does the reverse.
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelIsMembershipPromotion) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read model.isMembershipEligible ? View.VISIBLE : View.GONE
                        modelMembershipEligibleViewVISIBLEModelMembershipEligibleViewGONE = ((modelIsMembershipEligible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read model.isMembershipPromotion ? View.VISIBLE : View.GONE
                        integer_0_membershipPromotionLayoutViewVISIBLEMembershipOptInLayoutViewGONE = ((modelIsMembershipPromotion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read model.isMembershipPromotion ? View.GONE : View.VISIBLE
                        integer_1_membershipPromotionLayoutViewGONEMembershipOptInLayoutViewVISIBLE = ((modelIsMembershipPromotion) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                    // This read sits outside the 0x9 guard, so a pass with only 0x4 set still
                    // fetches the current expanded state.
                    if (model != null) {
                        // read model.promotionDetailExpanded
                        modelPromotionDetailExpanded = model.getPromotionDetailExpanded();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelPromotionDetailExpanded) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read model.promotionDetailExpanded ? View.VISIBLE : View.GONE
                        modelPromotionDetailViewVISIBLEViewGONE = ((modelPromotionDetailExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener objects never change, so they are attached only on full invalidation (0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnOptIn.setOnClickListener(mCallback70);
            this.layDelivery.setOnClickListener(mCallback71);
            this.promotionDetailToggle.setOnClickListener(mCallback72);
        }
        // The root's visibility follows eligibility, so an ineligible model hides the whole
        // section.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVisibility(modelMembershipEligibleViewVISIBLEModelMembershipEligibleViewGONE);
            this.membershipOptInLayout.setVisibility(integer_1_membershipPromotionLayoutViewGONEMembershipOptInLayoutViewVISIBLE);
            this.membershipPromotionLayout.setVisibility(integer_0_membershipPromotionLayoutViewVISIBLEMembershipOptInLayoutViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membershipTitle, modelMembershipTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionDetail, modelMembershipPromotionDetail);
            // The promotion title is an int, so it goes through the app's own
            // TextViewBindingAdapter instead of the androidx String adapter.
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.promotionTitle, modelMembershipPromotionTitle);
        }
        // 0xd covers model replacement, the expanded flag and full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

            this.promotionDetail.setVisibility(modelPromotionDetailViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.miroro.grocery.screen.fulfillment.slot.MembershipDetailsPresenter presenter = mPresenter;



        // The presenter is copied to a local once, so the null check and the call see the same
        // object; with no presenter every click does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback70 on btnOptIn.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.optInClicked();
                }
                break;
            }
            // Id 2 comes from mCallback71 on layDelivery and toggles the promotion details, the
            // same as id 3.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.togglePromotionDetails();
                }
                break;
            }
            // Id 3 comes from mCallback72 on promotionDetailToggle.
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.togglePromotionDetails();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
