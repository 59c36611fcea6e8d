/*
 * Keeps in-memory caches of the customer's saved payments, shipping addresses and recent orders,
 * and fills or changes them through two remote customer services. Most fetch, add, edit and delete
 * calls forward to a service request and, when the result arrives, update the matching LocalCache
 * in the same-thread callback and pass the result to the caller. Payments also feed an observable
 * LiveData set that is refreshed after most payment cache changes, and they carry a fifteen-minute
 * freshness time that hasCachedPayments checks. Payment and address fetches each share a single
 * in-flight request, so concurrent callers join it instead of issuing another. A switch to the
 * anonymous or authenticated account status clears all three caches.
 */
package com.miroro.grocery.service.customer.impl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.EbtBalance;
import com.miroro.grocery.schema.model.RecentOrders;
import com.miroro.grocery.schema.model.service.ebt.AddEbtCardData;
import com.miroro.grocery.schema.transformer.PaymentTransformer;
import com.miroro.grocery.schema.transformer.ShippingAddressTransformer;
import com.miroro.grocery.service.account.AccountStatus;
import com.miroro.grocery.service.account.AccountStatusListener;
import com.miroro.grocery.service.common.LocalCache;
import com.miroro.grocery.service.common.domain.CallbackToDomainCallback;
import com.miroro.grocery.service.common.domain.DomainCallback;
import com.miroro.grocery.service.common.domain.DomainResult;
import com.miroro.grocery.service.customer.AddPaymentCardData;
import com.miroro.grocery.service.customer.AddressError;
import com.miroro.grocery.service.customer.AddressErrorType;
import com.miroro.grocery.service.customer.AddressResponseWithError;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.CustomerService;
import com.miroro.grocery.service.customer.CustomerServiceV4;
import com.miroro.grocery.service.customer.DeliverableAddress;
import com.miroro.grocery.service.customer.PaymentError;
import com.miroro.grocery.service.customer.PaymentResponseWithError;
import com.miroro.grocery.service.customer.UpdateCreditCardDataWithId;
import com.miroro.grocery.service.cxo.impl.v3.checkout.InitAccuResponse;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import lanletra.electrode.net.Callback;
import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;

/**
 * Default implementation of {@link CustomerManager}.
 */
public class CustomerManagerImpl implements CustomerManager, AccountStatusListener {
    /**
     * Freshness window for fetched payments: 15 minutes, or 900000 ms, added to the current time
     * to give mPaymenCacheEol.
     */
    private static final long PAYMENT_CACHE_TTL = TimeUnit.MINUTES.toMillis(15);
    private final LocalCache<CustomerPayment> mPaymentsCache = new LocalCache<>();
    private final LocalCache<Address> mAddressesCache = new LocalCache<>();
    private final LocalCache<RecentOrders> mRecentOrderCache = new LocalCache<>();
    private final CustomerService mCustomerService;
    /**
     * Non-null while a payments fetch is pending, so that later fetchPayments callers attach to
     * it; the same-thread callback sets it back to null.
     */
    private Request<ImmutableList<CustomerPayment>> mFetchPaymentsRequestInFlight;
    private Request<ImmutableList<Address>> mFetchAddressesRequestInFlight;
    /**
     * Wall-clock millisecond time until which cached payments count as fresh; the start value of
     * -1 keeps hasCachedPayments false until a successful fetch or updateCachedPayments sets it.
     */
    private long mPaymenCacheEol = -1;
    /**
     * Observable copy of the cached payment set; it is set directly from same-thread callbacks and
     * posted from onStatusChanged.
     */
    private final MutableLiveData<Set<CustomerPayment>> paymentsData = new MutableLiveData<>();

    public CustomerServiceV4 mCustomerServiceV4;

    public CustomerManagerImpl(final CustomerService customerService, final CustomerServiceV4 customerServiceV4) {
        mCustomerService = customerService;
        mCustomerServiceV4 = customerServiceV4;
    }

    @Override
    public void fetchPayments(final Callback<ImmutableList<CustomerPayment>> callback) {
        // A fetch is already running, so this caller joins it and no second request is sent.
        if (mFetchPaymentsRequestInFlight != null) {
            mFetchPaymentsRequestInFlight.addCallback(callback);
        } else {
            // The request is kept so that callers arriving before it finishes can join it.
            mFetchPaymentsRequestInFlight = mCustomerServiceV4.getPayments().addCallback(new CallbackSameThread<ImmutableList<CustomerPayment>>() {
                @Override
                public void onResult(final Request<ImmutableList<CustomerPayment>> request, final Result<ImmutableList<CustomerPayment>> result) {
                    super.onResult(request, result);
                    // The first caller's callback gets the result here, after the base handling;
                    // callers that joined later are notified through their own addCallback
                    // registration.
                    callback.onResult(request, result);
                }

                @Override
                public void onResultSameThread(final Request<ImmutableList<CustomerPayment>> request, final Result<ImmutableList<CustomerPayment>> result) {
                    // Only a successful result with data refreshes the cache, the freshness time
                    // and the LiveData, so a failure leaves the old payments in place. The
                    // in-flight marker is cleared in every case so that the next call starts a new
                    // request.
                    if (result.successful() && result.hasData()) {
                        mPaymenCacheEol = System.currentTimeMillis() + PAYMENT_CACHE_TTL;
                        mPaymentsCache.set(result.getData());
                        paymentsData.setValue(mPaymentsCache.asSet());
                    }
                    mFetchPaymentsRequestInFlight = null;
                }
            });
        }
    }

    @Override
    @Nonnull
    public LiveData<Set<CustomerPayment>> getPaymentsData() {
        return paymentsData;
    }

    @Override
    public Set<CustomerPayment> getPayments() {
        return mPaymentsCache.asSet();
    }

    @Override
    public boolean hasCachedPayments() {
        // Both conditions must hold: a fetch at time T sets the end to T + 900000, so at T +
        // 900001 this returns false even though getPayments still returns the older data.
        return System.currentTimeMillis() <= mPaymenCacheEol && mPaymentsCache.hasCachedData();
    }

    @Override
    public void updateCachedPayments(final ImmutableList<CustomerPayment> payments) {
        // An empty list is ignored. It neither clears the cache nor extends the freshness time.
        if (!payments.isEmpty()) {
            mPaymenCacheEol = System.currentTimeMillis() + PAYMENT_CACHE_TTL;
            mPaymentsCache.set(payments);
            paymentsData.setValue(mPaymentsCache.asSet());
        }
    }

    @Override
    public void resetCachedPayments() {
        // Only the cache is cleared; the freshness time and the LiveData keep their last values,
        // so observers see the old set until the next change.
        mPaymentsCache.reset();
    }

    @Override
    public void addCreditCard(final AddPaymentCardData cardData, final PaymentCallback callback) {
        mCustomerService.addCreditCard(cardData).addCallback(
                new CallbackToDomainCallback<PaymentResponseWithError, CustomerPayment, PaymentError>(
                        callback, new PaymentDomainRequestFactory()) {
                    @Override
                    protected void onSuccessSameThread(final CustomerPayment payment) {
                        // A linear scan by id chooses between adding and replacing, so a card
                        // whose id is already cached replaces its entry instead of being listed
                        // twice.
                        boolean contains = false;
                        for (CustomerPayment customerPayment : mPaymentsCache.asList())
                            if (customerPayment.getId().equals(payment.getId())) {
                                contains = true;
                                break;
                            }
                        if (!contains) {
                            mPaymentsCache.add(payment);
                        } else {
                            mPaymentsCache.update(payment, element -> element.getId().equals(payment.getId()));
                        }
                        paymentsData.setValue(mPaymentsCache.asSet());
                    }
                }
        );
    }

    @Override
    public void addEbtCard(final AddEbtCardData cardData, final PaymentCallback callback) {
        mCustomerService.addEbtCard(cardData).addCallback(
                new CallbackToDomainCallback<PaymentResponseWithError, CustomerPayment, PaymentError>(
                        callback, new PaymentDomainRequestFactory()) {
                    @Override
                    protected void onSuccessSameThread(final CustomerPayment payment) {
                        // Same add-or-replace by id as for credit cards, applied to a newly added
                        // EBT card.
                        boolean contains = false;
                        for (CustomerPayment customerPayment : mPaymentsCache.asList())
                            if (customerPayment.getId().equals(payment.getId())) {
                                contains = true;
                                break;
                            }
                        if (!contains) {
                            mPaymentsCache.add(payment);
                        } else {
                            mPaymentsCache.update(payment, element -> element.getId().equals(payment.getId()));
                        }
                        paymentsData.setValue(mPaymentsCache.asSet());
                    }
                }
        );
    }

    @Override
    public void updateCreditCard(final UpdateCreditCardDataWithId cardData,
                                 final PaymentCallback callback) {
        mCustomerService.updateCreditCard(cardData.getId(), cardData.getCardData()).addCallback(
                new CallbackToDomainCallback<PaymentResponseWithError, CustomerPayment, PaymentError>(
                        callback, new PaymentDomainRequestFactory()) {
                    @Override
                    protected void onSuccessSameThread(final CustomerPayment data) {
                        // The returned card replaces the cached entry with the same id, and
                        // observers get the new set.
                        mPaymentsCache.update(data, element -> element.getId().equals(data.getId()));
                        paymentsData.setValue(mPaymentsCache.asSet());
                    }
                }
        );
    }

    @Override
    public void deleteCreditCard(final CustomerPayment payment, final Callback callback) {
        mCustomerService.deleteCreditCard(payment.getId()).addCallback(new CallbackSameThread<Void>() {
            @Override
            public void onResultSameThread(final Request<Void> request, final Result<Void> result) {
                // The cache changes only on success, but the caller is told of every result, and
                // cancellation is passed on separately below.
                if (result.successful()) {
                    // Removal uses the object the caller passed in, whereas updates match on id.
                    mPaymentsCache.remove(payment);
                    paymentsData.setValue(mPaymentsCache.asSet());
                }
                callback.onResult(request, result);
            }

            @Override
            public void onCancelledSameThread(final Request<Void> request) {
                callback.onCancelled(request);
            }
        });
    }

    @Override
    public void fetchAddresses(final Callback<ImmutableList<Address>> callback) {
        // Same join-or-start pattern as fetchPayments. Addresses have no freshness time and no
        // LiveData.
        if (mFetchAddressesRequestInFlight != null) {
            mFetchAddressesRequestInFlight.addCallback(callback);
        } else {
            mFetchAddressesRequestInFlight = mCustomerServiceV4.getShippingAddresses().addCallback(new CallbackSameThread<ImmutableList<Address>>() {
                @Override
                public void onResult(final Request<ImmutableList<Address>> request, final Result<ImmutableList<Address>> result) {
                    super.onResult(request, result);
                    callback.onResult(request, result);
                }

                @Override
                public void onResultSameThread(final Request<ImmutableList<Address>> request, final Result<ImmutableList<Address>> result) {
                    // A failed or empty result keeps the previous addresses; the in-flight marker
                    // is cleared regardless.
                    if (result.successful() && result.hasData()) {
                        mAddressesCache.set(result.getData());
                    }
                    mFetchAddressesRequestInFlight = null;
                }
            });
        }
    }

    @Override
    public Integer getOrderCount() {
        if (mRecentOrderCache != null) {
            final List<RecentOrders> recentOrders = mRecentOrderCache.asList();
            // Only the first entry is read; updateCachedRecentOrders resets before adding, so that
            // path leaves one entry. With nothing cached the count is 0, while a null count on the
            // entry is returned as it is.
            if (recentOrders != null && recentOrders.size() > 0) {
                return recentOrders.get(0).getOrderCount();
            }
        }
        return 0;
    }

    @Override
    public void fetchDeliverableAddresses(final Boolean updateLocalSoldLines,
                                          final Callback<ImmutableList<DeliverableAddress>> callback) {
        // Each call sends its own request, with no in-flight sharing. The flag is passed to the
        // service unchanged.
        mCustomerService.getDeliverableAddresses(updateLocalSoldLines)
                .addCallback(new CallbackSameThread<ImmutableList<DeliverableAddress>>() {
                    @Override
                    public void onResult(Request<ImmutableList<DeliverableAddress>> request,
                                         Result<ImmutableList<DeliverableAddress>> result) {
                        super.onResult(request, result);
                        callback.onResult(request, result);
                    }

                    @Override
                    public void onResultSameThread(
                            Request<ImmutableList<DeliverableAddress>> request,
                            Result<ImmutableList<DeliverableAddress>> result) {
                        // The address cache is replaced with the plain address unwrapped from each
                        // deliverable entry. Lists.newArrayList copies the lazy transform view so
                        // the cache holds real elements.
                        if (result.successful() && result.hasData()) {
                            mAddressesCache.set(
                                    Lists.newArrayList(Iterables.transform(result.getData(), DeliverableAddress::getAddress)));
                        }
                    }
                });
    }

    @Override
    public List<Address> getAddresses() {
        return mAddressesCache.asList();
    }

    @Override
    public boolean hasCachedAddresses() {
        return mAddressesCache.hasCachedData();
    }

    @Override
    public void addAddress(final Address address, final DomainCallback<Address, AddressError> callback) {
        // A new builder is created for every call and handed to the service with the address.
        final AddShippingAddressRequest.Builder requestBuilder = new AddShippingAddressRequest.Builder();
        mCustomerService.addShippingAddress(address, requestBuilder).addCallback(
                new CallbackToDomainCallback<AddressResponseWithError, Address, AddressError>(
                        callback, new AddressDomainRequestFactory()) {
                    @Override
                    protected void onSuccessSameThread(final Address data) {
                        // The new address is appended without any id check, unlike added payment
                        // cards.
                        mAddressesCache.add(data);
                    }
                }
        );
    }


    @Override
    public void editAddress(final Address address, final DomainCallback<Address, AddressError> callback) {
        final AddShippingAddressRequest.Builder requestBuilder = new AddShippingAddressRequest.Builder();
        mCustomerService.editShippingAddress(address, requestBuilder).addCallback(
                new CallbackToDomainCallback<AddressResponseWithError, Address, AddressError>(
                        callback, new AddressDomainRequestFactory()) {
                    @Override
                    protected void onSuccessSameThread(final Address data) {
                        // Objects.equals matches on id and also accepts a null id on either side.
                        mAddressesCache.update(data, element -> Objects.equals(data.getId(), element.getId()));
                    }
                }
        );
    }

    @Override
    public void deleteAddress(final Address address, final Callback callback) {
        mCustomerService.deleteShippingAddress(address).addCallback(new CallbackSameThread<Void>() {
            @Override
            public void onResultSameThread(final Request<Void> request, final Result<Void> result) {
                if (result.successful()) {
                    // As with payments, removal uses the passed-in object and happens only after a
                    // successful delete.
                    mAddressesCache.remove(address);
                }
                callback.onResult(request, result);
            }

            @Override
            public void onCancelledSameThread(final Request<Void> request) {
                callback.onCancelled(request);
            }
        });
    }

    @Override
    public void fetchSnapBalance(final String ebtCardNumber, final String zipCode, final Callback<EbtBalance> callback) {
        // The balance is not cached; the caller's callback is attached directly to the service
        // request.
        mCustomerService.fetchSnapBalance(ebtCardNumber, zipCode).addCallback(callback);
    }

    @Override
    public Request<InitAccuResponse> initiateAcculynk(final String phoneNumber) {
        return mCustomerService.initiateEbtCard(phoneNumber);
    }

    @Override
    public List<RecentOrders> getCachedRecentOrders() {
        return mRecentOrderCache.asList();
    }

    @Override
    public boolean hasCachedRecentOrders() {
        return mRecentOrderCache.hasCachedData();
    }

    @Override
    public void updateCachedRecentOrders(final RecentOrders recentOrders) {
        // Resetting first leaves the cache holding exactly this one entry, which getOrderCount and
        // hasNotPlacedOrders read as element 0.
        resetCachedRecentOrders();
        mRecentOrderCache.add(recentOrders);
    }

    @Override
    public void resetCachedRecentOrders() {
        mRecentOrderCache.reset();
    }

    @Override
    public boolean hasNotPlacedOrders() {
        // True when the cache is empty or the first entry's count is null or 0; for example, a
        // cached count of 3 gives false.
        return (mRecentOrderCache.asList().isEmpty() || mRecentOrderCache.asList().get(0).getOrderCount() == null
                || mRecentOrderCache.asList().get(0).getOrderCount() == 0);
    }

    @Override
    public void onStatusChanged(final AccountStatus newStatus) {
        // Only these two statuses clear the caches; any other status leaves them as they are.
        // postValue is used so the LiveData update works from a non-main thread. A pending fetch
        // is not cancelled, so a successful result can still fill the cache after this reset.
        if (newStatus == AccountStatus.ANONYMOUS || newStatus == AccountStatus.AUTHENTICATED) {
            mAddressesCache.reset();
            mPaymentsCache.reset();
            paymentsData.postValue(mPaymentsCache.asSet());
            mRecentOrderCache.reset();
        }
    }

    /**
     * Turns raw address responses into domain results for CallbackToDomainCallback. Successes go
     * through ShippingAddressTransformer, failures with a body go through AddressErrorTransformer,
     * and getDefaultError supplies an UNKNOWN-type error to the base factory.
     */
    private static class AddressDomainRequestFactory extends DomainResult.SimpleFactory<AddressResponseWithError, Address, AddressError> {

        @Override
        protected Address transformSuccess(AddressResponseWithError data) {
            return ShippingAddressTransformer.INSTANCE.transform(data);
        }

        @Override
        protected AddressError transformFailure(AddressResponseWithError data, Result.Error error, int statusCode) {
            // A missing body gives null here instead of an error object.
            return data != null ? new AddressErrorTransformer().transform(data) : null;
        }

        @Override
        protected AddressError getDefaultError() {
            return new AddressError(AddressErrorType.UNKNOWN);
        }
    }

    /**
     * Payment version of the same factory. Failures always go through PaymentErrorTransformer,
     * which itself maps a null body to UNKNOWN.
     */
    private static class PaymentDomainRequestFactory extends DomainResult.SimpleFactory<PaymentResponseWithError, CustomerPayment, PaymentError> {

        @Override
        protected CustomerPayment transformSuccess(PaymentResponseWithError data) {
            return PaymentTransformer.INSTANCE.transform(data);
        }

        @Override
        protected PaymentError transformFailure(PaymentResponseWithError data, Result.Error error, int statusCode) {
            return new PaymentErrorTransformer().transform(data);
        }

        @Override
        protected PaymentError getDefaultError() {
            return PaymentError.UNKNOWN;
        }
    }
}
