/*
 * Runs one of six follow-up actions picked by the action code, after casting the target fragment
 * to the type that code expects. Most branches navigate back or finish the activity and return
 * Unit. Code 3 returns a view instead, which is why the result type is Any.
 */
package app.profile2

import app.applicants.AcceptCandidateFragment
import app.course.CourseFragment
import app.feature.api.NextGenInviteFragment
import app.smallgroup.ui.MemberProfileFragment
import app.smallgroup2.SmallGroupInviteFragment
import app.ui.BaseFragment
class ProfileNavigationAction(
    val target: BaseFragment,
    val action: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> {
                val navigationTarget = target as PhoneCodeFragment
                // popBackStack is queued rather than run at once, so two calls remove the top two
                // back stack entries, leaving the screen that opened the flow.
                navigationTarget.requireActivity().supportFragmentManager.popBackStack()
                navigationTarget.requireActivity().supportFragmentManager.popBackStack()
                Unit
            }
            1 -> {
                val ageGateTarget = target as AcceptCandidateFragment
                ageGateTarget.requireActivity().supportFragmentManager.popBackStack()
                ageGateTarget.requireActivity().supportFragmentManager.popBackStack()
                Unit
            }
            2 -> {
                val nextgenTarget = target as NextGenInviteFragment
                nextgenTarget.requireActivity().finish()
                Unit
            }
            3 -> {
                // This branch returns the invite fragment's content view to the caller instead of
                // navigating.
                return (target as SmallGroupInviteFragment).binding!!.contentView
            }
            4 -> {
                val courseTarget = target as CourseFragment
                courseTarget.requireActivity().supportFragmentManager.popBackStack()
                Unit
            }
            else -> {
                val smallGroupTarget = target as MemberProfileFragment
                val viewModel = smallGroupTarget.viewModel
                // With no group id, -1 is passed to loadGroup.
                viewModel.loadGroup(smallGroupTarget.viewModel.groupId ?: -1)
                Unit
            }
        }
    }
}
