/*
 * EditText that reads a hasClearTextAction XML attribute and, when it is true, calls
 * setupClearButtonWithAction and disableCopyPaste on itself.
 */
package io.upnext.wms.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import io.upnext.wms.R
import io.upnext.wms.extension.disableCopyPaste
import io.upnext.wms.extension.setBooleanById
import io.upnext.wms.extension.setupClearButtonWithAction

class ClearableEditText : EditText {
    /**
     * When built from code, no attributes are read and the clear action stays off.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttrs(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs)
    }

    /**
     * Kotlin runs this initializer before the secondary constructor bodies, so initAttrs sees
     * false.
     */
    private var hasClearTextAction = false

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.TextInputAction).apply {
            setBooleanById(R.styleable.TextInputAction_hasClearTextAction) {
                setHasClearTextAction(it)
            }
        }.recycle()
    }

    private fun setHasClearTextAction(value: Boolean) {
        // Only a change from false to true installs anything; setting false afterwards just
        // updates the flag.
        if (hasClearTextAction != value) {
            hasClearTextAction = value
            if (hasClearTextAction) {
                setupClearButtonWithAction()
                disableCopyPaste()
            }
        }
    }

}
