/*
 * Turns ordinary layouts into shimmering skeleton placeholders. wrapView first blanks text and
 * hides other leaf views through cleanupNode, then moves the content into a new ShimmerFrameLayout
 * that takes over its layout params. For a CardView the shimmer goes inside the card, which stays
 * the root; otherwise the shimmer becomes the root.
 */
package io.upnext.wms.widget

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.core.view.forEach
import com.facebook.shimmer.ShimmerFrameLayout
import io.upnext.wms.R

object ShimmerLayoutWrapper {
    /**
     * Throws if the tree holds no CardView, and the holder's root is then that card rather than
     * the view passed in.
     */
    fun cardViewHolder(view: View): ShimmerLayoutViewHolder {
        val (newRoot, shimmer) = wrapView(getCardView(view)!!)
        return ShimmerLayoutViewHolder(newRoot, shimmer)
    }

    fun viewHolder(view: View): ShimmerLayoutViewHolder {
        val (newRoot, shimmer) = wrapView(view)
        return ShimmerLayoutViewHolder(newRoot, shimmer)
    }

    /**
     * Searches depth-first, parent before children, and the inline forEach lets return leave
     * getCardView at the first card found.
     */
    private fun getCardView(view: View): CardView? {
        if (view is CardView) return view else {
            if (view is ViewGroup) {
                view.children.forEach { child ->
                    getCardView(child)?.let { return it }
                }
            }
        }
        return null
    }

    fun wrapView(view: View): Pair<View, ShimmerFrameLayout> {
        cleanupNode(view)
        val shimmer = ShimmerFrameLayout(view.context)
        return if (view is CardView) {
            // The card's first child, which must exist, moves into the shimmer, and the shimmer,
            // given the child's old params, is appended to the card.
            val fakeNode = view.getChildAt(0)!!
            val lp = fakeNode.layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            fakeNode.layoutParams = lp
            shimmer.layoutParams = fakeNode.layoutParams
            view.apply {
                removeViewAt(0)
                shimmer.addView(
                    fakeNode,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                addView(shimmer)
            }
            view to shimmer
        } else {
            val lp = view.layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.layoutParams = lp
            shimmer.layoutParams = view.layoutParams
            // view must have no parent yet, since addView rejects a child that already has one.
            shimmer.addView(
                view,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            shimmer to shimmer
        }
    }

    private fun cleanupNode(view: View) {
        // Branch order matters: Button and EditText are TextView subclasses and when takes the
        // first match, so only plain TextViews get the grey background, ImageViews stay unchanged,
        // and other non-group views turn INVISIBLE but keep their space.
        when (view) {
            is ViewGroup -> view.forEach(this::cleanupNode)
            is Button -> view.text = ""
            is EditText -> view.apply {
                setText("")
                hint = ""
            }
            is TextView -> {
                view.text = ""
                view.setBackgroundResource(io.upnext.wms.R.drawable.common_grey_background_corners_radius_4dp)
            }
            is ImageView -> {
            }
            else -> view.visibility = View.INVISIBLE
        }
    }
}
