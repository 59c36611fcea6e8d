/*
 * Argument keys shared by CvvRequiredDialog's newInstance and onCreateDialog.
 */
@file:JvmName("CvvRequiredDialogKt")

package com.miroro.grocery.screen.checkout

internal const val ARG_TYPE = "arg:type"

internal const val ARG_LAST_FOUR = "arg:last_four"

internal const val ARG_PAYMENT = "arg:payment"
