/*
 * Hands variantsResult null, loads the page for the course id (-1 without a course) through
 * CoroutineRunner, and stores the result as a resource.
 */
package app.program

import app.events.ui.LoadPageTask
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils

suspend fun loadVariantsAction(viewModel: ProgramCartViewModel) {
    LiveDataUtils.setValue(null, viewModel.variantsResult)
    when (val courseId = viewModel.course?.id) {
        null -> -1
        else -> {
            courseId
        }
    }.let {
        LoadPageTask(viewModel.eventRepository, it)
    }.let {
        CoroutineRunner.instance.runSuspending(it)
    }.let {
        toResource(it)
    }.let {
        viewModel.variantsResult.value = it
    }
}
