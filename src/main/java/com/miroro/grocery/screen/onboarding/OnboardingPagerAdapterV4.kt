/*
 * Supplies ViewPager pages for onboarding: a blank view at position 0 followed by content pages
 * built by data-binding a layout to headline and info-text string resources. The page count and
 * the padding positions come from the size of the content model array.
 */
package com.miroro.grocery.screen.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.OnboardingPageV4Binding

/**
 * Pager adapter showing the onboarding content pages after a blank padding page.
 */
class OnboardingPagerAdapterV4 : PagerAdapter() {

  companion object {
    private const val PADDING_PAGE_COUNT = 2
    private val sContentPageModels = arrayOf(
        ContentPageViewModel(R.string.onboarding_content_page1_headline_v5, R.string.onboarding_content_page1_infotext_v5),
        ContentPageViewModel(R.string.onboarding_content_page2_headline_v5, R.string.onboarding_content_page2_infotext_v5),
        ContentPageViewModel(R.string.onboarding_content_page3_headline_v5, R.string.onboarding_content_page3_infotext_v5),
        ContentPageViewModel(R.string.onboarding_content_page4_headline_v5, R.string.onboarding_content_page4_infotext_v5)
    )

    val CONTENT_PAGE_COUNT = sContentPageModels.size
    const val FIRST_PADDING_PAGE = 0
    /**
     * With four models this is 4 + 2 - 1 = 5, so the pager asks for positions 0 to 4.
     */
    val PAGE_TOTAL_COUNT = CONTENT_PAGE_COUNT + PADDING_PAGE_COUNT - 1
    /**
     * With four models this is 5 - 1 = 4.
     */
    val LAST_PADDING_PAGE = PAGE_TOTAL_COUNT - 1
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val view = when (position) {
      // Position 0 and position LAST_PADDING_PAGE + 1 (5 with four models) get a blank view; every
      // other position gets a content page.
      FIRST_PADDING_PAGE, LAST_PADDING_PAGE + 1 -> createPadPage(container)
      else -> createContentPage(container, position)
    }

    val layoutParams = ViewPager.LayoutParams()
    container.addView(view, layoutParams)

    return view
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View)
  }

  private fun createContentPage(container: ViewGroup, position: Int): View {
    val contentPageBinding = OnboardingPageV4Binding.inflate(LayoutInflater.from(container.context), container, false)
    // The offset skips the blank page at position 0, so position 1 shows the first model and
    // position 4 shows the fourth.
    contentPageBinding.model = sContentPageModels[position - 1]
    return contentPageBinding.root
  }

  private fun createPadPage(container: ViewGroup): View {
    return View(container.context)
  }

  override fun getCount(): Int {
    return PAGE_TOTAL_COUNT
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean {
    // Works because instantiateItem returns the page view itself as the key object.
    return view === obj
  }

  class ContentPageViewModel(
    @StringRes val headline: Int,
    @StringRes val infoText: Int
  )
}
