/*
 * Hands the onboarding controls over to a logo-and-slogan animation once the user scrolls past the
 * page at index CONTENT_PAGE_COUNT, then tells a listener it finished. On that page the controls
 * slide with the scroll. On a later page the controls are removed, the logo and then the slogan
 * fade in, and the listener is called one step later. Posted work goes through a Handler and is
 * skipped if the activity is finishing.
 */
package com.miroro.grocery.screen.onboarding.controller;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.miroro.grocery.impl.databinding.FragmentOnboardingV4Binding;
import com.miroro.grocery.impl.databinding.OnboardingLogoBinding;
import com.miroro.grocery.screen.onboarding.OnboardingPagerAdapterV4;

public class SloganAnimationControllerV4 implements OnboardingController {
    /**
     * Length in milliseconds of each step. The logo fades over 0 to 450 ms and the slogan over 450
     * to 900 ms, and the listener runs about 450 ms after the slogan ends.
     */
    private static final long ANIMATION_STEP_DURATION = 450L;
    private final OnSloganAnimationEndListener mEndListener;
    private final FragmentOnboardingV4Binding mBinding;
    private final Handler mHandler;
    private final Activity mActivity;

    public interface OnSloganAnimationEndListener {
        void onSloganAnimationEnd();
    }

    public SloganAnimationControllerV4(
            AppCompatActivity activity,
            FragmentOnboardingV4Binding binding,
            OnSloganAnimationEndListener endListener) {
        // The no-argument Handler binds to the looper of the thread that builds the controller, so
        // it must be built on the UI thread for posted view changes to run there.
        mHandler = new Handler();
        mActivity = activity;
        mBinding = binding;
        mEndListener = endListener;
    }

    @Override
    public void start() {
        // no op
    }

    @Override
    public void stop() {
        // no op
    }

    @Override
    public void onPageSwipe(int position, float positionOffset, int positionOffsetPixels) {
        final int CONTENT_PAGE_COUNT = OnboardingPagerAdapterV4.Companion.getCONTENT_PAGE_COUNT();

        // Only the page at this index moves the controls. At an offset of 300 px each view gets
        // translationX -300, so it tracks the page sliding left.
        if (position == CONTENT_PAGE_COUNT) {
            // Move controls with the fragment
            mBinding.signInOnboarding.setTranslationX(-positionOffsetPixels);
            mBinding.pageIndicator.setTranslationX(-positionOffsetPixels);
            mBinding.screen.setTranslationX(-positionOffsetPixels);
        } else if (position > CONTENT_PAGE_COUNT) {
            // Run on the next UI cycle
            safePostNextUiCycle(() -> {
                // Remove the controls from the parent ViewGroup; skip if an earlier pass already did
                final ViewGroup parent = (ViewGroup) mBinding.controls.getParent();
                if (parent == null) {
                    return;
                }
                // Every later scroll callback posts this block again. The blocks run one after
                // another on the handler's looper, so only the first finds a parent and starts the
                // fades and the listener call.
                parent.removeView(mBinding.controls);

                final OnboardingLogoBinding logo = mBinding.logo;
                // The logo root has to be visible before the alpha animations on its children can
                // show.
                logo.getRoot().setVisibility(View.VISIBLE);

                // Fade in the logo
                logo.image.animate()
                    .alpha(1.0f)
                    .withLayer()
                    .setDuration(ANIMATION_STEP_DURATION)
                    .start();

                // Fade in the slogan
                logo.slogan.animate()
                    .alpha(1.0f)
                    .withLayer()
                    .setStartDelay(ANIMATION_STEP_DURATION)
                    .setDuration(ANIMATION_STEP_DURATION)
                    .withEndAction(() -> {
                        // Wait one more step before notifying the end listener
                        safePostNextUiCycleDelayed(mEndListener::onSloganAnimationEnd, ANIMATION_STEP_DURATION);
                    })
                    .start();
            });
        }
    }

    private void safePostNextUiCycle(final Runnable runnable) {
        mHandler.post(() -> {
            // isFinishing is checked when the task runs, not when it is posted, so work queued
            // before the activity begins finishing is dropped.
            if (!mActivity.isFinishing()) {
                runnable.run();
            }
        });
    }

    /**
     * Same guard as above after a delay, used so the end listener fires one step after the slogan
     * fade.
     */
    private void safePostNextUiCycleDelayed(final Runnable runnable, final long delayMilliseconds) {
        mHandler.postDelayed(
                () -> {
                    if (!mActivity.isFinishing()) {
                        runnable.run();
                    }
                },
                delayMilliseconds);
    }
}
