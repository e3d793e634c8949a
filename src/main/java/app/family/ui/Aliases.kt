package app.family.ui

/**
 * The members screen and its invited-members adapter under the names their helpers use:
 * LoadMoreScrollListener and FamilyAdapter2 take the screen as MembersFragment2, and the screen
 * builds FamilyAdapter2 as MemberInvitedAdapter.
 */
typealias MembersFragment2 = MembersFragment
typealias MemberInvitedAdapter = FamilyAdapter2
