package com.miroro.grocery.screen.tipping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.service.cxo.impl.CartManagerImplTest;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.GroceryBackend;

/** The customer tips the driver of an order delivered 20 days ago, on the native tipping screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DriverTippingActivityTest {
    private static final String DELIVERED = "o-90001";

    @After
    public void tearDown() {
        GroceryBackend.stop();
    }

    @Test
    public void theChosenTipReachesTheDeliveredOrder() throws Exception {
        final MonolithComponent app = CartManagerImplTest.signedIn();
        app.appConfigManager().fetchNewAppConfig(); // as the app's start does: the server's features
        final Order delivered = app.orderService().getOrder(DELIVERED).getResult().getData();
        final AppHost host = new AppHost();
        final DriverTippingActivity shown = (DriverTippingActivity) host.launch(new Intent(app.context(), DriverTippingActivity.class)
                .putExtra(DriverTippingActivity.ARG_ORDER, delivered));
        assertTrue(AppHost.describe(shown), shown.getSupportFragmentManager().findFragmentById(R.id.content)
                instanceof DriverTippingFragment);

        // Suggested tips are $3, $5 (preselected) and $8: the customer picks $8 and confirms.
        final RecyclerView tips = shown.findViewById(R.id.recycler_view);
        tips.findViewHolderForAdapterPosition(2).itemView.performClick();
        shown.findViewById(R.id.button_confirm_tip).performClick();
        host.settle();

        assertTrue(shown.isFinishing());
        final Order tipped = app.orderService().getOrder(DELIVERED).getResult().getData();
        assertEquals(0, new BigDecimal("8.00").compareTo(tipped.getTotal().getDriverTip().getAmount()));
        assertTrue(app.driverTippingManager().isTippingFulfilled(DELIVERED));
    }
}
