/*
 * A full-screen dialog whose toolbar TabLayout holds custom pickup, delivery and optional in-home
 * tabs. setupToolbar builds these tabs from the title-to-index map in insertion order. Each tab
 * view carries its index as a tag, and clicks on it go through onTabClicked to the shared
 * TabSelectedListener. That listener hides the delivery badge whenever position 1 is selected or
 * clicked, and notifyAccessPointChange recomputes that badge. The lookup methods read the tabs
 * that setupToolbar created, so it has to run before them.
 */
package com.miroro.grocery.screen.base.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.dagger.component.MonolithInjectHelper
import com.miroro.grocery.data.membership.MembershipRepository
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.PickupDeliveryTabItemBinding
import com.miroro.grocery.screen.fulfillment.PickupDeliveryTabViewModel
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.util.DeliveryBadgeUtil

class TabbedFullScreenDialog(
  context: Context,
  theme: Int
) : FullScreenDialog(context, theme) {
  // Tab title to tab index: 0 = pickup, 1 = delivery, 2 = in-home
  private val tabs = mapOf(
      context.getString(R.string.tab_pickup_title) to 0,
      context.getString(R.string.tab_delivery_title) to 1,
      context.getString(R.string.tab_in_home_title) to 2
  )

  /**
   * Each dependency is fetched from the injected component on first access only.
   */
  val tabViewBindingFactory: PickupDeliveryTabViewModel.Factory by lazy {
    MonolithInjectHelper.provideMonolithComponent().pickupDeliveryTabViewModelFactory()
  }
  val accountManager: AccountManager by lazy {
    MonolithInjectHelper.provideMonolithComponent().accountManager()
  }
  val featuresManager: FeaturesManager by lazy {
    MonolithInjectHelper.provideMonolithComponent().featuresManager()
  }
  val membershipRepository: MembershipRepository by lazy {
    MonolithInjectHelper.provideMonolithComponent().membershipRepository()
  }

  /**
   * Building this listener reads accountManager, so that lazy value resolves while the dialog is
   * being constructed.
   */
  var onTabSelectedListener: TabSelectedListener = TabSelectedListener(accountManager)

  /**
   * Returns true only when the layout exists, the index differs from the current selection and a
   * tab is at that index. Calling selectTab(1) while delivery is already selected returns false.
   */
  fun selectTab(tabIndex: Int): Boolean {
    val tabLayout = findViewById<TabLayout>(R.id.toolbar_tablayout) ?: return false

    if (tabLayout.selectedTabPosition != tabIndex) {
      tabLayout.getTabAt(tabIndex)?.let {
        it.select()
        return true
      }
    }
    return false
  }

  override fun getContentView(): Int {
    return R.layout.dialog_tabbed_full_screen
  }

  override fun setupToolbar() {
    val tabLayout = findViewById<TabLayout>(R.id.toolbar_tablayout)
    // Clearing first keeps repeated calls from stacking duplicate tabs.
    tabLayout.removeAllTabs()
    for ((label, value) in tabs) {
      // The in-home tab is added only when the feature flag is on and the membership reports
      // in-home. Because it is the last entry, skipping it leaves indices 0 and 1 equal to their
      // positions.
      if (value == 2 && (!featuresManager.isFeatureEnabled(FeaturesManager.Feature.IN_HOME_DELIVERY)
              || !membershipRepository.getIsInhome())
      ) {
        continue
      }
      val isDeliveryTab = value == 1
      val binding = PickupDeliveryTabItemBinding.inflate(
          LayoutInflater.from(context)
      ).apply {
        root.setPadding(0, 0, 0, 0)
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The tag holds the map index, and onTabClicked uses it as a tab position.
        root.tag = value
        root.setOnClickListener { view: View ->
          onTabClicked(view.tag as Int)
        }
        model = tabViewBindingFactory.create(label, isDeliveryTab)
      }
      tabLayout.addTab(tabLayout.newTab().setCustomView(binding.root))
    }
    // This selection happens before the listener is attached, so it never reaches onTabSelected.
    tabLayout.getTabAt(0)?.select()
    tabLayout.addOnTabSelectedListener(onTabSelectedListener)
  }

  /**
   * Routes a custom-view click to the listener, so index 1 hides its badge even when it is already
   * selected.
   */
  fun onTabClicked(tabIndex: Int) {
    val tab = findTab(tabIndex)
    onTabSelectedListener.onTabClicked(tab)
  }

  /**
   * Does nothing for in-home members. Otherwise it sets the delivery tab's badge from the
   * FULFILLMENT screen rule and exits when the tab has no binding or model.
   */
  fun notifyAccessPointChange() {
    if (membershipRepository.getIsInhome()) {
      return
    }
    val tab = findTab(1)

    val binding =
      tab.customView?.let { DataBindingUtil.findBinding<PickupDeliveryTabItemBinding>(it) }
    if (binding == null || binding.model == null) return

    binding.model?.apply {
      updateShowDeliveryBadge(
          accountManager.shouldShowDeliveryBadge(
              AccountManager.DeliveryBadgeScreen.FULFILLMENT
          )
      )
    }
  }

  /**
   * Throws when no tab exists at the index, for example index 2 when the in-home tab was skipped.
   */
  private fun findTab(tabIndex: Int): TabLayout.Tab {
    val tabLayout = findViewById<TabLayout>(R.id.toolbar_tablayout)
    return tabLayout.getTabAt(tabIndex) ?: throw NullPointerException()
  }

  /**
   * Hides the delivery badge when the delivery tab is selected or clicked.
   */
  open class TabSelectedListener(
    private val accountManager: AccountManager
  ) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabSelected(tab: TabLayout.Tab?) {
      shouldHideDeliveryBadge(tab)
    }

    open fun onTabClicked(tab: TabLayout.Tab?) {
      shouldHideDeliveryBadge(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    /**
     * Ignores null tabs and every position other than 1.
     */
    private fun shouldHideDeliveryBadge(tab: TabLayout.Tab?) {
      if (tab != null && tab.position == 1) {
        DeliveryBadgeUtil.hideBadge(tab.customView, accountManager)
      }
    }
  }
}
