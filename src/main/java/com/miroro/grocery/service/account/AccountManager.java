package com.miroro.grocery.service.account;

import androidx.lifecycle.LiveData;

import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.model.v4.auth.FailedAuthentication;
import com.miroro.grocery.schema.model.v4.auth.SuccessfulAuthentication;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Extends Authenticator, so an implementation also supplies sessions, sign-in, sign-out and
 * password reset.
 */
public interface AccountManager extends Authenticator {

    /**
     * True if the initial check to see if the user has logged in before has completed.
     */
    boolean isNewUser();

    /**
     * True if the user has an authenticated (top level logged in customer) account.
     */
    boolean isAuthenticated();

    /**
     * True if the user is guest.
     */
    boolean isAnonymous();

    /**
     * True if the user has access to CXO.
     */
    boolean isDeliveryAvailable();

    /**
     * True if the user is an EBT customer.
     *
     * NOTE: this only applies for {@link AccountStatus#ANONYMOUS} users. {@link AccountStatus#AUTHENTICATED} users will
     * always return false.
     */
    boolean isEbtCustomer();

    /**
     * Gets the user account status.
     * @return the current {@code AccountStatus}
     */
    AccountStatus getAccountStatus();

    /**
     * Sets the user account status.
     * @param accountStatus
     */
    void setAccountStatus(AccountStatus accountStatus);

    /**
     * The user's first name.
     * @return {@code null} for AccountStatus.ANONYMOUS
     */
    String getFirstName();

    /**
     * The user's last name.
     * @return {@code null} for AccountStatus.ANONYMOUS
     */
    String getLastName();

    /**
     * Convenience method to get the user's full name. If the account is anonymous, this will return any information
     * the user has provided in the signup flow. If the user is authenticated, the user's full name is returned.
     * @return The user's full name.
     */
    String getFullName();

    /**
     * The user's zip code, or an empty string if not available.
     */
    String getZipCode();

    /**
     * True if zip code is available, else false.
     *
     * NOTE: user may or may not have address/access point setup.
     */
    boolean hasZipCode();

    /**
     * The user's client id, or an empty string if not available.
     *
     * <ul>
     *     <li>{@link AccountStatus#ANONYMOUS} user: null</li>
     *     <li>{@link AccountStatus#AUTHENTICATED} user: top level customer client id</li>
     * </ul>
     */
    String getCustomerId();

    /**
     * The user's email, or an empty string if not available.
     *
     * <ul>
     *     <li>{@link AccountStatus#ANONYMOUS} user: null</li>
     *     <li>{@link AccountStatus#AUTHENTICATED} user: the user's email</li>
     * </ul>
     */
    String getEmail();

    /**
     * The user's phone number, or an empty string if not available.
     */
    String getCustomerPhoneNumber();

    /**
     * Set the user's phone number.
     * @param customerPhoneNumber the new phone number value
     */
    void setCustomerPhoneNumber(String customerPhoneNumber);

    /**
     * Get the days since last dismissing.
     */
    long getDaysSinceLastDismiss();

    /**
     * Get the last dismissed app version
     */
    int getLatestDismissedVersion();

    /**
     * Set the last dismissed app version
     */
    void setLatestDismissedVersion(int version);

    /**
     * Add an object to list of clients listening for updates to the user's account/customer status.
     * @param accountStatusListener the new listener
     */
    void addAccountStatusListener(AccountStatusListener accountStatusListener);

    /**
     * Remove an object from the list of clients listening for updates to the user's account/customer status.
     * @param accountStatusListener the listener to remove
     */
    void removeAccountStatusListener(AccountStatusListener accountStatusListener);

    /**
     * Destroys the current delivery session and set it again
     *
     * @param storeId       The new store id
     * @param accessPointId The access point id. If id is set, it is used for setting the session (not the location)
     */
    void setStoreAndAccessPointIds(String storeId, String accessPointId);

    /**
     * Gets the current access point id.
     *
     * @return The access point id.
     */
    String getAccessPointId();

    /**
     * Both badge methods are keyed by DeliveryBadgeScreen, so a new screen needs a new enum
     * constant.
     */
    void addStoreToDeliveryBadgeSeenConfig(
            DeliveryBadgeScreen screen
    );

    boolean shouldShowDeliveryBadge(
            DeliveryBadgeScreen screen
    );

    void setSodCookie(String cookie);

    enum DeliveryBadgeScreen {
        HOME,
        FULFILLMENT,
    }

    /**
     * Notify an access point change.
     * @param newAp
     */
    void notifyAccessPointChanged(AccessPoint newAp);

    /**
     * The result is observed through LiveData rather than returned directly. Success and failure
     * come with different payload types.
     */
    LiveData<NetworkResource<SuccessfulAuthentication, FailedAuthentication>> createAccount(String firstName, String lastName, String phone, String email, boolean optIn, String password, HashMap<String, String> extraHeaders, String externalId, String sensorData);

    /**
     * Takes an OkHttp Interceptor.Chain and returns its Response, so it runs inside an
     * interceptor. An IOException thrown here fails the whole call.
     */
    Response maintainSession(Interceptor.Chain chain) throws IOException;

    String getPreviousPage();

}
