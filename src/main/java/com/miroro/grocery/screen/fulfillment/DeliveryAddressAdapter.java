/*
 * Holds the delivery address rows for a RecyclerView, inflating one list item layout per row and
 * binding each row to its view model. Rows are added either one at a time, where delivery
 * availability decides the position, or in bulk in arrival order, and clear empties the list
 * before a reload. Row clicks are passed, with their holder, to the one listener set by the owning
 * screen.
 */
package com.miroro.grocery.screen.fulfillment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.DeliveryAddressListItemBinding;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.screen.common.BindingViewHolder;
import com.miroro.grocery.screen.common.OnItemClickListener;
import com.miroro.grocery.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAddressAdapter extends RecyclerView.Adapter<BindingViewHolder<DeliveryAddressListItemBinding>> {

	private final List<DeliveryAddressListItemViewModel> mViewModels = new ArrayList<>();
	private OnItemClickListener mOnItemClickListener;
	private DeliveryFragment.Presenter mPresenter;

	DeliveryAddressAdapter() {
	}

	void addAddress(DeliveryAddressListItemViewModel deliveryAddressViewModel) {
		boolean isDeliveryAvailable = deliveryAddressViewModel.getIsDeliveryAvailable();
		// Available addresses go to the top and unavailable ones to the bottom; adding available
		// A, then unavailable B, then available C gives C, A, B.
		if (isDeliveryAvailable) {
			mViewModels.add(0, deliveryAddressViewModel);
			notifyItemInserted(0);
		} else {
			mViewModels.add(deliveryAddressViewModel);
			notifyItemInserted(mViewModels.size() - 1);
		}
	}

	void addAddresses(List<DeliveryAddressListItemViewModel> deliveryAddressList) {
		// Bulk rows are appended after the existing ones, so the inserted range starts at the old
		// size.
		int startIndex = mViewModels.size();
		mViewModels.addAll(deliveryAddressList);
		notifyItemRangeInserted(startIndex, deliveryAddressList.size());
	}

	public void clear() {
		mViewModels.clear();
		notifyDataSetChanged();
	}

	/**
	 * Scans the rows in order with null-tolerant equality and returns the first match, or null
	 * when none matches.
	 */
	DeliveryAddressListItemViewModel getViewModel(final Address address) {
		for (DeliveryAddressListItemViewModel vm : mViewModels) {
			if (Objects.equal(address, vm.getAddressViewModel().getAddress())) {
				return vm;
			}
		}
		return null;
	}

	@Override
	public int getItemCount() {
		return mViewModels.size();
	}

	DeliveryAddressListItemViewModel getItemAt(int index) {
		return mViewModels.get(index);
	}

	@Override
	public BindingViewHolder<DeliveryAddressListItemBinding> onCreateViewHolder(ViewGroup parent, int i) {
		View rootView = ViewUtil.inflate(R.layout.delivery_address_list_item, parent);
		return new BindingViewHolder<>(rootView);
	}

	@Override
	public void onBindViewHolder(BindingViewHolder<DeliveryAddressListItemBinding> holder, int position) {
		DeliveryAddressListItemViewModel vm = mViewModels.get(position);
		holder.getViewDataBinding().setModel(vm);
		// The listener captures the holder rather than the position, so the receiver reads the
		// current adapter position when the click happens.
		holder.itemView.setOnClickListener((e) -> handleItemClick(holder));
		// Applies the binding now, so a recycled row does not briefly show its previous model.
		holder.getViewDataBinding().executePendingBindings();
	}

	private void handleItemClick(BindingViewHolder<DeliveryAddressListItemBinding> holder) {
		if (mOnItemClickListener != null) {
			mOnItemClickListener.onItemClick(holder);
		}
	}

	public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
		mOnItemClickListener = onItemClickListener;
	}

	public void setPresenter(DeliveryFragment.Presenter deliveryFragmentPresenter) {
		mPresenter = deliveryFragmentPresenter;
	}
}
