/*
 * Lets the user type a zip code by hand during onboarding and submits it through the inherited
 * setZipCodeAndAddress. A text watcher keeps the binding's isZipCodeEntered flag in step with the
 * field length. The search button, the keyboard Go action and a snackbar retry each submit only
 * when the field holds exactly ZIP_CODE_LENGTH characters. Outcomes come back through
 * handleZipStateResult, which shows an error snackbar and keeps it in serviceErrorSnackbar so that
 * a retry can dismiss it first. The current-location link pops the back stack instead of
 * submitting.
 */
package com.miroro.grocery.screen.onboarding

import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.data.zip.ZipDataSource.ZipState
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.FragmentEnterZipCodeBinding
import com.miroro.grocery.screen.account.TextLayoutUtils
import com.miroro.grocery.util.ViewUtil
import com.miroro.grocery.util.text.BaseTextWatcher

class EnterZipCodeFragment : OnboardingLocationBaseFragment() {

    /**
     * Last error snackbar shown by handleZipStateResult; isSnackBarAvailable dismisses it and
     * resets it to null before a retry resubmits.
     */
    private var serviceErrorSnackbar: Snackbar? = null

    lateinit var binding: FragmentEnterZipCodeBinding

    /**
     * Set from the field text just before every setZipCodeAndAddress call made by this fragment.
     */
    private lateinit var zipCodeFromUserInput : String

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)

        activityComponent.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_enter_zip_code,
                container,
                false) as FragmentEnterZipCodeBinding
        return binding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.zipEntryText.addTextChangedListener(object: BaseTextWatcher() {
            // Runs on every edit. For example, "1234" sets isZipCodeEntered to false, "12345" sets
            // it to true, and any other length sets it to false.
            override fun onTextChanged(
                    chars: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                //Setting boolean to make button enable
                binding.isZipCodeEntered = binding.zipEntryText.length() == ZIP_CODE_LENGTH
            }
        })

        binding.zipEntryText.setOnEditorActionListener { v, actionId, event ->
            onKeyboardActionGo(v, actionId, event)
        }

        binding.searchZipCode.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The length is checked again here rather than relying on the button state. The
                // address goes in as ADDRESS_NOT_AVAILABLE_YET, whereas clickedGo passes null.
                if(binding.zipEntryText.length() == ZIP_CODE_LENGTH) {
                    ViewUtil.hideKeyboard(binding.zipEntry)
                    zipCodeFromUserInput = TextLayoutUtils.getText(binding.zipEntryText)
                    setZipCodeAndAddress(zipCodeFromUserInput,ADDRESS_NOT_AVAILABLE_YET)
                }
            }
        })

        binding.useCurrentLocation.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v:View) {
                // Pops this fragment, which LocationFragment pushed with addToBackStack, and so
                // returns to the location screen.
                val fragmentManager: FragmentManager? = fragmentManager
                fragmentManager?.popBackStack()
            }
        })

        binding.useCurrentLocation.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
    }

    override fun handleZipStateResult(zipState: ZipState) {
        when (zipState) {
            // A rejected zip only gets a short message. GENERAL_ERROR below also offers a retry
            // action, and every other state is ignored.
            ZipState.INCORRECT_ZIP -> {
                serviceErrorSnackbar = Snackbar.make(binding.root, R.string.zip_invalid, Snackbar.LENGTH_SHORT)
                serviceErrorSnackbar!!.show()
            }
            ZipState.GENERAL_ERROR -> {
                serviceErrorSnackbar = Snackbar.make(binding.root, R.string.general_service_error, Snackbar.LENGTH_SHORT)
                        .setAction(R.string.retry, object : View.OnClickListener {
                            // Dismisses the current snackbar, then resubmits whatever the field
                            // holds at that moment, so edits made since the failure are what gets
                            // sent.
                            override fun onClick(v: View) {
                                isSnackBarAvailable()
                                clickedGo(TextLayoutUtils.getText(binding.zipEntryText))
                            }
                        })
                serviceErrorSnackbar!!.show()
            }
            else -> {}
        }
    }

    /**
     * Submits only when the given string has ZIP_CODE_LENGTH characters. Both callers pass the
     * field text, which is read again for the submission, and the address is passed as null.
     */
    fun clickedGo(zipCode: String):Unit {
        if (zipCode.length == ZIP_CODE_LENGTH) {
            ViewUtil.hideKeyboard(binding.zipEntry)
            zipCodeFromUserInput = TextLayoutUtils.getText(binding.zipEntryText)
            setZipCodeAndAddress(zipCodeFromUserInput, null)
        }
    }

    /**
     * Returns nothing. When the stored snackbar is showing or queued it dismisses it and clears
     * the field; otherwise the reference is left as it is.
     */
    fun isSnackBarAvailable():Unit {
        if (serviceErrorSnackbar != null && serviceErrorSnackbar!!.isShownOrQueued) {
            serviceErrorSnackbar!!.dismiss()
            serviceErrorSnackbar = null
        }
    }

    /**
     * Because && binds tighter than ||, this fires on the Go IME action or on any key-down event,
     * such as Enter on a hardware keyboard. It returns true and consumes the event even when
     * clickedGo rejects the length.
     */
    fun onKeyboardActionGo(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO || event != null && event.action == KeyEvent.ACTION_DOWN) {
            clickedGo(TextLayoutUtils.getText(binding.zipEntryText))
            return true
        }

        return false
    }

    companion object {
        @JvmStatic
        fun newInstance(): EnterZipCodeFragment {
            return EnterZipCodeFragment()
        }
    }
}
