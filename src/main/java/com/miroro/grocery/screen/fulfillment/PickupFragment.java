/*
 * Shows in-store pickup locations for a zip code and lets the user move the cart to one of them.
 * loadPickupPoints asks AvailabilityServiceV4 about the zip, keeps the INSTORE_PICKUP points
 * returned by AccessPointUtil, marks the account's current access point as selected, and drives
 * the binding through State. A row click goes to onPickupPointClicked, which may ask for
 * confirmation before doAccessPointChange updates the access point through FulfillmentManager. On
 * success it notifies AccountManager, records analytics and tells the host activity through
 * FragmentCompletedListener. mRequestedZip and a null mBinding let stale or late availability
 * results be ignored.
 */
package com.miroro.grocery.screen.fulfillment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentPickupBinding;
import com.miroro.grocery.impl.databinding.ListItemPickupPointBinding;
import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.response.availability.v4.ServiceAvailabilityV4;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.checkout.CheckoutActivity;
import com.miroro.grocery.screen.common.BindingViewHolder;
import com.miroro.grocery.screen.common.FragmentCompletedListener;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.availability.AvailabilityServiceV4;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.util.LocationProvider;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.view.TimedProgressDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

/**
 * Lists the pickup locations that serve a zip code. Picking one moves the cart to that access
 * point, after a confirmation when the cart has items or a reservation.
 */
public class PickupFragment extends GroceryFragment {

	/**
	 * The screen states the binding switches between: PROGRESS while a lookup is outstanding, then
	 * one of the other three once it answers.
	 */
	public enum State {
		PROGRESS,
		HAS_RESULTS,
		NO_RESULTS,
		ERROR
	}

	@Inject
	AccountManager mAccountManager;
	@Inject
	AvailabilityServiceV4 mAvailabilityServiceV4;
	@Inject
	CartManager mCartManager;
	@Inject
	CheckoutManager mCheckoutManager;
	@Inject
	FulfillmentManager mFulfillmentManager;
	@Inject
	LocationProvider mLocationProvider;
	@Inject
	FulfillmentAnalytics mFulfillmentAnalytics;
	@Inject
	AppSettings mAppSettings;
	@Inject
	MembershipRepository membershipRepository;
	@Inject
	FeaturesManager mFeaturesManager;

	/**
	 * Non-null only between onCreateView and onDestroyView. Callbacks check it before touching
	 * views.
	 */
	private FragmentPickupBinding mBinding;
	private final PickupPointAdapter mAdapter = new PickupPointAdapter();
	private FragmentCompletedListener mFragmentCompletedListener;
	/**
	 * The zip of the latest lookup. Only the reply for this zip is shown.
	 */
	private String mRequestedZip;

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		// The host must implement FragmentCompletedListener, or attaching throws. In test mode the
		// check is skipped and the listener stays null.
		if (!isTestMode) {
			if (context instanceof FragmentCompletedListener) {
				mFragmentCompletedListener = (FragmentCompletedListener) context;
			} else {
				throw new IllegalArgumentException("Activity must implement FragmentCompletedListener");
			}
		}
	}

	@Override
	protected void injectComponent(ActivityComponent component) {
		super.injectComponent(component);
		component.inject(this);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		mBinding = FragmentPickupBinding.inflate(inflater, container, false);
		mBinding.listView.setAdapter(mAdapter);
		// Prefills the search box with the account's zip without submitting it.
		mBinding.zipEdit.setQuery(mAccountManager.getZipCode(), false);
		mBinding.zipEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				// The submitted text is trimmed before the lookup. Returning true tells SearchView
				// the submit was handled.
				loadPickupPoints(query.trim());
				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				return false;
			}
		});
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The first lookup uses the account's zip as stored, without trimming.
		loadPickupPoints(mAccountManager.getZipCode());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// A result that arrives after this is dropped.
		mBinding = null;
	}

	/**
	 * Clears the list and shows progress before the request. It also records the zip, so the
	 * callback can tell whether a newer lookup has replaced this one.
	 */
	void loadPickupPoints(final String zip) {
		mBinding.setZip(zip);
		mBinding.setState(State.PROGRESS);
		mAdapter.setPickupPoints(new ArrayList<>());
		mRequestedZip = zip;
		mAvailabilityServiceV4.getServiceAvailability(zip, null, null, null, null, false, null)
				.addCallback(new CallbackSameThread<ServiceAvailabilityV4>() {
					@Override
					public void onResultSameThread(Request<ServiceAvailabilityV4> request, Result<ServiceAvailabilityV4> result) {
						// Drops the reply if the view is gone or another zip was requested since.
						// For example, if "10001" is requested and then "10002", the late "10001"
						// reply finds mRequestedZip equal to "10002" and returns here.
						if (mBinding == null || !TextUtils.equals(zip, mRequestedZip)) {
							return;
						}
						if (result.successful() && result.hasData()) {
							// A row is marked selected when its access point id equals the
							// account's current access point id.
							final String currentAccessPointId = mAccountManager.getAccessPointId();
							final List<PickupPointViewModel> pickupPoints = new ArrayList<>();
							for (AccessPointWithExpressSupport pickupPoint : AccessPointUtil.filterNonExpressAccessPoints(result.getData().getAccessPoints(), FulfillmentType.INSTORE_PICKUP)) {
								pickupPoints.add(new PickupPointViewModel(pickupPoint,
										TextUtils.equals(pickupPoint.getAccessPoint().getId(), currentAccessPointId)));
							}
							mAdapter.setPickupPoints(pickupPoints);
							// An empty list after filtering shows NO_RESULTS rather than an empty
							// HAS_RESULTS list.
							mBinding.setState(pickupPoints.isEmpty() ? State.NO_RESULTS : State.HAS_RESULTS);
						} else {
							ELog.i(this, "Error getting pickup locations for " + zip + ", Error: " + result.getError());
							// A lost connection gets the network message. Every other failure gets
							// the general service error.
							mBinding.setError(getString(result.getError() == Result.Error.ERROR_NOT_CONNECTED
									? R.string.error_network : R.string.general_service_error));
							mBinding.setState(State.ERROR);
						}
					}
				});
	}

	/**
	 * Handles a row click. Tapping the access point the cart already uses for pickup does nothing.
	 * The same id under a non-pickup fulfillment still goes ahead, so the cart switches to pickup.
	 */
	void onPickupPointClicked(final PickupPointViewModel pickupPoint) {
		final AccessPoint newAccessPoint = pickupPoint.getAccessPoint();
		final boolean currentIsPickup = mCartManager.getFulfillment().getType().isPickup();
		if (currentIsPickup && TextUtils.equals(newAccessPoint.getId(), mAccountManager.getAccessPointId())) {
			return;
		}
		// A reservation counts only if it exists and has not expired. A confirmation dialog is
		// shown when the cart has items or a live reservation. Otherwise the change starts at
		// once.
		final boolean reservationExists = mCartManager.getReservation() != null && !mCartManager.getReservation().hasExpired();
		if (mCartManager.getItemCount() > 0 || reservationExists) {
			new AlertDialog.Builder(getContext())
					.setMessage(R.string.pickup_confirm_store_change)
					.setPositiveButton(R.string.change, (dialog, whichButton) -> doAccessPointChange(newAccessPoint))
					.setNegativeButton(android.R.string.cancel, null)
					.show();
		} else {
			doAccessPointChange(newAccessPoint);
		}
	}

	private void doAccessPointChange(final AccessPoint newAccessPoint) {
		// Shows a timed progress dialog while the change runs.
		final ProgressDialog dialog = TimedProgressDialog.Factory.show(getContext(), R.string.pickup_changing_store);
		mFulfillmentManager.updateAccessPoint(newAccessPoint, null, new CartManager.SingleCallback() {
			@Override
			public void onResult(final boolean success, final CxoError error) {
				// The dialog is dismissed before any other check, so it closes even when the
				// activity is already gone. Nothing further runs if the activity is null or
				// finishing.
				dialog.dismiss();
				final Activity activity = getActivity();
				if (activity == null || activity.isFinishing()) {
					return;
				}
				if (success) {
					mAccountManager.notifyAccessPointChanged(newAccessPoint);
					mFulfillmentAnalytics.trackChangeLocation(newAccessPoint);
					mFragmentCompletedListener.onFragmentCompleted();
				} else if (error != null && error.getType() == CxoError.Type.CHECKOUT_OUT_OF_STOCK) {
					new AlertDialog.Builder(activity)
							.setMessage(R.string.pickup_out_of_stock_items)
							.setCancelable(false)
							.setPositiveButton(R.string.change, (outOfStockDialog, whichButton) -> {
								activity.setResult(CheckoutActivity.RESULT_CODE_OUT_OF_STOCK_PICKUP);
								activity.finish();
							}).show();
				} else {
					// Any other failure, with or without an error, only shows a toast, and the
					// fragment stays open.
					showToast(R.string.store_change_error);
				}
			}
		});
	}

	/**
	 * Rows for the pickup points. Each setPickupPoints call replaces the whole list.
	 */
	private class PickupPointAdapter extends RecyclerView.Adapter<BindingViewHolder<ListItemPickupPointBinding>> {

		private List<PickupPointViewModel> mPickupPoints = new ArrayList<>();

		void setPickupPoints(List<PickupPointViewModel> pickupPoints) {
			// The passed list itself is kept, not a copy, and every row is rebound by
			// notifyDataSetChanged.
			mPickupPoints = pickupPoints;
			notifyDataSetChanged();
		}

		@Override
		public int getItemCount() {
			return mPickupPoints.size();
		}

		@NonNull
		@Override
		public BindingViewHolder<ListItemPickupPointBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new BindingViewHolder<>(ListItemPickupPointBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
		}

		@Override
		public void onBindViewHolder(@NonNull BindingViewHolder<ListItemPickupPointBinding> holder, int position) {
			holder.getViewDataBinding().setModel(mPickupPoints.get(position));
			// The whole row takes the click, the radio button only shows the selection.
			holder.getViewDataBinding().radioButton.setClickable(false);
			holder.itemView.setOnClickListener(v -> {
				// The position is read at click time rather than captured at bind time, because
				// rows can shift after binding. NO_POSITION means the holder no longer maps to an
				// item, so the click is ignored.
				final int adapterPosition = holder.getAdapterPosition();
				if (adapterPosition != RecyclerView.NO_POSITION) {
					onPickupPointClicked(mPickupPoints.get(adapterPosition));
				}
			});
			// Applies the model to the row's views at once instead of on the next frame, so the
			// row shows the right data when it is first drawn.
			holder.getViewDataBinding().executePendingBindings();
		}
	}
}
