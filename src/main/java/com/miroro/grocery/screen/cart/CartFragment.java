/*
 * Shows the shopper's cart, starts checkout, and lets a signed-in user fold the cart into an
 * already placed order (an amend). onCreateView binds a ViewModel and creates the list and
 * overview controllers. onViewCreated asks the next-order provider for an order that can be
 * amended. The Presenter, bound only between onResume and onPause, routes taps. Checkout runs
 * through CheckoutLogic. An amend first checks for unavailable items, then asks for confirmation,
 * then merges the order and cart items and submits them through AmendOrderViewModel. The response
 * leads to payment selection, order details, or the ineligible-items screen.
 */
package com.miroro.grocery.screen.cart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.CartAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.vo.NetworkObserver;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentCartBinding;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.model.OrderStatus;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.cxo.CartItemImpl;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.model.cxo.OrderInfo;
import com.miroro.grocery.schema.model.cxo.Reservation;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.screen.account.AccountActivity;
import com.miroro.grocery.screen.account.Mode;
import com.miroro.grocery.screen.base.CheckoutLogic;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.orderhistory.OrdersFragmentFactory;
import com.miroro.grocery.screen.orderhistory.PaymentSelectionAmendFragment;
import com.miroro.grocery.screen.search.SearchActivity;
import com.miroro.grocery.screen.start.AvailabilityUtil;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutManagerImpl;
import com.miroro.grocery.service.cxo.impl.v3.checkout.TransformExtensionsKt;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.util.GroceryDateFormatting;
import com.miroro.grocery.util.OrderUtils;
import com.miroro.grocery.util.RenderMonitor;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.view.TimedProgressDialog;
import com.miroro.grocery.view.cart.CartOverviewController;

import dagger.Lazy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

@Deprecated
public class CartFragment extends GroceryFragment {

    private static final String TAG = CartFragment.class.getSimpleName();

    /**
     * This is the request code given to the amend-unavailable dialog as its target request and
     * checked in onActivityResult; the two uses must stay equal for the dialog's OK to reach
     * doAmend.
     */
    private static final int REQUEST_DIALOG_AMEND_UNAVAILABLE = 402790788;


    @Inject
    CartManager mCartManager;
    @Inject
    Lazy<OrderAnalytics> mOrderAnalytics;
    @Inject
    CustomerManager mCustomerManager;
    @Inject
    AmendOrderViewModelFactory mAmendOrderViewModelFactory;
    @Inject
    AccountManager mAccountManager;
    @Inject
    AccountSettings mAccountSettings;
    @Inject
    FeaturesManager mFeaturesManager;
    @Inject
    AvailabilityService mAvailabilityService;
    @Inject
    CheckoutManager mCheckoutManager;
    @Inject
    FulfillmentManager mFulfillmentManager;
    @Inject
    AppSettings mAppSettings;
    @Inject
    NextOrderProvider mNextOrderProvider;
    @Inject
    MParticleEventTracker mParticleEventTracker;
    @Inject
    CartAnalytics mCartAnalytics;

    /**
     * Holds the ViewModel that most methods read through mBinding.getModel(), so it must be set
     * before any click or callback runs.
     */
    private FragmentCartBinding mBinding;
    private CartController mCartController;
    private CartOverviewController mCartOverviewController;
    /**
     * Stays null until startCheckout runs, which is why onActivityResult checks it before
     * forwarding.
     */
    private CheckoutLogic mCheckoutLogic;
    /**
     * Started in onCreate and completed in onViewCreated, so the reported time covers view
     * creation for this fragment.
     */
    private RenderMonitor onViewCreatedMonitor = new RenderMonitor();
    /**
     * Captured in onAttach, which the fragment lifecycle runs before onCreateView hands it to the
     * cart controller.
     */
    private OnUndoDisplayedListener mUndoDisplayedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the render timer; onViewCreated stops it and reports the elapsed time.
        onViewCreatedMonitor.trackEventStart();
        // Without this flag the framework does not call onCreateOptionsMenu, and the overview
        // controller never gets the cart action view.
        setHasOptionsMenu(true);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        // Fills every @Inject field above; the lifecycle methods that follow assume they are set.
        component.inject(this);
    }

    /**
     * Returns null when the fragment has no context. The delivery flag is read once, so the model
     * reflects the cart's fulfillment type at the time the view is created.
     */
    private ViewModel getViewModel() {
        Context context = getContext();
        if (context == null) {
            return null;
        }

        return new ViewModel(context, isDelivery());
    }

    /**
     * Defaults to false when the cart manager has not been injected; otherwise it asks the cart's
     * current fulfillment type.
     */
    private boolean isDelivery() {
        boolean isDelivery = false;
        if (mCartManager != null) {
            isDelivery = mCartManager.getFulfillment().getType().isDelivery();
        }

        return isDelivery;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = FragmentCartBinding.inflate(inflater, container, false);

        // The model must be set first because CartController.create reads it back from the
        // binding.
        mBinding.setModel(getViewModel());
        mCartController = CartController.create(getActivityComponentProvider(),
                mBinding.getModel(),
                mBinding.listView);
        // The listener comes from onAttach, where a host that does not implement the interface
        // already caused a failure.
        mCartController.setOnUndoDisplayedListener(mUndoDisplayedListener);

        // Create and init cart overview controller
        mCartOverviewController = CartOverviewController.create(getActivityComponentProvider().getComponent());
        // Started here and stopped in onDestroyView; its display view is attached later, in
        // onCreateOptionsMenu.
        mCartOverviewController.start();

        return mBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnUndoDisplayedListener; any other host makes attach
        // throw IllegalArgumentException.
        if (context instanceof OnUndoDisplayedListener) {
            mUndoDisplayedListener = ((OnUndoDisplayedListener) context);
        } else {
            throw new IllegalArgumentException(context.toString() + " must implement OnUndoDisplayedListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only authenticated users look up an amendable order; anonymous users skip the lookup,
        // and only the render timing below runs.
        if (mAccountManager.isAuthenticated()) {
            final ViewModel model = mBinding.getModel();
            // Drop the cached next order before checking for an amendable one.
            mNextOrderProvider.invalidateCachedNextOrder();
            // Show the amend check as in progress while the provider has no next order data yet
            model.setCheckingAmendable(!mNextOrderProvider.getHasData());
            // The provider returns at most one order, which is wrapped in a list. It is kept only
            // when its status is PLACED and its fulfillment's access point ID matches the cart's,
            // ignoring case. On failure or with no order, the amendable list is left as it was.
            mNextOrderProvider.nextOrder((success, nextOrder, error) -> {
                if (success && nextOrder != null) {
                    ArrayList<Order> suggestedOrders = Lists.newArrayList(nextOrder);
                    final String ap = mCartManager.getFulfillment().getAccessPointId();
                    Iterable<Order> filteredOrders = Iterables.filter(suggestedOrders, order -> {
                        final Fulfillment fulfillment = order.getFulfillment();
                        return order.getStatus() == OrderStatus.PLACED && fulfillment != null &&
                                fulfillment.getAccessPointId().equalsIgnoreCase(ap);
                    });
                    mBinding.getModel().setAmendableOrders(Lists.newArrayList(filteredOrders));
                }
                // Runs after every callback, success or not, so the checking indicator is always
                // cleared.
                model.setCheckingAmendable(false);
            });
        }

        // Completes the timer started in onCreate and reports the measured load time to cart
        // analytics under a fixed event name.
        onViewCreatedMonitor.trackEventComplete(loadTime ->
                mCartAnalytics.trackRenderLoadTime(
                        "cartPageRenderingPerformance",
                        loadTime));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This result comes from AmendUnavailableDialog, which amendClicked gave this fragment as
        // its target. OK means the user accepted proceeding despite unavailable items, so the same
        // selected order is amended.
        if (requestCode == REQUEST_DIALOG_AMEND_UNAVAILABLE) {
            if (resultCode == Activity.RESULT_OK) {
                // proceed to amend
                doAmend(mBinding.getModel().getSelectedAmendOrder());
            }
        }

        // Every result, including the amend result, is also passed to the checkout logic once a
        // checkout has started, because that flow may have launched its own screens.
        if (mCheckoutLogic != null) {
            mCheckoutLogic.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sets checkoutStarted, which checkoutClicked uses to ignore repeated taps; both listener
     * callbacks clear it again. The new CheckoutLogic replaces any earlier one in mCheckoutLogic.
     */
    private void startCheckout() {
        // Show the spinner
        final ViewModel model = mBinding.getModel();
        model.setCheckoutStarted(true);
        mCheckoutLogic = CheckoutLogic.start(this,
                mCartManager,
                mCheckoutManager,
                mCustomerManager,
                mFulfillmentManager,
                mAppSettings,
                mFeaturesManager,
                "bookSlot",
                new CheckoutLogic.OnCheckoutListener() {
                    @Override
                    public void onCanceled(CancelReason reason) {
                        // Only the failed-payments reason shows a toast; every cancel reason
                        // clears the started flag.
                        if (reason == CancelReason.FAILED_FETCHING_PAYMENTS) {
                            showToast("Failed fetching payments");
                        }
                        model.setCheckoutStarted(false);
                    }

                    @Override
                    public void onExpressCheckFinished() {
                        model.setCheckoutStarted(false);
                    }
                });
    }

    /**
     * Returns silently when the fragment is detached or the order has no fulfillment. The message
     * combines the lowercased fulfillment type and the formatted reservation slot. The alcohol
     * flag is true when any non-null cart item's product is alcoholic.
     */
    private void showAmendOrderDialog(Order orderToAmend, Reservation reservation) {
        final Context context = getContext();
        final FragmentActivity activity = getActivity();
        if (context == null || activity == null) {
            return;
        }

        final String formattedSlot = GroceryDateFormatting.formatSlotIntervalWithDate(reservation.getSlotInterval());

        if (orderToAmend.getFulfillment() == null) {
            return;
        }

        final String amendOrderType = AvailabilityUtil.getFulfillmentTypePrettyFormat(context, orderToAmend.getFulfillment().getType()).toLowerCase();
        final AmendSummaryDialog dialog = AmendSummaryDialog.newInstance(getString(R.string.cart_amend_dialog, amendOrderType, formattedSlot),
                // pass if "Alcoholic" warning should be displayed to the Dialog, if any of the cart items is alcoholic
                Iterables.any(mCartManager.getAllItems(),
                        cartItem -> cartItem != null && cartItem.getProduct().isAlcoholic()));

        // The listener ignores which button was pressed and amends the order passed in, not one
        // read again from the model.
        dialog.setOnClickListener((dialog1, which) -> {
            doAmend(orderToAmend);
        });
        dialog.show(activity.getSupportFragmentManager(), AmendSummaryDialog.class.getSimpleName());
    }

    /**
     * Builds the combined item list and submits it as an amend of the given order ID and version.
     * The observer then receives loading, success or error states for the request.
     */
    private void doAmend(final Order orderToAmend) {
        List<CartItem> combined = mergeAmendedItems(orderToAmend.getItems(), mCartManager.getAllItems());

        ViewModelProviders.of(this, mAmendOrderViewModelFactory)
                .get(AmendOrderViewModel.class)
                .amendItems(orderToAmend.getId(), orderToAmend.getVersion(), combined, true)
                .observe(this, new NetworkObserver<PurchaseContract, CxoError>() {
                    // Set in onLoading when the progress dialog is shown, and read in both
                    // onSuccess and onError to dismiss it.
                    private WeakReference<TimedProgressDialog> progress;

                    @Override
                    public void onSuccess(NetworkResource.Success<PurchaseContract, CxoError> result) {
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }

                        if (progress.get() != null) {
                            progress.get().dismiss();
                        }
                        final PurchaseContract purchaseContract = result.getData();
                        final OrderInfo orderInfo = purchaseContract.getOrderInfo();
                        final Fragment orderFragment;
                        // AMEND_IN_PROGRESS means payment must still be chosen. The contract is
                        // stored on the checkout manager, which is cast to its implementation for
                        // the setter, and a payment fragment is pushed onto the back stack. The
                        // return skips the shared content replace at the end.
                        if (orderInfo.getStatus() == OrderInfo.Status.AMEND_IN_PROGRESS) {
                            // continue with payment selection
                            final CheckoutManagerImpl checkoutManager = (CheckoutManagerImpl) mCheckoutManager;
                            checkoutManager.setPurchaseContract(purchaseContract);
                            // When payment completes, the callback pops the payment screen and
                            // invalidates the cached next order so it is fetched again. It then
                            // tracks the amend and replaces the content with the updated order's
                            // details.
                            PaymentSelectionAmendFragment fragment = PaymentSelectionAmendFragment.newInstance(checkoutManager, amendedContract -> {
                                Order updatedOrder = OrderUtils.createAmendedOrderFromPurchaseContract(orderToAmend, amendedContract);
                                ELog.i(TAG, "amend order updated: " + updatedOrder + ", purchaseContract: " + amendedContract);
                                activity.getSupportFragmentManager().popBackStack();
                                mNextOrderProvider.invalidate(orderToAmend.getId());

                                mOrderAnalytics.get().trackOrderConfirmationAmended(amendedContract, orderToAmend, updatedOrder);
                                Fragment amendOrderDetailsFragment = OrdersFragmentFactory.createOrderDetailsFragment(mFeaturesManager, updatedOrder.getId());
                                activity.setTitle(getString(R.string.order_details_title, orderToAmend.getId()));
                                activity.getSupportFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.content, amendOrderDetailsFragment, amendOrderDetailsFragment.getClass().getSimpleName())
                                        .commit();
                            });
                            // Gives the payment fragment an empty arguments bundle; its data comes
                            // from the checkout manager passed to newInstance.
                            fragment.setArguments(new Bundle());
                            activity.getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.content, fragment, fragment.getClass().getSimpleName())
                                    .addToBackStack(fragment.getClass().getSimpleName())
                                    .commit();
                            return;
                        } else {
                            // empty/clear cart on success on placing amend order
                            mCartManager.initializeCart(TransformExtensionsKt.toEmptyCart(purchaseContract));

                            // force the next order to be re-read
                            mNextOrderProvider.invalidate(orderToAmend.getId());

                            // update new order after amend operation is completed
                            Order updatedOrder = OrderUtils.createAmendedOrderFromPurchaseContract(orderToAmend, purchaseContract);

                            // track successful amend order
                            mOrderAnalytics.get().trackOrderConfirmationAmended(purchaseContract, orderToAmend, updatedOrder);
                            // Any status other than AMEND_IN_PROGRESS means the amend is complete.
                            // The cart has already been reset to the empty cart derived from the
                            // contract, and the order-details fragment is committed below.
                            orderFragment = OrdersFragmentFactory.createOrderDetailsFragment(mFeaturesManager, updatedOrder.getId());
                            getActivity().setTitle(getString(R.string.order_details_title, orderToAmend.getId()));
                        }

                        getActivity()
                                .getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.content, orderFragment, orderFragment.getClass().getSimpleName())
                                .commit();
                    }

                    @Override
                    public void onError(NetworkResource.Error<PurchaseContract, CxoError> error) {
                        if (progress.get() != null) {
                            progress.get().dismiss();
                        }

                        // The four item-eligibility errors store the error data on the cart
                        // manager and open the ineligible-items screen. A network error and any
                        // other type show a snackbar on this fragment's root view.
                        switch (error.getErrorData().getType()) {
                            case ALCOHOL_NOT_ALLOWED:
                            case CHECKOUT_OUT_OF_STOCK:
                            case CHECKOUT_QUANTITY_LIMIT:
                            case AGE_RESTRICTION_ERROR:
                                mCartManager.setIneligibleItems(error.getErrorData());
                                showIneligibleItemsFragment();
                                break;
                            case NO_NETWORK:
                                Snackbar.make(mBinding.getRoot(), R.string.error_network, Snackbar.LENGTH_LONG).show();
                                break;
                            default:
                                Snackbar.make(mBinding.getRoot(), R.string.amend_error_message, Snackbar.LENGTH_LONG).show();
                                break;
                        }
                    }

                    @Override
                    public void onLoading() {
                        // Keeps only a weak reference, so the callbacks check get() before
                        // dismissing.
                        progress = new WeakReference<TimedProgressDialog>(TimedProgressDialog.Factory.show(getContext(), R.string.amend_items_updating));
                    }
                });
    }

    /**
     * Does nothing when the fragment is no longer added. Adding the screen to the back stack lets
     * Back return to the cart.
     */
    private void showIneligibleItemsFragment() {
        if (isAdded()) {
            Fragment fragment = IneligibleItemsFragment.newInstance();
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title and binds a fresh Presenter on each resume, so taps are handled only
        // while the fragment is resumed. The cart is then refreshed.
        getActivity().setTitle(R.string.title_activity_cart);
        mBinding.setPresenter(new Presenter());
        mCartController.requestCartRefresh();
        mCartController.setupForAccessibility();
        notifyPageChangeToRN("Cart");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unbinds the presenter while paused; onResume binds a new one.
        mBinding.setPresenter(null);
    }

    @Override
    public void onDestroyView() {
        // Releases the two controllers created in onCreateView before the view is torn down.
        mCartController.destroy();
        mCartOverviewController.stop();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items already in the menu before inflating the cart menu. The overview controller
        // then takes the cart action's view, and forceUpdate draws the current state at once.
        menu.clear();
        inflater.inflate(R.menu.cart, menu);
        MenuItem cartItem = menu.findItem(R.id.action_cart);
        mCartOverviewController.setView(cartItem.getActionView());
        mCartOverviewController.forceUpdate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false when detached; search is the only item this fragment handles.
        if (getActivity() == null) {
            return false;
        }

        if (item.getItemId() == R.id.action_search) {
            startActivity(SearchActivity.createIntent(getActivity()));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Holds the click handlers bound to the layout. Its methods read the binding's model and the
     * injected managers of the enclosing fragment.
     */
    public class Presenter {
        public void checkoutClicked() {
            if (getContext() == null) {
                return;
            }
            // Anonymous users are sent to guest registration instead of checkout.
            if (mAccountManager.isAnonymous()) {
                startActivity(AccountActivity.createIntent(getContext(), null, Mode.REGISTER_GUEST, false));
            } else {
                // Ignores taps while a checkout is already running; otherwise it tracks the item
                // count and subtotal text, then starts checkout.
                if (!mBinding.getModel().getHasCheckoutStarted()) {
                    mParticleEventTracker.mParticleTrackCartWithEvent("Cart Initialized",
                            mCartManager.getItemCount(),
                            mCartManager.getSubtotal().toString());
                    startCheckout();
                }
            }
        }

        /**
         * Acts only when the selected order has a reservation. With no unavailable items it goes
         * straight to confirmation. Otherwise it lists the unavailable items in a dialog whose
         * result returns through onActivityResult.
         */
        public void amendClicked() {
            final Order orderToAmend = mBinding.getModel().getSelectedAmendOrder();
            if (orderToAmend.getReservation() != null) {
                final ArrayList<UnavailableItemViewModel> unavailableItems = getAmendUnavailableItems(orderToAmend.getItems(), mCartManager.getAllItems());
                if (unavailableItems.isEmpty()) {
                    showAmendOrderDialog(orderToAmend, orderToAmend.getReservation());
                } else {
                    final DialogFragment dialog = AmendUnavailableDialog.create(unavailableItems);
                    dialog.setTargetFragment(CartFragment.this, REQUEST_DIALOG_AMEND_UNAVAILABLE);
                    dialog.show(getFragmentManager(), AmendUnavailableDialog.class.getSimpleName());
                }
            }
        }
    }

    /**
     * Lists every out-of-stock cart item, plus every in-stock cart item whose summed quantity with
     * the matching order item passes the product's maximum, along with the excess. For example, an
     * order quantity of 3 with a cart quantity of 4 and a maximum of 5 gives 7, so 2 is listed.
     * In-stock cart items absent from the order are never listed.
     */
    private static ArrayList<UnavailableItemViewModel> getAmendUnavailableItems(List<? extends CartItem> orderItems, List<? extends CartItem> cartItems) {
        final ArrayList<UnavailableItemViewModel> unavailableItems = new ArrayList<>(cartItems.size());
        for (final CartItem cartItem : cartItems) {
            final Product product = cartItem.getProduct();
            if (product.isOutOfStock()) {
                unavailableItems.add(new UnavailableItemViewModel(product));
            } else {
                // Matches by product ID and takes the first order item found.
                final CartItem orderItem = Iterables.tryFind(
                        orderItems, oItem -> oItem.getProduct().getId().equals(product.getId())).orNull();
                if (orderItem != null) {
                    // Only the copy's quantity is read below.
                    final CartItem itemCopy = new CartItemImpl(
                            orderItem.getProduct(),
                            orderItem.getQuantity(),
                            orderItem.isSubstitutable(),
                            orderItem.isSynchronized(),
                            orderItem.isSubstitutionsAllowed());
                    final int maxAllowed = product.getMaxAllowedQuantity();
                    final int totalQuantity = itemCopy.getQuantity() + cartItem.getQuantity();
                    if (totalQuantity > maxAllowed) {
                        unavailableItems.add(new UnavailableItemViewModel(product, totalQuantity - maxAllowed));
                    }
                }
            }
        }
        return unavailableItems;
    }

    /**
     * Keys items by product ID in a LinkedHashMap, so order items keep their order and new cart
     * products follow. An order item with no cart match is kept unchanged. When order items share
     * an ID, the later one wins.
     */
    private static List<CartItem> mergeAmendedItems(List<? extends CartItem> orderItems, List<? extends CartItem> cartItems) {
        final Map<String, CartItem> map = new LinkedHashMap<String, CartItem>();
        // add all the order items first
        for (final CartItem orderItem : orderItems) {
            map.put(orderItem.getProduct().getId(), orderItem);
        }
        // adjust for any cart additions
        for (final CartItem cartItem : cartItems) {
            final Product product = cartItem.getProduct();
            final String productId = product.getId();
            // A matched product takes the cart item's product and substitution flags, with
            // synchronized set to false. For example, order 3 plus cart 4 with a maximum of 5
            // becomes 5, while an out-of-stock match stays at 3.
            if (map.containsKey(productId)) {
                final CartItem orderItem = map.get(productId);
                // out of stock keeps the order quantity, otherwise sum the quantities capped to the max allowed
                int updatedQuantity;
                if(product.isOutOfStock()) {
                    updatedQuantity = orderItem.getQuantity();
                } else {
                    updatedQuantity = Math.min(product.getMaxAllowedQuantity(), orderItem.getQuantity() + cartItem.getQuantity());
                }
                map.put(productId, new CartItemImpl(
                        product,
                        updatedQuantity,
                        cartItem.isSubstitutable(),
                        false,
                        cartItem.isSubstitutionsAllowed()));
            } else {
                // A product not in the order is added only when it is in stock, so out-of-stock
                // new items are dropped from the amend.
                if(!product.isOutOfStock())
                    map.put(productId, new CartItemImpl(
                            product,
                            cartItem.getQuantity(),
                            cartItem.isSubstitutable(),
                            false,
                            cartItem.isSubstitutionsAllowed()));
            }
        }
        // Returns the values in map insertion order.
        return Lists.newArrayList(map.values());
    }



}
