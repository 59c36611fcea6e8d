/*
 * Sealed base type, so a `when` over the module kinds can be checked for exhaustiveness.
 */
package com.miroro.grocery.schema.model.service

sealed class Module
