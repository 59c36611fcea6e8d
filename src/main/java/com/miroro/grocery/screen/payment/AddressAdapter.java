/*
 * Shows a list of addresses in a RecyclerView and highlights the ones that match a single selected
 * address. The adapter keeps its own copy of the list and the current selection. Each row is bound
 * to a new AddressListItemViewModel, whose selected flag comes from comparing that row with the
 * selection through mostlyEqual. A row click is passed on as the view holder to an
 * OnItemClickListener, and the caller turns the holder back into an address with getAddress.
 */
package com.miroro.grocery.screen.payment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.AddressListItemBinding;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.screen.common.BindingViewHolder;
import com.miroro.grocery.screen.common.OnItemClickListener;
import com.miroro.grocery.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

class AddressAdapter extends RecyclerView.Adapter<BindingViewHolder<AddressListItemBinding>> {
    /**
     * setAddresses copies the entries into this list and never swaps the reference, so the
     * caller's list is never held here.
     */
    private final List<Address> mList = new ArrayList<>();
    /**
     * Null means nothing is selected, and every row then binds as unselected.
     */
    private Address mSelectedAddress;
    private OnItemClickListener mOnItemClickListener;

    public void setAddresses(List<Address> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    void addAddress(Address address) {
        mList.add(address);
        // Only the new last row is announced, so existing rows keep their bindings. The new row
        // works out its selected flag when it binds.
        notifyItemInserted(mList.size() - 1);
    }

    public void setSelected(Address address) {
        mSelectedAddress = address;
        // Rebinds every row because both the old and the new selected rows change, and their
        // positions are not tracked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder<AddressListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtil.inflate(R.layout.address_list_item, parent);
        return new BindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingViewHolder<AddressListItemBinding> holder, int position) {
        Address address = mList.get(position);
        // A row counts as selected only when the selection is non-null and mostlyEqual reports a
        // match. Every bind creates a new view model.
        holder.getViewDataBinding().setModel(new AddressListItemViewModel(address, mSelectedAddress != null && mSelectedAddress.mostlyEqual(address)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder is passed instead of a position captured at bind time, so the
                // listener reads the current adapter position when the click happens.
                handleItemClick(holder);
            }
        });
        // Applies the binding right away, so the row has its content before RecyclerView measures
        // and lays it out.
        holder.getViewDataBinding().executePendingBindings();
    }

    private void handleItemClick(BindingViewHolder<AddressListItemBinding> holder) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(holder);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public Address getAddress(int position) {
        return mList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
