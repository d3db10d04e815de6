/*
 * Dagger factory for PaymentsService that holds providers for the payments API, the user
 * repository and the Stripe client. Each get() asks all three providers for an instance and passes
 * them to a new PaymentsService, so the providers decide whether those instances are shared.
 */
package io.upnext.wms.data.payments;

import com.stripe.android.Stripe;

import dagger.internal.Factory;

import io.upnext.wms.api.payments.PaymentsApi;
import io.upnext.wms.data.repository.common.UserRepository;

import javax.inject.Provider;

public final class PaymentsService_Factory implements Factory<PaymentsService> {
  private final Provider<PaymentsApi> paymentsApiProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<Stripe> stripeProvider;

  public PaymentsService_Factory(
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Stripe> stripeProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.stripeProvider = stripeProvider;
  }

  @Override
  public PaymentsService get() {
    // Arguments go in the constructor's order: API, repository, then Stripe. The proxy method
    // below uses the same order, so both calls must change together if the constructor does.
    return new PaymentsService(
        paymentsApiProvider.get(), userRepositoryProvider.get(), stripeProvider.get());
  }

  public static PaymentsService_Factory create(
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Stripe> stripeProvider) {
    return new PaymentsService_Factory(paymentsApiProvider, userRepositoryProvider, stripeProvider);
  }

  /** Proxies {@link PaymentsService#PaymentsService(PaymentsApi, UserRepository, Stripe)}. */
  public static PaymentsService newPaymentsService(
      PaymentsApi paymentsApi, UserRepository userRepository, Stripe stripe) {
    return new PaymentsService(paymentsApi, userRepository, stripe);
  }
}
