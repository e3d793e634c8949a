/*
 * Shows a bottom sheet with day, month and year pickers. It publishes the confirmed date through
 * LiveData. Callers set the year range, day visibility and a preselected date before the view is
 * created, because onViewCreated reads them once to configure the pickers. updateContent then
 * loads the starting date. The action button publishes the picked date and closes the sheet, and
 * onDismiss records that the sheet was closed.
 */
package app.checkin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import id_.norrilor.android.R
import app.databinding.OverlayLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Date

class DatePickerSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Code that runs outside that window
     * finds it null and does nothing.
     */
    var binding: OverlayLayoutBinding? = null
    val mutableDate             = MutableLiveData<Date>()
    /**
     * The same object as mutableDate, so writes through either are seen by all observers.
     */
    val date : MutableLiveData<Date> = mutableDate
    /** The picked date under the name the ministry assignments screen observes it by. */
    val branch: LiveData<Date> get() = date
    /** Set once the sheet has been closed; the assignments screen clears it before each show. */
    var dismissed = false
    /**
     * Hides only the day picker. The day picker's value is still used when building the date.
     */
    var dayVisible              = true
    var minYear                 = 1900
    /**
     * Computed once when the sheet is constructed: the current year plus ten.
     */
    var maxYear                 = Calendar.getInstance()[YEAR] + 10
    var selectedDate : Date?    = Date()
    val defaultDate             =
        Calendar.getInstance().apply { set(1990, 0, 1) }.time

    /**
     * Changes take effect the next time the view is created, since the year picker reads these
     * limits only in onViewCreated.
     */
    fun updateYearRange(min: Int = minYear, max: Int = maxYear) {
        this.minYear = min
        this.maxYear = max
    }

    fun setYearRange(minYear: Int = this.minYear, maxYear: Int = this.maxYear) = updateYearRange(minYear, maxYear)

    /**
     * Changes only the upper year and keeps the current minYear.
     */
    fun setup(endYear: Int) = updateYearRange(max = endYear)

    /** Preselects today's day and month in the given year, the date the sheet opens on. */
    fun showDatePicker(year: Int) {
        // updateContent prefers an already published date over this one, so after a first pick,
        // later calls here no longer change the opening date.
        selectedDate = Calendar.getInstance().apply { set(YEAR, year) }.time
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            binding.container.apply {
                if (!dayVisible) {
                    visibility = View.GONE
                }
                // The day range is fixed at 1–31 here. Any month-dependent limit comes from the
                // value-change listeners.
                minValue = 1
                maxValue = 31
            }
            binding.contentContainer.apply {
                minValue = 0
                maxValue = 11
                displayedValues = this@DatePickerSheet.resources.getStringArray(R.array.months)
                setOnValueChangedListener(MonthMaxDayListener(binding))
            }
            binding.footerContainer.apply {
                minValue = minYear
                maxValue = maxYear
                setOnValueChangedListener(YearChangeDayListener(this@DatePickerSheet, binding))
            }
            // Runs after the ranges are set, so the starting values fall inside the limits just
            // configured.
            updateContent()
        }
        binding?.let { binding ->
            binding.actionButton.setOnClickListener {
                val calendar = Calendar.getInstance()
                // Months are Calendar's zero-based values. The time of day is left at the current
                // time.
                calendar.set(binding.footerContainer.value, binding.contentContainer.value, binding.container.value)
                // The date is published before the sheet closes.
                mutableDate.value = calendar.time
                dismiss()
            }
            binding.divider.visibility = View.GONE
        }
    }

    private fun updateContent() {
        val binding = binding ?: return
        // Order of preference: the last published date, then selectedDate, then defaultDate.
        val date = mutableDate.value ?: selectedDate ?: defaultDate
        val calendar = Calendar.getInstance()
        calendar.time = date
        val day = calendar[DAY_OF_MONTH]
        binding.container.value = day
        val month = calendar[MONTH]
        binding.contentContainer.value = month
        val year = calendar[YEAR]
        binding.footerContainer.value = year
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = OverlayLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // Set after the framework's own dismiss handling, so it is true whenever the sheet has
        // closed by any route.
        dismissed = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
