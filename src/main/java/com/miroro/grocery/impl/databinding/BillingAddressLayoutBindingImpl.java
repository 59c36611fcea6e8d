/*
 * Concrete billing address card binding that turns four variables into view state. Each setter
 * stores its value, sets its bit in mDirtyFlags under the object lock, notifies property listeners
 * and requests a rebind. Later, executeBindings takes and clears those bits and updates only the
 * views whose inputs changed. Bit 0x10, set by invalidateAll, is part of every mask tested there,
 * so a full invalidation refreshes every view.
 */
package com.miroro.grocery.impl.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.util.AddressUtil;
import com.miroro.grocery.view.card.CardFooter;
import com.miroro.grocery.view.card.CardFooterPresenter;
import com.miroro.grocery.view.card.CardHeader;
import com.miroro.grocery.view.card.StandardCard;

public class BillingAddressLayoutBindingImpl extends BillingAddressLayoutBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id table; all
     * five views are located through their binding tags.
     */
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
    private final StandardCard mboundView0;
    @NonNull
    private final CardHeader mboundView1;

    public BillingAddressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views by binding index: 0 is the root StandardCard, 1 the
        // CardHeader, 2 the address text, 3 the phone text and 4 the footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BillingAddressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (CardFooter) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find each view, now that the references are held in
        // fields.
        this.billingAddress.setTag(null);
        this.changeAddress.setTag(null);
        this.creditCardBillingAddressPhoneNumber.setTag(null);
        this.mboundView0 = (StandardCard) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardHeader) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so a later lookup on that root finds this instance.
        setRootTag(root);
        // Sets flag 0x10 so the first binding pass fills every view, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough, because 0x10 alone already selects every
                // update block in executeBindings.
                mDirtyFlags = 0x10L;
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
        if (BR.presenter == variableId) {
            setPresenter((CardFooterPresenter) variable);
        }
        else if (BR.phoneNumber == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (BR.address == variableId) {
            setAddress((Address) variable);
        }
        else if (BR.loadingAddress == variableId) {
            setLoadingAddress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CardFooterPresenter Presenter) {
        // The field is written before the bit is set under the lock, so a binding pass that
        // consumes this bit reads the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    @Override
    public void setLoadingAddress(boolean LoadingAddress) {
        this.mLoadingAddress = LoadingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingAddress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step; a setter that runs during the pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addressSubtitle = null;
        CardFooterPresenter presenter = mPresenter;
        String phoneNumber = mPhoneNumber;
        Address address = mAddress;
        boolean loadingAddress = mLoadingAddress;
        String formatAddressAddress = null;
        MenuItem.OnMenuItemClickListener presenterItemClickListener = null;
        int phoneNumberVisibility = 0;
        int addressVisibility = 0;

        // 0x11 covers the presenter bit or a full invalidation; a null presenter gives a null
        // listener, which clears the footer's menu listener.
        if ((dirtyFlags & 0x11L) != 0) {
            // read presenter.ItemClickListener
            presenterItemClickListener = ((presenter != null) ? presenter.getItemClickListener() : null);
        }
        // TextUtils.isEmpty is true for both null and "", so either hides the phone line; any
        // non-empty number shows it.
        if ((dirtyFlags & 0x12L) != 0) {
            // read TextUtils.isEmpty(phoneNumber)

            phoneNumberVisibility = (TextUtils.isEmpty((phoneNumber))) ? View.GONE : View.VISIBLE;
        }
        // A null address hides the address text and puts the billing_address_subtitle string in
        // the header; a non-null address shows the formatted text and clears the subtitle.
        if ((dirtyFlags & 0x14L) != 0) {
            // read (address)!= null

            addressVisibility = ((address)!= null) ? View.VISIBLE : View.GONE;
            // read (address)== null
            addressSubtitle = ((address)== null) ? this.mboundView1.getResources().getString(R.string.billing_address_subtitle) : null;
            // read AddressUtil.formatAddress(address)
            formatAddressAddress = AddressUtil.formatAddress(address);
        }

        // This uses the same mask as the computation above, so the view receives only values that
        // were just computed.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.billingAddress, formatAddressAddress);
            this.billingAddress.setVisibility(addressVisibility);
            this.mboundView1.setCardSubtitle(addressSubtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.changeAddress.setMenuListener(presenterItemClickListener);
        }
        // For example, loadingAddress true disables the whole card and shows the header's progress
        // indicator, and false reverses both.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setEnabled(!loadingAddress);
            this.mboundView1.setProgressVisible(loadingAddress);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.creditCardBillingAddressPhoneNumber, phoneNumber);
            this.creditCardBillingAddressPhoneNumber.setVisibility(phoneNumberVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): phoneNumber
        flag 2 (0x4L): address
        flag 3 (0x8L): loadingAddress
        flag 4 (0x10L): null
    flag mapping end*/
}
