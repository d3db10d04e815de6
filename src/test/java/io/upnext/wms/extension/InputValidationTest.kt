/*
 * Builds TextInputLayouts holding a TextInputEditText under the app theme and checks
 * validateInput. With isEmail it needs a full address, and it sets the given message as the
 * layout's error or clears it. Without isEmail only non-blank text passes.
 */
package io.upnext.wms.extension

import android.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.upnext.wms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The login and reset-password fields' check (validateInput / isValidEmail). */
@RunWith(RobolectricTestRunner::class)
class InputValidationTest {

    /**
     * Material text fields need an app theme to build their styling, so the application context is
     * wrapped in AppTheme.
     */
    private fun field(text: String) = TextInputLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).apply {
        // The edit text added here is the one the layout's editText returns.
        addView(TextInputEditText(context).apply { setText(text) })
    }

    @Test
    fun anEmailFieldIsMarkedUntilItHoldsAnAddressThenCleared() {
        val email = field("user@")
        // "user@" has no domain, so the check fails and the layout shows the given message.
        assertFalse(email.validateInput(R.string.welcome_email_empty_error, isEmail = true))
        assertEquals(email.context.getString(R.string.welcome_email_empty_error), email.error)

        email.editText!!.setText("user@example.com")
        assertTrue(email.validateInput(R.string.welcome_email_empty_error, isEmail = true))
        // Passing clears the error text and turns the error state off.
        assertNull(email.error)
        assertFalse(email.isErrorEnabled)
    }

    @Test
    fun aPlainFieldNeedsOnlyNonBlankText() {
        assertTrue(field("secret").validateInput(R.string.welcome_password_empty_error))
        // Text made only of spaces counts as blank.
        assertFalse(field("   ").validateInput(R.string.welcome_password_empty_error))
    }
}
