/*
 * Taxonomy payload as an optional list of modules, null by default.
 */
package com.miroro.grocery.service.config

data class TaxonomyResponse(val modules: List<ModuleResponse>? = null)
