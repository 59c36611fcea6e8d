/*
 * Requests one page of products for an aisle from the product service, sharing one in-flight
 * request among callers that ask for the same taxonomy id, page and filter set. The node overload
 * resolves the taxonomy id and delegates to the string overload. Pages are sized from two integer
 * resources: page 0 uses the first-page size and every later page the subsequent size, with
 * offsets chosen so the pages abut. Pending requests sit in a map keyed by a combined hash and are
 * removed when they deliver a result or are cancelled.
 */
package com.miroro.grocery.screen.browse;

import android.content.Context;
import android.util.SparseArray;

import com.google.common.base.Objects;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.TaxonomyNodeInfo;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.ProductRetrievalStrategy;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.schema.model.TaxonomyNode;
import com.miroro.grocery.service.product.ProductService;

import java.util.Set;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

/**
 * Helper class to request a single page of products for a single aisle.
 */
public class AisleProductsLoader
{
    private final String mStoreId;
    private final ProductService mProductService;

    private final int mFirstPageSize;
    private final int mSubsequentPageSize;

    /**
     * Keyed by the combined hash of taxonomy id, page and filters; an entry exists only while its
     * request is pending.
     */
    private final SparseArray<Request<ProductQueryResult>> mOngoingRequests = new SparseArray<>();

    public AisleProductsLoader(Context context, String storeId,
                               ProductService productService)
    {
        mStoreId = storeId;
        mProductService = productService;

        mFirstPageSize = context.getResources().getInteger(R.integer.browse_aisle_first_page_size);
        mSubsequentPageSize = context.getResources().getInteger(R.integer.browse_aisle_subsequent_page_size);
    }

    Request<ProductQueryResult> loadPageForAisle(TaxonomyNode node, ProductRetrievalStrategy strategy,
                                                 int pageToLoad, Set<SelectableFilter> selectableFilters)
    {
        String taxonomyId;
        // Shelf nodes are looked up by their node info value, while every other node type uses its
        // hierarchical id.
        if(node.getNodeType() == TaxonomyNode.NodeType.SHELF)
        {
            // shelves carry their id in the node info
            TaxonomyNodeInfo info = node.getNodeInfo();
            if(info != null)
            {
                taxonomyId = info.getValue();
            }
            else
            {
                ELog.e(this, "Manual shelf missing a nodeInfo value: " + node.getDescription());
                // After logging, the request still goes out with an empty taxonomy id.
                taxonomyId = "";
            }
        }
        else
        {
            taxonomyId = node.getHierarchicalId();
        }

        return loadPageForAisle(taxonomyId, strategy, pageToLoad, selectableFilters);
    }


    public Request<ProductQueryResult> loadPageForAisle(final String taxonomyId, ProductRetrievalStrategy strategy,
                                                 int pageToLoad, Set<SelectableFilter> selectableFilters)
    {
        // Guava's Objects.hashCode combines the three values, and a Set hashes by its contents, so
        // equal filter sets with the same id and page map to the same key.
        final int requestKey = Objects.hashCode(taxonomyId, pageToLoad, selectableFilters);
        Request<ProductQueryResult> pageRequest = mOngoingRequests.get(requestKey);
        // When a matching request is still pending, it is returned as is, and the strategy
        // argument of this call is not used.
        if(pageRequest == null)
        {
            pageRequest = mProductService.getProducts(mStoreId, strategy, taxonomyId,
                        selectableFilters, getOffsetForPage(pageToLoad), getSizeOfPage(pageToLoad))
                    .addCallback(new CallbackSameThread<ProductQueryResult>()
            {
                @Override
                public void onResultSameThread(Request<ProductQueryResult> request,
                                                Result<ProductQueryResult> result)
                {
                    // Dropping the entry once a result arrives means a later call for the same
                    // page starts a fresh request instead of getting a finished one back.
                    mOngoingRequests.remove(requestKey);
                }

                @Override
                public void onCancelledSameThread(Request<ProductQueryResult> request)
                {
                    // A cancelled request is dropped as well, so a cancelled request is not handed
                    // out again.
                    mOngoingRequests.remove(requestKey);
                }
            });

            mOngoingRequests.put(requestKey, pageRequest);
        }

        return pageRequest;
    }


    private int getOffsetForPage(int pageToLoad)
    {
        switch(pageToLoad)
        {
        case 0:
            return 0;

        case 1:
            return mFirstPageSize;

        default:
            // Example with a first-page size of 20 and a subsequent size of 10: page 3 starts at
            // 20 + 2 × 10 = 40. Page 1 under this formula gives 20, the same as case 1.
            return mFirstPageSize + (pageToLoad - 1) * mSubsequentPageSize;
        }
    }

    int getSizeOfPage(int pageToLoad)
    {
        switch(pageToLoad)
        {
        case 0:
            return mFirstPageSize;

        // Page 1, every higher page and any negative page all get the subsequent size.
        default:
        case 1:
            return mSubsequentPageSize;
        }
    }
}
