/*
 * Runs a screen action chosen by type: 0 pops the activity back stack, any other value reloads
 * attendee ids, and each branch casts baseFragment to the fragment class that branch expects.
 */
package feature.baptism

import app.ui.BaseFragment
import appointment.AppointmentAttendeesFragment
class ButtonAction(val baseFragment: BaseFragment, val type: Int): Function0<Unit>{

    override fun invoke() {
        when(type){
            0->{
              val frag=  baseFragment  as EditBaptismFragment
              frag.requireActivity().supportFragmentManager.popBackStack()
            }
            else -> {
                val frag= baseFragment as AppointmentAttendeesFragment
                // A selected third button loads ids by the field's text; otherwise the current
                // public attendees list is passed instead.
                if(frag.binding.thirdButton.isSelected)
                    frag.viewModel.loadAttendeeIds(null, frag.binding.field.text.toString())
                else {
                    frag.viewModel.loadAttendeeIds(frag.viewModel.publicAttendees.value as ArrayList<Any>?, null)
                }

            }
        }
    }
}
