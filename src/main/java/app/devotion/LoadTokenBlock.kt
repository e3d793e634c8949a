package app.devotion

import android.app.DatePickerDialog
import android.view.View

/**
 * A tap on the filter sheet's date (kind 0): opens the date picker at the sheet's current date;
 * the picked date goes to the sheet through DatePickerListener.
 */
class LoadTokenBlock(
    private val fragment: FilterBottomSheet,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        DatePickerDialog(
            fragment.requireContext(),
            DatePickerListener(fragment),
            fragment.year,
            fragment.month,
            fragment.day
        ).show()
    }
}
