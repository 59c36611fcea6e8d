/*
 * Lifecycle and page-scroll callbacks shared by the onboarding controllers.
 */
package com.miroro.grocery.screen.onboarding.controller;

public interface OnboardingController {
    void start();

    void stop();

    void onPageSwipe(final int position, final float positionOffset, final int positionOffsetPixels);
}
