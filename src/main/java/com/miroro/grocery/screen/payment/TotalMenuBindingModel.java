/*
 * Holds the current order Total and a toggle flag for a data-bound totals menu. It turns the grand
 * total into formatted text and a content-description sentence. The setters raise property-change
 * events so that bound views refresh.
 */
package com.miroro.grocery.screen.payment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.cxo.Total;
import com.miroro.grocery.screen.BaseViewModel;

public class TotalMenuBindingModel extends BaseViewModel {
    @NonNull
    private Total mTotal;
    /**
     * Starts false, so a new model reports the total view as not toggled until
     * setTotalViewToggled(true) is called.
     */
    private boolean mIsTotalViewToggled = false;

    public TotalMenuBindingModel(@NonNull Context context, @NonNull Total total) {
        super(context);
        mTotal = total;
    }

    public void setGrandTotal(@NonNull Total total) {
        mTotal = total;
        // Both properties are raised because the content description is built from getGrandTotal.
        // Notifying only grandTotal would leave the description showing the old amount.
        notifyPropertyChanged(BR.grandTotal);
        notifyPropertyChanged(BR.totalContentDescription);
    }

    @Bindable
    @NonNull
    public String getGrandTotal() {
        return MoneyUtil.formatWithCurrencyAndAmount(mTotal.getGrandTotal());
    }

    @Bindable
    @NonNull
    public CharSequence getTotalContentDescription() {
        return getString(R.string.payments_menu_content_description, getGrandTotal());
    }

    @Bindable
    public boolean getIsTotalViewToggled() {
        return mIsTotalViewToggled;
    }

    public void setTotalViewToggled(boolean totalViewToggled) {
        // Skips the event when the value is unchanged, so repeated calls with the same flag cause
        // no rebinding. setGrandTotal has no such check and always notifies.
        if (mIsTotalViewToggled == totalViewToggled) {
            return;
        }
        mIsTotalViewToggled = totalViewToggled;
        notifyPropertyChanged(BR.isTotalViewToggled);
    }
}
