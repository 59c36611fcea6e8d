/*
 * Declares the customer account operations: fetches that report through electrode Callbacks,
 * in-memory reads with hasCached checks for payments, addresses and recent orders, and card and
 * address changes whose outcomes arrive as domain results. Payment changes reply through
 * PaymentCallback. It splits a result into onSuccess with the saved CustomerPayment, or onFailure
 * with the raw error, the HTTP status and a PaymentError.
 */
package com.miroro.grocery.service.customer;

import androidx.lifecycle.LiveData;

import com.google.common.collect.ImmutableList;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.EbtBalance;
import com.miroro.grocery.schema.model.RecentOrders;
import com.miroro.grocery.schema.model.service.ebt.AddEbtCardData;
import com.miroro.grocery.service.common.domain.DomainCallback;
import com.miroro.grocery.service.cxo.impl.v3.checkout.InitAccuResponse;

import java.util.List;
import java.util.Set;

import lanletra.electrode.net.Callback;
import lanletra.electrode.net.Request;

/**
 * The signed-in customer's payment methods, addresses and recent orders, cached in memory.
 */
public interface CustomerManager {

    void fetchPayments(Callback<ImmutableList<CustomerPayment>> callback);

    /**
     * Payments are offered two ways: as LiveData for observers, and as a plain Set from
     * getPayments.
     */
    LiveData<Set<CustomerPayment>> getPaymentsData();

    Set<CustomerPayment> getPayments();

    boolean hasCachedPayments();

    void updateCachedPayments(ImmutableList<CustomerPayment> payments);

    void resetCachedPayments();

    /**
     * The callback's onFailure receives the Result.Error, the status code and a PaymentError, so
     * callers can react to a refused card without parsing the response.
     */
    void addCreditCard(AddPaymentCardData cardData, PaymentCallback callback);

    void addEbtCard(AddEbtCardData cardData, PaymentCallback callback);

    void updateCreditCard(UpdateCreditCardDataWithId cardData, PaymentCallback callback);

    /**
     * Takes a raw Callback, so the caller gets no typed payment or PaymentError back from a
     * delete.
     */
    void deleteCreditCard(CustomerPayment payment, Callback callback);

    void fetchAddresses(Callback<ImmutableList<Address>> callback);

    Integer getOrderCount();

    void fetchDeliverableAddresses(Boolean updateLocalSoldLines, Callback<ImmutableList<DeliverableAddress>> callback);

    List<Address> getAddresses();

    boolean hasCachedAddresses();

    /**
     * A failed address change is reported as an AddressError, the type AddressErrorTransformer
     * builds from the server's error code.
     */
    void addAddress(Address address, DomainCallback<Address, AddressError> callback);

    void editAddress(Address address, DomainCallback<Address, AddressError> callback);

    void deleteAddress(Address address, Callback callback);

    void fetchSnapBalance(String ebtCardNumber, String zipCode, Callback<EbtBalance> callback);

    /**
     * Unlike the callback methods, this returns the Request itself, so the caller chooses whether
     * to wait on it or attach callbacks.
     */
    Request<InitAccuResponse> initiateAcculynk(String phoneNumber);

    List<RecentOrders> getCachedRecentOrders();

    boolean hasCachedRecentOrders();

    void updateCachedRecentOrders(RecentOrders recentOrders);

    void resetCachedRecentOrders();

    boolean hasNotPlacedOrders();

    /**
     * Gets the added or updated payment method, or the reason it was refused.
     */
    abstract class PaymentCallback extends DomainCallback.SimpleDomainCallback<CustomerPayment, PaymentError> {
    }
}
