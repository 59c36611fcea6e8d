package com.miroro.grocery.electrode.api;

import com.torlator.ern.api.FavoriteNotifierApi;
import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.util.CBBModalPreferences;
import com.lanletra.electrode.reactnative.bridge.BridgeFailureMessage;
import com.lanletra.electrode.reactnative.bridge.None;

/**
 * Keeps the native favorites in step with the favorites mini-app: single favorite changes, the
 * total count, and a CBB modal the mini-app has shown.
 */
public final class FavoriteApiRequestHandler {

    private static final String ERROR_CODE_SYNC_FAILED = "favorite-sync-failed";

    private FavoriteApiRequestHandler() {
    }

    private static MonolithComponent component() {
        return GroceryApp.getMonolithComponentProvider().getComponent();
    }

    static void register() {
        FavoriteNotifierApi.requests().registerSyncFavoriteRequestHandler((data, responseListener) -> {
            if (data == null || data.getproductId() == null || data.getisFavorite() == null) {
                responseListener.onFailure(BridgeFailureMessage.create(ERROR_CODE_SYNC_FAILED, "productId and isFavorite are required"));
                return;
            }
            // No product: the change came from the mini-app, so it is not announced back to it
            component().favoritesProvider().updateFavorite(data.getproductId(), data.getisFavorite(), null);
            responseListener.onSuccess(None.NONE);
        });

        FavoriteNotifierApi.requests().registerSyncFavoriteTotalRequestHandler((total, responseListener) -> {
            component().favoritesProvider().updateRNTotalCount(total);
            responseListener.onSuccess(None.NONE);
        });

        FavoriteNotifierApi.requests().registerSyncCbbModalRequestHandler((data, responseListener) -> {
            if (data != null && Boolean.TRUE.equals(data.getdisplayMode())) {
                MonolithComponent component = component();
                new CBBModalPreferences(component.context(), component.accountSettings().getCustomerId()).markCidAsNotShowModalAgain();
            }
            responseListener.onSuccess(None.NONE);
        });
    }
}
