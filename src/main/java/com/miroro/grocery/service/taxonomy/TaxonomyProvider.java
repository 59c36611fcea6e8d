package com.miroro.grocery.service.taxonomy;

import com.miroro.grocery.schema.model.TaxonomyNode;

import lanletra.electrode.net.Callback;

/**
 * Provides a cached taxonomy node, so we can easily grab data from it rather than repeatedly issuing
 * the taxonomy request on {@link TaxonomyService}.
 */
public interface TaxonomyProvider {

	/**
	 * Callers with a fetch already running share its result instead of issuing a new request.
	 */
	void fetchTaxonomy(String storeId, Callback<TaxonomyNode> callback);

	TaxonomyNode getCachedTaxonomy();

	boolean hasCachedTaxonomy();

	TaxonomyNode getTaxonomyNodeWithHierarchicalId(String hierarchicalId);
}
