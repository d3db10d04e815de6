/*
 * Shows a date picker dialog that opens on a date passed in its arguments, or on today when none
 * is given, and sends the picked date back to its target fragment. The caller builds it with
 * withDate, sets a target fragment and request code, then shows it. The listener puts the chosen
 * day in an Intent under DATE and calls the target's onActivityResult with RESULT_OK.
 */
package io.upnext.wms.ui.common

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import io.upnext.wms.R

import java.util.Calendar
import java.util.Date
import java.util.Locale

class MyDatePickerFragment : DialogFragment() {

    companion object {

        const val DATE = "DATE"

        /**
         * The Date is stored as a Serializable and read back in onCreateDialog.
         */
        fun withDate(date: Date): MyDatePickerFragment {
            val fragment = MyDatePickerFragment()
            val args = Bundle()
            args.putSerializable(DATE, date)
            fragment.arguments = args
            return fragment
        }

        fun getCurrentLocale(context: Context): Locale {
            return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                context.resources.configuration.locales.get(0)
            } else {
                context.resources.configuration.locale;
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cal = Calendar.getInstance()
        val initialDate = arguments?.getSerializable(DATE) as Date?
        if (initialDate != null) {
            cal.time = initialDate
        }

        var year = cal.get(Calendar.YEAR)
        var month = cal.get(Calendar.MONTH)
        var day = cal.get(Calendar.DAY_OF_MONTH)

        context?.let {
            // This sets the default locale for the whole process, so it affects all later
            // locale-dependent formatting, not only this dialog.
            Locale.setDefault(getCurrentLocale(it))
        }

        return DatePickerDialog(requireContext(), R.style.DateDialogTheme, dateSetListener, year, month, day)
    }

    private val dateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(
            view: DatePicker, year: Int, month: Int, dayOfMonth: Int
        ) {
            val cal = Calendar.getInstance()
            // Only the year, month and day are replaced, so the time of day stays at the moment of
            // picking. The month is zero-based, as in Calendar.
            cal.set(year, month, dayOfMonth)
            // If no target fragment was set, the picked date is dropped.
            if (targetFragment != null) {
                val intent = Intent()
                intent.removeExtra(DATE);
                intent.putExtra(DATE, cal.time)
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }
        }
    }
}
