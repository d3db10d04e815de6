/*
 * Stores locale, time zone and currency strings in a private preferences file and reads them back
 * with fallbacks. setConfig writes all three at once. The getters still work when nothing is
 * saved: the locale comes from a UK default, the zone from the device and the currency from the
 * locale.
 */
package io.upnext.wms.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Currency;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class DateTimeConfig {

  private static final String PREFERENCES_NAME = "DateTimeConfig";

  private static final String LOCALE_COUNTRY_SEPARATOR = "-";
  private static final String PREFERENCE_LOCALE = "locale";
  private static final String PREFERENCE_TIME_ZONE = "timeZone";
  private static final String PREFERENCE_CURRENCY = "currency";

  private static final Locale DEFAULT_LOCALE = Locale.UK;

  private final SharedPreferences sharedPreferences;

  @Inject
  public DateTimeConfig(Context context) {

    this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  public void setConfig(String locale, String timeZone, String currency) {

    sharedPreferences.edit()
        .putString(PREFERENCE_LOCALE, locale)
        .putString(PREFERENCE_TIME_ZONE, timeZone)
        .putString(PREFERENCE_CURRENCY, currency)
        .apply();
  }

  /**
   * Returns true when any one of the three values is stored, even if the other two are missing.
   */
  public boolean isConfigExists() {

    String locale = sharedPreferences.getString(PREFERENCE_LOCALE, null);
    String timeZone = sharedPreferences.getString(PREFERENCE_TIME_ZONE, null);
    String currency = sharedPreferences.getString(PREFERENCE_CURRENCY, null);

    if (locale != null || timeZone != null || currency != null) {
      return true;
    }
    return false;
  }

  /**
   * Accepts a language alone or a language and country joined by "-", so "de-AT" becomes language
   * de and country AT. The default, Locale.UK.toString(), is "en_GB", which has no "-", so with
   * nothing stored the whole string becomes the language and the country is empty.
   */
  public Locale getLocaleForDateTime() {

    String locale = sharedPreferences.getString(PREFERENCE_LOCALE, DEFAULT_LOCALE.toString());
    if (locale.contains(LOCALE_COUNTRY_SEPARATOR)) {
      String[] locales = locale.split(LOCALE_COUNTRY_SEPARATOR);
      return new Locale(locales[0], locales[1]);
    }
    return new Locale(locale);
  }

  public String getZone() {

    // The device zone is read on each call and never stored, so it follows later changes to the
    // device setting.
    String timeZone = sharedPreferences.getString(PREFERENCE_TIME_ZONE, null);
    if (timeZone == null) {
      timeZone = TimeZone.getDefault().getID();
    }
    return timeZone;
  }

  public String getCurrency() {

    String currency = sharedPreferences.getString(PREFERENCE_CURRENCY, null);
    if (currency == null) {
      // Currency.getInstance needs a locale with a country, so the UK is used when it has none.
      Locale locale = getLocaleForDateTime();
      currency = Currency.getInstance(locale.getCountry().isEmpty() ? DEFAULT_LOCALE : locale).getCurrencyCode(); //fall back to the currency of the configured locale
    }
    return currency;
  }
}
