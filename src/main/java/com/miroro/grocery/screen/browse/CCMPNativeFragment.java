/*
 * Shows a department page as a vertical list of carousel modules fetched from a pages service for
 * one store and department. newInstance packs the arguments, onCreate reads them, onViewCreated
 * builds the adapter, and loadData fetches the modules, sorts them by zone, drops unusable ones
 * and hands them to setupCarousels. A click on a module's view-all link first tries aisle
 * navigation through the host activity, then a taxonomy lookup, then a product list screen. When
 * scrolling stops, visible modules are reported to browse analytics, once per stretch of
 * continuous visibility. The host must implement OnAisleNavigationListener, since onAttach rejects
 * any other context.
 */
package com.miroro.grocery.screen.browse;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.BrowseAnalytics;
import com.miroro.grocery.analytics.BrowseAnalyticsPage;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentCcmpNativeBinding;
import com.miroro.grocery.schema.TaxonomyNodeInfo;
import com.miroro.grocery.schema.model.PageClickThrough;
import com.miroro.grocery.schema.model.PageUrl;
import com.miroro.grocery.schema.model.Pages;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.Stories;
import com.miroro.grocery.schema.model.TaxonomyNode;
import com.miroro.grocery.screen.base.OnProductClickedListener;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.productdetails.DetailsFragmentController;
import com.miroro.grocery.screen.start.ProductListActivity;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.ccmp.PagesService;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.taxonomy.TaxonomyProvider;
import com.miroro.grocery.util.ErrorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

public class CCMPNativeFragment extends GroceryFragment implements BrowseAnalyticsPage {

	private static final String ARG_DEPARTMENT = "arg_department";
	private static final String ARG_STORE_ID = "arg_storeID";
	private static final String ARG_AISLE_NAME = "arg:aisle_name";
	public static final String AISLE = "aisle";
	public static final String CURATED_CAROUSEL = "CuratedCarousel";
	public static final String SHELF_CAROUSEL = "ShelfCarousel";
	public static final String POV_CAROUSEL = "POVCarousel";
	private OnAisleNavigationListener onAisleNavigationListener;
	/**
	 * Passed to getPages as the product limit for the page request.
	 */
	private static final int PRODUCT_LIMIT = 25;

	/**
	 * Module types that loadData keeps; any module whose type is not in this set is removed before
	 * display.
	 */
	private static final Set<String> supportedCarousels;

	static {
		Set<String> modulesSet = new HashSet<>();
		modulesSet.add(POV_CAROUSEL);
		modulesSet.add(CURATED_CAROUSEL);
		modulesSet.add(SHELF_CAROUSEL);
		supportedCarousels = Collections.unmodifiableSet(modulesSet);
	}

	@Inject
	CartManager cartManager;

	@Inject
	FavoritesProvider favoritesProvider;

	@Inject
	AccountManager accountManager;

	@Inject
	PagesService pagesService;

	@Inject
	FeaturesManager featuresManager;

	@Inject
	ItemPageAccessAnalytics itemPageAccessAnalytics;

	@Inject
	TaxonomyProvider taxonomyProvider;

	@Inject
	BrowseAnalytics browseAnalytics;

	@Inject
	AdsTracker adsTracker;

	/**
	 * Positions reported by the previous trackVisibleModules call. Each call replaces this set
	 * with the positions visible now, so a module that scrolls out and back in is reported again.
	 */
	protected Set<Integer> lastTrackedModulesPositions;

	/**
	 * Stays null until a load succeeds. setUserVisibleHint uses null to decide whether to load
	 * again. Once loaded, the list is sorted and filtered in place, and its indexes are the
	 * positions that trackVisibleModules reads.
	 */
	protected List<Pages.Modules> modules;
	private FragmentCcmpNativeBinding ccmpBinding;
	/**
	 * Non-null while an error is on screen, which keeps a second snackbar from being created. It
	 * is reset when the fragment is hidden.
	 */
	private Snackbar errorSnackbar;
	private TaxonomyNode department;
	private String storeId;
	private CCMPListAdapter ccmpListAdapter;

	protected String aisleName;

	public CCMPNativeFragment() {
		super();
		lastTrackedModulesPositions = new HashSet<>();
	}

	public interface OnMoreClickedListener {
		void onMoreClicked(String targetUrl, Pages.Configs configs);
	}

	/**
	 * The values travel in the argument bundle, so onCreate can read them back after the fragment
	 * is recreated.
	 */
	public static CCMPNativeFragment newInstance(TaxonomyNode department, String storeId, String aisleName) {
		CCMPNativeFragment fragment = new CCMPNativeFragment();
		Bundle args = new Bundle();
		args.putParcelable(ARG_DEPARTMENT, department);
		args.putString(ARG_STORE_ID, storeId);
		args.putString(ARG_AISLE_NAME, aisleName);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The listener is stored for the adapter and for view-all navigation; any other context
		// fails here, before the fragment is created.
		if (context instanceof OnAisleNavigationListener) {
			onAisleNavigationListener = (OnAisleNavigationListener) context;
		} else {
			throw new IllegalArgumentException("Activity must implement OnShowMoreProductsListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, department and storeId stay null and loadData returns without
		// fetching.
		if (getArguments() == null) {
			return;
		}
		department = getArguments().getParcelable(ARG_DEPARTMENT);
		storeId = getArguments().getString(ARG_STORE_ID);
		aisleName = getArguments().getString(ARG_AISLE_NAME);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ccmpBinding = FragmentCcmpNativeBinding.inflate(inflater, container, false);

		return ccmpBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The adapter starts with an empty list. The loaded modules reach it later through
		// setupCarousels.
		ccmpListAdapter = new CCMPListAdapter(
			cartManager,
			favoritesProvider,
			accountManager,
			featuresManager,
			onAisleNavigationListener,
			taxonomyProvider,
			browseAnalytics,
			new ArrayList<>(),
			itemPageAccessAnalytics,
			"browse",
			aisleName,
			adsTracker);

		ccmpBinding.ccmpRecyclerView.setAdapter(ccmpListAdapter);
		// Loads once the view exists; setUserVisibleHint can call it again while modules is still
		// null.
		loadData();
	}

	@Override
	protected void injectComponent(ActivityComponent component) {
		super.injectComponent(component);
		component.inject(this);
	}

	/**
	 * Needs modules to be set already. Each call adds one more scroll listener to the
	 * RecyclerView.
	 */
	private void setupCarousels() {

		OnProductClickedListener onProductClickedListener =
			(product, view) -> DetailsFragmentController.launchProductDetails(product, view, "CCMPPage");
		ccmpListAdapter.setOnProductClickedListener(onProductClickedListener);

		ccmpListAdapter.setOnMoreClickedListener((targetUrl, modulesConfigs) -> {
			boolean navigatingToTaxonomy = false;
			boolean isManualShelf = false;
			PageUrl viewAll = modulesConfigs.getViewAll();
			if (viewAll != null) {
				PageClickThrough pageClickThrough = viewAll.getClickThrough();
				if (pageClickThrough != null) {
					// For a manual shelf, targetUrl is itself the aisle id. Otherwise the id is
					// the "aisle" query parameter, so a target whose query holds aisle=A1 gives
					// A1.
					isManualShelf = "manual_shelf".equals(pageClickThrough.getType());
				}
			}
			String aisleId =
				isManualShelf ? targetUrl : Uri.parse(targetUrl).getQueryParameter(AISLE);
			// A null id, from a non-manual link with no aisle parameter, ends the click with no
			// navigation and no analytics.
			if (aisleId != null) {
				// Try the aisle navigation first, then a taxonomy lookup, and fall back to a product list.
				if (onAisleNavigationListener.onShowMoreProducts(aisleId) ||
					handleTaxonomyLinkClicked(aisleId, taxonomyProvider, onAisleNavigationListener)) {
					// Only navigation handled by the listener or by the taxonomy lookup counts for
					// the view-all analytics; opening the product list is not tracked.
					navigatingToTaxonomy = true;
				} else {
					List<Product> products = modulesConfigs.getProducts();
					if (products != null && !products.isEmpty()) {
						FragmentActivity activity = getActivity();
						if (activity != null) {
							startActivity(ProductListActivity.createIntent(activity, "", products, isManualShelf, aisleId.trim()));
						}
					} else {
						ELog.w(this, "Received AisleID is not present. Unable to navigate. "
							+ "Received ViewAll Url: " + targetUrl + " AisleID:" + aisleId);
					}
				}
			}
			if (navigatingToTaxonomy) {
				browseAnalytics.trackViewAllClick(modulesConfigs.getTitle(), aisleName);
			}
		});

		ccmpListAdapter.setupModules(modules);
		ccmpBinding.ccmpRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
					trackVisibleModules(recyclerView);
				}
			}

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					trackVisibleModules(recyclerView);
				}

			}
		});
	}

	/**
	 * Reads the positions of the first span only ([0]) of the staggered grid. It prefers fully
	 * visible items and falls back to partly visible ones. Each position indexes modules directly,
	 * and analytics gets it 1-based (i + 1).
	 */
	protected void trackVisibleModules(RecyclerView recyclerView) {
		if (recyclerView.getLayoutManager() == null) {
			return;
		}

		StaggeredGridLayoutManager alm = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
		int first = alm.findFirstCompletelyVisibleItemPositions(null)[0];
		int last = alm.findLastCompletelyVisibleItemPositions(null)[0];

		if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) {
			first = alm.findFirstVisibleItemPositions(null)[0];
			last = alm.findLastVisibleItemPositions(null)[0];
		}

		if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) {
			return;
		}

		Set<Integer> currentViewedModulesPositions = new HashSet<>();

		for (int i = first; i <= last; i++) {
			if (!lastTrackedModulesPositions.contains(i)) {
				Pages.Modules moduleToTrack = modules.get(i);
				Pages.Configs configs = moduleToTrack.getConfigs();
				String link = null;
				boolean isCarousel = POV_CAROUSEL.equals(moduleToTrack.getType());
				View view = alm.findViewByPosition(i);
				// For a POV carousel with stories, the link comes from the story shown on the
				// current ViewPager page, preferring its mobile image over the default one.
				if (configs != null && configs.getStories() != null && view != null && isCarousel) {
					ViewPager pager = view.findViewById(R.id.list_item_ccmp_view_pager);
					int selectedTab = pager.getCurrentItem();
					Stories selectedStory = configs.getStories().get(selectedTab);

					if (selectedStory.getMobileImage() != null) {
						link = selectedStory.getMobileImage().getClickThrough().getValue();
					} else {
						link = selectedStory.getDefaultMainImage().getClickThrough().getValue();
					}
				} else if (configs != null && configs.getViewAll() != null && configs.getViewAll().getClickThrough() != null) {
					link = configs.getViewAll().getClickThrough().getValue();
				}

				// With no link the map stays empty, so department and aisle are both passed to
				// analytics as null.
				HashMap<String, TaxonomyNode> taxonomyNodeHashMap = new HashMap<>(2);
				if (link != null) {
					taxonomyNodeHashMap = getTaxonomyNodeHashMap(link);
				}

				browseAnalytics.trackModuleView(moduleToTrack,
					taxonomyNodeHashMap.get("department"), taxonomyNodeHashMap.get("aisle"),
					favoritesProvider, i + 1, aisleName);
			}
			// Every visible position is recorded, whether reported now or earlier, so it is not
			// reported again while it stays in view.
			currentViewedModulesPositions.add(i);
		}

		lastTrackedModulesPositions = currentViewedModulesPositions;
	}

	protected HashMap<String, TaxonomyNode> getTaxonomyNodeHashMap(String link) {
		Uri uri = Uri.parse(link);
		String aisleId = uri.getQueryParameter(AISLE);
		return getDepartmentAndAisleTaxonomyNode(aisleId, taxonomyProvider);
	}

	private void loadData() {
		// Nothing is fetched when the arguments were missing or incomplete.
		if (department == null || storeId == null) {
			return;
		}
		ccmpBinding.loading.setVisibility(View.VISIBLE);
		pagesService.getPages(storeId, department.getHierarchicalId(), PRODUCT_LIMIT).addCallback(new CallbackSameThread<Pages>() {
			@Override
			public void onResultSameThread(final Request<Pages> request, final Result<Pages> result) {
				// An empty module list is treated the same as a failed request.
				if (!result.successful() || !result.hasData() || result.getData().getModules().size() <= 0) {
					// The snackbar appears only once, and only while the view exists and the
					// fragment is visible to the user. modules stays null, so becoming visible
					// later retries the load.
					if (errorSnackbar == null && getView() != null && getUserVisibleHint()) {
						// Connection and out-of-memory errors are logged at info level, every
						// other error at error level.
						if (ErrorUtils.isErrorNotConnectedOrOutOfMemory(result)) {
							ELog.i(this,
								"Failed to get CategoryPage. " + "Result status code: " + result
									.getStatusCode() + ", error: " + result.getError() + ", hierarchicalId: " + department);
						} else {
							ELog.e(this,
								"Failed to get CategoryPage. " + "Result status code: " + result
									.getStatusCode() + ", error: " + result.getError() + ", hierarchicalId: " + department);
						}
						ccmpBinding.loading.setVisibility(View.GONE);
						errorSnackbar = Snackbar.make(
							getView(),
							R.string.error_other,
							Snackbar.LENGTH_INDEFINITE);
						errorSnackbar.show();
					}
					return;
				}

				modules = result.getData().getModules();
				// Order by zone number; modules without a matched trigger sort after the other one.
				Collections.sort(modules, (module1, module2) -> {
					int res = 0;
					if (module1.getMatchedTrigger() == null || module2.getMatchedTrigger() == null) {
						if (module1.getMatchedTrigger() != null) {
							res = -1;
						} else if (module2.getMatchedTrigger() != null) {
							res = 1;
						}
					} else {
						// "zone3" parses to 3, so "zone10" sorts after "zone2" by number rather
						// than by string.
						int firstCount = Integer.parseInt(module1.getMatchedTrigger().getZone().replace("zone", ""));
						int secondCount = Integer.parseInt(module2.getMatchedTrigger().getZone().replace("zone", ""));
						if (firstCount < secondCount) {
							res = -1;
						} else if (firstCount == secondCount) {
							res = 0;
						} else {
							res = 1;
						}
					}
					return res;
				});
				// Removes unsupported types, plus Shelf and Curated carousels with null configs or
				// no products. POV carousels are kept even without products.
				Iterator<Pages.Modules> iterator = modules.iterator();
				while (iterator.hasNext()) {
					Pages.Modules module = iterator.next();
					if (!supportedCarousels.contains(module.getType())) {
						iterator.remove();
					} else if (!POV_CAROUSEL.equals(module.getType()) &&
						(module.getConfigs() == null ||
							(module.getConfigs() != null && module.getConfigs().getProducts() == null) ||
							module.getConfigs().getProducts().size() == 0)
						) {
						iterator.remove();
					}
				}

				// Runs only after sorting and filtering, so the adapter's positions match the
				// indexes of modules.
				setupCarousels();

				ccmpBinding.loading.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			if (ccmpBinding != null && modules == null) {
				loadData();
			}
		} else if (errorSnackbar != null) {
			if (errorSnackbar.isShownOrQueued()) {
				errorSnackbar.dismiss();
			}
			errorSnackbar = null;
		}
	}

	/**
	 * Walks the cached taxonomy two levels down, from departments to their aisles, and stops at
	 * the first match. It returns a map with "department" and "aisle" keys, both null when nothing
	 * is cached or nothing matches.
	 */
	static HashMap<String, TaxonomyNode> getDepartmentAndAisleTaxonomyNode(String aisleId, TaxonomyProvider taxonomyProvider) {
		TaxonomyNode department = null;
		TaxonomyNode aisle = null;
		TaxonomyNode store = taxonomyProvider.getCachedTaxonomy();
		if (store != null) {
			for (TaxonomyNode l2 : store.getChildren()) {
				if (l2 != null) {
					for (TaxonomyNode l3 : l2.getChildren()) {
						// Shelves match on their node info value, other aisles on their hierarchical id.
						if (TaxonomyNode.NodeType.SHELF == l3.getNodeType()) {
							TaxonomyNodeInfo nodeInfo = l3.getNodeInfo();
							if (nodeInfo != null && Objects.equals(nodeInfo.getValue(),aisleId)) {
								department = l2;
								aisle = l3;
								break;
							}
						} else if (Objects.equals(l3.getHierarchicalId(), aisleId)) {
							department = l2;
							aisle = l3;
							break;
						}
					}
					// The inner break leaves only the aisle loop; this one ends the department
					// loop once a match is found.
					if (department != null) {
						break;
					}
				}
			}
		}

		HashMap<String, TaxonomyNode> result = new HashMap<>(2);
		result.put("department", department);
		result.put("aisle", aisle);
		return result;
	}

	//aisleId here can be a hierarchical id or a shelf value
	static boolean handleTaxonomyLinkClicked(String aisleId, TaxonomyProvider taxonomyProvider, OnAisleNavigationListener onAisleNavigationListener) {
		// Returns true only after onShowNewDepartmentAisle has been called for a matched
		// department.
		boolean handled = false;
		HashMap<String, TaxonomyNode> taxonomyNodeHashMap = getDepartmentAndAisleTaxonomyNode(aisleId, taxonomyProvider);
		if (taxonomyNodeHashMap.get("department") != null) {
			handled = true;
			onAisleNavigationListener.onShowNewDepartmentAisle(
				taxonomyNodeHashMap.get("department"),
				taxonomyNodeHashMap.get("aisle"));
		}
		return handled;
	}

	@Override
	public String getAisle() {
		return aisleName;
	}

	@Override
	public String getDepartment() {
		// Null when no department argument was given.
		return department != null ? department.getDescription() : null;
	}

	@Override
	public String getPageType() {
		// aisleName "Snacks" gives "CCMP_Snacks"; with no aisle name the type is just "CCMP".
		return (aisleName == null) ? "CCMP" : "CCMP_" + aisleName;
	}
}
