/*
 * Wraps card details and menu items in a nested lunchOrder object; the secondary constructor
 * builds that object straight from the three values.
 */
package io.upnext.wms.data.model.lunch

@Deprecated("")
data class CreateLunchOrderRequest(
    var lunchOrder: LunchOrderFromApi?
) {
    constructor(
        cardId: String?,
        cardType: String?,
        lunchMenuItems: List<LunchOrderItemFromApi>
    ) : this(LunchOrderFromApi(cardId, cardType, lunchMenuItems))

    data class LunchOrderFromApi(
        val cardId: String?,
        val cardType: String?,
        val lunchMenuItems: List<LunchOrderItemFromApi>?
    )
}
