/*
 * Describes one sort choice by id and display name; isDefault is false unless it is set.
 */
package com.miroro.grocery.schema.model

data class SortOption(
	val sortId: String,
	val sortName: String,
	val isDefault: Boolean = false
)
