/*
 * Searches a course's ministry members by text within an optional year range, passing "fullname"
 * and "ASC" as fixed sort arguments, through CoroutineRunner when invoked.
 */
package app.ministry

import app.menu.CoroutineRunner

class SearchEventsBlock(
    private val repository: VolunteerRepo,
    private val courseId: Int?,
    private val minYear: Int?,
    private val maxYear: Int?,
    private val query: String
) {
    suspend operator fun invoke(): Any? {
        return CoroutineRunner.instance.runSuspending<Any?> {
            // A null courseId, minYear or maxYear is passed through unchanged.
            repository.api.getMinistryMembers(
                courseId,
                query,
                "fullname",
                "ASC",
                minYear,
                maxYear
            )
        }
    }
}
