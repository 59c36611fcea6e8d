/*
 * Handles the response to one payment validation request started from ReviewOrderFragment for a
 * single CheckoutPayment. On failure it reports an error through the fragment, with a retry that
 * calls validateNextPayment again. On success it pushes a CheckoutPinFragment onto the activity's
 * back stack. When PIN entry completes, that entry is popped. A successful entry removes the
 * payment from ebtPaymentsToValidate and moves on to the next validation, while a failed entry is
 * tracked and shown with a retry.
 */
package com.miroro.grocery.screen.checkout;

import android.text.TextUtils;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.cxo.CheckoutDetails;
import com.miroro.grocery.schema.model.cxo.CheckoutPayment;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.screen.payment.CheckoutPinFragment;
import com.miroro.grocery.service.cxo.impl.v3.checkout.InitAccuResponse;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

class PaymentValidationCallback extends CallbackSameThread<InitAccuResponse> {
    final ReviewOrderFragment reviewOrderFragment;
    final CheckoutPayment payment;

    PaymentValidationCallback(ReviewOrderFragment reviewOrderFragment, CheckoutPayment payment) {
        this.reviewOrderFragment = reviewOrderFragment;
        this.payment = payment;
    }

    @Override
    public void onResult(Request<InitAccuResponse> request, final Result<InitAccuResponse> result) {
        ELog.i(ReviewOrderFragment.TAG, "validateNextPayment() request: " + request + ", result: " + result);

        if (!result.successful()) {
            ELog.e(ReviewOrderFragment.TAG, "validateNextPayment() unsuccessful, Error: " + result.getError());

            // Uses the server's message when the response body carries a non-empty one, and
            // otherwise falls back to the generic network error string.
            String errorMessage = (result.getData() != null && !TextUtils.isEmpty(result.getData().getErrorMessage()))
                    ? result.getData().getErrorMessage() :
                    reviewOrderFragment.getString(R.string.error_network);

            CxoError error = new CxoError(CxoError.Type.SERVER_ERROR, null, null, errorMessage);
            // When the response has details, they add the payment id and description to the error;
            // without them, both stay null.
            if (result.getData() != null && result.getData().getDetails() != null) {
                CheckoutDetails checkoutDetails = result.getData().getDetails();

                error = new CxoError(CxoError.Type.SERVER_ERROR,
                        checkoutDetails.getPaymentId(), checkoutDetails.getDescription(), errorMessage);
            }

            // Returns right after reporting, so no PIN fragment is shown for a failed request.
            reviewOrderFragment.handleError(error, (v) -> reviewOrderFragment.validateNextPayment());

            return;
        }

        final InitAccuResponse data = result.getData();
        CheckoutPinFragment fragment = null;
        try {
            fragment = CheckoutPinFragment.newInstance(data,
                    (successful, code) -> {
                        ELog.i(ReviewOrderFragment.TAG, "onComplete() successful: " + successful + ", code: " + code);

                        // Pops the top back-stack entry before acting on the outcome. The PIN
                        // fragment is added with addToBackStack further down.
                        reviewOrderFragment.getActivity().getSupportFragmentManager()
                                .popBackStack();

                        if (successful) {
                            // The payment is removed before the next call, so the collection no
                            // longer holds it when validateNextPayment runs.
                            reviewOrderFragment.ebtPaymentsToValidate.remove(payment);
                            reviewOrderFragment.validateNextPayment();
                        } else {
                            ELog.i(this, "Error while getting Acculink Code, Error: " + result.getError());
                            // The code from PIN entry is formatted once, and the same text goes to
                            // analytics and to the snackbar.
                            String jsError = reviewOrderFragment.errorFormatter.format(code,
                                    true);

                            reviewOrderFragment.mCheckoutAnalytics.trackUnsuccessfulPinEntry(
                                    reviewOrderFragment.mCheckoutManager.getPurchaseContract(), jsError);

                            reviewOrderFragment
                                    .showSnackbarErrorMessage(jsError,
                                            (view) -> reviewOrderFragment.validateNextPayment());
                        }
                    });
        } catch (IllegalArgumentException iae) {
            ELog.e(this,
                    "Error while getting instance of CheckoutPinFragment class" + iae.getMessage());
            reviewOrderFragment.showSnackbarErrorMessage(
                    reviewOrderFragment.getString(R.string.error_network),
                    (view) -> reviewOrderFragment.validateNextPayment());
        }
        if (fragment != null) {
            reviewOrderFragment.getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content, fragment)
                    .addToBackStack("pinpad")
                    .commit();
        }

        ELog.i(ReviewOrderFragment.TAG, "onResult() .balanceClicked: " + data);
    }
}
