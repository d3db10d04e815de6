/*
 * Robolectric tests of viewing and editing the user's own profile against the test backend. Each
 * test signs in as a new user from TestBackend.newUser, so edits never touch another test's
 * account. The edit screen is reached from the profile toolbar's edit action. Saves are checked in
 * the backend's users array, and validation and server errors are checked on screen. Helpers find
 * a nested Spinner, read the snackbar, write a PNG for the avatar and poll the backend until a
 * user matches.
 */
package io.upnext.wms.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.AppDriver.navigateTo
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    @Test
    fun menuHeaderOpensOwnProfile() {
        val email = newUser()
        val main = AppDriver.startMain(AppDriver.signIn(email))
        // Setting selectedItemId behaves like a tap on the Menu item of the bottom bar.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.menuFragment
        AppDriver.idle()
        val list = main.findViewById<RecyclerView>(R.id.menuItemsList)
        // A row only gets a view holder after a layout frame, so each poll advances one frame
        // first.
        waitFor { frame(); list.findViewHolderForAdapterPosition(0) != null }
        // The first row is the profile header, which opens the user's own profile.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.idle()

        val view = (main.currentFragment() as ProfileFragment).requireView()
        // The profile fields are filled once the user is loaded, so the test waits for the name.
        waitFor { view.findViewById<TextView>(R.id.userName).text.toString() == "Alex Meyer" }
        assertEquals("Product designer at Acme Robotics", view.findViewById<TextView>(R.id.userPosition).text.toString())
        assertEquals(email, view.findViewById<TextView>(R.id.userEmail).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.aboutMeCard).visibility)
    }

    @Test
    fun editsOwnProfileWithAvatarLinksVisibilityAndLanguage() {
        val email = newUser()
        val main = AppDriver.startMain(AppDriver.signIn(email))
        val edit = openEditProfile(main)
        val view = edit.requireView()

        view.findViewById<EditText>(R.id.profileNameInput).setText("Alexandra")
        view.findViewById<EditText>(R.id.profilePositionInput).setText("Lead designer")
        view.findViewById<EditText>(R.id.profileDescriptionInput).setText("New bio")
        view.findViewById<EditText>(R.id.profileTwitterLinkInput).setText("https://twitter.com/alexm")
        view.findViewById<SwitchCompat>(R.id.visibilitySwitch).performClick()
        // Index 1 of the language spinner is saved as "de-CH", as checked below.
        findSpinner(view.findViewById(R.id.languageSpinner)).setSelection(1)
        AppDriver.idle()

        view.findViewById<View>(R.id.userAvatarEdit).performClick()
        AppDriver.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.galleryButton).performClick()
        // The gallery button starts an ACTION_GET_CONTENT activity for a result. receiveResult
        // then returns a file Uri as the picked image.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pngFile())))
        AppDriver.idle()

        view.findViewById<View>(R.id.saveButton).performClick()
        // The save runs asynchronously, so the test polls the backend until the new first name
        // arrives and then checks the other fields in that copy.
        val me = waitForUser(email) { it.get("first_name").asString == "Alexandra" }
        assertEquals("Lead designer", me.get("position").asString)
        assertEquals("New bio", me.get("bio").asString)
        // A single click on the visibility switch makes the profile "hidden".
        assertEquals("hidden", me.get("visibility").asString)
        assertEquals("de-CH", me.get("ui_language").asString)
        assertEquals("https://twitter.com/alexm", me.getAsJsonObject("social_links").getAsJsonObject("twitter").get("link").asString)
        assertTrue(me.get("photo_url").asString.contains("/uploads/"))
    }

    @Test
    fun emptyFirstNameIsNotSent() {
        val email = newUser()
        val main = AppDriver.startMain(AppDriver.signIn(email))
        val view = openEditProfile(main).requireView()
        // The request count is taken before saving; an equal count afterwards shows the empty name
        // sent nothing.
        val before = TestBackend.server.requestCount

        view.findViewById<EditText>(R.id.profileNameInput).setText("")
        view.findViewById<View>(R.id.saveButton).performClick()
        AppDriver.idle()

        assertEquals(main.getString(R.string.field_cant_empty), view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.profileName).error)
        assertEquals(before, TestBackend.server.requestCount)
    }

    @Test
    fun refusedSaveShowsTheBackendMessage() {
        val email = newUser()
        val main = AppDriver.startMain(AppDriver.signIn(email))
        val view = openEditProfile(main).requireView()

        // This email belongs to another backend user, so the server refuses the save.
        view.findViewById<EditText>(R.id.profileEmailInput).setText("anna@example.com")
        view.findViewById<View>(R.id.saveButton).performClick()

        waitFor { snackbarText(view) != null }
        assertEquals("Email has already been taken", snackbarText(view))
        // After the refusal, the stored email is still the new user's own address.
        assertEquals(email, TestBackend.server.withData { user(it, email).get("email").asString })
    }

    private fun openEditProfile(main: MainActivity): EditProfileFragment {
        val profile = main.navigateTo(R.id.profileFragment)
        profile.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_edit, 0)
        AppDriver.idle()
        return main.currentFragment() as EditProfileFragment
    }

    /** Lets a drawing frame pass (layout runs on the choreographer's next frame). */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Depth-first search for the first Spinner. runCatching swallows the NoSuchElementException
     * from a subtree without one and moves to the next child; its inline `return` leaves
     * findSpinner as soon as one is found.
     */
    private fun findSpinner(group: ViewGroup): Spinner {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is Spinner) return child
            if (child is ViewGroup) runCatching { return findSpinner(child) }
        }
        throw NoSuchElementException()
    }

    /**
     * The snackbar attaches above the fragment's view, so the search starts at the root view. The
     * result is null when no snackbar is shown.
     */
    private fun snackbarText(view: View): String? =
        view.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun pngFile(): File {
        // nanoTime makes each file name unique, so runs never overwrite each other's avatar files.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "avatar-${System.nanoTime()}.png")
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Polls inside withData and then returns a deep copy, so the caller reads a snapshot and not
     * the backend's live object.
     */
    private fun waitForUser(email: String, done: (JsonObject) -> Boolean): JsonObject {
        waitFor { TestBackend.server.withData { done(user(it, email)) } }
        return TestBackend.server.withData { user(it, email).deepCopy() }
    }

    private fun user(root: JsonObject, email: String): JsonObject =
        root.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("email").asString == email }

    private fun newUser(): String = TestBackend.newUser("profile").first
}
