/*
 * Turns membership sign-up, eligibility, payment and unlimited-delivery activity into analytics
 * events. On construction it registers page and click handlers with the shared analytics object,
 * which asks them whether a fragment or tapped view is theirs and for its page name, section and
 * attributes. The explicit track methods build events through the two event factories and send
 * them at once. Most events read the current membership and screen origin from the repository, and
 * the fulfillment type from the cart, at the moment the event is built, so they show state at
 * tracking time and not at registration.
 */
package com.miroro.grocery.analytics.membership

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.miroro.grocery.analytics.Analytics
import com.miroro.grocery.analytics.Origin
import com.miroro.grocery.analytics.PageEventHandler
import com.miroro.grocery.analytics.ViewClickEventHandler
import com.miroro.grocery.data.membership.MembershipRepository
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.FragmentMembershipCheckEligibilityBinding
import com.miroro.grocery.impl.databinding.FragmentMembershipChooseAddressBinding
import com.miroro.grocery.impl.databinding.FragmentMembershipEligibilityResultBinding
import com.miroro.grocery.impl.databinding.FragmentMembershipSignupBinding
import com.miroro.grocery.schema.response.membership.MembershipState
import com.miroro.grocery.screen.membership.ENCancelSurveyFragment
import com.miroro.grocery.screen.membership.ENCancelUnlimitedDeliveryFragment
import com.miroro.grocery.screen.membership.ENChangeSavingsPlanFragment
import com.miroro.grocery.screen.membership.ENDeliveryUnlimitedActivity
import com.miroro.grocery.screen.membership.ENOptOutUnlimitedDeliveryFragment
import com.miroro.grocery.screen.membership.ENUnlimitedDeliveryFragment
import com.miroro.grocery.screen.membership.MembershipCheckEligibilityFragment
import com.miroro.grocery.screen.membership.MembershipChooseAddressFragment
import com.miroro.grocery.screen.membership.MembershipCreationActivity
import com.miroro.grocery.screen.membership.MembershipEligibilityResultFragment
import com.miroro.grocery.screen.membership.MembershipSignUpFragment
import com.miroro.grocery.screen.payment.SelectPaymentActivity
import com.miroro.grocery.screen.payment.SelectPaymentFragment
import com.miroro.grocery.screen.payment.SetupPaymentFragment
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.util.ViewUtil
import com.lanletra.anivia.AniviaEventAsJson

import dagger.Lazy

/**
 * Many of these constants hold the same strings that the code below writes inline; the payments
 * event factory reads MEMBERSHIP_PAYMENT_PAGE_NAME and MEMBERSHIP_ADD_CARD as its fixed page
 * names.
 */
const val CANCELED = "canceled"
const val PAYMENT_FAILED = "canceled_payment_failure"
const val MEMBERSHIP_PAYMENT_PAGE_NAME = "selectCard"
const val MEMBERSHIP_PAYMENT_METHODS = "payment methods"
const val MEMBERSHIP_ADD_CARD = "addCard"

const val ACCOUNT = "account"
const val CHECKOUT = "checkout"
const val BUTTON_TERMS = "Terms"
const val SAVE_CARD = "Save Card"
const val BUTTON_EDIT_CARD = "Edit Card"
const val BUTTON_CANCEL = "Cancel"
const val NOT_NOW = "notNow"
const val IS_REENROLLED = "isReenrolled"
const val DELIVERY_UNLIMITED_OVERVIEW = "delivery unlimited overview"

const val HOME_PAGE = "homePage"

const val HOME_PAGE_LOWER_CASE = "homepage"
const val BOOK_SLOT = "bookSlot"
const val MEMBERSHIP_EDIT_CARD = "editCard"
const val SELECT_A_LOCATION = "Select A Location : Delivery"
const val MEMBERSHIP_PAYMENT_UPDATE = "membership payment update"
const val PAYMENT_UPDATED = "payment updated"
const val MEMBERSHIP_CHANGE_ADDRESS = "Change Billing Address"

const val MESSAGE_TYPE_CONFIRMATION = "confirmation"
const val MESSAGE_TYPE_NOTIFICATION = "notification"
const val MESSAGE_TEXT_SUCCESS = "success"

/**
 * membershipRepository supplies the membership, screen origin, eligible addresses and eligibility
 * flag. cartManager is wrapped in dagger.Lazy, so it is first resolved when fulfillmentMethod is
 * read.
 */
class MembershipAnalyticsImpl(
    val analytics: Analytics,
    private val membershipPaymentsEventFactory: MembershipPaymentsEventFactory,
    val membershipRepository: MembershipRepository,
    private val membershipSignUpAnalyticsEventFactory: MembershipSignUpAnalyticsEventFactory,
    private val cartManager: dagger.Lazy<CartManager>
) : MembershipAnalytics {

    /**
     * Registration runs once for each instance, during construction, so the handlers can only
     * produce events after this block has run. Page handlers choose pages by fragment type. Click
     * handlers choose by view id, and some also check the binding or the host activity.
     */
    init {
        analytics.registerPageEventHandler(MembershipSignUpPageEventHandler())
        analytics.registerPageEventHandler(CheckEligibilityPageViewEvent())
        analytics.registerPageEventHandler(ChooseAddressPageViewEvent())
        analytics.registerPageEventHandler(EligibilityResultPageViewEvent())
        analytics.registerPageEventHandler(MembershipPaymentPageEventHandler())
        analytics.registerViewClickEventHandler(MembershipBannerClickHandler())
        analytics.registerPageEventHandler(AddPaymentPageEventHandler())
        analytics.registerViewClickEventHandler(MembershipSignUpViewClickEventHandler())
        analytics.registerViewClickEventHandler(MembershipPaymentViewClickEventHandler())
        analytics.registerViewClickEventHandler(MembershipCheckAddressClickHandler())
        analytics.registerViewClickEventHandler(SaveAndContinueClickHandler())
        analytics.registerViewClickEventHandler(CheckAnotherAddressClickHandler())
        analytics.registerViewClickEventHandler(TermsAndConditionsClickHandler())
        analytics.registerViewClickEventHandler(FAQsClickHandler())
        analytics.registerViewClickEventHandler(AddPaymentClickEventHandler())
        analytics.registerPageEventHandler(UnlimitedDeliveryPageViewEventHandler())
    }

    /**
     * Uses the same registry as the click handlers added in init.
     */
    override fun registerIgnoreClickHandler(viewId: Int) {
        analytics.registerViewClickEventHandler(ViewClickEventHandler.IgnoreClickHandler(viewId))
    }

    /**
     * Sends a buttonTap whose pageName is the given page's value and whose section is the
     * analytics name of the repository's current screen origin.
     */
    override fun trackTenureSelection(
        buttonName: String,
        signUpPage: MembershipAnalytics.SignUpPage
    ) {
        analytics.trackEvent(
            createMembershipButtonTapEvent(
                buttonName,
                signUpPage,
                membershipRepository.screenOrigin
            )
        )
    }

    /**
     * Fixed to the SIGN_UP page; the button name equals BUTTON_TERMS.
     */
    override fun trackTermsClicked() {
        analytics.trackEvent(
            createMembershipButtonTapEvent(
                "Terms",
                MembershipAnalytics.SignUpPage.SIGN_UP,
                membershipRepository.screenOrigin
            )
        )
    }

    /**
     * Sends a confirmation message with text success on the sign-up page. Section, fulfillment and
     * membership data are read when the call is made.
     */
    override fun trackSignUpSuccessMessage() {
        val page = MembershipAnalytics.SignUpPage.SIGN_UP
        analytics.trackEvent(
            membershipSignUpAnalyticsEventFactory.createMessageEvent(
                "confirmation",
                "success",
                page.value,
                membershipRepository.screenOrigin.toPageViewAnalytics(),
                fulfillmentMethod,
                createMembershipData()
            )
        )
    }

    /**
     * Both card-authorization error buttons log as sign-up page taps that differ only in
     * buttonName; the Cancel variant follows.
     */
    override fun trackCardAuthorizationErrorEditCardClicked() {
        analytics.trackEvent(
            createMembershipButtonTapEvent(
                "Edit Card",
                MembershipAnalytics.SignUpPage.SIGN_UP,
                membershipRepository.screenOrigin
            )
        )
    }

    override fun trackCardAuthorizationErrorCancelClicked() {
        analytics.trackEvent(
            createMembershipButtonTapEvent(
                "Cancel",
                MembershipAnalytics.SignUpPage.SIGN_UP,
                membershipRepository.screenOrigin
            )
        )
    }

    /**
     * Same shape as the sign-up success message, but as a notification that carries the caller's
     * error text.
     */
    override fun trackCardAuthorizationErrorMessage(messageText: String) {
        analytics.trackEvent(
            membershipSignUpAnalyticsEventFactory.createMessageEvent(
                "notification",
                messageText,
                MembershipAnalytics.SignUpPage.SIGN_UP.value,
                membershipRepository.screenOrigin.toPageViewAnalytics(),
                fulfillmentMethod,
                createMembershipData()
            )
        )
    }

    /**
     * Goes through the payments factory, so pageName is fixed to addCard and no fulfillmentMethod
     * key is sent. messageType is the enum's string value.
     */
    override fun trackAddCardMessage(message: String, messageType: AddCardMessageType) {
        analytics.trackEvent(
            membershipPaymentsEventFactory.createAddPaymentMessageEvent(
                createMembershipData(),
                message,
                messageType,
                membershipRepository.screenOrigin.toPageViewAnalytics()
            )
        )
    }

    /**
     * pageSource goes through getPageName and getSection. Example: "bookSlot" yields pageName
     * bookSlot and section checkout.
     */
    override fun trackAnalyticsForDialogShow(pageSource: String?) {
        analytics.trackEvent(createAnalyticsForDialogShow(pageSource))
    }

    /**
     * Uses the same pageSource mapping as the dialog-show event, with fixed buttonName
     * change_address.
     */
    override fun trackAnalyticsForDialogClick(pageSource: String?) {
        analytics.trackEvent(createAnalyticsForDialogClick(pageSource))
    }

    /**
     * Computed on every read. The first read makes dagger's Lazy create the CartManager and later
     * reads reuse it. The fulfillment type is turned into a string fresh each time, so it follows
     * changes to the cart.
     */
    private val fulfillmentMethod: String
        private get() = cartManager.get().fulfillment.type.toString()

    /**
     * Built through the payments factory, so its pageName is selectCard and not a sign-up page.
     */
    override fun trackSaveCardClicked() {
        analytics.trackEvent(
            membershipPaymentsEventFactory.createMembershipPaymentButtonClickEvent(
                createMembershipData(),
                "Save Card",
                membershipRepository.screenOrigin.toPageViewAnalytics(),
                fulfillmentMethod
            )
        )
    }

    /**
     * Homepage prompt tap: pageName and section are lower-case homepage, and messageType and text
     * are empty. fulfillmentMethod is sent as an empty string instead of being read from the cart.
     * The membership map comes from the caller and not from createMembershipData.
     */
    override fun trackAnalyticsButtonTapNotNowClick(membershipData: HashMap<String, Any?>) {
        analytics.trackEvent(
            membershipPaymentsEventFactory.createGenericMessageEvent(
                "buttonTap",
                "notNow",
                "",
                "",
                "homepage",
                "homepage",
                "",
                membershipData
            )
        )
    }

    /**
     * Same event as the not-now tap, with buttonName editCard.
     */
    override fun trackAnalyticsButtonTapEditCardClick(membershipData: HashMap<String, Any?>) {
        analytics.trackEvent(
            membershipPaymentsEventFactory.createGenericMessageEvent(
                "buttonTap",
                "editCard",
                "",
                "",
                "homepage",
                "homepage",
                "",
                membershipData
            )
        )
    }

    /**
     * Notification message on the delivery unlimited overview page with an empty text. The
     * payment-updated variant below differs only in its text.
     */
    override fun trackAnalyticsPaymentUpdateMessageDisplay(membershipData: HashMap<String, Any?>) {
        analytics.trackEvent(
            membershipPaymentsEventFactory.createGenericMessageEvent(
                "message",
                "",
                "notification",
                "",
                "delivery unlimited overview",
                "", "",
                membershipData
            )
        )
    }

    override fun trackAnalyticsPaymentUpdatedDisplay(membershipData: HashMap<String, Any?>) {
        analytics.trackEvent(
            membershipPaymentsEventFactory.createGenericMessageEvent(
                "message",
                "",
                "notification",
                "payment updated",
                "delivery unlimited overview",
                "",
                "",
                membershipData
            )
        )
    }

    /**
     * Push-notification event with section membership payment update. Passing null as membership
     * data makes the factory leave out the membership object, and the caller's text becomes the
     * event text.
     */
    override fun trackAnalyticsPaymentUpdatePNDisplay(messageText: String) {
        analytics.trackEvent(
            membershipPaymentsEventFactory.createGenericMessageEvent(
                "pushNotification",
                "",
                "",
                messageText,
                "delivery unlimited overview",
                "membership payment update",
                "",
                null
            )
        )
    }

    /**
     * Shared builder for sign-up button taps. The origin is passed in, but fulfillment and
     * membership data are read when the call is made.
     */
    private fun createMembershipButtonTapEvent(
        buttonName: String,
        signUpPage: MembershipAnalytics.SignUpPage,
        origin: Origin
    ): AniviaEventAsJson.Builder {
        return membershipSignUpAnalyticsEventFactory.createMembershipSignUpButtonTapEvent(
            buttonName,
            signUpPage.value,
            origin.toPageViewAnalytics(),
            fulfillmentMethod,
            createMembershipData()
        )
    }

    /**
     * Builds a new map on every call. Example: a member on trial gives id, isMember 1 and isTrial
     * 1. With no membership the map has only isMember 0, isTrial 0 and isReenrolled, and no id
     * key. Flags are sent as 1 or 0, not as booleans.
     */
    private fun createMembershipData(): HashMap<String, Any?> {
        val membershipData = HashMap<String, Any?>()
        val membership = membershipRepository.membership
        if (membership != null) {
            membershipData["id"] = membership.id
            membershipData["isMember"] = if (membership.isMember()) 1 else 0
            membershipData["isTrial"] = if (membership.isTrial()) 1 else 0
        } else {
            membershipData["isMember"] = 0
            membershipData["isTrial"] = 0
        }
        // isReenrolled is always written as an empty string, whatever the membership.
        membershipData["isReenrolled"] = ""
        return membershipData
    }

    // Lower-cased tenure name followed by the capitalized membership status
    private val savingsPlan: String?
        private get() {
            // Null when the repository has no membership, so the unlimited-delivery handler then
            // leaves savingsPlan out. Example: a tenure named ANNUAL with status ACTIVE would give
            // annualActive.
            val membershipDetails = membershipRepository.membership
            return if (membershipDetails != null) StringBuilder().append(
                membershipDetails.plan?.tenure?.name.toString().lowercase()
            )
                .append(
                    membershipDetails.status.name.lowercase()
                        .capitalize()
                ).toString() else null
        }
    /**
     * Checks in priority order. A cancel reason equal to PAYMENT_FAILED gives declined, even if
     * the membership has also expired. Otherwise an EXPIRED status, or a renew state of canceled
     * in any letter case, gives canceled. Anything else, including no membership, gives null.
     */
    private val userCancelState: String?
        private get() {
            val membershipDetails = membershipRepository.membership
            val cancel = membershipDetails?.cancel?.canceledReason
            return when {
                cancel == "canceled_payment_failure" -> {
                    "declined"
                }
                membershipDetails?.status?.equals(MembershipState.EXPIRED) == true
                        || membershipDetails?.renew?.renewState?.lowercase() == "canceled" -> {
                    "canceled"
                }
                else -> {
                    null
                }
            }
        }

    /**
     * Maps the binding found for a clicked view to a pageName. Sign-up uses its bound
     * analyticsPage, which must be set because of the !! operator. The three eligibility-flow
     * bindings share checkEligibility. Any other binding, or null, gives unknown.
     */
    private fun analyticsScreenFromBinding(binding: ViewDataBinding?): String {
        return when (binding) {
            is FragmentMembershipSignupBinding -> binding.analyticsPage!!.value
            is FragmentMembershipCheckEligibilityBinding,
            is FragmentMembershipEligibilityResultBinding,
            is FragmentMembershipChooseAddressBinding -> "checkEligibility"
            else -> {
                "unknown"
            }
        }
    }

    /**
     * Button tap on the selectCard page, built through the payments factory with the current
     * origin and fulfillment; the payment-button click handler uses it.
     */
    private fun createMembershipPaymentButtonTapEvent(buttonName: String): AniviaEventAsJson.Builder {
        return membershipPaymentsEventFactory.createMembershipPaymentButtonClickEvent(
            createMembershipData(),
            buttonName,
            membershipRepository.screenOrigin.toPageViewAnalytics(),
            fulfillmentMethod
        )
    }

    /**
     * Message event for the address-ineligible dialog. The text and child page are fixed, and only
     * pageName and section depend on pageSource.
     */
    private fun createAnalyticsForDialogShow(pageSource: String?): AniviaEventAsJson.Builder {
        return AniviaEventAsJson.Builder("message")
            .putString("messageType", "notification")
            .putString("pageName", getPageName(pageSource))
            .putString("childPage", "membership_address_error")
            .putString("text", "Address ineligible for delivery. Max reached.")
            .putString("section", getSection(pageSource))
            .putObject("membership", createMembershipData())
    }

    private fun createAnalyticsForDialogClick(pageSource: String?): AniviaEventAsJson.Builder {
        return AniviaEventAsJson.Builder("buttonTap")
            .putString("buttonName", "change_address")
            .putString("pageName", getPageName(pageSource))
            .putString("section", getSection(pageSource))
            .putObject("membership", createMembershipData())
    }

    /**
     * changeAddress maps to SELECT_A_LOCATION's text, while bookSlot and homePage pass through
     * unchanged; anything else gives null.
     */
    private fun getPageName(pageSource: String?): String? {
        return when (pageSource) {
            "changeAddress" -> "Select A Location : Delivery"
            "bookSlot" -> "bookSlot"
            "homePage" -> "homePage"
            else -> null
        }
    }

    /**
     * changeAddress and bookSlot both count as the checkout section; homePage keeps its own
     * section.
     */
    private fun getSection(pageSource: String?): String? {
        return when (pageSource) {
            "changeAddress", "bookSlot" -> "checkout"
            "homePage" -> "homePage"
            else -> null
        }
    }

    /**
     * Page view for the sign-up fragment: the name comes from the fragment's analyticsPage and the
     * section from the current screen origin.
     */
    private inner class MembershipSignUpPageEventHandler : PageEventHandler {
        override fun handlesPage(page: Any): Boolean {
            return page is MembershipSignUpFragment
        }

        /**
         * The else branch covers any page that is not the sign-up fragment.
         */
        override fun getPageName(page: Any): String {
            return if (page is MembershipSignUpFragment) {
                page.analyticsPage.value
            } else {
                ""
            }
        }

        override fun getPageSection(page: Any): String {
            return if (page is MembershipSignUpFragment) {
                membershipRepository.screenOrigin.toPageViewAnalytics()
            } else {
                ""
            }
        }

        /**
         * Attributes are rebuilt on each call, so they reflect the cart and membership at the time
         * of the call.
         */
        override fun getContextualAttributes(page: Any): Map<String, Any> {
            return mapOf(
                "fulfillmentMethod" to fulfillmentMethod,
                "membership" to createMembershipData()
            )
        }

        override fun trackSourcePage(): Boolean {
            return true
        }
    }

    /**
     * Only the sign-up and edit-card ids count, and only when the view belongs to a sign-up
     * fragment binding; the same ids elsewhere are not handled here.
     */
    private inner class MembershipSignUpViewClickEventHandler : ViewClickEventHandler {
        override fun handlesViewClick(view: View): Boolean {
            val binding = DataBindingUtil.findBinding<ViewDataBinding>(view)
            return (binding is FragmentMembershipSignupBinding
                    && (view.id == R.id.sign_up_button || view.id == R.id.edit_credit_debit_card))
        }

        /**
         * Looks up the binding again because the event needs its analyticsPage; returns null when
         * no sign-up binding is found.
         */
        override fun createEventForViewClick(view: View): AniviaEventAsJson.Builder? {
            val binding = DataBindingUtil.findBinding<ViewDataBinding>(view)
            return if (binding is FragmentMembershipSignupBinding) {
                val buttonName = getButtonName(view)
                createMembershipButtonTapEvent(
                    buttonName,
                    binding.analyticsPage!!,
                    membershipRepository.screenOrigin
                )
            } else {
                null
            }
        }

        /**
         * The edit-card id is checked first, so it always logs as editPayment whatever its label.
         * Other text views log their visible text, and any other view logs an empty name.
         */
        private fun getButtonName(view: View): String {
            return when {
                view.id == R.id.edit_credit_debit_card -> "editPayment"
                view is TextView -> view.text.toString()
                view is Button -> view.text.toString()
                else -> ""
            }
        }
    }

    /**
     * Handles the eligibility-check fragment; its state attribute reports whether the entered
     * address was rejected.
     */
    private inner class CheckEligibilityPageViewEvent : PageEventHandler {
        override fun handlesPage(page: Any): Boolean {
            return page is MembershipCheckEligibilityFragment
        }

        override fun getPageSection(page: Any): String {
            return membershipRepository.screenOrigin.toPageViewAnalytics()
        }

        override fun getContextualAttributes(page: Any): Map<String, Any> {
            val contextualAttributes: MutableMap<String, Any> =
                HashMap()
            // A page that is not this fragment, or whose address is eligible, reports
            // checkDeliveryAddress.
            if (page is MembershipCheckEligibilityFragment && !page.addressEligible) {
                contextualAttributes["state"] = "addressIneligible"
            } else {
                contextualAttributes["state"] = "checkDeliveryAddress"
            }
            contextualAttributes["sourcePage"] = "choosePlan"
            contextualAttributes["fulfillmentMethod"] = fulfillmentMethod
            contextualAttributes["membership"] = createMembershipData()
            return contextualAttributes
        }

        override fun getPageName(page: Any): String {
            return "checkEligibility"
        }

        override fun trackSourcePage(): Boolean {
            return true
        }
    }

    /**
     * Page view for the address chooser, which is only shown for an eligible address, so its state
     * is fixed to addressEligible.
     */
    private inner class ChooseAddressPageViewEvent : PageEventHandler {
        override fun handlesPage(page: Any): Boolean {
            return page is MembershipChooseAddressFragment
        }

        override fun getPageSection(page: Any): String {
            return membershipRepository.screenOrigin.toPageViewAnalytics()
        }

        override fun getContextualAttributes(page: Any): Map<String, Any> {
            val contextualAttributes: MutableMap<String, Any> =
                HashMap()
            contextualAttributes["state"] = "addressEligible"
            contextualAttributes["sourcePage"] = "choosePlan"
            contextualAttributes["fulfillmentMethod"] = fulfillmentMethod
            contextualAttributes["membership"] = createMembershipData()
            // Example: three eligible addresses give addCount 3, and a null list gives 0.
            val List = membershipRepository.getMembershipEligibleAddressList()
            val size = if (List != null) List.size else 0
            contextualAttributes["addCount"] = size
            return contextualAttributes
        }

        override fun getPageName(page: Any): String {
            return "checkEligibility"
        }

        override fun trackSourcePage(): Boolean {
            return true
        }
    }

    /**
     * Result page of the eligibility flow; it shares the checkEligibility page name and sourcePage
     * choosePlan with the other eligibility handlers.
     */
    private inner class EligibilityResultPageViewEvent : PageEventHandler {
        override fun handlesPage(page: Any): Boolean {
            return page is MembershipEligibilityResultFragment
        }

        override fun getPageSection(page: Any): String {
            return membershipRepository.screenOrigin.toPageViewAnalytics()
        }

        override fun getContextualAttributes(page: Any): Map<String, Any> {
            val contextualAttributes: MutableMap<String, Any> =
                HashMap()
            contextualAttributes["sourcePage"] = "choosePlan"
            contextualAttributes["fulfillmentMethod"] = fulfillmentMethod
            contextualAttributes["membership"] = createMembershipData()
            if (page is MembershipEligibilityResultFragment) {
                // Only a value of true gives addressEligible; a null or false value gives
                // payPerOrder. addCount is fixed at 1 on this page.
                contextualAttributes["state"] = if (membershipRepository.isMemberEligible.value != null &&
                    membershipRepository.isMemberEligible.value == true
                ) "addressEligible" else "payPerOrder"
                contextualAttributes["addCount"] = 1
            }
            return contextualAttributes
        }

        override fun getPageName(page: Any): String {
            return "checkEligibility"
        }

        override fun trackSourcePage(): Boolean {
            return true
        }
    }

    /**
     * Matches by view id alone, on any screen; the event always reports the home page as its
     * section and page name.
     */
    private inner class MembershipBannerClickHandler : ViewClickEventHandler {
        override fun handlesViewClick(view: View): Boolean {
            return view.id == R.id.membership_banner
        }

        override fun createEventForViewClick(view: View): AniviaEventAsJson.Builder? {
            return AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", "getDelivery")
                .putString("fulfillmentMethod", fulfillmentMethod)
                .putString("section", "homePage")
                .putString("pageName", "homePage")
                .putObject("membership", createMembershipData())
        }
    }

    /**
     * Matches btn_start by id. A Button logs its own label, and any other view logs the fallback
     * Save and Continue.
     */
    private inner class SaveAndContinueClickHandler : ViewClickEventHandler {
        override fun handlesViewClick(view: View): Boolean {
            return view.id == R.id.btn_start
        }

        override fun createEventForViewClick(view: View): AniviaEventAsJson.Builder? {
            return AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", if (view is Button) view.text.toString() else "Save and Continue")
                .putString("fulfillmentMethod", fulfillmentMethod)
                .putString("section", membershipRepository.screenOrigin.toPageViewAnalytics())
                .putString("pageName", "checkEligibility")
                .putObject("membership", createMembershipData())
        }
    }

    /**
     * pageName comes from the binding that ViewUtil.getParentBinding returns for the view, so the
     * same button reports checkEligibility or unknown depending on where it sits.
     */
    private inner class CheckAnotherAddressClickHandler : ViewClickEventHandler {
        override fun handlesViewClick(view: View): Boolean {
            return view.id == R.id.btn_check_another_address
        }

        override fun createEventForViewClick(view: View): AniviaEventAsJson.Builder? {
            return AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", "Check another address")
                .putString("fulfillmentMethod", fulfillmentMethod)
                .putString("section", membershipRepository.screenOrigin.toPageViewAnalytics())
                .putString("pageName", analyticsScreenFromBinding(ViewUtil.getParentBinding(view)))
                .putObject("membership", createMembershipData())
        }
    }

    /**
     * Matches btn_continue on any screen; the button name and pageName depend on the binding found
     * for the view itself.
     */
    private inner class MembershipCheckAddressClickHandler : ViewClickEventHandler {
        override fun handlesViewClick(view: View): Boolean {
            return view.id == R.id.btn_continue
        }

        /**
         * Inside the eligibility-check fragment's binding the tap logs Check Address, and
         * elsewhere it logs Continue.
         */
        override fun createEventForViewClick(view: View): AniviaEventAsJson.Builder? {
            val buttonName =
                if (DataBindingUtil.findBinding<ViewDataBinding>(view) is FragmentMembershipCheckEligibilityBinding) {
                    "Check Address"
                } else {
                    "Continue"
                }

            return AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", buttonName)
                .putString("fulfillmentMethod", fulfillmentMethod)
                .putString(
                    "pageName",
                    analyticsScreenFromBinding(
                        DataBindingUtil.findBinding<ViewDataBinding>(
                            view
                        )
                    )
                )
                .putString("section", membershipRepository.screenOrigin.toPageViewAnalytics())
                .putObject("membership", createMembershipData())
        }
    }

    /**
     * Like the check-another-address handler, pageName comes from the parent binding; the button
     * name is fixed.
     */
    private inner class TermsAndConditionsClickHandler : ViewClickEventHandler {
        override fun handlesViewClick(view: View): Boolean {
            return view.id == R.id.txt_terms
        }

        override fun createEventForViewClick(view: View): AniviaEventAsJson.Builder? {
            return AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", "Terms and Conditions")
                .putString("fulfillmentMethod", fulfillmentMethod)
                .putString("section", membershipRepository.screenOrigin.toPageViewAnalytics())
                .putString("pageName", analyticsScreenFromBinding(ViewUtil.getParentBinding(view)))
                .putObject("membership", createMembershipData())
        }
    }

    /**
     * Same pattern as the terms handler, with buttonName FAQ.
     */
    private inner class FAQsClickHandler : ViewClickEventHandler {
        override fun handlesViewClick(view: View): Boolean {
            return view.id == R.id.faq_link
        }

        override fun createEventForViewClick(view: View): AniviaEventAsJson.Builder? {
            return AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", "FAQ")
                .putString("fulfillmentMethod", fulfillmentMethod)
                .putString("section", membershipRepository.screenOrigin.toPageViewAnalytics())
                .putString("pageName", analyticsScreenFromBinding(ViewUtil.getParentBinding(view)))
                .putObject("membership", createMembershipData())
        }
    }

    /**
     * Covers the five unlimited-delivery account fragments, and all of them report the account
     * section.
     */
    inner class UnlimitedDeliveryPageViewEventHandler : PageEventHandler {
        override fun handlesPage(page: Any): Boolean {
            return (page is ENUnlimitedDeliveryFragment || page is ENOptOutUnlimitedDeliveryFragment
                    || page is ENCancelUnlimitedDeliveryFragment || page is ENChangeSavingsPlanFragment
                    || page is ENCancelSurveyFragment)
        }

        /**
         * Each fragment type has its own page name; the null branch covers pages that handlesPage
         * rejects.
         */
        override fun getPageName(page: Any): String? {
            return when {
                page is ENUnlimitedDeliveryFragment -> {
                    "unlimitedDeliveryOverview"
                }
                page is ENOptOutUnlimitedDeliveryFragment -> {
                    "endTrial"
                }
                page is ENCancelUnlimitedDeliveryFragment -> {
                    "cancelPlan"
                }
                page is ENChangeSavingsPlanFragment -> {
                    "changePlan"
                }
                page is ENCancelSurveyFragment -> {
                    "cancellationFeedback"
                }
                else -> {
                    null
                }
            }
        }

        /**
         * savingsPlan and state are added only when non-null, because the map holds only non-null
         * values. Example: an expired membership adds state canceled, and a membership whose
         * cancel reason is a payment failure adds declined.
         */
        override fun getContextualAttributes(page: Any): Map<String, Any> {
            val contextualAttributes: MutableMap<String, Any> =
                HashMap()
            val plan = savingsPlan
            if (plan != null) {
                contextualAttributes["savingsPlan"] = plan
            }
            val state = userCancelState
            if (state != null) {
                contextualAttributes["state"] = state
            }
            contextualAttributes["fulfillmentMethod"] = fulfillmentMethod
            contextualAttributes["membership"] = createMembershipData()
            return contextualAttributes
        }

        override fun getPageSection(page: Any): String {
            return "account"
        }

        override fun trackSourcePage(): Boolean {
            return true
        }
    }

    /**
     * Payment buttons count only when the view's context is one of the three membership or payment
     * activities; the same ids on other screens are not handled here.
     */
    private inner class MembershipPaymentViewClickEventHandler : ViewClickEventHandler {
        override fun handlesViewClick(view: View): Boolean {
            return isValidView(view)
        }

        override fun createEventForViewClick(view: View): AniviaEventAsJson.Builder? {
            return createMembershipPaymentButtonTapEvent(getButtonName(view))
        }

        /**
         * The test on context is a type check, so it matches only when the view's context is the
         * activity itself.
         */
        private fun isValidView(view: View): Boolean {
            val isPaymentButton = (view.id == R.id.add_credit_card || view.id == R.id.payment_edit_card
                    || view.id == R.id.about_payments)
            val isInMembershipActivity = (view.context is SelectPaymentActivity
                    || view.context is ENDeliveryUnlimitedActivity
                    || view.context is MembershipCreationActivity)

            return isPaymentButton && isInMembershipActivity
        }

        /**
         * Maps each accepted id to its button name, using the same strings as MEMBERSHIP_ADD_CARD,
         * MEMBERSHIP_EDIT_CARD and MEMBERSHIP_PAYMENT_METHODS.
         */
        private fun getButtonName(view: View): String {
            return when {
                view.id == R.id.add_credit_card -> "addCard"
                view.id == R.id.payment_edit_card -> "editCard"
                view.id == R.id.about_payments -> "payment methods"
                else -> ""
            }
        }
    }

    /**
     * Page view for the card-selection fragment. It is the only membership page handler here that
     * does not override trackSourcePage.
     */
    private inner class MembershipPaymentPageEventHandler : PageEventHandler {
        override fun handlesPage(page: Any): Boolean {
            return page is SelectPaymentFragment
        }

        override fun getPageName(page: Any): String {
            return if (page is SelectPaymentFragment) "selectCard" else ""
        }

        override fun getPageSection(page: Any): String {
            return membershipRepository.screenOrigin.toPageViewAnalytics()
        }

        override fun getContextualAttributes(page: Any): Map<String, Any> {
            return mapOf(
                "fulfillmentMethod" to fulfillmentMethod,
                "membership" to createMembershipData()
            )
        }
    }

    private inner class AddPaymentPageEventHandler : PageEventHandler {
        override fun handlesPage(page: Any): Boolean {
            return page is SetupPaymentFragment
        }

        /**
         * The page name follows the fragment's mode; a null mode or any other mode gives an empty
         * name.
         */
        override fun getPageName(page: Any): String {
            if (page !is SetupPaymentFragment) {
                return ""
            }

            return when (page.mode) {
                SetupPaymentFragment.Mode.ADD_CC -> "Add CC"
                SetupPaymentFragment.Mode.EDIT_PAYMENT -> "Edit CC"
                SetupPaymentFragment.Mode.ADD_EBT -> "Add Ebt"
                null -> ""
                else -> ""
            }
        }

        /**
         * Only the account and home origins keep their own section name; every other origin
         * reports checkout.
         */
        override fun getPageSection(page: Any): String {
            return when (val screenOrigin = membershipRepository.screenOrigin) {
                Origin.ACCOUNT, Origin.HOME -> screenOrigin.toPageViewAnalytics()
                else -> "checkout"
            }
        }

        override fun getContextualAttributes(page: Any): Map<String, Any> {
            return mapOf(
                "fulfillmentMethod" to fulfillmentMethod,
                "membership" to createMembershipData()
            )
        }

        override fun trackSourcePage(): Boolean {
            return true
        }
    }

    /**
     * Change-address taps in the three membership or payment activities log as
     * MEMBERSHIP_CHANGE_ADDRESS on the selectCard page, through the payments factory.
     */
    private inner class AddPaymentClickEventHandler : ViewClickEventHandler {
        override fun handlesViewClick(view: View): Boolean {
            return isValidView(view)
        }

        override fun createEventForViewClick(view: View): AniviaEventAsJson.Builder {
            return membershipPaymentsEventFactory.createMembershipPaymentButtonClickEvent(
                createMembershipData(),
                "Change Billing Address",
                membershipRepository.screenOrigin.toPageViewAnalytics(),
                fulfillmentMethod
            )
        }

        /**
         * Same activity check as the payment-button handler, applied to the change_address id.
         */
        private fun isValidView(view: View): Boolean {
            val isChangeAddressButton = view.id == R.id.change_address
            val isInMembershipActivity = (view.context is SelectPaymentActivity
                    || view.context is ENDeliveryUnlimitedActivity
                    || view.context is MembershipCreationActivity)
            return isChangeAddressButton && isInMembershipActivity
        }
    }
}
