/*
 * Module variant that wraps a single TaxonomyNode as its root.
 */
package com.miroro.grocery.schema.model.service

import com.miroro.grocery.schema.model.TaxonomyNode

data class TaxonomyModule(val root: TaxonomyNode) : Module()
