/*
 * Variant 0 replaces the filter sheet's district grid contents (its items, not a selection) with
 * the emitted list. Any other variant reads a course-history event and drives the role fragment's
 * loading, empty and error UI from the event's state ordinal. Every ordinal branch except 0 stops
 * the pull-to-refresh spinner before removing the loading dots, so both indicators end together.
 */
package app.groupfilter

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.checkin.ui.CourseHistoryEvent
import app.menu.LoadingIndicator
import app.nextgen.AssignRoleFragment
import id_.norrilor.android.data.model.SmallGroupFilterData
import app.databinding.RefreshListBinding

class DistrictObserver(
    val variant: Int,
    val host: Fragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val list = p1 as ArrayList<SmallGroupFilterData>
                val adapter = (host as SmallGroupFilterSheet).districtAdapter
                val mutableList = adapter.items
                mutableList.clear()
                mutableList.addAll(list)
                adapter.notifyDataSetChanged()
            }
            else -> {
                val event = p1 as CourseHistoryEvent
                val assignRoleFragment = host as AssignRoleFragment
                // Ordinal 0 adds dots, 2 shows the empty page, 3 shows the error in a toast, and
                // every other ordinal, 1 included, only clears the indicators.
                when (event.state.ordinal) {
                    0 -> {
                        val binding = assignRoleFragment.binding!!
                        // Only show the loading dots when the pull-to-refresh spinner is not active
                        if (!binding.refreshLayout.isRefreshing) {
                            LoadingIndicator.addLoadingDots(assignRoleFragment.binding!!.root)
                            return
                        }
                    }
                    2 -> {
                        val binding2 = assignRoleFragment.binding!!
                        binding2.refreshLayout.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(assignRoleFragment.binding!!.root)
                        // Only ordinal 2 shows the empty page; ordinal 1 and ordinals above 3
                        // leave whatever list the adapter already holds.
                        assignRoleFragment.showEmptyPage(assignRoleFragment.binding!!.root, null, "", "No small group available.", 48)
                    }
                    3 -> {
                        val binding3 = assignRoleFragment.binding!!
                        binding3.refreshLayout.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(assignRoleFragment.binding!!.root)
                        // When no error is attached, the message passed here is null.
                        Toast.makeText(assignRoleFragment.context, event.error?.message, Toast.LENGTH_LONG).show()
                    }
                    else -> {
                        val binding4 = assignRoleFragment.binding!!
                        binding4.refreshLayout.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(assignRoleFragment.binding!!.root)
                    }
                }
            }
        }
    }
}
