/*
 * Fetches replacement products for one product in the cart's current store and passes them to an
 * attached view. setView attaches the view, and loadProducts starts the request only while a view
 * is attached. The reply callback checks the view again, because destroy can clear it while the
 * request is still running. A successful reply with data is cached in loadedProducts and shown. An
 * error reply is turned into a message resource by handleError. The loading indicator is switched
 * off after either kind of reply.
 */
package com.miroro.grocery.screen.browse;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.product.ProductService;

import java.util.List;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;

final class SimilarItemsController implements SimilarItemsControllerContract.Controller {

    /**
     * Sent as the requested count in every replacement query.
     */
    private static final int MAX_COUNT = 20;

    final ProductService mProductService;
    final CartManager mCartManager;
    final String mProductId;

    /**
     * Set by setView and reset to null by destroy; the load callback reads it at reply time, not
     * at request time.
     */
    SimilarItemsControllerContract.ControllerView mView;

    /**
     * Stays null until the first successful reply that has data, and is replaced by each later
     * one.
     */
    private List<Product> loadedProducts;

    public SimilarItemsController(ProductService productService,
                                  CartManager cartManager,
                                  String productId) {
        mProductService = productService;
        mCartManager = cartManager;
        mProductId = productId;
    }

    @Override
    public void setView(SimilarItemsControllerContract.ControllerView view) {
        mView = view;
    }

    @Override
    public void openCart() {
        mView.showCart();
    }


    @Override
    public void loadProducts() {
        if (mView != null) {
            mView.setLoading(true);
            mProductService.getReplacementProducts(mCartManager.getStoreId(), mProductId, MAX_COUNT)
                    .addCallback(new CallbackSameThread<ProductQueryResult>() {
                        @Override
                        public void onResultSameThread(Request<ProductQueryResult> request, Result<ProductQueryResult> result) {
                            // If destroy ran while the request was in flight, the reply is dropped
                            // without touching the view or the loading state.
                            if (mView == null) {
                                return;
                            }

                            // A reply that is neither successful with data nor marked as an error
                            // leaves the cached list alone and only clears the loading state.
                            if (result.successful() && result.hasData()) {
                                final ProductQueryResult data = result.getData();
                                loadedProducts = data.getProducts();
                                mView.showProducts(loadedProducts);
                            } else if (result.hasError()) {
                                handleError(result);
                            }
                            mView.setLoading(false);
                        }
                    });
        }
    }

    @Override
    public void handleError(Result<ProductQueryResult> result) {
        int errorMessageId;
        if (result.getError().connectionError()) {
            errorMessageId = R.string.error_network;
        } else {
            errorMessageId = R.string.error_other;
        }
        mView.showError(errorMessageId);
    }

    @Override
    public void destroy() {
        mView = null;
    }

    @Override
    public List<Product> getLoadedProducts() {
        return loadedProducts;
    }
}
