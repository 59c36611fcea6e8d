/*
 * Hosts a tabbed screen for choosing pickup, delivery or, when enabled, in-home delivery, with one
 * fragment per tab in a view pager. onCreate binds the layout and installs a tab-selection
 * listener that logs analytics, hides the keyboard and clears the delivery badge. It then builds
 * the tabs and selects the one named in the launch intent. Callers build that intent with the
 * createIntent overloads, which store a starting tab index and an origin name as extras, and
 * getOrigin reads the origin back. Child fragments drive the screen through transition, which
 * switches tabs, and onFragmentCompleted, which returns RESULT_OK and closes it.
 */
package com.miroro.grocery.screen.fulfillment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.analytics.Origin;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.electrode.util.ErnRouteUtil;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ActivityFulfillmentBinding;
import com.miroro.grocery.impl.databinding.PickupDeliveryTabItemBinding;
import com.miroro.grocery.navigation.Route;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.common.FragmentCompletedExtendedListener;
import com.miroro.grocery.screen.common.FragmentCompletedListener;
import com.miroro.grocery.screen.start.NavigationListener;
import com.miroro.grocery.screen.start.TabsAdapter;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.util.DeliveryBadgeUtil;
import com.miroro.grocery.util.NavUtil;
import com.miroro.grocery.util.ViewUtil;

import org.json.JSONObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

/**
 * Host Activity to select Fulfillment mode of "Delivery" or "Pickup".
 */
public class FulfillmentActivity extends GroceryActivity implements FragmentCompletedListener, Origin.OriginProvider, FragmentCompletedExtendedListener {

    private static final String TAG =  FulfillmentActivity.class.getSimpleName();

    /**
     * Retention is SOURCE only, so this is a static check on arguments and disappears at runtime.
     * Nothing at runtime keeps an index within these three values.
     */
    @IntDef({TAB_SELECT_PICKUP, TAB_SELECT_DELIVERY, TAB_IN_HOME_DELIVERY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FulfillmentSelectedTab {}

    /**
     * These values are tab positions and match the order of the addTab calls in setupTabsAdapter,
     * so reordering those calls changes their meaning. Position 2 exists only when the in-home tab
     * is added; otherwise getTabAt(2) returns null and selection is skipped.
     */
    public static final int TAB_SELECT_PICKUP = 0;
    public static final int TAB_SELECT_DELIVERY = 1;
    public static final int TAB_IN_HOME_DELIVERY = 2;

    /**
     * These extra keys are shared by createIntent, setupTabsAdapter and getOrigin, so renaming one
     * without the others loses the value.
     */
    private static final String EXTRA_SELECTED_TAB = "extra_selected_tab";
    private static final String EXTRA_ORIGIN = "extra:origin";

    /**
     * Key read from the JSON payload of an electrode route to find the starting tab index.
     */
    private static final String SELECTED_TAB = "SelectedTab";

    private ActivityFulfillmentBinding mBinding;

    @Inject AccountManager mAccountManager;
    @Inject PickupDeliveryTabViewModel.Factory mTabViewModelFactory;
    @Inject FeaturesManager mFeaturesManager;
    @Inject MembershipRepository membershipRepository;
    @Inject FulfillmentAnalytics mFulfillmentAnalytics;

    /**
     * The index is used directly as a tab position. An index with no matching tab is
     * ignored.
     */
    @Override
    public void transition(int index) {
        TabLayout.Tab tabToSelect = mBinding.tablayout.getTabAt(index);
        if (tabToSelect != null) {
            // select() goes through the listener installed in onCreate, so analytics and keyboard
            // hiding also happen here. If the tab is already selected, only the empty reselect
            // callback runs.
            tabToSelect.select();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept because transition and setupTabsAdapter both read the tab layout and
        // pager from it. It is null until this line has run.
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_fulfillment);
        mBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Logs the tab index: 0 for pickup, 1 for delivery, 2 for in-home, matching the
                // TAB_ constants.
                mFulfillmentAnalytics.trackTogglePickupDelivery(tab.getPosition());
                ViewUtil.hideKeyboard(FulfillmentActivity.this);
                // Only the delivery tab, tagged with the same Tags value in setupTabsAdapter,
                // clears its badge.
                if (tab.getTag() == NavigationListener.Tags.DELIVERY) {
                    DeliveryBadgeUtil.hideBadge(tab.getCustomView(), mAccountManager);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is attached before the tabs are built, so selections made while building
        // them reach it too.
        setupTabsAdapter();
    }

    private void setupTabsAdapter() {
        // The order of the addTab calls fixes each tab's position, which must be pickup, then
        // delivery, then in-home, to match the TAB_ constants.
        final TabsAdapter adapter = TabsAdapter.create(this, getSupportFragmentManager(), mBinding.tablayout, mBinding.viewpager);
        adapter.addTab(getCustomTabView(getString(R.string.tab_pickup_title), false), NavigationListener.Tags.PICKUP, PickupFragment.class);
        // Only the delivery tab can show a badge, as decided by the account manager for the
        // fulfillment screen; the other tabs always pass false.
        View customDeliveryView = getCustomTabView(getString(R.string.tab_delivery_title), mAccountManager.shouldShowDeliveryBadge(AccountManager.DeliveryBadgeScreen.FULFILLMENT));
        // Anonymous users get GuestDeliveryFragment. Everyone else gets DeliveryFragment, whose
        // fields DeliveryFragment_MembersInjector fills.
        if (mAccountManager.isAnonymous()){
            adapter.addTab(customDeliveryView, NavigationListener.Tags.DELIVERY, GuestDeliveryFragment.class);
        }else{
            adapter.addTab(customDeliveryView, NavigationListener.Tags.DELIVERY, DeliveryFragment.class);
        }
        // The in-home tab needs both the feature flag and the membership flag. Without it there
        // are only two tabs, so index 2 selects nothing.
        if (mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.IN_HOME_DELIVERY)
                && membershipRepository.getIsInhome()) {
            adapter.addTab(getCustomTabView(getString(R.string.tab_in_home_title), false), NavigationListener.Tags.IN_HOME_DELIVERY, InHomeFulfillmentFragment.class);
        }

        // A missing extra means pickup (0). The value is not range-checked; an index with no tab
        // gives null below and the current selection stays.
        int tab = getIntent().getIntExtra(EXTRA_SELECTED_TAB, TAB_SELECT_PICKUP);

        TabLayout.Tab tabToSelect  = mBinding.tablayout.getTabAt(tab);
        if (tabToSelect != null) {
            tabToSelect.select();
        }

    }

    /**
     * Inflates one tab header, stretches it to fill the tab and binds a view model built from the
     * title and badge flag.
     */
    private View getCustomTabView(String title, boolean showDeliveryBadge) {
        PickupDeliveryTabItemBinding binding =
                PickupDeliveryTabItemBinding.inflate(LayoutInflater.from(FulfillmentActivity.this));
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.setModel(mTabViewModelFactory.create(title, showDeliveryBadge));
        return binding.getRoot();
    }

    public void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is handed to NavUtil, and returning true marks the event as handled.
        NavUtil.handleUpNavigation(this);
        return true;
    }

    @Override
    public void onFragmentCompleted() {
        // Child fragments call this when they finish. RESULT_OK only reaches the caller if it
        // started this activity for a result.
        setResult(RESULT_OK);
        finish();
    }

    public static Intent createIntent(@NonNull Activity activity, @NonNull Origin origin){
        return createIntent(activity, TAB_SELECT_PICKUP, origin);
    }

    /**
     * The origin is stored by name so getOrigin can rebuild it with valueOf.
     */
    public static Intent createIntent(@NonNull Activity activity, @FulfillmentSelectedTab int selectedTab, @NonNull Origin origin){
        return new Intent(activity.getApplicationContext(), FulfillmentActivity.class)
                .putExtra(EXTRA_SELECTED_TAB, selectedTab)
                .putExtra(EXTRA_ORIGIN, origin.name());
    }

    public static Intent createIntent(@NonNull Activity activity, @NonNull Route route, @NonNull Origin origin){
        int selectedTab = TAB_SELECT_PICKUP; //setting default as pick up
        if (route.hasElectrodeNativeRoute()) {
            try {
                // Any failure here, such as a missing SelectedTab key or a non-integer value, is
                // logged and leaves the tab on pickup.
                JSONObject json = ErnRouteUtil.extractJsonPayLoad(route.getErnRoute());
                selectedTab = json.getInt(SELECTED_TAB);
            }catch(Exception e){
                ELog.e(TAG,"FulfillmentActivity cannot get SelectedTab " + e.toString());
            }
        }else{
            // A route without an electrode native route still opens the screen, on the pickup tab,
            // after logging.
            ELog.e(TAG,"Passing route is not supported for FulfillmentActivity at the moment");
        }
        return new Intent(activity.getApplicationContext(), FulfillmentActivity.class)
                .putExtra(EXTRA_SELECTED_TAB, selectedTab)
                .putExtra(EXTRA_ORIGIN, origin.name());
    }

    @Override
    public Origin getOrigin() {
        String origin = getIntent().getStringExtra(EXTRA_ORIGIN);
        // A null or empty extra gives OTHER. A non-empty name that matches no constant makes
        // valueOf throw IllegalArgumentException.
        return TextUtils.isEmpty(origin) ? Origin.OTHER : Origin.valueOf(origin);
    }
}
