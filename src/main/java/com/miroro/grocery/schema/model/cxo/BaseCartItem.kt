/*
 * Gives cart items their id, text form, hash and equality, all taken from the item's product, so
 * every subclass shares one product-based rule for identity.
 */
package com.miroro.grocery.schema.model.cxo

abstract class BaseCartItem : CartItem {

    override val id: String
        get() = product.id

    override fun toString(): String {
        return String.format("{ id=[%s], quantity=[%d], name=[%s] }", id, quantity, product.name)
    }

    override fun hashCode(): Int {
        return product.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Against anything that is not a CartItem, this falls back to the reference equality
        // inherited from Any.
        return if (other !is CartItem) {
            super.equals(other)
        } else {
            val otherProduct = other.product
            val thisProduct = product
            // Compares twelve product fields but never quantity, so two items of one product with
            // quantities 1 and 3 are equal; hashCode comes from the product alone.
            thisProduct.id == otherProduct.id && thisProduct.name == otherProduct.name && thisProduct.type == otherProduct.type && thisProduct.imageUrl == otherProduct.imageUrl && thisProduct.unitPrice == otherProduct.unitPrice && thisProduct.listPrice == otherProduct.listPrice && thisProduct.averageWeight == otherProduct.averageWeight && thisProduct.thumbnailUrl == otherProduct.thumbnailUrl && thisProduct.isOutOfStock == otherProduct.isOutOfStock && thisProduct.maxAllowedQuantity == otherProduct.maxAllowedQuantity && thisProduct.quantityStep == otherProduct.quantityStep && thisProduct.isAlcoholic == otherProduct.isAlcoholic
        }
    }
}
