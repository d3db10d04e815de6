/*
 * Dagger factory for MachineBuilder. create() hands out one shared factory, while get() and
 * newMachineBuilder() each build a fresh MachineBuilder with no dependencies.
 */
package io.upnext.wms.data.model.machine;

import dagger.internal.Factory;

public final class MachineBuilder_Factory implements Factory<MachineBuilder> {
  private static final MachineBuilder_Factory INSTANCE = new MachineBuilder_Factory();

  @Override
  public MachineBuilder get() {
    return new MachineBuilder();
  }

  public static MachineBuilder_Factory create() {
    return INSTANCE;
  }

  public static MachineBuilder newMachineBuilder() {
    return new MachineBuilder();
  }
}
