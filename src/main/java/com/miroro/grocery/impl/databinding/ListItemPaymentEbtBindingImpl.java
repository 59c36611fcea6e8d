/*
 * Keeps the EBT payment card of a list item in step with an EbtViewModel and with click listeners
 * that are set from outside. Setters and model property callbacks only record what changed, as
 * bits in mDirtyFlags, and then request a rebind. executeBindings later takes and clears those
 * bits under the instance lock, calls only the model getters the bits call for, and writes
 * visibility, text, hints, errors, colours, enabled state and checked state to the views. Three
 * inverse listeners carry edits the other way, copying the switch state and the two entered
 * amounts back into the model. invalidateAll sets the 0x800000 bit, which every view-writing mask
 * includes and which alone triggers the one-time setup of listeners and content descriptions.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.payment.EbtViewModel;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.view.UsdPriceEditText;
import com.miroro.grocery.view.binding.TextInputLayoutBindingAdapter;
import com.miroro.grocery.view.binding.ViewBindingAdapter;

import org.joda.money.Money;

public class ListItemPaymentEbtBindingImpl extends ListItemPaymentEbtBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is mapped by id alone, so mapBindings reaches all 17 views through
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.miroro.grocery.view.card.GroceryCardView mboundView0;
    /**
     * Inner layout of the card; it only receives the pressed-elevation behaviour during the
     * one-time setup.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ebtSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // executeBindings registers this listener on the switch through
        // CompoundButtonBindingAdapter.setListeners. It copies the new checked value into the
        // model's usingEbt and drops it while no model is bound.
        @Override
        public void onChange() {
            boolean newValue = ebtSwitch.isChecked();
            // Reads mModel once into a local, so the null check and the call use the same
            // reference even if setModel runs in between.
            com.miroro.grocery.screen.payment.EbtViewModel modelCopy = mModel;
            final boolean modelIsNotNull = (modelCopy != null);
            if (modelIsNotNull) {
                modelCopy.setUsingEbt(newValue);
            }
        }
    };
    /**
     * Inverse listener for the food amount field, handed to UsdPriceEditText.setColorListener
     * during setup. On a change it reads the field's Money price and stores it with setFoodUsed,
     * doing nothing while no model is bound.
     */
    private androidx.databinding.InverseBindingListener foodAfterFormattedpriceAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getPrice()
            org.joda.money.Money newVal = foodAfterFormatted.getPrice();
            // model
            EbtViewModel modelCopy = mModel;
            final boolean modelIsNotNull = (modelCopy != null);
            if (modelIsNotNull) {
                modelCopy.setFoodUsed(newVal);
            }
        }
    };
    /**
     * Same pattern for the cash amount field: it reads its Money price and stores it with
     * setCashUsed, skipping the write when mModel is null.
     */
    private androidx.databinding.InverseBindingListener usedCashpriceAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // view.getPrice()
            org.joda.money.Money newVal = usedCash.getPrice();
            // model
            EbtViewModel modelCopy = mModel;
            final boolean modelIsNotNull = (modelCopy != null);
            if (modelIsNotNull) {
                modelCopy.setCashUsed(newVal);
            }
        }
    };

    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree and collects the 17 bound views into an array,
     * indexed the way the private constructor reads them.
     */
    public ListItemPaymentEbtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private ListItemPaymentEbtBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View view, Object[] args) {
        // The 1 is the count of observed local fields. The only one is the model, which setModel
        // registers as field 0. The array indices below decide which inflated view becomes each
        // field.
        super(bindingComponent, view, 1
            , (android.widget.ImageButton) args[3]  // addEbt
            , (android.widget.Button) args[8]  // balance
            , (android.view.View) args[9]  // balanceDivider
            , (android.widget.TextView) args[14]  // ebtCashTitle
            , (com.miroro.grocery.view.TextInputLayoutRtAlignedError) args[15]  // ebtCashWrapper
            , (android.widget.TextView) args[11]  // ebtFoodTitle
            , (com.miroro.grocery.view.TextInputLayoutRtAlignedError) args[12]  // ebtFoodWrapper
            , (android.widget.TextView) args[10]  // ebtMessage
            , (android.widget.Switch) args[6]  // ebtSwitch
            , (android.widget.LinearLayout) args[5]  // ebtSwitchLayout
            , (com.miroro.grocery.view.UsdPriceEditText) args[13]  // foodAfterFormatted
            , (android.widget.TextView) args[7]  // paymentLastFour
            , (android.widget.Button) args[4]  // removeEbt
            , (android.widget.TextView) args[2]  // title
            , (com.miroro.grocery.view.UsdPriceEditText) args[16]  // usedCash
            );
        // Clears the tags that mapBindings used to find each view, so they no longer act as
        // binding markers.
        this.addEbt.setTag(null);
        this.balance.setTag(null);
        this.balanceDivider.setTag(null);
        this.ebtCashTitle.setTag(null);
        this.ebtCashWrapper.setTag(null);
        this.ebtFoodTitle.setTag(null);
        this.ebtFoodWrapper.setTag(null);
        this.ebtMessage.setTag(null);
        this.ebtSwitch.setTag(null);
        this.ebtSwitchLayout.setTag(null);
        this.foodAfterFormatted.setTag(null);
        // Both inner views are kept only in this class, because the base class takes no field for
        // them.
        this.mboundView0 = (com.miroro.grocery.view.card.GroceryCardView) args[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) args[1];
        this.mboundView1.setTag(null);
        this.paymentLastFour.setTag(null);
        this.removeEbt.setTag(null);
        this.title.setTag(null);
        this.usedCash.setTag(null);
        // Links this binding to its root view, so the binding can later be looked up from that
        // view.
        setRootTag(view);
        // Until this call mDirtyFlags holds all ones. invalidateAll narrows that to the single
        // full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing them in. 0x800000 is part of every view-writing
        // mask in executeBindings, so this one bit forces every view update, including the
        // one-time listener setup.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR variable id to its typed setter by casting the Object. Unknown ids leave the
        // binding untouched and return false, so the caller can tell that this layout lacks that
        // variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.payment.EbtViewModel) variable);
        }
        else if (BR.balanceLoading == variableId) {
            setBalanceLoading((Boolean) variable);
        }
        else if (BR.showEbtMessage == variableId) {
            setShowEbtMessage((Boolean) variable);
        }
        else if (BR.balanceClicked == variableId) {
            setBalanceClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.addEbtClicked == variableId) {
            setAddEbtClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((Integer) variable);
        }
        else if (BR.removeEbtClicked == variableId) {
            setRemoveEbtClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.isTotalsLoading == variableId) {
            setIsTotalsLoading((Boolean) variable);
        }
        else if (BR.ebtCardTitleClicked == variableId) {
            setEbtCardTitleClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable EbtViewModel Model) {
        // Observes the model as local field 0, so its property notifications arrive in
        // onFieldChange. It then sets 0x1, which every model-derived mask contains, so the next
        // pass calls every model getter again.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setBalanceLoading(Boolean BalanceLoading) {
        this.mBalanceLoading = BalanceLoading;
    }
    public void setShowEbtMessage(Boolean ShowEbtMessage) {
        this.mShowEbtMessage = ShowEbtMessage;
    }
    public void setBalanceClicked(@Nullable android.view.View.OnClickListener BalanceClicked) {
        // Bit 0x8 reattaches only the balance button's listener. For example, with flags 0x8, 0x8
        // & 0xfffe01 is 0, so no model getter runs, while 0x8 & 0x800008 is non-zero.
        this.mBalanceClicked = BalanceClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.balanceClicked);
        super.requestRebind();
    }
    public void setAddEbtClicked(@Nullable android.view.View.OnClickListener AddEbtClicked) {
        // Bit 0x10 drives only the add button's click listener.
        this.mAddEbtClicked = AddEbtClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.addEbtClicked);
        super.requestRebind();
    }
    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
    }
    public void setRemoveEbtClicked(@Nullable android.view.View.OnClickListener RemoveEbtClicked) {
        // Bit 0x40 drives only the remove button's click listener.
        this.mRemoveEbtClicked = RemoveEbtClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.removeEbtClicked);
        super.requestRebind();
    }
    public void setIsTotalsLoading(Boolean IsTotalsLoading) {
        // Bit 0x80 recomputes only whether the food and cash fields are enabled. It lies outside
        // 0xfffe01, so the model-read block is skipped.
        this.mIsTotalsLoading = IsTotalsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isTotalsLoading);
        super.requestRebind();
    }
    public void setEbtCardTitleClicked(@Nullable android.view.View.OnClickListener EbtCardTitleClicked) {
        // Bit 0x100 drives only the title's click listener.
        this.mEbtCardTitleClicked = EbtCardTitleClicked;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.ebtCardTitleClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed. Returning true tells the base class that the
        // change needs a rebind; returning false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((EbtViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(EbtViewModel Model, int fieldId) {
        // Maps each changed model property to the dirty bits of the views it feeds. BR._all sets
        // 0x1, which refreshes every model-derived value. An unknown property returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.usingEbt) {
            // 0x1200 sets 0x200 for the switch's checked state and also 0x1000, so the message
            // text is read again from getEbtInfoFormatted.
            synchronized(this) {
                    mDirtyFlags |= 0x1200L;
            }
            return true;
        }
        if (fieldId == BR.switchEnabled) {
            // 0xc00 covers 0x400 for the switch's enabled state and 0x800 for the message
            // background colour.
            synchronized(this) {
                    mDirtyFlags |= 0xc00L;
            }
            return true;
        }
        if (fieldId == BR.highlightMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == BR.foodEligible) {
            // 0x3000 refreshes both the message text (0x1000) and the food hint (0x2000).
            synchronized(this) {
                    mDirtyFlags |= 0x3000L;
            }
            return true;
        }
        if (fieldId == BR.ebtInfoFormatted) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == BR.foodEligibleFormatted) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == BR.ebtFoodErrorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (fieldId == BR.foodAdjusted) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        if (fieldId == BR.foodUsed) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        if (fieldId == BR.cashEligibleFormatted) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        if (fieldId == BR.cashEligible) {
            // Shares 0x20000 with cashEligibleFormatted, so either change calls
            // getCashEligibleFormatted again for the cash hint.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        if (fieldId == BR.ebtCashErrorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        if (fieldId == BR.cashAdjusted) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        if (fieldId == BR.cashUsed) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock before any view work. A setter that runs
        // during this pass then sets fresh bits and requests another pass instead of being lost.
        // The fields are copied to locals for the same reason.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EbtViewModel model = mModel;
        View.OnClickListener balanceClicked = mBalanceClicked;
        View.OnClickListener addEbtClicked = mAddEbtClicked;
        View.OnClickListener removeEbtClicked = mRemoveEbtClicked;
        Boolean isTotalsLoading = mIsTotalsLoading;
        View.OnClickListener ebtCardTitleClicked = mEbtCardTitleClicked;
        int addEbtVisibility = 0;
        int balanceVisibility = 0;
        int balanceDividerVisibility = 0;
        int ebtSwitchVisibility = 0;
        int ebtSwitchLayoutVisibility = 0;
        int removeEbtVisibility = 0;
        int foodAndCashVisibility = 0;
        int cardVisibility = 0;
        int ebtMessageVisibility = 0;
        String balanceContentDescription = null;
        String paymentLastFourText = null;
        int ebtMessageBackgroundColor = 0;
        int usedCashTextColor = 0;
        int foodAfterFormattedTextColor = 0;
        Money foodUsed = null;
        Money cashUsed = null;
        boolean usingEbt = false;
        boolean switchEnabled = false;
        String ebtFoodErrorMessage = null;
        String ebtCashErrorMessage = null;
        String cashEligibleFormatted = null;
        String foodEligibleFormatted = null;
        String ebtInfoFormatted = null;

        // 0xfffe01 selects the model bit 0x1 and bits 0x200 through 0x800000, the only ones that
        // need model getters. Changes that touch only listeners or totals skip this whole block.
        // Every getter call is guarded against a null model, which leaves defaults such as false
        // and null.
        if ((dirtyFlags & 0xfffe01L) != 0) {
            // Visibilities and the last-four text are recomputed only on a model swap, a BR._all
            // notification or a full rebind. No single-property callback sets a bit in 0x800001.
            if ((dirtyFlags & 0x800001L) != 0) {
                boolean hasEbtPayment = false;
                boolean dividerVisible = false;
                boolean ebtEligible = false;
                boolean switchVisible = false;
                String lastFourDigits = null;
                boolean removeVisible = false;
                boolean foodAndCashVisible = false;
                boolean ebtCardVisibility = false;
                boolean ebtMessageVisible = false;
                if (model != null) {
                    hasEbtPayment = model.getHasEbtPayment();
                    dividerVisible = model.getDividerVisible();
                    ebtEligible = model.isEbtEligible();
                    switchVisible = model.getSwitchVisible();
                    lastFourDigits = model.getLastFourDigits();
                    removeVisible = model.getRemoveVisible();
                    foodAndCashVisible = model.getFoodAndCashVisible();
                    ebtCardVisibility = model.ebtCardVisibility();
                    ebtMessageVisible = model.getEbtMessageVisible();
                }
                // flags for the conditional expressions below
                if ((dirtyFlags & 0x800001L) != 0) {
                    // Bits from here upward record which branch of each conditional was taken.
                    // They live only in the local copy and are never written back to mDirtyFlags.
                    if (hasEbtPayment) {
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x800001L) != 0) {
                    if (dividerVisible) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x800001L) != 0) {
                    if (ebtEligible) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0x800001L) != 0) {
                    if (switchVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x800001L) != 0) {
                    if (removeVisible) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x800001L) != 0) {
                    if (foodAndCashVisible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x800001L) != 0) {
                    if (ebtCardVisibility) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x800001L) != 0) {
                    if (ebtMessageVisible) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                // With no model, hasEbtPayment stays false. The add button then shows, while the
                // balance button and the last-four text, which shares balanceVisibility, are
                // hidden.
                addEbtVisibility = hasEbtPayment ? android.view.View.GONE : android.view.View.VISIBLE;
                balanceVisibility = hasEbtPayment ? android.view.View.VISIBLE : android.view.View.GONE;
                balanceDividerVisibility = dividerVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                // The switch follows isEbtEligible, while its surrounding layout follows
                // getSwitchVisible.
                ebtSwitchVisibility = ebtEligible ? android.view.View.VISIBLE : android.view.View.GONE;
                ebtSwitchLayoutVisibility = switchVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                // Both strings are formatted from resources with the last four digits as the
                // argument, so the accessible label of the balance button and the visible text
                // name the same card.
                balanceContentDescription = balance.getResources().getString(R.string.ebt_see_balance_accessibility, lastFourDigits);
                paymentLastFourText = paymentLastFour.getResources().getString(R.string.payments_ending_in, lastFourDigits);
                removeEbtVisibility = removeVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                foodAndCashVisibility = foodAndCashVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                cardVisibility = ebtCardVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
                ebtMessageVisibility = ebtMessageVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x800801L) != 0) {
                boolean isHighlightMessage = false;
                if (model != null) {
                    isHighlightMessage = model.getHighlightMessage();
                }
                if ((dirtyFlags & 0x800801L) != 0) {
                    if (isHighlightMessage) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                // A highlighted message gets the yellow tint and any other gets the plain accent
                // tint. The colour becomes the message background further down.
                ebtMessageBackgroundColor = getColorFromResource(ebtMessage, (isHighlightMessage ? R.color.accent_yellow_alpha10 : R.color.accent_alpha10));
            }
            if ((dirtyFlags & 0xc00001L) != 0 && model != null) {
                model.getCashEligible();
            }
            // cashAdjusted switches the cash amount's text colour between the orange accent and
            // the control accent. It is read again on bit 0x80000.
            if ((dirtyFlags & 0x880001L) != 0) {
                boolean cashAdjusted = false;
                if (model != null) {
                    cashAdjusted = model.getCashAdjusted();
                }
                if ((dirtyFlags & 0x880001L) != 0) {
                    if (cashAdjusted) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                usedCashTextColor = getColorFromResource(this.usedCash, (cashAdjusted ? R.color.accent_orange : R.color.control_accent));
            }
            // Each value from here on has its own property bit plus 0x800001. For example, a
            // foodUsed change sets 0x10000, which of all the masks in this block matches only
            // 0x810001, so only getFoodUsed runs.
            if ((dirtyFlags & 0x810001L) != 0 && model != null) {
                foodUsed = model.getFoodUsed();
            }
            if ((dirtyFlags & 0xa00001L) != 0 && model != null) {
                model.getFoodEligible();
            }
            // Same colour rule as the cash field, driven by foodAdjusted and bit 0x8000.
            if ((dirtyFlags & 0x808001L) != 0) {
                boolean foodAdjusted = false;
                if (model != null) {
                    foodAdjusted = model.getFoodAdjusted();
                }
                if ((dirtyFlags & 0x808001L) != 0) {
                    if (foodAdjusted) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                foodAfterFormattedTextColor = getColorFromResource(this.foodAfterFormatted, (foodAdjusted ? R.color.accent_orange : R.color.control_accent));
            }
            if ((dirtyFlags & 0x800201L) != 0 && model != null) {
                usingEbt = model.getUsingEbt();
            }
            if ((dirtyFlags & 0x804001L) != 0 && model != null) {
                ebtFoodErrorMessage = model.getEbtFoodErrorMessage();
            }
            if ((dirtyFlags & 0x800401L) != 0 && model != null) {
                switchEnabled = model.getSwitchEnabled();
            }
            if ((dirtyFlags & 0x820001L) != 0 && model != null) {
                cashEligibleFormatted = model.getCashEligibleFormatted();
            }
            if ((dirtyFlags & 0x900001L) != 0 && model != null) {
                cashUsed = model.getCashUsed();
            }
            if ((dirtyFlags & 0x840001L) != 0 && model != null) {
                ebtCashErrorMessage = model.getEbtCashErrorMessage();
            }
            if ((dirtyFlags & 0x802001L) != 0 && model != null) {
                foodEligibleFormatted = model.getFoodEligibleFormatted();
            }
            if ((dirtyFlags & 0x801001L) != 0 && model != null) {
                ebtInfoFormatted = model.getEbtInfoFormatted();
            }
        }

        boolean notTotalsLoading = false;
        // safeUnbox turns a null isTotalsLoading into false, so an unset value counts as not
        // loading. For example, null gives notTotalsLoading true and sets 0x2000000 and
        // 0x8000000000000, which allow the model's cash and food enabled flags to be read below.
        if ((dirtyFlags & 0x800081L) != 0) {
            notTotalsLoading = !ViewDataBinding.safeUnbox(isTotalsLoading);
            if (notTotalsLoading) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000000000L;
            }
        }
        boolean modelCashEnabled = false;
        boolean modelFoodEnabled = false;
        // The two branch bits from the totals check decide whether the model's enabled flags are
        // needed at all. While totals are loading, neither flag is read.
        if ((dirtyFlags & 0x8000002000000L) != 0) {
            if ((dirtyFlags & 0x2000000L) != 0 && model != null) {
                modelCashEnabled = model.getCashEnabled();
            }
            if ((dirtyFlags & 0x8000000000000L) != 0 && model != null) {
                modelFoodEnabled = model.getFoodEnabled();
            }
        }
        // amounts are editable only while totals are not loading
        boolean foodEnabled = false;
        boolean cashEnabled = false;
        // Uses the same mask as the totals check, so both values are assigned only in a pass that
        // computed notTotalsLoading. With no model the model flags stay false, so both fields end
        // up disabled.
        if ((dirtyFlags & 0x800081L) != 0) {
            foodEnabled = notTotalsLoading ? modelFoodEnabled : false;
            cashEnabled = notTotalsLoading ? modelCashEnabled : false;
        }

        // Each click listener is reattached only when its own setter bit or the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x800010L) != 0) {
            this.addEbt.setOnClickListener(addEbtClicked);
        }
        if ((dirtyFlags & 0x800001L) != 0) {
            // Writes every visibility computed in the model block. The food and cash titles and
            // wrappers all share the single foodAndCashVisibility value.
            this.addEbt.setVisibility(addEbtVisibility);
            this.balance.setVisibility(balanceVisibility);
            this.balanceDivider.setVisibility(balanceDividerVisibility);
            this.ebtCashTitle.setVisibility(foodAndCashVisibility);
            this.ebtCashWrapper.setVisibility(foodAndCashVisibility);
            this.ebtFoodTitle.setVisibility(foodAndCashVisibility);
            this.ebtFoodWrapper.setVisibility(foodAndCashVisibility);
            this.ebtMessage.setVisibility(ebtMessageVisibility);
            this.ebtSwitch.setVisibility(ebtSwitchVisibility);
            this.ebtSwitchLayout.setVisibility(ebtSwitchLayoutVisibility);
            this.mboundView0.setVisibility(cardVisibility);
            TextViewBindingAdapter.setText(this.paymentLastFour, paymentLastFourText);
            this.paymentLastFour.setVisibility(balanceVisibility);
            this.removeEbt.setVisibility(removeEbtVisibility);
            // setContentDescription exists only from API level 4, so the call is guarded by the
            // build SDK version.
            if (getBuildSdkInt() >= 4) {
                this.balance.setContentDescription(balanceContentDescription);
            }
        }
        if ((dirtyFlags & 0x800008L) != 0) {
            this.balance.setOnClickListener(balanceClicked);
        }
        // one-time setup on a full rebind
        if ((dirtyFlags & 0x800000L) != 0) {
            if (getBuildSdkInt() >= 4) {
                // These content descriptions come from fixed resources passed through
                // ViewUtil.formatForContentDescription. Because they never depend on the model,
                // they are set only on the full-rebind bit.
                this.ebtCashTitle.setContentDescription(ViewUtil.formatForContentDescription(ebtCashTitle.getResources().getString(R.string.ebt_cash_title)));
                this.ebtFoodTitle.setContentDescription(ViewUtil.formatForContentDescription(ebtFoodTitle.getResources().getString(R.string.ebt_food_title)));
                this.title.setContentDescription(ViewUtil.formatForContentDescription(title.getResources().getString(R.string.more_info_about_ebt_card_button_content_description)));
            }
            // Attaches only the inverse listener to the switch, with a null checked-change
            // listener, so user toggles reach setUsingEbt.
            CompoundButtonBindingAdapter.setListeners(this.ebtSwitch, (CompoundButton.OnCheckedChangeListener) null, ebtSwitchandroidCheckedAttrChanged);
            // Hands each amount field its price inverse listener. Like the switch listener, this
            // runs only when the full-rebind bit is set, not on each model change.
            UsdPriceEditText.setColorListener(this.foodAfterFormatted, foodAfterFormattedpriceAttrChanged);
            // Applies the pressed elevation, read from a dimension resource, to the inner layout
            // through the ViewBindingAdapter helper.
            ViewBindingAdapter.setElevationBehavior(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.list_item_pressed_elevation));
            UsdPriceEditText.setColorListener(this.usedCash, usedCashpriceAttrChanged);
        }
        if ((dirtyFlags & 0x820001L) != 0) {
            // The formatted eligible cash amount serves as the hint of both the wrapper and the
            // edit field.
            this.ebtCashWrapper.setHint(cashEligibleFormatted);
            this.usedCash.setHint(cashEligibleFormatted);
        }
        if ((dirtyFlags & 0x840001L) != 0) {
            // A null error message is passed through to TextInputLayoutBindingAdapter.setError
            // just like any other value.
            TextInputLayoutBindingAdapter.setError(this.ebtCashWrapper, ebtCashErrorMessage);
        }
        if ((dirtyFlags & 0x802001L) != 0) {
            // The formatted eligible food amount is the hint of both the food wrapper and its edit
            // field.
            this.ebtFoodWrapper.setHint(foodEligibleFormatted);
            this.foodAfterFormatted.setHint(foodEligibleFormatted);
        }
        if ((dirtyFlags & 0x804001L) != 0) {
            TextInputLayoutBindingAdapter.setError(this.ebtFoodWrapper, ebtFoodErrorMessage);
        }
        if ((dirtyFlags & 0x800801L) != 0) {
            // Converters.convertColorToDrawable wraps the chosen colour in a drawable, which is
            // then set as the message background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ebtMessage, Converters.convertColorToDrawable(ebtMessageBackgroundColor));
        }
        if ((dirtyFlags & 0x801001L) != 0) {
            TextViewBindingAdapter.setText(this.ebtMessage, ebtInfoFormatted);
        }
        if ((dirtyFlags & 0x800201L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs. A value that the inverse listener has just written back is therefore not
            // applied again.
            CompoundButtonBindingAdapter.setChecked(this.ebtSwitch, usingEbt);
        }
        if ((dirtyFlags & 0x800401L) != 0) {
            this.ebtSwitch.setEnabled(switchEnabled);
        }
        if ((dirtyFlags & 0x800081L) != 0) {
            // Enabled states computed from the totals check and the model's food and cash flags.
            this.foodAfterFormatted.setEnabled(foodEnabled);
            this.usedCash.setEnabled(cashEnabled);
        }
        if ((dirtyFlags & 0x808001L) != 0) {
            this.foodAfterFormatted.setTextColor(foodAfterFormattedTextColor);
        }
        if ((dirtyFlags & 0x810001L) != 0) {
            // With no model, foodUsed is null, and that null price is passed to the field
            // unchanged.
            this.foodAfterFormatted.setPrice(foodUsed);
        }
        if ((dirtyFlags & 0x800040L) != 0) {
            this.removeEbt.setOnClickListener(removeEbtClicked);
        }
        if ((dirtyFlags & 0x800100L) != 0) {
            this.title.setOnClickListener(ebtCardTitleClicked);
        }
        if ((dirtyFlags & 0x880001L) != 0) {
            this.usedCash.setTextColor(usedCashTextColor);
        }
        if ((dirtyFlags & 0x900001L) != 0) {
            // Pushes the model's cash amount into the field on bit 0x100000. A null price passes
            // through when no model is bound.
            this.usedCash.setPrice(cashUsed);
        }
    }
}
