package app.form

/**
 * Result is set before loading turns false. If queryBySort throws, loading is never reset.
 */
suspend fun checkUsername(viewModel: EditProfileViewModel, username: String) {
    viewModel.resultMutable.value = viewModel.repo.queryBySort(username)
    viewModel.loadingMutable.value = false
}
