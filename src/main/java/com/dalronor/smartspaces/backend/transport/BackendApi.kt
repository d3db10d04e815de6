package com.dalronor.smartspaces.backend.transport

import com.dalronor.smartspaces.backend.model.BookingDto
import com.dalronor.smartspaces.backend.model.DeviceRegistration
import com.dalronor.smartspaces.backend.model.PasswordChange
import com.dalronor.smartspaces.backend.model.TokenResponse
import com.dalronor.smartspaces.backend.model.UnitDto
import com.dalronor.smartspaces.backend.model.UserDevice
import com.dalronor.smartspaces.backend.model.UserDto
import com.dalronor.smartspaces.backend.storage.ActuatorRequest
import com.dalronor.smartspaces.backend.storage.StatisticsEntry
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The backend's REST endpoints, relative to the SDK's base URL. JSON bodies use snake_case.
 * Every call but oauth/token carries "Authorization: Bearer <access_token>" once logged in,
 * and x-mobile-device-uid once the device is registered.
 */
interface BackendApi {

    /**
     * Form fields: client_id and grant_type, plus username and password (grant "password"),
     * code and redirect_uri ("authorization_code") or token ("external_token").
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun token(@FieldMap fields: Map<String, String>): Call<TokenResponse>

    /** Form fields: client_id, token. */
    @FormUrlEncoded
    @POST("oauth/revoke")
    fun revoke(@FieldMap fields: Map<String, String>): Call<Void>

    /**
     * Answers the user that the bearer token belongs to.
     */
    @GET("me")
    fun me(): Call<UserDto>

    /**
     * No body in the answer; only the status tells success.
     */
    @PUT("me/password")
    fun changePassword(@Body body: PasswordChange): Call<Void>

    /** Registers this phone for the logged in user; answers its id and BlueID identifier. */
    @POST("devices")
    fun registerDevice(@Body body: DeviceRegistration): Call<UserDevice>

    /**
     * As a GET, its successful answers can be stored and replayed offline by
     * FunkyCachingInterceptor.
     */
    @GET("units")
    fun units(): Call<List<UnitDto>>

    /**
     * Also a GET, so the offline store covers it the same way as units.
     */
    @GET("bookings")
    fun bookings(): Call<List<BookingDto>>

    /**
     * Void answer: a 2xx means the backend accepted the whole list.
     */
    @POST("actuator-requests")
    fun uploadActuatorRequests(@Body requests: List<ActuatorRequest>): Call<Void>

    @POST("statistics")
    fun uploadStatistics(@Body entries: List<StatisticsEntry>): Call<Void>
}
