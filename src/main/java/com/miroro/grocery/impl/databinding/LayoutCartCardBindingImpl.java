/*
 * Binds a cart card layout to a CartCardViewModel and a ModulesPresenter, keeping the card's
 * buttons, texts and visibilities in step with the model. Setters and model property callbacks
 * mark bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes those
 * bits and refreshes only the view groups whose mask they hit. The six click listeners are built
 * once in the constructor and attached on the first full pass. On a click they route through
 * _internalCallbackOnClick, which reads the presenter current at that moment.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.view.binding.TextViewBindingAdapter;

/**
 * Extends the abstract LayoutCartCardBinding, which holds the id-bearing views and the mModel and
 * mPresenter variables, and receives every click on the card through _internalCallbackOnClick.
 */
public class LayoutCartCardBindingImpl extends LayoutCartCardBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the card includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views found by resource id rather than by tag, with their slot in the bindings
     * array; btn_guest_account_options lands in slot 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_guest_account_options, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.ProgressBar mboundView18;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Maps the inflated view tree into a 21-slot array, slots 0 to 20, which the private
     * constructor then unpacks by index.
     */
    public LayoutCartCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed fields: only the model, at local field id 0,
     * is watched for property changes.
     */
    private LayoutCartCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Tags are cleared once each view is captured in a field, so the views' tags are free for
        // other uses.
        this.bookSlotButton.setTag(null);
        this.btnChangeAddress.setTag(null);
        this.btnCheckout.setTag(null);
        this.btnReserveATime.setTag(null);
        this.deliveryAvailableText.setTag(null);
        this.fulfillmentRoot.setTag(null);
        this.fulfillmentSubtitle.setTag(null);
        this.fulfillmentTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ProgressBar) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.slotDetails.setTag(null);
        // Marks the root as belonging to this binding before the listeners and the first rebind
        // are set up.
        setRootTag(root);
        // listeners
        mCallback27 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 6);
        mCallback28 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x80, which triggers one full pass that also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
     * Returns false for an id other than model or presenter, leaving the caller to know the
     * variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.start.module.CartCardViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.start.ModulesPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model as observed field 0 before storing it, so its later property changes
     * reach onFieldChange. Bit 0x1 hits every refresh mask, so a new or null model refreshes all
     * views.
     */
    public void setModel(@Nullable com.miroro.grocery.screen.start.module.CartCardViewModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * The presenter is not observed, and its bit 0x2 is left out of the 0xfd mask in
     * executeBindings. Setting it therefore changes no view; it is only read when a click arrives.
     */
    public void setPresenter(@Nullable com.miroro.grocery.screen.start.ModulesPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.start.module.CartCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handled property sets its own bit and returns true, which asks for a rebind. A property
     * outside this list, such as title, returns false, so title, subtitle, slot texts and state
     * refresh only on setModel or an _all notification.
     */
    private boolean onChangeModel(com.miroro.grocery.screen.start.module.CartCardViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showNextOrder) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showDeliveryBadge) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.slotDetailsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.checkoutStarting) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsNull = false;
        int modelIsNullViewGONEViewVISIBLE = 0;
        int modelShowNextOrder = 0;
        int modelSlotDetailsVisibility = 0;
        java.lang.CharSequence modelSlotTitle = null;
        boolean modelSlotTitleIsEmpty = false;
        boolean modelSlotTitleNotEmpty = false;
        int modelSlotTitleNotEmptyViewVISIBLEViewGONE = 0;
        boolean modelSlotTextIsEmpty = false;
        boolean modelSlotTextNotEmpty = false;
        int modelSlotTextNotEmptyViewVISIBLEViewGONE = 0;
        boolean modelSlotTitleNotEmptyModelSlotTextNotEmpty = false;
        int modelSlotTitleNotEmptyModelSlotTextNotEmptyViewVISIBLEViewGONE = 0;
        java.lang.CharSequence modelTitleContentDescription = null;
        int modelVisibility = 0;
        boolean modelVisibilityIsVisible = false;
        int modelVisibilityViewGONEViewVISIBLE = 0;
        android.text.TextUtils.TruncateAt modelShowReserveSlotButtonAndSlotDetailsTextViewSubtitleEllipsize = null;
        int modelShowDeliveryBadgeViewGONEViewVISIBLE = 0;
        boolean modelStateNotSLOTBOOKED = false;
        boolean modelStateSLOTBOOKED = false;
        int modelStateSLOTBOOKEDViewVISIBLEViewGONE = 0;
        int modelStateSLOTBOOKEDViewGONEViewVISIBLE = 0;
        boolean modelIsFirstTimeUser = false;
        boolean modelCheckoutStarting = false;
        boolean modelCheckoutStartingNot = false;
        int modelCheckoutStartingViewVISIBLEViewGONE = 0;
        int modelCheckoutStartingRColorTransparentRColorWhite = 0;
        java.lang.CharSequence modelReserveSlotButtonText = null;
        java.lang.CharSequence modelSlotText = null;
        java.lang.CharSequence modelSubtitle = null;
        java.lang.CharSequence modelSlotTitleContentDescription = null;
        java.lang.CharSequence modelTitle = null;
        boolean modelShowDeliveryBadge = false;
        com.miroro.grocery.screen.start.module.CartCardViewModel.State modelState = null;

        com.miroro.grocery.screen.start.module.CartCardViewModel model = mModel;
        com.miroro.grocery.screen.start.ModulesPresenter presenter = mPresenter;

        // 0xfd covers every bit except the presenter's 0x2, so no model value is read when only
        // the presenter changed.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Reads the non-observed model values only when the model was replaced, notified _all,
            // or everything was invalidated.
            if ((dirtyFlags & 0x81L) != 0) {

                // With a null model these stay at their defaults: null texts and a null state. The
                // slot texts then count as empty, and the state counts as not SLOT_BOOKED.
                if (model != null) {
                    // read model.slotTitle
                    modelSlotTitle = model.getSlotTitle();
                    // read model.reserveSlotButtonText
                    modelReserveSlotButtonText = model.getReserveSlotButtonText();
                    // read model.isFirstTimeUser()
                    modelIsFirstTimeUser = model.isFirstTimeUser();
                    // read model.slotText
                    modelSlotText = model.getSlotText();
                    // read model.titleContentDescription
                    modelTitleContentDescription = model.getTitleContentDescription();
                    // read model.state
                    modelState = model.getState();
                    // read model.slotTitleContentDescription
                    modelSlotTitleContentDescription = model.getSlotTitleContentDescription();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    // These extra high bits are set only in the local copy for this pass and never
                    // touch mDirtyFlags.
                    dirtyFlags |= modelIsFirstTimeUser ? 0x20000000L : 0x10000000L;
                }


                // read model == null
                modelIsNull = (model) == (null);
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= modelIsNull ? 0x20000L : 0x10000L;
                }
                // read TextUtils.isEmpty(model.slotTitle)
                modelSlotTitleIsEmpty = android.text.TextUtils.isEmpty(modelSlotTitle);
                // read model.isFirstTimeUser() ? null : TextUtils.TruncateAt.END
                modelShowReserveSlotButtonAndSlotDetailsTextViewSubtitleEllipsize = ((modelIsFirstTimeUser) ? (null) : (android.text.TextUtils.TruncateAt.END));
                // read TextUtils.isEmpty(model.slotText)
                modelSlotTextIsEmpty = android.text.TextUtils.isEmpty(modelSlotText);
                // read model.state != CartCardViewModel.State.SLOT_BOOKED
                modelStateNotSLOTBOOKED = (modelState) != (com.miroro.grocery.screen.start.module.CartCardViewModel.State.SLOT_BOOKED);
                // read model.state == CartCardViewModel.State.SLOT_BOOKED
                modelStateSLOTBOOKED = (modelState) == (com.miroro.grocery.screen.start.module.CartCardViewModel.State.SLOT_BOOKED);
                // read model == null ? View.GONE : View.VISIBLE
                modelIsNullViewGONEViewVISIBLE = ((modelIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= modelStateNotSLOTBOOKED ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= modelStateSLOTBOOKED ? 0x8000000L : 0x4000000L;
                }
                modelSlotTitleNotEmpty = !(modelSlotTitleIsEmpty);
                modelSlotTextNotEmpty = !(modelSlotTextIsEmpty);
                // read model.state == CartCardViewModel.State.SLOT_BOOKED ? View.GONE : View.VISIBLE
                modelStateSLOTBOOKEDViewGONEViewVISIBLE = ((modelStateNotSLOTBOOKED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.state == CartCardViewModel.State.SLOT_BOOKED ? View.VISIBLE : View.GONE
                modelStateSLOTBOOKEDViewVISIBLEViewGONE = ((modelStateSLOTBOOKED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if ((dirtyFlags & 0x81L) != 0) {
                    if (modelSlotTitleNotEmpty) {
                        dirtyFlags |= 0x8000L | 0x2000000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= modelSlotTextNotEmpty ? 0x200000L : 0x100000L;
                }
                // read TextUtils.isEmpty(model.slotTitle) ? View.GONE : View.VISIBLE
                modelSlotTitleNotEmptyViewVISIBLEViewGONE = ((modelSlotTitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(model.slotText) ? View.GONE : View.VISIBLE
                modelSlotTextNotEmptyViewVISIBLEViewGONE = ((modelSlotTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x85 adds the showNextOrder bit 0x4, so that property refreshes only mboundView3.
            if ((dirtyFlags & 0x85L) != 0) {
                if (model != null) {
                    // read model.showNextOrder
                    modelShowNextOrder = model.getShowNextOrder();
                }
            }
            // With a null model, modelVisibility stays 0, which equals View.VISIBLE. The
            // fulfillment views then show and mboundView4 hides.
            if ((dirtyFlags & 0x89L) != 0) {
                if (model != null) {
                    // read model.visibility
                    modelVisibility = model.getVisibility();
                }
                // read model.visibility == View.VISIBLE
                modelVisibilityIsVisible = (modelVisibility == (android.view.View.VISIBLE));
                if ((dirtyFlags & 0x89L) != 0) {
                    dirtyFlags |= modelVisibilityIsVisible ? 0x80000000L : 0x40000000L;
                }
                // read model.visibility == View.VISIBLE ? View.GONE : View.VISIBLE
                modelVisibilityViewGONEViewVISIBLE = ((modelVisibilityIsVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (model != null) {
                    // read model.slotDetailsVisibility
                    modelSlotDetailsVisibility = model.getSlotDetailsVisibility();
                }
            }
            // 0xc1 adds the checkoutStarting bit 0x40. For example, checkoutStarting turning true
            // sets only 0x40, so this block and its view block run and nothing else.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    // read model.isCheckoutStarting()
                    modelCheckoutStarting = model.isCheckoutStarting();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (modelCheckoutStarting) {
                        dirtyFlags |= 0x800L | 0x800000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x400000L;
                    }
                }
                // read model.isCheckoutStarting() ? View.VISIBLE : View.GONE
                modelCheckoutStartingViewVISIBLEViewGONE = ((modelCheckoutStarting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !model.isCheckoutStarting()
                modelCheckoutStartingNot = !(modelCheckoutStarting);
                // read model.isCheckoutStarting() ? R.color.transparent : R.color.white
                modelCheckoutStartingRColorTransparentRColorWhite = getColorFromResource(btnCheckout, (modelCheckoutStarting) ? (R.color.transparent) : (R.color.white));
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (model != null) {
                    // read model.showDeliveryBadge
                    modelShowDeliveryBadge = model.getShowDeliveryBadge();
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    dirtyFlags |= modelShowDeliveryBadge ? 0x80000L : 0x40000L;
                }
                // read model.showDeliveryBadge ? View.VISIBLE : View.GONE
                modelShowDeliveryBadgeViewGONEViewVISIBLE = ((modelShowDeliveryBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((0x81L & dirtyFlags) != 0) {

                // read !TextUtils.isEmpty(model.slotTitle) || !TextUtils.isEmpty(model.slotText)
                modelSlotTitleNotEmptyModelSlotTextNotEmpty = (modelSlotTitleNotEmpty) || (modelSlotTextNotEmpty);
                if ((0x81L & dirtyFlags) != 0) {
                    dirtyFlags |= modelSlotTitleNotEmptyModelSlotTextNotEmpty ? 0x200L : 0x100L;
                }
                // slot details row is shown when either the slot title or the slot text is present
                modelSlotTitleNotEmptyModelSlotTextNotEmptyViewVISIBLEViewGONE = ((modelSlotTitleNotEmptyModelSlotTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full invalidation, in practice the one from the constructor, so the
        // listeners are attached once and never re-attached on later passes.
        if ((0x80L & dirtyFlags) != 0) {
                    this.bookSlotButton.setOnClickListener(mCallback27);
                    this.btnChangeAddress.setOnClickListener(mCallback28);
                    this.btnReserveATime.setOnClickListener(mCallback30);
                    // Turns on autofit for the title once; its text is set later in the 0x81
                    // block.
                    TextViewBindingAdapter.setAutofitText(this.fulfillmentTitle, true);
                    this.mboundView1.setOnClickListener(mCallback25);
                    this.mboundView2.setOnClickListener(mCallback26);
        }
        if ((0xc1L & dirtyFlags) != 0) {

            this.btnCheckout.setTextColor(modelCheckoutStartingRColorTransparentRColorWhite);
            // The checkout listener is attached on every checkout pass together with a clickable
            // flag. While checkout is starting the flag is false, so repeated taps do not reach
            // checkoutClicked.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnCheckout, mCallback29, modelCheckoutStartingNot);
            this.mboundView18.setVisibility(modelCheckoutStartingViewVISIBLEViewGONE);
        }
        if ((0x85L & dirtyFlags) != 0) {

            this.mboundView3.setVisibility(modelShowNextOrder);
        }
        if ((0x81L & dirtyFlags) != 0) {
            // Content descriptions are set only when the build SDK is at least 4.
            if (getBuildSdkInt() >= 4) {

                this.fulfillmentTitle.setContentDescription(modelTitleContentDescription);
                this.mboundView14.setContentDescription(modelSlotTitleContentDescription);
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReserveATime, modelReserveSlotButtonText);
            this.btnReserveATime.setVisibility(modelStateSLOTBOOKEDViewGONEViewVISIBLE);

            this.fulfillmentSubtitle.setEllipsize(modelShowReserveSlotButtonAndSlotDetailsTextViewSubtitleEllipsize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fulfillmentSubtitle, modelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fulfillmentTitle, modelTitle);
            // Hides the whole card when the model is null, whatever the other visibilities come
            // out as.
            this.mboundView0.setVisibility(modelIsNullViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(modelSlotTitleNotEmptyModelSlotTextNotEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelSlotTitle);
            this.mboundView14.setVisibility(modelSlotTitleNotEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelSlotText);
            this.mboundView15.setVisibility(modelSlotTextNotEmptyViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(modelStateSLOTBOOKEDViewVISIBLEViewGONE);
        }
        if ((0x89L & dirtyFlags) != 0) {

            // Two views copy the model's visibility value as is, so it must be a valid View
            // visibility constant.
            this.fulfillmentRoot.setVisibility(modelVisibility);
            this.mboundView11.setVisibility(modelVisibility);
            this.mboundView4.setVisibility(modelVisibilityViewGONEViewVISIBLE);
        }
        if ((0x91L & dirtyFlags) != 0) {

            this.deliveryAvailableText.setVisibility(modelShowDeliveryBadgeViewGONEViewVISIBLE);
        }
        if ((0xa1L & dirtyFlags) != 0) {

            // Uses the model's slotDetailsVisibility directly as a visibility constant; with a
            // null model it stays 0, which is VISIBLE.
            this.slotDetails.setVisibility(modelSlotDetailsVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.miroro.grocery.screen.start.ModulesPresenter javaLangObjectNullPointerException = mPresenter;
        // presenter != null;
        boolean javaLangObjectNullPointerExceptionPresenterNull = (javaLangObjectNullPointerException) != (null);
        switch(sourceId) {
            // Ids 1 and 2 come from mboundView1 and mboundView2 and open the create-account and
            // sign-in screens.
            case 1: {
                if (javaLangObjectNullPointerExceptionPresenterNull) {
                    // presenter.showCreateAccountScreen()
                    javaLangObjectNullPointerException.showCreateAccountScreen();
                }
                break;
            }
            case 2: {
                if (javaLangObjectNullPointerExceptionPresenterNull) {
                    // presenter.showSignInScreen()
                    javaLangObjectNullPointerException.showSignInScreen();
                }
                break;
            }
            // Ids 3 and 6 come from bookSlotButton and btnReserveATime; both go to
            // bookSlotClicked.
            case 3: {
                if (javaLangObjectNullPointerExceptionPresenterNull) {
                    // presenter.bookSlotClicked()
                    javaLangObjectNullPointerException.bookSlotClicked();
                }
                break;
            }
            // Id 4 comes from btnChangeAddress, and id 5 from btnCheckout.
            case 4: {
                if (javaLangObjectNullPointerExceptionPresenterNull) {
                    // presenter.changeFulfillmentClicked()
                    javaLangObjectNullPointerException.changeFulfillmentClicked();
                }
                break;
            }
            case 5: {
                if (javaLangObjectNullPointerExceptionPresenterNull) {
                    // presenter.checkoutClicked()
                    javaLangObjectNullPointerException.checkoutClicked();
                }
                break;
            }
            case 6: {
                if (javaLangObjectNullPointerExceptionPresenterNull) {
                    // presenter.bookSlotClicked()
                    javaLangObjectNullPointerException.bookSlotClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
