/*
 * Hosts an embedded mini-app view for a department page inside the aisle pager. newInstance builds
 * the arguments from the mini-app component bundle plus the department as JSON, the store id and a
 * native flag. The view is attached on resume and detached on pause, and a page-change message is
 * sent whenever the page is both resumed and visible to the user. Department-detail routes from
 * the mini-app are handled here: the host activity's current pages are tried first, then every
 * aisle in the cached taxonomy, with the host reached through OnAisleNavigationListener.
 */
package com.miroro.grocery.screen.browse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.jalsanix.ern.model.ErnRoute;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment;
import com.miroro.grocery.electrode.model.ENDepartment;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.electrode.util.MiniApps;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.navigation.Route;
import com.miroro.grocery.schema.model.TaxonomyNode;
import com.miroro.grocery.service.taxonomy.TaxonomyProvider;

import dagger.Lazy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

public class CCMPFragment extends ElectrodeCoreFragment {

    /**
     * Page name sent in every page-change message built by sendCCMPPageChange.
     */
    private static final String CCMP = "CCMP";
    /**
     * Held as a Lazy, so the taxonomy provider is only obtained when a taxonomy search actually
     * runs.
     */
    @Inject
    Lazy<TaxonomyProvider> mTaxonomyProvider;
    /**
     * Null unless the host activity implements the interface; in that case navigate passes every
     * route to the base class.
     */
    private OnAisleNavigationListener mOnAisleNavigationListener;

    private FrameLayout parentView;

    public CCMPFragment() {

    }

    /**
     * Adds to the component bundle the department as JSON, the store id only when it is non-null,
     * and the native flag.
     */
    public static CCMPFragment newInstance(ENDepartment department, String storeId, boolean isNative) {
        CCMPFragment frag = new CCMPFragment();
        Bundle args = CCMPFragment.getArgs();
        args.putString("department", department.toJsonString());
        if (null != storeId) {
            args.putString("storeId", storeId);
        }
        args.putBoolean("isNative", isNative);
        frag.setArguments(args);
        return frag;
    }

    public static Bundle getArgs() {
        return MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.CategoryDepartmentPage);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Automatic page-view tracking is turned off; this fragment sends its own page-change
        // message from onResume and setUserVisibleHint.
        disableAutomaticPageViewTracking();

        parentView = (FrameLayout) inflater.inflate(R.layout.fragment_electrode_core_container, container, false);
        return parentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The mini-app view is built once from the arguments and reused; because onPause detaches
        // it, each resume attaches it again.
        if (null == miniAppView) {
            miniAppView = mElectrodeActivityDelegate.createReactNativeView(getArguments());
        }
        parentView.addView(miniAppView);
        parentView.requestLayout();
        // Only the page the user can see reports a page change; an offscreen page that resumes
        // stays silent.
        if (getUserVisibleHint()) {
            sendCCMPPageChange();
        }
    }

    private void sendCCMPPageChange() {
        Map<String, String> pageChange = new HashMap<>();
        pageChange.put("pageName", CCMP);

        // The department JSON is included only when the arguments carry it.
        String enDepartmentString = getParamFromBundle("department");
        if (enDepartmentString != null) {
            pageChange.put("department", enDepartmentString);
        }

        notifyPageChangeToRN(pageChange);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching here lets onResume add the same view again, which would fail while the view
        // still had a parent.
        if (parentView != null && miniAppView != null) {
            parentView.removeView(miniAppView);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnAisleNavigationListener) {
            mOnAisleNavigationListener = (OnAisleNavigationListener) context;
        }
    }

    // Search through all the department/aisles for a matching aisle
    private boolean handleTaxonomyLinkClicked(String id) {
        // Walks every department's aisles in the cached taxonomy and stops at the first aisle
        // whose hierarchical id equals id. On a match the host switches to that department and
        // aisle and true is returned; otherwise false.
        TaxonomyNode department = null;
        TaxonomyNode aisle = null;

        List<TaxonomyNode> departments = mTaxonomyProvider.get().getCachedTaxonomy().getChildren();
        for (TaxonomyNode dept : departments) {
            List<TaxonomyNode> aisles = dept.getChildren();
            for (TaxonomyNode aisleNode : aisles) {
                if (Objects.equals(aisleNode.getHierarchicalId(), id)) {
                    department = dept;
                    aisle = aisleNode;
                    // This break leaves only the inner loop; the null check below ends the outer
                    // one.
                    break;
                }
            }

            // we found our matching aisle
            if (department != null) {
                break;
            }
        }

        // If we found our matching aisle, ask container to change department/aisle
        if (department != null) {
            mOnAisleNavigationListener.onShowNewDepartmentAisle(department, aisle);
            return true;
        }
        return false;
    }

    @Override
    public boolean navigate(Route route) {
        // Only department-detail routes with a host listener are handled here. A route missing its
        // ERN route or its JSON payload throws IllegalStateException.
        if (route.getPage() == Route.Page.DepartmentDetails && mOnAisleNavigationListener != null) {
            if (route.getErnRoute() == null) {
                throw new IllegalStateException("No ERN route information found. Should never reach here");
            }
            ErnRoute ernRoute = route.getErnRoute();
            if (ernRoute.getJsonPayload() == null) {
                throw new IllegalStateException("Received empty JSON payload for department. Should never reach here");
            }
            ENDepartment department = ENDepartment.fromJsonString(ernRoute.getJsonPayload());

            // The current department's pages are tried first, and only if that returns false is
            // the whole taxonomy searched, which may switch department. For example, an aisle of
            // another department gives -1 in the host, then is found by the search and shown with
            // its own department.
            boolean foundAisle = mOnAisleNavigationListener.onShowMoreProducts(department.getSelectedNode().getId())
                    || handleTaxonomyLinkClicked(department.getSelectedNode().getId());
            // When neither lookup finds the id, a warning with the department JSON is logged, a
            // short toast is shown, and false is returned.
            if (!foundAisle) {
                ELog.w(this, "Received AisleID is not present. Unable to navigate. Received ID: " + department.toJsonString());
                Toast.makeText(getActivity(), "Wrong Aisle, unable to navigate", Toast.LENGTH_SHORT).show();
            }
            return foundAisle;
        }
        return super.navigate(route);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The BACKTO_RN notice goes out on every hint change, whether the page becomes visible or
        // hidden.
        MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.BACKTO_RN);
        // Covers a page that becomes visible while already resumed; onResume covers a page that
        // resumes while already visible.
        if (isVisibleToUser && isResumed()) {
            sendCCMPPageChange();
        }
    }

    @Override
    protected boolean shouldResendPropsInOnResume() {
        return true;
    }
}
