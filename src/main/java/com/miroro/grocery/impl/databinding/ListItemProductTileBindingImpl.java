/*
 * Binds a product tile layout to three variables (a tile model, a presenter and a layout
 * configuration) and pushes their values into the tile's views. Setters and model property-change
 * notifications set bits in one shared dirty mask while holding the object's lock, then ask for a
 * rebind. executeBindings takes and clears that mask, reads only the values whose bits are set,
 * and writes them into views. Clicks and the favourite toggle come back through numbered callback
 * listeners built in the constructor and are routed to whatever presenter is set when the event
 * fires.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Implements both callback listener interfaces so that each listener object built in the
 * constructor can hand its event back here, tagged with the source id it was created with.
 */
public class ListItemProductTileBindingImpl extends ListItemProductTileBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener, com.miroro.grocery.impl.generated.callback.OnCheckedChangeListener1.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below and handed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each listed view id to its slot in the array that mapBindings fills. Slots 20 to 26
        // sit above the tagged views in slots 0 to 19. For example, R.id.guideline lands in slot
        // 22, which the constructor casts to Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_margin, 20);
        sViewsWithIds.put(R.id.left_margin, 21);
        sViewsWithIds.put(R.id.guideline, 22);
        sViewsWithIds.put(R.id.white_bg, 23);
        sViewsWithIds.put(R.id.price_total_container, 24);
        sViewsWithIds.put(R.id.ppu_ppw_unit_price_container, 25);
        sViewsWithIds.put(R.id.frameLayout, 26);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * The ImageView in slot 3. It is shown only when the model is sold by weight, and its clicks
     * go to the scale callback with source id 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * The TextView in slot 8. It shows the model's price label text with the model's own
     * visibility value for that label.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mMoreOptionsClickListener;
    /**
     * Bound to findSimilarButton once, on the first binding pass. It carries source id 3 and
     * reaches presenter.similarItemsClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mSimilarItemsClickListener;
    /**
     * Bound to mboundView3 with source id 2. It reaches presenter.scaleClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mScaleClickListener;
    /**
     * Bound to seeOptionsButton with source id 4. It reaches presenter.seeOptionsClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mSeeOptionsClickListener;
    /**
     * Set on favoriteIndicator with source id 1. Each checked change reaches
     * presenter.favoriteClicked.
     */
    @Nullable
    private final com.miroro.grocery.view.CheckableImageButton.OnCheckedChangeListener mFavoriteCheckedListener;

    /**
     * mapBindings walks the root view and fills a 27-slot array. Tagged views take slots 0 to 19,
     * and the ids in sViewsWithIds take slots 20 to 26.
     */
    public ListItemProductTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ListItemProductTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the model is observed, under local
        // field id 0, through updateRegistration in setModel.
        super(bindingComponent, root, 1
            , (com.miroro.grocery.view.CheckableImageButton) bindings[2]
            , (android.widget.Button) bindings[15]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (com.miroro.grocery.view.QuantityView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[23]
            );
        // Clears the tags on the views that carried binding expressions once they have been
        // located. quantityView's tag is set again later to the model's product.
        this.favoriteIndicator.setTag(null);
        this.findSimilarButton.setTag(null);
        this.image.setTag(null);
        this.itemTitle.setTag(null);
        this.itemVariants.setTag(null);
        // The TextView in slot 14. It is kept only here; its visibility follows
        // finalCostBasedMessageVisibility and it is disabled when out of stock.
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.moreOptions.setTag(null);
        this.optionsLayout.setTag(null);
        this.outOfStockText.setTag(null);
        this.ppuPpwUnitPriceView.setTag(null);
        this.previousPriceView.setTag(null);
        this.priceTotal.setTag(null);
        this.productItem.setTag(null);
        this.quantityView.setTag(null);
        this.rollbackTextView.setTag(null);
        this.seeOptionsButton.setTag(null);
        this.sponsored.setTag(null);
        this.unitPriceView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mMoreOptionsClickListener = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 5);
        // These source ids must match the case labels in _internalCallbackOnClick: 5 is more
        // options, 3 is similar items, 2 is scale and 4 is see options. Changing a number here
        // without changing its case silently drops that click.
        mSimilarItemsClickListener = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 3);
        mScaleClickListener = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        mSeeOptionsClickListener = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 4);
        // Id 1 goes to the checked-change handler, which has only one source and does not test the
        // id.
        mFavoriteCheckedListener = new com.miroro.grocery.impl.generated.callback.OnCheckedChangeListener1(this, 1);
        // Must come last, after every field and listener exists. The 0x800 bit it sets is the only
        // one that makes executeBindings attach the listeners.
        invalidateAll();
    }

    /**
     * Sets the all-bindings bit so the next pass rereads every variable and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also replaces the field's all-ones initial
                // value. Every mask tested in executeBindings includes 0x800, so this one bit
                // passes all of them.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still pending, i.e. after a change and before executeBindings
        // clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. It returns false for ids this layout does not
     * declare, so callers can tell the variable was not applied. A value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.common.ProductTileViewPresenter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.miroro.grocery.screen.common.ProductTileViewConfiguration) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.common.ProductTileViewModel) variable);
        }
        else if (BR.position == variableId) {
            // The position is only stored; see setPosition.
            setPosition((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // True for presenter, config, model and position, even when the value passed is null.
            return variableSet;
    }

    /**
     * Sets bit 0x2, but no mask in executeBindings tests it. The presenter is read at event time
     * in the callback methods, so a new presenter takes effect on the next click without touching
     * any view.
     */
    @Override
    public void setPresenter(@Nullable com.miroro.grocery.screen.common.ProductTileViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        // Scheduling a rebind here lets hasPendingBindings and the pass clear the 0x2 bit.
        super.requestRebind();
    }
    /**
     * Config changes set 0x4, which drives only the width, height and max-lines writes under mask
     * 0x804.
     */
    @Override
    public void setConfig(@Nullable com.miroro.grocery.screen.common.ProductTileViewConfiguration Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.miroro.grocery.screen.common.ProductTileViewModel Model) {
        // Moves the property-change observer from the old model to the new one as local field 0,
        // so later changes on this model reach onFieldChange. Passing null only unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 appears in every model-related mask, so replacing the model rereads all
            // model values, not just one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Stores the value without a dirty bit, notification or rebind. executeBindings never reads
     * it, so setting it changes no view.
     */
    @Override
    public void setPosition(@Nullable java.lang.String Position) {
        this.mPosition = Position;
    }

    /**
     * Local field 0 is the model registered in setModel. A true result tells the base class the
     * bindings are stale; any other field id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.common.ProductTileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own dirty bit, so a single property change redraws only
     * the views that depend on it. Unknown property ids return false and leave the mask alone. For
     * example, an isFavorite change sets 0x10. That passes mask 0xff1 and 0x811 but not 0x801, so
     * the next pass only calls setChecked on favoriteIndicator.
     */
    private boolean onChangeModel(com.miroro.grocery.screen.common.ProductTileViewModel Model, int fieldId) {
        // _all means the whole model changed, so it is treated like a new model with bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isFavorite) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showFavoriteIndicator) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showFindSimilarItems) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.showSeeOptions) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.showMoreOptions) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.quantityViewVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.quantity) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the values behind the pending dirty bits and writes them into the views, skipping any
     * group whose mask does not match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A change that arrives during the pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies of the three variables so a setter running mid-pass cannot swap a
        // value between a null check and its use.
        com.miroro.grocery.screen.common.ProductTileViewPresenter presenter = mPresenter;
        com.miroro.grocery.screen.common.ProductTileViewConfiguration config = mConfig;
        com.miroro.grocery.screen.common.ProductTileViewModel model = mModel;
        // These defaults are what the views receive when the model or config is null. A visibility
        // int left at 0 equals View.VISIBLE, while a boolean left false yields View.GONE for the
        // option buttons and the favourite indicator. For example, a null model hides
        // findSimilarButton but keeps outOfStockText visible.
        int productDescriptionMaxLines = 0;
        int productVariantDescriptionMaxLines = 0;
        int viewWidth = 0;
        int viewHeight = 0;
        int finalCostBasedMessageVisibility = 0;
        java.lang.String title = null;
        java.lang.String itemVariantsText = null;
        java.lang.String favoriteTransitionName = null;
        java.lang.String itemTitleTransitionName = null;
        java.lang.String quantityTransitionName = null;
        java.lang.String unitPriceContentDescription = null;
        int unitPriceVisibility = 0;
        java.lang.String rollbackTransitionName = null;
        int unitPricePPuOrPPWVisibility = 0;
        boolean showFindSimilarItems = false;
        boolean showFavoriteIndicator = false;
        int maxQuantityAllowed = 0;
        boolean isFavorite = false;
        java.lang.String outOfStockTransitionName = null;
        com.miroro.grocery.view.QuantityFormatter quantityFormatter = null;
        com.miroro.grocery.schema.model.Product product = null;
        java.lang.String priceTransitionName = null;
        boolean soldByWeight = false;
        int soldByWeightVisibility = 0;
        java.lang.String unitPrice = null;
        int showMoreOptionsVisibility = 0;
        int showFindSimilarItemsVisibility = 0;
        int showSeeOptionsVisibility = 0;
        int showFavoriteIndicatorVisibility = 0;
        java.lang.String section = null;
        boolean showSeeOptions = false;
        boolean showMoreOptions = false;
        java.lang.String aisleName = null;
        java.lang.String previousPriceTransitionName = null;
        int previousPriceViewVisibility = 0;
        java.lang.CharSequence previousPrice = null;
        java.lang.String productTileContentDescription = null;
        int quantity = 0;
        com.miroro.grocery.view.QuantityView.OnChangeListener onQuantityChangedListener = null;
        int quantityViewVisibility = 0;
        java.lang.String imageUrl = null;
        java.lang.String unitPriceTransitionName = null;
        boolean isRollback = false;
        java.lang.String price = null;
        int productPriceLabelVisibility = 0;
        java.lang.String productPriceLabelText = null;
        boolean isOutOfStock = false;
        boolean isNotOutOfStock = false;
        int outOfStockTextVisibility = 0;
        int placeHolderResId = 0;
        int unitPriceTextColor = 0;
        int priceTotalTextColor = 0;
        java.lang.String rollbackPriceContentDescription = null;
        int rollbackVisibility = 0;
        int wpaAdBadgeVisibility = 0;

        // Reads config only when it changed (0x4) or on a full pass (0x800). A null config leaves
        // width, height and max lines at 0, and those zeros are still written.
        if ((dirtyFlags & 0x804L) != 0) {
                if (config != null) {
                    // read config.viewWidth
                    viewWidth = config.getViewWidth();
                    // read config.viewHeight
                    viewHeight = config.getViewHeight();
                    // read config.productDescriptionMaxLines
                    productDescriptionMaxLines = config.getProductDescriptionMaxLines();
                    // read config.productVariantDescriptionMaxLines
                    productVariantDescriptionMaxLines = config.getProductVariantDescriptionMaxLines();
                }
        }

        // 0xff1 is the union of the model bit, every model property bit and the all-bindings bit.
        // The block is skipped entirely when only presenter or config changed.
        if ((dirtyFlags & 0xff1L) != 0) {

            // All plain model values are reread together when the model itself was replaced or on
            // a full pass. Single property changes skip this block.
            if ((dirtyFlags & 0x801L) != 0) {

                // With a null model every read is skipped and the defaults above flow into the
                // views.
                if (model != null) {
                    // read model.rollbackVisibility
                    rollbackVisibility = model.getRollbackVisibility();
                    // read model.isOutOfStock
                    isOutOfStock = model.getIsOutOfStock();
                    // read model.productPriceLabelVisibility
                    productPriceLabelVisibility = model.getProductPriceLabelVisibility();
                    // read model.maxQuantityAllowed
                    maxQuantityAllowed = model.getMaxQuantityAllowed();
                    // read model.unitPriceVisibility
                    unitPriceVisibility = model.getUnitPriceVisibility();
                    // read model.quantityFormatter
                    quantityFormatter = model.getQuantityFormatter();
                    // read model.imageUrl
                    imageUrl = model.getImageUrl();
                    // read model.favoriteTransitionName
                    favoriteTransitionName = model.getFavoriteTransitionName();
                    // read model.previousPriceTransitionName
                    previousPriceTransitionName = model.getPreviousPriceTransitionName();
                    // read model.isSoldByWeight
                    soldByWeight = model.isSoldByWeight();
                    // read model.title
                    title = model.getTitle();
                    // read model.getRollbackPriceContentDescription(getRoot().getContext())
                    rollbackPriceContentDescription = model.getRollbackPriceContentDescription(getRoot().getContext());
                    // read model.rollbackTransitionName
                    rollbackTransitionName = model.getRollbackTransitionName();
                    // read model.price
                    price = model.getPrice();
                    // read model.quantityTransitionName
                    quantityTransitionName = model.getQuantityTransitionName();
                    // read model.itemTitleTransitionName
                    itemTitleTransitionName = model.getItemTitleTransitionName();
                    // read model.product
                    product = model.getProduct();
                    // read model.finalCostBasedMessageVisibility
                    finalCostBasedMessageVisibility = model.getFinalCostBasedMessageVisibility();
                    // read model.isRollback
                    isRollback = model.getIsRollback();
                    // read model.unitPricePPuOrPPWVisibility
                    unitPricePPuOrPPWVisibility = model.getUnitPricePPuOrPPWVisibility();
                    // read model.priceTransitionName
                    priceTransitionName = model.getPriceTransitionName();
                    // read model.unitPrice
                    unitPrice = model.getUnitPrice();
                    // read model.section
                    section = model.getSection();
                    // read model.previousPrice
                    previousPrice = model.getPreviousPrice();
                    // read model.getProductTileContentDescription(getRoot().getContext())
                    productTileContentDescription = model.getProductTileContentDescription(getRoot().getContext());
                    // read model.wpaAdBadgeVisibility
                    wpaAdBadgeVisibility = model.getWpaAdBadgeVisibility();
                    // read model.previousPriceViewVisibility
                    previousPriceViewVisibility = model.getPreviousPriceViewVisibility();
                    // read model.aisleName
                    aisleName = model.getAisleName();
                    // read model.unitPriceTransitionName
                    unitPriceTransitionName = model.getUnitPriceTransitionName();
                    // read model.outOfStockTransitionName
                    outOfStockTransitionName = model.getOutOfStockTransitionName();
                    // read model.onChangeListener
                    onQuantityChangedListener = model.getOnChangeListener();
                    // read model.itemVariantsText
                    itemVariantsText = model.getItemVariantsText();
                    // read model.outOfStockTextVisibility
                    outOfStockTextVisibility = model.getOutOfStockTextVisibility();
                    // read model.placeHolderResId
                    placeHolderResId = model.getPlaceHolderResId();
                    // read model.productPriceLabelText
                    productPriceLabelText = model.getProductPriceLabelText();
                    // read model.getUnitPriceContentDescription(getRoot().getContext())
                    unitPriceContentDescription = model.getUnitPriceContentDescription(getRoot().getContext());
                }
                if ((dirtyFlags & 0x801L) != 0) {
                        if (isOutOfStock) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                        if (soldByWeight) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                if ((dirtyFlags & 0x801L) != 0) {
                        if (isRollback) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }
                // read isOutOfStock ? @color/lighter : @color/dark
                unitPriceTextColor = getColorFromResource(ppuPpwUnitPriceView, isOutOfStock ? R.color.lighter : R.color.dark);
                // read !isOutOfStock
                isNotOutOfStock = !isOutOfStock;
                // read isSoldByWeight ? View.VISIBLE : View.GONE
                soldByWeightVisibility = soldByWeight ? View.VISIBLE : View.GONE;
                // read isRollback ? @color/warning_red : @color/dark
                priceTotalTextColor = getColorFromResource(priceTotal, isRollback ? R.color.warning_red : R.color.dark);
            }
            // showFindSimilarItems is reread on its own property change (0x40), as well as on a
            // model swap or full pass.
            if ((dirtyFlags & 0x841L) != 0) {

                if (model != null) {
                    // read model.showFindSimilarItems
                    showFindSimilarItems = model.getShowFindSimilarItems();
                }
                if ((dirtyFlags & 0x841L) != 0) {
                        if (showFindSimilarItems) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                }
                // read showFindSimilarItems ? View.VISIBLE : View.GONE
                showFindSimilarItemsVisibility = showFindSimilarItems ? View.VISIBLE : View.GONE;
            }
            // quantityViewVisibility changes arrive as bit 0x200. The resulting int is passed
            // straight to setVisibility.
            if ((dirtyFlags & 0xa01L) != 0) {

                if (model != null) {
                    // read model.quantityViewVisibility
                    quantityViewVisibility = model.getQuantityViewVisibility();
                }
            }
            // isFavorite is reread on its own change (0x10) without touching the other model
            // values.
            if ((dirtyFlags & 0x811L) != 0) {

                if (model != null) {
                    // read model.isFavorite
                    isFavorite = model.getIsFavorite();
                }
            }
            // quantity is reread on bit 0x400, so quantity updates do not redo the large block
            // above.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (model != null) {
                    // read model.quantity
                    quantity = model.getQuantity();
                }
            }
            // showSeeOptions changes arrive as bit 0x80, and the result becomes VISIBLE or GONE
            // for seeOptionsButton.
            if ((dirtyFlags & 0x881L) != 0) {

                if (model != null) {
                    // read model.showSeeOptions
                    showSeeOptions = model.getShowSeeOptions();
                }
                if ((dirtyFlags & 0x881L) != 0) {
                        if (showSeeOptions) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                }
                // read showSeeOptions ? View.VISIBLE : View.GONE
                showSeeOptionsVisibility = showSeeOptions ? View.VISIBLE : View.GONE;
            }
            // showMoreOptions changes arrive as bit 0x100, and the result becomes VISIBLE or GONE
            // for moreOptions.
            if ((dirtyFlags & 0x901L) != 0) {

                if (model != null) {
                    // read model.showMoreOptions
                    showMoreOptions = model.getShowMoreOptions();
                }
                if ((dirtyFlags & 0x901L) != 0) {
                        if (showMoreOptions) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }
                // read showMoreOptions ? View.VISIBLE : View.GONE
                showMoreOptionsVisibility = showMoreOptions ? View.VISIBLE : View.GONE;
            }
            // showFavoriteIndicator changes arrive as bit 0x20, and the result becomes VISIBLE or
            // GONE for favoriteIndicator.
            if ((dirtyFlags & 0x821L) != 0) {

                if (model != null) {
                    // read model.showFavoriteIndicator
                    showFavoriteIndicator = model.getShowFavoriteIndicator();
                }
                if ((dirtyFlags & 0x821L) != 0) {
                        if (showFavoriteIndicator) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                }
                // read showFavoriteIndicator ? View.VISIBLE : View.GONE
                showFavoriteIndicatorVisibility = showFavoriteIndicator ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x801L) != 0) {
            // setTransitionName exists from API level 21, so on older builds these names are never
            // set.
            if (getBuildSdkInt() >= 21) {
                this.favoriteIndicator.setTransitionName(favoriteTransitionName);
                this.itemTitle.setTransitionName(itemTitleTransitionName);
                this.itemVariants.setTransitionName(itemTitleTransitionName);
                this.outOfStockText.setTransitionName(outOfStockTransitionName);
                this.ppuPpwUnitPriceView.setTransitionName(unitPriceTransitionName);
                this.previousPriceView.setTransitionName(previousPriceTransitionName);
                this.priceTotal.setTransitionName(priceTransitionName);
                this.quantityView.setTransitionName(quantityTransitionName);
                this.rollbackTextView.setTransitionName(rollbackTransitionName);
                this.unitPriceView.setTransitionName(unitPriceTransitionName);
            }
            // Image loading, including the placeholder resource from the model, is handled by the
            // app's own ImageViewBindingAdapter.
            com.miroro.grocery.view.binding.ImageViewBindingAdapter.loadImage(this.image, imageUrl, placeHolderResId);
            // isNotOutOfStock disables the title and price views for an out-of-stock product. The
            // price and unit-price colours were also switched to the lighter resource above.
            this.itemTitle.setEnabled(isNotOutOfStock);
            TextViewBindingAdapter.setText(this.itemTitle, title);
            TextViewBindingAdapter.setText(this.itemVariants, itemVariantsText);
            this.mboundView14.setEnabled(isNotOutOfStock);
            this.mboundView14.setVisibility(finalCostBasedMessageVisibility);
            this.mboundView3.setVisibility(soldByWeightVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, productPriceLabelText);
            this.mboundView8.setVisibility(productPriceLabelVisibility);
            this.outOfStockText.setVisibility(outOfStockTextVisibility);
            this.ppuPpwUnitPriceView.setEnabled(isNotOutOfStock);
            // unitPrice feeds both ppuPpwUnitPriceView and unitPriceView. Their visibility comes
            // from two separate model values, so the model decides which one shows.
            TextViewBindingAdapter.setText(this.ppuPpwUnitPriceView, unitPrice);
            this.ppuPpwUnitPriceView.setTextColor(unitPriceTextColor);
            this.ppuPpwUnitPriceView.setVisibility(unitPricePPuOrPPWVisibility);
            this.previousPriceView.setEnabled(isNotOutOfStock);
            TextViewBindingAdapter.setText(this.previousPriceView, previousPrice);
            this.previousPriceView.setVisibility(previousPriceViewVisibility);
            this.priceTotal.setEnabled(isNotOutOfStock);
            TextViewBindingAdapter.setText(this.priceTotal, price);
            this.priceTotal.setTextColor(priceTotalTextColor);
            // Stores the model's product as quantityView's tag, replacing the null set in the
            // constructor.
            this.quantityView.setTag(product);
            this.quantityView.setMaxQuantity(maxQuantityAllowed);
            // The quantity-change listener comes from the model and is reapplied on every model
            // pass, unlike the click listeners, which are set only once.
            com.miroro.grocery.view.binding.QuantityViewBindingAdapter.setOnQuantityChangedListener(this.quantityView, onQuantityChangedListener);
            this.quantityView.setQuantityController(quantityFormatter);
            this.quantityView.setSection(section);
            this.quantityView.setAisleName(aisleName);
            this.rollbackTextView.setVisibility(rollbackVisibility);
            this.sponsored.setVisibility(wpaAdBadgeVisibility);
            this.unitPriceView.setEnabled(isNotOutOfStock);
            TextViewBindingAdapter.setText(this.unitPriceView, unitPrice);
            this.unitPriceView.setVisibility(unitPriceVisibility);
            // priceTotal gets the rollback price description, while optionsLayout and productItem
            // share the tile description.
            if (getBuildSdkInt() >= 4) {
                this.optionsLayout.setContentDescription(productTileContentDescription);
                this.ppuPpwUnitPriceView.setContentDescription(unitPriceContentDescription);
                this.priceTotal.setContentDescription(rollbackPriceContentDescription);
                this.productItem.setContentDescription(productTileContentDescription);
                this.unitPriceView.setContentDescription(unitPriceContentDescription);
            }
        }
        // Also passes on a model swap or full pass, because 0x811 includes 0x1 and 0x800.
        if ((dirtyFlags & 0x811L) != 0) {
            com.miroro.grocery.view.CheckableImageButton.ViewBinding.setChecked(this.favoriteIndicator, isFavorite);
        }
        // Only the indicator's visibility is redone here, on bit 0x20, a model swap or a full
        // pass.
        if ((dirtyFlags & 0x821L) != 0) {
            this.favoriteIndicator.setVisibility(showFavoriteIndicatorVisibility);
        }
        // Listeners are attached only on a full pass, which happens after invalidateAll in the
        // constructor. Setters and model changes never reattach them; the listeners stay fixed and
        // look up the presenter at event time.
        if ((dirtyFlags & 0x800L) != 0) {
            this.favoriteIndicator.setListener(mFavoriteCheckedListener);
            this.findSimilarButton.setOnClickListener(mSimilarItemsClickListener);
            this.mboundView3.setOnClickListener(mScaleClickListener);
            this.moreOptions.setOnClickListener(mMoreOptionsClickListener);
            this.seeOptionsButton.setOnClickListener(mSeeOptionsClickListener);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.findSimilarButton.setVisibility(showFindSimilarItemsVisibility);
        }
        // Width and height go through the app's ViewBindingAdapter on productItem, and max lines
        // go to the title and variant text views.
        if ((dirtyFlags & 0x804L) != 0) {
            this.itemTitle.setMaxLines(productDescriptionMaxLines);
            this.itemVariants.setMaxLines(productVariantDescriptionMaxLines);
            com.miroro.grocery.view.binding.ViewBindingAdapter.setLayoutWidth(this.productItem, viewWidth);
            com.miroro.grocery.view.binding.ViewBindingAdapter.setLayoutHeight(this.productItem, viewHeight);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.moreOptions.setVisibility(showMoreOptionsVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.quantityView.setVisibility(quantityViewVisibility);
        }
        // setQuantity runs when quantity changed, the model was replaced, or on a full pass.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.quantityView.setQuantity(quantity);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.seeOptionsButton.setVisibility(showSeeOptionsVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.miroro.grocery.screen.common.ProductTileViewPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read once into a local before the switch. With no presenter set the
        // click is ignored, and an id outside 2 to 5 does nothing.
        switch(sourceId) {
            // Id 2 comes from mScaleClickListener on mboundView3.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.scaleClicked(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mSimilarItemsClickListener on findSimilarButton.
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.similarItemsClicked(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from mSeeOptionsClickListener on seeOptionsButton.
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.seeOptionsClicked(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from mMoreOptionsClickListener on moreOptions.
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.moreOptionsClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Only favoriteIndicator uses this listener type, so sourceId is not checked. The button
     * itself is passed on so the presenter can read its checked state.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , com.miroro.grocery.view.CheckableImageButton callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.miroro.grocery.screen.common.ProductTileViewPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // A toggle made while no presenter is set is dropped. The button's checked state still
        // changes, since setChecked only runs on the next binding pass.
        if (presenterJavaLangObjectNull) {
            presenter.favoriteClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: presenter
        0x4L: config
        0x10L: model.isFavorite
        0x20L: model.showFavoriteIndicator
        0x40L: model.showFindSimilarItems
        0x80L: model.showSeeOptions
        0x100L: model.showMoreOptions
        0x200L: model.quantityViewVisibility
        0x400L: model.quantity
        0x800L: all bindings
    */
}
