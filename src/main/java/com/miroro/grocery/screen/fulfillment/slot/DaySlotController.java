/*
 * Shows the delivery or pickup slots for one day as rows in a LinearLayout and keeps track of
 * which slot is selected. updateSlotSelection clears the container, puts express slots first,
 * filters out slots that should not be shown, and inflates one ListItemSlotBinding per remaining
 * slot. Each row's click goes to handleSlotClicked, which re-marks every kept binding and then
 * tells the listener. The selected slot, the membership-price flag and the delivery flags are
 * stored on the controller and are read when rows are built, so changing them only affects rows
 * built later, except the price flag, which updateShowMembershipPrice also pushes to existing
 * rows.
 */
package com.miroro.grocery.screen.fulfillment.slot;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.miroro.grocery.impl.databinding.ListItemSlotBinding;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.screen.fulfillment.slot.view.SlotViewModel;
import com.miroro.grocery.util.ViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

class DaySlotController {
    private Slot mSelectedSlot;
    /**
     * The default listener does nothing, so handleSlotClicked can call it without a null check;
     * setSlotSelectionListener brings this default back when given null.
     */
    private SlotSelectedListener mListener = slot -> {
        // NOOP by default
    };

    /**
     * Holds the bindings of the rows now in the container; it is cleared and rebuilt on each
     * updateSlotSelection, and every selection and price update loops over it.
     */
    Set<ListItemSlotBinding> mBindings = new HashSet<>();
    private final LayoutInflater mInflater;
    private final boolean mIsCheckout;
    private boolean mShowMembershipPrice;
    private LinearLayout mContainer;
    private boolean mIsDelivery;
    private boolean mIsInHomeDelivery;
    private final Context mContext;

    DaySlotController(LinearLayout container,
                      boolean isDelivery,
                      boolean isInHomeDelivery,
                      boolean isCheckout,
                      boolean showMembershipPrice) {
        this.mContainer = container;
        this.mIsDelivery = isDelivery;
        this.mIsInHomeDelivery = isInHomeDelivery;
        // The container's context is used both for the inflater and for each SlotViewModel.
        this.mContext = mContainer.getContext();
        this.mInflater = LayoutInflater.from(mContext);
        this.mIsCheckout = isCheckout;
        this.mShowMembershipPrice = showMembershipPrice;
    }

    void updateSlotSelection(ImmutableList<Slot> slots, Slot selectedSlot, boolean showMembershipPrice) {
        // Old rows and bindings are dropped first, so a null slot list leaves an empty container
        // instead of stale rows.
        mContainer.removeAllViews();
        mBindings.clear();

        mSelectedSlot = selectedSlot;
        mShowMembershipPrice = showMembershipPrice;

        // With null slots the selection and price flag are still stored, but no rows are built.
        if (slots == null) {
            return;
        }

        ArrayList<Slot> sortedSlots = Lists.newArrayList(slots);
        // Collections.sort is stable, so returning 0 for two slots of the same kind keeps their
        // order. For example, [standard A, express B, standard C, express D] becomes [B, D, A, C].
        Collections.sort(sortedSlots, (slot1, slot2) -> {
            //keep order if both either are/aren't express
            if (slot1.isExpress() == slot2.isExpress()) return 0;
            //if slot1 is express we want to order before slot2
            if (slot1.isExpress()) return -1;
            return 1;
        });

        inflate(sortedSlots, selectedSlot);
    }


    private void inflate(final List<Slot> slots, final Slot selectedSlot) {
        // True when at least one slot is not express; in checkout this decides whether an
        // unavailable selected slot is still shown.
        final boolean hasStandardDeliveryOption = Iterables.any(slots, input -> !input.isExpress());

        final List<Slot> slotsToInflate;
        // In checkout the selected slot is kept even when unavailable, but only if some standard
        // slot exists. For example, with [express E unavailable, standard S unavailable] and S
        // selected, only S is shown. If every slot is express, an unavailable selected slot is
        // hidden.
        if (mIsCheckout) {
            //if selected slot is track that as well in case it's not available but we need to indicate which slot is selected
            slotsToInflate = Lists.newArrayList(Iterables.filter(slots, input ->
                    (input.isExpress() && input.getSlaTime() > 0 && input.isAvailable()) ||
                            input.isAvailable()
                            || (hasStandardDeliveryOption && input.equals(selectedSlot)) //select current slot if it's available or if it's a standard non-available slot
            ));
        } else {
            slotsToInflate = Lists.newArrayList(Iterables.filter(slots, input ->
                    (input.isExpress() && input.getSlaTime() > 0 && input.isAvailable()) ||
                            input.isAvailable()));
        }

        for (int i = 0; i < slotsToInflate.size(); i++) {
            final Slot slot = slotsToInflate.get(i);

            final SlotViewModel model = new SlotViewModel(mContext, slot, Objects.equals(slot, selectedSlot),
                    mIsDelivery, mIsInHomeDelivery, mShowMembershipPrice);

            // The binding is attached to the container straight away, so rows appear in the
            // filtered order.
            final ListItemSlotBinding binding = ListItemSlotBinding.inflate(mInflater, mContainer, true);
            binding.tvExpress.setTypeface(binding.tvExpress.getTypeface(), Typeface.ITALIC);
            model.setSelected(slot.equals(mSelectedSlot));
            binding.setModel(model);
            // The row captures its own slot, so a click selects exactly that slot, even after the
            // list is rebuilt.
            binding.getRoot().setOnClickListener(v -> handleSlotClicked(slot));
            binding.txtSlotIndicator.setContentDescription(model.getSlotIndicatorContentDescription());
            mBindings.add(binding);
        }
    }

    /**
     * Marks only the clicked slot's row as selected among the current bindings, then notifies the
     * listener with the clicked slot.
     */
    void handleSlotClicked(Slot slot) {
        mSelectedSlot = slot;
        for (ListItemSlotBinding binder : mBindings) {
            binder.getModel().setSelected(binder.getModel().getSlot().equals(mSelectedSlot));
        }
        mListener.onSlotSelected(slot);
    }

    /**
     * Normally you should use {@link #updateSlotSelection(ImmutableList, Slot, boolean) updateSlotSelection}
     * <p>
     * Marks the given slot as selected among the currently shown slots without rebuilding the list
     * and without notifying the listener.
     */
    public void setSelectedSlot(final Slot selectedSlot) {
        mSelectedSlot = selectedSlot;
        for (ListItemSlotBinding binder : mBindings) {
            binder.getModel().setSelected(binder.getModel().getSlot().equals(mSelectedSlot));
        }
    }

    void setSlotSelectionListener(final SlotSelectedListener slotSelectedListener) {
        mListener = slotSelectedListener == null ? slot -> {
            // NOOP by default
        } : slotSelectedListener;
    }

    /**
     * Only the shown rows are unmarked; mSelectedSlot keeps its value, so the next rebuild or
     * setSelectedSlot marks that slot again.
     */
    void clearSelection() {
        for (ListItemSlotBinding binder : mBindings) {
            binder.getModel().setSelected(false);
        }
    }

    /**
     * Stores the flag for rows built later and updates each existing row's model, its indicator
     * description and the strike-through on its price view.
     */
    void updateShowMembershipPrice(boolean showMembershipPrice) {
        this.mShowMembershipPrice = showMembershipPrice;
        for (ListItemSlotBinding binder : mBindings) {
            final SlotViewModel model = binder.getModel();
            model.updateShowMembershipPrice(mShowMembershipPrice);
            binder.txtSlotIndicator.setContentDescription(model.getSlotIndicatorContentDescription());
            ViewUtil.strikeThroughText(binder.price);
        }
    }

    /**
     * Only rows built by a later updateSlotSelection use the new value; existing models are not
     * changed.
     */
    void updateIsDelivery(boolean isDelivery) {
        mIsDelivery = isDelivery;
    }

    void updateIsInHomeDelivery(boolean isInHomeDelivery) {
        mIsInHomeDelivery = isInHomeDelivery;
    }
}
