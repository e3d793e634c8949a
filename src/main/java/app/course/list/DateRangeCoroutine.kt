/*
 * Passes startValue first and endValue second to submitProgramTicketFormAnswers inside
 * CoroutineRunner.runSuspending, and invoke returns whatever that yields.
 */
package app.course.list

import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class DateRangeCoroutine(
    private val presenter: CourseRemoteService,
    private val startValue: Int,
    private val endValue: Int
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) =
        CoroutineRunner.runSuspending {
            presenter.api.submitProgramTicketFormAnswers(startValue, endValue)
        }
}
