/*
 * Lets a signed-in customer fetch a referral link and share it through the system share chooser,
 * and shows the referral terms in a dialog. Tapping share opens a progress dialog and asks
 * ReferAFriendService for a link, using the account's id, email and names. The callback then
 * dismisses that dialog. Once it is dismissed, the screen either opens the chooser with a message
 * from createReferralMessage and createShareIntent, or shows an error snackbar. The injected
 * fields are lateinit, so injectComponent must run before onCreate or onResume reads them.
 */
package com.miroro.grocery.screen.referfriend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.material.snackbar.Snackbar
import com.miroro.grocery.analytics.Analytics
import com.miroro.grocery.analytics.AnalyticsPage
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.ActivityReferFriendBinding
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.referral.Incentive
import com.miroro.grocery.schema.model.referral.Referral
import com.miroro.grocery.screen.base.activity.GroceryActivity
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.referafriend.ReferAFriendService
import com.miroro.grocery.util.NavUtil
import com.miroro.grocery.view.TimedProgressDialog

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

import androidx.databinding.DataBindingUtil

import org.jetbrains.anko.alert
import org.jetbrains.anko.appcompat.v7.appcompat

import lanletra.electrode.net.CallbackSameThread
import lanletra.electrode.net.Request
import lanletra.electrode.net.Result

class ReferFriendActivity : GroceryActivity(), AnalyticsPage {
    @Inject lateinit var accountManager: AccountManager
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var referAFriendService: ReferAFriendService

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ReferFriendActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the share chooser records the page again.
        analytics.trackPage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityReferFriendBinding>(this, R.layout.activity_refer_friend)

        // The safe calls mean that if the binding has no app bar or toolbar, no icon is set and a
        // null action bar is passed on.
        binding.appbar?.toolbar?.setNavigationIcon(R.drawable.ic_clear_white_24dp)
        setSupportActionBar(binding.appbar?.toolbar)
        displayUpNavigation()

        binding.setShareClickedListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val dialog = TimedProgressDialog.show(this@ReferFriendActivity, null,
                        this@ReferFriendActivity.getString(R.string.refer_friend_progress), true, false)

                referAFriendService.requestReferralLink(
                        44802,
                        accountManager.customerId,
                        accountManager.email,
                        accountManager.firstName,
                        accountManager.lastName)
                    .addCallback(object : CallbackSameThread<Referral>() {
                        override fun onResultSameThread(request: Request<Referral>, result: Result<Referral>) {
                            // If the activity is finishing or already destroyed, the result is
                            // ignored, so no chooser or snackbar is aimed at a dead window.
                            if (!isDestroyed && !isFinishing) {
                                // The listener is attached before dismiss() is called, so the
                                // chooser or the snackbar appears only after the progress dialog
                                // has closed.
                                dialog.setOnDismissListener { di ->
                                    if (result.successful() && result.hasData()) {
                                        startActivity(createShareIntent(
                                                createReferralMessage(result.data)))
                                    } else {
                                        Snackbar.make(binding.root, R.string.general_service_error, Snackbar.LENGTH_SHORT)
                                                .show()
                                    }
                                }
                                dialog.dismiss()
                            }
                        }
                    })
            }
        })

        binding.setTermsClickedListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Uses the appcompat dialog factory with the terms string as the message and no
                // title; the only button just closes the dialog.
                this@ReferFriendActivity.alert(
                        appcompat,
                        R.string.refer_friend_terms_and_conditions,
                        null) {
                    positiveButton(R.string.refer_friend_terms_and_conditions_okay_button) {
                        // Do nothing
                    }
                }.show()
            }
        })
    }

    /**
     * Wraps a plain-text ACTION_SEND in a chooser, so the user picks the target app on every
     * share.
     */
    fun createShareIntent(text: String): Intent {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        return Intent.createChooser(shareIntent, getString(R.string.refer_friend_share_now))
    }

    fun createReferralMessage(response: Referral): String {
        val incentive = response.incentive
        // The when has no else branch, yet it is used as a value, so the compiler requires these
        // two cases to cover every Incentive.
        var value: String = when (incentive) {
            is Incentive.Fixed -> MoneyUtil.formatWithCurrencyAndAmount(incentive.value)
            is Incentive.Percentage -> {
                // The percent format multiplies by 100 and uses US symbols; for example, a value
                // of 0.1 becomes "10%".
                NumberFormat.getPercentInstance(Locale.US).format(incentive.value)
            }
        }

        // The message resource receives the formatted incentive first and the referral link
        // second.
        return getString(R.string.refer_friend_message,
                value, response.referralLink)
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    override fun notifyChanged() {

    }

    /**
     * Returning true tells the framework that up navigation was handled by NavUtil, so no default
     * handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        NavUtil.handleUpNavigation(this)
        return true
    }
}
