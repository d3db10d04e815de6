/*
 * Retrofit endpoints for access-control users and spaces. getUser returns an RxJava Observable,
 * while the space lookups return Calls that the caller must execute or enqueue.
 */
package io.upnext.wms.api.accesscontrol

import io.reactivex.Observable
import io.upnext.wms.data.accesscontrol.model.AccessControlSpace
import io.upnext.wms.data.accesscontrol.model.AccessControlUser
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface AccessControlApi {

    /**
     * The path joins the deployment name and the id with a hyphen, e.g. "east" and "42" give
     * users/east-42.
     */
    @GET("users/{deploymentName}-{userId}")
    fun getUser(@Path("deploymentName") deploymentName: String, @Path("userId") userId: String): Observable<AccessControlUser>

    @GET("spaces/{deploymentName}-{unitId}")
    fun getSpace(@Path("deploymentName") deploymentName: String, @Path("unitId") unitId: String): Call<AccessControlSpace>

    @GET("spaces")
    fun getSpaces(): Call<List<AccessControlSpace>>
}
