/*
 * Retrofit interface: one GET of the relative path config yields a ConfigResponse.
 */
package io.upnext.wms.data.netservice.config;

import io.reactivex.Observable;
import io.upnext.wms.data.model.config.ConfigResponse;

import retrofit2.http.GET;

public interface ConfigApi {

  @GET("config")
  Observable<ConfigResponse> getConfig();

}
