/*
 * Tempo payload holding an optional list of modules, null by default.
 */
package com.miroro.grocery.service.config

data class TempoResponse(val modules: List<ModuleResponse>? = null)
