/*
 * Hosts the Cart component of the discovery mini-app, keeps a cart overview controller bound to
 * the cart action of the options menu, and turns routes from the mini-app into native screens. In
 * navigate, a CheckOut route with a payload sets stockup state. ReviewItems, AmendPayment and
 * OrderDetails routes instead parse an order plus a cart or purchase contract into fields, then
 * end in handleNavigationToOrder, which replaces the content view with amend items or order
 * details. The controller is created in onCreateView only outside test mode, and the menu and
 * onDestroy callbacks use it.
 */
package com.miroro.grocery.screen.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment;
import com.miroro.grocery.electrode.util.ErnRouteUtil;
import com.miroro.grocery.electrode.util.MiniApps;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.navigation.Route;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;
import com.miroro.grocery.screen.orderhistory.AmendItemsFragment;
import com.miroro.grocery.screen.orderhistory.ENAmendItemsFragment;
import com.miroro.grocery.screen.orderhistory.OrdersFragmentFactory;
import com.miroro.grocery.screen.orderhistory.PaymentSelectionAmendFragment;
import com.miroro.grocery.screen.start.CartUtil;
import com.miroro.grocery.screen.start.StockupUtil;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutManagerImpl;
import com.miroro.grocery.service.cxo.impl.v3.checkout.TransformExtensionsKt;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.util.OrderUtils;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.view.cart.CartOverviewController;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import lanletra.electrode.util.logging.ELog;

public class ENCartFragment extends ElectrodeCoreFragment {

    private static final String TAG = ENCartFragment.class.getSimpleName();

    private static final String CART = "Cart";

    /**
     * Both FeaturesManager fields come from one provider; this one gates the amend flow and builds
     * amend items, while mFeaturesManager only builds order details.
     */
    @Inject FeaturesManager featuresManager;
    @Inject AppSettings mAppSettings;
    /**
     * rnCartNavToEBTAmend casts this to CheckoutManagerImpl, so the bound implementation must be
     * that class.
     */
    @Inject CheckoutManager mCheckoutManager;
    @Inject CartManager mCartManager;
    @Inject NextOrderProvider mNextOrderProvider;
    @Inject FeaturesManager mFeaturesManager;
    /**
     * These three fields are set by navigate and read by the helpers and the payment callback;
     * nothing clears them, so a value from an earlier route stays until it is overwritten.
     */
    private PurchaseContract purchaseContract;
    private Order orderToAmend;
    private Cart cart;

    private CartOverviewController mCartOverviewController;

    public static ENCartFragment newInstance() {
        ENCartFragment fragment = new ENCartFragment();
        Bundle bundle = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.Cart);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
        super.injectComponent(component);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the controller never gets its view.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Prevent RN page view tracking
        disableAutomaticPageViewTracking();
        // For unit tests
        if (!isTestMode) {
            // Built from the activity's component and started before the parent creates the view;
            // in test mode it stays null.
            mCartOverviewController = CartOverviewController.create(
                    getActivityComponentProvider().getComponent());
            mCartOverviewController.start();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        disableAutomaticPageViewTracking();
        if (getUserVisibleHint()) {
            notifyPageChangeToRN(CART);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.cart, menu);
        // Binds the controller to the cart item's action view, then asks it to refresh with that
        // view.
        mCartOverviewController.setView(menu.findItem(R.id.action_cart).getActionView());
        mCartOverviewController.forceUpdate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCartOverviewController.stop();
    }

    @Override
    public boolean navigate(Route route) {
        boolean isRNResponseForAmend = false;
        boolean navigated = false;
        // Any non-CheckOut route with a JSON payload may be an amend response. ReviewItems yields
        // an order and a Cart, AmendPayment and OrderDetails yield an amended order and a
        // PurchaseContract, and other pages parse nothing.
        if (!"CheckOut".equals(route.getErnRoute().getPath()) && route.getErnRoute().getJsonPayload() != null) {
            boolean forAmendEBT = route.getPage() != null && route.getPage().equals(Route.Page.AmendPayment);
            boolean forOrderDetails = route.getPage() != null && route.getPage().equals(Route.Page.OrderDetails);
            if (route.getPage() != null && route.getPage().equals(Route.Page.ReviewItems)) {
                orderToAmend = CartUtil.toOrder(route);
                cart = CartUtil.toCart(route);
                isRNResponseForAmend = true;
            } else if (forAmendEBT || forOrderDetails) {
                orderToAmend = CartUtil.toAmendedOrder(route);
                purchaseContract = CartUtil.toPurchaseContract(route);
                isRNResponseForAmend = true;
            }

        } else if ("CheckOut".equals(route.getErnRoute().getPath()) && route.getErnRoute().getJsonPayload() != null) {
            // A true showStockup also stores the stockup title. A missing or unconvertible
            // showStockup throws JSONException, which is only printed; stockup state is left
            // unchanged and the route still reaches the switch.
            try {
                JSONObject payloadObject = ErnRouteUtil.extractJsonPayLoad(route.getErnRoute());
                boolean enableStockup = payloadObject.getBoolean("showStockup");
                if (enableStockup) {
                    StockupUtil.setRNResponseStatus(true);
                    StockupUtil.setStockupTitle(ErnRouteUtil.getString(route.getErnRoute(), "title"));
                } else {
                    StockupUtil.setRNResponseStatus(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // An amend response that lacks an order, or lacks both contract and cart, is consumed by
        // returning true without navigating. The check reads fields, so an AmendPayment payload
        // with no contract passes if a cart remains from an earlier ReviewItems route.
        if (isRNResponseForAmend && orderToAmend == null) {
            ELog.e(TAG, "orderToAmend is null!");
            return true;
        } else if (isRNResponseForAmend && (purchaseContract == null && cart == null)) {
            ELog.e(TAG, "purchaseContract and cart are null!");
            return true;
        }


        // route.getPage() must be non-null here, because switching on a null enum throws
        // NullPointerException; the four handled pages return true and others go to the parent.
        switch (route.getPage()) {
            case AmendPayment:
                rnCartNavToEBTAmend();
                navigated = true;
                break;
            case OrderDetails:
                rnCartNavToOrderDetail();
                navigated = true;
                break;
            case ENBookSlotBackToHome:
                showMainActivity();
                navigated = true;
                break;
            case ReviewItems:
                handleNavigationToOrder(cart, orderToAmend);
                navigated = true;
                break;
            default:
                navigated = super.navigate(route);
                break;
        }
        return navigated;
    }

    private void rnCartNavToEBTAmend() {
        // The cast lets the contract be stored on the checkout manager before the payment
        // selection screen, which receives that manager, opens; in test mode nothing more happens.
        CheckoutManagerImpl mCheckoutManager = (CheckoutManagerImpl) this.mCheckoutManager;
        mCheckoutManager.setPurchaseContract(purchaseContract);

        if (!isTestMode) {
            PaymentSelectionAmendFragment fragment = PaymentSelectionAmendFragment.newInstance(mCheckoutManager,
                    contract -> {
                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                        handleNavigationToOrder(contract, orderToAmend);

                    });
            fragment.setArguments(new Bundle());
            if (getActivity() != null) {
                // Added to the back stack under its class name so the callback's popBackStack
                // removes it; skipped while detached from an activity.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, fragment, fragment.getClass().getSimpleName())
                        .addToBackStack(fragment.getClass().getSimpleName())
                        .commit();
            }
        }
    }

    private void rnCartNavToOrderDetail() {
        // Seeds the cart manager with an empty cart derived from the contract, then shows the
        // order built from that contract.
        mCartManager.initializeCart(TransformExtensionsKt.toEmptyCart(purchaseContract));
        handleNavigationToOrder(purchaseContract, orderToAmend);
    }

    private void handleNavigationToOrder(Cart cart, Order order) {
        // With the flag on, the amended order is built from the cart and amend items open. With it
        // off, the next-order provider invalidates this order id and order details open; that
        // branch casts cart to PurchaseContract, so callers must pass one whenever the flag is
        // off.
        if (featuresManager.isFeatureEnabled(FeaturesManager.Feature.AMEND_NET_NEW_REVIEW_ORDER_DETAILS)) {
            Order amendedOrder = OrderUtils.createAmendedOrderFromCart(order, cart);
            ELog.i(TAG, "amend order updated: " + amendedOrder + ", cart: " + cart);
            navigateToAmendItems(amendedOrder);
        } else {
            mNextOrderProvider.invalidate(order.getId());
            Order amendedOrder = OrderUtils.createAmendedOrderFromPurchaseContract(order, cart);
            ELog.i(TAG, "amend order updated: " + amendedOrder + ", purchase contract: " + cart);
            navigateToOrderDetails((PurchaseContract) cart, amendedOrder);
        }
    }

    /**
     * Replaces the content with amend items marked as coming from the cart, without a back-stack
     * entry, and only while attached.
     */
    void navigateToAmendItems(Order amendedOrder) {
        Fragment fragment = ENAmendItemsFragment.newInstance(
                featuresManager,
                amendedOrder,
                amendedOrder.getId(),
                ENAmendItemsFragment.AmendOrigin.CART);
        if (fragment instanceof AmendItemsFragment) {
            ((AmendItemsFragment) fragment).setOrigin(AmendItemsFragment.Origin.AMEND_NET_NEW);
        }

        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }

    /**
     * Sets the activity title to the order-details title formatted with the order id, then
     * replaces the content with the details fragment, without a back-stack entry.
     */
    void navigateToOrderDetails(PurchaseContract contract, Order amendedOrder) {
        Fragment fragment = OrdersFragmentFactory.createOrderDetailsFragment(mFeaturesManager,
                amendedOrder.getId());
        if (getActivity() != null) {
            getActivity().setTitle(getString(R.string.order_details_title, amendedOrder.getId()));
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, fragment, fragment.getClass().getSimpleName())
                    .commit();
        }
    }

}
