package com.miroro.grocery.schema

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet

/** Transform a given [Iterable] into an [ImmutableList]. */
fun <T> Iterable<T>.immutableList(): ImmutableList<T> = ImmutableList.copyOf(this)

/** Transform a given [Iterable] into an [ImmutableSet]. */
fun <T> Iterable<T>.immutableSet(): ImmutableSet<T> = ImmutableSet.copyOf(this)

/** Transform a given [Array] into an [ImmutableList]. */
fun <T> Array<out T>.toImmutableList(): ImmutableList<T> = ImmutableList.copyOf(this)
