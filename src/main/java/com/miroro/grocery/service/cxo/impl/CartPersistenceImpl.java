/*
 * Keeps a local database copy of the cart and its items in step with cart truth from the server,
 * and tells a listener about each change. Local edits go through updateItem, which queues a sync
 * event on the CartMessenger, caches the item's prior state and writes the change at once. The
 * messenger answers with onCartTruth, which merges server data through handleCartTruth, or with
 * onError, which restores cached items. Most reads need init, or dropPersistedCartData with a
 * cart, to have run first, since initGuard throws otherwise. A handler on the constructing thread
 * schedules a full resync, with growing delay, while local and remote item counts disagree.
 */
package com.miroro.grocery.service.cxo.impl;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.MonolithInjectHelper;
import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.cxo.CartInfo;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.cxo.CartItemImpl;
import com.miroro.grocery.schema.model.cxo.CartItemUpdate;
import com.miroro.grocery.schema.model.cxo.CheckoutPayment;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.model.cxo.OrderInfo;
import com.miroro.grocery.schema.model.cxo.Promotion;
import com.miroro.grocery.schema.model.cxo.Reservation;
import com.miroro.grocery.schema.model.cxo.Total;
import com.miroro.grocery.schema.request.CartField;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CartMessenger;
import com.miroro.grocery.service.cxo.CartPersistence;
import com.miroro.grocery.service.cxo.CartPersistenceException;
import com.miroro.grocery.service.cxo.QuantityCalculator;
import com.miroro.grocery.service.cxo.TotalCalculator;
import com.miroro.grocery.service.cxo.impl.dbhelper.CartDbHelper;
import com.miroro.grocery.service.cxo.impl.dbhelper.CartItemDbHelper;
import com.miroro.grocery.service.cxo.impl.event.Event;
import com.miroro.grocery.service.cxo.impl.event.EventFactory;
import com.miroro.grocery.util.CollectionUtil;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.joda.money.Money;

import lanletra.electrode.util.logging.ELog;

public class CartPersistenceImpl implements CartPersistence {
    private final CartItemDbHelper mCartItemDbHelper;
    private final CartDbHelper mCartDbHelper;
    private final CartMessenger mMessenger;
    /**
     * Built with the no-argument Handler constructor, so resync callbacks run on the Looper of the
     * thread that constructed this object, not on the persistence thread.
     */
    private final Handler mResyncHandler;
    /**
     * Pre-edit item values keyed by offer id, used only to undo local edits whose sync fails;
     * emptied on every cart truth.
     */
    private final ItemsRollbackCache mItemsRollbackCache = new ItemsRollbackCache();

    private FeaturesManager featureManager;

    /**
     * Set when a full sync is triggered for an out-of-sync cart and cleared once counts match; it
     * is only read to log repeated resync attempts.
     */
    private volatile boolean mCartResyncCalled;
    /**
     * Milliseconds before the next scheduled resync; it starts at 0 and grows 0, 100, 200, 400
     * while the counts keep disagreeing.
     */
    private long mResyncDelay;

    // ====================================================================================
    @NonNull
    private volatile Listener mListener = new Listener.EmptyListener();

    /* package-local */
    CartPersistenceImpl(@NonNull Context context, @NonNull CartMessenger messenger, HandlerThread thread) {
        ELog.d(this, "CartPersistenceImpl forked the thread " + thread.getThreadId());
        // The thread is started here, before either db helper receives it, so both helpers get an
        // already running thread.
        thread.start();
        mMessenger = messenger;
        mCartItemDbHelper = new CartItemDbHelper(context, thread);
        mCartDbHelper = new CartDbHelper(context, thread);
        mResyncHandler = new Handler();
        featureManager = obtainFeatureManager();
    }

    @VisibleForTesting
    static FeaturesManager obtainFeatureManager() {
        return MonolithInjectHelper.provideMonolithComponent().featuresManager();
    }

    // ====================================================================================
    public static CartPersistenceImpl create(@NonNull Context context,
                                             @NonNull CartMessenger messenger) {
        // Creates the instance with its own named worker thread, then registers it as the
        // messenger's listener so server responses flow back into it.
        CartPersistenceImpl instance = new CartPersistenceImpl(context, messenger, new HandlerThread("Cart Persistence"));
        messenger.setListener(new CartMessenger.OnCartMessageListener() {
            @Override
            public void onCartTruth(@NonNull Set<CartField> fields, @NonNull Cart cart) {
                instance.handleCartTruth(cart, fields);
            }

            @Override
            public void onError(@NonNull Event event, @NonNull CxoError error) {
                // Only failed item syncs carry item ids to roll back; every error, item sync or
                // not, still reaches the listener.
                if (event instanceof EventFactory.ItemSync) {
                    instance.rollbackItems(((EventFactory.ItemSync) event).getIds());
                }
                instance.handleError(error);
            }
        });
        return instance;
    }

    /**
     * Restores each named item to its cached pre-edit state and applies it as if it came from the
     * server; ids with no cached entry are skipped. Example: adding a new item at quantity 2
     * caches a quantity 0 placeholder, so a failed sync deletes the item again.
     */
    private void rollbackItems(Set<String> ids) {
        ELog.d(this, "rollbackItems");
        for (String id : ids) {
            CartItem oldItem = releaseCachedValue(id);
            if (oldItem != null) {
                ELog.d(this, String.format("rollbackItems: item [%s] with quantity=%d", oldItem.getId(), oldItem.getQuantity()));
                updateItem(oldItem, true);
            }
        }
    }

    // ##############################################
    // ################ PUBLIC ACCESS ###############
    // ##############################################
    @Override
    public void init(@NonNull Cart cart) {
        // Treats the whole cart as changed, then pushes the full list, count and both subtotals so
        // the listener starts from a complete picture.
        handleCartTruth(cart, Collections.singleton(CartField.ALL));
        mListener.onListRefreshed(getAllItems());
        mListener.onCountChanged(getItemCount());
        mListener.onSubtotalChanged(getCalculatedSubtotal());
        mListener.onEbtSubtotalChanged(getCalculatedEbtEligibleSubtotal());
    }

    @Override
    public boolean isInitialized() {
        return mCartDbHelper.hasBeenInitialized();
    }

    @Override
    @Nullable
    public String getCartId() {
        // Goes through initGuard, like the other guarded reads, so it throws
        // CartPersistenceException if the cart has not been initialized.
        initGuard();
        return mCartDbHelper.getCartId();
    }

    @Override
    public int getItemCount() {
        initGuard();
        // Derived from the stored items by QuantityCalculator, unlike getLineItemCount, which
        // counts stored rows and skips the init guard.
        return QuantityCalculator.getAccumulatedQuantity(getAllItems());
    }

    @Override
    public int getLineItemCount() {
        return mCartItemDbHelper.getAllItems().size();
    }

    @Override
    @Nullable
    public List<Promotion> getPromotions() {
        initGuard();
        return mCartDbHelper.getPromotions();
    }

    @Nullable
    @Override
    public Set<CheckoutPayment> getPayments() {
        initGuard();
        return mCartDbHelper.getSelectedPayments();
    }

    @Override
    @Nullable
    public Fulfillment getFulfillment() {
        initGuard();
        return mCartDbHelper.getFulfillment();
    }

    @Override
    public boolean isFulfillmentReady() {
        return mCartDbHelper.isFulfillmentReady();
    }

    @Override
    @Nullable
    public Reservation getReservation() {
        initGuard();
        return mCartDbHelper.getReservation();
    }

    @Override
    @Nullable
    public Money getCalculatedSubtotal() {
        initGuard();
        // Computed locally from the stored items rather than read from the server total that
        // getCartTotal returns.
        return TotalCalculator.calculateSubtotal(getAllItems());
    }

    @Nullable
    @Override
    public Money getCalculatedEbtEligibleSubtotal() {
        initGuard();
        return TotalCalculator.calculateEbtFoodEligibleSubtotal(getAllItems());
    }

    @Override
    @Nullable
    public Total getCartTotal() {
        initGuard();
        return mCartDbHelper.getCartTotal();
    }

    @Override
    public OrderInfo getOrderInfo() {
        initGuard();
        return mCartDbHelper.getOrderInfo();
    }

    @Nullable
    @Override
    public AccessPoint getAccessPoint() {
        return mCartDbHelper.getAccessPoint();
    }

    @Override
    @Nullable
    public CartItem getItem(@NonNull String id) {
        initGuard();
        return mCartItemDbHelper.getItem(id);
    }

    @Override
    public List<CartItem> getAllItems() {
        initGuard();
        return mCartItemDbHelper.getAllItems();
    }

    @Override
    public CartInfo getCartInfo() {
        initGuard();
        return mCartDbHelper.getCartInfo();
    }

    // -----------------------------------------------------------------------------------------
    @Override
    public void dropPersistedCartData(@Nullable Cart cart) {

        ELog.d(this, "dropPersistedCartData, Stack Trace: " + Arrays.toString(Thread.currentThread().getStackTrace()));
        // Each helper runs one transaction. Success is marked, and the messenger queue cleared,
        // only after drop and the optional re-init finish without throwing, while the finally
        // block always ends both transactions.
        mCartDbHelper.beginTransaction();
        mCartItemDbHelper.beginTransaction();

        try {
            mCartDbHelper.drop();
            mCartItemDbHelper.drop();
            if (cart != null) {
                // Refilling from the given cart inside the transactions also notifies the listener
                // through init.
                init(cart);
            }
            mCartDbHelper.setTransactionSuccessful();
            mCartItemDbHelper.setTransactionSuccessful();
            mMessenger.clear();
        } finally {
            mCartDbHelper.endTransaction();
            mCartItemDbHelper.endTransaction();
        }
    }

    @Override
    public void storeSubmittedCartId(@NonNull String value) {
        ELog.d(this, "Storing submitted cartId=" + value);
        mCartDbHelper.storeSubmittedCartId(value);
    }

    @Override
    public void deleteAllItems() {
        ELog.d(this, "deleteAllItems");
        mCartItemDbHelper.deleteAll();
        // The listener gets an empty list directly instead of rereading the now empty table.
        mListener.onListRefreshed(Collections.<CartItem>emptyList());
    }

    @Override
    public void refreshItems() {
        // Shows the current local list at once, then queues a cart sync whose truth will correct
        // it.
        mListener.onListRefreshed(CollectionUtil.emptyOrUnmodifiableList(getAllItems()));
        mMessenger.addEvent(EventFactory.cartSyncEvent());
    }

    @Override
    public void updateItems(String cartId, List<CartItemUpdate> items, CartManager.Callback callback) {
        mMessenger.addEvent(EventFactory.updateItems(cartId, items).setCallback(callback));
    }

    @Override
    public void removeItems(List<CartItem> items, CartManager.Callback callback) {
        // getCartId runs initGuard, so this and the other requests built on the cart id throw
        // before init.
        mMessenger.addEvent(EventFactory.removeItemsEvent(getCartId(), items).setCallback(callback));
    }

    @Override
    public void reserveSlot(@Nullable String accessPointId, @NonNull String accessPointType, @NonNull String storeId, int userId, Slot.SlotMeta slotMeta, BigDecimal taxRate,
                            @Nullable BigDecimal deliveryCharge, @Nullable Integer groupSize, @Nullable CartManager.Callback callback) {
        mMessenger.addEvent(
                EventFactory.reserveSlotEvent(getCartId(), accessPointId, accessPointType, storeId, userId, slotMeta, taxRate, deliveryCharge, groupSize).setCallback(callback));
    }

    @Override
    public void updateAccessPoint(String accessPointType, String storeId, @Nullable CartManager.Callback callback) {
        mMessenger.addEvent(EventFactory.updateAccessPointEvent(getCartId(), accessPointType, storeId).setCallback(callback));
    }

    @Override
    public void syncCart(@Nullable CartManager.Callback callback) {
        mMessenger.addEvent(EventFactory.cartSyncEvent().setCallback(callback));
    }

    // ------------------------------------------------------------------------------------
    @Override
    public void handleCartTruth(final Cart updatedCart, Set<CartField> affectedFields) {
        ELog.d(this, "Received cart truth, affected fields: "
                + affectedFieldsAsString(affectedFields));
        // A new truth supersedes pending local edits, so cached rollback values are dropped before
        // anything is merged.
        mItemsRollbackCache.flush();
        for (CartField affectedField : affectedFields) {
            switch (affectedField) {
                // NEW_CART, ORDER_INFO and TAXES have no merge and throw when reached; fields
                // handled earlier in the loop stay applied.
                case NEW_CART:
                    throw new RuntimeException("Unhandled merge for cart field=" + affectedFields);
                case ALL:
                    try {

                        // The fulfillment row count is read before the update so that a first-time
                        // fulfillment can be told apart from a replacement.
                        long rowsForFulfillment = mCartDbHelper.getRowsCount("fulfillment");
                        mCartDbHelper.updateCart(updatedCart);
                        // notify only when no fulfillment had been stored before
                        if (0 == rowsForFulfillment) {
                            // The notification is posted to the cart db helper's handler rather
                            // than called directly.
                            mCartDbHelper.postToCartDbHandler(new Runnable() {
                                @Override
                                public void run() {
                                    mListener.onFulfillmentUpdated();
                                }
                            });
                        }
                    } catch (CartDbHelper.CartUpdateException e) {
                        ELog.e("CART_DB_LOG", "cart update exception from handleCartTruth ALL : " + e.toString());
                        // A failed update wipes both tables and rebuilds them from this cart
                        // through init, which runs this method again with ALL.
                        dropPersistedCartData(updatedCart);
                    }

                    // Items are merged even after a drop, against whatever items are stored at
                    // that point.
                    merge(updatedCart.getCartItems(), true);
                    break;
                case ORDER_INFO:
                    throw new RuntimeException("Unhandled merge for cart field=" + affectedFields);
                case ITEMS:
                    merge(updatedCart.getCartItems(), true);
                    break;
                case TOTALS:
                    mCartDbHelper.updateCartTotal(updatedCart.getTotal());
                    break;
                case FULFILLMENT:
                    mCartDbHelper.updateFulfillment(updatedCart.getFulfillment());
                    break;
                case PAYMENTS:
                    mCartDbHelper.updatePayments(updatedCart.getPayments().asList());
                    break;
                case PROMOTIONS:
                    mCartDbHelper.updatePromotions(updatedCart.getPromotions());
                    break;
                case TAXES:
                    throw new RuntimeException("Unhandled merge for cart field=" + affectedFields);
                case RESERVATION:
                    mCartDbHelper.updateReservation(updatedCart.getReservation());
                    // Unlike the other single-field updates, a reservation change is also passed
                    // to the listener.
                    mListener.onReservationChanged(updatedCart.getReservation());
                    break;
                default:
                    break;
            }
        }

        try {
            // Cart info is written for every truth, whatever fields changed.
            mCartDbHelper.updateCartInfo(updatedCart.getCartInfo());
        } catch (CartDbHelper.CartUpdateException e) {
            ELog.e("CART_DB_LOG", "cart update exception from handleCartTruth : " + e.toString());
            // After a partial truth the local cart can't be relied on, so a full sync is requested
            // and the item count check is skipped; for ALL the data is rebuilt from this cart
            // instead.
            if (!affectedFields.contains(CartField.ALL)) {
                cartResyncGuard("Unnecessary double resync");
                mCartResyncCalled = true;
                syncCart(null);
                return;
            } else {
                dropPersistedCartData(updatedCart);
            }
        }

        // Compares the local count with the server's. Example: local 3 vs remote 4 on a first
        // mismatch posts a resync with delay 0 and sets the next delay to 100; a second mismatch
        // posts after 100 and sets 200.
        if (getItemCount() != updatedCart.getCartInfo().getItemCount()) {
            final String info = String.format("Cart item count out-of-sync: current=%d vs remote=%d using delay=%d",
                    getItemCount(), updatedCart.getCartInfo().getItemCount(), mResyncDelay);
            cartResyncGuard(info);
            // Removing the pending callback first keeps at most one resync scheduled.
            mResyncHandler.removeCallbacks(mResyncCallback);
            mResyncHandler.postDelayed(mResyncCallback, mResyncDelay);
            mResyncDelay = mResyncDelay == 0 ? 100 : mResyncDelay * 2;
        } else {
            // Counts agree, so any pending resync is cancelled and the backoff resets.
            mResyncHandler.removeCallbacks(mResyncCallback);
            mResyncDelay = 0;
            mCartResyncCalled = false;
        }
    }

    private Runnable mResyncCallback = new Runnable() {
        // Runs on mResyncHandler's thread and requests a full cart sync with no callback.
        public void run() {
            ELog.d(CartPersistenceImpl.this, "Client and server carts out of sync, trigger full sync");
            mCartResyncCalled = true;
            syncCart(null);
        }
    };

    private void cartResyncGuard(String info) {
        // Only logs, and only when a resync was already triggered; it never stops the caller.
        if (mCartResyncCalled) {
            ELog.i(this, "Cart Resync guard: " + info);
        }
    }

    private static String affectedFieldsAsString(Set<CartField> fromServer) {
        StringBuilder sb = new StringBuilder("[ ");
        for (CartField affectedField : fromServer) {
            sb.append(affectedField.name());
            sb.append(" ");
        }
        sb.append("]");
        return sb.toString();
    }

    private void handleError(CxoError error) {
        mListener.onError(error);
    }

    @Override
    public void setListener(Listener listener) {
        // Null is replaced by an empty listener so notifications never need null checks.
        this.mListener = listener == null ? new Listener.EmptyListener() : listener;
    }

    // -----------------------------------------------------------------------------------------
    private void initGuard() {
        if (!isInitialized()) {
            // The calling stack is logged before throwing to show which caller ran too early.
            ELog.i(this, "Trying to modify cart before init has been called, Stack Trace: " + Arrays.toString(Thread.currentThread().getStackTrace()));
            throw new CartPersistenceException("Trying to modify cart before init has been called");
        }
    }

    // ==========================================================
    @Override
    public void updateItem(@NonNull CartItem item) {
        // Order matters: the sync event is queued, then the stored value read before the write is
        // cached for rollback, and only then is the item written locally.
        addSyncEvent(item);
        cacheOldItemValue(getItem(item.getId()), item);
        updateItem(item, false /*from server*/);
    }

    /* PACKAGE */
    /*  only sync if the item has not been synced before
     *  or the quantity is <= 0, as then
     *  the item is subject to be removed
     **/
    void addSyncEvent(@NonNull CartItem item) {

        // A synchronized item with a positive quantity is written locally without queueing an item
        // sync.
        if (!item.isSynchronized() || item.getQuantity() <= 0) {
            mMessenger.addEvent(EventFactory.itemSyncEvent(getCartId(), item));
        }
    }

    @SuppressWarnings("WeakerAccess")
    /* PACKAGE */
    void cacheOldItemValue(@Nullable CartItem old, @NonNull CartItem update) {
        // old value is cached first,
        // to be used as a rollback value
        // in case of any error
        if (old == null) {
            // An item not yet stored is cached as a zero-quantity copy, so rolling it back removes
            // it.
            old = new CartItemImpl(update.getProduct(), 0, update.isSubstitutable(), update.isSynchronized(), update.isSubstitutionsAllowed());
        }
        // One entry per offer id, the id a failed sync names. A second edit before the next truth
        // caches the first edit's result, not the original.
        mItemsRollbackCache.add(old.getProduct().getOfferId(), old);
        ELog.d(this, "cacheOldItemValue: " + old.getId());
    }

    @SuppressWarnings("WeakerAccess")
    /* PACKAGE */
    void updateItem(CartItem update, boolean fromServer) {
        initGuard();
        CartItem old = getItem(update.getId());

        // Quantity zero or below means removal; otherwise the item is inserted or updated
        // depending on whether its id is already stored.
        if (update.getQuantity() <= 0) {
            removeItem(update);
        } else if (old == null) {
            insertItem(update, fromServer);
        } else {
            internalUpdateItem(update, fromServer);
        }
        ELog.d(this, "updateItem");
        // Listeners hear subtotal, EBT subtotal and count after every change, and server-driven
        // changes also report the from-server subtotal.
        if (fromServer) {
            mListener.onSubtotalChangedFromServer(getCalculatedSubtotal());
        }
        mListener.onSubtotalChanged(getCalculatedSubtotal());
        mListener.onEbtSubtotalChanged(getCalculatedEbtEligibleSubtotal());
        mListener.onCountChanged(getItemCount());
    }

    private CartItem releaseCachedValue(String id) {
        ELog.d(this, "releaseCachedValue: " + id);
        return mItemsRollbackCache.release(id);
    }

    private void removeItem(CartItem newItem) {
        mCartItemDbHelper.delete(newItem);
        mListener.onItemRemoved(newItem);
    }

    private void internalUpdateItem(CartItem newItem, boolean fromServer) {
        mCartItemDbHelper.update(newItem, fromServer);
        mListener.onItemUpdated(newItem);
    }


    private void insertItem(CartItem newItem, boolean fromServer) {
        mCartItemDbHelper.insert(newItem, fromServer);
        mListener.onItemUpdated(newItem);
    }

    /**
     * Applies a server item list with as few writes as the change count allows: none, a single
     * updateItem, or a full rebuild.
     */
    private void merge(List<CartItem> updatedItemList, boolean fromServer) {
        List<CartItem> currentItems = getAllItems();
        Merger merger = new Merger(currentItems, updatedItemList);
        ELog.d(this, "Total changes after merge = " + merger.getTotalChanges());
        merger.printStatus();

        if (merger.getTotalChanges() == 0) {
            ELog.d(this, "No items being updated");
            if (fromServer) {
                mListener.onSubtotalChangedFromServer(getCalculatedSubtotal());
            }
        } else if (merger.getTotalChanges() == 1) {
            ELog.d(this, "Updating one item: " + merger.getFirstChangedItem());
            // Passes true as fromServer whatever the caller gave; a single removal arrives here as
            // Merger's zero-quantity copy, which updateItem deletes.
            updateItem(merger.getFirstChangedItem(), true);
        } else if (merger.getTotalChanges() > 1) {
            // several changes: rebuild the whole item list
            deleteAllItems();
            for (CartItem item : updatedItemList) {
                updateItem(item, fromServer);
            }
        }
    }

    // ============================================================
    private static class ItemsRollbackCache {
        @NonNull
        private final HashMap<String, CartItem> mData = new HashMap<>();

        /**
         * A second add for the same id overwrites the earlier value.
         */
        void add(@NonNull String id, @NonNull CartItem cached) {
            mData.put(id, cached);
        }

        @Nullable
        CartItem release(@NonNull String id) {
            // Removing on release means each cached value is restored at most once.
            return mData.remove(id);
        }

        void flush() {
            mData.clear();
        }
    }
}
