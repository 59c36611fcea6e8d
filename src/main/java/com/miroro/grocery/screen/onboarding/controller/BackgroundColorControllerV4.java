/*
 * Drives the onboarding screen's status bar color, status bar icon tint and binding background
 * from pager scroll progress. start() snaps to the off-white start look and stop() snaps to the
 * end look. onPageSwipe picks one of the two looks, or on the page at index CONTENT_PAGE_COUNT
 * blends between them by positionOffset. All four colors are read once in the constructor, so the
 * activity's resources must be usable when the controller is built.
 */
package com.miroro.grocery.screen.onboarding.controller;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentOnboardingV4Binding;
import com.miroro.grocery.screen.onboarding.OnboardingPagerAdapterV4;

public class BackgroundColorControllerV4 implements OnboardingController {
    private final FragmentOnboardingV4Binding mBinding;
    private final Activity mActivity;
    private final int mStartStatusBarColor;
    private final int mEndStatusBarColor;
    private final int mStartBgColor;
    private final int mEndBgColor;

    public BackgroundColorControllerV4(Activity activity, FragmentOnboardingV4Binding binding) {
        mActivity = activity;
        mBinding = binding;
        mStartStatusBarColor = getColor(R.color.off_white);
        mEndStatusBarColor = getColor(R.color.primaryDark);
        mStartBgColor = getColor(R.color.off_white);
        mEndBgColor = getColor(R.color.accent);
    }

    @Override
    public void start() {
        setInitialState();
    }

    @Override
    public void stop() {
        setFinalState();
    }

    private int getColor(final int color) {
        return mActivity.getResources().getColor(color);
    }

    private void setInitialState() {
        setDarkStatusBarIcons();
        setStatusBarColor(mStartStatusBarColor);
        mBinding.setBackgroundColor(mStartBgColor);
    }

    private void setFinalState() {
        setLightStatusBarIcons();
        setStatusBarColor(mEndStatusBarColor);
        mBinding.setBackgroundColor(mEndBgColor);
    }

    private void setDarkStatusBarIcons() {
        // The light-status-bar flag exists only from API 23, and it asks for dark icons to suit
        // the off-white start bar. The flag is OR-ed onto the root view's current flags so other
        // visibility flags stay set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = mBinding.getRoot();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void setLightStatusBarIcons() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = mBinding.getRoot();
            // Clearing only this bit with & ~ brings back light icons for the darker end bar and
            // keeps every other flag as it was.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void setStatusBarColor(final int color) {
        // Window.setStatusBarColor needs API 21, so on older devices the bar color is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mActivity.getWindow().setStatusBarColor(color);
        }
    }

    @Override
    public void onPageSwipe(int position, float positionOffset, int positionOffsetPixels) {
        final int CONTENT_PAGE_COUNT = OnboardingPagerAdapterV4.Companion.getCONTENT_PAGE_COUNT();

        if (position < CONTENT_PAGE_COUNT) {
            setInitialState();
        } else if (position == CONTENT_PAGE_COUNT) {
            // Example: if CONTENT_PAGE_COUNT is 3, positions 0 to 2 show the start state and
            // positions 4 and up show the end state. Position 3 with positionOffset 0.5 gives
            // colors halfway along each ARGB channel. Icon tint is not changed during the blend.
            setStatusBarColor(ColorUtils.blendARGB(mStartStatusBarColor, mEndStatusBarColor, positionOffset));
            mBinding.setBackgroundColor(ColorUtils.blendARGB(mStartStatusBarColor, mEndBgColor, positionOffset));
        } else if (position > CONTENT_PAGE_COUNT) {
            setFinalState();
        }
    }
}
