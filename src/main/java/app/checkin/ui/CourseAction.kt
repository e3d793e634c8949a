/*
 * Runs one of three no-argument actions chosen by kind, each casting owner to the fragment that
 * kind expects. Kind 0 restarts the ScanQrFragment camera, then either shows a waiting-list dialog
 * or loads the selected course; kind 1 pops the host activity's back stack; any other kind packs
 * the RegistrationType view model's state into a Bundle and replaces the screen with
 * SelectParticipantsFragment, targeting the holder with request code 102. Every branch yields
 * Unit.
 */
package app.checkin.ui

import android.os.Bundle
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.ScanQrFragment
import app.course.detail.CourseDetailFragment
import app.program.SelectParticipantsFragment
import app.ticket.RegistrationType
import id_.norrilor.android.feature.common.ScreenNavigator
import app.checkin.ui.FragmentCallback

class CourseAction(private val owner: BaseFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val fragment = owner as ScanQrFragment
            fragment.startCamera()
            // Status is lowercased first, so "Waiting List" and "WAITING LIST" also match; a null
            // course or status compares unequal and falls through to loadCourse.
            if (fragment.viewModel.selectedCourse?.status?.lowercase() == "waiting list") {
                fragment.showWaitingListDialog(
                    fragment.viewModel.selectedCourse?.name,
                    fragment.viewModel.selectedCourse?.date,
                    fragment.viewModel.selectedCourse?.venue,
                    FragmentCallback(fragment, 0),
                    null
                )
            } else {
                fragment.viewModel.loadCourse(fragment.viewModel.selectedCourse?.id)
            }
            Unit
        }
        1 -> {
            val fragment = owner as CourseDetailFragment
            fragment.requireActivity().supportFragmentManager.popBackStack()
            Unit
        }
        else -> {
            val holder = owner as RegistrationType
            val course = holder.viewModel.course
            val user = holder.viewModel.user.value
            val hybridType = holder.viewModel.hybridType
            val fromScanQr = holder.viewModel.fromScanQr
            val fromExternal = holder.viewModel.fromExternal
            // On this path from_ticket_summary is always true.
            val fromTicketTitle = true
            val registrationType = holder.viewModel.registrationType
            val bundle = Bundle().apply {
                putParcelable("course", course)
                putParcelable("profile", user)
                // preform is written as an explicit null entry.
                putParcelableArrayList("preform", null)
                putParcelable("hybrid_type", hybridType)
                putSerializable("from_scanqr", fromScanQr)
                putSerializable("from_external", fromExternal)
                putSerializable("from_ticket_summary", fromTicketTitle)
                putSerializable("registration_type", registrationType)
            }
            val fragment = SelectParticipantsFragment().apply { arguments = bundle }
            fragment.setTargetFragment(holder, 102)
            ScreenNavigator.replaceScreen(holder.S0(), fragment)
            Unit
        }
    }
}
