/*
 * Coordinates the shopping cart by handing storage, sync, reservations and totals to a
 * CartPersistence and passing its change events on to registered CartListeners on the main thread.
 * Instances come from create(), which builds the object and then calls init() to attach the
 * persistence listener; each persistence callback is reposted to the main looper and delivered to
 * a snapshot of the listener set. Item quantity changes are queued on a main-looper handler,
 * clamped to the product's maximum, written through persistence, and reported to a mini app
 * notifier, an event tracker and cart analytics; for anonymous accounts the change is undone and
 * guest registration is opened instead. It also keeps in-memory flags and checkout-error data
 * (ineligible offer ids and their max quantities) that the ineligible-item queries read, plus a
 * server-computed count and total that drive count and subtotal notifications.
 */
package com.miroro.grocery.service.cxo.impl;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.CartAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.FulfillmentSlots;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.cxo.CartApiSupplements;
import com.miroro.grocery.schema.model.cxo.CartInfo;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.cxo.CartItemHelper;
import com.miroro.grocery.schema.model.cxo.CartItemImpl;
import com.miroro.grocery.schema.model.cxo.CartItemUpdate;
import com.miroro.grocery.schema.model.cxo.CheckoutDetails;
import com.miroro.grocery.schema.model.cxo.CheckoutErrorLineItem;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.model.cxo.OrderInfo;
import com.miroro.grocery.schema.model.cxo.Reservation;
import com.miroro.grocery.schema.model.cxo.Total;
import com.miroro.grocery.screen.account.AccountActivity;
import com.miroro.grocery.screen.account.Mode;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartListener;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CartPersistence;
import com.miroro.grocery.service.cxo.CartService;
import com.lanletra.anivia.AniviaEventAsJson;

import dagger.Lazy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.joda.money.Money;

import lanletra.electrode.net.Request;
import lanletra.electrode.util.logging.ELog;

/**
 * Build instances with create(): the constructor is private and the persistence listener is
 * attached only in init().
 */
public class CartManagerImpl implements CartManager {

    private static final String EMPTY_AISLE_NAME = "";
    /**
     * Persistence callbacks and server-total notifications are posted through this handler, so
     * listeners run on the main thread.
     */
    private final Handler mUiHandler;
    /**
     * Resolved only when getSlots calls Lazy.get().
     */
    private final Lazy<CartService> mCartService;
    private final CartPersistence mCartPersistence;
    private final CartAnalytics mCartAnalytics;
    private final Analytics analytics;
    /**
     * Plain flags held only in memory on this instance, read and written by the getters and
     * setters below; they start false.
     */
    private boolean slotAbuseFlow;
    private boolean slotReserved;
    private boolean wasPaymentSetupSuccessful;

    /**
     * Listeners to notify; each notify method iterates a copy, so a listener may add or remove
     * listeners while it is being called.
     */
    private Set<CartListener> mCartListenerSet = new HashSet<>();
    /**
     * Starts as a no-op so the reservation callback posted in init can always be delivered without
     * a null check.
     */
    private CartMetaListener mCartMetaListener = new CartMetaListener() {
        @Override
        public void onReservationChanged(Reservation reservation) {}
    };

    private final AccountManager mAccountManager;
    private final Application mApplication;

    /**
     * Offer id mapped to the maximum quantity from the last quantity-limit checkout error;
     * setIneligibleItems fills it and clearIneligibleItems empties it.
     */
    private final Map<String, BigDecimal> mIneligibleOffersMaxQuantity = new HashMap<>();
    /**
     * Offer ids named in the last checkout error's line items, matched ignoring case against a
     * product's id or item id.
     */
    private final List<String> mIneligibleOffers = new ArrayList<>();
    private MParticleEventTracker mParticleEventTracker;
    private FeaturesManager featuresManager;
    Lazy<MembershipRepository> membershipRepository;
    /**
     * Also bound to the main looper, so queued item updates run on the main thread in the order
     * updateItem was called.
     */
    private Handler cartHandler;
    /**
     * Count and total pushed in through updateServerComputedTotalAndQuantity; both start at zero
     * and are replaced only by non-negative input.
     */
    private int cartQuantityFromRN;
    private Money cartTotalFromRN;

    private CartManagerImpl(CartPersistence cartPersistence, Lazy<CartService> cartService, CartAnalytics cartAnalytics,
                            Analytics analytics, AccountManager accountManager, Application application,
                            MParticleEventTracker particleEventTracker, FeaturesManager featuresManager,
                            Lazy<MembershipRepository> membershipRepository) {
        mCartService = cartService;
        mUiHandler = new Handler(Looper.getMainLooper());
        mCartPersistence = cartPersistence;
        mCartAnalytics = cartAnalytics;
        this.analytics = analytics;
        mAccountManager = accountManager;
        mApplication = application;
        mParticleEventTracker = particleEventTracker;
        this.featuresManager = featuresManager;
        this.membershipRepository = membershipRepository;
        cartHandler = new Handler(mApplication.getMainLooper());
        this.cartQuantityFromRN = 0;
        this.cartTotalFromRN = MoneyUtil.ZERO;
    }

    /**
     * Calls init() before returning, so no caller gets an instance whose persistence events go
     * unheard.
     */
    public static CartManager create(CartPersistence cartPersistence, Lazy<CartService> cartService, CartAnalytics cartAnalytics,
                                     Analytics analytics, AccountManager accountManager, Application application,
                                     MParticleEventTracker particleEventTracker, FeaturesManager featuresManager,
                                     Lazy<MembershipRepository> membershipRepository) {
        final CartManagerImpl manager = new CartManagerImpl(cartPersistence, cartService, cartAnalytics, analytics, accountManager,
                application, particleEventTracker, featuresManager, membershipRepository);
        manager.init();
        return manager;
    }


    /**
     * Registers one persistence listener whose callbacks are each reposted with mUiHandler.post,
     * so listeners get notified on the main thread whichever thread persistence calls from.
     */
    public void init() {
        mCartPersistence.setListener(new CartPersistence.Listener() {
            @Override
            public void onItemUpdated(final CartItem item) {
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemUpdated(item);
                    }
                });
            }

            @Override
            public void onItemRemoved(final CartItem item) {
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemRemoved(item);
                    }
                });
            }

            @Override
            public void onListRefreshed(final List<CartItem> items) {
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyCartRefreshed(items);
                    }
                });
            }

            @Override
            public void onCountChanged(final int count) {
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemCountChanged(count);
                    }
                });
            }

            @Override
            public void onSubtotalChanged(final Money subtotal) {
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifySubtotalChanged(subtotal);
                    }
                });
            }
            @Override
            public void onSubtotalChangedFromServer(final Money total) {
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifySubtotalChangedFromServer(total);
                    }
                });
            }

            @Override
            public void onEbtSubtotalChanged(final Money ebtEligibleSubtotal) {
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyEbtSubtotalChanged(ebtEligibleSubtotal);
                    }
                });
            }

            @Override
            public void onReservationChanged(final Reservation reservation) {
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reservation changes go only to the meta listener, never to the
                        // CartListener set.
                        mCartMetaListener.onReservationChanged(reservation);
                    }
                });
            }

            @Override
            public void onFulfillmentUpdated() {
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyFulfillmentUpdated();
                    }
                });
            }

            @Override
            public void onError(final CxoError error) {
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyError(error);
                    }
                });
            }
        });
    }

    @Override
    public boolean isInitialized() {
        return mCartPersistence.isInitialized();
    }

    @Override
    public CartInfo getCartInfo() {
        return mCartPersistence.getCartInfo();
    }

    @Override
    public boolean isFulfillmentReady() {
        return mCartPersistence.isFulfillmentReady();
    }

    /**
     * The batch goes straight to persistence, without the clamping, tracking or guest redirect
     * that updateItem applies.
     */
    @Override
    public void updateItems(final String storeId, List<CartItemUpdate> updates, Callback callback) {
        ELog.d(this, "updateItems");
        mCartPersistence.updateItems(storeId, updates, callback);
    }

    /**
     * Writes the item with its new quantity to persistence. The mini app is told of the change
     * only when the update is not synchronized and the account is authenticated, so synchronized
     * updates and unauthenticated users produce no notice.
     */
    private void updateItemInternal(Product product, int quantity, boolean isSynchronized, boolean substitutionsAllowed) {
        mCartPersistence.updateItem(new CartItemImpl(product, quantity, true, isSynchronized, substitutionsAllowed));
        if (!isSynchronized && mAccountManager.isAuthenticated()) {
            Map<String, Object> productMap = new HashMap<>();
            productMap.put("product", product);
            productMap.put("newQuantity", quantity);
            MiniAppNotifier.getInstance(mApplication).notify(MiniAppNotifier.ACTION.CART_ITEM_CHANGE, productMap);

        }
    }

    /**
     * Does no work itself: the update is queued on cartHandler and runs later, so getCartItem
     * called right after this may still show the old quantity.
     */
    @Override
    public void updateItem(Product product, int quantity, CartApiSupplements cartApiSupplements) {
        cartHandler.post(obtainItemWorkRunnable(product, quantity, cartApiSupplements));
    }

    /**
     * Protected so a subclass can supply or wrap the queued work; the returned runnable calls
     * updateItemWork with the same arguments.
     */
    protected Runnable obtainItemWorkRunnable(Product product, int quantity, CartApiSupplements cartApiSupplements) {
        return () -> updateItemWork(product, quantity, cartApiSupplements);
    }

    /**
     * Turns a requested quantity into the item's new quantity and applies it. With relative
     * supplements the request is a change to the existing quantity, otherwise it is absolute.
     * Example with max 5: existing 3 plus relative 4 gives 7, clamped to 5; absolute -2 gives 0;
     * existing 5 plus relative 1 returns early.
     */
    private void updateItemWork(Product product, int quantity, CartApiSupplements cartApiSupplements){
        // Null supplements fall back to the shared default, so the later isRelative,
        // isSynchronized and getSourceModule calls have an object to work on.
        if (cartApiSupplements == null) {
            cartApiSupplements = CartApiSupplements.DEFAULT;
        }

        ELog.d(this, "updateItem: " + product);

        final CartItem item = getCartItem(product.getId());

        int maxAllowedQuantity = product.getMaxAllowedQuantity();
        // Once an existing item is at its max, a positive relative quantity or an absolute one at or
        // above the max is dropped. Smaller absolute requests and zero or negative ones get past.
        if (item != null && item.getQuantity() == maxAllowedQuantity && quantity > 0 && (cartApiSupplements.isRelative() || quantity >= maxAllowedQuantity)) {
            return;
        }

        // A relative request with no existing item is used as is, so relative 2 on a product not
        // yet in the cart sets quantity 2.
        int newQuantity = (cartApiSupplements.isRelative() && item != null) ? item.getQuantity() + quantity : quantity;

        // Items new to the cart allow substitutions; existing items keep their current setting.
        boolean substitutionsAllowed = item == null || item.isSubstitutionsAllowed();

        // Ensure quantities are not less than zero, nor greater than max allowed.
        newQuantity = Math.min(Math.max(newQuantity, 0), maxAllowedQuantity);

        updateItemInternal(product, newQuantity, cartApiSupplements.isSynchronized(), substitutionsAllowed);
        boolean isLocalCart = mAccountManager.isAnonymous();

        // For an anonymous account the change is written, read back and removed again, then guest
        // registration opens as a new task. The tracking below is skipped, though removeItem does
        // its own removal tracking.
        if (isLocalCart) {
            CartItem mItemFromPersistence = getCartItem(product.getId());
            if (mItemFromPersistence != null) {
                removeItem(mItemFromPersistence, cartApiSupplements);
            }
            if (mApplication.getApplicationContext() != null) {
                mApplication.getApplicationContext().startActivity(AccountActivity.createIntent(mApplication.getApplicationContext(), null, Mode.REGISTER_GUEST, false).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            return;
        }

        // The event follows the sign of the requested quantity, not the result, so an absolute
        // request of 0 or a negative relative change counts as a removal.
        if(quantity > 0){
            mParticleEventTracker.mParticleAddToCart(product);
        } else {
            mParticleEventTracker.mParticleRemoveFromCart(product);
        }

        // Analytics get the requested quantity and the item count read after the update was handed
        // to persistence; synchronized updates are not tracked.
        if (!cartApiSupplements.isSynchronized()) {
            mCartAnalytics.trackQuantityChange(product, quantity, cartApiSupplements.getSourceModule(), mCartPersistence.getItemCount(), cartApiSupplements);
        }
    }

    /**
     * Sets the quantity to zero through the same internal path. Analytics record the negative of
     * the quantity the item had, so removing an item of 4 tracks -4.
     */
    @Override
    public void removeItem(CartItem item, CartApiSupplements cartApiSupplements) {
        if (cartApiSupplements == null) {
            cartApiSupplements = CartApiSupplements.DEFAULT;
        }

        ELog.d(this, "removeItem: " + item);
        updateItemInternal(item.getProduct(), 0, cartApiSupplements.isSynchronized(), item.isSubstitutionsAllowed());
        mParticleEventTracker.mParticleRemoveFromCart(item.getProduct());
        if (!cartApiSupplements.isSynchronized()) {
            mCartAnalytics.trackQuantityChange(item.getProduct(), -item.getQuantity(), cartApiSupplements.getSourceModule(), mCartPersistence.getItemCount(), cartApiSupplements);
        }
    }

    /**
     * Removes all given items in one persistence call. Then for each item it fires a removal
     * event, sends a mini app change with quantity 0, and records an analytics change of minus its
     * quantity tagged with the given section and aisle. Unlike updateItemInternal, the mini app
     * notice here does not depend on authentication.
     */
    @Override
    public void removeItems(List<CartItem> cartItem, Callback callback, String section, String aisleName) {
        ELog.d(this, "removeItems");
        mCartPersistence.removeItems(cartItem, callback);

        Map<String, Object> productMap = new HashMap<>();
        for (CartItem item : cartItem) {
            mParticleEventTracker.mParticleRemoveFromCart(item.getProduct());
            // The same map is reused across items; clearing it first keeps each notice to one
            // product's entries.
            productMap.clear();
            productMap.put("product", item.getProduct());
            productMap.put("newQuantity", 0);
            MiniAppNotifier.getInstance(mApplication).notify(MiniAppNotifier.ACTION.CART_ITEM_CHANGE, productMap);
            CartApiSupplements cartApiSupplements = new CartApiSupplements();
            cartApiSupplements.setAisleName(aisleName);
            cartApiSupplements.setSection(section);
            // Source module is passed as null; section and aisle travel in the fresh supplements
            // object.
            mCartAnalytics.trackQuantityChange(item.getProduct(), -item.getQuantity(), null, mCartPersistence.getItemCount(), cartApiSupplements);
        }
    }

    @Override
    public CartItem getCartItem(String offerId) {
        return mCartPersistence.getItem(offerId);
    }

    @Override
    public List<CartItem> getAllItems() {
        return mCartPersistence.getAllItems();
    }

    @Override
    public void refresh() {
        mCartPersistence.refreshItems();
    }

    @Override
    public void empty() {
        mCartPersistence.deleteAllItems();
    }

    @Override
    public int getItemCount() {
        return mCartPersistence.getItemCount();
    }

    @Override
    public int getLineItemCount() {
        return mCartPersistence.getLineItemCount();
    }

    @Override
    public void addCartListener(CartListener l) {
        mCartListenerSet.add(l);
    }

    @Override
    public void removeCartListener(CartListener l) {
        mCartListenerSet.remove(l);
    }

    /**
     * A null listener is replaced by a no-op, so the reservation callback posted in init never
     * reaches null.
     */
    @Override
    public void setCartMetaListener(CartMetaListener l) {
        mCartMetaListener = (l != null) ? l : new CartMetaListener() {
            @Override
            public void onReservationChanged(Reservation reservation) {}
        };
    }

    @Override
    public Reservation getReservation() {
        return mCartPersistence.getReservation();
    }

    @Override
    public Fulfillment getFulfillment() {
        return mCartPersistence.getFulfillment();
    }

    @Override
    public Money getSubtotal() {
        return mCartPersistence.getCalculatedSubtotal();
    }

    @Override
    public Money getEbtEligibleSubtotal() {
        return mCartPersistence.getCalculatedEbtEligibleSubtotal();
    }

    @Override
    public Total getCartTotal() {
        return mCartPersistence.getCartTotal();
    }

    @Override
    public String getStoreId() {
        return getCartInfo().getStoreId();
    }

    @Override
    public OrderInfo getOrderInfo() {
        return mCartPersistence.getOrderInfo();
    }


    @Override
    public AccessPoint getAccessPoint() {
        return mCartPersistence.getAccessPoint();
    }


    /**
     * Logs a trace event with the new slot and the previous access point and slot, or placeholder
     * strings when there are none, then asks persistence to reserve. Slot price, member delivery
     * price and membership id are sent only while the membership is active; otherwise all three
     * are null.
     */
    @Override
    public void reserveSlot(final Slot slot, String addressId, Callback callback) {

        analytics.trackEvent(new AniviaEventAsJson.Builder("cxotrace")
                .putString("type", "reservation")
                .putString("cartId", mCartPersistence.getCartId())
                .putString("accessPointId", slot.getAccessPointId())
                .putString("slotId", slot.getId())
                .putString("addressId", addressId)
                .putString("oldAccessPointId", mCartPersistence.getFulfillment() != null ? mCartPersistence.getFulfillment().getAccessPointId() : "nofulfillment")
                .putString("oldSlotId", mCartPersistence.getReservation() != null ? mCartPersistence.getReservation().getSlotId() : "noreservation"));

        if (membershipRepository.get().isMembershipActive()) {
            // The id is null when the repository reports an active membership but has no
            // membership object.
            Integer membershipId = membershipRepository.get().getMembership() != null
                    ? Integer.valueOf(membershipRepository.get().getMembership().getId())
                    : null;
            ELog.i(this, "[Membership] sending membership details while reserving delivery slot");
            mCartPersistence.reserveSlot(slot.getAccessPointId(), slot.getId(), addressId, slot.getSlaTime(), slot.getSlotMeta(), slot.getPrice().getAmount(), slot.getMemberDeliveryPrice().getAmount(), membershipId, callback);
        } else {
            mCartPersistence.reserveSlot(slot.getAccessPointId(), slot.getId(), addressId, slot.getSlaTime(), slot.getSlotMeta(), null, null, null, callback);
        }
    }

    /**
     * Asks the service directly for slots for the current cart id, bypassing persistence.
     */
    @Override
    public Request<FulfillmentSlots> getSlots(String postalCode, FulfillmentType fulfillmentType, boolean refresh, boolean dryRun) {
        return mCartService.get().getSlots(getCartId(), postalCode, fulfillmentType, refresh, dryRun);
    }

    @Override
    public void initializeCart(Cart cart) {
        ELog.d(this, "initializeCart=" + cart);
        mCartPersistence.init(cart);
    }

    /**
     * Both drop methods call the same persistence method; this one passes the cart to rebuild
     * from, dropPersistedCartData passes null.
     */
    @Override
    public void reinitializePersistedCartData(Cart cart) {
        ELog.d(this, "Dropping and reinitializing local cart data");
        mCartPersistence.dropPersistedCartData(cart);
    }

    @Override
    public void dropPersistedCartData() {

        ELog.d(this, "Dropping local cart data");

        mCartPersistence.dropPersistedCartData(null);
    }

    @Override
    public String getCartId() {
        return getCartInfo().getId();
    }

    @Override
    public void syncCart(Callback callback) {
        mCartPersistence.syncCart(callback);
    }

    /**
     * Sends the same trace format as reserveSlot, minus a new slot id, before the access point
     * change goes to persistence.
     */
    @Override
    public void updateAccessPoint(String accessPointId, String addressId, Callback callback) {
        analytics.trackEvent(new AniviaEventAsJson.Builder("cxotrace")
                .putString("type", "cartAccessPoint")
                .putString("cartId", mCartPersistence.getCartId())
                .putString("accessPointId", accessPointId)
                .putString("addressId", addressId)
                .putString("oldAccessPointId", mCartPersistence.getFulfillment() != null ? mCartPersistence.getFulfillment().getAccessPointId() : "nofulfillment")
                .putString("oldSlotId", mCartPersistence.getReservation() != null ? mCartPersistence.getReservation().getSlotId() : "noreservation"));

        mCartPersistence.updateAccessPoint(accessPointId, addressId, callback);
    }

    /**
     * Each notify method loops over an immutable copy of the listener set, so listeners added or
     * removed during a callback do not break the loop; call order follows the HashSet and is not
     * fixed.
     */
    private void notifyItemCountChanged(int count) {
        ELog.d(this, "notifyItemCountChanged count = [" + count + "]");
        Set<CartListener> cartListenerSet = ImmutableSet.copyOf(mCartListenerSet);
        for (CartListener listener : cartListenerSet){
            listener.onItemCountChanged(count);
        }
    }

    private void notifyFulfillmentUpdated() {
        ELog.d(this, "notifyFulfillmentUpdated");
        Set<CartListener> cartListenerSet = ImmutableSet.copyOf(mCartListenerSet);
        for (CartListener l : cartListenerSet){
            l.onFulfillmentUpdated();
        }
    }

    private void notifyCartRefreshed(List<CartItem> cartItems) {
        ELog.d(this, "notifyCartRefreshed");
        Set<CartListener> cartListenerSet = ImmutableSet.copyOf(mCartListenerSet);
        for (CartListener l : cartListenerSet){
            l.onCartRefreshed(cartItems);
        }
    }

    private void notifyItemRemoved(final CartItem item) {
        ELog.d(this, "notifyItemRemoved: " + item);
        Set<CartListener> cartListenerSet = ImmutableSet.copyOf(mCartListenerSet);
        for (CartListener l : cartListenerSet){
            l.onItemRemoved(item);
        }
    }

    private void notifyItemUpdated(final CartItem item) {
        ELog.d(this, "notifyItemUpdated: " + item);
        Set<CartListener> cartListenerSet = ImmutableSet.copyOf(mCartListenerSet);
        for (CartListener l : cartListenerSet){
            l.onItemUpdated(item);
        }
    }

    private void notifySubtotalChanged(final Money subtotal) {
        ELog.d(this, "notifySubtotalChanged: " + subtotal);
        Set<CartListener> cartListenerSet = ImmutableSet.copyOf(mCartListenerSet);
        for (CartListener l : cartListenerSet){
            l.onSubtotalChanged(subtotal);
        }
    }
    /**
     * Delivers the server's total through onSubtotalChangedFromServer, a callback separate from
     * onSubtotalChanged.
     */
    private void notifySubtotalChangedFromServer(final Money total) {
        ELog.d(this, "notifySubtotalChanged: " + total);
        Set<CartListener> cartListenerSet = ImmutableSet.copyOf(mCartListenerSet);
        for (CartListener l : cartListenerSet){
            l.onSubtotalChangedFromServer(total);
        }
    }

    private void notifyEbtSubtotalChanged(final Money ebtEligibleSubtotal) {
        ELog.d(this, "notifyEbtSubtotalChanged: " + ebtEligibleSubtotal);
        Set<CartListener> cartListenerSet = ImmutableSet.copyOf(mCartListenerSet);
        for (CartListener l : cartListenerSet){
            l.onEbtEligibleSubtotalChanged(ebtEligibleSubtotal);
        }
    }

    private void notifyError(final CxoError error) {
        ELog.d(this, "notifyError: " + error);
        Set<CartListener> cartListenerSet = ImmutableSet.copyOf(mCartListenerSet);
        for (CartListener l : cartListenerSet){
            l.onError(error);
        }
    }

    /**
     * Whether the delivery dialog has been shown; kept only in memory and starts false.
     */
    private boolean shown;

    @Override
    public boolean getDeliveryDialogShown() {
        return shown;
    }

    @Override
    public void setDeliveryDialogShown(boolean shown) {
        this.shown = shown;
    }


    /**
     * Skips null entries and returns an immutable snapshot, not a live view of the cart.
     */
    @Override
    public List<CartItem> getOutOfStockItems() {
        return ImmutableList.copyOf(Iterables.filter(getAllItems(), item -> item != null && item.getProduct().isOutOfStock()));
    }

    /**
     * Returns in-stock alcoholic items only when the cart is crowd-sourced delivery, the access
     * point does not allow alcohol, and either there is no access point or its type is delivery;
     * otherwise returns an empty list.
     */
    @Override
    @Deprecated
    public List<CartItem> getIneligibleForDeliveryItems() {
        AccessPoint accessPoint = getAccessPoint();
        //Filter out alcohol items for crowd-sourced delivery
        boolean allowAlcohol = (accessPoint != null) ? accessPoint.getAllowAlcohol() : false;
        if (isDeliveredByCrowdSource() && !allowAlcohol && (accessPoint == null || accessPoint.getFulfillmentType().isDelivery())) {
            return ImmutableList.copyOf(Iterables.filter(getAllItems(), (item) -> {
                   return (item.getProduct().isAlcoholic() && !item.getProduct().isOutOfStock());
            }
            ));
        } else {
            return ImmutableList.of();
        }
    }

    /**
     * True only when the fulfillment is both crowd-sourced and of a delivery type.
     */
    @Override
    public boolean isDeliveredByCrowdSource() {
        return getFulfillment().isCrowdSourced() && getFulfillment().getType().isDelivery();
    }

    /**
     * True if any of the three lists has an entry; checking stops at the first non-empty list.
     */
    @Override
    public boolean hasIneligibleItems() {
        return !getDeliveryIneligibleItems().isEmpty() || !getOutOfStockItems().isEmpty() || !getMaxQuantityExceedItems().isEmpty();
    }

    /**
     * Puts server-flagged items first, then adds locally found alcohol items whose id is not
     * already in the server list, ignoring case. Example: the server flags A and the local check
     * finds A and B, so the result is A then B. The returned list is a new mutable ArrayList.
     */
    @Override
    //This method does not return out of stock items
    public List<CartItem> getDeliveryIneligibleItems() {
        List<CartItem> cartItems = new ArrayList<>(getIneligibleItemsFromServerResponse());
        cartItems.addAll(ImmutableList.copyOf(Iterables.filter(getIneligibleForDeliveryItems(), item -> {
            return !Iterables.any(cartItems, item2 -> item2 != null && item != null && item2.getId().equalsIgnoreCase(item.getId()) && !item.getProduct().isOutOfStock());
        })));
        return cartItems;
    }

    //This method does not return out of stock items
    private List<CartItem> getIneligibleItemsFromServerResponse() {
        return ImmutableList.copyOf(Iterables.filter(getAllItems(), item -> Iterables.any(mIneligibleOffers, offerId -> offerId != null && item != null && (offerId.equalsIgnoreCase(item.getProduct().getId()) || offerId.equalsIgnoreCase(item.getProduct().getItemId())) && !item.getProduct().isOutOfStock())));
    }

    /**
     * Replaces the stored data rather than merging with it. Each non-null item id becomes
     * ineligible; its max quantity is stored only for quantity-limit errors with a non-null max. A
     * repeated id appears twice in the list while the map keeps the last max. A non-numeric max
     * makes new BigDecimal throw NumberFormatException and leaves the data partly filled.
     */
    @Override
    public void setIneligibleItems(CxoError cxoError) {
        clearIneligibleItems();
        // cxoError must not be null, since getErrorDetails is called on it without a check.
        CheckoutDetails details = cxoError.getErrorDetails();

        if (details != null && details.getErrorLineItems() != null) {
            for (CheckoutErrorLineItem item : details.getErrorLineItems()) {
                String ineligibleOfferId = item.getItemId();
                if (ineligibleOfferId != null) {
                    mIneligibleOffers.add(ineligibleOfferId);

                    //Max Quantity handling
                    if (cxoError.getType() == CxoError.Type.CHECKOUT_QUANTITY_LIMIT) {
                        String maxAllowedQuantity = item.getMaxQuantity();
                        if (maxAllowedQuantity != null) {

                            mIneligibleOffersMaxQuantity.put(ineligibleOfferId, new BigDecimal(maxAllowedQuantity));
                        }
                    }
                }
            }
        }
    }


    @Override
    public void clearIneligibleItems() {
        mIneligibleOffers.clear();
        mIneligibleOffersMaxQuantity.clear();
    }


    /**
     * The checks are ordered so that getFulfillment is read only once the cart is initialized and
     * fulfillment is ready.
     */
    @Override
    public boolean cartSupportsEbt() {
        return isInitialized() && isFulfillmentReady() && getFulfillment().isEbtSupported();
    }

    /**
     * Returns cart items whose id matches a key in the max-quantity map. Lists.transform gives a
     * lazy view, so the function runs each time an element is read, not when the list is made.
     * Each read sets the product's max allowed quantity from CartItemHelper.calculateMaxQuantity,
     * with the stored limit cut to an int (3.9 becomes 3), and so changes the shared Product.
     */
    @Override
    public List<CartItem> getMaxQuantityExceedItems() {
        return Lists.transform(
                ImmutableList.copyOf(Iterables.filter(getAllItems(), (item) -> Iterables.any(mIneligibleOffersMaxQuantity.keySet(), offerId -> offerId != null && item != null && (offerId.equalsIgnoreCase(item.getProduct().getId()) || offerId.equalsIgnoreCase(item.getProduct().getItemId())))))
                , item -> {
                    if (item != null) {
                        Product product = item.getProduct();
                        // The filter above matches ids the same way findIneligibleMaxQuantity
                        // does, so a lookup normally finds an entry; requireNonNull throws
                        // NullPointerException if none is found.
                        product.setMaxAllowedQuantity(CartItemHelper.calculateMaxQuantity(product, Objects.requireNonNull(findIneligibleMaxQuantity(product)).intValue()));
                    }
                    return item;
                });
    }

    /**
     * Returns the limit of the first key that matches the product's id or item id, ignoring case,
     * or null if none does; when several keys match, HashMap iteration order decides which one
     * wins.
     */
    private BigDecimal findIneligibleMaxQuantity(Product product) {
        for (Map.Entry<String, BigDecimal> entry : mIneligibleOffersMaxQuantity.entrySet()) {
            String offerId = entry.getKey();
            if (offerId != null && (offerId.equalsIgnoreCase(product.getId()) || offerId.equalsIgnoreCase(product.getItemId()))) {
                return entry.getValue();
            }
        }
        return null;
    }

    @Override
    public boolean isSlotAbuseFlow() {
        return slotAbuseFlow;
    }

    @Override
    public void setSlotAbuseFlow(boolean slotAbuseFlow) {
        this.slotAbuseFlow = slotAbuseFlow;
    }

    @Override
    public void setWasPaymentSetupSuccessful(boolean wasPaymentSetupSuccessful) {
        this.wasPaymentSetupSuccessful = wasPaymentSetupSuccessful;
    }

    @Override
    public boolean wasPaymentSetupSuccessful() {
        return wasPaymentSetupSuccessful;
    }

    @Override
    public boolean isSlotReserved() {
        return slotReserved;
    }

    @Override
    public void setSlotReserved(boolean hasSlotReserved) {
        slotReserved = hasSlotReserved;
    }

    /**
     * True when the cart is initialized, fulfillment is ready, and there is either an unexpired
     * reservation or at least one item.
     */
    @Override
    public boolean hasValidReservationOrItemsInCart() {
        return isInitialized() && isFulfillmentReady() && (hasReservation() || getItemCount() > 0);
    }

    private boolean hasReservation() {
        return getReservation() != null && !getReservation().hasExpired();
    }

    /**
     * Rounds to two decimal places with the default rounding mode; if rounding throws
     * ArithmeticException, the unrounded amount is returned and only a warning is logged.
     */
    private Money convertToMoney(double value) {
        Money convertedMoney = MoneyUtil.of(value);
        try {
            convertedMoney = convertedMoney.rounded(2, MoneyUtil.DEFAULT_ROUNDING_MODE);
        } catch (ArithmeticException e) {
            ELog.w(this, "Rounding exception when converting to Money");
        }
        return convertedMoney;
    }

    /**
     * Stores a server-side count and total, then posts count and subtotal notifications. A
     * negative quantity or value discards the whole call. The posted lambdas read the fields when
     * they run, so two quick updates can both deliver the later values.
     */
    @Override
    public void updateServerComputedTotalAndQuantity(int quantity, double value){
        if(quantity>=0 && value>=0.0) {
            this.cartQuantityFromRN = quantity;
            this.cartTotalFromRN = convertToMoney(value);
            if(mUiHandler != null){
                mUiHandler.post(() -> notifyItemCountChanged(this.cartQuantityFromRN));
                mUiHandler.post(() -> notifySubtotalChanged(this.cartTotalFromRN));
            }
        }
    }

    @Override
    public Money getServerComputedTotal(){
        // Falls back to zero if the total field is null.
        return cartTotalFromRN == null ? MoneyUtil.ZERO : cartTotalFromRN;
    }

    @Override
    public int getServerComputedQuantity(){
        // Zero until the first accepted update.
        return cartQuantityFromRN;
    }

}
