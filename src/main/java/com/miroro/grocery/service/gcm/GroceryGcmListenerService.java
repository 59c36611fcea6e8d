/*
 * Receives Firebase messages and turns the "url" data entry into one notification or navigation
 * action. onMessageReceived copies the data into a Bundle and parses the URI with getUri. It then
 * tests the URI in a fixed order: check-in, tipping, tracking, order details, supported host,
 * shortened link. The first match wins, and a message with no url is only logged. Each
 * notification branch builds a PendingIntent with request code 0 and posts under a fixed id for
 * its kind, so a newer notification of a kind replaces the older one. Injected fields are filled
 * in onCreate, and every callback reads them.
 */
package com.miroro.grocery.service.gcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.base.Strings;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.miroro.grocery.NotificationType;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.analytics.pushnotification.PushNotificationAnalytics;
import com.miroro.grocery.checkin.CheckInActivity;
import com.miroro.grocery.checkin.NotificationFactory;
import com.miroro.grocery.dagger.component.MonolithInjectHelper;
import com.miroro.grocery.deeplink.WmtShortenedUrlLink;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.orderhistory.OrderDetailsActivity;
import com.miroro.grocery.screen.start.StartupActivity;
import com.miroro.grocery.screen.tipping.DriverTippingManager;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.util.settings.AppSettings;
import com.lanletra.anivia.AniviaEventAsJson;

import dagger.Lazy;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import lanletra.electrode.util.logging.ELog;

/**
 * Service designed for receiving GCM push messages
 */
public class GroceryGcmListenerService extends FirebaseMessagingService {

    /**
     * These are keys read from the message data. PN_ORDER_ID also serves as the query parameter
     * name in the tipping, tracking and order details checks.
     */
    static final String PN_ORDER_ID = "orderID";
    static final String PN_TITLE = "title";
    static final String PN_TEXT = "text";
    static final String PN_URI = "url";

    /**
     * A check-in needs both this scheme and the checkin host. With only one of them, the URI falls
     * through to the later tests.
     */
    static final String URL_SCHEME_GROCERY = "walmart-grocery";
    static final String URL_PARAM_CUSTOMER = "customer";

    static final String URL_HOST_CHECKIN = "checkin";
    public static final String URL_PARAM_AUTH = "auth";
    protected static final String URL_PARAM_ORDER = "order";
    public static final String ACTION_GCM_MESSAGE_RECEIVED = "gcm_message_received";
    public static final String ACTION_GCM_MESSAGE_SENT = "gcm_message_sent";
    public static final String KEY_MESSAGE_ID = "gcm_message_id";
    public static final String KEY_MESSAGE_DATA = "gcm_data";
    public static final String KEY_MESSAGE_TURNAROUND_TIME = "gcm_message_turnaround";
    public static final String MIME_TYPE_CHECKIN = "application/checkin";
    /**
     * Maps an upstream message id to SystemClock.elapsedRealtime() at the moment Firebase reports
     * it sent. It is static and synchronized because it is shared across instances and callback
     * threads.
     */
    static Map<String, Long> sInFlightMessages = Collections.synchronizedMap(new HashMap<String, Long>());
    /**
     * Hosts for the general notification branch. Matching is exact string equality on
     * Uri.getHost(), so a subdomain of a listed host does not match.
     */
    private static final HashSet<String> supportedGeneralNotificationsSet = new HashSet<>();

    static {
        supportedGeneralNotificationsSet.add("bookSlot");
        supportedGeneralNotificationsSet.add("cart");
        supportedGeneralNotificationsSet.add("favorites");
        supportedGeneralNotificationsSet.add("orders");
        supportedGeneralNotificationsSet.add("product");
        supportedGeneralNotificationsSet.add("search");
        supportedGeneralNotificationsSet.add("");
        supportedGeneralNotificationsSet.add("grocery.miroro.com");
    }

    @Inject
    AccountManager mAccountManager;

    @Inject
    DriverTippingManager mDriverTippingManager;

    @Inject
    Analytics analytics;

    @Inject
    MembershipAnalytics membershipAnalytics;

    @Inject
    Lazy<PushNotificationAnalytics> pushNotificationAnalytics;

    @Inject
    OkHttpClient okHttpClient;

    @Inject
    AppSettings mAppSettings;

    protected WmtShortenedUrlLink mWmtShortenedUrlLink = new WmtShortenedUrlLink();

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run after super.onCreate() and before any message callback, because every
        // handler reads injected fields.
        MonolithInjectHelper.provideMonolithComponent().inject(this);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // The token is stored before the broadcast, so receivers that read AppSettings when
        // notified see the new value.
        mAppSettings.setGcmRegistrationToken(token);

        // notify receivers that registration is complete
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(GcmRegistrationIntentService.ACTION_GCM_REGISTRATION_COMPLETE));
    }

    @Override
    public void onMessageSent(String msgId) {
        // Elapsed realtime is monotonic rather than wall time, so differences taken from the
        // stored value stay valid if the clock changes.
        ELog.d(this, "onMessageSent(): id - " + msgId);

        // add in-flight message to the map
        sInFlightMessages.put(msgId, SystemClock.elapsedRealtime());

        // notify message sent
        Intent intent = new Intent(ACTION_GCM_MESSAGE_SENT);
        intent.putExtra(KEY_MESSAGE_ID, msgId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        super.onMessageSent(msgId);
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        ELog.d(this, "onSendError(): id - " + msgId);
        ELog.d(this, "onSendError(): error - " + exception.toString());
        super.onSendError(msgId, exception);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        String from = message.getFrom();
        // The result is never null, because getMessageDataBundle returns an empty Bundle when the
        // message has no data.
        Bundle data = getMessageDataBundle(message);

        ELog.d(this, "onMessageReceived(): from - " + from);

        // list data
        for (String key : data.keySet()) {
            ELog.d(this, "onMessageReceived(): " + key + " - " + data.get(key));
        }

        // The result is null when the "url" entry is missing or empty. In that case no branch
        // runs.
        Uri targetUri = getUri(data);

        if (targetUri != null) {
            // Branch order decides the outcome for URIs that fit several tests. For example, a
            // path "/orders/7/tracking?orderID=7" is handled as tracking because that test comes
            // before order details.
            if (URL_HOST_CHECKIN.equals(targetUri.getHost()) && URL_SCHEME_GROCERY.equals(targetUri.getScheme())) {
                ELog.d(this, "Received message was checkin");
                String customer = targetUri.getQueryParameter(URL_PARAM_CUSTOMER);
                String orderId = targetUri.getQueryParameter(URL_PARAM_ORDER);
                String auth = targetUri.getQueryParameter(URL_PARAM_AUTH);
                String text = data.getString(PN_TEXT);
                String title = data.getString(PN_TITLE);
                boolean hasCustomer = !Strings.isNullOrEmpty(customer);
                boolean hasOrderId = !Strings.isNullOrEmpty(orderId);
                boolean hasAuthToken = !Strings.isNullOrEmpty(auth);
                // Customer and order id are both required. Auth is optional and passed on,
                // possibly as null. If the check fails, only a warning is logged, but the
                // broadcast below still goes out.
                if (hasCustomer && hasOrderId) {
                    notifyCheckIn(orderId, auth, text, title);
                    if (analytics != null) {
                        analytics.trackEvent(new AniviaEventAsJson.Builder("pushNotification")
                                .putString("messageText", getString(R.string.ci_notification_order_ready_message))
                                .putString("section", "checkIn"));
                    }
                    ELog.i(this, String.format(Locale.US, "Check-In notification shown. cid=%b, oid=%s, token=%b", true, orderId, hasAuthToken));
                } else {
                    ELog.w(this, String.format(Locale.US, "Check-In notification not shown. cid=%b, oid=%b, token=%b", hasCustomer, hasOrderId, hasAuthToken));
                }

                // The check-in broadcast is sent whether or not a notification was shown. It is
                // typed MIME_TYPE_CHECKIN so receivers can filter on it.
                Intent common = new Intent(ACTION_GCM_MESSAGE_RECEIVED);
                common.setType(MIME_TYPE_CHECKIN);
                LocalBroadcastManager.getInstance(this).sendBroadcast(common);
            } else if (isTippingData(targetUri)) {
                ELog.i(this, "Received message was tipping " + targetUri);
                // pushNotificationAnalytics is a Lazy, so the analytics object is first obtained
                // here or in the substitution branch, not at injection.
                pushNotificationAnalytics.get().trackTippingPN(data.getString("text"));
                showNotification(targetUri, 5, "notif_channel_tipping", data);
            } else if (isTrackerData(targetUri)) {
                ELog.i(this, "Received message was tracking " + targetUri);
                showNotification(targetUri, 6, "notif_channel_tracking", data);
            } else if (isOrderDetailsData(targetUri)) {
                showNotificationForOrderDetails(data, targetUri);
            } else if (isSupportedNotification(targetUri)) {
                ELog.i(this, "Showing notification for Uri: " + targetUri);
                // This is an exact match on the whole path. Other paths on a supported host skip
                // this analytics call.
                if (targetUri.getPath().contentEquals("/account/delivery-unlimited")) {
                    membershipAnalytics.trackAnalyticsPaymentUpdatePNDisplay(data.getString(PN_TEXT, ""));
                }
                // A missing title or text becomes an empty string here. The other branches pass
                // nulls on to NotificationFactory.
                showNotification(targetUri, data.getString(PN_TITLE, ""), data.getString(PN_TEXT, ""));
            } else if (WmtShortenedUrlLink.Companion.isWalmartShortenedUri(targetUri)){
                // As the last test, the link is resolved over the network with the injected
                // OkHttpClient. The screen is then opened directly instead of through a
                // notification.
                navigateToOrderDetails(mWmtShortenedUrlLink.resolveUri(okHttpClient, targetUri));
            }
        }
    }

    /**
     * Does nothing when resolution returns null. FLAG_ACTIVITY_NEW_TASK is needed because a
     * service context has no task to start an activity in.
     */
    protected void navigateToOrderDetails(Uri resolvedUri) {
        if (resolvedUri != null) {
            String auth = resolvedUri.getQueryParameter(URL_PARAM_AUTH);
            Intent intent = getOrderDetailsIntent(resolvedUri, auth);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void showNotificationForOrderDetails(Bundle data, Uri targetUri) {
        ELog.i(this, "Order details push notification ");
        // Only a query containing "editSubs" is tracked as a substitution message. The
        // notification is posted either way.
        if (targetUri.getQuery() != null && targetUri.getQuery().contains("editSubs")) {
            pushNotificationAnalytics.get().trackAcceptRejectSubsPN(data.getString("text", ""), data.getString("orderID", ""));
        }
        String auth = targetUri.getQueryParameter(URL_PARAM_AUTH);
        notifyOrderDetails(targetUri, auth, data);
    }

    protected void notifyCheckIn(String orderId, String authToken, String text, String title) {
        Intent checkInIntent = CheckInActivity.createIntentForNotification(this, orderId, authToken, NotificationType.CHECK_IN);

        // Keeps the check-in intent's action and extras but retargets it to StartupActivity with a
        // redirect extra, so a tap passes through startup first.
        Intent intent = new Intent(checkInIntent);
        intent.setClass(this, StartupActivity.class);
        intent.putExtra("extra:checkin_redirect", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        int requestId = 0;
        // FLAG_CANCEL_CURRENT cancels an existing matching PendingIntent and creates a new one, so
        // the new order id and auth are not merged into an older intent.
        int flags = PendingIntent.FLAG_CANCEL_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestId, intent, flags);

        // Only null falls back to the string resources. An empty title or text is shown as given.
        if (title == null) {
            title = getString(R.string.ci_notification_title_x);
        }

        if (text == null) {
            text = getString(R.string.ci_notification_order_ready_message_x);
        }

        Notification notification = getCheckInNotification(pendingIntent, title, text);
        // Every check-in shares id 2, so a new check-in replaces the one on screen.
        sendNotification(2, notification);
    }

    protected Notification getCheckInNotification(PendingIntent pendingIntent, String title, String text) {
        return NotificationFactory.createCheckInNotification(this, title, text, pendingIntent);
    }

    protected void notifyOrderDetails(Uri targetUri, String auth, Bundle data) {
        // Any exception while building or posting is logged and swallowed, so a malformed URI does
        // not end message handling with a crash.
        try {
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
            Intent intent = getOrderDetailsIntent(targetUri, auth);
            // addNextIntentWithParentStack places the activity's declared parents beneath it, so
            // Back from the details screen returns to a parent instead of leaving the app.
            taskStackBuilder.addNextIntentWithParentStack(intent);

            int requestId = 0;
            // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent but replaces its
            // extras, so the newest URI and auth win.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(requestId, flags);

            Notification notification = getNotification(data, pendingIntent, "notif_channel_order_details");
            sendNotification(8, notification);
        } catch (Exception e) {
            ELog.e(this, "Encountered an unexpected exception during deep-link notification. Details: " + e.toString());
        }
    }


    protected Intent getOrderDetailsIntent(Uri targetUri, String auth) {
        // Every order details notification is tagged EDIT_SUBSTITUTIONS, whatever its query holds.
        return OrderDetailsActivity.createIntentForNotification(this, targetUri, auth, NotificationType.EDIT_SUBSTITUTIONS);
    }

    protected Notification getNotification(Bundle data, PendingIntent pendingIntent, String notifChannel) {
        return NotificationFactory.createNotification(this, pendingIntent, data.getString(PN_TITLE),
                data.getString(PN_TEXT), notifChannel);
    }

    protected void sendNotification(int id, Notification notification) {
        // Posting with an id that is already shown replaces that notification instead of adding
        // another.
        NotificationManagerCompat.from(this).notify(id, notification);
    }

    protected Bundle getMessageDataBundle(RemoteMessage message) {
        // Every entry is copied as a string into a new Bundle. A null map gives an empty Bundle.
        Map<String, String> rawData = message.getData();
        Bundle data = new Bundle();
        if (rawData != null) {

            for (String key : rawData.keySet()) {
                data.putString(key, rawData.get(key));
            }
        }
        return data;
    }

    /**
     * The caller picks the id and channel: 5 for tipping and 6 for tracking.
     */
    protected void showNotification(Uri targetUri, int id, String channel, Bundle data) {
        try {
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
            Intent intent = StartupActivity.createIntent(this, targetUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            taskStackBuilder.addNextIntentWithParentStack(intent);

            int requestId = 0;
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(requestId, flags);

            Notification notification = getNotification(data, pendingIntent, channel);
            sendNotification(id, notification);
        } catch (Exception e) {
            ELog.e(this, "Encountered an unexpected exception during deep-link notification. Details: " + e.toString());
        }
    }

    /**
     * The general branch always uses id 7. It goes through NotificationFactory.createNotifications
     * with explicit title and text and no channel argument.
     */
    protected void showNotification(Uri targetUri, String title, String text) {
        try {
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
            Intent intent = StartupActivity.createIntent(this, targetUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            taskStackBuilder.addNextIntentWithParentStack(intent);

            int requestId = 0;
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(requestId, flags);

            NotificationManagerCompat.from(this).notify(7, NotificationFactory.createNotifications(this, pendingIntent, title, text));
        } catch (Exception e) {
            ELog.e(this, "Encountered an unexpected exception during deep-link notification. Details: " + e.toString());
        }
    }

    protected boolean isTippingData(Uri targetUri) {
        // The path must contain "/tipping" and carry a non-empty orderID. Only then is the tipping
        // manager consulted, checking the feature flag before fulfilment.
        if (targetUri.getPath() != null && targetUri.getPath().contains("/tipping")) {
            String orderId = targetUri.getQueryParameter(PN_ORDER_ID);
            return !Strings.isNullOrEmpty(orderId) &&
                    mDriverTippingManager.isTippingFeatureEnabled() &&
                    !mDriverTippingManager.isTippingFulfilled(orderId);
        }
        return false;
    }

    protected boolean isSupportedNotification(Uri targetUri) {
        String host = targetUri.getHost();
        return host != null && supportedGeneralNotificationsSet.contains(host);
    }

    protected boolean isTrackerData(Uri targetUri) {
        // Only the path fragment and a non-empty orderID are required; there is no feature check.
        if (targetUri.getPath() != null && targetUri.getPath().contains("/tracking")) {
            String orderId = targetUri.getQueryParameter(PN_ORDER_ID);
            return !Strings.isNullOrEmpty(orderId);
        }
        return false;
    }

    protected boolean isOrderDetailsData(Uri targetUri){
        ELog.d("isOrderDetailsData: ", targetUri.getPath());
        if (targetUri.getPath() != null && targetUri.getPath().contains("/orders")) {
            String orderId = targetUri.getQueryParameter(PN_ORDER_ID);
            // The last path segment is used only when the parameter is absent. For example,
            // "/orders/123" gives "123", while a bare "/orders" gives "orders", which is non-empty
            // and still matches.
            if(orderId == null){
                orderId = targetUri.getLastPathSegment();
            }
            ELog.d(this, "Order id for order details PN " + orderId);
            return !Strings.isNullOrEmpty(orderId);
        }
        return false;
    }

    /**
     * A null Bundle or a missing or empty "url" entry yields null. Otherwise Uri.parse runs, which
     * does not validate the string.
     */
    protected Uri getUri(Bundle data) {
        if (data == null) {
            return null;
        }

        String uri = data.getString(PN_URI);
        if (Strings.isNullOrEmpty(uri)) {
            return null;
        }

        return Uri.parse(uri);
    }

}
