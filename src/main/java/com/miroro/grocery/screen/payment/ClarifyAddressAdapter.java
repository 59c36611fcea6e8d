/*
 * Lists suggested addresses in a RecyclerView, binding each Address straight into its row layout
 * along with a click listener. Every row gets one shared internal listener. That listener forwards
 * to whichever OnAddressClickListener is set when the click happens, so the outer listener can be
 * set or replaced after rows are bound.
 */
package com.miroro.grocery.screen.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.databinding.ListItemClarifyAddressBinding;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.screen.common.BindingViewHolder;

import java.util.List;

public class ClarifyAddressAdapter extends RecyclerView.Adapter<ClarifyAddressAdapter.ViewHolder> {
    /**
     * The list is stored by reference, not copied, so the caller's list is what gets displayed.
     */
    private final List<Address> mAddresses;
    private OnAddressClickListener mOnAddressClickListener;
    /**
     * Stable wrapper given to every row. It reads mOnAddressClickListener at click time and does
     * nothing while that is null.
     */
    private final OnAddressClickListener mInternalOnAddressClickListener = new OnAddressClickListener() {
        @Override
        public void onAddressClicked(Address address) {
            if (mOnAddressClickListener != null) {
                mOnAddressClickListener.onAddressClicked(address);
            }
        }
    };

    public ClarifyAddressAdapter(List<Address> addresses) {
        mAddresses = addresses;
    }

    public void setOnAddressClickListener(OnAddressClickListener onAddressClickListener) {
        mOnAddressClickListener = onAddressClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemClarifyAddressBinding binding = ListItemClarifyAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Address address = mAddresses.get(position);
        holder.bind(address, mInternalOnAddressClickListener);
    }

    @Override
    public int getItemCount() {
        return mAddresses.size();
    }

    public interface OnAddressClickListener {
        void onAddressClicked(Address address);
    }

    static class ViewHolder extends BindingViewHolder<ListItemClarifyAddressBinding> {
        private ViewHolder(ListItemClarifyAddressBinding binding) {
            super(binding.getRoot());
        }

        public void bind(Address address, OnAddressClickListener onAddressClickListener) {
            ListItemClarifyAddressBinding binding = getViewDataBinding();

            binding.setModel(address);
            // The row layout calls this listener through its binding variable, and the holder
            // attaches no click handler of its own.
            binding.setClickListener(onAddressClickListener);

        }
    }
}
