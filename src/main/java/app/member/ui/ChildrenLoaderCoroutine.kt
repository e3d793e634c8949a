/*
 * Marks childrenResult as loading, fetches the invited user by id (-1 when none is set), and posts
 * the converted response there.
 */
package app.member.ui

import app.player.LiveDataUtils
import app.menu.toResource

suspend fun childrenLoaderCoroutine(viewModel: ChildSelectionViewModel) {

    LiveDataUtils.setLoading(null, viewModel.childrenResult)

    viewModel.userRepository.fetchUser(
        viewModel.invitedUser?.userId ?: -1
    ).also {
        viewModel.childrenResult.value = it.toResource()
    }
}
