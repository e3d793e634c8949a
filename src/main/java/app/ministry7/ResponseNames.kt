package app.ministry7

import app.response.MinistryMemberDetailResponse
import app.response.MinistryTeamDetailResponse
import app.response.SmallGroupUserResponse
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryTeamMember
import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView

/** The page of users the invite search answers with. */
val SmallGroupUserResponse.data get() = user

/** The ministry of the member the profile shows (its name goes after the role). */
val MinistryMemberDetailResponse.data: Ministry? get() = ministryMember?.ministry

/** The team detail as the teammates list reads it: the response itself carries the members. */
val MinistryTeamDetailResponse?.data: MinistryTeamDetailResponse? get() = this
val MinistryTeamDetailResponse.members: ArrayList<MinistryTeamMember>? get() = ministryTeamMembers

/** Shows the member's "role · ministry" line on the profile card. */
fun MemberProfileCompoundView.updateView(ministryName: String?) = setNote(ministryName)

/** Hands the devotion filter sheet's picks (null when none) and date to the devotion screen. */
fun app.devotion.DevotionFilterCallback.onFilterSelected(
    options: java.util.ArrayList<id_.norrilor.android.data.model.FilterOption>?,
    date: java.util.Date?
) = invoke(options, date)

/** The files list's pull-to-refresh layout. */
val app.databinding.FragmentFilesBinding.swipeRefreshLayout get() = refresh
