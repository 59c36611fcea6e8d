/*
 * Offers the onboarding choice between sharing the device location and typing a zip code. Tapping
 * enable location starts a chain: a Play services check, then the location permission (or a
 * settings dialog once it has been permanently refused), then the device location settings, then a
 * current-location subscription. A successful fix is stored through setLatitudeAndLongitude and
 * sent to FetchAddressIntentService. Its reply arrives in AddressResultReceiver and, when it
 * carries a postal code, goes on to setZipAndAddressFromReverseGeocode. postalCode and addressLine
 * are kept so a general service error can be retried from a snackbar, and the failure branches end
 * in stopLoadingAndShowMessage.
 */
package com.miroro.grocery.screen.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.common.api.Status
import com.google.android.material.snackbar.Snackbar
import com.miroro.grocery.analytics.onboarding.OnboardingAnalytics
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.data.vo.NetworkObserver
import com.miroro.grocery.data.zip.ZipDataSource
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.FragmentLocationBinding
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.screen.common.LocationServiceProvider
import com.miroro.grocery.service.location.FetchAddressIntentService
import com.miroro.grocery.util.DeviceSettingsUtil
import com.miroro.grocery.util.PermissionsUtil
import com.miroro.grocery.util.settings.AccountSettings

import javax.inject.Inject

import lanletra.electrode.util.logging.ELog

const val URI_SCHEME = "package"

class LocationFragment : OnboardingLocationBaseFragment() {
    private var timesAskedLocation: Int = 0
    lateinit var binding: FragmentLocationBinding
    @Inject
    lateinit var locationServiceProvider: LocationServiceProvider
    @Inject
    lateinit var accountSettings: AccountSettings
    /**
     * Last postal code from reverse geocoding; retry() resends it together with addressLine.
     */
    private var postalCode: String? = null
    private var addressLine: String? = null
    /**
     * Created in onCreate, so it exists before any location fix can reach getAddress.
     */
    private lateinit var addressResultReceiver: AddressResultReceiver
    @Inject
    lateinit var onboardingAnalytics : OnboardingAnalytics
    private var serviceErrorSnackbar: Snackbar? = null
    @Inject
    lateinit var deviceSettingsUtil:DeviceSettingsUtil
    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Handler is bound to the looper of the thread running onCreate (the main thread), so
        // onReceiveResult is delivered there and may touch views.
        addressResultReceiver = AddressResultReceiver(Handler())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The listeners are cleared before the view goes away, so the destroyed views keep no
        // lambdas that refer to this fragment.
        binding.enableLocation.setOnClickListener(null)
        binding.enterZipCode.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.enterZipCode.text = setFragmentTextSpan(SpannableString(binding.enterZipCode.text))
        binding.enableLocation.setOnClickListener { enableLocationClicked() }
        // Replaces this fragment with the zip entry screen and records the change on the back
        // stack. That entry is what lets EnterZipCodeFragment pop back here.
        binding.enterZipCode.setOnClickListener {
            activity?.supportFragmentManager?.beginTransaction()?.
                    replace(R.id.container, EnterZipCodeFragment.newInstance())?.
                    addToBackStack(javaClass.simpleName)?.commit()
        }
    }

    /**
     * setSpan needs its ranges to lie inside the text, so the layout string must be at least 17
     * characters long. The first two characters turn black, and characters 3 through 16 are
     * underlined because the end index is exclusive.
     */
    private fun setFragmentTextSpan(sb: SpannableString): SpannableString {
        sb.setSpan(ForegroundColorSpan(Color.BLACK), 0, 2, 0)
        sb.setSpan(UnderlineSpan(), 3, 17, 0)
        return sb
    }

    fun enableLocationClicked() {
        // Nothing happens without an activity or when checkPlayServices returns false.
        // onActivityResult calls this again after REQUEST_GOOGLE_PLAY_SERVICES returns RESULT_OK.
        if(activity != null && deviceSettingsUtil.checkPlayServices(activity)) {
                checkLocationPermitions()
            }
    }

    private fun  checkLocationPermitions(){
        activity?.let { _activity ->
            if (ActivityCompat.checkSelfPermission(_activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // permission was not granted already:
                // if it was permanently denied, send the user to the app settings,
                // otherwise ask for it
                if (accountSettings.settingLocationPermissionDenied) {
                    showDialogToOpenAppPermissions()
                } else {
                    requestPermission()
                }
            } else {
                // If the permission is already granted, the flow goes straight to the device
                // settings check.
                checkLocationDeviceSettings()
            }
        }
    }

    private fun requestPermission() {

        // Permission answers reach PermissionsUtil through onRequestPermissionsResult below, which
        // LocationActivity forwards to this fragment.
        activity?.let { _activity ->
            PermissionsUtil.requestPermissionIfNecessary(_activity, PermissionsUtil.Permission.LOCATION,
                    object : PermissionsUtil.PermissionsCallback {
                        override fun onPermissionGranted() {
                            onboardingAnalytics.trackLocationAccessPermission("allow")
                            checkLocationDeviceSettings()
                        }

                        override fun onPermissionDenied() {
                            onboardingAnalytics.trackLocationAccessPermission("Don't allow")
                            ELog.e(this, "User denied location permissions $timesAskedLocation")
                            // After a denial, a false rationale answer means the user chose not to
                            // be asked again. The stored flag then sends later taps to the
                            // settings dialog instead of a request.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(_activity,
                                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                                accountSettings.settingLocationPermissionDenied = true
                            }
                        }
                    })
        }
    }

    private fun showDialogToOpenAppPermissions() {
        activity?.let { _activity ->
            val builder = AlertDialog.Builder(_activity)
            builder.setTitle(R.string.zip_update_setting_title)
                    .setMessage(R.string.zip_update_setting_disclaimer)
                    .setPositiveButton(R.string.zip_update_setting_permission) { dialogInterface, i ->
                        val intent = Intent()
                        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // Opens this app's own details page in the system settings, where the
                        // location permission can be switched on by hand.
                        val uri = Uri.fromParts("package", _activity.packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, id ->
                        // User cancelled the dialog
                        dialog.dismiss()
                    }
                    .show()
        }
    }


    internal fun checkLocationDeviceSettings(){
        // Each outcome either continues to the location fetch or ends with the general location
        // error snackbar.
        deviceSettingsUtil.checkLocationDeviceSettings(object : DeviceSettingsUtil.LocationDeviceSettingsCallback {
            override fun onLocationDeviceSettingsEnabled() {
                ELog.d(this, "Location device settings got enabled, checking location permission")
                getLocationAndCheckServiceAvailability()
            }

            override fun onLocationDeviceSettingsDisabled() {
                ELog.d(this, "onLocationDeviceSettingsDisabled() invoked")
                stopLoadingAndShowMessage(resources.getString(R.string.general_location_error))
            }

            override fun onLocationDeviceSettingsResolutionRequired(resolution: Status) {
                ELog.d(this, "onLocationDeviceSettingsResolutionRequired() invoked")
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    resolution.startResolutionForResult(activity, REQUEST_ENABLE_LOCATION_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // If the resolution intent cannot be sent, the flow ends with the general
                    // error message instead.
                    ELog.e(this, "Error enabling location services", sendEx)
                    stopLoadingAndShowMessage(resources.getString(R.string.general_location_error))
                }
            }

            override fun onFailed() {
                stopLoadingAndShowMessage(resources.getString(R.string.general_location_error))
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only RESULT_OK continues. Any other result leaves the screen as it is and shows no
            // message.
            REQUEST_ENABLE_LOCATION_SETTINGS -> when (resultCode) {
                Activity.RESULT_OK -> {
                    getLocationAndCheckServiceAvailability()
                }
            }
            DeviceSettingsUtil.REQUEST_GOOGLE_PLAY_SERVICES -> {
                if (resultCode == Activity.RESULT_OK) {
                    enableLocationClicked()
                }
            }
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on so that the PermissionsCallback given in requestPermission can
        // receive its granted or denied answer.
        PermissionsUtil.onRequestPermissionsResult(requestCode, permissions,
                grantResults)
    }

    fun getLocationAndCheckServiceAvailability() {
        context?.let {
            // Observed with this fragment as lifecycle owner. Loading shows the spinner, success
            // leads to geocoding, and errors lead to a snackbar.
            locationServiceProvider.subscribeToCurrentLocation(it)
                    .observe(this@LocationFragment, object : NetworkObserver<Location, Int>() {
                        override fun onSuccess(result: NetworkResource.Success<Location, Int>) {
                            // Reverse geocoding needs a Geocoder backend, so without one the
                            // coordinates are dropped and a message is shown. A success whose data
                            // is null does nothing further.
                            if (Geocoder.isPresent()) {
                                result.data?.let {
                                    ELog.d(this, "${accountManager.customerId} Lat ${it.latitude}" +
                                            " , Long ${it.longitude}")
                                    setLatitudeAndLongitude(it.latitude, it.longitude)
                                    getAddress(it)
                                }
                            } else {
                                stopLoadingAndShowMessage(resources.getString(
                                        R.string.geocoding_service_not_available))
                            }
                        }
                        override fun onError(result: NetworkResource.Error<Location, Int>) {
                            ELog.i(this, "Getting Address failed, Error: ${result.errorMessage}")
                            // errorData holds a string resource id, which is resolved here into
                            // the message text.
                            stopLoadingAndShowMessage(resources.getString(result.errorData!!))
                        }

                        override fun onLoading() {
                            showLoading(R.string.get_location_info)
                        }
                    })
        }
    }

    /**
     * Loading is stopped first; the snackbar is skipped when the view is already gone.
     */
    private fun stopLoadingAndShowMessage(msg: String) {
        stopLoading()
        view?.let {
            Snackbar.make(it, msg, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun getAddress(location: Location) {
        context?.let {
            val intent = Intent(it, FetchAddressIntentService::class.java)
            // Both extras are keyed by string. AddressResultReceiver reads the reply under
            // geocoder_result_data_key and geocoder_location_address_extra, so these names have to
            // match the ones the service uses.
            intent.putExtra("grocery_geocoder.geocoder_receiver", addressResultReceiver)
            intent.putExtra("grocery_geocoder.geocoder_location_data_extra", location)
            it.startService(intent)
        }
    }

    /**
     * An inner class, so it can write postalCode and addressLine and call the fragment's own
     * methods.
     */
    private inner class AddressResultReceiver internal constructor(handler: Handler) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {

            // Only result code 0 with a non-null postal code counts as a match; any other code, or
            // a null postal code, falls through to the warning log and the error message.
            if (resultCode == 0) {
                postalCode = resultData.getString("grocery_geocoder.geocoder_result_data_key")
                addressLine = resultData.getString("grocery_geocoder.geocoder_location_address_extra")
                ELog.d(this, "${accountManager.customerId} $postalCode $addressLine")
                postalCode?.let {
                    setZipAndAddressFromReverseGeocode(it, addressLine)
                    return
                }
            }
            // Logs whatever postal code the bundle carries, which is null when none came back.
            ELog.w(this, "We can't locate user based on this zipcode: ${resultData.getString(
                    "grocery_geocoder.geocoder_result_data_key")}")
            stopLoadingAndShowMessage(resources.getString(R.string.general_location_error))
        }
    }

    public override fun handleZipStateResult(zipState: ZipDataSource.ZipState) {
        when (zipState) {
            // Only a general error is handled, with an indefinite snackbar that stays until a
            // retry dismisses it; every other state is ignored.
            ZipDataSource.ZipState.GENERAL_ERROR -> {
                binding.root?.let {
                    serviceErrorSnackbar = Snackbar.make(it, R.string.general_service_error, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.retry) { retry() }
                    serviceErrorSnackbar?.show()
                }
            }
            else -> {
            }

        }
    }

    /**
     * Resends the last reverse-geocoded result, for example postal code 94105 with its address
     * line, through setZipCodeAndAddress. If no postal code was ever received, only the snackbar
     * is dismissed.
     */
    private fun retry() {
        serviceErrorSnackbar?.let {
            if (it.isShownOrQueued) {
                it.dismiss()
            }
        }

        postalCode?.let {
            setZipCodeAndAddress(it, addressLine)
        }
    }

    companion object {

        /**
         * Request code passed to startResolutionForResult and matched in onActivityResult.
         */
        const val REQUEST_ENABLE_LOCATION_SETTINGS = 101
        @JvmStatic
        fun newInstance(): LocationFragment {
            return LocationFragment()
        }
    }
}
