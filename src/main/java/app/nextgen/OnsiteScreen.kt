package app.nextgen

import android.os.Bundle
import android.view.View
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * The manage-role screen's second card: opens the member's role change (MemberRoleEditFragment) with
 * the member, grade, role, role level and the user's own role, under the keys that screen reads.
 */
class OnsiteScreen(
    private val memberId: Int?,
    private val memberGradeId: Int?,
    private val memberRoleId: Int?,
    private val memberRoleLevel: Int?,
    private val userRoleId: Int?,
    private val fragment: BaseFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle()
        bundle.putSerializable("intent_member_id", memberId)
        bundle.putSerializable("intent_member_grade_id", memberGradeId)
        bundle.putSerializable("intent_member_role_id", memberRoleId)
        bundle.putSerializable("intent_member_role_level", memberRoleLevel)
        bundle.putSerializable("intent_user_role_id", userRoleId)
        val screen = MemberRoleEditFragment()
        screen.arguments = bundle
        ScreenNavigator.replaceScreen(fragment.navigationController, screen)
    }
}
