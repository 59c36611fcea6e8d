/*
 * Binds the order-items layout's views to a set of variables and keeps them in sync, using the
 * androidx data binding library. Callers pass values through the typed setters or through
 * setVariable. Most setters store the value, set one bit in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings then snapshots and clears those bits and updates only the
 * views whose masks they hit. The included total-table binding receives forwarded values, the
 * lifecycle owner and invalidation, and runs its own bindings at the end of each pass. Clicks and
 * checkbox changes come back through numbered listener wrappers and are routed to the model or to
 * a presenter read at click time.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Holds the mapped views and listener wrappers for one inflated layout and is also the listener
 * target. It implements both callback Listener interfaces, so each wrapper built in the
 * constructor calls back into the _internalCallback methods with its own source id.
 */
@SuppressWarnings("unchecked")
public class LayoutItemsBindingImpl extends LayoutItemsBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener, com.miroro.grocery.impl.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Describes the single include. Binding slot 3, the LinearLayout kept as mboundView3, hosts
     * layout_total_table, and that layout's binding object is stored at slot 17 of the bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 18 through 28 for views that have an id but no bound
     * expression, so mapBindings can place them by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the length of the bindings array. It must equal the count passed to mapBindings in
        // the public constructor and cover every index cast in the private constructor, 0 through
        // 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Include position 3 matches mboundView3; index 17 is where mapBindings stores the
        // inflated LayoutTotalTableBinding that the private constructor passes to super.
        sIncludes.setIncludes(3, 
            new String[] {"layout_total_table"},
            new int[] {17},
            new int[] {R.layout.layout_total_table});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_display, 18);
        sViewsWithIds.put(R.id.select_all, 19);
        sViewsWithIds.put(R.id.substitutable_select_all_desc_text, 20);
        sViewsWithIds.put(R.id.substitutable_items_list, 21);
        sViewsWithIds.put(R.id.non_substitutable_header_group, 22);
        sViewsWithIds.put(R.id.non_substitutable_header, 23);
        sViewsWithIds.put(R.id.non_substitutable_subheader, 24);
        sViewsWithIds.put(R.id.non_substitutable_items_list, 25);
        sViewsWithIds.put(R.id.rgrp_membership_plans, 26);
        sViewsWithIds.put(R.id.lay_membership_details, 27);
        sViewsWithIds.put(R.id.one_app_icon, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback47;
    /**
     * Source ids by wrapper: 43 uses 1 (edit icon), 44 uses 2 (info), 46 uses 4 (learn-more
     * button), 47 uses 5 (terms link), 48 uses 6 (banner button). The ids are fixed when the
     * wrappers are built in the constructor.
     */
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback44;
    /**
     * The only checked-change wrapper; its id 3 is handled by _internalCallbackOnCheckedChanged,
     * not by the click dispatcher, so the two id spaces never collide.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback45;
    private final View.OnClickListener mCallback46;

    /**
     * mapBindings walks the root view once and fills a 29-element array with tagged views, the
     * included binding and the id-only views, then the private constructor unpacks it.
     */
    public LayoutItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; field 0 is the included total-table
        // binding, watched through onFieldChange. Each argument casts one fixed slot to the type
        // the parent class expects, so these indices must agree with sIncludes and sViewsWithIds,
        // or a ClassCastException is thrown at construction.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.miroro.grocery.impl.databinding.LayoutTotalTableBinding) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.miroro.grocery.view.ItemsLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[28]
            , (com.miroro.grocery.view.card.StandardCard) bindings[13]
            , (com.miroro.grocery.view.card.StandardCard) bindings[0]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.miroro.grocery.view.ItemsLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.miroro.grocery.view.Checkbox) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Views found through their layout tags get those tags reset to null once mapped, so the
        // tag property is free again after binding setup.
        this.btnMembershipLearnMore.setTag(null);
        this.editOrderIcon.setTag(null);
        this.enOrderSummaryFragment.setTag(null);
        this.info.setTag(null);
        this.layReviewOrderMembership.setTag(null);
        this.layoutItemsPriceDisclaimer.setTag(null);
        // Slot 3 is not handed to super; it is the container LinearLayout for the included table
        // and is kept here only so its tag can be cleared.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.oneAppCheckoutBannerButton.setTag(null);
        this.oneAppCheckoutBannerText.setTag(null);
        this.oneappOrderReviewBanner.setTag(null);
        this.orderDetails.setTag(null);
        this.substitutableHeaderGroup.setTag(null);
        this.substituteAllCheckbox.setTag(null);
        this.termsLink.setTag(null);
        this.txtMembershipCardSubtitle.setTag(null);
        this.txtMembershipCardTitle.setTag(null);
        this.txtMembershipTermsAndConditions.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 5);
        // Each wrapper stores this object and a source id and forwards events back with that id.
        // The ids are the case labels in the dispatch methods below, so changing one here means
        // changing the matching case.
        mCallback43 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 6);
        mCallback44 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.miroro.grocery.impl.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback46 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 4);
        // Runs last, after every view and wrapper is assigned, so the first pass finds no unset
        // fields; it marks everything dirty and schedules the initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing any bits with 0x800000, the full-rebind bit.
                // Every mask tested in executeBindings contains it, so the next pass recomputes
                // and reapplies every view, listener and forwarded value.
                mDirtyFlags = 0x800000L;
        }
        // The included table keeps its own dirty state, so it has to be invalidated separately or
        // it would keep its previous values.
        layoutItemsTotalTable.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this object still has any bit set or if the included table has its
     * own pending bindings, since executeBindings only clears this object's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutItemsTotalTable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a BR id to its typed setter and returns true, or returns false for an id this layout
     * does not declare. A value of the wrong runtime type throws ClassCastException. A null passed
     * for a Boolean variable throws NullPointerException when it is unboxed for the setters that
     * take a primitive boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.OrderItemsViewModelInterface) variable);
        }
        else if (BR.membershipTrialDays == variableId) {
            setMembershipTrialDays((java.lang.Integer) variable);
        }
        else if (BR.isPickup == variableId) {
            setIsPickup((java.lang.Boolean) variable);
        }
        else if (BR.showBagFee == variableId) {
            setShowBagFee((java.lang.Boolean) variable);
        }
        else if (BR.substitutionsVisible == variableId) {
            setSubstitutionsVisible((java.lang.Boolean) variable);
        }
        else if (BR.showBagFeeRequiredDisclaimer == variableId) {
            setShowBagFeeRequiredDisclaimer((java.lang.Boolean) variable);
        }
        else if (BR.showMembershipPlans == variableId) {
            setShowMembershipPlans((java.lang.Boolean) variable);
        }
        else if (BR.totalsLoading == variableId) {
            setTotalsLoading((java.lang.Boolean) variable);
        }
        else if (BR.totalsPresenter == variableId) {
            setTotalsPresenter((com.miroro.grocery.screen.checkout.TotalsPresenter) variable);
        }
        else if (BR.isCompleted == variableId) {
            setIsCompleted((java.lang.Boolean) variable);
        }
        else if (BR.showDisclaimer == variableId) {
            setShowDisclaimer((java.lang.Boolean) variable);
        }
        else if (BR.membershipPrice == variableId) {
            setMembershipPrice((org.joda.money.Money) variable);
        }
        else if (BR.isEbtCustomer == variableId) {
            setIsEbtCustomer((java.lang.Boolean) variable);
        }
        else if (BR.total == variableId) {
            setTotal((com.miroro.grocery.schema.model.cxo.Total) variable);
        }
        else if (BR.itemsPresenter == variableId) {
            setItemsPresenter((com.miroro.grocery.view.ItemsLayoutPresenter) variable);
        }
        else if (BR.hideTotalLabel == variableId) {
            setHideTotalLabel((java.lang.Boolean) variable);
        }
        else if (BR.allowSubstitutionsChecked == variableId) {
            setAllowSubstitutionsChecked((java.lang.Boolean) variable);
        }
        else if (BR.bagFeeString == variableId) {
            setBagFeeString((java.lang.String) variable);
        }
        else if (BR.totalPayments == variableId) {
            setTotalPayments((com.miroro.grocery.screen.orderhistory.OrderTotalPayments) variable);
        }
        else if (BR.membershipPresenter == variableId) {
            setMembershipPresenter((com.miroro.grocery.screen.checkout.MembershipPresenter) variable);
        }
        else if (BR.oneAppNudgeViewModel == variableId) {
            setOneAppNudgeViewModel((com.miroro.grocery.screen.checkout.OneAppNudgeBannerModel) variable);
        }
        else if (BR.isEditable == variableId) {
            setIsEditable((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids change no state and schedule no rebind; the false result lets the caller
            // see the variable does not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, the only input bit that refreshes the model-derived texts and visibilities and
     * pushes the model into the total table. notifyPropertyChanged informs observers of this
     * binding, and requestRebind schedules executeBindings instead of running it immediately.
     */
    @Override
    public void setModel(@Nullable com.miroro.grocery.screen.OrderItemsViewModelInterface Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setMembershipTrialDays(@Nullable Integer MembershipTrialDays) {
        this.mMembershipTrialDays = MembershipTrialDays;
    }
    /**
     * Each setter below owns one bit, doubling from 0x8 for isPickup up to 0x400000 for
     * isEditable. Example: setIsPickup(true) ORs 0x8, and in the next pass only the test against
     * 0x800008 among the forwarding blocks passes, so only isPickup is forwarded to the total
     * table.
     */
    @Override
    public void setIsPickup(boolean IsPickup) {
        this.mIsPickup = IsPickup;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isPickup);
        super.requestRebind();
    }
    /**
     * Bit 0x10 has no effect on this layout's own views; its value is only forwarded to the
     * included table.
     */
    @Override
    public void setShowBagFee(boolean ShowBagFee) {
        this.mShowBagFee = ShowBagFee;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showBagFee);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the substitutable header group, which becomes VISIBLE when true and GONE
     * when false.
     */
    @Override
    public void setSubstitutionsVisible(boolean SubstitutionsVisible) {
        this.mSubstitutionsVisible = SubstitutionsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.substitutionsVisible);
        super.requestRebind();
    }
    @Override
    public void setShowBagFeeRequiredDisclaimer(boolean ShowBagFeeRequiredDisclaimer) {
        this.mShowBagFeeRequiredDisclaimer = ShowBagFeeRequiredDisclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showBagFeeRequiredDisclaimer);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives layReviewOrderMembership's visibility.
     */
    @Override
    public void setShowMembershipPlans(boolean ShowMembershipPlans) {
        this.mShowMembershipPlans = ShowMembershipPlans;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showMembershipPlans);
        super.requestRebind();
    }
    @Override
    public void setTotalsLoading(boolean TotalsLoading) {
        this.mTotalsLoading = TotalsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.totalsLoading);
        super.requestRebind();
    }
    @Override
    public void setTotalsPresenter(@Nullable com.miroro.grocery.screen.checkout.TotalsPresenter TotalsPresenter) {
        this.mTotalsPresenter = TotalsPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.totalsPresenter);
        super.requestRebind();
    }
    @Override
    public void setIsCompleted(boolean IsCompleted) {
        this.mIsCompleted = IsCompleted;
    }
    /**
     * Bit 0x800 drives the price disclaimer's visibility; its text comes from the model under bit
     * 0x2.
     */
    @Override
    public void setShowDisclaimer(boolean ShowDisclaimer) {
        this.mShowDisclaimer = ShowDisclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.showDisclaimer);
        super.requestRebind();
    }
    @Override
    public void setMembershipPrice(@Nullable org.joda.money.Money MembershipPrice) {
        this.mMembershipPrice = MembershipPrice;
    }
    @Override
    public void setIsEbtCustomer(boolean IsEbtCustomer) {
        this.mIsEbtCustomer = IsEbtCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.isEbtCustomer);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 only forwards the total to the included table.
     */
    @Override
    public void setTotal(@Nullable com.miroro.grocery.schema.model.cxo.Total Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is not part of any view update. The click dispatchers read mItemsPresenter when
     * an event arrives, so a new presenter serves the next click even before a rebind runs.
     */
    @Override
    public void setItemsPresenter(@Nullable com.miroro.grocery.view.ItemsLayoutPresenter ItemsPresenter) {
        this.mItemsPresenter = ItemsPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.itemsPresenter);
        super.requestRebind();
    }
    @Override
    public void setHideTotalLabel(boolean HideTotalLabel) {
        this.mHideTotalLabel = HideTotalLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.hideTotalLabel);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 pushes the value onto the substitute-all checkbox. User toggles travel the other
     * way through callback 3.
     */
    @Override
    public void setAllowSubstitutionsChecked(boolean AllowSubstitutionsChecked) {
        this.mAllowSubstitutionsChecked = AllowSubstitutionsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.allowSubstitutionsChecked);
        super.requestRebind();
    }
    @Override
    public void setBagFeeString(@Nullable java.lang.String BagFeeString) {
        this.mBagFeeString = BagFeeString;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.bagFeeString);
        super.requestRebind();
    }
    @Override
    public void setTotalPayments(@Nullable com.miroro.grocery.screen.orderhistory.OrderTotalPayments TotalPayments) {
        this.mTotalPayments = TotalPayments;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.totalPayments);
        super.requestRebind();
    }
    /**
     * Like itemsPresenter, this presenter is read only when the learn-more button is clicked; bit
     * 0x100000 triggers no view update.
     */
    @Override
    public void setMembershipPresenter(@Nullable com.miroro.grocery.screen.checkout.MembershipPresenter MembershipPresenter) {
        this.mMembershipPresenter = MembershipPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.membershipPresenter);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 reruns the nudge banner block, which fetches both banner texts again with the
     * root view's Context.
     */
    @Override
    public void setOneAppNudgeViewModel(@Nullable com.miroro.grocery.screen.checkout.OneAppNudgeBannerModel OneAppNudgeViewModel) {
        this.mOneAppNudgeViewModel = OneAppNudgeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.oneAppNudgeViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 toggles which of the edit icon and the info icon is shown.
     */
    @Override
    public void setIsEditable(boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.isEditable);
        super.requestRebind();
    }

    /**
     * The included table receives the same owner so its own observation follows this layout's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutItemsTotalTable.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included total table, matching the count of 1 given to the super
     * constructor; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutItemsTotalTable((com.miroro.grocery.impl.databinding.LayoutTotalTableBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties change on the included binding sets bit 0x1 and returns true, which
     * tells the base class a rebind is needed. A single-property change returns false and leaves
     * the flags alone.
     */
    private boolean onChangeLayoutItemsTotalTable(com.miroro.grocery.impl.databinding.LayoutTotalTableBinding LayoutItemsTotalTable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter running during this pass marks
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field is read once into a local, so a setter on another thread cannot mix old and
        // new values within one pass.
        com.miroro.grocery.screen.OrderItemsViewModelInterface model = mModel;
        boolean isPickup = mIsPickup;
        boolean showBagFee = mShowBagFee;
        boolean substitutionsVisible = mSubstitutionsVisible;
        boolean showBagFeeRequiredDisclaimer = mShowBagFeeRequiredDisclaimer;
        boolean showMembershipPlans = mShowMembershipPlans;
        boolean totalsLoading = mTotalsLoading;
        com.miroro.grocery.screen.checkout.TotalsPresenter totalsPresenter = mTotalsPresenter;
        boolean showDisclaimer = mShowDisclaimer;
        boolean isEbtCustomer = mIsEbtCustomer;
        com.miroro.grocery.schema.model.cxo.Total total = mTotal;
        com.miroro.grocery.view.ItemsLayoutPresenter itemsPresenter = mItemsPresenter;
        boolean hideTotalLabel = mHideTotalLabel;
        boolean allowSubstitutionsChecked = mAllowSubstitutionsChecked;
        java.lang.String bagFeeString = mBagFeeString;
        com.miroro.grocery.screen.orderhistory.OrderTotalPayments totalPayments = mTotalPayments;
        com.miroro.grocery.screen.checkout.MembershipPresenter membershipPresenter = mMembershipPresenter;
        com.miroro.grocery.screen.checkout.OneAppNudgeBannerModel oneAppNudgeViewModel = mOneAppNudgeViewModel;
        boolean isEditable = mIsEditable;
        // Defaults apply when a group is not dirty or its source is null. Because View.VISIBLE is
        // 0, a null model leaves enOrderSummaryFragment and the total table visible, with null
        // texts.
        int modelEnOrderSummaryFragmentVisibility = 0;
        java.lang.String modelMembershipCardTitle = null;
        int modelShowConfirmAPlanViewGONEViewVISIBLE = 0;
        int isEditableViewVISIBLEViewINVISIBLE = 0;
        java.lang.String modelMembershipTerms = null;
        int modelItemsTotalTableVisibility = 0;
        int modelShowConfirmAPlanViewGONEViewVISIBLE2 = 0;
        java.lang.String modelPriceDisclaimerText = null;
        boolean oneAppNudgeViewModelNudgeBannerVisibility = false;
        boolean modelShowConfirmAPlan = false;
        java.lang.String oneAppNudgeViewModelNudgeBannerButtonTextRoot = null;
        int isEditableViewINVISIBLEViewVISIBLE = 0;
        java.lang.CharSequence oneAppNudgeViewModelNudgeBannerTextRootContext = null;
        int substitutionsVisibleViewVISIBLEViewGONE = 0;
        int showMembershipPlansViewVISIBLEViewGONE = 0;
        java.lang.String modelMembershipCardSubTitle = null;
        int oneAppNudgeViewModelNudgeBannerVisibilityViewVISIBLEViewGONE = 0;
        int showDisclaimerViewVISIBLEViewGONE = 0;

        // Example: right after invalidateAll the flags are 0x800000, so every group runs. After
        // only setModel they are 0x2, so this group runs but the isEditable group, masked with
        // 0xc00000, does not.
        if ((dirtyFlags & 0x800002L) != 0) {
                // With a null model the locals keep their defaults; showConfirmAPlan stays false,
                // so the learn-more button and the card subtitle both come out VISIBLE.
                if (model != null) {
                    // read model.enOrderSummaryFragmentVisibility
                    modelEnOrderSummaryFragmentVisibility = model.getEnOrderSummaryFragmentVisibility();
                    // read model.membershipCardTitle
                    modelMembershipCardTitle = model.getMembershipCardTitle();
                    // read model.showConfirmAPlan
                    modelShowConfirmAPlan = model.getShowConfirmAPlan();
                    // read model.membershipTerms
                    modelMembershipTerms = model.getMembershipTerms();
                    // read model.itemsTotalTableVisibility
                    modelItemsTotalTableVisibility = model.getItemsTotalTableVisibility();
                    // read model.membershipCardSubTitle
                    modelMembershipCardSubTitle = model.getMembershipCardSubTitle();
                    // read model.priceDisclaimerText
                    modelPriceDisclaimerText = model.getPriceDisclaimerText();
                }
            // Records which branch the showConfirmAPlan value takes in a high bit, 0x800000000 for
            // true and 0x400000000 for false, before the two visibilities are computed.
            if ((dirtyFlags & 0x800002L) != 0) {
                if(modelShowConfirmAPlan) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }


                // read (model.showConfirmAPlan) ? (View.GONE) : (View.VISIBLE)
                modelShowConfirmAPlanViewGONEViewVISIBLE2 = ((modelShowConfirmAPlan) ? (View.GONE) : (View.VISIBLE));

                // read (model.showConfirmAPlan) ? (View.GONE) : (View.VISIBLE)
                modelShowConfirmAPlanViewGONEViewVISIBLE = ((modelShowConfirmAPlan) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: substitutionsVisible false yields View.GONE, so the header group takes no
        // space; true yields View.VISIBLE.
        if ((dirtyFlags & 0x800020L) != 0) {
            if ((dirtyFlags & 0x800020L) != 0) {
                if(substitutionsVisible) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read substitutionsVisible ? View.VISIBLE : View.GONE
                substitutionsVisibleViewVISIBLEViewGONE = ((substitutionsVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Membership plans follow the same rule: true shows the membership section, false
        // collapses it with GONE.
        if ((dirtyFlags & 0x800080L) != 0) {
            if ((dirtyFlags & 0x800080L) != 0) {
                if(showMembershipPlans) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read showMembershipPlans ? View.VISIBLE : View.GONE
                showMembershipPlansViewVISIBLEViewGONE = ((showMembershipPlans) ? (View.VISIBLE) : (View.GONE));
        }
        // showDisclaimer false hides the disclaimer with GONE even when the model supplies
        // disclaimer text.
        if ((dirtyFlags & 0x800800L) != 0) {
            if ((dirtyFlags & 0x800800L) != 0) {
                if(showDisclaimer) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read showDisclaimer ? View.VISIBLE : View.GONE
                showDisclaimerViewVISIBLEViewGONE = ((showDisclaimer) ? (View.VISIBLE) : (View.GONE));
        }
        // The mask 0xa00000 combines the nudge model bit 0x200000 with the full-rebind bit. With a
        // null nudge model both texts stay null and the visibility flag stays false, so the banner
        // ends up GONE.
        if ((dirtyFlags & 0xa00000L) != 0) {

                    if (oneAppNudgeViewModel != null) {
                        // read oneAppNudgeViewModel.nudgeBannerText
                        oneAppNudgeViewModelNudgeBannerTextRootContext = oneAppNudgeViewModel.getNudgeBannerText(getRoot().getContext());
                        // read oneAppNudgeViewModel.nudgeBannerVisibility
                        oneAppNudgeViewModelNudgeBannerVisibility = oneAppNudgeViewModel.getNudgeBannerVisibility();
                        // read oneAppNudgeViewModel.nudgeBannerButtonText
                        oneAppNudgeViewModelNudgeBannerButtonTextRoot = oneAppNudgeViewModel.getNudgeBannerButtonText(getRoot().getContext());
                    }
            if ((dirtyFlags & 0xa00000L) != 0) {
                if(oneAppNudgeViewModelNudgeBannerVisibility) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read (oneAppNudgeViewModel.nudgeBannerVisibility) ? (View.VISIBLE) : (View.GONE)
                oneAppNudgeViewModelNudgeBannerVisibilityViewVISIBLEViewGONE = ((oneAppNudgeViewModelNudgeBannerVisibility) ? (View.VISIBLE) : (View.GONE));
        }
        // INVISIBLE rather than GONE keeps the space, so the edit icon and the info icon swap in
        // place. Example: isEditable true gives the edit icon VISIBLE and the info icon INVISIBLE;
        // false gives the reverse.
        if ((dirtyFlags & 0xc00000L) != 0) {
            if ((dirtyFlags & 0xc00000L) != 0) {
                // Two high bits record the true branch, one for each visibility computed below;
                // the false branch sets the matching pair.
                if(isEditable) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }


                // read isEditable ? View.INVISIBLE : View.VISIBLE
                isEditableViewINVISIBLEViewVISIBLE = ((isEditable) ? (View.INVISIBLE) : (View.VISIBLE));

                // read isEditable ? View.VISIBLE : View.INVISIBLE
                isEditableViewVISIBLEViewINVISIBLE = ((isEditable) ? (View.VISIBLE) : (View.INVISIBLE));
        }


        // batch finished
        if ((dirtyFlags & 0x800000L) != 0) {

            // Listeners are attached only when the full-rebind bit is set, on the first pass or
            // after invalidateAll, since the wrappers are final and never change.
            this.btnMembershipLearnMore.setOnClickListener(mCallback46);
            this.editOrderIcon.setOnClickListener(mCallback43);
            this.info.setOnClickListener(mCallback44);
            this.oneAppCheckoutBannerButton.setOnClickListener(mCallback48);
            // LinkMovementMethod makes link spans in the banner text respond to taps.
            this.oneAppCheckoutBannerText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            this.substituteAllCheckbox.setOnCheckedChangeListener(mCallback45);
            this.termsLink.setOnClickListener(mCallback47);
        }
        // Applies everything read from the model. It also hands the same model to the included
        // table, so both layouts read one object.
        if ((dirtyFlags & 0x800002L) != 0) {

            this.btnMembershipLearnMore.setVisibility(modelShowConfirmAPlanViewGONEViewVISIBLE2);
            this.enOrderSummaryFragment.setVisibility(modelEnOrderSummaryFragmentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutItemsPriceDisclaimer, modelPriceDisclaimerText);
            // The visibility applies to the included layout's root view, so the whole total table
            // shows or hides together.
            this.layoutItemsTotalTable.getRoot().setVisibility(modelItemsTotalTableVisibility);
            this.layoutItemsTotalTable.setModel(model);
            this.txtMembershipCardSubtitle.setVisibility(modelShowConfirmAPlanViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMembershipCardSubtitle, modelMembershipCardSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMembershipCardTitle, modelMembershipCardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMembershipTermsAndConditions, modelMembershipTerms);
            // The content description mirrors the terms text for accessibility and is set only
            // when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.txtMembershipTermsAndConditions.setContentDescription(modelMembershipTerms);
            }
        }
        // Applies the pair computed from isEditable; both views change in the same pass so they
        // never show together.
        if ((dirtyFlags & 0xc00000L) != 0) {

            this.editOrderIcon.setVisibility(isEditableViewVISIBLEViewINVISIBLE);
            this.info.setVisibility(isEditableViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x800080L) != 0) {

            this.layReviewOrderMembership.setVisibility(showMembershipPlansViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800800L) != 0) {

            this.layoutItemsPriceDisclaimer.setVisibility(showDisclaimerViewVISIBLEViewGONE);
        }
        // Each block from here on forwards one variable to the included table only when its own
        // bit or the full-rebind bit is set. Example: setTotal ORs 0x4000, and 0x4000 & 0x804000
        // is non-zero, so setTotal runs on the table.
        if ((dirtyFlags & 0x810000L) != 0) {

            this.layoutItemsTotalTable.setHideOrderTotal(hideTotalLabel);
        }
        if ((dirtyFlags & 0x840000L) != 0) {

            this.layoutItemsTotalTable.setBagFeeString(bagFeeString);
        }
        if ((dirtyFlags & 0x802000L) != 0) {

            this.layoutItemsTotalTable.setIsEbtCustomer(isEbtCustomer);
        }
        if ((dirtyFlags & 0x800008L) != 0) {

            this.layoutItemsTotalTable.setIsPickup(isPickup);
        }
        if ((dirtyFlags & 0x800100L) != 0) {

            this.layoutItemsTotalTable.setLoading(totalsLoading);
        }
        if ((dirtyFlags & 0x800200L) != 0) {

            this.layoutItemsTotalTable.setPresenter(totalsPresenter);
        }
        if ((dirtyFlags & 0x800010L) != 0) {

            this.layoutItemsTotalTable.setShowBagFee(showBagFee);
        }
        if ((dirtyFlags & 0x800040L) != 0) {

            this.layoutItemsTotalTable.setShowBagFeeRequiredDisclaimer(showBagFeeRequiredDisclaimer);
        }
        if ((dirtyFlags & 0x804000L) != 0) {

            this.layoutItemsTotalTable.setTotal(total);
        }
        if ((dirtyFlags & 0x880000L) != 0) {

            this.layoutItemsTotalTable.setTotalPayments(totalPayments);
        }
        // Both banner texts and the banner visibility are applied together, so they always come
        // from the same nudge model read.
        if ((dirtyFlags & 0xa00000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneAppCheckoutBannerButton, oneAppNudgeViewModelNudgeBannerButtonTextRoot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneAppCheckoutBannerText, oneAppNudgeViewModelNudgeBannerTextRootContext);
            this.oneappOrderReviewBanner.setVisibility(oneAppNudgeViewModelNudgeBannerVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800020L) != 0) {

            this.substitutableHeaderGroup.setVisibility(substitutionsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x820000L) != 0) {

            // Pushes the bound value onto the checkbox. User changes come back separately through
            // wrapper id 3 to itemsPresenter.allowSubstitutionsChecked.
            this.substituteAllCheckbox.setCheckedNoNotify(allowSubstitutionsChecked);
        }
        // Runs the included table's pending bindings last, after every value above has been
        // forwarded, so it renders this pass's values in the same pass.
        executeBindingsOn(layoutItemsTotalTable);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each wrapper in the constructor. Each case reads the
        // target field once and ignores the event when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemsPresenter != null
                boolean itemsPresenterJavaLangObjectNull = false;
                // itemsPresenter
                com.miroro.grocery.view.ItemsLayoutPresenter itemsPresenter = mItemsPresenter;


                itemsPresenterJavaLangObjectNull = (itemsPresenter) != (null);
                if (itemsPresenterJavaLangObjectNull) {




                    // Source id 1 is the edit icon; the clicked view is passed on to the
                    // presenter.
                    itemsPresenter.editClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemsPresenter != null
                boolean itemsPresenterJavaLangObjectNull = false;
                // itemsPresenter
                com.miroro.grocery.view.ItemsLayoutPresenter itemsPresenter = mItemsPresenter;


                itemsPresenterJavaLangObjectNull = (itemsPresenter) != (null);
                if (itemsPresenterJavaLangObjectNull) {




                    // Source id 2 is the info icon; this call takes no arguments.
                    itemsPresenter.subsInfoClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // membershipPresenter != null
                boolean membershipPresenterJavaLangObjectNull = false;
                // membershipPresenter
                com.miroro.grocery.screen.checkout.MembershipPresenter membershipPresenter = mMembershipPresenter;


                membershipPresenterJavaLangObjectNull = (membershipPresenter) != (null);
                if (membershipPresenterJavaLangObjectNull) {




                    // Source id 4 is the learn-more button.
                    membershipPresenter.learnMoreClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.miroro.grocery.screen.OrderItemsViewModelInterface model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Source id 5 is the terms link, handled by the model instead of a presenter.
                    model.handleTermsClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // oneAppNudgeViewModel != null
                boolean oneAppNudgeViewModelJavaLangObjectNull = false;
                // oneAppNudgeViewModel
                com.miroro.grocery.screen.checkout.OneAppNudgeBannerModel oneAppNudgeViewModel = mOneAppNudgeViewModel;


                oneAppNudgeViewModelJavaLangObjectNull = (oneAppNudgeViewModel) != (null);
                if (oneAppNudgeViewModelJavaLangObjectNull) {




                    // Source id 6 is the banner button; the root view's Context is passed along.
                    oneAppNudgeViewModel.nudgeBannerClick(getRoot().getContext());
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Only id 3, the substitute-all checkbox, reaches this dispatcher; other ids fall through
        // and do nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // itemsPresenter != null
                boolean itemsPresenterJavaLangObjectNull = false;
                // itemsPresenter
                com.miroro.grocery.view.ItemsLayoutPresenter itemsPresenter = mItemsPresenter;


                itemsPresenterJavaLangObjectNull = (itemsPresenter) != (null);
                if (itemsPresenterJavaLangObjectNull) {




                    // Passes the new checked state; the compound button itself is not forwarded.
                    itemsPresenter.allowSubstitutionsChecked(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
