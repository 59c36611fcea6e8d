/*
 * Contract for adding and removing EBT cards, where each call is made on the main thread and
 * returns LiveData that later carries a NetworkResource holding either the result or a
 * Result.Error.
 */
package com.miroro.grocery.data.ebtcard;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.service.ebt.AddEbtCardData;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;

import lanletra.electrode.net.Result;

public interface EbtCardDataSource {
    @MainThread
    @NonNull
    LiveData<NetworkResource<CustomerPayment, Result.Error>> createEbtCard(@NonNull AddEbtCardData ebtCardData);

    @MainThread
    @NonNull
    LiveData<NetworkResource<Boolean, Result.Error>> deleteEbtCard(@NonNull CustomerPayment customerPayment);
}
