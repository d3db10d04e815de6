/*
 * Provides a CardsService built from a CardsApi. get() fetches the API from its provider, and the
 * static proxy passes it to the AppModule method, throwing NullPointerException if that method
 * returns null. The static create method and the constructor build identical factories holding the
 * module and the provider.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.data.netservice.lunch.cards.CardsApi;
import io.upnext.wms.data.netservice.lunch.cards.CardsService;

import javax.inject.Provider;

public final class AppModule_ProvideCardsService$app_v4_1_202_demo1ReleaseFactory implements Factory<CardsService> {
  private final AppModule module;

  private final Provider<CardsApi> cardsApiProvider;

  public AppModule_ProvideCardsService$app_v4_1_202_demo1ReleaseFactory(AppModule module,
      Provider<CardsApi> cardsApiProvider) {
    this.module = module;
    this.cardsApiProvider = cardsApiProvider;
  }

  @Override
  public CardsService get() {
    // Each call asks the CardsApi provider again, and this class stores no service between calls.
    return proxyProvideCardsService$app_v4_1_202_demo1Release(module, cardsApiProvider.get());
  }

  public static AppModule_ProvideCardsService$app_v4_1_202_demo1ReleaseFactory create(
      AppModule module, Provider<CardsApi> cardsApiProvider) {
    return new AppModule_ProvideCardsService$app_v4_1_202_demo1ReleaseFactory(module, cardsApiProvider);
  }

  public static CardsService proxyProvideCardsService$app_v4_1_202_demo1Release(AppModule instance,
      CardsApi cardsApi) {
    return Preconditions.checkNotNull(instance.provideCardsService$app_v4_1_202_demo1Release(cardsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
