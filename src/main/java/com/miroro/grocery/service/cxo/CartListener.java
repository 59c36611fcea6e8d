package com.miroro.grocery.service.cxo;

import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.cxo.CxoError;

import java.util.List;

import org.joda.money.Money;

/**
 * Callback set for cart changes. Subtotals arrive as joda-money values, and errors arrive as
 * CxoError instead of being thrown.
 */
public interface CartListener {

    void onSubtotalChanged(Money subtotal);

    void onSubtotalChangedFromServer(Money subtotal);

    void onEbtEligibleSubtotalChanged(Money subtotal);

    void onItemUpdated(CartItem item);

    void onItemCountChanged(int itemCount);

    void onFulfillmentUpdated();

    void onItemRemoved(CartItem item);

    void onCartRefreshed(List<CartItem> cartItems);

    void onError(CxoError error);

    /**
     * Can be inherited by classes that don't need all the CartListener methods
     */
    class EmptyCartListener implements CartListener {

        @Override
        public void onSubtotalChanged(final Money subtotal) {
            // do nothing
        }

        @Override
        public void onSubtotalChangedFromServer(final Money subtotal) {
            // do nothing
        }

        @Override
        public void onEbtEligibleSubtotalChanged(final Money subtotal) {
            // do nothing
        }

        @Override
        public void onItemUpdated(final CartItem item) {
            // do nothing
        }

        @Override
        public void onItemCountChanged(final int itemCount) {
            // do nothing
        }

        @Override
        public void onFulfillmentUpdated() {
            // do nothing
        }

        @Override
        public void onItemRemoved(final CartItem item) {
            // do nothing
        }

        @Override
        public void onCartRefreshed(final List<CartItem> cartItems) {
            // do nothing
        }

        @Override
        public void onError(final CxoError error) {
            // do nothing
        }
    }

    /**
     * This class provides some convenience for implementers that have listeners for Cart modification,
     * but don't really care how it was modified, namely:
     * <code>onItemUpdated</code>, <code>onItemRemoved</code>, and <code>onCartRefreshed</code>
     * <p/>
     * Implementers can extend this and simply override <code>onCartModified</code>
     */
    abstract class CartModifiedListener implements CartListener {
        @Override
        public void onItemUpdated(final CartItem item) {
            onCartModified();
        }

        @Override
        public void onItemRemoved(final CartItem item) {
            onCartModified();
        }

        @Override
        public void onCartRefreshed(final List<CartItem> cartItems) {
            onCartModified();
        }

        /**
         * Called once per item update, removal or refresh, with no detail about which one
         * happened.
         */
        public abstract void onCartModified();

        @Override
        public void onFulfillmentUpdated() {
        }

        @Override
        public void onSubtotalChanged(final Money subtotal) {
        }

        @Override
        public void onSubtotalChangedFromServer(final Money subtotal) {
        }

        @Override
        public void onEbtEligibleSubtotalChanged(final Money subtotal) {
        }

        @Override
        public void onItemCountChanged(final int itemCount) {
        }

        @Override
        public void onError(final CxoError error) {
        }
    }
}
