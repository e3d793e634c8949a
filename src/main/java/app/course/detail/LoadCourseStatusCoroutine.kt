/*
 * Reloads the view model's preForm state: the holder is passed to resetState, then set to the
 * program's pre-form load result, converted to a resource.
 */
package app.course.detail

import app.menu.toResource
import kotlinx.coroutines.CoroutineScope
import app.player.LiveDataUtils.reset as resetState

class LoadCourseStatusCoroutine(private val viewModel: FeatureViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.preFormState.also {
            resetState(null, it)
            // A null program id loads with -1.
            val id = viewModel.programId ?: -1
            it.value = viewModel.pageRepository.loadPreForm(
                programId = id,
                sessionDate = null,
                previousAttemptId = null,
            ).toResource()
        }
    }
}
