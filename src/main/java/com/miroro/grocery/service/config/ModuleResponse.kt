/*
 * Module entry with configs, type, name and matched trigger, each nullable and null by default.
 */
package com.miroro.grocery.service.config

data class ModuleResponse(val configs: ConfigResponse? = null,
                          val type: String? = null,
                          val name: String? = null,
                          val matchedTrigger: TriggerResponse? = null)
