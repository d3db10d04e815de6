/*
 * Factory that produces a password-change error parser using Gson from its provider.
 */
package io.upnext.wms.data.netservice.user;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordChangeErrorParser_Factory implements Factory<PasswordChangeErrorParser> {
  private final Provider<Gson> gsonProvider;

  public PasswordChangeErrorParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  /**
   * Takes Gson from the provider on each call and returns a new parser every time.
   */
  @Override
  public PasswordChangeErrorParser get() {
    return new PasswordChangeErrorParser(gsonProvider.get());
  }

  public static PasswordChangeErrorParser_Factory create(Provider<Gson> gsonProvider) {
    return new PasswordChangeErrorParser_Factory(gsonProvider);
  }

  /**
   * Builds the parser from a ready Gson instance, without a provider.
   */
  public static PasswordChangeErrorParser newPasswordChangeErrorParser(Gson gson) {
    return new PasswordChangeErrorParser(gson);
  }
}
