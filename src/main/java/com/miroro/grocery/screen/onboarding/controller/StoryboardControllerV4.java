/*
 * Maps pager scroll progress on the content pages onto the play time of a StoryboardV4, while
 * start and stop do nothing.
 */
package com.miroro.grocery.screen.onboarding.controller;

import com.miroro.grocery.screen.onboarding.OnboardingPagerAdapterV4;
import com.miroro.grocery.screen.onboarding.animation.StoryboardV4;

public class StoryboardControllerV4 implements OnboardingController {
    private StoryboardV4 mStoryboard;

    public StoryboardControllerV4(StoryboardV4 storyboard) {
        mStoryboard = storyboard;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {

    }

    @Override
    public void onPageSwipe(int position, float positionOffset, int positionOffsetPixels) {
        final int CONTENT_PAGE_COUNT = OnboardingPagerAdapterV4.Companion.getCONTENT_PAGE_COUNT();
        // Only positions before CONTENT_PAGE_COUNT are forwarded, so scrolling onto or past that
        // page leaves the storyboard at its last play time.
        if (position < CONTENT_PAGE_COUNT) {
            mStoryboard.setPlayTime(position, positionOffset);
        }
    }
}
