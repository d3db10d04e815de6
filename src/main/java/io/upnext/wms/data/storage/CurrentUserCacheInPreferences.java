/*
 * Persists a single UserProfile as a JSON string under one key in its own SharedPreferences file,
 * using Gson in both directions.
 */
package io.upnext.wms.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.upnext.wms.data.model.profile.user.UserProfile;

public class CurrentUserCacheInPreferences implements CurrentUserCache {

    private static final String PREFERENCES_NAME = "io.upnext.wms.data.storage.CurrentUserCache";
    private static final String KEY_USER = "user";

    private final SharedPreferences preferences;
    private final Gson gson;

    public CurrentUserCacheInPreferences(Context context, Gson gson) {
        // Mode 0 equals Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences(PREFERENCES_NAME, 0);
        this.gson = gson;
    }

    @Override
    public UserProfile getUser() {
        var json = preferences.getString(KEY_USER, null);
        // When nothing has been saved, json is null, and Gson returns null for a null string, so
        // callers receive null.
        return gson.fromJson(json, UserProfile.class);
    }

    @Override
    public void saveUser(UserProfile user) {
        preferences.edit().putString(KEY_USER, gson.toJson(user)).apply();
    }

    @Override
    public void clear() {
        // Clears the whole preferences file, not only the user key. apply() writes to disk
        // asynchronously.
        preferences.edit().clear().apply();
    }
}
