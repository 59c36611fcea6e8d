package com.miroro.grocery.data.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.common.collect.ImmutableList
import com.miroro.grocery.analytics.Origin
import com.miroro.grocery.data.vo.NetworkResponseCallback
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.model.AvailablePlans
import com.miroro.grocery.schema.model.MembershipOptIn
import com.miroro.grocery.schema.model.Plan
import com.miroro.grocery.schema.model.PlansErrorType
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.schema.response.membership.MembershipAddressError
import com.miroro.grocery.schema.response.membership.MembershipDetails
import com.miroro.grocery.schema.response.membership.MembershipError
import com.miroro.grocery.schema.response.membership.MembershipState
import com.miroro.grocery.service.customer.AddressError
import com.miroro.grocery.service.customer.DeliverableAddress

import lanletra.electrode.net.CallbackSameThread

/**
 * Declares behavior for retrieving and updating membership data.
 */
interface MembershipRepository {

    /**
     * Typed as MutableLiveData, so any holder of the repository can both observe and set
     * membership results.
     */
    fun getMembershipDetails(): MutableLiveData<NetworkResource<MembershipDetails, MembershipError>>

    /**
     * Determines whether local membership data exists or not.
     *
     * @return the local membership data availability
     */
    fun hasMembershipData(): Boolean

    /**
     * Retrieve the current [MembershipDetails].
     *
     * @return the [MembershipDetails] object
     */
    val membership: MembershipDetails?

    /**
     * Retrieve the state of the current [MembershipDetails].
     *
     * @return the [MembershipState]
     */
    val membershipState: MembershipState

    /**
     * Fetch the current membership.
     */
    fun fetchMembership()

    /**
     * Resets the stored address. The address LiveData is what observers watch.
     */
    fun clearAddress()

    /**
     * An [LiveData]<[Address]> that delivers delivery address changes.
     */
    val address: LiveData<Address?>

    /**
     * Set the the given delivery address.
     *
     * @param address - [Address] delivery address to save locally
     */
    fun setAddress(address: Address)

    /**
     * Fetch membership details.
     *
     * @param responseGroup the response filters
     * @param transactionsLimit the transactions limit
     *
     * @return a [NetworkResource] containing [MembershipDetails]
     */
    fun fetchMembershipDataSource(responseGroup: String? = null, transactionsLimit: Int? = null):
            MutableLiveData<NetworkResource<MembershipDetails, MembershipError>>

    /**
     * Update the membership details.
     *
     * @param membershipDetails - updated list of membership details for local caching
     */
    fun updateMembershipDetailsObject(membershipDetails: MembershipDetails?)

    /**
     * Takes only a payment preference id. The result is not returned to the caller.
     */
    fun updateMembershipPayments(paymentPreferenceId: String)

    /**
     * Update the details of the current membership.
     *
     * @param membershipDetails new membership details that should be stored as the current membership
     */
    fun updateMembershipDetails(membershipDetails: MembershipDetails?)

    /**
     * Retrieve an [MutableLiveData]<[NetworkResource]> to be used to observe the request to save
     * the fulfillment address.
     *
     * @return a [MutableLiveData] to be used to observe the request
     */
    fun getFulfillmentUpdateDataSource(): MutableLiveData<NetworkResource<Boolean, AddressError>>

    /**
     * Fetch all deliverable addresses.
     *
     * [callback] wraps the response object or error returned from the network callback
     */
    fun fetchDeliverableAddresses(callback: CallbackSameThread<ImmutableList<DeliverableAddress>>)

    /**
     * Executes a fulfillment options call to get available access points.
     *
     * @return the [LiveData] of [NetworkResource] for available access points list
     */
    fun checkAvailability(
        postalCode: String,
        addressLineOne: String,
        addressLineTwo: String? = "",
        phoneNumber: String? = ""
    ):
            MutableLiveData<NetworkResource<AccessPoint, MembershipAddressError>>

    /**
     * Has the same type as the checkAvailability result, so observers get the same Loading,
     * Success and Error states.
     */
    fun getAvailabilityDataSource(): MutableLiveData<NetworkResource<AccessPoint, MembershipAddressError>>

    /**
     * Returns nothing, so callers observe any change through the availability data source.
     */
    fun cleanAvailability()

    /**
     * An [LiveData] that delivers the values of whether a DeliveryPass plan should promoted.
     */
    val isMemberEligible: LiveData<Boolean?>

    /**
     * Set whether a member is eligible to promote a DeliveryPass plan.
     *
     * @param isEligible the new value
     */
    fun setIsMemberEligible(isEligible: Boolean)

    /**
     * Returns a plain Boolean, so callers get a one-time reading rather than updates.
     */
    fun getIsInhome(): Boolean

    /**
     * Observable form. Use getIsAreaSupportedByMembershipValue for a one-time reading.
     */
    fun getIsAreaSupportedByMembership(): LiveData<Boolean?>

    /**
     * Returns the current value only. Later changes from updateAccessPointSupportForMembership are
     * not delivered here.
     */
    fun getIsAreaSupportedByMembershipValue(): Boolean

    /**
     * Updates the current status of the membership eligibility for a store.
     *
     * @param isAreaSupported membership eligibility
     */
    fun updateAccessPointSupportForMembership(isAreaSupported: Boolean)

    /**
     * Returns plain Lists rather than LiveData, so results reflect only the state at the time of
     * the call.
     */
    fun getDeliverableAddressList(): List<DeliverableAddress>?

    fun getMembershipEligibleAddressList(): List<DeliverableAddress>?

    fun setAndAddNonEligibleAddress(address: Address)

    fun setCustomerFulfillmentAddress(address: Address)

    /**
     * Mutable, so holders can both observe and set the opt-in flag.
     */
    fun getOptInMembershipStatus(): MutableLiveData<Boolean>

    fun updateOptInStatus(optIn: MembershipOptIn?)

    /**
     * Mutable properties: implementations must provide both a getter and a setter.
     */
    var bookSlotBannerWasVisible: Boolean

    var deepLinkOrigin: String

    fun clearMembershipSignUpState()

    /**
     * Both return MutableLiveData of the same type as membershipDetails, carrying the Loading,
     * Success and Error states.
     */
    fun getMembershipSignUpData(): MutableLiveData<NetworkResource<MembershipDetails, MembershipError>>

    fun validateMembership(): MutableLiveData<NetworkResource<MembershipDetails, MembershipError>>

    var screenOrigin: Origin

    /**
     * Non-null return, so implementations must always produce a Plan.
     */
    val availablePlans: Plan?

    fun updateAvailablePlans(availablePlans: AvailablePlans?)

    /**
     * The result arrives through the callback, not as a return value.
     */
    fun fetchPlans(storeId: String, callback: NetworkResponseCallback<in Plan?, in PlansErrorType>?)

    /**
     * Nullable, so callers must handle a missing id.
     */
    fun getMembershipId(): Int?

    fun isMembershipActive(): Boolean

    fun isCartAccessPointMembershipEligible(): Boolean

    /**
     * Executes membership.optin call.
     */
    fun optInMembership(
        planId: Int,
        tenureId: Int,
        storeId: String,
        callback: NetworkResponseCallback<in MembershipOptIn?, in MembershipError?>?
    )

    /**
     * Clear fulfillment status
     */
    fun cleanFulfillmentStatus()

    /**
     * Call membership.cancel
     */
    fun cancelMembership()

    /**
     * Call membership.start
     */
    fun startMembership(
        planId: Int,
        storeId: String,
        tenureId: Int,
        paymentPreferenceId: String,
        addressPreferenceId: String,
        autoRenew: Boolean = true
    )

    /**
     * returns true if customer can opt in to membership, returns false otherwise
     */
    fun isOptInMember(): Boolean

    /**
     * Checks if an active grocery customer is a snap customer.
     *
     * @return a boolean indicating if the customer is a snap customer.
     */
    fun isSnapCustomer(): Boolean

    /**
     * Provides insight into current membership state, which is either active or optin right now
     *
     */
    fun isMembershipActiveOrOptedIn() : Boolean

}
