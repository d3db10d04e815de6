/*
 * Loads an img tag's src on a background thread. If the bitmap arrives within MAXIMUM_TIME
 * milliseconds, it is shown as a CenteredImageSpan over an appended object replacement character.
 * The parsing thread holds the monitor while starting the loader and releases it only inside wait,
 * so the loader's notify cannot be lost. Both threads read and write the shared bitmap only under
 * that lock.
 */
package io.upnext.wms.ui.feed.list

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan

import com.zennevia.htmlspanner.SpanStack
import com.zennevia.htmlspanner.TagNodeHandler

import java.io.IOException
import java.io.InputStream
import java.net.URL

import kotlin.concurrent.thread

import org.htmlcleaner.TagNode

class PositionedImageHandler(val context: Context) : TagNodeHandler() {

    companion object {
        private var MAXIMUM_TIME: Long = 600
    }

    override fun handleTagNode(
        node: TagNode,
        builder: SpannableStringBuilder,
        start: Int,
        end: Int,
        stack: SpanStack
    ) {
        // Without src, nothing is appended and no span is pushed.
        node.getAttributeByName("src")?.let { url ->

            builder.append("\uFFFC")

            var bitmap: Bitmap? = null
            var monitor = Object()

            // The loader notifies the monitor once the image is in, so the wait may end before
            // the timeout.
            synchronized(monitor) {
                // The span is pushed on this thread, once the image is in or the wait has ended.
                thread(start = true) {
                    val loaded = loadBitmap(url)
                    synchronized(monitor) {
                        bitmap = loaded
                        monitor.notifyAll()
                    }
                }

                // give the loader a limited time before going on
                try {
                    // wait releases the lock, letting the loader store the bitmap and notify. On
                    // timeout the loader stays blocked until this block exits, and its late result
                    // is never read.
                    monitor.wait(MAXIMUM_TIME)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // Null here means the load failed or took too long; the replacement character then
                // stays without an image span.
                bitmap?.let {
                    val bitmap: Bitmap =
                        Bitmap.createBitmap(44, 440, Bitmap.Config.ARGB_8888)
                    val canvas: Canvas = Canvas(bitmap)
                    canvas.drawColor(Color.RED)
                    val dr: Drawable = BitmapDrawable(context.resources, it)
                    // The span runs from start to the current end, so it covers the appended
                    // character.
                    stack.pushSpan(
                        CenteredImageSpan(dr, DynamicDrawableSpan.ALIGN_BOTTOM),
                        start,
                        builder.length
                    )
                }
            }
        }
    }

    /**
     * Returns null on an IOException; BitmapFactory also returns null for data it cannot decode.
     */
    private fun loadBitmap(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        var input: InputStream?
        try {
            input = URL(url).openStream()
            bitmap = BitmapFactory.decodeStream(input)
        } catch (e: IOException) {
        }
        return bitmap
    }
}
