/*
 * A FrameLayout that wraps an inflated TextInputLayout and EditText and exposes text, error and
 * line-count state to callers and data binding. Edits in the EditText pass through
 * afterTextChanged into setTextFromUi, which caches the value and calls textChanged only on a real
 * change. Writing text pushes into the EditText, which echoes back through that same path. Each
 * constructor inflates before initializeProperties, because the lateinit views are looked up
 * there.
 */
package io.upnext.wms.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout
import io.upnext.wms.R
import io.upnext.wms.extension.afterTextChanged

class TextInput : FrameLayout {
    private val expandedStyleLines = 5
    private lateinit var textInputLayout: TextInputLayout
    private lateinit var textView: EditText

    private var textSize: Float = 0f
    var error: Int = 0
    /**
     * The message is shown only when error holds a resource id above 0, so error must be set
     * before hasError; a null value clears the message like false.
     */
    var hasError: Boolean? = false
        set(value) {
            field = value
            if (error > 0) {
                if (value == true) {
                    textInputLayout.error = context.getString(error)
                } else {
                    textInputLayout.error = null
                }
                textInputLayout.isErrorEnabled = value == true
            }
        }
    var expanded: Boolean? = false
        set(value) {
            // Only a change to true touches minLines, raising it to 5.
            if (field != value) {
                field = value
                if (field == true) {
                    textView.minLines = expandedStyleLines
                }
            }
        }

    var textChanged: () -> Unit = {}
    private var textFromUi: String? = ""
    var text: String?
        get() {
            return textFromUi
        }
        set(value) {
            // The cache is updated only by the EditText callback, so an equal value skips setText
            // and avoids a loop with two-way binding.
            if (textFromUi != value) {
                textView.setText(value)
            }
        }

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.widget_text_input, this)
        initializeProperties()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.widget_text_input, this)
        initializeProperties()
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(context, R.layout.widget_text_input, this)
        initializeProperties()
        initAttrs(context, attrs)
    }


    private fun initializeProperties() {
        textInputLayout = findViewById(R.id.widget_text_input_layout)
        textView = findViewById(R.id.widget_text_input_text)

        textView.afterTextChanged { setTextFromUi(it) }

        textChanged = {}
        textFromUi = ""
        hasError = false
        expanded = false
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.TextInput).apply {
                // index 1: hint
                getResourceId(1, -1).takeIf { i -> i > 0 }
                    ?.let { i -> setHint(i) }

                // index 2: error message
                getResourceId(2, -1).takeIf { i -> i > 0 }
                    ?.let { i -> error = i }

                // index 0: text size
                getDimension(0, -1.0f).takeIf { f -> f > -1 }
                    ?.let { f -> setTextSize(f) }

                recycle()
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled FrameLayout does not disable its children, so the EditText is set explicitly.
        textView.isEnabled = enabled
    }



    internal fun setTextFromUi(value: String?) {
        if (textFromUi != value) {
            textFromUi = value
            textChanged()
        }
    }

    private fun setHint(hint: Int) {
        textInputLayout.hint = context.getString(hint)
    }

    private fun setTextSize(size: Float) {
        // getDimension yields pixels, so the size is applied in pixel units.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        textSize = size
    }
}
