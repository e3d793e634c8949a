package app.member.ui

import app.menu.toResource
import app.player.LiveDataUtils.reset

class UserLoadJob(
    private val viewModel: AddMemberViewModel
) {
    suspend fun run() {
        val liveResult = viewModel.mutableResult
        reset(null, liveResult)

        // Without an invited user the fetch still runs, with id -1.
        val result = viewModel.userRepository.fetchUser(viewModel.invitedUser?.userId ?: -1)
        liveResult.setValue(result.toResource())
    }
}

/** Loads the invited user into the view model (the add-member screen runs it in the model's scope). */
suspend fun UserLoadCoroutine(viewModel: AddMemberViewModel) = UserLoadJob(viewModel).run()
