/*
 * Binds the slot-selection screen's views to a SlotSelectionViewModel, a Presenter and two flags
 * (showCrowdSourced, loadingSlots) through the androidx data binding runtime. Each setter and each
 * observed-field change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, reads only the model properties whose bits are set, and pushes the
 * results into views and into the two included layouts. Observable objects are tracked in five
 * registration slots (0–4), and onFieldChange maps each slot's notifications back to dirty bits.
 * Mutations of mDirtyFlags run under this object's lock; executeBindings works on a local
 * snapshot.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.view.binding.ViewGroupBindingAdapter;

/**
 * The superclass holds the public view fields used here (content, slotTitle, weekView,
 * membershipLayout and others) plus the mModel, mPresenter, mShowCrowdSourced, mMode and
 * mLoadingSlots variables.
 */
public class FragmentSlotSelectionBindingImpl extends FragmentSlotSelectionBinding  {

    /**
     * Describes the two layouts included inside the view at binding index 1, so mapBindings can
     * inflate-bind them into slots 14 and 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no expressions to binding slots 16–19, so mapBindings can still
     * find those views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the total number of binding slots (0–19) and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Index 1 is the parent LinearLayout (content); slot 14 receives the fulfillment layout's
        // binding and slot 15 the membership layout's binding, in array order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_fulfillment", "layout_membership_bookslot"},
            new int[] {14, 15},
            new int[] {R.layout.layout_fulfillment, R.layout.layout_membership_bookslot});
        // Slots 16–19 are filled by id lookup and are then passed to the superclass as plain
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.in_home_delivery_schedule, 16);
        sViewsWithIds.put(R.id.in_home_content_copy, 17);
        sViewsWithIds.put(R.id.delivery_days, 18);
        sViewsWithIds.put(R.id.right_text, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Disclaimer text; its text, visibility and "show next available" click handler are all bound
     * below.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Learn-more text, hidden while slots load or when the model says to hide it.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Crowd-sourced notice, shown only when showCrowdSourced is true.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Plain view whose visibility follows isInHomeDelivery, like the in-home title and card.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Binding of the included fulfillment layout from slot 14; it receives presenter, model and
     * flag values during executeBindings.
     */
    @Nullable
    private final LayoutFulfillmentBinding mboundView1;
    // listeners
    private OnClickListenerImpl mPresenterLearnMoreClickedAndroidViewViewOnClickListener;
    /**
     * These three listener fields are created lazily on the first non-null presenter and then
     * reused, with only their presenter reference swapped on later binds.
     */
    private OnClickListenerImpl1 mPresenterShowNextAvailableClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterContinueCheckoutClickedAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and returns the 20-slot array the private constructor unpacks;
     * the index constants here must match sIncludes and sViewsWithIds.
     */
    public FragmentSlotSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSlotSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots used with updateRegistration and
        // onFieldChange (ids 0–4).
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (LayoutMembershipBookslotBinding) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.miroro.grocery.view.card.StandardCard) bindings[3]
            , (com.miroro.grocery.screen.fulfillment.slot.view.WeekView) bindings[5]
            , (com.miroro.grocery.view.card.StandardCard) bindings[4]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate views, so the
        // tags are free for other use afterwards.
        this.content.setTag(null);
        this.continueCheckoutBookslot.setTag(null);
        this.inHomeSlotTitle.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutFulfillmentBinding) bindings[14];
        // Registering the included binding makes it a child of this binding, so its own pending
        // bindings and lifecycle follow this one.
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 15 was passed to the superclass as membershipLayout; it is registered as a
        // contained binding just like mboundView1.
        setContainedBinding(this.membershipLayout);
        this.slotTitle.setTag(null);
        this.slotsList.setTag(null);
        this.standardCard.setTag(null);
        this.weekView.setTag(null);
        this.weekViewCard.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it no view would get its initial values until
        // some variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x400000 is present in every dirty mask checked
                // at the top of each executeBindings block, so this one bit forces every
                // expression to be recomputed.
                mDirtyFlags = 0x400000L;
        }
        // The included bindings are invalidated too, since they also need a full bind after a
        // reset.
        mboundView1.invalidateAll();
        membershipLayout.invalidateAll();
        // Posts the rebind; executeBindings runs later, on the binding's scheduled pass, not
        // inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some expression of this layout still has to be pushed to its
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child binding also counts, because executeBindings here is what runs the
        // children.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (membershipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to the matching typed setter; returns false for ids
        // this layout does not declare, so the caller can tell the variable was ignored.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.fulfillment.slot.view.SlotSelectionViewModel) variable);
        }
        else if (BR.showCrowdSourced == variableId) {
            // Unboxes the Object to boolean, so this variable must be passed as a non-null Boolean
            // or a NullPointerException is thrown.
            setShowCrowdSourced((boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Presenter) variable);
        }
        else if (BR.mode == variableId) {
            setMode((com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Mode) variable);
        }
        else if (BR.loadingSlots == variableId) {
            setLoadingSlots((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miroro.grocery.screen.fulfillment.slot.view.SlotSelectionViewModel Model) {
        // Registers the model in slot 0 so its property-change callbacks reach onChangeModel; a
        // new model replaces the previous registration in that slot.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone marks every model-derived expression dirty, since each model mask
            // includes 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Notifies observers of the binding itself, then schedules executeBindings to apply the
        // new model.
        super.requestRebind();
    }
    @Override
    public void setShowCrowdSourced(boolean ShowCrowdSourced) {
        this.mShowCrowdSourced = ShowCrowdSourced;
        synchronized(this) {
            // 0x20 only affects the crowd-sourced notice visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showCrowdSourced);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x40 drives the listener wiring and the presenter handed to both included layouts.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setMode(@Nullable com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Mode Mode) {
        // Only stores the mode; no dirty bit is set and no rebind is requested, and no expression
        // in executeBindings reads it.
        this.mMode = Mode;
    }
    @Override
    public void setLoadingSlots(boolean LoadingSlots) {
        this.mLoadingSlots = LoadingSlots;
        synchronized(this) {
            // 0x100 is part of several masks: loading/list visibility, disclaimer, slot title and
            // learn-more visibility all depend on loadingSlots.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loadingSlots);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so any lifecycle-aware observation they use follows
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        membershipLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration; returning true tells
        // the runtime to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.fulfillment.slot.view.SlotSelectionViewModel) object, fieldId);
            case 1 :
                return onChangeMembershipLayout((LayoutMembershipBookslotBinding) object, fieldId);
            case 2 :
                return onChangeModelBookSlotMembershipViewModel((com.miroro.grocery.screen.fulfillment.slot.view.BookSlotMembershipViewModel) object, fieldId);
            case 3 :
                return onChangeModelShowMembershipModelIsInHomeUserBooleanFalseModelBookSlotMembershipViewModelJavaLangObjectNull((com.miroro.grocery.screen.fulfillment.slot.view.BookSlotMembershipViewModel) object, fieldId);
            case 4 :
                return onChangeModelFulfillmentModel((com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observable model property to its own dirty bit, so a change to one property
     * recomputes only the blocks whose masks contain that bit.
     */
    private boolean onChangeModel(com.miroro.grocery.screen.fulfillment.slot.view.SlotSelectionViewModel Model, int fieldId) {
        // BR._all means the whole object changed, which is treated like setting a new model (bit
        // 0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isAmend) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.darkStore) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.darkStoreContentCopy) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.isInHomeDelivery) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.showMembership) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.isInHomeUser) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.showSlots) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.disclaimerText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.disclaimerVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.hideLearnMore) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.continueButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.continueButtonTextRes) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.continueButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The membership layout binding is watched only for whole-object changes, recorded as 0x2.
     */
    private boolean onChangeMembershipLayout(LayoutMembershipBookslotBinding MembershipLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 tracks the model's membership view model directly; a whole-object change sets 0x4,
     * which is in the 0x40600d membership mask.
     */
    private boolean onChangeModelBookSlotMembershipViewModel(com.miroro.grocery.screen.fulfillment.slot.view.BookSlotMembershipViewModel ModelBookSlotMembershipViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 tracks the membership view model actually handed to the layout (or null); its changes
     * set 0x8, also in the 0x40600d mask.
     */
    private boolean onChangeModelShowMembershipModelIsInHomeUserBooleanFalseModelBookSlotMembershipViewModelJavaLangObjectNull(com.miroro.grocery.screen.fulfillment.slot.view.BookSlotMembershipViewModel ModelShowMembershipModelIsInHomeUserBooleanFalseModelBookSlotMembershipViewModelJavaLangObjectNull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 tracks the fulfillment model; 0x10 re-reads it and rebinds mboundView1's model
     * through mask 0x400011.
     */
    private boolean onChangeModelFulfillmentModel(com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel ModelFulfillmentModel, int fieldId) {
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
        // Copying and zeroing the flags under the lock means changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once so the whole pass uses a consistent set of
        // values.
        com.miroro.grocery.screen.fulfillment.slot.view.SlotSelectionViewModel Model = mModel;
        boolean showCrowdSourced = mShowCrowdSourced;
        com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Presenter Presenter = mPresenter;
        boolean loadingSlots = mLoadingSlots;
        com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel ModelFulfillmentModel = null;
        boolean modelIsAmend = false;
        boolean modelShowMembership = false;
        java.lang.String ModelDarkStoreContentCopy = null;
        boolean modelIsInHomeUser = false;
        boolean notModelIsInHomeUser = false;
        boolean modelShowMembershipNotModelIsInHomeUserBooleanFalse = false;
        com.miroro.grocery.screen.fulfillment.slot.view.BookSlotMembershipViewModel ModelBookSlotMembershipViewModel = null;
        com.miroro.grocery.screen.fulfillment.slot.view.BookSlotMembershipViewModel ModelShowMembershipModelIsInHomeUserBooleanFalseModelBookSlotMembershipViewModelJavaLangObjectNull = null;
        boolean modelIsInHomeDelivery = false;
        int inHomeDeliveryVisibility = 0;
        int weekViewVisibility = 0;
        // Defaults to true, which would mean learn-more GONE, but it is only used after the
        // 0x440101 block has recomputed it.
        boolean hideLearnMoreOrLoadingSlots = true;
        int learnMoreVisibility = 0;
        java.lang.CharSequence ModelDisclaimerText = null;
        boolean modelHideLearnMore = false;
        boolean modelDisclaimerVisible = false;
        boolean notLoadingSlotsModelDisclaimerVisibleBooleanFalse = false;
        int disclaimerVisibility = 0;
        boolean notLoadingSlotsModelShowSlotsBooleanFalse = false;
        int slotTitleVisibility = 0;
        boolean notLoadingSlots = false;
        int crowdSourcedVisibility = 0;
        int loadingVisibility = 0;
        int slotsListVisibility = 0;
        int ModelContinueButtonVisibility = 0;
        int ModelContinueButtonTextRes = 0;
        java.lang.CharSequence ModelFulfillmentTypePrettyFormat = null;
        java.lang.String slotTitleText = null;
        boolean modelNotNull = false;
        boolean ModelContinueButtonEnabled = false;
        boolean modelIsDarkStore = false;
        boolean modelShowSlots = false;
        android.view.View.OnClickListener PresenterLearnMoreClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener PresenterShowNextAvailableClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener PresenterContinueCheckoutClickedAndroidViewViewOnClickListener = null;

        // 0x7d7f1d is the union of every model-property bit plus 0x400000, so model reads are
        // skipped entirely when only presenter, crowd-sourced or membership-layout bits are dirty.
        if ((dirtyFlags & 0x7d7f1dL) != 0) {


            // The title text needs the model's formatted fulfillment type, so it is refreshed on
            // model change or full invalidation only.
            if ((dirtyFlags & 0x400001L) != 0) {
                    // read model.fulfillmentTypePrettyFormat
                    ModelFulfillmentTypePrettyFormat = ((Model != null) ? Model.getFulfillmentTypePrettyFormat() : null);
                    // Post-change animations on content are enabled only once a model is present,
                    // so the first population is not animated.
                    modelNotNull = (Model != null) ? true : false;
                    slotTitleText = this.slotTitle.getResources().getString(R.string.fulfillment_slot_title, ModelFulfillmentTypePrettyFormat);
            }
            if ((dirtyFlags & 0x400401L) != 0) {

                    if (Model != null) {
                        // read model.darkStore
                        modelIsDarkStore = Model.isDarkStore();
                    }
            }
            if ((dirtyFlags & 0x400201L) != 0) {

                    if (Model != null) {
                        // read model.isAmend
                        modelIsAmend = Model.getIsAmend();
                    }
            }
            // 0x40600d = model, bookSlot view model, bound membership view model, showMembership,
            // isInHomeUser and full invalidation; any of them recomputes the membership
            // expression.
            if ((dirtyFlags & 0x40600dL) != 0) {

                    if (Model != null) {
                        // read model.getShowMembership
                        modelShowMembership = Model.getShowMembership();
                    }
                // Records which branch of showMembership was taken, using high bits that exist
                // only in this local copy; 0x1000000 later triggers the isInHomeUser read only
                // when it is needed.
                if((dirtyFlags & 0x40600dL) != 0) {
                    if(modelShowMembership) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x400801L) != 0) {

                    if (Model != null) {
                        // read model.darkStoreContentCopy
                        ModelDarkStoreContentCopy = Model.getDarkStoreContentCopy();
                    }
            }
            // The fulfillment model is re-read and re-registered in slot 4 so a replaced object
            // stops being observed and the new one is observed.
            if ((dirtyFlags & 0x400011L) != 0) {

                    if (Model != null) {
                        // read model.fulfillmentModel
                        ModelFulfillmentModel = Model.getFulfillmentModel();
                    }
                    // Passing null here, when the model is null, clears slot 4's registration.
                    updateRegistration(4, ModelFulfillmentModel);
            }
            // Mask 0x440101 includes loadingSlots (0x100) because learn-more visibility depends on
            // both hideLearnMore and loadingSlots.
            if ((dirtyFlags & 0x440101L) != 0) {

                    if (Model != null) {
                        // read model.hideLearnMore
                        modelHideLearnMore = Model.getHideLearnMore();
                    }
                // Branch bits: 0x200000000000 marks hideLearnMore false, which makes the result
                // depend on loadingSlots (handled further down).
                if((dirtyFlags & 0x440101L) != 0) {
                    if(modelHideLearnMore) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x410001L) != 0) {

                    if (Model != null) {
                        // read model.disclaimerText
                        ModelDisclaimerText = Model.getDisclaimerText();
                    }
            }
            // One flag drives two opposite visibilities: isInHomeDelivery true shows the in-home
            // views and hides the week view, and false does the reverse.
            if ((dirtyFlags & 0x401001L) != 0) {

                    if (Model != null) {
                        // read model.isInHomeDelivery
                        modelIsInHomeDelivery = Model.getIsInHomeDelivery();
                    }
                // These high bits only record the chosen branch and have no later reader beyond
                // this pass.
                if((dirtyFlags & 0x401001L) != 0) {
                    if(modelIsInHomeDelivery) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                    // read model.isInHomeDelivery ? View.GONE : View.VISIBLE
                    weekViewVisibility = ((modelIsInHomeDelivery) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.isInHomeDelivery ? View.VISIBLE : View.GONE
                    inHomeDeliveryVisibility = ((modelIsInHomeDelivery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The continue button's visibility, text resource and enabled state each have their
            // own bit, so changing one does not re-read the others.
            if ((dirtyFlags & 0x600001L) != 0) {

                    if (Model != null) {
                        // read model.continueButtonVisibility
                        ModelContinueButtonVisibility = Model.getContinueButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x500001L) != 0) {

                    if (Model != null) {
                        // read model.continueButtonTextRes
                        ModelContinueButtonTextRes = Model.getContinueButtonTextRes();
                    }
            }
            if ((dirtyFlags & 0x480001L) != 0) {

                    if (Model != null) {
                        // read model.continueButtonEnabled
                        ModelContinueButtonEnabled = Model.getContinueButtonEnabled();
                    }
            }
        }
        // The crowd-sourced notice is VISIBLE when the flag is true and GONE otherwise; GONE also
        // removes it from layout.
        if ((dirtyFlags & 0x400020L) != 0) {
            if((dirtyFlags & 0x400020L) != 0) {
                if(showCrowdSourced) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // read showCrowdSourced ? View.VISIBLE : View.GONE
                crowdSourcedVisibility = ((showCrowdSourced) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null presenter all three listener locals stay null, so the views below get null
        // click listeners.
        if ((dirtyFlags & 0x400040L) != 0) {

                if (Presenter != null) {
                    // read presenter::learnMoreClicked
                    PresenterLearnMoreClickedAndroidViewViewOnClickListener = (((mPresenterLearnMoreClickedAndroidViewViewOnClickListener == null) ? (mPresenterLearnMoreClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterLearnMoreClickedAndroidViewViewOnClickListener).setValue(Presenter));
                    // read presenter::showNextAvailableClicked
                    PresenterShowNextAvailableClickedAndroidViewViewOnClickListener = (((mPresenterShowNextAvailableClickedAndroidViewViewOnClickListener == null) ? (mPresenterShowNextAvailableClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterShowNextAvailableClickedAndroidViewViewOnClickListener).setValue(Presenter));
                    // read presenter::continueCheckoutClicked
                    PresenterContinueCheckoutClickedAndroidViewViewOnClickListener = (((mPresenterContinueCheckoutClickedAndroidViewViewOnClickListener == null) ? (mPresenterContinueCheckoutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterContinueCheckoutClickedAndroidViewViewOnClickListener).setValue(Presenter));
                }
        }
        // 0x428101 covers every expression that reads loadingSlots: loading spinner, list,
        // disclaimer and slot title.
        if ((dirtyFlags & 0x428101L) != 0) {

                // Loading swaps the two views: spinner VISIBLE with list GONE, or the reverse.
                if((dirtyFlags & 0x400100L) != 0) {
                    if(loadingSlots) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x400100L) != 0) {
                    // read loadingSlots ? View.VISIBLE : View.GONE
                    loadingVisibility = ((loadingSlots) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read loadingSlots ? View.GONE : View.VISIBLE
                    slotsListVisibility = ((loadingSlots) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                    // read !loadingSlots
                    notLoadingSlots = !loadingSlots;
                // 0x400000000 marks not loading, and only then is disclaimerVisible read from the
                // model, because the ternary ignores it while loading.
                if((dirtyFlags & 0x420101L) != 0) {
                    if(notLoadingSlots) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // 0x4000000000 marks not loading, enabling the showSlots read below; while
                // loading, showSlots is never fetched.
                if((dirtyFlags & 0x408101L) != 0) {
                    if(notLoadingSlots) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4000000000L) != 0) {

                // Reached only when not loading; otherwise modelShowSlots stays false, which
                // matches the false branch of the ternary anyway.
                if (Model != null) {
                    // read model.showSlots
                    modelShowSlots = Model.getShowSlots();
                }
        }
        if ((dirtyFlags & 0x400000000L) != 0) {

                // Read lazily like showSlots; a false default is harmless because the disclaimer
                // expression yields false while loading.
                if (Model != null) {
                    // read model.disclaimerVisible
                    modelDisclaimerVisible = Model.getDisclaimerVisible();
                }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {

                // Only read when showMembership is true, since the combined expression
                // short-circuits to false otherwise.
                if (Model != null) {
                    // read model.isInHomeUser
                    modelIsInHomeUser = Model.getIsInHomeUser();
                }
                    // read !model.isInHomeUser
                    notModelIsInHomeUser = !modelIsInHomeUser;
        }
        // When hideLearnMore is false, learn-more visibility depends on loadingSlots, so its
        // branch bits are recorded again for this pass.
        if ((dirtyFlags & 0x200000000000L) != 0) {

                if((dirtyFlags & 0x400100L) != 0) {
                    if(loadingSlots) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
        }
        // Combined rule: membership is shown only when showMembership is true and the user is not
        // an in-home user; for example, true/true yields false.
        if ((dirtyFlags & 0x40600dL) != 0) {

                // read model.showMembership ? !model.isInHomeUser : false
                modelShowMembershipNotModelIsInHomeUserBooleanFalse = ((modelShowMembership) ? (notModelIsInHomeUser) : (false));
            // 0x1000000000 marks the true result and triggers fetching the membership view model
            // below.
            if((dirtyFlags & 0x40600dL) != 0) {
                if(modelShowMembershipNotModelIsInHomeUserBooleanFalse) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        // Disclaimer is VISIBLE only when not loading and disclaimerVisible is true; for example,
        // loadingSlots true gives GONE regardless of the model.
        if ((dirtyFlags & 0x420101L) != 0) {

                // read !loadingSlots ? model.disclaimerVisible : false
                notLoadingSlotsModelDisclaimerVisibleBooleanFalse = ((notLoadingSlots) ? (modelDisclaimerVisible) : (false));
            if((dirtyFlags & 0x420101L) != 0) {
                if(notLoadingSlotsModelDisclaimerVisibleBooleanFalse) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
                disclaimerVisibility = ((notLoadingSlotsModelDisclaimerVisibleBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Slot title follows the same pattern: VISIBLE only when not loading and showSlots is
        // true.
        if ((dirtyFlags & 0x408101L) != 0) {

                // read !loadingSlots ? model.showSlots : false
                notLoadingSlotsModelShowSlotsBooleanFalse = ((notLoadingSlots) ? (modelShowSlots) : (false));
            if((dirtyFlags & 0x408101L) != 0) {
                if(notLoadingSlotsModelShowSlotsBooleanFalse) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
                slotTitleVisibility = ((notLoadingSlotsModelShowSlotsBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Learn-more is GONE when hideLearnMore is true or slots are loading; for example,
        // hideLearnMore false with loadingSlots false gives VISIBLE.
        if ((dirtyFlags & 0x440101L) != 0) {

                // read model.hideLearnMore ? true : loadingSlots
                hideLearnMoreOrLoadingSlots = ((modelHideLearnMore) ? (true) : (loadingSlots));
            if((dirtyFlags & 0x440101L) != 0) {
                if(hideLearnMoreOrLoadingSlots) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
                learnMoreVisibility = ((hideLearnMoreOrLoadingSlots) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The membership view model is fetched and observed in slot 2 only when it will be shown;
        // otherwise slot 2 is not updated in this pass.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                if (Model != null) {
                    // read model.getBookSlotMembershipViewModel()
                    ModelBookSlotMembershipViewModel = Model.getBookSlotMembershipViewModel();
                }
                updateRegistration(2, ModelBookSlotMembershipViewModel);
        }
        // The value bound to the membership layout is the model's view model when shown, else
        // null, and it is observed separately in slot 3.
        if ((dirtyFlags & 0x40600dL) != 0) {

                // read showMembership && !model.isInHomeUser ? model.getBookSlotMembershipViewModel() : null
                ModelShowMembershipModelIsInHomeUserBooleanFalseModelBookSlotMembershipViewModelJavaLangObjectNull = ((modelShowMembershipNotModelIsInHomeUserBooleanFalse) ? (ModelBookSlotMembershipViewModel) : (null));
                // Registering null when hidden drops observation of any previous object in slot 3.
                updateRegistration(3, ModelShowMembershipModelIsInHomeUserBooleanFalseModelBookSlotMembershipViewModelJavaLangObjectNull);
        }
        // batch finished
        if ((dirtyFlags & 0x400001L) != 0) {
            // api target 1

            ViewGroupBindingAdapter.setPostChangeAnimationsEnabled(this.content, modelNotNull);
            TextViewBindingAdapter.setText(this.slotTitle, slotTitleText);
        }
        // Each view update below repeats the mask used to compute its value, so views are touched
        // only when an input they depend on changed.
        if ((dirtyFlags & 0x480001L) != 0) {
            // api target 1

            this.continueCheckoutBookslot.setEnabled(ModelContinueButtonEnabled);
        }
        if ((dirtyFlags & 0x400040L) != 0) {
            // api target 1

            this.continueCheckoutBookslot.setOnClickListener(PresenterContinueCheckoutClickedAndroidViewViewOnClickListener);
            // Both included layouts receive the same presenter whenever it changes, including
            // null.
            this.mboundView1.setPresenter(Presenter);
            this.mboundView10.setOnClickListener(PresenterShowNextAvailableClickedAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(PresenterLearnMoreClickedAndroidViewViewOnClickListener);
            this.membershipLayout.setPresenter(Presenter);
        }
        if ((dirtyFlags & 0x500001L) != 0) {

            // Uses the project's own TextViewBindingAdapter, which takes the int resource from the
            // model, not the androidx adapter used for the title.
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.continueCheckoutBookslot, ModelContinueButtonTextRes);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            // api target 1

            this.continueCheckoutBookslot.setVisibility(ModelContinueButtonVisibility);
        }
        // The five in-home and week-view visibilities are applied together so the two groups
        // switch in the same pass.
        if ((dirtyFlags & 0x401001L) != 0) {
            // api target 1

            this.inHomeSlotTitle.setVisibility(inHomeDeliveryVisibility);
            this.mboundView2.setVisibility(inHomeDeliveryVisibility);
            this.standardCard.setVisibility(inHomeDeliveryVisibility);
            this.weekView.setVisibility(weekViewVisibility);
            this.weekViewCard.setVisibility(weekViewVisibility);
        }
        if ((dirtyFlags & 0x400100L) != 0) {
            // api target 1

            this.loading.setVisibility(loadingVisibility);
            this.slotsList.setVisibility(slotsListVisibility);
        }
        // The fulfillment layout receives amend, dark-store and copy values through separate
        // setters, each gated by its own bit.
        if ((dirtyFlags & 0x400201L) != 0) {

            this.mboundView1.setIsAmend(modelIsAmend);
        }
        if ((dirtyFlags & 0x400401L) != 0) {

            this.mboundView1.setIsDarkStore(modelIsDarkStore);
        }
        if ((dirtyFlags & 0x400801L) != 0) {

            this.mboundView1.setDarkStoreContentCopy(ModelDarkStoreContentCopy);
        }
        if ((dirtyFlags & 0x400011L) != 0) {

            this.mboundView1.setModel(ModelFulfillmentModel);
        }
        if ((dirtyFlags & 0x410001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, ModelDisclaimerText);
        }
        // Visibility is applied separately from text so a text change does not reset it and vice
        // versa.
        if ((dirtyFlags & 0x420101L) != 0) {

            this.mboundView10.setVisibility(disclaimerVisibility);
        }
        if ((dirtyFlags & 0x440101L) != 0) {

            this.mboundView11.setVisibility(learnMoreVisibility);
        }
        if ((dirtyFlags & 0x400020L) != 0) {

            this.mboundView12.setVisibility(crowdSourcedVisibility);
        }
        // Sets the view model or null computed above; the membership layout decides itself how to
        // render a null model.
        if ((dirtyFlags & 0x40600dL) != 0) {

            this.membershipLayout.setModel(ModelShowMembershipModelIsInHomeUserBooleanFalseModelBookSlotMembershipViewModelJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x408101L) != 0) {

            this.slotTitle.setVisibility(slotTitleVisibility);
        }
        // Children are executed after all values have been pushed into them, so they bind in the
        // same pass instead of waiting for their own scheduled rebind.
        executeBindingsOn(mboundView1);
        executeBindingsOn(membershipLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Presenter value;
        /**
         * Returns null for a null presenter so callers clear the view's listener; otherwise the
         * same instance is returned with its presenter updated.
         */
        public OnClickListenerImpl setValue(com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's learn-more handler; it is only attached
            // when the presenter was non-null at bind time.
            this.value.learnMoreClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Presenter value;
        public OnClickListenerImpl1 setValue(com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the disclaimer view's click to the presenter's showNextAvailableClicked.
            this.value.showNextAvailableClicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Presenter value;
        public OnClickListenerImpl2 setValue(com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the continue button's click to the presenter's continueCheckoutClicked.
            this.value.continueCheckoutClicked(arg0);
        }
    }
}
