/*
 * Hosts the React Native book-slot mini app inside a full-screen dialog fragment and acts on the
 * routes that the mini app sends back. The factories build the arguments bundle, which becomes the
 * mini app's properties, and keep the order in a field that is saved with the instance state. The
 * dialog's tabs and the selected tab follow the cart's fulfillment type, and the tabs open the
 * pickup, delivery or in-home activities. The React view is created in onCreateView, attached in
 * onStart, detached in onStop and released in onDestroyView. navigate turns mini app routes into
 * cart or purchase-contract updates, child dialog changes and dismissal.
 */
package com.miroro.grocery.screen.fulfillment.slot;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.react.ReactRootView;
import com.google.android.material.tabs.TabLayout;
import com.jalsanix.ern.model.ErnRoute;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.electrode.core.ElectrodeCoreDialogFragment;
import com.miroro.grocery.electrode.util.ErnRouteUtil;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.electrode.util.MiniAppSupport;
import com.miroro.grocery.electrode.util.MiniApps;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.navigation.Route;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.cxo.OrderInfo;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;
import com.miroro.grocery.screen.base.activity.FullScreenDialog;
import com.miroro.grocery.screen.base.activity.TabbedFullScreenDialog;
import com.miroro.grocery.screen.fulfillment.DeliveryActivity;
import com.miroro.grocery.screen.fulfillment.InHomeFulfillmentActivity;
import com.miroro.grocery.screen.fulfillment.PickupActivity;
import com.miroro.grocery.screen.orderhistory.OrdersFragmentFactory;
import com.miroro.grocery.screen.orderhistory.SelectedSlotPayload;
import com.miroro.grocery.screen.orderhistory.SlotUtilsKt;
import com.miroro.grocery.service.AmendOrderService;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.util.OrderUtils;

import dagger.Lazy;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

public class ENSlotSelectionFragment extends ElectrodeCoreDialogFragment {

    /**
     * The hosting context is notified each time this fragment resumes, if it implements this.
     */
    public interface OnSlotSelectionOpenedListener {
        void onSlotSelectionOpened();
    }

    @Inject
    CartManager cartManager;
    @Inject
    CheckoutManager checkoutManager;
    @Inject
    Lazy<AccountManager> mAccountManager;
    @Inject
    FeaturesManager mFeaturesManager;
    @Inject
    FulfillmentManager mFulfillmentManager;
    /**
     * Set by newInstance and kept in the saved state, not in the arguments bundle, which the mini
     * app gets as its properties.
     */
    Order mOrder;
    @Inject
    AmendOrderService mAmendOrderService;

    /**
     * Created once per view lifetime in onCreateView, moved into the root view in onStart, removed
     * in onStop, and released and nulled in onDestroyView.
     */
    protected ReactRootView miniAppView;
    /**
     * Key for the source page in the arguments bundle; updateSlotsBeforeTransaction also looks for
     * it in a route's payload.
     */
    private static final String SOURCE_PAGE = "sourcePage";
    private static final String ORDER = "order";


    /**
     * Adds the order-amend fields to the two-argument factory's bundle. hasAlcohol must not be
     * null, because putBoolean takes a primitive and unboxing null throws.
     */
    public static ENSlotSelectionFragment newInstance(Order order, String sourcePage, String orderId, String version, String accessPoint, String subType, Boolean hasAlcohol) {
        ENSlotSelectionFragment fragment = newInstance(order, sourcePage);
        fragment.getArguments().putString("orderId", orderId);
        fragment.getArguments().putString("version", version);
        fragment.getArguments().putString("accessPoint", accessPoint);
        fragment.getArguments().putString("subType", subType);
        fragment.getArguments().putBoolean("hasAlcohol", hasAlcohol);
        return fragment;
    }

    public static ENSlotSelectionFragment newInstance(Order order, String sourcePage) {
        final ENSlotSelectionFragment fragment = new ENSlotSelectionFragment();
        // The bundle starts from the discovery mini app's BookSlot component bundle, and every
        // later argument is added to it.
        final Bundle bundle = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.BookSlot);
        bundle.putString(SOURCE_PAGE, sourcePage);
        fragment.setArguments(bundle);
        fragment.mOrder = order;
        return fragment;
    }

    /**
     * Same as the two-argument factory, with the purchase contract id added to the mini app
     * properties.
     */
    public static ENSlotSelectionFragment newInstance(Order order, String sourcePage, String purchaseContractId) {
        ENSlotSelectionFragment fragment = newInstance(order, sourcePage);
        fragment.getArguments().putString("purchaseContractId", purchaseContractId);
        return fragment;
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        super.injectComponent(activityComponent);
        // Fills the @Inject fields after the base class has done its own injection.
        activityComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system recreates this fragment, the order comes back from the saved state.
        if (savedInstanceState != null) {
            mOrder = savedInstanceState.getParcelable(ORDER);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the order across recreation, because it is not in the arguments; onCreate reads it
        // back.
        outState.putParcelable(ORDER, mOrder);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The source page must be non-null here. The checkout button is hidden for every source
        // except "orderDetails".
        boolean hideCheckoutButton = !getArguments().getString(SOURCE_PAGE).equals("orderDetails");
        final Dialog dialog = new FullScreenDialog.Builder(getActivity(), R.style.FullScreenDialogTheme, hideCheckoutButton)
                .setOnDiscardListener(dialog1 -> {
                    // Discarding from the checkout flow asks for confirmation before leaving
                    // checkout; from any other source it just closes this dialog.
                    if (getArguments().getString(SOURCE_PAGE).equals("checkoutFlow")) {
                        showConfirmLeaveCheckoutDialog();
                    } else {
                        dismiss();
                    }
                })
                .setShowMenuConfirmButton(false)
                .setShowMenuDeleteButton(false, null)
                .build();

        if (dialog instanceof TabbedFullScreenDialog) {
            final TabbedFullScreenDialog tabbedFullScreenDialog = (TabbedFullScreenDialog) dialog;
            // The tab listener is only attached while the activity is alive; mAccountManager.get()
            // resolves the lazy AccountManager at this point.
            if(getActivity() != null && !getActivity().isFinishing()) {
                tabbedFullScreenDialog.setOnTabSelectedListener(new TabbedFullScreenDialog.TabSelectedListener(mAccountManager.get()) {
                    @Override
                    public void onTabClicked(TabLayout.Tab tab) {
                        super.onTabClicked(tab);
                        if (null != tab) {
                            // Each tab position opens its address activity with request code 0;
                            // other positions do nothing beyond the base handling.
                            switch (tab.getPosition()) {
                                case SlotSelectionFragment.Presenter.TAB_STORE:
                                    startActivityForResult(PickupActivity.createIntent(getActivity()), 0);
                                    break;
                                case SlotSelectionFragment.Presenter.TAB_DELIVERY:
                                    startActivityForResult(DeliveryActivity.createIntent(getActivity()), 0);
                                    break;
                                case SlotSelectionFragment.Presenter.TAB_IN_HOME_DELIVERY:
                                    startActivityForResult(InHomeFulfillmentActivity.createIntent(getActivity()), 0);
                                    break;
                            }
                        }
                    }
                });
            }

            // The first tab comes from the cart: in-home delivery selects its own tab, and
            // otherwise a delivery type selects the delivery tab and anything else the store tab.
            if (getFulfillment().getType() == FulfillmentType.IN_HOME_DELIVERY) {
                tabbedFullScreenDialog.selectTab(SlotSelectionFragment.Presenter.TAB_IN_HOME_DELIVERY);
            } else {
                tabbedFullScreenDialog.selectTab(isDelivery() ? SlotSelectionFragment.Presenter.TAB_DELIVERY : SlotSelectionFragment.Presenter.TAB_STORE);
            }
        }
        return dialog;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is returned empty; the React view is put into it in onStart.
        FrameLayout rootView = (FrameLayout) inflater.inflate(R.layout.fragment_electrode_core_container, container, false);

        if (miniAppView == null) {
            Bundle args = getArguments();
            if (args == null) {
                args = new Bundle();
            }

            // The mini app gets the arguments bundle as its properties; an empty bundle is used
            // when there are no arguments.
            miniAppView = mElectrodeActivityDelegate.createReactNativeView(args);
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (miniAppView != null) {
            // A view can have only one parent, so it is taken out of any earlier parent before
            // addView, which would otherwise throw.
            ViewParent parent = miniAppView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(miniAppView);
            }

            ViewGroup rootView = (ViewGroup) getView();
            if (rootView != null) {
                rootView.removeAllViews();
                rootView.addView(miniAppView);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The tab is re-synced with the cart on every resume. For example, after PickupActivity
        // returns with an EXPRESS_PICKUP fulfillment, the store tab is selected. Types not listed
        // leave the tab unchanged.
        if (getDialog() instanceof TabbedFullScreenDialog) {
            TabbedFullScreenDialog fullTabScreenDialog = (TabbedFullScreenDialog) getDialog();

            switch (getFulfillment().getType()) {
                case PICKUP:
                case EXPRESS_PICKUP:
                case INSTORE_PICKUP:
                    fullTabScreenDialog.selectTab(SlotSelectionFragment.Presenter.TAB_STORE);
                    break;
                case DELIVERY:
                case EXPRESS_DELIVERY:
                    fullTabScreenDialog.selectTab(SlotSelectionFragment.Presenter.TAB_DELIVERY);
                    break;
                case IN_HOME_DELIVERY:
                    fullTabScreenDialog.selectTab(SlotSelectionFragment.Presenter.TAB_IN_HOME_DELIVERY);
                    break;
            }
        }

        if (getContext() instanceof OnSlotSelectionOpenedListener) {
            ((OnSlotSelectionOpenedListener) getContext()).onSlotSelectionOpened();
        }
    }

    @Override
    public void onStop() {
        // Detaching in onStop mirrors onStart, so the same view can be attached again on the next
        // start.
        if (miniAppView != null) {
            ViewGroup rootView = (ViewGroup) getView();
            if (rootView != null) {
                rootView.removeAllViews();
            }
        }

        super.onStop();
    }


    @Override
    public void onDestroyView() {
        if (miniAppView != null) {
            Bundle args = getArguments();
            if (args == null) {
                args = new Bundle();
            }

            // The view is released under the mini app name read from the arguments and then
            // nulled, so the next onCreateView builds a new one.
            mElectrodeActivityDelegate.removeReactNativeView(MiniAppSupport.getName(args), miniAppView);
            miniAppView = null;
        }

        super.onDestroyView();
    }

    private void showConfirmLeaveCheckoutDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.checkout_exit_question)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> leaveCheckout())
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /**
     * The checkout state is reset even when there is no activity to finish.
     */
    private void leaveCheckout() {
        if (getActivity() != null) {
            getActivity().finish();
        }
        checkoutManager.reset();
    }

    Fulfillment getFulfillment() {
        return cartManager.getFulfillment();
    }

    boolean isDelivery() {
        return getFulfillment().getType().isDelivery();
    }

    /**
     * Handles routes sent by the mini app and returns true for each page listed; any other page
     * goes to the base class.
     */
    @Override
    public boolean navigate(final Route route) {
        ELog.d(this, "ENSlotSelectionFragment.navigate handling route " + route.getPage().name());

        switch (route.getPage()) {
            case PickUpAddresses:
                // This route starts PickupActivity from the activity, while the delivery and
                // in-home routes start their activities from this fragment.
                getActivity().startActivityForResult(PickupActivity.createIntent(getActivity()), 0);
                return true;
            case DeliveryAddresses:
                startActivityForResult(DeliveryActivity.createIntent(getActivity()), 0);
                return true;
            case InHomeAddresses:
                startActivityForResult(InHomeFulfillmentActivity.createIntent(getActivity()), 0);
                return true;
            case ENBookSlotBackToHome:
                dismiss();
                showMainActivity();
                return true;
            case ENBookSlotBackToReviewOrder:
                // The out-of-stock dialog is closed and the route's purchase contract is applied
                // before this dialog is dismissed.
                dismissFragment(ENOutOfStockFragment.class.getSimpleName());
                updateSlotsInTransaction(route);
                dismiss();
                return true;
            case ENBookSlotBackToOrderDetail:
               updateSlotsInTransaction(route);
               // updateSlotsInTransaction has just set the purchase contract, so the payload
               // reflects the slot from this route's contract.
               SelectedSlotPayload selectedSlotPayload = SlotUtilsKt.getSelectedSlotPayload(checkoutManager.getPurchaseContract().getReservation().getSelectedSlot());
               MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.AMENDED_SLOTS, selectedSlotPayload);
               dismiss();
               return true;
            case EnBookSlotDismiss:
                dismissFragment(ENOutOfStockFragment.class.getSimpleName());
                // These two routes update the cart instead of the purchase contract before
                // closing.
                updateSlotsBeforeTransaction(route);
                dismiss();
                return true;
            case ENBookSlotBackToCheckOut:
                updateSlotsBeforeTransaction(route);
                dismiss();
                return true;
            case ENOutOfStock:
                // The tag is the class's simple name, so dismissFragment can find this dialog
                // later when EnOutOfStockDismiss or a back route arrives.
                if (getFragmentManager() != null) {
                    ENOutOfStockFragment.Companion.newInstance(route)
                            .show(getFragmentManager(), ENOutOfStockFragment.class.getSimpleName());
                }
                return true;
            case EnOutOfStockDismiss:
                dismissFragment(ENOutOfStockFragment.class.getSimpleName());
                return true;
            case ConfirmSlotDetails:
                handleConfirmSlotDetailsNavigation(route);
                return true;

        }
        return super.navigate(route);
    }
    /**
     * Only the "present" and "dismiss" actions do anything; a missing route or action is ignored,
     * and a missing fragment manager is logged.
     */
    private void handleConfirmSlotDetailsNavigation(Route route) {
        ErnRoute ernRoute = route.getErnRoute();
        if (ernRoute != null && ErnRouteUtil.hasString(ernRoute, "action")) {
            final String action = ErnRouteUtil.getString(ernRoute, "action");

            if (getFragmentManager() != null) {
                if ("dismiss".equals(action)) {
                    dismissFragment(ENConfirmSlotDetailsFragment.class.getSimpleName());
                } else if ("present".equals(action)) {
                    ENConfirmSlotDetailsFragment.Companion.newInstance(route)
                            .show(getFragmentManager(), ENConfirmSlotDetailsFragment.class.getSimpleName());
                }
            } else {
                ELog.e(this, "Fragment manager was null, could not handle Confirm Slot Details navigation");
            }
        }
    }

    /**
     * Removes the fragment with this tag through a committed transaction. If the fragment manager
     * or the fragment is missing, the error is only logged.
     */
    void dismissFragment(String tag) {
        if (getFragmentManager() != null) {
            Fragment fragmentToDismiss = getFragmentManager().findFragmentByTag(tag);
            if (fragmentToDismiss != null) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.remove(fragmentToDismiss);
                transaction.commit();
            } else {
                ELog.e(this, String.format("Could not find fragment to dismiss: %s", tag));
            }
        } else {
            ELog.e(this, String.format("Could not dismiss fragment: %s, Fragment manager is null", tag));
        }
    }

    void updateSlotsBeforeTransaction(Route route) {
        Cart cart;
        // If the route payload has a sourcePage key, the cart is built from the payload; otherwise
        // toCartOrNull is used, and a null result leaves the cart unchanged.
        if (Boolean.valueOf(SlotUtil.hasKey(SlotUtil.routePayloadAsJSONObject(route), SOURCE_PAGE))) {
            cart = SlotUtil.toCartFromPayLoad(route);
        } else {
            cart = SlotUtil.toCartOrNull(route);
        }
        if (cart != null) {
            cartManager.initializeCart(cart);
            // The account manager's store and access point are synced only after the new cart is
            // in place.
            updateAccountManager();
        } else {
            ELog.i(this, "ENSlotSelectionFragment.updateSlotsBeforeTransaction Cart is not initialized");

        }
    }

    void updateSlotsInTransaction(Route route) {
        PurchaseContract purchaseContract = SlotUtil.toPurchaseContract(route);
        // The contract is stored whatever its status. Only a PLACED order also swaps the activity
        // content for order details, built from mOrder with the version taken from the contract.
        checkoutManager.setPurchaseContract(purchaseContract);
        if (purchaseContract.getOrderInfo().getStatus() == OrderInfo.Status.PLACED) {
            final Order order = OrderUtils.updateOrderVersion(mOrder, purchaseContract);
            final Fragment fragment = OrdersFragmentFactory.createOrderDetailsFragment(mFeaturesManager, order.getId());
            if (getActivity() != null) {
                getActivity().setTitle(getString(R.string.order_details_title, order.getId()));
                getActivity().getSupportFragmentManager().beginTransaction().replace(
                        R.id.content, fragment, fragment.getClass().getSimpleName()
                ).commit();
            }
        }
    }

    void updateAccountManager(){
        // The store and access point ids are only pushed when the cart has an access point.
        if(cartManager.getAccessPoint() != null) {
            mAccountManager.get().setStoreAndAccessPointIds(cartManager.getStoreId(), cartManager.getAccessPoint().getId());
        }
    }
}
