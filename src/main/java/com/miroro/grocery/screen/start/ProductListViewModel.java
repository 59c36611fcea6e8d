/*
 * Wraps a product-list module for data binding. The constructor merges ad-beacon data into the
 * products once, and the getters then expose the resulting title, products and module.
 */
package com.miroro.grocery.screen.start;

import androidx.databinding.BaseObservable;

import com.miroro.grocery.schema.model.AdItemInfo;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.WpaBeacon;
import com.miroro.grocery.schema.model.service.ProductListModule;

import java.util.List;

public class ProductListViewModel extends BaseObservable {

    /**
     * Holds the module after the ad merge, or the original module when it had no beacon.
     */
    private final ProductListModule mProductListModule;

    public ProductListViewModel(ProductListModule productListModule) {
        mProductListModule = getModifiedProductListModule(productListModule);
    }

    /**
     * Returns the same instance when there is no WPA beacon. Otherwise it sets ad info and beacon
     * module data on each matching product through setters, not by copying, and wraps the result
     * in a new module.
     */
    ProductListModule getModifiedProductListModule(ProductListModule productListModule) {
        WpaBeacon wpaBeacon = productListModule.getWpaBeacon();
        if (wpaBeacon == null) {
            return productListModule;
        }

        List<Product> products = productListModule.getProducts();
        List<AdItemInfo> adItems = wpaBeacon.getAdItems();
        // The outer loop runs over ad items, so an ad item with no product of equal id changes
        // nothing, and a product matched by two ad items keeps the values from the later one.
        for (AdItemInfo adItem : adItems) {
            for (Product product : products) {
                // Each product id must be non-null, since equals is called on it. The break stops
                // at the first match, so a later product with the same id is left without ad data.
                if (product.getId().equals(adItem.getItemId())) {
                    product.setAdItemInfo(adItem);
                    product.setModuleData(wpaBeacon.getModuleData());
                    break;
                }
            }
        }
        // Every field is carried over from the original, with the updated products and the same
        // beacon.
        return new ProductListModule(productListModule.getTitle(),
                products,
                productListModule.getLink(),
                productListModule.getSeeAllTitle(),
                productListModule.getSeeAllLinkText(),
                productListModule.getZone(),
                productListModule.getType(),
                productListModule.getName(),
                productListModule.getModuleType(),
                productListModule.getP13nBeacon(),
                wpaBeacon);
    }

    public String getTitle() {
        return mProductListModule.getTitle();
    }

    public List<Product> getProducts() {
        return mProductListModule.getProducts();
    }

    public ProductListModule getProductListModule() {
        return mProductListModule;
    }
}
