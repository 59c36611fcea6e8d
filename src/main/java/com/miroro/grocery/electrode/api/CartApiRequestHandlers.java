/*
 * Registers two bridge handlers that let the React Native cart push changes into the native
 * CartManager: one for server-computed totals and one for individual item updates. The single
 * instance is built at class load and gets CartManager injected from the app component, so
 * register must run after that component exists. Item updates are answered with onSuccess only to
 * acknowledge receipt, and with onFailure for a null item or any exception thrown while converting
 * or applying the update.
 */
package com.miroro.grocery.electrode.api;

import com.DalviTro.ern.api.CartApi;
import com.DalviTro.ern.model.CartItem;
import com.DalviTro.ern.model.CartTotal;
import com.DalviTro.ern.model.Product;
import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.schema.model.SalesUnit;
import com.miroro.grocery.schema.model.cxo.CartApiSupplements;
import com.miroro.grocery.service.cxo.CartManager;
import com.lanletra.electrode.reactnative.bridge.BridgeFailureMessage;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeRequestHandler;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

public final class CartApiRequestHandlers {

    private static final CartApiRequestHandlers cartApiRequestHandlers = new CartApiRequestHandlers();

    @Inject
    CartManager cartManager;

    private CartApiRequestHandlers() {
        GroceryApp.getMonolithComponentProvider().getComponent().inject(this);
    }

    static void register() {
        //register handler for quantity and total
        CartApi.requests().registerUpdateTotalRequestHandler(new ElectrodeBridgeRequestHandler<CartTotal, Boolean>() {
            @Override
            public void onRequest(CartTotal cartTotal, ElectrodeBridgeResponseListener<Boolean> responseListener) {
                if (cartTotal != null) {
                    // Totals are taken as computed by the server and not recalculated here; a null
                    // payload only logs a warning.
                    cartApiRequestHandlers.cartManager.updateServerComputedTotalAndQuantity(cartTotal.getQuantity(), cartTotal.getPrice());
                } else {
                    ELog.w(this, "Missing cart totals from RN");
                }
                //Intentionally not informing onSuccess
            }
        });


        //register item update

        CartApi.requests().registerUpdateItemRequestHandler(new ElectrodeBridgeRequestHandler<CartItem, Boolean>() {
            @Override
            public void onRequest(final CartItem cartItem, final ElectrodeBridgeResponseListener<Boolean> responseListener) {

                try {
                    if(cartItem == null){
                        responseListener.onFailure(BridgeFailureMessage.create("CART_UPDATE_FAILURE","cartItem Can't be null"));
                        return;
                    }

                    // One supplements object per request; its synchronized flag comes from the
                    // item on removal but is forced to true on updates.
                    final CartApiSupplements cartApiSupplements = new CartApiSupplements();
                    // Quantity zero is treated as removal regardless of product or weight fields.
                    if (cartItem.getQuantity() == 0) {
                        //If quantity is zero removeItem
                        cartApiSupplements.setSynchronized(cartItem.getIsSynchronized());
                        cartApiRequestHandlers.cartManager.removeItem(
                                CartItemUtilKt.toCartItem(cartItem),
                                cartApiSupplements);
                    } else {
                        cartApiSupplements.setSynchronized(true);
                        cartApiSupplements.setRelative(cartItem.getIsRelative());
                        int quantity = 0;
                        // When both weight fields are present, the count is weight divided by its
                        // increment, rounded to the nearest whole number: weight 1.5 with
                        // increment 0.25 gives 6.
                        if (cartItem.getWeight() != null && cartItem.getWeightIncrement() != null) {
                            quantity = (int) Math.round(cartItem.getWeight() / cartItem.getWeightIncrement());
                        }
                        Product product = cartItem.getProduct();
                        // A null product skips the update, but the request still reports success.
                        if (product != null) {
                            SalesUnit salesUnit = SalesUnit.getUnit(product.getSalesUnit());
                            //Weighted and unknown sales units are not updated here
                            if (!salesUnit.equals(SalesUnit.WEIGHT) && !salesUnit.equals(SalesUnit.UNKNOWN)) {
                                // A derived count of zero falls back to the item's own quantity;
                                // for example weight 0.1 with increment 0.5 rounds 0.2 to 0, so
                                // getQuantity() is used.
                                int cartQuantity = (quantity == 0 ? cartItem.getQuantity() : quantity);
                                cartApiRequestHandlers.cartManager.updateItem(CartItemUtilKt.toProduct(cartItem.getProduct()), cartQuantity, cartApiSupplements);
                            }
                        }

                    }
                }catch(Exception ex){
                    // Any exception, including failed conversion of the product payload, is
                    // reported once as CART_UPDATE_FAILURE and returns early so onSuccess is not
                    // also sent.
                    responseListener.onFailure(
                          BridgeFailureMessage.create("CART_UPDATE_FAILURE",
                          "Failed to convert Product payload to native Product. Make sure you are passing all required params inside your Product object. " +
                            ex.getMessage())
                    );
                    return;
                }
                // onSuccess just informs that the request has reached the native side
                responseListener.onSuccess(true);
            }
        });
    }
}
