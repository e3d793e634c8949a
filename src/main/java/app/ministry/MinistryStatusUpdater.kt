/*
 * Requests ministry groups through the shared runner after mapping its flags to query values.
 */
package app.ministry

import app.menu.CoroutineRunner

class MinistryStatusUpdater(
    private val repository: VolunteerRepo,
    private val openFlag: Boolean?,
    private val keyword: String?,
    private val description: String?,
    private val isFull: Boolean?,
) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        // openFlag true is sent as 1 and anything else as null. isFull true sends "Open", and
        // false or null sends "Open, Full".
        val openFlag2 = if (openFlag == true) 1 else null
        val description2 = if (isFull == true) "Open" else "Open, Full"

        repository.api.getMinistryGroups(openFlag2, keyword, description, description2)
    }
}
