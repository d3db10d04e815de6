/*
 * Supplies BookingsApi by resolving the AuthenticatedRetrofitProvider when get() is called and
 * passing it to NetworkModule's provides method; each call goes to the module again.
 */
package io.upnext.wms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.api.bookings.BookingsApi;
import io.upnext.wms.data.netservice.AuthenticatedRetrofitProvider;

import javax.inject.Provider;

public final class NetworkModule_ProvideBookingsApi$app_v4_1_202_demo1ReleaseFactory implements Factory<BookingsApi> {
  private final NetworkModule module;

  private final Provider<AuthenticatedRetrofitProvider> retrofitProvider;

  public NetworkModule_ProvideBookingsApi$app_v4_1_202_demo1ReleaseFactory(NetworkModule module,
      Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingsApi get() {
    // The retrofit provider is resolved on every call, so whatever configuration it holds at that
    // moment is what the new BookingsApi is built from.
    return proxyProvideBookingsApi$app_v4_1_202_demo1Release(module, retrofitProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without resolving them.
   */
  public static NetworkModule_ProvideBookingsApi$app_v4_1_202_demo1ReleaseFactory create(
      NetworkModule module, Provider<AuthenticatedRetrofitProvider> retrofitProvider) {
    return new NetworkModule_ProvideBookingsApi$app_v4_1_202_demo1ReleaseFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, since the binding is not declared
   * nullable.
   */
  public static BookingsApi proxyProvideBookingsApi$app_v4_1_202_demo1Release(NetworkModule instance,
      AuthenticatedRetrofitProvider retrofitProvider) {
    return Preconditions.checkNotNull(instance.provideBookingsApi$app_v4_1_202_demo1Release(retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
