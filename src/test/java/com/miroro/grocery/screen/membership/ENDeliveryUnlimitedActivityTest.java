/*
 * Plays the Delivery Unlimited mini-app's part: it sends a "paymentMethods" route over the
 * navigation bridge while a member's membership screen is open. The native side answers the bridge
 * and opens the card picker. Tapping a card returns to the same membership screen. The membership
 * read back from the service must then carry the chosen card's payment preference.
 */
package com.miroro.grocery.screen.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsanix.ern.api.GroceryNavigationApi;
import com.jalsanix.ern.model.ErnRoute;
import com.lanletra.electrode.reactnative.bridge.BridgeFailureMessage;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.lanletra.electrode.reactnative.bridge.None;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.response.membership.MembershipDetails;
import com.miroro.grocery.screen.payment.SelectPaymentActivity;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.screen.start.StartupActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** A member changes the card of the membership from the Delivery Unlimited mini-app. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ENDeliveryUnlimitedActivityTest {

    @Test
    public void theMemberPicksAnotherCardForTheMembership() throws Exception {
        final AppHost host = new AppHost();
        // This sign-in uses a different account from the default one, and returns the component
        // whose membership service is read at the end.
        final MonolithComponent component = host.signIn("sam.ortiz@example.com", "Groceries2!");
        final MainActivity main = (MainActivity) host.launch(new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));
        // Calls the menu handler directly instead of opening the menu.
        main.onMenuItemClick(R.id.unlimited_delivery);
        final Activity membership = host.settle();
        assertEquals(AppHost.describe(membership), ENDeliveryUnlimitedActivity.class, membership.getClass());

        // Collects the bridge's answers: a success adds "ok" and a failure adds its message, so
        // the assertion below shows which answers came back and how many.
        final List<Object> answered = new ArrayList<>();
        // The request a mini-app sends to open payment methods.
        GroceryNavigationApi.requests().navigate(new ErnRoute.Builder("paymentMethods").build(), new ElectrodeBridgeResponseListener<None>() {
            @Override
            public void onSuccess(None response) {
                answered.add("ok");
            }

            @Override
            public void onFailure(BridgeFailureMessage failureMessage) {
                answered.add(failureMessage.getMessage());
            }
        });
        final Activity select = host.settle();
        assertEquals(AppHost.describe(select), SelectPaymentActivity.class, select.getClass());
        // Exactly one success has arrived by the time the picker shows.
        assertEquals("[ok]", answered.toString());

        final RecyclerView list = select.findViewById(R.id.payment_list);
        // Searches only the rows currently laid out, matches the card by its shown last four
        // digits, and taps the radio button of each matching row.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.payment_last_four)).getText().toString().contains("1881")) {
                AppHost.tap(list.getChildAt(i).findViewById(R.id.radio_button));
            }
        }
        // Choosing a card closes the picker and returns to the same membership Activity, which
        // then shows a dialog.
        final Activity back = host.settle();
        assertEquals(AppHost.describe(back), membership, back);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // fetchMembership is read synchronously through getResult; the preference id must now be
        // the chosen card's.
        final MembershipDetails held = component.membershipService().fetchMembership(null, null).getResult().getData();
        assertEquals("p-1003", held.getPaymentPreferenceId());
    }
}
