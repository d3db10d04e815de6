/*
 * Supplies a MachineWorkshopsService to Dagger from a MachineWorkshopsApi. The only instance state
 * is the module and the API provider, both final. get() asks the provider for the API and hands it
 * through the static proxy to the AppModule method.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.workshop.MachineWorkshopsApi;
import io.upnext.wms.data.netservice.workshop.MachineWorkshopsService;

import javax.inject.Provider;

public final class AppModule_ProvideMachineWorkshopsService$app_v4_1_202_demo1ReleaseFactory implements Factory<MachineWorkshopsService> {
  private final AppModule module;

  private final Provider<MachineWorkshopsApi> machineWorkshopsApiProvider;

  public AppModule_ProvideMachineWorkshopsService$app_v4_1_202_demo1ReleaseFactory(
      AppModule module, Provider<MachineWorkshopsApi> machineWorkshopsApiProvider) {
    this.module = module;
    this.machineWorkshopsApiProvider = machineWorkshopsApiProvider;
  }

  @Override
  public MachineWorkshopsService get() {
    return proxyProvideMachineWorkshopsService$app_v4_1_202_demo1Release(module, machineWorkshopsApiProvider.get());
  }

  public static AppModule_ProvideMachineWorkshopsService$app_v4_1_202_demo1ReleaseFactory create(
      AppModule module, Provider<MachineWorkshopsApi> machineWorkshopsApiProvider) {
    return new AppModule_ProvideMachineWorkshopsService$app_v4_1_202_demo1ReleaseFactory(module, machineWorkshopsApiProvider);
  }

  public static MachineWorkshopsService proxyProvideMachineWorkshopsService$app_v4_1_202_demo1Release(
      AppModule instance, MachineWorkshopsApi machineWorkshopsApi) {
    // Preconditions.checkNotNull throws NullPointerException carrying this message if the module
    // returns null, and this also covers callers that use the static proxy directly without a
    // factory instance.
    return Preconditions.checkNotNull(instance.provideMachineWorkshopsService$app_v4_1_202_demo1Release(machineWorkshopsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
