/*
 * Drives EBT card creation and deletion through LiveData. Callers push input with setCardData or
 * setDeleteData. switchMap turns each new value into a data source call, and the resulting network
 * state comes out through getEbtCreateState and getEbtDeletedStatus. Because switchMap is lazy, no
 * request runs unless something observes those returned LiveData.
 */
package com.miroro.grocery.screen.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.miroro.grocery.data.ebtcard.EbtCardDataSource;
import com.miroro.grocery.data.vo.AbsentLiveData;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.service.ebt.AddEbtCardData;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;

import javax.inject.Inject;

import lanletra.electrode.net.Result;

public class EbtCardViewModel extends ViewModel {
  private final EbtCardDataSource
      mEbtCardDataSource;
  final MutableLiveData<AddEbtCardData> mCardData = new MutableLiveData<>();
  final LiveData<NetworkResource<CustomerPayment, Result.Error>>
      mCreatedEbtPayment;
  final MutableLiveData<CustomerPayment> mEbtCardPayment = new MutableLiveData<>();
  final LiveData<NetworkResource<Boolean, Result.Error>> mDeletedState;

  @Inject
  EbtCardViewModel(EbtCardDataSource ebtCardDataSource) {
    mEbtCardDataSource = ebtCardDataSource;
    // switchMap detaches from the previous source each time mCardData changes, so only the latest
    // request's result is forwarded. A null input maps to AbsentLiveData, which clears the state
    // without calling the data source.
    mCreatedEbtPayment = Transformations.switchMap(mCardData, input -> {
      if (input == null) {
        return AbsentLiveData.get();
      }
      return mEbtCardDataSource.createEbtCard(input);
    });
    // This follows the same pattern as creation: each payment set through setDeleteData becomes a
    // deleteEbtCard call, and null clears the state.
    mDeletedState = Transformations
        .switchMap(mEbtCardPayment, input -> {
          if (input == null) {
            return AbsentLiveData.get();
          }
          return mEbtCardDataSource.deleteEbtCard(input);
        });
  }

  LiveData<NetworkResource<CustomerPayment, Result.Error>> getEbtCreateState() {
    return mCreatedEbtPayment;
  }

  LiveData<NetworkResource<Boolean, Result.Error>> getEbtDeletedStatus() {
    return mDeletedState;
  }

  /**
   * setValue only works on the main thread. Any new value, including null, restarts the create
   * pipeline.
   */
  void setCardData(AddEbtCardData data) {
    mCardData.setValue(data);
  }

  void setDeleteData(CustomerPayment payment) {
    mEbtCardPayment.setValue(payment);
  }
}
