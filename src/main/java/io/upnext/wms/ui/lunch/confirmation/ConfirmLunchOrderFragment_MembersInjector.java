/*
 * Fills the five dependency fields of a ConfirmLunchOrderFragment from Dagger providers. The
 * injector keeps one Provider per field. injectMembers asks each provider for a value and hands it
 * to a static setter that writes the fragment's field directly, so those fields must be reachable
 * from this package and cannot be private. The static setters can also be called on their own to
 * set one field without the providers.
 */
package io.upnext.wms.ui.lunch.confirmation;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.CafeConfig;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.data.netservice.lunch.CreateLunchOrderService;
import io.upnext.wms.data.netservice.lunch.cards.CardsService;

import javax.inject.Provider;

public final class ConfirmLunchOrderFragment_MembersInjector implements MembersInjector<ConfirmLunchOrderFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CardsService> cardsServiceProvider;

  private final Provider<CreateLunchOrderService> createLunchOrderServiceProvider;

  private final Provider<CafeConfig> cafeConfigProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  /**
   * Only stores the providers; no dependency is fetched until injectMembers runs.
   */
  public ConfirmLunchOrderFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<CreateLunchOrderService> createLunchOrderServiceProvider,
      Provider<CafeConfig> cafeConfigProvider, Provider<DateTimeConfig> dateTimeConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.cardsServiceProvider = cardsServiceProvider;
    this.createLunchOrderServiceProvider = createLunchOrderServiceProvider;
    this.cafeConfigProvider = cafeConfigProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
  }

  /**
   * Does the same as the constructor but returns the object typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ConfirmLunchOrderFragment> create(
      Provider<Analytics> analyticsProvider, Provider<CardsService> cardsServiceProvider,
      Provider<CreateLunchOrderService> createLunchOrderServiceProvider,
      Provider<CafeConfig> cafeConfigProvider, Provider<DateTimeConfig> dateTimeConfigProvider) {
    return new ConfirmLunchOrderFragment_MembersInjector(analyticsProvider, cardsServiceProvider, createLunchOrderServiceProvider, cafeConfigProvider, dateTimeConfigProvider);
  }

  @Override
  public void injectMembers(ConfirmLunchOrderFragment instance) {
    // Each injectMembers call runs get() once on every provider, so whether the fragment gets a
    // shared or a fresh object depends on how each provider is scoped. Fields are filled in a
    // fixed order: analytics, cards service, order service, cafe config, then date-time config.
    injectAnalytics(instance, analyticsProvider.get());
    injectCardsService(instance, cardsServiceProvider.get());
    injectCreateLunchOrderService(instance, createLunchOrderServiceProvider.get());
    injectCafeConfig(instance, cafeConfigProvider.get());
    injectDateTimeConfig(instance, dateTimeConfigProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null argument leaves the fragment's field null.
   */
  public static void injectAnalytics(ConfirmLunchOrderFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCardsService(ConfirmLunchOrderFragment instance,
      CardsService cardsService) {
    instance.cardsService = cardsService;
  }

  public static void injectCreateLunchOrderService(ConfirmLunchOrderFragment instance,
      CreateLunchOrderService createLunchOrderService) {
    instance.createLunchOrderService = createLunchOrderService;
  }

  public static void injectCafeConfig(ConfirmLunchOrderFragment instance, CafeConfig cafeConfig) {
    instance.cafeConfig = cafeConfig;
  }

  public static void injectDateTimeConfig(ConfirmLunchOrderFragment instance,
      DateTimeConfig dateTimeConfig) {
    instance.dateTimeConfig = dateTimeConfig;
  }
}
