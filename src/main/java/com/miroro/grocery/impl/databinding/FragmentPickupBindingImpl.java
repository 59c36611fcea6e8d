/*
 * Binds a zip string, a PickupFragment.State and an error string to the pickup layout. Each setter
 * sets its own dirty bit (zip 0x1, state 0x2, error 0x4), and invalidateAll sets 0x8.
 * executeBindings snapshots and clears that word under this object's lock and updates only the
 * views whose inputs changed. The zip drives the distance caption, the state drives which of the
 * list, progress bar, message and placeholder are shown, plus the container background, and state
 * together with error picks the message text. Bit 0x8 also triggers a one-off focus steal on the
 * list.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.util.AddressUtil;

public class FragmentPickupBindingImpl extends FragmentPickupBinding  {

    /**
     * Null because the layout has no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 and 8 of the bindings array are located by view id; mapBindings is told to allocate
     * nine slots, indices 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.zip_edit, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container whose background turns white with results and transparent otherwise.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final View mboundView3;
    /**
     * Message text: either the fixed no-service string or the error string.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Shown only while the state is PROGRESS.
     */
    @NonNull
    private final ProgressBar mboundView6;

    public FragmentPickupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Hands card, distanceFrom, listView and zipEdit to the superclass and keeps five other views
     * locally. It then clears their tags and schedules a first full bind.
     */
    private FragmentPickupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miroro.grocery.view.card.StandardCard) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            );
        this.distanceFrom.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 alone. Every mask tested in executeBindings (0x9, 0xe, 0xa,
     * 0x8) includes 0x8, so all bindings still run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches by BR id and returns false for any other id; a value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.zip == variableId) {
            setZip((java.lang.String) variable);
        }
        else if (BR.state == variableId) {
            setState((com.miroro.grocery.screen.fulfillment.PickupFragment.State) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A zip change sets 0x1, which only reformats the distance caption.
     */
    public void setZip(@Nullable String Zip) {
        this.mZip = Zip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.zip);
        super.requestRebind();
    }
    public void setState(@Nullable com.miroro.grocery.screen.fulfillment.PickupFragment.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * An error change sets 0x4. It updates the message text but not the message's visibility,
     * which depends on state alone.
     */
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshot-and-clear under the lock means a setter called while views are being updated raises
     * a new bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String zip = mZip;
        com.miroro.grocery.screen.fulfillment.PickupFragment.State state = mState;
        java.lang.String error = mError;
        java.lang.String distanceFromText = null;
        boolean stateProgress = false;
        int stateProgressViewVISIBLEViewGONE = 0;
        boolean stateNoResults = false;
        int errorVISIBLEInvisibleError = 0;
        boolean stateError = false;
        boolean stateNoResultsOrStateError = false;
        int stateHasResultsViewGONEViewVISIBLE = 0;
        boolean stateHasResults = false;
        int listViewAndroidViewViewVISIBLEWhite = 0;
        int stateHasResultsViewVISIBLEViewGONE = 0;
        java.lang.String errorString = null;

        // Runs for a zip change or a full bind; AddressUtil formats the postal code before it goes
        // into the caption.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read distanceFrom.getResources().getString(R.string.edit_fulfillment_sorted_by_distance_from, AddressUtil.formatPostalCode(zip))
                    distanceFromText = distanceFrom.getResources().getString(R.string.edit_fulfillment_sorted_by_distance_from, AddressUtil.formatPostalCode(zip));
        }
        // Mask 0xe covers state, error and full bind. The inner 0xa block recomputes state-derived
        // values only when state changed or everything is invalid. NO_RESULTS is recomputed on
        // every entry because the message text needs it even when just the error changed.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                    // read state == State.PROGRESS
                    stateProgress = (state) == (com.miroro.grocery.screen.fulfillment.PickupFragment.State.PROGRESS);
                    // read state == State.HAS_RESULTS
                    stateHasResults = (state) == (com.miroro.grocery.screen.fulfillment.PickupFragment.State.HAS_RESULTS);
                    // read state == State.ERROR
                    stateError = (state) == (com.miroro.grocery.screen.fulfillment.PickupFragment.State.ERROR);
                if((dirtyFlags & 0xaL) != 0) {
                    if(stateProgress) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(stateHasResults) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(stateError) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    stateProgressViewVISIBLEViewGONE = ((stateProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    stateHasResultsViewGONEViewVISIBLE = ((stateHasResults) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    stateHasResultsViewVISIBLEViewGONE = ((stateHasResults) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Colours are read from mboundView1's resources: HAS_RESULTS gives white, and
                    // every other state, including null, gives transparent.
                    listViewAndroidViewViewVISIBLEWhite = ((stateHasResults) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.transparent)));
            }
            // read state == State.NO_RESULTS
            stateNoResults = (state) == (com.miroro.grocery.screen.fulfillment.PickupFragment.State.NO_RESULTS);
            if((dirtyFlags & 0xeL) != 0) {
                if(stateNoResults) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Message visibility is VISIBLE for ERROR or NO_RESULTS and GONE for PROGRESS, HAS_RESULTS
        // or a null state. Example: NO_RESULTS shows the message with the
        // pickup_no_service_available text, hides the list and caption, and shows mboundView3.
        if ((dirtyFlags & 0xaL) != 0) {

                // read (state == State.ERROR) || (state == State.NO_RESULTS)
                stateNoResultsOrStateError = stateError || stateNoResults;
            if((dirtyFlags & 0xaL) != 0) {
                if(stateNoResultsOrStateError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                errorVISIBLEInvisibleError = ((stateNoResultsOrStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With NO_RESULTS the supplied error is ignored in favour of the resource string;
        // otherwise the error, possibly null, is shown.
        if ((dirtyFlags & 0xeL) != 0) {

                // read state == State.NO_RESULTS ? @string/pickup_no_service_available : error
                errorString = stateNoResults ? mboundView5.getResources().getString(R.string.pickup_no_service_available) : error;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.distanceFrom, distanceFromText);
        }
        // With HAS_RESULTS the caption and list are VISIBLE. With a null state every comparison is
        // false, so the list, caption, progress bar and message are all GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            this.distanceFrom.setVisibility(stateHasResultsViewVISIBLEViewGONE);
            this.listView.setVisibility(stateHasResultsViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(listViewAndroidViewViewVISIBLEWhite));
            // mboundView3 takes the opposite visibility to the list.
            this.mboundView3.setVisibility(stateHasResultsViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(errorVISIBLEInvisibleError);
            this.mboundView6.setVisibility(stateProgressViewVISIBLEViewGONE);
        }
        // Runs only on a full bind, so the list takes focus after construction or invalidateAll,
        // not on each state change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.miroro.grocery.view.binding.StealFocusBindingAdapter.stealFocus(this.listView, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, errorString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
