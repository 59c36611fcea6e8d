/*
 * Bootstrap response with optional ccm, tempo and expo sections, each null when absent.
 */
package com.miroro.grocery.service.config

data class InitResponse(val ccm: CcmResponse? = null,
                        val tempo: TempoResponse? = null,
                        val expo: Expo? = null)
