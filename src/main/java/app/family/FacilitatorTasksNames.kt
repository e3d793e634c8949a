package app.family

import app.response.CourseFacilitatorTasksResponse
import app.response.CourseFacilitatorTasksResponseData

/** The page of tasks the facilitator's tasks screen lists (the response's program contents). */
val CourseFacilitatorTasksResponse.data: CourseFacilitatorTasksResponseData? get() = programContents
