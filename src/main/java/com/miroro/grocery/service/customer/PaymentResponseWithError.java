package com.miroro.grocery.service.customer;

import com.miroro.grocery.schema.response.PaymentResponse;

/**
 * The payment method the server saved, or, on failure, the error code and status it answered.
 */
public class PaymentResponseWithError extends PaymentResponse {

    public String code;

    public int statusCode;
}
