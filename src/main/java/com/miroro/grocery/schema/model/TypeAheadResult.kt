/*
 * Holds type-ahead suggestion strings in a list that cannot be modified.
 */
package com.miroro.grocery.schema.model

import com.google.common.collect.ImmutableList

data class TypeAheadResult(
        val suggestions: ImmutableList<String>
)
