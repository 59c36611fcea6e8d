/*
 * Binds ZipDataSource to a ZipRepository built from the availability service, its V4 counterpart
 * and the account settings, passed through Dagger.track.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.data.zip.ZipDataSource;
import com.miroro.grocery.data.zip.ZipRepository;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.availability.AvailabilityServiceV4;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.Provides;

@dagger.Module
public class ServiceAvailabilityModule {

    /**
     * AppScope lets the component keep a single instance. The method is package-private, so code
     * outside this package cannot call it directly.
     */
    @AppScope
    @Provides
    ZipDataSource provideZipDataSource(AvailabilityService availabilityService, AvailabilityServiceV4 availabilityServiceV4, AccountSettings accountSettings) {
        return Dagger.track(new ZipRepository(availabilityService, availabilityServiceV4, accountSettings));
    }

}
