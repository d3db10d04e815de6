/*
 * Binds the free-text notes row and copies each edit into the NotesItem, so the adapter's getNotes
 * can read it back. Once the text runs past five lines, a touch listener keeps the enclosing list
 * from taking the gesture, so the field itself can scroll.
 */
package io.upnext.wms.ui.market.createorder

import android.annotation.SuppressLint
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.R
import io.upnext.wms.extension.afterTextChanged
import kotlinx.android.synthetic.main.vh_market_create_order_notes_item.view.*

@SuppressLint("ClickableViewAccessibility")
class MarketCreateOrderNotesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    View.OnTouchListener {
    init {
        // Shows a Done action on the keyboard; setRawInputType changes only the keyboard type and
        // leaves the view's inflated text settings in place.
        itemView.notesInput.imeOptions = EditorInfo.IME_ACTION_DONE
        itemView.notesInput.setRawInputType(InputType.TYPE_CLASS_TEXT)
    }

    fun bind(item: NotesItem) {
        itemView.apply {
            notesInput.setText(item.notes)

            // Checked again on bind and after each edit, because the line count changes with the
            // text.
            setOnTouchListenerIfNeeded()

            notesInput.afterTextChanged {
                item.notes = it
                setOnTouchListenerIfNeeded()
            }
        }
    }

    private fun setOnTouchListenerIfNeeded() {
        if (itemView.notesInput.lineCount > 5) {
            itemView.notesInput.setOnTouchListener(this)
        } else {
            itemView.notesInput.setOnTouchListener(null)
        }
    }

    // Returning false lets the EditText still handle the touch, and ACTION_UP hands scrolling back
    // to the parent once the gesture ends.
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (view.id == R.id.notesInput) {
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(
                    false
                )
            }
        }
        return false
    }
}
