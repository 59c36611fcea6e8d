package com.miroro.grocery.service.common.domain;

import lanletra.electrode.net.Result;

/**
 * Receives the {@link DomainResult} of a request, on the main thread.
 */
public interface DomainCallback<D, E> {

    void onResult(DomainResult<D, E> result);

    void onCancelled();

    /**
     * Splits the result into {@link #onSuccess} (data came) and {@link #onFailure}.
     */
    class SimpleDomainCallback<D, E> implements DomainCallback<D, E> {

        @Override
        public void onResult(DomainResult<D, E> result) {
            if (result.getData() != null) {
                onSuccess(result.getData());
            } else {
                onFailure(result.getResult().getError(), result.getResult().getStatusCode(), result.getDomainError());
            }
        }

        @Override
        public void onCancelled() {
        }

        public void onSuccess(D data) {
        }

        public void onFailure(Result.Error error, int statusCode, E domainError) {
        }
    }
}
