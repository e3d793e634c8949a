package app.course

import app.player.LiveDataUtils
import app.menu.toResource

class CourseDetailLoader(private val owner: CourseDetailViewModel) {
    /**
     * Must run on the main thread because it assigns owner.results.value directly.
     */
    suspend fun load() {
        // Очистить результаты
        LiveDataUtils.resetValue(null, owner.results)

        // Only programId narrows the request; the other filters are left null.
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
