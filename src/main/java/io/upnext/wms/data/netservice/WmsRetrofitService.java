/*
 * Declares three backend calls: token login, password reset and interest lookup. Paths lack a
 * leading '/', so Retrofit resolves them under the base URL's API path.
 */
package io.upnext.wms.data.netservice;

import io.reactivex.Observable;
import io.upnext.wms.data.model.AuthToken;
import io.upnext.wms.data.model.InterestsResponse;
import io.upnext.wms.data.model.profile.user.UserProfile;
import io.upnext.wms.data.model.request.LoginRequest;
import io.upnext.wms.data.model.request.RemindPasswordRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface WmsRetrofitService {

    @POST("oauth/token")
    Observable<AuthToken> getToken(@Body LoginRequest loginRequest);

    @PUT("passwords/send_reset.json")
    Observable<UserProfile> sendPasswordResetRequest(@Body RemindPasswordRequest remindPasswordRequest);

    /**
     * Because this interface is built on the unauthenticated client, the caller passes the whole
     * Authorization header value itself.
     */
    @GET("interests")
    Observable<InterestsResponse> getInterests(@Header("Authorization") String authorization);

}
