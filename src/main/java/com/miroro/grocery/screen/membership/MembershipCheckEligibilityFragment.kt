/*
 * Collects an address (line one, optional line two, zip code and phone number) for a membership
 * eligibility check, validates it field by field, and shows the outcome of the availability
 * request held in MembershipViewModel. The layout is bound to a
 * MembershipCheckEligibilityPresenter that is built with this fragment as its view and the same
 * ViewModel. The fragment observes viewModel.getAvailability(). Loading shows a spinner on the
 * button. Success opens MembershipEligibilityResultActivity. Errors lead to a clarification
 * dialog, an inline error or a toast. validationMap is filled in onCreateView and read by the
 * focus listeners set in onViewCreated and by validateAll, so it must be built first. When the
 * result activity returns RESULT_OK, the host activity finishes with that same result.
 */
package com.miroro.grocery.screen.membership

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputLayout
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.Origin
import com.miroro.grocery.dagger.GroceryViewModelFactory
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.data.vo.NetworkObserver
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.FragmentMembershipCheckEligibilityBinding
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.schema.response.membership.MembershipAddressError
import com.miroro.grocery.schema.response.membership.MembershipError
import com.miroro.grocery.screen.base.fragment.GroceryFragment
import com.miroro.grocery.screen.payment.ClarifyAddressFragment
import com.miroro.grocery.util.AccessibilityUtil
import com.miroro.grocery.util.AddressUtil
import com.miroro.grocery.util.TextUtil
import com.miroro.grocery.util.ViewUtil
import com.miroro.grocery.util.validation.DigitsOnlyValidator
import com.miroro.grocery.util.validation.LengthValidator
import com.miroro.grocery.util.validation.NotEmptyValidator
import com.miroro.grocery.util.validation.PatternValidator
import com.miroro.grocery.util.validation.PhoneNumberValidator
import com.miroro.grocery.util.validation.Validator

import java.util.ArrayList
import java.util.UUID

import javax.inject.Inject

class MembershipCheckEligibilityFragment : GroceryFragment(), MembershipCheckEligibilityView, ClarifyAddressFragment.OnCorrectedAddressListener {
    companion object {
        val FRAGMENT_NAME = MembershipCheckEligibilityFragment::class.java.simpleName

        fun newInstance(): MembershipCheckEligibilityFragment {
            return MembershipCheckEligibilityFragment()
        }
    }

    @Inject lateinit var featuresManager: FeaturesManager
    @Inject lateinit var viewModelFactory: GroceryViewModelFactory

    /**
     * Request code passed to startActivityForResult in openEligibilityResult and matched in
     * onActivityResult.
     */
    private val ELIGIBILITY_RESULT_CODE = 1001
    /**
     * Maps each validated input layout to its validators, which run in list order. Line two has no
     * entry, so it is never validated. This is a HashMap, so the order in which fields are visited
     * is not fixed.
     */
    private val validationMap = hashMapOf<TextInputLayout, List<Validator<String>>>()
    /**
     * Only the onResume branch for a null or empty eligible list sets this to false. While the
     * list is non-empty it stays true, and each resume checks the list again.
     */
    private var firstLoad = true

    private val isWPlusEnabled: Boolean
        get() = featuresManager.isFeatureEnabled(FeaturesManager.Feature.WALMART_PLUS)

    private lateinit var binding: FragmentMembershipCheckEligibilityBinding
    private val origin = Origin.MEMBERSHIP_CHECK_ELIGIBILITY

    private lateinit var presenter: MembershipCheckEligibilityPresenter
    private lateinit var viewModel: MembershipViewModel

    /**
     * Set to false when no saved address is eligible or the server reports ADDRESS_NOT_ELIGIBLE.
     * Nothing in this class sets it back to true.
     */
    var addressEligible = true

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment, so viewModelFactory must already be injected
        // when onCreate runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[MembershipViewModel::class.java]
        presenter = MembershipCheckEligibilityPresenter(this, viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_check_eligibility, container, false)
        binding.presenter = presenter
        binding.layoutAddressPhoneNumber?.edtField?.imeOptions = EditorInfo.IME_ACTION_DONE
        // The formatter inserts separators as the user types. getAddress strips them again with
        // extractDigitsFrom.
        binding.layoutAddressPhoneNumber?.inputLayout?.editText?.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        binding.layMembershipFaqTerms!!.model = MembershipFaqTermsViewModel(context!!)

        // With the feature flag on, header texts, colours and banner image are replaced. Otherwise
        // the layout's defaults remain.
        if (isWPlusEnabled) {
            binding.txtHeaderAddress.text = getString(R.string.walmart_plus_membership_eligibility_header)
            binding.txtMembershipEligibilityInfo.text = getString(R.string.walmart_plus_membership_eligibility_info)
            binding.membershipHeader.bannerTitle.text = getString(R.string.walmart_plus_membership_eligibility_header_title)
            binding.membershipHeader.bannerSubtitle.text = getString(R.string.walmart_plus_membership_eligibility_header_subtitle)
            binding.membershipHeader.bannerTitle.setTextColor(Color.WHITE)
            binding.membershipHeader.bannerSubtitle.setTextColor(Color.WHITE)
            binding.membershipHeader.imgHeader.background = resources.getDrawable(R.drawable.walmart_plus_membership_eligibility_header)
        }

        // Must run before onViewCreated, which attaches focus listeners only to the layouts
        // present in validationMap.
        createValidators(binding)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setObservers()
    }

    override fun onStart() {
        super.onStart()

        // accessibility
        if (AccessibilityUtil.isAccessibilityEnabled(activity)) {
            val txtHeaderAddress = binding.txtHeaderAddress
            if (txtHeaderAddress.visibility == View.VISIBLE) {
                AccessibilityUtil.announceText(txtHeaderAddress, txtHeaderAddress.text.toString())
            }
        }
    }

    override fun onResume() {
        if (firstLoad) {
            // Example: a null or empty eligible list sets addressEligible and firstLoad to false
            // and calls showSaveAddressError. Every later resume takes the else path and hides the
            // error. A non-empty list just hides the error.
            if (viewModel.getMembershipEligibleAddressList() == null || viewModel.getMembershipEligibleAddressList()!!.isEmpty()) {
                addressEligible = false
                firstLoad = false
                showSaveAddressError()
            } else {
                hideEligibilityError()
            }
        } else {
            hideEligibilityError()
        }

        // The parent's onResume runs after the error state is decided.
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears availability data in the ViewModel whenever the view is torn down. The ViewModel
        // itself lives as long as the fragment.
        viewModel.cleanAvailability()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ELIGIBILITY_RESULT_CODE) {
            // Inputs are cleared for any result of this request, cancelled ones included.
            clearAllInput()
            if (resultCode == Activity.RESULT_OK && isAdded) {
                // Passes the result code and data through to the host activity before closing it.
                activity!!.setResult(resultCode, data)
                finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each validated field is checked when it loses focus, so its error appears as soon as the
        // user leaves it.
        for (textInputLayout in validationMap.keys) {
            textInputLayout.editText!!.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View, hasFocus: Boolean) {
                    // focus lost
                    if (!hasFocus) {
                        validate(textInputLayout)
                    }
                }
            }
        }
    }

    private fun createValidators(binding: FragmentMembershipCheckEligibilityBinding) {
        // Line one must be non-empty and must match AddressUtil.PATTERN_HAS_ALPHA.
        validationMap[binding.layoutAddressLineOne!!.inputLayout] = listOf(
                NotEmptyValidator(R.string.membership_address_error_empty_line_one),
                PatternValidator(R.string.address_error_alpha_line_one, AddressUtil.PATTERN_HAS_ALPHA))
        // Example: "12a4" passes the empty check but fails the length check (exactly 5). "12a45"
        // passes the length check but fails the digits check. Both show address_error_invalid_zip.
        validationMap[binding.layoutAddressZip!!.inputLayout] = listOf(
                NotEmptyValidator(R.string.membership_address_error_invalid_zip),
                LengthValidator(5, 5, R.string.address_error_invalid_zip),
                DigitsOnlyValidator(R.string.address_error_invalid_zip)
        )
        validationMap[binding.layoutAddressPhoneNumber!!.inputLayout] = listOf(
                NotEmptyValidator(R.string.address_error_empty_phone_number),
                PhoneNumberValidator(R.string.address_error_invalid_phone_number)
        )
    }

    /**
     * Stops at the first failing validator and shows only that validator's message. If every
     * validator passes, or the layout has no entry, the error is cleared and the method returns
     * true.
     */
    fun validate(textInputLayout: TextInputLayout): Boolean {
        var error: String?
        val validators = validationMap[textInputLayout]
        if (validators != null) {
            for (validator in validators) {
                if (!validator.isValid(ViewUtil.getText(textInputLayout).toString())) {
                    error = getString(validator.errorStringResId)
                    textInputLayout.error = error
                    return false
                }
            }
        }
        error = null
        textInputLayout.error = error
        return true
    }

    private fun clearAllInput() {
        binding.layoutAddressLineOne?.edtField?.requestFocus()
        binding.layoutAddressLineOne?.edtField?.text?.clear()
        binding.layoutAddressLineTwo?.edtField?.text?.clear()
        binding.layoutAddressPhoneNumber?.edtField?.text?.clear()
        binding.layoutAddressZip?.edtField?.text?.clear()
    }

    /**
     * The guard skips the launch once the fragment is detached. The extra tells the result
     * activity which fragment called it.
     */
    override fun openEligibilityResult() {
        if (isAdded && activity != null) {
            startActivityForResult(
                    MembershipEligibilityResultActivity.createIntent(activity!!).putExtra("arg:callingFragment", FRAGMENT_NAME),
                    ELIGIBILITY_RESULT_CODE)
        }
    }

    /**
     * Validates all input fields.
     * Each failed validation will display a message to the user.
     *
     * @return whether all fields are valid
     */
    override fun validateAll(): Boolean {
        // Does not stop at the first invalid field, so every field gets its own error message in
        // one pass.
        var valid = true
        for (textInputLayout in validationMap.keys) {
            if (!validate(textInputLayout)) {
                valid = false
            }
        }
        return valid
    }

    /**
     * Each call creates a new id. The phone number is reduced to digits, and the two positional
     * fields are passed as empty strings.
     */
    override fun getAddress(): Address {
        // A random UUID serves as the address id
        return Address(
                UUID.randomUUID().toString(),
                binding.layoutAddressLineOne!!.edtField.text.toString(),
                binding.layoutAddressLineTwo!!.edtField.text.toString(),
                "",
                "",
                TextUtil.extractDigitsFrom(binding.layoutAddressPhoneNumber!!.edtField.text.toString()),
                binding.layoutAddressZip!!.edtField.text.toString())
    }


    fun setObservers() {
        // The observer is tied to the fragment's lifecycle, not the view's. It stops receiving
        // updates once the fragment is destroyed.
        viewModel.getAvailability().observe(this, object : NetworkObserver<AccessPoint, MembershipAddressError>() {
            override fun onSuccess(result: NetworkResource.Success<AccessPoint, MembershipAddressError>) {
                hideProgress()
                openEligibilityResult()
            }

            override fun onError(result: NetworkResource.Error<AccessPoint, MembershipAddressError>) {
                hideProgress()

                val errorType = result.errorData?.errorType

                // ADDRESS_NOT_ELIGIBLE that carries data goes to the result screen like a success.
                // Without data, the same type reaches the when branch and shows the inline error
                // instead.
                if (result.data != null && errorType == MembershipError.Type.ADDRESS_NOT_ELIGIBLE) {
                    openEligibilityResult()
                } else if (errorType != null) {
                    when (errorType) {
                        // The server suggestions are shown next to the address as currently typed
                        // in the fields.
                        MembershipError.Type.CLARIFY_ADDRESS ->
                            handleInvalidAddress(result.errorData!!.suggestions!!, getAddress())
                        MembershipError.Type.UNABLE_TO_VALIDATE_ADDRESS ->
                            showToast(result.errorData!!.message)
                        MembershipError.Type.ADDRESS_NOT_ELIGIBLE ->
                            showEligibilityError()
                        else -> showToast(R.string.error_other)
                    }
                } else {
                    // An error with no error type gets the generic message.
                    showToast(R.string.error_other)
                }
            }

            override fun onLoading() {
                showProgress()
            }
        })
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        // The label is blanked so the spinner shows on an empty button. hideProgress restores the
        // check_address text.
        binding.btnContinue.text = ""
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.btnContinue.setText(R.string.check_address)
    }

    override fun hideKeyboard() {
        if (isAdded) {
            ViewUtil.hideKeyboard(activity)
        }
    }

    override fun showSaveAddressError() {
        val deliverableAddressList = viewModel.getDeliverableAddressList()
        // Nothing is shown when the deliverable list is null or empty, and the header stays
        // visible. One entry gives the single saved-address message. Two or more give the
        // no-eligible-addresses message. The description keeps whatever text it already has.
        if (deliverableAddressList != null && deliverableAddressList.size > 0) {
            // not eligible addresses
            val error: String
            if (deliverableAddressList.size == 1) {
                error = getString(if (isWPlusEnabled) R.string.walmart_plus_saved_address_not_eligible else R.string.saved_address_not_eligible)
            } else {
                error = getString(if (isWPlusEnabled) R.string.walmart_plus_no_eligible_addresses else R.string.no_eligible_addresses)
            }
            binding.txtError.text = error
            binding.txtHeaderAddress.visibility = View.GONE
            binding.txtError.visibility = View.VISIBLE
            binding.txtErrorDesc.visibility = View.VISIBLE
            setFocusToError()
        }
    }

    override fun showEligibilityError() {
        addressEligible = false
        // Unlike showSaveAddressError, this method also sets the description text, asking the user
        // to try another address.
        binding.txtHeaderAddress.visibility = View.GONE
        binding.txtError.visibility = View.VISIBLE
        binding.txtError.text = getString(if (isWPlusEnabled) R.string.walmart_plus_not_eligible_this_address else R.string.address_not_eligible)
        binding.txtErrorDesc.text = getString(R.string.check_another_address)
        binding.txtErrorDesc.visibility = View.VISIBLE
        notifyChanged()
        setFocusToError()
    }

    override fun hideEligibilityError() {
        binding.txtHeaderAddress.visibility = View.VISIBLE
        binding.txtError.visibility = View.GONE
        binding.txtErrorDesc.visibility = View.GONE
    }

    override fun finish() {
        if (isAdded && activity != null) {
            activity!!.finish()
        }
    }

    private fun setFocusToError() {
        // Scrolls back to the top of the header image so the error text below it is on screen,
        // then moves focus to that text.
        binding.scrollView.scrollTo(0, binding.membershipHeader.imgHeader.top)
        binding.txtError.requestFocus()
        if (AccessibilityUtil.isAccessibilityEnabled(activity)) {
            AccessibilityUtil.announceText(binding.txtError, binding.txtError.text.toString())
        }
    }

    private fun handleInvalidAddress(suggestedAddresses: List<Address>, address: Address) {
        // A server response can arrive after the view is gone. In that case no dialog is shown.
        if (view == null) {
            return
        }
        val fragment = ClarifyAddressFragment.newInstance(address, ArrayList<Address>(suggestedAddresses), origin)
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            // Setting this fragment as the target lets the dialog report its choice through
            // onCorrectedAddress.
            fragment.setTargetFragment(this, 0)
            fragment.show(fragmentManager, "clarify_dialog")
        }
    }

    override fun onCorrectedAddress(fragment: ClarifyAddressFragment, correctedAddress: Address) {
        // The chosen address is stored and checked again. The observer then handles the new
        // availability result the same way as the first one.
        viewModel.setAddress(correctedAddress)
        fragment.dismiss()
        viewModel.checkAvailability(
                correctedAddress.postalCode,
                correctedAddress.lineOne,
                correctedAddress.lineTwo,
                correctedAddress.phoneNumber.toString())
    }
}
