/*
 * Supplies the five @Inject fields of MultiLocationPickerFragment: user repository, locations
 * config, date-time config, news feed repository and support ticket repository. One provider per
 * field is stored at construction. injectMembers draws a value from each provider and writes it
 * through the matching static setter, in that order, with a fresh get on every call.
 */
package io.upnext.wms.ui.location;

import dagger.MembersInjector;

import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.repository.common.UserRepository;
import io.upnext.wms.data.repository.feed.NewsFeedRepository;
import io.upnext.wms.data.repository.support.SupportTicketRepository;

import javax.inject.Provider;

public final class MultiLocationPickerFragment_MembersInjector implements MembersInjector<MultiLocationPickerFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationsConfig> locationsConfigProvider;

  private final Provider<DateTimeConfig> dateTimeConfigProvider;

  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<SupportTicketRepository> supportTicketRepositoryProvider;

  /**
   * Parameters come in the same order as in create and in the fields. Each has its own type, so a
   * swap fails to compile.
   */
  public MultiLocationPickerFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<SupportTicketRepository> supportTicketRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationsConfigProvider = locationsConfigProvider;
    this.dateTimeConfigProvider = dateTimeConfigProvider;
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.supportTicketRepositoryProvider = supportTicketRepositoryProvider;
  }

  public static MembersInjector<MultiLocationPickerFragment> create(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationsConfig> locationsConfigProvider,
      Provider<DateTimeConfig> dateTimeConfigProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<SupportTicketRepository> supportTicketRepositoryProvider) {
    return new MultiLocationPickerFragment_MembersInjector(userRepositoryProvider, locationsConfigProvider, dateTimeConfigProvider, newsFeedRepositoryProvider, supportTicketRepositoryProvider);
  }

  /**
   * All five fields are written on every call. The fragment declares them lateinit, so reading any
   * of them before this runs throws UninitializedPropertyAccessException.
   */
  @Override
  public void injectMembers(MultiLocationPickerFragment instance) {
    // Each setter touches only its own field, so the order of these calls does not change the
    // result.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLocationsConfig(instance, locationsConfigProvider.get());
    injectDateTimeConfig(instance, dateTimeConfigProvider.get());
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
    injectSupportTicketRepository(instance, supportTicketRepositoryProvider.get());
  }

  /**
   * The setters assign the property directly. A Kotlin lateinit property exposes its backing field
   * to Java with the property's own visibility, which is what makes this assignment possible.
   */
  public static void injectUserRepository(MultiLocationPickerFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLocationsConfig(MultiLocationPickerFragment instance, LocationsConfig locationsConfig) {
    instance.locationsConfig = locationsConfig;
  }

  public static void injectDateTimeConfig(MultiLocationPickerFragment instance, DateTimeConfig dateTimeConfig) {
    instance.dateTimeConfig = dateTimeConfig;
  }

  public static void injectNewsFeedRepository(MultiLocationPickerFragment instance, NewsFeedRepository newsFeedRepository) {
    instance.newsFeedRepository = newsFeedRepository;
  }

  public static void injectSupportTicketRepository(MultiLocationPickerFragment instance, SupportTicketRepository supportTicketRepository) {
    instance.supportTicketRepository = supportTicketRepository;
  }
}
