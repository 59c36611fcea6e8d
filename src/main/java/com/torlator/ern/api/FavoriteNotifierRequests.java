/*
 * Implements the favorite sync contract over the Electrode bridge. Each register method hands a
 * typed handler to the bridge under a request name. Each send method dispatches data under that
 * same name, with a listener for the reply. Because every reply type is None, callers learn only
 * whether a request finished. No state is kept; each call builds a fresh processor and runs it at
 * once.
 */
package com.torlator.ern.api;

import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeRequestHandler;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.lanletra.electrode.reactnative.bridge.None;
import com.lanletra.electrode.reactnative.bridge.RequestHandlerHandle;
import com.lanletra.electrode.reactnative.bridge.RequestHandlerProcessor;
import com.lanletra.electrode.reactnative.bridge.RequestProcessor;

final class FavoriteNotifierRequests implements FavoriteNotifierApi.Requests {

    @Override
    public RequestHandlerHandle registerSyncCbbModalRequestHandler(ElectrodeBridgeRequestHandler<SyncCbbModalData, None> handler) {
        // The payload class lets the bridge turn incoming data into SyncCbbModalData before the
        // handler is called, and the handle comes straight from execute().
        return new RequestHandlerProcessor<>(
            FavoriteNotifierApi.Requests.REQUEST_SYNC_CBB_MODAL,
            SyncCbbModalData.class,
            None.class,
            handler)
            .execute();
    }

    @Override
    public RequestHandlerHandle registerSyncFavoriteRequestHandler(ElectrodeBridgeRequestHandler<SyncFavoriteData, None> handler) {
        return new RequestHandlerProcessor<>(
            FavoriteNotifierApi.Requests.REQUEST_SYNC_FAVORITE,
            SyncFavoriteData.class,
            None.class,
            handler)
            .execute();
    }

    @Override
    public RequestHandlerHandle registerSyncFavoriteTotalRequestHandler(ElectrodeBridgeRequestHandler<String, None>  handler) {
        // String.class must match the String payload that syncFavoriteTotal sends under the same
        // name.
        return new RequestHandlerProcessor<>(
            FavoriteNotifierApi.Requests.REQUEST_SYNC_FAVORITE_TOTAL,
            String.class,
            None.class,
            handler)
            .execute();
    }

    @Override
    public void syncCbbModal(SyncCbbModalData requestData, ElectrodeBridgeResponseListener<None> listener) {
        // The processor is dropped after execute(), so the outcome comes back only through the
        // listener.
        new RequestProcessor<>(
            FavoriteNotifierApi.Requests.REQUEST_SYNC_CBB_MODAL,
            requestData,
            None.class,
            listener)
            .execute();
    }

    @Override
    public void syncFavorite(SyncFavoriteData requestData, ElectrodeBridgeResponseListener<None> listener) {
        new RequestProcessor<>(
            FavoriteNotifierApi.Requests.REQUEST_SYNC_FAVORITE,
            requestData,
            None.class,
            listener)
            .execute();
    }

    @Override
    public void syncFavoriteTotal(String requestData, ElectrodeBridgeResponseListener<None> listener) {
        new RequestProcessor<>(
            FavoriteNotifierApi.Requests.REQUEST_SYNC_FAVORITE_TOTAL,
            requestData,
            None.class,
            listener)
            .execute();
    }

}
