/*
 * Dagger factory for CreditCardRepository: get() reads the CreditCardApi provider and wraps the
 * result in a new repository, while create() and newCreditCardRepository offer static ways to
 * build the factory or the repository itself.
 */
package io.upnext.wms.data.repository.card;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardRepository_Factory implements Factory<CreditCardRepository> {
  private final Provider<CreditCardApi> cardApiProvider;

  public CreditCardRepository_Factory(Provider<CreditCardApi> cardApiProvider) {
    this.cardApiProvider = cardApiProvider;
  }

  @Override
  public CreditCardRepository get() {
    return new CreditCardRepository(cardApiProvider.get());
  }

  public static CreditCardRepository_Factory create(Provider<CreditCardApi> cardApiProvider) {
    return new CreditCardRepository_Factory(cardApiProvider);
  }

  /** Proxies {@link CreditCardRepository#CreditCardRepository(CreditCardApi)}. */
  public static CreditCardRepository newCreditCardRepository(CreditCardApi cardApi) {
    return new CreditCardRepository(cardApi);
  }
}
