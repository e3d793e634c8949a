package app.ministry.assignment

import androidx.lifecycle.viewModelScope
import app.menu.ApiResult
import kotlinx.coroutines.launch

/**
 * The "Yes" of the assignment details screen's "accept this request?" confirm (kind 0): answers the
 * replacement request the screen was opened with ("accepted"), then loads its replacements again so
 * the screen shows the answer; a failure shows in a dialog.
 */
class ApproveRequestListener(private val fragment: AssignmentDetailsFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            val result = viewModel.repository.getReplacements(viewModel.replacementId)
            if (result is ApiResult.Error) fragment.handleError(result.throwable, null)
            viewModel.getMinistriesAssignmentReplacements()
        }
        return Unit
    }
}
