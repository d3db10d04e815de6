/*
 * Dependency-injection factory that builds MachinesService from providers of the machines endpoint
 * and the machine builder.
 */
package io.upnext.wms.data.netservice.machine;

import dagger.internal.Factory;

import io.upnext.wms.data.model.machine.MachineBuilder;

import javax.inject.Provider;

public final class MachinesService_Factory implements Factory<MachinesService> {
  private final Provider<MachinesApi> machinesApiProvider;

  private final Provider<MachineBuilder> machineBuilderProvider;

  public MachinesService_Factory(
      Provider<MachinesApi> machinesApiProvider,
      Provider<MachineBuilder> machineBuilderProvider) {
    this.machinesApiProvider = machinesApiProvider;
    this.machineBuilderProvider = machineBuilderProvider;
  }

  /**
   * Asks both providers again on every call and constructs a new service each time. Whether the
   * endpoint or builder is shared depends on the providers.
   */
  @Override
  public MachinesService get() {
    return new MachinesService(machinesApiProvider.get(), machineBuilderProvider.get());
  }

  public static MachinesService_Factory create(
      Provider<MachinesApi> machinesApiProvider,
      Provider<MachineBuilder> machineBuilderProvider) {
    return new MachinesService_Factory(machinesApiProvider, machineBuilderProvider);
  }

  /**
   * Builds the service from ready instances, without going through providers.
   */
  public static MachinesService newMachinesService(MachinesApi machinesApi,
      MachineBuilder machineBuilder) {
    return new MachinesService(machinesApi, machineBuilder);
  }
}
