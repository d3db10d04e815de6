/*
 * Supplies the machine-workshops API from the authenticated Retrofit instance; when the static
 * override is non-null, that object is returned instead, so another implementation can be
 * substituted.
 */
package io.upnext.wms.data.netservice.workshop;

import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;

public class MachineWorkshopsApiProvider {

  // Replaces the Retrofit-created API when set
  public static MachineWorkshopsApi override;


  public static MachineWorkshopsApi get(AuthenticatedRetrofitProvider retrofitProvider) {
    return override == null
        ? retrofitProvider.getInstance().create(MachineWorkshopsApi.class)
        : override;
  }
}
