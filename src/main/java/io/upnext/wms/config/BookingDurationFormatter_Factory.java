/*
 * Dagger factory for BookingDurationFormatter, whose only dependency is a Context; get() resolves
 * it and builds a new formatter, which reads both string resources at that moment.
 */
package io.upnext.wms.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingDurationFormatter_Factory implements Factory<BookingDurationFormatter> {
  private final Provider<Context> contextProvider;

  public BookingDurationFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BookingDurationFormatter get() {
    return new BookingDurationFormatter(contextProvider.get());  }

  public static BookingDurationFormatter_Factory create(Provider<Context> contextProvider) {
    return new BookingDurationFormatter_Factory(contextProvider);
  }

  /**
   * Builds a formatter directly from a Context, bypassing the provider.
   */
  public static BookingDurationFormatter newBookingDurationFormatter(Context context) {
    return new BookingDurationFormatter(context);
  }
}
