/*
 * Declares Retrofit endpoints for the user's profile, interests, locations, profile updates, terms
 * of service and push token removal. Most calls return an RxJava Observable of a response model,
 * while token removal returns a Completable that carries only success or failure.
 */
package io.upnext.wms.data.repository.common

import io.reactivex.Completable
import io.reactivex.Observable
import io.upnext.wms.data.model.InterestsResponse
import io.upnext.wms.data.model.config.LocationsResponse
import io.upnext.wms.data.model.profile.user.UpdateUserRequest
import io.upnext.wms.data.model.profile.user.UserResponse
import io.upnext.wms.data.model.user.TermsOfServiceRequest
import io.upnext.wms.data.model.user.TermsOfServicesResponse
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    @GET("profile")
    fun getProfile(): Observable<UserResponse>

    @GET("interests")
    fun getInterests(): Observable<InterestsResponse>

    @GET("locations")
    fun getLocations(): Observable<LocationsResponse>

    /**
     * Sends the whole update as one request body, with the user's id placed in the path.
     */
    @PUT("users/{userId}")
    fun updateUser(@Path("userId") userId: Long, @Body updateUserRequest: UpdateUserRequest): Observable<UserResponse>

    /**
     * Multipart variant of the same PUT: each map entry becomes a named form part, and the avatar
     * file is added as a separate part that Retrofit leaves out when it is null.
     */
    @Multipart
    @PUT("users/{userId}")
    fun updateUser(@Path("userId") userId: Long, @PartMap updateUserRequestMap: HashMap<String, RequestBody>, @Part avatarImageFile: MultipartBody.Part?): Observable<UserResponse>

    @GET("terms_of_services/latest")
    fun getTermsOfServices(): Observable<TermsOfServicesResponse>

    @POST("users/accept_terms_of_service")
    fun acceptUserTermsOfService(@Body termsOfServiceRequest: TermsOfServiceRequest): Observable<UserResponse>

    /**
     * Passes the token to remove as a query parameter.
     */
    @DELETE("gcm_devices")
    fun unregisterFirebaseTokenFromServer(@Query("token") token: String): Completable
}
