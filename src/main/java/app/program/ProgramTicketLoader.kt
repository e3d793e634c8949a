package app.program

import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.CoroutineScope

class ProgramTicketLoader(
  private val viewModel: MaritalHistoryViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

  suspend fun invokeSuspend() {
    // Resets the previous result first. A missing program ticket sends id -1.
    LiveDataUtils.reset(null, viewModel.submitResult)
    viewModel.submitResult.value = toResource(
      viewModel.courseRepository.fetchTicketResult(
        viewModel.programTicket?.program?.id ?: -1,
        viewModel.serializeAnswers().toString(),
        null,
        1
      )
    )
  }
}

/**
 * The companion's pre-form answers submit: the same call as the registrant's (loadCourse: program
 * id, answers JSON, hybrid type, last value), here with no hybrid type and 1 as the last value.
 */
private suspend fun app.remote.CourseRemoteApi.fetchTicketResult(
  programId: Int,
  answersJson: String,
  hybridTypeId: Int?,
  flag: Int
) = loadCourse(programId, answersJson, hybridTypeId, flag)
