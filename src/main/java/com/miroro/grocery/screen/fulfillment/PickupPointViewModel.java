/*
 * Holds one pickup location, wrapped with its express support, and whether it is the current one,
 * for a row's data binding. Every getter reads through to the wrapped access point, and both
 * values are fixed at construction.
 */
package com.miroro.grocery.screen.fulfillment;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.util.AddressUtil;

/**
 * Row state for one pickup location.
 */
public class PickupPointViewModel extends BaseObservable {

	private final AccessPointWithExpressSupport mPickupPoint;

	private final boolean mIsSelected;

	public PickupPointViewModel(AccessPointWithExpressSupport pickupPoint, boolean selected) {
		mPickupPoint = pickupPoint;
		mIsSelected = selected;
	}

	public AccessPoint getAccessPoint() {
		return mPickupPoint.getAccessPoint();
	}

	public String getFormattedName() {
		return getAccessPoint().getName();
	}

	public String getFormattedAddress() {
		// A location without an address shows no address text.
		return getAccessPoint().getAddress() != null ? AddressUtil.formatAddress(getAccessPoint().getAddress()) : null;
	}

	public String getDistance() {
		return getAccessPoint().getDistance();
	}

	public boolean getAcceptsEbt() {
		// A null or false EBT flag both read as false.
		return Boolean.TRUE.equals(getAccessPoint().isEbtSupported());
	}

	public boolean getSupportsExpress() {
		return mPickupPoint.isExpressSupported();
	}

	public CharSequence getExpressText(Context context) {
		// The same prefix string for every location. Whether it shows is left to
		// getSupportsExpress.
		return context.getString(R.string.review_express_slot_pickup_prefix);
	}

	@Bindable
	public boolean getIsSelected() {
		return mIsSelected;
	}
}
