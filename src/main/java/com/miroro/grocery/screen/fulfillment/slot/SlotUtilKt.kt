/*
 * Declares, on the Java class SlotUtilKt, the empty-object literal that SlotUtil compares payloads
 * with.
 */
@file:JvmName("SlotUtilKt")

package com.miroro.grocery.screen.fulfillment.slot

const val EMPTY_OBJECT = "{}"
