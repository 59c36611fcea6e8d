/*
 * Keeps app-wide preferences in the unencrypted "app_settings" store through the put and get
 * helpers inherited from Settings. The constructor creates a random UUID fingerprint when none is
 * stored, so it stays the same across later instances. Showcase flags, click times and click
 * counts use keys built from a ShowCase constant name, an optional caller key and a suffix.
 * Express support is cached as fulfillment type names tied to one store id and an expiry one day
 * after writing. getExpressStatus reads that cache back and, on a hit, also fills the static set
 * that ExpressStatus.getSupportedTypes returns.
 */
package com.miroro.grocery.util.settings;

import android.content.Context;

import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.miroro.grocery.schema.model.FulfillmentType;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import lanletra.electrode.util.logging.ELog;

public class AppSettings extends Settings {

    private static final String SETTING_GCM_REGISTRATION_TOKEN = "gcm_registration_token";
    private static final String SETTING_GCM_REGISTRATION_TOKEN_SENT = "gcm_registration_token_sent";
    private static final String SETTING_DEVICE_FINGERPRINT = "device_fingerprint";
    private static final String SETTING_FORCE_RECAPTCHA = "force_recaptcha";
    private static final String SETTING_FIRST_LAUNCH_TS = "SETTING_FIRST_LAUNCH_TS";
    private static final String SETTING_SESSION_START_TS = "SETTING_SESSION_START_TS";
    private static final String SETTING_EXPRESS_SUPPORTED_TYPES = "SETTING_EXPRESS_SUPPORTED_TYPES";
    private static final String SETTING_EXPRESS_STATUS_STORE_ID = "SETTING_EXPRESS_STATUS_STORE_ID";
    private static final String SETTING_EXPRESS_STATUS_EOL = "SETTING_EXPRESS_STATUS_EOL";
    private static final String SETTING_MEMBERSHIP_RENEW_STATE = "setting_membership_renew_state";
    private static final String SETTING_INSTALLATION_DATE = "SETTING_INSTALLATION_DATE";
    private static final String SETTING_COLD_STARTS ="SETTING_COLD_STARTS";
    private static final String SETTING_V3_ACCOUNT = "SETTING_V3_ACCOUNT";

    /**
     * One day in milliseconds, 86,400,000; setSupportedExpressOptions adds it to the current time
     * to get the cache expiry.
     */
    private static final long EXPRESS_STATUS_TTL = TimeUnit.DAYS.toMillis(1);
    private static final String SETTING_SHOULD_SHOW_AMEND_COACH = "setting_has_seen_amend_coach";
    private static final String SETTINGS_FAVORITES_STALE = "SETTINGS_FAVORITES_STALE";


    /**
     * Constant names are used directly as preference keys, so renaming a constant makes its stored
     * flags unreachable.
     */
    public enum ShowCase {
        ONBOARDING,

        //Grocery
        REVIEW_ORDER_SUBSTITUTION,
        HOMESCREEN_CHANGE_FULFILLMENT,
        HOMESCREEN_CONFIRM_FULFILLMENT,
        HOMESCREEN_AMEND,
        STOCKUP_PAGE,

        HOMESCREEN_TIP_FULFILLED,
        HOMESCREEN_TIP_DEFERRED,
        TIPPING_COMPLETED,

        //Homescreen dialogs
        PAYMENT_FAILED_AUTH_ERROR,
        HOMESCREEN_FAILED_AUTH_ERROR,
    }

    public enum ExpressStatus {
        SUPPORTED, UNSUPPORTED, UNKNOWN;
        /**
         * Shared static state that starts empty and is replaced only when getExpressStatus finds a
         * valid cache entry.
         */
        private static Set<FulfillmentType> sSupportedTypes = new HashSet<>();

        private static void setSupportedTypes(Set<FulfillmentType> supportedTypes) { sSupportedTypes = supportedTypes; }

        public static Set<FulfillmentType> getSupportedTypes() { return sSupportedTypes; }
    }

    public AppSettings(Context context) {
        super(context, "app_settings");
        //Lazy device fingerprint calculation
        String deviceFingerprint = getDeviceFingerprint();
        // The UUID is written only when no fingerprint exists, so a fingerprint already stored is
        // never replaced.
        if (deviceFingerprint == null) {
            putString(
                    SETTING_DEVICE_FINGERPRINT,
                    UUID.randomUUID().toString());
        }
    }

    public void setGcmRegistrationTokenSent(boolean sent) {
        ELog.d(this, "setGcmRegistrationTokenSent(" + sent + ")");
        putBoolean(SETTING_GCM_REGISTRATION_TOKEN_SENT, sent);
    }

    public boolean isGcmRegistrationTokenSent() {
        return getBoolean(SETTING_GCM_REGISTRATION_TOKEN_SENT);
    }

    public void setGcmRegistrationToken(String token) {
        ELog.d(this, "setGcmRegistrationToken(" + (token == null ? "null" : "<redacted>") + ")");
        putString(SETTING_GCM_REGISTRATION_TOKEN, token);
    }

    @SuppressWarnings("unused")
    public String getGcmRegistrationToken() {
        return getString(SETTING_GCM_REGISTRATION_TOKEN);
    }

    /**
     * Reports to the Settings base that this store is not encrypted.
     */
    @Override
    protected boolean isPreferencesEncrypted() {
        return false;
    }

    public String getDeviceFingerprint() { return getString(SETTING_DEVICE_FINGERPRINT); }

    public void setForceRecaptcha(boolean force) {
        putBoolean(SETTING_FORCE_RECAPTCHA, force);
    }

    public boolean getForceRecaptcha() {
        return getBoolean(SETTING_FORCE_RECAPTCHA);
    }


    public void setShouldShowAmendCoach(boolean shouldShow) {
        putBoolean(SETTING_SHOULD_SHOW_AMEND_COACH, shouldShow);
    }


    public boolean shouldShowAmendCoach() {
        return getBoolean(SETTING_SHOULD_SHOW_AMEND_COACH);
    }

    public void setMembershipRenewState(String state){
        putString(SETTING_MEMBERSHIP_RENEW_STATE ,state);
    }

    public String getMembershipRenewState(){
        return getString(SETTING_MEMBERSHIP_RENEW_STATE);
    }

    public boolean hasSeen(ShowCase showCase) {
        return getBoolean(showCase.name(), false);
    }

    public void setHasSeen(ShowCase showCase, boolean hasSeen) {
        putBoolean(showCase.name(), hasSeen);
    }

    /**
     * Keys look like "HOMESCREEN_AMEND-42" for key "42". They are separate from the plain flag
     * under "HOMESCREEN_AMEND".
     */
    public boolean hasSeen(ShowCase showCase, String key) {
        return getBoolean(showCase.name() + "-" + key, false);
    }

    public void setHasSeen(ShowCase showCase, String key, boolean hasSeen) {
        putBoolean(showCase.name() + "-" + key, hasSeen);
    }

    /**
     * Sets the same flag that hasSeen(showCase, key) reads, stores the time under the "-At" suffix
     * and increments the count under "-Times". The first call stores 1 and the second stores 2.
     */
    public void setHasBeenClickedAt(ShowCase showCase, String key, long time){
        putBoolean(showCase.name() + "-" + key, true);
        putLong(showCase.name() + "-" + key + "-At", time);
        int times = getInt(showCase.name() + "-" + key + "-Times", 0);
        putInt(showCase.name() + "-" + key + "-Times", ++times);
    }

    public int getClickNumber(ShowCase showCase, String key){
        return getInt(showCase.name() + "-" + key + "-Times", 0);
    }

    public long getClickTime(ShowCase showCase, String key){
        return getLong(showCase.name() + "-" + key + "-At", 0);
    }



    /**
     * Replaces the whole cached set. An empty iterable stores an empty set, which getExpressStatus
     * later reports as UNSUPPORTED. A write at 1,000 ms stores an expiry of 86,401,000 ms.
     */
    public void setSupportedExpressOptions(String storeId, Iterable<FulfillmentType> types) {
        putStringSet(SETTING_EXPRESS_SUPPORTED_TYPES,
                Sets.newHashSet(Iterables.transform(types, FulfillmentType::name)));
        putString(SETTING_EXPRESS_STATUS_STORE_ID, storeId);
        putLong(SETTING_EXPRESS_STATUS_EOL, System.currentTimeMillis() + EXPRESS_STATUS_TTL);
    }


    /**
     * Writes only while the session start timestamp is still 0, so it must run before
     * setSessionStartTimeStamp to record anything. The value is in seconds, not milliseconds.
     */
    public void setFirstLaunchTimeStamp() {
        if (getSessionStartTimeStamp() == 0) {
            putLong(SETTING_FIRST_LAUNCH_TS, System.currentTimeMillis() / 1000);
        }
    }

    /**
     * Reads, increments and writes back the count; it is 0 when nothing is stored, so the first
     * call stores 1.
     */
    public void setColdStartCounter() {
        int starts = getInt(SETTING_COLD_STARTS, 0);
        putInt(SETTING_COLD_STARTS, ++starts);
    }

    public void setSessionStartTimeStamp() {
        putLong(SETTING_SESSION_START_TS, System.currentTimeMillis() / 1000);
    }

    /**
     * Stores the value exactly as given, unlike the timestamps above, which are converted to
     * seconds.
     */
    public void setFirstInstallationDate(long timeStamp){
        putLong(SETTING_INSTALLATION_DATE, timeStamp);
    }

    public int getColdStartCounter(){
        return getInt(SETTING_COLD_STARTS, 0);
    }


    public long getFirstLaunchTimeStamp() {
        return getLong(SETTING_FIRST_LAUNCH_TS, 0);
    }


    public long getInstallationDate(){
        return getLong(SETTING_INSTALLATION_DATE, 0);
    }

    public long getSessionStartTimeStamp() {
        return getLong(SETTING_SESSION_START_TS, 0);
    }

    public void setSettingsFavoritesStale(boolean isFavoritesStale){ putBoolean(SETTINGS_FAVORITES_STALE, isFavoritesStale); }

    public boolean getSettingsFavoritesStale(){ return getBoolean(SETTINGS_FAVORITES_STALE); }

    /**
     * A cache hit needs three things: the same store id, a stored set of types, and an expiry
     * still in the future. currentStoreId must not be null because equals is called on it.
     */
    public ExpressStatus getExpressStatus(String currentStoreId) {
        Set<String> types;
        // Milliseconds left before expiry. If no expiry was ever written, this is 0 minus the
        // current time, which is negative and gives UNKNOWN. For example, an expiry of 86,401,000
        // read at 50,000,000 leaves 36,401,000 ms, logged as 36401s.
        long ttl = getLong(SETTING_EXPRESS_STATUS_EOL, 0) - System.currentTimeMillis();

        final boolean isCachedStoreIdMatch = currentStoreId.equals(
                getString(SETTING_EXPRESS_STATUS_STORE_ID, null));

        types = getStringSet(SETTING_EXPRESS_SUPPORTED_TYPES);
        if (isCachedStoreIdMatch) {
            ELog.d(this, "Express status ttl: " + TimeUnit.MILLISECONDS.toSeconds(ttl) + "s");
        } else {
            ELog.d(this, "Express status not cached for store: " + currentStoreId);
        }
        if (isCachedStoreIdMatch && types != null && ttl > 0) {
            // Converts the stored names back with FulfillmentType::fromString. This happens before
            // the empty check, so UNSUPPORTED leaves an empty static set.
            ExpressStatus.setSupportedTypes(Sets.newHashSet(
                    Iterables.transform(types, FulfillmentType::fromString)));
            return types.isEmpty() ? ExpressStatus.UNSUPPORTED : ExpressStatus.SUPPORTED;
        }
        return ExpressStatus.UNKNOWN;
    }

    /**
     * Also returns true when no store id has been cached, because the stored value is then null.
     */
    public boolean isStoreChanged(String currentStoreId) {
        return !currentStoreId.equals(
                getString(SETTING_EXPRESS_STATUS_STORE_ID, null));
    }

}
