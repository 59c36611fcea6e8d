/*
 * Shows a full-screen dialog titled from the order_confirmation_title string. Its body comes from
 * mElectrodeActivityDelegate.createReactNativeView with the fragment arguments, and discarding the
 * dialog calls showMainActivity.
 */
package com.miroro.grocery.screen.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.miroro.grocery.electrode.core.ElectrodeCoreDialogFragment;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.base.activity.FullScreenDialog;

public class OrderConfirmationDialogFragment extends ElectrodeCoreDialogFragment {
    public static OrderConfirmationDialogFragment newInstance() {
        return  new OrderConfirmationDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns null so that the dialog from onCreateDialog supplies all the content. Before
        // that, if the fragment is added and a toolbar exists, it drops the toolbar menu item with
        // id 1.
        removeActionMenu();
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new FullScreenDialog.Builder(getContext())
                .setTitle(getResources().getString(R.string.order_confirmation_title))
                .setView(mElectrodeActivityDelegate.createReactNativeView(getArguments()))
                .setOnDiscardListener(dialog -> showMainActivity())
                .setShowMenuConfirmButton(false)
                .setShowMenuDeleteButton(false, null)
                .build();
    }

    private void removeActionMenu() {
        if (isAdded()) {
            Toolbar toolbar = getDialog().findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.getMenu().removeItem(1);
            }
        }
    }
}
