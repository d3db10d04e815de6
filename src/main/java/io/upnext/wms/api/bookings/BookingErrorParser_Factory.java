/*
 * Dagger factory that builds a BookingErrorParser around a Gson instance, either through a
 * provider via get() or directly via newBookingErrorParser.
 */
package io.upnext.wms.api.bookings;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingErrorParser_Factory implements Factory<BookingErrorParser> {
  private final Provider<Gson> gsonProvider;

  public BookingErrorParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BookingErrorParser get() {
    // A new parser is constructed on every call.
    return new BookingErrorParser(gsonProvider.get());  }

  public static BookingErrorParser_Factory create(Provider<Gson> gsonProvider) {
    return new BookingErrorParser_Factory(gsonProvider);
  }

  public static BookingErrorParser newBookingErrorParser(Gson gson) {
    return new BookingErrorParser(gson);
  }
}
