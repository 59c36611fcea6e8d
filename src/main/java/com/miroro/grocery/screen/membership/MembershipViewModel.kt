/*
 * Exposes membership sign-up state to screens, mostly by forwarding calls to the membership
 * repository and returning its LiveData. It also keeps four LiveData of its own, for plans,
 * opt-in, deliverable addresses and customer payments. Each of those fetch methods first sets
 * Loading, then starts a request whose callback replaces it with Success or Error, so observers of
 * the matching getter see both steps. The address helpers combine the repository's chosen address,
 * its eligibility flag and its deliverable address list to decide which address to show and which
 * pay-as-you-go layout applies.
 */
package com.miroro.grocery.screen.membership

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.common.collect.ImmutableList
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.Origin
import com.miroro.grocery.data.membership.MembershipRepository
import com.miroro.grocery.data.vo.NetworkResponseCallback
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.model.MembershipOptIn
import com.miroro.grocery.schema.model.Plan
import com.miroro.grocery.schema.model.PlansErrorType
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.schema.response.membership.MembershipAddressError
import com.miroro.grocery.schema.response.membership.MembershipDetails
import com.miroro.grocery.schema.response.membership.MembershipError
import com.miroro.grocery.schema.response.membership.MembershipState
import com.miroro.grocery.service.customer.AddressError
import com.miroro.grocery.service.customer.CustomerManager
import com.miroro.grocery.service.customer.DeliverableAddress
import com.miroro.grocery.service.cxo.CartManager

import javax.inject.Inject

import lanletra.electrode.net.CallbackSameThread
import lanletra.electrode.net.Request
import lanletra.electrode.net.Result

class MembershipViewModel @Inject constructor(
    private val membershipRepository: MembershipRepository,
    private val cartManager: CartManager,
    private val customerManager: CustomerManager
) : ViewModel() {

    /**
     * Field-injected, not constructor-injected, so it is only usable after injection has run;
     * getMemberShipAddressDescription reads it and would throw
     * UninitializedPropertyAccessException before then.
     */
    @Inject
    lateinit var mFeaturesManager: FeaturesManager
    /**
     * Left uninitialized until fetchMembership or getMembershipDetails runs, and then reassigned
     * on every such call to whatever LiveData the repository returns; nothing else in this class
     * reads it.
     */
    private lateinit var membershipDetails: MutableLiveData<NetworkResource<MembershipDetails, MembershipError>>
    /**
     * A plain flag with no logic here; callers set it and read it.
     */
    var wasUserCapturedFromBanner = false

    private val customerPaymentsData =
        MutableLiveData<NetworkResource<ImmutableList<CustomerPayment>, Result.Error>>()
    private val deliverableAddressesResult =
        MutableLiveData<NetworkResource<Boolean, Result.Error>>()
    private val availablePlansData =
        MutableLiveData<NetworkResource<Plan, PlansErrorType>>()
    private val optInMembershipData =
        MutableLiveData<NetworkResource<MembershipOptIn, MembershipError>>()

    /**
     * Defaults to OTHER; updateLatestOrigin writes the repository's screenOrigin and never changes
     * this field.
     */
    var origin = Origin.OTHER

    /**
     * The call returns nothing; the five ids are passed straight from the request object, and any
     * outcome is left to the repository.
     */
    fun startMembership(membershipSignUpData: MembershipSignUpRequest) {
        membershipRepository.startMembership(
            membershipSignUpData.planId,
            membershipSignUpData.storeId,
            membershipSignUpData.tenureId,
            membershipSignUpData.paymentPreferenceId,
            membershipSignUpData.addressPreferenceId
        )
    }

    /**
     * Picks between two string resources according to a single feature flag, so mFeaturesManager
     * must already be injected.
     */
    fun getMemberShipAddressDescription(context: Context): String {
        return context.getString(
            when (mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.WALMART_PLUS)) {
                true -> R.string.walmart_plus_membership_default_address_text
                else -> R.string.membership_default_address_text
            })
    }

    fun getMembership(): MembershipDetails? {
        return membershipRepository.membership
    }

    fun getMembershipRepository(): MembershipRepository {
        return membershipRepository
    }

    /**
     * Always asks the repository for a fresh data source, unlike getMembershipDetails, which
     * reuses cached data when there is some.
     */
    fun fetchMembership(): MutableLiveData<NetworkResource<MembershipDetails, MembershipError>> {
        membershipDetails = membershipRepository.fetchMembershipDataSource()
        return membershipDetails
    }

    /**
     * When the repository reports it already has membership data, its existing LiveData is
     * returned and no fetch is started; otherwise this falls through to the same fetch that
     * fetchMembership uses.
     */
    fun getMembershipDetails(): LiveData<NetworkResource<MembershipDetails, MembershipError>> {
        if (membershipRepository.hasMembershipData()) {
            membershipDetails = membershipRepository.getMembershipDetails()
            return membershipDetails
        }
        membershipDetails = membershipRepository.fetchMembershipDataSource()
        return membershipDetails
    }

    fun fetchAvailablePlans(storeId: String) {
        // Loading is set synchronously before the request starts so observers can show progress;
        // assigning value like this has to happen on the main thread.
        availablePlansData.value = NetworkResource.Loading()
        membershipRepository.fetchPlans(
            storeId,
            object : NetworkResponseCallback<Plan?, PlansErrorType?> {
                // A successful call with a null plan is turned into an Error with UNKNOWN, so
                // observers never receive Success with no plan.
                override fun onSuccess(data: Plan?) {
                    availablePlansData.value =
                        data?.let { NetworkResource.Success(it) } ?: NetworkResource.Error<Plan, PlansErrorType>(
                            null,
                            PlansErrorType.UNKNOWN
                        )
                }

                // A null error type is also mapped to UNKNOWN, so the posted Error always carries
                // a type.
                override fun onError(errorData: PlansErrorType?) {
                    availablePlansData.value =
                        NetworkResource.Error<Plan, PlansErrorType>(null, errorData ?: PlansErrorType.UNKNOWN)
                }
            })
    }

    fun getAvailablePlansDataSource(): MutableLiveData<NetworkResource<Plan, PlansErrorType>> {
        return availablePlansData
    }

    /**
     * Reads the repository's availablePlans property directly, not the value posted to
     * availablePlansData.
     */
    fun getAvailablePlans(): Plan? {
        return membershipRepository.availablePlans
    }

    fun getMembershipSignUpData(): MutableLiveData<NetworkResource<MembershipDetails, MembershipError>> {
        return membershipRepository.getMembershipSignUpData()
    }

    fun optInMembership(planId: Int, tenureId: Int, storeId: String) {
        optInMembershipData.value = NetworkResource.Loading()
        membershipRepository.optInMembership(
            planId, tenureId, storeId,
            object : NetworkResponseCallback<MembershipOptIn?, MembershipError?> {
                // Unlike the plans fetch, a null opt-in result is still posted as Success, so
                // observers must handle null data.
                override fun onSuccess(data: MembershipOptIn?) {
                    optInMembershipData.value = NetworkResource.Success(data)
                }

                override fun onError(error: MembershipError?) {
                    optInMembershipData.value =
                        NetworkResource.Error<MembershipOptIn, MembershipError>(null, error)
                }
            })
    }

    fun getMembershipOptInData(): MutableLiveData<NetworkResource<MembershipOptIn, MembershipError>> {
        return optInMembershipData
    }

    fun getMembershipOptInStatus(): MutableLiveData<Boolean> {
        return membershipRepository.getOptInMembershipStatus()
    }

    fun setAddress(address: Address) {
        membershipRepository.setAddress(address)
    }

    fun getAddress(): Address? {
        return membershipRepository.address.value
    }

    /**
     * Example: lineOne "12 Main St", lineTwo "", city "Springfield", state "IL", postalCode
     * "62701" gives "12 Main St\nSpringfield, IL 62701"; a lineTwo of "Apt 4" adds "Apt 4" as a
     * middle line. When no address is resolved, the result is an empty string.
     */
    fun getFormattedAddress(): String {
        val address = getAddressForResult()
        return address?.let {
            // Only null and "" count as missing, so a lineTwo made only of spaces still gets its
            // own line.
            if (it.lineTwo == null || it.lineTwo == "") {
                it.lineOne + "\n" +
                        it.city + ", " + it.state + " " + it.postalCode
            } else {
                it.lineOne + "\n" + it.lineTwo + "\n" +
                        it.city + ", " + it.state + " " + it.postalCode
            }
        } ?: ""
    }

    fun checkAvailability(
        postalCode: String,
        addressLineOne: String,
        addressLineTwo: String?,
        phoneNumber: String
    ) {
        membershipRepository.checkAvailability(postalCode, addressLineOne, addressLineTwo, phoneNumber)
    }

    fun getAvailability(): MutableLiveData<NetworkResource<AccessPoint, MembershipAddressError>> {
        return membershipRepository.getAvailabilityDataSource()
    }

    fun cleanAvailability() {
        membershipRepository.cleanAvailability()
    }

    fun setIsMemberEligible(isAddressMemberEligible: Boolean) {
        membershipRepository.setIsMemberEligible(isAddressMemberEligible)
    }

    fun isMemberEligible(): Boolean {
        // takeIf keeps only true, so null and false both end as false; the result is true only
        // when the repository's flag holds true.
        return membershipRepository.isMemberEligible.value?.takeIf { it } ?: false
    }

    fun setCustomerFulfillmentAddress(address: Address) {
        membershipRepository.setCustomerFulfillmentAddress(address)
    }

    fun setAndAddNonEligibleAddress(address: Address) {
        membershipRepository.setAndAddNonEligibleAddress(address)
    }

    fun getFulfillmentStatus(): MutableLiveData<NetworkResource<Boolean, AddressError>> {
        return membershipRepository.getFulfillmentUpdateDataSource()
    }

    fun cleanFulfillmentStatus() {
        membershipRepository.cleanFulfillmentStatus()
    }

    fun fetchDeliverableAddresses() {
        deliverableAddressesResult.value = NetworkResource.Loading()
        membershipRepository.fetchDeliverableAddresses(
            object : CallbackSameThread<ImmutableList<DeliverableAddress>>() {
                override fun onResultSameThread(
                    request: Request<ImmutableList<DeliverableAddress>>,
                    result: Result<ImmutableList<DeliverableAddress>>?
                ) {
                    // The address list in the result is not passed on; success is posted only as
                    // true, and callers read the addresses through getDeliverableAddressList.
                    if (result != null && result.successful()) {
                        deliverableAddressesResult.value = NetworkResource.Success(true)
                    } else {
                        // A null result also lands here, posting an Error whose error object is
                        // null.
                        deliverableAddressesResult.value =
                            NetworkResource.Error<Boolean, Result.Error>(
                                null,
                                result?.getError()
                            )
                    }
                }
            })
    }

    fun getDeliverableAddressesResult(): MutableLiveData<NetworkResource<Boolean, Result.Error>> {
        return deliverableAddressesResult
    }

    fun getDeliverableAddressList(): List<DeliverableAddress>? {
        return membershipRepository.getDeliverableAddressList()
    }

    fun getMembershipEligibleAddressList(): List<DeliverableAddress>? {
        return membershipRepository.getMembershipEligibleAddressList()
    }

    fun clearMembershipSignUpState() {
        membershipRepository.clearMembershipSignUpState()
    }

    fun getMembershipStatus(): MembershipState {
        return membershipRepository.membershipState
    }

    /**
     * Matches on address id within the deliverable list; the result is null when the list is null,
     * no id matches, or the match has no access point.
     */
    fun storeIdFromAddress(address: Address): String? {
        val selectedAddress = getDeliverableAddressList()?.find { it.address.id == address.id }
        return selectedAddress?.accessPoint?.storeId
    }

    /**
     * Takes the first tenure whose isDefaultTenure is exactly true, so a null flag counts as not
     * default; any missing link (plans, tenures, default tenure, free trial) yields null.
     */
    fun getAvailablePlanTrialDays(): Int? {
        val defaultTenure = getAvailablePlans()?.tenures?.find { it.isDefaultTenure == true }
        return defaultTenure?.freeTrial?.duration
    }

    fun cartAccessPointSupportMembership(): Boolean {
        // isInitialized is checked first so that the fulfillment is only read from an initialized
        // cart. For a delivery cart the answer comes from the cart's access point; in every other
        // case it comes from the area-supported LiveData, with a null value read as false.
        if (cartManager.isInitialized() && cartManager.fulfillment.type.isDelivery()) {
            return membershipRepository.isCartAccessPointMembershipEligible()
        }
        return membershipRepository.getIsAreaSupportedByMembership().value ?: false
    }

    fun isAreaSupportedByMembership(): LiveData<Boolean?> {
        return membershipRepository.getIsAreaSupportedByMembership()
    }

    /**
     * Writes the repository's field, not this class's origin.
     */
    fun updateLatestOrigin(origin: Origin) {
        membershipRepository.screenOrigin = origin
    }

    fun getCustomerPayments(): MutableLiveData<NetworkResource<ImmutableList<CustomerPayment>, Result.Error>> {
        return customerPaymentsData
    }

    fun fetchCustomerPayments() {
        customerPaymentsData.value = NetworkResource.Loading()
        customerManager.fetchPayments(object :
            CallbackSameThread<ImmutableList<CustomerPayment>?>() {
            override fun onResultSameThread(
                request: Request<ImmutableList<CustomerPayment>?>,
                result: Result<ImmutableList<CustomerPayment>?>?
            ) {
                when {
                    // Success needs both a successful result and data; a successful result without
                    // data falls to the Error branch and carries whatever getError returns.
                    result?.successful() == true && result.hasData() -> {
                        customerPaymentsData.value = NetworkResource.Success(result.getData())
                    }
                    else -> customerPaymentsData.value =
                        NetworkResource.Error<ImmutableList<CustomerPayment>, Result.Error>(
                            null,
                            result?.getError()
                        )
                }
            }
        })
    }

    /**
     * When the user is eligible or an address is already set, the repository's address is
     * returned, which can still be null if the user is eligible but no address is set. Otherwise
     * the first deliverable address is used. Example: not eligible, no address set, list [A, B]
     * gives A.
     */
    fun getAddressForResult(): Address? {
        return if (isMemberEligible() || membershipRepository.address.value != null) {
            membershipRepository.address.value
        } else if (membershipRepository.getDeliverableAddressList()?.firstOrNull() != null) {
            membershipRepository.getDeliverableAddressList()?.firstOrNull()?.address
        } else {
            null
        }
    }

    /**
     * True when the user is not eligible and either an address is chosen or exactly one
     * deliverable address exists. Example: not eligible, no address, list of size 1 gives true;
     * size 2 gives false, which is the case isPayAsYouGoForMultipleAddresses covers.
     */
    fun showPayAsYouGoAddress(): Boolean {
        val deliverableAddressList = membershipRepository.getDeliverableAddressList()
        return !isMemberEligible() && (membershipRepository.address.value != null || deliverableAddressList != null && deliverableAddressList.size == 1)
    }

    fun isPayAsYouGoForMultipleAddresses(): Boolean {
        val deliverableAddressList = membershipRepository.getDeliverableAddressList()
        // Needs no chosen address and more than one deliverable address, so it and
        // showPayAsYouGoAddress are never both true at the same time.
        return !isMemberEligible() && (membershipRepository.address.value == null) && (deliverableAddressList != null && deliverableAddressList.size > 1)
    }

    fun isInHome(): Boolean {
        return membershipRepository.getIsInhome()
    }
}
