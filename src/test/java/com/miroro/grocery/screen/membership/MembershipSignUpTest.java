/*
 * Walks Delivery Unlimited sign-up from the account tab to enrolment, once with the customer's
 * saved address and once after that address is deleted. With a saved address, sign-up opens the
 * eligibility result directly. With no address, it first opens an address form. The result's start
 * button returns to the sign-up screen, and a second sign-up tap there enrols. Each test then
 * reads the membership back from the service, and the second test also reads the customer's
 * addresses, so what the server holds is checked as well as the screens.
 */
package com.miroro.grocery.screen.membership;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.ImmutableList;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.schema.response.membership.MembershipDetails;
import com.miroro.grocery.schema.response.membership.MembershipState;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.screen.start.NavigationListener;
import com.miroro.grocery.screen.start.StartupActivity;

import lanletra.electrode.net.CallbackSameThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Delivery Unlimited sign-up from the account menu, through the address eligibility check, enrols the customer. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MembershipSignUpTest {

    @Test
    public void signUpFromTheAccountMenuEnrolsTheCustomerInATrial() throws Exception {
        final AppHost host = new AppHost();
        final MonolithComponent component = host.signIn();
        final MainActivity main = (MainActivity) host.launch(new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));
        main.navigateTo(NavigationListener.Tags.ACCOUNT);
        // Settling lets the account tab's views exist before its Delivery Unlimited row is tapped.
        host.settle();
        AppHost.tap(main.findViewById(R.id.unlimited_delivery));
        final Activity creation = host.settle();
        assertEquals(AppHost.describe(creation), MembershipCreationActivity.class, creation.getClass());

        // With a saved address, the first tap goes straight to the eligibility result without an
        // address form.
        AppHost.tap(creation.findViewById(R.id.sign_up_button));
        final Activity eligibility = host.settle();
        assertEquals(AppHost.describe(eligibility), MembershipEligibilityResultActivity.class, eligibility.getClass());
        // Starting from the result returns to the same sign-up Activity rather than opening a new
        // one.
        AppHost.tap(eligibility.findViewById(R.id.btn_start));
        final Activity back = host.settle();
        assertEquals(AppHost.describe(back), creation, back);
        // The second tap on sign-up is the one that enrols.
        AppHost.tap(creation.findViewById(R.id.sign_up_button));
        final Activity after = host.settle();
        assertEquals(AppHost.describe(after), ENDeliveryUnlimitedActivity.class, after.getClass());

        // Read straight from the service, so the check covers what the server stored.
        final MembershipDetails held = component.membershipService().fetchMembership(null, null).getResult().getData();
        assertEquals(MembershipState.TRIAL, held.getStatus());
        assertEquals("annual", held.getPlan().getTenure().getName());
        // Enrolment takes the expected default payment and address preference ids.
        assertEquals("p-1001", held.getPaymentPreferenceId());
        assertEquals("a-1001", held.getEnrolledAddressPreferenceId());
        // Home's greeting becomes the trial-days plural chosen for 15 and formatted with 15
        // itself.
        assertEquals(main.getResources().getQuantityString(R.plurals.membership_enjoy_trial_day, 15, 15),
                ((TextView) main.findViewById(R.id.signed_in_user_text)).getText().toString());
    }

    /**
     * With no saved address the sign-up asks for one: the typed address passes the check, its
     * result goes back through the check screen to the sign-up, and the customer is enrolled there.
     */
    @Test
    public void signUpWithANewlyTypedAddressEnrolsTheCustomerThere() throws Exception {
        final AppHost host = new AppHost();
        final MonolithComponent component = host.signIn();
        // The addresses are fetched first so getAddresses holds one to delete. The empty callbacks
        // ignore the results, and settle lets each call finish.
        component.customerManager().fetchAddresses(new CallbackSameThread<ImmutableList<Address>>() { });
        host.settle();
        // Deletes the first saved address so that sign-up asks for one.
        component.customerManager().deleteAddress(component.customerManager().getAddresses().get(0), new CallbackSameThread<Void>() { });
        host.settle();
        final MainActivity main = (MainActivity) host.launch(new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));
        main.navigateTo(NavigationListener.Tags.ACCOUNT);
        host.settle();
        AppHost.tap(main.findViewById(R.id.unlimited_delivery));
        final Activity creation = host.settle();
        AppHost.tap(creation.findViewById(R.id.sign_up_button));
        final Activity check = host.settle();
        // Without a saved address, sign-up opens the address form instead of the result.
        assertEquals(AppHost.describe(check), MembershipCheckEligibilityActivity.class, check.getClass());
        ((TextInputLayout) check.findViewById(R.id.layout_address_line_one)).getEditText().setText("500 W Sunshine St");
        ((TextInputLayout) check.findViewById(R.id.layout_address_zip)).getEditText().setText("65807");
        ((TextInputLayout) check.findViewById(R.id.layout_address_phone_number)).getEditText().setText("4175550199");
        // Continue submits the typed address to the eligibility check.
        AppHost.tap(check.findViewById(R.id.btn_continue));
        final Activity eligibility = host.settle();
        assertEquals(AppHost.describe(eligibility), MembershipEligibilityResultActivity.class, eligibility.getClass());
        AppHost.tap(eligibility.findViewById(R.id.btn_start));
        // host.top() only builds the failure message; settle must land back on the original
        // sign-up Activity.
        assertEquals(AppHost.describe(host.top()), creation, host.settle());
        AppHost.tap(creation.findViewById(R.id.sign_up_button));
        final Activity after = host.settle();
        assertEquals(AppHost.describe(after), ENDeliveryUnlimitedActivity.class, after.getClass());

        final MembershipDetails held = component.membershipService().fetchMembership(null, null).getResult().getData();
        assertEquals(MembershipState.TRIAL, held.getStatus());
        // Addresses are fetched again because the typed address was saved on the server during the
        // check.
        component.customerManager().fetchAddresses(new CallbackSameThread<ImmutableList<Address>>() { });
        host.settle();
        final Address typed = component.customerManager().getAddresses().get(0);
        assertEquals("500 W Sunshine St", typed.getLineOne());
        // The membership is enrolled at the newly saved address's own id.
        assertEquals(typed.getId(), held.getEnrolledAddressPreferenceId());
    }
}
