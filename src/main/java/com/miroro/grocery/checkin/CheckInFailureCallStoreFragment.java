/*
 * Displays the call-the-store screen after a failed check-in. newInstance stores the phone number
 * in the arguments; onCreateView reads it back, decides through ViewModel whether the call button
 * appears, and binds a Presenter holding the same number for the button's dial action. With no
 * arguments the number is null and the button stays hidden.
 */
package com.miroro.grocery.checkin;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miroro.grocery.impl.databinding.FragmentCheckinfailureCallstoreBinding;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.util.ContextUtil;

import lanletra.electrode.util.logging.ELog;

/**
 * Shown when check-in failed: the customer can call the store instead, when there is a number
 * and something to dial it with.
 */
public class CheckInFailureCallStoreFragment extends GroceryFragment {

    private static final String ARG_PHONE_NUMBER = "arg:phone_number";

    public static CheckInFailureCallStoreFragment newInstance(String phoneNumber) {
        CheckInFailureCallStoreFragment fragment = new CheckInFailureCallStoreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PHONE_NUMBER, phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String phoneNumber = getArguments() != null ? getArguments().getString(ARG_PHONE_NUMBER) : null;
        FragmentCheckinfailureCallstoreBinding binding = FragmentCheckinfailureCallstoreBinding.inflate(inflater, container, false);
        // The button shows only when the number is non-empty and ContextUtil.canHandleIntent
        // accepts the dialer intent built for it; an empty string hides it just like null.
        binding.setModel(new ViewModel(!TextUtils.isEmpty(phoneNumber)
                && ContextUtil.canHandleIntent(getContext(), ContextUtil.getDialerIntent(phoneNumber))));
        binding.setPresenter(new Presenter(phoneNumber));
        return binding.getRoot();
    }

    public static class ViewModel {
        private final boolean mShowCallButton;

        ViewModel(boolean showCallButton) {
            mShowCallButton = showCallButton;
        }

        public boolean getShowCallButton() {
            return mShowCallButton;
        }
    }

    /**
     * Not static, because dialToStore calls the enclosing fragment's isAdded and startActivity.
     */
    public class Presenter {
        private final String mPhoneNumber;

        Presenter(String phoneNumber) {
            mPhoneNumber = phoneNumber;
        }

        public void dialToStore() {
            // A tap after the fragment is detached is ignored, since Fragment.startActivity throws
            // when the fragment has no host.
            if (!isAdded()) {
                return;
            }
            // If no app takes the dial intent at tap time, the failure is only logged and the
            // screen stays as it is.
            try {
                startActivity(ContextUtil.getDialerIntent(mPhoneNumber));
            } catch (ActivityNotFoundException e) {
                ELog.i(CheckInFailureCallStoreFragment.this, "User does not have a phone application in their phone");
            }
        }
    }
}
