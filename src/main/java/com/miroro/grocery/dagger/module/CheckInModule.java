/*
 * Binds the check-in objects for injection: a CheckInUtil, two ServiceProfile instances told apart
 * by @Named qualifiers, and three broadcast receivers. Both profiles read the consumer id and
 * display name from the injected PegasusEnvironment, and they differ only in their first argument.
 * The error receiver depends on CheckInUtil, which this module binds in provideCheckInDebugHelper.
 * Each new object is passed through Dagger.track, and its result is returned.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.checkinsdk.model.ServiceProfile;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.checkin.BackgroundCheckInErrorBroadcastReceiver;
import com.miroro.grocery.checkin.BackgroundHasArrivedBroadcastReceiver;
import com.miroro.grocery.checkin.BackgroundUnauthorizedBroadcastReceiver;
import com.miroro.grocery.checkin.CheckInUtil;
import com.miroro.grocery.checkin.PegasusEnvironment;
import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.service.account.AuthenticationService;
import com.miroro.grocery.service.environment.GroceryV4Environment;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class CheckInModule {
    @AppScope
    @Provides
    public CheckInUtil provideCheckInDebugHelper() {
        return Dagger.track(new CheckInUtil());
    }

    @Provides
    @AppScope
    @Named("cineProfile")
    public ServiceProfile provideCineProfile(PegasusEnvironment pegasusEnvironment) {
        String consumerId = pegasusEnvironment.getConsumerId();
        String displayName = pegasusEnvironment.getName();
        String baseUrl = null;
        // Only the MOCK environment gets a base URL, read from the LOCAL_MOCK service config. For
        // every other environment baseUrl stays null, and the profile is built with null.
        if (pegasusEnvironment == PegasusEnvironment.MOCK) {
            baseUrl = GroceryV4Environment.LOCAL_MOCK.getServiceConfig().baseUrl();
        }

        // The literal arguments match providePegasusProfile except the first, so a change to one
        // profile's fixed values is not carried over to the other.
        return new ServiceProfile("cine", "2", "0", consumerId, displayName, false, "1.0.0", baseUrl);
    }

    @Provides
    @AppScope
    @Named("pegasusProfile")
    public ServiceProfile providePegasusProfile(PegasusEnvironment pegasusEnvironment) {
        String consumerId = pegasusEnvironment.getConsumerId();
        String displayName = pegasusEnvironment.getName();

        String baseUrl = null;
        // Uses the same mock-only base URL rule as provideCineProfile.
        if (pegasusEnvironment == PegasusEnvironment.MOCK) {
            baseUrl = GroceryV4Environment.LOCAL_MOCK.getServiceConfig().baseUrl();
        }
        return new ServiceProfile("Pegasus", "2", "0", consumerId, displayName, false, "1.0.0", baseUrl);
    }

    @Provides
    @AppScope
    public BackgroundUnauthorizedBroadcastReceiver provideBackgroundUnauthorizedBroadcastReceiver(AuthenticationService authenticationService) {
        return Dagger.track(new BackgroundUnauthorizedBroadcastReceiver(authenticationService));
    }

    /**
     * CheckInUtil is bound by provideCheckInDebugHelper in this module, so that binding supplies
     * this parameter.
     */
    @Provides
    @AppScope
    public BackgroundCheckInErrorBroadcastReceiver provideBackgroundCheckInErrorBroadcastReceiver(CheckInAnalytics checkInAnalytics, CheckInUtil checkInUtil) {
        return Dagger.track(new BackgroundCheckInErrorBroadcastReceiver(checkInAnalytics, checkInUtil));
    }

    @Provides
    @AppScope
    public BackgroundHasArrivedBroadcastReceiver provideBackgroundHasArrivedBroadcastReceiver() {
        return Dagger.track(new BackgroundHasArrivedBroadcastReceiver());
    }

}
