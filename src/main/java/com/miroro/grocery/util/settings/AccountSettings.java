/*
 * Keeps account details and app-state flags in the preferences store named by PREFERENCES_NAME,
 * using the read and write helpers inherited from Settings. Each getter supplies its own default
 * when a key is absent, and many setters return this so calls can be chained. migrate copies the
 * listed keys from a second store built by SharedPreferenceFactory into this one and then clears
 * that store. It does this only when isPreferencesEncrypted returns true.
 */
package com.miroro.grocery.util.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

public class AccountSettings extends Settings {
	private static final String PREFERENCES_NAME = "account_settings";
	private static final String SETTING_ZIP_CODE = "zipcode";
	private static final String SETTING_CUSTOMER_ID = "customer_id";
	/**
	 * Public, unlike the other keys, and written through putObservableString rather than
	 * putString.
	 */
	public static final String PROPERTY_STORE_ID = "store";
	private static final String SETTING_FIRST_NAME = "first_name";
	private static final String SETTING_LAST_NAME = "last_name";
	private static final String SETTING_CUSTOMER_PHONE_NUMBER = "customer_phone_number";
	private static final String SETTING_ACCESS_POINT_ID = "accesspoint_id";
	private static final String SETTING_ACCESS_POINT_IS_V3 = "accesspoint_is_v3";
	private static final String SETTING_IS_NEW_USER = "is_new_user";
	private static final String SETTING_DELIVERY_AVAILABLE = "is_delivery_available";
	private static final String SETTING_LATEST_DISMISSED_VERSION = "setting_latest_dismissed_version";
	private static final String SETTING_LATEST_DISMISSED_DATE = "setting_latest_dismissed_date";
	private static final String SETTING_HAS_PREVIOUSLY_CHECKED_IN = "setting_has_previously_checked_in";
	private static final String SETTING_HAS_SEEN_PAYMENT_OPTIONS = "setting_has_seen_payment_options";
	private static final String SETTING_HAS_EBT_PAYMENT = "setting_has_ebt_payment";
	private static final String SETTING_LOCATION_PERMISSION_DENIED = "setting_location_permission_denied";
	private static final String SETTING_STORE_SUPPORTS_DELIVERY = "setting_store_supports_delivery";
	private static final String SETTINGS_DELIVERY_BADGE_SEEN_CONFIG = "settings_delivery_badge_seen_config";
	private static final String SETTINGS_PENDING_MEMBERSHIP_REDIRECT = "settings_pending_membership_redirect";
	private static final String SETTINGS_IS_EBT_CUSTOMER = "settings_is_ebt_customer";
	private static final String SETTINGS_SOD_COOKIE = "settings_sod_cookie";

	public AccountSettings( Context context ) {
		// All values share the single store named "account_settings".
		super( context, PREFERENCES_NAME );
	}

	public String getZipCode() {
		// Uses the one-argument getString, so the value for an absent key comes from Settings
		// rather than from an explicit default, unlike the other getters.
		return getString( SETTING_ZIP_CODE );
	}

	public AccountSettings setZipCode( String zipcode ) {
		putString( SETTING_ZIP_CODE, zipcode );
		return this;
	}

	public boolean hasZipCode() {
		// True only for a non-null, non-empty zip code, so after resetAccessPointAndZipCode this
		// is false.
		return !TextUtils.isEmpty( getZipCode() );
	}

	public AccountSettings setCustomerId( String customerId ) {
		putString( SETTING_CUSTOMER_ID, customerId );
		return this;
	}

	public String getCustomerId() {
		return getString( SETTING_CUSTOMER_ID, "" );
	}

	public AccountSettings setStoreAndAccessPoint( String storeNumber, String accessPointNumber ) {
		// Store and access point are saved together: the store goes through the observable put
		// with an extra default argument, and the access point goes through a plain put.
		putObservableString( PROPERTY_STORE_ID, storeNumber, "" );
		putString( SETTING_ACCESS_POINT_ID, accessPointNumber );
		return this;
	}

	public String getAccessPointId() {
		return getString( SETTING_ACCESS_POINT_ID, "" );
	}

	public String getStoreId() {
		return getString( PROPERTY_STORE_ID, "" );
	}

	public String getCustomerPhoneNumber() {
		return getString( SETTING_CUSTOMER_PHONE_NUMBER, "" );
	}

	public void setCustomerPhoneNumber( String phoneNumber ) {
		putString( SETTING_CUSTOMER_PHONE_NUMBER, phoneNumber );
	}

	public AccountSettings setIsNewUser( boolean isNewUser ) {
		putBoolean( SETTING_IS_NEW_USER, isNewUser );
		return this;
	}

	public boolean isNewUser() {
		// Defaults to true, so the user reads as new until false is stored.
		return getBoolean( SETTING_IS_NEW_USER, true );
	}

	public AccountSettings setName( String firstName, String lastName ) {
		putString( SETTING_FIRST_NAME, firstName );
		putString( SETTING_LAST_NAME, lastName );
		return this;
	}

	public String getFirstName() {
		return getString( SETTING_FIRST_NAME, "" );
	}

	public String getLastName() {
		return getString( SETTING_LAST_NAME, "" );
	}

	public AccountSettings setIsDeliveryAvailable( boolean available ) {
		putBoolean( SETTING_DELIVERY_AVAILABLE, available );
		return this;
	}

	public boolean isDeliveryAvailable() {
		return getBoolean( SETTING_DELIVERY_AVAILABLE, false );
	}

	public AccountSettings setLatestDismissedVersion( int versionCode ) {
		// Stores the version together with the current time, so getDaysSinceLastDismiss counts
		// from this call.
		putInt( SETTING_LATEST_DISMISSED_VERSION, versionCode );
		putLong( SETTING_LATEST_DISMISSED_DATE, System.currentTimeMillis() );
		return this;
	}

	public int getLatestDismissedVersion() {
		// Returns -1 when nothing has been dismissed.
		return getInt( SETTING_LATEST_DISMISSED_VERSION, -1 );
	}

	public long getDaysSinceLastDismiss() {
		// With no stored time the default 0 makes the duration the whole time since the epoch,
		// giving a very large day count. toDays truncates, so 36 hours gives 1.
		final long duration = System.currentTimeMillis() - getLong( SETTING_LATEST_DISMISSED_DATE, 0L );
		return TimeUnit.MILLISECONDS.toDays( duration );
	}

	public boolean hasPreviouslyCheckedIn() {
		return getBoolean( SETTING_HAS_PREVIOUSLY_CHECKED_IN, false );
	}

	public void setHasPreviouslyCheckedIn() {
		putBoolean( SETTING_HAS_PREVIOUSLY_CHECKED_IN, true );
	}

	public void clearHasPreviouslyCheckedIn() {
		// Removes the key, so the getter falls back to its false default.
		clear( SETTING_HAS_PREVIOUSLY_CHECKED_IN );
	}

	public boolean hasSeenPaymentOptions() {
		return getBoolean( SETTING_HAS_SEEN_PAYMENT_OPTIONS, false );
	}

	public void setHasSeenPaymentOptions() {
		putBoolean( SETTING_HAS_SEEN_PAYMENT_OPTIONS, true );
	}

	public void clearHasSeenPaymentOptions() {
		clear(SETTING_HAS_SEEN_PAYMENT_OPTIONS);
	}

	public boolean hasEbtPaymentMethod(){
		return getBoolean( SETTING_HAS_EBT_PAYMENT, false );
	}

	public void setHasEbtPayment( final boolean hasEbt ){
		putBoolean( SETTING_HAS_EBT_PAYMENT, hasEbt );
	}

	public void resetAccessPointAndZipCode() {
		// Writes null to both keys and leaves the store id unchanged.
		putString( SETTING_ACCESS_POINT_ID, null );
		putString( SETTING_ZIP_CODE, null );
	}

	public void setSettingLocationPermissionDenied( final boolean denied ) {
		putBoolean( SETTING_LOCATION_PERMISSION_DENIED, denied );
	}

	public boolean getSettingLocationPermissionDenied() {
		return getBoolean( SETTING_LOCATION_PERMISSION_DENIED, false );
	}

	public void setStoreSupportsDelivery( final boolean storeSupportsDelivery ) {
		putBoolean( SETTING_STORE_SUPPORTS_DELIVERY, storeSupportsDelivery );
	}

	public boolean storeSupportstDelivery() {
		return getBoolean( SETTING_STORE_SUPPORTS_DELIVERY, false );
	}

	public void setDeliveryBadgeSeenConfig(final String seenConfig ){
		putString( SETTINGS_DELIVERY_BADGE_SEEN_CONFIG, seenConfig );
	}

	public String getDeliveryBadgeSeenConfig(){
		// Returns the text "{}" when unset.
		return getString( SETTINGS_DELIVERY_BADGE_SEEN_CONFIG, "{}" );
	}

	public void setMembershipPendingRedirect( boolean redirect ) {
		putBoolean( SETTINGS_PENDING_MEMBERSHIP_REDIRECT, redirect );
	}

	public boolean getMembershipPendingRedirect() {
		return getBoolean( SETTINGS_PENDING_MEMBERSHIP_REDIRECT, false );
	}

	public void setIsEbtCustomer( boolean ebtCustomer ) {
		putBoolean( SETTINGS_IS_EBT_CUSTOMER, ebtCustomer );
	}

	public boolean getIsEbtCustomer() {
		return getBoolean( SETTINGS_IS_EBT_CUSTOMER, false );
	}

	public void setSodCookie( String sodCookie ) {
		putString( SETTINGS_SOD_COOKIE, sodCookie );
	}

	public String getSodCookie() {
		return getString( SETTINGS_SOD_COOKIE, "" );
	}

	@Override
	protected boolean isPreferencesEncrypted() {
		// Because this returns false, the body of migrate is skipped for this class.
		return false;
	}

	public void migrate( Context context ) {
		if ( isPreferencesEncrypted() ) {
			// The source is a separate store under the same name, built with false as the third
			// argument; the destination is this object's own editor.
			final SharedPreferences oldPreferences = SharedPreferenceFactory.INSTANCE
					.createSharedPreferences(context, PREFERENCES_NAME, false);
			final SharedPreferences.Editor destination = editor();

			// The customer id's presence marks that the source holds data; without it nothing is
			// copied or cleared.
			if (oldPreferences.contains(SETTING_CUSTOMER_ID)) {
				// Defaults passed here match the getters' defaults, such as "" for the customer
				// id, true for the new-user flag and -1 for the dismissed version.
				SharedPreferenceMigrationHelper.migratePreferenceString(oldPreferences, destination, SETTING_CUSTOMER_ID, "");
				SharedPreferenceMigrationHelper.migratePreferenceString(oldPreferences, destination, SETTING_ZIP_CODE, null);
				SharedPreferenceMigrationHelper.migratePreferenceString(oldPreferences, destination, SETTING_FIRST_NAME, "");
				SharedPreferenceMigrationHelper.migratePreferenceString(oldPreferences, destination, SETTING_LAST_NAME, "");
				SharedPreferenceMigrationHelper.migratePreferenceString(oldPreferences, destination, SETTING_CUSTOMER_PHONE_NUMBER, "");
				SharedPreferenceMigrationHelper.migratePreferenceString(oldPreferences, destination, PROPERTY_STORE_ID, "");
				SharedPreferenceMigrationHelper.migratePreferenceString(oldPreferences, destination, SETTING_ACCESS_POINT_ID, "");

				SharedPreferenceMigrationHelper.migratePreferenceBoolean(oldPreferences, destination, SETTING_IS_NEW_USER, true);
				SharedPreferenceMigrationHelper.migratePreferenceBoolean(oldPreferences, destination, SETTING_DELIVERY_AVAILABLE, false);
				SharedPreferenceMigrationHelper.migratePreferenceBoolean(oldPreferences, destination, SETTING_HAS_PREVIOUSLY_CHECKED_IN, false);
				SharedPreferenceMigrationHelper.migratePreferenceBoolean(oldPreferences, destination, SETTING_HAS_SEEN_PAYMENT_OPTIONS, false);
				SharedPreferenceMigrationHelper.migratePreferenceBoolean(oldPreferences, destination, SETTING_HAS_EBT_PAYMENT, false);
				SharedPreferenceMigrationHelper.migratePreferenceBoolean(oldPreferences, destination, SETTING_LOCATION_PERMISSION_DENIED, false);
				SharedPreferenceMigrationHelper.migratePreferenceBoolean(oldPreferences, destination, SETTING_STORE_SUPPORTS_DELIVERY, false);
				SharedPreferenceMigrationHelper.migratePreferenceString(oldPreferences, destination, SETTINGS_DELIVERY_BADGE_SEEN_CONFIG, "{}");
				SharedPreferenceMigrationHelper.migratePreferenceBoolean(oldPreferences, destination, SETTINGS_PENDING_MEMBERSHIP_REDIRECT, false);
				SharedPreferenceMigrationHelper.migratePreferenceBoolean(oldPreferences, destination, SETTINGS_IS_EBT_CUSTOMER, false);

				SharedPreferenceMigrationHelper.migratePreferenceInt(oldPreferences, destination, SETTING_LATEST_DISMISSED_VERSION, -1);

				SharedPreferenceMigrationHelper.migratePreferenceLong(oldPreferences, destination, SETTING_LATEST_DISMISSED_DATE, 0L);

				// The destination is applied before the source is cleared, so the copied values
				// are queued first. After the clear, a later call finds no customer id and skips
				// the copy.
				destination.apply();
				oldPreferences.edit().clear().apply();
			}
		}
	}

}
