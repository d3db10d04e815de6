/*
 * Keeps the cafe payment mode, base currency and card id in a private SharedPreferences file. Each
 * setter writes one key with apply(), and each getter supplies a fallback when its key is absent.
 */
package io.upnext.wms.config;

import android.content.Context;
import android.content.SharedPreferences;

import io.upnext.wms.data.model.config.PaymentMode;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CafeConfig {
    private static final String PREFERENCES_NAME = "CafeConfig";
    private static final String PREFERENCE_PAYMENT_MODE = "paymentMode";
    private static final String PREFERENCE_BASE_CURRENCY = "baseCurrency";

    private static final String CARD_ID = "cardId";

    private final SharedPreferences sharedPreferences;
    /**
     * Plain in-memory flag that is not persisted, so it is false on every newly created instance.
     */
    public boolean showOrdersTab = false;

    @Inject
    public CafeConfig(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void setConfig(PaymentMode paymentMode) {
        // A null mode is ignored, leaving any previously stored mode in place.
        if (paymentMode != null) {
            this.sharedPreferences.edit()
                    .putString(PREFERENCE_PAYMENT_MODE, paymentMode.name())
                    .apply();
        }
    }

    public PaymentMode getPaymentMode() {
        // Falls back to NONE when unset; a stored name with no matching constant makes valueOf
        // throw.
        return PaymentMode.valueOf(sharedPreferences.getString(PREFERENCE_PAYMENT_MODE, PaymentMode.NONE.name()));
    }

    public void setBaseCurrency(String currency) {
        this.sharedPreferences.edit()
                .putString(PREFERENCE_BASE_CURRENCY, currency)
                .apply();
    }

    public String getBaseCurrency() {
        // Defaults to "USD" until setBaseCurrency is called.
        return sharedPreferences.getString(PREFERENCE_BASE_CURRENCY, "USD");
    }

    public void setCardId(String cardId) {
        this.sharedPreferences.edit()
                .putString(CARD_ID, cardId)
                .apply();
    }

    public String getCardId() {
        return sharedPreferences.getString(CARD_ID, null);
    }

}
