/*
 * Checks how a placed order is changed from its details page. The order history and details
 * mini-apps are played by requests sent over the navigation bridge. Each test signs in, places a
 * pickup order through AppHost, opens OrderDetailsActivity from OrderHistoryActivity, and sends it
 * a route carrying the order JSON fetched from the server the app is pointed at. From there the
 * native amend page, the amend mini-app or the book-slot mini-app is driven to saving, paying,
 * dismissing or choosing a slot, some after the Activity is recreated. The outcome is read back
 * from the order service or from the fragment left in the content container, and the backend is
 * stopped after each test.
 */
package com.miroro.grocery.screen.orderhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsanix.ern.api.GroceryNavigationApi;
import com.jalsanix.ern.model.ErnRoute;
import com.lanletra.electrode.reactnative.bridge.BridgeFailureMessage;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.lanletra.electrode.reactnative.bridge.None;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.model.OrderStatus;
import com.miroro.grocery.schema.model.cxo.OrderItem;
import com.miroro.grocery.screen.cart.viewholder.CartItemViewHolder;
import com.miroro.grocery.screen.fulfillment.slot.ENSlotSelectionFragment;
import com.miroro.grocery.util.settings.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.joda.time.LocalDateTime;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import backend.GroceryBackend;

/**
 * The customer opens a placed order from the order history and changes it on the amend
 * page its details page opens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrderDetailsActivityTest {
    /**
     * JUnit builds a new test-class instance for each test, so each test gets its own AppHost.
     */
    private final AppHost host = new AppHost();

    /** What the mini-app gets back from a request: "ok" or the failure's message. */
    private static final class Answer implements ElectrodeBridgeResponseListener<None> {
        /**
         * Keeps answers in arrival order, so "[ok]" also proves exactly one success came back.
         */
        final List<String> received = new ArrayList<>();

        @Override
        public void onSuccess(None response) {
            received.add("ok");
        }

        @Override
        public void onFailure(BridgeFailureMessage failureMessage) {
            received.add(failureMessage.getMessage());
        }
    }

    @After
    public void tearDown() {
        // Stops the backend so the next test does not start on this test's state.
        GroceryBackend.stop();
    }

    /**
     * The order history mini-app opens the order's details; the details mini-app opens the amend
     * page with the order as the server sends it. Returns that page.
     */
    private AmendItemsFragment openAmendPage(MonolithComponent app, String orderId) throws Exception {
        // Order history is launched first, so the details Activity opens on top of it.
        host.launch(OrderHistoryActivity.createIntent(app.context()));
        final Answer opened = new Answer();
        GroceryNavigationApi.requests().navigateToOrderDetails(orderId, opened);
        final Activity details = host.settle();
        assertEquals(AppHost.describe(details), OrderDetailsActivity.class, details.getClass());

        // The address of the server the app talks to is read from its stored service settings.
        final String server = app.context().getSharedPreferences("service_settings", Context.MODE_PRIVATE)
                .getString(ServiceSettings.AUTOMATION_MOCK_SERVER, null);
        final String orders = app.okHttpClient().newCall(new Request.Builder()
                .url("http://" + server + "/v4/api/orders?items=true&id=" + orderId).build()).execute().body().string();
        // The route's payload holds the first returned order as a JSON string under "order", not
        // as a nested object.
        final String order = new JSONObject(orders).getJSONArray("orders").getJSONObject(0).toString();
        final Answer amend = new Answer();
        GroceryNavigationApi.requests().navigate(new ErnRoute.Builder("amendItems")
                .jsonPayload(new JSONObject().put("order", order).toString()).build(), amend);
        // Settling lets the route be handled before the answer and the content fragment are
        // checked.
        host.settle();
        assertEquals("[ok]", amend.received.toString());
        // The amend page replaces the details in the Activity's content container.
        final Fragment shown = ((OrderDetailsActivity) details).getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof AmendItemsFragment);
        return (AmendItemsFragment) shown;
    }

    /** Clicks the given control of each row of the amend page's list; returns the rows clicked. */
    private int clickEachRow(AmendItemsFragment amend, int control) throws Exception {
        // Rows are walked by adapter position rather than by laid-out child, so rows that start
        // off screen are reached too.
        final RecyclerView list = amend.getView().findViewById(R.id.list_view);
        int clicked = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only laid-out rows have a view holder, so scrolling to each position and settling
            // keeps findViewHolderForAdapterPosition from giving null for later rows.
            list.scrollToPosition(i);
            host.settle();
            final RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // Rows with other view holder types are skipped and not counted.
            if (row instanceof CartItemViewHolder) {
                AppHost.tap(row.itemView.findViewById(control));
                clicked++;
            }
        }
        return clicked;
    }

    @Test
    public void emptyingAPlacedOrderFromItsDetailsCancelsIt() throws Exception {
        final MonolithComponent app = host.signIn();
        final String orderId = AppHost.placePickupOrder(app);
        final AmendItemsFragment amend = openAmendPage(app, orderId);

        // With every item taken out, saving offers to cancel the order.
        assertEquals(2, clickEachRow(amend, R.id.delete_item));
        AppHost.tap(amend.getView().findViewById(R.id.save_button));
        // The latest dialog is the one that save opened; its positive button confirms the
        // cancellation.
        AppHost.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        host.settle();

        // Lists orders from the last day, first page of up to ten, and expects this order to head
        // the list.
        final List<Order> listed = app.orderService().getOrders(LocalDateTime.now().minusDays(1), 0, 10)
                .getResult().getData().getOrders();
        assertEquals(orderId, listed.get(0).getId());
        assertEquals(OrderStatus.CUSTOMER_CANCELLED, listed.get(0).getStatus());
    }

    @Test
    public void addingToAPlacedOrderFromItsDetailsAmendsIt() throws Exception {
        // The same steps as the recreation test, without recreating.
        addOneOfEachAndPlace(false);
    }

    @Test
    public void anAmendmentIsStillPlacedWhenItsPaymentScreenIsRecreated() throws Exception {
        // Recreating between saving and paying checks that the payment fragment comes back on the
        // new Activity.
        addOneOfEachAndPlace(true);
    }

    /**
     * One more of each of the 6 + 5 items ($2.68 and $3.97 more); the amendment is then placed
     * with the order's card, after the payment screen is recreated when asked.
     */
    private void addOneOfEachAndPlace(boolean recreate) throws Exception {
        final MonolithComponent app = host.signIn();
        final String orderId = AppHost.placePickupOrder(app);
        final AmendItemsFragment amend = openAmendPage(app, orderId);
        // Each of the two rows gets one more, so the quantities go from 6 + 5 = 11 to 13.
        assertEquals(2, clickEachRow(amend, R.id.add_button));
        AppHost.tap(amend.getView().findViewById(R.id.save_button));
        // Saving added items leads to payment rather than to a cancel dialog.
        Activity details = host.settle();
        if (recreate) {
            final Activity before = details;
            // recreate runs on the Activity left by save; settle returns the new instance.
            before.recreate();
            details = host.settle();
            assertTrue(AppHost.describe(details), details != before);
        }
        assertTrue(AppHost.describe(details), ((OrderDetailsActivity) details).getSupportFragmentManager()
                .findFragmentById(R.id.content) instanceof PaymentSelectionAmendFragment);
        // The subtotal change is the two added prices: 2.68 + 3.97 = 6.65.
        assertEquals("$6.65", ((TextView) details.findViewById(R.id.layout_totals_changes_subtotal)).getText().toString());
        // Checking out places the amendment with the card already on the order.
        AppHost.tap(details.findViewById(R.id.cart_checkout));
        host.settle();

        int quantity = 0;
        // Quantities are summed from the order as the service returns it after placing.
        for (OrderItem item : app.orderService().getOrder(orderId).getResult().getData().getItems()) {
            quantity += item.getQuantity();
        }
        assertEquals(13, quantity);
    }

    /** What the server answers the signed-in app for the path. */
    private static String fromServer(MonolithComponent app, String path) throws Exception {
        final String server = app.context().getSharedPreferences("service_settings", Context.MODE_PRIVATE)
                .getString(ServiceSettings.AUTOMATION_MOCK_SERVER, null);
        // Uses the same settings lookup as openAmendPage; the path is appended to the server's
        // address and the body is returned as text.
        return app.okHttpClient().newCall(new Request.Builder().url("http://" + server + path).build()).execute().body().string();
    }

    /** Opens the order's details from the order history; its mini-app then sends the route with the order. */
    private Activity routeWithOrder(MonolithComponent app, String orderId, String path) throws Exception {
        host.launch(OrderHistoryActivity.createIntent(app.context()));
        // The details mini-app's own answer is not checked here.
        GroceryNavigationApi.requests().navigateToOrderDetails(orderId, new Answer());
        final Activity details = host.settle();
        final String order = new JSONObject(fromServer(app, "/v4/api/orders?items=true&id=" + orderId))
                .getJSONArray("orders").getJSONObject(0).toString();
        final Answer answer = new Answer();
        GroceryNavigationApi.requests().navigate(new ErnRoute.Builder(path)
                .jsonPayload(new JSONObject().put("order", order).toString()).build(), answer);
        host.settle();
        // The route's answer, unlike the details answer, must be a single success.
        assertEquals("[ok]", answer.received.toString());
        return details;
    }

    @Test
    public void theAmendMiniAppStaysAndLeadsBackToTheOrderAfterItsScreenIsRecreated() throws Exception {
        final MonolithComponent app = host.signIn();
        // The flag is set before the order is placed and routed, so the amendItems route opens the
        // amend mini-app's fragment.
        app.featuresManager().overrideFeature(FeaturesManager.Feature.RN_AMENDITEMS, true);
        final String orderId = AppHost.placePickupOrder(app);
        // The routed Activity is recreated at once; settle returns the new instance, which must
        // restore the mini-app fragment.
        routeWithOrder(app, orderId, "amendItems").recreate();
        final Activity details = host.settle();
        assertTrue(AppHost.describe(details), ((OrderDetailsActivity) details).getSupportFragmentManager()
                .findFragmentById(R.id.content) instanceof ENAmendItemsFragment);

        final Answer dismissed = new Answer();
        // The dismissal carries the order id and the origin, and leads back to the details
        // fragment in the same recreated Activity.
        GroceryNavigationApi.requests().navigate(new ErnRoute.Builder("ENAmendItemsDismiss")
                .jsonPayload(new JSONObject().put("orderId", orderId).put("origin", "CART").toString()).build(), dismissed);
        host.settle();
        assertEquals("[ok]", dismissed.received.toString());
        assertTrue(AppHost.describe(details), ((OrderDetailsActivity) details).getSupportFragmentManager()
                .findFragmentById(R.id.content) instanceof ENOrderDetailsFragment);
    }

    @Test
    public void aSlotChangedInTheRecreatedBookSlotMiniAppShowsTheOrderAgain() throws Exception {
        final MonolithComponent app = host.signIn();
        // Turns on the book-slot mini-app so that the bookSlot route opens it.
        app.featuresManager().overrideFeature(FeaturesManager.Feature.RN_BOOKSLOT, true);
        final String orderId = AppHost.placePickupOrder(app);
        // Fetches the placed order's purchase contract from the checkout API, using the contract
        // id the checkout manager holds.
        final JSONObject contract = new JSONObject(fromServer(app, "/v3/api/checkout/contract/"
                + app.checkoutManager().getPurchaseContract().getPurchaseContractId()));
        // The checkout service calls a placed order's state SEND_TO_OMS.
        contract.getJSONObject("order").put("status", "SEND_TO_OMS");
        routeWithOrder(app, orderId, "bookSlot").recreate();
        final Activity details = host.settle();
        assertTrue(AppHost.describe(details), ((OrderDetailsActivity) details).getSupportFragmentManager()
                .findFragmentByTag(ENSlotSelectionFragment.class.getSimpleName()) != null);
        // Kept so that, after the slot change, the details fragment can be shown to be a new one.
        final Fragment shown = ((OrderDetailsActivity) details).getSupportFragmentManager().findFragmentById(R.id.content);

        // The placed order's contract comes back from the mini-app; the order's details load anew.
        final Answer back = new Answer();
        // The contract edited above is sent back as the mini-app's result.
        GroceryNavigationApi.requests().navigate(new ErnRoute.Builder("ENBookSlotBackToOrderDetail")
                .jsonPayload(contract.toString()).build(), back);
        host.settle();
        assertEquals("[ok]", back.received.toString());
        final Fragment reloaded = ((OrderDetailsActivity) details).getSupportFragmentManager().findFragmentById(R.id.content);
        // A new ENOrderDetailsFragment replaces the one shown before, which shows the details were
        // loaded again.
        assertTrue(String.valueOf(reloaded), reloaded instanceof ENOrderDetailsFragment && reloaded != shown);
        // The title is the details title formatted with the order's id.
        assertEquals(details.getString(R.string.order_details_title, orderId), details.getTitle().toString());
    }
}
