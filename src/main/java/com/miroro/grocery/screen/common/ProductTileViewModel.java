/*
 * Adapts a product and its cart supplements into bindable values for a product tile: text, prices,
 * view visibility constants, transition names and content descriptions. Most getters compute their
 * result from the product on every call. Only favourite state, quantity and a few display switches
 * are stored, and changes to favourite and quantity notify data binding. For variants that are not
 * yet configured and have a distinct min and max price, the tile shows a price range and hides the
 * unit price and previous price.
 */
package com.miroro.grocery.screen.common;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.base.Strings;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.SalesUnit;
import com.miroro.grocery.schema.model.cxo.CartApiSupplements;
import com.miroro.grocery.schema.transformer.ProductClass;
import com.miroro.grocery.util.PriceContentDescriptionUtil;
import com.miroro.grocery.view.QuantityFormatter;
import com.miroro.grocery.view.QuantityView;

import org.joda.money.Money;

/**
 * This view model provides a common interface to display the details of a line item. That
 * is, a model of a Product along with its quantity.
 */
public class ProductTileViewModel extends BaseObservable {
    /**
     * getPrice condition text containing this exact, case-sensitive substring marks the
     * average-price case used for the final-cost message.
     */
    private static final String AVG_PRICE = "avg price";
    /**
     * Each prefix is joined with the product title to form a transition name, for example
     * "price_transition_" plus "Bananas".
     */
    private static final String TRANSITION_PREFIX_FAVORITE = "favorite_transition_";
    private static final String TRANSITION_PREFIX_ITEM_TITLE = "item_title_";
    private static final String TRANSITION_PREFIX_OUT_OF_STOCK = "out_of_stock_transition_";
    private static final String TRANSITION_PREFIX_POSITION = "position_";
    private static final String TRANSITION_PREFIX_PREVIOUS_PRICE = "previous_price_transition_";
    private static final String TRANSITION_PREFIX_PRICE = "price_transition_";
    private static final String TRANSITION_PREFIX_QUANTITY = "quantity_transition_";
    private static final String TRANSITION_PREFIX_ROLLBACK = "rollback_transition_";
    private static final String TRANSITION_PREFIX_UNIT_PRICE = "unit_price_transition_";

    private final Product mProduct;
    private int mQuantity;
    private boolean mIsFavorite;
    private boolean mShowFindSimilarItems = false;
    private boolean mShowVariantOptions = true;
    /**
     * The formatter is built once from the product at construction.
     */
    private final QuantityFormatter mQuantityFormatter;

    @Deprecated
    private boolean mIsReadOnly;
    private QuantityView.OnChangeListener mOnChangeListener;
    private CartApiSupplements supplements;
    private FeaturesManager featuresManager;

    public ProductTileViewModel(Product product, CartApiSupplements supplements) {
        this.mProduct = product;
        this.mQuantityFormatter = new QuantityFormatter(product);
        this.supplements = supplements;
    }

    /**
     * Returns true only when the condition text exists and contains "avg price".
     */
    private static boolean productHasValidDisplayCondition(Product product) {
        return product.getDisplayPriceCondition() != null &&
                product.getDisplayPriceCondition().contains(AVG_PRICE);
    }

    public void setFeaturesManager(FeaturesManager featuresManager) {
        this.featuresManager = featuresManager;
    }

    public int getWpaAdBadgeVisibility() {
        return mProduct.isWpaAd() ? View.VISIBLE : View.INVISIBLE;
    }

    public QuantityFormatter getQuantityFormatter() {
        return mQuantityFormatter;
    }

    public String getTitle() {
        return mProduct.getName();
    }

    public String getItemVariantsText() {
        String variantsDescription = mProduct.getVariantsDescription();
        // Only configured variants show variant text, with each ", " turned into a line break:
        // "Red, Large" becomes "Red\nLarge". An unconfigured product or a null description gives
        // "".
        return mProduct.isConfigured() && variantsDescription != null ? variantsDescription.replaceAll(", ", "\n") : "";
    }

    public int getOutOfStockTextVisibility() {
        return mProduct.isOutOfStock() ? View.VISIBLE : View.GONE;
    }

    public int getRollbackVisibility() {
        return mProduct.isRollback() ? View.VISIBLE : View.GONE;
    }

    boolean shouldShowPreviousPrice() {
        // The previous price is withheld only for an unconfigured variant with a real price range.
        // Non-variants and configured variants always qualify.
        return !isProductVariant() || mProduct.isConfigured() || !getVariantHasMinMaxPrice();
    }

    @Bindable
    public boolean getIsFavorite() {
        return mIsFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        // Notifies only on an actual change, so setting the same value causes no rebind.
        if (mIsFavorite != isFavorite) {
            mIsFavorite = isFavorite;
            notifyPropertyChanged(BR.isFavorite);
        }
    }

    @Bindable
    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int quantity) {
        // Both quantity and quantityViewVisibility are notified on every call, even when the value
        // has not changed.
        mQuantity = quantity;
        notifyPropertyChanged(BR.quantityViewVisibility);
        notifyPropertyChanged(BR.quantity);
    }

    @Bindable
    public int getQuantityViewVisibility() {
        // Quantity controls are hidden for out-of-stock products and whenever "see options" is
        // shown, that is, for an unconfigured variant.
        return !mProduct.isOutOfStock() && !getShowSeeOptions()
                ? View.VISIBLE : View.GONE;
    }

    public int getMaxQuantityAllowed() {
        return mProduct.getMaxAllowedQuantity();
    }

    boolean getVariantHasMinMaxPrice() {
        Money min = mProduct.getMin();
        Money max = mProduct.getMax();

        // A range exists only when both bounds are present and max is strictly greater than min.
        // Equal bounds count as a single price.
        return max != null && min != null && max.isGreaterThan(min);
    }

    public String getPrice() {
        if (isSoldByWeight()) {
            return mProduct.getSalesUnit() == SalesUnit.WEIGHT
                    ? mProduct.getPieceOfUnitFormattedWithUnit() : mProduct.getDisplayPriceFormattedWithUnit();
        } else if (isProductVariant()) {
            // An unconfigured variant with a range prints "min - max", for example "1.00 - 3.00".
            // Otherwise the display price is printed without its unit.
            return !mProduct.isConfigured() && getVariantHasMinMaxPrice()
                    ? mProduct.getDisplayMinPrice() + " - " + mProduct.getDisplayMaxPrice()
                    : mProduct.getDisplayPriceFormattedWithoutUnit();
        } else {
            return mProduct.getDisplayPriceFormatted();
        }
    }

    public String getUnitPrice() {
        // With no display unit price, the unit price text is empty.
        if (mProduct.getDisplayUnitPrice() == null) {
            return "";
        }

        // If a display unit price exists but the raw unit price is null, the full display price is
        // returned instead.
        if (mProduct.getUnitPrice() == null) {
            return mProduct.getDisplayPriceFormatted();
        }

        // Variants currently showing a price range get an empty unit price; every other product
        // gets the display unit price.
        return isProductVariant()
                ? (!mProduct.isConfigured() && getVariantHasMinMaxPrice() ? ""
                : mProduct.getDisplayUnitPrice())
                : mProduct.getDisplayUnitPrice();
    }

    public CharSequence getPreviousPrice() {
        Money previousPrice = mProduct.getPreviousPrice();
        if (previousPrice != null) {
            // Wraps the formatted old price in parentheses and strikes through the whole string,
            // brackets included. A product with no previous price yields null.
            SpannableString priceString = new SpannableString(String.format(
                    "(%s)", MoneyUtil.formatWithCurrencyAndAmount(previousPrice)));
            priceString.setSpan(new StrikethroughSpan(), 0, priceString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            return priceString;
        }

        return null;
    }

    public int getPreviousPriceViewVisibility() {
        // Visible only when all four hold: the product is a rollback, it has a previous price, it
        // is in stock, and it is not a ranged unconfigured variant.
        return mProduct.isRollback() && mProduct.getPreviousPrice() != null
                && !getIsOutOfStock()
                && shouldShowPreviousPrice()
                ? View.VISIBLE : View.GONE;
    }

    public int getUnitPricePPuOrPPWVisibility() {
        return View.VISIBLE;
    }

    public int getUnitPriceVisibility() {
        return View.GONE;
    }

    public String getUnitPriceContentDescription(Context context) {
        Money unitPricePerUnit = mProduct.getListPrice();
        // Empty when the unit-price text is empty or there is no list price. Otherwise the
        // resource template is filled with the sales unit's name and the list price's string form.
        if (TextUtils.isEmpty(mProduct.getUnitPriceFormatted()) || unitPricePerUnit == null) {
            return "";
        }

        SalesUnit salesUnit = mProduct.getSalesUnit();
        return context.getString(R.string.productdetails_ppu_content_description,
                salesUnit.toString(),
                unitPricePerUnit.toString());
    }

    public String getRollbackPriceContentDescription(Context context) {
        String priceContentDescription = mProduct.getDisplayPriceFormatted();
        if (mProduct.isRollback() && mProduct.getPreviousPrice() != null) {
            // The previous price goes in as a bare amount with no currency, next to the formatted
            // current price.
            priceContentDescription = context.getString(R.string.productdetails_rollback_price_content_description, priceContentDescription, mProduct.getPreviousPrice().getAmount().toString());
        }
        return priceContentDescription;
    }

    public String getImageUrl() {
        // The thumbnail is preferred whenever the product reports having one.
        return mProduct.getHasThumbnailUrl()
                ? mProduct.getThumbnailUrl()
                : mProduct.getImageUrl();
    }

    public int getPlaceHolderResId() {
        return R.drawable.product_image_loading_compat;
    }

    public QuantityView.OnChangeListener getOnChangeListener() {
        return mOnChangeListener;
    }

    public void setOnChangeListener(QuantityView.OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    public Product getProduct() {
        return mProduct;
    }

    public boolean getIsOutOfStock() {
        return mProduct.isOutOfStock();
    }

    public boolean getIsRollback() {
        return mProduct.isRollback();
    }

    void setShowSimilarItems(boolean showFindSimilarItems) {
        mShowFindSimilarItems = showFindSimilarItems;
    }

    @Bindable
    public boolean getShowFindSimilarItems() {
        // Find-similar needs both the flag and an out-of-stock product; the flag alone shows
        // nothing.
        return mProduct.isOutOfStock() && mShowFindSimilarItems;
    }

    boolean isProductVariant() {
        return mProduct.getType() == ProductClass.VARIANT;
    }

    @Bindable
    public boolean getShowFavoriteIndicator() {
        // Reduces to: not a variant, or a configured variant with at least one variant entry.
        return !isProductVariant() || (isProductVariant() && getVariantProductConfigured());
    }

    @Deprecated
    void setIsReadOnly(boolean isReadOnly) {
        mIsReadOnly = isReadOnly;
    }

    boolean getVariantProductConfigured() {
        // A variant counts as configured only if its variant list is non-empty; a null or empty
        // list gives false.
        return !CollectionUtils.isEmpty(mProduct.getVariants()) && mProduct.isConfigured();
    }

    void setShowVariantOptions(boolean showVariantOptions) {
        mShowVariantOptions = showVariantOptions;
    }

    @Bindable
    public boolean getShowMoreOptions() {
        // More-options and see-options differ only in whether the variant is configured, so at
        // most one of them is true.
        return mShowVariantOptions && !getIsOutOfStock() && isProductVariant()
                && getVariantProductConfigured();
    }

    @Bindable
    public boolean getShowSeeOptions() {
        return mShowVariantOptions && !getIsOutOfStock() && isProductVariant()
                && !getVariantProductConfigured();
    }

    public String getPositionTransitionName() {
        return getTransitionName(TRANSITION_PREFIX_POSITION);
    }

    public String getFavoriteTransitionName() {
        return getTransitionName(TRANSITION_PREFIX_FAVORITE);
    }

    public String getRollbackTransitionName() {
        // The rollback and out-of-stock names are null whenever their badge is hidden.
        return getRollbackVisibility() == View.VISIBLE
                ? getTransitionName(TRANSITION_PREFIX_ROLLBACK)
                : null;
    }

    public String getOutOfStockTransitionName() {
        return getIsOutOfStock()
                ? getTransitionName(TRANSITION_PREFIX_OUT_OF_STOCK)
                : null;
    }

    public String getPriceTransitionName() {
        return getTransitionName(TRANSITION_PREFIX_PRICE);
    }

    public String getUnitPriceTransitionName() {
        return getTransitionName(TRANSITION_PREFIX_UNIT_PRICE);
    }

    public String getPreviousPriceTransitionName() {
        return getTransitionName(TRANSITION_PREFIX_PREVIOUS_PRICE);
    }

    public String getItemTitleTransitionName() {
        return getTransitionName(TRANSITION_PREFIX_ITEM_TITLE);
    }

    public String getQuantityTransitionName() {
        return getTransitionName(TRANSITION_PREFIX_QUANTITY);
    }

    String getTransitionName(String prefix) {
        // Names come from the title, so two tiles with the same product name get identical names.
        // A null title gives the prefix followed by "null".
        return String.format("%s%s", prefix, getTitle());
    }

    public String getProductPriceLabelText() {
        String unitPriceCondition = mProduct.getDisplayPriceCondition();
        // A product with no price condition gets an empty label text.
        if (unitPriceCondition == null) {
            return "";
        }

        return unitPriceCondition;
    }

    public int getProductPriceLabelVisibility() {
        // The label shows whenever getPrice returns non-empty text.
        return hasTotalPrice() ? View.VISIBLE : View.GONE;
    }

    boolean hasTotalPrice() {
        return !Strings.isNullOrEmpty(getPrice());
    }

    public int getFinalCostBasedMessageVisibility() {
        return hasTotalPrice() && isFinalCostVisible() ? View.VISIBLE : View.GONE;
    }

    @Deprecated
    boolean isFinalCostVisible() {
        // The final-cost message needs either the average-price condition or a pack-weight sales
        // unit.
        return productHasValidDisplayCondition(mProduct) || isPackWeighted();
    }

    @Deprecated
    boolean isPackWeighted() {
        // equals is called on the sales unit, so this requires the product to have a non-null
        // sales unit.
        return mProduct.getSalesUnit().equals(SalesUnit.PACK_WEIGHT);
    }

    public String getProductTileContentDescription(Context context) {
        // A new helper is built on each call. It is given the average-price flag and whether the
        // final-cost message is visible.
        PriceContentDescriptionUtil priceContentDescriptionUtil = new PriceContentDescriptionUtil(
                context);
        Product product = getProduct();
        return priceContentDescriptionUtil.getProductContentDescription(product,
                productHasValidDisplayCondition(product),
                getFinalCostBasedMessageVisibility() == View.VISIBLE);
    }

    public boolean isSoldByWeight() {
        return false;
    }

    public String getSection() {
        // The supplements are used directly, so these getters need non-null supplements from the
        // constructor.
        return supplements.getSection();
    }

    public String getAisleName() {
        return supplements.getAisleName();
    }

    boolean isFromRollbackDepartment() {
        return supplements.isFromRollbackDepartment();
    }

    int getRollbackPosition() {
        return supplements.getRollbackPosition();
    }

    public String getProductId() {
        return mProduct.getId();
    }
}
