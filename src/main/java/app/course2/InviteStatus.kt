package app.course2

/** The member lists' row status, under the name the next-gen view model keeps it. */
typealias InviteStatus = NextGenMemberFragment.InviteStatus
