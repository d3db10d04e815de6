package io.upnext.wms.extension

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListener
import com.google.android.material.textfield.TextInputLayout
import io.upnext.wms.R
import io.upnext.wms.ui.common.SafeClickListener
import io.upnext.wms.ui.common.SafeOnClickListener

/**
 * False hides the view with GONE, like the [visible] property.
 */
fun View.setVisible(visible: Boolean) {
    this.visible = visible
}

/**
 * Renamed on the JVM because the extension compiles to setVisible(View, Boolean).
 */
@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

/**
 * Reports the whole text after every edit, including the edits made by setText.
 */
fun TextView.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            // A null Editable is reported as an empty string.
            afterTextChanged(editable?.toString() ?: "")
        }
    })
}

/**
 * Clicks within a second of the last accepted one are ignored, so a double tap acts once.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(onSafeCLick = onSafeClick))
}

fun View.setSafeOnClickListener(onClickListener: View.OnClickListener) {
    setOnClickListener(SafeOnClickListener(onClickListener = onClickListener))
}

/**
 * Shows a clear icon at the end of the field while it holds text; tapping the icon empties the
 * field.
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.setupClearButtonWithAction() {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            // 0 removes the end drawable, which also turns off the clear tap below.
            val clearIcon = if (editable.isNullOrEmpty()) 0 else R.drawable.ic_clear
            // Start, top and bottom are set to 0 as well, so drawables placed there in the layout
            // are removed.
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, clearIcon, 0)
        }
    })

    setOnTouchListener { _, event ->
        // Only a release over the end drawable clears; every other touch goes to the field.
        val clearIcon = compoundDrawablesRelative[2]
        // The icon lies in the end padding, the last totalPaddingEnd pixels of the width.
        if (clearIcon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - totalPaddingEnd
        ) {
            // Clearing fires the watcher above, which removes the icon again.
            text.clear()
            // Consumed, so the field does not also handle this release.
            true
        } else {
            false
        }
    }
}

/**
 * Removes the long-press selection menu, so the text can be neither copied nor pasted.
 */
fun EditText.disableCopyPaste() {
    isLongClickable = false
    setTextIsSelectable(false)
    customSelectionActionModeCallback = object : ActionMode.Callback {
        // Returning false keeps the selection menu from being shown.
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false

        override fun onDestroyActionMode(mode: ActionMode?) = Unit
    }
}

/**
 * Posted, so content added just before the call is laid out first.
 */
fun ScrollView.scrollToBottom() {
    post { fullScroll(View.FOCUS_DOWN) }
}

/**
 * Null, empty and whitespace-only strings are rejected before the pattern is tried.
 */
fun isValidEmail(email: String?): Boolean =
    !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * Shows [errorResId] on the layout when its field is blank, or, with [isEmail], not an email
 * address; clears the error otherwise. Returns whether the input passed.
 */
fun TextInputLayout.validateInput(@StringRes errorResId: Int, isEmail: Boolean = false): Boolean {
    // A layout without an EditText counts as blank and fails.
    val input = editText?.text?.toString()
    val isValid = !input.isNullOrBlank() && (!isEmail || isValidEmail(input))
    error = if (isValid) null else context.getString(errorResId)
    // Turned off when valid, so the layout drops the error line and its space.
    isErrorEnabled = !isValid
    return isValid
}

/**
 * Inverts the red, green and blue channels and keeps the alpha; white becomes black.
 */
fun Int.invertColor(): Int =
    Color.argb(Color.alpha(this), 255 - Color.red(this), 255 - Color.green(this), 255 - Color.blue(this))

/**
 * Replaces the animator's listener with one that runs [onStart] and [onEnd].
 */
fun ViewPropertyAnimatorCompat.onAnimationListener(
    onStart: () -> Unit = {},
    onEnd: () -> Unit = {}
): ViewPropertyAnimatorCompat = setListener(object : ViewPropertyAnimatorListener {
    override fun onAnimationStart(view: View) = onStart()

    override fun onAnimationEnd(view: View) = onEnd()

    // A cancelled animation gets no callback of its own here.
    override fun onAnimationCancel(view: View) = Unit
})
