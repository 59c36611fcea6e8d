/*
 * Shows the eligible addresses held by MembershipViewModel in a single-choice list and returns the
 * picked one to the hosting activity as an activity result. The presenter is created in onCreate
 * with this fragment as its view and bound to the layout. Its click handlers call back into the
 * view methods here, which read the adapter's selected position, blank the continue button while
 * progress shows, fill the result intent and finish the activity. A feature flag selects the
 * header artwork and text. Each time the screen starts, the address message takes focus and is
 * read aloud when accessibility is on.
 */
package com.miroro.grocery.screen.membership

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.dagger.GroceryViewModelFactory
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.FragmentMembershipChooseAddressBinding
import com.miroro.grocery.screen.base.fragment.GroceryFragment
import com.miroro.grocery.service.customer.DeliverableAddress
import com.miroro.grocery.util.AccessibilityUtil

import javax.inject.Inject

/**
 * Displays the list of customer addresses and allows user to choose an eligible address
 */
class MembershipChooseAddressFragment : GroceryFragment(), MembershipChooseAddressView {

    @Inject lateinit var viewModelFactory: GroceryViewModelFactory
    @Inject lateinit var featuresManager: FeaturesManager

    private lateinit var binding: FragmentMembershipChooseAddressBinding
    private lateinit var viewModel: MembershipViewModel
    private lateinit var presenter: MembershipChooseAddressPresenter
    /**
     * Holds the continue button's label while showProgress blanks it, so hideProgress can put it
     * back. It starts empty, so calling hideProgress before any showProgress leaves the button
     * with no label.
     */
    private var buttonText: CharSequence = ""

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        // Fills the @Inject fields; onCreate reads viewModelFactory and onCreateView reads
        // featuresManager.
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same instance is returned after a configuration change
        // while the fragment lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MembershipViewModel::class.java)

        // Built here so it exists before onCreateView hands it to the binding.
        presenter = MembershipChooseAddressPresenter(this, viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_choose_address, container,
                false)
        binding.presenter = presenter
        binding.viewModel = viewModel
        binding.layMembershipFaqTerms!!.model = MembershipFaqTermsViewModel(context!!)

        // The `!!` requires the view model to hold the eligible address list by the time the view
        // is created; a null list throws here.
        binding.listView.adapter = MembershipChooseAddressAdapter(
                context!!, viewModel.getMembershipEligibleAddressList()!!)

        // A row click only moves the adapter's selected position; nothing is read until
        // getSelectedDeliveryAddress runs on continue.
        binding.listView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, _, position, _ ->
                    (parent?.adapter as MembershipChooseAddressAdapter).changeSelectedPosition(
                            position)
                }

        // With the flag on, the alternate header also forces the title and subtitle to white; with
        // it off, the layout's text colours stay.
        if (featuresManager.isFeatureEnabled((FeaturesManager.Feature.WALMART_PLUS))) {
            binding.membershipHeader.imgHeader.background = resources.getDrawable(R.drawable.walmart_plus_membership_eligibility_header)
            binding.membershipHeader.bannerTitle.text = getString(R.string.walmart_plus_membership_eligibility_header_title)
            binding.membershipHeader.bannerSubtitle.text = getString(R.string.walmart_plus_membership_eligibility_header_subtitle)
            binding.membershipHeader.bannerTitle.setTextColor(Color.WHITE)
            binding.membershipHeader.bannerSubtitle.setTextColor(Color.WHITE)
        } else {
            binding.membershipHeader.imgHeader.background = resources.getDrawable(R.drawable.membership_eligibility_header)
            binding.membershipHeader.bannerTitle.text = getString(R.string.membership_eligibility_header_title)
            binding.membershipHeader.bannerSubtitle.text = getString(R.string.membership_eligibility_header_subtitle)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Placed in onStart rather than onCreateView, so focus and the announcement repeat
        // whenever the fragment becomes visible again.
        announceEligibilityStatus()
    }

    /**
     * The adapter's selectedPosition is the item index. For example, a click on the third row
     * stores 2, and getItem(2) is returned.
     */
    override fun getSelectedDeliveryAddress(): DeliverableAddress {
        return (binding.listView.adapter as MembershipChooseAddressAdapter).getItem(
                (binding.listView.adapter as MembershipChooseAddressAdapter).selectedPosition) as DeliverableAddress
    }

    override fun openCheckEligibilityScreen() {
        if (isAdded && activity != null) {
            // Open eligibility check screen
            val data = Intent()
            // Only the action name travels back; the receiving activity decides which screen to
            // open.
            data.putExtra("arg:membershipAction", MembershipActionListener.Action
                    .SHOW_ADDRESS_CHECK.name)
            activity!!.setResult(Activity.RESULT_OK, data)
            this.finish()
        }
    }

    override fun showProgress() {
        buttonText = binding.btnContinue.text
        binding.progressBar.visibility = View.VISIBLE
        binding.btnContinue.text = ""
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.btnContinue.text = buttonText
    }

    override fun setResult(address: DeliverableAddress) {
        if (isAdded && activity != null) {
            val data = Intent()
            data.putExtra("arg:membershipAction", MembershipActionListener.Action
                    .ADDRESS_ELIGIBLE.name)
            // The store id is null when accessPoint is null, and that null is what the extra
            // carries.
            data.putExtra("arg:addressId", address.address.id)
            data.putExtra("arg:storeId", address.accessPoint?.storeId)
            // Does not finish here; the presenter calls finish after hideProgress.
            activity!!.setResult(Activity.RESULT_OK, data)
        }
    }

    override fun finish() {
        // The isAdded check keeps a detached fragment from finishing an activity it no longer
        // belongs to.
        if (isAdded) {
            activity?.finish()
        }
    }

    private fun announceEligibilityStatus() {
        // Focus is requested whether or not accessibility is on; only the spoken announcement
        // depends on it.
        binding.txtMembershipAddressMessage.requestFocus()

        // Announce address eligibility status for TalkBack
        if (AccessibilityUtil.isAccessibilityEnabled(activity)) {
            AccessibilityUtil.announceText(binding.txtMembershipAddressMessage,
                    binding.txtMembershipAddressMessage.text.toString())
        }
    }

    companion object {
        fun newInstance() = MembershipChooseAddressFragment()
    }
}
