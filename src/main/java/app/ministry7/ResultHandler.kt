/*
 * A callable handler whose mode picks the branch. Mode 0 expects a Resource2 value and a
 * TeamMembersFragment target, and feeds team members into its adapter while showing or hiding
 * loading dots. Any other mode expects a list of SmallGroupFilterData and a SmallGroupFragment
 * target, and replaces the selected groups in its type adapter. A mismatched value or target type
 * throws ClassCastException at the cast.
 */
package app.ministry7

import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.MinistryTeamDetailResponse
import app.smallgroup5.SmallGroupFragment
import app.ui.BaseFragment
import id_.norrilor.android.data.model.SmallGroupFilterData
import id_.norrilor.android.data.model.MinistryTeamMember

class ResultHandler(private val target: BaseFragment, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (mode) {

            0 -> {
                val state = it as Resource2<*>
                val fragment = target as TeamMembersFragment

                // The Loading state adds dots to the root view. Success and Error both remove them
                // first, so the dots never outlive a finished request.
                if (state is Resource2.Loading) {
                    LoadingIndicator.addLoadingDots(fragment.binding!!.root)
                } else if (state is Resource2.Success) {
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.root)
                    val members: ArrayList<MinistryTeamMember>? =
                        (state.data as MinistryTeamDetailResponse?)?.ministryTeamMembers
                    // A successful response with no member list leaves the adapter untouched, so
                    // rows from the previous load stay on screen.
                    if (members != null) {
                        val adapter = fragment.membersAdapter
                        // The same clear, add and notify sequence that
                        // MemberListAdapter.submitList performs, done directly on its public list.
                        adapter.members.clear()
                        adapter.members.addAll(members)
                        adapter.notifyDataSetChanged()
                    }
                } else if (state is Resource2.Error) {
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.root)
                    // The error and the root view are passed to the fragment's handleError, with
                    // null as the third argument.
                    fragment.handleError(state.error, fragment.binding!!.root, null)
                }
            }

            else -> {
                // The element type is unchecked at runtime; a wrong element type fails only when
                // an element is read.
                val it = it as ArrayList<SmallGroupFilterData>

                val fragment = target as SmallGroupFragment
                val adapter = fragment.typeAdapter

                // The previous selection is replaced, not merged, so the adapter holds exactly the
                // received groups.
                adapter.selectedGroups.clear()
                adapter.selectedGroups.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
