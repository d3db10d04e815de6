/*
 * Builds PaymentCardsViewModel instances for Dagger. Each get() pulls a PaymentsService and a
 * ResourcesProvider from their providers, in that order, and constructs a new view model. create
 * wraps the factory's constructor. newPaymentCardsViewModel skips the providers when both
 * dependencies are already at hand.
 */
package io.upnext.wms.ui.payments;

import dagger.internal.Factory;

import io.upnext.wms.data.payments.PaymentsService;
import io.upnext.wms.ui.core.ResourcesProvider;

import javax.inject.Provider;

public final class PaymentCardsViewModel_Factory implements Factory<PaymentCardsViewModel> {
  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  public PaymentCardsViewModel_Factory(Provider<PaymentsService> paymentsServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  @Override
  public PaymentCardsViewModel get() {
    // Both providers are queried on every call, so whether view models share a service or
    // resources provider is decided by those bindings' scopes.
    return new PaymentCardsViewModel(paymentsServiceProvider.get(), resourcesProviderProvider.get());
  }

  public static PaymentCardsViewModel_Factory create(Provider<PaymentsService> paymentsServiceProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    return new PaymentCardsViewModel_Factory(paymentsServiceProvider, resourcesProviderProvider);
  }

  public static PaymentCardsViewModel newPaymentCardsViewModel(PaymentsService paymentsService, ResourcesProvider resourcesProvider) {
    return new PaymentCardsViewModel(paymentsService, resourcesProvider);
  }
}
