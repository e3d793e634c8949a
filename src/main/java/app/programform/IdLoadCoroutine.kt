package app.programform

import app.player.LiveDataUtils
import app.menu.toResource

class IdLoadCoroutine(
    private val viewModel: PostFormViewModel,
    private val id: String,
) {
    suspend fun invokeSuspend() {
        // The submit reports both its loading state and its result through uploadResult, not
        // saveResult.
        LiveDataUtils.setLoading(null, viewModel.uploadResult)
        viewModel.uploadResult.value = viewModel.courseRepository.searchChurches(id).toResource()
    }

}
