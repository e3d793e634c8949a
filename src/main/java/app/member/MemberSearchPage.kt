package app.member

import app.model.SmallGroupUser
import app.response.SmallGroupUserResponse
import app.smallgroup.ui.MemberListAdapter

/** The members of one search page (none when the page is empty or missing). */
val SmallGroupUserResponse?.members: List<SmallGroupUser>
    get() = this?.user?.data.orEmpty()

/** A full page came back, so another page may follow. */
val SmallGroupUserResponse?.hasMore: Boolean
    get() = members.size >= MEMBER_SEARCH_PAGE_SIZE

/** The invite search's page size (MemberViewModel.pageSize). */
const val MEMBER_SEARCH_PAGE_SIZE = 10

/** Appends a page of members; a loading row stays at the end while more pages may follow. */
fun MemberListAdapter.updateData(list: List<SmallGroupUser>, hasMore: Boolean) {
    removeLoadingItem()
    addMembers(list)
    if (hasMore) addLoadingItem()
}

/** With no more pages, the trailing loading row goes. */
fun MemberListAdapter.setHasMore(hasMore: Boolean) {
    if (!hasMore) removeLoadingItem()
}
