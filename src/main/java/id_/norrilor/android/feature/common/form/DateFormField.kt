/*
 * A form field that shows a date picked from a bottom-sheet date picker. The field keeps no date
 * of its own: the date property reads and writes the picker's LiveData, and an observer added in
 * init writes the long-formatted date into the field text. A click on the field opens the picker
 * through the companion function, which does nothing while the picker's dialog is already showing.
 * The hosting context has to be a LifecycleOwner, and an AppCompatActivity to open the picker, or
 * the casts throw.
 */
package id_.norrilor.android.feature.common.form

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.util3.formatLongDate
import app.form2.FormFieldView
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.checkin.ui.DatePickerSheet
import java.util.Date

class DateFormField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FormFieldView(context, attrs, 0) {

    /**
     * One picker per field, created on first use; the observer in init creates it during
     * construction.
     */
    val datePickerBottomDialog : DatePickerSheet by lazy { DatePickerSheet() }
    // Hosting context, used as lifecycle owner and as the activity that shows the picker
    private val lifecycleOwnerContext : Context by lazy {
        (context as? ViewComponentManager.FragmentContextWrapper)?.baseContext ?: context
    }
    var date : Date?
    get() = datePickerBottomDialog.date.value
    /**
     * Without this name, the Java setter for date would have the same signature as setDate(Date?)
     * and the class would not compile.
     */
    @JvmName("setDateValue")
    set(value) {datePickerBottomDialog.mutableDate.value = value}

    fun setDate(date: Date?) {
        this.date = date
    }
    fun setDefaultDate(date : Date?){
        // Unlike setDate, this leaves the date LiveData and the shown text untouched.
        datePickerBottomDialog.selectedDate = date
    }

    init {
        setOnClickListener { showDatePickerDialog(this) }
        // The text box cannot be typed into, so the picker is the only way the text changes.
        binding.fieldBody.let {
            it.isFocusable = false
            it.isEnabled = false
            it.isClickable = false
            it.isLongClickable = false
            it.isCursorVisible = false
        }
        // A null date passes null to setText.
        datePickerBottomDialog.date.observe(
            lifecycleOwnerContext as LifecycleOwner,
            Observer { date -> setText(date?.formatLongDate()) }
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /** The style the field is built with (it passes 0 as defStyleAttr); Java reads it as a static. */
        @JvmField
        val defaultValue = 0
        fun showDatePickerDialog(buttonInput: DateFormField) {

            // Returns early so a second tap does not show the same sheet again while it is open.
            if (buttonInput.datePickerBottomDialog.dialog != null &&
                (buttonInput.datePickerBottomDialog.dialog?.isShowing == true)
            ) {
                return
            }

            val  dialog = buttonInput.datePickerBottomDialog
            val context = buttonInput.lifecycleOwnerContext
            // The cast throws ClassCastException if the unwrapped context is not an
            // AppCompatActivity.
            dialog.show(
                (context as AppCompatActivity).supportFragmentManager,
                "date"
            )
        }
    }

    /** The typed text as a string. */
    val value: String?
        @JvmName("valueText")
        get() = binding.fieldBody.text?.toString()
}
