/*
 * Binds a PaymentListItemViewModel to a payment list row. The public constructor has mapBindings
 * collect nine views from the inflated root, passes six of them to the superclass and keeps three
 * in local fields. setModel and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads the model's properties, derives
 * visibility, formatted strings and a clickable state, and pushes the results to the views. Every
 * read and write of mDirtyFlags in these methods holds the lock on this, so a setter on one thread
 * and a bind pass on another share the flags through that lock.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class ListItemPaymentBindingImpl extends ListItemPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6, 7 and 8 of the bindings array are filled by view id rather than by binding
     * expression. The constructor hands them to the superclass as a LinearLayout, an ImageButton
     * and a TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_info, 6);
        sViewsWithIds.put(R.id.payment_edit_card, 7);
        sViewsWithIds.put(R.id.payment_remove_cc, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: 0 to 5 hold the views whose tags are cleared below, and 6 to 8 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[1]
            );
        // Slots 0, 3 and 4 stay local because only this class writes to them. Each bound view's
        // tag is reset to null once mapBindings has placed it in the array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.paymentLastFour.setTag(null);
        this.paymentMessage.setTag(null);
        this.radioButton.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then replaces the
        // all-ones initial value of mDirtyFlags with 0x2, so the first executeBindings writes
        // every view even if no model has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. 0x2 alone is enough because executeBindings tests the
     * mask 0x3, which also covers any pending model bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. executeBindings zeroes the bits at its start, so this
     * turns false as soon as a pass begins.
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
     * Only BR.model is accepted, and any other id returns false with nothing changed. The cast
     * rejects a non-null value of another type with ClassCastException, while null passes through
     * to setModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.payment.PaymentListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is set, so the pass that requestRebind triggers reads the
     * new value. A null model is allowed and yields the defaults described in executeBindings.
     */
    public void setModel(@Nullable com.miroro.grocery.screen.payment.PaymentListItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The superclass was given zero local fields, so there are no observed fields to react to and
     * every change is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A setModel arriving mid-pass then sets a
        // fresh bit and schedules another pass instead of having its bit wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingModelEmptyString = "";
        java.lang.CharSequence errorNoAvailablePropmos = null;
        int androidxDatabindingModelHasPreauthFailedViewVISIBLEViewGONE = 0;
        java.lang.String androidxDatabindingModelNameOnCard = null;
        java.lang.String contentDescription = null;
        java.lang.String paymentLastFourAndroidExpressionStringPaymentsEndingInAndroidxDatabindingModelLastFourDigits = null;
        java.lang.CharSequence androidxDatabindingModelFormattedExpiryText = null;
        boolean androidxDatabindingModelHasPreauthFailed = false;
        boolean androidxDatabindingModelIsEnabled = false;
        boolean androidxDatabindingModelIsExpired = false;
        com.miroro.grocery.screen.payment.PaymentListItemViewModel model = mModel;
        java.lang.String paymentLastFourAndroidExpressionStringPaymentsEndingInAndroidxDatabindingModelCardContentDescription = null;
        android.graphics.drawable.Drawable androidxDatabindingModelCardLogo = null;
        java.lang.String lastfour = null;
        boolean androidxDatabindingModelIsSelected = false;
        java.lang.CharSequence errorNoAvailablePropmosAndroidxDatabindingModelHasPreauthFailedEmptyStringAndroidxDatabindingModelPreauthFailedErrorMessage = null;

        // Values are derived only when the model bit or the invalidate bit is set; otherwise the
        // pass writes nothing to any view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every boolean stays false and every string and the logo stay
                // null. The row then shows an unchecked radio button, disabled views and a hidden
                // message, and it is clickable, because isExpired false is negated to true below.
                if (model != null) {
                    // read model.hasPreauthFailed
                    androidxDatabindingModelHasPreauthFailed = model.hasPreauthFailed();
                    // read model.nameOnCard
                    androidxDatabindingModelNameOnCard = model.getNameOnCard();
                    // read model.cardContentDescription
                    contentDescription = model.getCardContentDescription();
                    // read model.isEnabled
                    androidxDatabindingModelIsEnabled = model.isEnabled();
                    // read model.cardLogo
                    androidxDatabindingModelCardLogo = model.getCardLogo();
                    // read model.formattedExpiryText
                    androidxDatabindingModelFormattedExpiryText = model.getFormattedExpiryText();
                    // read model.isSelected
                    androidxDatabindingModelIsSelected = model.getIsSelected();
                    // read model.lastFourDigits
                    lastfour = model.getLastFourDigits();
                    // read model.isExpired
                    androidxDatabindingModelIsExpired = model.getIsExpired();
                }
            // Bits 0x10 and 0x20 only record which hasPreauthFailed branch applies. They live in
            // the local copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingModelHasPreauthFailed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.hasPreauthFailed ? View.VISIBLE : View.GONE
                androidxDatabindingModelHasPreauthFailedViewVISIBLEViewGONE = ((androidxDatabindingModelHasPreauthFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read @string/payments_ending_in
                paymentLastFourAndroidExpressionStringPaymentsEndingInAndroidxDatabindingModelCardContentDescription = paymentLastFour.getResources().getString(R.string.payments_ending_in, contentDescription);
                // read @string/payments_ending_in
                paymentLastFourAndroidExpressionStringPaymentsEndingInAndroidxDatabindingModelLastFourDigits = paymentLastFour.getResources().getString(R.string.payments_ending_in, lastfour);
            // from here on this holds !model.isExpired
            androidxDatabindingModelIsExpired = !androidxDatabindingModelIsExpired;
            // Bit 0x8 marks a card that is not expired and 0x4 one that is. Only 0x8 leads to
            // reading the preauth message below.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingModelIsExpired) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: isExpired false is negated to true, bit 0x8 is set and the preauth message is
        // read. With isExpired true, bit 0x4 is set instead, the message is never fetched and the
        // text becomes the empty string at the next step.
        if ((dirtyFlags & 0x8L) != 0) {



                if (model != null) {
                    // read model.preauthFailedErrorMessage
                    errorNoAvailablePropmosAndroidxDatabindingModelHasPreauthFailedEmptyStringAndroidxDatabindingModelPreauthFailedErrorMessage = model.getPreauthFailedErrorMessage();
                }
        }
        // Picks the message when the card is not expired and the empty string otherwise. For a
        // null model this is the still-null message variable.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !model.isExpired ? model.preauthFailedErrorMessage : ""
                errorNoAvailablePropmos = ((androidxDatabindingModelIsExpired) ? (errorNoAvailablePropmosAndroidxDatabindingModelHasPreauthFailedEmptyStringAndroidxDatabindingModelPreauthFailedErrorMessage) : (androidxDatabindingModelEmptyString));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // An expired card's row stops being clickable. isEnabled separately drives the enabled
            // state of five views below.
            this.mboundView0.setClickable(androidxDatabindingModelIsExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingModelFormattedExpiryText);
            this.mboundView3.setEnabled(androidxDatabindingModelIsEnabled);
            this.mboundView4.setEnabled(androidxDatabindingModelIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingModelNameOnCard);
            // The visible label formats lastFourDigits into payments_ending_in and shows the card
            // logo as a right-hand drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.paymentLastFour, androidxDatabindingModelCardLogo);
            this.paymentLastFour.setEnabled(androidxDatabindingModelIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentLastFour, paymentLastFourAndroidExpressionStringPaymentsEndingInAndroidxDatabindingModelLastFourDigits);
            this.paymentMessage.setEnabled(androidxDatabindingModelIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMessage, errorNoAvailablePropmos);
            // Visibility follows hasPreauthFailed alone, independent of the text. A failed preauth
            // on an expired card therefore shows a visible but empty message view.
            this.paymentMessage.setVisibility(androidxDatabindingModelHasPreauthFailedViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, androidxDatabindingModelIsSelected);
            this.radioButton.setEnabled(androidxDatabindingModelIsEnabled);
            // The content description reuses the payments_ending_in format with the model's
            // cardContentDescription instead of the last four digits. It is set only when the
            // build SDK int is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.paymentLastFour.setContentDescription(paymentLastFourAndroidExpressionStringPaymentsEndingInAndroidxDatabindingModelCardContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): !model.isExpired == false
        flag 3 (0x8L): !model.isExpired == true
        flag 4 (0x10L): model.hasPreauthFailed == false
        flag 5 (0x20L): model.hasPreauthFailed == true
    flag mapping end*/
}
