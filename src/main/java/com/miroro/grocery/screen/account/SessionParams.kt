/*
 * Pairs a zip code with an access point id, and either one may be null.
 */
package com.miroro.grocery.screen.account

data class SessionParams(val zipCode: String?, val accessPointId: String?)
