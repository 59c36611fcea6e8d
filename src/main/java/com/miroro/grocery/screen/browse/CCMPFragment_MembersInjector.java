/*
 * Supplies CCMPFragment's taxonomy provider field as a Lazy over the given provider, so nothing is
 * fetched until the fragment first calls get() on it, and that first instance is reused afterward.
 * injectMembers rejects a null fragment, while the static helper sets the same field without that
 * check.
 */
package com.miroro.grocery.screen.browse;

import com.miroro.grocery.service.taxonomy.TaxonomyProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CCMPFragment_MembersInjector implements MembersInjector<CCMPFragment> {
    private final Provider<TaxonomyProvider> mTaxonomyProvider;

    public CCMPFragment_MembersInjector(Provider<TaxonomyProvider> mTaxonomyProvider) {
        this.mTaxonomyProvider = mTaxonomyProvider;
    }

    public static MembersInjector<CCMPFragment> create(Provider<TaxonomyProvider> mTaxonomyProvider) {
        return new CCMPFragment_MembersInjector(mTaxonomyProvider);
    }

    @Override
    public void injectMembers(CCMPFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mTaxonomyProvider = DoubleCheck.lazy(mTaxonomyProvider);
    }

    public static void injectMTaxonomyProvider(CCMPFragment instance,
                                               Provider<TaxonomyProvider> mTaxonomyProvider) {
        instance.mTaxonomyProvider = DoubleCheck.lazy(mTaxonomyProvider);
    }
}
