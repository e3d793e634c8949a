/*
 * Routes a click by type: 0 flips a CourseItemView2's check state (unset or false becomes true,
 * true becomes false), and any other type opens a DropdownFormField's dropdown dialog; if the view
 * does not match its type, the cast throws.
 */
package app.ministry.assignment2

import android.view.View
import android.widget.LinearLayout
import id_.norrilor.android.feature.common.form.DropdownFormField

class FormClickListener(
    private val view: LinearLayout,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val courseView = view as CourseItemView2
                courseView.checkedSource.value = (courseView.checked.value != true)
            }

            else -> {
                val dropdownView = view as DropdownFormField
                DropdownFormField.showDropdownDialog(dropdownView)
            }
        }
    }
}
