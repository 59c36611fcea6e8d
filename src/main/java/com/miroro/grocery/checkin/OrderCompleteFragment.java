/*
 * Displays a one-button alert saying the order is complete; the button only closes it, since its
 * listener is null.
 */
package com.miroro.grocery.checkin;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment;

/**
 * Shown when the store has served the checked-in order.
 */
public class OrderCompleteFragment extends GroceryDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("Your order is complete")
                .setMessage("Thanks for shopping with us.")
                .setPositiveButton(R.string.okay, null)
                .create();
    }
}
