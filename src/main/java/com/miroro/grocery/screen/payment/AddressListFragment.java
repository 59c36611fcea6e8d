/*
 * Lets the user pick an address from a list and reports each choice to an AddressSelectedListener,
 * found on the host activity or else on the target fragment. Addresses come from CustomerManager's
 * cache when it has them, or otherwise from a fetch. setAddresses is the step that shows the list
 * and the add button and hides the loading view. The initial selection comes from the fragment
 * arguments and is applied together with the list. The add button opens AddAddressFragment as a
 * dialog targeted at this fragment. Its onValidAddress callback appends the new address and
 * reports it as selected.
 */
package com.miroro.grocery.screen.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;
import com.miroro.grocery.analytics.Origin;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.databinding.FragmentAddressListBinding;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.common.OnItemClickListener;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.view.Toast;
import com.miroro.grocery.view.itemdecoration.ItemDecorationUtil;

import java.util.List;

import javax.inject.Inject;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

public class AddressListFragment extends GroceryFragment implements AddAddressFragment.AddressListener {

    /**
     * Receives the address the user tapped or just added.
     */
    public interface AddressSelectedListener {
        void onAddressSelected(Address address);
    }

    /**
     * Bundle key for the initially selected address. A null value means no initial selection,
     * which the adapter accepts.
     */
    private static final String ARG_SELECTED_ADDRESS = "arg:selected_address";

    @Inject
    CustomerManager mCustomerManager;

    /**
     * Set in onCreateView and cleared in onDestroyView. The fetch callback checks it for null to
     * tell whether the view still exists.
     */
    private FragmentAddressListBinding mBinding;
    private AddressAdapter mAdapter;
    private AddressSelectedListener mAddressSelectedListener;

    public static AddressListFragment newInstance(Address selectedAddress) {
        final AddressListFragment fragment = new AddressListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SELECTED_ADDRESS, selectedAddress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity takes precedence, and the target fragment is checked only when the
        // activity does not implement the interface. If neither does, attaching fails with
        // ClassCastException.
        if (context instanceof AddressListFragment.AddressSelectedListener) {
            mAddressSelectedListener = (AddressListFragment.AddressSelectedListener) context;
        } else if (getTargetFragment() instanceof AddressListFragment.AddressSelectedListener) {
            mAddressSelectedListener = (AddressSelectedListener) getTargetFragment();
        } else {
            throw new ClassCastException(context.toString() + " or target fragment must implement PaymentSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentAddressListBinding.inflate(inflater, container, false);
        ItemDecorationUtil.addDefaultItemDecoration(mBinding.addressListRecycler);
        mAdapter = new AddressAdapter();
        mBinding.addressListRecycler.setAdapter(mAdapter);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Held as a final local so the fetch callback below can capture it.
        final Address selectedAddress = getArguments().getParcelable(ARG_SELECTED_ADDRESS);

        // With a cache the list is filled synchronously. Otherwise the view stays in its loading
        // state until the fetch callback runs.
        if (mCustomerManager.hasCachedAddresses()) {
            setAddresses(mCustomerManager.getAddresses(), selectedAddress);
        } else {
            mCustomerManager.fetchAddresses(new CallbackSameThread<ImmutableList<Address>>(getContext()) {
                @Override
                public void onResultSameThread(Request<ImmutableList<Address>> request, Result<ImmutableList<Address>> result) {

                    // best to verify view binding is non-null before setting data since this can come after making network request
                    if (mBinding == null) {
                        return;
                    }

                    // Needs both success and data. A successful result with no data is handled as
                    // a failure, logged, and shown as a toast made from the result's string form.
                    if (result.successful() && result.hasData()) {
                        setAddresses(result.getData(), selectedAddress);
                    } else {
                        final String message = "error: " + result;
                        ELog.d(this, message);
                        Toast.showShort(AddressListFragment.this.getContext(), message);
                    }

                }
            });
        }

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // NO_POSITION means the row is no longer tied to adapter data, for example while a
                // change is pending, and such clicks are ignored.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    setSelected(mAdapter.getAddress(holder.getAdapterPosition()));
                }
            }
        });

        mBinding.addressListAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAddressFragment addAddressFragment = AddAddressFragment.newInstance(Origin.BILLING);
                // The target lets the dialog reach this fragment, which implements its
                // AddressListener and receives the new address in onValidAddress.
                addAddressFragment.setTargetFragment(AddressListFragment.this, 0);
                addAddressFragment.show(getFragmentManager(), "dialog");
            }
        });
    }

    /**
     * Updates the adapter's highlight before notifying, so the list already shows the choice when
     * the listener reacts.
     */
    private void setSelected(Address address) {
        mAdapter.setSelected(address);
        if (mAddressSelectedListener != null) {
            mAddressSelectedListener.onAddressSelected(address);
        }
    }

    /**
     * Replaces the list and selection, then swaps the loading view for the list and add button. It
     * uses mBinding, so it runs only while the view exists.
     */
    private void setAddresses(List<Address> addressList, Address selectedAddress) {
        mAdapter.setAddresses(addressList);
        mAdapter.setSelected(selectedAddress);
        mBinding.addressListRecycler.setVisibility(View.VISIBLE);
        mBinding.addressListAddButton.show();
        mBinding.loading.setVisibility(View.GONE);
    }

    @Override
    public void onValidAddress(AddAddressFragment dialog, Address address) {
        // The new address goes at the end of the list and is sent straight to the listener,
        // without passing through setSelected.
        mAdapter.addAddress(address);
        mAddressSelectedListener.onAddressSelected(address);
    }
}
