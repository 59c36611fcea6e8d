package com.miroro.grocery.screen.common;

/**
 * A service that allows product quantities to be accessed and observed.
 */
public interface QuantityProvider {

    /**
     * getAmount
     *
     * @param productId     The product ID of the product you want the amount for.
     * @param defaultAmount What to default the amount to if we don't know about this product yet.
     * @return The actual amount for this product or the default amount if one hasn't been set yet.
     */
    int getAmount(String productId, int defaultAmount);

    /**
     * Sets the callback that receives this provider's quantity changes.
     */
    void setOnQuantityChangedListener(OnQuantityChangedListener onQuantityChangedListener);

    /**
     * Receives the product ID and its new amount.
     */
    interface OnQuantityChangedListener {
        /**
         * onChange
         *
         * @param productId The product ID for the product that changed.
         * @param amount    The new amount for this product.
         */
        void onChange(String productId, int amount);
    }
}
