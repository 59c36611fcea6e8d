/*
 * A contract for moving checkout to a given step, with an optional Bundle of extra data.
 */
package com.miroro.grocery.screen.checkout

import android.os.Bundle

interface CheckoutStepper {

  /**
   * The numbered names do not follow declaration order: STEP_2 comes after STEP_3, so ordinals do
   * not match step numbers.
   */
  enum class Step {
    STEP_START,
    STEP_0_STOCKUP,
    STEP_1_BOOK_SLOT,
    STEP_1B_FULFILLMENT,
    STEP_2B_MEMBERSHIP_ABUSE,
    STEP_3_INELIGIBLE_ITEMS,
    STEP_2_CREATE_PURCHASE_CONTRACT,
    STEP_4_PAYMENT_SETUP,
    STEP_5_REVIEW_ORDER,
    STEP_6_ORDER_CONFIRMATION
  }

  fun gotoStep(step: Step)

  fun gotoStep(step: Step, data: Bundle)
}
