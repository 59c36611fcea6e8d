/*
 * Gives callers one shared Requests implementation through a static accessor. The nested interface
 * pairs each of three cart operations (clear, update item, update total) with a method that
 * registers a handler and a method that sends the request, all answering with a Boolean. The
 * receiving side registers handlers and keeps the returned handles; the sending side calls the
 * matching send method with a response listener.
 */
package com.DalviTro.ern.api;

import com.DalviTro.ern.model.CartItem;
import com.DalviTro.ern.model.CartTotal;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeRequestHandler;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.lanletra.electrode.reactnative.bridge.None;
import com.lanletra.electrode.reactnative.bridge.RequestHandlerHandle;

public final class CartApi {

  /**
   * Created once when the class loads and returned by every call to requests(), so all callers
   * share this single stateless instance.
   */
  private static final Requests REQUESTS = new CartRequests();

  private CartApi() {
    // No need to instantiate
  }

  public static Requests requests() {
    return REQUESTS;
  }


  public interface Requests {
    /**
     * These names tie the two sides together: CartRequests passes the same constant when
     * registering a handler and when sending that operation's request.
     */
    String REQUEST_CLEAR_CART = "com.DalviTro.ern.api.request.clearCart";
    String REQUEST_UPDATE_ITEM = "com.DalviTro.ern.api.request.updateItem";
    String REQUEST_UPDATE_TOTAL = "com.DalviTro.ern.api.request.updateTotal";

    RequestHandlerHandle registerClearCartRequestHandler(
        ElectrodeBridgeRequestHandler<None, Boolean> requestHandler);

    RequestHandlerHandle registerUpdateItemRequestHandler(
        ElectrodeBridgeRequestHandler<CartItem, Boolean> requestHandler);

    RequestHandlerHandle registerUpdateTotalRequestHandler(
        ElectrodeBridgeRequestHandler<CartTotal, Boolean> requestHandler);

    void clearCart(ElectrodeBridgeResponseListener<Boolean> responseListener);

    void updateItem(CartItem requestModel,
        ElectrodeBridgeResponseListener<Boolean> responseListener);

    void updateTotal(CartTotal requestModel,
        ElectrodeBridgeResponseListener<Boolean> responseListener);
  }
}
