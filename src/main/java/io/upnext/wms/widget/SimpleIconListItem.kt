/*
 * Builds a horizontal list row from an inflated layout that holds an icon drawn over a tinted
 * background image, plus a title and a subtitle text view. The public properties push each change
 * straight into the matching child view and skip the update when the value is unchanged. When an
 * attribute set is given, the constructors read styled attributes by index and route them through
 * the same properties or the private resource-id setters.
 */
package io.upnext.wms.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.ImageViewCompat
import io.upnext.wms.R
import io.upnext.wms.extension.setColorById
import io.upnext.wms.extension.setResourceById
import io.upnext.wms.extension.setStringById

class SimpleIconListItem : LinearLayout {

    private val iconBackgroundImageView: ImageView
    private val iconImageView: ImageView
    private val titleTextView: TextView
    private val subtitleTextView: TextView

    var title: String? = ""
        set(value) {
            if (field != value) {
                // Null or blank input is stored as an empty string, so after any assignment the
                // property never reads back as null.
                field = if (value.isNullOrBlank()) "" else value
                titleTextView.text = field
            }
        }

    var subtitle: String? = ""
        set(value) {
            if (field != value) {
                field = if (value.isNullOrBlank()) "" else value
                subtitleTextView.text = field
            }
        }

    @DrawableRes
    var icon: Int = -1
        set(value) {
            if (field != value) {
                field = value
                iconImageView.setImageResource(field)
            }
        }

    @ColorInt
    var iconTintColor: Int = -1
        set(value) {
            if (field != value) {
                field = value
                // The icon gets the tint fully opaque, the background keeps the tint's alpha
                val iconTint = field or 0xFF000000.toInt()
                ImageViewCompat.setImageTintList(iconImageView, ColorStateList.valueOf(iconTint))
                ImageViewCompat.setImageTintList(
                    iconBackgroundImageView,
                    ColorStateList.valueOf(field)
                )
            }
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(context, attrs)
    }

    /**
     * Runs after the superclass constructor and before any secondary constructor body, so the
     * child views exist by the time initAttrs assigns to them.
     */
    init {
        View.inflate(context, R.layout.widget_simple_icon_list_item, this)
        iconBackgroundImageView = findViewById(R.id.icon_background)
        iconImageView = findViewById(R.id.icon)
        titleTextView = findViewById(R.id.title)
        subtitleTextView = findViewById(R.id.subtitle)
        orientation = HORIZONTAL
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.SimpleIconListItem)
            // Indices into R.styleable.SimpleIconListItem
            typedArray.setResourceById(3) {
                // Sets only the view text, so the title property keeps its previous value.
                setTitle(it)
            }
            typedArray.setResourceById(1) {
                setSubtitle(it)
            }
            typedArray.setResourceById(0) {
                icon = it
            }

            // This string pass runs after the resource-id pass, so any text it supplies for the
            // same index replaces what setTitle or setSubtitle put in the view.
            typedArray.setStringById(3) {
                title = it
            }
            typedArray.setStringById(1) {
                subtitle = it
            }
            typedArray.setColorById(2) {
                iconTintColor = it
            }
            // Recycling comes after every read, because the array must not be used once it is
            // released.
            typedArray.recycle()
        }
    }

    private fun setTitle(@StringRes titleResId: Int) {
        titleTextView.setText(titleResId)
    }

    private fun setSubtitle(@StringRes subtitleResId: Int) {
        subtitleTextView.setText(subtitleResId)
    }
}
