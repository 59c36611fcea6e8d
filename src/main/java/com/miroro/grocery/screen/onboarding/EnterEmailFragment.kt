/*
 * Onboarding screen that collects an email address, checks its format and hands it to an
 * activity-scoped ZipViewModel. The view model's waitlist state is observed here and drives the
 * screen: a progress dialog while loading, a confirmation dialog on success, and a snackbar on
 * error. The injected viewModelFactory must be set before onCreate reads it. The activity title
 * switches to the contact title while this screen is resumed and to the location title when it is
 * paused.
 */
package com.miroro.grocery.screen.onboarding

import android.app.AlertDialog
import android.graphics.Paint
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.miroro.grocery.analytics.onboarding.OnboardingAnalytics
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.data.vo.NetworkObserver
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.FragmentEnterEmailBinding
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.screen.account.AccountActivity
import com.miroro.grocery.screen.account.Mode
import com.miroro.grocery.screen.account.TextLayoutUtils
import com.miroro.grocery.screen.account.ZipViewModel
import com.miroro.grocery.screen.base.fragment.GroceryFragment
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.view.TimedProgressDialog

import javax.inject.Inject

import lanletra.electrode.util.logging.ELog

class EnterEmailFragment : GroceryFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var cartManager: CartManager

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var onboardingAnalytics: OnboardingAnalytics

    lateinit var binding: FragmentEnterEmailBinding

    /**
     * At most one progress dialog is held, because showLoading dismisses the current one before it
     * stores a new one.
     */
    private var timedProgressDialog: TimedProgressDialog? = null
    /**
     * This stays null if no activity is attached during onCreate, and then every safe call on it
     * is skipped.
     */
    private var zipViewModel: ZipViewModel? = null

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            // The view model is scoped to the activity, so it is shared with other fragments that
            // use the same activity.
            zipViewModel = ViewModelProviders.of(it, viewModelFactory).get(ZipViewModel::class.java)
        }

        activity?.title = getString(R.string.onboarding_contact)
        // Observers are registered in onCreate with the fragment as lifecycle owner. This happens
        // once per fragment instance, not once per created view.
        setObservers()
    }


    private fun setObservers() {
        // NetworkObserver sends each NetworkResource state to the matching callback below.
        zipViewModel?.loadWaitlistState()?.observe(this, object : NetworkObserver<Boolean, Boolean>() {
            override fun onSuccess(result: NetworkResource.Success<Boolean, Boolean>) {
                stopLoading()
                showWaitListJoined()
            }

            override fun onError(result: NetworkResource.Error<Boolean, Boolean>) {
                ELog.e(this,
                    "Failed to add to Walmart waitlist, Error: " + result.errorMessage)
                stopLoading()
                // The view can be null after it is destroyed, and then the snackbar is skipped.
                view?.let {
                    Snackbar.make(it, R.string.error_other, Snackbar.LENGTH_SHORT).show()
                }
            }

            override fun onLoading() {
                showLoading(R.string.zip_joining_waitlist)
            }
        })
    }

    private fun stopLoading() {
        timedProgressDialog?.dismissImmediate()
    }

    private fun showLoading(loading: Int) {
        // The isAdded check avoids showing a dialog when the fragment has no context.
        if (isAdded) {
            stopLoading()
            timedProgressDialog = TimedProgressDialog.Factory.show(context, loading)
        }
    }


    private fun showWaitListJoined() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setView(R.layout.enter_email_layout)
        // The click handler is empty, so the positive button only closes the dialog.
        alertDialog.setPositiveButton(R.string.zip_enter_email_positive_buton) { dialog, id -> }
        alertDialog.create().show()
        // The analytics event fires after the dialog is shown, once per success.
        onboardingAnalytics.trackLocationMessage()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_email, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigning the flag replaces any existing paint flags instead of adding to them.
        binding.tryAnotherZipCode.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.signIn.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // pop back stack to return to the previous screen
        binding.tryAnotherZipCode.setOnClickListener {
            fragmentManager?.popBackStack()
        }

        binding.signIn.setOnClickListener {
            activity?.let {
                it.startActivity(AccountActivity.createIntent(it, NO_EMAIL_NEW_USER, Mode.ONBOARDING, false))
                // Finishing the activity removes onboarding from the back stack once the account
                // flow starts.
                it.finish()
            }
        }

        binding.submitBtn.setOnClickListener {
            setValidEmail(TextLayoutUtils.getText(binding.enterEmail))
        }
    }

    private fun setValidEmail(email: String) {
        // The address must match the platform email pattern. An empty string or "name@" fails and
        // shows a toast, and the view model is not updated.
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            zipViewModel?.setEmail(email)
        } else {
            Toast.makeText(activity, R.string.invalid_email, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the contact title when the screen returns to the foreground, because onPause
        // changed it.
        activity?.title = getString(R.string.onboarding_contact)
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            // The title is set to the location title so the previous screen shows it after a
            // back-stack pop.
            it.title = getString(R.string.onboarding_location)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): EnterEmailFragment {
            return EnterEmailFragment()
        }
    }
}
