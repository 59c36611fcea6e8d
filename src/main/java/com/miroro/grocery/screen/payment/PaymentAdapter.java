/*
 * Lists payments in a RecyclerView so the user can pick one. The constructor copies the payments
 * with expired ones moved to the end, and copies the initial selection. Binding marks a row as
 * selected when its id matches a payment in the selection set. A row click goes through
 * notifySelected, which updates that set and passes an immutable snapshot to the listener. Both
 * selection and addPayment match payments by id, not by object identity.
 */
package com.miroro.grocery.screen.payment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ListItemPaymentBinding;
import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.schema.model.Payment;
import com.miroro.grocery.screen.checkout.PaymentUtil;
import com.miroro.grocery.screen.common.BindingViewHolder;
import com.miroro.grocery.screen.common.OnItemClickListener;
import com.miroro.grocery.util.ViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PaymentAdapter extends RecyclerView.Adapter<BindingViewHolder<ListItemPaymentBinding>> {

  // Flag to enable/disable multiple selection.
  private static boolean ALLOW_MULTIPLE_SELECTION = false;

  private final List<Payment> mList;
  /**
   * Starts true when the initial selection contains an EBT payment. setUsingEbt rebinds every row.
   */
  private boolean mUsingEbt;
  private boolean mEbtEnabled;
  /**
   * When true, rows ignore taps and the edit button is hidden with INVISIBLE, so it keeps its
   * space in the row layout.
   */
  private boolean ccEditDisabled;

  public interface OnPaymentsSelectedListener {
    void onSelected(Set<Payment> selectedPayments);
  }

  private Set<Payment> mSelectedPayments = new LinkedHashSet<>();

  private OnItemClickListener mEditClickListener = new OnItemClickListener.EmptyListener();

  private PaymentAdapter.OnPaymentsSelectedListener mOnPaymentsSelectedListener;

  /**
   * Upserts by id. A payment whose id is already listed replaces that row in place and keeps its
   * position. Any other payment is appended at the end, even after expired cards.
   */
  public void addPayment(Payment payment) {
    // check if it exists, if so we will -update- the payment after finding the index
    int index = -1;
    for (int i = 0; i < mList.size(); i++) {
      if (mList.get(i).getId().equals(payment.getId())) {
        index = i;
        break;
      }
    }
    if (index != -1) { // found an existing payment, update it
      mList.set(index, payment);
      notifyItemChanged(index);
    } else { // didn't find this payment, add it
      mList.add(payment);
      notifyItemInserted(mList.size() - 1);
    }
  }

  public PaymentAdapter(List<? extends Payment> payments,
      Set<? extends Payment> selectedPayments,
      boolean ebtCreateFlow, boolean disableEdit) {
    mEbtEnabled = ebtCreateFlow;
    mUsingEbt = PaymentUtil.containsEbtPayment(selectedPayments);
    ccEditDisabled = disableEdit;
    mList = new ArrayList<>(payments);
    // The comparator only separates expired from unexpired cards, and Collections.sort is stable.
    // For example, [expired A, B, expired C, D] becomes [B, D, A, C], keeping the original order
    // inside each group.
    Collections.sort(mList, (payment, t1) -> {
      // Expired cards MUST go at the end
      if (payment.hasExpired() && !t1.hasExpired()) {
        return 1;
      } else if (!payment.hasExpired() && t1.hasExpired()) {
        return -1;
      } else {
        return 0;
      }


    });
    mSelectedPayments = new LinkedHashSet<>(selectedPayments);
  }

  public void setOnEditClickListener(OnItemClickListener listener) {
    mEditClickListener = listener;
  }

  @Override
  public BindingViewHolder<ListItemPaymentBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
    return new BindingViewHolder<>(ViewUtil.inflate(R.layout.list_item_payment, parent));
  }

  @Override
  public void onBindViewHolder(final BindingViewHolder<ListItemPaymentBinding> holder, int position) {
    final Payment mPayment = mList.get(position);
    final ListItemPaymentBinding binding = holder.getViewDataBinding();

    // Matching by id means a selected payment that is a different object with the same id still
    // marks this row.
    final boolean isSelected = Iterables
        .any(mSelectedPayments, input -> Objects.equal(mPayment.getId(), input.getId()));

    binding.setModel(new PaymentListItemViewModel(holder.itemView.getContext(),
        mPayment, isSelected, mEbtEnabled));
    binding.paymentEditCard.setOnClickListener(v -> {
      if (mEditClickListener != null) {
        mEditClickListener.onItemClick(holder);
      }
    });

    // The remove button is hidden in this list.
    binding.paymentRemoveCc.setVisibility(View.GONE);
    binding.getRoot().findViewById(R.id.payment_edit_card)
        .setVisibility(ccEditDisabled ? View.INVISIBLE : View.VISIBLE);

    binding.getRoot().setOnClickListener(v -> notifySelected(holder));
    binding.getRoot().setEnabled(!ccEditDisabled);
    binding.executePendingBindings();
  }

  void notifySelected(BindingViewHolder<ListItemPaymentBinding> holder) {

    // The holder has no position if the list changed between the tap and its dispatch. In that
    // case the tap is ignored.
    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
      return;
    }

    final Payment payment = mList.get(holder.getAdapterPosition());
    final boolean isSelected = Iterables
        .any(mSelectedPayments, input -> Objects.equal(payment.getId(), input.getId()));

    // In multiple-selection mode only the clicked row is refreshed, because no other row's state
    // changes.
    if (ALLOW_MULTIPLE_SELECTION) {
      // Toggle the clicked payment, keeping other selections.
      if (!isSelected) {
        mSelectedPayments.add(payment);
      } else {
        Iterables.removeIf(mSelectedPayments, instance -> Objects.equal(payment.getId(),
            instance.getId()));
      }
    } else {
      // Single selection keeps every EBT payment and drops all other cards before adding the
      // clicked one, so one EBT payment can stay selected alongside one card. For example, {EBT,
      // Visa} followed by a tap on Mastercard gives {EBT, Mastercard}. Every row is redrawn
      // because the previously selected row could be anywhere.
      Iterables.removeIf(mSelectedPayments, instance -> instance.getCardType() != CardType.EBT);
      mSelectedPayments.add(payment);
      notifyDataSetChanged();
    }

    notifyItemChanged(holder.getAdapterPosition());

    if (mOnPaymentsSelectedListener != null) {
      mOnPaymentsSelectedListener.onSelected(getSelected());
    }
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  public Payment getPayment(int position) {
    return mList.get(position);
  }

  public void setSelected(Set<? extends Payment> payments) {
    mSelectedPayments = new LinkedHashSet<>(payments);

    notifyDataSetChanged();
  }

  /**
   * Returns an immutable copy, so listeners cannot change the adapter's selection through it.
   */
  public Set<Payment> getSelected() {
    return ImmutableSet.copyOf(mSelectedPayments);
  }

  public void setUsingEbt(boolean usingEbt) {
    mUsingEbt = usingEbt;
    notifyDataSetChanged();
  }

  public boolean getUsingEbt() {
    return mUsingEbt;
  }

  public void setOnPaymentsSelectedListener(PaymentAdapter.OnPaymentsSelectedListener onPaymentsSelectedListener) {
    mOnPaymentsSelectedListener = onPaymentsSelectedListener;
  }

  /**
   * Replacing the list skips the expired-last sort, so rows keep the order given. The selection
   * set is left as it was.
   */
  public void setPayments(List<Payment> payments) {
    mList.clear();
    mList.addAll(payments);
    notifyDataSetChanged();
  }

  /**
   * Returns the internal list itself. Changes made through it bypass the adapter's notify calls.
   */
  public List<Payment> getPayments() {
    return mList;
  }

}
