/*
 * Holds one product's catalog, price, nutrition and ad details, and sends it across Android
 * parcels by writing and reading its fields in one fixed order. The display strings are computed
 * once, at construction, from the prices, salesUnit and unitOfMeasure. Reassigning the var
 * salesUnit afterwards does not refresh them. Only copy, as used by setMaxQuantity, rebuilds them.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable
import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.toImmutableList
import com.miroro.grocery.schema.response.product.NutritionResponse
import com.miroro.grocery.schema.transformer.ProductClass
import java.math.BigDecimal
import org.joda.money.Money

/**
 * Department, aisle, images, productUrl and nutritionFacts are not written to the parcel, so after
 * a round trip they come back as their defaults. Those defaults are null, and false for isWpaAd.
 */
data class Product(
    val id: String,
    val itemId: String? = null,
    val offerId: String,
    val name: String,
    val type: ProductClass? = ProductClass.REGULAR,
    val department: Department? = null,
    val aisle: Aisle? = null,
    var maxAllowedQuantity: Int = 0,
    val quantityStep: BigDecimal = BigDecimal.ONE,
    val averageWeight: BigDecimal = BigDecimal.ONE,
    val images: ImmutableList<Image>? = null,
    val isWpaAd: Boolean = false,
    var productUrl: String? = null,
    var adItemInfo: AdItemInfo? = null,
    var moduleData: ModuleData? = null,
    var adsMeta: List<AdsMeta>? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val productCode: String? = null,
    val assembledInCountryOfOrigin: String? = null,
    val originOfComponents: String? = null,
    val modelNum: String? = null,
    val isImplicitFavorite: Boolean = false,
    val isConfigured: Boolean = false,
    val variants: ImmutableList<Variant> = listOf<Variant>().immutableList(),
    val variantsDescription: String? = null,
    val isAlcoholic: Boolean = false,
    val isOutOfStock: Boolean = false,
    val isRollback: Boolean = false,
    val isSnapEligible: Boolean = false,
    val thumbnailUrl: String? = null,
    val imageUrl: String? = null,
    val listPrice: Money?,
    val unitPrice: Money? = null,
    val min: Money? = null,
    val max: Money? = null,
    val unitOfMeasure: String = "",
    val previousPrice: Money? = null,
    var salesUnit: SalesUnit = SalesUnit.UNKNOWN,
    val displayPrice: Money? = null,
    val displayUnitPrice: String? = null,
    val displayPriceCondition: String? = null,
    val ingredients: String? = null,
    val servingSize: String? = null,
    val servingsPerContainer: String? = null,
    val specialFeatures: String? = null,
    val nutritionFacts: NutritionResponse? = null,
    val listItemId: String? = null,
    val isTransactable: Boolean = false,
    val maxQuantityFactor: Float = 0f
) : Parcelable {

    companion object {
        const val MISSING_OFFER_ID = "MISSING"

        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            // Named arguments here follow the write order of writeToParcel, not the constructor
            // order. Each read must sit at the same position as its write. Every `!!` read throws
            // if the parcel holds null at that slot.
            override fun createFromParcel(source: Parcel): Product =
                Product(
                    id = source.readString()!!,
                    itemId = source.readString(),
                    listItemId = source.readString(),
                    offerId = source.readString()!!,
                    name = source.readString()!!,
                    type = source.readString()?.let { ProductClass.valueOf(it) },
                    isConfigured = source.readBoolean(),
                    variants = source.readTypedParcelableArray(Variant::class).toImmutableList(),
                    variantsDescription = source.readString(),
                    listPrice = source.readMoneyOrNull(),
                    min = source.readMoneyOrNull(),
                    max = source.readMoneyOrNull(),
                    isAlcoholic = source.readBoolean(),
                    isSnapEligible = source.readBoolean(),
                    isOutOfStock = source.readBoolean(),
                    maxAllowedQuantity = source.readInt(),
                    quantityStep = source.readString()!!.toBigDecimal(),
                    description = source.readString(),
                    shortDescription = source.readString(),
                    thumbnailUrl = source.readString(),
                    imageUrl = source.readString(),
                    unitPrice = source.readMoneyOrNull(),
                    unitOfMeasure = source.readString()!!,
                    previousPrice = source.readMoneyOrNull(),
                    ingredients = source.readString(),
                    modelNum = source.readString(),
                    isImplicitFavorite = source.readBoolean(),
                    productCode = source.readString(),
                    assembledInCountryOfOrigin = source.readString(),
                    originOfComponents = source.readString(),
                    servingSize = source.readString(),
                    servingsPerContainer = source.readString(),
                    specialFeatures = source.readString(),
                    salesUnit = source.readString()!!.toSalesUnit(),
                    averageWeight = source.readString()!!.toBigDecimal(),
                    isRollback = source.readBoolean(),
                    isTransactable = source.readBoolean(),
                    maxQuantityFactor = source.readFloat(),
                    displayPrice = source.readMoneyOrNull(),
                    displayUnitPrice = source.readString(),
                    displayPriceCondition = source.readString(),
                    adsMeta = source.readParcelableArray(AdsMeta::class.java.classLoader)
                        ?.mapNotNull { it as? AdsMeta },
                    isWpaAd = source.readBoolean(),
                    adItemInfo = source.readParcelable(AdItemInfo::class.java.classLoader),
                    moduleData = source.readParcelable(ModuleData::class.java.classLoader)
                )

            // Android needs this to build typed arrays of products; the slots start as null.
            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }

    val hasThumbnailUrl = !thumbnailUrl.isNullOrEmpty()
    val hasImageUrl = !imageUrl.isNullOrEmpty()
    val isSoldByWeight = salesUnit.isWeighted()

    // The call with no arguments binds to the parameterless overload, so min and max never show
    // the unit, even for WEIGHT products.
    val displayMinPrice = min.formatPrice()
    val displayMaxPrice = max.formatPrice()

    // The unit is appended only for WEIGHT products. For example, with unitOfMeasure "lb" a
    // weighted product gets the formatted amount followed by " lb", while any other sales unit
    // gets the amount alone.
    val displayPriceFormatted = displayPrice.formatPrice(salesUnit == SalesUnit.WEIGHT)
    // Always appends the unit, whatever the sales unit.
    val displayPriceFormattedWithUnit = displayPrice.formatPrice(true)
    val displayPriceFormattedWithoutUnit = displayPrice.formatPrice()

    // This is empty for WEIGHT products. For every other sales unit it is the unit price followed
    // by the unit of measure.
    val unitPriceFormatted = (if (salesUnit != SalesUnit.WEIGHT) unitPrice else null).formatPrice(true)
    // These two always render unitPrice, whatever the sales unit; they differ only in whether the
    // unit is appended.
    val pieceOfUnitFormatted = unitPrice.formatPrice()
    val pieceOfUnitFormattedWithUnit = unitPrice.formatPrice(true)

    // A null amount gives "". The unit is added when asked for, and also whenever salesUnit is
    // WEIGHT. trim removes the trailing space when unitOfMeasure is its default "".
    private fun Money?.formatPrice(withUnit: Boolean = false): String = when {
        this == null -> ""
        withUnit || salesUnit == SalesUnit.WEIGHT -> "${MoneyUtil.formatWithCurrencyAndAmount(this)} $unitOfMeasure".trim()
        else -> MoneyUtil.formatWithCurrencyAndAmount(this)
    }

    // Amount only, never followed by the unit of measure
    private fun Money?.formatPrice(): String = this?.let { MoneyUtil.formatWithCurrencyAndAmount(it) } ?: ""


    // Returns a new Product and leaves this one unchanged, even though maxAllowedQuantity is a
    // var. The copy recomputes every derived display value.
    fun setMaxQuantity(maxQuantity: Int) = copy(maxAllowedQuantity = maxQuantity)

    // This order is the wire format read back by CREATOR. A new field must go in at the same
    // position in both places, or every later read shifts.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(itemId)
        writeString(listItemId)
        writeString(offerId)
        writeString(name)
        // A null type is written as a null string, which CREATOR reads back as a null type.
        writeString(type?.toString())
        writeBoolean(isConfigured)
        // Variants are read back with readTypedParcelableArray and turned into an ImmutableList.
        writeParcelableArray(variants.toTypedArray(), flags)
        writeString(variantsDescription)
        writeMoneyOrNull(listPrice)
        writeMoneyOrNull(min)
        writeMoneyOrNull(max)
        writeBoolean(isAlcoholic)
        writeBoolean(isSnapEligible)
        writeBoolean(isOutOfStock)
        writeInt(maxAllowedQuantity)
        writeString(quantityStep.toString())
        writeString(description)
        writeString(shortDescription)
        writeString(thumbnailUrl)
        writeString(imageUrl)
        writeMoneyOrNull(unitPrice)
        writeString(unitOfMeasure)
        writeMoneyOrNull(previousPrice)
        writeString(ingredients)
        writeString(modelNum)
        writeBoolean(isImplicitFavorite)
        writeString(productCode)
        writeString(assembledInCountryOfOrigin)
        writeString(originOfComponents)
        writeString(servingSize)
        writeString(servingsPerContainer)
        writeString(specialFeatures)
        // salesUnit goes out as its toString text and is restored with toSalesUnit on read.
        writeString(salesUnit.toString())
        writeString(averageWeight.toString())
        writeBoolean(isRollback)
        writeBoolean(isTransactable)
        writeFloat(maxQuantityFactor)
        writeMoneyOrNull(displayPrice)
        writeString(displayUnitPrice)
        writeString(displayPriceCondition)

        // A null adsMeta is written as a null array, which CREATOR reads back as null.
        writeParcelableArray(adsMeta?.toTypedArray(), flags)
        writeBoolean(isWpaAd)
        // Each of these two parcelables is read back with its own class's loader.
        writeParcelable(adItemInfo, flags)
        writeParcelable(moduleData, flags)
    }

    // Returns 0 because the product writes no file descriptors into the parcel.
    override fun describeContents() = 0
}
