/*
 * Holds the optional extra fields of a bulk-order ticket, with nullable, mutable item lists.
 */
package io.upnext.wms.api.ticket

data class AdditionalFieldsForBulkOrder(
    val menuItems: MutableList<NameCountPair>?,
    val ccRecomendations: MutableList<NameCountPair>?,
    val beverages: MutableList<NameCountPair>?,
    val specialInstructions: String?,
    val company: String?,
    val contactPerson: String?,
    val datetimeOfDelivery: String?
) {
    /**
     * Pairs an item name with a quantity; count is zero when the constructor omits it.
     */
    class NameCountPair(val name: String?, val count: Int = 0)
}
