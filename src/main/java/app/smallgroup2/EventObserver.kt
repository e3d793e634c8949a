package app.smallgroup2

import androidx.lifecycle.Observer
import app.menu.ApiResult

/**
 * The signed-in user's status for the group screens (kind 0: a SmallGroupFragment). Once it
 * arrives after the group, the group is drawn again so the leader cards know whose they are.
 */
class EventObserver(private val fragment: SmallGroupFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 0 && value is ApiResult.Success<*> && fragment.viewModel.groupInfo.value != null) {
            fragment.onSmallGroupLoaded()
        }
    }
}
