/*
 * Marks the program state as loading, then fetches the program from the repository and posts the
 * result converted to a resource.
 */
package app.program

import app.player.LiveDataUtils
import app.menu.toResource

class LoadDataCoroutine(
    private val viewModel: ProgramViewModel,
) {
    suspend operator fun invoke() {
        LiveDataUtils.postLoading(null, viewModel.programState)

        viewModel.programState.postValue(
            viewModel.repo.fetchProgram().toResource()
        )
    }
}
