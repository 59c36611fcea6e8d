/*
 * Opens the membership FAQ or terms page from a clicked view. It builds an ACTION_VIEW intent from
 * a URL in string resources and starts it with the view's context. If no app can handle the link,
 * ActivityNotFoundException is caught, its stack trace printed, and the error logged with the
 * interface name and context as the tag.
 */
package com.miroro.grocery.screen.membership

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.miroro.grocery.impl.R
import lanletra.electrode.util.logging.ELog

interface MembershipFaqTermsViewExtension {

    fun showMembershipFaqs(view: View) {
        try {
            view.context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(view.context.getString(R.string.url_membership_faqs)))
            )
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
            ELog.d(MembershipFaqTermsViewExtension::class.java.simpleName + " " + view.context, exception.localizedMessage)
        }
    }

    fun showMembershipTermsAndConditions(view: View) {
        try {
            view.context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(view.context.getString(R.string.url_terms_and_conditions)))
            )
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
            ELog.d(MembershipFaqTermsViewExtension::class.java.simpleName + " " + view.context, exception.localizedMessage)
        }
    }
}
