package com.dalronor.smartspaces.backend.model

import com.google.gson.annotations.SerializedName

/** The OAuth token as stored; expiresAt is epoch ms, null if the server gave no lifetime. */
data class AuthToken(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String?,
    @SerializedName("expires_at") val expiresAt: Long?
)

/** Answer of POST oauth/token. */
data class TokenResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("token_type") val tokenType: String?,
    @SerializedName("expires_in") val expiresIn: Long?
)

/** Answer of GET me. */
data class UserDto(
    @SerializedName("id") val id: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("email") val email: String?
)

/** Body of POST devices; publicKey is the X.509 (DER) RSA public key, Base64. */
data class DeviceRegistration(
    @SerializedName("name") val name: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("public_key") val publicKey: String
)

/** Body of PUT me/password. */
data class PasswordChange(
    @SerializedName("current_password") val currentPassword: String,
    @SerializedName("new_password") val newPassword: String,
    @SerializedName("new_password_confirmation") val newPasswordConfirmation: String
)

/**
 * One element of GET units: a lock of a space unit. It is opened through a gateway (gatewayId,
 * the UUID the gateway advertises) or as a BlueID secure object (blueId).
 */
data class UnitDto(
    @SerializedName("id") val id: String?,
    @SerializedName("unit_id") val unitId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("unit_type") val unitType: String?,
    @SerializedName("gateway_id") val gatewayId: String?,
    @SerializedName("blue_id") val blueId: BlueIdDto?,
    @SerializedName("periods") val periods: List<PeriodDto>?
)

/** credential is what the BlueID SDK needs to open the secure object with this phone. */
data class BlueIdDto(
    @SerializedName("secure_object_id") val secureObjectId: String?,
    @SerializedName("credential") val credential: String?
)

/** Times are ISO-8601; endsAt null means open-ended. */
data class PeriodDto(
    @SerializedName("starts_at") val startsAt: String?,
    @SerializedName("ends_at") val endsAt: String?,
    @SerializedName("is_owner") val isOwner: Boolean?,
    @SerializedName("booking_id") val bookingId: String?
)

/** One element of GET bookings. */
data class BookingDto(
    @SerializedName("id") val id: String?,
    @SerializedName("unit_id") val unitId: String?,
    @SerializedName("starts_at") val startsAt: String?,
    @SerializedName("ends_at") val endsAt: String?,
    @SerializedName("is_owner") val isOwner: Boolean?
)

/** Error body the backend sends with a non-2xx status (either field pair may be present). */
data class ErrorBody(
    @SerializedName("title") val title: String?,
    @SerializedName("detail") val detail: String?,
    @SerializedName("error") val error: String?,
    @SerializedName("error_description") val errorDescription: String?
)
