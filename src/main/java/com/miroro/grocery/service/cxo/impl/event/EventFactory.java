/*
 * Builds cart events. Slot reservation, access point and item-update events are plain events
 * around a single CartService call and never merge. Item syncs carry a map from offer id to weight
 * or quantity, and merging two of them yields one update request whose callback notifies both
 * sides. A cart sync only reloads the cart from the session; when it meets an item sync it hands
 * its callback over, and the item sync's request stands.
 */
package com.miroro.grocery.service.cxo.impl.event;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.cxo.CartItemImpl;
import com.miroro.grocery.schema.model.cxo.CartItemUpdate;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CartService;
import com.miroro.grocery.util.CollectionUtil;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventFactory {

    public static Event cartSyncEvent() {
        return new CartSyncEvent();
    }

    public static Event itemSyncEvent(final String cartId, final CartItem item) {
        // A single item goes through the varargs constructor, which wraps it in a one-element
        // list.
        return new ItemSync(cartId, item);
    }

    public static Event removeItemsEvent(
        String cartId,
        List<CartItem> items) {
        // Each item is copied into a CartItemImpl with 0 passed after the product and its
        // substitution flags carried over. ImmutableList.copyOf takes the copy at once, so later
        // changes to the caller's list do not reach the event.
        return new ItemSync(
            cartId,
            ImmutableList.copyOf(Iterables.transform(items, item -> {
                return new CartItemImpl(item.getProduct(), 0, item.isSubstitutable(),
                    false, item.isSubstitutionsAllowed());
            })));
    }

    public static Event reserveSlotEvent(String cartId,
        String userId,
        String slotInstanceId,
        String groupId,
        int fulfillment,
        Slot.SlotMeta slotMeta,
        BigDecimal subTotalLow,
        BigDecimal subTotalHigh,
        Integer itemCount) {
        // The arguments are captured in the lambda, and the service call happens only when handle
        // runs.
        return new Event(service -> service
            .reserveSlot(cartId, userId, slotInstanceId, groupId, fulfillment, slotMeta,
                subTotalLow, subTotalHigh, itemCount));
    }

    public static Event updateAccessPointEvent(String cartId,
        String accessPoint,
        String accessPointType) {
        return new Event(service -> service
            .updateAccessPointOnCart(cartId, accessPoint, accessPointType));
    }

    public static Event updateItems(String cartId,
        List<CartItemUpdate> items) {
        return new Event(service -> service
            .updateItems(cartId, items));
    }

    // =========
    // = Utils =
    // =========

    private static CartManager.Callback mergeCallbacks(final CartManager.Callback c1,
        final CartManager.Callback c2) {
        // For both success and failure c1 runs before c2; if c1 throws, c2 is never reached.
        return new CartManager.Callback() {
            @Override
            public void onSuccess() {
                c1.onSuccess();
                c2.onSuccess();
            }

            @Override
            public void onFailure(CxoError error) {
                c1.onFailure(error);
                c2.onFailure(error);
            }
        };
    }

    // =================
    // = ItemSync
    // =================
    public static class ItemSync extends Event {

        private final String mCartId;
        /**
         * Unmodifiable map from product offer id to the item's weight or quantity, the same data
         * the request sends.
         */
        private final Map<String, BigDecimal> mItemQuantityMappings;

        ItemSync(final String cartId, final CartItem... items) {
            this(cartId, Arrays.asList(items));
        }

        ItemSync(final String cartId, final List<CartItem> items) {
            // The lambda builds its own map from items at handle time, separately from the field
            // set below.
            super(service -> service
                .updateItems(cartId, Collections.unmodifiableMap(asMap(items))));
            mCartId = cartId;
            mItemQuantityMappings = Collections.unmodifiableMap(asMap(items));
        }

        private ItemSync(final String cartId,
            final Map<String, BigDecimal> applied,
            final Map<String, BigDecimal> incoming) {
            // Used only by merge: applied is this event's map and incoming is the other event's
            // map, combined by CollectionUtil.merge for both the request and the field.
            super(service -> service.updateItems(
                cartId,
                Collections.unmodifiableMap(CollectionUtil.merge(applied, incoming))));
            mCartId = cartId;
            mItemQuantityMappings = Collections
                .unmodifiableMap(CollectionUtil.merge(applied, incoming));
        }

        private static Map<String, BigDecimal> asMap(List<CartItem> items) {
            return CollectionUtil.map(items, CartItemKeyValueTransformer.get());
        }

        @Override
        public boolean canMerge(final Event event) {
            return event instanceof CartSyncEvent ||
                event instanceof ItemSync;
        }

        @Override
        public Event merge(final Event event) {
            // Neither input is changed here. The result is a new event whose callback runs this
            // event's callback before the other's.
            if (event instanceof ItemSync) {
                return new ItemSync(
                    mCartId,
                    mItemQuantityMappings,
                    ((ItemSync) event).mItemQuantityMappings)
                    .setCallback(mergeCallbacks(getCallback(), event.getCallback()));
            } else if (event instanceof CartSyncEvent) {
                // This event keeps its own request, takes on the cart sync's callback after its
                // own, and is returned changed in place.
                return setCallback(mergeCallbacks(getCallback(), event.getCallback()));
            } else {
                // Reached for any event that canMerge rejects.
                throw new RuntimeException("Cannot merge events");
            }
        }

        String getCartId() {
            return mCartId;
        }

        public Set<String> getIds() {
            // The key set of an unmodifiable map, so callers cannot remove ids through it.
            return mItemQuantityMappings.keySet();
        }

        @Override
        public String toString() {
            // For cart "c1" holding offer "o1" at 2 the result is "c1={{o1, 2},}", with a trailing
            // comma after each entry.
            final StringBuilder result = new StringBuilder();
            result.append(getCartId());
            result.append("={");
            for (Map.Entry<String, BigDecimal> entry : mItemQuantityMappings.entrySet()) {
                result.append(String.format("{%s, %s},", entry.getKey(), entry.getValue()));
            }
            result.append("}");
            return result.toString();
        }

        /**
         * Stateless, so one shared instance serves every ItemSync: the key is the product's offer
         * id and the value is getWeightOrQuantity.
         */
        private static class CartItemKeyValueTransformer implements
            CollectionUtil.KeyValueTransformer<CartItem, String, BigDecimal> {

            private static final CartItemKeyValueTransformer INSTANCE
                = new CartItemKeyValueTransformer();

            public static CartItemKeyValueTransformer get() {
                return INSTANCE;
            }

            private static final Function<CartItem, String> KEY_TRANSFORMER
                = item -> item.getProduct().getOfferId();

            private static final Function<CartItem, BigDecimal> VALUE_TRANSFORMER
                = CartItem::getWeightOrQuantity;

            @Override
            public Function<CartItem, String> keyTransformer() {
                return KEY_TRANSFORMER;
            }

            @Override
            public Function<CartItem, BigDecimal> valueTransformer() {
                return VALUE_TRANSFORMER;
            }
        }
    }

    // =================
    // = CartSyncEvent =
    // =================

    private static class CartSyncEvent extends Event {

        CartSyncEvent() {
            super(CartService::getCartFromSession);
        }

        @Override
        public Event merge(final Event event) {
            // An item sync keeps its own request and takes this callback first; another cart sync
            // adds only its callback.
            if (event instanceof ItemSync) {
                // The incoming item sync is changed in place and returned, so this cart sync's own
                // request is dropped.
                return event.setCallback(mergeCallbacks(getCallback(), event.getCallback()));
            }
            // merge does not consult canMerge, so any other event's callback is appended after
            // this one's and this event is returned.
            return setCallback(mergeCallbacks(getCallback(), event.getCallback()));
        }

        @Override
        public boolean canMerge(final Event event) {
            return event instanceof CartSyncEvent ||
                event instanceof ItemSync;
        }
    }
}
