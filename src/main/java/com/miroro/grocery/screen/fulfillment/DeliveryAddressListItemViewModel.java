/*
 * Observable state for one delivery address row. It wraps an address list item and adds whether
 * delivery is available and whether the row is still loading, and each setter notifies its bound
 * property so attached views refresh.
 */
package com.miroro.grocery.screen.fulfillment;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.screen.payment.AddressListItemViewModel;

public class DeliveryAddressListItemViewModel extends BaseObservable {

	private boolean mIsDeliveryAvailable;

	private boolean mLoading;

	private AddressListItemViewModel mAddressViewModel;

	/**
	 * A new row starts as loading and not deliverable until the fetch result calls the setters.
	 */
	public DeliveryAddressListItemViewModel(Address address, boolean selected) {
		mAddressViewModel = new AddressListItemViewModel(address, selected);
		mLoading = true;
	}

	public AddressListItemViewModel getAddressViewModel() {
		return mAddressViewModel;
	}

	public Address getAddress(){ return mAddressViewModel.getAddress(); }

	@Bindable
	public boolean getIsDeliveryAvailable() {
		return mIsDeliveryAvailable;
	}

	public void setIsDeliveryAvailable(final boolean deliveryAvailable) {
		mIsDeliveryAvailable = deliveryAvailable;
		notifyPropertyChanged(BR.isDeliveryAvailable);
	}

	@Bindable
	public boolean getIsLoading() {
		return mLoading;
	}

	public void setIsLoading(final boolean loading) {
		mLoading = loading;
		notifyPropertyChanged(BR.isLoading);
	}

}
