package com.miroro.grocery.checkin;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment;

import javax.inject.Inject;

/**
 * Shown once per order when the customer checked in so late that the store had almost no time to
 * bring the order out.
 */
public class CheckInEarlierDialogFragment extends GroceryDialogFragment {

    @Inject CheckInAnalytics mCheckInAnalytics;

    @Override
    protected void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("Check in earlier next time")
                .setMessage("Check in when you leave for the store, so your order is ready when you arrive.")
                .setPositiveButton(R.string.got_it, null)
                .create();
    }
}
