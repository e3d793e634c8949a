/*
 * Checks each picked wedding date against a window counted in months from the course start. A
 * non-null date is first stored on the fragment's view model, and then the lower and upper bounds
 * are built. When the marriage answer is yes, the date is checked only against the bounds whose
 * month count is nonzero. The result sets the error label and the submit button, so the last date
 * observed decides whether submit is enabled.
 */
package app.course.list

import android.view.View
import androidx.lifecycle.Observer
import app.util3.formatLongDate
import java.util.Calendar
import java.util.Date

class WeddingDateValidator(
    private val fragment: RegisterFragment
) : Observer<Date?> {
    override fun onChanged(weddingDate: Date?) {
        // A null date is ignored, which leaves the stored date, the error label and the button as
        // they were.
        if (weddingDate != null) {
            with(fragment.getViewModel()) {
                this.weddingDate = weddingDate
                val minDate = Calendar.getInstance()
                // Both bounds count months from the course's start date, or from today if the course
                // or its start date is null.
                minDate.time = course?.startDate ?: Date()
                // The lower bound is start plus the course's minMonths, with null as 0. For example, start 10
                // Jan with minMonths 3 gives 10 Apr.
                minDate.add(Calendar.MONTH, course?.minMonths ?: 0)
                // The time is reset to the start of the day.
                minDate.set(Calendar.HOUR_OF_DAY, 0)
                minDate.set(Calendar.MINUTE, 0)
                minDate.set(Calendar.SECOND, 0)
                minDate.set(Calendar.MILLISECOND, 0)
                // The upper bound is start plus maxMonths, with null counted as 0. Only the hour
                // is set to 23, so the minutes and seconds keep the current time. For example,
                // start 10 Jan with maxMonths 6 gives 10 Jul at 23 with the current minutes.
                val maxDate = Calendar.getInstance()
                maxDate.time = course?.startDate ?: Date()
                maxDate.add(Calendar.MONTH, course?.maxMonths ?: 0)
                maxDate.set(Calendar.HOUR_OF_DAY, 23)

                val finalMinDate = minDate.time
                val finalMaxDate = maxDate.time
                val weddingDateTime = this.weddingDate?.time ?: 0L

                var isValid = true
                var errorMessage = ""

                // The branch is picked by which month counts are zero. A null count compares
                // unequal to 0 here, even though the bounds above treat it as 0. If isYes is not
                // true, or both counts are 0, no branch runs and the date stays valid.
                if (isYes == true && course?.minMonths != 0 && course?.maxMonths != 0) {
                    if (weddingDateTime < finalMinDate.time || weddingDateTime > finalMaxDate.time) {
                        isValid = false
                        errorMessage =
                            "Tanggal pernikahan tidak sesuai dengan persyaratan. Mohon isi tanggal antara ${
                                formatLongDate(
                                    finalMinDate
                                )
                            } sampai ${
                                formatLongDate(
                                    finalMaxDate
                                )
                            }."
                    }
                } else if (isYes == true && course?.minMonths != 0 && course?.maxMonths == 0) {
                    // When maxMonths is 0, only the lower bound applies, so any date from midnight
                    // of that day onward passes.
                    if (weddingDateTime < finalMinDate.time) {
                        isValid = false
                        errorMessage =
                            "Tanggal pernikahan tidak sesuai dengan persyaratan. Mohon isi tanggal setelah ${
                                formatLongDate(
                                    finalMinDate
                                )
                            }."
                    }
                } else if (isYes == true && course?.minMonths == 0 && course?.maxMonths != 0) {
                    // When minMonths is 0, only the upper bound applies, so any date up to it
                    // passes, however early.
                    if (weddingDateTime > finalMaxDate.time) {
                        isValid = false
                        errorMessage =
                            "Tanggal pernikahan tidak sesuai dengan persyaratan. Mohon isi tanggal sebelum ${
                                formatLongDate(
                                    finalMaxDate
                                )
                            }."
                    }
                }

                // A valid date re-enables submit, undoing a disable left by an earlier invalid
                // date.
                if (isValid) {
                    fragment.binding.weddingDateError.visibility = View.GONE
                    fragment.binding.submitButton.isEnabled = true
                } else {
                    fragment.binding.weddingDateError.visibility = View.VISIBLE
                    fragment.binding.weddingDateError.text = errorMessage
                    fragment.binding.submitButton.isEnabled = false
                }
            }
        }
    }
}
