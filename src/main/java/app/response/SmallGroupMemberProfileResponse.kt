package app.response

import app.model.SmallGroupMember
import w6.b_2

/**
 * members is a non-null list with no default, though its b_2 name is the singular
 * smallgroupmember.
 */
data class SmallGroupMemberProfileResponse(@b_2("iscreatepin")
                                           var isCreatePin: Boolean?,
                                           @b_2("isrequirepin")
                                           var isRequirePin: Boolean?,
                                           @b_2("smallgroupmember")
                                           var members: List<SmallGroupMember>)
