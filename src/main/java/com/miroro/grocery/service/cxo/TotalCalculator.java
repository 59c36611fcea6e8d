package com.miroro.grocery.service.cxo;

import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.cxo.CartItem;

import java.util.List;

import org.joda.money.Money;

public class TotalCalculator {

    /**
     * Sums every item, including out of stock ones. An empty list gives ZERO. joda-money plus
     * throws if an item total is in a different currency from ZERO.
     */
    public static Money calculateSubtotal(List<? extends CartItem> cartItems) {

        Money subTotal = MoneyUtil.ZERO;

        for (final CartItem cartItem : cartItems) {
            subTotal = subTotal.plus(cartItem.getTotal());
        }

        return subTotal;
    }

    /**
     * Calculates the subtotal of items that are not marked as out of stock.
     *
     * @param cartItems The list of items that you want to calculate the Subtotal
     * @return The entire {@link Money} value of items that are in stock
     */
    public static Money calculateAvailableItemsSubtotal(List<CartItem> cartItems) {

        Money subTotal = MoneyUtil.ZERO;

        for (final CartItem cartItem : cartItems) {
            // Out of stock items are left out. Every item must have a product, or this call fails.
            if (!cartItem.getProduct().isOutOfStock()) {
                subTotal = subTotal.plus(cartItem.getTotal());
            }
        }

        return subTotal;
    }

    public static Money calculateEbtFoodEligibleSubtotal(List<CartItem> cartItems) {

        Money subTotal = MoneyUtil.ZERO;

        for (final CartItem cartItem : cartItems) {
            // An item counts only if it is both in stock and SNAP-eligible. For example, items of
            // 4.00 (eligible), 3.00 (not eligible) and 2.00 (eligible, out of stock) give 4.00.
            if (!cartItem.getProduct().isOutOfStock() && cartItem.getProduct().isSnapEligible()) {
                subTotal = subTotal.plus(cartItem.getTotal());
            }
        }

        return subTotal;
    }

}
