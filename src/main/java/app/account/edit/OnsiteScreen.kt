/*
 * Handles a click by choosing an action from type, and casts the held fragment to the screen that
 * action expects, so a mismatched pair throws ClassCastException. Type 0 starts phone verification
 * on the edit-account screen. Type 1 opens the attendee list for the current appointment. Any
 * other value resets the registration form's views and selections.
 */
package app.account.edit

import id_.norrilor.android.R
import android.view.View
import androidx.core.content.ContextCompat
import app.player.BundleFactory
import app.ui.BaseFragment
import appointment.AppointmentFragment2
import appointment.AttendeeListFragment
import app.ticket.RegistrationType
import id_.norrilor.android.feature.common.ScreenNavigator
class OnsiteScreen(private val fragment: BaseFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = fragment as EditAccountFragment
                fragment.viewModel.verifyPhone()
            }

            1 -> {
                val fragment = fragment as AppointmentFragment2
                val smallGroupId = fragment.viewModel.smallGroupId
                val smallGroupMemberId = fragment.viewModel.smallGroupMemberId
                val appointmentId = fragment.viewModel.appointmentId
                // The group and member ids go under their keys, and the appointment id is added to
                // the same bundle as a serializable.
                val args =
                    BundleFactory.create(smallGroupId, smallGroupMemberId, "small_group_id", "small_group_member_id")
                val attendeeListFragment = AttendeeListFragment().apply {
                    arguments = args.apply {
                        putSerializable("appointment_id", appointmentId)
                    }
                }
                // Replaces the current screen through the appointment fragment's own navigation
                // controller.
                ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.navigationController, attendeeListFragment)
            }

            else -> {
                // Runs for every type other than 0 and 1, negatives included.
                val fragment = fragment as RegistrationType
                fragment.binding.apply {
                    icon.visibility = View.GONE
                    subtitle.visibility = View.VISIBLE
                    input.setText("")
                    label4.visibility = View.GONE
                    contentLayout.background =
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.round_outline_radius_12_grey)
                    label5.setText("")
                    label5.visibility = View.GONE
                    // The selection and filter are cleared together with the views so the view
                    // model agrees with the emptied form before resetFields runs.
                    fragment.viewModel.apply {
                        selectedItem = null
                        selectedOption = null
                        filterText = ""
                        filterLabel = ""
                    }
                    fragment.resetFields()
                }
            }
        }
    }
}
