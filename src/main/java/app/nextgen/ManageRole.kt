package app.nextgen

/** How a member's role is managed on the role screens: a new role is added, or the current one changed. */
object ManageRole {
    /** The modes of NextGenMemberAssignRoleDetailFragment.ManageRoleType under this name. */
    object ManageRoleType {
        val ADD = NextGenMemberAssignRoleDetailFragment.ManageRoleType.ADD
        val CHANGE = NextGenMemberAssignRoleDetailFragment.ManageRoleType.CHANGE
    }
}
