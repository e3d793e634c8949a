package app.nextgen

import app.ui.BaseFragment

/**
 * The member's role assignment to the next-gen group picked on AssignRoleFragment (it opens this
 * with next_gen_id, intent_member_id, intent_selected_role_id, intent_user_role_id and
 * intent_manage_role_type). Its screen is CatalogFragment, the fragment holding that screen's
 * body (its view model, observers and confirm action); AssignRoleFragment opens that one.
 */
class NextGenMemberAssignRoleDetailFragment : BaseFragment() {
    /** Whether the member gets a new role or has the current one changed. */
    enum class ManageRoleType { ADD, CHANGE }
}
