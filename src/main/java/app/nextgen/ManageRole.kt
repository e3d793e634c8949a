package app.nextgen

/** How a member's role is managed on the role screens: a new role is added, or the current one changed. */
object ManageRole {
    enum class ManageRoleType { ADD, CHANGE }
}
