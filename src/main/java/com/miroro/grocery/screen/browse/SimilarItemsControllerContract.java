/*
 * Declares both sides of the similar-items screen. The view interface lets the controller show
 * products, errors, loading state and the cart. The controller interface lets the screen attach
 * itself, load products and release the view.
 */
package com.miroro.grocery.screen.browse;

import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.ProductQueryResult;

import java.util.List;

import lanletra.electrode.net.Result;

interface SimilarItemsControllerContract {

    interface ControllerView {
        void showProducts(List<Product> products);
        void showError(int errorMessageId);
        void setLoading(boolean isLoading);
        void showCart();
        void trackResults();
    }

    interface Controller {
        void setView(ControllerView view);
        void openCart();
        void loadProducts();
        void handleError(Result<ProductQueryResult> result);
        void destroy();

        List<Product> getLoadedProducts();
    }
}
