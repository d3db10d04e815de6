/*
 * Hands out a process-wide TokenStorage. A non-null override is returned when set; otherwise one
 * TokenStorageImpl over private SharedPreferences is created on first use and then reused.
 */
package io.upnext.wms.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

import io.upnext.wms.R;

public final class TokenStorageProvider {

    private static TokenStorage INSTANCE;

    public static TokenStorage override;

    public static TokenStorage get(Context context) {
        // Setting override back to null restores the cached instance, because the override never
        // replaces INSTANCE.
        return override == null ? getInstance(context) : override;
    }

    private static TokenStorage getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = create(context);
        }
        return INSTANCE;
    }

    private static TokenStorage create(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.shared_preference_name),
                Context.MODE_PRIVATE
        );

        return new TokenStorageImpl(sharedPreferences);
    }
}
