/*
 * Stores the dashboard panel setup in a private SharedPreferences file and turns it back into a
 * list of modules. setPanels writes each panel twice: once as its own enabled flag and index keys,
 * which the simple getters read, and once inside a Gson JSON copy of the whole PanelsMobile
 * object. getEnabledModules ignores the separate keys and rebuilds its list from that JSON copy
 * alone. Until setPanels has run, every getter returns its hard-coded default and
 * getEnabledModules returns an empty list.
 */
package io.upnext.wms.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.upnext.wms.R;
import io.upnext.wms.data.model.config.Module;
import io.upnext.wms.data.model.config.ModuleType;
import io.upnext.wms.data.model.config.PanelsMobile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DashboardConfig {

  /**
   * All keys below live in this one file, so renaming it leaves earlier saved values unreachable.
   */
  private static final String PREFERENCES_NAME = "DashboardConfig";

  /**
   * Each panel has a pair of keys: a boolean enabled flag and an int index copied unchanged from
   * the panel's getIndex.
   */
  private static final String PREFERENCE_BOOKING_ENABLED = "bookingEnabled";
  private static final String PREFERENCE_BOOKING_INDEX = "bookingIndex";
  private static final String PREFERENCE_CAFE_ENABLED = "cafeEnabled";
  private static final String PREFERENCE_CAFE_INDEX = "cafeIndex";
  private static final String PREFERENCE_SUPPORT_ENABLED = "supportEnabled";
  private static final String PREFERENCE_SUPPORT_INDEX = "supportIndex";
  private static final String PREFERENCE_NEWS_FEED_ENABLED = "newsFeedEnabled";
  private static final String PREFERENCE_NEWS_FEED_INDEX = "newsFeedIndex";
  private static final String PREFERENCE_PROTOTYPING_ENABLED = "prototypingEnabled";
  private static final String PREFERENCE_PROTOTYPING_INDEX = "prototypingIndex";
  private static final String PREFERENCE_COMMUNITY_ENABLED = "communityEnabled";
  private static final String PREFERENCE_COMMUNITY_INDEX = "communityIndex";
  private static final String PREFERENCE_USER_SETTINGS_ENABLED = "userSettingsEnabled";
  private static final String PREFERENCE_USER_SETTINGS_INDEX = "userSettingsIndex";

  /**
   * These four pairs are written by setPanels only when the matching panel object is present.
   */
  private static final String PREFERENCE_FAQ_ENABLED = "faqEnabled";
  private static final String PREFERENCE_FAQ_INDEX = "faqIndex";
  private static final String PREFERENCE_MARKETPLACE_ENABLED = "marketplaceEnabled";
  private static final String PREFERENCE_MARKETPLACE_INDEX = "marketplaceIndex";
  private static final String PREFERENCE_EVENTS_ENABLED = "eventsEnabled";
  private static final String PREFERENCE_EVENTS_INDEX = "eventsIndex";
  private static final String PREFERENCE_REFER_A_FRIEND_ENABLED = "referAFriendEnabled";
  private static final String PREFERENCE_REFER_A_FRIEND_INDEX = "referAFriendIndex";

  /**
   * Holds the whole PanelsMobile as JSON. It is the only source getEnabledModules reads, and the
   * only place access control data is kept.
   */
  private static final String PREFERENCE_PANELS = "panels";


  private final SharedPreferences sharedPreferences;

  /**
   * Kept so getEnabledModules can resolve string resources for module labels.
   */
  private final Context context;

  @Inject
  public DashboardConfig(Context context) {

    // MODE_PRIVATE limits the file to this app. Android hands back the same SharedPreferences
    // object for the same name within a process, so separate DashboardConfig instances see each
    // other's writes.
    this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    this.context = context;
  }

  /**
   * Requires panels and its booking, cafe, support, news feed, prototyping, community and user
   * settings panels to be non-null, because getIndex is called on each of them without a check.
   */
  public void setPanels(final PanelsMobile panels) {

    // The editor collects every put, and none of them becomes visible until apply runs at the end,
    // so readers never see half of an update.
    SharedPreferences.Editor editor = sharedPreferences.edit()
        .putBoolean(PREFERENCE_BOOKING_ENABLED, panels.isBookingEnabled())
        .putInt(PREFERENCE_BOOKING_INDEX, panels.getBooking().getIndex())
        .putBoolean(PREFERENCE_CAFE_ENABLED, panels.isCafeEnabled())
        .putInt(PREFERENCE_CAFE_INDEX, panels.getCafe().getIndex())
        .putBoolean(PREFERENCE_SUPPORT_ENABLED, panels.isSupportEnabled())
        .putInt(PREFERENCE_SUPPORT_INDEX, panels.getSupport().getIndex())
        .putBoolean(PREFERENCE_NEWS_FEED_ENABLED, panels.isNewsFeedEnabled())
        .putInt(PREFERENCE_NEWS_FEED_INDEX, panels.getNewsFeed().getIndex())
        .putBoolean(PREFERENCE_PROTOTYPING_ENABLED, panels.isPrototypingEnabled())
        .putInt(PREFERENCE_PROTOTYPING_INDEX, panels.getPrototyping().getIndex())
        .putBoolean(PREFERENCE_COMMUNITY_ENABLED, panels.isCommunityEnabled())
        .putInt(PREFERENCE_COMMUNITY_INDEX, panels.getCommunity().getIndex())
        .putBoolean(PREFERENCE_USER_SETTINGS_ENABLED, panels.isUserSettingsEnabled())
        .putInt(PREFERENCE_USER_SETTINGS_INDEX, panels.getUserSettings().getIndex());

    // Events, FAQ, marketplace and refer-a-friend may be null. When one is, its two keys are
    // skipped and any value an earlier call stored for them stays in place.
    if (panels.getEvents() != null) {
      editor.putBoolean(PREFERENCE_EVENTS_ENABLED, panels.isEventsEnabled())
          .putInt(PREFERENCE_EVENTS_INDEX, panels.getEvents().getIndex());
    }

    if (panels.getFaq() != null) {
      editor.putBoolean(PREFERENCE_FAQ_ENABLED, panels.isFaqEnabled())
          .putInt(PREFERENCE_FAQ_INDEX, panels.getFaq().getIndex());
    }

    if (panels.getMarketplace() != null) {
      editor.putBoolean(PREFERENCE_MARKETPLACE_ENABLED, panels.isMarketplaceEnabled())
          .putInt(PREFERENCE_MARKETPLACE_INDEX, panels.getMarketplace().getIndex());
    }

    if (panels.getReferAFriend() != null) {
      editor.putBoolean(PREFERENCE_REFER_A_FRIEND_ENABLED, panels.isReferAFriendEnabled())
          .putInt(PREFERENCE_REFER_A_FRIEND_INDEX, panels.getReferAFriend().getIndex());
    }

    // The full object is serialised so that fields with no key of their own, such as access
    // control, remain available to getEnabledModules.
    editor.putString(PREFERENCE_PANELS, new Gson().toJson(panels));
    // apply updates the in-memory values at once and writes to disk in the background, so getters
    // called right after see the new values, but no write failure is reported.
    editor.apply();
  }

  /**
   * Before anything is stored, the flags for booking, cafe, support, news feed, prototyping and
   * community default to true; user settings, FAQ, marketplace, events and refer-a-friend default
   * to false.
   */
  public boolean isBookingEnabled() {
    return sharedPreferences.getBoolean(PREFERENCE_BOOKING_ENABLED, true);
  }

  public boolean isCafeEnabled() {
    return sharedPreferences.getBoolean(PREFERENCE_CAFE_ENABLED, true);
  }

  public boolean isSupportEnabled() {
    return sharedPreferences.getBoolean(PREFERENCE_SUPPORT_ENABLED, true);
  }

  public boolean isNewsFeedEnabled() {
    return sharedPreferences.getBoolean(PREFERENCE_NEWS_FEED_ENABLED, true);
  }

  public boolean isPrototypingEnabled() {
    return sharedPreferences.getBoolean(PREFERENCE_PROTOTYPING_ENABLED, true);
  }

  public boolean isCommunityEnabled() {
    return sharedPreferences.getBoolean(PREFERENCE_COMMUNITY_ENABLED, true);
  }

  public boolean isUserSettingsEnabled() {
    return sharedPreferences.getBoolean(PREFERENCE_USER_SETTINGS_ENABLED, false);
  }

  public boolean isFaqEnabled() {
    return sharedPreferences.getBoolean(PREFERENCE_FAQ_ENABLED, false);
  }

  public boolean isMarketplaceEnabled() {
    return sharedPreferences.getBoolean(PREFERENCE_MARKETPLACE_ENABLED, false);
  }

  public boolean isEventsEnabled() {
    return sharedPreferences.getBoolean(PREFERENCE_EVENTS_ENABLED, false);
  }

  public boolean isReferAFriendEnabled() {
    return sharedPreferences.getBoolean(PREFERENCE_REFER_A_FRIEND_ENABLED, false);
  }


  /**
   * Each index getter falls back to 0 when nothing is stored, so before setPanels every panel
   * reports position 0.
   */
  public int getBookingIndex() {
    return sharedPreferences.getInt(PREFERENCE_BOOKING_INDEX, 0);
  }

  public int getMarketplaceIndex() {
    return sharedPreferences.getInt(PREFERENCE_MARKETPLACE_INDEX, 0);
  }

  public int getCafeIndex() {
    return sharedPreferences.getInt(PREFERENCE_CAFE_INDEX, 0);
  }

  public int getSupportIndex() {
    return sharedPreferences.getInt(PREFERENCE_SUPPORT_INDEX, 0);
  }

  public int getNewsFeedIndex() {
    return sharedPreferences.getInt(PREFERENCE_NEWS_FEED_INDEX, 0);
  }

  public int getPrototypingIndex() {
    return sharedPreferences.getInt(PREFERENCE_PROTOTYPING_INDEX, 0);
  }

  public int getCommunityIndex() {
    return sharedPreferences.getInt(PREFERENCE_COMMUNITY_INDEX, 0);
  }

  public int getUserSettingsIndex() {
    return sharedPreferences.getInt(PREFERENCE_USER_SETTINGS_INDEX, 0);
  }

  public int getFaqIndex() {
    return sharedPreferences.getInt(PREFERENCE_FAQ_INDEX, 0);
  }

  public int getEventsIndex() {
    return sharedPreferences.getInt(PREFERENCE_EVENTS_INDEX, 0);
  }

  /**
   * Returns the stored refer-a-friend index, defaulting to 0 like the other index getters.
   */
  public int getReferAFriend() {
    return sharedPreferences.getInt(PREFERENCE_REFER_A_FRIEND_INDEX, 0);
  }


  /**
   * A panel is added when it is present in the JSON copy and its enabled flag is true. Modules
   * appear in the fixed order of the checks below, not sorted; each one carries its stored index.
   * For example, with news feed at index 2 and support at index 0 both enabled, and all others
   * off, the result is [news feed (2), support (0)].
   */
  public List<Module> getEnabledModules() {

    List<Module> modules = new ArrayList<>();

    // With nothing stored the string is empty, and Gson returns null for empty input; the null
    // check below turns that into an empty list.
    final PanelsMobile config = new Gson().fromJson(sharedPreferences.getString
            (PREFERENCE_PANELS, ""),
        new TypeToken<PanelsMobile>() {
        }.getType());

    if (config != null) {

      // The null check guards the getIndex call, because a panel can be absent from the JSON even
      // when the object itself parses.
      if (config.getNewsFeed() != null && config.isNewsFeedEnabled()) {
        // The label is resolved through the Context at call time, so it follows the resources
        // current when this method runs, not when the panels were saved.
        String label = context.getString(R.string.main_bottom_menu_home_label);
        // Each Module is built from the resolved label, the panel's index, two drawable resources,
        // a view id and a ModuleType.
        modules.add(new Module(label, config.getNewsFeed().getIndex(), R.drawable.ic_news_feed, R.drawable.main_bottom_menu_selector_home, R.id.homeFragment, ModuleType.NEWS_FEED));
      }

      if (config.getBooking() != null && config.isBookingEnabled()) {
        String label = context.getString(R.string.main_bottom_menu_booking_label);
        modules.add(new Module(label, config.getBooking().getIndex(), R.drawable.ic_booking, R.drawable.main_bottom_menu_selector_booking, R.id.eventsFragment, ModuleType.BOOKING));
      }

      if (config.getSupport() != null && config.isSupportEnabled()) {
        String label = context.getString(R.string.main_bottom_menu_support_label);
        modules.add(new Module(label, config.getSupport().getIndex(), R.drawable.ic_support, R.drawable.main_bottom_menu_selector_support, R.id.supportFragment, ModuleType.SUPPORT));
      }

      if (config.getPrototyping() != null && config.isPrototypingEnabled()) {
        String label = context.getString(R.string.main_bottom_menu_prototyping_label);
        modules.add(new Module(label, config.getPrototyping().getIndex(), R.drawable.ic_prototyping, R.drawable.main_bottom_menu_selector_prototyping, R.id.prototypingFragment, ModuleType.PROTOTYPING));
      }

      if (config.getCommunity() != null && config.isCommunityEnabled()) {
        String label = context.getString(R.string.main_bottom_menu_community_label);
        modules.add(new Module(label, config.getCommunity().getIndex(), R.drawable.ic_community, R.drawable.main_bottom_menu_selector_community, R.id.communityFragment, ModuleType.COMMUNITY));
      }

       if (config.getFaq() != null && config.isFaqEnabled()) {
        String label = context.getString(R.string.main_bottom_menu_faq_label);
        modules.add(new Module(label, config.getFaq().getIndex(), R.drawable.ic_faq, R.drawable.main_bottom_menu_selector_faq, R.id.faqFragment, ModuleType.FAQ));
      }

      if (config.getMarketplace() != null && config.isMarketplaceEnabled()) {
        String label = context.getString(R.string.main_bottom_menu_marketplace_label);
        modules.add(new Module(label, config.getMarketplace().getIndex(), R.drawable.ic_shop, R.drawable.main_bottom_menu_selector_marketplace, R.id.marketplaceFragment, ModuleType.MARKETPLACE));
      }

      // Access control comes only from the JSON copy; setPanels writes no separate flag or index
      // keys for it.
      if (config.getAccessControl() != null && config.isAccessControlEnabled()) {
        String label = context.getString(R.string.main_bottom_menu_access_control_label);
        modules.add(new Module(label, config.getAccessControl().getIndex(), R.drawable.ic_access_control, R.drawable.main_bottom_menu_selector_access_control, R.id.accessControlFragment, ModuleType.ACCESS_CONTROL));

      }

      // The cafe module takes its label from R.string.home_lunch, reuses the marketplace drawables
      // and is tagged CAFE_OLD.
      if (config.getCafe() != null && config.isCafeEnabled()) {
        String label = context.getString(R.string.home_lunch);
        modules.add(new Module(label, config.getCafe().getIndex(), R.drawable.ic_shop, R.drawable.main_bottom_menu_selector_marketplace, R.id.cafeFragment, ModuleType.CAFE_OLD));

      }

      if (config.getReferAFriend() != null && config.isReferAFriendEnabled()) {
        String label = context.getString(R.string.home_refer_a_friend);
        modules.add(new Module(label, config.getReferAFriend().getIndex(), R.drawable.ic_add_user, R.drawable.main_bottom_menu_selector_referral, R.id.cafeFragment, ModuleType.REFER_A_FRIEND));

      }

    }

    // A new list is built on each call, so callers can change it without affecting stored data.
    return modules;
  }

}
