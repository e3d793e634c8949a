package app.enrollment

import app.model.SmallGroupMember
import app.model.SmallGroupUser

/**
 * A copy of the leader membership that holds only [_user] and [_user2] as its users: the group
 * detail screen makes one leader card per user this way.
 */
fun SmallGroupMember.copy(_user: SmallGroupUser?, _user2: SmallGroupUser?): SmallGroupMember =
    copy(user = _user, user2 = _user2)
