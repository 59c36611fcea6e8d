/*
 * Adapts a list of CCMP page modules into RecyclerView rows of two kinds: product carousels, and
 * POV story pagers with page dots. getItemViewType reads each module's type string to choose the
 * row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from
 * the module's configs. Carousel rows build a ProductTileAdapter carrying analytics parameters
 * derived from the module's "view all" link, and POV rows build a POVPagerAdapter and report page
 * selections to BrowseAnalytics. Both row kinds look up department and aisle through
 * CCMPNativeFragment using the link's "aisle" query parameter. The modules list is shared state
 * that setupModules may replace at any time.
 */
package com.miroro.grocery.screen.browse;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.BrowseAnalytics;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.PageName;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ListItemCcmpBinding;
import com.miroro.grocery.impl.databinding.ListItemProductCarouselCardBinding;
import com.miroro.grocery.impl.databinding.ProductCarouselBinding;
import com.miroro.grocery.schema.model.PageImage;
import com.miroro.grocery.schema.model.Pages;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.Stories;
import com.miroro.grocery.schema.model.TaxonomyNode;
import com.miroro.grocery.screen.base.OnProductClickedListener;
import com.miroro.grocery.screen.common.CarouselProductTileViewConfiguration;
import com.miroro.grocery.screen.common.CarouselView;
import com.miroro.grocery.screen.common.OnItemChangeListenerImpl;
import com.miroro.grocery.screen.common.ProductCarouselViewModel;
import com.miroro.grocery.screen.common.ProductTileAdapter;
import com.miroro.grocery.screen.common.QuantityProviderImpl;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.taxonomy.TaxonomyProvider;
import com.miroro.grocery.util.ViewUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lanletra.electrode.util.logging.ELog;

/**
 * Adapt CCMP non-POV and POV modules to list view items
 *
 */
public class CCMPListAdapter extends RecyclerView.Adapter<POVPagerAdapter.ViewHolderImpl> {

    /**
     * Row view types returned by getItemViewType; TYPE_UNSUPORTED rows get the carousel card
     * layout but onBindViewHolder leaves them unbound.
     */
    private final static int TYPE_PRODUCT_CAROUSEL = 0;
    private final static int TYPE_POV = 1;
    private final static int TYPE_UNSUPORTED = -1;
    /**
     * The POV image is treated as 464 by 120, so rows are sized to that aspect ratio of the screen
     * width.
     */
    private static final int POV_IMAGE_HEIGHT_PX = 120;
    private static final double POV_IMAGE_WIDTH_PX = 464.0;
    private static final int DEFAULT_POV_HEIGHT_PX = 120;
    private final CartManager cartManager;
    private final FavoritesProvider favoritesProvider;
    private final AccountManager accountManager;
    private final FeaturesManager featuresManager;
    private final ItemPageAccessAnalytics itemPageAccessAnalytics;
    private final BrowseAnalytics browseAnalytics;
    private final OnAisleNavigationListener onAisleNavigationListener;
    private final TaxonomyProvider taxonomyProvider;
    private final AdsTracker adsTracker;
    private List<Pages.Modules> modules;
    /**
     * Receives the constructor's source argument and is passed through to each ProductTileAdapter
     * and to addItems.
     */
    private String section;
    private String currentPageName;

    /**
     * Listeners start as no-op lambdas so the click paths can call them without null checks; the
     * setters below keep that rule.
     */
    private CCMPNativeFragment.OnMoreClickedListener onMoreClickedListener = (s, configs) -> {
    };

    private OnProductClickedListener onProductClickedListenerDefault = (item, view) -> {
    };

    private OnProductClickedListener onProductClickedListener = onProductClickedListenerDefault;

    /**
     * modules may be null here, but it must be set to a non-null list before the RecyclerView asks
     * for getItemCount.
     */
    CCMPListAdapter(@NonNull final CartManager cartManager,
                    @NonNull final FavoritesProvider favoritesProvider,
                    @NonNull final AccountManager accountManager,
                    @NonNull final FeaturesManager featuresManager,
                    @NonNull final OnAisleNavigationListener onAisleNavigationListener,
                    @NonNull final TaxonomyProvider taxonomyProvider,
                    @NonNull final BrowseAnalytics browseAnalytics,
                    final List<Pages.Modules> modules,
                    @NonNull final ItemPageAccessAnalytics itemPageAccessAnalytics,
                    final String source, @NonNull final String currentPageName,
                    @NonNull final AdsTracker adsTracker) {

        this.cartManager = cartManager;
        this.favoritesProvider = favoritesProvider;
        this.accountManager = accountManager;
        this.featuresManager = featuresManager;
        this.itemPageAccessAnalytics = itemPageAccessAnalytics;
        this.browseAnalytics = browseAnalytics;
        this.onAisleNavigationListener = onAisleNavigationListener;
        this.taxonomyProvider = taxonomyProvider;
        this.modules = modules;
        this.section = source;
        this.currentPageName = currentPageName;
        this.adsTracker = adsTracker;
    }

    @Override
    public POVPagerAdapter.ViewHolderImpl onCreateViewHolder(@NonNull ViewGroup parent, int
            viewType) {
        // Any type other than TYPE_POV, including TYPE_UNSUPORTED, gets the product carousel card
        // layout.
        if (viewType == TYPE_POV) {
            return new POVPagerAdapter.ViewHolderImpl(ListItemCcmpBinding.inflate(
                    LayoutInflater.from
                            (parent.getContext())));
        } else {

            return new POVPagerAdapter.ViewHolderImpl(ListItemProductCarouselCardBinding.bind(ViewUtil
                    .inflate(R.layout.list_item_product_carousel_card, parent)));
        }
    }

    /**
     * Returns the click-through value of the story at position, or null when the list is null, the
     * index is out of range, or neither image has a click-through. The mobile image is preferred;
     * the default main image is consulted only when the mobile image or its click-through is null.
     */
    String getUrlFromStories(List<Stories> stories, int position) {
        if (stories != null &&
                position >= 0 && position < stories.size()) {

            Stories story = stories.get(position);

            if (story != null) {
                PageImage pageImage = story.getMobileImage();
                if (pageImage != null && pageImage.getClickThrough() != null) {
                    return pageImage.getClickThrough().getValue();
                } else {
                    pageImage = story.getDefaultMainImage();
                    if (pageImage != null && pageImage.getClickThrough() != null) {
                        return pageImage.getClickThrough().getValue();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final POVPagerAdapter.ViewHolderImpl holder, final
                                 int recyclerViewPosition) {

        int type = getItemViewType(recyclerViewPosition);

        switch (type) {
            case TYPE_PRODUCT_CAROUSEL:
                // A fresh carousel binding is inflated on every bind and swapped into the
                // container, so a recycled holder never shows a previous module's carousel.
                final Pages.Modules module = modules.get(recyclerViewPosition);
                final ViewGroup carouselContainer = holder.binding.carouselContainer;

                final ProductCarouselBinding binding = ProductCarouselBinding.inflate(
                        LayoutInflater.from(holder.itemView.getContext()), carouselContainer,
                        false);

                // The "view all" link, or null when any step of the configs chain is missing; a
                // null link means no "more" click handler is set and no aisle lookup is done.
                final String url = (module.getConfigs() != null && module.getConfigs()
                        .getViewAll() != null && module
                        .getConfigs().getViewAll().getClickThrough() != null) ?
                        module.getConfigs().getViewAll().getClickThrough().getValue() : null;

                final Pages.Configs configs = modules.get(recyclerViewPosition).getConfigs();
                // Integer.MIN_VALUE is used as the "no usable color" marker from getFontColor, so
                // the title keeps its layout color when configs or its font color are absent or
                // invalid.
                final int fontColor;
                if (configs != null) {
                    fontColor = getFontColor(configs.getFontColor());
                } else {
                    fontColor = Integer.MIN_VALUE;
                }
                if (fontColor != Integer.MIN_VALUE) {
                    binding.title.setTextColor(fontColor);
                }

                // Clearing first keeps exactly one carousel in the container after rebinding.
                carouselContainer.removeAllViews();
                carouselContainer.addView(binding.getRoot());

                initCarousel(binding, module, url);

                break;
            case TYPE_POV:
                final Context context = holder.listItemCcmpBinding.getRoot().getContext();

                final Pages.Configs povConfigs = modules.get(recyclerViewPosition).getConfigs();
                // Without stories there is nothing to page through, so the row is left as the
                // holder already had it.
                if (povConfigs == null || povConfigs.getStories() == null) {
                    return;
                }

                final POVPagerAdapter adapter = new POVPagerAdapter(context,
                        povConfigs.getStories(),
                        browseAnalytics, currentPageName);
                final ViewGroup.LayoutParams params = holder.listItemCcmpBinding
                        .listItemCcmpViewPager.getLayoutParams();
                // The ratio passed is 464.0 / 120 ≈ 3.867; on a 1080 px wide screen the pager
                // becomes (int)(1080 / 3.867) + 1 = 279 + 1 = 280 px tall.
                params.height = getViewPagerHeight(context, POV_IMAGE_HEIGHT_PX,
                        POV_IMAGE_WIDTH_PX / POV_IMAGE_HEIGHT_PX);
                holder.listItemCcmpBinding.listItemCcmpViewPager.setLayoutParams(params);
                adapter.setOnAisleNavigationListener(onAisleNavigationListener);
                adapter.setTaxonomyProvider(taxonomyProvider);
                holder.listItemCcmpBinding.listItemCcmpViewPager.setAdapter(adapter);
                // Recycled holders keep their ViewPager, so old listeners are removed before
                // adding one; otherwise each rebind would add another analytics callback.
                holder.listItemCcmpBinding.listItemCcmpViewPager.clearOnPageChangeListeners();
                holder.listItemCcmpBinding.listItemCcmpViewPager.addOnPageChangeListener
                        (new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                                               int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The holder's current adapter position is read at selection time instead
                        // of the bind-time position, because the holder may have been rebound or
                        // the list replaced since then; NO_POSITION or an index past the list end
                        // skips tracking.
                        final int currentPosition = holder.getAdapterPosition();
                        if (currentPosition == RecyclerView.NO_POSITION
                                || currentPosition >= modules.size()) {
                            return;
                        }
                        Pages.Configs configs = modules.get(currentPosition).getConfigs();
                        if (configs == null) {
                            return;
                        }
                        List<Stories> stories = configs.getStories();

                        String url = getUrlFromStories(stories, position);
                        // Starts empty, so when there is no link or no "aisle" parameter both
                        // department and aisle lookups below yield null.
                        Map<String, TaxonomyNode> departmentAndAisleTaxonomyNode = new HashMap<>(2);
                        if (url != null) {
                            Uri uri = Uri.parse(url);

                            String aisleId = uri.getQueryParameter("aisle");

                            if (aisleId != null) {
                                departmentAndAisleTaxonomyNode = CCMPNativeFragment.getDepartmentAndAisleTaxonomyNode
                                        (aisleId, taxonomyProvider);
                            }
                        }
                        if (stories != null) {
                            // The module's slot is reported 1-based: the first row in the list is
                            // tracked as position 1.
                            browseAnalytics.trackPOVView(stories,
                                    modules.get(currentPosition).getName(),
                                    departmentAndAisleTaxonomyNode.get("department"),
                                    departmentAndAisleTaxonomyNode.get("aisle"),
                                    currentPosition + 1, currentPageName);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {/*nothing*/}
                });

                // Dots are shown and tied to the pager only when there is more than one page; a
                // single story hides them.
                if (adapter.getCount() > 1) {
                    holder.listItemCcmpBinding.listItemCcmpDots.setVisibility(View.VISIBLE);
                    holder.listItemCcmpBinding.listItemCcmpDots.setupWithViewPager(holder
                            .listItemCcmpBinding.listItemCcmpViewPager);
                } else {
                    holder.listItemCcmpBinding.listItemCcmpDots.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    @Override
    public int getItemViewType(int position) {

        int itemViewType;

        // Two-step mapping: the type string first becomes 2, 1 or 0, which then collapses to the
        // adapter's view types. ShelfCarousel and CuratedCarousel both become product carousels,
        // POVCarousel becomes a POV row, and null or any other string is unsupported.
        final String type = modules.get(position).getType();

        if (type == null) {
            return TYPE_UNSUPORTED;
        }

        switch (type) {
            case "ShelfCarousel":
                itemViewType = 2;
                break;
            case "CuratedCarousel":
                itemViewType = 1;
                break;
            case "POVCarousel":
                itemViewType = 0;
                break;
            default:
                itemViewType = -1;
                break;
        }

        switch (itemViewType) {
            case 0:
                return TYPE_POV;
            case 1:
            case 2:
                return TYPE_PRODUCT_CAROUSEL;
            default:
                return TYPE_UNSUPORTED;
        }
    }

    /**
     * Scale viewpager height based on screen width and image ratio
     *
     * @param context     context used to read the display metrics
     * @param imageHeight fallback height in dp when the display is unavailable
     * @param imageRatio  image width to height ratio
     * @return viewpager height in pixels
     */
    private int getViewPagerHeight(Context context, int imageHeight, double imageRatio) {
        final int height;
        // When the window service or its default display is unavailable, the height falls back to
        // imageHeight converted through ViewUtil.dpToPx instead of scaling by screen width.
        WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();

        if (window != null &&
                window.getDefaultDisplay() != null) {
            window.getDefaultDisplay().getMetrics(displayMetrics);
            // The +1 after truncation keeps the pager from coming out a pixel shorter than the
            // scaled image.
            height = (int) (displayMetrics.widthPixels / imageRatio) + 1;
        } else {
            height = ViewUtil.dpToPx(context, imageHeight);
        }
        return height;
    }

    @ColorInt
    private int getFontColor(final String fontColor) {
        if (!TextUtils.isEmpty(fontColor)) {
            String value = fontColor;
            try {
                // A four-character "#rgb" shorthand is expanded by doubling each digit, so "#abc"
                // becomes "#aabbcc" before Color.parseColor sees it.
                if (value.length() == 4 && value.charAt(0) == '#') {
                    StringBuilder sb = new StringBuilder("#");
                    for (int j = 1; j < value.length(); j++) {
                        sb.append(value.charAt(j)).append(value.charAt(j));
                    }
                    value = sb.toString();
                }

                return Color.parseColor(value);
            } catch (Throwable e) {
                ELog.e(this, "Unable to parce font color for CCMP carousel. FontColor: " + value);
            }
        }

        return Integer.MIN_VALUE;
    }

    private void initCarousel(final ProductCarouselBinding binding,
                              final Pages.Modules module,
                              final String url) {
        /** treat configs as null safe */
        final Pages.Configs configs = module.getConfigs();
        // A module without configs gets an empty carousel: no adapter, no model, and the loading
        // view is left as inflated.
        if (configs == null) {
            return;
        }

        final CarouselView carouselView = binding.carouselView;
        final HashMap<String, String> ccmpAnalyticsParamsForCarousels = getCCMPAnalyticsParamsForCarousels(module, url);

        // The "more" action is wired only when a view-all link exists; it forwards that link and
        // the module's configs to the current listener.
        if (url != null) {
            binding.setOnMoreClickListener((view) -> onMoreClickedListener.onMoreClicked(url,
                    module.getConfigs()));
        }

        // A null title becomes an empty string for the tile adapter, while setSourceModule below
        // receives the title as it is.
        final ProductTileAdapter adapter = new ProductTileAdapter(
                new QuantityProviderImpl(cartManager),
                favoritesProvider,
                accountManager,
                false,
                true,
                featuresManager,
                itemPageAccessAnalytics,
                PageName.BROWSE,
                section,
                configs.getTitle() == null ? "" : configs.getTitle(),
                null,
                ccmpAnalyticsParamsForCarousels,
                adsTracker,
                true);

        final CarouselProductTileViewConfiguration configuration =
                CarouselProductTileViewConfiguration.create(binding.getRoot().getContext());


        adapter.setProductTileViewConfiguration(configuration);
        adapter.setOnChangeListener(new OnItemChangeListenerImpl(cartManager));
        // The product is read at click time through the holder's current adapter position;
        // handleProductClicked drops the click when that lookup gives null.
        adapter.setOnItemClickListener(holder -> handleProductClicked(
                adapter.getProduct(holder.getAdapterPosition()),
                holder.itemView));
        adapter.setSourceModule(configs.getTitle());

        carouselView.setLayoutManager(new LinearLayoutManager(binding.getRoot()
                .getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        });
        carouselView.setAdapter(adapter);
        // Reserving the configured expected tile height keeps the row from collapsing before tiles
        // are laid out.
        binding.content.setMinimumHeight(configuration.getExpectedHeight());

        final ProductCarouselViewModel model = new ProductCarouselViewModel(configs.getTitle());
        if (configs.getProducts() != null) {
            model.setProducts(configs.getProducts());
        }

        binding.setModel(model);

        // Clearing before adding keeps the tile list equal to this module's products only; the
        // loading view is hidden once items are in.
        adapter.clear();
        adapter.addItems(configs.getProducts(), section);
        binding.loading.setVisibility(View.GONE);
    }

    /**
     * Builds the analytics map attached to each carousel tile: moduleName when configs exist,
     * pageType as "CCMP_" plus the current page name (for a page named "deals", "CCMP_deals"), and
     * section fixed to "browse". departmentName and categoryName are added only when the link's
     * "aisle" parameter resolves to a department node; categoryName also needs the aisle node.
     */
    private HashMap<String, String> getCCMPAnalyticsParamsForCarousels(Pages.Modules module, String url) {
        final HashMap<String, String> analyticsParams = new HashMap<>();

        if (module.getConfigs() != null) {
            analyticsParams.put("moduleName", module.getConfigs().getTitle());
        }
        analyticsParams.put("pageType",
                "CCMP_" + currentPageName);
        analyticsParams.put("section", "browse");
        HashMap<String, TaxonomyNode> taxonomyNodeHashMap = new HashMap<>(2);

        if (url != null) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String aisleId = uri.getQueryParameter("aisle");
                if (aisleId != null) {
                    taxonomyNodeHashMap = CCMPNativeFragment.getDepartmentAndAisleTaxonomyNode(aisleId, taxonomyProvider);
                }
            }
        }

        TaxonomyNode departmentNode = taxonomyNodeHashMap.get("department");

        if (departmentNode != null) {
            analyticsParams.put("departmentName", departmentNode.getDescription());
            TaxonomyNode aisleNode = taxonomyNodeHashMap.get("aisle");
            if (aisleNode != null) {
                analyticsParams.put("categoryName", aisleNode.getDescription());
            }
        }
        return analyticsParams;
    }


    private void handleProductClicked(Product product, View view) {
        if (product != null) {
            onProductClickedListener.onProductClicked(product, view);
        }
    }

    /**
     * Replaces the list wholesale and redraws every row; the list must not be null because
     * getItemCount reads its size.
     */
    void setupModules(final List<Pages.Modules> modules) {
        this.modules = modules;
        notifyDataSetChanged();
    }

    void setOnMoreClickedListener(final CCMPNativeFragment.OnMoreClickedListener onMoreClickedListener) {
        // Passing null restores a no-op, so the carousel "more" handler can always call the field.
        this.onMoreClickedListener = onMoreClickedListener != null ? onMoreClickedListener : (s, configs) -> {
        };
    }

    /**
     * Passing null restores the shared no-op default rather than leaving the field null.
     */
    void setOnProductClickedListener(final OnProductClickedListener onProductClickedListener) {
        this.onProductClickedListener =
                onProductClickedListener != null ? onProductClickedListener :
                        onProductClickedListenerDefault;
    }
}
