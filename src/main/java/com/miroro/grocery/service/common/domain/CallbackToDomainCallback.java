package com.miroro.grocery.service.common.domain;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;

/**
 * Hands a request's result, made into a {@link DomainResult} by the factory, to a
 * {@link DomainCallback} on the thread that made this callback.
 */
public abstract class CallbackToDomainCallback<F, D, E> extends CallbackSameThread<F> {

    private final DomainCallback<D, E> mCallback;
    private final DomainResult.SimpleFactory<F, D, E> mFactory;

    /**
     * A factory made for a narrower response or error type serves too.
     */
    @SuppressWarnings("unchecked")
    public CallbackToDomainCallback(DomainCallback<D, E> callback, DomainResult.SimpleFactory<? extends F, D, ? extends E> factory) {
        mCallback = callback;
        mFactory = (DomainResult.SimpleFactory<F, D, E>) (DomainResult.SimpleFactory) factory;
    }

    @Override
    public void onResultSameThread(Request<F> request, Result<F> result) {
        final DomainResult<D, E> domainResult = mFactory.create(result);
        if (domainResult.getData() != null) {
            onSuccessSameThread(domainResult.getData());
        }
        mCallback.onResult(domainResult);
    }

    @Override
    public void onCancelledSameThread(Request<F> request) {
        mCallback.onCancelled();
    }

    /**
     * Runs before the domain callback when data came.
     */
    protected void onSuccessSameThread(D data) {
    }
}
