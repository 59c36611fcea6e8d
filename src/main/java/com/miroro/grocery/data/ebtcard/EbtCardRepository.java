/*
 * Implements EbtCardDataSource by turning CustomerManager's callback-style calls into LiveData.
 * Each method creates a fresh MutableLiveData, starts the request and returns the LiveData at
 * once; the callback later sets Success or Error on it. Values are set with setValue, which is
 * only legal on the main thread, so these callbacks are expected to run there.
 */
package com.miroro.grocery.data.ebtcard;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.service.ebt.AddEbtCardData;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.PaymentError;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

public class EbtCardRepository implements EbtCardDataSource {
    
    @NonNull
    final CustomerManager mCustomerManager;
    
    @NonNull
    final AccountManager mAccountManager;
    
    public EbtCardRepository(@NonNull CustomerManager customerManager, @NonNull AccountManager accountManager) {
        mCustomerManager = customerManager;
        mAccountManager = accountManager;
    }
    
    
    /**
     * Deletes an EBT card
     *
     * @param ebtCard - the card to delete
     */
    @Override
    @MainThread
    @NonNull
    public LiveData<NetworkResource<Boolean, Result.Error>> deleteEbtCard(@NonNull CustomerPayment ebtCard) {
        
        // Unlike createEbtCard, no Loading state is set first, so observers see no value until the
        // delete finishes.
        final MutableLiveData<NetworkResource<Boolean, Result.Error>> deleteResult = new MutableLiveData<>();
        // Deletion goes through CustomerManager's credit-card delete call, with the EBT payment
        // passed as the card.
        mCustomerManager.deleteCreditCard(ebtCard, new CallbackSameThread<Void>() {
            
            @Override
            public void onResultSameThread(@NonNull Request<Void> request, @NonNull Result<Void> result) {
                if (result.successful()) {
                    deleteResult.setValue(new NetworkResource.Success<>(true));
                } else {
                    // The Error carries null data plus the request's error.
                    deleteResult.setValue(new NetworkResource.Error<>(null, result.getError()));
                }
            }
        });
        
        return deleteResult;
    }
    
    /**
     * Creates a new EBT card for the user
     *
     * @return - LiveData containing the result of the creation of the card.
     */
    @Override
    @MainThread
    @NonNull
    public LiveData<NetworkResource<CustomerPayment, Result.Error>> createEbtCard(@NonNull AddEbtCardData addEbtCardData) {
        final MutableLiveData<NetworkResource<CustomerPayment, Result.Error>> ebtResult = new MutableLiveData<>();
        // Loading is set before the request starts, so an observer attached right away sees it
        // first.
        ebtResult.setValue(new NetworkResource.Loading<>());
        
        mCustomerManager.addEbtCard(addEbtCardData, new CustomerManager.PaymentCallback() {
            @Override
            public void onSuccess(@NonNull CustomerPayment customerPaymentCard) {
                ELog.d(this, "onSuccess() called with: data = [" + customerPaymentCard + "]");
                ebtResult.setValue(new NetworkResource.Success<>(customerPaymentCard));
            }
            
            @Override
            public void onFailure(@NonNull Result.Error result, int statusCode, PaymentError error) {
                ebtResult.setValue(new NetworkResource.Error<>(null, result));
            }
        });
        return ebtResult;
    }
}
