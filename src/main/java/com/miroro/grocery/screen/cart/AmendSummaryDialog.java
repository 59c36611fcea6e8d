/*
 * Shows an amend-order confirmation dialog whose HTML message and alcohol flag are stored in the
 * fragment arguments by newInstance. onCreateDialog sets up a data-bound view with a ViewModel and
 * a Presenter, then builds an alert dialog with Add and Cancel buttons. When alcohol is being
 * added, Add starts disabled and the Presenter turns it on or off to follow the disclaimer
 * checkbox. Add passes the click to the listener from setOnClickListener, if one is set. Each
 * disclaimer toggle updates the accessibility descriptions of the disclosure views and announces
 * the new state.
 */
package com.miroro.grocery.screen.cart;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.DialogAmendSummaryBinding;
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment;
import com.miroro.grocery.util.AccessibilityUtil;

public class AmendSummaryDialog extends GroceryDialogFragment {

    /**
     * Argument keys written by newInstance and read back in onCreateDialog; both sides must use
     * these same constants.
     */
    private static final String ARG_MESSAGE = "arg:message";
    private static final String ARG_ADDING_ALCOHOL = "arg:adding_alcohol";

    /**
     * While this is null, pressing Add only closes the dialog.
     */
    private DialogInterface.OnClickListener mOnClickListener;
    /**
     * Kept so the Presenter can enable or disable the positive button after the dialog has been
     * shown.
     */
    private AlertDialog mAlertDialog;

    public static AmendSummaryDialog newInstance(String message, boolean addingAlcohol) {
        AmendSummaryDialog dialog = new AmendSummaryDialog();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putBoolean(ARG_ADDING_ALCOHOL, addingAlcohol);
        // Keeping the values in the arguments lets the fragment rebuild the dialog after it is
        // recreated.
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogAmendSummaryBinding dialogAmendSummaryBinding =
                DialogAmendSummaryBinding.inflate(LayoutInflater.from(getContext()), null, false);

        Bundle args = getArguments();
        String message = args.getString(ARG_MESSAGE);
        boolean addingAlcohol = args.getBoolean(ARG_ADDING_ALCOHOL);
        if (TextUtils.isEmpty(message) || getContext() == null) {
            throw new IllegalArgumentException("Message must be non-empty");
        }
        ViewModel viewModel = new ViewModel(message, addingAlcohol);
        dialogAmendSummaryBinding.setModel(viewModel);
        dialogAmendSummaryBinding.setPresenter(new Presenter(viewModel, dialogAmendSummaryBinding));

        // show() is called here because getButton returns the buttons only once the dialog exists.
        // The two lines below depend on that.
        mAlertDialog = new AlertDialog.Builder(getContext())
                                        .setPositiveButton(R.string.add,
                                                           (di, i) -> doAmend(di, i))
                                        .setNegativeButton(android.R.string.cancel,
                                                           null)
                                        .setView(dialogAmendSummaryBinding.getRoot())
                                        .show();
        mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setContentDescription(getString(R.string.add));
        // When alcohol is being added, for example, setEnabled(false) keeps Add unusable until the
        // disclaimer checkbox reports that it is checked.
        mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(!addingAlcohol);

        return mAlertDialog;
    }

    public void setOnClickListener(DialogInterface.OnClickListener listener) {
        mOnClickListener = listener;
    }

    private void doAmend(DialogInterface dialog, int which) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(dialog, which);
        }
    }

    public static class ViewModel extends BaseObservable {

        private final String mMessage;
        private final boolean mIsAddingAlcohol;
        /**
         * Starts collapsed and changes only through toggleDisclaimerVisible.
         */
        private boolean mIsDisclaimerVisible;

        ViewModel(String message, boolean isAddingAlcohol) {
            mMessage = message;
            mIsAddingAlcohol = isAddingAlcohol;
            mIsDisclaimerVisible = false;
        }

        public Spanned getMessage() {
            // The message is parsed as HTML, so any markup in it is shown as styled text rather
            // than as literal tags.
            return Html.fromHtml(mMessage);
        }

        public boolean isAddingAlcohol() {
            return mIsAddingAlcohol;
        }

        @Bindable
        public boolean isDisclaimerVisible() {
            return mIsDisclaimerVisible;
        }

        protected void toggleDisclaimerVisible() {
            setDisclaimerVisible(!isDisclaimerVisible());
        }

        private void setDisclaimerVisible(boolean visible) {
            mIsDisclaimerVisible = visible;
            // Notifies the bindings of the disclaimerVisible property so the bound layout shows or
            // hides the disclaimer.
            notifyPropertyChanged(BR.disclaimerVisible);
        }

        public String getDropDownContentDescription(Context context) {
            return getDropdownContentDescription(context, mIsDisclaimerVisible);
        }

        private String getDropdownContentDescription(Context context, boolean isOpened) {
            // true returns the expanded description and false the collapsed one.
            if (isOpened) {
                return context.getString(R.string.review_alcohol_disclosure_expanded);
            } else {
                return context.getString(R.string.review_alcohol_disclosure_collapsed);
            }
        }
    }

    public class Presenter {

        final ViewModel mModel;
        final DialogAmendSummaryBinding mBinding;

        public Presenter(ViewModel model, DialogAmendSummaryBinding binding) {
            mModel = model;
            mBinding = binding;
        }

        public void toggleDisclaimer(Context context) {
            // The toggle happens before the description is read, so the text matches the new
            // state.
            mModel.toggleDisclaimerVisible();
            String dropDownContentDescription = mModel.getDropDownContentDescription(context);

            // Give every view of the disclosure the same description.
            mBinding.layAlcoholDisclosure.setContentDescription(dropDownContentDescription);
            mBinding.alcoholDisclosure.setContentDescription(dropDownContentDescription);
            mBinding.alcoholDisclosureImgBtn.setContentDescription(dropDownContentDescription);

            // Announce the new state from the root view after a short delay.
            AccessibilityUtil.announceTextDelayed(mBinding.getRoot(), dropDownContentDescription, 1500);
        }

        public void alcoholDisclaimerCheckedChanged(boolean checked) {
            // Unchecking the box disables Add again, so the button follows the checkbox in both
            // directions.
            mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(checked);
        }
    }
}
