/*
 * Single-method callback that receives a selected CustomerPayment.
 */
package com.miroro.grocery.screen.membership;

import com.miroro.grocery.schema.model.CustomerPayment;

public interface OnPaymentSelectedListener {
    void onPaymentSelected(CustomerPayment payment);
}
