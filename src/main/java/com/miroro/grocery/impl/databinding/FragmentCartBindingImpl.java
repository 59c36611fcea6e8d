/*
 * Binds the cart screen layout to a cart ViewModel and a CartFragment.Presenter. It collects
 * nineteen views from the inflated root, listens to the model for property changes, and pushes
 * derived text, colors, visibility and enabled states onto those views. setModel, setPresenter and
 * onFieldChange each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Clicks on the amend,
 * start-new and checkout buttons come back through _internalCallbackOnClick, which reads whichever
 * presenter is current at click time.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Implements the callback Listener so that the three OnClickListener instances created in the
 * constructor, tagged with ids 1 to 3, route every click back into _internalCallbackOnClick on
 * this object.
 */
public class FragmentCartBindingImpl extends FragmentCartBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings is told that this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // list_view and cart_footer are located by resource id and stored at slots 17 and 18 of
        // the 19-slot bindings array. Every other slot is filled by mapBindings from the root's
        // hierarchy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 17);
        sViewsWithIds.put(R.id.cart_footer, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Container for the new-order option, shown only when no amendable order exists. Its
     * visibility is always the inverse of amendVisibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    /**
     * Shown while model.hasCheckoutStarted is true, alongside the checkout button being made
     * unclickable.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView14;
    /**
     * Shares checkingAmendableVisibility with progressBar, so both spinners appear and disappear
     * together.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView15;
    /**
     * Subtotal row, toggled by model.showSubtotal.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Holds the HTML-formatted amend summary and is visible only when an amendable order exists.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * mboundView8 and mboundView9 carry no data of their own; they follow amendVisibility like
     * mboundView7.
     */
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * One bit per input. 0x1 is the model reference, 0x2 the presenter, 0x4 through 0x40000 the
     * individual model properties in the order handled by onChangeModel, and 0x80000 a full
     * rebind. Bits above 0x80000 are set only inside executeBindings, on a local copy. Starts at
     * -1 but is overwritten by invalidateAll before the first bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 19-entry array, which the private constructor casts
     * slot by slot into typed fields.
     */
    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent that one observable slot exists, index 0 for the model. The views
        // are passed in the parent's field order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (com.miroro.grocery.screen.cart.CartRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each collected view's tag now that the view has been captured, so the tags no
        // longer describe binding slots.
        this.cartAmend.setTag(null);
        this.cartCheckout.setTag(null);
        this.cartStartNew.setTag(null);
        this.emptyCart.setTag(null);
        this.fragmentCartTxtEbtEligibleBalance.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.minTotal.setTag(null);
        this.progressBar.setTag(null);
        this.root.setTag(null);
        this.subtotalValue.setTag(null);
        // Marks the root so this binding instance can be retrieved from the root view later.
        setRootTag(root);
        // listeners
        mCallback87 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        // Source ids are fixed: 1 belongs to cartAmend, 2 to cartStartNew and 3 to cartCheckout.
        // _internalCallbackOnClick switches on the same numbers, so the two places must change
        // together.
        mCallback88 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        mCallback89 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 3);
        // Must come last, after every field is assigned, because it schedules the first
        // executeBindings, which reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80000 appears in every mask tested by
                // executeBindings, so this single bit forces every view to be recomputed and makes
                // any older pending bits redundant.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the presenter bit, even though a presenter-only change
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can detect that this layout does not declare the
        // variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.cart.ViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.cart.CartFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miroro.grocery.screen.cart.ViewModel Model) {
        // Moves the property-change listener from the previous model to this one, so the model's
        // notifications reach onFieldChange with localFieldId 0. Passing null leaves nothing
        // registered, and executeBindings then falls back to defaults.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is included in every model-derived mask, so swapping the model recomputes every
            // model-dependent view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.miroro.grocery.screen.cart.CartFragment.Presenter Presenter) {
        // The presenter is not observed, and bit 0x2 is excluded from 0xffffd and from every
        // setter mask. A presenter change therefore redraws nothing; clicks simply read mPresenter
        // when they happen.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is registered. Any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.cart.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.cart.ViewModel Model, int fieldId) {
        // BR._all means that every property may have changed, so it sets the same bit as replacing
        // the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checkingAmendable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showSubtotal) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.maxDeliveryMet) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.formattedMaxTotal) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.formattedMinTotal) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.minTotalMet) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.maxTotalMet) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.shouldBeVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.amendableOrderAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.subTotal) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.formattedEbtEligibleSubtotal) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.showEbtEligibleAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.subTotalText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.amendingOrderDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.hasCheckoutStarted) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.checkoutButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.cartItemCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("checkstyle:methodlength")
    protected void executeBindings() {
        // Copies and clears the flags atomically. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads the fields into locals once, so a setter running mid-pass cannot mix two models
        // within one bind.
        com.miroro.grocery.screen.cart.ViewModel model = mModel;
        com.miroro.grocery.screen.cart.CartFragment.Presenter presenter = mPresenter;
        boolean checkoutEnabled = false;
        boolean minTotalMetForCheckout;
        boolean maxDeliveryMet;
        boolean shouldBeVisible;
        String cartAmendText;
        android.text.Spanned amendSummary;
        int checkoutProgressVisibility;
        int newOrderVisibility;
        int amendVisibility;
        int subtotalVisibility;
        int startNewMinVisibility;
        String checkoutButtonText;
        String startNewMinSubtotalText;
        org.joda.money.Money subTotal;
        boolean checkoutClickable;
        String formattedMinTotal;
        boolean minTotalMet;
        int ebtEligibleVisibility;
        boolean amendableOrderAvailable;
        String ebtEligibleBalanceText;
        String ebtEligibleBalanceDescription;
        int emptyCartVisibility;
        int startNewTextColor;
        int checkingAmendableVisibility;

        // 0xffffd is every low bit except 0x2. A presenter-only change skips all model reads and
        // takes the default branch below.
        if ((dirtyFlags & 0xffffdL) != 0) {

            // Null when the model is null. The subtotal adapter at the end then receives null.
            if ((dirtyFlags & 0x80801L) != 0 && model != null) {
                // read model.subTotal
                subTotal = model.getSubTotal();
            }
            else {
                subTotal = null;
            }
            // Example: if hasCheckoutStarted is true, the progress bar becomes VISIBLE and
            // checkoutClickable becomes false, so repeated taps on checkout are ignored while
            // checkout runs.
            if ((dirtyFlags & 0x90001L) != 0) {
                boolean hasCheckoutStarted = false;
                if (model != null) {
                    // read model.hasCheckoutStarted
                    hasCheckoutStarted = model.getHasCheckoutStarted();
                }
                // These high bits record which side of the condition was taken. Later steps test
                // some of them to decide which values still need reading.
                if ((dirtyFlags & 0x90001L) != 0) {
                    if (hasCheckoutStarted) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                checkoutClickable = !hasCheckoutStarted;
                // read model.hasCheckoutStarted ? View.VISIBLE : View.GONE
                checkoutProgressVisibility = hasCheckoutStarted ? View.VISIBLE : View.GONE;
            }
            else {
                checkoutClickable = false;
                checkoutProgressVisibility = 0;
            }
            // The mask includes 0x100 (maxTotalMet) because checkout enablement needs minTotalMet
            // even when only the maximum changed.
            if ((dirtyFlags & 0x80181L) != 0) {
                if (model != null) {
                    // read model.minTotalMet
                    minTotalMet = model.isMinTotalMet();
                }
                else {
                    minTotalMet = false;
                }
                // 0x80081 covers the start-new outputs, which depend on minTotalMet alone. When it
                // is met, bit 0x200000 and its partner are set; otherwise the lower pair is set.
                if ((dirtyFlags & 0x80081L) != 0) {
                    if (minTotalMet) {
                            dirtyFlags |= 0x200000L | 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L | 0x10000000000L;
                    }
                }
                // Bit 0x20000000 set here is what later permits reading model.isMaxTotalMet. When
                // the minimum is not met, the maximum is never read.
                if ((dirtyFlags & 0x80181L) != 0) {
                    if (minTotalMet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x80081L) != 0) {
                    // read model.minTotalMet ? @color/cart_footer_above_min : @color/cart_footer_below_min
                    startNewTextColor = minTotalMet ? getColorFromResource(mboundView11, R.color.cart_footer_above_min) : getColorFromResource(mboundView11, R.color.cart_footer_below_min);
                    minTotalMetForCheckout = minTotalMet;
                }
                else {
                    // Reached when only maxTotalMet changed. The real value is kept for checkout,
                    // and the start-new outputs are zeroed. Those zeros are never applied, because
                    // the start-new setters test 0x80081, which is clear in this case.
                    minTotalMetForCheckout = minTotalMet;
                    startNewTextColor = 0;
                    minTotalMet = false;
                }
            }
            else {
                startNewTextColor = 0;
                minTotalMetForCheckout = false;
                minTotalMet = false;
            }
            // When checkingAmendable is true, both spinners are shown; otherwise both are GONE. A
            // null model counts as false.
            if ((dirtyFlags & 0x80005L) != 0) {
                boolean checkingAmendable = false;
                if (model != null) {
                    // read model.checkingAmendable
                    checkingAmendable = model.isCheckingAmendable();
                }
                if ((dirtyFlags & 0x80005L) != 0) {
                    if (checkingAmendable) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read model.checkingAmendable ? View.VISIBLE : View.GONE
                checkingAmendableVisibility = checkingAmendable ? View.VISIBLE : View.GONE;
            }
            else {
                checkingAmendableVisibility = 0;
            }
            if ((dirtyFlags & 0xc0001L) != 0) {
                // read model.cartItemCount == 0
                boolean cartEmpty = (model != null ? model.getCartItemCount() : 0) == 0;
                if ((dirtyFlags & 0xc0001L) != 0) {
                    if (cartEmpty) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // read (model.cartItemCount == 0) ? View.VISIBLE : View.GONE
                emptyCartVisibility = cartEmpty ? View.VISIBLE : View.GONE;
            }
            else {
                emptyCartVisibility = 0;
            }
            // amendableOrderAvailable drives two opposite visibilities. When true, the amend views
            // are VISIBLE and the new-order container is GONE; when false, the reverse.
            if ((dirtyFlags & 0x80401L) != 0) {
                if (model != null) {
                    // read model.amendableOrderAvailable
                    amendableOrderAvailable = model.isAmendableOrderAvailable();
                }
                else {
                    amendableOrderAvailable = false;
                }
                if ((dirtyFlags & 0x80401L) != 0) {
                    if (amendableOrderAvailable) {
                            dirtyFlags |= 0x8000000L | 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L | 0x100000000000L;
                    }
                }
                // read model.amendableOrderAvailable ? View.GONE : View.VISIBLE
                newOrderVisibility = amendableOrderAvailable ? View.GONE : View.VISIBLE;
                // read model.amendableOrderAvailable ? View.VISIBLE : View.GONE
                amendVisibility = amendableOrderAvailable ? View.VISIBLE : View.GONE;
            }
            else {
                amendableOrderAvailable = false;
                newOrderVisibility = 0;
                amendVisibility = 0;
            }
            // showSubtotal false, or a null model, hides the subtotal row.
            if ((dirtyFlags & 0x80009L) != 0) {
                boolean showSubtotal = false;
                if (model != null) {
                    // read model.showSubtotal
                    showSubtotal = model.getShowSubtotal();
                }
                if ((dirtyFlags & 0x80009L) != 0) {
                    if (showSubtotal) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // read model.showSubtotal ? View.VISIBLE : View.GONE
                subtotalVisibility = showSubtotal ? View.VISIBLE : View.GONE;
            }
            else {
                subtotalVisibility = 0;
            }
            // Visibility of the EBT-eligible balance line. Its text is computed separately under
            // 0x81001.
            if ((dirtyFlags & 0x82001L) != 0) {
                boolean showEbtEligibleAmount = false;
                if (model != null) {
                    // read model.showEbtEligibleAmount
                    showEbtEligibleAmount = model.getShowEbtEligibleAmount();
                }
                if ((dirtyFlags & 0x82001L) != 0) {
                    if (showEbtEligibleAmount) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read model.showEbtEligibleAmount ? View.VISIBLE : View.GONE
                ebtEligibleVisibility = showEbtEligibleAmount ? View.VISIBLE : View.GONE;
            }
            else {
                ebtEligibleVisibility = 0;
            }
            // No property bit exists for isEbt, so it is re-read only on a model swap or a full
            // rebind. When true, it hides the start-new minimum text.
            if ((dirtyFlags & 0x80001L) != 0) {
                boolean isEbt = false;
                if (model != null) {
                    // read model.isEbt
                    isEbt = model.ismIsEbt();
                }
                if ((dirtyFlags & 0x80001L) != 0) {
                    if (isEbt) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // read model.isEbt ? View.GONE : View.VISIBLE
                startNewMinVisibility = isEbt ? View.GONE : View.VISIBLE;
            }
            else {
                startNewMinVisibility = 0;
            }
            // Null when the model is null or the text is not dirty. The setter under the same mask
            // then writes null.
            if ((dirtyFlags & 0xa0001L) != 0 && model != null) {
                // read model.checkoutButtonText
                checkoutButtonText = model.getCheckoutButtonText();
            }
            else {
                checkoutButtonText = null;
            }
            // The branch bit chosen here decides which footer text is built later: 0x2000000000000
            // for the maximum text when maxDeliveryMet is true, 0x1000000000000 for the minimum
            // text otherwise.
            if ((dirtyFlags & 0x80071L) != 0) {
                if (model != null) {
                    // read model.maxDeliveryMet
                    maxDeliveryMet = model.getMaxDeliveryMet();
                }
                else {
                    maxDeliveryMet = false;
                }
                if ((dirtyFlags & 0x80071L) != 0) {
                    if (maxDeliveryMet) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
            else {
                maxDeliveryMet = false;
            }
            // The formatted subtotal is inserted into a string resource, and the content
            // description is derived from that same text through ViewUtil, so the spoken and shown
            // forms match.
            if ((dirtyFlags & 0x81001L) != 0) {
                // read model.formattedEbtEligibleSubtotal
                String formattedEbtEligibleSubtotal = model != null ? model.getFormattedEbtEligibleSubtotal() : null;
                ebtEligibleBalanceText = fragmentCartTxtEbtEligibleBalance.getResources().getString(R.string.cart_ebt_eligible_balance, formattedEbtEligibleSubtotal);
                ebtEligibleBalanceDescription = com.miroro.grocery.util.ViewUtil.formatForContentDescription(ebtEligibleBalanceText);
            }
            else {
                ebtEligibleBalanceText = null;
                ebtEligibleBalanceDescription = null;
            }
            // formattedMinTotal is kept in a local because the minimum-subtotal footer text below
            // may fall back to it.
            if ((dirtyFlags & 0x80041L) != 0) {
                if (model != null) {
                    // read model.formattedMinTotal
                    formattedMinTotal = model.getFormattedMinTotal();
                }
                else {
                    formattedMinTotal = null;
                }
                startNewMinSubtotalText = mboundView11.getResources().getString(R.string.cart_start_new_min_subtotal, formattedMinTotal);
            }
            else {
                startNewMinSubtotalText = null;
                formattedMinTotal = null;
            }
            // When shouldBeVisible is true, bit 0x800000 is set, which makes the min-total block
            // re-read amendableOrderAvailable.
            if ((dirtyFlags & 0x80601L) != 0) {
                if (model != null) {
                    // read model.shouldBeVisible
                    shouldBeVisible = model.getShouldBeVisible();
                }
                else {
                    shouldBeVisible = false;
                }
                if ((dirtyFlags & 0x80601L) != 0) {
                    if (shouldBeVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            else {
                shouldBeVisible = false;
            }
            if ((dirtyFlags & 0x88001L) != 0) {
                // read model.amendingOrderDate
                String amendingOrderDate = model != null ? model.getAmendingOrderDate() : null;
                // Html.fromHtml parses markup in the formatted resource string into a Spanned
                // value, so the summary can carry styling.
                amendSummary = android.text.Html.fromHtml(mboundView7.getResources().getString(R.string.cart_add_summary, amendingOrderDate));
            }
            else {
                amendSummary = null;
            }
            if ((dirtyFlags & 0x84001L) != 0) {
                // read model.subTotalText
                String subTotalText = model != null ? model.getSubTotalText() : null;
                // The same string becomes both the button text and its content description.
                cartAmendText = cartAmend.getResources().getString(R.string.cart_add_existing, subTotalText);
            }
            else {
                cartAmendText = null;
            }
        }
        else {
            // Reached on a presenter-only or empty pass. None of these placeholders is applied,
            // because every setter below tests a mask that contains a model bit or 0x80000.
            cartAmendText = null;
            amendVisibility = 0;
            checkoutClickable = false;
            checkoutProgressVisibility = 0;
            newOrderVisibility = 0;
            checkoutButtonText = null;
            minTotalMet = false;
            emptyCartVisibility = 0;
            ebtEligibleBalanceText = null;
            shouldBeVisible = false;
            startNewTextColor = 0;
            minTotalMetForCheckout = false;
            ebtEligibleVisibility = 0;
            ebtEligibleBalanceDescription = null;
            formattedMinTotal = null;
            amendableOrderAvailable = false;
            maxDeliveryMet = false;
            startNewMinSubtotalText = null;
            startNewMinVisibility = 0;
            checkingAmendableVisibility = 0;
            subtotalVisibility = 0;
            amendSummary = null;
            subTotal = null;
        }

        // read model.maxTotalMet, only needed when the min total is met
        boolean maxTotalMet = (dirtyFlags & 0x20000000L) != 0 && model != null ? model.isMaxTotalMet() : false;
        boolean showMinTotal;
        // Re-reads amendableOrderAvailable when shouldBeVisible is true. If only shouldBeVisible
        // changed, the earlier read was skipped and the value would otherwise still be the default
        // false.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (model != null) {
                // read model.amendableOrderAvailable
                amendableOrderAvailable = model.isAmendableOrderAvailable();
            }
            if ((dirtyFlags & 0x80401L) != 0) {
                if (amendableOrderAvailable) {
                        dirtyFlags |= 0x8000000L | 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L | 0x100000000000L;
                }
            }
            // Example: with shouldBeVisible true, an amendable order hides the footer total and no
            // amendable order shows it. With shouldBeVisible false, the total is hidden without
            // reading amendableOrderAvailable.
            showMinTotal = !amendableOrderAvailable;
        }
        else {
            showMinTotal = false;
        }
        String minTotalText;
        // Built only when maxDeliveryMet is false. With a null model, it falls back to the
        // formattedMinTotal local from earlier in this pass.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            String minTotalValue = model != null ? model.getFormattedMinTotal() : formattedMinTotal;
            minTotalText = minTotal.getResources().getString(R.string.cart_min_subtotal, minTotalValue);
        }
        else {
            minTotalText = null;
        }
        String maxTotalText;
        // Built only when maxDeliveryMet is true, and written into minTotal's text, so one view
        // shows whichever limit applies.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // read model.formattedMaxTotal
            String formattedMaxTotal = model != null ? model.getFormattedMaxTotal() : null;
            maxTotalText = minTotal.getResources().getString(R.string.cart_max_subtotal, formattedMaxTotal);
        }
        else {
            maxTotalText = null;
        }
        int minTotalVisibility;
        if ((dirtyFlags & 0x80601L) != 0) {
            // A hidden footer overrides the amendable check, so showMinTotal can only be true when
            // both conditions allow it.
            if (!shouldBeVisible) {
                showMinTotal = false;
            }
            if ((dirtyFlags & 0x80601L) != 0) {
                if (showMinTotal) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // read (model.shouldBeVisible && !model.amendableOrderAvailable) ? View.VISIBLE : View.GONE
            minTotalVisibility = showMinTotal ? View.VISIBLE : View.GONE;
        }
        else {
            minTotalVisibility = 0;
        }
        int minTotalTextColor;
        // Example: minimum met and maximum met gives checkoutEnabled true and the above_min color.
        // Minimum met but maximum not met gives false and below_min. Minimum unmet leaves
        // maxTotalMet unread, so checkout stays disabled.
        if ((dirtyFlags & 0x80181L) != 0) {
            // read model.minTotalMet && model.maxTotalMet
            if (minTotalMetForCheckout) {
                checkoutEnabled = maxTotalMet;
            }
            if ((dirtyFlags & 0x80181L) != 0) {
                if (checkoutEnabled) {
                        dirtyFlags |= 0x2000000L | 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L | 0x4000000000L;
                }
            }
            // Colors minTotal by checkoutEnabled, so the footer text turns to the above-minimum
            // color only when checkout is possible.
            minTotalTextColor = getColorFromResource(minTotal, checkoutEnabled ? R.color.cart_footer_above_min : R.color.cart_footer_below_min);
        }
        else {
            minTotalTextColor = 0;
            checkoutEnabled = false;
        }
        // Kept in a local so that the setter near the end makes the same decision as this
        // selection step.
        long minTotalTextFlags = dirtyFlags & 0x80071L;
        if (minTotalTextFlags != 0) {
            // read model.maxDeliveryMet ? max subtotal text : min subtotal text
            if (maxDeliveryMet) {
                // When the maximum delivery is met, the maximum-subtotal text replaces the minimum
                // text, for example so the footer shows the upper limit instead.
                minTotalText = maxTotalText;
            }
        }
        else {
            minTotalText = null;
        }

        // The amend button is enabled only when an amendable order exists, and the amend summary
        // views share its visibility.
        if ((dirtyFlags & 0x80401L) != 0) {
            this.cartAmend.setEnabled(amendableOrderAvailable);
            this.cartAmend.setVisibility(amendVisibility);
            this.mboundView12.setVisibility(newOrderVisibility);
            this.mboundView7.setVisibility(amendVisibility);
            this.mboundView8.setVisibility(amendVisibility);
            this.mboundView9.setVisibility(amendVisibility);
        }
        // Listeners and the fixed start-new label do not depend on the model, so they are set only
        // on a full rebind.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.cartAmend.setOnClickListener(mCallback87);
            this.cartStartNew.setOnClickListener(mCallback88);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartStartNew, cartStartNew.getResources().getString(R.string.cart_start_new));
        }
        if ((dirtyFlags & 0x84001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartAmend, cartAmendText);
            // setContentDescription is called only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.cartAmend.setContentDescription(cartAmendText);
            }
        }
        if ((dirtyFlags & 0x80181L) != 0) {
            // The checkout button and the minTotal color both follow checkoutEnabled, so they
            // always agree.
            this.cartCheckout.setEnabled(checkoutEnabled);
            this.minTotal.setTextColor(minTotalTextColor);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartCheckout, checkoutButtonText);
        }
        if ((dirtyFlags & 0x90001L) != 0) {
            // Attaches the checkout listener and sets clickable to checkoutClickable, so taps are
            // ignored while checkout has started.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.cartCheckout, mCallback89, checkoutClickable);
            this.mboundView14.setVisibility(checkoutProgressVisibility);
        }
        if ((dirtyFlags & 0x80081L) != 0) {
            // Start-new depends only on the minimum being met. Its minimum-subtotal text is
            // colored to match.
            this.cartStartNew.setEnabled(minTotalMet);
            this.mboundView11.setTextColor(startNewTextColor);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.emptyCart.setVisibility(emptyCartVisibility);
        }
        if ((dirtyFlags & 0x81001L) != 0) {
            // The content description is updated under the same mask as the EBT text, so the two
            // stay in step.
            if(getBuildSdkInt() >= 4) {
                this.fragmentCartTxtEbtEligibleBalance.setContentDescription(ebtEligibleBalanceDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCartTxtEbtEligibleBalance, ebtEligibleBalanceText);
        }
        if ((dirtyFlags & 0x82001L) != 0) {
            this.fragmentCartTxtEbtEligibleBalance.setVisibility(ebtEligibleVisibility);
        }
        if ((dirtyFlags & 0x80041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, startNewMinSubtotalText);
        }
        // Only a model swap or a full rebind changes this visibility, because isEbt has no
        // property bit.
        if ((dirtyFlags & 0x80001L) != 0) {
            this.mboundView11.setVisibility(startNewMinVisibility);
        }
        if ((dirtyFlags & 0x80005L) != 0) {
            // Both spinners take the same visibility value.
            this.mboundView15.setVisibility(checkingAmendableVisibility);
            this.progressBar.setVisibility(checkingAmendableVisibility);
        }
        if ((dirtyFlags & 0x80009L) != 0) {
            this.mboundView2.setVisibility(subtotalVisibility);
        }
        if ((dirtyFlags & 0x88001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, amendSummary);
        }
        // Writes either the minimum or the maximum text, as chosen above.
        if (minTotalTextFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minTotal, minTotalText);
        }
        if ((dirtyFlags & 0x80601L) != 0) {
            this.minTotal.setVisibility(minTotalVisibility);
        }
        if ((dirtyFlags & 0x80801L) != 0) {
            // Passes the Money value, possibly null, to the app's own TextViewBindingAdapter
            // instead of the androidx one.
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.subtotalValue, subTotal);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The presenter is read at click time, so a presenter set after binding still receives
        // clicks. A null presenter means the click is ignored.
        com.miroro.grocery.screen.cart.CartFragment.Presenter presenter = mPresenter;
        switch(sourceId) {
            case 1: {
                if (presenter != null) {
                    presenter.amendClicked();
                }
                break;
            }
            // Both the start-new button (id 2) and the checkout button (id 3) call
            // checkoutClicked.
            case 2: {
                if (presenter != null) {
                    presenter.checkoutClicked();
                }
                break;
            }
            case 3: {
                if (presenter != null) {
                    presenter.checkoutClicked();
                }
                break;
            }
        }
    }
    /**
     * Created once in the constructor and reused on every full rebind. Each one holds this binding
     * and its source id.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback89;
}
