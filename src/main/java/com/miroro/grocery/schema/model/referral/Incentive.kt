/*
 * Models a referral reward as either a fixed money amount or a percentage.
 */
package com.miroro.grocery.schema.model.referral

import java.math.BigDecimal

import org.joda.money.Money

sealed class Incentive {
  class Fixed(
    val value: Money
  ) : Incentive()

  class Percentage(
    val value: BigDecimal
  ) : Incentive()
}
