package registration

import app.program.Participant
import app.ticket.RegistrationType
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * The confirm of the quota-full dialog: registration goes on to the booking step on the waiting
 * list, with the course and participants the participant step was opened with.
 */
class WaitingListAction(val fragment: BaseFragment) : () -> Unit {
    override fun invoke() {
        val args = fragment.arguments
        val booking = RegistrationType.newInstance(
            args?.getParcelable("course"), null, null, null, null,
            args?.getParcelableArrayList<Participant>("extra_participants"), null, null,
            args?.getSerializable("child_registration_type") as RegistrationType.ChildRegistrationType?, null, null, null, null,
            args?.getBoolean("from_scanqr"), args?.getBoolean("from_external"), true,
            args?.getParcelable("hybrid_type"), null
        )
        ScreenNavigator.open(fragment.navigationController, booking, false, 14)
    }
}
