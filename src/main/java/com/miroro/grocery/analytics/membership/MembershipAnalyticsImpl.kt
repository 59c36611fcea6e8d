package com.miroro.grocery.analytics.membership

/**
 * Top-level constants, visible to the whole package without a class prefix.
 */
const val CANCELED = "canceled"
const val PAYMENT_FAILED = "canceled_payment_failure"
const val MEMBERSHIP_PAYMENT_PAGE_NAME = "selectCard"
const val MEMBERSHIP_PAYMENT_METHODS = "payment methods"
const val MEMBERSHIP_ADD_CARD = "addCard"

const val ACCOUNT = "account"
const val CHECKOUT = "checkout"
const val BUTTON_TERMS = "Terms"
const val SAVE_CARD = "Save Card"
const val BUTTON_EDIT_CARD = "Edit Card"
const val BUTTON_CANCEL = "Cancel"
const val NOT_NOW = "notNow"
const val IS_REENROLLED = "isReenrolled"
const val DELIVERY_UNLIMITED_OVERVIEW = "delivery unlimited overview"

const val HOME_PAGE = "homePage"

/**
 * Differs from HOME_PAGE only in case; string comparison is case-sensitive, so the two are not
 * interchangeable.
 */
const val HOME_PAGE_LOWER_CASE = "homepage"
const val BOOK_SLOT = "bookSlot"
const val MEMBERSHIP_EDIT_CARD = "editCard"
const val SELECT_A_LOCATION = "Select A Location : Delivery"
const val MEMBERSHIP_PAYMENT_UPDATE = "membership payment update"
const val PAYMENT_UPDATED = "payment updated"
const val MEMBERSHIP_CHANGE_ADDRESS = "Change Billing Address"

/**
 * Same text as the AddCardMessageType values, for callers that pass messageType as a raw string.
 */
const val MESSAGE_TYPE_CONFIRMATION = "confirmation"
const val MESSAGE_TYPE_NOTIFICATION = "notification"
const val MESSAGE_TEXT_SUCCESS = "success"
