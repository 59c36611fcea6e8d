/*
 * Keeps the customer's membership, opt-in, plan and address-eligibility state in memory and
 * publishes each flow through its own LiveData. Most network methods post Loading, call a service,
 * then post Success or an Error typed by the HTTP status or a parsed error body. The cached
 * membershipDetails and membershipOptIn fields give membershipState, which drives the activity
 * checks, getMembershipId and the choice between PUT and POST in startMembership. The address flow
 * runs checkAvailability, then setAndAddNonEligibleAddress, then setCustomerFulfillmentAddress,
 * which moves the customer's access point and reports in fulfillmentUpdateResource.
 */
package com.miroro.grocery.service.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterables
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.Origin
import com.miroro.grocery.data.membership.MembershipRepository
import com.miroro.grocery.data.vo.NetworkResponseCallback
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.model.AvailablePlans
import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.schema.model.MembershipOptIn
import com.miroro.grocery.schema.model.Plan
import com.miroro.grocery.schema.model.Plans
import com.miroro.grocery.schema.model.PlansErrorType
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.response.availability.v4.ErrorType
import com.miroro.grocery.schema.response.availability.v4.ServiceAvailabilityV4
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.schema.response.membership.MembershipAddressError
import com.miroro.grocery.schema.response.membership.MembershipDetails
import com.miroro.grocery.schema.response.membership.MembershipDetailsResponse
import com.miroro.grocery.schema.response.membership.MembershipError
import com.miroro.grocery.schema.response.membership.MembershipState
import com.miroro.grocery.schema.transformer.MembershipDetailsTransformer
import com.miroro.grocery.schema.transformer.MembershipErrorTransformer
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.availability.AvailabilityServiceV4
import com.miroro.grocery.service.common.domain.CallbackToDomainCallback
import com.miroro.grocery.service.common.domain.DomainCallback
import com.miroro.grocery.service.common.domain.DomainResult
import com.miroro.grocery.service.customer.AddressError
import com.miroro.grocery.service.customer.CustomerManager
import com.miroro.grocery.service.customer.CustomerService
import com.miroro.grocery.service.customer.DeliverableAddress
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.service.cxo.FulfillmentManager
import com.miroro.grocery.util.HttpUtil
import com.miroro.grocery.util.checkIsFeatureDate
import lanletra.electrode.net.CallbackSameThread
import lanletra.electrode.net.Request
import lanletra.electrode.net.Result
import lanletra.electrode.util.logging.ELog

/**
 * These are the HTTP statuses that the callbacks map to specific error types. Any other status, or
 * a missing result, falls back to a generic error.
 */
const val MEMBERSHIP_NOT_FOUND_STATUS_CODE: Int = 404
const val MEMBERSHIP_BAD_REQUEST_STATUS_CODE: Int = 400
const val MEMBERSHIP_INTERNAL_ERROR_STATUS_CODE: Int = 500

const val RENEW_STATE_CANCELED: String = "CANCELED"

class MembershipRepositoryImpl(
    private val membershipService: MembershipService,
    private val plansService: PlansService,
    private val availabilityService: AvailabilityServiceV4,
    private val customerService: CustomerService,
    private val customerManager: CustomerManager,
    private val fulfillmentManager: FulfillmentManager,
    private val cartManager: CartManager,
    private val accountManager: AccountManager,
    private val featuresManager: FeaturesManager
) : MembershipRepository {

    /**
     * Cached details, set only through updateMembershipDetailsObject; membershipState, membership
     * and getIsInhome all read from here.
     */
    private var membershipDetails: MembershipDetails? = null
    /**
     * Becomes non-null once an opt-in succeeds; a successful fetch or validate of the membership
     * details clears it back to null.
     */
    private var membershipOptIn: MembershipOptIn? = null
    /**
     * Null until first filled. fetchDeliverableAddresses replaces it, and a successful access
     * point update in setCustomerFulfillmentAddress appends to it.
     */
    var deliverableAddresses: MutableList<DeliverableAddress>? = null
    override var bookSlotBannerWasVisible = false
    private var membershipDeepLinkOrigin = ""

    /**
     * Each LiveData holds the latest state of one flow. The clear and clean methods reset some of
     * them to null so observers stop seeing an old result.
     */
    val membershipDeletedState: MutableLiveData<NetworkResource<Boolean, MembershipError>> = MutableLiveData()
    val membershipDetailsLiveData: MutableLiveData<NetworkResource<MembershipDetails, MembershipError>> = MutableLiveData()
    private val membershipOptInStatus: MutableLiveData<Boolean> = MutableLiveData()
    val membershipSignUpState: MutableLiveData<NetworkResource<MembershipDetails, MembershipError>> = MutableLiveData()
    private val screenOriginLiveData = MutableLiveData<Origin>()
    private val areaSupportedByMembershipState = MutableLiveData<Boolean?>()
    private val addressLiveData = MutableLiveData<Address?>()

    /**
     * Holds only the first plan from fetchPlans or updateAvailablePlans; availablePlans reads it.
     */
    var membershipPlans: Plan? = null
    override val isMemberEligible: MutableLiveData<Boolean?> = MutableLiveData()
    val availability: MutableLiveData<NetworkResource<AccessPoint, MembershipAddressError>> = MutableLiveData()

    val fulfillmentUpdateResource: MutableLiveData<NetworkResource<Boolean, AddressError>> = MutableLiveData()

    /**
     * Posts Loading at once; the outcome arrives later through cancelMembershipOnResult.
     */
    override fun cancelMembership() {
        membershipDeletedState.value = NetworkResource.Loading()

        membershipService.cancelMembership()
            .addCallback(object : CallbackSameThread<Void>() {
                override fun onResultSameThread(request: Request<Void>, result: Result<Void>?) {
                    cancelMembershipOnResult(result)
                }
            })
    }

    /**
     * A null result has a null status and lands in the generic branch. Unlike
     * fetchMembershipOnResult, this method also gives a 400 the generic error.
     */
    fun cancelMembershipOnResult(result: Result<Void>?) {
        if (result != null && result.successful()) {
            membershipDeletedState.setValue(NetworkResource.Success(true))
        } else {
            val statusCode = result?.statusCode
            when (statusCode) {
                MEMBERSHIP_INTERNAL_ERROR_STATUS_CODE -> {
                    membershipDeletedState.setValue(
                        NetworkResource.Error(
                            null,
                            MembershipError(MembershipError.Type.INTERNAL_SERVER_ERROR)
                        )
                    )
                }

                MEMBERSHIP_NOT_FOUND_STATUS_CODE -> {
                    membershipDeletedState.setValue(
                        NetworkResource.Error(
                            null,
                            MembershipError(MembershipError.Type.MEMBERSHIP_NOT_FOUND)
                        )
                    )
                }

                else -> {
                    membershipDeletedState.setValue(
                        NetworkResource.Error(
                            null,
                            MembershipError()
                        )
                    )
                }
            }
        }
    }

    override fun fetchMembership() {
        fetchMembershipDataSource()
    }

    /**
     * The service is called with no arguments, so the request asks for responseGroup=basic with no
     * limit. The returned LiveData is the shared details holder, already set to Loading.
     */
    override fun fetchMembershipDataSource(
        responseGroup: String?,
        transactionsLimit: Int?
    ): MutableLiveData<NetworkResource<MembershipDetails, MembershipError>> {
        membershipDetailsLiveData.value = NetworkResource.Loading()

        membershipService.fetchMembership()
            .addCallback(object : CallbackSameThread<MembershipDetails>() {
                override fun onResultSameThread(
                    request: Request<MembershipDetails>,
                    result: Result<MembershipDetails>?
                ) {
                    fetchMembershipOnResult(result)
                }
            })
        return membershipDetailsLiveData
    }

    /**
     * On success the opt-in is cleared before the details are stored, so membershipState follows
     * the server's status from then on. For example, a NOT_A_MEMBER status is no longer turned
     * into OPT_IN.
     */
    fun fetchMembershipOnResult(result: Result<MembershipDetails>?) {
        ELog.d(this, result?.data.toString())
        if (result != null && result.successful()) {
            updateOptInStatus(null)
            updateMembershipDetails(result.data)
        } else {
            val statusCode = result?.statusCode
            val membershipError: MembershipError = when (statusCode) {
                MEMBERSHIP_BAD_REQUEST_STATUS_CODE -> MembershipError(MembershipError.Type.BAD_REQUEST)
                MEMBERSHIP_INTERNAL_ERROR_STATUS_CODE -> MembershipError(MembershipError.Type.INTERNAL_SERVER_ERROR)
                MEMBERSHIP_NOT_FOUND_STATUS_CODE -> MembershipError(MembershipError.Type.MEMBERSHIP_NOT_FOUND)
                else -> MembershipError()
            }

            ELog.e(
                this, "[Membership Error] Get Membership: statusCode: "
                        + statusCode + " error type: " + membershipError.errorType.name
            )
            // The Error keeps any data the failed result carried; that data is null when the
            // result itself is null.
            membershipDetailsLiveData.value = NetworkResource.Error(result?.data, membershipError)
        }
    }

    /**
     * Posts Loading to membershipSignUpState and hands the response to CallbackToDomainCallback,
     * together with MembershipDomainFactory and domainCallback below.
     */
    override fun startMembership(
        planId: Int,
        storeId: String,
        tenureId: Int,
        paymentPreferenceId: String,
        addressPreferenceId: String,
        autoRenew: Boolean
    ) {
        val domainCallback = object : MembershipDomainCallback() {
            // A successful enrollment is posted to the sign-up state and also replaces the cached
            // details, which notifies details observers.
            override fun onSuccess(data: MembershipDetails) {
                membershipSignUpState.value = NetworkResource.Success(data)
                updateMembershipDetails(data)
            }

            override fun onFailure(error: Result.Error?, statusCode: Int, domainError: MembershipError?) {
                ELog.e(
                    this, "[Membership Error] SignUp/Re-enroll: "
                            + "statusCode: $statusCode, errorType: ${domainError?.errorType?.name}"
                )
                // Failures post no data, only the mapped error.
                membershipSignUpState.value = NetworkResource.Error(null, domainError)
            }
        }
        val domainFactory = MembershipDomainFactory()
        membershipSignUpState.value = NetworkResource.Loading()
        // Upper-casing makes the check ignore case, so canceled and Canceled both match. A missing
        // membership or renew state gives null, which never matches.
        val caseSensitiveRenewState = membership?.renew?.renewState?.uppercase()
        // Only an ACTIVE membership whose renewal was canceled is re-enrolled with the PUT call.
        // Every other case, including TRIAL and OPT_IN, signs up with POST.
        if (membershipState == MembershipState.ACTIVE && "CANCELED" == caseSensitiveRenewState) {
            ELog.i(this, "[Membership] re-enrollment using PUT API")
            membershipService
                .updateMembership(
                    planId,
                    storeId,
                    tenureId,
                    paymentPreferenceId,
                    addressPreferenceId,
                    autoRenew,
                )
                .addCallback(object : CallbackToDomainCallback<MembershipDetailsResponse?, MembershipDetails, MembershipError?>(domainCallback, domainFactory) {})
        } else {
            ELog.i(this, "[Membership] sign up using POST API")
            membershipService
                .startMembership(
                    planId,
                    storeId,
                    tenureId,
                    paymentPreferenceId,
                    addressPreferenceId,
                    autoRenew,
                )
                .addCallback(object :
                    CallbackToDomainCallback<MembershipDetailsResponse?, MembershipDetails, MembershipError?>(
                        domainCallback,
                        domainFactory,
                    ) {})
        }
    }

    override fun fetchPlans(
        storeId: String,
        callback: NetworkResponseCallback<in Plan?, in PlansErrorType>?
    ) {
        // Cleared first, so availablePlans is null while the request runs and stays null if it
        // fails.
        membershipPlans = null
        plansService.getPlans(storeId)
            .addCallback(object : CallbackSameThread<Plans>() {
                override fun onResultSameThread(
                    request: Request<Plans>,
                    result: Result<Plans>?
                ) {
                    if (result != null && result.successful()) {
                        // Only the first plan is kept. A null or empty plan list gives null, which
                        // is still reported through onSuccess.
                        membershipPlans = result.data?.plans?.firstOrNull()
                        callback?.onSuccess(membershipPlans)
                    } else {
                        var errorType: PlansErrorType
                        // 404 becomes STORE_NOT_FOUND and 500 becomes INTERNAL_ERROR; any other
                        // status, including a null result, becomes UNKNOWN.
                        when (result?.statusCode) {
                            MEMBERSHIP_NOT_FOUND_STATUS_CODE -> {
                                errorType = PlansErrorType.STORE_NOT_FOUND
                            }
                            MEMBERSHIP_INTERNAL_ERROR_STATUS_CODE -> {
                                errorType = PlansErrorType.INTERNAL_ERROR
                            }
                            else -> {
                                errorType = PlansErrorType.UNKNOWN
                            }
                        }
                        ELog.e(
                            this, "[Membership Error] fetch plans: "
                                    + "storeId: " + storeId + ", statusCode: "
                                    + result?.statusCode + ", errorType: " + errorType.name
                        )
                        callback?.onError(errorType)
                    }
                }
            })
    }

    override fun getMembershipSignUpData(): MutableLiveData<NetworkResource<MembershipDetails, MembershipError>> {
        return membershipSignUpState
    }

    override val availablePlans: Plan?
        get() = membershipPlans

    /**
     * Updates the cache without notifying observers. updateMembershipPayments uses this path, so a
     * payment change reaches no observer.
     */
    override fun updateMembershipDetailsObject(membershipDetails: MembershipDetails?) {
        this.membershipDetails = membershipDetails
    }

    /**
     * Posts Success even when the details are null.
     */
    override fun updateMembershipDetails(membershipDetails: MembershipDetails?) {
        updateMembershipDetailsObject(membershipDetails)
        membershipDetailsLiveData.setValue(NetworkResource.Success(membershipDetails))
    }

    override fun getMembershipDetails(): MutableLiveData<NetworkResource<MembershipDetails, MembershipError>> {
        return membershipDetailsLiveData
    }

    /**
     * The status from the cached details wins when present; with no details, the opt-in alone
     * decides. For example, ACTIVE with an opt-in stays ACTIVE, and no details with no opt-in
     * gives NOT_A_MEMBER.
     */
    override val membershipState: MembershipState get() {
        val status = membershipDetails?.status
        if (status != null) {
            // an opted-in customer without membership counts as opted in
            return if (status == MembershipState.NOT_A_MEMBER && membershipOptIn != null) {
                MembershipState.OPT_IN
            } else {
                status
            }
        }
        return if (membershipOptIn != null) {
            MembershipState.OPT_IN
        } else {
            MembershipState.NOT_A_MEMBER
        }
    }

    /**
     * Uses the same flow and the same LiveData as fetchMembershipDataSource but against the
     * validate endpoint, so each of the two calls overwrites the other's state.
     */
    override fun validateMembership(): MutableLiveData<NetworkResource<MembershipDetails, MembershipError>> {
        membershipDetailsLiveData.value = NetworkResource.Loading()
        membershipService.validateMembership()
            .addCallback(object : CallbackSameThread<MembershipDetails>() {
                override fun onResultSameThread(
                    request: Request<MembershipDetails>,
                    result: Result<MembershipDetails>?
                ) {
                    if (result != null && result.successful()) {
                        updateOptInStatus(null)
                        updateMembershipDetails(result.data)
                    } else {
                        // 400, 500 and 404 get specific types; a null result or any other status
                        // falls to the generic error.
                        when (result?.statusCode) {

                            MEMBERSHIP_BAD_REQUEST_STATUS_CODE -> membershipDetailsLiveData.setValue(
                                NetworkResource.Error(
                                    result.data,
                                    MembershipError(MembershipError.Type.BAD_REQUEST)
                                )
                            )

                            MEMBERSHIP_INTERNAL_ERROR_STATUS_CODE -> membershipDetailsLiveData.setValue(
                                NetworkResource.Error(
                                    result.data,
                                    MembershipError(MembershipError.Type.INTERNAL_SERVER_ERROR)
                                )
                            )

                            MEMBERSHIP_NOT_FOUND_STATUS_CODE -> membershipDetailsLiveData.setValue(
                                NetworkResource.Error(
                                    result.data,
                                    MembershipError(MembershipError.Type.MEMBERSHIP_NOT_FOUND)
                                )
                            )

                            else -> {
                                membershipDetailsLiveData.setValue(
                                    NetworkResource.Error(
                                        result?.data,
                                        MembershipError()
                                    )
                                )
                            }

                        }
                    }
                }
            })
        return membershipDetailsLiveData
    }

    /**
     * Posts no Loading state and updates no LiveData: success only refreshes the cache, and
     * failure is only logged.
     */
    override fun updateMembershipPayments(paymentPreferenceId: String) {
        membershipService.updateMembershipPayments(paymentPreferenceId)
            .addCallback(object : CallbackSameThread<MembershipDetails>() {
                override fun onResultSameThread(
                    request: Request<MembershipDetails>,
                    result: Result<MembershipDetails>?
                ) {
                    if (result != null && result.successful()) {
                        updateMembershipDetailsObject(result.data)
                    } else {
                        ELog.e(
                            this, "[Membership Error] Updating payment failed: " +
                                    "${result?.error?.toString()} statusCode: ${result?.statusCode}"
                        )
                    }
                }
            })
    }

    override fun optInMembership(
        planId: Int, tenureId: Int, storeId: String,
        callback: NetworkResponseCallback<in MembershipOptIn?, in MembershipError?>?
    ) {
        membershipService.optInMembership(planId, tenureId, storeId)
            .addCallback(object : CallbackSameThread<MembershipOptIn>() {
                override fun onResultSameThread(
                    request: Request<MembershipOptIn>,
                    result: Result<MembershipOptIn>?
                ) {
                    ELog.d(this, result?.data.toString())
                    // Storing the opt-in posts true to the opt-in status before the callback runs.
                    if (result != null && result.successful()) {
                        updateOptInStatus(result.data)
                        callback?.onSuccess(result.data)
                    } else {
                        ELog.e(
                            this, "[Membership Error] optIn request failed: " +
                                    "${result?.error?.toString()} statusCode: ${result?.statusCode}"
                        )

                        // Only 400 and 500 are mapped here; a 404 gets the generic error.
                        val errorType : MembershipError = when (result?.statusCode) {
                            MEMBERSHIP_BAD_REQUEST_STATUS_CODE -> MembershipError(MembershipError.Type.BAD_REQUEST)
                            MEMBERSHIP_INTERNAL_ERROR_STATUS_CODE ->  MembershipError(MembershipError.Type.INTERNAL_SERVER_ERROR)
                            else -> MembershipError()
                        }
                        callback?.onError(errorType)
                    }
                }
            })
    }

    override fun getOptInMembershipStatus(): MutableLiveData<Boolean> {
        return membershipOptInStatus
    }

    /**
     * True only for the OPT_IN state, so a customer whose details show ACTIVE or TRIAL is not
     * counted, even with an opt-in record.
     */
    override fun isOptInMember(): Boolean {
        return membershipState == MembershipState.OPT_IN
    }

    /**
     * The status LiveData is true exactly when an opt-in object is held.
     */
    override fun updateOptInStatus(optIn: MembershipOptIn?) {
        membershipOptIn = optIn
        membershipOptInStatus.setValue(optIn != null)
    }

    override fun clearAddress() {
        addressLiveData.value = null
    }

    override fun setAddress(address: Address) {
        addressLiveData.value = address
    }

    override val address: LiveData<Address?> get() = addressLiveData

    override fun setIsMemberEligible(isEligible: Boolean) {
        isMemberEligible.value = isEligible
    }

    /**
     * Posts Loading, then resolves to a membership delivery access point or to an Error that says
     * why the address is not eligible. Each branch below also sets isMemberEligible.
     */
    override fun checkAvailability(
        postalCode: String, addressLineOne: String,
        addressLineTwo: String?,
        phoneNumber: String?,
    ): MutableLiveData<NetworkResource<AccessPoint, MembershipAddressError>> {

        availability.value = NetworkResource.Loading()

        availabilityService.getServiceAvailability(
            postalCode, addressLineOne, addressLineTwo,
            null, null, true,
            phoneNumber
        ).addCallback(object : CallbackSameThread<ServiceAvailabilityV4>() {
            override fun onResultSameThread(
                request: Request<ServiceAvailabilityV4>,
                result: Result<ServiceAvailabilityV4>?
            ) {

                if (result!!.successful() && result.hasData()) {
                    val serviceAvailabilityV4 = result.data
                    // A default response is treated as an area without membership, and the Error
                    // carries no access point.
                    if (!serviceAvailabilityV4.isDefault) {
                        // The first delivery access point flagged for membership wins.
                        val accessPoint = Iterables.tryFind(
                            serviceAvailabilityV4.accessPoints
                        ) { input -> input != null && input.fulfillmentType.isDelivery() && input.isMembership }.orNull()

                        if (accessPoint != null) {
                            availability.value = NetworkResource.Success(accessPoint)
                            setIsMemberEligible(true)
                        } else {
                            // With no membership access point, the first delivery access point is
                            // still passed as the Error's data.
                            val nonMemberAP = Iterables.tryFind(
                                serviceAvailabilityV4.accessPoints
                            ) { input -> input != null && input.fulfillmentType.isDelivery() }.orNull()

                            availability.value = NetworkResource.Error(
                                nonMemberAP, MembershipAddressError(
                                    MembershipError.Type.ADDRESS_NOT_ELIGIBLE,
                                    null, null
                                )
                            )
                            setIsMemberEligible(false)
                        }

                        // Runs whether or not the address is eligible. When the response has geo
                        // data and an address is set, the address is rebuilt with the service's
                        // city and state and every other field kept; a missing city or state
                        // becomes an empty string.
                        serviceAvailabilityV4.geo?.let { geo ->
                            // take city and state from the service's geo data
                            address.value?.let { oldAddress ->
                                setAddress(
                                    Address(
                                        oldAddress.id,
                                        oldAddress.lineOne,
                                        oldAddress.lineTwo,
                                        geo.city ?: "",
                                        geo.state ?: "",
                                        oldAddress.phoneNumber,
                                        oldAddress.postalCode
                                    )
                                )
                            }
                        }
                    } else {
                        availability.value = NetworkResource.Error(
                            null, MembershipAddressError(
                                MembershipError.Type.ADDRESS_NOT_ELIGIBLE,
                                null, null
                            )
                        )
                        setIsMemberEligible(false)
                    }
                } else {

                    val errorMessage = result.data?.message
                    val suggestions = result.data?.suggestions
                    // Only the first reported error type decides which error is posted.
                    val error = result.data?.errors?.get(0)

                    when (error) {
                        ErrorType.ADDRESS_NEEDS_CLARIFICATION -> {
                            availability.value = NetworkResource.Error(
                                null, MembershipAddressError(
                                    MembershipError.Type.CLARIFY_ADDRESS,
                                    suggestions,
                                    errorMessage
                                )
                            )
                            setIsMemberEligible(false)
                        }
                        ErrorType.INVALID_ADDRESS -> {
                            availability.value = NetworkResource.Error(
                                null, MembershipAddressError(
                                    MembershipError.Type.UNABLE_TO_VALIDATE_ADDRESS,
                                    null, errorMessage
                                )
                            )
                            setIsMemberEligible(false)
                        }
                        else -> {
                            // Any other or missing error type is reported as an internal error and
                            // also clears the stored address.
                            availability.value = NetworkResource.Error(
                                null, MembershipAddressError(
                                    MembershipError.Type.INTERNAL_SERVER_ERROR,
                                    null, null
                                )
                            )
                            setIsMemberEligible(false)
                            clearAddress()
                        }
                    }
                }
            }
        })
        return availability
    }

    override fun getAvailabilityDataSource(): MutableLiveData<NetworkResource<AccessPoint, MembershipAddressError>> {
        return availability
    }

    override fun cleanAvailability() {
        availability.value = null
    }

    /**
     * Stores the address, then refetches deliverable addresses through customerManager, which
     * leaves this class's cached list unchanged. It then finds the entry with the same address id
     * and moves the customer's access point to it.
     */
    override fun setCustomerFulfillmentAddress(address: Address) {
        setAddress(address)
        // update the customer access point
        customerManager.fetchDeliverableAddresses(false, object : CallbackSameThread<ImmutableList<DeliverableAddress>>() {
            override fun onResult(request: Request<ImmutableList<DeliverableAddress>>, result: Result<ImmutableList<DeliverableAddress>>?) {
                if (result!!.successful() && result.hasData()) {
                    val dAddresses: ImmutableList<DeliverableAddress> = result.data
                    val deliverableAddress = dAddresses.find { candidate ->
                        address.id == candidate.address.id
                    }
                    if (deliverableAddress != null) {
                        fulfillmentManager.updateAccessPoint(
                            deliverableAddress.accessPoint!!, deliverableAddress.address.id,
                            object : CartManager.SingleCallback() {
                                override fun onResult(wasSuccessful: Boolean, error: CxoError?) {
                                    // On success the entry is appended to the cached list, which
                                    // is created if needed, accountManager is told of the new
                                    // access point, and Success(true) is posted. On failure an
                                    // Error with false is posted.
                                    if(wasSuccessful){
                                        // update deliverable address list
                                        if(deliverableAddresses == null) {
                                            deliverableAddresses = ArrayList()
                                        }
                                        deliverableAddresses?.add(deliverableAddress)

                                        accountManager.notifyAccessPointChanged(
                                            deliverableAddress.accessPoint
                                        )
                                        fulfillmentUpdateResource.value = NetworkResource.Success(wasSuccessful)
                                    }else {
                                        ELog.e(this, "[Membership Error] error while updating address(AP) from membership flow. Error type: " +
                                            "${error?.type?.name} , desc: ${error?.description} ")
                                        fulfillmentUpdateResource.value = NetworkResource.Error(wasSuccessful, null)
                                    }
                                }
                            })
                    } else {
                        // postValue, unlike setValue, may be called from any thread and is applied
                        // later on the main thread.
                        fulfillmentUpdateResource.postValue(NetworkResource.Error(false, null))
                    }
                } else {
                    // A failed fetch is only logged, so fulfillmentUpdateResource keeps its
                    // previous value, for example Loading when called from
                    // setAndAddNonEligibleAddress.
                    ELog.e(this, "Error in fetching deliverable addresses. " +
                            "StatusCode: ${result.statusCode} errorData: ${result.error} ")
                }
            }
        })
    }

    override fun setAndAddNonEligibleAddress(address: Address) {

        // When the add returns an address, the flow continues into setCustomerFulfillmentAddress
        // with that returned address rather than the one passed in.
        fulfillmentUpdateResource.value = NetworkResource.Loading()

        customerManager.addAddress(address,
            object : DomainCallback<Address, AddressError> {
                override fun onResult(result: DomainResult<Address, AddressError>) {
                    if (result.data != null) {
                        setCustomerFulfillmentAddress(result.data)
                    } else if (HttpUtil.isClientError(result.result.statusCode) && result.domainError != null) {
                        ELog.e(this, "Error in adding address from membership flow. " +
                                "statusCode: ${result.result.statusCode} error: ${result.domainError.errorType?.name}")
                        fulfillmentUpdateResource.value = NetworkResource.Error(false, result.domainError)
                    } else {
                        fulfillmentUpdateResource.value = NetworkResource.Error(false, null)
                    }
                }

                // A cancelled add posts nothing, so the state stays Loading.
                override fun onCancelled() {
                    // Not used
                }
            })
    }

    override fun getFulfillmentUpdateDataSource(): MutableLiveData<NetworkResource<Boolean, AddressError>> {
        return fulfillmentUpdateResource
    }

    override fun cleanFulfillmentStatus() {
        fulfillmentUpdateResource.value = null
    }

    /**
     * Needs both the membership flag on the cart's access point and a passing checkIsFeatureDate
     * for its membership start date. A cart with no access point gives false.
     */
    override fun isCartAccessPointMembershipEligible(): Boolean {
        if (cartManager.accessPoint?.isMembership == true &&
            checkIsFeatureDate(cartManager.accessPoint?.membershipStartDate)
        ) {
            return true
        }
        return false
    }

    override fun fetchDeliverableAddresses(callback: CallbackSameThread<ImmutableList<DeliverableAddress>>) {
        customerService.getDeliverableAddresses(false)
            .addCallback(object : CallbackSameThread<ImmutableList<DeliverableAddress>>() {
                override fun onResultSameThread(
                    request: Request<ImmutableList<DeliverableAddress>>,
                    result: Result<ImmutableList<DeliverableAddress>>?
                ) {
                    // On success the cache is replaced with only the entries that have an access
                    // point, and it becomes null if the data is null. On failure the cache is
                    // kept, and the caller's callback always gets the unfiltered result.
                    if (result != null && result.successful()) {
                        deliverableAddresses = result.data?.filter { deliverable ->
                            deliverable.accessPoint != null
                        }?.toMutableList()
                    }
                    callback.onResultSameThread(request, result)
                }
            })
    }

    override fun getDeliverableAddressList(): MutableList<DeliverableAddress>? {
        return deliverableAddresses
    }

    override fun getMembershipEligibleAddressList(): MutableList<DeliverableAddress>? {
        // The non-null assertion holds for entries this class adds: fetchDeliverableAddresses
        // drops entries without an access point, and setCustomerFulfillmentAddress asserts one
        // before appending.
        return deliverableAddresses?.filter { deliverable ->
            deliverable.accessPoint!!.isMembership
        }?.toMutableList()
    }

    override fun clearMembershipSignUpState() {
        membershipSignUpState.value = null
    }

    override fun hasMembershipData(): Boolean {
        // Any posted value counts, including Loading and Error.
        return membershipDetailsLiveData.value != null
    }

    override val membership: MembershipDetails?
        get() = membershipDetails

    override fun updateAvailablePlans(availablePlans: AvailablePlans?) {
        // Uses the same first-plan rule as fetchPlans.
        membershipPlans = availablePlans?.plans?.firstOrNull()
    }

    override fun isMembershipActive(): Boolean {
        val state = membershipState
        // Only TRIAL and ACTIVE count as active.
        return (state == MembershipState.TRIAL || state == MembershipState.ACTIVE)
    }

    override fun isMembershipActiveOrOptedIn(): Boolean {
        val optIn = membershipState == MembershipState.OPT_IN
        return isMembershipActive() || optIn
    }

    override fun updateAccessPointSupportForMembership(isAreaSupported: Boolean) {
        areaSupportedByMembershipState.setValue(isAreaSupported)
    }

    override fun getIsAreaSupportedByMembership(): LiveData<Boolean?> {
        return areaSupportedByMembershipState
    }

    override fun getIsAreaSupportedByMembershipValue(): Boolean {
        // An unset or null value reads as false.
        return areaSupportedByMembershipState.getValue() ?: false
    }

    override var screenOrigin: Origin
        get() = if (screenOriginLiveData.value != null) screenOriginLiveData.value!! else Origin.OTHER
        set(origin) {
            screenOriginLiveData.value = origin
        }

    override var deepLinkOrigin: String
        get() = membershipDeepLinkOrigin
        set(deepLinkOrigin) {
            this.membershipDeepLinkOrigin = deepLinkOrigin
        }

    override fun getMembershipId(): Int? {
        // Returns the id only for TRIAL or ACTIVE; any other state gives null.
        return if (isMembershipActive()) {
            membership?.id
        } else {
            null
        }
    }

    override fun isSnapCustomer(): Boolean {

        // Always false while the snap feature flag is off. With the flag on, it is true when any
        // stored payment has the EBT card type, and false with no payments.
        if (!featuresManager.isFeatureEnabled(FeaturesManager.Feature.MEMBERSHIP_SNAP_SUPPORT)) {
            return false
        }

        return customerManager.getPayments().any { it.cardType == CardType.EBT }
    }

    /**
     * False when no details are cached.
     */
    override fun getIsInhome() = membershipDetails?.isInHome() ?: false

    /**
     * Turns the raw enrollment response into details on success, or into a MembershipError on
     * failure.
     */
    open class MembershipDomainFactory :
        DomainResult.SimpleFactory<MembershipDetailsResponse, MembershipDetails, MembershipError>() {
        override fun transformSuccess(response: MembershipDetailsResponse): MembershipDetails? {
            return MembershipDetailsTransformer.transform(response)
        }

        override fun transformFailure(
            response: MembershipDetailsResponse?,
            error: Result.Error?,
            statusCode: Int,
        ): MembershipError {
            ELog.e(
                this, "[Membership Error] sign up error from api " +
                        "${error?.name} statusCode: $statusCode"
            )
            // A response body wins over the status: its transformed error is used, or the generic
            // error if the transform gives null. Only with no body does a 500 become
            // INTERNAL_SERVER_ERROR, and anything else is generic.
            return when {
                response != null -> {
                    MembershipErrorTransformer.transform(response) ?: MembershipError()
                }

                statusCode == 500 -> {
                    MembershipError(MembershipError.Type.INTERNAL_SERVER_ERROR)
                }

                else -> {
                    MembershipError()
                }
            }
        }

        override fun getDefaultError(): MembershipError {
            return MembershipError()
        }
    }

    /**
     * Empty base that startMembership subclasses to handle success and failure.
     */
    open class MembershipDomainCallback : DomainCallback.SimpleDomainCallback<MembershipDetails, MembershipError>()
}
