/*
 * Saves the news feed category list as one JSON string in a private preferences file and restores
 * it with Gson. Each save replaces the whole list. getCategories returns an empty list when
 * nothing is stored.
 */
package io.upnext.wms.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.upnext.wms.data.model.config.NewsFeedCategory;
import io.upnext.wms.util.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NewsFeedCategoriesConfig {

  private static final String PREFERENCES_NAME = "NewsFeedCategoriesConfig";
  private static final String PREFERENCE_CATEGORIES = "categories";

  private final SharedPreferences sharedPreferences;
  private final Gson gson;

  @Inject
  public NewsFeedCategoriesConfig(Context context) {

    this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

    this.gson = new Gson();
  }

  public void saveCategories(List<NewsFeedCategory> newsFeedCategories) {
    // The list is stored as a single value, so reading or changing one category means parsing or
    // rewriting the whole string.
    String content = gson.toJson(newsFeedCategories);
    sharedPreferences.edit().putString(PREFERENCE_CATEGORIES, content).apply();
  }

  public List<NewsFeedCategory> getCategories() {
    String content = sharedPreferences.getString(PREFERENCE_CATEGORIES, "");
    if (!StringUtil.isEmpty(content)) {
      // The TypeToken keeps the element type at runtime, so Gson builds NewsFeedCategory objects
      // rather than generic maps.
      Type type = new TypeToken<ArrayList<NewsFeedCategory>>(){}.getType();
      return gson.fromJson(content, type);
    }
    // Unlike the parsed ArrayList, this empty list cannot be modified; adding to it throws
    // UnsupportedOperationException.
    return Collections.emptyList();
  }
}
