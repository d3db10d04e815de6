/*
 * Looks up strings, string arrays and plurals by resource id through the Context given at
 * construction.
 */
package io.upnext.wms.ui.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.ArrayRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Resource wrapper that provides string resources based on context.
 */
public class ResourcesProvider {

  private final Context context;

  @Inject
  public ResourcesProvider(Context context) {
    this.context = context;
  }

  public String getString(@StringRes int id) {
    return context.getString(id);
  }

  public String getString(@StringRes int id, Object... formatArgs) {
    return context.getString(id, formatArgs);
  }

  public List<String> getStringArray(@ArrayRes int id) {
    final String[] strings = context.getResources().getStringArray(id);
    // The returned list is backed by the array and is fixed in size, so add or remove throws.
    return Arrays.asList(strings);
  }

  public CharSequence getQuantityString(@PluralsRes int id, int quantity) throws Resources.NotFoundException {
    // quantity both picks the plural form and fills the format argument, so a "%d items" entry
    // with quantity 3 gives "3 items".
    return context.getResources().getQuantityString(id, quantity, quantity);
  }
}
