/*
 * Shows the user's favorite products as a paged grid grouped by department, next to a horizontal
 * strip of department names that stays in step with the grid. Loading goes through a
 * ProductGridController whose DataLoader asks FavoritesProvider for pages of favorites; each
 * result resets the strip, the header buttons and the toolbar count. The favorites listener keeps
 * the grid and strip current on add or remove, or marks the data stale while hidden so the next
 * visible hint reloads it. Two grid scroll listeners are swapped in turn so that jumping the grid
 * to a department does not feed back into the strip's selection.
 */
package com.miroro.grocery.screen.start;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.FavoritesAnalytics;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.PageName;
import com.miroro.grocery.analytics.SectionAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentFavoritesBinding;
import com.miroro.grocery.impl.databinding.ListItemCategoryHeaderBinding;
import com.miroro.grocery.schema.model.Department;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.schema.response.DepartmentResponse;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.browse.FavoritesFilterManager;
import com.miroro.grocery.screen.browse.ProductGridController;
import com.miroro.grocery.screen.common.BindingViewHolder;
import com.miroro.grocery.screen.common.OnItemClickListener;
import com.miroro.grocery.screen.common.ProductTileAdapter;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.util.CBBModalUtil;
import com.miroro.grocery.util.CollectionUtil;
import com.miroro.grocery.util.RenderMonitor;
import com.miroro.grocery.util.ToolbarUtil;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.util.settings.AppSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

public class FavoritesFragment extends GroceryFragment implements FavoritesDepartmentsAdapter.OnDepartmentClickListener,
        MainActivity.FavoritesInterface {

    private static final String DEPARTMENT_ESSENTIALS = "Essentials";
    public static final String DEPARTMENT_ROLLBACKS = "Rollbacks";
    private static final String EMPTY_AISLE_NAME = "";
    /**
     * Page size for favorites requests; page n starts at offset n * 60, so page 2 asks for items
     * 120 to 179.
     */
    static final int FETCH_SIZE = 60;
    /**
     * Handed to the grid controller and also added to the fetch size computed when jumping to a
     * department that is not loaded yet.
     */
    private static final int PREFETCH_THRESHOLD = 20;

    /**
     * Looked up from the activity's layout in onAttach, not inflated here, so it can be null;
     * every use checks it first.
     */
    RecyclerView departmentsRecyclerView;

    @Inject
    AccountManager accountManager;
    @Inject
    AdsTracker adsTracker;
    @Inject
    AppConfigManager appConfigManager;
    @Inject
    AppSettings appSettings;
    @Inject
    FavoritesAnalytics mFavoritesAnalytics;
    @Inject
    FavoritesProvider mFavoritesProvider;
    @Inject
    ItemPageAccessAnalytics mItemPageAccessAnalytics;
    @Inject
    ProductService mProductService;
    @Inject
    FeaturesManager mFeaturesManager;
    public ProductGridController mController;
    Snackbar mSnackBar;

    protected FavoritesDepartmentsAdapter mDepartmentsAdapter;

    private ProductQueryResult departmentData;
    private FragmentFavoritesBinding mBinding;
    private String userModalType;
    /**
     * Starts as an empty list so the field is never null before the first result arrives.
     */
    private List<FavoriteDepartment> departments = Collections.emptyList();
    private ToolbarUtil toolbarUtil;

    /**
     * Only these department headers get a "see all" button; see shouldOpenDetails.
     */
    private List<String> seeAllSections = Arrays.asList(DEPARTMENT_ESSENTIALS, DEPARTMENT_ROLLBACKS);
    /**
     * Started in onCreate and completed at the end of onViewCreated, so the reported time covers
     * creation through the first load request.
     */
    private RenderMonitor onViewCreatedMonitor = new RenderMonitor();
    /**
     * True from a grid jump in scrollProductsGridTo until the next grid scroll event;
     * scrollDepartmentsTo reads it so it does not reattach the selection listener mid-jump.
     */
    private boolean isScrollingByDepartments;

    /**
     * Receives favorite changes from FavoritesProvider; it is registered in injectComponent and
     * again whenever the fragment becomes visible.
     */
    private final FavoritesProvider.OnFavoritesUpdatedListener mListener = new FavoritesProvider.OnFavoritesUpdatedListener() {
        @Override
        public void onRefresh(@NonNull final ImmutableSet<String> previousFavoriteProductIds) {
            // Nothing to do
        }

        @Override
        public void onUpdated(@Nullable final String id, final boolean isFavorite) {
            // The callback can outlive the view, and the code below needs the view for the
            // Snackbar and the controller's grid.
            if (getView() == null) {
                // Ignore the callback if the view doesn't exist
                return;
            }

            // While hidden, nothing is changed on screen; instead the stale flag is set so
            // setUserVisibleHint reloads everything once the tab is shown.
            if (getUserVisibleHint()){
                if (isFavorite) {
                    mController.add(id);
                    updateAddedDepartments(id);
                } else {
                    // A removal is tentative so the undo action can restore the product; null
                    // means the grid did not hold that product, and then no Snackbar or strip
                    // update follows.
                    final Product removed = mController.removeTentatively(id);
                    if (removed != null) {

                        if(getUserVisibleHint() && isResumed()) {
                            // The undo action sends the favorite back through the provider with
                            // the removed product, and dismissal refreshes the empty-state flag,
                            // which matters when the last product was just removed.
                            mSnackBar = Snackbar.make(getView(), removed.getName(), Snackbar.LENGTH_LONG)
                                    .setAction(R.string.action_undo, v -> mFavoritesProvider.updateFavorite(id, true, removed))
                                    .setCallback(new Snackbar.Callback() {
                                        @Override
                                        public void onDismissed(final Snackbar transientBottomBar, final int event) {
                                            updateFavoritesVisibility();
                                        }
                                    });
                            mSnackBar.show();

                            updateRemovedDepartments(removed);
                        }
                    }
                }
                // The toolbar count moves by one per visible update, e.g. 12 becomes 11 on a
                // removal and 13 on an add.
                int totalProductChange = isFavorite? 1 : -1;
                toolbarUtil.setTotalProductCount(toolbarUtil.getTotalProductCount() + totalProductChange);
                toolbarUtil.updateToolbar(getUserVisibleHint());
            } else {
                appSettings.setSettingsFavoritesStale(true);
            }
        }
    };

    /**
     * Removes the product's department from the strip only when no other favorite shares it;
     * otherwise the strip just scrolls to that department. Products with no department leave the
     * strip alone.
     */
    private void updateRemovedDepartments(final Product removed) {
        Department department = removed.getDepartment();
        if (department == null) {
            return;
        }
        if (!isOtherProductWithSameDepartment(department, removed)) {
            removeDepartment(department);
        } else {
            scrollDepartmentsTo(getDepartmentIndex(department));
        }
    }

    /**
     * Rebuilds the strip without any entry whose name matches ignoring case, then selects the
     * nearest remaining entry. The work is posted to the UI thread because favorites callbacks may
     * arrive elsewhere.
     */
    @VisibleForTesting
    void removeDepartment(@NonNull final Department department) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                List<FavoriteDepartment> list = new ArrayList<>();
                // The index is taken before filtering so the selection can land on the neighbour
                // that moves into the freed slot.
                int index = getDepartmentIndex(department);
                for (FavoriteDepartment dept : mDepartmentsAdapter.getDepartments()) {
                    if (!dept.getName().equalsIgnoreCase(department.getName())) {
                        list.add(dept);
                    }
                }
                mDepartmentsAdapter.setDepartments(list);
                mDepartmentsAdapter.notifyDataSetChanged();
                selectClosestDepartment(index);
            });
        }
    }

    /**
     * Clamps the selection into the strip after a removal: with 3 entries left, index 3 becomes 2,
     * index 0 stays 0 and index 1 stays 1. An empty strip is left untouched.
     */
    @VisibleForTesting
    void selectClosestDepartment(final int index) {
        if (mDepartmentsAdapter.getDepartments().size() > 0) {
            int newSelectedIndex;
            if (index == 0) {
                newSelectedIndex = 0;
            } else if (index >= mDepartmentsAdapter.getDepartments().size()) {
                newSelectedIndex = mDepartmentsAdapter.getDepartments().size() - 1;
            } else {
                newSelectedIndex = index;
            }
            mDepartmentsAdapter.setSelectedIndex(newSelectedIndex);
            scrollDepartmentsTo(newSelectedIndex);
        }
    }

    /**
     * Adds a department to the strip when the newly favorited product is the first one in it.
     * Nothing happens if the controller has not loaded the product or the product has no
     * department.
     */
    private void updateAddedDepartments(final String id) {
        Product product = mController.getProduct(id);
        if (product == null) {
            return;
        }
        Department department = product.getDepartment();
        if (department == null) {
            return;
        }
        if (!isOtherProductWithSameDepartment(department, product)) {
            addDepartment(department);
        }
    }

    /**
     * Appends an unselected entry at the end of the strip, then selects it by name and scrolls the
     * strip to it, all on the UI thread.
     */
    protected void addDepartment(@NonNull final Department department) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                mDepartmentsAdapter.getDepartments().add(new FavoriteDepartment(department.getName(), false));
                mDepartmentsAdapter.notifyDataSetChanged();
                mDepartmentsAdapter.setSelected(department.getName());
                scrollDepartmentsTo(mDepartmentsAdapter.getSelectedIndex());
            });
        }
    }

    /**
     * Scans the controller's loaded favorites for a different product in the same department; the
     * product passed in is skipped so it does not count itself. It is used both after an add and
     * after a tentative removal.
     */
    private boolean isOtherProductWithSameDepartment(final Department department, @NonNull final Product productWithDepartment) {
        final List<Product> favoriteProducts = mController.getFavoriteProducts();
        for (Product product : favoriteProducts) {
            if (!productWithDepartment.equals(product) && product.getDepartment() != null && department.equals(product.getDepartment())) {
                return true;
            }
        }
        return false;
    }

    private void updateFavoritesVisibility() {
        mBinding.setHasProducts(mController.hasProducts());
    }


    /**
     * Looks up a strip entry by building a FavoriteDepartment with the department's name and
     * calling indexOf, so the result is -1 when no entry matches.
     */
    private int getDepartmentIndex(final Department department) {
        return mDepartmentsAdapter.getDepartments().indexOf(new FavoriteDepartment(department.getName(), true));
    }

    @Override
    protected void injectComponent(final ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
        // Registering here means changes are heard from injection onward, even before any view
        // exists; onUpdated guards against a missing view.
        mFavoritesProvider.addOnFavoritesUpdatedListener(mListener);
    }

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the render timer that onViewCreated completes.
        onViewCreatedMonitor.trackEventStart();
        toolbarUtil = new ToolbarUtil(getActivity(),
                getResources().getDimensionPixelSize(R.dimen.appbar_main_collapsed),
                new ToolbarUtil.ToolbarHelper());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = FragmentFavoritesBinding.inflate(inflater, container, false);
        // The empty-state "go shopping" button switches to the departments tab.
        mBinding.setGoShoppingClicked(v -> goToDepartmentsTab());
        return mBinding.getRoot();
    }

    private void goToDepartmentsTab() {
        // Does nothing unless the hosting activity implements NavigationListener.
        if (getActivity() instanceof NavigationListener) {
            NavigationListener listener = (NavigationListener) getActivity();
            listener.navigateTo(NavigationListener.Tags.DEPARTMENTS);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mFavoritesProvider is null until injectComponent has run, and this method can be called
        // earlier.
        if (mFavoritesProvider != null && isVisibleToUser) {
            mFavoritesProvider.addOnFavoritesUpdatedListener(mListener);
        }
        if (isVisibleToUser) {
            // A stale flag means favorites changed while the tab was hidden, so the whole list is
            // reloaded and the strip is reset to its first entry. Otherwise only the CBB modal
            // check runs.
            if (appSettings != null && appSettings.getSettingsFavoritesStale()) {
                appSettings.setSettingsFavoritesStale(false);
                ELog.d(this, "Favorites data is stale, refreshing");
                mController.loadProducts();
                if (departmentsRecyclerView != null) {
                    mDepartmentsAdapter.setSelectedIndex(0);
                    departmentsRecyclerView.scrollToPosition(0);
                }

            } else {
                handleCBBModal();
            }
            // Page-change notices are sent here only if the fragment is already resumed; onResume
            // covers the case where it becomes visible first and resumes later.
            if (isResumed() && !isTestMode) {
                notifyPageChangeToRN("Favorites");
            }
        } else {
            // Hiding the tab dismisses any pending undo or error Snackbar so it does not show over
            // another tab.
            if(mSnackBar != null) {
                mSnackBar.dismiss();
                mSnackBar = null;
            }
        }
    }

    /**
     * Shows the CBB modal according to the user modal type.
     */
    protected void handleCBBModal(){
        // The modal needs a context and a visible, attached fragment. It uses userModalType, which
        // handleDataReceived stores from the latest result before calling this.
        if (getContext() != null && isAdded() && getUserVisibleHint()) {
            new CBBModalUtil(this, getContext(),
                    mFavoritesAnalytics,
                    mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.CBB_MODAL),
                    accountManager.getCustomerId(), userModalType).handleCBBModal();
        }
    }


    @Override
    public void onViewCreated(final View view, final @Nullable Bundle savedInstanceState) {
        mDepartmentsAdapter = new FavoritesDepartmentsAdapter();
        mDepartmentsAdapter.setOnDepartmentClickListener(this);

        final RenderMonitor sortAndFilterMonitor = new RenderMonitor();
        // Bridges the grid controller to FavoritesProvider and back to this fragment's views.
        final ProductGridController.DataLoader dataLoader = new ProductGridController.DataLoader() {

            @Override
            public Request<ProductQueryResult> getDataRequest(final int page) {
                // Converts a page number to an offset; page 0 asks for items 0 to 59.
                return mFavoritesProvider.getFavorites(mController.getStoreId(), page * FETCH_SIZE, FETCH_SIZE);
            }

            @Override
            public Request<ProductQueryResult> getDataRequest(int offset, int limit) {
                return mFavoritesProvider.getFavorites(mController.getStoreId(), offset, limit);
            }

            @Override
            public int getSizeOfPage(int page) {
                return FETCH_SIZE;
            }

            @Override
            public void onDataReceived(final ProductQueryResult result, final ImmutableList<SelectableFilter> filters) {
                handleDataReceived(result);
            }

            @Override
            public void onStartedLoading(final int page) {
                // Only the first page shows the full loading state, so later pages appended on
                // scroll do not hide the products already on screen.
                if (page == 0) {
                    mBinding.setLoading(true);
                }
                sortAndFilterMonitor.trackEventStart();
            }

            @Override
            public void onError(final Result<ProductQueryResult> error) {
                if (getView() != null && getUserVisibleHint()) {
                    int resId = R.string.error_other;
                    // A missing connection gets the network message; every other error gets the
                    // generic one.
                    switch (error.getError()) {
                        case ERROR_NOT_CONNECTED:
                            resId = R.string.error_network;
                            break;
                        default:
                            break;
                    }
                    // An earlier Snackbar is dismissed first because the error Snackbar is
                    // indefinite and takes its place in mSnackBar.
                    if (mSnackBar != null) {
                        mSnackBar.dismiss();
                    }
                    mSnackBar = Snackbar.make(getView(), resId, Snackbar.LENGTH_INDEFINITE);
                    mSnackBar.show();
                }
            }

            @Override
            public void onFinishedLoading(final int page) {
                sortAndFilterMonitor.trackEventComplete(time -> mFavoritesAnalytics.trackRenderLoadTime("favoritesRenderingSortAndFilterPerformance", time));
                mBinding.setLoading(false);
                toolbarUtil.updateToolbar(getUserVisibleHint());
            }

            @Override
            public void onTotalProductCountChanged() {
                toolbarUtil.updateToolbar(getUserVisibleHint());
            }
        };


        FavoritesFilterManager favoritesFilterManager = new FavoritesFilterManager(getContext());
        // In test mode the controller is not built here, so mController must already be set before
        // this runs; init is called on it unconditionally.
        if (!isTestMode) {
            mController = new ProductGridController(dataLoader, getGroceryActivity(),
                    mBinding.listView, favoritesFilterManager, PREFETCH_THRESHOLD, false, mItemPageAccessAnalytics,
                    PageName.FAVORITES, null, SectionAnalytics.FAVORITES.name(), EMPTY_AISLE_NAME, adsTracker);
            getGroceryActivity().getComponent().inject(mController);
        }
        // Order matters: init, then enable auto-load, then the first load, whose callbacks go to
        // dataLoader.
        mController.init();
        mController.setAutoLoadOnScrollEnabled(true);
        mController.loadProducts();
        if (departmentsRecyclerView != null) {
            departmentsRecyclerView.setAdapter(mDepartmentsAdapter);
            // Item animations are off so strip rebuilds in removeDepartment and addDepartment
            // redraw at once.
            departmentsRecyclerView.setItemAnimator(null);
        }
        // The selection-sync listener is attached at start; scrollProductsGridTo and
        // scrollDepartmentsTo later swap it in and out.
        mBinding.listView.addOnScrollListener(onProductsScrollListener);
        isScrollingByDepartments = false;

        onViewCreatedMonitor.trackEventComplete(time -> mFavoritesAnalytics.trackRenderLoadTime("favoritesRenderingPerformance", time));
    }

    /**
     * Runs for each result from the DataLoader. It stores the modal type before the modal check,
     * refreshes the empty state, logs analytics, and rebuilds the header buttons and strip from
     * the result's departments. It then sets the toolbar count to the result's total.
     */
    protected void handleDataReceived(final ProductQueryResult result) {
        departmentData = result;
        userModalType = result.getUserModalType();
        handleCBBModal();
        updateFavoritesVisibility();
        mFavoritesAnalytics.trackContentLoaded(this);
        if (result.getDepartments() != null) {
            final ImmutableList<Product> departmentProducts = result.getDepartments().get(DEPARTMENT_ROLLBACKS);
            mFavoritesAnalytics.trackModuleView(DEPARTMENT_ROLLBACKS, departmentProducts);
        }
        mController.setDepartmentsVisible(true);
        mController.setHeaderConfiguration(getHeaderConfiguration(departmentData));
        // The strip is replaced only when the result has departments; an empty or missing map
        // leaves the previous strip in place.
        if (departmentData.getDepartments() != null && departmentData.getDepartments().size() > 0) {
            // Strip entries follow the key order of the result's department map, each starting
            // unselected.
            departments = CollectionUtil.newTransformedArrayList(
                    new ArrayList<>(departmentData.getDepartments().keySet()),
                    s -> new FavoriteDepartment(s, false));
            mDepartmentsAdapter.setDepartments(departments);
            mDepartmentsAdapter.setSelectedIndex(mDepartmentsAdapter.getSelectedIndex());
        }
        toolbarUtil.setTotalProductCount(result.getTotalCount());
        toolbarUtil.updateToolbar(getUserVisibleHint());
    }

    /**
     * Binds the header configuration to this result, so the "see all" click reads that result's
     * departments.
     */
    private ProductTileAdapter.HeaderConfiguration getHeaderConfiguration(final ProductQueryResult data) {
        return new ProductTileAdapter.HeaderConfiguration() {
            @Override
            public boolean showSeeAllButton(final String department, final int position) {
                return shouldOpenDetails(department);
            }

            @Override
            public OnItemClickListener getOnSeeAllClickListener(final String department, final int position) {
                // The title is built from the count shown in the clicked header, and the products
                // come from the grid adapter's list for that department. A ProductListActivity
                // opens only for a "see all" department while the result has departments and the
                // fragment is attached.
                return holder -> {
                    final BindingViewHolder<ListItemCategoryHeaderBinding> headerHolder =
                            (BindingViewHolder<ListItemCategoryHeaderBinding>)holder;
                    int count = headerHolder.getViewDataBinding().getCount();
                    final String title = getString(R.string.department_header, department, count);
                    final Map<String, ImmutableList<Product>> dataResultDepts = data.getDepartments();
                    if (shouldOpenDetails(department) && dataResultDepts != null && getActivity() != null) {
                        final List<Product> products = ((ProductTileAdapter)mBinding.listView.getAdapter()).getProductsForSession(department);
                        getActivity().startActivity(ProductListActivity.createIntent(getActivity(), title, products, false, null));
                    }
                };
            }
        };
    }

    private ImmutableList<String> toIds(final ImmutableList<Product> products) {
        return ImmutableList.copyOf(Lists.transform(products, Product::getId));
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (isTestMode) return;
        // The strip belongs to the activity's layout; test mode skips the lookup, so the field
        // stays null unless set another way.
        departmentsRecyclerView = getGroceryActivity().findViewById(R.id.departments_recycler_view);
    }


    @Override
    public void onDestroy() {
        // The controller is null when onViewCreated never ran, e.g. after destruction before any
        // view was created.
        if (mController != null) {
            mController.destroy();
        }
        super.onDestroy();
    }

    @VisibleForTesting
    ProductQueryResult getLoadedProducts() {
        return mController.getLoadedProducts();
    }

    @VisibleForTesting
    int getLoadedPage() {
        return mController.getLoadedPage();
    }

    /**
     * Sums the counts of every department that comes before the named one in the map's iteration
     * order, skipping null counts. With counts A=30, B=50, C=40 in that order, asking for C gives
     * 80, and a name not in the map gives the sum of all counts.
     */
    public int getTotalValue(Map<String, DepartmentResponse> departmentResponseMap, String department) {
        int value = 0;
        for (DepartmentResponse departmentResponse : departmentResponseMap.values()) {
            if (department.equals(departmentResponse.getName())) {
                break;
            } else if (departmentResponse.getCount() != null) {
                value += departmentResponse.getCount();
            }
        }
        return value;
    }

    /**
     * Jumps the grid to the department's header when it is loaded. Otherwise it scrolls to the end
     * of what is loaded and requests enough products to reach the department, then scrolls again
     * once they arrive.
     */
    @Override
    public void onDepartmentSelected(final FavoriteDepartment dept, View view, int position) {
        ProductTileAdapter adapter = (ProductTileAdapter) mBinding.listView.getAdapter();
        int productPageIndex = adapter.getPositionForHeader(dept.getName());
        int itemCount = mBinding.listView.getAdapter().getItemCount();
        // The header counts as loaded when its position is found and not past the item count; a
        // missing header returns -1.
        boolean isDepartmentLoaded = !(productPageIndex > itemCount || productPageIndex == -1);
        int indexToMoveTo = isDepartmentLoaded ?
                productPageIndex :
                itemCount;
        scrollProductsGridTo(indexToMoveTo);
        scrollDepartmentsTo(mDepartmentsAdapter.getSelectedIndex());
        if (!isDepartmentLoaded) {
            ProductQueryResult productPage = getLoadedProducts();
            if (productPage == null) return;
            Map<String, DepartmentResponse> departmentResponses = productPage.getDepartmentResponses();
            if (departmentResponses == null) return;
            DepartmentResponse departmentResponse = departmentResponses.get(dept.getName());
            if (departmentResponse == null) return;
            if (departmentResponse.getCount() != null) {
                int startIndex = mController.getProductCount();
                // With A=30 and B=50 before the chosen department and 60 products loaded,
                // startIndex is 60 and endIndex is (80 - 60) + 20 = 40.
                int endIndex = (getTotalValue(departmentResponses, dept.getName()) - startIndex) + PREFETCH_THRESHOLD;
                mController.supercedeInFlightRequest(startIndex, endIndex,
                        new CallbackSameThread<ProductQueryResult>() {
                            @Override
                            public void onResultSameThread(final Request<ProductQueryResult> request, final Result<ProductQueryResult> result) {
                                // The header position is read again because the new products
                                // change where it sits in the grid.
                                int newProductPageIndex = ((ProductTileAdapter) mBinding.listView.getAdapter()).getPositionForHeader(dept.getName());
                                 // The scroll is posted to the next loop pass, so it runs after
                                 // the current result callback has returned.
                                 new Handler().post(() -> {
                                     scrollProductsGridTo(newProductPageIndex);
                                     scrollDepartmentsTo(mDepartmentsAdapter.getSelectedIndex());
                                 });
                            }
                        });
            }
        }
    }

    private void scrollProductsGridTo(int index) {
        // Swap listeners so onProductsScrollListener doesn't update the departments list while the grid
        // scrolls to a department; onProductsScrollByDepartmentsListener restores it on the next scroll
        mBinding.listView.removeOnScrollListener(onProductsScrollListener);
        mBinding.listView.addOnScrollListener(onProductsScrollByDepartmentsListener);
        isScrollingByDepartments = true;
        // A negative index only swaps the listeners, with no scroll; the grid moves only when its
        // layout manager is a LinearLayoutManager.
        if (index >= 0) {
            RecyclerView.LayoutManager layoutManager = mBinding.listView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(index,0);
            }
        }
    }

    /**
     * Syncs the strip's selection with the grid whenever the grid's scroll state changes.
     */
    private RecyclerView.OnScrollListener onProductsScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            updateSelectedDepartment(newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Do nothing
        }

        private void updateSelectedDepartment(int newState) {
            // Settling is skipped so the selection is updated only when a fling ends or a drag
            // begins; a finishing activity or an empty strip is also skipped.
            if (mDepartmentsAdapter.getDepartments().size() != 0 && newState != RecyclerView.SCROLL_STATE_SETTLING
                    && getActivity() != null && !getActivity().isFinishing()) {
                TextView headerTitle = getActivity().findViewById(R.id.header_title);
                if (headerTitle != null && ViewUtil.isViewAppearingOnScreen(headerTitle)) {
                    // Takes the visible header text up to its first parenthesis, e.g. "Dairy (12)"
                    // becomes "Dairy", and selects the strip entry with that name.
                    String text = headerTitle.getText().toString().split("\\(")[0].trim();
                    mDepartmentsAdapter.setSelected(text);
                    scrollDepartmentsTo(mDepartmentsAdapter.getSelectedIndex());
                } else {
                    // find the index of the first visible item
                    int index = ((LinearLayoutManager)mBinding.listView.getLayoutManager()).findFirstVisibleItemPosition();
                    Product product = ((ProductTileAdapter)mBinding.listView.getAdapter()).getProduct(index);
                    if (product != null && product.getDepartment() != null ) {
                        String departmentName = product.getDepartment().getName();
                        mDepartmentsAdapter.setSelected(departmentName);
                        scrollDepartmentsTo(mDepartmentsAdapter.getSelectedIndex());
                    }
                }
                // Once the grid cannot scroll further down, the last strip entry is selected,
                // since the last department's header may never reach the top.
                if (!mBinding.listView.canScrollVertically(1)) {
                    mDepartmentsAdapter.setSelectedIndex(mDepartmentsAdapter.getDepartments().size() - 1);
                }
            }
        }
    };

    /**
     * Armed by scrollProductsGridTo; the first grid scroll event after a jump, which the jump
     * itself can produce, puts the normal listener back and clears the jump flag.
     */
    private RecyclerView.OnScrollListener onProductsScrollByDepartmentsListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            mBinding.listView.removeOnScrollListener(this);
            mBinding.listView.addOnScrollListener(onProductsScrollListener);
            isScrollingByDepartments = false;
        }
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Do nothing
        }
    };

    /**
     * Scrolls the strip on the UI thread; a negative index, such as -1 from a failed name lookup,
     * is ignored.
     */
    public void scrollDepartmentsTo(int index) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (departmentsRecyclerView != null && index >= 0) {
                    // The products listener is detached while the strip scrolls and then
                    // reattached unless a grid jump has swapped it out. Every path that scrolls the strip leaves
                    // onProductsScrollListener attached exactly as before.
                    mBinding.listView.removeOnScrollListener(onProductsScrollListener);
                    final RecyclerView.LayoutManager layoutManager = departmentsRecyclerView.getLayoutManager();
                    layoutManager.scrollToPosition(index);
                    if (!isScrollingByDepartments) {
                        mBinding.listView.addOnScrollListener(onProductsScrollListener);
                    }
                }
            });
        }
    }

    /**
     * Matches department names exactly and case-sensitively against Essentials and Rollbacks.
     */
    private boolean shouldOpenDetails(final String department) {
        return seeAllSections.contains(department);
    }

    public List<Product> getFavoriteProducts() {
        // Returns null, not an empty list, when the controller has not been created.
        return mController != null ? mController.getFavoriteProducts() : null;
    }

    public FavoritesProvider getFavoritesProvider() {
        return mFavoritesProvider;
    }

    @Override
    public boolean hasProducts() {
        // Reads the controller's count, while getTotalProductCount below reads the toolbar's
        // count; onUpdated and handleDataReceived keep the toolbar count up to date.
        return mController != null && mController.getTotalProductCount() > 0;
    }

    @Override
    public int getTotalProductCount() {
        return toolbarUtil != null ? toolbarUtil.getTotalProductCount() : 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the page-change notice when resuming while already visible, the case
        // setUserVisibleHint skips while not yet resumed.
        if( getUserVisibleHint() && !isTestMode ) {
            notifyPageChangeToRN("Favorites");
        }
    }
}
