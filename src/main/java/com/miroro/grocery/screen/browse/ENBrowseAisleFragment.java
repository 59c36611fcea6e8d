/*
 * Hosts one aisle page, or the all-aisles page when no aisle is given, as a mini-app view inside a
 * frame layout. newInstance marks the aisle as selected on the department, then puts the
 * department JSON, the names and any aisle filter data into the argument bundle. The mini-app view
 * is built from those arguments only when the tab adapter calls updateMiniAppView, and
 * removeMiniAppView detaches it again. Whenever the page is both visible and resumed, it sends a
 * page-change payload that says whether it is an aisle page or the all-aisles page.
 */
package com.miroro.grocery.screen.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.common.base.Strings;
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment;
import com.miroro.grocery.electrode.model.ENDepartment;
import com.miroro.grocery.electrode.model.ENTaxonomyNode;
import com.miroro.grocery.electrode.util.MiniApps;
import com.miroro.grocery.impl.R;

import java.util.HashMap;
import java.util.Map;

public class ENBrowseAisleFragment extends ElectrodeCoreFragment {
    static final String DEPARTMENT_AISLE = "Aisle";
    static final String ALL_AISLES = "AllAisles";
    static final String AISLE_NAME = "aisleName";
    static final String AISLE_FILTERS = "aisleFilters";
    private FrameLayout parentView;

    public static ENBrowseAisleFragment newInstance(ENDepartment department, ENTaxonomyNode aisle) {
        ENBrowseAisleFragment fragment = new ENBrowseAisleFragment();
        // A null aisle picks the all-aisles component, and any aisle picks the single-aisle
        // component.
        Bundle args = getArgs(aisle == null);

        if (aisle != null) { //view all aisles does not have aisle
            department.updateSelectedNode(aisle);
        } else { //make sure we're not leaving any residual selected aisles when moving to view all aisles tab
            department.resetSelectedNode();
        }

        // Runs after the selected node is updated or reset, so the aisle name and filters below
        // follow that choice.
        args.putString( "department", department.toJsonString());
        args.putString( "departmentName", department.getName() );
        // With no selected node, the name is the literal "AllAisles", which is the value
        // getPageChangePayload compares against.
        args.putString( AISLE_NAME, department.getSelectedNode() != null ? department.getSelectedNode().getName() : "AllAisles");
        // The filter key is added only when there is non-empty filter data.
        if (department.getSelectedNode() != null && !Strings.isNullOrEmpty(department.getSelectedNode().getFilterData())) {
            args.putString(AISLE_FILTERS, department.getSelectedNode().getFilterData());
        }

        fragment.setArguments( args );
        return fragment;
    }

    public static Bundle getArgs( boolean isAllAisles ) {
        return MiniApps.DiscoveryMiniApp.getBundle( isAllAisles ? MiniApps.DiscoveryMiniApp.Component.DepartmentAllAisles
                :  MiniApps.DiscoveryMiniApp.Component.DepartmentAisle );
    }

    @Override
    protected boolean shouldResendPropsInOnResume() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        disableAutomaticPageViewTracking();
        // The container starts empty; updateMiniAppView adds the mini-app view to it later.
        parentView = (FrameLayout) inflater.inflate( R.layout.fragment_electrode_core_container, container, false );
        return parentView;
    }

    void updateMiniAppView() {
        Bundle args = getArguments();
        // Each call builds a new view from the current arguments; the removal before adding makes
        // sure it is not added to this parent twice.
        miniAppView = mElectrodeActivityDelegate.createReactNativeView( args );
        parentView.removeView( miniAppView );
        parentView.addView( miniAppView );
        parentView.requestLayout();
        // Filters are dropped from the arguments after their first use, so views rebuilt later
        // from the same bundle show the aisle without them.
        args.remove(AISLE_FILTERS);
    }

    void removeMiniAppView() {
        // Safe to call before onCreateView or twice in a row, since both references are checked
        // and the view reference is cleared.
        if (parentView != null && miniAppView != null) {
            parentView.removeView( miniAppView );
            miniAppView = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            // Together with onResume, this sends the payload whichever happens last, becoming
            // visible or resuming.
            notifyPageChangeToRN(getPageChangePayload());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            notifyPageChangeToRN(getPageChangePayload());
        }
    }

    Map<String, String> getPageChangePayload() {
        Map<String, String> params = new HashMap<>();
        String department = getParamFromBundle("department");
        if (department != null) {
            params.put("department", department);
        }
        String aisleNameKey = getParamFromBundle(AISLE_NAME);
        boolean isAisle = aisleNameKey != null;
        // The check ignores case, so an aisle name of "allaisles" gives AllAisles, while a missing
        // or other name gives Aisle.
        if (ALL_AISLES.equalsIgnoreCase(aisleNameKey) & isAisle) {
            params.put("pageName", ALL_AISLES);
        } else {
            params.put("pageName", DEPARTMENT_AISLE);
        }
        return params;
    }

    @Override
    public String toString() {
        return getName();
    }

    private String getName() {
        Bundle bundle = getArguments();
        if(bundle == null) {
            // Fallback text for a fragment created without arguments.
            return "ENBrowseAisleFragment: null department and aisleName";
        }

        return "ENBrowseAisleFragment: " + bundle.getString("departmentName") + " : " + bundle.getString(AISLE_NAME);
    }
}
