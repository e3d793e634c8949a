package app.profile2

import androidx.lifecycle.viewModelScope
import id_.norrilor.android.data.model.UserProgramCode
import kotlinx.coroutines.launch

/**
 * A completed program's row on the profile: loads the certificates of that program's ticket, which the
 * profile's certificate observer (ParticipantAdapter) then opens.
 */
class ChangePasswordClickListener(
    private val fragment: CardListFragment,
    private val completed: UserProgramCode
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            LoadAppointmentLambda(viewModel, completed.programTicketId)()
        }
    }
}
