/*
 * Builds a PaymentsService from four inputs, each held as a provider: a PaymentsApi, a
 * UserRepository, a StripeConfig and a Context. get() resolves them and passes them to the static
 * proxy, which calls the AppModule method and throws NullPointerException if it returns null.
 * create is a static twin of the constructor.
 */
package io.upnext.wms.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.upnext.wms.api.payments.PaymentsApi;
import io.upnext.wms.data.payments.PaymentsService;
import io.upnext.wms.data.payments.StripeConfig;
import io.upnext.wms.data.repository.common.UserRepository;

import javax.inject.Provider;

public final class AppModule_ProvidePaymentsService$app_v4_1_202_demo1ReleaseFactory implements Factory<PaymentsService> {
  private final AppModule module;

  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StripeConfig> stripeConfigProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePaymentsService$app_v4_1_202_demo1ReleaseFactory(AppModule module,
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StripeConfig> stripeConfigProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.paymentsApiProvider = paymentsApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.stripeConfigProvider = stripeConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsService get() {
    // Arguments are evaluated left to right, so the providers are asked in the order API,
    // repository, StripeConfig, context. The context comes last here, although the access-control
    // and current-user-cache factories take it first.
    return proxyProvidePaymentsService$app_v4_1_202_demo1Release(module, paymentsApiProvider.get(), userRepositoryProvider.get(), stripeConfigProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvidePaymentsService$app_v4_1_202_demo1ReleaseFactory create(
      AppModule module, Provider<PaymentsApi> paymentsApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StripeConfig> stripeConfigProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvidePaymentsService$app_v4_1_202_demo1ReleaseFactory(module, paymentsApiProvider, userRepositoryProvider, stripeConfigProvider, contextProvider);
  }

  /**
   * The four values go to the module method in this same parameter order, so both sides must stay
   * aligned.
   */
  public static PaymentsService proxyProvidePaymentsService$app_v4_1_202_demo1Release(
      AppModule instance, PaymentsApi paymentsApi, UserRepository userRepository,
      StripeConfig stripeConfig, Context context) {
    return Preconditions.checkNotNull(instance.providePaymentsService$app_v4_1_202_demo1Release(paymentsApi, userRepository, stripeConfig, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
