package io.upnext.wms.data.model.market

/**
 * Category of a shop's menu with its products. isOpen, opening and closing describe when the
 * category can be ordered and may be missing.
 */
data class ProductCategory(
    val id: Int,
    val name: String,
    val position: Int,
    val isOpen: Boolean?,
    val opening: String?,
    val closing: String?,
    val products: List<Product>
)
