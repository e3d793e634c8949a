/*
 * Runs the campus-ministries API call for the stored campus id through CoroutineRunner.seq.
 */
package app.ministry

import app.menu.CoroutineRunner

class FetchCampusMinistries(private val repository: VolunteerRepo, private val campusId: Int?) {
    suspend operator fun invoke(
    ) = CoroutineRunner.seq { repository.apiService.getCampusMinistries(campusId) }
}
