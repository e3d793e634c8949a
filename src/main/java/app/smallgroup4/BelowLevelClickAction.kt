package app.smallgroup4

import androidx.lifecycle.viewModelScope
import app.menu.toResource
import app.player.setLoading
import kotlinx.coroutines.launch

/**
 * The menu's below-level tap: loads the tapped lower-level group into the snapshot stream, whose
 * observer adds that group's menu on top, as a snapshot tap does.
 */
class BelowLevelClickAction(private val fragment: SmallGroupDetailFragment) : (Int) -> Unit {
    override fun invoke(smallGroupId: Int) {
        fragment.getSmallGroupViewModel().apply {
            viewModelScope.launch {
                setLoading(null, snapshotLiveData)
                snapshotLiveData.value = nameProvider.fetchSmallGroupDetail(smallGroupId, null).toResource()
            }
        }
    }
}
