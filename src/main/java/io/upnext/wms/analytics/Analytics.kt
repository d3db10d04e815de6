/*
 * Declares the analytics contract used across the app: screen-entry events, with or without an
 * entity id, and marketplace e-commerce events covering product selection, cart changes, checkout,
 * card brand and completed purchases. The nested Screens type holds the string names that callers
 * pass as the screen name.
 */
package io.upnext.wms.analytics

import io.upnext.wms.ui.market.createorder.MarketNewOrderProductItem
import io.upnext.wms.ui.market.products.ProductItem

interface Analytics {
    fun logScreenEntryEvent(name: String)
    /**
     * Overload that pairs the screen name with the id of the entity that screen shows.
     */
    fun logScreenEntryEvent(name: String, entityId: String)

    /**
     * Takes the whole selected list in one call, while add and remove take one ProductItem each.
     */
    fun ecommerceLogMarketplaceSelectedProducts(products: List<ProductItem>)
    fun ecommerceLogMarketplaceAddToCart(product: ProductItem)
    fun ecommerceLogMarketplaceRemoveFromCart(product: ProductItem)
    /**
     * Checkout takes MarketNewOrderProductItem from the create-order package rather than
     * ProductItem from the products package.
     */
    fun ecommerceLogMarketplaceCheckout(products: List<MarketNewOrderProductItem>)
    /**
     * The brand is a plain String, so callers supply the card brand text themselves.
     */
    fun ecommerceLogMarketplaceCheckoutCardBrand(brand: String)
    /**
     * A completed purchase is logged as one AnalyticsOrderPurchases object rather than a product
     * list.
     */
    fun ecommerceLogMarketplacePurchases(analyticsOrder: AnalyticsOrderPurchases)

    /**
     * Screens is an interface used only as a namespace; its companion holds const Strings, reached
     * as Analytics.Screens.LOGIN and so on.
     */
    interface Screens {
        companion object {
            const val WELCOME = "Welcome"
            const val LOGIN = "Login"
            const val DASHBOARD = "Dashboard"
            const val USER_PROFILE_DETAILS = "UserProfileDetails"
            const val USER_PROFILE_NAME_EDIT = "UserProfileNameEdit"
            const val USER_PROFILE_FIELDS_OF_WORK_EDIT = "UserProfileFieldsOfWorkEdit"
            const val USER_PROFILE_SUMMARY_EDIT = "UserProfileSummaryEdit"
            const val COMMUNITY_PEOPLE_TAB = "CommunityPeopleTab"
            const val COMMUNITY_PEOPLE_TAB_FILTER = "CommunityPeopleTabFilter"
            const val COMMUNITY_USER_DETAILS = "CommunityUserDetails"
            const val COMMUNITY_COMPANIES_TAB = "CommunityCompaniesTab"
            const val COMMUNITY_COMPANIES_TAB_FILTER = "CommunityCompaniesTabFilter"
            const val COMMUNITY_COMPANY_DETAILS = "CommunityCompanyDetails"
            const val MARKETPLACE_MARKETS_TAB = "MarketplaceMarketsTab"
            const val MARKETPLACE_ORDERS_TAB = "MarketplaceOrdersTab"
            const val MARKETPLACE_PRODUCT_LIST = "MarketplaceProductList"
            const val MARKETPLACE_ORDERS_HISTORY = "MarketplaceOrdersHistory"
            const val MARKETPLACE_CREATE_ORDER = "MarketplaceCreateOrder"
            const val MARKETPLACE_CREATE_ORDER_COMPLETE = "MarketplaceCreateOrderComplete"
            const val MARKETPLACE_ORDER_DETAILS = "MarketplaceOrderDetails"
            /**
             * From here on some values are snake_case instead of PascalCase. Each constant is a
             * literal that callers pass on unchanged, so editing a value changes the screen name
             * sent to logScreenEntryEvent.
             */
            const val CHOOSE_PAYMENT_CARD = "choose_payment_card"
            const val NEWS_FEED_LIST = "NewsFeedList"
            const val NEWS_FEED_LIST_FILTER = "NewsFeedListFilter"
            const val NEWS_FEED_DETAILS = "NewsFeedDetails"
            const val NOTIFICATION_PANEL = "NotificationPanel"
            const val SUPPORT_OPEN_TICKET_TAB = "SupportOpenTicketTab"
            const val SUPPORT_CREATE_TICKET_SELECT_TYPE = "SupportCreateTicketSelectType"
            const val SUPPORT_CREATE_TICKET_FORM = "SupportCreateTicketForm"
            const val SUPPORT_SOLVED_TICKET_TAB = "SupportSolvedTicketTab"
            const val SUPPORT_TICKET_DETAILS = "SupportTicketDetails"
            const val FAQ = "Faq"
            const val BOOKINGS = "Bookings"
            const val BOOKING_VIEW_INVITED = "booking_view_invited"
            const val EDIT_BOOKING = "edit_booking"
            const val EDIT_BOOKING_LOCATION = "edit_booking_location"
            const val NEW_BOOKING = "new_booking"
            const val NEW_BOOKING_CONFIRM = "new_booking_confirm"
            const val NEW_BOOKING_LOCATION_SELECTION = "new_booking_location_selection"
            const val BOOKING_INVITE = "booking_invite"
            const val BOOKING_MEETING_ROOMS_FILTER = "BookingMeetingRoomsFilter"
            const val PREVIEW_BOOKING = "preview_booking"
            const val PROTOTYPING_INFORMATION = "prototyping_information"
            const val PROTOTYPING_MACHINES_LIST = "prototyping_machines_list"
            const val PROTOTYPING_MACHINE_DETAILS = "prototyping_machine_details"
            const val PROTOTYPING_WORKSHOPS_LIST = "prototyping_workshops_list"
            const val LUNCH_TODAY = "lunch_today"
            const val LUNCH_ORDERS = "lunch_orders"
            const val LUNCH_CONFIRM_ORDER = "lunch_confirm_order"
        }
    }
}
