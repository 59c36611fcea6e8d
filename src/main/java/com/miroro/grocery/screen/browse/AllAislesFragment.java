/*
 * Shows one department's child aisles in a RecyclerView, loading each aisle's first page of
 * products only when the adapter asks for it, then handing the result back to the adapter. The
 * department reaches the fragment through the arguments bundle that newInstance builds. The
 * services are injected, and the host activity must implement OnAisleNavigationListener to receive
 * "more" clicks. A failed load shows one indefinite snackbar with a retry action and, when
 * offline, also reloads once connectivity returns. Hiding the page tears that error state down and
 * remembers to reload when the page is shown again, and onDestroyView drops the adapter so late
 * callbacks do nothing.
 */
package com.miroro.grocery.screen.browse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.BrowseAnalyticsPage;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.SectionAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.ProductRetrievalStrategy;
import com.miroro.grocery.schema.model.TaxonomyNode;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.common.CarouselProductTileViewConfiguration;
import com.miroro.grocery.screen.common.OnItemChangeListenerImpl;
import com.miroro.grocery.screen.common.QuantityProviderImpl;
import com.miroro.grocery.screen.productdetails.DetailsFragmentController;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.util.NetworkConnectivityHelper;
import com.miroro.grocery.util.RenderMonitor;

import java.util.Collections;

import javax.inject.Inject;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

public class AllAislesFragment extends GroceryFragment implements BrowseAnalyticsPage {

	private static final String ARG_DEPARTMENT = "arg_department";

	@Inject
	FavoritesProvider mFavoritesProvider;

	@Inject
	CartManager mCartManager;

	@Inject
	AisleProductsLoader mAisleProductsLoader;

	@Inject
	AccountManager mAccountManager;

	@Inject
	FeaturesManager mFeaturesManager;

	@Inject
	ItemPageAccessAnalytics mItemPageAccessAnalytics;

	@Inject
	AdsTracker adsTracker;

	private QuantityProviderImpl mQuantityProvider;

	private RecyclerView mAislesProductsRecyclerView;

	private AislesProductsAdapter mAdapter;

	private TaxonomyNode mDepartment;

	private OnAisleNavigationListener mOnAisleNavigationListener;

	/**
	 * Started in onCreate and completed at the end of onViewCreated, so the reported render time
	 * runs from fragment creation through inflation and adapter setup.
	 */
	private RenderMonitor onViewCreatedMonitor = new RenderMonitor();

	private Snackbar mErrorSnackbar;

	/**
	 * Set only when an on-screen error snackbar is dismissed because the page was hidden; consumed
	 * by a later visible call that finds an adapter.
	 */
	private boolean mReloadWhenMadeVisible;

	private NetworkConnectivityHelper mNetworkConnectivityHelper;

	/**
	 * The arguments bundle is the only route for the department into the fragment; onCreate throws
	 * if a fragment was created without any arguments.
	 */
	public static AllAislesFragment newInstance(TaxonomyNode department) {

		AllAislesFragment fragment = new AllAislesFragment();

		Bundle args = new Bundle();

		args.putParcelable(ARG_DEPARTMENT, department);

		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		onViewCreatedMonitor.trackEventStart();

		Bundle args = getArguments();

		if (null == args) {
			throw new IllegalArgumentException("Department must not be null");
		}

		mDepartment = args.getParcelable(ARG_DEPARTMENT);
	}

	@Override
	protected void injectComponent(ActivityComponent activityComponent) {
		super.injectComponent(activityComponent);

		activityComponent.inject(this);

		// Built after inject because it wraps the injected cart manager, which is null before that
		// call.
		mQuantityProvider = new QuantityProviderImpl(mCartManager);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		if (!(context instanceof OnAisleNavigationListener)) {
			throw new IllegalArgumentException("Activity must implement OnAisleNavigationListener");
		}

		mOnAisleNavigationListener = (OnAisleNavigationListener) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_all_aisles, container, false);
	}

	@Override
	public void onDestroyView() {
		// The adapter is detached and mAdapter nulled. handleResult, the retry action and the
		// connectivity callback all check mAdapter, so they ignore anything that arrives after the
		// view is gone.
		mAislesProductsRecyclerView.setAdapter(null);
		super.onDestroyView();

		mAdapter = null;

		if (null != mNetworkConnectivityHelper) {
			// Stops a pending wait-for-connection reload from firing against a destroyed view.
			mNetworkConnectivityHelper.cancel();
		}

		if (null != mErrorSnackbar) {
			mErrorSnackbar.dismiss();
			mErrorSnackbar = null;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mAislesProductsRecyclerView = (RecyclerView) view;

		mAdapter = new AislesProductsAdapter(mCartManager, mFavoritesProvider, mDepartment.getChildren(), CarouselProductTileViewConfiguration.create(getContext()), mAccountManager, mFeaturesManager, mItemPageAccessAnalytics, SectionAnalytics.ALL_AISLES.name(), adsTracker);

		mAdapter.setOnChangeListener(new OnItemChangeListenerImpl(mCartManager));

		mAdapter.setOnMoreClickedListener(c -> mOnAisleNavigationListener.onShowMoreProducts(c.getHierarchicalId()));

		mAdapter.setOnProductsNeededListener(new AislesProductsAdapter.OnProductsNeededListener() {
			@Override
			public void onProductsNeeded(final TaxonomyNode aisle) {

				// Requests page 0 with an empty set. Nodes whose type name is SHELF use the SHELF
				// strategy; every other node type uses AISLE.
				mAisleProductsLoader.loadPageForAisle(aisle, TaxonomyNode.NodeType.SHELF.name().equals(aisle.getNodeType().name()) ? ProductRetrievalStrategy.SHELF : ProductRetrievalStrategy.AISLE, 0, Collections.emptySet())
						.addCallback(new CallbackSameThread<ProductQueryResult>(getContext()) {
					@Override
					public void onResultSameThread(Request<ProductQueryResult> request, Result<ProductQueryResult> result) {
						super.onResultSameThread(request, result);

						// The aisle captured by the listener travels with the result, so the
						// adapter can tell which row the result belongs to.
						AllAislesFragment.this.handleResult(result, aisle);
					}
				});
			}
		});

		mAdapter.setOnItemClickedListener((p, v) -> DetailsFragmentController.launchProductDetails(p, v, "aislePage"));

		mAislesProductsRecyclerView.setAdapter(mAdapter);

		onViewCreatedMonitor.trackEventComplete(elapsedTime ->
				mItemPageAccessAnalytics.trackRenderLoadTime(
						"allAislesPageRenderingPerformance",
						elapsedTime)
		);
	}

	private void handleResult(final Result<ProductQueryResult> result, final TaxonomyNode aisle) {

		if (null == mAdapter) {
			return;
		}

		// The adapter's false return is treated as a failed load. Reporting only happens when no
		// snackbar is already tracked and a view exists, so several aisles failing together
		// produce one snackbar and one connectivity wait.
		if (!mAdapter.setAisleProductsResult(aisle, result)) {
			if (shouldShowErrorSnackbar()) {
				ELog.e(this, "Failed to get Aisle, Error: " + result.getError() + "Aisle: " + aisle);

				showErrorSnackbar();

				autoRetryWhenNetworkBecomesAvailable();
			}
		}
	}

	private boolean shouldShowErrorSnackbar() {
		// The view must be non-null because showErrorSnackbar anchors the snackbar to getView().
		return (null == mErrorSnackbar && null != getView());
	}

	private void showErrorSnackbar() {

		mErrorSnackbar = Snackbar.make(getView(), R.string.error_network, Snackbar.LENGTH_INDEFINITE).setAction(R.string.retry, v -> {

			if (null != mAdapter) {
				mAdapter.reload();
			}

			// Clearing the reference after a tap lets the next failure show a fresh snackbar.
			mErrorSnackbar = null;
		});

		mErrorSnackbar.show();
	}

	private void autoRetryWhenNetworkBecomesAvailable() {

		// If the device is already connected, no connectivity wait is started, and only the
		// snackbar's manual retry can reload.
		if (NetworkConnectivityHelper.isConnected(getContext())) {
			return;
		}

		mNetworkConnectivityHelper = new NetworkConnectivityHelper(getContext());

		mNetworkConnectivityHelper.executeWhenConnected(() -> {

			if (null != mErrorSnackbar) {
				if (mErrorSnackbar.isShownOrQueued()) {
					mErrorSnackbar.dismiss();
				}
			}

			// Cleared whether or not the snackbar was still showing, so a later failure can show a
			// new one.
			mErrorSnackbar = null;

			if (null != mAdapter) {
				mAdapter.reload();
			}
		});
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		if (!isVisibleToUser) {

			if (null != mErrorSnackbar) {
				if (mErrorSnackbar.isShownOrQueued()) {
					// Only a snackbar still shown or queued marks a pending reload; one that is
					// already gone is simply forgotten.
					mReloadWhenMadeVisible = true;

					mErrorSnackbar.dismiss();
				}

				mErrorSnackbar = null;
			}

			if (null != mNetworkConnectivityHelper) {
				mNetworkConnectivityHelper.cancel();
			}
		} else {

			if (mReloadWhenMadeVisible) {
				if (null != mAdapter) {
					mAdapter.reload();
					// The flag stays set while no adapter exists, so the reload waits for a later
					// visible call after the view is created.
					mReloadWhenMadeVisible = false;
				}
			}
		}
	}

	@Override
	public String getPageType() {
		return "Department";
	}

	@Override
	public String getDepartment() {
		// Null-safe because analytics may ask before onCreate has read the department.
		return mDepartment != null ? mDepartment.getDescription() : null;
	}

	@Override
	public String getAisle() {
		return getString(R.string.all_aisle_title);
	}
}
