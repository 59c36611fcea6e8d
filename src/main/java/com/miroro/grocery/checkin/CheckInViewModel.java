/*
 * Read-only state for the check-in screen, exposed as data-binding properties. Because the
 * interface extends Observable, implementations can notify bound views when these values change.
 */
package com.miroro.grocery.checkin;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import com.google.android.gms.maps.model.LatLng;
import com.miroro.checkinsdk.model.EstimatedWaitTime;

public interface CheckInViewModel extends Observable {

	@Bindable
	String getBayNumberText();

	@Bindable
	String getPickupTime();

	@Bindable
	String getAccessPointPickupTimeStatusAndRecommendedArrivalTime();

	@Bindable
	int getPickupTimeStatusAndRecommendedArrivalTimeVisibility();

	@Bindable
	LatLng getDestination();

	@Bindable
	boolean getShouldShowCheckedInCard();

	@Bindable
	boolean getShouldShowArrivedCard();

	@Bindable
	int getWaitTimeVisibility();

	@Bindable
	int getWaitTimeProgressBarVisibility();

	@Bindable
	EstimatedWaitTime getEstimatedWaitTime();

	@Bindable
	int getTransportationDetailsText();

	@Bindable
	String getPickupAddress();

	@Bindable
	boolean getHasArrived();

	@Bindable
	int getHasArrivedVisibility();

	@Bindable
	String getArrivalTime();

	@Bindable
	String getDuration();

	@Bindable
	boolean isBayNumberVisible();

	String[] getLocationPhotoUrls();

	String getPickupDetails();
}
