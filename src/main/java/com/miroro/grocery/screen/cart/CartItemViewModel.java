/*
 * Wraps one CartItem for data binding. It exposes quantity, prices, name, image and stock state by
 * reading the item's product on demand. The adapter calls update whenever the row is rebound, so
 * the view model swaps in the new item and decides which bound properties to refresh. The quantity
 * listener set by the adapter receives both stepper changes and the delete button. The
 * collapsed-controls listener defaults to a no-op.
 */
package com.miroro.grocery.screen.cart;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.SalesUnit;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.view.InteractionType;
import com.miroro.grocery.schema.transformer.ProductClass;
import com.miroro.grocery.screen.BaseViewModel;
import com.miroro.grocery.view.QuantityFormatter;
import com.miroro.grocery.view.QuantityView;

public class CartItemViewModel extends BaseViewModel {
    private QuantityFormatter mQuantityFormatter;
    private QuantityView.OnChangeListener mOnChangeListener;
    /**
     * A no-op default, so onClickQuantityControls never dereferences null before the adapter sets
     * a real listener.
     */
    private View.OnClickListener mCollapsedQuantityOnClickListener = (v) -> {};
    private CartItem mItem;

    CartItemViewModel(Context context, CartItem item) {
        super(context);
        mItem = item;
        mQuantityFormatter = new QuantityFormatter(item.getProduct());
    }

    public QuantityFormatter getQuantityFormatter() {
        return mQuantityFormatter;
    }

    private Product getProduct() {
        return mItem.getProduct();
    }

    @Bindable
    public boolean isOutOfStock() {
        return getProduct().isOutOfStock();
    }

    @Bindable
    public CharSequence getTotalPrice() {
        // A missing list price hides the total entirely, even though the total shown otherwise
        // comes from the item rather than the list price.
        if (mItem.getProduct().getListPrice() == null) {
            return "";
        }

        return calculateTotalPrice();
    }

    @Bindable
    public int getQuantity() {
        return mItem.getQuantity();
    }

    @Bindable
    public CharSequence getQuantityString() {
        return mQuantityFormatter.format(getQuantity());
    }

    @Bindable
    public CharSequence getQuantityContentDescription() {
        // The format arguments are the product name, the item quantity and the raw item total, in
        // that order.
        return getString(R.string.cart_quantity_content_description, mItem.getProduct().getName(), mItem.getQuantity(), mItem.getTotal());
    }

    public int getMaxQuantity() {
        return getProduct().getMaxAllowedQuantity();
    }

    public String getName() {
        return getProduct().getName();
    }

    public String getUnitPrice() {
        Product product = getProduct();
        if (product.getType() == ProductClass.VARIANT) {
            // No unit price is shown for variants
            return "";
        }

        SalesUnit salesUnit = product.getSalesUnit();
        String unitPrice = product.getUnitPriceFormatted();
        String displayPrice = product.getDisplayPriceFormatted();
        // For weight-based sales units the display price is shown instead of the per-unit price.
        if (salesUnit == SalesUnit.WEIGHT) {
            unitPrice = displayPrice;
        }

        // Weight-sold products wrap whichever price was chosen above in the charged-by-weight
        // string.
        if (product.isSoldByWeight()) {
            unitPrice = getString(R.string.productdetails_charged_by_weight,
                    unitPrice);
        }

        return unitPrice;
    }

    @Bindable
    public String getVariantsDescription() {
        String description = getProduct().getVariantsDescription();
        return description == null ? "" : description;
    }

    // Prefer the thumbnail when the product has one
    @Bindable
    public String getImageUrl() {
        Product product = getProduct();
        return product.getHasThumbnailUrl() ? product.getThumbnailUrl() : product.getImageUrl();
    }

    /**
     * A different item id rebinds every property. The same id refreshes only quantity, quantity
     * text, quantity description, total, stock state and, when it changed, the image. Name, unit
     * price and variant text are not refreshed in that case.
     */
    public void update(CartItem item) {
        CartItem oldItem = mItem;
        mItem = item;
        // Rebuilt on every update because the new item may carry a different product, and the
        // formatter is built per product.
        mQuantityFormatter = new QuantityFormatter(item.getProduct());

        // If the item has changed then we need to rebind everything
        if (!mItem.getId().equals(oldItem.getId())) {
            notifyChange();
        } else {
            // If the quantity or total has changed, let binding know
            notifyPropertyChanged(BR.quantity);
            notifyPropertyChanged(BR.quantityString);
            notifyPropertyChanged(BR.quantityContentDescription);
            notifyPropertyChanged(BR.totalPrice);
            notifyPropertyChanged(BR.outOfStock);

            if(isImageUrlChanged(oldItem)) {
                notifyPropertyChanged(BR.imageUrl);
            }
        }
    }

    /**
     * Products are compared by reference first, so any new Product object counts as a change. For
     * the same object, a change is reported only when the old thumbnail is non-null and differs:
     * for example, an old thumbnail of null never reports a change, even if the new one is set.
     */
    boolean isImageUrlChanged(CartItem oldItem) {
        return oldItem.getProduct() != mItem.getProduct() || (oldItem.getProduct().getThumbnailUrl() != null && !oldItem.getProduct().getThumbnailUrl().equals(mItem.getProduct().getThumbnailUrl()));
    }

    void setOnChangeListener(QuantityView.OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    public QuantityView.OnChangeListener getOnChangeListener() {
        return mOnChangeListener;
    }

    void setCollapsedQuantityOnClickListener(View.OnClickListener onClickListener) {
        // A null listener is replaced by a no-op, keeping the non-null rule from the field's
        // default.
        mCollapsedQuantityOnClickListener = onClickListener == null ? (v) -> {} : onClickListener;
    }

    public void onClickQuantityControls(View v) {
        mCollapsedQuantityOnClickListener.onClick(v);
    }

    /**
     * Resolves a dimension resource as a raw float (for example an opacity such as 0.5) rather
     * than a pixel size, choosing the disabled or the default-text alpha.
     */
    public static float alpha(boolean disabled, Context context) {
        TypedValue alphaValue = new TypedValue();
        context.getResources().getValue(disabled ? R.dimen.light_alpha_disabled : R.dimen.alpha_text_default, alphaValue, true);
        return alphaValue.getFloat();
    }

    private CharSequence calculateTotalPrice() {
        SpannableString spannable = new SpannableString(MoneyUtil.formatWithCurrencyAndAmount(mItem.getTotal()));

        if (isOutOfStock()) {
            // The strikethrough spans the whole formatted amount, including the currency symbol.
            spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    /**
     * Deletion is reported as a quantity change to zero. The adapter turns this into a delta of
     * minus the current quantity; for example, an item with quantity 3 gives -3.
     */
    public void deleteClicked(View view) {
        if (mOnChangeListener != null) {
            mOnChangeListener.onQuantityChanged(mItem.getQuantity(), 0, InteractionType.CLICK);
        }
    }
}
