package app.ministry

import app.menu.CoroutineRunner

class ScheduleUpdate(
    private val repo: VolunteerRepo,
    private val dayId: Int?,
    private val weekId: Int?,
    private val slot: Int?,
    private val note: String?
) {
    /**
     * All four values may be null and are passed unchanged; nothing here checks them before the
     * call.
     */
    suspend fun update(): Any? {
        // The API call goes through the shared runner, which returns its result
        return CoroutineRunner.execute {
            repo.api.updateMinistryMember(dayId, weekId, slot, note)
        }
    }
}
