/*
 * Dagger factory for BookingConfig that supplies an Android Context and a
 * BookingDurationFormatter. get() resolves both providers and constructs a new BookingConfig each
 * time, so every instance opens the same named preferences file; newBookingConfig builds one from
 * already-resolved dependencies.
 */
package io.upnext.wms.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingConfig_Factory implements Factory<BookingConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<BookingDurationFormatter> bookingDurationFormatterProvider;

  public BookingConfig_Factory(Provider<Context> contextProvider,
      Provider<BookingDurationFormatter> bookingDurationFormatterProvider) {
    this.contextProvider = contextProvider;
    this.bookingDurationFormatterProvider = bookingDurationFormatterProvider;
  }

  @Override
  public BookingConfig get() {
    return new BookingConfig(contextProvider.get(), bookingDurationFormatterProvider.get());  }

  /**
   * Captures the providers without resolving them.
   */
  public static BookingConfig_Factory create(Provider<Context> contextProvider, Provider<BookingDurationFormatter> bookingDurationFormatterProvider) {
    return new BookingConfig_Factory(contextProvider, bookingDurationFormatterProvider);
  }

  public static BookingConfig newBookingConfig(Context context, BookingDurationFormatter bookingDurationFormatter) {
    return new BookingConfig(context, bookingDurationFormatter);
  }
}
