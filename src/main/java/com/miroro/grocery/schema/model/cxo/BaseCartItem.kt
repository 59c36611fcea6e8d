package com.miroro.grocery.schema.model.cxo

abstract class BaseCartItem : CartItem {

    /**
     * The id always comes from the product.
     */
    override val id: String
        get() = product.id

    override fun toString(): String {
        return String.format("{ id=[%s], quantity=[%d], name=[%s] }", id, quantity, product.name)
    }

    /**
     * Uses only the product; quantity plays no part.
     */
    override fun hashCode(): Int {
        return product.hashCode()
    }

    /**
     * A CartItem matches on these product fields alone. Quantity is never compared, so items
     * differing only in quantity are equal. Other types fall back to identity.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is CartItem) {
            super.equals(other)
        } else {
            val otherPaper = other.product
            val thisPaper = product
            thisPaper.id == otherPaper.id && thisPaper.name == otherPaper.name && thisPaper.type == otherPaper.type && thisPaper.imageUrl == otherPaper.imageUrl && thisPaper.unitPrice == otherPaper.unitPrice && thisPaper.listPrice == otherPaper.listPrice && thisPaper.averageWeight == otherPaper.averageWeight && thisPaper.thumbnailUrl == otherPaper.thumbnailUrl && thisPaper.isOutOfStock == otherPaper.isOutOfStock && thisPaper.maxAllowedQuantity == otherPaper.maxAllowedQuantity && thisPaper.quantityStep == otherPaper.quantityStep && thisPaper.isAlcoholic == otherPaper.isAlcoholic
        }
    }
}
