/*
 * Loads open groups filtered by the grade and role ids the fragment sets, and splits each Listing
 * into three LiveData through map. Posting a new value to groups updates all three.
 */
package app.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.checkin.ui.Listing
import app.feature.api.SmallGroupRepository
import id_.norrilor.android.data.model.NextGen
import kotlinx.coroutines.launch

class GroupListViewModel(
    val nextGenRepository: SmallGroupRepository
) : ViewModel() {

    var memberId: Int? = null
    var gradeId: Int? = null
    var roleId: Int? = null
    val groups: MutableLiveData<Listing<NextGen>> = MutableLiveData()
    /**
     * map transforms run only while the mapped LiveData has an active observer.
     */
    val groupsSummary = groups.map(TupleFirstGetter())
    val groupsDetail = groups.map(TupleSecondGetter())
    val groupsStatus = groups.map(TupleThirdGetter())

    fun loadGroups() {
        viewModelScope.launch {
            // Passes empty strings and nulls for the other filters plus the literal "Open"; the
            // result replaces groups.
            groups.value = nextGenRepository.searchNextGen(
                "",
                gradeId,
                null,
                "",
                "Open",
                null,
                roleId
            )
        }
    }

}
