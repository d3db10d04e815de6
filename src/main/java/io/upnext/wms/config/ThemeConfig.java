/*
 * Stores whether users may toggle visibility as a boolean in a private SharedPreferences file,
 * which is opened once in the constructor.
 */
package io.upnext.wms.config;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

public class ThemeConfig {

    private static final String PREFERENCES_NAME = "ThemeConfig";
    private static final String PREFERENCE_USER_CAN_TOGGLE_VISIBILITY = "usersCanToggleVisibility";

    private final SharedPreferences sharedPreferences;

    @Inject
    public ThemeConfig(Context context) {
        // MODE_PRIVATE makes the "ThemeConfig" preferences file readable only by this app.
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void setUsersCanToggleVisibility(boolean isAllowed){
        // apply() updates the in-memory value at once and writes to disk in the background, so the
        // caller is not blocked.
        sharedPreferences.edit()
                .putBoolean(PREFERENCE_USER_CAN_TOGGLE_VISIBILITY, isAllowed)
                .apply();
    }
}
