/*
 * Base for the app's regular fragments. Outside test mode, onCreate lets a subclass inject from
 * the host GroceryActivity's component and creates a FragmentAnalyticsHelper, which resume,
 * visibility and change events then drive. The trackPageViewEvent flag decides whether a resume
 * records a page view or only sets the current page. The class logs each lifecycle step, keeps the
 * host as a NavigationHelper when it is one, and sends page-change notices through
 * MiniAppNotifier.
 */
package com.miroro.grocery.screen.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.miroro.grocery.Router;
import com.miroro.grocery.analytics.AnalyticsPage;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.dagger.component.ComponentProvider;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.navigation.NavigationHelper;
import com.miroro.grocery.navigation.Route;
import com.miroro.grocery.screen.base.activity.GroceryActivity;

import java.util.HashMap;
import java.util.Map;

import lanletra.electrode.util.logging.ELog;

public abstract class GroceryFragment extends Fragment implements AnalyticsPage {
	public static final int BACK_PRESSURE_DELAY = 1000;

	protected static final String ACCOUNT_PAGE = "AccountPage";
	protected static final String CART_PAGE = "Cart";
	public static final String BOOK_SLOT = "BookSlot";
	protected static final String STOCKUP_PAGE = "Stockup";
	protected static final String SEARCH_PAGE = "SearchPage";
	protected static final String FAVORITES_PAGE = "Favorites";
	protected static final String DEPARTMENT_PAGE = "Department";
	public static final String OUT_OF_STOCK_PAGE = "OutOfStock";
	protected static final String DEPARTMENT_AISLE = "Aisle";
	protected static final String HOME_PAGE = "HomePage";

	public static final String DEPARTMENT = "department";

	public FragmentAnalyticsHelper mFragmentAnalyticsHelper;
	protected NavigationHelper mNavigationHelper;
	/**
	 * Default true; while false, onResume only sets the current page and visibility changes pass
	 * false to the helper.
	 */
	private boolean trackPageViewEvent = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Logs only whether saved state exists, not its contents.
		ELog.d(this, "onCreate() called with: savedInstanceState = [" + (savedInstanceState != null) + "]");
		super.onCreate(savedInstanceState);
		if (!isTestMode) {
			injectComponent(getGroceryActivity().getComponent());
			mFragmentAnalyticsHelper = FragmentAnalyticsHelper.create(getGroceryActivity().getComponent(), this);
		}
	}

	public GroceryActivity getGroceryActivity() {
		return (GroceryActivity) getActivity();
	}

	/**
	 * Empty hook run once from onCreate outside test mode; subclasses override it to take
	 * dependencies from the activity component.
	 */
	protected void injectComponent(ActivityComponent activityComponent) {
	}

	public boolean navigate(Route route) {
		return false;
	}

	protected ComponentProvider<ActivityComponent> getActivityComponentProvider() {
		return getGroceryActivity();
	}

	@Override
	public void onResume() {
		ELog.d(this, "onResume() called");
		super.onResume();
		// The helper is null in test mode, so analytics are skipped.
		if (mFragmentAnalyticsHelper == null) {
			return;
		}
		if (trackPageViewEvent) {
			mFragmentAnalyticsHelper.onResume();
		} else {
			mFragmentAnalyticsHelper.setCurrentPage();
		}
	}

	@Override
	public void onAttach(Context context) {
		ELog.d(this, "onAttach() called with: context = [" + context + "]");
		super.onAttach(context);
		// Kept only when the host implements NavigationHelper; otherwise the field keeps its old
		// value, which is null on first attach.
		if (context instanceof NavigationHelper) {
			mNavigationHelper = (NavigationHelper) context;
		}
	}

	@Override
	public void onPause() {
		ELog.d(this, "onPause() called");
		super.onPause();
	}

	@Override
	public void onDetach() {
		ELog.d(this, "onDetach() called");
		super.onDetach();
	}

	@Override
	public void onDestroyView() {
		ELog.d(this, "onDestroyView() called");
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		ELog.d(this, "onDestroy() called");
		super.onDestroy();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The helper is null in test mode and until onCreate runs, hence the check; the flag tells
		// the helper whether to count a page view.
		if (mFragmentAnalyticsHelper != null) {
			mFragmentAnalyticsHelper.setUserVisibleHint(isVisibleToUser, trackPageViewEvent);
		}
	}

	public void notifyPageChangeToRN(String action) {
		// Wraps the action as the single entry under "pageName", so "Cart" gives {pageName=Cart};
		// nothing is sent in test mode.
		Map<String, String> data = new HashMap<>();
		data.put("pageName", action);
		if (!isTestMode) {
			MiniAppNotifier.getInstance(getActivity().getApplicationContext())
					.notify(MiniAppNotifier.ACTION.PAGE_CHANGE, data);
		}
	}

	/**
	 * Sends the caller's map unchanged as the page-change payload.
	 */
	public void notifyPageChangeToRN(Map<String, String> data) {
		MiniAppNotifier.getInstance(getActivity().getApplicationContext())
				.notify(MiniAppNotifier.ACTION.PAGE_CHANGE, data);
	}

	/**
	 * Affects later onResume and setUserVisibleHint calls until reEnableAutomaticPageViewTracking
	 * is called.
	 */
	public void disableAutomaticPageViewTracking() {
		trackPageViewEvent = false;
	}

	protected void reEnableAutomaticPageViewTracking() {
		trackPageViewEvent = true;
	}

	@Override
	public void notifyChanged() {
		if (mFragmentAnalyticsHelper == null) {
			return;
		}
		mFragmentAnalyticsHelper.notifyChanged();
	}

	/**
	 * Forwards to the helper's setCurrentPageDirty and does nothing when the helper was never
	 * created.
	 */
	protected void setCurrentAnalyticsPageDirty() {
		if (mFragmentAnalyticsHelper == null) {
			return;
		}
		mFragmentAnalyticsHelper.setCurrentPageDirty();
	}

	public void showToast(CharSequence text) {
		if (getActivity() != null) {
			// Builds the toast on the application context and does nothing once the fragment has
			// no activity.
			Toast.makeText(getActivity().getApplicationContext(), text, Toast.LENGTH_SHORT).show();
		}
	}

	public void showToast(int resId) {
		if (getActivity() != null) {
			Toast.makeText(getActivity().getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Static and one-way here: once enabled, it stays on for every instance of this class and its
	 * subclasses.
	 */
	protected static boolean isTestMode;

	public static void enableTestMode() {
		isTestMode = true;
	}

	/**
	 * Logs the exception message joined to the error text with ": ", then shows the generic error
	 * toast and routes to the main activity.
	 */
	protected void handleNoPurchaseContractError(IllegalStateException illegalStateException, String addItemError) {
		ELog.e(this, illegalStateException.getMessage() + ": " + addItemError);
		showGeneralPurchaseContractError();
		showMainActivity();
	}

	/**
	 * Shows a general error message.
	 */
	public void showGeneralPurchaseContractError() {
		Toast.makeText(getActivity().getApplicationContext(), R.string.error_other, Toast.LENGTH_LONG).show();
	}

	/**
	 * Sends the customer back to the main activity.
	 */
	public void showMainActivity() {
		Router.showMainActivity(getContext(), true);
	}
}
