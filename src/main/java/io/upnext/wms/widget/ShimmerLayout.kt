/*
 * Shows its single inflated child as a pulsing skeleton and ties the shimmer to this layout's
 * visibility. onFinishInflate detaches the child, lets ShimmerLayoutWrapper blank it and wrap it
 * in a shimmer, and re-adds the result with the child's layout params.
 */
package io.upnext.wms.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerLayout : FrameLayout {
    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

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

    private lateinit var shimmerLayout: ShimmerFrameLayout

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout must be inflated with at least one child, or this throws.
        val originalView = getChildAt(0)!!
        val layoutParams = originalView.layoutParams
        // The child must be detached first, because wrapView gives it a new parent and a view can
        // have only one.
        removeView(originalView)
        val (newRoot, shimmerLayout) = ShimmerLayoutWrapper.wrapView(originalView)
        this.shimmerLayout = shimmerLayout
        addView(newRoot, layoutParams)
    }

    private fun initAttrs(context: Context, attributeSet: AttributeSet?) {}

    /**
     * shimmerLayout is set only in onFinishInflate, so calling this before inflation finishes
     * throws.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            shimmerLayout.startShimmer()
        } else {
            shimmerLayout.stopShimmer()
        }
    }
}
