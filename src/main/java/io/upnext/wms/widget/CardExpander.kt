/*
 * Flattens a MaterialCardView into its parent, either gradually as a RecyclerView scrolls or by a
 * 250 ms animation on request. The constructor snapshots the card's margins, corner radius,
 * elevation and background, and both paths move between those saved values and zero. When the card
 * is fully flattened, its background is handed to the parent and its elevation dropped. Scroll
 * updates and expandOrCollapse write the same layout params, radius and backgrounds, so the latest
 * write wins.
 */
package io.upnext.wms.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.RectEvaluator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import io.upnext.wms.extension.dp
import kotlin.math.min

class CardExpander(private val cardView: MaterialCardView) :
        RecyclerView.OnScrollListener() {
    /**
     * Captured once; the card must already be attached to a ViewGroup when this is built, or the
     * cast throws.
     */
    private val parent = cardView.parent as ViewGroup
    private var isExpanded = false
    private var animatorSet: AnimatorSet? = null
    private val background = cardView.background
    private val margins: Rect = Rect()
    private val paddings: Rect = Rect()
    private val corners = cardView.radius
    private val elevation = cardView.elevation

    /**
     * Saves the original margins as the collapse target and the base for scaling; the layout
     * params must be MarginLayoutParams.
     */
    init {
        (cardView.layoutParams as ViewGroup.MarginLayoutParams).let {
            margins.left = it.leftMargin
            margins.right = it.rightMargin
            margins.top = it.topMargin
            margins.bottom = it.bottomMargin
        }
        paddings.left = cardView.paddingLeft
        paddings.right = cardView.paddingRight
        paddings.top = cardView.paddingTop
        paddings.bottom = cardView.paddingBottom
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // factor is clamped to 0..1 over the first 56.dp of scroll offset; at half that distance
        // it is 0.5, so a 16 px margin becomes 8 and the radius halves.
        val factor = min(1f, recyclerView.computeVerticalScrollOffset().toFloat() / 56.dp)
        val reversedFactor = 1f - factor
        (cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = (margins.left * reversedFactor).toInt()
            rightMargin = (margins.right * reversedFactor).toInt()
            topMargin = (margins.top * reversedFactor).toInt()
            bottomMargin = (margins.bottom * reversedFactor).toInt()
        }
        cardView.requestLayout()
        cardView.radius = corners * (reversedFactor)

        // At the end of the range the background moves to the parent; scrolling back restores the
        // card's own elevation and background.
        if (factor >= 1) {
            cardView.elevation = 0f
            cardView.background = null
            parent.background = background
        } else {
            cardView.elevation = elevation
            cardView.background = background
            parent.background = null
        }
    }

    fun expandOrCollapse(expand: Boolean) {
        // Repeated calls with the same state are ignored, so a running animation is not restarted.
        if (expand == isExpanded) return
        isExpanded = expand
        // Cancelling first keeps two sets from writing the margins at once.
        animatorSet?.cancel()
        val fromMargin: Rect = if (expand) margins else Rect()
        val toMargin: Rect = if (expand) Rect() else margins
        val fromCorner: Float = if (expand) corners else 0f
        val toCorner: Float = if (expand) 0f else corners
        // Passing a Rect makes the evaluator reuse it for every frame instead of allocating a new
        // one.
        val rectEvaluator = RectEvaluator(Rect())

        val marginsAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val factor = it.animatedValue as Float
                val currentMargin = rectEvaluator.evaluate(factor, fromMargin, toMargin)
                (cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = currentMargin.left
                    topMargin = currentMargin.top
                    bottomMargin = currentMargin.bottom
                    rightMargin = currentMargin.right
                }
                cardView.requestLayout()
            }
        }

        val cornersAnimator = ValueAnimator.ofFloat(fromCorner, toCorner).apply {
            addUpdateListener {
                cardView.radius = it.animatedValue as Float
            }
        }

        animatorSet = AnimatorSet().apply {
            duration = 250
            addListener(object : Animator.AnimatorListener {
                // Android calls onAnimationEnd after onAnimationCancel, so this flag stops an
                // interrupted run from applying its final state.
                private var cancelled = false

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (cancelled) return
                    if (expand) {
                        cardView.elevation = 0f
                        cardView.background = null
                        parent.background = background
                    } else {
                        cardView.elevation = elevation
                        cardView.background = background
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationStart(animation: Animator) {
                    // When collapsing, the card gets its background back before the margins grow,
                    // so its shape shows during the animation.
                    if (!expand) {
                        cardView.background = background
                        parent.background = null
                    }

                }

            })
            playTogether(
                marginsAnimator,
                cornersAnimator
            )
        }
        animatorSet?.start()
    }
}
