/*
 * Handles the reply of a payment-list request: it closes the loading dialog and, when the reply
 * succeeded and carries data, lists the payments in a single-choice dialog. Choosing one starts a
 * card deletion through the fragment's customer service and shows a timed progress dialog. When
 * that call returns, it reports the outcome in a toast and clears the fragment's cached payments.
 */
package com.miroro.grocery.screen.base.fragment;

import android.app.ProgressDialog;

import androidx.appcompat.app.AlertDialog;

import com.google.common.collect.ImmutableList;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.view.TimedProgressDialog;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;

class CardListCallback extends CallbackSameThread<ImmutableList<CustomerPayment>> {

    final DebugFragment fragment;
    final ProgressDialog retrievalDialog;

    CardListCallback(DebugFragment fragment, ProgressDialog retrievalDialog) {
        super();
        this.fragment = fragment;
        this.retrievalDialog = retrievalDialog;
    }

    @Override
    public void onResultSameThread(Request<ImmutableList<CustomerPayment>> request, final Result<ImmutableList<CustomerPayment>> result) {
        // Dismissed first so the loading dialog also goes away on failure; a failed or empty reply
        // then shows nothing else.
        retrievalDialog.dismiss();

        if (result.successful() && result.hasData()) {
            // The -1 means no item starts selected; item i of the adapter is mapped back to
            // element i of the result list, so the adapter must keep the list's order.
            new AlertDialog.Builder(fragment.getContext())
                    .setTitle("Delete cards")
                    .setSingleChoiceItems(new DebugFragment.SimplePaymentAdapter(fragment.getContext(), result.getData()), -1,
                                          (dialogInterface, i) -> {
                                                    final CustomerPayment payment = result.getData().get(i);
                                                    final TimedProgressDialog progressDialog = TimedProgressDialog.Factory.show(fragment.getContext(), R.string.progress_removing_items);
                                                    fragment.mCustomerService.deleteCreditCard(payment.getId())
                                                            .addCallback(new CallbackSameThread<Void>() {
                                                        @Override
                                                        public void onResultSameThread(Request<Void> request, Result<Void> result) {
                                                            // Here result is the deletion reply, shadowing the
                                                            // list reply; the text reads like "<card type>
                                                            // removed(<id>): true", with false when the deletion
                                                            // did not succeed.
                                                            fragment.showToast(String.format("%s removed(%s): %s", payment.getCardType().prettyFormat(), payment.getId(), result.successful()));
                                                            fragment.mCustomerManager.resetCachedPayments();
                                                            progressDialog.dismiss();
                                                        }
                                                    });
                                                    // The choice dialog closes at once, before the
                                                    // deletion returns; only the progress dialog waits
                                                    // for the reply.
                                                    dialogInterface.dismiss();
                                           })
                    .setNegativeButton(android.R.string.cancel, null)
            .show();
        }
    }
}
