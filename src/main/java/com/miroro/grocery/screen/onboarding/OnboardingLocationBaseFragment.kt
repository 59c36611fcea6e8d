/*
 * Base for onboarding fragments that check whether a zip code can be served and then start a guest
 * session. In onCreate it fetches a ZipViewModel scoped to the host activity and observes two of
 * its streams. A successful zip-state result goes to the subclass and then requests a session
 * using the zip and access point from AccountManager. A successful session restores any saved cart
 * and sends SHOP_AS_GUEST to the activity. Failures open the not-serviceable screen, push the
 * wait-list fragment, or report a ZipState back to the subclass. A single progress dialog field is
 * shared by both observers.
 */
package com.miroro.grocery.screen.onboarding

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.data.vo.NetworkObserver
import com.miroro.grocery.data.zip.ZipDataSource.ZipState
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.model.v4.session.SessionV4
import com.miroro.grocery.schema.model.v4.session.SuccessfulSessionV4
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.screen.account.NotYetServiceableActivity
import com.miroro.grocery.screen.account.OnActionCompleteListener
import com.miroro.grocery.screen.account.SessionParams
import com.miroro.grocery.screen.account.ZipViewModel
import com.miroro.grocery.screen.base.fragment.GroceryFragment
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.view.TimedProgressDialog

import javax.inject.Inject

import org.jetbrains.anko.bundleOf

import lanletra.electrode.util.logging.ELog

/**
 * Holds the zipViewModel in common methods shared between onboarding fragments that use ZipViewModel
 */
abstract class OnboardingLocationBaseFragment : GroceryFragment() {

    /**
     * Read in onCreate, so injectComponent must run before onCreate; otherwise this lateinit
     * access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var accountManager: AccountManager
    @Inject
    lateinit var cartManager: CartManager

    /**
     * Holds at most one dialog; showLoading dismisses the previous one before storing a new one.
     */
    private var timedProgressDialog: TimedProgressDialog? = null
    /**
     * Null when the fragment had no activity during onCreate; every call through it is null-safe,
     * so in that case no loads are observed and the setters below do nothing.
     */
    var zipViewModel: ZipViewModel? = null
        private set

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    /*
     * Lifecycle Method
     * =============
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = activity
        if (activity != null) {
            // Scoped to the activity rather than to this fragment, so sibling onboarding fragments
            // in the same activity get the same ZipViewModel instance.
            zipViewModel = ViewModelProviders.of(activity, viewModelFactory).get(ZipViewModel::class.java)
        }
        setObservers()
    }

    /*
     * Helper Methods
     * =============
     */

    private fun setObservers() {
        zipViewModel?.loadZipState()?.observe(this, object : NetworkObserver<ZipState, ZipState>() {

            override fun onSuccess(result: NetworkResource.Success<ZipState, ZipState>) {
                stopLoading()
                // If data is null the subclass is not told, but a session is still requested
                // below.
                result.data?.let { handleZipStateResult(it) }
                //Fetch a session with the current location info
                zipViewModel?.setSessionLiveData(SessionParams(
                    zipCode = accountManager.zipCode,
                    accessPointId = accountManager.accessPointId))
            }

            override fun onLoading() {
                showLoading(R.string.zip_checking_availability)
            }

            override fun onError(result: NetworkResource.Error<ZipState, ZipState>) {
                ELog.e(this, "ServiceAvailability failed, Error: ${result.errorMessage}")
                stopLoading()
                // The result is still passed on, so handleError can route NOT_SERVICEABLE,
                // JOIN_WAIT_LIST or any other state.
                handleError(result)
            }
        })

        zipViewModel?.loadSession()?.observe(this, object : NetworkObserver<SessionV4, SessionV4>() {
            override fun onLoading() {
                showLoading(R.string.zip_checking_availability)
            }

            override fun onSuccess(result: NetworkResource.Success<SessionV4, SessionV4>) {
                // Only a SuccessfulSessionV4 carries a cart to restore; other session types skip
                // straight to stopping the dialog and SHOP_AS_GUEST.
                if (result.data is SuccessfulSessionV4) {
                    try {
                        val cart = (result.data as SuccessfulSessionV4).cart
                        if (cart != null) {
                            cartManager.reinitializePersistedCartData(cart)
                        }
                    } catch (e: Exception) {
                        // A failure while restoring the cart is only logged, and the flow still
                        // continues to SHOP_AS_GUEST.
                        ELog.i(this, "Session after Zip Entry Failed: ${e}")
                    }
                }
                stopLoading()
                onAction(OnActionCompleteListener.Action.SHOP_AS_GUEST)
            }

            override fun onError(result: NetworkResource.Error<SessionV4, SessionV4>) {
                ELog.e(this, "Session failed, Error: ${result.errorMessage}")
                stopLoading()
                // Any session failure reaches the subclass as GENERAL_ERROR, whatever the error
                // was.
                handleZipStateResult(ZipState.GENERAL_ERROR)
            }
        })
    }

    /**
     * Hook for the subclass, called with successful zip states, unhandled error states,
     * GENERAL_ERROR after a session failure, and GENERAL_ERROR when no zip code is available.
     */
    abstract fun handleZipStateResult(zipState: ZipState)

    /*
     * Methods that are used by child Fragments to take action on the ZipViewModel
     * =============
     */

    fun setZipCodeAndAddress(zip: String, address: String?) {
        zipViewModel?.setZipCodeAndAddress(zip, address)
    }

    fun setZipAndAddressFromReverseGeocode(zip: String, address: String?) {
        zipViewModel?.setZipAndAddressFromReverseGeocode(zip, address)
    }

    fun setLatitudeAndLongitude(latitude: Double, longitude: Double) {
        zipViewModel?.setLatLong(latitude, longitude)
    }

    /*
     * Loading Dialog Methods
     * =============
     */

    fun stopLoading() {
        timedProgressDialog?.dismissImmediate()
    }

    fun showLoading(loadingString: Int) {
        // Skipped when the fragment is not attached, so no dialog is created without a host.
        if (isAdded) {
            stopLoading()

            timedProgressDialog = TimedProgressDialog.Factory.show(context, loadingString)
        }
    }

    private fun onAction(action: OnActionCompleteListener.Action) {
        // Needs a non-empty zip, for example "94105", which goes into the bundle under the key
        // "zipcode"; a null or empty zip reports GENERAL_ERROR instead.
        val zipCodeStr = getAvailableZipCode()
        if (zipCodeStr != null && zipCodeStr.isNotEmpty()) {
            val bundle = bundleOf(
                "zipcode" to zipCodeStr)

            // If the host activity does not implement the listener, the action is dropped without
            // notice.
            if (activity is OnActionCompleteListener) {
                (activity as OnActionCompleteListener).onAction(action, bundle)
            }
        } else {
            handleZipStateResult(ZipState.GENERAL_ERROR)
        }
    }

    /**
     * AccountManager's zip wins when non-empty; for null or "" the ZipViewModel's zip is used,
     * which may itself be null.
     */
    fun getAvailableZipCode(): String? =
        if (accountManager.zipCode != null && accountManager.zipCode.isNotEmpty()) accountManager.zipCode else zipViewModel?.zipCode

    private fun handleError(error: NetworkResource.Error<ZipState, ZipState>) {
        // Null error data produces no callback at all.
        if (error.data != null) {
            when (error.data) {
                ZipState.NOT_SERVICEABLE -> {
                    // Returns early so the subclass is not also notified.
                    startActivity(Intent(activity, NotYetServiceableActivity::class.java))
                    return
                }
                ZipState.JOIN_WAIT_LIST -> {
                    val activity = activity
                    val f = EnterEmailFragment.newInstance()
                    // Replaces R.id.container and names the back-stack entry after this fragment's
                    // class, so Back returns here.
                    activity?.supportFragmentManager
                        ?.beginTransaction()
                        ?.replace(R.id.container, f)
                        ?.addToBackStack(javaClass.simpleName)
                        ?.commit()
                    return
                }
                else -> {}
            }


            // Reached only for states other than the two above.
            handleZipStateResult(error.data!!)
        }
    }

}
