/*
 * Collapsible allergen panel. Tapping the title toggles the list between visible and gone and
 * swaps the chevron. On expanding, it animates the enclosing NestedScrollView so the panel's
 * bottom comes into view. Tags come from setAllergens, with a lower tag length cap on narrow
 * screens.
 */
package io.upnext.wms.ui.common.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import io.upnext.wms.R
import io.upnext.wms.extension.dpToPx
import kotlinx.android.synthetic.main.widget_allergens_info.view.*

class AllergensInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.widget_allergens_info, this)

        allergensContainer.tagTypeface = ResourcesCompat.getFont(context, R.font.book)

        // Screens at most 720 pixels wide, counted in raw pixels regardless of density, get a
        // lower tag length limit.
        if (isLowDpiDevice()) {
            allergensContainer.tagMaxLength = 38
        }

        allergensTitle.setOnClickListener {
            // The new state is the opposite of the current one: a list that is not visible now is
            // expanded by this tap.
            val isExpanded = allergensLayout.visibility != View.VISIBLE
            val visibility = if (isExpanded) View.VISIBLE else View.GONE

            if (isExpanded) {
                allergensTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.drawable.ic_chevron_up), null
                )

                // The cast requires this view's grandparent to be a NestedScrollView; otherwise it
                // throws.
                scrollToBottomOfAllergiesContainer(parent.parent as NestedScrollView)
            } else {
                allergensTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, resources.getDrawable(R.drawable.ic_chevron_down), null
                )
            }
            allergensTitle.invalidate()

            allergensLayout.visibility = visibility
        }

        background = ResourcesCompat.getDrawable(resources, R.drawable.widget_allergens_info_background, null)
    }

    fun scrollToBottomOfAllergiesContainer(scrollView: NestedScrollView) {
        scrollView.post {
            // The target puts this view's bottom 16dp above the viewport's bottom: bottom 2000,
            // viewport 1200 and 16dp as 48 pixels give 848.
            val bottomCoordinate = bottom - scrollView.height + dpToPx(16)

            ObjectAnimator.ofInt(scrollView, "scrollY", bottomCoordinate.toInt()).apply {
                duration = 200
            }.start()
        }
    }

    fun isLowDpiDevice(): Boolean {
        val screenWidth = context.resources.displayMetrics.widthPixels
        return screenWidth <= 720
    }

    fun setAllergens(allergens: Iterable<String>) {
        allergensContainer.setTags(allergens.toList())
    }
}
