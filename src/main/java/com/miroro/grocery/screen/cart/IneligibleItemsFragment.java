/*
 * Shows the cart items that block checkout and lets the user resolve them. It lists out-of-stock
 * items, items over a maximum quantity (only when the LIMIT_MAX_QTY feature is on) and items
 * ineligible for delivery. onCreateView builds a ViewModel from CartManager's lists and binds it
 * together with a Presenter whose methods handle clicks from data binding. On continue, the
 * Presenter sends one CartManager.updateItems batch: removed items get quantity zero, and adjusted
 * items get the quantity the user chose in the AmendItemProvider. Afterwards it either closes the
 * screen, shows a minimum-total dialog, syncs the cart and notifies the host listener, or shows an
 * error and rebuilds the model from the cart.
 */
package com.miroro.grocery.screen.cart;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Origin;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentIneligibleItemsBinding;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.cxo.CartItemHelper;
import com.miroro.grocery.schema.model.cxo.CartItemUpdate;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.checkout.CheckoutStepper;
import com.miroro.grocery.screen.fulfillment.FulfillmentActivity;
import com.miroro.grocery.screen.orderhistory.AmendItemsFragment;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.TotalCalculator;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.view.TimedProgressDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.money.Money;

import lanletra.electrode.util.logging.ELog;

public class IneligibleItemsFragment extends GroceryFragment {
    
    /**
     * Passed as the footer text of the delivery-ineligible adapter in the ViewModel constructor.
     */
    private static final String EMPTY_AISLE_NAME = "";
    
    /**
     * Request code used when changeToPickupClicked launches FulfillmentActivity from CartActivity;
     * onActivityResult pops this screen only when this code comes back with RESULT_OK.
     */
    public static final int INELEGIBLE_FRAGMENT_REQUEST_CODE = 4321;
    
    /**
     * Stays null when the attached context does not implement the interface, so continueCheckout
     * checks it before notifying.
     */
    private OnItemsHandledListener mListener = null;
    
    /**
     * removeIneligibleItems reads the model through this binding, so every new model from
     * initializeViewModel must also be set here or clicks act on stale lists.
     */
    public FragmentIneligibleItemsBinding mBinding;
    
    @Inject
    CartManager mCartManager;
    
    @Inject
    FavoritesProvider mFavoritesProvider;
    
    @Inject
    FeaturesManager mFeaturesManager;
    
    public static IneligibleItemsFragment newInstance() {
        return new IneligibleItemsFragment();
    }
    
    /**
     * Implemented by the host so this fragment can notify it
     * once the items have been handled
     */
    public interface OnItemsHandledListener {
        void onItemsHandled();
    }
    
    /**
     * Fills mCartManager, mFavoritesProvider and mFeaturesManager; onCreateView and
     * isLimitMaxQtyFeatureEnabled dereference them, so injection has to run before the view is
     * created.
     */
    @Override
    protected void injectComponent(final ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Only a host that implements the interface is remembered; any other host leaves mListener
        // null and is never told the items were handled.
        if (context instanceof OnItemsHandledListener) {
            mListener = (OnItemsHandledListener) context;
        }
    }
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mCartManager.getAllItems();
        
        mBinding = FragmentIneligibleItemsBinding.inflate(inflater, container, false);
        // Presenter is an inner class, so its click handlers reach this fragment's CartManager,
        // binding and listener directly.
        final Presenter presenter = new Presenter();
        mBinding.setPresenter(presenter);
        
        // Item lists are captured in the model defined below
        initializeViewModel();
        // initializeViewModel has just replaced mViewModel and attached the quantity listener to
        // its adapter, so the binding gets a fully wired model.
        mBinding.setModel(mViewModel);
        // The title follows the LIMIT_MAX_QTY feature, as do the ViewModel's message, button text
        // and layout choices.
        if (isLimitMaxQtyFeatureEnabled()){
            getActivity().setTitle(getString(R.string.cart_oss_title_out_of_stock_and_max_quantity_exceeded));
        } else {
            getActivity().setTitle(getString(R.string.cart_oss_title));
        }
        
        if (!isTestMode) {
            // show the up button on the action bar
            getGroceryActivity().displayUpNavigation();
        }
        
        return mBinding.getRoot();
    }
    
    /**
     * use a View Model to catch all the data
     * and actions needed by this UI
     */
    public class ViewModel {
        
        // create an empty item provider for ineligible items (we want to remove these from the cart entirely)
        final AmendItemsFragment.AmendItemProvider emptyItemProvider = new AmendItemsFragment.AmendItemProvider(ImmutableList.<CartItem>of());
        private final List<CartItem> mOutOfStockItems;
        private final List<CartItem> mIneligibleForDeliveryItems;
        /**
         * Empty when the feature is off, because initializeViewModel then passes an empty list.
         */
        private final List<CartItem> mUnavailableQuantityItems;
        /**
         * The user edits quantities in this provider; removeIneligibleItems compares its items
         * against the cart to build the quantity updates.
         */
        final AmendItemsFragment.AmendItemProvider mUnavailableItemProvider;
        private final AmendUnavailableDialog.UnavailableItemsAdapter mOutOfStockAndUnavailableQuantityAdapter;
        private final CartListAdapter mIneligibleForDeliveryAdapter;
        
        /**
         * Keeps the three lists as given. Out-of-stock and max-quantity items share one adapter,
         * whose header and footer strings are formatted with each list's size, while
         * delivery-ineligible items get their own adapter.
         */
        ViewModel(final List<CartItem> outOfStockItems, final List<CartItem> unavailableQuantityItems, final List<CartItem> ineligibleForDeliveryItems) {
            this.mOutOfStockItems = outOfStockItems;
            this.mIneligibleForDeliveryItems = ineligibleForDeliveryItems;
            this.mUnavailableQuantityItems = unavailableQuantityItems;
            
            // ImmutableList.copyOf hands the provider a snapshot taken now rather than the list
            // passed in.
            mUnavailableItemProvider = new AmendItemsFragment.AmendItemProvider(ImmutableList.copyOf(unavailableQuantityItems));
            mOutOfStockAndUnavailableQuantityAdapter = createAdapter(mOutOfStockItems, mUnavailableItemProvider,
                    getString(R.string.amend_out_of_stock_list_header, mOutOfStockItems.size()),
                    getString(R.string.amend_quantity_unavailable_list_header, mUnavailableQuantityItems.size()));
            // Delivery-ineligible rows are backed by the empty provider rather than by a copy of
            // their own list.
            mIneligibleForDeliveryAdapter = createAdapter(mIneligibleForDeliveryItems, emptyItemProvider,
                    getString(R.string.empty_string, mIneligibleForDeliveryItems.size()), EMPTY_AISLE_NAME);
            
        }
        
        /**
         * Wraps each cart item's product and quantity in an UnavailableItemViewModel and passes
         * the current LIMIT_MAX_QTY flag to the adapter.
         */
        private AmendUnavailableDialog.UnavailableItemsAdapter createAdapter(final List<CartItem> items, final AmendItemsFragment.AmendItemProvider provider, 
                final CharSequence headerText, final CharSequence footerText){
            // Lists.transform returns a lazy view, so a new UnavailableItemViewModel is built each
            // time an element is read.
            final List<UnavailableItemViewModel> unavailableItems = Lists.transform(items,
                    cartItem -> new UnavailableItemViewModel(cartItem.getProduct(), cartItem.getQuantity()));
            return new AmendUnavailableDialog.UnavailableItemsAdapter(getContext(),
                    unavailableItems, provider, headerText, footerText, isLimitMaxQtyFeatureEnabled());
        }
        
        public AmendUnavailableDialog.UnavailableItemsAdapter getOutOfStockAndUnavailableQuantityAdapter() {
            return mOutOfStockAndUnavailableQuantityAdapter;
        }
        
        public CartListAdapter getIneligibleForDeliveryAdapter() {
            return mIneligibleForDeliveryAdapter;
        }
        
        List<CartItem> getOutOfStockItems() {
            return mOutOfStockItems;
        }
        
        List<CartItem> getIneligibleForDeliveryItems() {
            return mIneligibleForDeliveryItems;
        }
        
        AmendItemsFragment.AmendItemProvider getUnavailableItemProvider() {
            return mUnavailableItemProvider;
        }
        
        public boolean shouldShowOutOfStockOrQuantityUnavailableMessage() {
            // True only when the feature is on and at least one out-of-stock or max-quantity item
            // exists.
            return isLimitMaxQtyFeatureEnabled() && (!mOutOfStockItems.isEmpty() || !mUnavailableQuantityItems.isEmpty());
        }
        
        /**
         * For example, two out-of-stock items and one max-quantity item give the combined string,
         * while out-of-stock items alone give items_unavailable. With the feature off, or with
         * both lists empty, it falls through to empty_string.
         */
        public CharSequence getOutOfStockOrQuantityUnavailableMessage() {
            if (isLimitMaxQtyFeatureEnabled()){
                if (!mOutOfStockItems.isEmpty() && !mUnavailableQuantityItems.isEmpty()){
                    return getString(R.string.out_of_stock_and_quantity_unavailable);
                } else if (!mOutOfStockItems.isEmpty()){
                    return getString(R.string.items_unavailable);
                } else if (!mUnavailableQuantityItems.isEmpty()){
                    return getString(R.string.quantity_unavailable);
                }
            }
            return getString(R.string.empty_string);
        }

        /**
         * Button wording follows the feature flag, and so does whether the two-button layout is
         * shown.
         */
        public CharSequence getRemoveButtonText() {
            return isLimitMaxQtyFeatureEnabled() ? getString(R.string.cart_continue_checkout_out_of_stock_and_max_quantity_exceeded):
                    getString(R.string.cart_continue_checkout);
        }

        public boolean shouldShowTwoButtonLayout() {
            return isLimitMaxQtyFeatureEnabled();
        }
    }
    
    public ViewModel getViewModel(){
        return mViewModel;
    }
    
    /**
     * Null until onCreateView calls initializeViewModel, and replaced again after a failed update.
     */
    private ViewModel mViewModel;
    
    /**
     * Rebuilds all three lists from CartManager's current state and replaces mViewModel; callers
     * must rebind it afterwards, as onCreateView and the failure path in removeIneligibleItems do.
     */
    public void initializeViewModel() {
        final List<CartItem> outOfStockItems = mCartManager.getOutOfStockItems();
        
        List<CartItem> unavailableQuantityItems;
        // With the feature off the provider is empty, so removeIneligibleItems produces no
        // quantity updates.
        if (isLimitMaxQtyFeatureEnabled()){
            unavailableQuantityItems = mCartManager.getMaxQuantityExceedItems();
        } else {
            unavailableQuantityItems = ImmutableList.of();
        }
        
        final List<CartItem> remainingDeliveryIneligibleItems = mCartManager.getDeliveryIneligibleItems();

        final List<CartItem> maxQuantityExceedList = unavailableQuantityItems;
        // Drops delivery-ineligible items whose product id matches a max-quantity item, so that
        // product shows only in the adjustable list. For example, ineligible products A and B with
        // B over its maximum leaves [A].
        ImmutableList<CartItem> ineligibleForDeliveryItems = ImmutableList
                .copyOf(Iterables.filter(remainingDeliveryIneligibleItems, item ->
                        !Iterables.any(maxQuantityExceedList, item2 ->
                                item != null && item2 != null && item.getProduct().getId().equals(item2.getProduct().getId()))));

        mViewModel = new ViewModel(outOfStockItems, unavailableQuantityItems, ineligibleForDeliveryItems);
        final AmendUnavailableDialog.UnavailableItemsAdapter outOfStockAndUnavailableQuantityAdapter = mViewModel.getOutOfStockAndUnavailableQuantityAdapter();
        // Each quantity change from a row is written into the provider, which later becomes the
        // source of the quantity updates.
        outOfStockAndUnavailableQuantityAdapter.setQuantityListener((holder, newQuantity, action) -> {
            // Translates the holder's adapter position into an index within the provider's items.
            int position = outOfStockAndUnavailableQuantityAdapter.getMaxQuantityItemAdapterPosition(holder.getAdapterPosition());
            mViewModel.getUnavailableItemProvider().updateQuantity(position, newQuantity);
            // need the item provider to update the model and the UX...
            outOfStockAndUnavailableQuantityAdapter.notifyItemChanged(0);
        });
    }
    
    /**
     * Event handlers triggered by data binding
     */
    public class Presenter {
        
        public void continueCheckoutClicked() {
            removeIneligibleItems();
        }
        
        public void cancelClicked() {
            // Cancel acts only inside CheckoutStepper, by going back; in any other host the click
            // does nothing.
            if (getActivity() instanceof CheckoutStepper) {
                getActivity().onBackPressed();
            }
        }
        
        /**
         * Collects zero-quantity updates for delivery-ineligible and out-of-stock items, appends
         * quantity changes for max-quantity items and sends everything in one updateItems call for
         * the current cart.
         */
        private void removeIneligibleItems() {
            // Reads whichever model was last bound, including one rebound after an earlier
            // failure.
            final ViewModel model = mBinding.getModel();
            
            ArrayList<CartItem> items = new ArrayList<>();
            items.addAll(model.getIneligibleForDeliveryItems());
            items.addAll(model.getOutOfStockItems());

            List<CartItemUpdate> removeItemList = getRemoveCartItemUpdateList(items);
            // Fetched fresh, so the provider's edited quantities are compared with what the cart
            // holds now, not with the ViewModel's snapshot.
            List<CartItem> MaxQuantityItemList = mCartManager.getMaxQuantityExceedItems();
            List<CartItemUpdate> updateQuantityItemList = getQuantityAdjustCartItemUpdateList(MaxQuantityItemList, model.getUnavailableItemProvider());
            // removeItemList is the LinkedList built by getRemoveCartItemUpdateList, so appending
            // to it is allowed.
            removeItemList.addAll(updateQuantityItemList);
            // Dismissed on every branch of the callback: directly, or after the cart sync in
            // continueCheckout.
            final ProgressDialog progressDialog = TimedProgressDialog.Factory.show(getContext(), R.string.progress_removing_items);
            mCartManager.updateItems(mCartManager.getCartId(), removeItemList, new CartManager.SingleCallback() {
                @Override
                public void onResult(final boolean success, final CxoError cxoError) {
                    if (success) {
                        // Cleared before branching, so each success path starts from an emptied
                        // ineligible set.
                        mCartManager.clearIneligibleItems();
                        // Inside CartActivity the screen just closes; the minimum-total check and
                        // cart sync run only in other hosts.
                        if (getActivity() instanceof CartActivity) {
                            progressDialog.dismiss();
                            getActivity().getSupportFragmentManager().popBackStack();
                            return;
                        }
                        if (isBelowThreshold()) {
                            // The dialog is opened from the dismiss listener, so it appears only
                            // after the progress dialog is gone.
                            progressDialog.setOnDismissListener((dialog) -> showBelowThresholdDialog());
                            progressDialog.dismiss();
                        } else {
                            continueCheckout(progressDialog);
                        }
                    } else {
                        ELog.i(this, "Failed to remove ineligible items, Error: " + cxoError.getError() + "Description: " + cxoError.getDescription());
                        // The error dialog waits for this dismissal, and its own dismissal later
                        // opens MainActivity.
                        progressDialog.setOnDismissListener((dialog) -> {
                            showGeneralCheckoutError();
                        });
                        progressDialog.dismiss();
                        // reload the item lists from the cart
                        initializeViewModel();
                        mBinding.setModel(mViewModel);
                    }
                }
            });
        }
        
        /**
         * Moves to the fulfillment step or screen so the user can change to pickup
         */
        public boolean changeToPickupClicked(final Context context) {
            // Returns true when navigation started: a step jump in CheckoutStepper, or
            // FulfillmentActivity for a result in CartActivity. Any other host gets false.
            if (getActivity() instanceof CheckoutStepper) {
                ((CheckoutStepper) getActivity()).gotoStep(CheckoutStepper.Step.STEP_1B_FULFILLMENT);
                return true;
            } else if (getActivity() instanceof CartActivity) {
                // The result returns through onActivityResult under
                // INELEGIBLE_FRAGMENT_REQUEST_CODE.
                startActivityForResult(FulfillmentActivity.createIntent(getActivity(), Origin.CART), INELEGIBLE_FRAGMENT_REQUEST_CODE);
                return true;
            }
            return false;
        }
        
        /**
         * Whatever the sync reports, the progress dialog is dismissed, and once it is gone the
         * host listener, if any, is notified.
         */
        private void continueCheckout(final ProgressDialog progressDialog) {
            mCartManager.syncCart(new CartManager.SingleCallback() {
                @Override
                public void onResult(final boolean success, final CxoError cxoError) {
                    progressDialog.setOnDismissListener((dialog) -> {
                        if (mListener != null) {
                            mListener.onItemsHandled();
                        }
                    });
                    progressDialog.dismiss();
                }
            });
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or result code falls through to the base class.
        if(requestCode == INELEGIBLE_FRAGMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            // fulfillment screen finished successfully, close this screen
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    /**
     * Cannot be cancelled, so the only way out is the button that starts MainActivity. The message
     * is parsed with Html.fromHtml and shows the missing amount with its currency.
     */
    private void showBelowThresholdDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.checkout_below_min_dialog_title)
                .setMessage(Html.fromHtml(getString(R.string.checkout_below_min_dialog_text,
                                MoneyUtil.formatWithCurrencyAndAmount(getMissingAmount()))))
                .setPositiveButton(R.string.checkout_below_min_dialog_action, (dialog, which) -> {
                    startActivity(MainActivity.createIntent(getActivity()));
                })
                .setCancelable(false)
                .show();
    }
    
    /**
     * Closing the dialog in any way, including OK, starts MainActivity through the dismiss
     * listener.
     */
    private void showGeneralCheckoutError() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.error_other)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener((dialog) -> {
                    startActivity(MainActivity.createIntent(getActivity()));
                })
                .show();
    }
    
    /**
     * For example, a minimum of 35.00 and an available subtotal of 30.00 leave 5.00, so the result
     * is true. An exact match leaves zero, which is not positive, so it is false.
     */
    private boolean isBelowThreshold() {
        return getMissingAmount().isPositive();
    }
    
    /**
     * Subtracts the subtotal of available items from the cart's minimum checkout total, so the
     * result is negative when the cart is already above the minimum; joda-money's minus requires
     * both amounts in the same currency.
     */
    private Money getMissingAmount() {
        return mCartManager.getCartInfo().getMinTotalForCheckout().minus(TotalCalculator.calculateAvailableItemsSubtotal(mCartManager.getAllItems()));
    }
    
    /**
     * Builds one update per item, keyed by offer id with quantity zero, and an empty input gives
     * an empty list.
     */
    private List<CartItemUpdate> getRemoveCartItemUpdateList(final List<CartItem> ineligibleItems) {
        List<CartItemUpdate> cartItemUpdateList = new LinkedList<>();
        for (CartItem cartItem : ineligibleItems) {
            cartItemUpdateList.add(new CartItemUpdate(cartItem.getProduct().getOfferId(), BigDecimal.ZERO, ImmutableList.of()));
        }
        return cartItemUpdateList;
    }
    
    /**
     * Locates the items in the provider that have a different
     * quantity than what we have in the cart.
     * 
     * Returns the CartItemUpdates that can be used to sync the
     * quantity of one or more CartItems in the CartManager
     * 
     */
    private List<CartItemUpdate> getQuantityAdjustCartItemUpdateList(final List<CartItem> cartItems, final AmendItemsFragment.AmendItemProvider unavailableItemProvider) {
        // Cart quantities keyed by offer id; if two items share an offer id, the later one wins.
        final List<CartItemUpdate> cartItemUpdateList = new LinkedList<>();
        
        final Map<String, Integer> cartQuantities = new HashMap<>();
        for (CartItem item : cartItems) {
            cartQuantities.put(item.getProduct().getOfferId(), item.getQuantity());
        }
        
        // detect any differences from the provider
        for (CartItem processed : unavailableItemProvider.getItems()) {
            final Product product = processed.getProduct();
            String productId = product.getOfferId();
            Integer qty = cartQuantities.get(productId);
            // qty is unboxed, so the comparison is by value rather than by Integer identity.
            if ((qty != null) && (qty != processed.getQuantity())) {
                // Products sold by weight send a weight computed from their quantity step and the
                // chosen count; all others send the count as a BigDecimal.
                cartItemUpdateList.add(new CartItemUpdate(
                        productId, 
                        product.isSoldByWeight() ? CartItemHelper.calculateWeight(processed.getProduct().getQuantityStep(), processed.getQuantity())
                        : new BigDecimal(processed.getQuantity()),
                        ImmutableList.of()));
            }
        }
        return cartItemUpdateList;
    }
    
    /**
     * Queried on every call rather than cached, so each check reads the feature's current state.
     */
    protected boolean isLimitMaxQtyFeatureEnabled() {
        return mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.LIMIT_MAX_QTY);
    }
}
