/*
 * RecyclerView adapter showing one product carousel per aisle. Each aisle with a description gets
 * one long-lived carousel model. Binding an aisle whose model has no products yet asks the
 * products-needed listener once, and the owner passes the result back through
 * setAisleProductsResult. That method fills the model, removes the aisle, marks the carousel
 * failed, or records a connection error. A connection error stops binds from requesting more
 * products until reload clears it and rebinds every row. Each listener starts as a no-op, and each
 * setter turns null into a no-op.
 */
package com.miroro.grocery.screen.browse;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Maps;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.PageName;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ProductCarouselBinding;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.TaxonomyNode;
import com.miroro.grocery.screen.base.OnProductClickedListener;
import com.miroro.grocery.screen.common.BindingViewHolder;
import com.miroro.grocery.screen.common.CarouselProductTileViewConfiguration;
import com.miroro.grocery.screen.common.CarouselView;
import com.miroro.grocery.screen.common.ProductCarouselViewModel;
import com.miroro.grocery.screen.common.ProductTileAdapter;
import com.miroro.grocery.screen.common.QuantityProviderImpl;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lanletra.electrode.net.Result;

/**
 * Adapter for the product carousels of the displayed aisles.
 */
class AislesProductsAdapter extends RecyclerView.Adapter<BindingViewHolder<ProductCarouselBinding>>
{
    interface OnProductsNeededListener
    {
        /**
         * Called from onBindViewHolder at most once per aisle while that aisle's products are
         * outstanding.
         */
        void onProductsNeeded(TaxonomyNode aisle);
    }

    interface OnMoreClickedListener
    {
        void onMoreClicked(TaxonomyNode aisle);
    }

    private final FavoritesProvider mFavoritesProvider;
    private final CarouselProductTileViewConfiguration mViewConfiguration;
    private final List<TaxonomyNode> mAisles;
    /**
     * Once set, binds stop requesting products; only reload clears it.
     */
    private boolean mHasConnectionError;
    private final CartManager mCartManager;
    /**
     * Holds only aisles with a non-null description. Aisles without one still count as rows but
     * never bind a model.
     */
    private final Map<TaxonomyNode, ProductCarouselViewModel> mCarouselViewModelMap;
    private final AccountManager mAccountManager;


    private static final String EMPTY_AISLE_NAME = "";
    private final FeaturesManager mFeaturesManager;
    private final ItemPageAccessAnalytics mItemPageAccessAnalytics;
    private String mSection;
    private final AdsTracker adsTracker;

    /**
     * Aisles whose products were requested but not yet delivered, so that repeated binds do not
     * request them again.
     */
    private List<TaxonomyNode> mProductsNeededAisles = new ArrayList<>();

    private OnMoreClickedListener mOnMoreClickedListener = (aisle) -> {};
    private OnProductsNeededListener mOnProductsNeededListener = (aisle) -> {};
    private ProductTileAdapter.OnItemChangeListener mOnItemChangeListener = (productId, sectionName, moduleName, cartApiSupplements) -> {};
    private OnProductClickedListener mOnProductClickedListener = (product, itemView) -> {};

    AislesProductsAdapter(CartManager cartManager, FavoritesProvider favoritesProvider, List<TaxonomyNode> aisles,
                          CarouselProductTileViewConfiguration viewConfiguration,
                          final AccountManager accountManager,
                          final FeaturesManager featuresManager, final ItemPageAccessAnalytics itemPageAccessAnalytics,
                          final String section,
                          final AdsTracker adsTracker)
    {
        super();

        mFavoritesProvider = favoritesProvider;
        mViewConfiguration = viewConfiguration;
        // A private copy lets rows be removed later without touching the caller's list.
        mAisles = new ArrayList<>(aisles);
        mCartManager = cartManager;
        // Maps.asMap is a view that builds its values when they are read, and filterValues drops
        // the null ones. Copying into a HashMap runs the lambda once per distinct aisle, so each
        // aisle keeps a single model across binds.
        mCarouselViewModelMap = new HashMap<>(Maps.filterValues(
            Maps.asMap(new HashSet<>(mAisles), i -> {
                // aisles without a description get no carousel model
                    if (i.getDescription() != null)
                        return new ProductCarouselViewModel(i.getDescription());
                return null;
            }), Objects::nonNull));
        mAccountManager = accountManager;
        mFeaturesManager = featuresManager;
        mItemPageAccessAnalytics = itemPageAccessAnalytics;
        mSection = section;
        this.adsTracker = adsTracker;
    }

    @Override
    public BindingViewHolder<ProductCarouselBinding> onCreateViewHolder(ViewGroup viewGroup, int type)
    {
        final View view = ViewUtil.inflate(R.layout.product_carousel, viewGroup);
        BindingViewHolder<ProductCarouselBinding> holder = new BindingViewHolder<>(view);

        ProductCarouselBinding binding = holder.getViewDataBinding();
        CarouselView carouselView = binding.carouselView;
        // Each view holder gets its own tile adapter, reused for whatever aisle it is later bound
        // to. Because the change listener is captured here, setOnChangeListener only reaches
        // holders created after it is called.
        ProductTileAdapter productTileAdapter = new ProductTileAdapter(new QuantityProviderImpl(mCartManager),
                mFavoritesProvider, mAccountManager,
                false, true, mFeaturesManager, mItemPageAccessAnalytics, PageName.BROWSE, mSection, "",
                adsTracker, true
        );

        productTileAdapter.setOnChangeListener(mOnItemChangeListener);
        productTileAdapter.setProductTileViewConfiguration(mViewConfiguration);
        carouselView.setAdapter(productTileAdapter);
        binding.content.setMinimumHeight(mViewConfiguration.getExpectedHeight());

        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ProductCarouselBinding> holder, int i)
    {

        final ProductCarouselBinding binding = holder.getViewDataBinding();
        final TaxonomyNode taxonomyNode = mAisles.get(i);
        final ProductCarouselViewModel model = mCarouselViewModelMap.get(taxonomyNode);
        // A row whose aisle has no model returns without binding a model or any listeners.
        if(model == null)
        {
            return;
        }

        binding.setModel(model);
        binding.setOnMoreClickListener(view -> mOnMoreClickedListener.onMoreClicked(taxonomyNode));
        // Retry clears the failure flag and rebinds. The bind then sees no products and no
        // failure, so it requests again unless a connection error is recorded or a request is
        // already pending.
        binding.setOnRetryClickListener(view -> {
            model.setFailedLoading(false);
            model.setLoading(true);
            notifyItemChanged(holder.getAdapterPosition());
        });


        final List<Product> products = model.getProducts();

        if(products != null)
        {
            final ProductTileAdapter adapter = (ProductTileAdapter)binding.carouselView.getAdapter();
            final String sectionName = mSection;
            final String moduleName = taxonomyNode.getDescription();
            if(adapter != null)
            {
                adapter.setModuleName(moduleName);
                // Clearing first removes tiles left over from the aisle this holder showed before.
                adapter.clear();
                adapter.addItems(products, sectionName, moduleName);
                adapter.setOnItemClickListener(itemHolder -> {
                    Product product = adapter.getProduct(itemHolder.getAdapterPosition());
                    handleProductClicked(product, itemHolder.itemView);
                });
            }
        }
        else
        {
            // A request is made only when there is no recorded connection error, no earlier
            // failure and no pending request for this aisle.
            if(!mHasConnectionError && !model.getFailedLoading() && !mProductsNeededAisles.contains(taxonomyNode))
            {
                model.setLoading(true);
                mProductsNeededAisles.add(taxonomyNode);
                mOnProductsNeededListener.onProductsNeeded(taxonomyNode);
            }
        }

        binding.executePendingBindings();
    }

    private void handleProductClicked(Product product, View v)
    {
        if(product != null)
        {
            mOnProductClickedListener.onProductClicked(product, v);
        }
    }

    @Override
    public int getItemCount()
    {
        return mAisles.size();
    }

    boolean setAisleProductsResult(TaxonomyNode node, Result<ProductQueryResult> result)
    {
            // Removing the aisle from the pending list first lets a later bind request it again,
            // whatever this result turns out to be.
            mProductsNeededAisles.remove(node);
        final ProductCarouselViewModel model = mCarouselViewModelMap.get(node);
        if(model == null)
        {
            // Returns false for an aisle without a model, even when no connection error has been
            // recorded.
            return false;
        }

        if(result.successful() && result.hasData())
        {
            ProductQueryResult data = result.getData();
            if(data.hasProducts())
            {
                model.setProducts(data.getProducts());
                notifyItemChanged(getPositionForAisle(node));
            }
            else
            {
                // A successful but empty result drops the whole row. Its position is read before
                // the aisle leaves the list.
                int position = getPositionForAisle(node);
                mCarouselViewModelMap.remove(node);
                mAisles.remove(node);
                notifyItemRemoved(position);
            }
        }
        else if(result.getStatusCode() >=400 && result.getStatusCode() <500)
        {
            int position = getPositionForAisle(node);
            mCarouselViewModelMap.remove(node);
            mAisles.remove(node);
            notifyItemRemoved(position);
        }
        else if (result.hasError() && result.getError().connectionError())
        {
            // The model is not marked failed, but the connection-error flag stops new requests
            // until reload.
            model.setLoading(false);
            notifyItemChanged(getPositionForAisle(node));
            mHasConnectionError = true;
        }
        else
        {
            // Marking the model failed blocks requests from later binds until the retry button
            // clears the flag.
            model.setFailedLoading(true);
            notifyItemChanged(getPositionForAisle(node));
        }

        // Stays false for every later result, successful ones included, until reload resets the
        // flag.
        return !mHasConnectionError;
    }

    void setOnProductsNeededListener(OnProductsNeededListener listener)
    {
        mOnProductsNeededListener = listener == null ? (aisle) -> {} : listener;
    }

    void setOnItemClickedListener(OnProductClickedListener listener)
    {
        mOnProductClickedListener = listener == null ? (product, v) -> {} : listener;
    }

    public void setOnChangeListener(final ProductTileAdapter.OnItemChangeListener listener)
    {
        mOnItemChangeListener = listener == null ? (productId, sectionName, moduleName, cartApiSupplements) -> {} : listener;
    }

    void setOnMoreClickedListener(OnMoreClickedListener listener)
    {
        mOnMoreClickedListener = listener == null ? (aisle) -> {} : listener;
    }

    void reload()
    {
        mHasConnectionError = false;
        // Rebinding every row lets each aisle that has no products, no failure and no pending
        // request ask for its products again.
        notifyItemRangeChanged(0, getItemCount());
    }

    private int getPositionForAisle(TaxonomyNode node)
    {
        int position = 0;

        for(TaxonomyNode taxonomyNode : mAisles)
        {
            if(taxonomyNode.equals(node))
            {
                return position;
            }

            ++position;
        }

        // When the aisle is not in the list, this returns the list size, one past the last row.
        return position;
    }
}
