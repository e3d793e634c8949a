package app.devotion

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.util3.formatLongDate
import app.util3.parseIsoDate

class DatePickerListener(private val fragment: FilterBottomSheet) : DatePickerDialog.OnDateSetListener {
 override fun onDateSet(p: DatePicker?, year: Int, month: Int, day: Int) {
  fragment.year = year
  fragment.month = month
  fragment.day = day
  // DatePicker months are zero-based, so one is added before parsing; month 0 becomes 1 in the
  // text.
  fragment.dateLiveData.value = "${fragment.year}-${fragment.month + 1}-${fragment.day}".parseIsoDate()
  fragment.binding!!.dateText.text = fragment.date.value?.formatLongDate()
 }
}
