/*
 * Builds a non-cancelable membership abuse alert whose single button runs the given action. Back
 * presses cannot close it, so the user leaves it only through that button.
 */
package com.miroro.grocery.screen.fulfillment

import android.app.AlertDialog
import android.content.Context

import com.miroro.grocery.impl.R

class MembershipAbuseDialogFactory {

    fun createMembershipAbuseDialog(context: Context, positiveAction: Runnable): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.review_membership_abuse_title)
            .setMessage(R.string.review_membership_abuse_description)
            .setCancelable(false)
            .setPositiveButton(R.string.review_membership_abuse_button) { _, _ ->
                positiveAction.run()
            }
            .create()
    }
}
