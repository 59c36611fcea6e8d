/*
 * Represents one cart entry (a product, its integer quantity and three flags) and moves it across
 * Android Parcels. writeToParcel emits the fields in a fixed order, and CREATOR reads them back in
 * that same order, so both sides must change together.
 */
package com.miroro.grocery.schema.model.cxo

import android.os.Parcel
import android.os.Parcelable
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.readBoolean
import com.miroro.grocery.schema.model.readParcelable
import com.miroro.grocery.schema.model.writeBoolean

open class CartItemImpl(
    override var product: Product,
    override var quantity: Int,
    override val isSubstitutable: Boolean = true,
    override val isSynchronized: Boolean,
    override val isSubstitutionsAllowed: Boolean = true
) : BaseCartItem(), Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CartItemImpl> {
            override fun createFromParcel(source: Parcel): CartItemImpl {
                // The three booleans arrive in write order: isSubstitutable, isSynchronized,
                // isSubstitutionsAllowed. All five arguments are passed, so the constructor
                // defaults never apply. If the product read comes back null, the !! throws here.
                return CartItemImpl(
                    source.readParcelable(Product::class)!!,
                    source.readInt(),
                    source.readBoolean(),
                    source.readBoolean(),
                    source.readBoolean()
                )
            }

            override fun newArray(size: Int): Array<CartItemImpl?> {
                return arrayOfNulls(size)
            }
        }

    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(product, flags)
        dest.writeInt(quantity)
        dest.writeBoolean(isSubstitutable)
        dest.writeBoolean(isSynchronized)
        dest.writeBoolean(isSubstitutionsAllowed)
    }

    override fun describeContents(): Int {
        return 0
    }
}
