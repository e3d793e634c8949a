package app.smallgroup.ui

import app.menu.Resource2
import app.menu.toResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the member being edited from the group with the reason picked, publishing loading and
 * then the result to the view model's update state.
 */
class UpdateMemberAction(private val viewModel: MemberViewModel, private val reason: String) {
    suspend operator fun invoke() {
        val state = viewModel.updateState
        state.value = Resource2.Loading(null)
        state.value = withContext(Dispatchers.IO) {
            viewModel.smallGroupRepository.mobileMemberRemove(viewModel.memberId, reason)
        }.toResource()
    }
}
