/*
 * Hands out the profile API, built from the unauthenticated Retrofit instance unless a replacement
 * has been assigned to the static override field.
 */
package io.upnext.wms.data.netservice.user.profile;

import io.upnext.wms.data.netservice.UnauthenticatedRetrofitProvider;

public class ProfileApiProvider {

  // Replaces the Retrofit-created API when set
  public static ProfileApi override;

  public static ProfileApi get(UnauthenticatedRetrofitProvider factory) {
    return override == null
        ? factory.getInstance().create(ProfileApi.class)
        : override;
  }
}
