package com.miroro.grocery.screen.membership

/**
 * Top-level constant visible across the package; request codes sharing one result handler must
 * differ.
 */
const val ANONYMOUS_SIGN_IN_RC = 10
