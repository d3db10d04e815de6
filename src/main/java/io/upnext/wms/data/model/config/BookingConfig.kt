/*
 * Gson-mapped booking rules: time steps, edit and cancel cut-offs before start, payment mode,
 * balance and terms display, and a maximum booking length.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

/**
 * The showPriceInfo field is read from the JSON key show_remaining_balance, not from a key
 * matching its own name.
 */
data class BookingConfig(
    @SerializedName("booking_step_in_minutes")
    val bookingStepInMinutes: Int = 0,
    @SerializedName("booking_cell_step_in_minutes")
    val bookingCellStepInMinutes: Int?,
    @SerializedName("payment_mode")
    val paymentMode: PaymentMode?,
    @SerializedName("not_editable_in_minutes_before_start")
    val notEditableInMinutesBeforeStart: Int,
    @SerializedName("not_cancelable_in_minutes_before_start")
    val notCancelableInMinutesBeforeStart: Int,
    @SerializedName("allow_overdraft")
    val allowOverdraft: Boolean = false,
    @SerializedName("show_remaining_balance")
    val showPriceInfo: Boolean = true,
    @SerializedName("show_additional_terms")
    val showAdditionalTerms: Boolean = false,
    @SerializedName("additional_terms_url")
    val additionalTermsUrl: String? = null,
    @SerializedName("max_booking_in_minutes")
    val maxBookingInMinutes: Int = 0,
    @SerializedName("convert_points_to_currency")
    val convertPointsToCurrency: Boolean = false
) {
    /**
     * Gson matches the JSON strings money and points to these constants through their
     * SerializedName values; any other string leaves paymentMode null.
     */
    enum class PaymentMode {
        @SerializedName("money") MONEY,
        @SerializedName("points") POINTS,
    }
}
