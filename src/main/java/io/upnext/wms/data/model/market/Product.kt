package io.upnext.wms.data.model.market

/**
 * Product of a shop category. Prices are per unit; photo, tags and topping groups may be missing.
 */
data class Product(
    val id: Int,
    val name: String,
    val description: String,
    val photo: ProductPhoto?,
    val netPrice: Double,
    val grossPrice: Double,
    val taxRate: Double,
    val position: Int,
    val tags: List<ProductTag>?,
    val tagsByCategory: TagsByCategory?,
    val toppingGroups: List<ToppingGroup>?
)
