/*
 * Drives the fields-of-work editor reached from the profile screen. openFieldsOfWork walks from
 * the profile through the edit action and the manage button to the grid of selectable fields. A
 * test ticks a field by its shown name and saves. It then polls the backend's record of its user
 * until interest_ids match. Each test signs in a user of its own, so ids saved by one test never
 * reach another.
 */
package io.upnext.wms.ui.fieldofwork

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.gridlayout.widget.GridLayout
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.AppDriver.navigateTo
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.ui.profile.EditProfileFragment
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FieldsOfWorkJobsTest {

    @Test
    fun ticksAFieldOfWorkAndSavesIt() {
        val email = newUser()
        val grid = openFieldsOfWork(AppDriver.startMain(AppDriver.signIn(email)))
        // The new user starts with fields 1 and 3 ticked.
        assertEquals(listOf(1, 3), selected(grid))

        field(grid, "Hardware").performClick()
        grid.rootView.findViewById<View>(R.id.saveButton).performClick()

        // Ticking Hardware adds id 2, so the saved set grows from 1 and 3 to 1, 2 and 3.
        waitFor { interestIds(email) == listOf(1L, 2L, 3L) }
    }

    @Test
    fun searchKeepsTheTicksOfHiddenFields() {
        val email = newUser()
        val main = AppDriver.startMain(AppDriver.signIn(email))
        val grid = openFieldsOfWork(main)

        grid.rootView.findViewById<EditText>(R.id.searchBarInput).setText("hard")
        // Searching for hard leaves Hardware as the only field in the grid.
        waitFor { grid.childCount == 1 }
        field(grid, "Hardware").performClick()
        grid.rootView.findViewById<View>(R.id.saveButton).performClick()

        // Fields 1 and 3, hidden by the search, are still saved next to 2.
        waitFor { interestIds(email) == listOf(1L, 2L, 3L) }
        waitFor { main.currentFragment() is EditProfileFragment }
    }

    /**
     * Each idle lets the click's fragment transaction run before currentFragment is read. The
     * final wait covers fields that arrive after the fragment is shown.
     */
    private fun openFieldsOfWork(main: MainActivity): GridLayout {
        val profile = main.navigateTo(R.id.profileFragment)
        profile.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_edit, 0)
        AppDriver.idle()
        main.currentFragment().requireView().findViewById<View>(R.id.manageFieldsOfWorkButton).performClick()
        AppDriver.idle()
        val grid = (main.currentFragment() as FieldsOfWorkFragment).requireView().findViewById<GridLayout>(R.id.fieldsOfWorkContainer)
        waitFor { grid.childCount > 0 }
        return grid
    }

    /**
     * Casts every grid child; a child of any other type throws ClassCastException.
     */
    private fun views(grid: GridLayout) = (0 until grid.childCount).map { grid.getChildAt(it) as SelectableFieldsOfWorkView }

    private fun selected(grid: GridLayout) = views(grid).filter { it.isFieldSelected }.map { it.fieldId }

    /**
     * Throws NoSuchElementException when no field shows exactly that name.
     */
    private fun field(grid: GridLayout, name: String) =
        views(grid).first { it.findViewById<android.widget.TextView>(R.id.fieldOfWorkName).text == name }

    /**
     * Sorted, so the check does not depend on the order the backend stores the ids in.
     */
    private fun interestIds(email: String): List<Long> = TestBackend.server.withData { root ->
        root.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("email").asString == email }
            .getAsJsonArray("interest_ids").map { it.asLong }.sorted()
    }

    private fun newUser(): String = TestBackend.newUser("fields").first
}
