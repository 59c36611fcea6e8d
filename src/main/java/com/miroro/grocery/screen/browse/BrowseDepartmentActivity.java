/*
 * Shows one department as a row of aisle tabs over a swipeable pager, with a locked side drawer
 * holding filter controls and a toolbar menu with cart, scan and search entries. onCreate reads
 * the department and an optional starting aisle from the intent. setupTabs builds the pager
 * adapter and its listeners, and updateTabLayout fills the tabs and jumps to the starting aisle;
 * onShowNewDepartmentAisle reuses that last step to switch department in place. Tab index and
 * pager page index are kept in step by hand, with an extra "all aisles" tab first when the
 * department has no category page. Child pages reach the filter drawer, the clear-filter hook and
 * a shared view pool through the provider interfaces this activity implements.
 */
package com.miroro.grocery.screen.browse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Strings;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.FilterSortAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ActivityBrowseDepartmentV2Binding;
import com.miroro.grocery.navigation.Route;
import com.miroro.grocery.schema.TaxonomyNodeInfo;
import com.miroro.grocery.schema.model.TaxonomyNode;
import com.miroro.grocery.screen.browse.feature.FilterData;
import com.miroro.grocery.screen.cart.CartActivity;
import com.miroro.grocery.screen.common.filter.ClearFilterListener;
import com.miroro.grocery.screen.common.filter.ClearFilterProvider;
import com.miroro.grocery.screen.common.filter.FilterBarProvider;
import com.miroro.grocery.screen.common.filter.FilterNavToggle;
import com.miroro.grocery.screen.scan.ScanActivity;
import com.miroro.grocery.util.NavUtil;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.view.cart.CartOverviewController;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

public class BrowseDepartmentActivity
        extends ElectrodeCoreActivity
        implements OnAisleNavigationListener, FilterBarProvider, RecycledViewPoolProvider, ClearFilterProvider {

    /**
     * Intent extra keys; createIntent writes them, onCreate reads them, and
     * onShowNewDepartmentAisle rewrites them.
     */
    private static final String ARG_DEPARTMENT = "arg:department";
    private static final String ARG_INITIAL_AISLE = "arg:initialAisle";

    /**
     * Set only in setupTabs, so both stay null when the department fails its checks there;
     * onShowMoreProducts, onShowNewDepartmentAisle and getCurrentFragment read them.
     */
    private AisleTabsAdapter mAdapter;
    private ViewPager mPager;

    private FilterNavToggle mFilterNavToggle;

    @Inject
    AccountSettings mAccountSettings;
    @Inject
    FeaturesManager mFeaturesManager;
    @Inject FilterSortAnalytics mFilterSortAnalytics;

    /**
     * Created and started in onCreate and stopped in onDestroy; onCreateOptionsMenu hands it the
     * cart icon's view to update.
     */
    private CartOverviewController mController;
    private ActivityBrowseDepartmentV2Binding binding;
    /**
     * One pool shared by the pages' lists through getRecycledViewPool, and cleared in onDestroy.
     */
    private RecyclerView.RecycledViewPool mRecycledViewPool;

    /**
     * Creates a intent for this activity
     * @param department top-level taxonomy node that represents a Department
     * @param initialAisle optionally the aisle to show first (value can be null)
     * @return The intent
     */
    public static Intent createIntent(Context context, TaxonomyNode department, TaxonomyNode initialAisle) {
        // Both nodes travel as Parcelable extras; a null initialAisle is stored as a null extra
        // and read back as null in onCreate.
        return new Intent(context, BrowseDepartmentActivity.class)
                .putExtra(ARG_DEPARTMENT, department)
                .putExtra(ARG_INITIAL_AISLE, initialAisle);
    }

    public static Intent createIntent(Context context, TaxonomyNode department) {
        return createIntent(context, department, null);
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the drawer, toolbar and tabs are set up, since each of
        // them reads its views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browse_department_v2);
        setupDrawerLayout(binding.drawerLayout);
        setupToolbar(binding.toolbar);

        // The toggle listens to the drawer so its state follows both swipes and calls made in
        // code; syncState aligns it with the drawer's state at this point.
        mFilterNavToggle = new FilterNavToggle(binding.drawerLayout);
        binding.drawerLayout.addDrawerListener(mFilterNavToggle);
        mFilterNavToggle.syncState();

        // Finishes the activity once the fragment back stack is popped to empty. The listener runs
        // only when the back stack changes, so an activity that never pushed an entry is not
        // finished by it.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            }
        });

        // Without a department extra the tabs are never built, and the screen shows only the
        // toolbar and the drawer.
        Bundle args = getIntent().getExtras();
        if (args != null && args.containsKey(ARG_DEPARTMENT)) {

            TaxonomyNode initialAisle = getIntent().getExtras().getParcelable(ARG_INITIAL_AISLE);
            TaxonomyNode department = args.getParcelable(ARG_DEPARTMENT);
            setupTabs(department, initialAisle);
        }

        mController = CartOverviewController.create(getComponent());
        mController.start();

        mRecycledViewPool = new SharedRecycledViewPool(getResources());
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mController.stop();

        mRecycledViewPool.clear();
    }

    private void setupTabs(final TaxonomyNode taxonomyDepartment, TaxonomyNode initialAisle) {
        // Bails out before creating the adapter when the department is null, has no description or
        // has no aisles, which leaves the pager without pages.
        if(taxonomyDepartment == null || TextUtils.isEmpty(taxonomyDepartment.getDescription()) || !taxonomyDepartment.hasChildren()) {
            ELog.w(this, "department description must be nonempty and have children");
            return;
        }

        setTitle(taxonomyDepartment.getDescription());

        TabLayout tabLayout = binding.tabLayout;
        mPager = binding.pager;
        mAdapter = AisleTabsAdapter.create(getSupportFragmentManager(), taxonomyDepartment, mAccountSettings.getStoreId(), mFeaturesManager);
        mPager.setAdapter(mAdapter);

        // Moving the pager selects the tab at the same position and logs that tab's text with the
        // description of the adapter node at that position. Because tab and node are looked up by
        // the same index, both lists must be in the same order.
        mPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
            @Override public void onPageSelected(final int position) {
                super.onPageSelected(position);

                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null && tab.getText() != null) {
                    String itemId = mAdapter.getTaxonomyNode(position).getDescription();
                    mFilterSortAnalytics.trackTabSelected(tab.getText().toString(), itemId);
                }
            }
        });

        // The first listener moves the pager when a tab is tapped. The second clears any active
        // filters on each newly selected tab, so filters set on one aisle do not carry over to the
        // next.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mPager));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(getClearFilterListener() != null)
                    getClearFilterListener().clearFilters();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // This check runs after the adapter and listeners are in place, so a category department
        // with no hierarchical id keeps its pager but gets no tabs.
        if(taxonomyNodeMissingHierarchicalId(taxonomyDepartment)) {
            ELog.w(this, "department id must be nonempty for category types");
            return;
        }

        updateTabLayout(taxonomyDepartment, initialAisle, tabLayout);
    }

    /**
     * True only when node info exists, its type is "category" and the hierarchical id is null or
     * empty; a node with no info always passes.
     */
    boolean taxonomyNodeMissingHierarchicalId(TaxonomyNode taxonomyDepartment) {
        TaxonomyNodeInfo info = taxonomyDepartment.getNodeInfo();
        return info != null && "category".equals(info.getType())
               && Strings.isNullOrEmpty(taxonomyDepartment.getHierarchicalId());

    }

    private void updateTabLayout(TaxonomyNode taxonomyDepartment, TaxonomyNode initialAisle, TabLayout tabLayout) {

        // Clearing first lets this method run again for a new department without stacking tabs.
        tabLayout.removeAllTabs();

        // Without a category page an "all aisles" tab goes first and every aisle tab shifts one
        // place to the right, which getIndexOffset accounts for.
        if (!taxonomyDepartment.hasCategoryPage) {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.browse_all_aisles_title));
        }

        for (TaxonomyNode childNode : taxonomyDepartment.getChildren()) {
            tabLayout.addTab(tabLayout.newTab().setText(childNode.getDescription()));
        }

        // Matches the starting aisle by hierarchical id and jumps to it after adding the offset.
        // For example, with no category page the aisle at child index 2 lands on pager page 3.
        // With no match, or no starting aisle, the pager stays where it is.
        if (initialAisle != null) {
            for (int i = 0; i < taxonomyDepartment.getChildren().size(); i++) {
                if (taxonomyDepartment.getChildren().get(i).getHierarchicalId().equals(initialAisle.getHierarchicalId())) {
                    mPager.setCurrentItem(i + getIndexOffset(taxonomyDepartment));
                    return;
                }
            }
        }
    }

    /**
     * Number of tabs placed before the first aisle tab: 1 when the "all aisles" tab is added,
     * otherwise 0.
     */
    int getIndexOffset(TaxonomyNode taxonomyDepartment) {
        return taxonomyDepartment.hasCategoryPage ? 0 : 1;
    }

    private void setupDrawerLayout(DrawerLayout mDrawerLayout) {
        // Locked closed, the drawer cannot be swiped open but can still be opened in code through
        // the filter toggle. Re-locking on each close restores that rule if the lock mode was
        // changed while the drawer was open.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override public void onDrawerClosed(View drawerView) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });
    }

    private void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        displayUpNavigation();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // A custom action view takes the clicks itself, so they are routed back to
        // onOptionsItemSelected to reach the cart branch.
        MenuItem cartItem = menu.findItem(R.id.action_cart);
        View view = cartItem.getActionView();

        mController.setView(view);

        view.setOnClickListener(v -> onOptionsItemSelected(cartItem));

        // update cart quantity
        mController.forceUpdate();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        if (id == R.id.action_cart) {
            startActivity(CartActivity.createIntent(this));
            return true;
        }
        if (id == R.id.action_scan) {
            startActivity(ScanActivity.createIntent(this));
            return true;
        }
        if (id == R.id.action_search) {
            navigate(Route.Page.Search);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is delegated to NavUtil and always reported as handled.
        NavUtil.handleUpNavigation(this);
        return true;
    }

    @Override public boolean onShowMoreProducts(String id) {
        // A result of -1 means the aisle is not a page of the current department. Returning false
        // lets the caller look elsewhere, as CCMPFragment does by then searching the whole
        // taxonomy.
        int position = mAdapter.getPositionForAisle(id);

        if(position != -1) {
            mPager.setCurrentItem(position);
            return true;
        }
        return false;
    }

    @Override
    public void onShowNewDepartmentAisle(TaxonomyNode department, TaxonomyNode initialAisle) {
        // Rewriting the extras keeps the intent in step with what is on screen, so later reads of
        // it see the new department.
        getIntent().putExtra(ARG_DEPARTMENT, department);
        getIntent().putExtra(ARG_INITIAL_AISLE, initialAisle);

        setTitle(department.getDescription());
        // The adapter is reset before the tabs are rebuilt, so the jump to the starting aisle
        // inside updateTabLayout lands on the new department's pages.
        mAdapter.resetAdapter(department);
        updateTabLayout(department, initialAisle, binding.tabLayout);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the filter drawer; normal back handling runs only when close reports
        // that nothing was closed.
        if(!mFilterNavToggle.close()) {
            super.onBackPressed();
        }
    }

    @Override
    public void open() {
        mFilterNavToggle.open();
    }

    @Override
    public void close() {
        mFilterNavToggle.close();
    }

    @Override
    public boolean isDrawerOpened() {
        return mFilterNavToggle.isDrawerOpen();
    }

    @Override
    public void setData(String selectedSortValue, FilterData filterData, int itemCount) {
        // Pushes the filter options and the product count into the drawer's filter view.
        binding.filterView.setData(filterData);
        binding.filterView.setProductCount(itemCount);
    }

    @Override
    public void setFilterBarListener(FilterBarProvider.FilterBarListener listener) {
        // Wires the drawer's filter view to the page's listener: selections and reset go straight
        // to the listener, while Done only closes the drawer.
        binding.filterView.setFilterValueSelected(listener::onFilterSelectionUpdated);
        binding.filterView.setResetClicked(listener::onClearFilter);
        binding.filterView.setDoneClicked((view) -> {
            close();
        });
    }

    @Override
    public ClearFilterListener getClearFilterListener() {
        // Callers such as the tab listener in setupTabs check the result for null before using it.
        return binding.filterView.filterView.getClearListener();
    }

    @Override
    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return mRecycledViewPool;
    }

    @Override
    protected Fragment getCurrentFragment() {
        // While the activity is finishing no fragment is returned, so the pager and adapter are
        // not queried during teardown.
        if (!isFinishing()) {
            return mAdapter.getFragment(mPager.getCurrentItem());
        } else {
            return null;
        }
    }

    @Override
    protected boolean isElectrodeNativeEnabled() {
        return mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.RN_HOME_DEPARTMENTS);
    }
}
