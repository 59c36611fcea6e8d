/*
 * Binds a check-in view model and a presenter to a fixed tree of views. The constructor pulls 30
 * views out of the inflated root into an array, keeps the ones the layout names, and schedules a
 * full bind. Setting the model registers it as observable field 0. Each property change it reports
 * then lands in onChangeModel, which turns the property id into one bit of mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock,
 * reads from the model only the properties whose bits are set, derives visibilities and formatted
 * strings, and writes just the affected views. Bit 0x1 (model replaced) and bit 0x20000 (full
 * invalidate) are in every model-read mask, so either one refreshes every model-driven view, while
 * clicks on the two wired views return through _internalCallbackOnClick to whatever presenter is
 * set at click time.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Also serves as the click target: both callback objects hold this binding plus a numeric source
 * id and call back into _internalCallbackOnClick with that id.
 */
public class CheckInInfoBindingImpl extends CheckInInfoBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 22 to 29 of the bindings
        // array. Slots 0 to 21 hold the bound views, which together gives the count of 30 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checked_in_icon, 22);
        sViewsWithIds.put(R.id.checked_in_title, 23);
        sViewsWithIds.put(R.id.arrived_icon, 24);
        sViewsWithIds.put(R.id.arrived_title, 25);
        sViewsWithIds.put(R.id.map_bar, 26);
        sViewsWithIds.put(R.id.ci_pickup_location_title, 27);
        sViewsWithIds.put(R.id.ci_parking_spot_title, 28);
        sViewsWithIds.put(R.id.ci_car_color_title, 29);
    }
    // views
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final com.miroro.grocery.view.card.GroceryCardView mboundView2;
    /**
     * Views at slots 2, 4, 11 and 20 carry bindings but are not exposed by the base class, so this
     * class keeps them privately for executeBindings to update.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    private final com.miroro.grocery.view.card.GroceryCardView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners are created once in the constructor and attached to their views only during a
     * full bind (bit 0x20000).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CheckInInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 30 views. The private constructor then
        // casts each slot to the type the layout declares, so reordering or retyping views in the
        // layout requires matching casts here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private CheckInInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the model, as field 0, is observed,
        // while the presenter is just stored.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.doubleclick.PublisherAdView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.miroro.grocery.checkin.CheckInInfoView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing each tag removes the marker mapBindings used to place the view into its slot,
        // so the tag no longer holds that marker after binding.
        this.adViewDFP.setTag(null);
        this.arrivalTime.setTag(null);
        this.arrivedBody.setTag(null);
        this.arrivedProgressBar.setTag(null);
        this.bayNumberRecycler.setTag(null);
        this.carColorSelectedRecycler.setTag(null);
        this.checkedInPickupTime.setTag(null);
        this.ciBaynumber.setTag(null);
        this.ciTransportationMode.setTag(null);
        this.content.setTag(null);
        this.duration.setTag(null);
        this.etaContent.setTag(null);
        this.locationDetails.setTag(null);
        this.mapFrame.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.miroro.grocery.view.card.GroceryCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (com.miroro.grocery.view.card.GroceryCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.openInMaps.setTag(null);
        this.pickupAddress.setTag(null);
        this.recommendedArrival.setTag(null);
        this.tvAdvertisement.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding on the root returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback2 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        // Source id 1 leads to openInMapsClicked, and the id 2 given to mCallback2 leads to
        // locationDetailsClicked in _internalCallbackOnClick.
        mCallback1 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        // Must come after every view field and listener is assigned, since the scheduled full pass
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of OR-ing, which also replaces the all-ones starting value.
            // Nothing pending is lost, because 0x20000 is in every update mask and on its own also
            // attaches the listeners.
            mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet taken by executeBindings counts as a pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the BR.model and BR.presenter ids. Any other id leaves the binding
        // untouched and returns false, and a value of the wrong class for a known id fails its
        // cast with ClassCastException.
        boolean variableSet = true;
            if (BR.model == variableId) {
                setModel((com.miroro.grocery.checkin.CheckInViewModel) variable);
            }
            else if (BR.presenter == variableId) {
                setPresenter((com.miroro.grocery.checkin.CheckInPresenter) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.checkin.CheckInViewModel Model) {
        // Moves the observer on local field 0 from the previous model to this one, so later
        // property notifications from the model reach onFieldChange. Passing null only drops the
        // old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every model-read mask in executeBindings, so a new model
            // refreshes all model-driven views in one pass.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable and tells its own observers that its model variable
        // changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.miroro.grocery.checkin.CheckInPresenter Presenter) {
        // The presenter is not observed; _internalCallbackOnClick reads mPresenter when a click
        // arrives, so the current value is used at click time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is ever registered. Any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.checkin.CheckInViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.checkin.CheckInViewModel Model, int fieldId) {
        // BR._all means the model reported every property as changed. It is handled like a model
        // swap, since bit 0x1 refreshes every model-driven view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.destination) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.accessPointPickupTimeStatusAndRecommendedArrivalTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.pickupTimeStatusAndRecommendedArrivalTimeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.shouldShowCheckedInCard) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.pickupTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.shouldShowArrivedCard) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.estimatedWaitTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.waitTimeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.waitTimeProgressBarVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.hasArrived) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.arrivalTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.hasArrivedVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.pickupAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.bayNumberVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Property ids this layout does not display return false, so their changes cause no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes arriving while views are being written
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once so the whole pass works from a single model reference.
        com.miroro.grocery.checkin.CheckInViewModel model = mModel;
        // These defaults are what views receive when model is null: int visibilities stay 0, which
        // equals View.VISIBLE, booleans stay false so their views turn GONE, and texts become
        // null.
        int pickupTimeStatusAndRecommendedArrivalTimeVisibility = 0;
        boolean isBayNumberVisible = false;
        java.lang.String pickupTime = null;
        int hasArrivedVisibility = 0;
        boolean hasEigibleOrders = false;
        boolean hasArrived = false;
        int waitTimeProgressBarVisibility = 0;
        int waitTimeVisibility = 0;
        int bayNumberVisibility = 0;
        com.miroro.checkinsdk.model.EstimatedWaitTime estimatedWaitTime = null;
        java.lang.String arrivalTime = null;
        java.lang.String accessPointPickupTimeStatusAndRecommendedArrivalTime = null;
        int shouldShowCheckedInCard = 0;
        int hasArrivedVisibility2 = 0;
        boolean destinationNull = false;
        java.lang.String duration = null;
        boolean durationNull = false;
        // Starts true so that a null duration hides the duration group without consulting
        // hasArrived.
        boolean durationNullOrHasArrived = true;
        int durationVisibility = 0;
        java.lang.String arrivalTimeUIValue = null;
        int destinationVisibility = 0;
        com.google.android.gms.maps.model.LatLng destination = null;
        boolean hasEstimatedWaitTime = false;
        boolean shouldShowArrivedCard = false;
        java.lang.String pickupAddress = null;
        int hasArrivedVisibility3 = 0;
        java.lang.String arrivedBodyUIValue = null;
        java.lang.String arrivedBodyWaitTimeNeeded = null;
        java.lang.Integer estimatedWaitTimeMinWaitTime = null;
        java.lang.Integer estimatedWaitTimeMaxWaitTime = null;

        // Each mask is a property's own bit plus 0x20000 and 0x1. For example, 0x20201 fires on a
        // full invalidate, a new model, or a waitTimeVisibility change (0x200).
        if ((dirtyFlags & 0x20201L) != 0) {


                if (model != null) {
                    // read model.waitTimeVisibility
                    waitTimeVisibility = model.getWaitTimeVisibility();
                }
        }
        if ((dirtyFlags & 0x30001L) != 0) {


                if (model != null) {
                    // read model.bayNumberVisible
                    isBayNumberVisible = model.isBayNumberVisible();
                }
                // Bits 0x40000 and above exist only in the local dirtyFlags copy. They record
                // which branch of a derived expression was taken in this pass and are never
                // written back to mDirtyFlags.
                if((dirtyFlags & 0x30001L) != 0) {
                    if(isBayNumberVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read isBayNumberVisible ? View.VISIBLE : View.GONE
                bayNumberVisibility = ((isBayNumberVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x20041L) != 0) {


                if (model != null) {
                    // read model.pickupTime
                    pickupTime = model.getPickupTime();
                }
        }
        // Here the model supplies a ready View visibility int, unlike the hasArrived boolean
        // handled below.
        if ((dirtyFlags & 0x24001L) != 0) {


                if (model != null) {
                    // read model.hasArrivedVisibility
                    hasArrivedVisibility = model.getHasArrivedVisibility();
                }
        }
        // The checked-in card (mboundView2) is VISIBLE when the model's shouldShowCheckedInCard is
        // true, otherwise GONE.
        if ((dirtyFlags & 0x20021L) != 0) {


                if (model != null) {
                    // read model.shouldShowCheckedInCard
                    hasEigibleOrders = model.getShouldShowCheckedInCard();
                }
                if((dirtyFlags & 0x20021L) != 0) {
                    if(hasEigibleOrders) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read hasEigibleOrders ? View.VISIBLE : View.GONE
                shouldShowCheckedInCard = ((hasEigibleOrders) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Inverted mapping: hasArrived true makes locationDetails and mapFrame GONE, and false
        // makes them VISIBLE.
        if ((dirtyFlags & 0x20801L) != 0) {


                if (model != null) {
                    // read model.hasArrived
                    hasArrived = model.getHasArrived();
                }
                if((dirtyFlags & 0x20801L) != 0) {
                    if(hasArrived) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                // read hasArrived ? View.GONE : View.VISIBLE
                hasArrivedVisibility3 = ((hasArrived) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x20401L) != 0) {


                if (model != null) {
                    // read model.waitTimeProgressBarVisibility
                    waitTimeProgressBarVisibility = model.getWaitTimeProgressBarVisibility();
                }
        }
        // A null destination makes the content view INVISIBLE, keeping its space in the layout
        // rather than GONE, and the null LatLng is still passed to setDestination.
        if ((dirtyFlags & 0x20005L) != 0) {


                if (model != null) {
                    // read model.destination
                    destination = model.getDestination();
                }


                // read (destination) == (null)
                destinationNull = (destination) == (null);
                if((dirtyFlags & 0x20005L) != 0) {
                    if(destinationNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read (destination) == (null) ? View.INVISIBLE : View.VISIBLE
                destinationVisibility = ((destinationNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The arrival label is always built from string resource ci_arrival with the model's
        // arrivalTime as its argument, including when that value is null or no model is set.
        if ((dirtyFlags & 0x22001L) != 0) {


                if (model != null) {
                    // read model.arrivalTime
                    arrivalTime = model.getArrivalTime();
                }


                // read @string/ci_arrival
                arrivalTimeUIValue = this.arrivalTime.getResources().getString(R.string.ci_arrival, arrivalTime);
        }
        // Only records whether an estimate exists; the text is formatted once the branch bit is
        // known and chosen in the block at 550.
        if ((dirtyFlags & 0x20101L) != 0) {


                if (model != null) {
                    // read model.estimatedWaitTime
                    estimatedWaitTime = model.getEstimatedWaitTime();
                }


                // read (estimatedWaitTime) != (null)
                hasEstimatedWaitTime = (estimatedWaitTime) != (null);
                if((dirtyFlags & 0x20101L) != 0) {
                    if(hasEstimatedWaitTime) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
        }
        // The arrived card (mboundView4) is VISIBLE when shouldShowArrivedCard is true, otherwise
        // GONE.
        if ((dirtyFlags & 0x20081L) != 0) {


                if (model != null) {
                    // read model.shouldShowArrivedCard
                    shouldShowArrivedCard = model.getShouldShowArrivedCard();
                }
                if((dirtyFlags & 0x20081L) != 0) {
                    if(shouldShowArrivedCard) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read shouldShowArrivedCard ? View.VISIBLE : View.GONE
                hasArrivedVisibility2 = ((shouldShowArrivedCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x21801 includes both duration (0x1000) and hasArrived (0x800), because the
        // duration group's visibility depends on both values.
        if ((dirtyFlags & 0x21801L) != 0) {


                if (model != null) {
                    // read model.duration
                    duration = model.getDuration();
                }


                // read (duration) == (null)
                durationNull = (duration) == (null);
                if((dirtyFlags & 0x21801L) != 0) {
                    if(durationNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x20011L) != 0) {


                if (model != null) {
                    // read model.getPickupTimeStatusAndRecommendedArrivalTimeVisibility()
                    pickupTimeStatusAndRecommendedArrivalTimeVisibility = model.getPickupTimeStatusAndRecommendedArrivalTimeVisibility();
                }
        }
        if ((dirtyFlags & 0x28001L) != 0) {


                if (model != null) {
                    // read model.pickupAddress
                    pickupAddress = model.getPickupAddress();
                }
        }
        if ((dirtyFlags & 0x20009L) != 0) {


                if (model != null) {
                    // read model.accessPointPickupTimeStatusAndRecommendedArrivalTime
                    accessPointPickupTimeStatusAndRecommendedArrivalTime = model.getAccessPointPickupTimeStatusAndRecommendedArrivalTime();
                }
        }
        // Bit 0x20000000 is set only when estimatedWaitTime is non-null, so its bounds can be
        // read. For example, a minimum of 10 and a maximum of 15 become the two format arguments
        // of checkin_estimated_wait_time_needed.
        if ((dirtyFlags & 0x20000000L) != 0) {

                if (estimatedWaitTime != null) {
                    // read estimatedWaitTime.getMaxWaitTime()
                    estimatedWaitTimeMaxWaitTime = estimatedWaitTime.getMaxWaitTime();
                    // read estimatedWaitTime.getMinWaitTime()
                    estimatedWaitTimeMinWaitTime = estimatedWaitTime.getMinWaitTime();
                }


                // read @string/checkin_estimated_wait_time_needed
                arrivedBodyWaitTimeNeeded = this.arrivedBody.getResources().getString(R.string.checkin_estimated_wait_time_needed, estimatedWaitTimeMinWaitTime, estimatedWaitTimeMaxWaitTime);
        }
        // Bit 0x40000000 means duration is non-null, so hasArrived is needed even when only
        // duration changed. With bit 0x1000 alone, the block at 373 (mask 0x20801) is skipped, and
        // hasArrived would otherwise stay at its false default.
        if ((dirtyFlags & 0x40000000L) != 0) {


                if (model != null) {
                    // read model.hasArrived
                    hasArrived = model.getHasArrived();
                }
                // Repeats the mask test used at 380 and only records the hasArrived branch bit
                // again.
                if((dirtyFlags & 0x20801L) != 0) {
                    if(hasArrived) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x20101L) != 0) {


                // read hasEstimatedWaitTime ? @string/checkin_estimated_wait_time_needed : @string/checkin_estimated_wait_time_not_needed
                arrivedBodyUIValue = ((hasEstimatedWaitTime) ? (arrivedBodyWaitTimeNeeded) : (this.arrivedBody.getResources().getString(R.string.checkin_estimated_wait_time_not_needed)));
        }
        if ((dirtyFlags & 0x21801L) != 0) {


                // read (duration) == (null) ? true : hasArrived
                if (!durationNull) {
                    // Trace: with a non-null duration and hasArrived true, this becomes true and
                    // the four duration views go GONE; with hasArrived false it becomes false and
                    // they turn VISIBLE.
                    durationNullOrHasArrived = hasArrived;
                }
                if((dirtyFlags & 0x21801L) != 0) {
                    if(durationNullOrHasArrived) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read durationNullOrHasArrived ? View.GONE : View.VISIBLE
                durationVisibility = ((durationNullOrHasArrived) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x21801L) != 0) {
            // Arrival time, duration, ETA content and open-in-maps share one visibility: shown
            // only when a duration exists and hasArrived is false.
            this.arrivalTime.setVisibility(durationVisibility);
            this.duration.setVisibility(durationVisibility);
            this.etaContent.setVisibility(durationVisibility);
            this.openInMaps.setVisibility(durationVisibility);
        }
        if ((dirtyFlags & 0x20005L) != 0) {
            this.content.setVisibility(destinationVisibility);
            // setDestination runs together with the visibility change and receives the LatLng even
            // when it is null.
            this.content.setDestination(destination);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, duration);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalTime, arrivalTimeUIValue);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            // One model-supplied visibility drives the ad view, both recyclers, the transportation
            // mode text and the two private views at slots 11 and 20 together.
            this.adViewDFP.setVisibility(hasArrivedVisibility);
            this.bayNumberRecycler.setVisibility(hasArrivedVisibility);
            this.carColorSelectedRecycler.setVisibility(hasArrivedVisibility);
            this.ciTransportationMode.setVisibility(hasArrivedVisibility);
            this.mboundView11.setVisibility(hasArrivedVisibility);
            this.mboundView20.setVisibility(hasArrivedVisibility);
            this.tvAdvertisement.setVisibility(hasArrivedVisibility);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Listeners are attached only when bit 0x20000 is set by invalidateAll. The callback
            // objects are final, so a model or presenter change never reattaches them.
            this.locationDetails.setOnClickListener(mCallback2);
            this.openInMaps.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            // Shows or hides the checked-in card as computed in the block at 353.
            this.mboundView2.setVisibility(shouldShowCheckedInCard);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            // locationDetails also carries the mCallback2 click listener, so hiding it after
            // arrival removes that click target from view.
            this.locationDetails.setVisibility(hasArrivedVisibility3);
            this.mapFrame.setVisibility(hasArrivedVisibility3);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            this.mboundView4.setVisibility(hasArrivedVisibility2);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupAddress, pickupAddress);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            // Text and visibility of recommendedArrival come from separate bits 0x8 and 0x10, so
            // each can update without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendedArrival, accessPointPickupTimeStatusAndRecommendedArrivalTime);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            this.recommendedArrival.setVisibility(pickupTimeStatusAndRecommendedArrivalTimeVisibility);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            // Body text comes from the choice at 550, while its visibility is set separately below
            // from waitTimeVisibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivedBody, arrivedBodyUIValue);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            this.arrivedBody.setVisibility(waitTimeVisibility);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            // The progress bar's visibility is taken straight from the model with no derivation.
            this.arrivedProgressBar.setVisibility(waitTimeProgressBarVisibility);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedInPickupTime, pickupTime);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // ciBaynumber is GONE whenever bayNumberVisible is false, including when no model is
            // set.
            this.ciBaynumber.setVisibility(bayNumberVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.miroro.grocery.checkin.CheckInPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId matches the ids given to the callbacks in the constructor: 2 for
        // locationDetails and 1 for openInMaps. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // A null presenter turns the click into a no-op instead of throwing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.locationDetailsClicked();
                }
                break;
            }
            case 1: {
                // The presenter is read once into a local at the top, so the null check and the
                // call use the same reference.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.openInMapsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 2 (0x4L): destination
        flag 3 (0x8L): accessPointPickupTimeStatusAndRecommendedArrivalTime
        flag 4 (0x10L): pickupTimeStatusAndRecommendedArrivalTimeVisibility
        flag 5 (0x20L): shouldShowCheckedInCard
        flag 6 (0x40L): pickupTime
        flag 7 (0x80L): shouldShowArrivedCard
        flag 8 (0x100L): estimatedWaitTime
        flag 9 (0x200L): waitTimeVisibility
        flag 10 (0x400L): waitTimeProgressBarVisibility
        flag 11 (0x800L): hasArrived
        flag 12 (0x1000L): duration
        flag 13 (0x2000L): arrivalTime
        flag 14 (0x4000L): hasArrivedVisibility
        flag 15 (0x8000L): pickupAddress
        flag 16 (0x10000L): bayNumberVisible
        flag 17 (0x20000L): null
        flag 18 (0x40000L): shouldShowCheckedInCard ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): shouldShowCheckedInCard ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): bayNumberVisible ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): bayNumberVisible ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): ((duration) == (null) ? true : hasArrived) ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): ((duration) == (null) ? true : hasArrived) ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): (destination) == (null) ? View.INVISIBLE : View.VISIBLE
        flag 25 (0x2000000L): (destination) == (null) ? View.INVISIBLE : View.VISIBLE
        flag 26 (0x4000000L): shouldShowArrivedCard ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): shouldShowArrivedCard ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): (estimatedWaitTime) != (null) ? @string/checkin_estimated_wait_time_needed : @string/checkin_estimated_wait_time_not_needed
        flag 29 (0x20000000L): (estimatedWaitTime) != (null) ? @string/checkin_estimated_wait_time_needed : @string/checkin_estimated_wait_time_not_needed
        flag 30 (0x40000000L): (duration) == (null) ? true : hasArrived
        flag 31 (0x80000000L): (duration) == (null) ? true : hasArrived
        flag 32 (0x100000000L): hasArrived ? View.GONE : View.VISIBLE
        flag 33 (0x200000000L): hasArrived ? View.GONE : View.VISIBLE
    flag mapping end*/
}
