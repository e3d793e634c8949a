/*
 * Keeps the ids the assign-role screen copies from its arguments, together with the latest search
 * Listing. Each of the three exposed streams is a switchMap over nextGenResult, so it is
 * recomputed from its selector whenever a new Listing is set.
 */
package app.nextgen

import app.checkin.ui.Listing
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap as map
import androidx.lifecycle.ViewModel
import app.feature.api.SmallGroupRepository
import id_.norrilor.android.data.model.NextGen

class AssignRoleViewModel(
    val nextGenRepository: SmallGroupRepository,
): ViewModel() {

    /**
     * These are plain fields, not LiveData, and the fragment sets them before starting the search.
     */
    var memberIdData: Int? = null
    var gradeIdData: Int? = null
    var levelIdData: Int? = null
    var roleIdData: Int? = null
    var userRoleIdData: Int? = null
    var manageRoleType: NextGenMemberAssignRoleDetailFragment.ManageRoleType? = null

    val nextGenResult = MutableLiveData<Listing<NextGen>>()
    val memberIdLive = nextGenResult.map(PagedListSelector())
    val gradeIdLive = nextGenResult.map(NetworkStateSelector())
    val levelIdLive = nextGenResult.map(RefreshStateSelector())

}
