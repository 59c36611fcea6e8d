package com.miroro.grocery.screen.onboarding

/**
 * Length of a complete zip code
 */
const val ZIP_CODE_LENGTH = 5
