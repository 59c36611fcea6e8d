package com.miroro.grocery.service.taxonomy.impl;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.miroro.grocery.schema.model.TaxonomyNode;
import com.miroro.grocery.service.taxonomy.TaxonomyProvider;
import com.miroro.grocery.service.taxonomy.TaxonomyService;
import com.miroro.grocery.util.settings.AccountSettings;

import lanletra.electrode.net.Callback;
import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;

/**
 * This just waits until the first taxonomy request is fetched and cache the result. So all subsequent calls that
 * want the taxonomy will have quick access to the data.
 */
public class TaxonomyProviderImpl implements TaxonomyProvider {
	private final TaxonomyService mTaxonomyService;

	/**
	 * Stays null until a fetch succeeds with data, and again after the store changes.
	 */
	private TaxonomyNode mCachedTaxonomyNode;
	/**
	 * Non-null only while a fetch runs; new callers join it rather than starting a second request.
	 */
	private Request<TaxonomyNode> mFetchTaxonomyRequestInFlight;
	/**
	 * Incremented on every store change so results of fetches started before it are not cached.
	 */
	private int mStoreGeneration;

	private TaxonomyProviderImpl(TaxonomyService taxonomyService) {
		mTaxonomyService = taxonomyService;
	}

	public static TaxonomyProviderImpl create(TaxonomyService taxonomyService, AccountSettings accountSettings) {
		TaxonomyProviderImpl impl = new TaxonomyProviderImpl(taxonomyService);
		// The cached taxonomy belongs to a store, so drop it when the store changes
		accountSettings.addPropertyChangeListener("store", (oldValue, newValue) -> {
			if (!Objects.equal(oldValue, newValue)) {
				impl.invalidate();
			}
		});
		return impl;
	}

	private void invalidate() {
		mCachedTaxonomyNode = null;
		mStoreGeneration++;
		mFetchTaxonomyRequestInFlight = null;
	}

	@Override
	public void fetchTaxonomy(String storeId, final Callback<TaxonomyNode> callback) {
		// While a fetch is running, storeId is ignored and the callback receives that fetch's
		// result.
		if (mFetchTaxonomyRequestInFlight != null) {
			mFetchTaxonomyRequestInFlight.addCallback(callback);
		} else {
			final int generation = mStoreGeneration;
			mFetchTaxonomyRequestInFlight = mTaxonomyService.getTaxonomy(storeId).addCallback(new CallbackSameThread<TaxonomyNode>() {
				@Override
				public void onResult(Request<TaxonomyNode> request, Result<TaxonomyNode> result) {
					super.onResult(request, result);
					callback.onResult(request, result);
				}

				@Override
				public void onResultSameThread(Request<TaxonomyNode> request, Result<TaxonomyNode> result) {
					// A failed or empty result keeps the previous cache but still clears the
					// in-flight request, so the next call retries. A result from before a store
					// change is neither cached nor allowed to clear a newer in-flight request.
					if (generation != mStoreGeneration) {
						return;
					}
					if (result.successful() && result.hasData()) {
						mCachedTaxonomyNode = result.getData();
					}
					mFetchTaxonomyRequestInFlight = null;
				}
			});
		}
	}

	@Override
	public TaxonomyNode getCachedTaxonomy() {
		return mCachedTaxonomyNode;
	}

	@Override
	public boolean hasCachedTaxonomy() {
		return mCachedTaxonomyNode != null;
	}

	@Override
	public TaxonomyNode getTaxonomyNodeWithHierarchicalId(String hierarchicalId) {
		Predicate<TaxonomyNode> predicate = node -> node.getHierarchicalId().equals(hierarchicalId);
		return getTaxonomyNode(predicate);
	}

	/**
	 * With nothing cached, any lookup returns null without a fetch.
	 */
	private TaxonomyNode getTaxonomyNode(Predicate<TaxonomyNode> predicate) {
		if (mCachedTaxonomyNode != null) {
			return getChild(mCachedTaxonomyNode, predicate);
		} else {
			return null;
		}
	}

	// Depth-first search below the given node
	private TaxonomyNode getChild(TaxonomyNode node, Predicate<TaxonomyNode> predicate) {
		TaxonomyNode result = null;
		for (TaxonomyNode child : node.getChildren()) {
			if (predicate.apply(child)) {
				result = child;
				break;
			}
			result = getChild(child, predicate);
			if (result != null) {
				break;
			}
		}
		return result;
	}
}
