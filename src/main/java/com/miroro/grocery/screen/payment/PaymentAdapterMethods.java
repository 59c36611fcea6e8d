/*
 * Lists a customer's saved payments with edit and remove buttons and no radio button. Clicks go to
 * listeners set by the owner, which can read the row's payment through getPayment. A main-thread
 * Handler disables the edit button for a short delay after each tap to absorb repeated taps.
 * Pending re-enables are dropped when the adapter is detached from its RecyclerView.
 */
package com.miroro.grocery.screen.payment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ListItemPaymentBinding;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.Payment;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.common.BindingViewHolder;
import com.miroro.grocery.screen.common.OnItemClickListener;
import com.miroro.grocery.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentAdapterMethods extends RecyclerView.Adapter<BindingViewHolder<ListItemPaymentBinding>> {

  private List<CustomerPayment> payments = new ArrayList<>();
  Handler handler = new Handler(Looper.getMainLooper());

  private OnItemClickListener mEditClickListener = new OnItemClickListener.EmptyListener();
  private OnItemClickListener mRemoveClickListener = new OnItemClickListener.EmptyListener();

  /**
   * Keeps the caller's list itself, with no copy. Later changes to it by the caller appear only
   * after another notify.
   */
  public void setPayments(List<CustomerPayment> payments) {
    this.payments = payments;
    notifyDataSetChanged();
  }

  @Override
  public BindingViewHolder<ListItemPaymentBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
    return new BindingViewHolder<>(ViewUtil.inflate(R.layout.list_item_payment, parent));
  }

  @Override
  public void onBindViewHolder(final BindingViewHolder<ListItemPaymentBinding> holder, int position) {
    final Payment mPayment = payments.get(position);
    final ListItemPaymentBinding binding = holder.getViewDataBinding();
    // Uses the two-argument PaymentListItemViewModel constructor, unlike the selection adapter,
    // which also passes selection and EBT flags.
    binding.setModel(new PaymentListItemViewModel(holder.itemView.getContext(), mPayment));
    // The button is disabled before the listener runs, so a second tap during the delay cannot
    // fire the edit action again.
    binding.paymentEditCard.setOnClickListener(v -> {
      handleBackPressure(v);
      mEditClickListener.onItemClick(holder);
    });

    binding.paymentRemoveCc.setOnClickListener(v -> mRemoveClickListener.onItemClick(holder));

    binding.radioButton.setVisibility(View.GONE);
    binding.executePendingBindings();
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);

    // Drop pending re-enable callbacks.
    if (handler != null) {
      // Passing null removes every pending callback on this handler. A button whose re-enable was
      // still waiting then stays disabled.
      handler.removeCallbacksAndMessages(null);
    }
  }

  @Override
  public int getItemCount() {
    return payments.size();
  }

  public void setOnEditClickListener(OnItemClickListener listener) {
    mEditClickListener = listener;
  }


  public void setOnRemoveClickListener(OnItemClickListener listener) {
    mRemoveClickListener = listener;
  }

  public CustomerPayment getPayment(int position) {
    return payments.get(position);
  }

  // Disables the view for a second to ignore repeated clicks.
  void handleBackPressure(View view) {
    if (view == null || handler == null) {
      return;
    }
    view.setEnabled(false);
    handler.postDelayed(() -> {
      view.setEnabled(true);
    }, GroceryFragment.BACK_PRESSURE_DELAY);
  }
}
