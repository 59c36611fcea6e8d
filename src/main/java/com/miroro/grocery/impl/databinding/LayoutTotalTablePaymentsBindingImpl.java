/*
 * Fills a three-row payment breakdown (EBT food, EBT cash, card) from an OrderTotalPayments value.
 * setTotalPayments or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes those bits under a lock, reads the four strings, and hides each row
 * whose amount is null. Content descriptions for the two EBT labels are set only on a full
 * invalidation. The ten views come from the bindings array that mapBindings fills in the
 * constructor.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.orderhistory.OrderTotalPayments;
import com.miroro.grocery.util.ViewUtil;

public class LayoutTotalTablePaymentsBindingImpl extends LayoutTotalTablePaymentsBinding  {

    /**
     * Both tables are null, so the layout has no included layouts and no extra id-only views, and
     * mapBindings finds all ten views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new totalPayments value and bit 0x2 marks a full invalidation; -1 sets every
     * bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    /**
     * The number in each field name is its index in the bindings array, so the casts below depend
     * on the layout keeping that order.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    public LayoutTotalTablePaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of binding slots mapBindings allocates, one for each mboundView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTotalTablePaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind, including the content descriptions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 alone already passes both the 0x3 and 0x2 masks in
                // executeBindings, so every part is rebound.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // totalPayments is the only variable this layout declares; any other id leaves the binding
        // unchanged and returns false.
        if (BR.totalPayments == variableId) {
            // A variable of another type makes this cast throw ClassCastException.
            setTotalPayments((OrderTotalPayments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalPayments(@Nullable OrderTotalPayments TotalPayments) {
        this.mTotalPayments = TotalPayments;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full invalidation is not lost if a new value arrives
            // before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalPayments);
        // Only schedules executeBindings; the views change when the pending bindings run, not
        // during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a setter running concurrently sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderTotalPayments totalPayments = mTotalPayments;
        java.lang.String tpJavaLangStringEbtSnapAmount = null;
        boolean tpEbtCashAmountJavaLangObjectNull = false;
        java.lang.String tpCcTitle = null;
        int tpEbtSnapAmountJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean tpEbtSnapAmountJavaLangObjectNull = false;
        int tpEbtCashAmountJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int tpCcAmountJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String tpEbtCashAmount = null;
        boolean boundVariablestotalPaymentsViewModelIsPresent = false;
        java.lang.String tpCcAmount = null;
        boolean tpCcAmountJavaLangObjectNull = false;

        // With a null model every string stays null, so all three rows end up GONE and their texts
        // are cleared.
        boundVariablestotalPaymentsViewModelIsPresent = totalPayments != null;

        // 0x3 is true after either setTotalPayments (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            
                if (boundVariablestotalPaymentsViewModelIsPresent) {

                        // read totalPayments.ebtSnapAmount
                        tpJavaLangStringEbtSnapAmount = totalPayments.getEbtSnapAmount();
                    // read totalPayments.ebtCashAmount
                    tpEbtCashAmount = totalPayments.getEbtCashAmount();
                    // read totalPayments.ccAmount
                    tpCcAmount = totalPayments.getCcAmount();
                    // read totalPayments.ccTitle
                    tpCcTitle = totalPayments.getCcTitle();
                }


                // read (totalPayments.ebtSnapAmount) != (null)
                tpEbtSnapAmountJavaLangObjectNull = (tpJavaLangStringEbtSnapAmount) != (null);
                // read (totalPayments.ebtCashAmount) != (null)
                tpEbtCashAmountJavaLangObjectNull = (tpEbtCashAmount) != (null);
                // read (totalPayments.ccAmount) != (null)
                tpCcAmountJavaLangObjectNull = (tpCcAmount) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(tpEbtSnapAmountJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tpEbtCashAmountJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tpCcAmountJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (totalPayments.ebtSnapAmount) != (null) ? View.VISIBLE : View.GONE
                tpEbtSnapAmountJavaLangObjectNullViewVISIBLEViewGONE = ((tpEbtSnapAmountJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (totalPayments.ebtCashAmount) != (null) ? View.VISIBLE : View.GONE
                tpEbtCashAmountJavaLangObjectNullViewVISIBLEViewGONE = ((tpEbtCashAmountJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (totalPayments.ccAmount) != (null) ? View.VISIBLE : View.GONE
                tpCcAmountJavaLangObjectNullViewVISIBLEViewGONE = ((tpCcAmountJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: ebtSnapAmount "12.00", ebtCashAmount null, ccAmount "5.00" leaves rows 1
            // and 7 VISIBLE and row 4 GONE, and the texts are "12.00", null, "5.00".
            this.mboundView1.setVisibility(tpEbtSnapAmountJavaLangObjectNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView3, tpJavaLangStringEbtSnapAmount);
            this.mboundView4.setVisibility(tpEbtCashAmountJavaLangObjectNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView6, tpEbtCashAmount);
            this.mboundView7.setVisibility(tpCcAmountJavaLangObjectNullViewVISIBLEViewGONE);
            // The card title text is set even when ccAmount is null; only the row's visibility
            // depends on the amount.
            TextViewBindingAdapter.setText(this.mboundView8, tpCcTitle);
            TextViewBindingAdapter.setText(this.mboundView9, tpCcAmount);
        }
        // Only invalidateAll sets 0x2, so a later setTotalPayments (0x1 & 0x2 = 0) skips the
        // content descriptions.
        if ((dirtyFlags & 0x2L) != 0) {

            // setContentDescription exists only from API level 4, hence the SDK check.
            if(getBuildSdkInt() >= 4) { 
                // Each label's string is read from its own view's resources before it is passed to
                // ViewUtil.formatForContentDescription.
                this.mboundView2.setContentDescription(ViewUtil.formatForContentDescription(mboundView2.getResources().getString(R.string.ebt_food)));
                this.mboundView5.setContentDescription(ViewUtil.formatForContentDescription(mboundView5.getResources().getString(R.string.ebt_cash)));
            }
        }
    }
}
