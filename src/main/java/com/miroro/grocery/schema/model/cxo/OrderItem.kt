/*
 * Models one line of a placed order: its outcome type, product, quantities and price, plus the
 * lines that replaced it, fulfilled it or split it for refund. It can be passed between Android
 * components as a Parcel. writeToParcel writes the fields, and nested items recursively, in one
 * fixed order, and CREATOR reads them back in that same order, so both sides must change together.
 */
package com.miroro.grocery.schema.model.cxo

import android.os.Parcel
import android.os.Parcelable
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.readBoolean
import com.miroro.grocery.schema.model.readParcelable
import com.miroro.grocery.schema.model.readTypedParcelableArray
import com.miroro.grocery.schema.model.writeBoolean
import java.math.BigDecimal
import org.joda.money.Money

class OrderItem(
        val type: OrderType,
        val substitutedItems: List<OrderItem>,
        val fulfilled: List<OrderItem>,
        val isRefunded: Boolean = false,
        val refundedItem: OrderItem? = null,
        val nonRefundedItem: OrderItem? = null,
        val fulfilledQuantity: Int = 0,
        override var quantity: Int,
        override val weightOrQuantity: BigDecimal,
        override val total: Money,
        override val product: Product,
        override val id: String = product.id,
        override val isSubstitutable: Boolean,
        override val isSynchronized: Boolean = true,
        override val isSubstitutionsAllowed: Boolean) : BaseCartItem(), Parcelable {

    /**
     * Fields go out in exactly the sequence createFromParcel reads them. id is not written, so the
     * rebuilt item takes its id from product.id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.toString())
        dest.writeParcelable(product, flags)
        dest.writeInt(quantity)
        dest.writeInt(fulfilledQuantity)
        dest.writeString(weightOrQuantity.toString())
        // Only the numeric amount is written, as text; on read it goes through
        // MoneyUtil.toMoneyOrZero.
        dest.writeString(total.amount.toString())
        dest.writeBoolean(isSubstitutable)
        dest.writeBoolean(isSynchronized)
        dest.writeParcelableArray(substitutedItems.toTypedArray(), flags)
        dest.writeParcelableArray(fulfilled.toTypedArray(), flags)
        dest.writeBoolean(isRefunded)
        // A null item is written as a null marker, and readParcelable then returns null for it.
        dest.writeParcelable(refundedItem, flags)
        dest.writeParcelable(nonRefundedItem, flags)
        dest.writeBoolean(isSubstitutionsAllowed)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItem> = object : Parcelable.Creator<OrderItem> {
            override fun createFromParcel(source: Parcel): OrderItem {
                // The type travels as its enum name. A null string makes the !! throw, and an
                // unknown name makes valueOf throw.
                val type: OrderType = OrderType.valueOf(source.readString()!!)
                val product: Product = source.readParcelable(Product::class)
                val quantity: Int = source.readInt()
                val fulfilledQuanity: Int = source.readInt()
                // BigDecimal text round-trips exactly, scale included, so 1.50 stays 1.50.
                val weightOrQuantity: BigDecimal = BigDecimal(source.readString())
                val total: Money = MoneyUtil.toMoneyOrZero(source.readString())
                val isSubstitutable: Boolean = source.readBoolean()
                val isSynchronized: Boolean = source.readBoolean()
                val subsitutedItems: List<OrderItem> = source.readTypedParcelableArray(OrderItem::class).asList()
                val fulfilled: List<OrderItem> = source.readTypedParcelableArray(OrderItem::class).asList()
                val isRefunded = source.readBoolean()
                val refundedItem: OrderItem? = source.readParcelable(OrderItem::class.java.classLoader) as OrderItem?
                val nonRefundedItem: OrderItem? = source.readParcelable(OrderItem::class.java.classLoader) as OrderItem?
                val isSubstitutionsAllowed: Boolean = source.readBoolean()
                // Positional arguments stop at product, so id takes its default of product.id; the
                // remaining arguments are named.
                return OrderItem(type, subsitutedItems, fulfilled, isRefunded, refundedItem, nonRefundedItem, fulfilledQuanity, quantity, weightOrQuantity, total, product, isSubstitutable = isSubstitutable, isSynchronized = isSynchronized, isSubstitutionsAllowed = isSubstitutionsAllowed)
            }

            // This is part of the Parcelable.Creator contract: it returns an array of the given
            // size with every slot null.
            override fun newArray(size: Int): Array<OrderItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
