package app.dashboard

import androidx.lifecycle.Observer
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ministry5.AssistMeRequirementsFragment
import app.response.MinistryMasterPositionListResponse
import id_.norrilor.android.data.model.MinistryRequirementCampus

/**
 * Observer of the assist-me wizard; [kind] selects the screen. 1 is the requirements step
 * (AssistMeRequirementsFragment): each campus of the position list, with its requirements, becomes one panel
 * of the fragment's campus adapter.
 */
class AssistStateHandler(private val fragment: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val state = value as Resource2<*>
                val f = fragment as AssistMeRequirementsFragment
                when (state) {
                    is Resource2.Loading<*> -> LoadingIndicator.addLoadingDots(f.binding!!.content)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.removeLoadingDots(f.binding!!.content)
                        val campuses = (state.data as MinistryMasterPositionListResponse?)?.campuses.orEmpty()
                        val adapter = f.campusAdapter!!
                        // Replaced, not appended, so a reload does not repeat the panels.
                        adapter.campuses.clear()
                        adapter.campuses.addAll(campuses.map { MinistryRequirementCampus(it.id, it.name, it.ministryRequirements) })
                        adapter.notifyDataSetChanged()
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.removeLoadingDots(f.binding!!.content)
                        f.handleError(state.throwable, f.binding!!.content, null)
                    }
                }
            }
        }
    }
}
