/*
 * Gets the SearchManager the way MainActivity would get it. The component of a launched
 * GroceryActivity injects a fresh MainActivity, and the lazy manager is read from its
 * mSearchManagerLazy field by reflection. Searches then run against GroceryBackend, and the tests
 * check which queries enter the local history and what type-ahead suggests. tearDown calls
 * onDestroy on the manager after each test.
 */
package com.miroro.grocery.service.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableSet;
import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.TypeAheadResult;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.start.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;

import dagger.Lazy;
import lanletra.electrode.net.Result;

/**
 * Search and type-ahead through the app's own graph (the search manager its activity component
 * gives MainActivity) against the backend stand-in on localhost.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchManagerTest {

    private SearchManager mSearchManager;

    @Before
    public void setUp() throws Exception {
        AppHost host = new AppHost();
        host.startBackend();
        GroceryActivity started = (GroceryActivity) host.launch(AppHost.launcherIntent());
        // This MainActivity is created with new only to receive the injection; it is never
        // started, so its fields are filled but none of its lifecycle runs.
        MainActivity main = new MainActivity();
        started.getComponent().inject(main);
        // The name must match MainActivity's declared field exactly, or getDeclaredField throws
        // NoSuchFieldException; setAccessible lets the field be read whatever its access modifier.
        Field searchManager = MainActivity.class.getDeclaredField("mSearchManagerLazy");
        searchManager.setAccessible(true);
        // The cast to Lazy is unchecked; calling get on the Lazy gives the SearchManager the
        // component provides.
        mSearchManager = ((Lazy<SearchManager>) searchManager.get(main)).get();
    }

    @After
    public void tearDown() {
        mSearchManager.onDestroy();
    }

    @Test
    public void searchFindsProductsAndOnlyItsFirstPageEntersTheHistory() throws InterruptedException {
        // A query at offset 20 is not a first page, so it must leave the history empty; its result
        // is not checked.
        mSearchManager.query("5260", ImmutableSet.of(), "milk", 20, 20).getResult();
        assertFalse(mSearchManager.hasHistory());

        // The same query at offset 0 is a first page, and it puts milk into the history.
        Result<ProductQueryResult> result = mSearchManager.query("5260", ImmutableSet.of(), "milk", 0, 20).getResult();
        assertTrue(result.successful());
        ImmutableSet.Builder<String> found = ImmutableSet.builder();
        for (Product product : result.getData().getProducts()) {
            // Each product becomes its name plus its plain price. Collecting them into a set makes
            // the comparison ignore the order of results.
            found.add(product.getName() + " " + product.getListPrice().getAmount().toPlainString());
        }
        assertEquals(ImmutableSet.of("Whole Milk, 1 gal 2.68", "2% Reduced Fat Milk, 1 gal 2.62"), found.build());
        // The stored text is turned into a String with toString before it is compared.
        assertEquals("milk", mSearchManager.getLocalSearches(5).get(0).text.toString());
        mSearchManager.clearSearchHistory();
        assertFalse(mSearchManager.hasHistory());
    }

    @Test
    public void typeAheadSuggestsProductNamesThatHoldTheText() throws InterruptedException {
        // Type-ahead comes from the application component, not from the activity component that
        // provides the search manager.
        Result<TypeAheadResult> result = GroceryApp.getMonolithComponentProvider().getComponent().typeAheadService()
                .query("milk", 5).getResult();

        assertTrue(result.successful());
        // Copying the suggestions into a set ignores their order; both milk names are expected in
        // lower case.
        assertEquals(ImmutableSet.of("whole milk", "2% reduced fat milk"), ImmutableSet.copyOf(result.getData().getSuggestions()));
    }
}
