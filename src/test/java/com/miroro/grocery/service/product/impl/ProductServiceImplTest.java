/*
 * Calls the product service from the app's own graph against GroceryBackend. setUp starts the
 * backend before it creates the application and reads the component. One test asks for one page of
 * a milk aisle sorted by price from high to low; the other looks products up by barcode, including
 * a barcode that matches nothing.
 */
package com.miroro.grocery.service.product.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.schema.model.Filter;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.ProductRetrievalStrategy;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.schema.model.SortOption;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.service.product.SortOptionFilterValue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import lanletra.electrode.net.Result;

/**
 * Aisle listings and barcode look-ups through the product service of the app's own graph,
 * against the backend stand-in on localhost.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProductServiceImplTest {

    private static final String STORE = "5260";
    private static final String MILK_AISLE = "976760_976804";

    private ProductService mProductService;

    @Before
    public void setUp() throws Exception {
        // The backend starts first. With LazyApplication ON the application is only created when
        // RuntimeEnvironment.getApplication is called, and only after that is the component
        // provider read.
        new AppHost().startBackend();
        RuntimeEnvironment.getApplication();
        mProductService = GroceryApp.getMonolithComponentProvider().getComponent().productService();
    }

    @Test
    public void aisleListingFollowsTheSelectedSortAndPage() throws InterruptedException {
        // A sort filter with a single value, price_high, already selected; it is the only filter
        // passed to the query.
        SortOptionFilterValue priceHigh = new SortOptionFilterValue("Price: high to low", new SortOption("price_high", "Price: high to low", false));
        SelectableFilter sort = SelectableFilter.create(false, Filter.Type.SORTING, "Sort by", "Sort by",
                ImmutableList.<Filter.FilterValue>of(priceHigh), priceHigh);

        // The final 0 and 1 ask for one product starting at the first. The assertions expect
        // totalCount to still report both products of the aisle while the page holds only one.
        Result<ProductQueryResult> result = mProductService.getProducts(STORE, ProductRetrievalStrategy.AISLE, MILK_AISLE,
                ImmutableSet.of(sort), 0, 1).getResult();

        assertTrue(result.successful());
        ProductQueryResult page = result.getData();
        assertEquals(2, page.getTotalCount());
        assertEquals(1, page.getProducts().size());
        assertEquals("Whole Milk, 1 gal", page.getProducts().get(0).getName());
        // toPlainString turns the amount into text without an exponent, so it can be compared with
        // the string 2.68.
        assertEquals("2.68", page.getProducts().get(0).getListPrice().getAmount().toPlainString());
    }

    @Test
    public void barcodeFindsOneProductAndAnUnknownOneFails() throws InterruptedException {
        Result<ProductQueryResult> found = mProductService.getProductByUpc(STORE, "000000040110").getResult();
        assertTrue(found.successful());
        assertEquals("Bananas, each", found.getData().getProducts().get(0).getName());

        Result<ProductQueryResult> unknown = mProductService.getProductByUpc(STORE, "999999999999").getResult();
        // An unknown barcode comes back as an unsuccessful Result carrying HTTP status 404; no
        // exception is expected.
        assertFalse(unknown.successful());
        assertEquals(404, unknown.getStatusCode());
    }
}
