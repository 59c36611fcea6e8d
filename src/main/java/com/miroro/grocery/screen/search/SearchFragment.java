/*
 * Hosts the product search screen: it builds a SearchController over the inflated layout, a
 * SortFilterManager and a FilteringBinding for the filter drawer, and a cart overview in the
 * options menu. onCreate starts a render timer and onCreateView wires these objects together.
 * onViewCreated then runs the initial query from the arguments, or shows the keyboard, and reports
 * the render time. Results come back through onSearchResults, which records the total and logs the
 * page view, while filter data flows through the DataLoader into the FilteringBinding, which
 * receives this fragment as its filter bar and clear-filter provider. onDestroyView releases these
 * objects, so methods that touch the binding only work between onCreateView and onDestroyView.
 */
package com.miroro.grocery.screen.search;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.SearchAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentSearchV2Binding;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.browse.ProductGridController;
import com.miroro.grocery.screen.browse.SortFilterManager;
import com.miroro.grocery.screen.browse.feature.FilterData;
import com.miroro.grocery.screen.browse.feature.FilterHeaderBindingSelector;
import com.miroro.grocery.screen.cart.CartActivity;
import com.miroro.grocery.screen.common.filter.ClearFilterListener;
import com.miroro.grocery.screen.common.filter.ClearFilterProvider;
import com.miroro.grocery.screen.common.filter.FilterBarProvider;
import com.miroro.grocery.screen.common.filter.FilterManager;
import com.miroro.grocery.screen.common.filter.FilterNavToggle;
import com.miroro.grocery.screen.common.filter.FilteringBinding;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.util.NavUtil;
import com.miroro.grocery.util.RenderMonitor;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.view.cart.CartOverviewController;

import javax.inject.Inject;

import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

public class SearchFragment extends GroceryFragment implements SearchController.OnSearchResultsListener, FilterBarProvider, ClearFilterProvider {

  /**
   * Argument keys. newInstance sets the first three, and ARG_SHOW_SEARCH_ICON is only read, by
   * changeToolbar.
   */
  public static final String ARG_INITIAL_QUERY = "arg:initial_query";
  public static final String ARG_SHOW_KEYBOARD_ON_LAUNCH = "arg:show_keyboard_on_launch";
  public static final String ARG_REQUEST_FOCUS_ON_LAUNCH = "arg:request_focus_on_launch";
  public static final String ARG_SHOW_SEARCH_ICON = "arg:show_search_instead_of_back";

  /**
   * Passed to SortFilterManager.setMultiFilter in onCreateView.
   */
  private static final boolean IS_MULTI_FILTER = true;
  private static final boolean CLOSE_DRAWER_ON_FILTER = false;
  private static final Drawable CLEAR_ICON = null; // TODO it's null here. Change it.

  private FragmentSearchV2Binding binding;
  private SearchController mSearchController;
  private FilterNavToggle mFilterNavToggle;
  private FilterManager mFilterManager;
  private FilteringBinding mFilteringBinding;
  /**
   * Started in onCreate and completed in onViewCreated, so the reported time spans the creation of
   * the view.
   */
  private RenderMonitor onViewCreatedMonitor = new RenderMonitor();
  /**
   * The total from the most recent onSearchResults; it stays 0 until the first results arrive.
   */
  private int mLastQueryTotalResultCount = 0;
  /**
   * Set by changeToolbar when it is called before the view exists, so that onCreateView applies
   * the toolbar once the binding is inflated.
   */
  boolean isDeepLink = false;

  @Inject
  SearchAnalytics searchAnalytics;

  /**
   * Example: newInstance("") stores an empty query plus the keyboard and focus flags, so
   * onViewCreated shows the keyboard. newInstance("milk") leaves the keyboard flag unset, so
   * onViewCreated searches for milk. The focus flag is set in both cases.
   */
  public static SearchFragment newInstance(String initialQuery) {
    SearchFragment fragment = new SearchFragment();
    Bundle args = new Bundle();

    args.putString(ARG_INITIAL_QUERY, initialQuery);
    if (TextUtils.isEmpty(initialQuery)) {
      args.putBoolean(ARG_SHOW_KEYBOARD_ON_LAUNCH, true);
    }
    args.putBoolean(ARG_REQUEST_FOCUS_ON_LAUNCH, true);
    fragment.setArguments(args);

    return fragment;
  }

  private CartOverviewController mCartController;

  @Inject
  SearchAnalytics mSearchAnalytics;

  @Inject
  FeaturesManager mFeaturesManager;

  @Inject
  ItemPageAccessAnalytics mItemPageAccessAnalytics;

  /**
   * Both accessors fall back to null or 0 before onCreateView has built the controller.
   */
  public Product getProduct(int position) {
    return mSearchController != null ? mSearchController.getProduct(position) : null;
  }

  public int getItemCount() {
    return mSearchController != null ? mSearchController.getItemCount() : 0;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    onViewCreatedMonitor.trackEventStart(); // measure onCreateView render time.

    // Disable the regular screen view tracking; page views are tracked once search results are received.
    disableAutomaticPageViewTracking();
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentSearchV2Binding.inflate(inflater, container, false);
    // Runs after inflation so that changeToolbar sees a non-null binding. It covers two cases:
    // hosting by SearchActivity, and an earlier changeToolbar call that found no view.
    if (getActivity() instanceof SearchActivity || isDeepLink) {
      changeToolbar();
    }

    // Started here and stopped in onDestroyView; its view is attached later, in
    // onCreateOptionsMenu.
    mCartController = CartOverviewController.create(getActivityComponentProvider().getComponent());
    mCartController.start();

    ProductGridController.DataLoader dataLoader = new ProductGridController.DataLoader() {
      @Override
      public Request<ProductQueryResult> getDataRequest(int pageNum) {
        return null;
      }

      @Override
      public int getSizeOfPage(int page) {
        // TODO Should pass page in and filter out that page from current query
        return 0;
      }

      @Override
      public void onTotalProductCountChanged() {
        // this might need to message "sort" fragment
      }

      @Override
      public void onStartedLoading(int page) {
      }

      @Override
      public void onFinishedLoading(int page) {
      }

      @Override
      public void onDataReceived(ProductQueryResult result, ImmutableList<SelectableFilter> selectableFilters) {
        // mFilteringBinding is null until it is created further down and again after onDestroyView
        // clears it, so results that arrive outside that window are dropped.
        if (mFilteringBinding != null) {
          mFilteringBinding.bind(result, FilterData.create(selectableFilters), getUserVisibleHint());
        }
      }

      @Override
      public void onError(final Result<ProductQueryResult> errorResult) {
        ELog.e(this, "Failed to show search results, Error: " + errorResult.getError());
        // Snackbar.make needs a view, so once the view is gone the error is only logged.
        if (getView() == null) {
          return;
        }
        // Any error other than ERROR_NOT_CONNECTED keeps the generic message.
        int messageRes = R.string.error_other;
        switch (errorResult.getError()) {
          case ERROR_NOT_CONNECTED:
            messageRes = R.string.error_network;
            break;
        }
        final Snackbar snackbar = Snackbar.make(getView(), messageRes, Snackbar.LENGTH_INDEFINITE);
        // The empty action gives the indefinite snackbar an OK button, and tapping a Snackbar
        // action dismisses it, so the user can close the message.
        snackbar.setAction(android.R.string.ok, v -> { });
        snackbar.show();
      }
    };

    mFilterManager = new SortFilterManager(getContext());
    mFilterManager.setMultiFilter(IS_MULTI_FILTER);

    // The controller is injected through the activity component right after construction, before
    // init and before the listener is set.
    mSearchController = new SearchController(
        dataLoader,
        getGroceryActivity(),
        binding,
        mFilterManager,
        true,
        mItemPageAccessAnalytics);
    getGroceryActivity().getComponent().inject(mSearchController);

    // Focus is requested unless the argument is present and explicitly false. No arguments, or a
    // missing key, both give true.
    boolean requestFocusOnLaunch = getArguments() == null
        || !getArguments().containsKey(ARG_REQUEST_FOCUS_ON_LAUNCH)
        || getArguments().getBoolean(ARG_REQUEST_FOCUS_ON_LAUNCH);

    mSearchController.init(requestFocusOnLaunch);
    mSearchController.setOnSearchResultsListener(this);

    // The searchable info is looked up for the host activity's own class, so getSearchableInfo
    // returns null unless that activity is declared searchable.
    final SearchManager searchManager = (SearchManager)getActivity().getSystemService(Context.SEARCH_SERVICE);
    // Assumes current activity is the searchable activity
    ComponentName name = new ComponentName(getActivity(), getActivity().getClass());
    SearchableInfo searchInfo = searchManager.getSearchableInfo(name);
    mSearchController.setSearchableInfo(searchInfo);

    // Created after the controller it binds to. This fragment serves as both its filter bar
    // provider and its clear-filter provider.
    mFilteringBinding = new FilteringBinding(mSearchController, this, FilterHeaderBindingSelector.Companion.create(binding.filterHeader), this, false);
    mFilterNavToggle = new FilterNavToggle(binding.drawerLayout);
    // The filter button opens the drawer through mFilterNavToggle.
    binding.setFilterClicked(v -> open());


    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getArguments() != null) {
      String query = getArguments().getString(ARG_INITIAL_QUERY);
      // A non-empty initial query is run as an ACTION_SEARCH intent with the text in
      // SearchManager.QUERY, the same form that performSearch accepts.
      if (!TextUtils.isEmpty(query) && mSearchController != null) {

        mSearchController.search(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
      }
      else if (getArguments().getBoolean(ARG_SHOW_KEYBOARD_ON_LAUNCH)) {
        showKeyBoardIfEmptyQuery();
      }
    }

    onViewCreatedMonitor.trackEventComplete((renderTime) -> searchAnalytics.trackRenderLoadTime("searchPageRenderingPerformance", renderTime));
  }

  public void showKeyBoardIfEmptyQuery() {
    // Opens the keyboard only when the search box is empty, so a query that is already in the box
    // is left alone.
    if (mSearchController != null && TextUtils.isEmpty(mSearchController.getSearchView().getQuery())) {
      ViewUtil.showKeyboardImplicit(mSearchController.getSearchView());
    }
  }

  @Override
  protected void injectComponent(ActivityComponent component) {
    super.injectComponent(component);
    component.inject(this);
  }

  @Override
  public void onDestroyView() {
    // Teardown order: stop the cart controller, detach this listener so no results arrive during
    // teardown, destroy the controller, then drop the view references so null checks elsewhere
    // treat the view as gone.
    mCartController.stop();
    mSearchController.setOnSearchResultsListener(null);
    mSearchController.destroy();
    mFilteringBinding = null;
    binding = null;
    super.onDestroyView();
  }

  @Override
  public void onResume() {
      super.onResume();
      // Quantities are refreshed on every resume. The page-change notice is sent only if the
      // fragment is also marked visible to the user.
      mSearchController.refreshQuantities();
      if(getUserVisibleHint()) {
        notifyPageChangeToRN("SearchPage");
      }
  }

  /**
   * Makes the layout's toolbar the activity's action bar and hides its title. With
   * ARG_SHOW_SEARCH_ICON set, only the navigation icon changes. Otherwise the start inset is
   * removed, a back-button description is set and navigation clicks go to up navigation.
   */
  public void changeToolbar() {
    if(binding != null) {
      Toolbar toolbar = binding.toolbar;
      final GroceryActivity activity = getGroceryActivity();
      activity.setSupportActionBar(toolbar);

      ActionBar actionBar = activity.getSupportActionBar();
      if (actionBar != null) {
        actionBar.setDisplayShowTitleEnabled(false);
      }

      if (getArguments() != null && getArguments().getBoolean(ARG_SHOW_SEARCH_ICON)) {
        toolbar.setNavigationIcon(CLEAR_ICON);
      } else {
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationContentDescription(R.string.nav_back_button);
        toolbar.setNavigationOnClickListener(v -> NavUtil.handleUpNavigation(activity));
      }
    } else {
      isDeepLink = true;
      // No view yet; the toolbar is changed once the view is created.
    }

  }

  public void performSearch(Intent intent) {
    // Needs onCreateView to have run first, because mSearchController is only set there;
    // getLastQuery has the same requirement.
    mSearchController.search(intent);
  }

  Query getLastQuery() {
    return mSearchController.getLastQuery();
  }

  @Override
  public void onSearchResults(int totalProducts, ImmutableSet<SelectableFilter> selectableFilterSet) {
    // The total is stored before the page view is tracked. The tracker receives this fragment, so
    // anything it reads from the fragment already reflects the new total.
    mLastQueryTotalResultCount = totalProducts;
    searchAnalytics.trackPageView(this, selectableFilterSet);
  }

  public int lastQueryTotalResultCount() {
    return mLastQueryTotalResultCount;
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
    // Returns false before onCreateView has created the drawer toggle.
    return mFilterNavToggle != null && mFilterNavToggle.isDrawerOpen();
  }

  @Override
  public void setData(String description, FilterData filterData, int itemCount) {
    binding.filterView.setData(filterData);
    binding.filterView.setProductCount(itemCount);
    // Shows an empty string when no query has run yet.
    binding.filterView.setSearchQueryText(mSearchController.getLastQuery() == null ? "" : mSearchController.getLastQuery().getQueryString());
  }

  @Override
  public void setFilterBarListener(FilterBarListener l) {
    // Maps filter view events onto the listener. Done closes the drawer and does not notify the
    // listener.
    binding.filterView.setFilterValueSelected(l::onFilterSelectionUpdated);
    binding.filterView.setResetClicked(l::onClearFilter);
    binding.filterView.setDoneClicked((v) -> close());
  }

  @Override
  public ClearFilterListener getClearFilterListener() {
    return binding.filterView.filterView.getClearListener();
  }

  public FavoritesProvider getFavoritesProvider() {
    return mSearchController == null ? null : mSearchController.getFavoritesProvider();
  }

  public FilterManager getFilterManager() {
    return mFilterManager;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clears any existing items so that only the menu from R.menu.cart is shown. The cart
    // controller is then bound to the action view of its cart item and forced to redraw.
    menu.clear();
    inflater.inflate(R.menu.cart, menu);

    final MenuItem menuItem = menu.findItem(R.id.action_cart);
    final View actionItemView = menuItem.getActionView();
    mCartController.setView(actionItemView);
    mCartController.forceUpdate();

    // A custom action view takes its own clicks, so this click is forwarded to
    // onOptionsItemSelected to open the cart.
    actionItemView.setOnClickListener(v -> onOptionsItemSelected(menuItem));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_cart) {
      // Still falls through to super, so the return value comes from the base class even for the
      // cart item.
      startActivity(CartActivity.createIntent(getActivity()));
    }
    return super.onOptionsItemSelected(item);
  }

  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Together with onResume, this sends the page-change notice whether the fragment becomes
    // visible after it resumes or resumes while it is already visible.
    if (isVisibleToUser && isResumed()) {
      notifyPageChangeToRN("SearchPage");
    }
  }
}
