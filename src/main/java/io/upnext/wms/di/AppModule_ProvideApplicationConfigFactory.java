/*
 * Builds the ApplicationConfig for Dagger from a Context. get() fetches the context, the static
 * proxy passes it to the AppModule method, and create builds the same factory as the constructor.
 */
package io.upnext.wms.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.config.ApplicationConfig;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationConfigFactory implements Factory<ApplicationConfig> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideApplicationConfigFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationConfig get() {
    return proxyProvideApplicationConfig(module, contextProvider.get());
  }

  public static AppModule_ProvideApplicationConfigFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideApplicationConfigFactory(module, contextProvider);
  }

  public static ApplicationConfig proxyProvideApplicationConfig(AppModule instance,
      Context context) {
    // A null config from the module fails here with NullPointerException carrying this message
    // rather than reaching injected classes.
    return Preconditions.checkNotNull(instance.provideApplicationConfig(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
