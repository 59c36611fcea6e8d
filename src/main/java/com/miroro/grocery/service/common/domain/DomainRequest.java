package com.miroro.grocery.service.common.domain;

import lanletra.electrode.net.Request;

/**
 * A request whose result is wanted in the terms of its domain.
 */
public class DomainRequest<F, D, E> {

    private final Request<F> mRequest;
    private final DomainResult.SimpleFactory<F, D, E> mFactory;

    public DomainRequest(Request<F> request, DomainResult.SimpleFactory<F, D, E> factory) {
        mRequest = request;
        mFactory = factory;
    }

    /**
     * Waits for the answer.
     */
    public DomainResult<D, E> getDomainResult() throws InterruptedException {
        return mFactory.create(mRequest.getResult());
    }

    public void addDomainCallback(DomainCallback<D, E> callback) {
        mRequest.addCallback(new CallbackToDomainCallback<F, D, E>(callback, mFactory) {
        });
    }
}
