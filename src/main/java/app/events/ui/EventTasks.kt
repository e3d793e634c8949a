package app.events.ui

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.CourseDetailResponse
import app.response.ProgramRequirementsResponse

/** The event's detail by id. */
suspend fun eventRefreshTask(repository: PageRepository, id: Int): ApiResult<CourseDetailResponse> =
    CoroutineRunner.runSuspending { repository.api.fetchCourseDetail(id) }

/** Whether the user may register for event [id], and the requirements still missing. */
suspend fun eventSyncTask(repository: PageRepository, id: Int): ApiResult<ProgramRequirementsResponse> =
    CoroutineRunner.runSuspending { repository.api.getProgramRequirements(id) }
