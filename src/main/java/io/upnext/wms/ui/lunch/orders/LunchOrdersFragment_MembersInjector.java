/*
 * Fills the fragment's four package-private @Inject fields from Dagger providers. The injector
 * holds a Provider for each dependency, and injectMembers asks each provider for a value once per
 * call. It then assigns that value through a static setter, and each setter writes exactly one
 * field. create() is a static factory equivalent to the constructor. The setters work only because
 * they sit in the same package as the fragment.
 */
package io.upnext.wms.ui.lunch.orders;

import dagger.MembersInjector;

import io.upnext.wms.config.CafeConfig;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.data.netservice.lunch.orders.LunchOrdersService;
import io.upnext.wms.util.DateFormatter;

import javax.inject.Provider;

public final class LunchOrdersFragment_MembersInjector implements MembersInjector<LunchOrdersFragment> {
  private final Provider<LunchOrdersService> lunchOrdersServiceProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  private final Provider<CafeConfig> cafeConfigProvider;

  public LunchOrdersFragment_MembersInjector(
      Provider<LunchOrdersService> lunchOrdersServiceProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<CafeConfig> cafeConfigProvider) {
    this.lunchOrdersServiceProvider = lunchOrdersServiceProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
    this.cafeConfigProvider = cafeConfigProvider;
  }

  public static MembersInjector<LunchOrdersFragment> create(
      Provider<LunchOrdersService> lunchOrdersServiceProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<CafeConfig> cafeConfigProvider) {
    return new LunchOrdersFragment_MembersInjector(
        lunchOrdersServiceProvider, dateFormatterProvider, dateTimeConfigProvider, cafeConfigProvider);
  }

  /**
   * Each provider is queried at injection time rather than at construction, so whatever scope the
   * provider has decides whether instances are shared across fragments.
   */
  @Override
  public void injectMembers(LunchOrdersFragment instance) {
    injectLunchOrdersService(instance, lunchOrdersServiceProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectDateTimeConfig(instance, dateTimeConfigProvider.get());
    injectCafeConfig(instance, cafeConfigProvider.get());
  }

  /**
   * Being static, each setter can assign a single field without needing an injector instance.
   */
  public static void injectLunchOrdersService(
      LunchOrdersFragment instance, LunchOrdersService lunchOrdersService) {
    instance.lunchOrdersService = lunchOrdersService;
  }

  public static void injectDateFormatter(
      LunchOrdersFragment instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectDateTimeConfig(
      LunchOrdersFragment instance, DateTimeConfig dateTimeConfig) {
    instance.dateTimeConfig = dateTimeConfig;
  }

  public static void injectCafeConfig(LunchOrdersFragment instance, CafeConfig cafeConfig) {
    instance.cafeConfig = cafeConfig;
  }
}
