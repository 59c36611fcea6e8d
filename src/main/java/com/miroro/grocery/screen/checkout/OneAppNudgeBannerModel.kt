/*
 * Drives the checkout review banner that nudges users toward the com.miroro.android app. A feature
 * flag decides whether the banner shows. The button label and the click action both depend on
 * whether that package has a launch intent and whether its installed versionCode is below the
 * version read from feature metadata. The banner text joins a pluralized countdown with configured
 * text chosen by the customer's order count, and a <seeDetails> tag in that text becomes a
 * clickable link. Companion helpers map button labels to analytics states and order counts to
 * engagement types.
 */
package com.miroro.grocery.screen.checkout

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.impl.R
import com.miroro.grocery.screen.account.CustomerEngagementType
import com.miroro.grocery.service.customer.CustomerManager
import com.miroro.grocery.util.ContextUtil
import com.miroro.grocery.util.GroceryDateFormatting
import com.miroro.grocery.view.ColoredClickableSpan
import lanletra.electrode.util.logging.ELog

class OneAppNudgeBannerModel(private val featuresManager: FeaturesManager,
                             private val customerManager: CustomerManager,
                             private val checkoutAnalytics: CheckoutAnalytics) {

    fun getNudgeBannerVisibility(): Boolean {
        return featuresManager.isFeatureEnabled(FeaturesManager.Feature.ONEAPP_ORDER_REVIEW_BANNER)
    }

    fun getNudgeBannerButtonText(context: Context): String {
        return when {
            getWalmartAppIntent(context) == null -> context.getString(R.string.oneapp_download_button)
            // An installed package older than the metadata version means upgrade; Integer.parseInt
            // throws NumberFormatException if that metadata is not a plain integer.
            getWalmartAppIntent(context) != null &&
                    getAppWalmartVersion(context) < Integer.parseInt(featuresManager.getOneAppVersionFromMetaData()) -> context.getString(R.string.oneapp_upgrade_button)
            else -> context.getString(R.string.oneapp_open_button)
        }
    }

    fun getCountDownText(context: Context): String {
        val countDownDate = featuresManager.getOneAppReviewOrderWithCountDownDate()
        return when {
            // One is added to the days from countDownDays, and the result is used as both the
            // plural quantity and the format argument; an empty date gives no countdown text.
            countDownDate.isNotEmpty() -> GroceryDateFormatting.countDownDays(GroceryDateFormatting.formatToLocalDate(countDownDate)).plus(1).let {
                context.resources.getQuantityString(R.plurals.review_order_nudge_countdown, it, it)
            }
            else -> ""
        }
    }

    fun getNudgeBannerText(context: Context): CharSequence {
        val userEngagementType = getUserEngagementType(customerManager.getOrderCount())
        // The countdown is prefixed directly to the configured text, with no separator added here.
        val nudgeText = getCountDownText(context) + featuresManager.getOneAppReviewOrderText(context, userEngagementType)

        return if (nudgeText.contains(BANNER_SEE_DETAILS_TAG)) getNudgeBannerClickableText(context, nudgeText) else nudgeText
    }

    private fun getNudgeBannerClickableText(context: Context, nudgeText: String): SpannableStringBuilder {
        val clickableSpan = ColoredClickableSpan(context.resources.getColor(R.color.blue_light)) {
            // The click does nothing when no see-details link is configured.
            featuresManager.getOneAppReviewOrderSeeDetailsLink(context)?.let { seeDetailsUrl ->
                ContextUtil.openUri(context, Uri.parse(seeDetailsUrl))
            }
        }
        val seeDetailsText = context.getString(R.string.oneapp_default_review_order_message_see_details)
        val spannableStringBuilder = SpannableStringBuilder(nudgeText.replace(BANNER_SEE_DETAILS_TAG, seeDetailsText))
        // The span runs from the first occurrence of the see-details text to the end of the
        // string, so any text after the tag is clickable too.
        spannableStringBuilder.setSpan(clickableSpan, spannableStringBuilder.indexOf(seeDetailsText), spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    fun nudgeBannerClick(context: Context) {
        // The label sent to analytics is recomputed from the current install state, in the same
        // way the button text is chosen.
        checkoutAnalytics.trackOneAppReviewBannerClick(getNudgeBannerButtonText(context))
        // This Play Store intent is used only in the upgrade case; the not-installed and
        // up-to-date cases both replace it with an intent for APP_FLYER_URL.
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS_PLAY_STORE + "com.miroro.android")).setPackage(MARKET_PACKAGE_INTENT)
        when {
            getWalmartAppIntent(context) == null -> {
                intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(APP_FLYER_URL)
                openWalmartAppOrPlayStore(context, intent)
            }
            getWalmartAppIntent(context) != null &&
                    getAppWalmartVersion(context) < Integer.parseInt(featuresManager.getOneAppVersionFromMetaData()) -> {
                openWalmartAppOrPlayStore(context, intent)
            }
            else -> {
                intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(APP_FLYER_URL)
                openWalmartAppOrPlayStore(context, intent)
            }
        }
    }

    private fun getAppWalmartVersion(context: Context): Int {
        return try {
            // A missing package yields 0, which is below any positive metadata version.
            context.packageManager.getPackageInfo("com.miroro.android", 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }
    }

    private fun openWalmartAppOrPlayStore(context: Context, intent: Intent) {
        try {
            // When no activity can handle the intent, the error is only logged, so the click has
            // no visible effect.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ELog.e(this, "Walmart app is not in Play Store! Did we change our APP package name?")
        }
    }

    private fun getWalmartAppIntent(context: Context): Intent? {
        // A null launch intent is treated as the package not being installed.
        return context.packageManager.getLaunchIntentForPackage("com.miroro.android")
    }

    companion object {

        @JvmStatic
        fun getOneAppInstallStateForAnalytics(buttonStateText: String): String {
            // Example: "Upgrade" gives "gm", "Open now" gives "oneapp" and "Get it now" gives "not
            // installed"; any other text, including a difference in case, gives an empty string.
            return when (buttonStateText) {
                UPGRADE -> GM
                OPEN_NOW -> ONEAPP
                GET_IT_NOW -> NOT_INSTALLED
                else -> ""
            }
        }

        @JvmStatic
        fun getUserEngagementType(customerOrderCount: Int): CustomerEngagementType {
            // Counts of 0 and 1 (and negatives) give OTHERS, 2 to 4 give NURSERY, and 5 or more
            // give ENGAGED_OR_SUPER_ENGAGED.
            return when {
                customerOrderCount < THRESHOLD_NEW_USER -> CustomerEngagementType.OTHERS
                customerOrderCount < THRESHOLD_ENGAGED_USER -> CustomerEngagementType.NURSERY
                else -> CustomerEngagementType.ENGAGED_OR_SUPER_ENGAGED
            }
        }

        private const val THRESHOLD_NEW_USER = 2
        private const val THRESHOLD_ENGAGED_USER = 5
        private const val GET_IT_NOW = "Get it now"
        private const val OPEN_NOW = "Open now"
        private const val UPGRADE = "Upgrade"
        const val MARKET_PACKAGE_INTENT = "com.android.vending"
        const val MARKET_DETAILS_PLAY_STORE = "market://details?id="
        const val CUSTOMER_TYPE = "customerType"
        const val GM_APP_STATE = "gmAppState"
        const val ANALYTICS_MODULE_NUDGE_NAME = "oneapp nudge"
        const val NUDGE_PAGE_NAME = "review"
        const val APP_FLYER_URL = "https://link.example/UIev?pid=OG%20Cross%20App&c=P2%20Migration%20&is_retargeting=true&af_dp=shopapp%3A%2F%2Fhome&af_web_dp=https%3A%2F%2Fwww.shop.example%2Fcp%2Fshop-mobile-app%2F1087865"
        /**
         * Placeholder in the configured banner text that getNudgeBannerClickableText replaces with
         * the see-details link text.
         */
        private const val BANNER_SEE_DETAILS_TAG = "<seeDetails>"
        private const val GM = "gm"
        private const val NOT_INSTALLED = "not installed"
        private const val ONEAPP = "oneapp"
    }
}
