package com.miroro.grocery.screen.membership;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.response.membership.MembershipDetails;
import com.miroro.grocery.schema.response.membership.MembershipState;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.screen.start.NavigationListener;
import com.miroro.grocery.screen.start.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Job 26: Delivery Unlimited sign-up from the account menu, through the address eligibility check, enrols the customer. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MembershipSignUpTest {

    @Test
    public void signUpFromTheAccountMenuEnrolsTheCustomerInATrial() throws Exception {
        final AppHost host = new AppHost();
        final MonolithComponent component = host.signIn();
        final MainActivity main = (MainActivity) host.launch(new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));
        main.navigateTo(NavigationListener.Tags.ACCOUNT);
        host.settle();
        main.findViewById(R.id.unlimited_delivery).performClick();
        final Activity creation = host.settle();
        assertEquals(AppHost.describe(creation), MembershipCreationActivity.class, creation.getClass());

        creation.findViewById(R.id.sign_up_button).performClick();
        final Activity eligibility = host.settle();
        assertEquals(AppHost.describe(eligibility), MembershipEligibilityResultActivity.class, eligibility.getClass());
        eligibility.findViewById(R.id.btn_start).performClick();
        final Activity back = host.settle();
        assertEquals(AppHost.describe(back), creation, back);
        creation.findViewById(R.id.sign_up_button).performClick();
        final Activity after = host.settle();
        assertEquals(AppHost.describe(after), ENDeliveryUnlimitedActivity.class, after.getClass());

        final MembershipDetails held = component.membershipService().fetchMembership(null, null).getResult().getData();
        assertEquals(MembershipState.TRIAL, held.getStatus());
        assertEquals("annual", held.getPlan().getTenure().getName());
        assertEquals("p-1001", held.getPaymentPreferenceId());
        assertEquals("a-1001", held.getEnrolledAddressPreferenceId());
        assertEquals(main.getResources().getQuantityString(R.plurals.membership_enjoy_trial_day, 15, 15),
                ((TextView) main.findViewById(R.id.signed_in_user_text)).getText().toString());
    }
}
