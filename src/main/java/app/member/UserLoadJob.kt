/*
 * Marks the user list as loading, fetches users through the repository with pageSize, userId and
 * treeId, then posts the converted response.
 */
package app.member

import app.player.LiveDataUtils
import app.menu.toResource

suspend fun loadUsers(viewModel: UserListViewModel, userId: Int, treeId: String) {
    LiveDataUtils.setLoading(null, viewModel.mutableResults)
    val pageSize = viewModel.pageSize
    val response = viewModel.userRepository.fetchUsers(userId, pageSize, treeId, null)
    viewModel.mutableResults.setValue(toResource(response))
}
