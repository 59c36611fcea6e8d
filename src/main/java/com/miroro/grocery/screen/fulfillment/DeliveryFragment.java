/*
 * Lists the customer's deliverable addresses and lets them pick one, which switches the cart's
 * access point and address through the fulfillment manager. When the view is created it fetches
 * the addresses, turns each into a row view model and records the access point that serves each
 * deliverable row. Tapping a row uses the current cart state to decide whether to warn about the
 * delivery maximum, ask for confirmation, or change at once. The change runs behind a progress
 * dialog, and its result is handled after that dialog is dismissed, while adding or editing an
 * address opens a dialog whose callbacks reload the list.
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

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.analytics.Origin;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentDeliveryBinding;
import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.checkout.CheckoutActivity;
import com.miroro.grocery.screen.common.FragmentCompletedExtendedListener;
import com.miroro.grocery.screen.common.FragmentCompletedListener;
import com.miroro.grocery.screen.payment.AddAddressFragment;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.DeliverableAddress;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.util.ErrorUtils;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.view.TimedProgressDialog;
import com.miroro.grocery.view.itemdecoration.ItemDecorationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

public class DeliveryFragment extends GroceryFragment implements AddAddressFragment.AddressListener {

	private static final String TAG = DeliveryFragment.class.getCanonicalName();

	@Inject
	AvailabilityService mAvailabilityService;
	@Inject
	CustomerManager mCustomerManager;
	@Inject
	AccountManager mAccountManager;
	@Inject
	AccountSettings mAccountSettings;
	@Inject
	FulfillmentManager mFulfillmentManager;
	@Inject
	CartManager mCartManager;
	@Inject
	CheckoutManager mCheckoutManager;
	@Inject
	FulfillmentAnalytics mFulfillmentAnalytics;
	@Inject
	MembershipAnalytics membershipAnalytics;
	@Inject
	DeliveryAddressListItemViewModelFactory mDeliveryAddressListItemViewModelFactory;

	/**
	 * Access point for each row that has one; a row without an entry is not deliverable, and the
	 * click handler treats the missing entry as no access point change.
	 */
	private final Map<DeliveryAddressListItemViewModel, AccessPoint> mAddressAccessPointMap
			= new HashMap<DeliveryAddressListItemViewModel, AccessPoint>();
	private DeliveryAddressAdapter mAdapter;

	private FragmentDeliveryBinding mBinding;
	private Presenter mPresenter;

	private FragmentCompletedListener mFragmentCompletedListener;
	private FragmentCompletedExtendedListener mFragmentCompletedExtendedListener;

	/**
	 * Stays OTHER unless the host activity provides an origin.
	 */
	private Origin mOrigin = Origin.OTHER;

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		// Outside test mode the host must implement FragmentCompletedListener, which a successful
		// change calls; the extended listener and the origin provider are optional.
		if (!isTestMode) {
			if (context instanceof FragmentCompletedListener) {
				mFragmentCompletedListener = (FragmentCompletedListener) context;

				if (context instanceof FragmentCompletedExtendedListener) {
					mFragmentCompletedExtendedListener = (FragmentCompletedExtendedListener) context;
				}

				if (context instanceof Origin.OriginProvider) {
					mOrigin = ((Origin.OriginProvider) context).getOrigin();
				}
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
	public void onResume() {
		super.onResume();
		// The presenter was created in onCreateView and is cleared again in onDestroyView.
		mBinding.setPresenter(mPresenter);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		mBinding = FragmentDeliveryBinding.inflate(inflater, container, false);
		ItemDecorationUtil.addDefaultItemDecoration(mBinding.listView);
		mAdapter = new DeliveryAddressAdapter();
		mBinding.listView.setAdapter(mAdapter);
		mPresenter = new Presenter();
		mAdapter.setPresenter(mPresenter);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		mBinding.setModel(new ViewModel());
		mAdapter.setOnItemClickListener(holder -> {
			final int position = holder.getAdapterPosition();
			final DeliveryAddressListItemViewModel addressVM = mAdapter.getItemAt(position);
			final AccessPoint apAtAddress = mAddressAccessPointMap.get(addressVM);
			final String accessPointId = mAccountManager.getAccessPointId();
			final String addrId = addressVM.getAddressViewModel().getAddress().getId();
			// apChange is true only when the row has an access point whose id differs from the
			// account's current one.
			final boolean apChange = apAtAddress != null && !Objects.equal(accessPointId, apAtAddress.getId());
			final boolean addressChange = !Objects.equal(addrId, mCartManager.getFulfillment().getAddress().getId());

			// Case: the current access point is A, the tapped row is served by B, and the cart
			// holds 3 items, so the user is asked before switching. A changed address or access
			// point without items or a live reservation goes straight on, and tapping the row
			// already in use does nothing.
			if (apAtAddress != null && apChange && needsChangeConfirmation()) {
				confirmDeliveryAmount(apAtAddress, addrId, true);
			} else if (addressChange || apChange) {
				confirmDeliveryAmount(apAtAddress, addrId, false);
			}

		});

		loadAddresses();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// A null presenter marks the view as gone; the address fetch callback checks it and drops
		// late results.
		mPresenter = null;
	}

	public Origin getOrigin() {
		return mOrigin;
	}

	private boolean needsChangeConfirmation() {
		boolean reservationsExists = mCartManager.getReservation() != null && !mCartManager.getReservation().hasExpired();
		boolean cartHasItems = mCartManager.getItemCount() > 0;
		return cartHasItems || reservationsExists;
	}

	private void showChangeConfirmation(boolean needsChangeConfirmation, final AccessPoint newAccessPoint, final String addressId) {
		// With confirmation, the change runs only from the positive button; cancel closes the
		// dialog and leaves everything unchanged.
		if (needsChangeConfirmation) {
			new AlertDialog.Builder(getContext())
					.setMessage(R.string.pickup_confirm_store_change)
					.setPositiveButton(R.string.change, (dialog, whichButton) -> doAccessPointChange(newAccessPoint, addressId))
					.setNegativeButton(android.R.string.cancel, (dialog, whichButton) -> {
					})
					.show();
		} else {
			doAccessPointChange(newAccessPoint, addressId);
		}
	}

	private void confirmDeliveryAmount(final AccessPoint newAccessPoint, final String addressId, final boolean needsChangeConfirmation) {
		if (needDeliveryDialog(newAccessPoint)) {
			// The first listener is on the dialog's positive (OK) button and goes on with the
			// change. The second is on the negative (use pickup) button and goes on only when no
			// extended listener has taken the user to the pickup tab.
			DeliveryAlertDialog.Factory.showMaxDeliveryAmountMessage(
					getActivity(),
					(dialog, which) -> {
						dialog.dismiss();
						showChangeConfirmation(needsChangeConfirmation, newAccessPoint, addressId);
					},
					(dialog, which) -> {
						dialog.dismiss();
						if (isPickupTabNotSelected()) {
							showChangeConfirmation(needsChangeConfirmation, newAccessPoint, addressId);
						}
					},
					newAccessPoint.getMaxAmountForCheckout()
			);
		} else {
			showChangeConfirmation(needsChangeConfirmation, newAccessPoint, addressId);
		}
	}

	private boolean needDeliveryDialog(AccessPoint newAccessPoint) {
		// Case: a delivery access point with a maximum of 100 and a cart subtotal of 120 shows the
		// dialog. A subtotal of 100, a zero maximum, a pickup access point, a null access point or
		// missing cart data skips it.
		return ensureNotNull()
				&& newAccessPoint != null
				&& newAccessPoint.getFulfillmentType().isDelivery()
				&& !newAccessPoint.getMaxAmountForCheckout().isZero()
				&& mCartManager.getSubtotal().isGreaterThan(newAccessPoint.getMaxAmountForCheckout());
	}

	/**
	 * Needs cart info with a maximum total, a subtotal, and a fulfillment with a type; if any one
	 * is missing it returns false.
	 */
	private boolean ensureNotNull() {
		return mCartManager.getCartInfo() != null
				&& mCartManager.getCartInfo().getMaxTotalForCheckout() != null
				&& mCartManager.getSubtotal() != null
				&& mCartManager.getFulfillment() != null
				&& mCartManager.getFulfillment().getType() != null;
	}

	private boolean isPickupTabNotSelected() {
		// Has a side effect: with an extended listener it switches the host to the pickup tab and
		// returns false, so the change is dropped; without one it returns true.
		if (mFragmentCompletedExtendedListener != null) {
			mFragmentCompletedExtendedListener.transition(FulfillmentActivity.TAB_SELECT_PICKUP);
			return false;
		}
		return true;
	}

	private void doAccessPointChange(final AccessPoint newAccessPoint, final String addressId) {
		final ProgressDialog dialog = TimedProgressDialog.Factory.show(getContext(), R.string.delivery_changing_location);
		CartManager.SingleCallback callback = new CartManager.SingleCallback() {
			@Override
			public void onResult(final boolean success, final CxoError error) {
				// The result is handled in the dismiss listener, which is set before dismiss is
				// called, so completion, dialogs and toasts come only after the progress dialog is
				// gone.
				dialog.setOnDismissListener(dialog1 -> {
					if (success) {
						mAccountManager.notifyAccessPointChanged(newAccessPoint);
						// On success the account manager learns the new access point first, then
						// the host is told the step is complete, then the change is tracked.
						mFragmentCompletedListener.onFragmentCompleted();
						mFulfillmentAnalytics.trackChangeLocation(newAccessPoint);
					} else {
						final Activity activity = getActivity();
						// The out-of-stock dialog needs a live activity and can be closed only by
						// its button, which finishes the activity with the out-of-stock result
						// code.
						if (error != null && error.getType() == CxoError.Type.CHECKOUT_OUT_OF_STOCK && activity != null && !activity.isFinishing()) {
							ELog.i(TAG, "Access point change error :Delivery :Error " + error);
							new AlertDialog.Builder(activity)
									.setMessage(R.string.pickup_out_of_stock_items)
									.setCancelable(false)
									.setPositiveButton(R.string.change, (outOfStockDialog, whichButton) -> {
										activity.setResult(CheckoutActivity.RESULT_CODE_OUT_OF_STOCK_PICKUP);
										activity.finish();
									}).show();
						} else if (error != null && error.getType() == CxoError.Type.MEMBERSHIP_ABUSE) {
							showMembershipAbuseError(new MembershipAbuseDialogFactory());
						} else {
							showToast(getString(R.string.delivery_could_not_delivery_location));
						}
					}
				});
				dialog.dismiss();
			}
		};
		mFulfillmentManager.updateAccessPoint(newAccessPoint, addressId, callback);
	}

	void showMembershipAbuseError(MembershipAbuseDialogFactory dialogFactory) {
		// Skipped when the fragment is detached; otherwise it records that the dialog was shown,
		// and a click on the dialog records a click, both under "changeAddress".
		if (getContext() != null && isAdded()) {
			dialogFactory.createMembershipAbuseDialog(getContext(),
					() -> {
						membershipAnalytics.trackAnalyticsForDialogClick("changeAddress");
					}).show();
			membershipAnalytics.trackAnalyticsForDialogShow("changeAddress");
		}
	}

	private void loadAddresses() {
		// Clears the rows and shows loading before fetching, so a reload or retry starts from an
		// empty list.
		mBinding.setLoading(true);
		mAdapter.clear();
		FetchAddressStrategy fetchAddressStrategy = new FetchAddressStrategy();
		fetchAddressStrategy.fetchAddresses();
	}

	@Override
	public void onValidAddress(final AddAddressFragment addAddressFragment, final Address pendingAddress) {
		// Both address callbacks fetch the whole list again, then close the add-address dialog.
		loadAddresses();
		addAddressFragment.dismiss();
	}

	@Override
	public void onAddressDeleted(final AddAddressFragment addAddressFragment, final Address pendingAddress) {
		loadAddresses();
		addAddressFragment.dismiss();
	}

	public class ViewModel extends BaseObservable {

		/**
		 * Whether the last successful fetch produced at least one row; a failed fetch leaves it
		 * unchanged.
		 */
		private boolean mHasAddresses;

		void setHasAddresses(boolean hasAddresses) {
			mHasAddresses = hasAddresses;
			notifyPropertyChanged(BR.hasAddresses);
		}

		@Bindable
		public boolean getHasAddresses() {
			return mHasAddresses;
		}
	}

	public class Presenter {

		public void addAddressClicked() {
			final AddAddressFragment addAddressFragment = AddAddressFragment.newInstance(true, Origin.DELIVERY);
			// This fragment implements the address listener and is made the target, so the
			// dialog's results can reach onValidAddress and onAddressDeleted.
			addAddressFragment.setTargetFragment(DeliveryFragment.this, 0);
			addAddressFragment.show(getFragmentManager(), AddAddressFragment.class.getSimpleName());
		}

		public void editAddressClicked(final Address address) {
			final AddAddressFragment addAddressFragment = AddAddressFragment.newInstance(true, Origin.DELIVERY, address);
			addAddressFragment.setTargetFragment(DeliveryFragment.this, 0);
			addAddressFragment.show(getFragmentManager(), AddAddressFragment.class.getSimpleName());
		}
	}

	private class FetchAddressStrategy {

		public void fetchAddresses() {

			mCustomerManager.fetchDeliverableAddresses(false, new CallbackSameThread<ImmutableList<DeliverableAddress>>() {
				@Override
				public void onResultSameThread(Request<ImmutableList<DeliverableAddress>> request, Result<ImmutableList<DeliverableAddress>> listResult) {

					// Results that arrive after onDestroyView are ignored, because the binding and
					// adapter belong to a destroyed view.
					if (mPresenter == null) {
						return;
					}

					mBinding.setLoading(false);

					if (listResult.successful() && listResult.hasData()) {
						final List<DeliverableAddress> deliverableAddresses = listResult.getData();
						final String currentAddrId = mCartManager.getFulfillment().getAddress().getId();
						final boolean currentIsDelivery = mCartManager.getFulfillment().getType().isDelivery();

						final List<DeliveryAddressListItemViewModel> deliverableAddressesViewModels = new ArrayList<>();
						for (DeliverableAddress deliverableAddress : deliverableAddresses) {
							// A row is preselected only when the cart currently uses delivery and
							// the row's address id matches the fulfillment's; while pickup is
							// active no row is preselected.
							final boolean isDefault = currentIsDelivery && TextUtils.equals(deliverableAddress.getAddress().getId(), currentAddrId);
							DeliveryAddressListItemViewModel vm = mDeliveryAddressListItemViewModelFactory.create(deliverableAddress.getAddress(), isDefault);
							deliverableAddressesViewModels.add(vm);
							// Availability depends only on whether the fetch returned an access
							// point for the address, and only those rows go into the access point
							// map.
							vm.setIsDeliveryAvailable(deliverableAddress.getAccessPoint() != null);
							vm.setIsLoading(false);
							if (deliverableAddress.getAccessPoint() != null) {
								mAddressAccessPointMap.put(vm, deliverableAddress.getAccessPoint());
							}
						}

						mBinding.getModel().setHasAddresses(deliverableAddressesViewModels.size() > 0);
						// Rows are appended in the order the fetch returned them, not sorted by
						// availability.
						mAdapter.addAddresses(deliverableAddressesViewModels);
					} else {
						// Offline and out-of-memory failures are logged at info level; other
						// failures are logged as errors.
						if (ErrorUtils.isErrorNotConnectedOrOutOfMemory(listResult)) {
							ELog.i(this, "Error getting the user address in Delivery flow, Error: " + listResult.getError());
						} else {
							ELog.e(this, "Error getting the user address in Delivery flow, Error: " + listResult.getError());
						}
						String errorMsg;
						if (listResult.getError() == Result.Error.ERROR_NOT_CONNECTED){
							errorMsg = getString(R.string.error_network);
						} else {
							errorMsg = getString(R.string.address_failed_loading);
						}

						// The retry action calls loadAddresses again, which clears the list and
						// fetches again; the snackbar stays until the action is used or it is
						// dismissed.
						Snackbar.make(mBinding.getRoot(), errorMsg, Snackbar.LENGTH_INDEFINITE)
								.setAction(R.string.try_again, view -> loadAddresses())
								.show();
					}
				}
			});
		}
	}
}
