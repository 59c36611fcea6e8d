/*
 * Builds and reports analytics events for the add and edit address screens. Each construction
 * registers three handlers with Analytics in the init block: a page handler for
 * AddAddressFragment, a click handler for the delete view, and a page handler for
 * ClarifyAddressFragment. Analytics asks each handler whether it handles a page or view, then
 * takes names, sections and attributes from it. Save and error events are instead built and sent
 * through the track methods. These read the screen origin and membership from MembershipRepository
 * at the moment they are called.
 */
package com.miroro.grocery.screen.checkout

import android.view.View
import com.google.common.collect.ImmutableMap
import com.miroro.grocery.analytics.Analytics
import com.miroro.grocery.analytics.Origin
import com.miroro.grocery.analytics.PageEventHandler
import com.miroro.grocery.analytics.ViewClickEventHandler
import com.miroro.grocery.data.membership.MembershipRepository
import com.miroro.grocery.impl.R
import com.miroro.grocery.screen.membership.MembershipCreationActivity
import com.miroro.grocery.screen.payment.AddAddressFragment
import com.miroro.grocery.screen.payment.ClarifyAddressFragment
import com.miroro.grocery.screen.payment.SelectPaymentActivity
import com.miroro.grocery.util.createMembershipData
import com.lanletra.anivia.AniviaEventAsJson
import javax.inject.Inject

class AddAddressAnalytics @Inject constructor(
  private val analytics: Analytics,
  private val membershipRepository: MembershipRepository
) {

  /**
   * View Click Handlers
   */
  private inner class DeleteAddressEventHandler : ViewClickEventHandler {
    /**
     * Matches views by id alone, so any clicked view whose id is R.id.delete produces the
     * remove-address event.
     */
    override fun handlesViewClick(view: View): Boolean {
      return view.id == R.id.delete
    }

    override fun createEventForViewClick(view: View): AniviaEventAsJson.Builder? {

      return AniviaEventAsJson.Builder("removeAddress")
        .putString("action", "ON_ADDRESS_REMOVE")
        .putString("removeType", "delete link")
    }
  }

  /**
   * The argument order is the reverse of buildSaveNewAddressEvent's, so the two are passed in
   * swapped positions here.
   */
  fun trackSaveNewAddress(deliveryNote: String, isEditing: Boolean) {
    analytics.trackEvent(buildSaveNewAddressEvent(isEditing, deliveryNote))
  }

  /**
   * The page name follows getPageName, so isEditing true gives "Edit Address" and false gives "Add
   * Address". Section and membership data come from the repository's current state.
   */
  fun buildSaveNewAddressEvent(isEditing: Boolean, deliveryNote: String): AniviaEventAsJson.Builder {
    return AniviaEventAsJson.Builder("buttonTap")
        .putString("buttonName", "SaveAddress")
        .putString("pageName", getPageName(isEditing))
        .putString("section", membershipRepository.screenOrigin.toPageViewAnalytics())
        .putString("deliveryInstructions", deliveryNote)
        .putObject("membership", createMembershipData(membershipRepository.membership))
  }

  fun trackError(error: String, isEditing: Boolean) {
    analytics.trackEvent(buildErrorEvent(error, isEditing))
  }

  /**
   * The error text goes under "text" unchanged, tagged with messageType "error".
   */
  fun buildErrorEvent(error: String, isEditing: Boolean): AniviaEventAsJson.Builder {
    return AniviaEventAsJson.Builder("message")
        .putString("text", error)
        .putString("messageType", "error")
        .putString("pageName", getPageName(isEditing))
  }

  /**
   * Page Name constants
   */
  private val EDIT_ADDRESS_PAGENAME = "Edit Address"
  private val ADD_ADDRESS_PAGENAME = "Add Address"
  private val BILLING_ADDRESS_PAGENAME = "Add Billing Address"
  private val PAGE_VIEW = "PAGE_VIEW"


  private val accountSection = "account"

  /**
   * Registration happens once per constructed instance; the handlers read the constants below only
   * when Analytics calls them.
   */
  init {
    analytics.registerPageEventHandler(PageViewEventHandler())
    analytics.registerViewClickEventHandler(DeleteAddressEventHandler())
    analytics.registerPageEventHandler(ClarifyAddressPageViewEventHandler())
  }

  /**
   * Used only by the explicit save and error events; the page-view handler derives its name from
   * the fragment's origin instead.
   */
  fun getPageName(isEditing: Boolean): String {
    return if (isEditing) EDIT_ADDRESS_PAGENAME else ADD_ADDRESS_PAGENAME
  }

  inner class PageViewEventHandler : PageEventHandler {

    override fun handlesPage(page: Any): Boolean {
      return page is AddAddressFragment
    }

    /**
     * The cast is unchecked, so this relies on being called only for pages that passed
     * handlesPage. DELIVERY gives "Add Address", BILLING gives "Add Billing Address", and any
     * other origin gives null.
     */
    override fun getPageName(page: Any): String? {
      return when ((page as AddAddressFragment).origin) {
        Origin.DELIVERY -> ADD_ADDRESS_PAGENAME
        Origin.BILLING -> BILLING_ADDRESS_PAGENAME
        else -> null
      }
    }

    /**
     * The result is "account" only when the fragment's host is a membership or payment activity
     * and the repository origin is ACCOUNT or HOME. For example, a HOME origin inside
     * SelectPaymentActivity gives "account", while any other combination gives an empty string.
     */
    override fun getPageSection(page: Any) = if (isCalledFromMembership(page)) {
      when (membershipRepository.screenOrigin) {
        Origin.ACCOUNT -> accountSection
        Origin.HOME -> accountSection
        else -> ""
      }
    } else { "" }

    /**
     * Every page view carries action PAGE_VIEW; only the membership flow adds fulfillmentMethod
     * "delivery" and the current membership data.
     */
    override fun getContextualAttributes(page: Any): Map<String, Any> {
      val map = mutableMapOf<String, Any>()
      map["action"] = PAGE_VIEW

      if (isCalledFromMembership(page)) {
        map["fulfillmentMethod"] = "delivery"
        map["membership"] =
          createMembershipData(membershipRepository.membership)
      }

      return map
    }

    /**
     * Uses the same unchecked cast as getPageName, and decides by the fragment's host activity.
     */
    private fun isCalledFromMembership(page: Any): Boolean {
      val fragment = page as AddAddressFragment
      return fragment.activity is MembershipCreationActivity || fragment.activity is SelectPaymentActivity
    }

    override fun trackSourcePage(): Boolean {
      return true
    }
  }

  inner class ClarifyAddressPageViewEventHandler : PageEventHandler {
    override fun handlesPage(page: Any): Boolean {
      return page is ClarifyAddressFragment
    }

    /**
     * The page name is fixed as "Address Format" with an empty section, and the only attribute is
     * action PAGE_VIEW.
     */
    override fun getContextualAttributes(page: Any): Map<String, Any>? {
      return ImmutableMap.of(
        "action", PAGE_VIEW
      )
    }

    override fun getPageName(page: Any): String? {
      return "Address Format"
    }

    override fun getPageSection(page: Any): String? {
      return ""
    }

    override fun trackSourcePage(): Boolean {
      return true
    }
  }
}
