// Stand-in for the maker's check-in SDK (not served by any registry). It does the SDK's work
// against the check-in services of the backend: eligible orders, order statuses, check-in, the
// customer's position while checked in (arrival at the pickup point is detected here, within
// ARRIVAL_RADIUS_METERS of its geo point, and broadcast with each position there), driver
// features, wait time, recommended arrival and pickup hours. Every call carries the profile's
// headers and auth token (RequestInterceptor); a 401 is broadcast as unauthorized. Results reach
// the app as local broadcasts or through the given handler, on the main thread. A profile without
// a base URL (the maker's production services) has no service to reach here. The ETA (a
// distance-matrix service) and the check-in timeout are not produced.
package com.miroro.checkinsdk;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.miroro.checkinsdk.commom.IntentBroadcaster;
import com.miroro.checkinsdk.contextualcheckin.AccessPointPickupTimeStatusHandler;
import com.miroro.checkinsdk.estimatedwaittime.EstimatedWaitTimeHandler;
import com.miroro.checkinsdk.model.EligibleOrdersError;
import com.miroro.checkinsdk.model.EstimatedWaitTime;
import com.miroro.checkinsdk.model.OrderStatus;
import com.miroro.checkinsdk.model.RecommendedArrival;
import com.miroro.checkinsdk.model.ServiceProfile;
import com.miroro.checkinsdk.model.checkin.CheckInDriverFeatures;
import com.miroro.checkinsdk.model.checkin.CheckInError;
import com.miroro.checkinsdk.model.checkin.CheckInException;
import com.miroro.checkinsdk.recommendedarrival.RecommendedArrivalHandler;
import com.miroro.checkinsdk.rest.cine.HeadersRepository;
import com.miroro.checkinsdk.rest.cine.RequestInterceptor;
import com.miroro.checkinsdk.rest.pegasus.model.EligibleOrders;
import com.miroro.checkinsdk.rest.pegasus.model.PegasusOrder;
import com.miroro.checkinsdk.rest.pegasus.model.accesspoint.AccessPointPickupTimeStatus;
import com.miroro.checkinsdk.rest.pegasus.model.accesspoint.GeoPoint;
import com.miroro.checkinsdk.rest.pegasus.model.accesspoint.PegasusAccessPoint;
import com.miroro.checkinsdk.status.OrderStatusHandler;
import com.miroro.checkinsdk.status.OrdersStatusHandler;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class CheckInSdk {
    static final int NOTIFICATION_ID = 1;
    static final float ARRIVAL_RADIUS_METERS = 150f;
    private static final long LOCATION_INTERVAL_MILLIS = 10_000L;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static CheckInSdk sInstance;

    private final Context mContext;
    private final ServiceProfile mCineProfile;
    private final ServiceProfile mPegasusProfile;
    private final OkHttpClient mCineClient;
    private final OkHttpClient mPegasusClient;
    private final IntentBroadcaster mBroadcaster;
    private final Gson mGson = new GsonBuilder().registerTypeAdapter(Date.class, new DateAdapter()).create();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "checkinsdk");
        thread.setDaemon(true);
        return thread;
    });

    private final List<PegasusOrder> mCheckedInOrders = new ArrayList<>();
    private CheckInDriverFeatures mDriverFeatures;
    private boolean mLocationServiceRunning;
    private boolean mHasArrived;
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private CheckInSdk(Context context, ServiceProfile cineProfile, ServiceProfile pegasusProfile) {
        mContext = context.getApplicationContext();
        mCineProfile = cineProfile;
        mPegasusProfile = pegasusProfile;
        mBroadcaster = new IntentBroadcaster(mContext);
        mCineClient = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(new HeadersRepository(cineProfile), mBroadcaster)).build();
        mPegasusClient = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(new HeadersRepository(pegasusProfile), mBroadcaster)).build();
    }

    /**
     * Starts the SDK for the app; the cine profile serves check-in, the pegasus profile the orders.
     */
    public static synchronized void init(Context context, ServiceProfile cineProfile, ServiceProfile pegasusProfile) {
        if (sInstance != null) {
            sInstance.stopLocationService();
        }
        sInstance = new CheckInSdk(context, cineProfile, pegasusProfile);
    }

    public static synchronized CheckInSdk getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("CheckInSdk.init has not been called");
        }
        return sInstance;
    }

    public void updateAuthToken(String authToken) {
        mCineProfile.setAuthToken(authToken);
        mPegasusProfile.setAuthToken(authToken);
    }

    public boolean hasArrived() {
        return mHasArrived;
    }

    public boolean isLocationServiceRunning() {
        return mLocationServiceRunning;
    }

    public void getCheckInEligibleOrders(String customerId) {
        call(mPegasusProfile, "GET", null, TypeToken.get(EligibleOrders.class),
                mBroadcaster::broadcastEligibleOrders,
                error -> mBroadcaster.broadcastEligibleOrdersError(new EligibleOrdersError(error.getMessage())),
                "pegasus", "v2", "customers", customerId, "orders", "eligible");
    }

    public void getOrderStatus(String customerId, String orderId, OrderStatusHandler handler) {
        call(mPegasusProfile, "GET", null, TypeToken.get(OrderStatus.class), handler::onSuccess, handler::onError,
                "pegasus", "v2", "customers", customerId, "orders", orderId, "status");
    }

    public void getOrdersStatus(String customerId, List<String> orderIds, OrdersStatusHandler handler) {
        JsonObject body = new JsonObject();
        body.add("orderIds", mGson.toJsonTree(orderIds));
        call(mPegasusProfile, "POST", body, new TypeToken<Map<String, OrderStatus>>() {},
                handler::onSuccess, handler::onError,
                "pegasus", "v2", "customers", customerId, "orders", "status");
    }

    public void getAccessPointPickupTimeStatus(String customerId, String accessPointId, AccessPointPickupTimeStatusHandler handler) {
        call(mPegasusProfile, "GET", null, TypeToken.get(AccessPointPickupTimeStatus.class), handler::onSuccess, handler::onError,
                "pegasus", "v2", "customers", customerId, "access-points", accessPointId, "pickup-time-status");
    }

    public void getRecommendedArrival(String orderId, RecommendedArrivalHandler handler) {
        call(mPegasusProfile, "GET", null, TypeToken.get(RecommendedArrival.class), handler::onSuccess, handler::onError,
                "pegasus", "v2", "orders", orderId, "recommended-arrival");
    }

    public void getEstimatedWaitTime(String orderId, EstimatedWaitTimeHandler handler) {
        call(mCineProfile, "GET", null, TypeToken.get(EstimatedWaitTime.class), handler::onSuccess, handler::onError,
                "cine", "v1", "orders", orderId, "estimated-wait-time");
    }

    /**
     * Checks the orders in and, once the store has them, follows the customer's position until
     * they are served. The notification is shown while that runs.
     */
    public void checkIn(String customerId, List<PegasusOrder> orders, int flags, Notification notification) {
        for (PegasusOrder order : orders) {
            JsonObject body = new JsonObject();
            body.addProperty("customerId", customerId);
            body.addProperty("orderId", order.getId());
            addDriverFeatures(body);
            call(mCineProfile, "POST", body, TypeToken.get(OrderStatus.class), status -> {
                if (mCheckedInOrders.stream().noneMatch(checkedIn -> checkedIn.getId().equals(order.getId()))) {
                    mCheckedInOrders.add(order);
                }
                mBroadcaster.broadcastCheckInStatus(status.getCheckInStatus());
                startLocationService(notification);
            }, this::broadcastError, "cine", "v1", "checkins");
        }
    }

    public void setDriverFeatures(CheckInDriverFeatures driverFeatures) {
        mDriverFeatures = driverFeatures;
        for (PegasusOrder order : mCheckedInOrders) {
            JsonObject body = new JsonObject();
            addDriverFeatures(body);
            call(mCineProfile, "PUT", body, TypeToken.get(OrderStatus.class), status -> {
            }, this::broadcastError, "cine", "v1", "checkins", order.getId(), "driver-features");
        }
    }

    private void addDriverFeatures(JsonObject body) {
        if (mDriverFeatures != null) {
            body.addProperty("vehicleColor", mDriverFeatures.getVehicleColor());
            body.addProperty("parkBayNumber", mDriverFeatures.getParkBayNumber());
        }
    }

    @SuppressLint("MissingPermission")
    private void startLocationService(Notification notification) {
        if (mLocationServiceRunning) {
            return;
        }
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, LOCATION_INTERVAL_MILLIS, 0f,
                    mLocationListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            broadcastError(e);
            return;
        }
        mLocationServiceRunning = true;
        if (notification != null) {
            NotificationManagerCompat.from(mContext).notify(NOTIFICATION_ID, notification);
        }
    }

    private void stopLocationService() {
        if (mLocationServiceRunning) {
            ((LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(mLocationListener);
            NotificationManagerCompat.from(mContext).cancel(NOTIFICATION_ID);
        }
        mLocationServiceRunning = false;
        mHasArrived = false;
        mCheckedInOrders.clear();
    }

    private void onLocation(Location location) {
        for (PegasusOrder order : new ArrayList<>(mCheckedInOrders)) {
            if (isAtAccessPoint(location, order.getFirstAccessPoint())) {
                mHasArrived = true;
                mBroadcaster.broadcastHasArrived(true);
            }
            JsonObject body = new JsonObject();
            body.addProperty("latitude", location.getLatitude());
            body.addProperty("longitude", location.getLongitude());
            body.addProperty("arrived", mHasArrived);
            call(mCineProfile, "PUT", body, TypeToken.get(OrderStatus.class), status -> {
                mBroadcaster.broadcastCheckInStatus(status.getCheckInStatus());
                if ("SERVED".equals(status.getCheckInStatus())) {
                    stopLocationService();
                }
            }, this::broadcastError, "cine", "v1", "checkins", order.getId(), "location");
        }
    }

    private static boolean isAtAccessPoint(Location location, PegasusAccessPoint accessPoint) {
        GeoPoint geoPoint = accessPoint != null && accessPoint.getServiceAddress() != null ? accessPoint.getServiceAddress().getGeoPoint() : null;
        if (geoPoint == null || geoPoint.getLatitude() == null || geoPoint.getLongitude() == null) {
            return false;
        }
        float[] distance = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                Double.parseDouble(geoPoint.getLatitude()), Double.parseDouble(geoPoint.getLongitude()), distance);
        return distance[0] <= ARRIVAL_RADIUS_METERS;
    }

    private void broadcastError(Throwable error) {
        mBroadcaster.broadcastCheckInError(new CheckInError(error.getMessage()));
    }

    private <T> void call(ServiceProfile profile, String method, JsonObject body, TypeToken<T> type,
                          Consumer<T> onSuccess, Consumer<Throwable> onError, String... pathSegments) {
        OkHttpClient client = profile == mCineProfile ? mCineClient : mPegasusClient;
        mExecutor.execute(() -> {
            try {
                Request request = new Request.Builder()
                        .url(url(profile, pathSegments))
                        .method(method, body == null ? null : RequestBody.create(JSON, body.toString()))
                        .build();
                T result;
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new CheckInException(method + " " + request.url().encodedPath() + " failed: HTTP " + response.code());
                    }
                    result = mGson.fromJson(response.body().charStream(), type.getType());
                }
                mMainHandler.post(() -> onSuccess.accept(result));
            } catch (IOException | RuntimeException e) {
                mMainHandler.post(() -> onError.accept(e));
            }
        });
    }

    private static HttpUrl url(ServiceProfile profile, String... pathSegments) {
        HttpUrl base = profile.getBaseUrl() == null ? null : HttpUrl.parse(profile.getBaseUrl());
        if (base == null) {
            throw new CheckInException("No service URL for " + profile.getServiceName());
        }
        HttpUrl.Builder builder = base.newBuilder();
        for (String segment : pathSegments) {
            if (segment == null) {
                throw new CheckInException("Missing path parameter for " + profile.getServiceName());
            }
            builder.addPathSegment(segment);
        }
        return builder.build();
    }

    /**
     * Dates travel as ISO-8601 text with an offset, or as epoch milliseconds.
     */
    private static final class DateAdapter extends TypeAdapter<Date> {
        @Override
        public void write(JsonWriter out, Date date) throws IOException {
            if (date == null) {
                out.nullValue();
            } else {
                out.value(date.getTime());
            }
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.NUMBER) {
                return new Date(in.nextLong());
            }
            return Date.from(OffsetDateTime.parse(in.nextString()).toInstant());
        }
    }
}
