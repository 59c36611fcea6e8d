/*
 * Tests sign-in, sign-up and sign-out through the account manager taken from the app's own
 * dependency graph, against a local backend with a seeded account. setUp starts that backend and
 * forces the lazily created application into being before reading the graph. Each call returns a
 * LiveData of NetworkResource, which await polls until it stops loading. The session state is then
 * checked through the account status, the stored customer id, and a follow-up customer request
 * that only works with the stored session.
 */
package com.miroro.grocery.service.account.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.schema.model.Customer;
import com.miroro.grocery.schema.model.v4.auth.Authentication;
import com.miroro.grocery.schema.model.v4.auth.FailedAuthentication;
import com.miroro.grocery.schema.model.v4.auth.SuccessfulAuthentication;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.service.account.AccountStatus;
import com.miroro.grocery.service.customer.CustomerServiceV4;
import com.miroro.grocery.util.settings.AccountSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

import lanletra.electrode.net.Result;

/**
 * Sign-in and the session through the account manager of the app's own graph,
 * against the backend stand-in on localhost (seeded account pat.lee@example.com).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountManagerImplTest {

    /**
     * Taken from the component in setUp, so these are the same instances the app uses.
     */
    private AccountManagerImpl mAccountManager;
    private AccountSettings mAccountSettings;
    private CustomerServiceV4 mCustomerServiceV4;

    /**
     * The backend must be running before the application is created, and
     * RuntimeEnvironment.getApplication creates it under lazy loading.
     */
    @Before
    public void setUp() throws Exception {
        final AppHost host = new AppHost();
        host.startBackend();
        RuntimeEnvironment.getApplication();
        host.settle();
        final MonolithComponent component = GroceryApp.getMonolithComponentProvider().getComponent();
        mAccountManager = (AccountManagerImpl) component.accountManager();
        mAccountSettings = component.accountSettings();
        mCustomerServiceV4 = component.customerServiceV4();
    }

    /**
     * Polls every 20 ms for up to 10 s, idling the main looper so that results posted there get
     * delivered. It returns whatever value is held then: still Loading after the timeout, or null
     * straight away if no value was ever set.
     */
    private static <D, E> NetworkResource<D, E> await(LiveData<NetworkResource<D, E>> resource) throws InterruptedException {
        final long end = System.currentTimeMillis() + 10000;
        // A null value is not a Loading instance, so the loop exits at once and null is returned.
        while (resource.getValue() instanceof NetworkResource.Loading && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return resource.getValue();
    }

    /**
     * Always signs in the seeded account with an empty header map; only the password varies.
     */
    private NetworkResource<SuccessfulAuthentication, FailedAuthentication> signIn(String password) throws InterruptedException {
        return await(mAccountManager.authenticate("pat.lee@example.com", password, null, new HashMap<>(), null, null));
    }

    @Test
    public void signInKeepsTheCustomerAndTheSessionForTheNextRequest() throws InterruptedException {
        final NetworkResource<SuccessfulAuthentication, FailedAuthentication> signedIn = signIn("Groceries1!");

        // The cast to Success throws ClassCastException if sign-in failed, which fails the test.
        assertEquals("c-1001", ((NetworkResource.Success<SuccessfulAuthentication, FailedAuthentication>) signedIn).getData().getCustomerId());
        assertEquals(AccountStatus.AUTHENTICATED, mAccountManager.getAccountStatus());
        assertEquals("c-1001", mAccountSettings.getCustomerId());
        // This request succeeds only if the session stored by the sign-in is sent with it.
        final Result<Customer> customer = mCustomerServiceV4.getCustomer().getResult();
        assertTrue(customer.successful());
        assertEquals("Pat", customer.getData().getFirstName());
    }

    @Test
    public void aWrongPasswordAndATakenEmailAreRefusedWithTheirReasons() throws InterruptedException {
        final NetworkResource<SuccessfulAuthentication, FailedAuthentication> refused = signIn("wrong");

        assertEquals(Authentication.AuthStatus.INVALID_CREDENTIALS,
                ((NetworkResource.Error<SuccessfulAuthentication, FailedAuthentication>) refused).getErrorData().getAuthStatus());
        assertEquals(AccountStatus.ANONYMOUS, mAccountManager.getAccountStatus());
        // After a refused sign-in there is no session, so the customer request gets HTTP 401.
        assertEquals(401, mCustomerServiceV4.getCustomer().getResult().getStatusCode());
        // Signing up with the seeded account's email must be refused with CUSTOMER_EXISTS.
        final NetworkResource<SuccessfulAuthentication, FailedAuthentication> taken = await(mAccountManager.createAccount(
                "pat.lee@example.com", "Other3!", "Pat", "Again", false, null, null, null, null));
        assertEquals(Authentication.AuthStatus.CUSTOMER_EXISTS,
                ((NetworkResource.Error<SuccessfulAuthentication, FailedAuthentication>) taken).getErrorData().getAuthStatus());
    }

    @Test
    public void aNewAccountSignsInAgainWithItsOwnPassword() throws InterruptedException {
        final NetworkResource<SuccessfulAuthentication, FailedAuthentication> created = await(mAccountManager.createAccount(
                "sam.new@example.com", "Fresh2!", "Sam", "New", true, null, null, null, null));
        final String customerId = ((NetworkResource.Success<SuccessfulAuthentication, FailedAuthentication>) created).getData().getCustomerId();
        assertEquals(customerId, mAccountSettings.getCustomerId());
        // The status is checked straight after signOut with no await, so signing out has to change
        // the status synchronously.
        mAccountManager.signOut();
        assertEquals(AccountStatus.ANONYMOUS, mAccountManager.getAccountStatus());

        // Unlike the signIn helper, this passes null headers.
        final NetworkResource<SuccessfulAuthentication, FailedAuthentication> signedIn = await(mAccountManager.authenticate(
                "sam.new@example.com", "Fresh2!", null, null, null, null));
        assertEquals(customerId, ((NetworkResource.Success<SuccessfulAuthentication, FailedAuthentication>) signedIn).getData().getCustomerId());
        assertEquals("Sam", mCustomerServiceV4.getCustomer().getResult().getData().getFirstName());
    }
}
