/*
 * Shows one aisle or shelf of products as a paged grid with a filter header. The node id, name,
 * type and department are read in onCreate from the arguments that newInstance writes. onAttach
 * takes the filter bar, the item view pool and an optional clear-filter hook from the host
 * activity. onViewCreated builds a ProductGridController around an anonymous DataLoader that asks
 * AisleProductsLoader for each page. Results come back through the loader callbacks into the
 * FilteringBinding and, while the page is visible, into a browse page-view event.
 * setUserVisibleHint turns scroll loading on or off and replays the binding and page view for
 * products already loaded.
 */
package com.miroro.grocery.screen.browse;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.ImmutableList;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.BrowseAnalytics;
import com.miroro.grocery.analytics.BrowseAnalyticsPage;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.PageName;
import com.miroro.grocery.analytics.SectionAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentBrowseDepartmentV2Binding;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.ProductRetrievalStrategy;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.schema.model.TaxonomyNode;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.browse.feature.FilterData;
import com.miroro.grocery.screen.browse.feature.FilterHeaderBindingSelector;
import com.miroro.grocery.screen.common.filter.ClearFilterProvider;
import com.miroro.grocery.screen.common.filter.FilterBarProvider;
import com.miroro.grocery.screen.common.filter.FilterManager;
import com.miroro.grocery.screen.common.filter.FilteringBinding;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.util.RenderMonitor;

import javax.inject.Inject;

import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

/**
 * Fragment for browsing an aisle. The aisle id passed into newInstance is used to query the backend
 * for products, which are shown in a product grid.
 */
public class BrowseAisleFragment extends GroceryFragment implements BrowseAnalyticsPage {
    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * key or onCreate reads null.
     */
    private static final String ARG_AISLE_ID = "arg:aisle_id";
    private static final String ARG_AISLE_NAME = "arg:aisle_name";
    private static final String ARG_AISLE_TYPE = "arg:aisle_type";
    private static final String ARG_DEPARTMENT_NAME = "arg:department_name";

    // The number of products before the end of the list when we should start attempting to fetch the next page
    private static final int PREFETCH_THRESHOLD = 20;

    @Inject
    AisleProductsLoader mAisleProductsLoader;

    @Inject
    FeaturesManager mFeaturesManager;

    @Inject
    ItemPageAccessAnalytics mItemPageAccessAnalytics;

    /**
     * Receives page views from onDataReceived and setUserVisibleHint, and the render time from
     * onFinishedLoading.
     */
    @Inject
    BrowseAnalytics browseAnalytics;

    @Inject
    FavoritesProvider favoritesProvider;

    @Inject
    AdsTracker adsTracker;

    /**
     * Created in onViewCreated and destroyed in onDestroyView; setUserVisibleHint checks it for
     * null because the hint can arrive before any view exists.
     */
    private ProductGridController mController;
    /**
     * Optional: stays null when the host activity does not implement ClearFilterProvider, and is
     * passed to FilteringBinding as it is.
     */
    private ClearFilterProvider mClearFilterProvider;

    private FilterManager mFilterManager;
    /**
     * Non-null only between onViewCreated and onDestroyView; onDataReceived and setUserVisibleHint
     * skip binding while it is null, so results that arrive after the view is gone are not bound.
     */
    private FilteringBinding mFilteringBinding;

    /**
     * Started in onCreate and completed in onFinishedLoading, so the time it reports runs from
     * fragment creation to the end of a load.
     */
    private RenderMonitor onViewCreatedMonitor = new RenderMonitor();

    private String mAisleName;
    private String mAisleId;
    /**
     * Holds a TaxonomyNode.NodeType constant name; comparing it with SHELF chooses the retrieval
     * strategy and the manual-shelf flag sent to analytics.
     */
    private String mAisleType;
    private String mDepartmentName;

    private FragmentBrowseDepartmentV2Binding binding;
    /**
     * Supplied by the host activity in onAttach and set on the list in onCreateView.
     */
    private RecyclerView.RecycledViewPool mSharedItemViewPool;

    /**
     * Passed to the filter manager and to FilteringBinding in onViewCreated.
     */
    private static final boolean IS_MULTI_FILTER = true;
    private static final boolean CLOSE_DRAWER_ON_FILTER = false;

    /**
     * Required host interface; the filter button in the header opens it through the Presenter.
     */
    private FilterBarProvider mFilterBarProvider;

    /**
     * Create a new instance of BrowseAisleFragment.
     * @param nodeID id to query via the api
     * @param nodeName name of the node
     * @param nodeType type of the node
     * @param departmentName name of the department
     * @return the new fragment
     */
    public static BrowseAisleFragment newInstance(String nodeID, String nodeName, TaxonomyNode.NodeType nodeType, String departmentName) {
        BrowseAisleFragment fragment = new BrowseAisleFragment();

        Bundle args = new Bundle();
        args.putString(ARG_AISLE_ID, nodeID);
        args.putString(ARG_AISLE_NAME, nodeName);
        // Stored as the enum constant name, for example SHELF, because onCreate compares it by
        // name; a null nodeType throws here.
        args.putString(ARG_AISLE_TYPE, nodeType.name());
        args.putString(ARG_DEPARTMENT_NAME, departmentName);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, which is why every
     * input travels in the arguments Bundle.
     */
    public BrowseAisleFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts the render timer before any view exists; onFinishedLoading completes it.
        onViewCreatedMonitor.trackEventStart();
        // Page views are sent explicitly from the loader callbacks and from setUserVisibleHint,
        // together with products and a page number.
        disableAutomaticPageViewTracking();

        Bundle args = getArguments();

        if (args != null) {
            mAisleId = args.getString(ARG_AISLE_ID);
            mAisleName = args.getString(ARG_AISLE_NAME);
            mAisleType = args.getString(ARG_AISLE_TYPE);
            mDepartmentName = args.getString(ARG_DEPARTMENT_NAME);
        } else {
            throw new IllegalArgumentException(
                    "missing BrowseDepartmentFragment#newInstance arguments");
        }

        // The id is the key of every page request, so a null or empty id makes creation fail at
        // once, and the message names the department and aisle involved.
        if (TextUtils.isEmpty(mAisleId)) {
            throw new IllegalArgumentException(String.format("Department %s, aisle %s, is missing a hierarchical id", mDepartmentName, mAisleName));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // onAttach runs before onCreateView, so the pool is in place when the list is inflated; a
        // host that lacks either required interface fails at attach time.
        if (context instanceof FilterBarProvider) {
            mFilterBarProvider = (FilterBarProvider) context;
        } else {
            throw new IllegalArgumentException("The parent activity is required to implement: "
                    + FilterBarProvider.class.getSimpleName());
        }

        if (context instanceof RecycledViewPoolProvider) {
            mSharedItemViewPool = ((RecycledViewPoolProvider) context).getRecycledViewPool();
        } else {
            throw new IllegalArgumentException("The parent activity is required to implement: "
                    + RecycledViewPoolProvider.class.getSimpleName());
        }

        if (context instanceof ClearFilterProvider) {
            mClearFilterProvider = (ClearFilterProvider) context;
        }
    }

    @Override
    protected void injectComponent(ActivityComponent c) {
        // Fills the @Inject fields; this must happen before onViewCreated uses the loader and the
        // analytics objects.
        super.injectComponent(c);
        c.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentBrowseDepartmentV2Binding.inflate(inflater, container, false);
        binding.listView.setRecycledViewPool(mSharedItemViewPool);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Releases the controller and drops the filtering binding before the view goes away, then
        // recycles the list's item views.
        mController.destroy();
        mFilteringBinding = null;
        binding.listView.recycleItemViews();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Connects the controller to this aisle: the controller calls these hooks with page
        // numbers to fetch pages and report progress, and page 0 is the first page.
        ProductGridController.DataLoader loader = new ProductGridController.DataLoader() {

            @Override
            public Request<ProductQueryResult> getDataRequest(final int pageToLoad) {
                // Each request carries the filters currently selected in the controller, so a
                // reload after a filter change fetches filtered pages; a SHELF node uses the SHELF
                // strategy and any other type uses AISLE.
                return mAisleProductsLoader
                        .loadPageForAisle(mAisleId,
                                (TaxonomyNode.NodeType.SHELF.name().equals(mAisleType)) ?
                                        ProductRetrievalStrategy.SHELF : ProductRetrievalStrategy.AISLE,
                                pageToLoad,
                                mController.getSelectedFilters());
            }

            @Override
            public int getSizeOfPage(final int pageNumber) {
                return mAisleProductsLoader.getSizeOfPage(pageNumber);
            }

            @Override
            public void onDataReceived(final ProductQueryResult notMergedData, final ImmutableList<SelectableFilter> mergedFilters) {

                // Skipped once the view is gone; otherwise the header is rebound with the merged
                // filters, and a page view is tracked only while the page is visible to the user.
                if (mFilteringBinding != null) {
                    mFilteringBinding.bind(notMergedData,
                            FilterData.create(mergedFilters),
                            getUserVisibleHint());

                    if (getUserVisibleHint()) {
                        // Adds one to the controller's loaded page, so a loaded page index of 0 is
                        // reported as page 1.
                        browseAnalytics.trackPageView(notMergedData.getProducts(), mDepartmentName, mAisleName, favoritesProvider, mFilterManager, mController.getLoadedPage() + 1,
                                (TaxonomyNode.NodeType.SHELF.name().equals(mAisleType)));
                    }
                }
            }

            @Override
            public void onStartedLoading(final int loadingPageNumber) {
                // Only the first page (0) turns the loading state on; later pages leave it as it
                // is.
                if (loadingPageNumber == 0) {
                    binding.setLoading(true);
                }
            }

            @Override
            public void onFinishedLoading(final int loadingPageNumber) {
                // The loading state is cleared after any page, and each finish passes the
                // monitor's measured time to trackRenderLoadTime.
                binding.setLoading(false);
                onViewCreatedMonitor.trackEventComplete(loadTime -> browseAnalytics.trackRenderLoadTime("browseAislePageRenderingPerformance", loadTime));
            }

            @Override
            public void onError(final Result<ProductQueryResult> errorResult) {

                // A result that arrives after the view is destroyed has nowhere to show a
                // Snackbar, so it is ignored.
                if (getView() == null) {
                    return;
                }

                // A missing connection maps to the network message with an info log; any other
                // error is logged at error level and shows the generic message.
                int errorTextResId = R.string.error_other;
                switch (errorResult.getError()) {
                    case ERROR_NOT_CONNECTED:
                        ELog.i(this, "Failed to show Aisles fragment, Error: " + errorResult.getError());

                        errorTextResId = R.string.error_network;
                        break;
                    default:
                        ELog.e(this, "Failed to show Aisles fragment, Error: " + errorResult.getError());
                        break;
                }

                // The indefinite duration keeps the message on screen; the OK action has an empty
                // handler, so tapping it only dismisses the Snackbar.
                Snackbar.make(getView(), errorTextResId, Snackbar.LENGTH_INDEFINITE)
                        .setAction(android.R.string.ok, v -> { })
                        .show();
            }

            @Override
            public void onTotalProductCountChanged() {
            }
        };

        // The filter manager must exist before the controller, which takes it as a constructor
        // argument.
        mFilterManager = new SortFilterManager(getContext());
        mFilterManager.setMultiFilter(IS_MULTI_FILTER);

        // The filter button in the header opens the host's filter bar.
        Presenter presenter = view1 -> mFilterBarProvider.open();

        binding.setPresenter(presenter);

        mController = new ProductGridController(
                loader,
                getGroceryActivity(),
                binding.listView,
                mFilterManager,
                PREFETCH_THRESHOLD,
                true,
                mItemPageAccessAnalytics,
                PageName.BROWSE,
                mAisleName,
                SectionAnalytics.BROWSE.name(),
                mAisleName,
                adsTracker
        );

        // The controller is injected, initialised and then told to load, in that order;
        // loadProducts starts the first page request through the loader above.
        getGroceryActivity().getComponent().inject(mController);
        mController.init();
        mController.loadProducts();

        // Connects the controller's filter state to the header selector, the host filter bar and
        // the optional clear-filter provider.
        mFilteringBinding = new FilteringBinding(mController,
                mFilterBarProvider,
                FilterHeaderBindingSelector.Companion.create(binding.filterHeader),
                mClearFilterProvider,
                CLOSE_DRAWER_ON_FILTER);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scroll-driven page loading stays on only while this page is the one the user sees.
        mController.setAutoLoadOnScrollEnabled(getUserVisibleHint());

        if (getUserVisibleHint()) {
            notifyPageChangeToRN("Aisle");
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before onViewCreated, when no controller exists yet.
        if (mController != null) {
            // Requires both visibility and the resumed state, as onResume does.
            mController.setAutoLoadOnScrollEnabled(isVisibleToUser && isResumed());

            // When the page becomes visible with products already loaded, the header is rebound
            // from the controller's available filters and a page view is sent for those products.
            if (isVisibleToUser && mController.hasLoadedProducts() && mFilteringBinding != null) {
                FilterData filters = FilterData.create(mController.getAvailableFilters(), true);
                if (mController.getLoadedProducts() != null) {
                    mFilteringBinding.bind(mController.getLoadedProducts(), filters, isVisibleToUser);

                    browseAnalytics.trackPageView(mController.getLoadedProducts().getProducts(), mDepartmentName, mAisleName, favoritesProvider, mFilterManager, mController.getLoadedPage() + 1,
                            (TaxonomyNode.NodeType.SHELF.name().equals(mAisleType)));
                }
            }
        }

        // Covers the page becoming visible while it is already resumed; onResume covers the
        // reverse order.
        if (isVisibleToUser && isResumed()) {
            notifyPageChangeToRN("Aisle");
        }
    }

    /**
     * These three getters are read by the page event handler in BrowseAnalyticsImpl as its aisle,
     * department and pageType attributes.
     */
    @Override
    public String getAisle() {
        return mAisleName;
    }

    @Override
    public String getDepartment() {
        return mDepartmentName;
    }

    @Override
    public String getPageType() {
        return "Department";
    }

    /**
     * Set on the layout binding as its presenter; filterClicked receives the clicked view, which
     * the handler above ignores.
     */
    public interface Presenter {
        void filterClicked(@SuppressWarnings("unused") View view);
    }
}
