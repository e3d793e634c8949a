/*
 * Loads a program's detail as a suspend function. It clears the owner's results, then asks the
 * repository for category 1 of the owner's programId with the other filters null. Finally it posts
 * the wrapped response.
 */
package app.course

import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.CoroutineScope

class CourseDetailLoader(private val owner: CourseDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Очистить результаты
        LiveDataUtils.resetValue(null, owner.results)

        val request = owner.repository.createSchedule(
            startDate = null,
            endDate = null,
            eventTypeId = null,
            programId = owner.programId,
            statusId = null,
            category = 1
        )

        owner.results.value = request.toResource()
    }
}
