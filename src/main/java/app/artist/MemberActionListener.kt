/*
 * A click handler that picks one of two screens by kind. Kind 0 expects a SpeakerFragment host and
 * opens AllMembersFragment with the view model's artist. Any other kind expects a
 * MemberRoleFragment and opens AssignRoleFragment in ADD mode, passing the member ids and the role
 * checked in the radio group. A host of the wrong type makes the cast throw.
 */
package app.artist

import app.albums.AlbumsFragment as AllMembersFragment
import app.ui.BaseFragment
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import id_.norrilor.android.data.model.ResourceArtist
import id_.norrilor.android.feature.common.ScreenNavigator
import app.nextgen.AssignRoleFragment
import app.nextgen.ManageRole
import app.nextgen.MemberRoleFragment

/**
 * Handles artist and group member role actions
 */

class MemberActionListener(
    val host: BaseFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment: SpeakerFragment = (host as SpeakerFragment)
                val artist: ResourceArtist? = fragment.viewModel.artist
                val bundle = Bundle()
                bundle.putParcelable("artist", artist)
                // name and from_search are put as explicit null entries, so the keys exist in the
                // Bundle but read back as null.
                bundle.putSerializable("name", null)
                bundle.putSerializable("from_search", null)
                ScreenNavigator.replaceScreen(fragment.requireActivity(), AllMembersFragment().apply {
                    arguments = bundle
                })
            } else -> {
                val fragment: MemberRoleFragment = (host as MemberRoleFragment)
                // With no button checked, checkedRadioButtonId is -1 and findViewById gives null.
                // The text then becomes the string "null" for the comparisons below.
                val checkedRadio: RadioButton? = fragment.view?.findViewById(
                    (fragment.binding!!.roleGroup as RadioGroup).checkedRadioButtonId
                )
                // Role id and level both come from the first member whose roleName equals the
                // checked button's text. No match, or null members, gives -1 for each.
                val selectedRoleId: Int = fragment.viewModel.members?.find {
                    it.roleName == checkedRadio?.text.toString()
                }?.roleId ?: -1
                val selectedLevel: Int = fragment.viewModel.members?.find {
                    it.roleName == checkedRadio?.text.toString()
                }?.level ?: -1
                val bundle = Bundle()
                bundle.putSerializable("intent_member_id", fragment.viewModel.memberId)
                bundle.putSerializable("intent_member_grade_id", fragment.viewModel.memberGradeId)
                bundle.putSerializable("intent_member_level", selectedLevel)
                bundle.putSerializable("intent_selected_role_id", selectedRoleId)
                bundle.putSerializable("intent_user_role_id", fragment.viewModel.userRoleId)
                bundle.putSerializable("intent_manage_role_type", ManageRole.ManageRoleType.ADD)
                ScreenNavigator.replaceScreen(fragment.requireActivity(), AssignRoleFragment().apply {
                    arguments = bundle
                })
            }
        }
    }

}
