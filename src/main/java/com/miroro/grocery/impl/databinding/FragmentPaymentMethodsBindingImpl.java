/*
 * Binds a PaymentMethodsViewModel to the payment-methods layout. It collects fifteen views into an
 * array and keeps three containers privately. On each rebind it pushes the model's last four
 * digits, EBT card visibility and hasEbtPayment flag into text, visibility and accessibility
 * properties. All state is one dirty-flag word guarded by this object's lock: setPaymentModel sets
 * bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears the word before doing
 * any work. Bit 0x2 also triggers one-off setup of elevation, list auto-measuring and the title's
 * description, so that setup runs after construction and after each later invalidateAll, but not
 * on model changes.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.view.card.GroceryCardView;

public class FragmentPaymentMethodsBindingImpl extends FragmentPaymentMethodsBinding {

    /**
     * Null, so mapBindings has no included bindings to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 through 14 of the bindings array so mapBindings can place those
     * views by id; slots 0 through 8 are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_view, 9);
        sViewsWithIds.put(R.id.ebt_switch_layout, 10);
        sViewsWithIds.put(R.id.focus_stealer, 11);
        sViewsWithIds.put(R.id.add_credit_card, 12);
        sViewsWithIds.put(R.id.about_payments, 13);
        sViewsWithIds.put(R.id.pinpad_holder, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Card whose visibility follows paymentModel.ebtCardVisibility(), kept from slot 1.
     */
    @NonNull
    private final GroceryCardView mboundView1;
    /**
     * Container kept from slot 2 that receives the pressed-elevation behaviour on full
     * invalidation.
     */
    @NonNull
    private final RelativeLayout mboundView2;

    /**
     * mapBindings walks root and returns a 15-element array, indices 0 to 14, matching the highest
     * slot in sViewsWithIds; the private constructor unpacks it.
     */
    public FragmentPaymentMethodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes twelve of the collected views up to the superclass in its parameter order and keeps
     * slots 0, 1 and 2 locally. It then tags the root and schedules a first full bind.
     */
    private FragmentPaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the bound views are cleared once the array has been built.
        this.addEbt.setTag(null);
        this.fragmentPaymentMethodsBalance.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.miroro.grocery.view.card.GroceryCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.paymentLastFour.setTag(null);
        this.paymentList.setTag(null);
        this.removeEbt.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding; invalidateAll then requests the first
        // executeBindings pass with bit 0x2.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, so a pending 0x1 is dropped. Nothing is lost, because
     * bit 0x2 alone makes executeBindings refresh both the model-driven and the one-off bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flag word under the same lock the setters use; it is true from any setter or
     * invalidateAll call until the next executeBindings clears it.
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
     * Returns true only for BR.paymentModel and false for any other id. A value of another type
     * throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.paymentModel == variableId) {
            setPaymentModel((com.miroro.grocery.screen.payment.PaymentMethodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then uses false for both flags and a null digits argument.
     * That hides the card, the balance, the last-four text and the remove button, and shows the
     * add button.
     */
    public void setPaymentModel(@Nullable com.miroro.grocery.screen.payment.PaymentMethodsViewModel PaymentModel) {
        this.mPaymentModel = PaymentModel;
        synchronized(this) {
            // Bit 0x1 marks a model change; taking the lock keeps it from racing with
            // executeBindings clearing the word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the flags and clears them under the lock, then computes every value before
     * touching views. A setter called meanwhile therefore schedules a fresh pass instead of being
     * swallowed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPaymentModelGetLastFourDigits = null;
        com.miroro.grocery.screen.payment.PaymentMethodsViewModel paymentModel = mPaymentModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPaymentModelLastFour = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPaymentModelEbtCardVisibility = false;
        int paymentModelHasEbtPaymentRemoveEbtAndroidViewViewGONEPaymentModelHasEbtPaymentViewVISIBLEViewGONE = 0;
        boolean paymentModelHasEbtPayment = false;
        int paymentModelHasEbtPaymentAddEbtAndroidViewViewGONEAddEbtAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean paymentModelHasEbtPaymentRemoveEbtAndroidViewViewGONE = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFragmentPaymentMethodsBalanceAndroidStringEbtSeeBalanceAccessibilityAndroidxDatabindingViewDataBindingSafeUnboxPaymentModelLastFour = null;
        int paymentModelHasEbtPaymentViewVISIBLEViewGone = 0;
        int paymentModelEbtCardVisibilityViewVisibleViewGone = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFragmentPaymentMethodsBalanceAndroidStringEbtSeeBalanceAccessibilityAndroidxDatabindingViewDataBindingSafeUnboxPaymentModelLastFourViewUtilFormatForContentDescriptionAndroidxDatabindingViewDataBindingSafeUnboxFragmentPaymentMethodsBalanceAndroidStringEbtSeeBalanceAccessibilityAndroidxDatabindingViewDataBindingSafeUnboxPaymentModelLastFour = null;

        // Entered for a new model (0x1) or full invalidation (0x2); without a model, all three
        // reads keep their defaults.
        if ((dirtyFlags & 0x3L) != 0) {


                if (paymentModel != null) {
                    // read paymentModel.lastFourDigits
                    androidxDatabindingViewDataBindingSafeUnboxPaymentModelGetLastFourDigits = paymentModel.getLastFourDigits();
                    // read paymentModel.ebtCardVisibility()
                    androidxDatabindingViewDataBindingSafeUnboxPaymentModelEbtCardVisibility = paymentModel.ebtCardVisibility();
                    // read paymentModel.hasEbtPayment
                    paymentModelHasEbtPayment = paymentModel.getHasEbtPayment();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPaymentModelEbtCardVisibility) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentModelHasEbtPayment) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // Both strings are formatted from the same digits and are built even when the
                // model is null, in which case the argument is null.
                androidxDatabindingViewDataBindingSafeUnboxPaymentModelLastFour = paymentLastFour.getResources().getString(R.string.payments_ending_in, androidxDatabindingViewDataBindingSafeUnboxPaymentModelGetLastFourDigits);
                androidxDatabindingViewDataBindingSafeUnboxFragmentPaymentMethodsBalanceAndroidStringEbtSeeBalanceAccessibilityAndroidxDatabindingViewDataBindingSafeUnboxPaymentModelLastFour = fragmentPaymentMethodsBalance.getResources().getString(R.string.ebt_see_balance_accessibility, androidxDatabindingViewDataBindingSafeUnboxPaymentModelGetLastFourDigits);
            paymentModelEbtCardVisibilityViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxPaymentModelEbtCardVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            paymentModelHasEbtPaymentViewVISIBLEViewGone = ((paymentModelHasEbtPayment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Trace: hasEbtPayment true gives GONE here, so the check below is false and removeEbt
            // gets VISIBLE. False gives VISIBLE here and GONE for removeEbt. addEbt and removeEbt
            // therefore always take opposite visibilities.
            paymentModelHasEbtPaymentRemoveEbtAndroidViewViewGONEPaymentModelHasEbtPaymentViewVISIBLEViewGONE = ((paymentModelHasEbtPayment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Only the balance view's accessibility string passes through
            // ViewUtil.formatForContentDescription; the visible last-four text is set as
            // formatted.
            androidxDatabindingViewDataBindingSafeUnboxFragmentPaymentMethodsBalanceAndroidStringEbtSeeBalanceAccessibilityAndroidxDatabindingViewDataBindingSafeUnboxPaymentModelLastFourViewUtilFormatForContentDescriptionAndroidxDatabindingViewDataBindingSafeUnboxFragmentPaymentMethodsBalanceAndroidStringEbtSeeBalanceAccessibilityAndroidxDatabindingViewDataBindingSafeUnboxPaymentModelLastFour = com.miroro.grocery.util.ViewUtil.formatForContentDescription(androidxDatabindingViewDataBindingSafeUnboxFragmentPaymentMethodsBalanceAndroidStringEbtSeeBalanceAccessibilityAndroidxDatabindingViewDataBindingSafeUnboxPaymentModelLastFour);
            paymentModelHasEbtPaymentRemoveEbtAndroidViewViewGONE = paymentModelHasEbtPaymentRemoveEbtAndroidViewViewGONEPaymentModelHasEbtPaymentViewVISIBLEViewGONE == android.view.View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentModelHasEbtPaymentRemoveEbtAndroidViewViewGONE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                paymentModelHasEbtPaymentAddEbtAndroidViewViewGONEAddEbtAndroidViewViewVISIBLEAndroidViewViewGONE = ((paymentModelHasEbtPaymentRemoveEbtAndroidViewViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Pushes the model-derived values. The balance and last-four views share the hasEbtPayment
        // visibility, while the card follows ebtCardVisibility on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addEbt.setVisibility(paymentModelHasEbtPaymentRemoveEbtAndroidViewViewGONEPaymentModelHasEbtPaymentViewVISIBLEViewGONE);
            this.fragmentPaymentMethodsBalance.setVisibility(paymentModelHasEbtPaymentViewVISIBLEViewGone);
            this.mboundView1.setVisibility(paymentModelEbtCardVisibilityViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.paymentLastFour, androidxDatabindingViewDataBindingSafeUnboxPaymentModelLastFour);
            this.paymentLastFour.setVisibility(paymentModelHasEbtPaymentViewVISIBLEViewGone);
            this.removeEbt.setVisibility(paymentModelHasEbtPaymentAddEbtAndroidViewViewGONEAddEbtAndroidViewViewVISIBLEAndroidViewViewGONE);
                if (getBuildSdkInt() >= 4) {

                    this.fragmentPaymentMethodsBalance.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxFragmentPaymentMethodsBalanceAndroidStringEbtSeeBalanceAccessibilityAndroidxDatabindingViewDataBindingSafeUnboxPaymentModelLastFourViewUtilFormatForContentDescriptionAndroidxDatabindingViewDataBindingSafeUnboxFragmentPaymentMethodsBalanceAndroidStringEbtSeeBalanceAccessibilityAndroidxDatabindingViewDataBindingSafeUnboxPaymentModelLastFour);
                }
        }
        // Only full invalidation (0x2) reaches this block, so setPaymentModel never reapplies the
        // elevation, the auto-measuring or the title description.
        if ((dirtyFlags & 0x2L) != 0) {

            // The elevation dimension is read from mboundView2's own resources at bind time.
            com.miroro.grocery.view.binding.ViewBindingAdapter.setElevationBehavior(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.list_item_pressed_elevation));
            com.miroro.grocery.view.binding.ViewGroupBindingAdapter.setAutoMeasureEnabled(this.paymentList, true);
                if (getBuildSdkInt() >= 4) {

                    this.title.setContentDescription(com.miroro.grocery.util.ViewUtil.formatForContentDescription(this.title.getResources().getString(R.string.ebt_card_info_title)));
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
