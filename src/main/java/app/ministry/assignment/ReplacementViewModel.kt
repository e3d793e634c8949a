/*
 * Holds the replacement screen's selection and the two result streams the Load*Task classes fill:
 * positions for the selected position id, and replacement actions for the current replacement.
 */
package app.ministry.assignment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ministry.VolunteerRepo as MinistryRepository
import app.ministry.assignment.MinistryAssignmentModels.ReplacementKind
import app.response.MinistryAssignmentReplacementsDetailResponse
import id_.norrilor.android.data.model.MinistryAssignmentReplacement
import app.menu.Resource2 as Resource

class ReplacementViewModel(val ministryRepository: MinistryRepository) : ViewModel() {
    var selectedPositionId: Int? = null
    var pendingFilter: ReplacementKind? = null
    @JvmField
    var replacement: MinistryAssignmentReplacement? = null

    /** The replacement request's id the screen was opened with (Java handlers read it as a field). */
    @JvmField
    var replacementId: Int? = null
    val positionsResult =
        MutableLiveData<Resource<MinistryAssignmentReplacementsDetailResponse>>()
    val positions: LiveData<Resource<MinistryAssignmentReplacementsDetailResponse>> = positionsResult
    /**
     * Shared by the decline, cancel and replacement-list tasks, so observers see whichever call
     * finished last and must cast the Any payload themselves.
     */
    val replacementsResult = MutableLiveData<Resource<Any>>()
    val replacements: LiveData<Resource<Any>> = replacementsResult
}
