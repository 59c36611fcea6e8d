/*
 * Holds the string keys with an arg: prefix shared across the payment package. Interface fields
 * are implicitly public, static and final.
 */
package com.miroro.grocery.screen.payment;

public interface PaymentConstants {
  String ARG_SHOW_PAYMENT_SETUP = "arg:show_payment_setup";
  String ARG_SHOW_PAY_AT_PICKUP_WARNING = "arg:show_pay_at_pickup_warning";
  String ARG_AUTO_SELECT_NEW_CARD = "arg:add_auto_selects";
  String ARG_STEP_DIR = "arg:step_dir";
  String ARG_ERROR = "arg:error";
}
