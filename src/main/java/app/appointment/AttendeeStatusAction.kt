/*
 * Flips one attendee's status when invoked as an action and sends the change through the view
 * model's repository, inside a coroutine on viewModelScope, with the outcome written to
 * mutableState as a resource.
 */
package app.appointment

import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.feature.api.FetchByIdentifierLambda
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils
import id_.norrilor.android.data.model.NextGenAppointmentAttendee

class AttendeeStatusAction(
    private val attendee: NextGenAppointmentAttendee,
    private val fragment: NextGenFragment
) : (() -> Any?) {
    override fun invoke(): Any? {
        val status = attendee.status?.lowercase()
        // The check is case-insensitive: "PRESENT" gives "Canceled", while null or any other
        // status, for example "canceled", gives "Present".
        val newStatus = if (status == "present") "Canceled" else "Present"
        val vm = fragment.viewModel
        val id = attendee.id
        CoroutineBuilders.launchWithContext(vm.viewModelScope) {
            LiveDataUtils.postResult(null, vm.mutableState)
            val result = CoroutineRunner.safeCall(FetchByIdentifierLambda(vm.repository, id, newStatus))
            vm.mutableState.setValue(result.toResource())
        }
        return Unit
    }
}
