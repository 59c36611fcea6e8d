/*
 * Checks service availability for a location through AvailabilityServiceV4 and joins the waitlist
 * through AvailabilityService. Each outcome is exposed as a LiveData that starts at Loading and is
 * replaced once by the request callback. When a usable pickup access point is found, the store,
 * access point, zip code and delivery flags are written into AccountSettings before Success is
 * posted, so observers reading settings after Success see the new values. hasDeliverySupport
 * derives the store-level delivery flag from the same access point list.
 */
package com.miroro.grocery.data.zip;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.response.availability.v4.ErrorType;
import com.miroro.grocery.schema.response.availability.v4.ServiceAvailabilityV4;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.availability.AvailabilityServiceV4;
import com.miroro.grocery.util.settings.AccountSettings;

import java.util.List;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;

/**
 * Zip Repository responsible for getting the available status and joining the waitlist.
 * See AvailabilityService and AvailabilityServiceV4
 */

public class ZipRepository implements ZipDataSource {

    private final AvailabilityService mAvailabilityService;
    private final AvailabilityServiceV4 mAvailabilityServiceV4;
    private final AccountSettings mAccountSettings;

    public ZipRepository(final AvailabilityService availabilityService, final AvailabilityServiceV4 availabilityServiceV4, final AccountSettings accountSettings) {
        mAvailabilityService = availabilityService;
        mAvailabilityServiceV4 = availabilityServiceV4;
        mAccountSettings = accountSettings;
    }

    @Override
    public LiveData<NetworkResource<ZipState, ZipState>> checkServiceAvailability(final String zipCode, final String state, final Double longitude, final Double latitude) {
        // A fresh LiveData per call, so each caller observes only its own request; Loading is set
        // before the request starts so observers see it until the callback replaces it.
        MutableLiveData<NetworkResource<ZipState, ZipState>> zipResult = new MutableLiveData<>();
        zipResult.setValue(new NetworkResource.Loading<>());
        // The third, sixth and seventh arguments are always passed as null, false and null from
        // this method.
        mAvailabilityServiceV4.getServiceAvailability(zipCode, state, null, longitude, latitude, false, null)
                .addCallback(new CallbackSameThread<ServiceAvailabilityV4>() {
                    @Override
                    public void onResultSameThread(Request<ServiceAvailabilityV4> request, Result<ServiceAvailabilityV4> result) {
                        if (result.successful() && result.hasData()) {
                            ServiceAvailabilityV4 availability = result.getData();
                            List<ErrorType> errors = availability.getErrors();
                            // Non-default responses are judged by their access points; default
                            // responses are judged only by their error list.
                            if (!availability.isDefault()) {
                                ImmutableList<AccessPoint> accessPoints = availability.getAccessPoints();
                                // Picks the first access point whose fulfillment type is pickup
                                // but not express; a list with no such point gives null and leads
                                // to JOIN_WAIT_LIST.
                                AccessPoint accessPoint = Iterables.tryFind(accessPoints, item -> item.getFulfillmentType().isPickup() && !item.getFulfillmentType().isExpress()).orNull();
                                if (accessPoint != null) {
                                    // A null store id is stored as an empty string, which also
                                    // makes hasDeliverySupport return false.
                                    String storeId = accessPoint.getStoreId() != null ? accessPoint.getStoreId() : "";
                                    mAccountSettings.setStoreAndAccessPoint(storeId, accessPoint.getId());
                                    mAccountSettings.setZipCode(zipCode);
                                    mAccountSettings.setIsDeliveryAvailable(availability.getSupportsDelivery());
                                    // Store delivery support is derived separately from the
                                    // response-wide getSupportsDelivery flag, by matching access
                                    // points of the same store.
                                    mAccountSettings.setStoreSupportsDelivery(hasDeliverySupport(accessPoints, storeId));
                                    zipResult.setValue(new NetworkResource.Success<>(ZipState.SUCCESS));
                                } else {
                                    zipResult.setValue(new NetworkResource.Error<>(ZipState.JOIN_WAIT_LIST));
                                }
                            } else {
                                // LOCAL_SERVICE_UNAVAILABLE is checked first, so a list holding
                                // both errors yields JOIN_WAIT_LIST, GEO_SERVICE_UNAVAILABLE alone
                                // yields INCORRECT_ZIP, and a null list or one with neither yields
                                // GENERAL_ERROR.
                                if (errors != null && Iterables.contains(errors, ErrorType.LOCAL_SERVICE_UNAVAILABLE)) {
                                    zipResult.setValue(new NetworkResource.Error<>(ZipState.JOIN_WAIT_LIST));
                                } else {
                                    ZipState zipState = (errors != null && Iterables.contains(errors, ErrorType.GEO_SERVICE_UNAVAILABLE)) ? ZipState.INCORRECT_ZIP : ZipState.GENERAL_ERROR;
                                    zipResult.setValue(new NetworkResource.Error<>(zipState));
                                }
                            }
                        } else {
                            // Transport failures and successful responses without data both
                            // collapse into GENERAL_ERROR.
                            zipResult.setValue(new NetworkResource.Error<>(ZipState.GENERAL_ERROR));
                        }
                    }
                });
        return zipResult;
    }

    /**
     * Returns true only when storeId is non-empty and at least one access point with that exact
     * store id offers delivery; for example points [A pickup, A delivery] with storeId A give
     * true, while an empty storeId gives false without scanning.
     */
    private boolean hasDeliverySupport(List<AccessPoint> accessPoints, String storeId) {
        return !TextUtils.isEmpty(storeId) && Iterables.tryFind(accessPoints,
                item -> storeId.equals(item.getStoreId())
                        && item.getFulfillmentType().isDelivery()).orNull() != null;
    }

    @Override
    public LiveData<NetworkResource<Boolean, Boolean>> joinWaitlist(final String zipCode, final String email) {
        MutableLiveData<NetworkResource<Boolean, Boolean>> waitlistResult = new MutableLiveData<>();
        // Same Loading-then-result pattern as the availability check; the outcome depends only on
        // result.successful(), since the call returns no body.
        waitlistResult.setValue(new NetworkResource.Loading<>());
        mAvailabilityService.joinWaitList(zipCode, email)
                            .addCallback(new CallbackSameThread<Void>() {
                                @Override
                                public void onResultSameThread(Request<Void> request, Result<Void> result) {
                                    if (result.successful()) {
                                        waitlistResult.setValue(new NetworkResource.Success<>(true));
                                    } else {
                                        waitlistResult.setValue(new NetworkResource.Error<>(false));
                                    }
                                }
                            });
        return waitlistResult;
    }
}
