/*
 * Dagger module that supplies one TaxonomyProvider, built from a TaxonomyService and
 * AccountSettings by TaxonomyProviderImpl.create.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.service.taxonomy.TaxonomyProvider;
import com.miroro.grocery.service.taxonomy.TaxonomyService;
import com.miroro.grocery.service.taxonomy.impl.TaxonomyProviderImpl;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.Provides;

@dagger.Module
public class TaxonomyModule {
    
    @AppScope
    @Provides
    TaxonomyProvider provideTaxonomyProvider(final TaxonomyService taxonomyService,
                                             final AccountSettings settings) {
        // The new provider is passed through Dagger.track, and that call's return value is what
        // gets bound, scoped by @AppScope.
        return Dagger.track(TaxonomyProviderImpl.create(taxonomyService, settings));
    }
}
