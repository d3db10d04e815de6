/*
 * Stores each field of an AuthToken as a separate SharedPreferences entry and rebuilds a token
 * from those entries on read. The access-token key alone decides whether a token exists; the other
 * fields fall back to defaults when they are absent.
 */
package io.upnext.wms.data.storage;

import android.content.SharedPreferences;

import io.upnext.wms.data.model.AuthToken;

public class TokenStorageImpl implements TokenStorage {

    /**
     * getLong expects a long default, so this int widens to 0L.
     */
    private static final int DEFAULT_INTEGER_VALUE = 0;
    private static final String DEFAULT_STRING_VALUE = "";
    private static final String KEY_ACCESS_TOKEN = "access_token_new";
    private static final String KEY_TOKEN_TYPE = "token_type";
    private static final String KEY_EXPIRES_IN = "expires_in";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_CREATED_AT = "created_at";

    private final SharedPreferences privatePreferences;

    public TokenStorageImpl(SharedPreferences sharedPreferences) {
        this.privatePreferences = sharedPreferences;
    }

    @Override
    public void saveToken(AuthToken token) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getToken() made right after this call already sees the new fields.
        privatePreferences
                .edit()
                .putString(KEY_ACCESS_TOKEN, token.getAccessToken())
                .putString(KEY_TOKEN_TYPE, token.getTokenType())
                .putLong(KEY_EXPIRES_IN, token.getExpiresIn())
                .putString(KEY_REFRESH_TOKEN, token.getRefreshToken())
                .putLong(KEY_CREATED_AT, token.getCreatedAt())
                .apply();
    }

    @Override
    public void clear() {
        // Removes every key in the injected preferences object, not just the five token keys.
        privatePreferences.edit().clear().apply();
    }

    @Override
    public AuthToken getToken() {
        if (privatePreferences.contains(KEY_ACCESS_TOKEN)) {
            String accessToken =
                    privatePreferences.getString(KEY_ACCESS_TOKEN, DEFAULT_STRING_VALUE);
            String tokenType =
                    privatePreferences.getString(KEY_TOKEN_TYPE, DEFAULT_STRING_VALUE);
            // getLong returns a primitive that is boxed into Long here. A missing key yields 0.
            Long expiresIn =
                    privatePreferences.getLong(KEY_EXPIRES_IN, DEFAULT_INTEGER_VALUE);
            String refreshToken =
                    privatePreferences.getString(KEY_REFRESH_TOKEN, DEFAULT_STRING_VALUE);
            Long createdAt =
                    privatePreferences.getLong(KEY_CREATED_AT, DEFAULT_INTEGER_VALUE);

            return new AuthToken(accessToken, tokenType, expiresIn, refreshToken, createdAt);
        }
        return null;
    }
}
