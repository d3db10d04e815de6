/*
 * Saves the request-invite link in a private preferences file and returns it, using a default
 * string resource whenever no usable link is saved.
 */
package io.upnext.wms.config;

import android.content.Context;
import android.content.SharedPreferences;

import io.upnext.wms.R;

import javax.inject.Inject;

public class LoginConfig {

  private static final String PREFERENCES_NAME = "LoginConfig";
  private static final String REQUEST_INVITE_URL = "requestInviteUrl";

  private final Context context;
  private final SharedPreferences sharedPreferences;

  @Inject
  public LoginConfig(Context context) {
    this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    this.context = context;
  }

  /**
   * Passing null removes the key in SharedPreferences, so the getter then falls back to the
   * default resource.
   */
  public void setConfig(String requestInviteUrl) {

    sharedPreferences.edit()
        .putString(REQUEST_INVITE_URL, requestInviteUrl)
        .apply();
  }

  public String getRequestInviteUrl() {

    String link = sharedPreferences.getString(REQUEST_INVITE_URL,
        context.getString(R.string.default_login_signup_link));
    // The default passed to getString covers only a missing key; this check also replaces a stored
    // empty string, so callers never receive an empty link.
    if (link.isEmpty()) {
      link = context.getString(R.string.default_login_signup_link);
    }
    return link;
  }
}
