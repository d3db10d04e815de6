/*
 * Retrofit endpoints for reading and updating users. The calls that act on one user put its
 * numeric id in the path. Reads return an Observable or a Single depending on the call.
 */
package io.upnext.wms.data.netservice.user;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.upnext.wms.data.model.profile.user.UpdateUserRequest;
import io.upnext.wms.data.model.profile.user.UserResponse;
import io.upnext.wms.data.model.user.UsersResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UsersApi {

    /**
     * Only success or failure comes back; the updated user is not read from the response.
     */
    @PUT("users/{userId}")
    Completable updateUser(@Path("userId") long userId, @Body UpdateUserRequest request);

    @GET("profile")
    Observable<UserResponse> getProfile();

    @GET("users/{userId}")
    Single<UserResponse> getUserById(@Path("userId") long userId);

    /**
     * Each id in the list is sent as its own location_ids query parameter.
     */
    @GET("users")
    Single<UsersResponse> getUsers(@Query("location_ids") List<Integer> locationIds);

}
