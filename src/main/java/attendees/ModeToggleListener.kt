package attendees

import android.view.View

// Shows the text field and hides the list, selecting the third button.
class ModeToggleListener(val fragment: ParticipantsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.field.visibility = View.VISIBLE
        fragment.binding.list.visibility = View.GONE
        // The submit action reads this selection state to choose between text input and the
        // attendee list.
        fragment.binding.thirdButton.isSelected = true
        fragment.binding.firstButton.isSelected = false
    }
}
