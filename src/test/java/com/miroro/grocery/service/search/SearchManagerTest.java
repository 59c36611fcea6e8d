package com.miroro.grocery.service.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.miroro.grocery.dagger.module.GroceryServicesModule;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideProductServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideTypeAheadServiceFactory;
import com.miroro.grocery.dagger.module.SearchModule;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.TypeAheadResult;
import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.ObjectMapperFactory;
import com.miroro.grocery.util.settings.ServiceSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import backend.GroceryBackend;
import lanletra.electrode.net.Result;
import okhttp3.OkHttpClient;

/**
 * Search and type-ahead through the app's services against the backend stand-in on localhost.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchManagerTest {

    private SearchManager mSearchManager;
    private TypeAheadService mTypeAheadService;

    @Before
    public void setUp() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("service_settings", Context.MODE_PRIVATE).edit()
                .putString(ServiceSettings.AUTOMATION_MOCK_SERVER, "localhost:" + GroceryBackend.start(0)).commit();
        ServiceConfig config = new ServiceSettings(context).getGroceryEnvironment().getServiceConfig();
        OkHttpClient client = new OkHttpClient();
        JacksonConverter converter = new JacksonConverter(ObjectMapperFactory.create());
        GroceryServicesModule services = new GroceryServicesModule();
        SearchModule search = new SearchModule();
        mSearchManager = search.provideSearchManager(
                GroceryServicesModule_ProvideProductServiceFactory.proxyProvideProductService(services, config, client, converter),
                search.provideSearchHistoryProvider(context));
        mTypeAheadService = GroceryServicesModule_ProvideTypeAheadServiceFactory.proxyProvideTypeAheadService(services, config, client, converter);
    }

    @After
    public void tearDown() {
        mSearchManager.onDestroy();
        GroceryBackend.stop();
    }

    @Test
    public void laterPagesAndClearedHistoryLeaveNoSearch() throws InterruptedException {
        mSearchManager.query("5260", ImmutableSet.of(), "bread", 20, 20).getResult();
        assertFalse(mSearchManager.hasHistory());

        mSearchManager.query("5260", ImmutableSet.of(), "bread", 0, 20).getResult();
        assertEquals("bread", mSearchManager.getLocalSearches(5).get(0).text.toString());
        mSearchManager.clearSearchHistory();
        assertFalse(mSearchManager.hasHistory());
    }

    @Test
    public void typeAheadSuggestsProductNamesThatHoldTheText() throws InterruptedException {
        Result<TypeAheadResult> result = mTypeAheadService.query("milk", 5).getResult();

        assertTrue(result.successful());
        assertEquals(ImmutableSet.of("whole milk", "2% reduced fat milk"), ImmutableSet.copyOf(result.getData().getSuggestions()));
    }
}
