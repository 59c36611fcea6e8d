package com.miroro.grocery.screen.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.v4.session.SessionV4;
import com.miroro.grocery.schema.model.v4.session.SuccessfulSessionV4;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.service.store.StoreService;

import java.util.List;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

/**
 * Common logic implementation for resolving the active store
 */
public class StoreLogic {

    /**
     * Logging tag shared by the static methods.
     */
    private static final Object TAG = StoreLogic.class;


    /**
     * Returns the first access point whose id equals accessPointId, or null if none matches;
     * Objects.equal also treats two null ids as equal.
     */
    private static AccessPoint filterAccessPoint(final String accessPointId,
                                                 final List<AccessPoint> accessPoints) {
        return Iterables.tryFind(accessPoints, element -> Objects.equal(element.getId(), accessPointId))
            .orNull();
    }

    /**
     * Fetches the updated AccessPoint metadata using the AccessPoint (store id) used to create the Cart and
     * notifies that the user's Store (aka AccessPoint) has changed with the updated store info.
     *
     * @param storeService the store service used to get AccessPoint information
     * @param cartManager the cart manager that holds the user's cart information
     * @param accountManager the account manager that contains the user's current selected store (aka AccessPoint)
     */
    public static void syncStoreMetadata(@NonNull final StoreService storeService, @NonNull final CartManager cartManager, @NonNull AccountManager accountManager) {
      // Looks up by the cart's store id but keeps only the entry matching the account's access
      // point id, so a mismatch between the two counts as a failure and is only logged.
      storeService
          .getStore(cartManager.getStoreId())
          .addCallback(new CallbackSameThread<ImmutableList<AccessPoint>>() {
            @Override
            public void onResult(Request<ImmutableList<AccessPoint>> request,
                                 Result<ImmutableList<AccessPoint>> result) {
              final AccessPoint filteredAccessPoint = result.successful()
                  ? filterAccessPoint(accountManager.getAccessPointId(), result.getData())
                  : null;
              if (result.successful() && filteredAccessPoint != null) {
                //notify listeners of store change
                accountManager.notifyAccessPointChanged(filteredAccessPoint);
              } else {
                // Here this is the anonymous callback, used only as the log tag.
                ELog.e(this, "Failed getting store info");
              }
            }
          });
    }

    /**
     * Loads the session and reinitializes the persisted cart data from the session's cart.
     *
     * @param sessionService The SessionService to load the appropriate started session.
     * @param cartManager The CartManager to initialize this fresh session.
     * @param callback the {@link Callback} to retrieve the updated {@link Cart} information
     */
    public static void handleUnknownStoreChange(@NonNull final SessionService sessionService,
                                                @NonNull final CartManager cartManager,
                                                @NonNull final Callback callback) {
        ELog.d(TAG, "handleUnknownStoreChange");
        sessionService.getSession().addCallback(new CallbackSameThread<SessionV4>() {
            @Override
            public void onResultSameThread(@Nullable Request<SessionV4> request, @Nullable Result<SessionV4> result) {
                // initialize the PersistedCart
                Cart cart = null;
                // Only a SuccessfulSessionV4 carries a cart; any other session type leaves cart
                // null.
                if (result.successful() && result.getData() instanceof SuccessfulSessionV4) {
                    cart = ((SuccessfulSessionV4) result.getData()).getCart();
                    if (cart != null) {
                        // The cart data is reinitialized before the callback fires, so the
                        // callback sees the updated cart manager.
                        cartManager.reinitializePersistedCartData(cart);
                    }
                }
                // success is false whenever cart is null, so callers can rely on a non-null cart
                // only when success is true.
                callback.onResult(result.successful() && cart != null, cart);
            }
        });
    }

    /**
     * Initializes the given cart for a store that is already known.
     *
     * @param cartManager The CartManager to initialize this fresh session.
     * @param cart The {@link Cart} being initialized
     */
    public static void handleKnownStoreChange(@NonNull CartManager cartManager, @Nullable Cart cart) {
        ELog.d(TAG, "handleKnownStoreChange");
        // No network call; a null cart is passed on unchanged.
        cartManager.initializeCart(cart);
    }

    /**
     * Receives the outcome of handleUnknownStoreChange; cart is null whenever success is false.
     */
    public interface Callback {
      void onResult(boolean success, Cart cart);
    }
}
