/*
 * Optional upgrade prompt text, plus a button label and its action URI.
 */
package com.miroro.grocery.service.config

data class UpgradeInfoResponse(
    val messagingTitle: String? = null,
    val messagingText: String? = null,
    val buttonText: String? = null,
    val buttonActionUri: String? = null
)
