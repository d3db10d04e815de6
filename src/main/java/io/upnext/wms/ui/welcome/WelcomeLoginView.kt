/*
 * Shows a login card and reports user actions to a listener without signing anyone in itself. The
 * init block inflates the layout and wires the sign-in, forgot-password and sign-up buttons. It
 * also builds the two-colour sign-up text, hides that link when a string flag is off, and sets the
 * password field's font. Sign-in and password reset run the validateInput extension first and call
 * the listener only when it passes. Forgot-password builds a new modal dialog on every click. The
 * host sets listener and calls showProgressBar and hideProgressBar around its own work.
 */
package io.upnext.wms.ui.welcome

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.upnext.wms.R
import io.upnext.wms.extension.validateInput
import kotlinx.android.synthetic.main.view_welcome_login.view.*

class WelcomeLoginView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    // Implemented by the host; the view calls these only after its own input checks pass.
    interface OnLoginViewListener {
        fun onLogin(email: String, password: String)
        fun onResetPassword(email: String)
        fun onRequestInvite()
    }

    // While null, clicks are still validated, but the results go nowhere.
    var listener: OnLoginViewListener? = null

    init {
        inflate(context, R.layout.view_welcome_login, this)

        this.signInButton.setOnClickListener {
            signInButtonClicked()
        }

        this.forgotPasswordButton.setOnClickListener {
            forgotPasswordButtonClicked()
        }

        // OR keeps the existing paint flags and adds underlining to them.
        this.forgotPasswordButton.paintFlags = this.forgotPasswordButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // The trailing space separates the two phrases once they are appended together.
        val part1 = SpannableString(context.getString(R.string.welcome_not_a_member_label) + " ")
        val part2 = SpannableString(context.getString(R.string.welcome_request_invite_label))

        // Each part is coloured over its own full length, and SpannableStringBuilder.append keeps
        // those spans. Only the invite phrase is underlined.
        part1.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.welcome_not_a_member_yet_color)), 0, part1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        part2.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.welcome_request_invite_color)), 0, part2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        part2.setSpan(UnderlineSpan(), 0, part2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val builder = SpannableStringBuilder().apply {
            append(part1)
            append(part2)
        }

        this.signUpButton.text = builder
        this.signUpButton.setOnClickListener {
            signUpButtonClicked()
        }

        // Only a value of "true" (any case) keeps the link; any other value removes it from layout
        // with GONE.
        val showSignUpLink = context.getString(R.string.show_login_signup_link).toBoolean()
        if (!showSignUpLink) {
            this.signUpButton.visibility = View.GONE
        }

        val typeface = ResourcesCompat.getFont(context, R.font.book)
        this.passwordInputContainer.setTypeface(typeface)
    }

    private fun forgotPasswordButtonClicked() {

        val inflater = LayoutInflater.from(context)
        // Inflated with no parent because AlertDialog.setView attaches it.
        val forgotPasswordContent = inflater.inflate(R.layout.view_welcome_forgot_password, null)

        val btnRestore = forgotPasswordContent.findViewById<MaterialButton>(R.id.resetButton)
        val btnCancel = forgotPasswordContent.findViewById<MaterialButton>(R.id.cancelButton)

        val emailInputContainer = forgotPasswordContent.findViewById<TextInputLayout>(R.id.emailInputContainer)
        val emailInput = forgotPasswordContent.findViewById<TextInputEditText>(R.id.emailInput)

        // Not cancelable, so back and outside taps do nothing. Only Cancel or a reset with valid
        // input closes the dialog.
        val forgotPasswordDialog = AlertDialog.Builder(context)
                .setView(forgotPasswordContent)
                .setCancelable(false)
                .create()

        forgotPasswordDialog.window?.setBackgroundDrawableResource(R.drawable.common_white_background_corners_radius_16dp)

        btnRestore.setOnClickListener {

            // On failed validation the dialog stays open and the listener is not called.
            if (emailInputContainer.validateInput(R.string.welcome_email_empty_error, isEmail = true)) {

                listener?.onResetPassword(email = emailInput.text.toString())
                forgotPasswordDialog.dismiss()
            }
        }

        btnCancel.setOnClickListener {
            forgotPasswordDialog.dismiss()
        }

        forgotPasswordDialog.show()
    }

    private fun signInButtonClicked() {
        // Both values are read before validation but are used only when isInputsValid returns
        // true.
        val email = this.emailInput.text.toString()
        val password = this.passwordInput.text.toString()
        if (isInputsValid()) {
            listener?.onLogin(email, password)
        }
    }

    private fun signUpButtonClicked() {
        listener?.onRequestInvite()
    }

    private fun isInputsValid(): Boolean {
        // Both validations run into separate vals before the && check. Both fields are therefore
        // checked on every click, even when the email fails.
        val isEmailValid = this.emailInputContainer.validateInput(R.string.welcome_email_empty_error, isEmail = true)
        val isPasswordValid = this.passwordInputContainer.validateInput(R.string.welcome_password_empty_error)

        return isEmailValid && isPasswordValid
    }

    // The view never calls these itself, so showing and hiding are up to the host.
    fun showProgressBar() {
        progressBar.show()
    }

    fun hideProgressBar() {
        progressBar.hide()
    }
}
