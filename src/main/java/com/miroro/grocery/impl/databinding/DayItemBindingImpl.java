/*
 * Pushes one WeekView.ViewModel into a day cell. The root LinearLayout gets its enabled, selected
 * and content-description state, two text views get the day-of-month number and the day-of-week
 * title, and two more views act as a today marker and an indicator that are shown or made
 * invisible. setModel and invalidateAll only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock, reads the model once and
 * writes all the views. The model is stored but not observed, so changes inside it appear only
 * after setModel or invalidateAll is called again.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.screen.fulfillment.slot.view.WeekView;
import com.miroro.grocery.util.GroceryDateFormatting;

import org.joda.time.LocalDate;

/** Binding class between view and model for a day item */
public class DayItemBindingImpl extends DayItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public DayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the five views indexed by tag number. Slot 0 is the root, slot 1 is
        // the TextView whose visibility follows isToday, and slots 4, 2 and 3 go up to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slots, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each view's binding tag is cleared once it has been found, and setRootTag ties this
        // binding to the root. invalidateAll then fills the views even if no model is ever set.
        this.indicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.number.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a bit that no setter uses. It lies inside the 0x3 mask that
                // executeBindings tests and so forces a full pass, which means assigning instead
                // of OR-ing loses nothing.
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
    @SuppressWarnings({"deprecation", "ConstantConditions"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((WeekView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable WeekView.ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void executeBindings() {
        long dirtyFlags = 0;
        String modelContentDescription = null;
        LocalDate modelDate = null;
        String modelDayOfMonth = null;
        boolean modelIsToday = false;
        String modelDayOfWeek = null;
        boolean modelIsEnabled = false;
        String modelFullDayOfWeek = null;
        boolean modelShowIndicator = false;
        boolean modelIsSelected = false;
        WeekView.ViewModel model = mModel;
        int modelTodayViewVISIBLEViewINVISIBLE = 0;
        int modelShowIndicatorViewVISIBLEViewINVISIBLE = 0;

        // Taking and clearing the bits together under the lock means a setModel that arrives while
        // views are being written sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

                if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stand: null texts, disabled, unselected, and both
                // the today marker and the indicator INVISIBLE.
                if (model != null) {
                    modelContentDescription = model.getContentDescription(getRoot().getContext());
                    modelDate = model.getDate();
                    modelIsToday = model.isToday();
                    modelDayOfWeek = model.getDayOfWeek();
                    modelIsEnabled = model.isEnabled();
                    modelFullDayOfWeek = model.getFullDayOfWeek();
                    modelShowIndicator = model.getShowIndicator();
                    modelIsSelected = model.isSelected();
                }
                // Bits 0x4/0x8 and 0x10/0x20 only record which branch each visibility choice took,
                // as listed in the flag mapping.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelIsToday) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelShowIndicator) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read GroceryDateFormatting.formatDayOfMonth(model.getDate())
                modelDayOfMonth = GroceryDateFormatting.formatDayOfMonth(modelDate);


                // read model.isToday() ? View.VISIBLE : View.INVISIBLE
                modelTodayViewVISIBLEViewINVISIBLE = ((modelIsToday) ? (View.VISIBLE) : (View.INVISIBLE));
                // read model.getShowIndicator() ? View.VISIBLE : View.INVISIBLE
                modelShowIndicatorViewVISIBLEViewINVISIBLE = ((modelShowIndicator) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE rather than GONE keeps the space of the indicator and the today marker
            // reserved, so the cell keeps its size. Enabled state goes to the root, number and
            // title alike, while selected state goes to the root only.
            this.indicator.setVisibility(modelShowIndicatorViewVISIBLEViewINVISIBLE);
            this.mboundView0.setEnabled(modelIsEnabled);
            this.mboundView0.setSelected(modelIsSelected);
            this.mboundView1.setVisibility(modelTodayViewVISIBLEViewINVISIBLE);
            this.number.setEnabled(modelIsEnabled);
            TextViewBindingAdapter.setText(this.number, modelDayOfMonth);
            this.title.setEnabled(modelIsEnabled);
            TextViewBindingAdapter.setText(this.title, modelDayOfWeek);
            // setContentDescription exists from API level 4. The title is spoken as
            // getFullDayOfWeek while it shows the getDayOfWeek text.
            if(getBuildSdkInt() >= 4) {

                this.mboundView0.setContentDescription(modelContentDescription);
                this.title.setContentDescription(modelFullDayOfWeek);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isToday() ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): model.isToday() ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): model.getShowIndicator() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): model.getShowIndicator() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
