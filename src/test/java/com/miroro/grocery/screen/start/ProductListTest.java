package com.miroro.grocery.screen.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.DalviTro.ern.api.CartApi;
import com.DalviTro.ern.model.CartItem;
import com.lanletra.electrode.reactnative.bridge.BridgeFailureMessage;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.screen.productdetails.ENProductDetailsFragment;
import com.miroro.grocery.screen.productdetails.ProductDetailsActivity;
import com.miroro.grocery.screen.tipping.DriverTippingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A home shelf's "See all" opens the product list, a tile there opens the
 * product's details, the details mini-app's add button puts the product in the cart, and back
 * twice returns to Home. The app
 * binds the bridge's handlers to its graph once per process, so the test runs in a class loader of
 * its own.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = "com.DalviTro.ern.api")
public class ProductListTest {
    @Test
    public void shelfTileOpensDetailsThatAddToTheCart() throws Exception {
        final AppHost host = new AppHost();
        final MonolithComponent component = host.signIn();
        final Activity main = host.launch(StartupActivity.createIntent(host.top(), null));
        final TextView seeAll = main.findViewById(R.id.product_carousel_header_viewall);
        assertEquals("See all", seeAll.getText().toString());
        AppHost.tap(seeAll);
        final Activity list = host.settle();
        assertEquals(AppHost.describe(list), ProductListActivity.class, list.getClass());

        AppHost.tap(((ViewGroup) list.findViewById(R.id.grid_view)).getChildAt(0));
        final Activity details = host.settle();
        assertEquals(AppHost.describe(details), ProductDetailsActivity.class, details.getClass());
        final Product product = details.getIntent().getParcelableExtra(ProductDetailsActivity.EXTRA_PRODUCT_ITEM);
        final ENProductDetailsFragment fragment = (ENProductDetailsFragment) ((FragmentActivity) details)
                .getSupportFragmentManager().findFragmentByTag(ENProductDetailsFragment.class.getSimpleName());
        assertTrue(fragment.getArguments().getString("ernRoute.jsonPayload").contains(product.getId()));

        final boolean[] sent = {false};
        CartApi.requests().updateItem(new CartItem.Builder(product.getId(), new com.DalviTro.ern.model.Product.Builder(
                product.getId(), product.getOfferId(), product.getName()).salesUnit("EACH")
                .maxAllowedQuantity(product.getMaxAllowedQuantity()).build(), 2).isRelative(false).build(),
                new ElectrodeBridgeResponseListener<Boolean>() {
                    @Override public void onSuccess(Boolean response) { sent[0] = response; }
                    @Override public void onFailure(BridgeFailureMessage failureMessage) { }
                });
        host.settle();
        assertTrue(sent[0]);
        assertEquals(2, component.cartManager().getCartItem(product.getId()).getQuantity());

        // Back twice: the list, then Home, each on top and resumed again. With items in the cart,
        // Home now offers the tip for the customer's delivered order, which the customer closes.
        details.onBackPressed();
        assertEquals(list, host.settle());
        list.onBackPressed();
        final Activity tipping = host.settle();
        assertEquals(AppHost.describe(tipping), DriverTippingActivity.class, tipping.getClass());
        AppHost.tapText(tipping, tipping.getString(R.string.nav_close));
        assertEquals(main, host.settle());
        assertEquals(Lifecycle.State.RESUMED, ((LifecycleOwner) main).getLifecycle().getCurrentState());
    }
}
