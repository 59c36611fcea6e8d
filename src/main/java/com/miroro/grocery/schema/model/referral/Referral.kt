/*
 * Pairs a referral link string with the incentive it grants.
 */
package com.miroro.grocery.schema.model.referral

data class Referral(
  val referralLink: String,
  val incentive: Incentive
)
