package id_.norrilor.android.feature.common.form

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.util3.amPmFormat
import app.util3.formatTime24
import app.util3.hourFormat
import app.util3.minuteFormat
import app.util3.time12
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.form2.FormFieldView
import app.form2.TimeLabelUpdater
import app.checkin.ui.TimePickerSheet
import java.util.Date
import java.util.Locale

/**
 * Time field that opens a time picker sheet on tap. The label is updated from the sheet's time.
 */
class TimeDropdownFormField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FormFieldView(context, attrs, 0) {

    // Hosting context, used as lifecycle owner and as the activity that shows the picker
    private val lifecycleOwnerContext : Context by lazy {
        (context as? ViewComponentManager.FragmentContextWrapper)?.baseContext ?: context
    }

    val timePickerBottomDialog : TimePickerSheet by lazy {
        TimePickerSheet()
    }

    /**
     * Null or blank text gives "". Otherwise the shown text ("hh:mm a", as TimeLabelUpdater writes
     * it) is parsed with time12 and reformatted by formatTime24 ("HH:mm").
     */
    fun getValue() = binding.fieldBody.text?.let {
        if (it.isBlank()) {
            ""
        } else {
            formatTime24(
                time12.parse(
                    binding.fieldBody.text.toString()
                )
            )
        }
    } ?: ""

    /**
     * Only sets the picker's preselection. Unlike setValue, it does not write mutableTime.
     */
    fun setDefaultValue(date:Date?){
        // A null date or a part that is not a number falls back to 0 below.
        val hour = date?.let { hourFormat.format(it).toIntOrNull() }
        val minute = date?.let { minuteFormat.format(it).toIntOrNull() }
        val amPm = date?.let { amPmFormat.format(it).lowercase(Locale.getDefault()) }
        // 0 for "am", 1 otherwise (also when no date is given)
        val amPmIndex = if (amPm != "am") 1 else 0
        timePickerBottomDialog.selectedHour = hour ?: 0
        timePickerBottomDialog.selectedMinute = minute ?: 0
        timePickerBottomDialog.selectedAmPm = amPmIndex
    }
    /** Opens this field's time picker (the companion's form for this field). */
    fun showTimePickerDialog() = showTimePickerDialog(this)

    fun setValue(date:Date?){
        val hour = date?.let { hourFormat.format(it).toIntOrNull() }
        val minute = date?.let { minuteFormat.format(it).toIntOrNull() }
        val amPm = date?.let { amPmFormat.format(it).lowercase(Locale.getDefault()) }
        // 0 for "am", 1 otherwise (also when no date is given)
        val amPmIndex = if (amPm != "am") 1 else 0
        // The triple is (hour, minute, period index). For example, parts "09", "30" and "AM" give
        // (9, 30, 0). The selected fields below are set to the same values.
        timePickerBottomDialog.mutableTime.value =
            Triple(
                hour ?: 0,
                minute ?: 0,
                amPmIndex
            )
        timePickerBottomDialog.selectedHour = hour ?: 0
        timePickerBottomDialog.selectedMinute = minute ?: 0
        timePickerBottomDialog.selectedAmPm = amPmIndex
    }

    init {
        // Open the picker on click and mirror the chosen time in the field
        setOnClickListener { showTimePickerDialog(this) }
        // The inner text box is made inert so taps reach this view's click listener.
        binding.fieldBody.let {
            it.isFocusable = false
            it.isEnabled = false
            it.isClickable = false
            it.isLongClickable = false
            it.isCursorVisible = false
            }
        // Throws ClassCastException unless the resolved context is a LifecycleOwner.
        timePickerBottomDialog.time
            .observe(lifecycleOwnerContext as LifecycleOwner, TimeLabelUpdater(this))

    }

    companion object {
        const val DEFAULT_FLAGS = 0
        fun showTimePickerDialog(buttonInput: TimeDropdownFormField) {
            // Returns when the sheet is already showing, so repeated taps do not show it twice.
            if (buttonInput.timePickerBottomDialog.dialog != null && (buttonInput.timePickerBottomDialog.dialog?.isShowing == true)
            ) {
                return
            }

            val  dialog = buttonInput.timePickerBottomDialog
            val context = buttonInput.lifecycleOwnerContext
            // Needs an AppCompatActivity as the context, or the cast throws. The sheet is added
            // under the tag "time".
            dialog.show(
                (context as AppCompatActivity).supportFragmentManager,
                "time"
            )
        }
    }

    /** getValue() in property form: the shown time as "HH:mm" (empty when none is shown). */
    val value: String
        @JvmName("valueText")
        get() = getValue()
}
