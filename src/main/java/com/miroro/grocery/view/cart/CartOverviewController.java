/*
 * Keeps a CartOverviewViewModel in step with the cart and binds it to a cart summary view. create
 * injects the CartManager, setView binds the model, and start and stop add and remove a cart
 * listener that pushes item counts and subtotals into the model. When a local subtotal change
 * crosses the checkout maximum, the listener also shows a dialog offering pickup, using a flag
 * kept in CartManager so only one dialog is up at a time. forceUpdate fills the model on demand
 * and prefers server-computed values.
 */
package com.miroro.grocery.view.cart;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.databinding.ActionbarCartOverviewBinding;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.fulfillment.DeliveryAlertDialog;
import com.miroro.grocery.screen.fulfillment.PickupActivity;
import com.miroro.grocery.service.cxo.CartListener;
import com.miroro.grocery.service.cxo.CartManager;

import javax.inject.Inject;

import org.joda.money.Money;

/**
 * Holds the cart overview model
 */
public class CartOverviewController {
    @Inject
    CartManager mCartManager;

    private final CartOverviewViewModel mModel = new CartOverviewViewModel();
    /**
     * Null until setView is called, and the dialog check is skipped while it is null.
     */
    private View mCartOverviewView;

    private final CartListener mCartListener = new CartListener.EmptyCartListener() {
        @Override
        public void onItemCountChanged(int count) {
            CartOverviewViewModel model = getCartOverviewViewModel();
            if (model != null) {
                model.setCount(count);
            }
        }

        @Override
        public void onSubtotalChanged(Money subtotal) {
            CartOverviewViewModel model = getCartOverviewViewModel();
            if (model != null) {
                Money previousSubTotal = model.getSubTotal();
                model.setSubTotal(subtotal);
                shouldShowMaxDeliveryAlertDialog(previousSubTotal, subtotal);
            }
        }

        private boolean ensureContextNotNull() {
            // True once a view is set, since the view's context is the only route to the activity.
            return getCartOverviewView() != null;
        }

        private void shouldShowMaxDeliveryAlertDialog(Money previousSubTotal, Money subtotal) {
            if (!ensureContextNotNull()) {
                return;
            }
            Money maxTotal = mCartManager.getCartInfo().getMaxTotalForCheckout();
            GroceryActivity activity = findActivity(getCartOverviewView().getContext());
            // All of these must hold: a focused activity, a known maximum, an old subtotal below
            // both the maximum and the new subtotal, a new subtotal above the maximum, and no
            // dialog already up. With a maximum of 100, a change from 90 to 110 shows the dialog,
            // 110 to 120 does not, and 100 to 110 does not because 100 is not below 100.
            if (activity != null && activity.hasWindowFocus() && maxTotal != null && previousSubTotal.isLessThan(maxTotal) && previousSubTotal.isLessThan(subtotal) && subtotal.isGreaterThan(maxTotal) && !mCartManager.getDeliveryDialogShown()) {
                // The flag is set before showing, so a further change while the dialog is open
                // cannot open another.
                mCartManager.setDeliveryDialogShown(true);
                DeliveryAlertDialog.Factory.showMaxDeliveryAmountMessage(activity, (dialog, which) -> {
                    mCartManager.setDeliveryDialogShown(false);
                }, (dialog, which) -> {
                    // The second button opens pickup, and both buttons clear the flag.
                    activity.startActivity(PickupActivity.createIntent(activity));
                    mCartManager.setDeliveryDialogShown(false);
                }, maxTotal);
            }
        }

        @Override
        public void onSubtotalChangedFromServer(Money subtotal) {
            CartOverviewViewModel model = getCartOverviewViewModel();
            if (model != null) {
                // Server totals update the model without running the alert check.
                model.setSubTotal(subtotal);
            }
        }
    };

    protected CartOverviewController() {}

    /**
     * Walks the ContextWrapper chain of base contexts until it meets a GroceryActivity, and
     * returns null on a null context or on any other context that is not a wrapper.
     */
    private static GroceryActivity findActivity(Context context) {
        if(context == null) {
            return null;
        } else if(context instanceof GroceryActivity) {
            return (GroceryActivity)context;
        } else {
            if (context instanceof ContextWrapper) {
                return findActivity(((ContextWrapper)context).getBaseContext());
            }
        }
        return null;
    }

    protected CartOverviewViewModel getCartOverviewViewModel() {
        return mModel;
    }

    protected View getCartOverviewView() {
        return mCartOverviewView;
    }

    public static CartOverviewController create(ActivityComponent component) {
        CartOverviewController controller = new CartOverviewController();
        component.inject(controller);
        return controller;
    }

    public void setView(View view) {
        mCartOverviewView = view;
        final ActionbarCartOverviewBinding binding = (ActionbarCartOverviewBinding) DataBindingUtil.bind(view);
        binding.setModel(mModel);
    }

    public void start() {
        mCartManager.addCartListener(mCartListener);
    }

    public void stop() {
        mCartManager.removeCartListener(mCartListener);
    }

    public void forceUpdate() {
        Money subTotal;
        int count;
        // Server values are used only when both the total amount and the quantity are non-zero.
        // For example, a server total of 0 with quantity 3 falls back to the local count and
        // subtotal.
        if (mCartManager.getServerComputedTotal().getAmount().doubleValue() != 0.0 && mCartManager.getServerComputedQuantity() != 0) {
            subTotal = mCartManager.getServerComputedTotal();
            count = mCartManager.getServerComputedQuantity();
        } else {
            count = mCartManager.getItemCount();
            subTotal = mCartManager.getSubtotal();
        }
        mModel.setSubTotal(subTotal);
        mModel.setCount(count);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mCartOverviewView.setOnClickListener(onClickListener);
    }
}
