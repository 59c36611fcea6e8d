/*
 * Binds a payment-setup screen by pushing a view model, a payment record and a presenter into the
 * card-number, expiry, CVV and name fields and an included billing-address layout. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits and updates only the views whose inputs changed, then rebinds the included layout.
 * Bit 0x1 is the model, 0x2 the included layout, 0x4 the presenter, 0x8 the payment,
 * 0x10/0x20/0x40 the model's cardType, showExpiration and showCvv properties, and 0x80 a full
 * invalidate.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.generated.callback.OnTypeRecognizedListener;
import com.miroro.grocery.view.PaymentCardNumberView;

public class FragmentSetupPaymentBindingImpl extends FragmentSetupPaymentBinding implements OnTypeRecognizedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots cover every view the binding tracks; slot 1 (layoutRoot) includes
        // billing_address_layout, whose binding is placed in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[]{"billing_address_layout"},
                new int[]{9},
                new int[]{R.layout.billing_address_layout});
        // Views that have ids but no bound expressions get fixed slots 10–12, so the superclass
        // constructor can still receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_name, 10);
        sViewsWithIds.put(R.id.last_name, 11);
        sViewsWithIds.put(R.id.cvv_info, 12);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with only the
     * 0x80 full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    @NonNull
    private final PaymentCardNumberView.OnTypeRecognizedListener mCallback91;

    /**
     * mapBindings walks the inflated tree once and fills the 13-slot array that the private
     * constructor casts into typed view fields.
     */
    public FragmentSetupPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentSetupPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: index 0 is the model, registered in setModel, and index 1
        // is the included billing-address binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.miroro.grocery.impl.databinding.BillingAddressLayoutBinding) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.miroro.grocery.view.PaymentCardNumberView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (android.widget.ImageButton) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.miroro.grocery.view.TextInputEditTextCompat) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        );
        // Tags placed on bound views so mapBindings could locate them are cleared once the views
        // are captured.
        this.cardExpiration.setTag(null);
        this.cardNumber.setTag(null);
        this.cvv.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tiCardExpiration.setTag(null);
        this.tiCvv.setTag(null);
        this.tiFirstName.setTag(null);
        this.tiLastName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new OnTypeRecognizedListener(this, 1);
        // Must run after the view fields and the callback exist, since it schedules the first full
        // bind that uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough because every update mask in executeBindings
        // includes 0x80.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included layout keeps its own dirty state, so it has to be invalidated separately.
        billingAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included billing-address binding
            // has changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (billingAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout does not declare; a value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.payment.SetupPaymentViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.payment.SetupPaymentFragment.Presenter) variable);
        }
        else if (BR.payment == variableId) {
            setPayment((com.miroro.grocery.schema.model.CustomerPayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.screen.payment.SetupPaymentViewModel Model) {
        // Registering under local field 0 replaces any earlier model subscription, so property
        // changes on the new model arrive in onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.miroro.grocery.screen.payment.SetupPaymentFragment.Presenter Presenter) {
        // The presenter is not observed and its bit 0x4 is tested by no update mask; it is read
        // only when a card type is recognized.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setPayment(@Nullable com.miroro.grocery.schema.model.CustomerPayment Payment) {
        // The payment is not observed, so changes to its fields show only after another setPayment
        // or invalidateAll.
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.payment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so the included layout observes its data with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        billingAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework a rebind is needed; unknown local field ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.payment.SetupPaymentViewModel) object, fieldId);
            case 1 :
                return onChangeBillingAddress((com.miroro.grocery.impl.databinding.BillingAddressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.payment.SetupPaymentViewModel Model, int fieldId) {
        // BR._all means any property may have changed, so the whole-model bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cardType) {
            synchronized(this) {
                    // A cardType change also sets the showExpiration and showCvv bits. Example:
                    // only cardType fires, giving 0x70; masks 0x91, 0xa1 and 0xc1 all match and
                    // 0x81 does not, so the billing-address visibility is left alone.
                    mDirtyFlags |= 0x70L;
            }
            return true;
        }
        else if (fieldId == BR.showExpiration) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showCvv) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingAddress(com.miroro.grocery.impl.databinding.BillingAddressLayoutBinding BillingAddress, int fieldId) {
        // Only a whole-binding change is tracked; the final executeBindingsOn call in
        // executeBindings refreshes the included layout whatever the bits say.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive while views update
        // set new bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.payment.SetupPaymentViewModel model = mModel;
        com.miroro.grocery.screen.payment.SetupPaymentFragment.Presenter presenter = mPresenter;
        com.miroro.grocery.schema.model.CustomerPayment payment = mPayment;
        java.lang.String modelCardNumberFormatted = null;
        boolean modelInEditMode = false;
        boolean modelInEditModeInverse = false;
        boolean showExpiration = false;
        int cardTypeEbtViewGONEViewVISIBLE = 0;
        int modelShowBillingAddressViewVISIBLEViewGONE = 0;
        boolean showCvv = false;
        boolean modelShowBillingAddress = false;
        com.miroro.grocery.schema.model.CardType modelCardType = null;
        org.joda.time.DateTime paymentCardExpiryDate = null;
        boolean modelCardTypeCard = false;
        com.miroro.grocery.view.textmatcher.PaymentCardTextMatcher modelMatcher = null;
        java.lang.String paymentFirstName = null;
        java.lang.String paymentLastName = null;
        java.lang.String paymentFormatExpiryDatePaymentCardExpiryDate = null;

        if ((dirtyFlags & 0xf9L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                // With a null model every value keeps its default: no billing address, a null
                // matcher and not in edit mode.
                if (model != null) {
                    // read model.showBillingAddress
                    modelShowBillingAddress = model.getShowBillingAddress();
                    // read model.matcher
                    modelMatcher = model.getMatcher();
                    // read model.inEditMode
                    modelInEditMode = model.getInEditMode();
                }
                // Records the branch taken for showBillingAddress in the local copy: 0x800 when
                // true, 0x400 when false.
                if((dirtyFlags & 0x81L) != 0) {
                    if(modelShowBillingAddress) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read !model.inEditMode
                modelInEditModeInverse = !modelInEditMode;
                // read model.showBillingAddress ? View.VISIBLE : View.GONE
                modelShowBillingAddressViewVISIBLEViewGONE = ((modelShowBillingAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.showExpiration
                        showExpiration = model.getShowExpiration();
                    }
            }
                // A null model leaves modelCardType null, which is not EBT, so expiry and CVV stay
                // VISIBLE; only an EBT type hides them.
                if ((dirtyFlags & 0x91L) != 0) {

                        if (model != null) {
                            // read model.cardType
                            modelCardType = model.getCardType();
                        }


                        // read (model.cardType) != (com.miroro.grocery.schema.model.CardType.EBT)
                        modelCardTypeCard = (modelCardType) != (com.miroro.grocery.schema.model.CardType.EBT);
                    if((dirtyFlags & 0x91L) != 0) {
                        if(modelCardTypeCard) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read (model.cardType) != (com.miroro.grocery.schema.model.CardType.EBT) ? View.VISIBLE : View.GONE
                    cardTypeEbtViewGONEViewVISIBLE = ((modelCardTypeCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (model != null) {
                            // read model.showCvv
                            showCvv = model.getShowCvv();
                        }
                }
        }


        if ((dirtyFlags & 0x88L) != 0) {

                // With a null payment the names stay null and formatExpiryDate receives null.
                if (payment != null) {
                    // read payment.firstName
                    paymentFirstName = payment.getFirstName();
                    // read payment.cardExpiryDate
                    paymentCardExpiryDate = payment.getCardExpiryDate();
                    // read payment.lastName
                    paymentLastName = payment.getLastName();
                }


                // read com.miroro.grocery.util.PaymentCardUtil.formatExpiryDate(payment.cardExpiryDate)
                paymentFormatExpiryDatePaymentCardExpiryDate = com.miroro.grocery.util.PaymentCardUtil.formatExpiryDate(paymentCardExpiryDate);
        }
        // Depends on both model and payment, so a change to either reformats the number; with a
        // null model the number is set to null.
        if ((dirtyFlags & 0x89L) != 0) {

                if (model != null) {
                    // read model.cardNumberFormatted(payment)
                    modelCardNumberFormatted = model.cardNumberFormatted(payment);
                }
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.billingAddress.getRoot().setVisibility(modelShowBillingAddressViewVISIBLEViewGONE);
            // The card number is editable only while the model is not in edit mode.
            this.cardNumber.setEnabled(modelInEditModeInverse);
            this.cardNumber.setMatcher(modelMatcher);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.cardExpiration.setVisibility(cardTypeEbtViewGONEViewVISIBLE);
            this.cvv.setVisibility(cardTypeEbtViewGONEViewVISIBLE);
        }
        // Only a full invalidate reapplies these fixed settings: the icon mapper, the recognition
        // listener and animated layout changes on layoutRoot.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cardNumber.setIconMapper(com.miroro.grocery.screen.common.PaymentCardIconMapper.INSTANCE);
            this.cardNumber.setOnTypeRecognizedListener(mCallback91);
            com.miroro.grocery.view.binding.ViewGroupBindingAdapter.setChangeAnimationsEnabled(this.layoutRoot, true);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.cardNumber.setCardNumber(modelCardNumberFormatted);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Expiry visibility follows the card type, but whether the field is enabled follows
            // the separate showExpiration flag.
            this.tiCardExpiration.setEnabled(showExpiration);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiCardExpiration, paymentFormatExpiryDatePaymentCardExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiFirstName, paymentFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiLastName, paymentLastName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.tiCvv.setEnabled(showCvv);
        }
        // Runs the included binding's pending updates in the same pass, after this layout's own
        // views.
        executeBindingsOn(billingAddress);
    }
    // callback impls
    public final void _internalCallbackOnRecognized(int sourceId , com.miroro.grocery.schema.model.CardType cardType) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.miroro.grocery.screen.payment.SetupPaymentFragment.Presenter presenter = mPresenter;



        // The presenter is read once into a local so a concurrent setPresenter cannot clear it
        // between the check and the call. With no presenter the event is dropped, and sourceId is
        // not consulted.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.typeRecognized(cardType);
        }
    }
}
