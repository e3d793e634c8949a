package id_.norrilor.android.data.model

import app.model.SmallGroupUser
import app.common.ListItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import w6.b_2

/**
 * All six properties default to null, so an instance can be built with no arguments; equality,
 * hashCode and parceling cover all six.
 */
@Parcelize
data class MinistryMember2(
        @field:b_2("id")
        val id: Int? = null,

        @field:b_2("user")
        val user: SmallGroupUser? = null,

        @field:b_2("ministry")
        val ministry: Ministry? = null,

        @field:b_2("ministrymemberrole")
        val ministryMemberRole: MinistryMemberRole? = null,

        @field:b_2("ministrymemberpositions")
        val ministryMemberPositions: ArrayList<MinistryMemberPosition>? = null,

        @field:b_2("ministrydepartment")
        val ministryDepartment: MinistryDepartment? = null

): Parcelable, ListItem
