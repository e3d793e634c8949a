/*
 * Suspend block that refills the view model's program state. The holder goes through resetState,
 * then takes the loaded program for programId, converted to a resource. As a suspend function
 * type, it can be passed wherever such a block is expected.
 */
package app.course.detail

import app.menu.toResource
import kotlinx.coroutines.CoroutineScope
import app.player.LiveDataUtils.reset as resetState

class LoadProgramCoroutine(private val viewModel: FeatureViewModel, private val programId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.programState.also {
            resetState(null, it)
            it.value = viewModel.programRepository.loadProgram(programId).toResource()
        }
    }

    /** The form the Java actions launch: a trailing continuation (unused). */
    constructor(viewModel: FeatureViewModel, programId: Int, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, programId)
}
