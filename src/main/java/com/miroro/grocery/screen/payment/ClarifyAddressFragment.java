/*
 * Dialog that shows address suggestions for an address the user entered and lets them pick one.
 * The arguments carry the supplied address, the suggestion list and an Origin name. onCreateDialog
 * builds its content through onCreateView and wraps it in an AlertDialog. Picking a suggestion
 * merges it with the supplied address and hands the result to the target fragment, which must
 * implement OnCorrectedAddressListener.
 */
package com.miroro.grocery.screen.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.analytics.Origin;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment;
import com.miroro.grocery.screen.checkout.AddAddressAnalytics;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.util.ViewUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class ClarifyAddressFragment extends GroceryDialogFragment implements ClarifyAddressAdapter.OnAddressClickListener {
    private static final String ARG_PROVIDED_ADDRESS = "args:provided_address";
    private static final String ARG_SUGGESTED_ADDRESSES = "args:suggested_addresses";
    private static final String ARG_ORIGIN = "arg:origin";

    @Inject
    CustomerManager mCustomerManager;

    @Inject
    AddAddressAnalytics addAddressAnalytics;

    /**
     * Starts as BILLING and is replaced from the arguments in onCreateView, so getOrigin returns
     * BILLING before the view is created.
     */
    private Origin mOrigin = Origin.BILLING;
    /**
     * Read from the arguments in onCreateView. Its phone number and delivery instructions carry
     * over into whichever suggestion is picked.
     */
    private Address mSuppliedAddress;

    public interface OnCorrectedAddressListener {
        void onCorrectedAddress(ClarifyAddressFragment dialog, Address correctedAddress);
    }

    public static ClarifyAddressFragment newInstance(Address suppliedAddress,
                                                     ArrayList<Address> suggestedAddresses,
                                                     Origin origin) {
        // 2 is only the starting capacity, and the bundle grows to hold all three entries.
        Bundle args = new Bundle(2);

        args.putParcelable(ARG_PROVIDED_ADDRESS, suppliedAddress);
        args.putParcelableArrayList(ARG_SUGGESTED_ADDRESSES, suggestedAddresses);
        // Stored by enum name and read back with Origin.valueOf, so renaming an Origin constant
        // breaks saved arguments that use the old name.
        args.putString(ARG_ORIGIN, origin.name());

        ClarifyAddressFragment dialog = new ClarifyAddressFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Called directly with a null container, so the inflated view has no parent when
        // AlertDialog takes it as its content.
        View content = this.onCreateView(getActivity().getLayoutInflater(), null, savedInstanceState);

        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.address_clarify_title)
                .setView(content)
                .create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle args = getArguments();

        // A missing origin falls back to BILLING. A stored name with no matching constant makes
        // valueOf throw IllegalArgumentException.
        mOrigin = Origin.valueOf(getArguments().getString(ARG_ORIGIN, Origin.BILLING.name()));
        mSuppliedAddress = args.getParcelable(ARG_PROVIDED_ADDRESS);
        ArrayList<Address> suggestedAddresses = args.getParcelableArrayList(ARG_SUGGESTED_ADDRESSES);

        View view = inflater.inflate(R.layout.fragment_clarify_address, container, false);

        RecyclerView recyclerView = (RecyclerView) ViewUtil.findViewById(view, R.id.list);
        ClarifyAddressAdapter adapter = new ClarifyAddressAdapter(suggestedAddresses);
        adapter.setOnAddressClickListener(this);

        recyclerView.setAdapter(adapter);

        return view;
    }

    public Origin getOrigin() {
        return mOrigin;
    }

    /**
     * The suggestion supplies the id, both street lines, city, state and postal code. Phone number
     * and delivery instructions come from the supplied address.
     */
    private static Address applyAddressSuggestion(Address suppliedAddress, Address suggestedAddress) {
        return new Address(
                suggestedAddress.getId(),
                suggestedAddress.getLineOne(),
                suggestedAddress.getLineTwo(),
                suggestedAddress.getCity(),
                suggestedAddress.getState(),
                suppliedAddress.getPhoneNumber(),
                suggestedAddress.getPostalCode(),
                suppliedAddress.getDeliveryInstructions()
        );
    }

    @Override
    public void onAddressClicked(Address address) {
        Address selected = applyAddressSuggestion(mSuppliedAddress, address);
        // Only the target fragment is checked. Without a matching target, a click throws
        // ClassCastException.
        Fragment target = getTargetFragment();
        if (target instanceof OnCorrectedAddressListener) {
            ((OnCorrectedAddressListener) target).onCorrectedAddress(ClarifyAddressFragment.this, selected);
        } else {
            throw new ClassCastException("target fragment must be set and be an instance of " + OnCorrectedAddressListener.class.getSimpleName());
        }
    }
}
