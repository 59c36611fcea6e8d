/*
 * Implements the cart requests by building a bridge processor with the matching request name for
 * each call. Registration methods build a RequestHandlerProcessor with the request and response
 * classes and return the handle that execute() gives back. Send methods build a RequestProcessor
 * with the payload and the listener, execute it, and return nothing; the result arrives through
 * the listener.
 */
package com.DalviTro.ern.api;

import com.DalviTro.ern.model.CartItem;
import com.DalviTro.ern.model.CartTotal;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeRequestHandler;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.lanletra.electrode.reactnative.bridge.None;
import com.lanletra.electrode.reactnative.bridge.RequestHandlerHandle;
import com.lanletra.electrode.reactnative.bridge.RequestHandlerProcessor;
import com.lanletra.electrode.reactnative.bridge.RequestProcessor;

final class CartRequests implements CartApi.Requests {

  @Override
  public RequestHandlerHandle registerClearCartRequestHandler(
      ElectrodeBridgeRequestHandler<None, Boolean> requestHandler) {
    // None.class is the request type because clearing the cart carries no payload, matching the
    // handler's None input.
    return new RequestHandlerProcessor<>(REQUEST_CLEAR_CART,
        None.class,
        Boolean.class,
        requestHandler).execute();
  }

  @Override
  public RequestHandlerHandle registerUpdateItemRequestHandler(
      ElectrodeBridgeRequestHandler<CartItem, Boolean> requestHandler) {
    // CartItem.class and Boolean.class must match the handler's generic types, since the processor
    // is told them explicitly rather than inferring them.
    return new RequestHandlerProcessor<>(REQUEST_UPDATE_ITEM,
        CartItem.class,
        Boolean.class,
        requestHandler).execute();
  }

  @Override
  public RequestHandlerHandle registerUpdateTotalRequestHandler(
      ElectrodeBridgeRequestHandler<CartTotal, Boolean> requestHandler) {
    return new RequestHandlerProcessor<>(REQUEST_UPDATE_TOTAL,
        CartTotal.class,
        Boolean.class,
        requestHandler).execute();
  }

  @Override
  public void clearCart(ElectrodeBridgeResponseListener<Boolean> responseListener) {
    // The payload is null because this request has no data, which matches the None request type
    // used when its handler is registered.
    new RequestProcessor<>(REQUEST_CLEAR_CART,
        null,
        Boolean.class,
        responseListener).execute();
  }

  @Override
  public void updateItem(CartItem requestModel,
      ElectrodeBridgeResponseListener<Boolean> responseListener) {
    // requestModel goes to the processor as given, and Boolean.class names the response type the
    // listener is declared for.
    new RequestProcessor<>(REQUEST_UPDATE_ITEM,
        requestModel,
        Boolean.class,
        responseListener).execute();
  }

  @Override
  public void updateTotal(CartTotal requestModel,
      ElectrodeBridgeResponseListener<Boolean> responseListener) {
    new RequestProcessor<>(REQUEST_UPDATE_TOTAL,
        requestModel,
        Boolean.class,
        responseListener).execute();
  }
}
