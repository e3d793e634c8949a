/*
 * Holds the detail screen's state. The fragment fills the plain fields from its arguments, and the
 * load and save blocks write their results into the two MutableLiveData, which observers read
 * through the LiveData views.
 */
package app.nextgen.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.coroutineScope
import androidx.lifecycle.ViewModel
import app.feature.api.SmallGroupRepository
import app.menu.Resource2
import app.model.SmallGroupUser
import app.response.NextGenDetailResponse
import id_.norrilor.android.data.model.UserFamilySpouse
import app.files.vm.FilterFragment

class NextGenListViewModel(val nextGenRepository: SmallGroupRepository) : ViewModel() {

    var nextGenId: Int? = null
    var pageType: FilterFragment.PageType? = null
    /**
     * Read by the fragment on each resume; null gives its default grey header.
     */
    var backgroundColor: String? = null
    var userProfile: SmallGroupUser? = null
    var childId: Int? = null
    var isNextGen: Boolean? = null
    var primarySpouse: UserFamilySpouse? = null
    var secondarySpouse: UserFamilySpouse? = null
    var showRequestCard: Boolean? = null
    val mutableListResult = MutableLiveData<Resource2<NextGenDetailResponse>>()
    val listResult: LiveData<Resource2<NextGenDetailResponse>>
        get() = mutableListResult

    val mutableSaveResult = MutableLiveData<Resource2<Any>>()
    val saveResult: LiveData<Resource2<Any>>
        get() = mutableSaveResult

    /** Sends the group choice (the save the detail screen's button runs), for the transfer action. */
    suspend fun updateNextGen() = coroutineScope { saveNextGenList(this@NextGenListViewModel).invoke(this) }

}
