/*
 * Checks three form fields against their picker sheets in a bare AppCompatActivity. Pressing a
 * field shows a sheet fragment under a fixed tag. The test sets the sheet's number pickers and
 * presses its confirm button, and the field's text must then show the pick. The main looper is
 * idled after each press, because showing and dismissing a sheet are fragment transactions that
 * run later.
 */
package id_.norrilor.android.feature.common.form

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.checkin.ui.DatePickerSheet
import app.checkin.ui.ListPickerSheet
import app.checkin.ui.TimePickerSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.press

/** The form fields open their picker sheet on tap and show what was picked. */
@RunWith(RobolectricTestRunner::class)
class PickerFieldsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun dateFieldShowsTheDatePickedInItsSheet() {
        val field = DateFormField(activity).also { activity.setContentView(it) }
        field.press(); idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("date") as DatePickerSheet
        sheet.binding!!.apply {
            // The pickers hold year, month and day: 2024, 1 and 29 read as 29 February 2024, so
            // the month picker counts from 0.
            footerContainer.value = 2024
            contentContainer.value = 1
            container.value = 29
            actionButton.press()
        }
        idle()
        assertEquals("29 February 2024", field.text.toString())
        // Confirming also dismisses the sheet, so nothing is left under its tag.
        assertNull(activity.supportFragmentManager.findFragmentByTag("date"))
    }

    @Test
    fun dropdownFieldShowsTheOptionPickedInItsSheet() {
        val field = DropdownFormField(activity).also { activity.setContentView(it) }
        DropdownFormField.setOptions(field, listOf("Morning", "Evening"))
        field.press(); idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("dialog") as ListPickerSheet
        // The list picker's value is the option's index, so 1 picks Evening.
        sheet.binding!!.picker.value = 1
        sheet.binding!!.button.press(); idle()
        assertEquals("Evening", field.text.toString())
    }

    @Test
    fun timeFieldShowsTheTimePickedInItsSheet() {
        val field = TimeDropdownFormField(activity).also { activity.setContentView(it) }
        field.press(); idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("time") as TimePickerSheet
        sheet.binding!!.apply {
            hourPicker.value = 9
            minutePicker.value = 5
            // Picker values 9, 5 and 1 give 09:05 PM: hours and minutes are padded to two digits,
            // and amPm value 1 means PM.
            amPmPicker.value = 1
            confirmButton.press()
        }
        idle()
        assertEquals("09:05 PM", field.text.toString())
    }
}
