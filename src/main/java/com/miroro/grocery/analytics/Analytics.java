/*
 * Collects app analytics and sends every event through one AniviaTracker configured for
 * production. The constructor builds the HTTP client and sets the application, visitor and session
 * ids. It deletes an oversized local database before starting the tracker, then pushes a map of
 * device, account and session attributes to the tracker, and pushes it again whenever the expo,
 * ad_info or ad_id settings change. Page views are sent only when trackPage sees a different page
 * object or a dirty current page, using the first registered handler that claims the page or a
 * default that names it by class. Clicks, toasts, HTTP results and log lines become event
 * builders, and every tracking path ends in trackEventInternal.
 */
package com.miroro.grocery.analytics;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.facebook.react.modules.network.TLSSocketFactory;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.miroro.grocery.util.CollectionUtil;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.lanletra.anivia.AniviaConfig;
import com.lanletra.anivia.AniviaEventAsJson;
import com.lanletra.anivia.AniviaTracker;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;

import lanletra.electrode.util.logging.ELog;

public class Analytics {
    static final boolean DEBUG = false;

    private static final boolean ANIVIA_DEBUG = false;
    static final boolean FLUSH_EVENTS_IMMEDIATELY = false;

    /**
     * Handlers are searched in registration order and the first whose handles check passes wins;
     * duplicates are not filtered, and the lists shrink only through clearHandlers.
     */
    private final List<PageEventHandler> mPageEventHandlers = new ArrayList<>();
    private final List<ViewClickEventHandler> mViewClickEventHandlers = new ArrayList<>();

    private final AniviaTracker mAniviaTracker;
    private final AccountSettings mAccountSettings;
    private final AnalyticsSettings mAnalyticsSettings;
    private final AppSettings mAppSettings;

    /**
     * Refreshed in place: each refresh overwrites the same thirteen keys, and the whole map is
     * then handed to the tracker as analytics params.
     */
    private Map<String, Object> superAttributes = new HashMap<>();

    /**
     * Starts with a null page reference and a null name, so getCurrentPageName returns null and
     * the first trackPage call with any non-null page counts as a change.
     */
    private Page mCurrentPage = new Page(null, null); // No page tracked yet.

    private static final boolean TRACK_UNHANDLED_PAGES = true;
    private static final boolean TRACK_UNHANDLED_VIEW_CLICKS = true;

    /**
     * Size limit in bytes, compared with the database file length: 8388608 = 8 × 1024 × 1024.
     */
    private static final long ANIVIA_DB_FILE_THRESHOLD = 8388608L;

    /**
     * Used both as the request header to read and as the event key its value is stored under.
     */
    private static final String CORRELATION_ID_HEADER = "wg-correlation-id";

    /**
     * Null until the first page change; after that it holds the Page that was current just before
     * the latest change.
     */
    private Page mPreviousPage = null;

    /**
     * Order matters: the settings fields are assigned before anything reads them, the database
     * check runs before start(), and the attribute map is built only after the tracker exists,
     * because updateAnalyticsParams passes the tracker along.
     */
    public Analytics(Context context, AnalyticsSettings analyticsSettings, AccountSettings accountSettings, AppSettings appSettings) {
        AniviaConfig config = new AniviaConfig.Builder().environment(AniviaConfig.Environment.PROD).build();
        mAccountSettings = accountSettings;
        mAnalyticsSettings = analyticsSettings;
        mAppSettings = appSettings;
        // On any API level other than 19 the builder comes back unchanged.
        OkHttpClient.Builder httpClient = tryEnableTls12IfKitKat(new OkHttpClient.Builder());
        mAniviaTracker = new AniviaTracker(context, new OkHttpSender(httpClient.build()), config);
        mAniviaTracker.setApplicationId("wg_us");
        mAniviaTracker.setVisitorId(mAnalyticsSettings.getVisitorId());
        mAniviaTracker.setSessionId(mAnalyticsSettings.getSessionId());

        // The possible deletion happens before start(), while the message describing it is tracked
        // only after start(); an empty string means there is nothing to report.
        String message = checkAniviaDb(context);

        mAniviaTracker.start();

        if (!Strings.isNullOrEmpty(message)) {
            trackAniviaLog(message);
        }

        // No page has been tracked yet, so the section attribute is null here.
        setSupperAttributes(context);
        updateAnalyticsParams();

        // Each listener recomputes every attribute from the current settings and re-sends them
        // all, not only the property that changed; the listener arguments are ignored.
        analyticsSettings.addPropertyChangeListener("expo", (sender, args) -> setSuperAttributesAndUpdateAnalyticsParam(context));
        analyticsSettings.addPropertyChangeListener("ad_info", (sender, args) -> setSuperAttributesAndUpdateAnalyticsParam(context));
        analyticsSettings.addPropertyChangeListener("ad_id", (sender, args) -> setSuperAttributesAndUpdateAnalyticsParam(context));
    }


    /**
     * Returns an empty string unless the database file is at least the threshold size;
     * File.length() is 0 for a missing file, so a missing database is left alone. Example: a
     * 9,000,000-byte file is at least 8,388,608, so it is deleted and a message is returned, while
     * a 5,000,000-byte file yields "".
     */
    static String checkAniviaDb(Context context) {
        String s = "";
        if (context != null) {
            File file = context.getDatabasePath("aniviadb");
            if (file != null) {
                if (file.length() >= ANIVIA_DB_FILE_THRESHOLD) {
                    try {
                        context.deleteDatabase("aniviadb"); // deleting to reset growing counter.
                        s = "Anivia db has reached out the threshold: " + ANIVIA_DB_FILE_THRESHOLD + " MB";
                    } catch (Exception e) {
                        s = "Error while deleting anivia db " + e ;
                    }
                }
            }
        }

        return s;
    }

    private void setSuperAttributesAndUpdateAnalyticsParam(Context context){
        setSupperAttributes(context);
        updateAnalyticsParams();
    }

    private void setSupperAttributes(Context context){
        // Missing account settings give the literal string "null" for cid, zipCode and storeId,
        // while mAppSettings and mAnalyticsSettings are read without a check and so must be
        // non-null.
        superAttributes.put("cid", mAccountSettings != null ? mAccountSettings.getCustomerId() : "null");
        superAttributes.put("zipCode", mAccountSettings != null ? mAccountSettings.getZipCode() : "null");
        superAttributes.put("APILevel", Build.VERSION.SDK_INT);
        superAttributes.put("storeId", mAccountSettings != null ? mAccountSettings.getStoreId() : "null");
        // Captures the page name at refresh time only; setCurrentPage does not refresh this map,
        // so section changes only when one of the watched settings changes.
        superAttributes.put("section", mCurrentPage.name);
        superAttributes.put("counter", mAppSettings.getColdStartCounter());
        superAttributes.put("firstLaunchTs",mAppSettings.getFirstLaunchTimeStamp());
        superAttributes.put("instDate", mAppSettings.getInstallationDate());
        superAttributes.put("sessionStartTs", mAppSettings.getSessionStartTimeStamp());
        superAttributes.put("osVer", Build.VERSION.RELEASE);
        superAttributes.put("ua",getUserAgent(context));
        superAttributes.put("aie", mAnalyticsSettings.getAdInfo());
        superAttributes.put("advertisingId", mAnalyticsSettings.getAdId());

    }

    /**
     * Any exception from WebSettings yields an empty string, so the ua key is always set.
     */
    private String getUserAgent(Context context){
        String userAgent = "";
        try{
            userAgent = WebSettings.getDefaultUserAgent(context);
        }catch (Exception exception){

        }
        return userAgent;
    }

    private void updateAnalyticsParams(){
        // Every call sends the expo value together with the full attribute map.
        AnalyticsSettingsKt.setAnalyticsParams(mAniviaTracker, mAnalyticsSettings.getExpo(), superAttributes);
    }

    public void flushEvents() {
        if (mAniviaTracker != null) {
            mAniviaTracker.flushEvents();
        }
    }

    public String getSessionId() {
        // The session id comes from the tracker, while getVisitorId reads the settings directly.
        return mAniviaTracker.getSessionId();
    }

    public String getVisitorId() {
        return mAnalyticsSettings.getVisitorId();
    }

    public void registerPageEventHandler(PageEventHandler handler) {
        mPageEventHandlers.add(handler);
    }

    public void registerViewClickEventHandler(ViewClickEventHandler handler) {
        mViewClickEventHandlers.add(handler);
    }

    /**
     * Afterwards page lookups always fall through to the default handler and click lookups find
     * nothing.
     */
    public void clearHandlers() {
        mPageEventHandlers.clear();
        mViewClickEventHandlers.clear();
    }

    /**
     * On a change, the replaced Page becomes the previous page, a new Page with a clean dirty flag
     * becomes current, and one pageView event is built from the handler's name, section and
     * non-null contextual attributes. The previous page's object is returned whether or not a
     * change happened. It is null before any change, on the first change (the initial Page holds
     * null), or once that object has been garbage collected.
     */
    public AnalyticsPage trackPage(AnalyticsPage page) {
        // We only want to track the page if it's not the same as the current page; or if the notifyChange() was called.
        if (hasPageChanged(page)) {
            mPreviousPage = mCurrentPage;
            setCurrentPage(page);

            // The default handler is a non-null singleton, so this Optional is always present and
            // every page change emits an event.
            Optional<PageEventHandler> optionalPageEventHandler = tryGetPageEventHandler(page).or(tryGetDefaultPageEventHandler());

            if (optionalPageEventHandler.isPresent()) {
                PageEventHandler pageEventHandler = optionalPageEventHandler.get();

                AniviaEventAsJson.Builder e = new AniviaEventAsJson.Builder(event.pageView)
                        .putString(eventParam.name, pageEventHandler.getPageName(page))
                        .putString(eventParam.section, pageEventHandler.getPageSection(page));
                e.putAll(CollectionUtil.filterNullValues(pageEventHandler.getContextualAttributes(page)));

                if(pageEventHandler.trackSourcePage()){
                    // On the first change the previous page is the initial placeholder, so the
                    // source page value is null.
                    e.putString(eventParam.sourcePage, mPreviousPage.name);
                }

                trackEvent(e);
            }
        }

        return mPreviousPage == null ? null : mPreviousPage.analyticsPage.get();
    }

    /**
     * Only API 19 is modified: a TLS socket factory is installed, and connection specs are tried
     * in the order TLS 1.2-only, compatible TLS, then cleartext. If any step throws, the error is
     * logged and a fresh default builder replaces the partly configured one.
     */
    private OkHttpClient.Builder tryEnableTls12IfKitKat(OkHttpClient.Builder httpClient) {
        // enable TLS 1.2 for API 19
        if (Build.VERSION.SDK_INT == 19) {
            try {
                httpClient.sslSocketFactory(new TLSSocketFactory());

                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                httpClient.connectionSpecs(specs);
            } catch (Throwable t) {
                ELog.e(this, "Error while enabling TLS 1.2 on API level 19", t);
                httpClient = new OkHttpClient.Builder();
            }
        }

        return httpClient;
    }

    private Optional<PageEventHandler> tryGetDefaultPageEventHandler() {
        return Optional.fromNullable(DefaultPageEventHandler.get());
    }

    /**
     * Compares by reference. Because || short-circuits, the dirty flag is read and cleared only
     * when the same page is passed, so one dirty mark triggers at most one extra page view. If the
     * current page has been collected, get() returns null and any non-null page counts as changed.
     */
    private boolean hasPageChanged(AnalyticsPage page) {
        return page != mCurrentPage.analyticsPage.get() || mCurrentPage.getAndClearDirty();
    }

    /**
     * A registered handler's event is sent as built, while the fallback path also adds pageName.
     * The fallback returns null when the view has no identifier, and both trackEvent and
     * trackEventWithPageName skip a null builder.
     */
    public void trackClick(View v) {
        Optional<ViewClickEventHandler> optionalHandler = tryGetViewClickEventHandler(v);
        ViewClickEventHandler handler = optionalHandler.orNull();

        if (handler != null) {
            trackEvent(handler.createEventForViewClick(v));
        } else {
            trackEventWithPageName(DefaultViewClickEventHandler.get().createEventForViewClick(v));
        }
    }

    public void trackToast(String text) {
        // The toast text is sent under "text" together with the current page name.
        AniviaEventAsJson.Builder e = new AniviaEventAsJson.Builder("message")
                .putString("text", text);
        trackEventWithPageName(e);
    }

    public void trackAniviaLog(String message) {
        // Goes straight to trackEventInternal without page data; the constructor uses it to report
        // the database reset.
        AniviaEventAsJson.Builder e = new AniviaEventAsJson.Builder("AniviaLog")
                .putString("message", message);

        trackEventInternal(e);
    }

    public void trackHttpResponse(Response response, long responseTime) {
        // The correlation id is read from the request that produced the response and may be absent
        // from it; responseTime is stored as given, in whatever unit the caller measured.
        Request request = response.request();

        AniviaEventAsJson.Builder e = new AniviaEventAsJson.Builder("httpResponse")
                .putString("method", request.method())
                .putString("host", request.url().host())
                .putString("path", request.url().encodedPath())
                .putInt("httpStatus", response.code())
                .putLong("responseTime", responseTime)
                .putString(CORRELATION_ID_HEADER, request.header(CORRELATION_ID_HEADER));

        trackEventInternal(e);
    }

    public void trackHttpException(Request request, Exception exception) {
        // Carries the same fields as a response event except status and time, with the exception
        // object itself attached.
        AniviaEventAsJson.Builder e = new AniviaEventAsJson.Builder("httpException")
                .putString("method", request.method())
                .putString("host", request.url().host())
                .putString("path", request.url().encodedPath())
                .putString(CORRELATION_ID_HEADER, request.header(CORRELATION_ID_HEADER))
                .putObject("exception", exception);

        trackEventInternal(e);
    }

    /**
     * Replaces the current page without emitting an event or updating the previous page, and
     * clears the dirty flag because a new Page is created, so a later trackPage with the same
     * object sees no change. The page must be non-null when no registered handler claims it, since
     * the default handler calls getClass() on it.
     */
    public void setCurrentPage(AnalyticsPage page) {
        PageEventHandler defaultPageEventHandler = tryGetPageEventHandler(page).or(DefaultPageEventHandler.get());
        mCurrentPage = new Page(page, defaultPageEventHandler.getPageName(page));
    }

    /**
     * Takes Object so any page type can be offered to the handlers; only the first match is
     * returned.
     */
    private Optional<PageEventHandler> tryGetPageEventHandler(final Object page) {
        return Iterables.tryFind(mPageEventHandlers, pageEventHandler -> pageEventHandler.handlesPage(page));
    }

    private Optional<ViewClickEventHandler> tryGetViewClickEventHandler(final View view) {
        return Iterables.tryFind(mViewClickEventHandlers, viewClickEventHandler -> viewClickEventHandler.handlesViewClick(view));
    }

    public String getCurrentPageName() {
        return mCurrentPage.name;
    }

    public String getPreviousPage(){
        // Returns an empty string, not null, before any page change; after the first change it
        // returns the initial placeholder's null name.
        return mPreviousPage == null ? "" : mPreviousPage.name;
    }


    /**
     * Null builders are dropped silently, which lets handlers return null for nothing to send.
     */
    public void trackEvent(AniviaEventAsJson.Builder e) {
        if (e != null) {
            trackEventInternal(e);
        }
    }

    /**
     * Mutates the given builder by adding pageName before sending it.
     */
    public void trackEventWithPageName(AniviaEventAsJson.Builder e) {
        if (e != null) {
            trackEventInternal(e.putString(eventParam.pageName, getCurrentPageName()));
        }
    }

    /**
     * If AnalyticsPage matches the current page, sets the current page to dirty, which causes a trackPageView when trackPage is next called.
     * Then calls trackPage.
     */
    public void notifyChange(AnalyticsPage page) {
        // If the page is not current, no flag is set, but trackPage still runs and treats it as a
        // change because the reference differs.
        if (mCurrentPage.analyticsPage.get() == page) {
            mCurrentPage.setDirty();
        }
        trackPage(page);
    }

    /**
     * Marks without tracking; the next trackPage with this same page sends a page view.
     */
    public void setCurrentPageDirty(AnalyticsPage page) {
        if (mCurrentPage.analyticsPage.get() == page) {
            mCurrentPage.setDirty();
        }
    }

    /**
     * Sends nothing when the builder is null or no current page is held, including when the weak
     * reference has been cleared. Adds pageName, section and the handler's non-null contextual
     * attributes, but not the name key that page views use.
     */
    public void trackEventWithPageDetails(AniviaEventAsJson.Builder e) {
        AnalyticsPage page = mCurrentPage.analyticsPage.get();
        if (e != null && page != null) {
            Optional<PageEventHandler> optionalPageEventHandler = tryGetPageEventHandler(page).or(tryGetDefaultPageEventHandler());
            Map<String, Object> pageDetails;
            if (optionalPageEventHandler.isPresent()) {
                pageDetails = new HashMap<>();
                pageDetails.put(eventParam.section, optionalPageEventHandler.get().getPageSection(page));

                pageDetails.putAll(CollectionUtil.filterNullValues(optionalPageEventHandler.get().getContextualAttributes(page)));
            } else {
                pageDetails = Collections.emptyMap();
            }
            e.putString(eventParam.pageName, getCurrentPageName());
            e.putAll(pageDetails);
            trackEventInternal(e);
        }
    }

    /**
     * Single send point: every tracking method here reaches the tracker through this call.
     */
    private void trackEventInternal(AniviaEventAsJson.Builder e) {
        mAniviaTracker.trackEventAsJson(e);
    }

    /**
     * Keeps type-safe reference to the current page
     */
    protected static class Page {
        WeakReference<AnalyticsPage> analyticsPage; // Keep weak reference to the current page so that we don't leak memory.
        final String name;
        /**
         * Set by setDirty and consumed by getAndClearDirty; a new Page always starts clean.
         */
        private boolean mIsDirty = false;

        Page(AnalyticsPage analyticsPage, String name) {
            this.analyticsPage = new WeakReference<>(analyticsPage);
            this.name = name;
        }

        void setDirty() {
            mIsDirty = true;
        }

        /**
         * Read-and-reset, so each setDirty call is honoured by at most one page-change check.
         */
        boolean getAndClearDirty() {
            boolean currentDirty = mIsDirty;
            mIsDirty = false;

            return currentDirty;
        }
    }

    /**
     * Fallback for pages no registered handler claims. Example: a page of class a.b.CartPage gets
     * name "CartPage", section "a.b" and no contextual attributes. It is never added to
     * mPageEventHandlers, so its handlesPage result is not consulted.
     */
    private static class DefaultPageEventHandler implements PageEventHandler {
        private static final PageEventHandler sInstance = new DefaultPageEventHandler();

        public static PageEventHandler get() {
            return sInstance;
        }

        @Override
        public String getPageName(Object page) {
            return page.getClass().getSimpleName();
        }

        @Override
        public String getPageSection(Object page) {
            return page.getClass().getPackage().getName();
        }

        @Override
        public Map<String, Object> getContextualAttributes(Object page) {
            return Collections.emptyMap();
        }

        @Override
        public boolean handlesPage(Object page) {
            return true;
        }
    }

    /**
     * Fallback for click tracking: it emits buttonTap with buttonName set to the view's
     * identifier, or returns null when the identifier is empty. Its handlesViewClick returns
     * false, but trackClick calls it directly rather than through the registry.
     */
    private static class DefaultViewClickEventHandler implements ViewClickEventHandler {
        private static final ViewClickEventHandler sInstance = new DefaultViewClickEventHandler();

        public static ViewClickEventHandler get() {
            return sInstance;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(View view) {
            String identifier = AnalyticsUtil.getViewIdentifier(view);

            if (!TextUtils.isEmpty(identifier)) {
                return new AniviaEventAsJson.Builder("buttonTap").putString("buttonName", identifier);
            }

            return null;
        }

        @Override
        public boolean handlesViewClick(View view) {
            return false;
        }
    }

    /**
     * Event-name constants; pageView is the name trackPage uses for page changes, and buttonTap
     * matches the literal used by the default click handler.
     */
    public interface event {
        String pageView = "pageView";
        String buttonTap = "buttonTap";
        String error = "error";
        String message = "message";
        String pushNotification = "pushNotification";
        String swipe = "swipe";
        String moduleBeacon = "moduleBeacon";
        String moduleView = "moduleView";
        String prodViewSource = "prodViewSource";
        String changeLocation = "changeLocation";
        String homePageFinishedRendering = "HomePageFinishedRendering";
        String pageContent = "pageContent";
    }

    /**
     * Attribute keys; pageName, section, name and sourcePage are the ones this class writes
     * itself.
     */
    public interface eventParam {
        String zipCode = "zipCode";
        String isNoThanks = "isNoThanks";
        String entryType = "entryType";
        String isFavorite = "isFavorite";
        String isOptIn = "isOptIn";
        String fulfillmentType = "fulfillmentType";
        String searchSortCriteria = "searchSortCriteria";
        String errorMessage="errorMessage";
        String errorType="errorType";
        String context="context";
        String pageName = "pageName";
        String productId = "productId";
        String action = "action";
        String text = "text";
        String section = "section";
        String name = "name";
        String fulfillmentMethod = "fulfillmentMethod";
        String direction = "direction";
        String id = "id";
        String productDisplayOrder = "productDisplayOrder";
        String productName = "productName";
        String productArr = "productArr";
        String displayPrice = "displayPrice";
        String departmentName = "departmentName";
        String categoryName = "categoryName";
        String searchTerm = "searchTerm";
        String searchResultCount = "searchResultCount";
        String moduleType="moduleType";
        String moduleName="moduleName";
        String moduleElementCount="moduleElementCount";
        String searchPageNumber="searchPageNumber";
        String cartQuantity="cartQuantity";
        String addCount="addCount";
        String moduleId = "moduleId";
        String moduleDisplayName = "moduleDisplayName";
        String moduleDisplayOrder = "moduleDisplayOrder";
        String sourcePage = "sourcePage";
        String itemBadges = "itemBadges";
        String facets = "facets";
        String dataSource = "dataSource";
        String pageType="pageType";
        String moduleInfo="moduleInfo";
        String slotDate = "slotDate";
        String slotTime = "slotTime";
        String beaconData= "beaconData";
        String p13nBeacon = "p13nBeacon";
        String savingsPlan = "savingsPlan";
        String membership = "membership";
        String donationAmount="donationAmount";
        String value = "value";
        String messageText = "messageText";
        String messageType = "messageType";
        String aisleName = "aisleName";
        String state = "state";
        String deliveryMembershipSuccess = "deliveryMembershipSuccess";
        String childPage = "childPage";
        String area = "area";
        String variantType = "variantType";
        String variantValue = "variantValue";
        String isVisible="isVisible";
        String displayOrder="displayOrder";
        String adsEventType="adsEventType";
        String buttonLocation = "buttonLocation";
        String orderId = "orderId";
        String isOutOfStock = "isOutOfStock";
        String orderCount = "orderCount";
        String isFirstVisit = "isFirstVisit";
        String isOpenOrder = "isOpenOrder";
        String buttonText = "buttonText";
        String isMember = "isMember";
        String storeId = "storeId";
        String isMembershipBanner = "isMembershipBanner";
        String buttonName = "buttonName";
        String isManualShelf="isManualShelf";
        String cid = "cid";
        String isTrial = "isTrial";
        String taxonomy = "taxonomy";
        String type = "type";
        String searchType = "searchType";
        String isRollback = "isRollback";
        String memBanner = "memBanner";
        String pageNumber = "pageNumber";
        String browseSortCriteria="browseSortCriteria";
        String loadTime = "loadTime";
        String source = "source";
    }

    /**
     * Attribute values; homePageCamel and section_homepage are both "homePage", while homePage is
     * lowercase "homepage", so pick the constant by its value.
     */
    public interface eventValues {
        String amend = "amend";
        String view = "view";
        String buttonName_view_all = "view_all";
        String pageName_Stockup = "Stockup";
        String delivery = "delivery";
        String watchLiveUnderscore = "watch_live";
        String edit = "edit";
        String change = "change";
        String impression = "impression";
        String homePageCamel = "homePage";
        String cart = "cart";
        String section_homepage = "homePage";
        String homePage = "homepage";
        String addressIneligible = "addressIneligible";
        String addressEligible = "addressEligible";
        String payPerOrder = "payPerOrder";
        String choosePlan = "choosePlan";
        String deliveryMembership = "deliveryMembership";
        String account = "account";
        String checkEligibility = "checkEligibility";
        String checkout = "Checkout";
        String bookslot = "bookslot";
        String pickup = "pickup";
        String notification = "notification";
        String ad_banner="ad_banner";
        String adsNotAvailable = "ads_not_available";
        String bookslotCamel = "bookSlot";
        String amendSlotCamel = "amendSlot";
        String reserve="reserve";
        String editOrder="editOrder";
        String inHomeDeliveryAddresses="in_home_delivery_addresses";
        String inHomeDeliveryOnTheWay="in_home_delivery_on_the_way";
        String inHomeDeliveryInProgress="in_home_delivery_in_progress";
        String inHomeDeliveryReserved="in_home_delivery_reserved";
        String inHomeDeliveryOrderPlaced="in_home_delivery_order_placed";
        String inHomeDeliveryTo="in_home_delivery_to";
        String subsNilsItemUpdate = "item_update";
        String subsNilsItemSub = "items_sub";
        String subsNilsItemOosSub = "items_oos_sub";
        String subsNilsItemOos = "items_oos";
        String subsNilsButtonSeeChanges = "see_changes";
    }
}
