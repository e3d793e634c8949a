/*
 * Submits the serialized form answers through loadCourse, marking submitResult as loading first
 * and then storing the converted result in it.
 */
package app.program

import app.menu.toResource
import app.player.setLoading

class CourseLoadLambda(
    private val viewModel: ProgramFormViewModel
)  {
    suspend operator fun invoke() {
        viewModel.submitResult.setLoading()
        // A null course sends id -1.
        viewModel.submitResult.value = viewModel.courseRepository.loadCourse(viewModel.course?.id ?: -1, viewModel.serializeAnswers(),
            viewModel.programType?.id, null).toResource()
    }
}
