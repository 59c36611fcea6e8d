/*
 * Runs a RecyclerView list whose rows come from one copy-on-write list holding product tile view
 * models, department header models and a single loading-spinner marker; getItemViewType picks the
 * layout from the kind of object at each position. Products arrive through addItems, which drops
 * the spinner and wraps each product with cart supplements and its current quantity and favorite
 * state. Then it either rebuilds the headers or reports an inserted range. A quantity change on a
 * tile goes through onQuantityUpdated to the change listener and refreshes that tile's header, and
 * favorite updates from the provider are written into the matching tile models. removeItem and
 * undoRemove keep one undo record per product id, including any header that was dropped because
 * its count reached zero.
 */
package com.miroro.grocery.screen.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.PageName;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ListItemCategoryHeaderBinding;
import com.miroro.grocery.impl.databinding.ListItemProductTileBinding;
import com.miroro.grocery.schema.model.Department;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.cxo.CartApiSupplements;
import com.miroro.grocery.screen.browse.SimilarItemsActivity;
import com.miroro.grocery.screen.common.favorites.DialogFavoritesAsGuest;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.view.CheckableImageButton;
import com.miroro.grocery.view.SingleClickGuard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.money.Money;

import lanletra.electrode.util.logging.ELog;

/**
 * Implements Subscriber so that setSubscribingEnabled can attach or detach the quantity listener
 * on the QuantityProvider.
 */
public class ProductTileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Subscriber {

  /**
   * Interface that maps a product to a header.
   */
  public interface HeaderMapper {
    /**
     * resolveHeaders groups products by the title this returns, so products that map to equal
     * titles share one header row.
     */
    Header getHeader(Product product);

    /**
     * The title is the grouping and lookup key for headers, while the id is what updateHeaderCount
     * and updateHeaderForState compare against a product's department id.
     */
    class Header {
      /**
       * Header id
       */
      String id;

      /**
       * Header title
       */
      String title;

      public Header(String id, String title) {
        this.id = id;
        this.title = title;
      }
    }
  }

  /**
   * Consulted on each bind of a header row with that header's title and current product count; the
   * default instance returns an empty listener and hides the button.
   */
  public interface HeaderConfiguration {

    OnItemClickListener getOnSeeAllClickListener(String title, int count);

    boolean showSeeAllButton(String title, int count);

  }

  public interface OnItemChangeListener {
    /**
     * Callback when user updates item amount
     *
     * @param product            product
     * @param oldAmount          old amount
     * @param newAmount          new amount
     * @param cartApiSupplements for passing extra params to cart api
     */
    void onAmountChanged(Product product, int oldAmount, int newAmount, @Nullable CartApiSupplements cartApiSupplements);

    /**
     * Installed whenever a null listener is given, so onQuantityUpdated can call the listener
     * without a null check.
     */
    OnItemChangeListener EMPTY_LISTENER = (product, oldAmount, newAmount, cartApiSupplements) -> {
    };
  }

  /**
   * Identity marker for the loading row; getItemViewType compares it with ==, and addSpinner keeps
   * at most one in the list.
   */
  static final Object SPINNER_MODEL = new Object();

  /**
   * Value returned by getItemViewType for tile models and handled by onCreateViewHolder; the
   * spinner and header types follow.
   */
  public static final int VIEW_TYPE_PRODUCT = 0;

  public static final int VIEW_TYPE_SPINNER = 1;

  public static final int VIEW_TYPE_CATEGORY = 2;

  /**
   * Label passed to trackOptionsClicked so analytics can tell the see-options button from the
   * more-options button.
   */
  public static final String SEE_OPTIONS = "see_options";

  public static final String MORE_OPTIONS = "more_options";

  /**
   * Header title used by processHeader for products without a department; such headers get a null
   * id.
   */
  static final String DEFAULT_DEPARTMENT_NAME = "More";

  /**
   * Passed as the module name by the shorter constructor.
   */
  private static final String UNNAMED_MODULE = null;

  /**
   * Default header mapper, grouping tiles by department as computed in processHeader.
   */
  private static final HeaderMapper DEPARTMENTS_MAPPER = ProductTileAdapter::processHeader;

  private final QuantityProvider mQuantityProvider;
  private final FavoritesProvider mFavoritesProvider;
  private final AccountManager mAccountManager;
  private final ItemPageAccessAnalytics mItemPageAccessAnalytics;
  private OnItemChangeListener mOnItemChangeListener = OnItemChangeListener.EMPTY_LISTENER;
  /**
   * Until a real listener is set, a tile tap only logs a page access without a product.
   */
  private OnItemClickTrackListener mItemClickListener = new ItemPageTrackEmptyWrapperListener();
  private PageName mPageName;
  private ProductTileViewConfiguration mProductTileViewConfiguration;
  /**
   * Mixed list of ProductTileViewModel, HeaderViewModel and SPINNER_MODEL; its iterators read a
   * snapshot, so setHeadersVisible can remove items while iterating.
   */
  private CopyOnWriteArrayList<Object> mData = new CopyOnWriteArrayList<>();
  /**
   * True while header rows are in mData; addItems then rebuilds all headers instead of reporting
   * an inserted range.
   */
  private boolean mShowDepartments;
  private String mSourceModule;
  private String mModuleName;
  private String mAisleName;
  private String mSection;
  private HeaderMapper mHeaderMapper = DEPARTMENTS_MAPPER;
  private boolean mShowFindSimilarItems;
  private boolean mShowVariantOptions;
  /**
   * Default configuration: header rows show no see-all button and their click does nothing.
   */
  private HeaderConfiguration mHeaderConfiguration = new HeaderConfiguration() {

    @Override
    public OnItemClickListener getOnSeeAllClickListener(String title, int count) {
      return new OnItemClickListener.EmptyListener();
    }

    @Override
    public boolean showSeeAllButton(String title, int count) {
      return false;
    }
  };

  private boolean mIsReadOnly;
  private FeaturesManager mFeaturesManager;
  /**
   * May be null; notifyFavoriteUpdated substitutes an empty map.
   */
  private HashMap<String, String> mAdditionalAnalyticsParams;
  /**
   * Kept in a field so that setSubscribingEnabled attaches the same instance each time and
   * getQuantityChangedListener can hand it out.
   */
  private QuantityProvider.OnQuantityChangedListener mOnQuantityChangedListener =
      this::updateQuantityOfItem;
  /**
   * Keyed by product id; a later removal of the same id replaces the earlier record.
   */
  private final HashMap<String, RemoveState> mUndoQueue = new HashMap<>();
  /**
   * Registered on the favorites provider in the constructor; a full refresh just rebinds all rows,
   * which works because each product bind reads the favorite state from the provider again.
   */
  private FavoritesProvider.OnFavoritesUpdatedListener mOnFavoritesUpdatedListener =
      new FavoritesProvider.OnFavoritesUpdatedListener() {
        @Override
        public void onRefresh(ImmutableSet<String> favorites) {
          notifyDataSetChanged();
        }

        @Override
        public void onUpdated(String productId, boolean isFavorite) {
          updateFavoriteStatusOfItem(productId, isFavorite);
        }
      };
  private AdsTracker adsTracker;

  /**
   * Sets the new quantity on every tile model with this id, duplicates included; no adapter
   * notification is issued here.
   */
  void updateQuantityOfItem(@Nonnull String productId, int quantity) {
    for (Object item : mData) {
      if (item instanceof ProductTileViewModel) {
        ProductTileViewModel model = (ProductTileViewModel) item;
        if (productId.equals(model.getProduct().getId())) {
          model.setQuantity(quantity);
        }
      }
    }
  }

  /**
   * Same walk as updateQuantityOfItem but for the favorite flag, done while holding the adapter's
   * monitor.
   */
  void updateFavoriteStatusOfItem(@Nonnull String productId, boolean isFavorite) {
    synchronized (this) {
      for (Object item : mData) {
        if (item instanceof ProductTileViewModel) {
          ProductTileViewModel model = (ProductTileViewModel) item;
          if (productId.equals(model.getProduct().getId())) {
            model.setIsFavorite(isFavorite);
          }
        }
      }
    }
  }

  /**
   * Prefers the department display name and falls back to its name when the display name is null
   * or empty; for example, display name "" and name "Dairy" give a header with the department id
   * and title "Dairy".
   */
  static HeaderMapper.Header processHeader(Product product) {
    Department dept = product.getDepartment();
    if (dept != null) {
      String title =
          Strings.isNullOrEmpty(dept.getDisplayName()) ? dept.getName() : dept.getDisplayName();
      return new HeaderMapper.Header(dept.getId(),  title);
    }
    return new HeaderMapper.Header(null,  DEFAULT_DEPARTMENT_NAME);
  }

  /**
   * The favorites listener is attached here, but the quantity listener is attached only once
   * setSubscribingEnabled(true) is called.
   */
  public ProductTileAdapter(
      QuantityProvider quantityProvider,
      FavoritesProvider favoritesProvider,
      AccountManager accountManager,
      boolean isReadOnly,
      boolean showFindSimilarItems,
      FeaturesManager featuresManager,
      ItemPageAccessAnalytics itemPageAccessAnalytics,
      PageName pageName,
      String section,
      String aisleName,
      @Nullable String moduleName,
      @Nullable HashMap<String, String> additionalAnalyticsParams,
      @Nullable AdsTracker adsTracker,
      boolean showVariantOptions) {
    this.mQuantityProvider = quantityProvider;
    this.mFavoritesProvider = favoritesProvider;
    this.mIsReadOnly = isReadOnly;
    this.mShowFindSimilarItems = showFindSimilarItems;
    mFavoritesProvider.addOnFavoritesUpdatedListener(mOnFavoritesUpdatedListener);
    this.mAccountManager = accountManager;
    this.mFeaturesManager = featuresManager;
    this.mItemPageAccessAnalytics = itemPageAccessAnalytics;
    this.mPageName = pageName;
    this.mModuleName = moduleName;
    this.mSection = section;
    this.mAisleName = aisleName;
    this.mAdditionalAnalyticsParams = additionalAnalyticsParams;
    this.adsTracker = adsTracker;
    this.mShowVariantOptions = showVariantOptions;
  }

  /**
   * Creates an adapter without a module name or additional analytics params.
   */
  public ProductTileAdapter(
      QuantityProvider quantityProvider,
      FavoritesProvider favoritesProvider,
      AccountManager accountManager,
      boolean isReadOnly,
      boolean showFindSimilarItems,
      FeaturesManager featuresManager,
      ItemPageAccessAnalytics itemPageAccessAnalytics,
      PageName pageName,
      String section,
      String aisleName,
      AdsTracker adsTracker,
      boolean showVariantOptions) {
    this(
        quantityProvider,
        favoritesProvider,
        accountManager,
        isReadOnly,
        showFindSimilarItems,
        featuresManager,
        itemPageAccessAnalytics,
        pageName,
        section,
        aisleName,
        UNNAMED_MODULE,
        null,
        adsTracker,
        showVariantOptions);
  }

  @Override
  public void setSubscribingEnabled(boolean subscribingEnabled) {
    // Passing null detaches this adapter, so quantity changes stop reaching the tile models.
    mQuantityProvider.setOnQuantityChangedListener(
        subscribingEnabled ? mOnQuantityChangedListener : null);
  }

  /**
   * Created lazily from the first binding context and then reused, unless a configuration was
   * given earlier through setProductTileViewConfiguration.
   */
  ProductTileViewConfiguration getListProductItemViewConfiguration(Context context) {
    if (mProductTileViewConfiguration == null) {
      mProductTileViewConfiguration = new ProductTileViewConfiguration(context);
    }
    return mProductTileViewConfiguration;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      case VIEW_TYPE_PRODUCT:
        {
          return new BindingViewHolder<>(ListItemProductTileBinding.inflate(inflater, parent, false));
        }
      case VIEW_TYPE_SPINNER:
        {
          View spinnerView = ViewUtil.inflate(R.layout.list_item_progressbar, parent);
          return new SpinnerViewHolder(spinnerView);
        }
      case VIEW_TYPE_CATEGORY:
        {
          return new BindingViewHolder<>(ListItemCategoryHeaderBinding.inflate(inflater, parent, false));
        }
    }
    // Reached only for a view type that none of the cases handle.
    throw new IllegalArgumentException("Unsupported viewtype=" + viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (getItemViewType(position)) {
      case VIEW_TYPE_SPINNER:
        {
          SpinnerViewHolder spinnerHolder = (SpinnerViewHolder) holder;
          ViewGroup.LayoutParams lp = spinnerHolder.itemView.getLayoutParams();
          // A spinner in the first row is the only content and fills the list; further down, it
          // wraps below the loaded items.
          lp.height = position == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
          spinnerHolder.itemView.setLayoutParams(lp);
          break;
        }
      case VIEW_TYPE_CATEGORY:
        {
          HeaderViewModel model = (HeaderViewModel) mData.get(position);
          BindingViewHolder<ListItemCategoryHeaderBinding> headerHolder = (BindingViewHolder<ListItemCategoryHeaderBinding>) holder;
          headerHolder.getViewDataBinding().setTitle(model.title);
          headerHolder.getViewDataBinding().setCount(model.count);
          // The click listener is requested at click time, using the title and count captured when
          // this row was bound.
          headerHolder.getViewDataBinding().setOnClickListener(v -> mHeaderConfiguration.getOnSeeAllClickListener(model.title, model.count).onItemClick(holder));
          headerHolder.getViewDataBinding().setShowSeeAll(mHeaderConfiguration.showSeeAllButton(model.title, model.count));
          break;
        }
      case VIEW_TYPE_PRODUCT:
        bindOldProductTileDesign(holder, position);
        break;
      default:
        throw new IllegalArgumentException("Unsupported viewtype=" + getItemViewType(position));
    }
  }

  /**
   * Runs on each bind: it refreshes the favorite flag from the provider, copies the adapter flags
   * into the model and attaches a new presenter. executePendingBindings runs before the animations
   * are turned back on, so recycled rows show their new values without animating from the old
   * ones.
   */
  private void bindOldProductTileDesign(RecyclerView.ViewHolder holder, int position) {
    ProductTileViewModel vm = (ProductTileViewModel) mData.get(position);
    ListItemProductTileBinding binding =
        (ListItemProductTileBinding) ((BindingViewHolder<ViewDataBinding>) holder).getViewDataBinding();
    vm.setIsFavorite(mFavoritesProvider.isFavorite(vm.getProduct().getId()));
    vm.setShowSimilarItems(mShowFindSimilarItems);
    binding.setModel(vm);
    vm.setShowVariantOptions(mShowVariantOptions);
    // disable animations when recycling view
    binding.quantityView.setAnimationsEnabled(false);
    binding.setConfig(getListProductItemViewConfiguration(holder.itemView.getContext()));
    // A new presenter per bind, capturing this binding and model so that clicks act on the product
    // currently shown.
    binding.setPresenter(
        new ProductTileViewPresenter() {
          @Override
          public void favoriteClicked(CheckableImageButton b) {
            // SingleClickGuard stops a repeated click on the same button from sending a second
            // favorite update.
            if (SingleClickGuard.isGuarded(b)) {
              return;
            }
            notifyFavoriteUpdated(binding.getModel().getProduct(), b);
          }

          @Override
          public void similarItemsClicked(View v) {
            showSimilarItems(v.getContext(), binding.getModel().getProduct().getId());
          }

          @Override
          public void seeOptionsClicked(View v) {
            Product product = binding.getModel().getProduct();
            // Logs which options button was pressed, then follows the same path as a tap on the
            // tile.
            mItemPageAccessAnalytics.trackOptionsClicked(mPageName, product.getItemId(),
                product.getName(), SEE_OPTIONS);
            mItemClickListener.onItemClick(holder, vm.getProduct().getId(),
                vm.getProduct().getDisplayPrice());
          }

          @Override
          public void moreOptionsClicked(View v) {
            Product product = binding.getModel().getProduct();
            mItemPageAccessAnalytics.trackOptionsClicked(mPageName, product.getItemId(),
                product.getName(), MORE_OPTIONS);
            mItemClickListener.onItemClick(holder, vm.getProduct().getId(),
                vm.getProduct().getDisplayPrice());
          }

          @Override
          public void scaleClicked(View v) {
            showAboutWeightedItemsDialog(v.getContext());
          }
        });
    binding.setPosition(String.valueOf(position));
    // The tile tap goes through mItemClickListener, which adds item-page analytics around the
    // caller's listener.
    holder.itemView.setOnClickListener(
        v -> mItemClickListener.onItemClick(holder, vm.getProduct().getId(),
            vm.getProduct().getDisplayPrice()));
    binding.executePendingBindings();
    // Returning true consumes the tap and shows the guest dialog for anonymous users; returning
    // false lets the favorite toggle go ahead.
    binding.favoriteIndicator.setOnClickInterceptor(
        // if guest user, show sign in prompt
        () -> {
          if (mAccountManager.isAnonymous()) {
            Context context = binding.favoriteIndicator.getContext();
            DialogFavoritesAsGuest dialog = new DialogFavoritesAsGuest(context, vm.getProduct());
            dialog.show();
            return true;
          }
          return false;
        });
    // enable animations when binding view
    binding.quantityView.setAnimationsEnabled(true);
  }

  private void showSimilarItems(Context context, String productId) {
    context.startActivity(
        SimilarItemsActivity.Companion.createIntent(context, productId));
  }

  void showAboutWeightedItemsDialog(Context context) {
    new AlertDialog.Builder(context)
        .setTitle(R.string.weighted_item_info_title)
        .setMessage(R.string.weighted_item_info_text)
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }

  /**
   * Sends the button's checked state as the new favorite value, along with the source module, any
   * extra analytics parameters and the product's 1-based position among tiles.
   */
  void notifyFavoriteUpdated(Product product, CheckableImageButton button) {
    mFavoritesProvider.updateFavorite(
        product.getId(),
        button.isChecked(),
        product,
        getSourceModule(),
        mAdditionalAnalyticsParams != null ? mAdditionalAnalyticsParams : new HashMap<>(),
        getProductOneBasedPosition(product));
  }

  /**
   * Counts only product tiles and skips headers and the spinner; for [header, A, header, B], B
   * gives 2. The result is -1 when the product is not found, and matching uses Product.equals.
   */
  private int getProductOneBasedPosition(Product product) {
    int productIndex = 1;
    for (Object dataItem : mData) {
      if (dataItem instanceof ProductTileViewModel) {
        Product item = ((ProductTileViewModel) dataItem).getProduct();
        if (product.equals(item)) {
          return productIndex;
        }
        productIndex++;
      }
    }
    return -1;
  }

  @Override
  public int getItemCount() {
    return mData.size();
  }

  @Override
  public int getItemViewType(int position) {
    final Object item = mData.get(position);
    if (item == SPINNER_MODEL) {
      return VIEW_TYPE_SPINNER;
    } else if (item instanceof HeaderViewModel) {
      return VIEW_TYPE_CATEGORY;
    } else if (item instanceof ProductTileViewModel) {
      return VIEW_TYPE_PRODUCT;
    } else {
      // mData may only hold the three kinds of row model; anything else fails here.
      throw new RuntimeException("Unsupported view type: " + item);
    }
  }

  /**
   * Uses the aisle name held by the adapter (see setAisleName).
   */
  public void addItems(List<Product> products, String section) {
    addItems(products, section, mAisleName);
  }
  /**
   * @param products List of products to add to the data set
   */
  public void addItems(List<Product> products, String section, String aisle) {
    ELog.d(this, "addItems: " + products.size());
    removeSpinner();
    final int itemCountBeforeInsert = getItemCount();
    addProducts(products, section, aisle);
    if (mShowDepartments) {
      resolveHeaders();
      notifyDataSetChanged();
    } else {
      notifyItemRangeInserted(itemCountBeforeInsert, products.size());
    }
  }

  /**
   * Each product gets its own supplements object; the rollback position is 1-based within this
   * batch only, so a second batch starts again at 1.
   */
  void addProducts(List<Product> products, String section, String aisle) {
    int productIndex = 0;
    for (Product product : products) {
      CartApiSupplements cartApiSupplements = createSupplements(section, aisle);
      cartApiSupplements.setFromRollbackDepartment(isRollbackFromFavorites(product));
      productIndex++;
      cartApiSupplements.setRollbackPosition(productIndex);
      mData.add(new ProductToViewModelFunction(cartApiSupplements).apply(product));
    }
  }

  private CartApiSupplements createSupplements(String section, String aisle) {
    CartApiSupplements cartApiSupplements = new CartApiSupplements();
    cartApiSupplements.setSection(section);
    cartApiSupplements.setAisleName(aisle);
    return cartApiSupplements;
  }

  /**
   * True only when the department display name equals "Rollbacks" exactly, with the same case.
   */
  private boolean isRollbackFromFavorites(Product product) {
    Department dept = product.getDepartment();
    return dept != null && dept.getDisplayName() != null &&
        dept.getDisplayName().equals("Rollbacks");
  }

  /**
   * Rebuilds all headers from scratch: existing headers are dropped, then products are grouped by
   * mapper title in first-seen order. Each header's index is its first product's position in the
   * header-free list plus the number of headers created before it. For [A dairy, B dairy, C
   * bakery], this gives dairy at 0 with count 2 and bakery at 2+1=3, producing [Hd, A, B, Hb, C].
   * Rows come out grouped correctly only when products with one title are already next to each
   * other.
   */
  private void resolveHeaders() {
    if (mHeaderMapper == null) {
      throw new IllegalArgumentException("Must set a header function if showing headers");
    }

    Map<String, HeaderViewModel> entries = new LinkedHashMap<>(); // keeps insertion order
    // Old headers go first so that the indices computed below count only products and the spinner.
    Iterables.removeIf(
        mData,
        input -> (input instanceof HeaderViewModel)); // remove all existing headers from the data

    for (int i = 0; i < mData.size(); i++) {
      final Object dataItem = mData.get(i);
      if (dataItem instanceof ProductTileViewModel) {
        final Product item = ((ProductTileViewModel) dataItem).getProduct();
        final HeaderMapper.Header header = mHeaderMapper.getHeader(item);
        HeaderViewModel model = entries.get(header.title);
        if (model == null) {
          // Adding entries.size() accounts for the headers that will be inserted before this one.
          model = new HeaderViewModel(header, 1, i + entries.size());
          entries.put(header.title, model);
        } else {
          model.count++;
        }
      }
    }

    // Insertion-order iteration adds headers at increasing indices, which the index formula above
    // expects.
    for (HeaderViewModel model : entries.values()) {
      mData.add(model.index, model);
      updateHeader(model);
    }
  }

  public void addSpinner() {
    // Appends at most one spinner, at the end of the list.
    if (!mData.contains(SPINNER_MODEL)) {
      mData.add(SPINNER_MODEL);
      notifyItemInserted(mData.size() - 1);
    } else {
      ELog.d(this, "Spinner has already been added");
    }
  }

  private void removeSpinner() {
    final int i = mData.indexOf(SPINNER_MODEL);
    if (i != -1) {
      mData.remove(i);
      notifyItemRemoved(i);
    }
  }

  /**
   * Removes tiles, headers and the spinner alike.
   */
  public void clear() {
    mData.clear();
    notifyDataSetChanged();
  }

  public
  @Nullable
  Product getProduct(int position) {
    // Returns null for an out-of-range position or for a header or spinner row.
    if (position >= 0 && position < mData.size()) {
      final Object dataItem = mData.get(position);
      if (dataItem instanceof ProductTileViewModel) {
        return ((ProductTileViewModel) dataItem).getProduct();
      }
    }
    return null;
  }

  /**
   * Reads each model's own flag, which binds and provider updates keep in line with the provider.
   */
  public List<Product> getFavoriteProducts() {
    List<Product> favoriteList = new ArrayList<>();
    for (Object object : mData) {
      if (object instanceof ProductTileViewModel) {
        ProductTileViewModel model = (ProductTileViewModel) object;
        if (model.getIsFavorite()) {
          favoriteList.add(model.getProduct());
        }
      }
    }
    return favoriteList;
  }

  /**
   * Returns the adapter position, which counts header and spinner rows, unlike
   * getProductOneBasedPosition; returns -1 when the product is absent; the comparison is
   * null-safe.
   */
  public int getPositionForProduct(Product product) {
    int position = -1;
    int i = 0;
    final Iterator<Object> iterator = mData.iterator();
    while (position == -1 && iterator.hasNext()) {
      final Object dataItem = iterator.next();
      if (!(dataItem instanceof ProductTileViewModel && Objects.equal(product,
          ((ProductTileViewModel) dataItem).getProduct()))) {
        i++;
      } else {
        position = i;
      }
    }

    return position;
  }

  /**
   * Returns the adapter position of the first header with this title, or -1.
   */
  public int getPositionForHeader(String title) {
    int position = -1;
    int i = 0;
    final Iterator<Object> iterator = mData.iterator();
    while (position == -1 && iterator.hasNext()) {
      final Object dataItem = iterator.next();
      if (!(dataItem instanceof HeaderViewModel && Objects.equal(title,
          ((HeaderViewModel) dataItem).title))) {
        i++;
      } else {
        position = i;
      }
    }
    return position;
  }

  public void setOnChangeListener(OnItemChangeListener listener) {
    mOnItemChangeListener = listener != null ? listener : OnItemChangeListener.EMPTY_LISTENER;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    // The caller's listener is wrapped to add page analytics; null gives a wrapper that only logs
    // an access without a product.
    mItemClickListener = listener != null ? new ItemPageTrackWrapperListener(listener) : new ItemPageTrackEmptyWrapperListener();
  }

  public void setSourceModule(String sourceModule) {
    mSourceModule = sourceModule;
  }

  String getSourceModule() {
    return mSourceModule;
  }

  /**
   * Called from the model's change callback. It sends a fresh supplements object built from the
   * current source module and the model's section, aisle and rollback data, tracks an ad click for
   * ad products, then refreshes the tile's header.
   */
  private void onQuantityUpdated(
      ProductTileViewModel model, int oldAmount, int newQuantity) {
    model.setQuantity(newQuantity);
    CartApiSupplements cartApiSupplements = new CartApiSupplements();
    cartApiSupplements.setSourceModule(getSourceModule());
    cartApiSupplements.setSection(model.getSection());
    cartApiSupplements.setAisleName(model.getAisleName());
    cartApiSupplements.setFromRollbackDepartment(model.isFromRollbackDepartment());
    cartApiSupplements.setRollbackPosition(model.getRollbackPosition());
    mOnItemChangeListener.onAmountChanged(model.getProduct(), oldAmount, newQuantity, cartApiSupplements);
    // Tracked only when an AdsTracker was given and the product is flagged as an ad; the event
    // type depends on the old and new amounts.
    if (adsTracker != null && model.getProduct().isWpaAd()) {
      adsTracker.trackClick(adsTracker.getCartModificationEvent(oldAmount, newQuantity), model.getProduct(), getProductOneBasedPosition(model.getProduct()));
    }
    updateHeader(model);
  }

  /**
   * Uses the header's stored index and count to find the products below it, clamped to the list
   * bounds; for example, index 3 and count 4 in a 6-row list give the range [4, 6). The amounts it
   * queries are discarded, and the notified row is the index stored when headers were last
   * resolved.
   */
  private void updateHeader(HeaderViewModel headerModel) {
    int startIndex = headerModel.index + 1;
    int endIndex = (headerModel.index + 1 + headerModel.count);
    startIndex = startIndex >= mData.size() ? mData.size() - 1 : startIndex;
    endIndex = endIndex > mData.size() ? mData.size() : endIndex;
    final List<Object> subList = mData.subList(startIndex, endIndex);

    for (Object obj : subList) {
      if (obj instanceof ProductTileViewModel) {
        Product product = ((ProductTileViewModel) obj).getProduct();
        // the amount is queried but not used
        mQuantityProvider.getAmount(product.getId(), 0);
      }
    }
    notifyItemChanged(headerModel.index);
  }

  /**
   * Looks the header up by the mapper's title for this product; when headers are hidden, the
   * lookup returns -1 and nothing happens.
   */
  private void updateHeader(ProductTileViewModel model) {
    if (mHeaderMapper != null) {
      String headerTitle = mHeaderMapper.getHeader(model.getProduct()).title;
      int position = getPositionForHeader(headerTitle);
      if (position >= 0 && position < mData.size()) {
        final Object dataItem = mData.get(position);
        if (dataItem instanceof HeaderViewModel) {
          updateHeader((HeaderViewModel) dataItem);
        }
      }
    }
  }

  /**
   * Replaces any configuration created lazily by getListProductItemViewConfiguration.
   */
  public void setProductTileViewConfiguration(
      ProductTileViewConfiguration configuration) {
    mProductTileViewConfiguration = configuration;
  }

  /**
   * Set if headers should be removed and shown
   */
  public void setHeadersVisible(boolean visible) {
    // Returns early when the state is unchanged, so headers are never added twice.
    if (visible == mShowDepartments) {
      return;
    }
    mShowDepartments = visible;
    if (mShowDepartments) {
      resolveHeaders();
    } else {
      for (Iterator<Object> iterator = mData.iterator(); iterator.hasNext(); ) {
        final Object dataItem = iterator.next();
        if ((dataItem instanceof HeaderViewModel)) {
          // Removal by object matches the first header with an equal title, and resolveHeaders
          // keeps at most one header per title.
          mData.remove(dataItem);
        }
      }
    }
    notifyDataSetChanged();
  }

  /**
   * Built once per product in addProducts, carrying that product's own supplements into the new
   * model.
   */
  private class ProductToViewModelFunction
      implements Function<Product, ProductTileViewModel> {

    private CartApiSupplements supplements;

    ProductToViewModelFunction(CartApiSupplements cartApiSupplements) {
      this.supplements = cartApiSupplements;
    }

    @Override
    public ProductTileViewModel apply(@Nullable Product input) {
      if (input == null) {
        return null;
      }
      // The new model is filled with the current quantity (0 by default) and favorite state so a
      // fresh tile matches the providers.
      final ProductTileViewModel model = new ProductTileViewModel(input, supplements);

      // fill with the latest amount and favorite status
      model.setQuantity(mQuantityProvider.getAmount(input.getId(), 0));
      model.setIsFavorite(mFavoritesProvider.isFavorite(input.getId()));
      // The change type is ignored; only the old and new amounts reach onQuantityUpdated.
      model.setOnChangeListener(
          (oldAmount, newAmount, type) ->
              onQuantityUpdated(model, oldAmount, newAmount));
      model.setFeaturesManager(mFeaturesManager);
      model.setIsReadOnly(mIsReadOnly);
      return model;
    }
  }

  /**
   * Removes every tile with this id. After each removal, i is reset to -1 so the scan restarts at
   * 0, since later indices have shifted. Each removal replaces the undo record for the id, and the
   * method returns the last removed product, or null if none matched.
   */
  public Product removeItem(String id) {
    RemoveState state = null;
    for (int i = 0; i < mData.size(); i++) {
      final Object dataItem = mData.get(i);
      if (dataItem instanceof ProductTileViewModel) {
        if (Objects.equal(((ProductTileViewModel) dataItem).getProduct().getId(), id)) {
          notifyItemRemoved(i);
          state = new RemoveState(i, (ProductTileViewModel) mData.remove(i));
          updateHeaderForState(state);
          mUndoQueue.put(id, state);
          i = -1;
        }
      }
    }
    return state != null ? state.product.getProduct() : null;
  }

  /**
   * Matches headers by department id (null when the product has no department), not by mapper
   * title. When a header's count drops to zero, the header is removed and recorded for undo, and
   * all headers are rebuilt.
   */
  private void updateHeaderForState(RemoveState state) {
    for (int i = 0; i < mData.size(); i++) {
      final Object dataItem = mData.get(i);
      if (dataItem instanceof HeaderViewModel) {
        HeaderViewModel model = (HeaderViewModel) dataItem;
        Department dept = state.product.getProduct().getDepartment();
        String id = null;
        if (dept != null) {
          id = dept.getId();
        }
        if (Objects.equal(model.id, id)) {
          model.count--;
          notifyItemChanged(i);
          if (model.count == 0) {
            mData.remove(i);
            state.setRemovedHeader(i, model);
            notifyItemRemoved(i);
            resolveHeaders();
          } else {
            notifyItemChanged(i);
          }
        }
      }
    }
  }

  /**
   * Consumes the undo record. A header that had been dropped goes back first, at its saved
   * position with count 1, because the product's saved position was taken while that header was
   * still in the list. For example, a product at 5 under a header at 4 comes back as header 4,
   * then product 5.
   */
  public boolean undoRemove(String id) {
    RemoveState state = mUndoQueue.remove(id);
    if (state != null) {
      if (state.header != null) {
        state.header.count = 1;
        mData.add(state.headerAt, state.header);
        notifyItemInserted(state.headerAt);
      } else {
        // Otherwise the existing header is found by department id and grows by one; a product
        // without a department matches a header whose id is null.
        updateHeaderCount(state.product.getProduct().getDepartment(), 1);
      }
      mData.add(state.productAt, state.product);
      notifyItemInserted(state.productAt);
    }
    return (state != null);
  }

  /**
   * @param department: Changing the number of items in the header If null, the header whose id is null.
   * @param delta:      Delta to change header, can be positive or negative
   */
  void updateHeaderCount(@Nullable Department department, int delta) {
    ELog.d(this, "updateHeaderCount");
    final String id = department != null ? department.getId() : null;

    for (int i = 0; i < mData.size(); i++) {
      final Object dataItem = mData.get(i);
      if (dataItem instanceof HeaderViewModel) {
        HeaderViewModel model = (HeaderViewModel) dataItem;
        if (Objects.equal(model.id, id)) {
          model.count = model.count + delta;
          notifyItemChanged(i);
        }
      }
    }
  }

  /**
   * Returns the product of the first tile with this id, or null.
   */
  public Product getProductForId(String id) {
    for (int i = 0; i < mData.size(); i++) {
      final Object dataItem = mData.get(i);
      if (dataItem instanceof ProductTileViewModel) {
        ProductTileViewModel model = (ProductTileViewModel) dataItem;
        if (Objects.equal(model.getProduct().getId(), id)) {
          return model.getProduct();
        }
      }
    }
    return null;
  }

  /**
   * Returns the adapter position of the first tile with this id, or -1; the id must be non-null
   * because equals is called on it.
   */
  private int getPositionForId(String id) {
    int index = -1;
    if (mData.size() > 0) {
      int i = 0;
      for (Object object : mData) {
        if (object instanceof ProductTileViewModel
            && id.equals(((ProductTileViewModel) object).getProduct().getId())) {
          index = i;
          break;
        }
        i++;
      }
    }
    return index;
  }

  private boolean equalsId(Object object, String id) {
    return (object instanceof ProductTileViewModel) && Objects.equal(((ProductTileViewModel) object).getProduct().getId(), id);
  }

  /**
   * Updates only the first tile with this id, and only when its flag differs; no adapter
   * notification is issued.
   */
  public void notifyFavoriteUpdated(String productId, boolean isFavorite) {
    int position = getPositionForId(productId);
    if (position != -1) {
      ProductTileViewModel target = ((ProductTileViewModel) mData.get(position));
      if (target.getIsFavorite() != isFavorite) {
        target.setIsFavorite(isFavorite);
      }
    }
  }

  /**
   * Comes from the favorites provider, not from the size of this list.
   */
  public int getTotalCount() {
    return mFavoritesProvider.getTotalCount();
  }

  /**
   * Holds the removed tile model and its adapter position; the header fields are set only when the
   * removal emptied that header.
   */
  static class RemoveState {
    final ProductTileViewModel product;
    final int productAt;
    HeaderViewModel header;
    int headerAt;

    RemoveState(int productAt, ProductTileViewModel product) {
      this.product = product;
      this.productAt = productAt;
    }

    void setRemovedHeader(int headerAt, HeaderViewModel header) {
      this.header = header;
      this.headerAt = headerAt;
    }
  }

  /**
   * count is the number of tiles under the header, and index is its position when headers were
   * last resolved. Equality and hashing use the title only, so list lookups by object treat
   * headers with the same title as equal.
   */
  static class HeaderViewModel {
    public final String id;
    public final String title;
    public int count;
    private final int index;

    HeaderViewModel(HeaderMapper.Header header, int count, int index) {
      this.id = header.id;
      this.title = header.title;
      this.count = count;
      this.index = index;
    }

    @Override
    public boolean equals(Object object) {
      if (object instanceof HeaderViewModel) {
        return title.equals(((HeaderViewModel) object).title);
      }
      // Any object that is not a header falls back to identity equality.
      return super.equals(object);
    }

    @Override
    public int hashCode() {
      return title.hashCode();
    }
  }

  /**
   * Read on each header bind, so a new configuration affects header rows from their next bind.
   */
  public void setHeaderConfiguration(HeaderConfiguration headerConfiguration) {
    this.mHeaderConfiguration = headerConfiguration;
  }

  /**
   * The module name is sent with item-page analytics by both click wrappers.
   */
  @VisibleForTesting
  public void setModuleName(@Nonnull String moduleName) {
    this.mModuleName = moduleName;
  }

  HeaderConfiguration getHeaderConfiguration() {
    return mHeaderConfiguration;
  }

  /**
   * Returns the same instance that setSubscribingEnabled attaches.
   */
  QuantityProvider.OnQuantityChangedListener getQuantityChangedListener() {
    return mOnQuantityChangedListener;
  }

  /**
   * Replaces the backing list without notifying the RecyclerView.
   */
  @VisibleForTesting
  void setData(@Nonnull CopyOnWriteArrayList<Object> data) {
    mData = data;
  }

  /**
   * Becomes the aisle used by the two-argument addItems.
   */
  void setAisleName(@Nonnull String aisleName) {
    mAisleName = aisleName;
  }

  /**
   * get list of products in session
   * @param departmentName name of department in session
   * @return list of products in session
   */
  public List<Product> getProductsForSession(String departmentName) {
    int indexOfHeader = getPositionForHeader(departmentName);
    List<Object> items = mData.subList(indexOfHeader + 1, mData.size());
    List<Product> products = new ArrayList<>(items.size());
    for (Object item : items) {
      // Only get products before next header
      if (item instanceof ProductTileViewModel) {
        products.add(((ProductTileViewModel) item).getProduct());
      } else {
        break;
      }
    }
    return products;
  }

  /**
   * On the favorites page, the caller's listener runs before tracking; elsewhere, tracking comes
   * first and is skipped on HOME_SCREEN_RECOMMENDED.
   */
  private class ItemPageTrackWrapperListener implements OnItemClickTrackListener {
    private OnItemClickListener mOnItemClickListener;

    ItemPageTrackWrapperListener(OnItemClickListener listener) {
      mOnItemClickListener = listener;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, String itemId, Money itemPrice) {
      if (mPageName == PageName.FAVORITES) {
        mOnItemClickListener.onItemClick(holder);
        mItemPageAccessAnalytics.track(mPageName, mModuleName, itemId, itemPrice);
      } else {
        if (mPageName != PageName.HOME_SCREEN_RECOMMENDED) {
          mItemPageAccessAnalytics.track(mPageName,  mModuleName, itemId, itemPrice);
        }
        mOnItemClickListener.onItemClick(holder);
      }
    }
  }

  /**
   * Nothing is forwarded; the tap only logs a page access without a product.
   */
  private class ItemPageTrackEmptyWrapperListener implements OnItemClickTrackListener {
    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, String itemId, Money itemPrice) {
      mItemPageAccessAnalytics.trackWithNullProduct(mPageName, mModuleName);
    }
  }
}
