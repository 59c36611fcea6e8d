/*
 * Hosts the departments component of the discovery mini app, reports page changes to the React
 * Native side and forwards deep-link data from the hosting activity's intent. Once the activity is
 * created, a MainActivity host with verified cart integrity has its intent checked for the
 * departments tab tag. Aisle data, with optional filter data, wins over shelf data, and the chosen
 * value is sent as a string map through MiniAppNotifier. The page-change notice comes from
 * onResume or setUserVisibleHint, whichever runs once the fragment is both visible and resumed.
 */
package com.miroro.grocery.screen.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Strings;
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.electrode.util.MiniApps;

import java.util.HashMap;
import java.util.Map;

import lanletra.electrode.util.logging.ELog;

public class ENDepartmentsFragment extends ElectrodeCoreFragment {
    private static final String TAG = ENDepartmentsFragment.class.getSimpleName();

    /**
     * Keys of the payload map sent with the deep-link notification.
     */
    private static final String AISLE_DATA_RN_PARAMETER = "aisleData";
    private static final String AISLE_FILTER_DATA_RN_PARAMETER = "aisleFilterData";

    /**
     * Bundle that selects the Departments component of the discovery mini app.
     */
    public static Bundle getArgs() {
        return MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.Departments);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Turned off before the base view is created; this page reports itself through
        // notifyPageChangeToRN instead.
        disableAutomaticPageViewTracking();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final FragmentActivity activity = getActivity();
        // Any other host activity type means no deep link is followed.
        if(activity instanceof MainActivity) {
            ELog.d(TAG, "onActivityCreated().isCartIntegrityVerified= " + ((MainActivity) activity).isCartIntegrityVerified());
            // Handle the deep link when cart integrity has been verified.
            if(((MainActivity) activity).isCartIntegrityVerified()) {
                followDeepLinkIfAny(activity);
            }
        }
    }

    @Override
    protected boolean shouldResendPropsInOnResume() {
        // True asks the base class to resend props whenever the fragment resumes.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and visibility can arrive in either order, so each path checks the other
        // condition before notifying.
        if (getUserVisibleHint()) {
            notifyPageChangeToRN("Department");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Sent on every visibility change, to true or false, before the page-change check.
        MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.BACKTO_RN);

        if (isVisibleToUser && isResumed()) {
            notifyPageChangeToRN("Department");
        }
    }

    /**
     * Forwards a departments deep link carried by the activity's intent to the RN mini app.
     */
    void followDeepLinkIfAny(final Activity activity) {
        final Intent deepLink = activity.getIntent();
        // getStringExtra gives null for a missing tag, and equals(null) is false, so an intent
        // without the tag does nothing.
        if (NavigationListener.Tags.DEPARTMENTS.name().equals(deepLink.getStringExtra("extra:tab_selection_tag"))) {
            final String aisleData = deepLink.getStringExtra("AISLEDATA");
            final String aisleFilterData = deepLink.getStringExtra("FILTERSDATA");
            final String shelfData = deepLink.getStringExtra("SHELFDATA");

            // Example: AISLEDATA "a" with SHELFDATA "s" sends only "a", while AISLEDATA "" with
            // SHELFDATA "s" sends "s"; filter data travels only with aisle data.
            if (!Strings.isNullOrEmpty(aisleData)) {
                // Department deep links:
                reRenderOnDeepLink(aisleData, aisleFilterData);
            } else if (!Strings.isNullOrEmpty(shelfData)) {
                // Shelf deep links:
                reRenderOnDeepLink(shelfData);
            }
        }
    }

    void reRenderOnDeepLink(final String aisleData) {
        // Shelf data goes out under the aisleData key, with no filter entry.
        reRenderOnDeepLink(aisleData, null);
    }

    void reRenderOnDeepLink(final String aisleData, final String aisleFilterData) {
        // Nothing is sent when the fragment is detached or the data is null; an empty string would
        // still pass here, but followDeepLinkIfAny screens it out.
        if (isAdded() && aisleData != null) {
            final Map<String, String> activityData = new HashMap<>();
            activityData.put(AISLE_DATA_RN_PARAMETER, aisleData);
            // A null or empty filter leaves the key out of the map entirely.
            if (!Strings.isNullOrEmpty(aisleFilterData)) {
                activityData.put(AISLE_FILTER_DATA_RN_PARAMETER, aisleFilterData);
            }
            ELog.d(TAG, "reRenderOnDeepLink() Exec notify(MiniAppNotifier.ACTION.BROWSE_DEPARTMENT_DEEP_LINK) with payload: " + activityData);
            MiniAppNotifier.getInstance(getActivity()).notify(MiniAppNotifier.ACTION.BROWSE_DEPARTMENT_DEEP_LINK, activityData);
        }
    }
}
