/*
 * Builds a preference screen in code with two tappable actions. One opens the service settings
 * dialog. The other fetches the customer's payments while a progress dialog is shown and passes
 * the outcome to CardListCallback. Dependencies arrive through injectComponent from the activity
 * component. SimplePaymentAdapter renders the fetched cards as a single-choice list, one row per
 * card.
 */
package com.miroro.grocery.screen.base.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.checkin.CheckInUtil;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.CustomerService;
import com.miroro.grocery.service.customer.CustomerServiceV4;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.service.store.StoreService;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.settings.ServiceSettings;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

/**
 * Developer settings: the service environments and the removal of saved cards.
 */
public class DebugFragment extends PreferenceFragment {

    @Inject ServiceSettings mServiceSettings;
    @Inject AppSettings mAppSettings;
    @Inject AccountManager mAccountManager;
    @Inject CartManager mCartManager;
    @Inject CheckoutManager mCheckoutManager;
    @Inject CustomerService mCustomerService;
    @Inject CustomerServiceV4 mCustomerServiceV4;
    @Inject CustomerManager mCustomerManager;
    @Inject ProductService mProductService;
    @Inject StoreService mStoreService;
    @Inject AccountSettings mAccountSettings;
    @Inject OrderService mOrderService;
    @Inject CheckInUtil mCheckInUtil;
    @Inject NextOrderProvider mNextOrderProvider;
    @Inject AvailabilityService mAvailabilityService;
    @Inject Lazy<MembershipRepository> membershipRepository;
    @Inject FeaturesManager mFeaturesManager;

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        // Fills every @Inject field of this fragment from the activity's component.
        activityComponent.inject(this);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The screen is created programmatically, so no preference XML is inflated and rootKey
        // plays no part.
        final PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getContext());
        screen.addPreference(createAction("Service settings",
                () -> mServiceSettings.showServiceSettingsDialog(getContext(), null)));
        // The progress dialog is indeterminate and not cancelable, so the user cannot dismiss it.
        // It is handed to CardListCallback together with this fragment, so closing it rests with
        // that callback.
        screen.addPreference(createAction("Delete cards",
                () -> mCustomerManager.fetchPayments(new CardListCallback(this,
                        ProgressDialog.show(getContext(), null, "Retrieving cards", true, false)))));
        setPreferenceScreen(screen);
    }

    /**
     * Wraps a Runnable as a preference click listener. Returning true marks the click as handled,
     * so the preference does no default handling of its own.
     */
    private Preference createAction(String title, Runnable action) {
        final Preference preference = new Preference(getContext());
        preference.setTitle(title);
        preference.setOnPreferenceClickListener(clicked -> {
            action.run();
            return true;
        });
        return preference;
    }

    /**
     * Shows a short toast with the fragment's current context.
     */
    void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * One single-choice row per saved card: its type and last four digits.
     */
    static class SimplePaymentAdapter extends ArrayAdapter<CustomerPayment> {

        SimplePaymentAdapter(Context context, List<CustomerPayment> payments) {
            // The platform single-choice row layout has a CheckedTextView at its root. That is
            // what makes the TextView cast in getView hold.
            super(context, android.R.layout.simple_list_item_single_choice, payments);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // super.getView inflates or reuses the row and sets the item's toString text. That
            // text is then replaced with the card type's prettyFormat and the last four digits,
            // joined by a space.
            final TextView view = (TextView) super.getView(position, convertView, parent);
            final CustomerPayment payment = getItem(position);
            view.setText(payment.getCardType().prettyFormat() + " " + payment.getLastFourDigits());
            return view;
        }
    }
}
