package com.miroro.grocery.screen.account;

import androidx.databinding.BaseObservable;

/**
 * Observable state for data binding. Each setter calls notifyChange(), which makes bound
 * expressions re-read every getter, not only the changed one. The onboarding flag is set only at
 * construction.
 */
public class DataBindingModel extends BaseObservable {

    private Mode mMode;
    private String mEmail;
    private boolean mHasSeenOnboarding;

    public DataBindingModel(Mode mode, String email, boolean hasSeenBoarding) {
        this.mMode = mode;
        this.mEmail = email;
        this.mHasSeenOnboarding = hasSeenBoarding;
    }

    public Mode getMode() {
        return mMode;
    }

    /**
     * The back button is visible when:
     *
     * <ul>
     *     <li>{@link #mMode} is {@link Mode#SIGN_IN}, or</li>
     *     <li>{@link #mMode} is {@link Mode#SIGN_IN_AND_CREATE_ACCOUNT} AND
     *     the user has not seen onboarding</li>
     * </ul>
     */
    public boolean getBackButtonVisibility() {
        // Only setMode can change this result after construction.
        return mMode == Mode.SIGN_IN ||
                (mMode == Mode.SIGN_IN_AND_CREATE_ACCOUNT && !mHasSeenOnboarding);
    }

    public void setMode(Mode mode) {
        this.mMode = mode;
        notifyChange();
    }

    public void setEmail(String email) {
        this.mEmail = email;
        notifyChange();
    }

    public String getEmail() {
        return mEmail;
    }
}
