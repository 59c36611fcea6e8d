/*
 * Presents a bottom sheet that offers to switch the current pickup or delivery reservation to an
 * express slot, or to keep it. newInstance puts both Parcelables in the arguments, onCreate reads
 * them back, and onCreateView binds a Presenter for clicks and a ViewModel that formats the
 * reservation and express details. The host supplies the real behaviour through the three setters;
 * until then each listener does nothing, so a click only records analytics. injectComponent must
 * have run before the ViewModel prices the express slot or the Presenter tracks a click.
 */
package com.miroro.grocery.screen.checkout;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.DialogExpressBottomSheetBinding;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.cxo.Reservation;
import com.miroro.grocery.screen.base.fragment.GroceryBottomSheetDialogFragment;
import com.miroro.grocery.util.GroceryDateFormatting;

import javax.inject.Inject;

import org.joda.money.Money;

/**
 * Dialog for selecting between reserving a standard slot or express
 */
public class ExpressSwitchDialogFragment extends GroceryBottomSheetDialogFragment {

    protected static final String ARG_RESERVATION = "arg:reservation";
    protected static final String ARG_EXPRESS_SLOT = "arg:express_slot";

    protected DialogExpressBottomSheetBinding mBinding;

    @Inject
    CheckoutAnalytics mCheckoutAnalytics;

    @Inject
    MembershipRepository mMembershipRepository;

    private Reservation mReservation;

    private Slot mExpressSlot;

    /**
     * Do-nothing defaults, so a click or cancel that arrives before the host sets a listener has
     * no effect beyond analytics.
     */
    private View.OnClickListener mExpressClicked = v -> {
    };
    private View.OnClickListener mStandardClicked = v -> {
    };
    private DialogInterface.OnCancelListener mOnCancelListener = di -> {
    };

    public static ExpressSwitchDialogFragment newInstance(Reservation currentReservation,
            Slot expressSlot) {
        ExpressSwitchDialogFragment fragment = new ExpressSwitchDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RESERVATION, currentReservation);
        args.putParcelable(ARG_EXPRESS_SLOT, expressSlot);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectComponent(@NonNull ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Read in onCreate, before onCreateView, because the ViewModel getters dereference both
        // fields; missing arguments leave them null and those getters then throw.
        mReservation = args.getParcelable(ARG_RESERVATION);
        mExpressSlot = args.getParcelable(ARG_EXPRESS_SLOT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = DialogExpressBottomSheetBinding.inflate(inflater, container, false);
        // Presenter and ViewModel are inner classes, so they read this fragment's reservation,
        // slot and listeners at call time.
        mBinding.setPresenter(new Presenter());
        mBinding.setModel(new ViewModel());
        return mBinding.getRoot();
    }

    @Override
    public void onCancel(DialogInterface di) {
        mOnCancelListener.onCancel(di);
    }

    public void setExpressClickedListener(View.OnClickListener listener) {
        mExpressClicked = listener;
    }

    public void setStandardClickedListener(View.OnClickListener listener) {
        mStandardClicked = listener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        mOnCancelListener = listener;
    }

    /**
     * A zero amount shows the localized free string; any other amount is formatted with currency
     * and amount.
     */
    private String getPrice(Money price) {
        return price.isZero() ? getString(R.string.free)
                : MoneyUtil.formatWithCurrencyAndAmount(price);
    }

    public class Presenter {

        public void expressClicked() {
            // Sets saving before calling the host listener so the bound view shows progress at
            // once; nothing in this class sets it back to false.
            mBinding.getModel().setSaving(true);
            mExpressClicked.onClick(mBinding.switchToExpress);
            mCheckoutAnalytics.trackSwitchToExpress(true);
        }

        public void standardClicked() {
            // Unlike expressClicked, no saving state is shown when the current slot is kept.
            mStandardClicked.onClick(mBinding.keepExisting);
            mCheckoutAnalytics.trackSwitchToExpress(false);
        }
    }

    public class ViewModel extends BaseObservable {

        private boolean mIsSaving;

        public void setSaving(boolean isSaving) {
            this.mIsSaving = isSaving;
            // Notifies the binding through BR.saving so views bound to isSaving refresh.
            notifyPropertyChanged(BR.saving);
        }

        public String getSlotPrice() {
            return getPrice(mReservation.getPrice());
        }


        @Bindable
        public boolean isSaving() {
            return mIsSaving;
        }

        public String getExpressSlaTime() {
            // The delivery flag of the current reservation selects how the express SLA time is
            // worded.
            return GroceryDateFormatting.formatSlaTime(getContext(), mExpressSlot.getSlaTime(),
                    mReservation.getFulfillmentType().isDelivery());
        }

        public String getExpressPrice() {
            // Active members see the express slot's member delivery price and others its regular
            // price; either goes through getPrice, so a zero value reads as free.
            if (mMembershipRepository.isMembershipActive()) {
                return getPrice(mExpressSlot.getMemberDeliveryPrice());
            } else {
                return getPrice(mExpressSlot.getPrice());
            }
        }

        public String getCurrentReservation() {
            return GroceryDateFormatting.formatSlotIntervalWithDate(mReservation.getSlotInterval());
        }

        public String getFulfillmentTypeString() {
            return getString(mReservation.getFulfillmentType().isDelivery() ? R.string
                    .order_details_delivery : R.string.order_details_pickup);
        }
    }
}
