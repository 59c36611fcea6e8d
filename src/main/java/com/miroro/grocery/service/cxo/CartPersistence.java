/*
 * Declares the contract for holding cart state. A Cart is passed to init, and isInitialized
 * answers whether that has happened. Getters expose items, counts, subtotals, totals, fulfillment,
 * reservation and payments. Mutating calls mostly take a CartManager.Callback, handleCartTruth
 * takes a server Cart with the fields it covers, and changes are announced to the Listener passed
 * to setListener.
 */
package com.miroro.grocery.service.cxo;

import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.cxo.CartInfo;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.cxo.CartItemUpdate;
import com.miroro.grocery.schema.model.cxo.CheckoutPayment;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.model.cxo.OrderInfo;
import com.miroro.grocery.schema.model.cxo.Promotion;
import com.miroro.grocery.schema.model.cxo.Reservation;
import com.miroro.grocery.schema.model.cxo.Total;
import com.miroro.grocery.schema.request.CartField;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import org.joda.money.Money;

public interface CartPersistence {

    void init(Cart data);

    boolean isInitialized();

    void dropPersistedCartData(Cart data);

    CartInfo getCartInfo();

    Reservation getReservation();

    Fulfillment getFulfillment();

    OrderInfo getOrderInfo();

    List<Promotion> getPromotions();

    Total getCartTotal();

    Set<CheckoutPayment> getPayments();

    AccessPoint getAccessPoint();

    boolean isFulfillmentReady();

    int getItemCount();

    int getLineItemCount();

    Money getCalculatedSubtotal();

    Money getCalculatedEbtEligibleSubtotal();

    CartItem getItem(String itemId);

    List<CartItem> getAllItems();

    void storeSubmittedCartId(String cartId);

    String getCartId();

    void updateAccessPoint(String accessPointId, String addressId, CartManager.Callback callback);

    void removeItems(final List<CartItem> removeItems, CartManager.Callback callback);

    /**
     * Unlike removeItems, takes the cart ID explicitly, together with a batch of CartItemUpdate
     * entries.
     */
    void updateItems(String cartId, List<CartItemUpdate> items, CartManager.Callback callback);

    /**
     * itemCount is a primitive int and cannot be null, while maximumItemCount is a boxed Integer
     * and may be null; the fee and tip are BigDecimal rather than Money.
     */
    void reserveSlot(final String slotId, final String fulfillmentType, final String paymentType, final int itemCount, Slot.SlotMeta slot, BigDecimal fulfillmentFee, BigDecimal tip, Integer maximumItemCount, CartManager.Callback callback);

    /**
     * deleteAllItems and updateItem take no callback, unlike the other mutators.
     */
    void deleteAllItems();

    void updateItem(final CartItem item);

    void setListener(Listener listener);

    /**
     * Parallels CartListener but renames three events (onEbtSubtotalChanged, onCountChanged,
     * onListRefreshed) and adds onReservationChanged.
     */
    interface Listener {

        void onSubtotalChanged(Money subtotal);

        void onSubtotalChangedFromServer(Money subtotal);

        void onEbtSubtotalChanged(Money ebtSubtotal);

        void onCountChanged(int itemCount);

        void onItemUpdated(CartItem item);

        void onFulfillmentUpdated();

        void onItemRemoved(CartItem item);

        void onListRefreshed(List<CartItem> cartItems);

        void onError(CxoError error);

        void onReservationChanged(Reservation reservation);

        /**
         * Every method is a no-op, so subclasses override only the events they need.
         */
        class EmptyListener implements Listener {

            @Override
            public void onSubtotalChanged(final Money subtotal) {
            }

            @Override
            public void onSubtotalChangedFromServer(final Money subtotal) {
            }

            @Override
            public void onEbtSubtotalChanged(final Money ebtSubtotal) {
            }

            @Override
            public void onCountChanged(final int itemCount) {
            }

            @Override
            public void onItemUpdated(final CartItem item) {
            }

            @Override
            public void onFulfillmentUpdated() {
            }

            @Override
            public void onItemRemoved(final CartItem item) {
            }

            @Override
            public void onListRefreshed(final List<CartItem> cartItems) {
            }

            @Override
            public void onError(final CxoError error) {
            }

            @Override
            public void onReservationChanged(final Reservation reservation) {
            }
        }
    }

    /**
     * Takes the server Cart together with the CartField set that the response covers.
     */
    void handleCartTruth(final Cart cart, final Set<CartField> responseFields);

    /**
     * syncCart reports through a callback; refreshItems takes none.
     */
    void syncCart(final CartManager.Callback callback);

    void refreshItems();


}
