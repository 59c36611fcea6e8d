package com.miroro.grocery.service.membership

/**
 * HTTP status codes for membership failures, plus the canceled renew-state value.
 */
const val MEMBERSHIP_NOT_FOUND_STATUS_CODE: Int = 404
const val MEMBERSHIP_BAD_REQUEST_STATUS_CODE: Int = 400
const val MEMBERSHIP_INTERNAL_ERROR_STATUS_CODE: Int = 500

const val RENEW_STATE_CANCELED: String = "CANCELED"
