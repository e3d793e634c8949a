package app.smallgroup2

import app.model.SmallGroupMember
import com.google.gson.annotations.SerializedName

/** The group overview page's answer: the member overview the overview screen shows. */
typealias SmallGroupOverviewResponse = app.response.SmallGroupMemberOverviewResponse

/** The answer of the group's page load (LoadPageAction). */
class SmallGroupOutputPageModel

/** A page of the group's members (the page reload's and the list fetch's answer). */
class SmallGroupMemberListResponse(
    @SerializedName("smallgroupmembers") val members: List<SmallGroupMember>? = null
)
