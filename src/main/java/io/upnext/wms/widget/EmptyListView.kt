/*
 * Shows an empty-list panel by inflating empty_list_view into this LinearLayout and keeping its
 * icon, title, message and button views. Every constructor inflates the layout and looks up the
 * four children first. The constructors that take attributes then call initAttrs to apply XML
 * resources. The setters change content later and hide a text view when given a non-positive id,
 * while the button's visibility and click handler go through buttonVisible and onClick.
 */
package io.upnext.wms.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.upnext.wms.R
import io.upnext.wms.extension.setSafeOnClickListener

class EmptyListView : LinearLayout {

    private val iconView: ImageView
    private val titleView: TextView
    private val messageView: TextView
    private val buttonView: Button
    /**
     * Keeps the flag and the button's visibility in step; GONE also removes the button from the
     * layout, so it leaves no gap.
     */
    var buttonVisible: Boolean = false
        set(value) {
            field = value
            buttonView.visibility = if (value) View.VISIBLE else View.GONE
        }
    /**
     * The default listener does nothing; each assignment installs the new one on the button
     * through setSafeOnClickListener.
     */
    var onClick: OnClickListener = OnClickListener { }
        set(value) {
            field = value
            buttonView.setSafeOnClickListener(value)
        }

    /**
     * Code-built instances read no attributes, so content comes only from the layout until the
     * setters are called.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.empty_list_view, this)
        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        messageView = findViewById(R.id.message)
        buttonView = findViewById(R.id.button)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.empty_list_view, this)
        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        messageView = findViewById(R.id.message)
        buttonView = findViewById(R.id.button)

        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.empty_list_view, this)
        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        messageView = findViewById(R.id.message)
        buttonView = findViewById(R.id.button)

        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyListView)

            // Indices into R.styleable.EmptyListView
            val iconRes = typedArray.getResourceId(1, -1)
            if (iconRes > 0) iconView.setImageResource(iconRes)

            val titleRes = typedArray.getResourceId(3, -1)
            if (titleRes > 0) titleView.setText(titleRes)

            val messageRes = typedArray.getResourceId(2, -1)
            if (messageRes > 0) messageView.setText(messageRes)

            val buttonRes = typedArray.getResourceId(0, -1)
            // The button is shown only when a button text attribute is present; otherwise it is
            // hidden.
            if (buttonRes > 0) {
                buttonView.setText(buttonRes)
                buttonVisible = true
            } else {
                buttonVisible = false
            }

            // Returns the TypedArray to the system pool, so it must not be read after this line.
            typedArray.recycle()
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        iconView.setImageResource(icon)
    }

    fun setTitle(@StringRes text: Int) {
        setTextAndShow(titleView, text)
    }

    fun setMessage(@StringRes text: Int) {
        setTextAndShow(messageView, text)
    }

    fun setButton(@StringRes text: Int) {
        setTextAndShow(buttonView, text)
    }

    /**
     * Shared by the title, message and button setters: for example, resId 0 hides the view rather
     * than looking up a resource.
     */
    private fun setTextAndShow(view: TextView, @StringRes resId: Int) {
        if (resId > 0) {
            view.setText(resId)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

}
