/*
 * Turns Android layout resource ids and root view tags into concrete ViewDataBinding objects.
 * getDataBinder first maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1
 * to 24. It then checks that the view's tag is the expected string for that layout and only then
 * builds the matching BindingImpl. getLayoutId goes the other way, from a tag string to a resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString gives the name of a BR id.
 * collectDependencies hands back the data binding library's base adapters mapper as this mapper's
 * single dependency. Static initializers fill all the tables, and the shown code only reads them
 * afterwards.
 */
package io.upnext.wms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.upnext.wms.databinding.ActivityAccessControlInteractionBindingImpl;
import io.upnext.wms.databinding.FormCreateSimpleTicketBindingImpl;
import io.upnext.wms.databinding.FormCreateTicketPrototypingShopBindingImpl;
import io.upnext.wms.databinding.FormCreateTicketRegisterVisitorBindingImpl;
import io.upnext.wms.databinding.FragmentAccessControlBindingImpl;
import io.upnext.wms.databinding.FragmentCompanyProfileBindingImpl;
import io.upnext.wms.databinding.FragmentCreateAccompanyingGuestsBindingImpl;
import io.upnext.wms.databinding.FragmentEditProfileBindingImpl;
import io.upnext.wms.databinding.FragmentFieldsOfWorkBindingImpl;
import io.upnext.wms.databinding.FragmentHomeBindingImpl;
import io.upnext.wms.databinding.FragmentMenuBindingImpl;
import io.upnext.wms.databinding.FragmentNotificationListBindingImpl;
import io.upnext.wms.databinding.FragmentPaymentsBindingImpl;
import io.upnext.wms.databinding.FragmentProfileBindingImpl;
import io.upnext.wms.databinding.FragmentUserProfileBindingImpl;
import io.upnext.wms.databinding.VhHomeCategoriesItemBindingImpl;
import io.upnext.wms.databinding.VhHomeHeaderItemBindingImpl;
import io.upnext.wms.databinding.VhHomeLoadingItemBindingImpl;
import io.upnext.wms.databinding.VhHomeNewsItemBindingImpl;
import io.upnext.wms.databinding.VhMenuListItemBindingImpl;
import io.upnext.wms.databinding.VhMenuLogOutItemBindingImpl;
import io.upnext.wms.databinding.VhMenuUserItemBindingImpl;
import io.upnext.wms.databinding.VhNotificationListItemBindingImpl;
import io.upnext.wms.databinding.WidgetSocialLinksBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. In
   * getDataBinder the test localizedLayoutId > 0 therefore means "this layout is handled here", so
   * no layout may be given code 0.
   */
  private static final int LAYOUT_ACTIVITYACCESSCONTROLINTERACTION = 1;

  private static final int LAYOUT_FORMCREATESIMPLETICKET = 2;

  private static final int LAYOUT_FORMCREATETICKETPROTOTYPINGSHOP = 3;

  private static final int LAYOUT_FORMCREATETICKETREGISTERVISITOR = 4;

  private static final int LAYOUT_FRAGMENTACCESSCONTROL = 5;

  private static final int LAYOUT_FRAGMENTCOMPANYPROFILE = 6;

  private static final int LAYOUT_FRAGMENTCREATEACCOMPANYINGGUESTS = 7;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 8;

  private static final int LAYOUT_FRAGMENTFIELDSOFWORK = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTMENU = 11;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 12;

  private static final int LAYOUT_FRAGMENTPAYMENTS = 13;

  private static final int LAYOUT_FRAGMENTPROFILE = 14;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 15;

  private static final int LAYOUT_VHHOMECATEGORIESITEM = 16;

  private static final int LAYOUT_VHHOMEHEADERITEM = 17;

  private static final int LAYOUT_VHHOMELOADINGITEM = 18;

  private static final int LAYOUT_VHHOMENEWSITEM = 19;

  private static final int LAYOUT_VHMENULISTITEM = 20;

  private static final int LAYOUT_VHMENULOGOUTITEM = 21;

  private static final int LAYOUT_VHMENUUSERITEM = 22;

  private static final int LAYOUT_VHNOTIFICATIONLISTITEM = 23;

  private static final int LAYOUT_WIDGETSOCIALLINKS = 24;

  /**
   * Maps R.layout resource ids to the local codes above. The initial capacity of 24 matches the 24
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Every resource id must map to a distinct code that has its own case in getDataBinder. A
    // layout added here without a case passes the > 0 test, then matches no case and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_access_control_interaction, LAYOUT_ACTIVITYACCESSCONTROLINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_create_simple_ticket, LAYOUT_FORMCREATESIMPLETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_create_ticket_prototyping_shop, LAYOUT_FORMCREATETICKETPROTOTYPINGSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_create_ticket_register_visitor, LAYOUT_FORMCREATETICKETREGISTERVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_control, LAYOUT_FRAGMENTACCESSCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_profile, LAYOUT_FRAGMENTCOMPANYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_accompanying_guests, LAYOUT_FRAGMENTCREATEACCOMPANYINGGUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fields_of_work, LAYOUT_FRAGMENTFIELDSOFWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payments, LAYOUT_FRAGMENTPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_home_categories_item, LAYOUT_VHHOMECATEGORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_home_header_item, LAYOUT_VHHOMEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_home_loading_item, LAYOUT_VHHOMELOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_home_news_item, LAYOUT_VHHOMENEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_menu_list_item, LAYOUT_VHMENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_menu_log_out_item, LAYOUT_VHMENULOGOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_menu_user_item, LAYOUT_VHMENUUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_notification_list_item, LAYOUT_VHNOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_social_links, LAYOUT_WIDGETSOCIALLINKS);
  }

  /**
   * Builds the binding for a layout inflated as one root view. For example, R.layout.fragment_home
   * looks up to 10, and the tag must equal "layout/fragment_home_0" to get a
   * FragmentHomeBindingImpl. A layout id that is not in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, and the whole tag check is then skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts known to this mapper, so views of other layouts may carry
      // any tag or none.
      final Object tag = view.getTag();
      if(tag == null) {
        // Any known layout whose root view has no tag fails here, before the switch.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against a fixed string, so the tag must match
      // exactly. A tag that is not a String, or that has a different name or suffix, falls through
      // to that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCESSCONTROLINTERACTION: {
          if ("layout/activity_access_control_interaction_0".equals(tag)) {
            return new ActivityAccessControlInteractionBindingImpl(component, view);
          }
          // The message includes the tag actually received, so a layout whose root tag was changed
          // can be told apart from a missing binding class.
          throw new IllegalArgumentException("The tag for activity_access_control_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMCREATESIMPLETICKET: {
          if ("layout/form_create_simple_ticket_0".equals(tag)) {
            return new FormCreateSimpleTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_create_simple_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMCREATETICKETPROTOTYPINGSHOP: {
          if ("layout/form_create_ticket_prototyping_shop_0".equals(tag)) {
            return new FormCreateTicketPrototypingShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_create_ticket_prototyping_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMCREATETICKETREGISTERVISITOR: {
          if ("layout/form_create_ticket_register_visitor_0".equals(tag)) {
            return new FormCreateTicketRegisterVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_create_ticket_register_visitor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCESSCONTROL: {
          if ("layout/fragment_access_control_0".equals(tag)) {
            return new FragmentAccessControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_access_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYPROFILE: {
          if ("layout/fragment_company_profile_0".equals(tag)) {
            return new FragmentCompanyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCOMPANYINGGUESTS: {
          if ("layout/fragment_create_accompanying_guests_0".equals(tag)) {
            return new FragmentCreateAccompanyingGuestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_accompanying_guests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIELDSOFWORK: {
          if ("layout/fragment_fields_of_work_0".equals(tag)) {
            return new FragmentFieldsOfWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fields_of_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new FragmentNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTS: {
          if ("layout/fragment_payments_0".equals(tag)) {
            return new FragmentPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_VHHOMECATEGORIESITEM: {
          if ("layout/vh_home_categories_item_0".equals(tag)) {
            return new VhHomeCategoriesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_home_categories_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VHHOMEHEADERITEM: {
          if ("layout/vh_home_header_item_0".equals(tag)) {
            return new VhHomeHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_home_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VHHOMELOADINGITEM: {
          if ("layout/vh_home_loading_item_0".equals(tag)) {
            return new VhHomeLoadingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_home_loading_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VHHOMENEWSITEM: {
          if ("layout/vh_home_news_item_0".equals(tag)) {
            return new VhHomeNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_home_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMENULISTITEM: {
          if ("layout/vh_menu_list_item_0".equals(tag)) {
            return new VhMenuListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_menu_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMENULOGOUTITEM: {
          if ("layout/vh_menu_log_out_item_0".equals(tag)) {
            return new VhMenuLogOutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_menu_log_out_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMENUUSERITEM: {
          if ("layout/vh_menu_user_item_0".equals(tag)) {
            return new VhMenuUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_menu_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VHNOTIFICATIONLISTITEM: {
          if ("layout/vh_notification_list_item_0".equals(tag)) {
            return new VhNotificationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_notification_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSOCIALLINKS: {
          if ("layout/widget_social_links_0".equals(tag)) {
            return new WidgetSocialLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_social_links is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. Every known layout
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout made of several root views. No layout in this mapper builds a binding
   * from several views, so it returns null on every path that does not throw. The only failure it
   * can raise is for a known layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned even when the tag is present and the layout is known.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its resource id. For example, "layout/fragment_menu_0"
   * gives R.layout.fragment_menu. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an unknown tag. The check on the next line keeps that null from
    // being unboxed into an int, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, so ids 0, 1 and 2 give "_all", "item" and "viewModel".
   * SparseArray.get returns null for any other id, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding a new instance of the library's base adapters mapper,
   * which is the only dependency declared here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR name table in a nested class. The JVM initializes a class on its first use, so
   * this table is built the first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 is above the 3 entries below, so the array never needs to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These keys must equal the values of BR._all, BR.item and BR.viewModel. If a BR constant
      // changes without a matching change here, that id maps to the wrong name or to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource table in a nested class, built the first time getLayoutId runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root view tag strings and values are R.layout ids. Each key must match the literal
     * that getDataBinder compares for the same layout, or a tag found here may still be rejected
     * there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each tag has the form "layout/" plus the layout's resource name plus "_0". This is the
      // same pattern the switch in getDataBinder checks.
      sKeys.put("layout/activity_access_control_interaction_0", R.layout.activity_access_control_interaction);
      sKeys.put("layout/form_create_simple_ticket_0", R.layout.form_create_simple_ticket);
      sKeys.put("layout/form_create_ticket_prototyping_shop_0", R.layout.form_create_ticket_prototyping_shop);
      sKeys.put("layout/form_create_ticket_register_visitor_0", R.layout.form_create_ticket_register_visitor);
      sKeys.put("layout/fragment_access_control_0", R.layout.fragment_access_control);
      sKeys.put("layout/fragment_company_profile_0", R.layout.fragment_company_profile);
      sKeys.put("layout/fragment_create_accompanying_guests_0", R.layout.fragment_create_accompanying_guests);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_fields_of_work_0", R.layout.fragment_fields_of_work);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_notification_list_0", R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_payments_0", R.layout.fragment_payments);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/vh_home_categories_item_0", R.layout.vh_home_categories_item);
      sKeys.put("layout/vh_home_header_item_0", R.layout.vh_home_header_item);
      sKeys.put("layout/vh_home_loading_item_0", R.layout.vh_home_loading_item);
      sKeys.put("layout/vh_home_news_item_0", R.layout.vh_home_news_item);
      sKeys.put("layout/vh_menu_list_item_0", R.layout.vh_menu_list_item);
      sKeys.put("layout/vh_menu_log_out_item_0", R.layout.vh_menu_log_out_item);
      sKeys.put("layout/vh_menu_user_item_0", R.layout.vh_menu_user_item);
      sKeys.put("layout/vh_notification_list_item_0", R.layout.vh_notification_list_item);
      sKeys.put("layout/widget_social_links_0", R.layout.widget_social_links);
    }
  }
}
