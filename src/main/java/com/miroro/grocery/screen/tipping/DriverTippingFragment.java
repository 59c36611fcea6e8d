/*
 * Shows the driver-tip screen for a single order and submits the chosen tip. The order id comes
 * from newInstance, which also stores it in the arguments; newInstance(Order) additionally keeps
 * the Order object in a field. onCreateView binds a placeholder view model. onViewCreated then
 * either uses the held order or fetches it through DriverTippingDataSource, and handleOrder
 * rebinds a model built for that order. Confirming through Presenter validates the selection,
 * marks the fulfillment as tipped, sends the tip and navigates back.
 */
package com.miroro.grocery.screen.tipping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;

import com.google.android.material.snackbar.Snackbar;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.tipping.TippingAnalytics;
import com.miroro.grocery.analytics.tipping.TippingButtonType;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.tipping.DriverTippingDataSource;
import com.miroro.grocery.data.vo.NetworkObserver;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentDriverTippingBinding;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.util.NetworkConnectivityHelper;
import com.miroro.grocery.view.TimedProgressDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

@Deprecated
public class DriverTippingFragment extends GroceryFragment
{
    private static final String TAG = DriverTippingFragment.class.getSimpleName();

    /**
     * The order id is the only state placed in the arguments, so it is all that survives the
     * fragment being recreated.
     */
    private static final String ARG_ORDER_ID = "arg:order_id";

    protected FragmentDriverTippingBinding mBinding;

    @Inject
    DriverTippingDataSource mDriverTippingDataSource;

    @Inject
    DriverTippingViewModel.Factory mDriverTippingViewModelFactory;

    @Inject
    FeaturesManager mFeaturesManager;

    @Inject
    OrderService mOrderService;

    @Inject
    TippingAnalytics mTippingAnalytics;

    @Inject
    DriverTippingManager mDriverTippingManager;

    private TimedProgressDialog mTimedDialog;
    /**
     * The empty default makes onCreate throw if no id was supplied by either newInstance path.
     */
    private String mOrderId = "";
    /**
     * Set by newInstance(Order) or by handleOrder once an order passes its checks. A recreated
     * fragment starts with this null and falls back to fetching by id.
     */
    private Order mOrder;

    public static DriverTippingFragment newInstance(String orderId)
    {
        DriverTippingFragment fragment = new DriverTippingFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_ORDER_ID, orderId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Keeps the Order object for an immediate render without a fetch, and still writes its id into
     * the arguments for recreation.
     */
    public static DriverTippingFragment newInstance(Order order)
    {
        DriverTippingFragment fragment = new DriverTippingFragment();
        fragment.mOrderId = order.getId();
        fragment.mOrder = order;
        final Bundle args = new Bundle();
        args.putString(ARG_ORDER_ID, order.getId());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectComponent(final ActivityComponent component)
    {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState)
    {
        ELog.i(TAG, "onCreate() DriverTippingFragment");
        super.onCreate(savedInstanceState);
        // A held order takes precedence over the arguments. For example, newInstance(order) with
        // id "42" yields "42" here without reading the Bundle.
        if (mOrder == null && getArguments() != null)
        {
            mOrderId = getArguments().getString(ARG_ORDER_ID, "");
        }
        else if (mOrder != null)
        {
            mOrderId = mOrder.getId();
        }

        if (TextUtils.isEmpty(mOrderId))
        {
            // Reached when the id is null or empty, such as a fragment built with the plain
            // constructor and no arguments.
            throw new IllegalArgumentException("use DriverTippingFragment#newInstance for creation");
        }

        // Runs in onCreate, before any order data is loaded, so the order is marked as prompted
        // even if the fetch later fails.
        mDriverTippingManager.setPromptedOnHomeScreen(mOrderId, true);

        setHasOptionsMenu(true);
        // The toolbar is looked up on the host activity. If the activity has no view with
        // R.id.toolbar, the close icon is simply not installed.
        setupToolbar();
    }

    private void dismissTipping()
    {
        // The explicit-dismiss tap is recorded before leaving, so closing via the toolbar is
        // tracked while the back key path is not.
        mTippingAnalytics.trackTippingButtonTapEvent("driverTip", TippingButtonType.EXPLICIT_DISMISS.getValue(), null);
        handleBack();
    }

    private void handleBack()
    {
        if (getActivity() != null)
        {
            getActivity().onBackPressed();
        }
    }

    private void setupToolbar()
    {
        if (getActivity() != null)
        {
            Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
            if (toolbar != null)
            {
                toolbar.setNavigationIcon(R.drawable.ic_clear_white_24dp);
                toolbar.setNavigationContentDescription(R.string.nav_close);
                toolbar.setNavigationOnClickListener(view -> dismissTipping());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ELog.i(TAG, "onCreateView() DriverTippingFragment");
        if (getActivity() == null)
        {
            // Without an activity, no binding is created and mBinding stays null. Callers such as
            // enableTippingUI would then fail.
            return null;
        }
        mBinding = FragmentDriverTippingBinding.inflate(inflater, container, false);
        // A model built with a null order gives bindings and enableTippingUI a non-null model to
        // work on before the real order arrives.
        mBinding.setModel(mDriverTippingViewModelFactory.create(getActivity(), null)); // empty model
        mBinding.setPresenter(new Presenter());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        ELog.i(TAG, "onViewCreated() DriverTippingFragment");
        super.onViewCreated(view, savedInstanceState);
        if (mOrder == null)
        {
            // Tipping stays disabled until the fetch succeeds, so the placeholder model cannot be
            // used to confirm a tip.
            enableTippingUI(false);
            fetchOrderDetails();
        }
        else
        {
            handleOrder(mOrder);
        }
    }

    private void fetchOrderDetails()
    {
        // Observed with the fragment as lifecycle owner. Each retry calls this method again,
        // starting a new fetch and observation.
        mDriverTippingDataSource.fetchOrder(mOrderId).observe(this, new NetworkObserver<Order, Result.Error>()
        {
            @Override
            public void onSuccess(@NonNull final NetworkResource.Success<Order, Result.Error> result)
            {
                stopLoading();
                // The UI is re-enabled even when the success result carries no data. In that case
                // handleOrder is skipped and the placeholder model remains.
                enableTippingUI(true);
                if (result.getData() != null)
                {
                    handleOrder(result.getData());
                }
            }

            @Override
            public void onError(@NonNull final NetworkResource.Error<Order, Result.Error> error)
            {
                stopLoading();
                enableTippingUI(false);
                // display errors
                int errorText;
                // Checks run in order: offline first, then a connection error flagged by the
                // response, then anything else. An offline device shows error_offline regardless
                // of the error data.
                if (!NetworkConnectivityHelper.isConnected(getContext()))
                {
                    errorText = R.string.error_offline;
                }
                else if (error.getErrorData() != null && error.getErrorData().connectionError())
                {
                    errorText = R.string.error_network;
                }
                else
                {
                    errorText = R.string.error_other;
                }
                // The snackbar stays until acted on, and its retry re-runs the whole fetch,
                // including the loading dialog.
                showRetrySnackbar(errorText, Snackbar.LENGTH_INDEFINITE, () -> fetchOrderDetails());
            }

            @Override
            public void onLoading()
            {
                showLoading(R.string.processing);
            }
        });
    }

    protected void enableTippingUI(boolean enable)
    {
        // The flag is set on whichever model is currently bound. Refreshing the adapter is needed
        // so existing tip rows redraw with the new enabled state.
        mBinding.getModel().setTippingEnabled(enable);
        if (mBinding.getModel().getTipAdapter() != null)
        {
            mBinding.getModel().getTipAdapter().notifyDataSetChanged();
        }
    }

    private void handleOrder(Order order)
    {
        ELog.i(TAG, "handleOrder() order: " + order);
        // Skipped once the activity is gone or closing, since the steps below need it for the
        // model and for finish().
        if (getActivity() == null || getActivity().isFinishing())
        {
            return;
        }
        // An order without a reservation or fulfillment cannot be tipped, so the screen shows a
        // toast and closes the activity instead of rendering.
        if (order.getReservation() == null || order.getFulfillment() == null)
        {
            ELog.i(TAG, getString(R.string.order_detail_failed));
            showToast(R.string.order_detail_failed);
            getActivity().finish();
        }
        else
        {
            mOrder = order;
            // Replacing the model drops the placeholder. Any callbacks on the old model are not
            // carried over, which is why the observer is registered only after this.
            mBinding.setModel(mDriverTippingViewModelFactory.create(getActivity(), mOrder));
            observeCustomTipSelection();
            // Forces the new model's values into the views now instead of on the next frame.
            mBinding.executePendingBindings();
        }
    }

    private void observeCustomTipSelection()
    {
        if (mBinding.getModel() != null)
        {
            mBinding.getModel().getCustomErrorChange().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
            {
                @Override
                public void onPropertyChanged(final Observable sender, final int propertyId)
                {
                    // The callback fires on any change. Scrolling happens only when the flag turns
                    // true, so the custom error message becomes visible at the bottom.
                    if (mBinding.getModel().getCustomErrorChange().get())
                    {
                        smoothScrollToBottom(mBinding.fragmentOrderDetailsScroll);
                    }
                }
            });
        }
    }

    private void smoothScrollToBottom(final ScrollView scrollView)
    {
        // Posting defers the scroll until after the pending layout. The target y is the view's
        // bottom edge within its parent.
        scrollView.post(() -> scrollView.scrollTo(0, scrollView.getBottom()));
    }

    private void showLoading(@StringRes int messageId)
    {
        if (mBinding != null)
        {
            // Dismisses any earlier dialog first, so repeated loading signals never stack dialogs.
            stopLoading();
            mTimedDialog = TimedProgressDialog.Factory.show(getContext(), messageId);
            mBinding.setLoading(true);
        }
    }

    private void stopLoading()
    {
        if (mTimedDialog != null)
        {
            mTimedDialog.dismissImmediate();
        }
        if (mBinding != null)
        {
            mBinding.setLoading(false);
        }
    }

    private void processTip(TipAmountViewModel tip)
    {
        // Re-checked here as well as in Presenter, so a tip is only processed while the current
        // model reports it valid.
        if (!mBinding.getModel().isValidTip())
        {
            return;
        }

        // The fulfillment is marked as tipped before the submission. The submit call's result is
        // not observed, and the screen closes immediately afterwards.
        mDriverTippingManager.tippingFulfillment(mOrderId, true);
        submitTip(tip);
        handleBack();
    }

    private void submitTip(final @NonNull TipAmountViewModel tip)
    {
        // The amount is sent in its text form, together with the tip type from the selected view
        // model.
        mDriverTippingDataSource.submitTip(mOrderId, tip.tipAmountAsText(), tip.getTipType());
    }

    private void showRetrySnackbar(@StringRes int stringId, @Duration int duration, Runnable retryRunnable)
    {
        Snackbar.make(mBinding.getRoot(), stringId, duration)
                .setAction(R.string.retry, view -> {
                    if (retryRunnable != null)
                    {
                        retryRunnable.run();
                    }
                })
                .show();
    }

    /**
     * Limits the duration argument to the three Snackbar constants. With SOURCE retention it only
     * guides lint and is dropped from compiled code.
     */
    @IntDef(flag = true, value = {
            Snackbar.LENGTH_SHORT, Snackbar.LENGTH_LONG, Snackbar.LENGTH_INDEFINITE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Duration
    {
    }

    public class Presenter
    {
        public void confirmTipClicked()
        {
            // Returns silently when the view is unbound, no adapter or selection exists, or the
            // tip is invalid, so a tap before the order loads does nothing.
            if (mBinding == null || mBinding.getModel().getTipAdapter() == null || mBinding.getModel().getTipAdapter().getSelection() == null || !mBinding.getModel().isValidTip())
            {
                return;
            }

            processTip(mBinding.getModel().getTipAdapter().getSelection());
        }
    }
}
