/*
 * Shows the store's top-level departments sorted by rank and opens a department screen when one is
 * tapped. Each resume loads the taxonomy from the provider's cache when it has one, or else
 * fetches it for the cart's store id while a spinner shows, with a retry panel on failure. If the
 * hosting activity was started with aisle data, the department and aisle ids taken from it are
 * used, once the departments arrive, to jump straight to that aisle a single time. onPause drops
 * those ids, and the view binding lives from onCreateView to onDestroyView, so late fetch results
 * check it before touching views.
 */
package com.miroro.grocery.screen.browse;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentDepartmentBinding;
import com.miroro.grocery.schema.model.TaxonomyNode;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.taxonomy.TaxonomyProvider;
import com.miroro.grocery.util.ErrorUtils;
import com.miroro.grocery.view.itemdecoration.ItemDecorationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

public class DepartmentsFragment extends GroceryFragment {

    public static DepartmentsFragment newInstance() {
        return new DepartmentsFragment();
    }

    private FragmentDepartmentBinding mBinding;
    private DepartmentsAdapter mAdapter;
    /**
     * first holds the department id taken from the aisle data, second holds the whole aisle data
     * string, which is compared against aisle ids.
     */
    private Pair<String, String> aisleInfo;

    @Inject CartManager mCartManager;
    @Inject TaxonomyProvider mTaxonomyProvider;
    @Inject FeaturesManager featuresManager;

    @Override
    public void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the first fetch, so a pending jump can run as soon as the taxonomy arrives.
        setDeeplinkAisleInfoFromBundle();
        mBinding = FragmentDepartmentBinding.inflate(inflater, container, false);
        // Starts empty; setTaxonomy fills it once the taxonomy is loaded.
        mAdapter  = new DepartmentsAdapter(new ArrayList<>(), item -> {
            // The tap can arrive after the fragment is detached, when there is no context to start
            // the activity from.
            if(getContext() != null){
                startActivity(BrowseDepartmentActivity.createIntent(getContext(), item));
            }
        });
        mBinding.listView.setAdapter(mAdapter);
        ItemDecorationUtil.addDefaultItemDecoration(mBinding.listView);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Free up the adapter as it has context references.
        mBinding.listView.setAdapter(null);
        super.onDestroyView();
        // Cleared after the superclass call; handleTaxonomyResult uses this null to ignore results
        // that arrive after the view is gone.
        mBinding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchTaxonomy();
        // The page change is reported only while this tab is visible; setUserVisibleHint covers
        // the tab becoming visible while already resumed.
        if (getUserVisibleHint()) {
            notifyPageChangeToRN("Department");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        aisleInfo = null;
    }

    private void fetchTaxonomy() {
        // The list stays hidden until setTaxonomy shows it, on both the cached and fetched paths.
        mBinding.listView.setVisibility(View.GONE);
        if (mTaxonomyProvider.hasCachedTaxonomy()) {
            setTaxonomy(mTaxonomyProvider.getCachedTaxonomy());
        } else {
            mBinding.progress.setVisibility(View.VISIBLE);
            mTaxonomyProvider.fetchTaxonomy(mCartManager.getStoreId(), new CallbackSameThread<TaxonomyNode>() {
                @Override
                public void onResultSameThread(Request<TaxonomyNode> request, Result<TaxonomyNode> result) {
                    handleTaxonomyResult(result);
                }
            });
        }
    }

    private void handleTaxonomyResult(Result<TaxonomyNode> result) {
        // The fetch callback can arrive after onDestroyView, when there are no views left to
        // update.
        if (mBinding == null) { return; }
        if (result.successful() && result.hasData()) {
            setTaxonomy(result.getData());
        } else {
            // Not-connected and out-of-memory errors are logged at info level, all others at error
            // level.
            if (ErrorUtils.isErrorNotConnectedOrOutOfMemory(result)) {
                ELog.i(this, "Failed to load Departments, Error: " + result.getError());
            }else {
                ELog.e(this, "Failed to load Departments, Error: " + result.getError());
            }
            mBinding.notFound.setVisibility(View.VISIBLE);
            // Retry hides the panel and runs the whole fetch again, which shows the spinner once
            // more.
            mBinding.notFound.findViewById(R.id.try_again).setOnClickListener((v) -> {
                mBinding.notFound.setVisibility(View.GONE);
                fetchTaxonomy();
            });
        }
        // The spinner is hidden on success and failure alike.
        mBinding.progress.setVisibility(View.GONE);
    }

    private void setTaxonomy(TaxonomyNode root) {
        mBinding.listView.setVisibility(View.VISIBLE);
        // Sorting a copy leaves the root's own child list in its original order.
        List<TaxonomyNode> departments = new ArrayList<>(root.getChildren());
        // Ascending by rank, e.g. ranks 3, 1, 2 are shown as 1, 2, 3.
        Collections.sort(departments, (d1, d2) ->
                Integer.valueOf(d1.getRank()).compareTo(Integer.valueOf(d2.getRank())));
        mAdapter.setItems(departments);
        // The jump runs after the list is filled, so returning from the aisle screen shows the
        // departments.
        performDeeplinkTransition(root);
    }

    private void setDeeplinkAisleInfoFromBundle() {
        if (getActivity() == null) { return; }
        String aisleData = getActivity().getIntent().getStringExtra("AISLEDATA");
        if (aisleData == null) { return; }
        // Exactly one underscore is required, e.g. "12_34" gives department "12" and aisle id
        // "12_34", while "1234" or "12_34_5" are ignored.
        String[] splitAisle = aisleData.split("_");
        if (splitAisle.length != 2) {
            return;
        }
        aisleInfo = new Pair<>(splitAisle[0], aisleData);
    }

    private void performDeeplinkTransition(TaxonomyNode departmentsRoot) {
        if (aisleInfo == null || getActivity() == null) { return; }
        // Searches the unsorted root children and stops at the first matching department, whether
        // or not one of its aisles matched.
        for (TaxonomyNode department : departmentsRoot.getChildren()) {
            if (department.getHierarchicalId().equals(aisleInfo.first)) {
                for (TaxonomyNode aisle : department.getChildren()) {
                    if (aisle.getHierarchicalId().equals(aisleInfo.second)) {
                        startActivity(BrowseDepartmentActivity.createIntent(getActivity(), department, aisle));
                        break;
                    }
                }
                break;
            }
        }
        // Cleared on every path that gets past the guard, so the jump happens at most once per
        // stored value.
        aisleInfo = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            notifyPageChangeToRN("Department");
        }
    }
}
