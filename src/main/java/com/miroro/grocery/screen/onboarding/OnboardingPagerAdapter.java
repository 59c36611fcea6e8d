/*
 * Supplies the views for an onboarding ViewPager: three content pages, each bound to a headline
 * and an info-text string resource, with one blank page at each end. instantiateItem picks a blank
 * page or an inflated content page by position and adds it to the container, and destroyItem
 * removes it again. isViewFromObject can compare by identity because the page view itself is
 * returned as the page key.
 */
package com.miroro.grocery.screen.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.OnboardingPageBinding;

public class OnboardingPagerAdapter extends PagerAdapter {

    private static final ContentPageViewModel[] sContentPageModels = new ContentPageViewModel[]{
            new ContentPageViewModel(R.string.onboarding_content_page1_headline, R.string.onboarding_content_page1_infotext),
            new ContentPageViewModel(R.string.onboarding_content_page2_headline, R.string.onboarding_content_page2_infotext),
            new ContentPageViewModel(R.string.onboarding_content_page3_headline, R.string.onboarding_content_page3_infotext)
    };

    public static final int PADDING_PAGE_COUNT = 2;
    public static final int FIRST_PADDING_PAGE = 0;
    public static final int CONTENT_PAGE_COUNT = sContentPageModels.length;
    /**
     * With three content models this gives five pages: blank at 0, content at 1 to 3, and blank at
     * 4.
     */
    public static final int PAGE_TOTAL_COUNT = CONTENT_PAGE_COUNT + PADDING_PAGE_COUNT;
    /**
     * Derived from the total, so adding a content model moves the trailing blank page
     * automatically.
     */
    public static final int LAST_PADDING_PAGE = PAGE_TOTAL_COUNT - 1;

    public OnboardingPagerAdapter() {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page;

        // The first and last pages are empty padding pages around the content pages
        if (position != FIRST_PADDING_PAGE && position != LAST_PADDING_PAGE) {
            page = createContentPage(container, position);
        } else {
            page = createPadPage(container);
        }

        // The content binding is inflated with attachToRoot false, so both page kinds are attached
        // to the container here.
        container.addView(page, new ViewPager.LayoutParams());
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem always returns the page View as the key object.
        View page = (View) object;

        container.removeView(page);

    }

    @Override
    public int getCount() {
        return PAGE_TOTAL_COUNT;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    private View createPadPage(ViewGroup container) {
        return new View(container.getContext());
    }

    private View createContentPage(ViewGroup container, int position) {
        OnboardingPageBinding binding = OnboardingPageBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

        // Content positions start at 1 after the leading blank page, so position 3 reads index 2,
        // the third model.
        ContentPageViewModel model = sContentPageModels[position - 1];

        binding.setModel(model);

        return binding.getRoot();
    }

    /**
     * ViewModel for a content page.
     */
    public static class ContentPageViewModel {
        /**
         * Both fields hold string resource ids rather than text, and the whole model is handed to
         * the page binding.
         */
        public final int headline;
        public final int infoText;

        /**
         * @param headline - headline string resource id.
         * @param infoText - info text string resource id.
         */
        ContentPageViewModel(int headline, int infoText) {
            this.headline = headline;
            this.infoText = infoText;
        }
    }
}
