package io.upnext.wms.data.model.card

/**
 * Card element of the lunch "cards" response.
 */
data class CardFromApi(
    val id: String,
    val type: String,
    val number: String,
    val brand: String
) {

    /**
     * Field-for-field copy into the Parcelable Card, with no value changed.
     */
    fun toCard(): Card = Card(id, type, number, brand)
}
