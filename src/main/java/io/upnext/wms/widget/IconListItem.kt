/*
 * Builds a horizontal list row from an inflated layout that holds a Fresco drawee icon, a title, a
 * subtitle and a secondary image, which starts hidden. Each public property setter compares the
 * new value with the stored field and updates the child view only when they differ, so assigning
 * the same value twice does nothing. The constructors that take an AttributeSet bind the child
 * views first and then call initAttrs. initAttrs reads the styled attributes and writes them into
 * those views. clearIcon detaches the drawee's controller.
 */
package io.upnext.wms.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.text.Spanned
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.UiThread
import com.facebook.drawee.view.SimpleDraweeView
import io.upnext.wms.R
import io.upnext.wms.extension.setBooleanById
import io.upnext.wms.extension.setDrawableById
import io.upnext.wms.extension.setResourceById
import io.upnext.wms.extension.setStringById
import io.upnext.wms.ui.common.setAvatarWithMask

class IconListItem : LinearLayout {
    private val icon: SimpleDraweeView
    private val titleTextView: TextView
    private val subtitleTextView: TextView
    private val iconSecondary: ImageView

    /**
     * The constructors hide iconSecondary without using this setter, so the false default matches
     * that starting GONE state.
     */
    var hasSecondaryIcon: Boolean = false
        set(hasSecondaryIcon) {
            if (field != hasSecondaryIcon) {
                field = hasSecondaryIcon
                if (hasSecondaryIcon) {
                    iconSecondary.setVisibility(VISIBLE)
                } else {
                    iconSecondary.setVisibility(GONE)
                }
            }
        }

    /**
     * GONE removes the subtitle from layout entirely, so a single-line row does not reserve space
     * for it.
     */
    var singleLine: Boolean = false
        set(singleLine) {
            if (field != singleLine) {
                field = singleLine
                if (singleLine) {
                    subtitleTextView.setVisibility(GONE)
                } else {
                    subtitleTextView.setVisibility(VISIBLE)
                }
            }
        }

    var title: String? = ""
        set(title) {
            if (field != title) {
                // Null or blank input is stored as "". For example, "   " is stored as "" and
                // shows empty, and setting null while the field is "" passes the check because
                // null differs from "", then stores "" again.
                field = if (title.isNullOrBlank()) "" else title
                this.titleTextView.setText(field)
            }
        }

    var spanndedTitle: Spanned? = null
        set(title) {
            if (field != title) {
                // This shares titleTextView with title, whose field it does not touch. If title is
                // "A", this property is then set, and title is set to "A" again, the check sees no
                // change, so the spanned text stays on screen.
                field = if (title == null || title.isBlank()) null else title
                this.titleTextView.setText(field)
            }
        }

    var subtitle: String? = ""
        set(subtitle) {
            if (field != subtitle) {
                field = if (subtitle.isNullOrBlank()) "" else subtitle
                this.subtitleTextView.setText(field)
            }
        }

    @DrawableRes
    var iconPlaceholderResId: Int = -1
        set(@DrawableRes iconPlaceholderResId) {
            if (field != iconPlaceholderResId) {
                field = iconPlaceholderResId
                // The Fresco hierarchy shows this drawable while the real image is absent or
                // loading.
                icon.getHierarchy().setPlaceholderImage(field)
            }
        }

    var iconUrl: String? = ""
        set(iconUrl) {
            if (field != iconUrl) {
                // Blank input only resets the field, so whatever image the drawee already shows
                // stays visible.
                if (iconUrl.isNullOrBlank()) {
                    field = ""
                } else {
                    // Loading starts before the field is updated.
                    setAvatarWithMask(icon, iconUrl)
                    field = iconUrl
                }
            }
        }

    @DrawableRes
    var iconResId: Int = -1
        set(@DrawableRes iconResId) {
            if (field != iconResId) {
                field = iconResId
                icon.setImageResource(field)
            }
        }

    @DrawableRes
    var iconSecondaryResId: Int = -1
        set(@DrawableRes iconSecondaryResId) {
            if (field != iconSecondaryResId) {
                field = iconSecondaryResId
                iconSecondary.setImageResource(field)
            }
        }

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.widget_icon_list_item, this)
        icon = findViewById(R.id.icon)
        titleTextView = findViewById(R.id.title)
        subtitleTextView = findViewById(R.id.subtitle)
        iconSecondary = findViewById<ImageView>(R.id.icon_secondary)
        // The secondary image starts hidden, in line with hasSecondaryIcon being false.
        iconSecondary.setVisibility(GONE)
        orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.widget_icon_list_item, this)
        icon = findViewById(R.id.icon)
        titleTextView = findViewById(R.id.title)
        subtitleTextView = findViewById(R.id.subtitle)
        iconSecondary = findViewById<ImageView>(R.id.icon_secondary)
        iconSecondary.setVisibility(GONE)
        orientation = HORIZONTAL
        // This must follow the findViewById calls because the attribute callbacks write into the
        // bound child views.
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.widget_icon_list_item, this)
        icon = findViewById<SimpleDraweeView>(R.id.icon)
        titleTextView = findViewById<TextView>(R.id.title)
        subtitleTextView = findViewById<TextView>(R.id.subtitle)
        iconSecondary = findViewById<ImageView>(R.id.icon_secondary)
        iconSecondary.setVisibility(GONE)
        orientation = HORIZONTAL
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            // Indices are positions within R.styleable.IconListItem
            val styledAttrs: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.IconListItem)
            // Indices 7 and 6 are read twice, first as resource ids here and then as strings
            // below. The string reads run last.
            styledAttrs.setResourceById(7) { resId -> this.setTitle(resId) }
            styledAttrs.setResourceById(6) { resId -> this.setSubtitle(resId) }
            styledAttrs.setResourceById(1) { resId ->
                this.setIconPlaceholder(
                    resId
                )
            }
            // Unlike the resource path, these go through the property setters, so the fields
            // record the text and blank values are normalized.
            styledAttrs.setStringById(7) { str -> this.title = str }
            styledAttrs.setStringById(6) { str -> this.subtitle = str }
            styledAttrs.setStringById(4) { str -> this.iconUrl = str }
            styledAttrs.setBooleanById(5) { bool ->
                this.singleLine = bool
            }
            // The drawables are set on the views directly, so iconResId and iconSecondaryResId
            // keep their -1 default.
            styledAttrs.setDrawableById(2) { drawable ->
                icon.setImageDrawable(
                    drawable
                )
            }
            styledAttrs.setDrawableById(3) { drawable ->
                iconSecondary.setImageDrawable(
                    drawable
                )
            }
            // Recycling comes after every read because the TypedArray must not be used once
            // recycled.
            styledAttrs.recycle()
        }
    }

    fun clearIcon() {
        // iconUrl is not reset here, so assigning the same URL again afterwards is skipped by that
        // setter's change check.
        icon.setController(null)
    }

    @UiThread
    private fun setIconPlaceholder(@DrawableRes iconResId: Int) {
        // This writes the placeholder without updating iconPlaceholderResId, so that property's
        // change check still compares against its old value.
        icon.getHierarchy().setPlaceholderImage(iconResId)
    }

    @UiThread
    private fun setTitle(@StringRes titleResId: Int) {
        titleTextView.setText(titleResId)
    }

    @UiThread
    private fun setSubtitle(@StringRes subtitleResId: Int) {
        subtitleTextView.setText(subtitleResId)
    }
}
