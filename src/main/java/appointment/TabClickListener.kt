/*
 * Switches the attendees screen to its list view: it hides field, marks the first button selected
 * instead of the third, and opens the fragment's selection sheet.
 */
package appointment

import android.view.View

class TabClickListener(private val fragment: AppointmentAttendeesFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.field.visibility = View.GONE
        fragment.binding.list.visibility = View.VISIBLE
        fragment.binding.thirdButton.isSelected = false
        fragment.binding.firstButton.isSelected = true

        fragment.navigator.show(fragment.requireActivity(), "")
    }

}
