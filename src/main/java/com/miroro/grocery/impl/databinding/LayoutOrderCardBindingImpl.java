/*
 * Binds an order card layout to an OrderCardViewModel, a ModulesPresenter and a progress flag. It
 * turns model state into text, visibility and line spacing for its views, and sends eleven
 * clickable views to presenter methods. Each setter stores its value, sets a bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits,
 * then updates only the view groups whose bits are set: 0x1 marks the model, 0x2 the presenter,
 * 0x4 the progress flag and 0x8 a full refresh. Clicks return through _internalCallbackOnClick
 * with a per-listener id and read the presenter only at click time.
 */
package com.miroro.grocery.impl.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.start.ModulesPresenter;
import com.miroro.grocery.screen.start.module.OrderCardViewModel;

/**
 * Implements the callback listener interface so that every click listener built in the constructor
 * reports back into this object with its own numeric source id.
 */
public class LayoutOrderCardBindingImpl extends LayoutOrderCardBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so there is nothing for mapBindings to resolve
     * as an include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression; here only order_action_layout,
        // which mapBindings puts in slot 28 of the 29-slot array and which the superclass receives
        // as a LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_action_layout, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The mboundView fields hold views found by position in the bindings array rather than by id;
     * the number in each name is the slot index, so mboundView1 is bindings[1], the progress bar.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Container whose visibility is the inverse of getAmendDirect(): it is GONE when amending is
     * direct and VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    /**
     * Spacer that shares trackOrderVisibility with btnTrackOrder, so it appears and vanishes
     * together with that button.
     */
    @NonNull
    private final android.widget.Space mboundView16;
    /**
     * In-home StandardCard: its visibility follows showInHomeCard() and its click uses source id
     * 7.
     */
    @NonNull
    private final com.miroro.grocery.view.card.StandardCard mboundView18;
    /**
     * Generic StandardCard: its visibility follows showGenericCard() and its click uses source id
     * 1.
     */
    @NonNull
    private final com.miroro.grocery.view.card.StandardCard mboundView2;
    /**
     * Spacer that is GONE only when the state is ARRIVED, so its space collapses in that state.
     */
    @NonNull
    private final android.widget.Space mboundView5;
    /**
     * Row shown when the state is ARRIVED or READY_FOR_CHECKIN, and GONE in every other state,
     * including a null model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Row that shares placedVisibility with inhomeOrderCardEdit, so both show only for the PLACED
     * state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallbackN is built with source id N minus 13; for example mCallback16 carries id 3 and
     * mCallback14 carries id 1. That id selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 29-slot array, indices 0
     * to 28, which the private constructor then unpacks.
     */
    public LayoutOrderCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutOrderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks locally; only the model is
        // registered, in slot 0. Each array index is cast to the view type the superclass field
        // expects, so slot order must match the layout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (com.miroro.grocery.view.card.StandardCard) bindings[24]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The tags set on these views in the layout were needed only to locate them in
        // mapBindings, so they are cleared now that the views are held in fields.
        this.btnTrackOrder.setTag(null);
        this.checkInButton.setTag(null);
        this.inhomeOrderCardDeliveryTime.setTag(null);
        this.inhomeOrderCardEdit.setTag(null);
        this.inhomeOrderCardText.setTag(null);
        this.inhomeOrderCardTitle.setTag(null);
        this.inhomeOrderCardWatchLive.setTag(null);
        this.layoutOrderCardChangeLeft.setTag(null);
        this.layoutOrderCardEditItems.setTag(null);
        this.layoutOrderCardReschedule.setTag(null);
        // The root FrameLayout; executeBindings makes it GONE when no model is set, which hides
        // the whole card.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.Space) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.miroro.grocery.view.card.StandardCard) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.miroro.grocery.view.card.StandardCard) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.orderCardSubsnils.setTag(null);
        this.show.setTag(null);
        this.subsnilsSubtitle.setTag(null);
        this.subsnilsTitle.setTag(null);
        this.subtitle.setTag(null);
        this.textView3.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view so that the data binding library can find this
        // instance again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        // Listeners are created once and kept in final fields; executeBindings attaches them only
        // on a full (0x8) pass, so the same instances stay on the views.
        mCallback16 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        mCallback23 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 10);
        mCallback19 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 6);
        mCallback24 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 11);
        mCallback17 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 8);
        mCallback20 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 7);
        mCallback22 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 9);
        mCallback18 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 5);
        // Runs last, after every view and listener field is set, so the first binding pass can
        // touch all of them.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in; every update block in executeBindings tests a mask that
     * contains 0x8, so one pass rebuilds all text, visibility and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit remains, which holds from construction until the
     * first executeBindings clears the flags.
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
     * Dispatches a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare. A progressVisible value must be a non-null Boolean, because the cast
     * unboxes it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.start.ModulesPresenter) variable);
        }
        else if (BR.progressVisible == variableId) {
            setProgressVisible((boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.start.module.OrderCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no block in executeBindings tests, so a new presenter changes no view;
     * the click handlers pick it up the next time they run.
     */
    public void setPresenter(@Nullable com.miroro.grocery.screen.start.ModulesPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which falls only inside the 0xd mask, so a change of this flag alone updates
     * just the progress bar.
     */
    public void setProgressVisible(boolean progressVisible) {
        this.mProgressVisible = progressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.progressVisible);
        super.requestRebind();
    }
    /**
     * updateRegistration moves the slot-0 change listener to the new model before the field is
     * stored, so later change notifications come from this instance.
     */
    public void setModel(@Nullable com.miroro.grocery.screen.start.module.OrderCardViewModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable, so every other local field id returns false and
     * starts no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.start.module.OrderCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id for a whole-object change, marks the model dirty; a notification for
     * any single property returns false and leaves the views as they are.
     */
    private boolean onChangeModel(com.miroro.grocery.screen.start.module.OrderCardViewModel Model, int fieldId) {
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
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and starts another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each bound value once, so the whole pass uses one consistent snapshot even if a
        // setter runs meanwhile.
        ModulesPresenter presenter = mPresenter;
        boolean progressVisible = mProgressVisible;
        OrderCardViewModel model = mModel;

        // 0xd covers model, progress flag and full refresh; the branch bit 0x200000 set here is
        // what lets the title check further down run.
        if ((dirtyFlags & 0xdL) != 0) {
            if (progressVisible) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }

        // Each of these values is written to a view only under the same mask that computes it, so
        // the zero default (View.VISIBLE) never reaches a view unchanged.
        CharSequence modelTitle = null;
        CharSequence modelText = null;
        OrderCardViewModel.State modelState = null;
        String modelDeliveryTimeText = null;
        String modelAmendSubTitle = null;
        String modelAmendCutoffText = null;
        String modelPickupDate = null;
        String checkInLabel = null;
        boolean modelReadyForCheckin = false;
        boolean modelArrived = false;
        boolean deliveryTimeEmpty = false;
        float subtitleLineSpacing = 0.0F;
        int rootVisibility = 0;
        int trackOrderVisibility = 0;
        int inProgressVisibility = 0;
        int placedVisibility = 0;
        int notArrivedVisibility = 0;
        int pickupDateVisibility = 0;
        int amendVisibility = 0;
        int editItemsVisibility = 0;
        int rescheduleVisibility = 0;
        int subsNilsCardVisibility = 0;
        int inHomeCardVisibility = 0;
        int genericCardVisibility = 0;
        int titleVisibility = 0;
        int textVisibility = 0;

        // Runs when the model changed or on a full refresh; everything shown by the card except
        // the progress bar is derived inside this block.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean modelReschedulable = false;
            boolean modelShowSubsNilsCard = false;
            boolean modelShowInHomeCard = false;
            boolean modelAmendDirect = false;
            boolean modelItemEditable = false;
            boolean modelShowGenericCard = false;

                // With a null model every flag stays false and every string stays null, so the
                // state matches no enum constant and the card root becomes GONE.
                if (model != null) {
                    // read model.isReschedulable()
                    modelReschedulable = model.isReschedulable();
                    // read model.showSubsNilsCard()
                    modelShowSubsNilsCard = model.showSubsNilsCard();
                    // read model.showInHomeCard()
                    modelShowInHomeCard = model.showInHomeCard();
                    // read model.getAmendCutoffText()
                    modelAmendCutoffText = model.getAmendCutoffText();
                    // read model.getState()
                    modelState = model.getState();
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                    // read model.getText()
                    modelText = model.getText();
                    // read model.getAmendSubTitle()
                    modelAmendSubTitle = model.getAmendSubTitle();
                    // read model.deliveryTimeText()
                    modelDeliveryTimeText = model.deliveryTimeText();
                    // read model.getAmendDirect()
                    modelAmendDirect = model.getAmendDirect();
                    // read model.isItemEditable()
                    modelItemEditable = model.isItemEditable();
                    // read model.showGenericCard()
                    modelShowGenericCard = model.showGenericCard();
                    // read model.getPickupDate()
                    modelPickupDate = model.getPickupDate();
                }
            // These branch bits are set only in the local copy; of them, only 0x200000 and
            // 0x4000000000 are tested later, and the rest just record which branch was taken.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelReschedulable) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelShowSubsNilsCard) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelShowInHomeCard) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelAmendDirect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelItemEditable) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelShowGenericCard) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // The card root visibility depends on this check alone, not on any model property.
            boolean modelNotNull = model != null;
            if((dirtyFlags & 0x9L) != 0) {
                if(modelNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                rescheduleVisibility = modelReschedulable ? View.VISIBLE : View.GONE;
                subsNilsCardVisibility = modelShowSubsNilsCard ? View.VISIBLE : View.GONE;
                inHomeCardVisibility = modelShowInHomeCard ? View.VISIBLE : View.GONE;
                // Enum constants are compared by reference, so a null state gives false for all
                // six checks.
                boolean modelShowTrackOrder = modelState == OrderCardViewModel.State.SHOW_TRACK_ORDER;
                boolean modelCheckinNoGps = modelState == OrderCardViewModel.State.READY_FOR_CHECKIN_NO_GPS;
                modelReadyForCheckin = modelState == OrderCardViewModel.State.READY_FOR_CHECKIN;
                boolean modelPlaced = modelState == OrderCardViewModel.State.PLACED;
                boolean modelInProgress = modelState == OrderCardViewModel.State.IN_PROGRESS;
                modelArrived = modelState == OrderCardViewModel.State.ARRIVED;
                // TextUtils.isEmpty is true for null and for zero-length text, so a missing title
                // or text is treated the same as an empty one.
                boolean modelTitleEmpty = TextUtils.isEmpty(modelTitle);
                boolean modelTextEmpty = TextUtils.isEmpty(modelText);
                deliveryTimeEmpty = TextUtils.isEmpty(modelDeliveryTimeText);
                // Inverted compared with the flags around it: a true getAmendDirect() hides the
                // amend container.
                amendVisibility = modelAmendDirect ? View.GONE : View.VISIBLE;
                editItemsVisibility = modelItemEditable ? View.VISIBLE : View.GONE;
                genericCardVisibility = modelShowGenericCard ? View.VISIBLE : View.GONE;
                rootVisibility = modelNotNull ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelShowTrackOrder) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelCheckinNoGps) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelReadyForCheckin) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelPlaced) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelInProgress) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelArrived) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelTitleEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelTextEmpty) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(deliveryTimeEmpty) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                trackOrderVisibility = modelShowTrackOrder ? View.VISIBLE : View.GONE;
                // extra line spacing for the subtitle when check-in has no GPS
                subtitleLineSpacing = modelCheckinNoGps ? subtitle.getResources().getDimension(R.dimen.margin_default) : subtitle.getResources().getDimension(R.dimen.zero_dp);
                // The check-in button text switches between check_in and edit_details, but a click
                // on it always calls checkinClicked.
                checkInLabel = checkInButton.getResources().getString(modelReadyForCheckin ? R.string.check_in : R.string.edit_details);
                placedVisibility = modelPlaced ? View.VISIBLE : View.GONE;
                // Computed before the ready-for-check-in merge further down, so these two values
                // react only to a real ARRIVED state.
                notArrivedVisibility = modelArrived ? View.GONE : View.VISIBLE;
                // INVISIBLE rather than GONE keeps the pickup date's space in the layout when the
                // order has arrived.
                pickupDateVisibility = modelArrived ? View.INVISIBLE : View.VISIBLE;
                titleVisibility = modelTitleEmpty ? View.GONE : View.VISIBLE;
                textVisibility = modelTextEmpty ? View.GONE : View.VISIBLE;
                inProgressVisibility = modelInProgress ? View.VISIBLE : View.GONE;
        }

        // delivery time is hidden unless the order is placed
        boolean deliveryTimeHidden = (dirtyFlags & 0x4000000000L) != 0 && modelState != OrderCardViewModel.State.PLACED;

        boolean progressTitleVisible = false;
        // The title is read again because a change to the progress flag alone skips the 0x9 block,
        // which would leave modelTitle null and hide the progress bar by mistake.
        if ((dirtyFlags & 0x200000L) != 0) {
                if (model != null) {
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                }
                boolean modelTitleEmpty = TextUtils.isEmpty(modelTitle);
                // The nested mask check only records branch bits and does not affect
                // progressTitleVisible.
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelTitleEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                progressTitleVisible = !modelTitleEmpty;
        }

        int arrivedOrCheckinVisibility = 0;
        // Reuses modelArrived as "arrived or ready for check-in"; this must come after the
        // not-arrived and pickup-date visibilities, which need the plain ARRIVED value.
        if ((dirtyFlags & 0x9L) != 0) {
                if (modelReadyForCheckin) {
                    modelArrived = true;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelArrived) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // With a null model, both state flags are false, so this row stays GONE.
                arrivedOrCheckinVisibility = modelArrived ? View.VISIBLE : View.GONE;
        }

        int progressBarVisibility = 0;
        // progressTitleVisible is false unless the 0x200000 block ran, which needs the progress
        // flag to be true.
        if ((dirtyFlags & 0xdL) != 0) {
                // the progress bar only shows while progress is visible and there is a title
                if (!progressVisible) {
                    progressTitleVisible = false;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(progressTitleVisible) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // For example, with the progress flag true and a title of "Order", the bar is
                // VISIBLE; with the same title and the flag false, it is GONE.
                progressBarVisibility = progressTitleVisible ? View.VISIBLE : View.GONE;
        }

        int deliveryTimeVisibility = 0;
        // An empty delivery text hides the view in any state. For example, PLACED with "" is
        // hidden, so the text is visible only when it is not empty and the state is PLACED.
        if ((dirtyFlags & 0x9L) != 0) {
                if (deliveryTimeEmpty) {
                    deliveryTimeHidden = true;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(deliveryTimeHidden) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                deliveryTimeVisibility = deliveryTimeHidden ? View.GONE : View.VISIBLE;
        }

        // Listeners are attached only on the full-refresh pass, which the constructor's
        // invalidateAll call sets up.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.btnTrackOrder.setOnClickListener(mCallback19);
            this.checkInButton.setOnClickListener(mCallback15);
            this.inhomeOrderCardEdit.setOnClickListener(mCallback21);
            this.inhomeOrderCardWatchLive.setOnClickListener(mCallback22);
            this.layoutOrderCardChangeLeft.setOnClickListener(mCallback16);
            this.layoutOrderCardEditItems.setOnClickListener(mCallback18);
            this.layoutOrderCardReschedule.setOnClickListener(mCallback17);
            this.mboundView18.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback14);
            this.orderCardSubsnils.setOnClickListener(mCallback23);
            this.show.setOnClickListener(mCallback24);
        }
        // All model-derived text and visibility is written here in one group, using the values
        // worked out above.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.btnTrackOrder.setVisibility(trackOrderVisibility);
            // A null label or text from a null model is passed through to the adapter as is.
            TextViewBindingAdapter.setText(this.checkInButton, checkInLabel);
            TextViewBindingAdapter.setText(this.inhomeOrderCardDeliveryTime, modelDeliveryTimeText);
            this.inhomeOrderCardDeliveryTime.setVisibility(deliveryTimeVisibility);
            this.inhomeOrderCardEdit.setVisibility(placedVisibility);
            // The same title and text are written to three sets of views, the in-home, the
            // subs/nils and the generic card, and each card's visibility decides which one is
            // seen.
            TextViewBindingAdapter.setText(this.inhomeOrderCardText, modelText);
            TextViewBindingAdapter.setText(this.inhomeOrderCardTitle, modelTitle);
            this.inhomeOrderCardWatchLive.setVisibility(inProgressVisibility);
            this.layoutOrderCardEditItems.setVisibility(editItemsVisibility);
            this.layoutOrderCardReschedule.setVisibility(rescheduleVisibility);
            this.mboundView0.setVisibility(rootVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, modelAmendSubTitle);
            TextViewBindingAdapter.setText(this.mboundView11, modelAmendCutoffText);
            // The amend container is driven by the inverted amend flag worked out above.
            this.mboundView12.setVisibility(amendVisibility);
            this.mboundView16.setVisibility(trackOrderVisibility);
            this.mboundView18.setVisibility(inHomeCardVisibility);
            this.mboundView2.setVisibility(genericCardVisibility);
            this.mboundView5.setVisibility(notArrivedVisibility);
            this.mboundView6.setVisibility(arrivedOrCheckinVisibility);
            // Uses the same value as inhomeOrderCardEdit, so this row and that button always
            // match.
            this.mboundView9.setVisibility(placedVisibility);
            this.orderCardSubsnils.setVisibility(subsNilsCardVisibility);
            TextViewBindingAdapter.setText(this.subsnilsSubtitle, modelText);
            this.subsnilsSubtitle.setVisibility(textVisibility);
            TextViewBindingAdapter.setText(this.subsnilsTitle, modelTitle);
            this.subsnilsTitle.setVisibility(titleVisibility);
            // Line spacing uses the dimension chosen above, margin_default for the no-GPS check-in
            // state and zero_dp otherwise.
            TextViewBindingAdapter.setLineSpacingExtra(this.subtitle, subtitleLineSpacing);
            TextViewBindingAdapter.setText(this.subtitle, modelText);
            this.subtitle.setVisibility(textVisibility);
            // The pickup date text is set even when the state is ARRIVED; only its visibility
            // changes there.
            TextViewBindingAdapter.setText(this.textView3, modelPickupDate);
            this.textView3.setVisibility(pickupDateVisibility);
            TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setVisibility(titleVisibility);
        }
        // The only view written under 0xd alone, which is why a progress-flag change costs just
        // this one update.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(progressBarVisibility);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each source id to a presenter method; an id outside 1 to 11 matches no case and
        // does nothing.
        switch(sourceId) {
            // Generic card click. Ids 1, 7 and 10, from the generic, in-home and subs/nils cards,
            // all lead to orderClicked.
            case 1: {
                // localize variables for thread safety
                // Presenter
                com.miroro.grocery.screen.start.ModulesPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // When no presenter is set, the click is ignored rather than failing.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.orderClicked();
                }
                break;
            }
            // Check-in button, whichever label it currently shows.
            case 2: {
                // localize variables for thread safety
                // Presenter
                com.miroro.grocery.screen.start.ModulesPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.checkinClicked();
                }
                break;
            }
            // The change-left control shares amendClicked with the in-home edit button (id 8).
            case 3: {
                // localize variables for thread safety
                // Presenter
                com.miroro.grocery.screen.start.ModulesPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.amendClicked();
                }
                break;
            }
            // The reschedule button, which is visible only when isReschedulable() is true.
            case 4: {
                // localize variables for thread safety
                // Presenter
                com.miroro.grocery.screen.start.ModulesPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onRescheduleClicked();
                }
                break;
            }
            // The edit-items button, which is visible only when isItemEditable() is true.
            case 5: {
                // localize variables for thread safety
                // Presenter
                com.miroro.grocery.screen.start.ModulesPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onEditItemsClicked();
                }
                break;
            }
            // The track-order button, which is visible only in the SHOW_TRACK_ORDER state.
            case 6: {
                // localize variables for thread safety
                // Presenter
                com.miroro.grocery.screen.start.ModulesPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onTrackOrderButtonClick();
                }
                break;
            }
            // In-home card click, the same action as the generic card.
            case 7: {
                // localize variables for thread safety
                // Presenter
                com.miroro.grocery.screen.start.ModulesPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.orderClicked();
                }
                break;
            }
            // The in-home edit button, which is visible only in the PLACED state.
            case 8: {
                // localize variables for thread safety
                // Presenter
                com.miroro.grocery.screen.start.ModulesPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.amendClicked();
                }
                break;
            }
            // The watch-live button, which is visible only in the IN_PROGRESS state.
            case 9: {
                // localize variables for thread safety
                // Presenter
                com.miroro.grocery.screen.start.ModulesPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.watchLiveClicked();
                }
                break;
            }
            // A click on the subs/nils card body opens the order, like the other two cards.
            case 10: {
                // localize variables for thread safety
                // Presenter
                com.miroro.grocery.screen.start.ModulesPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.orderClicked();
                }
                break;
            }
            // The show control inside the subs/nils card goes to the see-changes action instead of
            // orderClicked.
            case 11: {
                // localize variables for thread safety
                // Presenter
                com.miroro.grocery.screen.start.ModulesPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.subsNilsSeeChangesClicked();
                }
                break;
            }
        }
    }
}
