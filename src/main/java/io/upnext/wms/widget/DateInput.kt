/*
 * Form field that shows a Calendar value as text and lets the user change it through the platform
 * date and time dialogs. A tap on the text runs onDateClick; for DateTime the date dialog leads
 * into the time dialog, and each path ends in setDateFromCalendarAndNotify, which clamps past
 * values, formats _date into the text and calls dateChanged. Hint, error text and text size come
 * from DateInput XML attributes, and hasError shows or clears the error message.
 */
package io.upnext.wms.widget

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout
import io.upnext.wms.R
import io.upnext.wms.ui.common.MyDatePickerFragment
import java.text.DateFormat
import java.text.DateFormat.SHORT
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateInput : FrameLayout {
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.widget_date_input, this)
        textInputLayout = findViewById(R.id.widget_date_input_layout)
        dateView = findViewById(R.id.widget_date_input_date)
        dateView.setOnClickListener { onDateClick() }
        // dateChanged has no initializer, so every constructor must assign it; the empty lambda
        // lets notifications run before a listener is set.
        dateChanged = { }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.widget_date_input, this)
        textInputLayout = findViewById(R.id.widget_date_input_layout)
        dateView = findViewById(R.id.widget_date_input_date)
        dateView.setOnClickListener { onDateClick() }
        dateChanged = { }
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.widget_date_input, this)
        textInputLayout = findViewById(R.id.widget_date_input_layout)
        dateView = findViewById(R.id.widget_date_input_date)
        dateView.setOnClickListener { onDateClick() }
        dateChanged = { }
        initAttrs(context, attrs)
    }

    private var allowPastDate: Boolean = false

    private var hint: Int = 0
    var error: Int = 0
    var hasError = false
        set(value) {
            field = value
            // Without an error string resource, toggling hasError only stores the flag; with error
            // set, hasError = true shows that message and enables the error area.
            if (error > 0) {
                if (value) textInputLayout.error = context.getString(error)
                else {
                    textInputLayout.error = null
                }
                textInputLayout.isErrorEnabled = value
            }
        }
    private var textSize: Float = 0f

    private lateinit var textInputLayout: TextInputLayout
    private lateinit var dateView: EditText

    private var _date = Calendar.getInstance()

    /**
     * The getter hands out the internal Calendar itself and never returns null; assigning null is
     * ignored, and an equal time does not notify.
     */
    var date: Calendar?
        get() = _date
        set(value) {
            if (value != null) {
                if (value.time != _date.time) {
                    // Copies the time into the existing Calendar rather than keeping the caller's
                    // instance.
                    _date.time = value.time
                    setDateFromCalendarAndNotify()
                }
            }
        }

    fun setNow() {
        _date.time = Date()
        setDateFromCalendarAndNotify()
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.DateInput).apply {
            // Resource IDs default to -1, and only positive ones are used.
            val hint = getResourceId(R.styleable.DateInput_dateInputHint, -1)
            if (hint > 0) setHint(hint)
            val error = getResourceId(R.styleable.DateInput_dateInputError, -1)
            if (error > 0) this@DateInput.error = error
            val errorAlt = getResourceId(R.styleable.DateInput_dateInputErrorAlt, -1)
            // If both error attributes are set, dateInputErrorAlt overwrites dateInputError.
            if (errorAlt > 0) this@DateInput.error = errorAlt
            val textSize = getDimension(R.styleable.DateInput_dateInputTextSize, -1f)
            // getDimension returns pixels, so zero is accepted and setTextSize applies the value
            // as COMPLEX_UNIT_PX.
            if (textSize > -1) setTextSize(textSize)
        }.recycle()
    }


    private fun setHint(value: Int) {
        textInputLayout.hint = context.getString(value)
    }

    private fun setTextSize(value: Float) {
        dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        textSize = value
    }

    var dateChanged: () -> Unit

    private var dateType: DateType = DateType.DateTime

    enum class DateType {
        Date, Time, DateTime
    }

    fun onDateClick() {
        // DateTime starts with the date dialog; only Time opens the time dialog directly.
        if (dateType == DateType.Date || dateType == DateType.DateTime) {
            showDatePicker()
        } else {
            showTimePicker()
        }
    }

    private val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        onDateSet(year, monthOfYear, dayOfMonth)
    }

    private val timeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
        onTimeSet(hourOfDay, minute)
    }

    private fun showDatePicker() {
        val year: Int = _date.get(Calendar.YEAR)
        val month: Int = _date.get(Calendar.MONTH)
        val day: Int = _date.get(Calendar.DAY_OF_MONTH)
        // This changes the process-wide default Locale, which also affects the formatter used
        // afterwards.
        Locale.setDefault(MyDatePickerFragment.getCurrentLocale(context))
        DatePickerDialog(
            context, dateSetListener, year, month, day
        ).show()
    }

    private fun showTimePicker() {
        val hour: Int = _date.get(Calendar.HOUR_OF_DAY)
        val minute: Int = _date.get(Calendar.MINUTE)
        // The final true asks for a 24-hour clock.
        TimePickerDialog(
            context,
            timeSetListener, hour, minute, true
        ).show()
    }

    fun onDateSet(year: Int, month: Int, day: Int) {
        _date.set(Calendar.YEAR, year)
        _date.set(Calendar.MONTH, month)
        _date.set(Calendar.DAY_OF_MONTH, day)
        // For DateTime the date is stored but not shown or reported until the time dialog is
        // confirmed; a cancelled time dialog leaves the new date in _date without updating the
        // text.
        if (dateType == DateType.DateTime) {
            showTimePicker()
        } else {
            setDateFromCalendarAndNotify()
        }
    }

    fun onTimeSet(hourOfDay: Int, minute: Int) {
        _date.set(Calendar.HOUR_OF_DAY, hourOfDay)
        _date.set(Calendar.MINUTE, minute)
        setDateFromCalendarAndNotify()
    }

    private fun setDateFromCalendarAndNotify() {
        // While allowPastDate is false, any past pick, such as yesterday's date, is raised to now
        // before formatting.
        if (!allowPastDate) alignPastDate()
        // DateFormat instances follow the default Locale; DateTime, the current type, formats both
        // parts in SHORT style.
        val formatter = when (dateType) {
            DateType.Date -> DateFormat.getDateInstance(SHORT)
            DateType.Time -> DateFormat.getTimeInstance(SHORT)
            else -> DateFormat.getDateTimeInstance(SHORT, SHORT)
        }
        val dateStr = formatter.format(_date.time)
        dateView.setText(dateStr)
        dateChanged()
    }

    // Moves a date lying in the past up to the current moment
    private fun alignPastDate() {
        val now = Date()
        if (_date.timeInMillis < now.time) {
            _date.time = now
        }
    }

}
