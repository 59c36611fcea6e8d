/*
 * Shows one department's aisles as swipeable tabs. The department is parsed from a JSON payload in
 * the intent's "ernRoute" bundle, tab titles go into the TabLayout, and pages come from
 * ENAisleTabsAdapter. onCreate runs initialize, which sets the content view before the toolbar,
 * drawer and tabs are looked up, then starts the cart overview controller that onCreateOptionsMenu
 * later binds to the cart action view. Paired listeners keep tab selection and page swipes in
 * step, and each page selection asks the adapter to generate that page's view. A later
 * DepartmentDetails navigation either jumps to an aisle already shown or reloads the adapter and
 * tabs with the new department.
 */
package com.miroro.grocery.screen.browse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalsanix.ern.model.ErnRoute;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity;
import com.miroro.grocery.electrode.model.ENDepartment;
import com.miroro.grocery.electrode.model.ENTaxonomyNode;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.navigation.Route;
import com.miroro.grocery.view.cart.CartOverviewController;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

/**
 * Department view for electrode native activity for browse workflow. This activity shows a view pager for aisles in
 * current department.
 * When the department has no category page, the first tab shows all aisles. Each aisle tab generates a mini-app view
 * when it is selected.
 */
public class ENBrowseDepartmentActivity extends ElectrodeCoreActivity {
    /**
     * Filled in by component.inject(this) in injectComponent, through the members injector's
     * injectMFeaturesManager.
     */
    @Inject
    FeaturesManager mFeaturesManager;
    /**
     * Created and started in initialize and stopped in unInitialize; onCreateOptionsMenu hands it
     * the cart action view and asks it to refresh.
     */
    protected CartOverviewController mController;
    /**
     * Supplies one page per tab; setupTabs creates it and resetWithNewDepartment reloads it in
     * place with another department.
     */
    protected ENAisleTabsAdapter mAdapter;
    /**
     * Mirrors pager swipes onto the TabLayout and also builds the selected page's view; nulled in
     * unInitialize so the first-selection callback posted in setupTabs does nothing once the
     * activity is torn down.
     */
    protected TabLayout.TabLayoutOnPageChangeListener mPageChangeListener;
    protected ViewPager mPager;

    /**
     * Copies the route's data bundle into the intent extras, where getCurrentDepartment later
     * looks for an "ernRoute" bundle. A route without electrode native data throws
     * IllegalArgumentException instead of returning an intent.
     */
    public static Intent createIntent(@NonNull final Context context, @NonNull final Route route) {
        final Intent intent = new Intent(context, ENBrowseDepartmentActivity.class);
        if (route.hasElectrodeNativeRoute()) {
            intent.putExtras(route.getRouteData());
        } else {
            throw new IllegalArgumentException("Route object does not have electrode native data, " +
                    "should never reach here");
        }
        return intent;
    }

    /**
     * Runs the parent's injection first, then injects this class's own fields such as
     * mFeaturesManager.
     */
    @Override
    public void injectComponent(final ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unInitialize();
    }

    /**
     * Order matters: the layout must be set before any findViewById, and the department is read
     * from the intent before the tabs are built. That read throws IllegalStateException when the
     * payload is missing, so the cart controller is then never created.
     */
    void initialize() {
        setContentView(R.layout.activity_browse_department_en);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        final DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        setupDrawerLayout(drawerLayout);
        final ENDepartment department = getCurrentDepartment();
        setupTabs(department);
        mController = CartOverviewController.create(getComponent());
        mController.start();
    }

    /**
     * Stops the cart controller and drops the adapter, listener and pager references. Clearing
     * mPageChangeListener makes a still-pending post from setupTabs skip its work. This relies on
     * initialize having completed, since it dereferences mController and mPager.
     */
    void unInitialize() {
        mController.stop();
        mPager.removeCallbacks(null);
        mAdapter = null;
        mPageChangeListener = null;
        mPager = null;
    }

    /**
     * Wraps the "ernRoute" bundle extra in an ErnRoute and parses its JSON payload with
     * ENDepartment.fromJsonString. A missing bundle or a null payload throws
     * IllegalStateException, so the activity cannot come up without them.
     */
    ENDepartment getCurrentDepartment() {
        final Bundle extraBundle = getIntent().getBundleExtra("ernRoute");
        if (extraBundle == null) {
            throw new IllegalStateException("The activity cannot be started. Missing required ERN_ROUTE_PAYLOAD in " +
                    "intent extras.");
        }
        final ErnRoute route = new ErnRoute(extraBundle);
        if (route.getJsonPayload() == null) {
            throw new IllegalStateException("Missing JSON Payload with the department info. Cannot create activity,");
        }
        return ENDepartment.fromJsonString(route.getJsonPayload());
    }

    /**
     * Installs the layout's toolbar as the action bar before enabling up navigation on it.
     */
    void setupToolbar(final Toolbar toolbar) {
        setSupportActionBar(toolbar);
        displayUpNavigation();
    }

    /**
     * Keeps the drawer locked closed. The listener reapplies that lock each time the drawer
     * finishes closing, so if the lock mode is changed to let the drawer open, it returns to
     * locked-closed afterwards.
     */
    void setupDrawerLayout(final DrawerLayout drawerLayout) {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(final View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });
    }

    /**
     * Wires tabs and pager in both directions. Tab taps move the pager through
     * ViewPagerOnTabSelectedListener, and swipes update the tab strip through mPageChangeListener,
     * which also asks the adapter to generate that page's view.
     */
    void setupTabs(final ENDepartment department) {
        setTitle(department.getName());
        mAdapter = ENAisleTabsAdapter.create(getSupportFragmentManager(), department);
        mPager = findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);
        final TabLayout tabs = findViewById(R.id.tab_layout);
        tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mPager));
        mPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabs) {
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                mAdapter.generateMiniAppView(position);
            }
        };
        // Tabs are added before the initial index is computed; findSelectedNodeNdx also moves the
        // pager to that index.
        addTabs(tabs, department);
        final int indexNdx = findSelectedNodeNdx(department);

        // The listener is attached only after the jump made in findSelectedNodeNdx, so that jump
        // does not reach it. The posted call then replays the selection after the pager's pending
        // work, so the first visible page also gets its view generated, including index 0 where no
        // jump happened.
        mPager.addOnPageChangeListener(mPageChangeListener);
        mPager.post(() -> {
            // Null when unInitialize ran before this posted runnable.
            if (mPageChangeListener != null) {
                mPageChangeListener.onPageSelected(indexNdx);
            }
        });
    }

    /**
     * Clears and rebuilds the tabs, so it can be reused when switching to another department.
     * Without a category page an extra all-aisles tab comes first, which is why node positions are
     * shifted by getIndexOffset. Example: nodes [A, B] with no category page give tabs [All
     * aisles, A, B].
     */
    private void addTabs(final TabLayout tabs, final ENDepartment department) {
        tabs.removeAllTabs();
        if (!department.hasCategoryPage()) {
            tabs.addTab(tabs.newTab().setText(R.string.browse_all_aisles_title));
        }
        for (final ENTaxonomyNode node : department.getNodes()) {
            tabs.addTab(tabs.newTab().setText(node.getName()));
        }
    }

    /**
     * Matches the selected node by id against the department's nodes, moves the pager to the
     * matching tab and returns that tab index. It returns 0 when nothing is selected or no id
     * matches. Example: no category page and a match at i = 1 give an offset of 1, so the index is
     * 2.
     */
    private int findSelectedNodeNdx(final ENDepartment department) {
        if (department.getSelectedNode() != null) {
            final ENTaxonomyNode selected = department.getSelectedNode();
            ELog.d("deeplink", "ENBrowseDepartmentActivity.findSelectedNodeNdx selected " +
                    "node name is " +
                    selected.getName());
            for (int i = 0; i < department.getNodes().size(); i++) {
                final ENTaxonomyNode node = department.getNodes().get(i);
                if (node.getId().equals(selected.getId())) {
                    final int indexNdx = i + getIndexOffset(department);
                    ELog.d("deeplink", "ENBrowseDepartmentActivity.findSelectedNodeNdx Found selected " +
                            "node " + node.getName());
                    mPager.setCurrentItem(indexNdx);
                    return indexNdx;
                }
            }
        }
        return 0;
    }

    /**
     * Binds the cart action view to the controller and sends taps on that custom view through
     * onOptionsItemSelected, since an action view receives the clicks itself. forceUpdate
     * refreshes the view at once.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        final MenuItem cartMenuItem = menu.findItem(R.id.action_cart);
        final View actionView = cartMenuItem.getActionView();
        mController.setView(actionView);
        actionView.setOnClickListener(view -> onOptionsItemSelected(cartMenuItem));
        mController.forceUpdate();
        return true;
    }

    /**
     * Cart, scan and search each navigate to their page and report the event as handled; any other
     * id falls through to the parent.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_cart) {
            navigate(Route.Page.Cart);
            return true;
        } else if (id == R.id.action_scan) {
            navigate(Route.Page.Scanner);
            return true;
        } else if (id == R.id.action_search) {
            navigate(Route.Page.Search);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles DepartmentDetails routes in place, without starting a new screen; other pages go to
     * the parent. It returns false when no aisle position is found and the selected node is absent
     * or has the id "unknown", compared case-insensitively. A missing ERN route or payload throws
     * IllegalStateException.
     */
    @Override
    protected boolean navigate(final Route route) {
        if (route.getPage() == Route.Page.DepartmentDetails) {
            // If the selected node is not part of the current department, the activity will reset its data to
            // the new department.
            if (route.getErnRoute() == null) {
                throw new IllegalStateException("No ERN route information found. Should never reach here");
            }
            final ErnRoute selectedDepartmentRoute = route.getErnRoute();
            if (selectedDepartmentRoute.getJsonPayload() == null) {
                throw new IllegalStateException("Received empty JSON payload for department. " +
                        "Should never reach here");
            }
            final ENDepartment department = ENDepartment.fromJsonString
                    (selectedDepartmentRoute.getJsonPayload());
            // if it has selectedNode as extra
            int selectedAisleNdx = -1;
            final ENTaxonomyNode selectedNode = department.getSelectedNode();
            if (selectedNode != null) {
                // -1 from the adapter means the aisle is not among the current pages; the check
                // below tests for this sentinel.
                selectedAisleNdx = mAdapter.getPositionForAisle(selectedNode);
                ELog.d("deeplink", "ENBrowseDepartmentActivity.navigate [Route.Page.DepartmentDetails] " +
                        "selectedNode is " + selectedNode.getName() + " ernRoute.getJsonPayload() " +
                        selectedDepartmentRoute.getJsonPayload());
            }
            // There are three outcomes. If the node is not found but has a real id, the screen
            // switches to the new department without moving the pager to the node. If there is no
            // node or its id is "unknown", navigation fails. If the node is found, the pager moves
            // to it.
            if (selectedAisleNdx == -1) {
                if (selectedNode != null && !"unknown".equalsIgnoreCase(selectedNode.getId())) {
                    ELog.d(this, "Could not find the selected node inside " +
                            "current department, will reset adapter with new department. Selected node: " +
                            selectedNode.toJsonString());
                    resetWithNewDepartment(department);
                } else {
                    ELog.w(this, "Navigation to AISLE failed, received unknown getSelectedNode id");
                    return false;
                }
            } else {
                ELog.d(this, "Navigating to selected node: " + selectedNode.toJsonString());
                // When this changes the page, mPageChangeListener's onPageSelected also generates
                // that page's view.
                mPager.setCurrentItem(selectedAisleNdx);
            }
            return true;
        }
        return super.navigate(route);
    }

    /**
     * Updates the title, reloads the adapter and rebuilds the tabs for the new department, keeping
     * the same pager and listeners.
     */
    private void resetWithNewDepartment(final ENDepartment department) {
        setTitle(department.getName());
        mAdapter.resetAdapter(department);
        addTabs(findViewById(R.id.tab_layout), department);
    }

    /**
     * 1 when an all-aisles tab precedes the node tabs, 0 when the department has a category page.
     */
    int getIndexOffset(final ENDepartment department) {
        return department.hasCategoryPage() ? 0 : 1;
    }
}
