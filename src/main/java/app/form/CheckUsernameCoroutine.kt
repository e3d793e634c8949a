/*
 * Runs the gateway lookup for a username, posts its result, then clears the loading flag.
 */
package app.form

import app.menu.ApiResult

suspend fun checkUsername(viewModel: EditProfileViewModel, username: String) {
    @Suppress("UNCHECKED_CAST")
    viewModel.resultMutable.value = viewModel.repo.queryBySort(username) as ApiResult<Any>?
    viewModel.loadingMutable.value = false
}
