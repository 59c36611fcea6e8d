package com.torlator.ern.api;

import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeRequestHandler;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.lanletra.electrode.reactnative.bridge.None;
import com.lanletra.electrode.reactnative.bridge.RequestHandlerHandle;

/**
 * Entry point for the favorite sync bridge API. It cannot be instantiated, so callers reach it
 * only through requests().
 */
public final class FavoriteNotifierApi {

    /**
     * One shared instance serves every caller of requests().
     */
    private static final FavoriteNotifierApi.Requests REQUESTS = new FavoriteNotifierRequests();

    private FavoriteNotifierApi() {}

    /**
     *  @see FavoriteNotifierApi.Requests
     */
    public static FavoriteNotifierApi.Requests requests() {
        return REQUESTS;
    }

    /**
     *  Declares the favorite sync requests that go over the bridge
     */
    public interface Requests {

        /**
         * The bridge pairs senders with handlers by these names. Changing one breaks any peer that
         * still uses the old string.
         */
        String REQUEST_SYNC_CBB_MODAL = "com.torlator.ern.api.request.syncCbbModal";

        String REQUEST_SYNC_FAVORITE = "com.torlator.ern.api.request.syncFavorite";

        String REQUEST_SYNC_FAVORITE_TOTAL = "com.torlator.ern.api.request.syncFavoriteTotal";


        /**
         * Registers a handler for syncCbbModal requests
         *
         * @see #syncCbbModal(SyncCbbModalData, ElectrodeBridgeResponseListener)
         *      To send this request use this method
         */
        RequestHandlerHandle registerSyncCbbModalRequestHandler(ElectrodeBridgeRequestHandler<SyncCbbModalData,None> handler);

        /**
         * Registers a handler for syncFavorite requests
         *
         * @see #syncFavorite(SyncFavoriteData, ElectrodeBridgeResponseListener)
         *      To send this request use this method
         */
        RequestHandlerHandle registerSyncFavoriteRequestHandler(ElectrodeBridgeRequestHandler<SyncFavoriteData,None> handler);

        /**
         * Registers a handler for syncFavoriteTotal requests
         *
         * @see #syncFavoriteTotal(String, ElectrodeBridgeResponseListener)
         *      To send this request use this method
         */
        RequestHandlerHandle registerSyncFavoriteTotalRequestHandler(ElectrodeBridgeRequestHandler<String,None> handler);


        /**
         * Sends over the bridge. The listener gets the outcome, and None means no payload comes
         * back.
         */
        void syncCbbModal(SyncCbbModalData data, ElectrodeBridgeResponseListener<None> listener);


        void syncFavorite(SyncFavoriteData data, ElectrodeBridgeResponseListener<None> listener);


        /**
         * Unlike the other two requests, the payload here is a plain String rather than a
         * Bridgeable data class.
         */
        void syncFavoriteTotal(String data, ElectrodeBridgeResponseListener<None> listener);

    }

}
