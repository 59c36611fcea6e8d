package com.miroro.grocery.service.cxo;

import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutServiceKtKt;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;

/**
 * Reports only whether a checkout request worked. onSuccess gets no data, since the contract after
 * the change is read from the {@link CheckoutManager}; onFailure gets the {@link CxoError} of the
 * failed result, or of a cancelled request. Both run on the main thread.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Callback<S, F extends CxoError> extends CallbackSameThread {

    public abstract void onSuccess(S data);

    public abstract void onFailure(F error);

    @Override
    public void onResultSameThread(Request request, Result result) {
        if (result.successful()) {
            onSuccess(null);
        } else {
            onFailure((F) new CxoError(CheckoutServiceKtKt.determineErrorType(null, null, null, result.getError(), result.getStatusCode())));
        }
    }

    @Override
    public void onCancelledSameThread(Request request) {
        onFailure((F) new CxoError(CxoError.Type.SERVER_ERROR));
    }
}
