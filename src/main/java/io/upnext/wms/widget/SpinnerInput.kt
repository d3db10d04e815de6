/*
 * A form field that shows the chosen value of a drop-down list in a text input with a floating
 * hint and opens that list when the text is tapped. Each constructor inflates the layout, looks up
 * the three child views and runs initState before initAttrs, because the attribute handling writes
 * to views that must already be bound. Items come either as plain strings through setItems or as
 * key/label pairs through itemsWithImages. Both fill the text from the current selection and then
 * install an adapter. Each pick from the list updates the text, then stores the position in
 * selection, and that fires selectionChanged.
 */
package io.upnext.wms.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.SpinnerAdapter

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import io.upnext.wms.R

class SpinnerInput : FrameLayout {

    /**
     * Holds a string resource id, and the setter turns it into the layout's floating hint, so
     * textInputLayout must already be bound when it is assigned.
     */
    var hint: Int = 0
        set(value) {
            textInputLayout.hint = context.getString(value)
            field = value
        }

    /**
     * Only a list that differs by equality rebuilds the text and the adapter; assigning an equal
     * list does nothing.
     */
    var itemsWithImages: List<Pair<String, String>>? = null
        set(value) {
            if (field != value) {
                field = value
                initItemsWithImages(value)
            }
        }

    private lateinit var textInputLayout: TextInputLayout
    private lateinit var textView: TextInputEditText
    private lateinit var spinner: Spinner
    private var textSize: Float = 0f

    var selectionChanged: () -> Unit = {}

    /**
     * Minus one means nothing is chosen, and selectionValue reads null the same way; the setter
     * fires selectionChanged only when the value really changes.
     */
    var selection: Int? = -1
        set(value) {
            if (field != value) {
                field = value
                selectionChanged.invoke()
            }
        }

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.widget_spinner_input, this)
        textInputLayout = findViewById(R.id.widget_spinner_input_layout)
        textView = findViewById(R.id.widget_spinner_input_edit_text)
        spinner = findViewById(R.id.widget_spinner_input_edit_spinner)
        initState()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.widget_spinner_input, this)
        textInputLayout = findViewById(R.id.widget_spinner_input_layout)
        textView = findViewById(R.id.widget_spinner_input_edit_text)
        spinner = findViewById(R.id.widget_spinner_input_edit_spinner)
        initState()
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        View.inflate(context, R.layout.widget_spinner_input, this)
        textInputLayout = findViewById(R.id.widget_spinner_input_layout)
        textView = findViewById(R.id.widget_spinner_input_edit_text)
        spinner = findViewById(R.id.widget_spinner_input_edit_spinner)
        initState()
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.SpinnerInput)
            // Only a positive resource id is applied, so when the hint attribute is absent
            // (default -1) the layout keeps its own hint.
            val hint = attributes.getResourceId(1, -1)
            if (hint > 0) {
                this.hint = hint
            }
            // A missing dimension comes back as -1 and is skipped; a present one is taken in
            // pixels.
            val textSize = attributes.getDimension(0, -1f)
            if (textSize > -1) {
                setTextSize(textSize)
            }
            attributes.recycle()
        }
    }

    /**
     * Clickable is cleared along with enabled so a disabled field cannot open the drop-down.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textInputLayout.isEnabled = enabled
        spinner.isEnabled = enabled
        spinner.isClickable = enabled
    }

    private fun initState() {
        spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Reporting the position already stored, for example 2 when selection is 2,
                // returns early, so the text is not rewritten and no change is signalled.
                if (selection != null && selection == position) {
                    return
                }

                val selectedItem = spinner.getItemAtPosition(position)
                if (selectedItem is Pair<*,*>) {
                    if (selectedItem.second is String)
                        textView.setText(selectedItem.second as String)
                    // The item's key names its drawable, with '-' mapped to '_'
                    if (selectedItem.first is String)
                        // getIdentifier gives 0 when no drawable has that name, which leaves the
                        // start side empty while the chevron stays at the end.
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            resources.getIdentifier(
                                (selectedItem.first as String).replace(
                                    "-",
                                    "_",
                                    true
                                ).toLowerCase(),
                                "drawable",
                                context.packageName
                            ), 0, R.drawable.ic_chevron_down, 0
                        )
                } else if (selectedItem is String)
                    textView.setText(selectedItem)
                // Stored last so that listeners run after the text already shows the new item.
                selection = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        textView.setOnClickListener {
            spinner.performClick()
        }
        // Selection already starts at -1, so this assignment does not invoke selectionChanged.
        selection = -1
    }

    private val selectionValue: Int
        get() {
            return selection ?: -1
        }

    private fun setTextSize(value: Float) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        this.textSize = value
    }

    /**
     * A null list is ignored, while an empty list still installs an empty adapter; a stored
     * position outside the list, for example 5 with three items, shows item 0 instead.
     */
    fun setItems(items: List<String>?) {
        if (items == null)
            return

        if (items.isNotEmpty()) {
            if (selectionValue < 0 || selectionValue >= items.size)
                textView.setText(items[0])
            else
                textView.setText(items[selectionValue])
        }
        val adapter = ArrayAdapter(
            context,
            R.layout.widget_spinner_input_dopdown_item,
            items
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        setAdapter(adapter)
    }

    /**
     * Mirrors setItems for pairs: the second part of a pair is shown as text, and the first part
     * names the start icon, with '-' turned into '_' and the result lowercased.
     */
    private fun initItemsWithImages(items: List<Pair<String, String>>?) {
        if (items == null) return

        if (items.isNotEmpty()) {
            if (selectionValue < 0 || selectionValue >= items.size) {
                textView.setText(items[0].second)
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getIdentifier(
                        items[0].first.replace("-", "_", true).toLowerCase(),
                        "drawable",
                        context.packageName
                    ), 0, R.drawable.ic_chevron_down, 0
                )
            } else {
                textView.setText(items[selectionValue].second)
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getIdentifier(
                        items[selectionValue].first.replace("-", "_", true).toLowerCase(),
                        "drawable",
                        context.packageName
                    ), 0, R.drawable.ic_chevron_down, 0
                )
            }
        }

        val adapter = ArrayPairAdapter(context, items)
        setAdapter(adapter)
    }

    /**
     * Bounded to SpinnerAdapter and Filterable so both adapter kinds fit, and the spinner is moved
     * back to the stored position whenever its list is replaced.
     */
    private fun <T> setAdapter(
        adapter: T
    ) where T : SpinnerAdapter, T : Filterable {
            spinner.adapter = adapter
            spinner.setSelection(selectionValue)
    }

}
