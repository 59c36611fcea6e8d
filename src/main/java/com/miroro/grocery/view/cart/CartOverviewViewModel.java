/*
 * Observable model of the cart summary that holds the item count and subtotal, starting at 0 and
 * MoneyUtil.ZERO. Its package-private setters are called by CartOverviewController.
 */
package com.miroro.grocery.view.cart;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;

import org.joda.money.Money;

public class CartOverviewViewModel extends BaseObservable {
    private int mCount;
    private Money mSubTotal;
    private boolean mIsDeliveryDialogShown;

    public CartOverviewViewModel() {
        mCount = 0;
        mSubTotal = MoneyUtil.ZERO;
        mIsDeliveryDialogShown = false;
    }

    void setCount(int count) {
        mCount = count;
        // notifyChange refreshes every bound property, not only the count.
        notifyChange();
    }

    void setSubTotal(Money subTotal) {
        mSubTotal = subTotal;
        notifyChange();
    }

    public @Bindable
    int getCount() {
        return mCount;
    }
    public String getContentDescription(Context context) {
        // Formats the current count and the subtotal amount into the cart content description
        // string.
        return context.getString(R.string.menu_action_cart_content_description, getCount(), getSubTotal().getAmount());
    }

    public @Bindable
    Money getSubTotal() {
        return mSubTotal;
    }

    public boolean isDeliveryDialogShown() {
        return mIsDeliveryDialogShown;
    }

    public void setDeliveryDialogShown(boolean deliveryDialogShown) {
        // Plain flag, and changing it sends no change notification.
        mIsDeliveryDialogShown = deliveryDialogShown;
    }
}
