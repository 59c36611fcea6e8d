/*
 * Base preference screen that, unlike the other base fragments, injects its dependencies in
 * onAttach, once the host activity is available, with no test-mode switch.
 */
package com.miroro.grocery.screen.base.fragment;

import android.content.Context;

import androidx.preference.PreferenceFragmentCompat;

import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.dagger.component.ComponentProvider;
import com.miroro.grocery.screen.base.activity.GroceryActivity;

public abstract class PreferenceFragment extends PreferenceFragmentCompat {

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		injectComponent(getGroceryActivity().getComponent());
	}

	public GroceryActivity getGroceryActivity() {
		return (GroceryActivity) getActivity();
	}

	/**
	 * Empty hook; the host must be a GroceryActivity for the cast in getGroceryActivity to
	 * succeed.
	 */
	protected void injectComponent(ActivityComponent activityComponent) {
	}

	protected ComponentProvider<ActivityComponent> getActivityComponentProvider() {
		return getGroceryActivity();
	}
}
