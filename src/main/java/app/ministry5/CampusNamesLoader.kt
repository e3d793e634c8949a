/*
 * Joins the selected campus ids with commas, such as "3,7", sends them with status false to
 * updateMinistryStatus and stores the result in campusNames.
 */
package app.ministry5

import app.player.LiveDataUtils
import app.menu.toResource

suspend fun MinistryViewModel.loadCampusNames() {
    LiveDataUtils.setLoading(null, campusNames)
    val status = false
    val campus = selectedCampuses.map { it.id }.joinToString(",")

    val result = ministryRepository.updateMinistryStatus(status, campus)
    campusNames.value = result.toResource()
}
