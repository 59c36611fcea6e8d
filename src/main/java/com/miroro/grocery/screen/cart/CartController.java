/*
 * Keeps a local observable list of cart items mirrored from CartManager and drives the
 * RecyclerView adapter and a view model from it. create builds the controller, has the component
 * inject its fields, then runs init, which loads the items, wires the adapter with its swipe and
 * quantity handlers, registers as a cart listener and seeds the view model's totals and EBT flag;
 * destroy unregisters. CartManager callbacks patch the local list and notify the adapter by
 * position. A removal started by the user hides the row first and asks CartManager to drop the
 * item only after the snackbar closes or the accessibility dialog is confirmed; undo puts the row
 * back and may show a max-delivery dialog.
 */
package com.miroro.grocery.screen.cart;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.analytics.SectionAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.dagger.component.ComponentProvider;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.cxo.CartApiSupplements;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.fulfillment.DeliveryAlertDialog;
import com.miroro.grocery.screen.fulfillment.PickupActivity;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartListener;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.util.AccessibilityUtil;
import com.miroro.grocery.util.MathUtil;
import com.miroro.grocery.view.itemdecoration.ItemDecorationUtil;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.joda.money.Money;

import lanletra.electrode.util.logging.ELog;

/**
 * Controller for the {@link CartRecyclerView}
 */
public class CartController implements ItemProvider, CartListener {

    /**
     * Injected fields are null until create runs the component's inject, so nothing that reads
     * them may run before that.
     */
    @Inject
    CartManager mCartManager;

    @Inject
    FeaturesManager mFeaturesManager;

    @Inject
    CustomerManager mCustomerManager;

    @Inject
    MParticleEventTracker mParticleEventTracker;

    private final ItemTouchHelper mItemTouchHelper;
    /**
     * The same fixed amount is handed to the view model both in init and on every full refresh.
     */
    private static final Money MAX_DELIVERY_THRESHOLD = MoneyUtil.of(50.0);

    private final ViewModel mViewModel;
    /**
     * Adapter positions are indexes into this list, so every add or remove here must be followed
     * by the matching adapter notify call at the same index.
     */
    private final ObservableList<CartItem> mItems = new ObservableArrayList<>();
    private CartListAdapter mAdapter;
    private final CartRecyclerView mListView;

    private OnUndoDisplayedListener mUndoDisplayedListener;

    /**
     * Private so callers go through create, which injects the fields before init reads them.
     */
    private CartController(ViewModel viewModel, CartRecyclerView view) {
        // A swipe leads to the same removal flow as lowering a quantity to zero.
        mItemTouchHelper = new ItemTouchHelper(new CartItemTouchHelper() {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                showItemRemoved(viewHolder);
            }
        });
        mViewModel = viewModel;
        mListView = view;
    }

    private void init() {
        mItems.addOnListChangedCallback(new SimpleOnListChangedCallback<ObservableList<CartItem>>() {
            @Override
            public void onListChanged(ObservableList<CartItem> sender) {
                mViewModel.setCartItemCount(sender.size());
            }
        });
        // Items are loaded before the adapter is attached so its first layout already sees the
        // cart contents.
        mItems.addAll(mCartManager.getAllItems());

        mAdapter = new CartListAdapter(this);
        // The listener's quantity is added to the current one: with 1 in the cart and -1 sent, 1 +
        // -1 = 0 starts the removal flow, while -1 on a quantity of 3 gives 2 and is passed to
        // CartManager as an update.
        mAdapter.setQuantityListener((viewHolder, quantity, qtyType) -> {
            final int adapterPosition = viewHolder.getAdapterPosition();
            // NO_POSITION means the holder is no longer bound to a row, so the tap is ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                final CartItem cartItem = mItems.get(viewHolder.getAdapterPosition());
                if (cartItem.getQuantity() + quantity <= 0) {
                    showItemRemoved(viewHolder);
                } else {
                    mCartManager.updateItem(cartItem.getProduct(), quantity, getCartApiSupplements());
                }
            }
        });
        mListView.setAdapter(mAdapter);
        ItemDecorationUtil.addDefaultItemDecoration(mListView);
        setupForAccessibility();

        // Registered only after mAdapter exists, because the callbacks notify it; destroy must be
        // called to undo this.
        mCartManager.addCartListener(this);

        mViewModel.setSubTotal(mCartManager.getSubtotal());

        mViewModel.setMinTotal(mCartManager.getCartInfo().getMinTotalForCheckout());
        mViewModel.setMaxTotal(mCartManager.getCartInfo().getMaxTotalForCheckout());
        mViewModel.setDeliveryThreshold(MAX_DELIVERY_THRESHOLD);

        // The EBT-eligible subtotal is only pushed when all EBT conditions hold, while the flag
        // itself is always set.
        boolean isEbt = validateEBTStatus();
        mParticleEventTracker.mParticleTrackCartWithEvent("Cart View",
                mCartManager.getItemCount(),
                mCartManager.getSubtotal().toString());
        if (isEbt) {
            mViewModel.setEbtEligibleSubtotal(mCartManager.getEbtEligibleSubtotal());
        }
        mViewModel.setIsEbt(isEbt);
    }

    void setOnUndoDisplayedListener(OnUndoDisplayedListener listener) {
        mUndoDisplayedListener = listener;
    }

    /**
     * A new object tagged with the CART section is built for each CartManager call.
     */
    private CartApiSupplements getCartApiSupplements() {
        final CartApiSupplements cartApiSupplements = new CartApiSupplements();
        cartApiSupplements.setSection(SectionAnalytics.CART.name());
        return cartApiSupplements;
    }

    private boolean validateEBTStatus() {
        // All three must be true; the feature flag is checked first, and the cart is only
        // consulted once it passes.
        return mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.EBT_SNAP)
                && mCartManager.getFulfillment().isEbtSupported()
                && mCartManager.getCartInfo().isEbtCustomer();
    }

    public static CartController create(ComponentProvider<ActivityComponent> componentProvider,
            ViewModel vm, CartRecyclerView lv) {
        // The order is required: construct, inject, then init, since init reads the injected
        // managers.
        final CartController controller = new CartController(vm, lv);
        componentProvider.getComponent().inject(controller);
        controller.init();
        return controller;
    }

    void destroy() {
        mCartManager.removeCartListener(this);
    }

    private void notifyCartRefreshed(Collection<CartItem> cartItems) {
        ELog.d(this, "notifyCartRefreshed: " + cartItems);
        // Checkout limits are read again from the cart info so the view model matches the
        // refreshed cart.
        mViewModel.setMinTotal(mCartManager.getCartInfo().getMinTotalForCheckout());
        mViewModel.setMaxTotal(mCartManager.getCartInfo().getMaxTotalForCheckout());
        mViewModel.setDeliveryThreshold(MAX_DELIVERY_THRESHOLD);
        // The list is replaced wholesale, so the adapter is told the whole data set changed rather
        // than given positions.
        mItems.clear();
        mItems.addAll(cartItems);
        mAdapter.notifyDataSetChanged();
    }

    private void notifyItemRemoved(CartItem cartItem) {
        ELog.d(this, "notifyItemRemoved: " + cartItem);
        // Lookup uses CartItem equality; if the row is already hidden by a pending removal,
        // nothing is removed and only the EBT flag is recalculated.
        int idx = mItems.indexOf(cartItem);
        if (idx != -1) {
            mItems.remove(idx);
            mAdapter.notifyItemRemoved(idx);
        }
        mViewModel.setIsEbt(validateEBTStatus());
    }

    private void notifyItemUpdated(CartItem cartItem) {
        // Unknown items are appended and trigger an EBT recheck; known ones are replaced in place
        // without one.
        final int idx = mItems.indexOf(cartItem);
        if (idx == -1) {
            final int pos = getInsertionPos(cartItem);
            mItems.add(pos, cartItem);
            mAdapter.notifyItemInserted(pos);
            mViewModel.setIsEbt(validateEBTStatus());
            ELog.d(this, "notifyItemInserted: " + cartItem);
        } else {
            mItems.set(idx, cartItem);
            mAdapter.notifyItemChanged(idx);
            ELog.d(this, "notifyItemChanged: " + cartItem);
        }
    }

    // New items are always appended to the bottom of the list
    private int getInsertionPos(CartItem cartItem) {
        return mItems.size();
    }

    private void removeItem(CartItem cartItem) {
        ELog.d(this, "removeItem: " + cartItem);
        mCartManager.removeItem(cartItem, getCartApiSupplements());
    }

    private void showItemRemoved(RecyclerView.ViewHolder vh) {
        Context context = vh.itemView.getContext();
        // The position is captured once and reused by the dialog buttons, the snackbar callback
        // and undo.
        final int idx = vh.getAdapterPosition();

        if (AccessibilityUtil.isAccessibilityEnabled(context)) {

            // With accessibility on, the row stays in the list until the user confirms.
            final CartItem cartItemForConfirmation = mItems.get(idx);

            // Show the alert dialog if the user is currently attempting to swipe and remove
            // a cart item but doing so with TalkBack on
            new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert)
                    .setTitle(R.string.cart_remove_item_title)
                    .setMessage(cartItemForConfirmation.getProduct().getName())
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                        // Removes the row at the captured position, which assumes the list has not
                        // shifted while the dialog was open.
                        final CartItem confirmedItem = mItems.remove(idx);
                        // Only remove it from the Cart if there isn't another instance
                        // with the same product and variants.
                        if (!mItems.contains(confirmedItem)) {
                            removeItem(confirmedItem);
                        }
                        mAdapter.notifyItemRemoved(idx);

                    })
                    .setNegativeButton(android.R.string.no, (dialog, which) -> mAdapter.notifyItemChanged(idx))
                    .setOnDismissListener(dialog -> mAdapter.notifyItemChanged(idx))
                    .show();

        } else {
            // Without accessibility the row disappears at once, but the cart removal waits until
            // the snackbar is dismissed; an undo tapped first puts the item back, so the contains
            // check then skips the removal.
            final CartItem removedItem = mItems.remove(idx);
            if (removedItem != null) {
                // The listener is told before the snackbar appears.
                if (mUndoDisplayedListener != null) {
                    mUndoDisplayedListener.onUndoDisplayed();
                }
                Snackbar.make(mListView,
                        context.getString(R.string.cart_info_product_removed, removedItem.getProduct().getName()),
                        Snackbar.LENGTH_LONG)
                        .addCallback(new Snackbar.Callback() {
                            @Override
                            public void onDismissed(Snackbar transientBottomBar, int event) {
                                // Only remove it from the Cart if there isn't another instance
                                // with the same product and variants.
                                if (!mItems.contains(removedItem)) {
                                    removeItem(removedItem);
                                }
                            }
                        })
                        .setAction(R.string.action_undo, (view) -> undoLastRemove(removedItem, idx))
                        .show();
                mAdapter.notifyItemRemoved(idx);
            }
        }
    }

    private void undoLastRemove(CartItem cartItem, int removedIdx) {
        // An item already in the list that is equal and has the same quantity counts as present,
        // and then nothing is reinserted.
        ELog.d(this, "undoLastRemove: " + cartItem.getProduct().getName());
        // Don't reinsert item if it's already in the list
        CartItem item = Iterables.tryFind(mItems, input -> input != null && Objects.equal(cartItem, input)
                && cartItem.getQuantity() == input.getQuantity()).orNull();
        if (item == null) {
            // The old index is bounded by the current size so add cannot go out of range; an item
            // removed at index 5 from a list that now has 3 rows goes in at 3.
            int adjustedIdx = MathUtil.clamp(0, mItems.size(), removedIdx);
            mItems.add(adjustedIdx, cartItem);
            mAdapter.notifyItemInserted(adjustedIdx);

            Money unitPrice = cartItem.getProduct().getListPrice();
            if (unitPrice != null) {
                // The estimate subtracts one unit price from the shown subtotal: a subtotal of 60
                // with a unit price of 15 gives 45.
                final Money futureSubtotal = mViewModel.getSubTotal().minus(unitPrice);
                checkAmount(futureSubtotal, mViewModel.getSubTotal());
            }
        }
    }

    /**
     * The dialog appears only when the activity has focus, a max total exists, the amount is below
     * both the max and the current subtotal, the current subtotal is above the max, and no dialog
     * is already flagged as shown. With max 50, current 60 and amount 45, it is shown.
     */
    private void checkAmount(final Money amount, final Money currentSubTotal) {
        final Money maxTotal = mCartManager.getCartInfo().getMaxTotalForCheckout();
        GroceryActivity activity = findActivity(mListView.getContext());
        if (activity != null && activity.hasWindowFocus() && maxTotal != null
                && amount.isLessThan(maxTotal) && amount.isLessThan(currentSubTotal)
                && currentSubTotal.isGreaterThan(maxTotal)
                && !mCartManager.getDeliveryDialogShown()) {
            // The flag is set before showing and cleared by either button, so only one such dialog
            // is open at a time.
            mCartManager.setDeliveryDialogShown(true);
            DeliveryAlertDialog.Factory.showMaxDeliveryAmountMessage(activity,
                    (dialog, which) -> mCartManager.setDeliveryDialogShown(false),
                    (dialog, which) -> {
                        activity.startActivity(PickupActivity.createIntent(activity));
                        mCartManager.setDeliveryDialogShown(false);
                    }, maxTotal);
        }
    }

    /**
     * Follows the ContextWrapper chain through its base contexts until it reaches a
     * GroceryActivity, and returns null for any other kind of context.
     */
    private static GroceryActivity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof GroceryActivity) {
            return (GroceryActivity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        } else {
            return null;
        }
    }

    void requestCartRefresh() {
        // Results come back through onCartRefreshed, not from this call.
        mCartManager.refresh();
    }

    @Override
    public CartItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onItemUpdated(CartItem item) {
        notifyItemUpdated(item);
    }

    @Override
    public void onItemRemoved(CartItem item) {
        notifyItemRemoved(item);
    }

    /**
     * Ignored because the item count shown comes from the size of mItems.
     */
    @Override
    public void onItemCountChanged(int newCount) {
    }

    @Override
    public void onSubtotalChanged(Money newSubtotal) {
        mViewModel.setSubTotal(newSubtotal);
    }

    @Override
    public void onSubtotalChangedFromServer(Money newSubtotal) {
        mViewModel.setSubTotal(newSubtotal);
    }

    @Override
    public void onEbtEligibleSubtotalChanged(Money newEbtEligibleSubtotal) {
        mViewModel.setEbtEligibleSubtotal(newEbtEligibleSubtotal);
    }

    @Override
    public void onCartRefreshed(List<CartItem> cartItems) {
        notifyCartRefreshed(cartItems);
    }

    @Override
    public void onFulfillmentUpdated() {

    }

    @Override
    public void onError(CxoError cxoError) {
        ELog.d(this, "onError: " + cxoError);
    }

    /**
     * Swiping is attached only when accessibility is off; otherwise the helper is detached, so a
     * swipe cannot remove a row while accessibility is on.
     */
    public void setupForAccessibility() {
        if (!AccessibilityUtil.isAccessibilityEnabled(mListView.getContext())) {
            mItemTouchHelper.attachToRecyclerView(mListView);
        } else {
            mItemTouchHelper.attachToRecyclerView(null);
        }
    }

}
