package app.smallgroup.requests

import androidx.lifecycle.ViewModel
import app.model.SmallGroupMember
import app.smallgroup2.FeatureRepository
import id_.norrilor.android.data.model.SmallGroupRequest

/**
 * View model for the small group requests view
 */
class SmallGroupRequestsViewModel(
    val smallGroupRepository: FeatureRepository
) : ViewModel() {

    //Previous args
    var groups: ArrayList<SmallGroupMember>? = null
    /**
     * Both are filled from the fragment arguments in onViewCreated, and stay null if those
     * arguments are absent.
     */
    var requests: ArrayList<SmallGroupRequest>? = null
}
