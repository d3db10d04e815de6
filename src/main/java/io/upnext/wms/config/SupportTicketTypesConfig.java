/*
 * Saves the support ticket type list as one JSON string in a private preferences file and restores
 * it with Gson. Each save overwrites the previous list, and getTicketTypes yields an empty list
 * when nothing is stored.
 */
package io.upnext.wms.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.upnext.wms.util.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SupportTicketTypesConfig {

  private static final String PREFERENCES_NAME = "SupportTicketTypesConfig";
  private static final String PREFERENCE_TICKET_TYPES = "ticketTypes";

  private final SharedPreferences sharedPreferences;
  private final Gson gson;

  @Inject
  public SupportTicketTypesConfig(Context context) {
    this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    this.gson = new Gson();
  }

  public void saveTicketTypes(List<SupportTicketType> supportTicketTypes) {

    String content = gson.toJson(supportTicketTypes);
    sharedPreferences.edit().putString(PREFERENCE_TICKET_TYPES, content).apply();
  }

  public List<SupportTicketType> getTicketTypes() {

    String content = sharedPreferences.getString(PREFERENCE_TICKET_TYPES, "");
    if (!StringUtil.isEmpty(content)) {
      // Without this TypeToken, generic erasure would leave Gson unable to tell the element type,
      // and it would fill the list with maps instead of SupportTicketType objects.
      Type type = new TypeToken<ArrayList<SupportTicketType>>() {
      }.getType();
      return gson.fromJson(content, type);
    }
    // This fallback list is immutable, while a parsed result is an ArrayList, so adding to it only
    // works once data has been saved.
    return Collections.emptyList();
  }
}
