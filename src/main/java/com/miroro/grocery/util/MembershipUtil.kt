/*
 * Helpers that turn membership data into values the app shows or logs: remaining free-trial days,
 * whether membership is live for any access point, 1/0 flag maps for analytics, and whether a
 * payment-failure notice should appear. The functions are independent and keep no state. Dates
 * arrive as ISO strings and are parsed with Joda-Time. Missing or unparsable data falls back to 0
 * or false.
 */
package com.miroro.grocery.util

import android.content.Context
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.response.membership.MembershipDetails
import com.miroro.grocery.schema.response.membership.MembershipState
import com.miroro.grocery.util.settings.AppSettings
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.format.ISODateTimeFormat
import lanletra.electrode.util.logging.ELog

const val MEMBERSHIP_TAG = "[Membership]"
const val MEMBERSHIP_ERROR_TAG = "[Membership Error]"
private const val TAG = "MembershipUtil"
/**
 * Added to the days-to-end count so the end day itself is counted as a remaining day.
 */
private const val extraDay = 1

fun getRemainingDaysOfMembershipTrial(membershipDetails: MembershipDetails?): Int {
    // Used when the details are null or carry no enrolled store time zone, so "today" is judged on
    // that zone's calendar.
    var timeZone = "US/Mountain"

    if (null != membershipDetails) {
        timeZone = membershipDetails.enrolledStoreTimeZone ?: timeZone
    }

    // Returns 0 when either trial date is missing.
    return doubleLet(membershipDetails?.freeTrialStartDate, membershipDetails?.freeTrialEndDate) { trialStart, trialEnd ->
        val parser = ISODateTimeFormat.dateTimeParser()
        val start = parser.parseDateTime(trialStart)
        val end = parser.parseDateTime(trialEnd)
        val diff = Days.daysBetween(start, end).days
        // Caps the result at the full trial length; e.g. a 30-day trial with today 6 days before
        // the end day gives min(30, 6 + 1) = 7, and two days past the end gives -1.
        Math.min(diff, Days.daysBetween(DateTime.now(DateTimeZone.forID(timeZone)).withTimeAtStartOfDay(), end.withTimeAtStartOfDay()).days + extraDay)
    } ?: 0
}

fun getIsMembershipSupportedForAccessPoints(accessPoints: List<AccessPoint>?): Boolean {
    var result = false
    // Once result is true it stays true; return@forEach only leaves the current lambda, so the
    // remaining access points are still checked.
    accessPoints?.forEach { accessPoint ->
        if (accessPoint.isMembership && checkIsFeatureDate(accessPoint.membershipStartDate)) {
            result = true
            return@forEach
        }
    }

    return result
}

fun checkIsFeatureDate(date: String?): Boolean {
    var isFeatureDate = false
    try {
        date?.let {
            // True only when now is strictly after the parsed date; a null date stays false and a
            // parse error is logged and also yields false.
            isFeatureDate = DateTime.now().compareTo(DateTime.parse(date)) > 0
        }
    } catch (ex: Exception) {
        ELog.e(TAG, ex.message)
    }
    return isFeatureDate
}

fun notYetOnMembership(membershipState: MembershipState): Boolean = ((membershipState == MembershipState.NOT_A_MEMBER) || (membershipState == MembershipState.OPT_IN))

/**
 * With null details the map has no "id" key, only both flags set to 0.
 */
fun createMembershipData(membershipDetails: MembershipDetails?): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    if (membershipDetails != null) {
        map["id"] = membershipDetails.id
        map["isMember"] = if (membershipDetails.isMember()) 1 else 0
        map["isTrial"] = if (membershipDetails.isTrial()) 1 else 0
    } else {
        map["isMember"] = 0
        map["isTrial"] = 0
    }
    return map
}

/**
 * Both functions would compile to static methods with the same JVM signature, so this one gets a
 * separate name for Java callers.
 */
@JvmName("membershipDataOf")
fun MembershipDetails?.createMembershipData(): HashMap<String, Any?> = createMembershipData(this)

fun createAnalyticsMembershipBannerData(membershipState: MembershipState): Map<String, Any> {
    val map = HashMap<String, Any>()
    // Every state other than OPT_IN, including NOT_A_MEMBER, is reported as "no thanks".
    if (MembershipState.OPT_IN == membershipState) {
        map["isOptIn"] = 1
        map["isNoThanks"] = 0
    } else {
        map["isOptIn"] = 0
        map["isNoThanks"] = 1
    }
    return map
}

/* Very light weight alternative to kotlins `let` method that works with 2 nullable data types */
fun <T1 : Any, T2 : Any, R : Any> doubleLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    // A null result means either input was null or the block itself returned null.
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

fun shouldDisplayPaymentFailureArtifacts(context: Context, appSettings: AppSettings): Boolean {
    try {
        // Compares the stored renew state with the localized string ignoring case, and needs the
        // showcase unseen; any exception is logged and gives false.
        return context.getString(R.string.preAuthFailed)
                .equals(appSettings.getMembershipRenewState(), true) &&
                !appSettings.hasSeen(AppSettings.ShowCase.PAYMENT_FAILED_AUTH_ERROR)
    } catch (ex: Exception) {
        ELog.e(TAG, ex.message)
        return false
    }
}
