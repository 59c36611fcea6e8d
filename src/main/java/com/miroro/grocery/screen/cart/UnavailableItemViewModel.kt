/*
 * Represents one product row of the unavailable-items dialog, deriving its display strings from a
 * Product and a requested quantity. Only the product and the quantity are written to a Parcel, in
 * that order. The private Parcel constructor reads them back in the same order and recomputes
 * every other field.
 */
package com.miroro.grocery.screen.cart

import android.os.Parcel
import android.os.Parcelable

import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.cxo.CartItemHelper
import com.miroro.grocery.schema.model.readParcelable
import com.miroro.grocery.view.QuantityFormatter

/**
 * View model class representing a single row in the Amend Unavailable Dialog screen.
 */
class UnavailableItemViewModel @JvmOverloads constructor(private val product: Product, private val quantity: Int = 0) : Parcelable {
    val title: String = product.name
    val variantsDescription: String? = product.variantsDescription
    /**
     * The default quantity of 0 makes this false, and any positive quantity makes it true.
     */
    val exceedsMaxQuantity: Boolean = quantity.toDouble() > 0
    val isOutOfStock: Boolean = product.isOutOfStock
    /**
     * Recomputed on every read: the quantity is turned into a weight using the product's quantity
     * step, then the total is priced and formatted with currency.
     */
    val price: String
        get() = MoneyUtil.formatWithCurrencyAndAmount(CartItemHelper.calculateTotal(product, CartItemHelper.calculateWeight(product.quantityStep, quantity)))
    val imageUrl: String? =
            if (product.hasThumbnailUrl) product.thumbnailUrl else null
    val quantityString: CharSequence = QuantityFormatter.format(product, quantity, false)

    private constructor(source: Parcel) : this(
    source.readParcelable(Product::class),
    source.readInt()
    )

    /**
     * Field order must match the private Parcel constructor above.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeParcelable(product, flags)
        writeInt(quantity)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<UnavailableItemViewModel> = object : android.os.Parcelable.Creator<UnavailableItemViewModel> {
            override fun createFromParcel(source: android.os.Parcel): UnavailableItemViewModel = UnavailableItemViewModel(source)
            override fun newArray(size: Int): Array<UnavailableItemViewModel?> = kotlin.arrayOfNulls(size)
        }
    }
}
