package com.miroro.grocery.screen.onboarding

/**
 * Android names an installed app with a URI of the form package:<id>.
 */
const val URI_SCHEME = "package"
