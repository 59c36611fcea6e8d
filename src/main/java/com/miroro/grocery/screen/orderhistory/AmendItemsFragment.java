/*
 * Lets a customer change item quantities of a placed order, checks the new subtotal against the
 * store minimum and maximum, and submits the list as an amendment, or offers cancellation when
 * every quantity is zero. onCreateView copies the order's items into an AmendItemProvider shown
 * through a CartListAdapter nested in AmendItemsAdapter, which adds a header row and an optional
 * banner row. Each quantity change updates the provider and rewrites the shared AmendItemsViewData
 * bound to the layout, and save branches on that state. Server results are handled only once the
 * progress dialog is dismissed, and navigation afterwards depends on the Origin given to
 * setOrigin.
 */
package com.miroro.grocery.screen.orderhistory;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.facebook.react.bridge.UiThreadUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentAmendItemsBinding;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.cxo.CartItemHelper;
import com.miroro.grocery.schema.model.cxo.OrderInfo;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;
import com.miroro.grocery.screen.base.OnBackPressHandler;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.cart.CartListAdapter;
import com.miroro.grocery.screen.cart.ItemProvider;
import com.miroro.grocery.screen.cart.viewholder.CartItemViewHolder;
import com.miroro.grocery.screen.search.ENSearchActivity;
import com.miroro.grocery.screen.search.SearchActivity;
import com.miroro.grocery.service.AmendOrderService;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.TotalCalculator;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutManagerImpl;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutResponse;
import com.miroro.grocery.service.cxo.impl.v3.checkout.TransformExtensionsKt;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.util.ErrorUtils;
import com.miroro.grocery.util.GroceryDateFormatting;
import com.miroro.grocery.util.NavUtil;
import com.miroro.grocery.util.OrderUtils;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.view.CheckableImageButton;
import com.miroro.grocery.view.TimedProgressDialog;
import com.miroro.grocery.view.itemdecoration.ItemDecorationUtil;

import dagger.Lazy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.money.CurrencyUnit;
import org.joda.money.Money;
import org.joda.time.DateTime;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

public class AmendItemsFragment extends GroceryFragment implements OnBackPressHandler {
    private static final boolean debug = false;
    private static final String TAG = AmendItemsFragment.class.getSimpleName();
    private static final String ARG_ORDER = "ARG_ORDER";

    @Inject
    CartManager mCartManager;
    @Inject
    OrderService mOrderService;
    @Inject
    AmendOrderService mAmendOrderService;
    @Inject
    CheckoutManager mCheckoutManager;
    @Inject
    NextOrderProvider mNextOrderProvider;

    @Inject
    Lazy<OrderAnalytics> mOrderAnalytics;
    @Inject
    FeaturesManager mFeaturesManager;

    /**
     * Parceled order read from the arguments in onCreate. The provider edits its own item copies,
     * not these items, so bindHeaderView can compare the edited subtotal against this order's
     * original one.
     */
    protected Order mOrder;
    protected AmendItemProvider mItemProvider;
    protected AmendItemsAdapter mAdapter;
    /**
     * Used as the minimum whenever the order's fulfillment is missing or has no store minimum
     * checkout amount, a fixed 30.00 in US dollars.
     */
    protected static final Money FALLBACK_CART_MINIMUM = Money.of(CurrencyUnit.USD, 30.00);
    /**
     * Fraction of the maximum above which the subtotal counts as near the limit. With a maximum of
     * 100.00 the near-maximum line is 90.00; with 55.55 it is 49.995, rounded down to 49.99.
     */
    protected static final double NEAR_MAXIMUM_FACTOR = 0.9;

    /**
     * Must be called before onCreateView to take effect there, because the adapter's banner choice
     * and the screen title read origin once when the view is built. close, onOrderUpdated and the
     * success handlers read it again later. Left unset, it stays NONE_SPECIFIED, which close
     * handles like ORDER_DETAILS.
     */
    public void setOrigin(Origin origin) {
        this.origin = origin;
    }

    public enum Origin {
        HOME,
        ORDER_DETAILS,
        AMEND_NET_NEW,
        NONE_SPECIFIED
    }

    protected Origin origin = Origin.NONE_SPECIFIED;

    /**
     * Single mutable instance shared by setViewData, save and the banner toggle, and bound to the
     * layout. It is rewritten in place on each change rather than replaced.
     */
    protected AmendItemsViewData viewData = new AmendItemsViewData();

    /**
     * Holds the values the layout binds to: the subtotal state, the limits, the text, visibility
     * and color of the limit message, and the keep-shopping toggle flag.
     */
    public static class AmendItemsViewData {

        @Retention(RetentionPolicy.SOURCE)
        public @interface Visibility{}

        public enum CurrentState {
            EBT_NO_MINIMUM,       //ebt order below minimum (ignore minimum)
            BELOW_MINIMUM,        //non-ebt order below minimum
            IN_THRESHOLD,         //in between min and max (or there is no max)
            NEAR_MAXIMUM,         //within the near max range
            ABOVE_MAXIMUM         //above maximum (if there is one)
        }

        CurrentState currentState = CurrentState.BELOW_MINIMUM;
        Money minimumOrderAmount = MoneyUtil.ZERO;
        /**
         * Null means the store sets no maximum. In that case nearMaximumOrderAmount is also null
         * and neither maximum state is chosen.
         */
        Money maximumOrderAmount = null;
        Money orderSubtotal = MoneyUtil.ZERO;
        Money nearMaximumOrderAmount = null;

        /**
         * The message text, visibility and color start as empty, visible and gray. Text and color
         * keep their last value when setViewData takes the EBT branch, which only hides the
         * message.
         */
        String amendText = "";
        int amendVisibility = View.VISIBLE;
        int amendTextColor = Color.GRAY;

        //controls the order confirmation keep shopping checkbox
        boolean keepShoppingToggled = false; //not selected

        public CurrentState getCurrentState() {
            return currentState;
        }

        public Money getMinimumOrderAmount() {
            return minimumOrderAmount;
        }

        public Money getMaximumOrderAmount() {
            return maximumOrderAmount;
        }

        public Money getNearMaximumOrderAmount() {
            return nearMaximumOrderAmount;
        }

        public Money getOrderSubtotal() {
            return orderSubtotal;
        }

        public String getAmendText() {
            return amendText;
        }

        public int getAmendVisibility() {
            return amendVisibility;
        }

        public int getAmendTextColor() {
            return amendTextColor;
        }

        public boolean isKeepShoppingToggled(){return keepShoppingToggled;}
        public void setKeepShoppingToggled(boolean isToggled){keepShoppingToggled = isToggled;}
    }

    /**
     * Stores the order as a parcelable argument that onCreate reads back, so the fragment has to
     * be created this way or given an order under the same key.
     */
    public static AmendItemsFragment newInstance(Order order) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_ORDER, order);
        AmendItemsFragment amendItemsFragment = new AmendItemsFragment();
        amendItemsFragment.setArguments(args);
        return amendItemsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onOptionsItemSelected to receive the action bar home button, which is used to
        // prompt about discarding changes.
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        // Requires ARG_ORDER as set by newInstance. onCreateView and several other methods
        // dereference mOrder without checking it.
        mOrder = args.getParcelable(ARG_ORDER);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        // Fills this fragment's @Inject fields from the activity component.
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentAmendItemsBinding binding = FragmentAmendItemsBinding.inflate(inflater, container, false);

        // The provider makes its own item copies with quantities capped per product, so edits
        // never touch the order's items.
        mItemProvider = new AmendItemProvider(mOrder.getItems());
        CartListAdapter cartListAdapter = new CartListAdapter(mItemProvider, true);
        // The header row needs the reservation cutoff time. The banner is left out when this
        // screen is the review step of a net-new amend.
        AmendItemsAdapter amendItemsAdapter = new AmendItemsAdapter(cartListAdapter, getCutoffTime(), Origin.AMEND_NET_NEW == origin);
        // Every plus or minus tap on an item row arrives here with a signed delta. The binding and
        // adapter are captured so the handler can rewrite the view data and redraw every row.
        cartListAdapter.setQuantityListener((viewHolder, quantityDelta, interactionType) -> {
            onCartItemQuantityChanged(binding, amendItemsAdapter, viewHolder, quantityDelta);
        });
        mAdapter = amendItemsAdapter;
        binding.listView.setAdapter(amendItemsAdapter);
        RecyclerView.ItemAnimator itemAnimator = binding.listView.getItemAnimator();
        // Turns off the default animation for changed rows, so rebinds caused by quantity taps
        // redraw in place.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        }
        ItemDecorationUtil.addDefaultItemDecoration(binding.listView);
        // The initial state comes from the capped quantities. If any quantity was capped, this
        // subtotal can already differ from the original order's, and the header then shows that as
        // a change.
        Money subtotal = TotalCalculator.calculateSubtotal(mItemProvider.getItems());
        setViewData(subtotal, getMinimumOrderAmount(), getMaximumOrderAmount(), validateEBTStatus(), binding);
        binding.saveButton.setOnClickListener(v -> save());
        // The title shows whether this is the review step of a new amend or a plain item edit.
        if (Origin.AMEND_NET_NEW == origin) {
            getActivity().setTitle(getString(R.string.review_order_title));
        } else {
            getActivity().setTitle(R.string.amend_items_title);
        }
        return binding.getRoot();
    }

    protected void onCartItemQuantityChanged(FragmentAmendItemsBinding binding, AmendItemsAdapter amendItemsAdapter, CartItemViewHolder viewHolder, int quantityDelta) {
        // A holder without an adapter position is being removed or is not laid out yet, so the tap
        // is only logged and otherwise ignored.
        if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // Converts the RecyclerView position to the provider index by subtracting the header
            // rows. With the banner on, position 2 maps to item 0.
            int itemPosition = amendItemsAdapter.getCartListAdapterPosition(viewHolder);
            mItemProvider.updateQuantity(itemPosition, quantityDelta);
            // A full refresh rather than a single-row update, because the header row shows the
            // difference from the original subtotal and must be rebound too.
            amendItemsAdapter.notifyDataSetChanged();
            // Marks the edits so back and up navigation ask before discarding. It is cleared only
            // after a successful amend.
            didOrderChange = true;

            // Recomputes from all items so the state, text and color follow the new subtotal. For
            // example, a drop from 32.00 to 28.00 with a 30.00 minimum switches to BELOW_MINIMUM.
            setViewData(TotalCalculator.calculateSubtotal(mItemProvider.getItems()),
                    getMinimumOrderAmount(), getMaximumOrderAmount(), validateEBTStatus(), binding);
        } else {
            ELog.d(this, "view holder has no adapter position: " + viewHolder);
        }
    }

    protected DateTime getCutoffTime() {
        // Null when the order has no reservation, and the header then hides its subtitle.
        return mOrder.getReservation() != null ? mOrder.getReservation().getCutoffTime() : null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar home button is intercepted, and only when there are unsaved edits.
        // Other items, and the unedited case, go to the default handling.
        if (android.R.id.home == item.getItemId() && didOrderChange) {
            showDiscardChangesDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected boolean didOrderChange = false;

    /**
     * Returns true when unsaved edits make it show the discard prompt instead of leaving, and
     * false otherwise.
     */
    @Override
    public boolean onBackPressed() {
        if (didOrderChange) {
            showDiscardChangesDialog();
            return true;
        }
        return false;
    }

    /**
     * The checks run in order: an all-zero list offers cancellation before any limit check, then
     * below-minimum, then above-maximum. The EBT, in-threshold and near-maximum states all go on
     * to amendItems. An EBT state is never BELOW_MINIMUM, so EBT orders skip the minimum check but
     * still hit the maximum check when setViewData raised them to ABOVE_MAXIMUM.
     */
    protected void save() {
        if (hasNoItems()) {
            showCancelOrderDialog();
        } else if (this.viewData.currentState == AmendItemsViewData.CurrentState.BELOW_MINIMUM) {
            showBelowMinimumOrderAmountDialog();
        } else if (this.viewData.currentState == AmendItemsViewData.CurrentState.ABOVE_MAXIMUM) {
            showAboveMaximumOrderAmountDialog();
        } else {
            amendItems();
        }
    }

    protected boolean hasNoItems() {
        // True when every item has quantity zero, which is also true for an empty list. Any null
        // item makes the result false.
        return Iterables.all(mItemProvider.getItems(), item -> item != null && item.getQuantity() == 0);
    }

    /**
     * The store's minimum checkout from the fulfillment, or the 30.00 fallback when either the
     * fulfillment or its minimum is absent.
     */
    protected Money getMinimumOrderAmount() {
        if (mOrder.getFulfillment() != null && mOrder.getFulfillment().getStoreMinCheckout() != null) {
            return mOrder.getFulfillment().getStoreMinCheckout();
        }
        return FALLBACK_CART_MINIMUM;
    }

    /**
     * Null when the fulfillment or its store maximum is absent, meaning no upper limit applies.
     */
    protected Money getMaximumOrderAmount() {
        if (mOrder.getFulfillment() != null && mOrder.getFulfillment().getStoreMaxCheckout() != null) {
            return mOrder.getFulfillment().getStoreMaxCheckout();
        }
        return null;
    }

    protected void showCancelOrderDialog() {
        Context context = getContext();
        // Dialogs are skipped when the fragment is detached or not visible, so a tap arriving then
        // does nothing.
        if (context == null || !this.isVisible()) {
            return;
        }

        new AlertDialog.Builder(context)
                .setMessage(R.string.cancel_order_dialog_message)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> cancelOrder())
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    protected void showBelowMinimumOrderAmountDialog() {
        Context context = getContext();
        if (context == null || !this.isVisible()) {
            return;
        }

        // Worked example: a 30.00 minimum and a 24.50 subtotal give a 5.50 shortfall, which the
        // message shows.
        Money orderSubtotal = TotalCalculator.calculateSubtotal(mItemProvider.getItems());
        Money difference = getMinimumOrderAmount().minus(orderSubtotal);

        new AlertDialog.Builder(context)
                .setCancelable(true)
                .setTitle(getString(R.string.amend_dialog_below_minimum_title, MoneyUtil.formatWithCurrencyAndAmount(getMinimumOrderAmount())))
                .setMessage(getString(R.string.amend_dialog_below_minimum_description, MoneyUtil.formatWithCurrencyAndAmount(difference)))
                .setPositiveButton(getString(R.string.okay), null)
                .show();
    }

    protected void showAboveMaximumOrderAmountDialog() {
        Context context = getContext();
        // Also returns without a dialog when there is no maximum, which keeps the subtraction
        // below from receiving null.
        if (context == null || !this.isVisible() || getMaximumOrderAmount() == null) {
            return;
        }

        Money orderSubtotal = TotalCalculator.calculateSubtotal(mItemProvider.getItems());
        // The overage: a 250.00 subtotal over a 200.00 maximum gives 50.00.
        Money difference = orderSubtotal.minus(getMaximumOrderAmount());

        new AlertDialog.Builder(context)
                .setCancelable(true)
                .setTitle(getString(R.string.amend_dialog_above_maximum_title, MoneyUtil.formatWithCurrencyAndAmount(getMaximumOrderAmount())))
                .setMessage(getString(R.string.amend_dialog_above_maximum_description, MoneyUtil.formatWithCurrencyAndAmount(difference)))
                .setPositiveButton(getString(R.string.okay), null)
                .show();
    }

    protected void showDiscardChangesDialog() {
        Context context = getContext();
        if (context == null || !this.isVisible()) {
            return;
        }

        // Discarding calls close with amendItems false, so a HOME origin sets RESULT_CANCELED. The
        // edited quantities are dropped along with the fragment.
        new AlertDialog.Builder(context)
                .setTitle(getString(R.string.amend_dialog_discard_title))
                .setMessage(getString(R.string.amend_dialog_discard_description))
                .setPositiveButton(getString(R.string.action_discard), (dialog, which) -> close(false, "", null, null))
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    /**
     * Rebuilds the view data in two passes and then rebinds it. The first pass picks EBT,
     * below-minimum or in-threshold; the second can override that with ABOVE_MAXIMUM or
     * NEAR_MAXIMUM, so the maximum wins. Example with minimum 30.00 and maximum 100.00: a subtotal
     * of 25.00 gives BELOW_MINIMUM, 50.00 gives IN_THRESHOLD, 95.00 gives NEAR_MAXIMUM because it
     * exceeds 90.00, and 120.00 gives ABOVE_MAXIMUM.
     */
    protected void setViewData(Money orderSubtotal, Money minimumOrderAmount, @Nullable Money maximumOrderAmount, boolean ebtOrder, FragmentAmendItemsBinding binding) {
        viewData.orderSubtotal = orderSubtotal;
        viewData.minimumOrderAmount = minimumOrderAmount;
        viewData.maximumOrderAmount = maximumOrderAmount;
        Money nearMaximumOrderAmount = maximumOrderAmount != null ? maximumOrderAmount.multipliedBy(NEAR_MAXIMUM_FACTOR, RoundingMode.FLOOR) : null;
        viewData.nearMaximumOrderAmount = nearMaximumOrderAmount;


        // An EBT order has no minimum and hides the message, but the maximum checks below can
        // still make it visible again.
        if (ebtOrder) {
            viewData.currentState = AmendItemsViewData.CurrentState.EBT_NO_MINIMUM;
            viewData.amendVisibility = View.GONE;
        } else if (orderSubtotal.isLessThan(minimumOrderAmount)) {
            viewData.currentState = AmendItemsViewData.CurrentState.BELOW_MINIMUM;
            viewData.amendVisibility = View.VISIBLE;
            viewData.amendText = getString(R.string.amend_cart_minimum, MoneyUtil.formatWithCurrencyAndAmount(minimumOrderAmount));
            viewData.amendTextColor = getResources().getColor(R.color.amend_order_minimum_below_threshold);
        } else {
            viewData.currentState = AmendItemsViewData.CurrentState.IN_THRESHOLD;
            viewData.amendVisibility = View.VISIBLE;
            viewData.amendText = getString(R.string.amend_cart_minimum, MoneyUtil.formatWithCurrencyAndAmount(minimumOrderAmount));
            viewData.amendTextColor = getResources().getColor(R.color.amend_order_minimum_above_threshold);
        }

        // Both comparisons are strict: a subtotal equal to the maximum is not above it, and one
        // equal to the near line is not near. Both also require a non-null maximum, which keeps
        // the near-line comparison from using null.
        if (maximumOrderAmount != null && orderSubtotal.isGreaterThan(maximumOrderAmount)) {
            viewData.currentState = AmendItemsViewData.CurrentState.ABOVE_MAXIMUM;
            viewData.amendVisibility = View.VISIBLE;
            viewData.amendText = getString(R.string.amend_cart_maximum, MoneyUtil.formatWithCurrencyAndAmount(maximumOrderAmount));
            viewData.amendTextColor = getResources().getColor(R.color.amend_order_maximum_above_threshold);
        } else if (maximumOrderAmount != null && orderSubtotal.isGreaterThan(nearMaximumOrderAmount)) {
            viewData.currentState = AmendItemsViewData.CurrentState.NEAR_MAXIMUM;
            viewData.amendVisibility = View.VISIBLE;
            viewData.amendText = getString(R.string.amend_cart_maximum, MoneyUtil.formatWithCurrencyAndAmount(maximumOrderAmount));
            viewData.amendTextColor = getResources().getColor(R.color.amend_order_maximum_near_threshold);
        }
        // Pushes the updated object to the data binding so the message and its state refresh.
        binding.setViewdata(viewData);
    }

    /**
     * Leaves the screen according to origin. HOME reports the result to the activity and navigates
     * up; AMEND_NET_NEW replaces the content with order details for the updated order;
     * ORDER_DETAILS and NONE_SPECIFIED pop the back stack. Nothing happens once the fragment has
     * no activity.
     */
    void close(boolean amendItems, String orderId, @Nullable Order updatedOrder, @Nullable PurchaseContract updatedPurchaseContract) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            switch (origin) {
                case HOME:
                    fillResultOk(amendItems, activity, orderId);
                    NavUtil.handleUpNavigation(activity);
                    break;
                case AMEND_NET_NEW:
                    navigateToOrderDetails(updatedPurchaseContract, updatedOrder);
                    break;
                case ORDER_DETAILS:
                default:
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // popBackStackImmediate throws if the state is already saved, so the pop is
                    // skipped in that case and while the activity is finishing.
                    if (!activity.isFinishing() && !fragmentManager.isStateSaved()) {
                        fragmentManager.popBackStackImmediate();
                    }
            }
        }
    }

    /**
     * Replaces the content container without adding to the back stack, so back from order details
     * does not return to this screen. The activity title is set to the order details title with
     * the order id.
     */
    protected void navigateToOrderDetails(@Nullable PurchaseContract updatedPurchaseContract, Order updatedOrder) {
        Fragment orderDetailsFragment = OrdersFragmentFactory.createOrderDetailsFragment(mFeaturesManager,updatedOrder.getId());

        if (getActivity() != null) {
            getActivity().setTitle(getString(R.string.order_details_title, updatedOrder.getId()));
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.content, orderDetailsFragment, orderDetailsFragment.getClass().getSimpleName())
                    .commit();
        }

    }

    /**
     * The order id extra is added only for a completed amend. A cancel or discard returns
     * RESULT_CANCELED with an empty intent.
     */
    void fillResultOk(boolean amendItems, Activity activity, String orderId) {
        Intent result = new Intent();
        if (amendItems) {
            result.putExtra("orderId", orderId);
            activity.setResult(Activity.RESULT_OK, result);
        } else {
            activity.setResult(Activity.RESULT_CANCELED, result);
        }
    }

    /**
     * Sends the edited item list together with the order id and version; the flag tells the
     * service whether this is a net-new amend. The progress dialog is shown first, and the result
     * is handled only from its dismiss listener, so the handlers run after the dialog is gone.
     */
    protected void amendItems() {
        final ProgressDialog dialog = showUpdatingOrderProgressDialog();

        CallbackSameThread<CheckoutResponse> sameThreadCallback = new CallbackSameThread<CheckoutResponse>(getContext()){
            @Override
            public void onResultSameThread(Request<CheckoutResponse> request, Result<CheckoutResponse> result) {
                // The listener is set before dismiss so that it fires for this very dismissal.
                if (dialog != null && dialog.isShowing()){
                    dialog.setOnDismissListener(dialog1 -> getOnDismissListener(result));
                    dialog.dismiss();
                }
            }

            private void getOnDismissListener(Result<CheckoutResponse> result) {
                // Success needs both a successful status and data. Anything else, including a
                // success with no data, takes the error path.
                if (result.successful() && result.hasData()){
                    onAmendItemDismissSuccess(result);
                } else {
                    onAmendItemDismissError(result);
                }
            }
        };

        mAmendOrderService.amendItems(mOrder.getId(), mOrder.getVersion(),
                mItemProvider.getItems(), Origin.AMEND_NET_NEW == origin)
                .addCallback(sameThreadCallback);
    }

    protected ProgressDialog showUpdatingOrderProgressDialog() {
        return TimedProgressDialog.Factory.show(this.getContext(), R.string.amend_items_updating);
    }

    /**
     * Clears didOrderChange first so later back presses no longer prompt. For a net-new amend, the
     * local cart is reset from the returned contract and the cached next order is invalidated. A
     * contract in AMEND_IN_PROGRESS still needs a payment choice and goes to amendInProgress.
     * Otherwise, including when no contract could be built, the amended order is assembled,
     * announced and tracked, and the screen closes.
     */
    protected void onAmendItemDismissSuccess(Result<CheckoutResponse> result) {
        didOrderChange = false;
        CheckoutResponse checkoutResponse = result.getData();
        PurchaseContract purchaseContract = TransformExtensionsKt.toPurchaseContractOrNull(checkoutResponse);
        if (Origin.AMEND_NET_NEW == origin) {
            mCartManager.initializeCart(TransformExtensionsKt.toEmptyCart(purchaseContract));
            mNextOrderProvider.invalidate(mOrder.getId());
        }

        if (purchaseContract != null && purchaseContract.getOrderInfo().getStatus() == OrderInfo.Status.AMEND_IN_PROGRESS) {
            amendInProgress(result, purchaseContract);
        } else {
            Order updatedOrder = OrderUtils.createAmendedOrderFromPurchaseContract(mOrder, purchaseContract);
            onOrderUpdated(updatedOrder, purchaseContract);
            mOrderAnalytics.get().trackOrderConfirmationAmended(purchaseContract, mOrder, updatedOrder);
            notifyRNForAmendedItems(result.getData());

            close(true, mOrder != null ? mOrder.getId() : "", updatedOrder, purchaseContract);
        }
    }

    protected void amendInProgress(Result<CheckoutResponse> result, PurchaseContract purchaseContract) {
        // Needs the injected checkout manager to be CheckoutManagerImpl, so it can hold the
        // contract the payment screen works on.
        CheckoutManagerImpl checkoutManagerImpl = (CheckoutManagerImpl)mCheckoutManager;
        checkoutManagerImpl.setPurchaseContract(purchaseContract);

        // The payment fragment calls back with its updated contract, which then drives
        // navigateAfterAmendInProgressComplete. The original result is kept for the mini app
        // notification.
        Fragment fragment = PaymentSelectionAmendFragment.newInstance(checkoutManagerImpl, updatedPurchaseContract -> navigateAfterAmendInProgressComplete(result, updatedPurchaseContract));
        Bundle args = new Bundle();
        fragment.setArguments(args);
        // Added to the back stack, so the payment screen can later be popped back to this one.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    /**
     * Runs the same finishing steps as a direct success, but with the contract returned from
     * payment selection.
     */
    protected void navigateAfterAmendInProgressComplete(Result<CheckoutResponse> result, PurchaseContract purchaseContract) {
        Order updatedOrder = OrderUtils.createAmendedOrderFromPurchaseContract(mOrder, purchaseContract);
        onOrderUpdated(updatedOrder, purchaseContract);
        mOrderAnalytics.get().trackOrderConfirmationAmended(purchaseContract, mOrder, updatedOrder);
        notifyRNForAmendedItems(result.getData());

        // HOME and AMEND_NET_NEW finish through close. ORDER_DETAILS and NONE_SPECIFIED pop twice,
        // because the payment fragment was added with addToBackStack.
        if (Origin.HOME == origin || Origin.AMEND_NET_NEW == origin) {
            close(true, mOrder != null ? mOrder.getId() : "", updatedOrder, purchaseContract);
        } else {
            // pops the payment selection and this fragment
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().getSupportFragmentManager().popBackStack();
        }

    }

    /**
     * Connection errors show the network message and are not logged. Other failures keep the
     * generic amend message and are logged at info level for not-connected or out-of-memory cases,
     * and at error level otherwise.
     */
    protected void onAmendItemDismissError(Result<CheckoutResponse> result) {
        int messageString = R.string.amend_error_message;

        Result.Error error = result.getError();
        if (error != null && error.connectionError()){
            messageString = R.string.error_network;

        } else {
            if(ErrorUtils.isErrorNotConnectedOrOutOfMemory(result)) {
                ELog.i(this, "amend items failed. error=" + error + ", status code=" + result.getStatusCode());
            }
            else {
                ELog.e(this, "amend items failed. error=" + error + ", status code=" + result.getStatusCode());
            }
        }
        showOnDismissErrorMessage(messageString);
    }

    protected void showOnDismissErrorMessage(int messageString) {
        // The snackbar attaches to the fragment's root view, which must still exist when the
        // dialog dismisses.
        Snackbar.make(getView(), messageString, Snackbar.LENGTH_LONG).show();
    }

    protected void notifyRNForAmendedItems(CheckoutResponse checkoutResponse) {
        // Forwards the raw checkout response to the mini apps under AMENDED_ITEMS.
        MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.AMENDED_ITEMS, checkoutResponse);
    }

    /**
     * Cancels the whole order. As with amending, the result is handled from the progress dialog's
     * dismiss listener, so it runs after the dialog closes.
     */
    protected void cancelOrder() {
        final TimedProgressDialog progressDialog = showCancelingOrderProgressDialog();
        mOrderService.cancel(mOrder.getId()).addCallback(new CallbackSameThread<Void>() {
            @Override
            public void onResultSameThread(Request<Void> request, Result<Void> result) {
                progressDialog.setOnDismissListener(dialog -> onCancelOrderDismissListener(result));
                progressDialog.dismiss();
            }
        });
    }

    protected TimedProgressDialog showCancelingOrderProgressDialog() {
        return TimedProgressDialog.Factory.show(getContext(), R.string.order_details_cancelling_order);
    }

    protected void onCancelOrderDismissListener(Result<Void> result) {
        // On success, the order is marked cancelled locally, tracked, and its cached next-order
        // entry invalidated before closing with no amend result. close runs even when there is no
        // order.
        if (result.successful()) {
            if (mOrder != null) {
                onOrderUpdated(OrderUtils.createCancelledOrder(mOrder), null);
                mOrderAnalytics.get().trackOrderCancelled(mOrder);
                mNextOrderProvider.invalidate(mOrder.getId());
            }
            close(false, "", null, null);
        } else {
            if(ErrorUtils.isErrorNotConnectedOrOutOfMemory(result)) {
                ELog.i(this, "Cancel order failed, Error: " + result.getError());
            }
            else {
                ELog.e(this, "Cancel order failed, Error: " + result.getError());
            }
            // A failure offers a retry action that calls cancelOrder again, which shows a new
            // progress dialog.
            Snackbar.make(getView(), R.string.cancel_order_failure, Snackbar.LENGTH_LONG)
                    .setAction(R.string.try_again, v -> cancelOrder())
                    .show();
        }
    }

    /**
     * If we are in the amend flow, we need to send a cancel to react
     * @param order The updated order
     */
    private void onOrderUpdated(Order order, PurchaseContract purchaseContract) {
        // Only the AMEND_NET_NEW and ORDER_DETAILS origins notify and track; HOME and
        // NONE_SPECIFIED do nothing here. Both cancelled and amended orders pass through this
        // method, and both get the same ORDER_CANCELLED notification and cancellation tracking.
        if (origin == Origin.AMEND_NET_NEW || origin == Origin.ORDER_DETAILS) {
            sendOrderCancelledNotificationToReact(order, purchaseContract);
            trackOrderCancelled(order);
        }
    }

    /**
     * Tell react that this incoming order was cancelled
     */
    private void sendOrderCancelledNotificationToReact(Order order, PurchaseContract purchaseContract) {
        // notify react on the UI thread
        UiThreadUtil.runOnUiThread(() -> {
            // The payload is a map holding just the order id under the key orderId.
            Map<String, Object> orderData = new HashMap<>();
            orderData.put("orderId", order.getId());
            MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.ORDER_CANCELLED, orderData);
        });
    }

    /**
     * Tracks the cancellation of the given order, if analytics is available.
     */
    private void trackOrderCancelled(Order order) {
        // Resolves the lazy analytics instance, which Dagger creates on the first get and reuses
        // afterwards.
        if (mOrderAnalytics.get() != null) {
            mOrderAnalytics.get().trackOrderCancelled(order);
        }
    }

    /**
     * Determines whether an ebt order checkout has activated.
     */
    boolean validateEBTStatus() {
        // All three must hold: the EBT_SNAP feature flag, a fulfillment that supports EBT, and a
        // cart marked as an EBT customer. A missing fulfillment yields false before isEbtSupported
        // is called.
        return
             mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.EBT_SNAP)
          && null != mOrder.getFulfillment() && mOrder.getFulfillment().isEbtSupported()
          && mCartManager.getCartInfo().isEbtCustomer();
    }


    /**
     * Editable cart item built from an order item, keeping its product, quantity and substitutable
     * flag. The other CartItem values are fixed or come from the interface defaults. Parcelling is
     * unsupported: writeToParcel and both creator methods throw UnsupportedOperationException.
     */
    protected static class AmendableCartItem implements CartItem {
        private final Product mProduct;
        private int mQuantity;
        private boolean mIsSubstitutable;

        public AmendableCartItem(Product product, int quantity, boolean isSubstitutable) {
            mProduct = product;
            mQuantity = quantity;
            mIsSubstitutable = isSubstitutable;
        }

        @Override
        public int getQuantity() {
            return mQuantity;
        }

        @Override
        public void setQuantity(int quantity) {
            mQuantity = quantity;
        }

        @Override
        public Product getProduct() {
            return mProduct;
        }

        @Override
        public String getId() {
            // The id is the product id, so two items for the same product share an id.
            return mProduct.getId();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isSubstitutable() {
            return mIsSubstitutable;
        }

        @Override
        public BigDecimal getWeightOrQuantity() {
            // Delegates to the Kotlin interface default implementation, which a Java class has to
            // call explicitly through DefaultImpls.
            return CartItem.DefaultImpls.getWeightOrQuantity(this);
        }

        @Override
        public Money getTotal() {
            return CartItem.DefaultImpls.getTotal(this);
        }

        @Override
        public boolean isSubstitutionsAllowed() {
            // Returns true regardless of the isSubstitutable value kept from the order.
            return true;
        }

        @Override
        public boolean isSynchronized() {
            return false;
        }

        final Parcelable.Creator<AmendItemsFragment.AmendableCartItem> CREATOR = new Parcelable.Creator<AmendableCartItem>() {

            @Override
            public AmendableCartItem createFromParcel(Parcel source) {
                throw new UnsupportedOperationException();
            }

            @Override
            public AmendableCartItem[] newArray(int size) {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Backing list for the nested CartListAdapter. It is indexed from zero and does not count the
     * header rows.
     */
    public static class AmendItemProvider implements ItemProvider {
        private final List<AmendableCartItem> items;

        public AmendItemProvider(ImmutableList<? extends CartItem> cartItems) {
            items = new ArrayList<>(cartItems.size());
            for (CartItem cartItem : cartItems) {
                Product product = cartItem.getProduct();
                // The starting quantity is the order quantity capped by the product's computed
                // maximum. For example, 12 ordered with a maximum of 10 starts at 10.
                items.add(new AmendableCartItem(product, Math.min(cartItem.getQuantity(), CartItemHelper.calculateMaxQuantity(product, product.getMaxAllowedQuantity())), cartItem.isSubstitutable()));
            }
        }

        @Override
        public CartItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Applies the signed delta as given, with no clamping here. For example, quantity 3 with
         * delta -1 becomes 2.
         */
        public void updateQuantity(int position, int quantityDelta) {
            AmendableCartItem cartItem = items.get(position);
            int oldQuantity = cartItem.getQuantity();
            cartItem.setQuantity(oldQuantity + quantityDelta);
        }

        /**
         * Returns the live list, not a copy. Subtotals, hasNoItems and the amend request all read
         * these current quantities.
         */
        public List<AmendableCartItem> getItems() {
            return items;
        }
    }

    /**
     * Wraps the cart list adapter and offsets its positions by the header count: position 0 is the
     * header, position 1 is the banner when enabled, and the rest map to cart rows. As an inner
     * class, it reads the fragment's provider, order, view data and feature flags.
     */
    public class AmendItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int VIEW_TYPE_HEADER = 1;
        private static final int VIEW_TYPE_ITEM = 2;
        private static final int VIEW_TYPE_BANNER = 3;
        private final CartListAdapter mCartListAdapter;
        private final DateTime mCutoffTime;
        private int headers;
        protected boolean isEducationBannerOn = false;

        AmendItemsAdapter(CartListAdapter cartListAdapter, DateTime cutoffTime, boolean isAmendNetNew) {
            // headers starts at 1 for the header row, reusing the constant's value, and becomes 2
            // when the banner is added.
            headers = VIEW_TYPE_HEADER;
            mCartListAdapter = cartListAdapter;
            mCutoffTime = cutoffTime;
            // The education banner appears only outside the net-new review step, and only when its
            // feature flag is on.
            if (!isAmendNetNew && mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.AMEND_NET_NEW_EDUCATION_BANNER)) {
                isEducationBannerOn = true;
                headers++;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_HEADER:
                    return new ViewHolder(createHeaderView(parent));
                case VIEW_TYPE_BANNER:
                    return new ViewHolder(createBannerView(parent));
                default:
                    // Item rows get their holders from the cart adapter, so it can bind them
                    // itself.
                    return mCartListAdapter.onCreateViewHolder(parent, viewType);
            }
        }

        private View createHeaderView(ViewGroup parent) {
            View headerView = ViewUtil.inflate(R.layout.amend_items_header, parent);
            // Without a cutoff time, the subtitle view is hidden instead of being filled.
            if (mCutoffTime != null) {
                String toDeliver = headerView.getContext().getString(R.string.amend_items_header_subtitle,
                        GroceryDateFormatting.formatCutoffTime(mCutoffTime));
                ViewUtil.setText(headerView, R.id.amend_items_header_subtitle, toDeliver);
            } else {
                headerView.findViewById(R.id.amend_items_header_subtitle).setVisibility(View.GONE);
            }
            return headerView;
        }

        private View createBannerView(ViewGroup parent) {
            return ViewUtil.inflate(R.layout.amend_items_banner, parent);
        }

        private void bindHeaderView(RecyclerView.ViewHolder holder) {
            TextView textView = holder.itemView.findViewById(R.id.amend_items_header_title);
            View container = holder.itemView.findViewById(R.id.amend_items_header);
            // Compares the edited and original subtotals. If they are equal, it shows the plain
            // title on white; otherwise it shows the increase or decrease on a tinted background.
            // For example, 52.00 edited against 45.00 original shows an increase of 7.00.
            Money newValue = TotalCalculator.calculateSubtotal(mItemProvider.getItems());
            Money originalValue = TotalCalculator.calculateSubtotal(mOrder.getItems());
            if (newValue.isEqual(originalValue)) {
                textView.setText(R.string.amend_items_header_title);
                container.setBackgroundColor(getResources().getColor(R.color.white));
            } else if (newValue.isGreaterThan(originalValue)) {
                Money differenceValue = newValue.minus(originalValue);
                String differenceString = MoneyUtil.formatWithCurrencyAndAmount(differenceValue);
                container.setBackgroundColor(getResources().getColor(R.color.accent_alpha10));
                textView.setText(String.format(getString(R.string.amend_items_header_title_increase), differenceString));
            } else {
                Money differenceValue = originalValue.minus(newValue);
                String differenceString = MoneyUtil.formatWithCurrencyAndAmount(differenceValue);
                container.setBackgroundColor(getResources().getColor(R.color.accent_alpha10));
                textView.setText(String.format(getString(R.string.amend_items_header_title_decrease), differenceString));
            }
        }

        private void bindBannerView(RecyclerView.ViewHolder holder) {
            TextView keepShoppingTitle = holder.itemView.findViewById(R.id.title_amend_keep_shopping);
            // colors the keep shopping prefix like a link
            SpannableString spannableKeepShopping = new SpannableString(getString(R.string.keep_shopping));
            spannableKeepShopping.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bottom_blue)),0,spannableKeepShopping.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //this combines the colored prefix and the rest of the text into one string
            SpannableStringBuilder superBuilder = new SpannableStringBuilder();
            superBuilder.append(spannableKeepShopping);
            superBuilder.append(" ");
            superBuilder.append(getString(R.string.amend_subtitle_keep_shopping_continued));
            keepShoppingTitle.setText(superBuilder);
            CheckableImageButton imgToggle = holder.itemView.findViewById(R.id.keep_shopping_toggle);

            // toggles the subviews when the button is clicked
            imgToggle.setOnClickInterceptor(() -> {
                // Passes false, so this path only flips the subtext visibility and does not toggle
                // the checkbox from here.
                toggleKeepShopping(holder, false);
                return false;
            });

            // allows either view to toggle the visible subviews
            TextView learnMore = holder.itemView.findViewById(R.id.title_amend_education_banner);
            // Tapping the text passes true, so the checkbox is toggled to match the subtext.
            learnMore.setOnClickListener(v -> toggleKeepShopping(holder, true));

            // intercepts search click and navigates to search
            LinearLayout links = holder.itemView.findViewById(R.id.keep_shopping_subtext);
            links.setOnClickListener(v -> {keepShoppingTapped(); });
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (getItemViewType(position)) {
                case VIEW_TYPE_HEADER:
                    bindHeaderView(holder);
                    break;
                case VIEW_TYPE_BANNER:
                    bindBannerView(holder);
                    break;
                default:
                    // Cart rows are bound with the position shifted back by the header count, so
                    // with the banner on, row 3 binds cart item 1.
                    mCartListAdapter.onBindViewHolder(holder, position - headers);
            }
        }

        @Override
        public int getItemCount() {
            // The total row count is the cart items plus one or two header rows.
            return mCartListAdapter.getItemCount() + headers;
        }

        @Override
        public int getItemViewType(int position) {
            // Every position past the header rows reports VIEW_TYPE_ITEM, so all cart rows share
            // one view type here.
            switch (position) {
                case 0:
                    return VIEW_TYPE_HEADER;
                case 1:
                    if (isEducationBannerOn) {
                        return VIEW_TYPE_BANNER;
                    }
                    // falls through to an item without the banner
                default:
                    return VIEW_TYPE_ITEM;
            }
        }

        /**
         * The inverse of the offset in onBindViewHolder. A header holder would give a negative
         * index, such as -1 for position 0.
         */
        int getCartListAdapterPosition(RecyclerView.ViewHolder viewHolder) {
            return viewHolder.getAdapterPosition() - headers;
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
            }
        }

        /**** These methods are to control the view of the toggle and keep-shopping banner ****/

        //actually toggles the visibility of the view
        private void toggleKeepShopping(RecyclerView.ViewHolder holder, boolean manualToggle) {
            // Flips the flag in the shared view data, so the toggle state lives in the fragment
            // rather than in the row. Visibility then follows the new value.
            viewData.setKeepShoppingToggled(!viewData.keepShoppingToggled);
            LinearLayout keepShoppingLayout = holder.itemView.findViewById(R.id.keep_shopping_subtext);
            if (viewData.keepShoppingToggled) {
                keepShoppingLayout.setVisibility(View.VISIBLE);
            } else {
                keepShoppingLayout.setVisibility(View.GONE);
            }

            // toggles check box
            if (manualToggle) {
                CheckableImageButton imgToggle = holder.itemView.findViewById(R.id.keep_shopping_toggle);
                imgToggle.toggle();
            }
        }

        // navigates to search
        private void keepShoppingTapped() {
            // The RN_SEARCH flag chooses between ENSearchActivity and SearchActivity; either one
            // starts without extras.
            if(mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.RN_SEARCH)) {
                Intent rnSearchIntent = new Intent(getContext(), ENSearchActivity.class);
                startActivity(rnSearchIntent);
            } else {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                startActivity(intent);
            }
        }
    /**** End control of toggle view ****/
    }
}
