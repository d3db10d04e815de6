/*
 * Builds the bottom navigation from the enabled dashboard modules and ties it to the
 * NavController. Up to four modules, ordered by moduleIndex, get entries, followed by a fixed menu
 * entry. A destination listener then resets the status bar icons and the bar's visibility on each
 * screen change. The first visible module becomes the graph's start destination. Items are added
 * without clearing the menu, so this must run once on a fresh menu.
 */
package io.upnext.wms.ui.main

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationView

import io.upnext.wms.R
import io.upnext.wms.config.DashboardConfig
import io.upnext.wms.extension.setDarkStatusBarIcon
import io.upnext.wms.extension.setLightStatusBarIcon

const val NUMBER_OF_VISIBLE_MODULE_IN_BOTTOM_MENU = 4

fun MainNavigationConfiguration(activity: AppCompatActivity, navController: NavController, bottomNavigation: BottomNavigationView, dashboardConfig: DashboardConfig) {
    bottomNavigation.setupWithNavController(navController)

    val darkColor = ContextCompat.getColor(activity, R.color.dark_text_color)

    val menu = bottomNavigation.menu
    val modules = dashboardConfig.enabledModules
    // Sorting before take keeps the lowest indexes: modules indexed 5, 1, 3, 2, 4 yield 1, 2, 3, 4
    // in the bar.
    val visibleModules = modules
        .sortedBy { it.moduleIndex }
        .take(NUMBER_OF_VISIBLE_MODULE_IN_BOTTOM_MENU)
    visibleModules
        .forEach { module ->
            menu.add(0, module.moduleFragmentId, 0, module.moduleName)
                .setIcon(module.moduleSelectorResId)
        }

    menu
        .add(0, R.id.menuFragment, 0, R.string.main_bottom_menu_menu_label)
        .setIcon(R.drawable.main_bottom_menu_selector_menu)

    val window = activity.window
    // Each change first restores light icons and a visible bar, so hiding the bar or darkening the
    // icons for one screen does not carry over to the next.
    navController.addOnDestinationChangedListener { _, destination, _ ->
        setLightStatusBarIcon(activity)
        bottomNavigation.visibility = View.VISIBLE
        when (destination.id) {
            // Bottom menu exceptions
            R.id.createTicketFragment,
            R.id.editProfileFragment,
            R.id.userProfileFragment,
            R.id.companyUsersCommunityFragment,
            R.id.companyUsers,
            R.id.machineListFragment,
            R.id.choosePaymentCardFragment,
            R.id.confirmLunchOrderFragment,
            R.id.bookingPreviewFragment,
            R.id.machineDetailsFragment,
            R.id.bookingAttendeesFragment,
            R.id.bookingDetailsFragment,
            R.id.fieldsOfWorkFragment,
            R.id.ticketDetailsFragment -> bottomNavigation.visibility = View.GONE
            R.id.profileFragment -> {
                setDarkStatusBarIcon(activity)
                window.statusBarColor = darkColor
                bottomNavigation.visibility = View.GONE
            }
        }
    }
    val graph = navController.graph

    // Needs at least one enabled module, otherwise indexing throws. Assigning the graph back to
    // navController applies the new start destination.
    graph.startDestination = visibleModules[0].moduleFragmentId

    navController.graph = graph

    // no tint, so the icon selectors keep their own colours
    bottomNavigation.itemIconTintList = null
}
