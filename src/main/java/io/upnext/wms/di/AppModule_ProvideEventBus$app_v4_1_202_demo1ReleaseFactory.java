/*
 * Hands Dagger an EventBus made by an AppModule method that takes no dependencies, so the factory
 * holds only the module.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class AppModule_ProvideEventBus$app_v4_1_202_demo1ReleaseFactory implements Factory<EventBus> {
  private final AppModule module;

  public AppModule_ProvideEventBus$app_v4_1_202_demo1ReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return proxyProvideEventBus$app_v4_1_202_demo1Release(module);
  }

  public static AppModule_ProvideEventBus$app_v4_1_202_demo1ReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideEventBus$app_v4_1_202_demo1ReleaseFactory(module);
  }

  public static EventBus proxyProvideEventBus$app_v4_1_202_demo1Release(AppModule instance) {
    // A null bus from the module throws NullPointerException here with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideEventBus$app_v4_1_202_demo1Release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
