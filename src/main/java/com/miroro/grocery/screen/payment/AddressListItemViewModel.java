/*
 * Read-only view model for one address row for data binding. It wraps an Address together with a
 * selected flag that is worked out once in the constructor, and exposes display values.
 */
package com.miroro.grocery.screen.payment;

import android.text.TextUtils;
import android.view.View;

import com.miroro.grocery.schema.model.Address;

public class AddressListItemViewModel {

    private final Address mAddress;
    private final boolean mIsSelected;

    public AddressListItemViewModel(Address address, boolean isSelected) {
        mAddress = address;
        mIsSelected = isSelected;
    }

    /**
     * Joins line one and line two with ", " and leaves line two out when it is null or empty. For
     * example, "12 Main St" and "Apt 4" give "12 Main St, Apt 4", and "12 Main St" with an empty
     * second line stays "12 Main St".
     */
    public String getFormattedAddress() {
        final StringBuilder accum = new StringBuilder(mAddress.getLineOne());

        if (!TextUtils.isEmpty(mAddress.getLineTwo())) {
            accum.append(", ");
            accum.append(mAddress.getLineTwo());
        }

        return accum.toString();
    }

    public Address getAddress() {
        return mAddress;
    }

    public String getCity() {
        return mAddress.getCity();
    }

    public String getState() {
        return mAddress.getState();
    }

    public String getZipCode() {
        return mAddress.getPostalCode();
    }

    /**
     * Collapses the phone row when the number is null or empty, so no blank label is shown.
     */
    public int getPhoneNumberVisibility() {
        return TextUtils.isEmpty(mAddress.getPhoneNumber()) ? View.GONE : View.VISIBLE;
    }

    public String getPhoneNumber() {
        return mAddress.getPhoneNumber();
    }

    public boolean getIsSelected() {
        return mIsSelected;
    }


    public String getDeliveryInstructions() {
        return mAddress.getDeliveryInstructions();
    }
}
