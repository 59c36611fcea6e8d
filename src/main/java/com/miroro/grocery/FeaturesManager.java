/*
 * Resolves the on/off state and the configuration values of the app's named features from three
 * sources: per-feature overrides kept in a preferences store, the remote feature map held in
 * mRemoteFeatureConfigs, and each enum constant's built-in default. create() builds the manager,
 * and init() seeds the remote map from the JSON saved last time and subscribes to the "features"
 * property of AppConfigManager. Each later fetch goes through handleFeatures, which may swap the
 * in-memory map and always passes the map to a background save. The typed getters read a feature's
 * metadata map through getFeatureMetadata and fall back to constants or string resources when a
 * value is missing or has the wrong type. The inner FeatureSettings class owns all persisted
 * state: override markers, override booleans and the serialized remote map.
 */
package com.miroro.grocery;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.MapType;
import com.google.android.gms.common.util.Strings;
import com.miroro.grocery.screen.account.CustomerEngagementType;
import com.miroro.grocery.service.model.AppConfig;
import com.miroro.grocery.util.GroceryDateFormatting;
import com.miroro.grocery.util.settings.Settings;
import com.miroro.logger.WGLogger;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

import lanletra.electrode.util.logging.ELog;

/**
 * Manages the features for this app. Use {@link com.miroro.grocery.FeaturesManager.Feature} to
 * look up one of the features in this product. A feature's state comes from a local override if
 * one is set, otherwise from the remote feature config, otherwise from the feature's default.
 *
 * The last received remote config is also stored in shared preferences so it can be restored.
 */


public class FeaturesManager {

    /**
     * METADATA_ constants are keys looked up inside one feature's metadata map, not feature names.
     * DEFAULT_ constants are what the matching getter returns when that key is absent or its value
     * fails the getter's type or URL check.
     */
    protected static final String METADATA_CONTACT_US_WEB_PAGE_URL = "contactUsURL";

    protected static final String DEFAULT_CONTACT_US_WEB_PAGE_URL = "https://help.example/app/grocery";
    protected static final String DEFAULT_PRIVACY_REQUEST_URL = "";
    protected static final String DEFAULT_PRIVACY_DO_NOT_SELL_URL = "";
    /**
     * These three defaults are positional format strings, with %1$s and %2$s as placeholders. A
     * remote value returned in their place is not checked for the same placeholders.
     */
    protected static final String DEFAULT_ALMOST_CLOSED_TEXT = "Heads up! Pickup closes at %1$s. Arrive before %2$s to receive your order.";
    protected static final String DEFAULT_AFTER_CLOSED_TEXT = "Pickup closed at %1$s. To reschedule, please call Customer Service at 1-800-555-0100.";
    protected static final String DEFAULT_BEFORE_OPEN_TEXT = "Heads up! You\u2019ll be able to pick up your order when the store opens at %1$s.";

    protected static final String METADATA_PRIVACY_REQUEST_URL = "requestUrl";
    protected static final String METADATA_PRIVACY_DO_NOT_SELL_URL = "doNotSellUrl";
    private static final String METADATA_IN_HOME_VIDEO_URL = "inHomeVideoURL";
    private static final String DEFAULT_IN_HOME_VIDEO_URL = "https://inhome.example/:order_id";
    private static final String METADATA_IN_HOME_APP_URL = "inHomeAppURL";
    private static final String DEFAULT_IN_HOME_APP_URL = "https://inhome.example/app";
    private static final String METADATA_IN_HOME_LIVE_URL = "inHomeLiveURL";
    private static final String DEFAULT_IN_HOME_LIVE_URL = "https://inhome.example/:order_id";
    private static final String METADATA_MAX_AMEND_COUNT = "maxAmendCount";
    private static final String METADATA_DRIVE_TIPPING_HOME_SECTION_LATER_BUTTON_ENABLED = "laterButtonEnabled";

    private static final String METADATA_DRIVE_TIPPING_HOME_SECTION_INVISIBLE_DAYS_AFTER_LATER_CLICK = "invisibleDaysAfterLaterClick";
    private static final String METADATA_DRIVE_TIPPING_HOME_SECTION_MAX_COUNT_OF_LATER_CLICK = "maxCountOfLaterClick";
    private static final String METADATA_DRIVER_TIPPING_HOME_SECTION_MAX_DAYS_AFTER_DELIVERY = "maxDaysAfterDelivery";
    private static final String METADATA_ORDER_LIVE_TRACKER_FREQUENCY = "frequency";
    private static final String METADATA_PICKUP_BANNER_MESSAGE = "pickupBannerMessage";
    private static final String METADATA_BOOKSLOT_MESSAGE = "bookSlotMessage";
    private static final String METADATA_DARK_STORE_IDS = "darkStoresIds";
    private static final String METADATA_ONEAPP_VERSION = "oneAppVersion";
    private static final String DEFAULT_ONEAPP_VERSION = "20020100";
    private static final String METADATA_ALL_IN_DONATIONS_REVIEW_ORDER_MESSAGE = "reviewOrderMessage";
    private static final String METADATA_ALL_IN_DONATIONS_DISCLAIMER_TITLE = "disclaimerTitle";
    private static final String METADATA_ALL_IN_DONATIONS_DISCLAIMER_MESSAGE = "disclaimerMessage";
    private static final String METADATA_HOMEPAGE_LIMITED_SLOTS_AVAILABILITY_MESSAGE = "homepageLimitedSlotsAvailabilityMessage";
    private static final String DEFAULT_HOMEPAGE_LIMITED_SLOTS_AVAILABILITY_MESSAGE = "";
    private static final String METADATA_NUDGE_MESSAGE_NURSERY = "nursery";
    private static final String METADATA_NUDGE_MESSAGE_ENGAGED_OR_SUPER_ENGAGED = "engagedOrSuperEngaged";
    private static final String METADATA_NUDGE_MESSAGE_OTHERS = "others";
    private static final String METADATA_NUDGE_MESSAGE_SEE_DETAILS_URL = "seeDetailsUrl";
    private static final String METADATA_NUMBER_OF_DAYS = "numberOfDays";

    /**
     * Integer fallbacks for the metadata getters below. Each one is returned only when the remote
     * value is not an Integer.
     */
    private static final int DEFAULT_LOT_FREQUENCY = 120000;
    private static final int DEFAULT_MAX_AMEND_BOOKSLOT_COUNT = 1;
    private static final int DEFAULT_DRIVER_TIPPING_HOME_SECTION_MAX_COUNT_OF_LATER_CLICK = 3;
    private static final int DEFAULT_DRIVER_TIPPING_HOME_SECTION_INVISIBLE_DAYS_AFTER_LATER_CLICK = 1;
    private static final boolean DEFAULT_DRIVER_TIPPING_HOME_SECTION_LATER_BUTTON_ENABLED = true;
    private static final int DEFAULT_DRIVER_TIPPING_HOME_SECTION_MAX_DAYS_AFTER_DELIVERY = 14;

    /**
     * Each constant's name is also its key in the remote feature map and in the override
     * preferences, so renaming a constant breaks the link to stored and remote entries. The
     * constructor argument is the fallback used when there is neither an override nor a remote
     * entry. CONTACTLESS_DELIVERY_OPT_IN is the only constant that defaults to true.
     */
    public enum Feature {
        AMEND_BOOKSLOT(false),
        CBB_MODAL(false),
        DRIVER_TIP(false),
        DRIVER_TIPPING_HOME_SECTION(false),
        EBT_SNAP(false),
        MEMBERSHIP_SNAP_SUPPORT(false),
        ORDER_LIVE_TRACKER(false),
        PAY_AT_PICKUP_PROMOS(false),
        PICKUP_BANNER_MESSAGE(false),
        ACCEPT_REJECT_SUBS(false),
        ALL_IN_DONATIONS(false),
        AMEND_DIRECT_ACCESS(false),
        AMEND_NET_NEW_EDUCATION_BANNER(false),
        AMEND_NET_NEW_REVIEW_ORDER_DETAILS(false),
        AT_RISK_SLOTS(false),
        AT_RISK_SLOTS_DYNAMIC_LIST(false),
        BOOKSLOT_DU_MEMBER_BANNER(false),
        BOOKSLOT_LEARN_MORE(false),
        BOOKSLOT_SETTINGS(false),
        CAPITAL_ONE_BACK_BOOK(false),
        CAPITAL_ONE_FRONT_BOOK(false),
        CAPITAL_ONE_PLUS(false),
        CONTACT_US_WEB_PAGE(false),
        CONTEXTUAL_CHECKIN(false),
        CONTACTLESS_DELIVERY(false),
        CONTACTLESS_DELIVERY_OPT_IN(true),
        COVID_ORDER_REVIEW_SUBS_MESSAGING(false),
        COVID_ORDER_DETAIL_SUBS_MESSAGING(false),
        COVID_ORDER_DETAIL_CTA_MESSAGING(false),
        ALCOHOLIDMESSAGING_UPDATED(false),
        DEEP_LINK_CART_UPDATE(false),
        DEMAND_BADGING(false),
        DU_MEMBER_MESSAGE(false),
        DYNAMIC_SLOTS_MESSAGE(false),
        ELEVATE_SSR_ORDER_DETAILS(false),
        ELEVATE_SSR_CONTACT_US(false),
        FREQUENT_PURCHASES_DEPARTMENT(false),
        FREQUENT_PURCHASES_NO_AATC(false),
        HOMEPAGE_INFORMATIVE_CALLOUT(false),
        HOMEPAGE_LIMITED_SLOTS_AVAILABILITY(false),
        IN_HOME_APP_URL(false),
        IN_HOME_DELIVERY(false),
        IN_HOME_DELIVERY_BANNER(false),
        IN_HOME_LIVE_URL(false),
        IN_HOME_VIDEO_URL(false),
        LEAK_CANARY(false),
        LIMIT_MAX_QTY(false),
        MERGED_ALCOHOL_RESTRICTED_SLOTS(false),
        ONEAPP_COUNTDOWN(false),
        ONEAPP_FORCED_UPGRADE(false),
        ONEAPP_GM_APP_NOT_DOWNLOADED(false),
        ONEAPP_HP_BANNER(false),
        ONEAPP_NUDGE(false),
        ONEAPP_ORDER_CONFIRMATION_BANNER(false),
        ONEAPP_ORDER_REVIEW_BANNER(false),
        ONEAPP_POPUP(false),
        ONE_APP_TOKEN(false),
        ONEAPP_POP_X_DAYS(false),
        PRIVACY(false),
        RN_AMENDITEMS(false),
        RN_BOOKSLOT(false),
        RN_CART(false),
        RN_CONTACT_US(false),
        RN_DISCOVERY_ORDER_DETAIL(false),
        RN_DISCOVERY_THANK_YOU(false),
        RN_FAVORITES(false),
        RN_HOME_DEPARTMENTS(false),
        RN_ORDER_STATUS_SUMMARY(false),
        RN_OSS_ORDER_DETAILS(false),
        RN_OSS_THANK_YOU(false),
        RN_SEARCH(false),
        RN_REVIEW_ORDER(false),
        RN_STOCKUP(false),
        SEARCH_COMPLIMENTARY_ITEMS(false),
        SEARCH_ON_HOMEPAGE(false),
        SLOT_ABUSE_CART_ITEMS_CHECK(false),
        SLOT_ABUSE_FLOW(false),
        STACKED_RECALL(false),
        THANKYOU_PURCHASE_CONTRACT_DATA(false),
        MIN_CHECK_IN_ADS_VERSION(false),
        MIN_ORDER_CVV_ENCRYPT(false),
        MIN_ORDER_CVV_ENCRYPT_HARD_FAIL(false),
        SYNCHRONY_ENABLE_PHASE(false),
        V4_PRODUCTS_SEARCH_BROWSE(false),
        VISUAL_GUIDED_NAV(false),
        SUGGEST_SMART_SUBS(false),
        WALMART_PLUS(false);

        private final boolean mEnabled;

        Feature(boolean state) {
            mEnabled = state;
        }

        public boolean isEnabled() {
            return mEnabled;
        }
    }

    /**
     * Starts as an immutable empty map and is only ever replaced as a whole, never changed in
     * place. Until init() or a fetch replaces it, every flag resolves to its override or its enum
     * default, and every metadata getter returns its fallback.
     */
    protected Map<String, AppConfig.FeatureConfig> mRemoteFeatureConfigs = Collections.emptyMap();

    private final FeatureSettings mFeatureSettings;
    private final AppConfigManager mAppConfigManager;
    private final ObjectMapper mObjectMapper;
    /**
     * Set only by setAutomationFeatures and not read anywhere in this class.
     */
    private ArrayList<String> automationEnabledFeatures;
    private ArrayList<String> automationDisabledFeatures;

    /**
     * Package-private. Outside code builds instances through create(), which also runs init(). An
     * instance made without init() never loads stored configs and never listens for fetches.
     */
    FeaturesManager(Context context, AppConfigManager appConfig, ObjectMapper jsonObjectMapper) {
        mAppConfigManager = appConfig;
        mFeatureSettings = new FeatureSettings(context);
        mObjectMapper = jsonObjectMapper;
    }

    public static FeaturesManager create(Context context, AppConfigManager appConfig, ObjectMapper jsonObjectMapper) {
        return new FeaturesManager(context, appConfig, jsonObjectMapper).init();
    }

    /**
     * Loading the persisted map before subscribing means flags resolve from the last saved config
     * until a new fetch arrives. With nothing stored, the "{}" default parses to an empty map.
     */
    public FeaturesManager init() {
        mRemoteFeatureConfigs = mFeatureSettings.getStringFeatureConfigMap();
        mFeatureSettings.listenForConfigFetchCompletion();
        return this;
    }

    /**
     * Replaces the in-memory map without persisting it. The next fetch delivered to
     * handleFeatures, or a call to restoreLastStoredFeatureSettings, can replace it again.
     */
    public void addFeatureDataToRemoteConfigForTesting(Map<String, AppConfig.FeatureConfig> remoteFeatureConfigs) {
        mRemoteFeatureConfigs = remoteFeatureConfigs;
    }

    /**
     * Loads the last stored remote feature config from Shared Preferences.
     **/
    public void restoreLastStoredFeatureSettings() {
        // If a stored JSON string exists but fails to parse, the in-memory map becomes empty. If
        // no string is stored, the current map is kept unchanged.
        ELog.i(this, "entering restoreLastStoredFeatureSettings");
        mFeatureSettings.reloadRemoteFeaturesFromSharedPref();
    }


    /**
     * The order of precedence is override, then remote entry, then enum default. For example, with
     * an override of false and a remote entry of true, the result is false. With no override and
     * no remote key, AT_RISK_SLOTS returns its default of false. Overrides affect only this check;
     * the metadata getters always read the remote map.
     */
    public boolean isFeatureEnabled(Feature feature) {
        if (mFeatureSettings.isOverridden(feature)) {
            ELog.i(this, feature.name() + " is overridden");
            return mFeatureSettings.isEnabled(feature);
        } else if (mRemoteFeatureConfigs.containsKey(feature.name())) {
            return mRemoteFeatureConfigs.get(feature.name()).isEnabled();
        } else {
            ELog.i(this, feature.name() + " is not in Remote Feature Configs");
            return feature.isEnabled();
        }
    }

    public void overrideFeature(Feature feature, boolean enable) {
        mFeatureSettings.override(feature, enable);
    }

    /**
     * The remote message is used only when the flag is on and the store id is in the dark-store
     * list. If the flag is on but the store is not listed, the method still returns
     * home_pickup_free. If the store is listed but the remote message is missing or empty, it
     * returns home_pickup_not_free.
     */
    public String getPickupHomeText(Context context, String selectedStoreId) {
        if (isFeatureEnabled(Feature.PICKUP_BANNER_MESSAGE) && getDarkStoreIds().contains(selectedStoreId)) {
            Object metaData = getFeatureMetadata(Feature.PICKUP_BANNER_MESSAGE.name(), METADATA_PICKUP_BANNER_MESSAGE, mRemoteFeatureConfigs);
            if (metaData instanceof String && !((String) metaData).isEmpty()) {
                return (String) metaData;
            }
            return context.getString(com.miroro.grocery.impl.R.string.home_pickup_not_free);
        }
        return context.getString(com.miroro.grocery.impl.R.string.home_pickup_free);
    }

    /**
     * With the flag on, the "text" metadata wins when it is a non-empty String; otherwise the
     * COVID-specific resource is used. With the flag off, the method always returns the plain
     * resource.
     */
    public String getCovidOrderReviewSubMessageText(Context context) {
        if (isFeatureEnabled(Feature.COVID_ORDER_REVIEW_SUBS_MESSAGING)) {
            Object metaData = getFeatureMetadata(Feature.COVID_ORDER_REVIEW_SUBS_MESSAGING.name(), "text",mRemoteFeatureConfigs);
            if (metaData instanceof String && !((String) metaData).isEmpty()) {
                return (String) metaData;
            }
            return context.getString(com.miroro.grocery.impl.R.string.covid_substitutable_select_all_desc);
        } else {
            return context.getString(com.miroro.grocery.impl.R.string.substitutable_select_all_desc);
        }
    }

    /**
     * The gate is ONEAPP_ORDER_REVIEW_BANNER, but the version is read from the ONEAPP_NUDGE
     * entry's metadata. If either step yields nothing, DEFAULT_ONEAPP_VERSION is returned.
     */
    public String getOneAppVersionFromMetaData() {
        if (isFeatureEnabled(Feature.ONEAPP_ORDER_REVIEW_BANNER)) {
            Object metaData = getFeatureMetadata(Feature.ONEAPP_NUDGE.name(), METADATA_ONEAPP_VERSION, mRemoteFeatureConfigs);
            if (metaData instanceof String && !((String) metaData).isEmpty()) {
                return (String) metaData;
            }
        }

        return DEFAULT_ONEAPP_VERSION;
    }

    /**
     * True if the forced-upgrade flag is on, or if the countdown flag is on and today is on or
     * after the cutoff date. The countdown flag is also checked again inside
     * getOneAppReviewOrderWithCountDownDate.
     */
    public boolean isForceNudgeActive() {
        return isFeatureEnabled(FeaturesManager.Feature.ONEAPP_FORCED_UPGRADE) || (isFeatureEnabled(FeaturesManager.Feature.ONEAPP_COUNTDOWN) && isCurrentDateAfterCountDownDate());
    }

    /**
     * The metadata key is chosen from the customer's engagement segment and read from the
     * ONEAPP_NUDGE entry. For example, NURSERY reads "nursery", and any segment without its own
     * case reads "others". A missing or empty text falls back to the string resource.
     */
    public String getOneAppReviewOrderText(Context context, CustomerEngagementType customerEngagementType) {
        if (isFeatureEnabled(Feature.ONEAPP_ORDER_REVIEW_BANNER)) {
            String nudgeMessageKey = getMetaDataKeyForCustomerEngagementType(customerEngagementType);
            Object metaData = getFeatureMetadata(Feature.ONEAPP_NUDGE.name(), nudgeMessageKey, mRemoteFeatureConfigs);

            if (metaData instanceof String && !((String) metaData).isEmpty()) {
                return (String) metaData;
            }
        }
        return context.getString(com.miroro.grocery.impl.R.string.oneapp_default_review_order_message);
    }

    /**
     * Despite the "numberOfDays" key, the value is handed to isCurrentDateAfterCountDownDate,
     * which parses it as a date. It returns an empty string when the flag is off or the value is
     * absent, empty or not a String.
     */
    public String getOneAppReviewOrderWithCountDownDate() {
        if (isFeatureEnabled(Feature.ONEAPP_COUNTDOWN)) {
            Object metaData = getFeatureMetadata(Feature.ONEAPP_COUNTDOWN.name(), METADATA_NUMBER_OF_DAYS, mRemoteFeatureConfigs);

            if (metaData instanceof String && !((String) metaData).isEmpty()) {
                return (String) metaData;
            }
        }
        return "";
    }

    /**
     * An empty cutoff string means no countdown, so the result is false. Otherwise the comparison
     * is inclusive: the cutoff day itself already counts as reached. The parsing rules are those
     * of GroceryDateFormatting.formatToLocalDate.
     */
    public boolean isCurrentDateAfterCountDownDate() {

        String cutOffDateString = getOneAppReviewOrderWithCountDownDate();

        if (!cutOffDateString.isEmpty()) {
            LocalDate cutOffDate = GroceryDateFormatting.formatToLocalDate(cutOffDateString);
            LocalDate currentDate = LocalDate.now();
            return currentDate.isEqual(cutOffDate) || currentDate.isAfter(cutOffDate);
        } else {
            return false;
        }

    }

    /**
     * Returns null, not an empty string, when the banner flag is off or the URL is missing, so
     * callers must check for null before using it.
     */
    public String getOneAppReviewOrderSeeDetailsLink(Context context) {
        if (isFeatureEnabled(Feature.ONEAPP_ORDER_REVIEW_BANNER)) {
            Object metaData = getFeatureMetadata(Feature.ONEAPP_NUDGE.name(), METADATA_NUDGE_MESSAGE_SEE_DETAILS_URL, mRemoteFeatureConfigs);

            if (metaData instanceof String && !((String) metaData).isEmpty()) {
                return (String) metaData;
            }
        }
        return null;
    }

    /**
     * The switch maps NURSERY and ENGAGED_OR_SUPER_ENGAGED to their own keys and sends every other
     * segment to the "others" key.
     */
    private String getMetaDataKeyForCustomerEngagementType(CustomerEngagementType customerSegment) {
        String nudgeMessageKey;
        switch (customerSegment) {
            case NURSERY:
                nudgeMessageKey = METADATA_NUDGE_MESSAGE_NURSERY;
                break;
            case ENGAGED_OR_SUPER_ENGAGED:
                nudgeMessageKey = METADATA_NUDGE_MESSAGE_ENGAGED_OR_SUPER_ENGAGED;
                break;
            default:
                nudgeMessageKey = METADATA_NUDGE_MESSAGE_OTHERS;
        }
        return nudgeMessageKey;
    }

    /**
     * Shares the PICKUP_BANNER_MESSAGE entry with the pickup banner and the dark-store list.
     * Unlike getPickupHomeText, it does not depend on the selected store. It returns "" when there
     * is nothing to show.
     */
    public String getBookSlotText() {
        if (isFeatureEnabled(Feature.PICKUP_BANNER_MESSAGE)) {
            Object metaData = getFeatureMetadata(Feature.PICKUP_BANNER_MESSAGE.name(), METADATA_BOOKSLOT_MESSAGE, mRemoteFeatureConfigs);
            if (metaData instanceof String && !((String) metaData).isEmpty()) {
                return (String) metaData;
            }
        }

        return "";
    }

    /**
     * Null and empty ids are rejected first. This matters because an empty metadata string splits
     * into a list holding one empty element, which an empty id would otherwise match.
     */
    public boolean isDarkStore(String selectedStoreId) {
        return selectedStoreId != null && !selectedStoreId.isEmpty() && getDarkStoreIds().contains(selectedStoreId);
    }

    /**
     * The value is split on commas with no trimming. "101,102" yields "101" and "102", but "101,
     * 102" yields " 102" with a leading space, which matches only an id that has the same space.
     * The list from Arrays.asList is fixed-size, so callers cannot add to or remove from it.
     */
    List<String> getDarkStoreIds() {
        if (isFeatureEnabled(Feature.PICKUP_BANNER_MESSAGE)) {
            Object metaData = getFeatureMetadata(Feature.PICKUP_BANNER_MESSAGE.name(), METADATA_DARK_STORE_IDS, mRemoteFeatureConfigs);

            if (metaData instanceof String) {
                String storeIdList = (String) metaData;
                return Arrays.asList(storeIdList.split(","));
            }
        }
        return Collections.emptyList();
    }

    /**
     * Loops over every Feature constant and clears both the override marker and the override
     * boolean, so each flag goes back to its remote or default state.
     */
    public void clearAllOverrides() {
        mFeatureSettings.clearAllOverrides();
    }

    /**
     * The in-memory map is swapped only for a fetch that is not a retry and carries at least one
     * feature. The save call runs in every case, so a retry's map still replaces the stored JSON.
     * A later restoreLastStoredFeatureSettings or restart would then load that map, even though it
     * was not applied now.
     */
    private void handleFeatures(Map<String, AppConfig.FeatureConfig> features) {
        ELog.d(this, "handleFeatures called. Features: " + features.toString());

        if (!mAppConfigManager.wasLastFetchFromRetry() && !features.isEmpty()) {
            ELog.i(this, "Updating the remote feature config map received");
            mRemoteFeatureConfigs = features;
        } else {
            ELog.i(this, "Will not use the remote feature config map received since it was received " +
                    "as part of a retry.");
        }
        mFeatureSettings.setRemoteFeaturesAsync(features);
    }


    /**
     * Not gated on AMEND_BOOKSLOT being enabled. Only an Integer value is accepted, so a Long, a
     * Double or a String such as "2" logs an error and yields the default of 1. The integer and
     * boolean getters below follow the same pattern, each with its own key and fallback.
     */
    public int getMaxAmendCount() {
        Object metaData = getFeatureMetadata(Feature.AMEND_BOOKSLOT.name(), METADATA_MAX_AMEND_COUNT, mRemoteFeatureConfigs);

        if (metaData instanceof Integer) {
            return (int) metaData;
        }

        ELog.e(this, "Wrong type returned for integer: " + (metaData != null ? metaData.getClass().getName() : "null"));
        return DEFAULT_MAX_AMEND_BOOKSLOT_COUNT;
    }

    /**
     * Returns DEFAULT_LOT_FREQUENCY when the ORDER_LIVE_TRACKER entry, its metadata or the
     * "frequency" key is missing, or when the value is not an Integer.
     */
    public int getLiveOrderTrackerFrequency() {
        Object metaData = getFeatureMetadata(Feature.ORDER_LIVE_TRACKER.name(), METADATA_ORDER_LIVE_TRACKER_FREQUENCY, mRemoteFeatureConfigs);

        if (metaData instanceof Integer) {
            return (int) metaData;
        }

        ELog.e(this, "Wrong type returned for integer: " + (metaData != null ? metaData.getClass().getName() : "null"));
        return DEFAULT_LOT_FREQUENCY;
    }

    public int getDriverTippingHomeSectionMaxDateAfterDelivery() {
        Object metaData = getFeatureMetadata(Feature.DRIVER_TIPPING_HOME_SECTION.name(), METADATA_DRIVER_TIPPING_HOME_SECTION_MAX_DAYS_AFTER_DELIVERY, mRemoteFeatureConfigs);

        if (metaData instanceof Integer) {
            return (int) metaData;
        }

        ELog.e(this, "Wrong type returned for integer: " + (metaData != null ? metaData.getClass().getName() : "null"));
        return DEFAULT_DRIVER_TIPPING_HOME_SECTION_MAX_DAYS_AFTER_DELIVERY;
    }

    /**
     * Any String is accepted here, including an empty one, with no URL check. The fallback is used
     * only when the value is absent or not a String. The other in-home URL getters below work the
     * same way.
     */
    public String getInHomeLiveURL() {
        Object metaData = getFeatureMetadata(Feature.IN_HOME_LIVE_URL.name(), METADATA_IN_HOME_LIVE_URL, mRemoteFeatureConfigs);

        if (metaData instanceof String) {
            return (String) metaData;
        }

        ELog.e(this, "Wrong type returned for string: " + (metaData != null ? metaData.getClass().getName() : "null"));
        return DEFAULT_IN_HOME_LIVE_URL;
    }

    public int getDriverTippingInvisibleDaysAfterLaterClick() {
        Object metaData = getFeatureMetadata(Feature.DRIVER_TIPPING_HOME_SECTION.name(), METADATA_DRIVE_TIPPING_HOME_SECTION_INVISIBLE_DAYS_AFTER_LATER_CLICK, mRemoteFeatureConfigs);

        if (metaData instanceof Integer) {
            return (int) metaData;
        }

        ELog.e(this, "Wrong type returned for integer: " + (metaData != null ? metaData.getClass().getName() : "null"));
        return DEFAULT_DRIVER_TIPPING_HOME_SECTION_INVISIBLE_DAYS_AFTER_LATER_CLICK;
    }

    public int getDriverTippingMaxCountOfLaterClick() {
        Object metaData = getFeatureMetadata(Feature.DRIVER_TIPPING_HOME_SECTION.name(), METADATA_DRIVE_TIPPING_HOME_SECTION_MAX_COUNT_OF_LATER_CLICK, mRemoteFeatureConfigs);

        if (metaData instanceof Integer) {
            return (int) metaData;
        }

        ELog.e(this, "Wrong type returned for integer: " + (metaData != null ? metaData.getClass().getName() : "null"));
        return DEFAULT_DRIVER_TIPPING_HOME_SECTION_MAX_COUNT_OF_LATER_CLICK;
    }

    /**
     * Only a real Boolean counts. A string value such as "false" falls back to the default of
     * true.
     */
    public boolean getDriverTippingLaterButtonEnabled() {
        Object metaData = getFeatureMetadata(Feature.DRIVER_TIPPING_HOME_SECTION.name(), METADATA_DRIVE_TIPPING_HOME_SECTION_LATER_BUTTON_ENABLED, mRemoteFeatureConfigs);

        if (metaData instanceof Boolean) {
            return (boolean) metaData;
        }

        ELog.e(this, "Wrong type returned for boolean: " + (metaData != null ? metaData.getClass().getName() : "null"));
        return DEFAULT_DRIVER_TIPPING_HOME_SECTION_LATER_BUTTON_ENABLED;
    }

    public String getInHomeVideoURL() {
        Object metaData = getFeatureMetadata(Feature.IN_HOME_VIDEO_URL.name(), METADATA_IN_HOME_VIDEO_URL, mRemoteFeatureConfigs);

        if (metaData instanceof String) {
            return (String) metaData;
        }

        ELog.e(this, "Wrong type returned for string: " + (metaData != null ? metaData.getClass().getName() : "null"));
        return DEFAULT_IN_HOME_VIDEO_URL;
    }

    public String getInHomeAppURL() {
        Object metaData = getFeatureMetadata(Feature.IN_HOME_APP_URL.name(), METADATA_IN_HOME_APP_URL, mRemoteFeatureConfigs);

        if (metaData instanceof String) {
            return (String) metaData;
        }

        ELog.e(this, "Wrong type returned for string: " + (metaData != null ? metaData.getClass().getName() : "null"));
        return DEFAULT_IN_HOME_APP_URL;
    }

    public String getPrivacyDoNotSellURL() {
        Object metaData = getFeatureMetadata(FeaturesManager.Feature.PRIVACY.name(), METADATA_PRIVACY_DO_NOT_SELL_URL, mRemoteFeatureConfigs);

        if (isValidStringUrl(metaData)) {
            return (String) metaData;
        }

        ELog.i(this, "getPrivacyDoNotSellURL wrong type returned for string: " + (metaData != null ? metaData.getClass().getName() : "null"));

        return DEFAULT_PRIVACY_DO_NOT_SELL_URL;
    }

    public String getPrivacyRequestUrl() {

        Object metaData = getFeatureMetadata(FeaturesManager.Feature.PRIVACY.name(), METADATA_PRIVACY_REQUEST_URL, mRemoteFeatureConfigs);
        if (isValidStringUrl(metaData)) {
            return (String) metaData;
        }

        ELog.i(this, "getPrivacyRequestUrl wrong type returned for string: " + (metaData != null ? metaData.getClass().getName() : "null"));
        return DEFAULT_PRIVACY_REQUEST_URL;

    }

    /**
     * Metadata keys inside the CONTEXTUAL_CHECKIN entry. The three pickup-status getters read them
     * without checking whether that feature is enabled.
     */
    protected static final String BEFORE_OPEN_TEXT = "beforeOpenText";
    protected static final String AFTER_CLOSED_TEXT = "afterClosedText";

    /**
     * Returns any String found, even an empty one. The DEFAULT_ format text is used only when the
     * key is missing or its value is not a String.
     */
    public String getAccessPointPickupTimeStatusOpenSoon() {
        Object timeMessage = getFeatureMetadata(Feature.CONTEXTUAL_CHECKIN.name(), BEFORE_OPEN_TEXT, mRemoteFeatureConfigs);
        if (timeMessage instanceof String) {
            return (String) timeMessage;
        }
        ELog.e(this, "Wrong type returned for string: " + (timeMessage != null ? timeMessage.getClass().getName() : "null"));
        return DEFAULT_BEFORE_OPEN_TEXT;
    }

    public String getAccessPointPickupTimeStatusClosed() {
        Object timeMessage = getFeatureMetadata(Feature.CONTEXTUAL_CHECKIN.name(), AFTER_CLOSED_TEXT, mRemoteFeatureConfigs);
        if (timeMessage instanceof String) {
            return (String) timeMessage;
        }
        ELog.e(this, "Wrong type returned for string: " + (timeMessage != null ? timeMessage.getClass().getName() : "null"));
        return DEFAULT_AFTER_CLOSED_TEXT;

    }

    protected static final String ALMOST_CLOSED_TEXT = "almostClosedText";

    public String getAccessPointPickupTimeStatusClosingSoon() {
        Object timeMessage = getFeatureMetadata(Feature.CONTEXTUAL_CHECKIN.name(), ALMOST_CLOSED_TEXT, mRemoteFeatureConfigs);
        if (timeMessage instanceof String) {
            return (String) timeMessage;
        }
        ELog.e(this, "Wrong type returned for string: " + (timeMessage != null ? timeMessage.getClass().getName() : "null"));
        return DEFAULT_ALMOST_CLOSED_TEXT;
    }

    /**
     * Only a prefix check, not full URL parsing: "httpx" passes, and so does any https URL. The
     * caller must rule out null first, as isValidStringUrl does with its instanceof test.
     */
    protected boolean isValidUrl(String url) {
        return !url.isEmpty() && url.startsWith("http");
    }

    protected boolean isValidStringUrl(Object metaData) {
        return metaData instanceof String && isValidUrl((String) metaData);
    }

    /**
     * The value is cast to String before validation. It is trimmed only after validateUrl has
     * accepted it, so a padded but otherwise valid URL is returned without its surrounding spaces.
     */
    public String getContactUsWebPageUrl() {
        String webPageUrl = (String) getFeatureMetadata(FeaturesManager.Feature.CONTACT_US_WEB_PAGE.name(), METADATA_CONTACT_US_WEB_PAGE_URL, mRemoteFeatureConfigs);
        return validateUrl(webPageUrl) ? webPageUrl.trim() : DEFAULT_CONTACT_US_WEB_PAGE_URL;
    }

    /**
     * Null, empty and whitespace-only input are rejected first. Input that fails the Android
     * WEB_URL pattern gets a second chance: if URLUtil treats it as an http or https URL and
     * java.net.URL can construct it without throwing, it is accepted. A construction failure is
     * logged, and the method returns false.
     */
    private boolean validateUrl(String contactUsUrl) {
        if (Strings.isEmptyOrWhitespace(contactUsUrl)) {
            return false;
        }

        boolean isValidUrl = Patterns.WEB_URL.matcher(contactUsUrl).matches();
        if (!isValidUrl) {
            contactUsUrl = "" + contactUsUrl;
            if (URLUtil.isNetworkUrl(contactUsUrl)) {
                try {
                    new URL(contactUsUrl);
                    isValidUrl = true;
                } catch (Exception e) {
                    ELog.e(this, "ERROR invalid url ", e);
                }
            }
        }

        return isValidUrl;
    }


    /**
     * Returns null when the entry or the key is missing. The value is cast directly, so a
     * non-String value makes the cast throw ClassCastException. The two methods below behave the
     * same way.
     */
    public String getAllInDonationsReviewMessageText() {
        return (String) getFeatureMetadata(Feature.ALL_IN_DONATIONS.name(), METADATA_ALL_IN_DONATIONS_REVIEW_ORDER_MESSAGE, mRemoteFeatureConfigs);
    }

    public String getAllInDonationsDisclaimerTitleText() {
        return (String) getFeatureMetadata(Feature.ALL_IN_DONATIONS.name(), METADATA_ALL_IN_DONATIONS_DISCLAIMER_TITLE, mRemoteFeatureConfigs);
    }

    public String getAllInDonationsDisclaimerMessageText() {
        return (String) getFeatureMetadata(Feature.ALL_IN_DONATIONS.name(), METADATA_ALL_IN_DONATIONS_DISCLAIMER_MESSAGE, mRemoteFeatureConfigs);
    }

    /**
     * Returns null in each of these cases: the feature name is absent, its metadata map is null,
     * the key is absent, or the stored value is null. Callers cannot tell these cases apart. It
     * reads only the map passed in and never consults the overrides.
     */
    Object getFeatureMetadata(String featureString, String key, Map<String, AppConfig.FeatureConfig> features) {
        Object metaDataValue = null;
        if (features.containsKey(featureString)) {
            AppConfig.FeatureConfig remoteFeatureConfig = features.get(featureString);

            Map<String, Object> metaDataMap = remoteFeatureConfig.getMetaData();
            if (metaDataMap != null && metaDataMap.containsKey(key)) {
                metaDataValue = metaDataMap.get(key);
            }
        }

        return metaDataValue;
    }

    /**
     * Built from the persisted JSON, not from the in-memory map, so it reflects the last saved
     * fetch with any overrides applied.
     */
    public String getFeatureConfigString() {
        return mFeatureSettings.getFeatureConfig();
    }

    public void setAutomationFeatures(ArrayList<String> enabledFeatures, ArrayList<String> disabledFeatures) {
        this.automationEnabledFeatures = enabledFeatures;
        this.automationDisabledFeatures = disabledFeatures;
    }

    /**
     * True when any one of the six listed RN_ features is enabled. Other RN_ features, such as
     * RN_CONTACT_US, do not count toward this result.
     */
    public boolean isElectrodeNativeEnabled() {
        return isFeatureEnabled(Feature.RN_HOME_DEPARTMENTS) ||
                isFeatureEnabled(Feature.RN_BOOKSLOT) ||
                isFeatureEnabled(Feature.RN_SEARCH) ||
                isFeatureEnabled(Feature.RN_FAVORITES) ||
                isFeatureEnabled(Feature.RN_CART) ||
                isFeatureEnabled(Feature.RN_STOCKUP);
    }

    /**
     * Storage layout: a feature's name maps to the "OVERRIDDEN" marker, name plus ":ENABLED" maps
     * to the override boolean, and SETTING_REMOTE_FEATURES holds the remote map as JSON. An
     * override counts only while its marker string is present.
     */
    private class FeatureSettings extends Settings {

        private static final String SETTING_FEATURE_OVERRIDDEN = "OVERRIDDEN";
        private static final String FEATURE_ENABLED = ":ENABLED";
        private static final String SETTING_REMOTE_FEATURES = "SETTING_REMOTE_FEATURES";

        FeatureSettings(Context context) {
            super(context, "feature_settings");
        }

        /**
         * Serialization and the write both happen off the calling thread, so a read made right
         * after this call may still find the previous JSON. A null or empty map is never written,
         * so the last non-empty config stays stored. A serialization failure is logged and the old
         * value is kept.
         */
        void setRemoteFeaturesAsync(final Map<String, AppConfig.FeatureConfig> features) {
            //Saving feature data asynchronously to avoid blocking main thread
            new AsyncTask<Map<String, AppConfig.FeatureConfig>, Void, Void>() {
                @Override
                protected Void doInBackground(Map<String, AppConfig.FeatureConfig>... params) {
                    try {
                        if (params[0] != null && !params[0].isEmpty()) {
                            putString(SETTING_REMOTE_FEATURES, mObjectMapper.writeValueAsString(params[0]));
                        }
                    } catch (JsonProcessingException e) {
                        ELog.e(this, "Failed to serialize remote features", e);
                    }
                    return null;
                }
            }.execute(features);
        }

        /**
         * Absence is detected with a null default here, so nothing is stored means nothing
         * changes. A parse failure still produces an empty map, which then replaces the in-memory
         * one.
         */
        private void reloadRemoteFeaturesFromSharedPref() {
            String json = getString(SETTING_REMOTE_FEATURES, null);
            if (json != null) {
                mRemoteFeatureConfigs = getFeatureConfigMapFromString(json);
            }
        }

        private Map<String, AppConfig.FeatureConfig> getFeatureConfigMapFromString(String remoteFeaturesJsonString) {
            try {
                MapType type = mObjectMapper
                        .getTypeFactory()
                        .constructMapType(Map.class, String.class, AppConfig.FeatureConfig.class);

                return mObjectMapper.readValue(remoteFeaturesJsonString, type);
            } catch (IOException e) {
                WGLogger.c("Failed to deserialize feature string", e);
            }

            return Collections.emptyMap();
        }

        /**
         * Defaults to "{}", so a first run without stored data yields an empty map rather than a
         * parse error.
         */
        private Map<String, AppConfig.FeatureConfig> getStringFeatureConfigMap() {
            String json = getString(SETTING_REMOTE_FEATURES, "{}");
            return getStringFeatureConfigMap(json);
        }

        private Map<String, AppConfig.FeatureConfig> getStringFeatureConfigMap(String json) {
            try {
                MapType type = mObjectMapper
                        .getTypeFactory()
                        .constructMapType(Map.class, String.class, AppConfig.FeatureConfig.class);

                return mObjectMapper.readValue(json, type);
            } catch (IOException e) {
                WGLogger.c("Failed to deserialize remote features", e);
            }

            return Collections.emptyMap();
        }

        /**
         * Every change to "features" with a non-null value goes to handleFeatures; a null new
         * value is ignored. The old value is not used.
         */
        private void listenForConfigFetchCompletion() {
            mAppConfigManager.<Map<String, AppConfig.FeatureConfig>>addPropertyChangeListener("features", (oldValue, newValue) -> {
                ELog.d(this, "propertychangeListener fired");
                if (newValue != null) {
                    handleFeatures(newValue);
                }
            });
        }

        /**
         * Both keys are written. The marker decides whether the override applies, and the boolean
         * holds its value.
         */
        void override(Feature feature, boolean isEnabled) {
            putString(feature.name(), SETTING_FEATURE_OVERRIDDEN);
            putBoolean(feature.name() + FEATURE_ENABLED, isEnabled);
        }

        void clearAllOverrides() {

            Feature[] features = Feature.values();
            for (Feature feature : features) {
                clearOverride(feature);
            }
        }

        /**
         * Clearing both keys matters. Removing only the marker would leave a stale boolean behind,
         * and a later override would overwrite it anyway.
         */
        void clearOverride(Feature feature) {
            clear(feature.name());
            clear(feature.name() + FEATURE_ENABLED);
        }

        boolean isOverridden(Feature feature) {
            return isOverridden(feature.name());
        }

        boolean isOverridden(String featureName) {
            return SETTING_FEATURE_OVERRIDDEN.equals(getString(featureName));
        }

        /**
         * The enum default is used if the marker exists but the boolean key has gone missing.
         */
        boolean isEnabled(Feature feature) {
            return isEnabled(feature.name(), feature.isEnabled());
        }

        boolean isEnabled(String featureName, boolean defaultValue) {
            return getBoolean(featureName + FEATURE_ENABLED, defaultValue);
        }

        /**
         * The loop replaces entries only for keys that already exist, so the map is never changed
         * structurally while it is iterated. Overrides for features missing from the stored JSON
         * do not appear in the output. For example, stored RN_CART enabled=false with an override
         * of true is emitted as enabled=true, with its minAppVersion and metadata kept.
         */
        String getFeatureConfig() {
            Map<String, AppConfig.FeatureConfig> featureConfigs = mFeatureSettings.getStringFeatureConfigMap();
            if (featureConfigs == null || featureConfigs.isEmpty()) {
                return "{}";
            }

            for (Map.Entry<String, AppConfig.FeatureConfig> entry : featureConfigs.entrySet()) {
                String paramKey = entry.getKey();
                AppConfig.FeatureConfig value = entry.getValue();
                if (!mFeatureSettings.isOverridden(paramKey)) {
                    continue;
                }
                AppConfig.FeatureConfig f = new AppConfig.FeatureConfig(mFeatureSettings.isEnabled(paramKey, value.isEnabled()), value.getMinAppVersion(), value.getMetaData());
                featureConfigs.put(paramKey, f);
            }

            try {
                return mObjectMapper.writeValueAsString(featureConfigs);
            } catch (JsonProcessingException e) {
                ELog.e(this, "Failed to serialize remote features", e);
            }
            return "{}";
        }

        /**
         * Tells the Settings base that these preferences, including the serialized remote map and
         * all overrides, are stored unencrypted.
         */
        @Override
        protected boolean isPreferencesEncrypted() {
            return false;
        }
    }
}
