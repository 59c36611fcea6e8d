/*
 * Base dialog for the app's screens. Outside test mode, onCreate lets a subclass inject from the
 * host GroceryActivity's component and builds an analytics helper. Resume, visibility, change and
 * dismiss events are then forwarded to that helper. The class also offers shared toast, drawable,
 * loading-dialog and purchase-contract error helpers, plus an optional dismiss listener that runs
 * after analytics.
 */
package com.miroro.grocery.screen.base.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.miroro.grocery.Router;
import com.miroro.grocery.analytics.AnalyticsPage;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.dagger.component.ComponentProvider;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.navigation.Route;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.view.TimedProgressDialog;

import lanletra.electrode.util.logging.ELog;

public abstract class GroceryDialogFragment extends DialogFragment implements AnalyticsPage {
	private DialogInterface.OnDismissListener mListener;

	public DialogFragmentAnalyticsHelper mFragmentAnalyticsHelper;
	/**
	 * When false, onDismiss skips the helper's dismiss call; subclasses change it through
	 * setShouldTrackPreviousPageOnDismiss.
	 */
	private boolean shouldTrackPreviousPageOnDismiss = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast in getGroceryActivity needs the host to be a GroceryActivity. In test mode
		// neither injection nor helper creation happens, so mFragmentAnalyticsHelper stays null.
		if (!isTestMode) {
			injectComponent(getGroceryActivity().getComponent());
			mFragmentAnalyticsHelper = DialogFragmentAnalyticsHelper.create(getGroceryActivity().getComponent(), this);
		}
	}

	public GroceryActivity getGroceryActivity() {
		return (GroceryActivity) getActivity();
	}

	/**
	 * Empty hook called once from onCreate, outside test mode; subclasses override it to take
	 * their dependencies from the activity component.
	 */
	protected void injectComponent(ActivityComponent activityComponent) {
	}

	public boolean navigate(Route route) {
		return false;
	}

	protected ComponentProvider<ActivityComponent> getActivityComponentProvider() {
		return getGroceryActivity();
	}

	public Drawable getDrawable(int drawable) {
		if (getActivity() != null) {
			// Context.getDrawable exists from Lollipop on, and older releases go through
			// Resources.getDrawable; null is returned while the fragment has no activity.
			return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
					getActivity().getDrawable(drawable) : getActivity().getResources().getDrawable(drawable);
		} else {
			return null;
		}

	}

	public GroceryDialogFragment setDismissListener(DialogInterface.OnDismissListener listener) {
		mListener = listener;
		return this;
	}

	protected void setShouldTrackPreviousPageOnDismiss(boolean shouldTrack) {
		this.shouldTrackPreviousPageOnDismiss = shouldTrack;
	}

	@Override
	public void onDismiss(final DialogInterface di) {
		super.onDismiss(di);
		// Super runs first, then analytics, then the caller's listener.
		if (shouldTrackPreviousPageOnDismiss && !isTestMode) {
			mFragmentAnalyticsHelper.onDismiss();
		}

		if (mListener != null) {
			mListener.onDismiss(di);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!isTestMode) {
			mFragmentAnalyticsHelper.onResume();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		mFragmentAnalyticsHelper.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void notifyChanged() {
		mFragmentAnalyticsHelper.notifyChanged();
	}

	public void showToast(CharSequence text) {
		if (getContext() != null) {
			Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
		}
	}

	public void showToast(int resId) {
		if (getContext() != null) {
			Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
		}
	}

	/* loading dialog */

	private TimedProgressDialog mTimedProgressDialog;

	public void stopLoading() {
		// Only dismisses while the fragment is attached; otherwise the reference is left as is.
		if (mTimedProgressDialog != null && isAdded()) {
			mTimedProgressDialog.dismissImmediate();
		}
	}

	public void showLoading(final int message) {
		// Dismisses any earlier loading dialog first so only the newest one stays on screen, then
		// replaces the reference.
		stopLoading();
		mTimedProgressDialog = TimedProgressDialog.Factory.show(getContext(), message);
		mTimedProgressDialog.show();
	}

	/**
	 * Static, so one switch covers every instance of this class and its subclasses; it is separate
	 * from GroceryFragment's flag of the same name.
	 */
	protected static boolean isTestMode;

	public static void enableTestMode(boolean enableTestMode) {
		isTestMode = enableTestMode;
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
		Toast.makeText(getContext(), R.string.error_other, Toast.LENGTH_LONG).show();
	}

	/**
	 * Sends the customer back to the main activity.
	 */
	public void showMainActivity() {
		Router.showMainActivity(getContext(), true);
	}

}
