package app.inject

import androidx.lifecycle.viewModelScope
import app.events.ui.LoadSessionContinuation
import app.menu.Resource2
import app.menu.toResource
import app.ticket.FamilyCompanionFragment
import kotlinx.coroutines.launch

/**
 * The confirmed "delete this companion" of the family companion screen (kind 1): deletes the
 * companion being edited (user-family-guardian/delete) and reports the answer as the screen's
 * form result. Without a saved companion there is nothing to delete.
 */
class SwitchedCallback(private val fragment: FamilyCompanionFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val viewModel = fragment.viewModel
        val companionId = viewModel.companion?.id ?: return null
        return viewModel.viewModelScope.launch {
            viewModel.submitState.value = Resource2.Loading()
            viewModel.submitState.value = LoadSessionContinuation(viewModel.eventRepository, companionId)().toResource()
        }
    }
}
