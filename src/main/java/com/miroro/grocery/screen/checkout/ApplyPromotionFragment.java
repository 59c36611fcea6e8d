/*
 * Lets the user enter a promotion code and apply it through CheckoutManager. When the Apply button
 * or the keyboard's Done action fires, the Presenter clears the old error, hides the keyboard and
 * submits the code held by the nested ViewModel. submitPromoCode shows a timed progress dialog and
 * passes CheckoutManager a callback. On success the result is tracked and the host activity
 * finishes with RESULT_OK; on failure it is logged, tracked and shown as an inline error, a
 * snackbar, or a snackbar with a retry action. An IllegalStateException from the manager, whether
 * on submit or while handling the result, goes to handleNoPurchaseContractError.
 */
package com.miroro.grocery.screen.checkout;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentAddPromotionBinding;
import com.miroro.grocery.schema.model.cxo.CheckoutPayment;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.model.cxo.Promotion;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.view.TimedProgressDialog;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

/**
 * This allows the user to apply promotions to their cart. It has an input for a promo code.
 */
public class ApplyPromotionFragment extends GroceryFragment  {

    @Inject
    CheckoutManager mCheckoutManager;

    @Inject
    CheckoutAnalytics mCheckoutAnalytics;

    private FragmentAddPromotionBinding mBinding;
    private ViewModel mViewModel;
    private Set<Promotion> mCheckedOffers = new HashSet<>();

    public static ApplyPromotionFragment newInstance() {
        return new ApplyPromotionFragment();
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        super.injectComponent(activityComponent);
        activityComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentAddPromotionBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The offers list is empty, so the offers section is hidden. The EBT disclaimer depends
        // only on the payments selected at this moment.
        mViewModel = new ViewModel(ImmutableList.of(), mCheckoutManager.getSelectedPayments());
        mBinding.setModel(mViewModel);
        mBinding.setPresenter(new Presenter());
    }

    protected void submitPromoCode(String promoCode) {
        ProgressDialog promoCodeProgressDialog = TimedProgressDialog.show(getContext(), null,
                getString(R.string.promo_applying_promotion), true, false);
        try {
            mCheckoutManager.addPromoCode(Promotion.Type.PROMOCODE, promoCode,
                    getSubmitPromoCodeCallback(promoCode,promoCodeProgressDialog));
        }catch (IllegalStateException e){
            handleNoPurchaseContractError(e, "Failed to add Promo Code");
        }
    }

    protected CartManager.SingleCallback getSubmitPromoCodeCallback(final String promoCode,
                                                                    final ProgressDialog promoCodeProgressDialog){
        return new CartManager.SingleCallback() {
            @Override
            public void onResult(boolean success, CxoError error) {
                // While the fragment is attached, the result is handled only when the dismiss
                // listener fires, so any snackbar or activity finish comes after the dialog
                // closes. When detached, the dialog is left alone and the result is handled at
                // once.
                if (isAdded()) {
                    promoCodeProgressDialog.setOnDismissListener(dialog -> {
                        handlePromoCodeResult(promoCode, success, error);
                    });
                    promoCodeProgressDialog.dismiss();
                } else {
                    handlePromoCodeResult(promoCode, success, error);
                }
            }
        };
    }

    protected void handlePromoCodeResult(String promoCode, boolean success, CxoError error) {
        try {
            // On success the host activity finishes with RESULT_OK so its caller can tell a
            // promotion was applied; if there is no activity, this step is skipped.
            if (success) {
                trackAddedPromoCode(promoCode);
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            } else {
                // A failed result must carry a non-null error, because its fields are read here
                // and in handlePromoCodeError.
                ELog.e(this, "Error while adding promo code, promo code: " + promoCode
                        + "error: " + error.getError() + " description: " + error.getDescription());
                handlePromoCodeError(promoCode, error);
            }
        }catch (IllegalStateException e){
            handleNoPurchaseContractError(e, "Failed to get promotions");
        }
    }

    protected void trackAddedPromoCode (String promoCode){
        // The applied promotion is found by a case-insensitive code match, so an input of save10
        // matches a promotion coded SAVE10. If nothing matches, nothing is tracked.
        Optional<Promotion> promotion = Iterables.tryFind(mCheckoutManager.getPromotions(),
                promo -> promo.getCode().equalsIgnoreCase(promoCode));
        if(promotion.isPresent()){
            mCheckoutAnalytics.trackPromoCodeAdded(promotion.get());
        }
    }

    private void handlePromoCodeError(String promoCode, CxoError cxoError) {
        mCheckoutAnalytics.trackPromoCodeError(promoCode, cxoError);
        // Retry resubmits the code captured here, not whatever is in the input field when retry is
        // tapped.
        Runnable retryCallback = () -> submitPromoCode(promoCode);
        // Invalid or not-granted codes show inline under the input. Final rejections use a long
        // snackbar, with the server's description for code and order errors. Network and unknown
        // failures use an indefinite snackbar that offers retry.
        switch (cxoError.getType()) {
            case PROMOTION_NOT_GRANTED:
            case PROMOTION_INVALID:
                mViewModel.setErrorMessage(getString(R.string.promo_invalid_error_apply));
                break;
            case PROMOTION_EXISTS:
                showNonRecoverableError(R.string.promo_already_applied_error);
                break;
            case PROMO_CODE_ERROR:
            case PROMOTION_ORDER_ERROR:
                showNonRecoverableError(cxoError.getDescription());
                break;
            case PROMOTION_EXPIRED:
                showNonRecoverableError(R.string.promo_expired_error);
                break;
            case PROMOTION_NOT_QUALIFIED:
                showNonRecoverableError(R.string.promo_not_qualified_error);
                break;
            case TIMEOUT:
            case NO_NETWORK:
                showRecoverableError(R.string.error_network, retryCallback);
                break;
            default:
                showRecoverableError(R.string.general_service_error, retryCallback);
                break;
        }
    }

    private void showNonRecoverableError(String message) {
        Snackbar.make(mBinding.getRoot(), message, Snackbar.LENGTH_LONG).show();
    }

    private void showNonRecoverableError(int errorMessageId) {
        Snackbar.make(mBinding.getRoot(), errorMessageId, Snackbar.LENGTH_LONG).show();
    }

    /**
     * An indefinite snackbar stays until it is dismissed or the user taps retry, unlike the long
     * snackbars above.
     */
    private void showRecoverableError(int errorMessageId, Runnable recoveryCallback) {
        Snackbar.make(mBinding.getRoot(), errorMessageId, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry, view -> recoveryCallback.run()).show();
    }

    public class Presenter {
        public void onApplyClicked(View view) {
            submitCurrentPromocode();
        }

        /**
         * Returning true consumes the Done action; any other action is left to the editor's
         * default handling.
         */
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            if (i == EditorInfo.IME_ACTION_DONE) {
                submitCurrentPromocode();
                return true;
            }
            return false;
        }

        private void submitCurrentPromocode() {
            // Clearing the error first removes the message left by the previous attempt.
            mViewModel.setErrorMessage(null);
            ViewUtil.hideKeyboard(mBinding.getRoot());
            String promoCode = mViewModel.getInputPromoCode();
            submitPromoCode(promoCode);
        }
    }

    public static class ViewModel extends BaseObservable {
        private final ImmutableList<Promotion> mOffers;
        private String mInputPromoCode = "";
        private String mErrorMessage;
        private boolean mHasEbtPayment;

        public ViewModel(ImmutableList<Promotion> offers, Set<CheckoutPayment> selectedPayments) {
            mOffers = offers;
            mHasEbtPayment = PaymentUtil.containsEbtPayment(selectedPayments);
        }

        public int getOffersAvailableVisibility() {
            return mOffers.isEmpty() ? View.GONE : View.VISIBLE;
        }

        @Bindable
        public String getInputPromoCode() {
            return mInputPromoCode;
        }

        /**
         * Null and unchanged values are ignored, so a change notification goes out only when the
         * text actually differs.
         */
        public void setInputPromoCode(String promoCode) {
            if (promoCode != null && !promoCode.equals(mInputPromoCode)) {
                mInputPromoCode = promoCode;
                notifyPropertyChanged(BR.inputPromoCode);
            }
        }

        public void setErrorMessage(String message) {
            mErrorMessage = message;
            notifyPropertyChanged(BR.errorMessage);
        }

        @Bindable
        public String getErrorMessage() {
            return mErrorMessage;
        }

        public int getShowDisclaimer(){
            // The disclaimer shows only when the payments passed at construction include EBT.
            if(mHasEbtPayment){
                return View.VISIBLE;
            }
            return View.GONE;
        }
    }
}
