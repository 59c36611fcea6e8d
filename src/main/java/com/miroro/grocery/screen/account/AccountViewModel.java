/*
 * Turns account-screen inputs into network results: three MutableLiveData inputs, for login,
 * account creation and session parameters, each feed a Transformations.switchMap whose result the
 * screen observes through the load methods. Setting an input makes its switchMap call
 * AccountManager, and the new request's stream replaces the previous one. The trigger methods
 * re-emit the current input to repeat a request. BotDetection sensor data and headers are read
 * when each login or account-creation request is built, not when the model is created.
 */
package com.miroro.grocery.screen.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.miroro.grocery.data.vo.AbsentLiveData;
import com.miroro.grocery.schema.model.v4.auth.FailedAuthentication;
import com.miroro.grocery.schema.model.v4.auth.SuccessfulAuthentication;
import com.miroro.grocery.schema.model.v4.session.SessionV4;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.account.BotDetection;

import javax.inject.Inject;

public class AccountViewModel extends ViewModel {

    /**
     * Input holders written by the screen; each one drives exactly one of the derived action
     * streams below.
     */
    private final MutableLiveData<LoginData> mLoginData;
    private final MutableLiveData<AccountCreationData> mAccountCreationData;
    private final MutableLiveData<SessionParams> mSessionData;
    /**
     * Derived streams are built once in the constructor, so observers keep the same instance while
     * the inputs change underneath.
     */
    private final LiveData<NetworkResource<SuccessfulAuthentication, FailedAuthentication>> mSignInAction;
    private final LiveData<NetworkResource<SessionV4, SessionV4>> mSessionAction;
    private final LiveData<NetworkResource<SuccessfulAuthentication, FailedAuthentication>> mCreateAccount;

    private final AccountManager mAccountManager;
    private final BotDetection mBotDetection;

    @Inject
    AccountViewModel(AccountManager accountManager, BotDetection botDetection) {
        this.mLoginData = new MutableLiveData<>();
        this.mAccountCreationData = new MutableLiveData<>();
        this.mSessionData = new MutableLiveData<>();
        this.mAccountManager = accountManager;
        this.mBotDetection = botDetection;

        // switchMap invokes this lambda only while the result has an active observer; a null login
        // value maps to AbsentLiveData instead of calling authenticate.
        mSignInAction = Transformations.switchMap(mLoginData, loginData -> {
            if (loginData == null) {
                return AbsentLiveData.get();
            } else {
                // Sensor data and headers are fetched from BotDetection on every call, so a
                // repeated login sends current values alongside the stored recaptcha and
                // correlation id.
                return mAccountManager.authenticate(loginData.getEmail(), loginData.getPassword(), mBotDetection.getSensorData(),
                        mBotDetection.getHeaders(), loginData.getRecaptcha(), loginData.getCorrelationId());
            }
        });

        mSessionAction = Transformations.switchMap(mSessionData, params -> {
            // Each new SessionParams value starts a getSession lookup for its zip code and access
            // point id.
            return mAccountManager.getSession(params.getZipCode(), params.getAccessPointId());
        });

        mCreateAccount = Transformations.switchMap(mAccountCreationData, data -> {
            if (data == null) {
                return AbsentLiveData.get();
            } else {
                // Follows the sign-in pattern: form fields come from the stored data, and
                // bot-detection values are read at request time.
                return mAccountManager.createAccount(data.getEmail(), data.getPassword(),
                        data.getFirstName(), data.getLastName(), data.getEmailPreference(),
                        mBotDetection.getSensorData(), mBotDetection.getHeaders(),
                        data.getRecaptchaResponse(), data.getCorrelationId());
            }
        });
    }

    LiveData<NetworkResource<SuccessfulAuthentication, FailedAuthentication>> loadSignInAction() {
        return mSignInAction;
    }

    public LiveData<NetworkResource<SessionV4, SessionV4>> loadSession() {
        return mSessionAction;
    }

    LiveData<NetworkResource<SuccessfulAuthentication, FailedAuthentication>> loadCreateAccountAction() {
        return mCreateAccount;
    }

    void setLoginData(LoginData loginData) {
        // setValue must run on the main thread; the value reaches mSignInAction only while that
        // stream is observed.
        mLoginData.setValue(loginData);
    }

    /**
     * Re-posting the same LoginData makes switchMap call authenticate again; postValue delivers it
     * later on the main thread, and nothing happens if no login was set yet.
     */
    void triggerLoginAgain() {
        if (mLoginData.getValue() != null) {
            mLoginData.postValue(mLoginData.getValue());
        }
    }

    void setAccountCreationData(AccountCreationData data) {
        mAccountCreationData.setValue(data);
    }

    /**
     * Repeats account creation the same way triggerLoginAgain repeats login; it does nothing
     * before setAccountCreationData.
     */
    void triggerAccountCreationAgain() {
        if (mAccountCreationData.getValue() != null) {
            mAccountCreationData.postValue(mAccountCreationData.getValue());
        }
    }

    public void setSessionLiveData(SessionParams params) {
        mSessionData.setValue(params);
    }


    /**
     * Read directly from AccountManager rather than from any of the LiveData streams.
     */
    String getCustomerFirstName() {
        return mAccountManager.getFirstName();
    }
}
