/*
 * Drives a RecyclerView of home-screen modules, where a product list module becomes a horizontal
 * product carousel row and a banner module becomes a Google ad banner row. setProductLists turns
 * the module list into view models in mViewModels, and getItemViewType picks the row type from
 * each model's class. onCreateViewHolder inflates a matching holder, and onBindViewHolder either
 * builds a fresh carousel or re-attaches and reloads the ad view. Each bind reports its position
 * to homeAnalytics or adsTracker. Clicks on a product tile go through handleProductClicked to the
 * listener and analytics, while "more" clicks go straight to the more listener.
 */
package com.miroro.grocery.screen.start;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.AdsTrackerImpl;
import com.miroro.grocery.analytics.HomeAnalytics;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.PageName;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.HomepageBannerAdContainerBinding;
import com.miroro.grocery.impl.databinding.ListItemProductCarouselCardBinding;
import com.miroro.grocery.impl.databinding.ProductCarouselBinding;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.service.BannerModule;
import com.miroro.grocery.schema.model.service.ProductListModule;
import com.miroro.grocery.screen.base.OnProductClickedListener;
import com.miroro.grocery.screen.common.BindingViewHolder;
import com.miroro.grocery.screen.common.CarouselProductTileViewConfiguration;
import com.miroro.grocery.screen.common.CarouselView;
import com.miroro.grocery.screen.common.OnItemChangeListenerImpl;
import com.miroro.grocery.screen.common.ProductCarouselViewModel;
import com.miroro.grocery.screen.common.ProductTileAdapter;
import com.miroro.grocery.screen.common.QuantityProviderImpl;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.util.CollectionUtil;
import com.miroro.grocery.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import lanletra.electrode.util.logging.ELog;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Log tag for the ELog calls in the ad listener.
     */
    private static final Object TAG = ProductListAdapter.class.getSimpleName();
    /**
     * getItemViewType returns only these two values, and onCreateViewHolder switches on them.
     */
    private static final int CAROUSEL_VIEW_TYPE = 0;
    private static final int BANNER_AD_VIEW_TYPE = 1;

    private final CartManager mCartManager;
    private final FavoritesProvider mFavoritesProvider;
    private final AccountManager mAccountManager;
    private final FeaturesManager mFeaturesManager;
    private final ItemPageAccessAnalytics mItemPageAccessAnalytics;
    /**
     * No-op default, so the click lambdas built in onBindViewHolder never need a null check.
     */
    private OnMoreClickedListener mOnMoreClickedListener = (module, view) -> {
    };
    /**
     * Kept in its own field so setOnProductClickedListener(null) can restore it.
     */
    private OnProductClickedListener mOnProductClickedListenerDefault = (product, view) -> {
    };
    private OnProductClickedListener mOnProductClickedListener = mOnProductClickedListenerDefault;
    /**
     * One entry per module, aligned with adapter positions; it starts empty, so getItemCount is 0
     * until setProductLists is called.
     */
    private List<BaseObservable> mViewModels = new ArrayList<>();
    /**
     * Section string passed to each ProductTileAdapter, both in its constructor and in addItems.
     */
    private String mSection;
    private final HomeAnalytics homeAnalytics;
    // Visitor id sent as custom targeting with the banner ad request.
    private String mVisitorId;
    /**
     * Custom targeting keys and values added to every banner ad request in loadBannerAd.
     */
    private static final String PTYPE = "ptype";
    private static final String PTYPE_HOMEPAGE = "homepage";
    private static final String LOCATION = "location";
    private static final String LOCATION_MARQUEE_1 = "marquee1";
    private static final String VISITOR_ID = "vid";
    private AdsTracker adsTracker;

    /**
     * Holds the banner binding so onBindViewHolder can reach both the ad container and the ad
     * view.
     */
    public class HomepageBannerViewHolder extends RecyclerView.ViewHolder {
        private HomepageBannerAdContainerBinding hpBannerBinding;

        HomepageBannerViewHolder(HomepageBannerAdContainerBinding hpBannerBinding) {
            super(hpBannerBinding.getRoot());
            this.hpBannerBinding = hpBannerBinding;
        }

        public HomepageBannerAdContainerBinding getViewDataBinding() {
            return hpBannerBinding;
        }
    }

    public interface OnMoreClickedListener {
        void onMoreClicked(ProductListModule module, View itemView);
    }

    /**
     * Stores the collaborators without null checks; homeAnalytics and adsTracker are called on
     * every bind, so a null there surfaces as a NullPointerException when a row is bound.
     */
    ProductListAdapter(final CartManager cartManager,
                       final FavoritesProvider favoritesProvider,
                       final AccountManager accountManager,
                       final FeaturesManager featuresManager,
                       final ItemPageAccessAnalytics itemPageAccessAnalytics,
                       String section, AdsTracker adsTracker, HomeAnalytics homeAnalytics, String visitorId) {
        mCartManager = cartManager;
        mFavoritesProvider = favoritesProvider;
        mAccountManager = accountManager;
        mFeaturesManager = featuresManager;
        mItemPageAccessAnalytics = itemPageAccessAnalytics;
        mSection = section;
        mVisitorId = visitorId;
        this.adsTracker = adsTracker;
        this.homeAnalytics = homeAnalytics;
    }

    /**
     * Replaces the whole list: a ProductListModule becomes a ProductListViewModel, a BannerModule
     * becomes a bare BaseObservable used only as a banner marker, and any other module type maps
     * to null.
     */
    void setProductLists(final List<com.miroro.grocery.schema.model.service.Module> productLists) {
        mViewModels = CollectionUtil.newTransformedArrayList(productLists, module -> {
            if (module instanceof ProductListModule) {
                return new ProductListViewModel((ProductListModule) module);
            } else if (module instanceof BannerModule) {
                return new BaseObservable();
            }
            return null;
        });
        // The entire list is swapped, so every row is rebound; no per-item change notifications
        // are sent.
        notifyDataSetChanged();
    }

    /**
     * Passing null resets to a fresh no-op, so onMoreClicked can always be called.
     */
    void setOnMoreClickedListener(final OnMoreClickedListener listener) {
        mOnMoreClickedListener = listener == null ? (mod, v) -> {
        } : listener;
    }

    void setOnProductClickedListener(final OnProductClickedListener listener) {
        mOnProductClickedListener = listener == null ? mOnProductClickedListenerDefault : listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The fallback after the switch inflates a carousel card for any view type other than the
        // two constants.
        switch (viewType) {
            case CAROUSEL_VIEW_TYPE:
                return new BindingViewHolder<>(
                        ViewUtil.inflate(R.layout.list_item_product_carousel_card, parent));
            case BANNER_AD_VIEW_TYPE:
                // Inflated without a parent, so the root is not attached here; the RecyclerView
                // attaches it.
                return new HomepageBannerViewHolder(
                        HomepageBannerAdContainerBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
        return new BindingViewHolder<>(
                ViewUtil.inflate(R.layout.list_item_product_carousel_card, parent));
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a ProductListViewModel, a null entry included, is treated as a
        // banner; for example the models [ProductListViewModel, BaseObservable] give types 0 and
        // 1.
        return (mViewModels.get(position) instanceof ProductListViewModel) ?
                CAROUSEL_VIEW_TYPE : BANNER_AD_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        int viewType = getItemViewType(position);
        if (viewType != BANNER_AD_VIEW_TYPE) {
            // These casts rely on carousel positions always receiving a BindingViewHolder from
            // onCreateViewHolder.
            final ProductListViewModel model = (ProductListViewModel) mViewModels.get(position);
            final ListItemProductCarouselCardBinding binding =
                    (ListItemProductCarouselCardBinding) ((BindingViewHolder) holder).getViewDataBinding();
            final ViewGroup container = binding.carouselContainer;
            // A new carousel binding is inflated on each bind with attachToParent false; the
            // container is then cleared before the new root is added, so a recycled card holds
            // only the latest carousel.
            final ProductCarouselBinding pcBinding = ProductCarouselBinding.inflate(LayoutInflater.from(
                    holder.itemView.getContext()), container, false);

            // The model is captured here so the "more" click reports this row's module, not
            // whatever the holder shows later.
            pcBinding.setOnMoreClickListener(view -> mOnMoreClickedListener.onMoreClicked(model.getProductListModule(),
                    view));

            container.removeAllViews();
            container.addView(pcBinding.getRoot());
            initCarousel(pcBinding, model);
            // Runs on every bind, so scrolling a row off and back on screen reports it again;
            // carousel rows pass false for both flags and their module and favorites.
            homeAnalytics.trackModuleView(position, false, false, model.getProductListModule(), mFavoritesProvider);
            homeAnalytics.addToModulesList(position);
        } else {
            // The cast holds because banner view types are always created as
            // HomepageBannerViewHolder.
            final HomepageBannerViewHolder bvHolder = (HomepageBannerViewHolder) holder;
            ViewGroup homeAdView = bvHolder.getViewDataBinding().homeAdViewContainer;
            PublisherAdView adView = bvHolder.getViewDataBinding().adView;
            // The ad view is detached from any current parent before being re-added, because
            // Android refuses to add a view that already has a parent.
            homeAdView.removeAllViews();
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            homeAdView.addView(adView);
            // A new ad request is made on each bind of the banner row.
            loadBannerAd(adView, position);
            adsTracker.addToBannerPositionsList(position);
        }
    }

    /**
     * Builds a request with three targeting pairs (page type, location and visitor id), attaches a
     * listener that captures this position, and starts loading.
     */
    private void loadBannerAd(PublisherAdView adView, int position) {
        PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();
        adRequestBuilder.addCustomTargeting(PTYPE, PTYPE_HOMEPAGE);
        adRequestBuilder.addCustomTargeting(LOCATION, LOCATION_MARQUEE_1);
        adRequestBuilder.addCustomTargeting(VISITOR_ID, mVisitorId);
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Hiding the view on failure collapses the banner row instead of leaving an empty
                // slot.
                adView.setVisibility(View.GONE);
                ELog.e(TAG, "Home page banner ad onAdFailedToLoad() with errorCode: " + errorCode);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                // A module view is counted only if the ad is on screen when it finishes loading;
                // it is reported with both flags true and no module.
                if (ViewUtil.isViewVisibleOnScreen(adView)) {
                    homeAnalytics.trackModuleView(position, true,true, null, null);
                }
                ELog.i(TAG, "Home page banner: onAdLoaded()");
            }

            @Override
            public void onAdOpened() {
                // Opening the ad is tracked as a banner click.
                homeAnalytics.trackBannerClick();
                ELog.i(TAG, "Home page banner: onAdOpened()");
            }
        });
        adView.loadAd(adRequestBuilder.build());
    }

    /**
     * Builds a new ProductTileAdapter for each bind, configured for the home-screen recommended
     * page with this row's title and section, and fills it with the model's products.
     */
    private void initCarousel(final ProductCarouselBinding binding,
                              final ProductListViewModel model) {
        final CarouselView carouselView = binding.carouselView;
        ProductTileAdapter productTileAdapter = new ProductTileAdapter(
                new QuantityProviderImpl(mCartManager),
                mFavoritesProvider,
                mAccountManager,
                false,
                true,
                mFeaturesManager,
                mItemPageAccessAnalytics,
                PageName.HOME_SCREEN_RECOMMENDED,
                mSection,
                model.getTitle(),
                adsTracker,
                true);

        final CarouselProductTileViewConfiguration viewConfiguration = CarouselProductTileViewConfiguration.create(
                binding.getRoot().getContext());
        productTileAdapter.setProductTileViewConfiguration(
                viewConfiguration);
        productTileAdapter.setOnChangeListener(new OnItemChangeListenerImpl(mCartManager));
        // The product is looked up by the holder's adapter position at click time, and
        // handleProductClicked ignores a null product.
        productTileAdapter.setOnItemClickListener(
                holder -> handleProductClicked(
                        productTileAdapter.getProduct(holder.getAdapterPosition()),
                        holder.itemView,
                        model.getProductListModule()));
        productTileAdapter.setSourceModule(model.getTitle());
        carouselView.setAdapter(productTileAdapter);

        // lock height to ensure expected height
        binding.content.setMinimumHeight(viewConfiguration.getExpectedHeight());

        final ProductCarouselViewModel carouselModel = new ProductCarouselViewModel(
                model.getTitle());
        carouselModel.setProducts(model.getProducts());
        carouselModel.setViewAllText(model.getProductListModule()
                .getSeeAllTitle());
        // Horizontal layout for the carousel, with canScrollHorizontally forced to return true.
        carouselView.setLayoutManager(new LinearLayoutManager(carouselView.getContext(),
                LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        });
        // The "view all" arrow is always hidden, though the view-all text is still set from the
        // module.
        carouselModel.setViewAllArrowVisible(false);
        binding.setModel(carouselModel);
        // Clears the adapter before adding items so a reused adapter never mixes in earlier
        // products.
        productTileAdapter.clear();
        productTileAdapter.addItems(model.getProducts(), mSection);
        // The loading indicator is hidden once the products have been handed to the adapter.
        binding.loading.setVisibility(View.GONE);
    }

    /**
     * Ignores a null product. Otherwise it notifies the listener first, then records which module
     * the product view came from, and, for products whose isWpaAd() is true, tracks an ad click
     * with -1 as the last argument.
     */
    private void handleProductClicked(Product product, View clickView, ProductListModule productListModule) {
        if (product == null) {
            return;
        }
        mOnProductClickedListener.onProductClicked(product, clickView);
        mItemPageAccessAnalytics.trackProdViewSource(product, productListModule);

        if(product.isWpaAd()) {
            adsTracker.trackClick(AdsTrackerImpl.AdsEvent.PRODUCT_VIEW, product, -1);
        }
    }

    /**
     * Only valid for carousel positions; at a banner position the entry is a bare BaseObservable
     * and the cast throws ClassCastException.
     */
    public ProductListViewModel getCarouselProductListViewModel(int position) {
        return (ProductListViewModel) mViewModels.get(position);
    }

    @Override
    public int getItemCount() {
        // The row count always equals the number of view models, banner rows included.
        return mViewModels.size();
    }
}
