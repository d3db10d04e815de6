/*
 * Builds AddPaymentCardViewModel instances for Dagger. Each get() fetches a PaymentsService from
 * the stored provider and constructs a new view model. newAddPaymentCardViewModel does the same
 * from a service that is already resolved, and create is a static route to the constructor.
 */
package io.upnext.wms.ui.payments;

import dagger.internal.Factory;

import io.upnext.wms.data.payments.PaymentsService;

import javax.inject.Provider;

public final class AddPaymentCardViewModel_Factory implements Factory<AddPaymentCardViewModel> {
  private final Provider<PaymentsService> paymentsServiceProvider;

  public AddPaymentCardViewModel_Factory(Provider<PaymentsService> paymentsServiceProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
  }

  @Override
  public AddPaymentCardViewModel get() {
    return new AddPaymentCardViewModel(paymentsServiceProvider.get());
  }

  public static AddPaymentCardViewModel_Factory create(Provider<PaymentsService> paymentsServiceProvider) {
    return new AddPaymentCardViewModel_Factory(paymentsServiceProvider);
  }

  public static AddPaymentCardViewModel newAddPaymentCardViewModel(PaymentsService paymentsService) {
    return new AddPaymentCardViewModel(paymentsService);
  }
}
