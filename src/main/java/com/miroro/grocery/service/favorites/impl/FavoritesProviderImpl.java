/*
 * Holds the set of favorited product ids in memory and applies each change there before the server
 * confirms it. A toggle updates the cache, notifies weakly held listeners, then sends the server
 * request. Failed requests are retried on a Handler with a delay that starts at ten seconds and
 * doubles each time. When a Product is supplied, the toggle is also pushed to MiniAppNotifier,
 * analytics and ad tracking. syncAll replaces the cache with the server's list and sends listeners
 * a full refresh. The total count comes from the cache or from an externally set number, depending
 * on a feature flag.
 */
package com.miroro.grocery.service.favorites.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.AdsTrackerImpl;
import com.miroro.grocery.analytics.FavoritesAnalytics;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.favorites.FavoritesService;
import com.miroro.grocery.util.RenderMonitor;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

public class FavoritesProviderImpl implements FavoritesProvider {
    /**
     * First retry waits 10,000 ms. Each further failure doubles the wait (20,000, 40,000, …) with
     * no upper bound.
     */
    private static final long RETRY_START_DELAY = TimeUnit.SECONDS.toMillis(10);

    private final FavoritesService mFavoritesService;
    private final FavoritesAnalytics mFavoritesAnalytics;
    private final FeaturesManager featuresManager;
    private final AdsTracker adsTracker;


    /**
     * Started before each update request and completed only on success, so failed attempts never
     * report a load time.
     */
    private final RenderMonitor renderMonitor = new RenderMonitor();

    /**
     * Runs delayed retries. Instances built through create use the main looper.
     */
    private final Handler mHandler;

    /**
     * Weak references keep registration from holding listeners alive, and cleared entries are
     * pruned during notification. Insertion order fixes the order in which listeners are called.
     */
    private Set<WeakReference<OnFavoritesUpdatedListener>> mListenerSet ;

    /**
     * Ids currently considered favorites. It changes immediately on toggle and is never rolled
     * back when the server call fails.
     */
    private Set<String> mCache ;

    private final Context mContext;
    /**
     * Set only by updateRNTotalCount. getTotalCount reads it only while the RN_FAVORITES feature
     * is on.
     */
    int totalProductCount = 0;

    OnRNFavoritesUpdatedListener onRNFavoritesUpdatedListener;

    /**
     * Package-private so a caller can inject its own Handler instead of the main-looper one.
     */
    FavoritesProviderImpl(FavoritesService favoritesService, Handler handler,
                          FavoritesAnalytics favoritesAnalytics, FeaturesManager featuresManager,
                          AdsTracker adsTracker, Context context) {
        mCache = new HashSet<>();
        mListenerSet = new LinkedHashSet<>();
        mContext = context;
        mFavoritesService = favoritesService;
        mHandler = handler;
        mFavoritesAnalytics = favoritesAnalytics;
        this.featuresManager = featuresManager;
        this.adsTracker = adsTracker;
    }

    private FavoritesProviderImpl(FavoritesService favoritesService, FavoritesAnalytics favoritesAnalytics,
                                  FeaturesManager featuresManager,AdsTracker adsTracker, Context context) {
        this(favoritesService, new Handler(Looper.getMainLooper()), favoritesAnalytics,
                featuresManager, adsTracker, context);
    }

    public static FavoritesProviderImpl create(FavoritesService favoritesService, FavoritesAnalytics favoritesAnalytics,
                                               FeaturesManager featuresManager,AdsTracker adsTracker,
                                               Context context) {
        return new FavoritesProviderImpl(favoritesService, favoritesAnalytics, featuresManager,
                adsTracker, context);
    }

    @Override
    public boolean isFavorite(String productId) {
        return mCache.contains(productId);
    }

    @Override
    public void update(List<String> productIds) {
        ELog.d(this, "update");
        mCache.addAll(productIds);
        notifyListeners(ImmutableSet.copyOf(mCache));
    }

    @Override
    public void addOnFavoritesUpdatedListener(OnFavoritesUpdatedListener listener) {
        // Matches by the referent's identity, so registering the same listener twice keeps a
        // single entry.
        WeakReference<OnFavoritesUpdatedListener> weak = Iterables.tryFind(mListenerSet,
                input -> input != null && input.get() == listener).orNull();
        if (weak == null) {
            mListenerSet.add(new WeakReference<>(listener));
        }
    }

    @Override
    public Request<ProductQueryResult> getFavorites(String storeId, int offset, int count) {
        return mFavoritesService.getFavorites(storeId, offset, count);
    }

    @Override
    public void updateFavorite(final String id, final boolean isFavorite, final Product product, final String origin,
                               final HashMap<String, String> additionalProperties, int adPosition) {

        // Returns early when the cache already matches the requested state, so repeated toggles
        // send no request, notification or tracking. && binds tighter than ||, so each side is one
        // complete state check.
        if(isFavorite && mCache.contains(id) || !isFavorite && !mCache.contains(id) ) {
            //no state change required
            return;
        }
        ELog.d(this, String.format("updateFavorite: %s = %s", id, isFavorite));

        // Payload for the mini-app notification, with keys "Id", "product" and "isAdded".
        HashMap<String, Object> data = new HashMap<>();
        data.put("Id",id);
        data.put("product",product);

        if (isFavorite) {
            mCache.add(id);
            data.put("isAdded",true);
        } else {
            mCache.remove(id);
            data.put("isAdded",false);
        }
        // Listeners hear the change before the server call is even started.
        notifyListeners(id, isFavorite);
        // A delay of 0 marks the first attempt; a failure from here schedules the first retry at
        // RETRY_START_DELAY.
        updateFavorites(0, id, isFavorite);

        // With a null product, only the cache, listeners and server are updated. The mini-app,
        // analytics and ad tracking are skipped.
        if(product != null) {
            notifyFavoriteChangeToRN(data);
            mFavoritesAnalytics.trackUpdateFavorite(id, isFavorite, product, origin, additionalProperties);
            if(product.isWpaAd()) {
                adsTracker.trackClick((isFavorite ? AdsTrackerImpl.AdsEvent.FAVORITE :
                        AdsTrackerImpl.AdsEvent.UNFAVORITE), product, adPosition);
            }
        }
    }

    @Override
    public void updateFavorite(final String id, final boolean isFavorite, final Product product, final String origin) {
        // Fills in empty extra properties and NO_POSITION_DEFINED for the ad position.
        updateFavorite(id, isFavorite, product, origin, new HashMap<>(), AdsTracker.NO_POSITION_DEFINED);
    }

    void notifyFavoriteChangeToRN(HashMap<String,Object> hashmapData) {
        MiniAppNotifier miniAppNotifier = MiniAppNotifier.getInstance(mContext);
        miniAppNotifier.notify(MiniAppNotifier.ACTION.FAVORITE_CHANGE,hashmapData);
    }

    @Override
    public void updateFavorite(final String id, final boolean isFavorite, final Product product) {
        // Passes a null origin through to the analytics call.
        updateFavorite(id, isFavorite, product, null);
    }

    private void notifyListeners(final String itemId, final boolean isFavorite) {
        forEachListener(onFavoritesUpdatedListener -> onFavoritesUpdatedListener.onUpdated(itemId, isFavorite));
    }

    private void notifyListeners(final ImmutableSet<String> favoriteIds) {
        forEachListener(onFavoritesUpdatedListener -> onFavoritesUpdatedListener.onRefresh(favoriteIds));
    }

    /**
     * Drops entries whose listener has been garbage-collected while iterating, through the
     * iterator so no concurrent-modification error occurs.
     */
    private void forEachListener(ListenerCallback listenerCallback){
        Iterator<WeakReference<OnFavoritesUpdatedListener>> it = mListenerSet.iterator();
        while (it.hasNext()) {
            WeakReference<OnFavoritesUpdatedListener> weak = it.next();
            OnFavoritesUpdatedListener listener = weak.get();
            if (listener == null) {
                it.remove();
            } else {
                listenerCallback.callback(listener);
            }
        }
    }

    @Override
    public void syncAll() {
        mFavoritesService.getAll()
                .addCallback(new CallbackSameThread<String[]>() {
                    @Override
                    public void onResultSameThread(Request<String[]> req, Result<String[]> res) {
                        // On success the cache is cleared before refilling, so ids no longer on
                        // the server disappear and listeners get one onRefresh with the new set.
                        // On failure the cache is left untouched.
                        if (res.successful() && res.hasData() ) {
                            clear();
                            update(Arrays.asList(res.getData()));
                        } else {
                            ELog.e(this, "Failed fetching favorites");
                        }
                    }
                });
    }

    @Override
    public void clear() {
        mCache.clear();
    }

    private void updateFavoriteDelayed(final long delay, String itemId, boolean isFavorite) {
        // The retry runs on mHandler's thread, with the same delay passed on so the next failure
        // doubles it.
        // It is skipped if the cache no longer holds the requested state.
        mHandler.postDelayed(() -> {
            if (mCache.contains(itemId) == isFavorite) {
                updateFavorites(delay, itemId, isFavorite);
            }
        }, delay);
    }

    /**
     * Each attempt sends the cache's requested state for the item. The retry check in
     * updateFavoriteDelayed abandons the chain once the user has toggled back.
     */
    private void updateFavorites(final long delay, final String itemId, final boolean isFavorite) {
        renderMonitor.trackEventStart();
        mFavoritesService.update(itemId, isFavorite).addCallback(new CallbackSameThread<Void>() {
            @Override
            public void onResultSameThread(Request<Void> req, Result<Void> res) {
                if (!res.successful()) {
                    // Example: the first attempt passes 0 and a failure schedules 10,000 ms. A
                    // failure at 10,000 schedules 20,000, then 40,000, and so on.
                    long delayOut = delay == 0 ? RETRY_START_DELAY : delay * 2;
                    ELog.d(this, String.format("Retrying favorite update with id=%s and delay=%d", itemId, delay));
                    FavoritesProviderImpl.this.updateFavoriteDelayed(delayOut, itemId, isFavorite);
                } else {
                    renderMonitor.trackEventComplete(loadTime ->
                            mFavoritesAnalytics.trackOperationLoadTime(itemId, isFavorite, loadTime));
                }
            }
        });
    }

    private interface ListenerCallback {
        void callback(OnFavoritesUpdatedListener onFavoritesUpdatedListener);
    }

    @Override
    public void addOnRNFavoritesUpdatedListener(OnRNFavoritesUpdatedListener onRNFavoritesUpdatedListener) {
        // Keeps only one such listener, held strongly; a later call replaces the earlier one.
        this.onRNFavoritesUpdatedListener = onRNFavoritesUpdatedListener;
    }

    @Override
    public int getTotalCount() {
        // With RN_FAVORITES on, returns the last value from updateRNTotalCount (0 until set). With
        // it off, returns the local cache size.
        if(featuresManager.isFeatureEnabled(FeaturesManager.Feature.RN_FAVORITES)) {
            return totalProductCount;
        } else {
            return mCache.size();
        }
    }

    @Override
    public void updateRNTotalCount(String totalCount) {
        // Non-numeric or null input throws NumberFormatException and resets the count to 0. The
        // listener is still notified, with that 0.
        try{
            totalProductCount = Integer.parseInt(totalCount);
        }catch (NumberFormatException e){
            ELog.e(this,"exception in converting total count" + e.toString());
            totalProductCount = 0;
        }
        if(onRNFavoritesUpdatedListener!=null) {
            onRNFavoritesUpdatedListener.onTotalCountUpdated(totalProductCount);
        }
    }
}
