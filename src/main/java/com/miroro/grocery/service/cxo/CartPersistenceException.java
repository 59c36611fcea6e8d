/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.miroro.grocery.service.cxo;

public class CartPersistenceException extends RuntimeException {

    public CartPersistenceException(final String message) {
        super(message);
    }
}
