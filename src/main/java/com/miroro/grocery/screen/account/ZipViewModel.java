/*
 * Drives the zip-code screen's service-availability check, waitlist sign-up and session request as
 * three LiveData pipelines. Each pipeline is a switchMap over an input MutableLiveData: setting
 * zip and address, or coordinates, starts an availability lookup; setting an email joins the
 * waitlist using the stored zip; setting session params requests a session from the account
 * manager. The stored zip code is shared state read by the waitlist pipeline, so a zip must be
 * stored before the email is set.
 */
package com.miroro.grocery.screen.account;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.miroro.grocery.data.vo.AbsentLiveData;
import com.miroro.grocery.data.zip.ZipDataSource;
import com.miroro.grocery.schema.model.v4.session.SessionV4;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.service.account.AccountManager;

import javax.inject.Inject;

public class ZipViewModel extends ViewModel {

  private String mZipCode = null;
  private String addressLine;
  private Double latitude = null;
  private Double longitude = null;

  @NonNull
  final ZipDataSource mZipDataSource;

  @NonNull
  private final AccountManager mAccountManager;

  final MutableLiveData<String> mEmail = new MutableLiveData<>();

  @NonNull
  private final MutableLiveData<ServiceAvailabilityParams> mServiceAvailabilityParams =
      new MutableLiveData<>();

  @NonNull
  private final MutableLiveData<SessionParams> mSessionData =
      new MutableLiveData<>();

  @NonNull
  final LiveData<NetworkResource<ZipDataSource.ZipState, ZipDataSource.ZipState>>
      mZipState;

  @NonNull
  final LiveData<NetworkResource<Boolean, Boolean>> mJoinedWaitlist;

  @NonNull
  private final LiveData<NetworkResource<SessionV4, SessionV4>> mSessionAction;

  @Inject
  ZipViewModel(@NonNull ZipDataSource mZipDataSource, @NonNull AccountManager mAccountManager) {
    this.mZipDataSource = mZipDataSource;
    this.mAccountManager = mAccountManager;

    mZipState =
        Transformations.switchMap(mServiceAvailabilityParams, storeParams -> {
          // Null or all-null params map to AbsentLiveData.get() instead of calling the data
          // source.
          if (storeParams == null || storeParams.isNullValues()) {
            return AbsentLiveData.get();
          } else {
            return mZipDataSource.checkServiceAvailability(storeParams.zipCode,
                storeParams.addressLine, storeParams.latitude, storeParams.longitude);
          }
        });

    mJoinedWaitlist = Transformations.switchMap(mEmail, email -> {
      // mZipCode is read when an email is emitted; an email set before any zip yields
      // AbsentLiveData and is not retried when a zip is set later.
      if (email == null || mZipCode == null) {
        return AbsentLiveData.get();
      } else {
        return mZipDataSource.joinWaitlist(mZipCode, email);
      }
    });

    // Every SessionParams value set triggers a getSession call with that value's zip code and
    // access point id.
    mSessionAction = Transformations.switchMap(mSessionData, sessionParams ->
          mAccountManager.getSession(sessionParams.getZipCode(), sessionParams.getAccessPointId()));
  }

  @NonNull
  public LiveData<NetworkResource<ZipDataSource.ZipState, ZipDataSource.ZipState>> loadZipState() {
    return mZipState;
  }

  @NonNull
  public LiveData<NetworkResource<Boolean, Boolean>> loadWaitlistState() {
    return mJoinedWaitlist;
  }

  @NonNull
  public LiveData<NetworkResource<SessionV4, SessionV4>> loadSession() {
    return mSessionAction;
  }

  public void setZipCodeAndAddress(String zipCode, String address) {
    addressLine = address;
    mZipCode = zipCode;

    // The new params carry only zip and address, with coordinates null even if setLatLong ran
    // earlier, so each call replaces the previous lookup rather than merging with it.
    ServiceAvailabilityParams params = new ServiceAvailabilityParams();
    params.zipCode = zipCode;
    params.addressLine = addressLine;
    mServiceAvailabilityParams.setValue(params);
  }

  public void setLatLong(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;

    // Carries only the coordinates; the stored zip and address are not included in this lookup.
    ServiceAvailabilityParams params = new ServiceAvailabilityParams();
    params.latitude = latitude;
    params.longitude = longitude;
    mServiceAvailabilityParams.setValue(params);
  }

  public void setEmail(String email) {
    mEmail.setValue(email);
  }

  public void setSessionLiveData(SessionParams params) {
    mSessionData.setValue(params);
  }

  /**
   * Stores zip and address without emitting params, so no availability lookup starts, but a later
   * waitlist join uses this zip.
   */
  public void setZipAndAddressFromReverseGeocode(String zipcode, String address) {
    mZipCode = zipcode;
    addressLine = address;
  }

  public String getZipCode() {
    // Callers get an empty string rather than null before any zip is stored.
    if (mZipCode == null) {
      return "";
    }
    return mZipCode;
  }

  Double getLatitude() {
    return latitude;
  }

  Double getLongitude() {
    return longitude;
  }

  private class ServiceAvailabilityParams {
    String zipCode = null;
    String addressLine = null;
    Double latitude = null;
    Double longitude = null;

    boolean isNullValues() {
      return latitude == null && longitude == null && zipCode == null && addressLine == null;
    }
  }

}
