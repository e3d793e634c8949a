/*
 * Draws the Resource states of two screens. For InviteMemberFragment it drives paged search
 * results through the view model's page, hasMore and isLoading fields. For MembersFragment it
 * flattens leaders and members into one adapter list. Each state switches the matching progress
 * UI: a dialog, a loading row at the end of the list, or loading dots. Errors go to a toast or to
 * the fragment's handleError.
 */
package app.member

import id_.norrilor.android.R
import android.view.View
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.model.SmallGroupMember
import app.response.SmallGroupUserResponse
import app.smallgroup.ui.MembersFragment
import app.ui.BaseFragment
import app.toast.ToastHelper
import id_.norrilor.android.data.model.SmallGroupMembersResponse
import id_.norrilor.android.data.model.SmallGroupRole

/**
 * type 0 means the invite search and any other value means the member list. The fragment is cast
 * to match, so a mismatched pair fails with ClassCastException.
 */
class MemberStateHandler(
    private val fragment: BaseFragment,
    private val type: Int
) : Function1<Any?, Unit> {

    /**
     * Takes Any? so that ::invoke can be handed to LiveData.observe as the observer.
     */
    override operator fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Null (the results cleared before each view observes them) matches no branch.
                val state = value as Resource<*>?
                val inviteFragment = fragment as InviteMemberFragment
                when (state) {
                    is Resource.Loading -> {
                        // hasMore stays true while a request is in flight, which keeps
                        // MemberScrollListener from starting another one.
                        inviteFragment.viewModel.hasMore = true
                        // Page 1 is a new search and gets the full-screen dialog. Later pages get
                        // a loading row at the end of the list instead.
                        if (inviteFragment.viewModel.page == 1) {
                            LoadingIndicator.showDialogForFragment(inviteFragment)
                        } else {
                            inviteFragment.inviteAdapter.addLoadingItem()
                        }
                    }
                    is Resource.Success -> {
                        inviteFragment.viewModel.hasMore = false
                        val result = state.data as SmallGroupUserResponse?
                        val data = result?.user?.data
                        // A first page replaces the whole list: clear it, then add the new rows or
                        // show the empty notice.
                        if (inviteFragment.viewModel.page == 1) {
                            LoadingIndicator.dismissDialog()
                            inviteFragment.inviteAdapter.members.clear()
                            inviteFragment.inviteAdapter.notifyDataSetChanged()
                            if (!(data.isNullOrEmpty())) {
                                inviteFragment.viewModel.isLoading = false
                                inviteFragment.binding!!.emptyText.visibility = View.GONE
                                inviteFragment.inviteAdapter.addMembers(data!!)
                            } else {
                                // isLoading stays true after an empty page, so scrolling fetches
                                // nothing more until a later non-empty page resets it.
                                inviteFragment.viewModel.isLoading = true
                                inviteFragment.binding!!.emptyText.visibility = View.VISIBLE
                            }
                        } else {
                            // Removes the row that the Loading branch added for this page number.
                            inviteFragment.inviteAdapter.removeLoadingItem()
                            // On later pages the notice stays hidden even when the page is empty,
                            // since earlier rows are still listed.
                            inviteFragment.binding!!.emptyText.visibility = View.GONE
                            if (!(data.isNullOrEmpty())) {
                                inviteFragment.viewModel.isLoading = false
                                inviteFragment.inviteAdapter.addMembers(data!!)
                            } else {
                                inviteFragment.viewModel.isLoading = true
                            }
                        }
                    }
                    is Resource.Error -> {
                        inviteFragment.viewModel.hasMore = false
                        if (inviteFragment.viewModel.page == 1) {
                            LoadingIndicator.dismissDialog()
                        } else {
                            inviteFragment.inviteAdapter.removeLoadingItem()
                            // The scroll listener counted the failed page in; the next scroll asks it again.
                            inviteFragment.viewModel.page--
                        }
                        ToastHelper.showError(state.throwable, inviteFragment.context, 1)
                    }
                    null -> {}
                }
            }
            else -> {
                // Unlike type 0, this branch has no null case, so a null value fails at this cast.
                val state = value as Resource<*>
                val membersFragment = fragment as MembersFragment
                val binding = membersFragment.binding!!

                when (state) {
                    is Resource.Loading -> {
                        // During pull-to-refresh the swipe spinner already shows progress, so the
                        // dots are added only otherwise.
                        if (!binding.swipeRefresh.isRefreshing) {
                            LoadingIndicator.addLoadingDots(binding.container)
                        }
                    }
                    is Resource.Success -> {
                        binding.swipeRefresh.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(binding.container)

                        val data = state.data as SmallGroupMembersResponse?
                        val leaders = data?.leadersData ?: arrayListOf()
                        val members = data?.membersData ?: arrayListOf()

                        if (leaders.isEmpty() && members.isEmpty()) {
                            membersFragment.showEmptyPage(
                                binding.emptyContainer,
                                R.drawable.ic_largegroup,
                                "",
                                "You have no member."
                            )
                        } else {
                            // Leaders come first, then members, each in response order.
                            val memberList = arrayListOf<SmallGroupMember>()

                            // An entry holding both users is shown as one row per user
                            for (leader in leaders) {
                                if (leader.user != null && leader.user2 != null) {
                                    // Example: a leader with user A and user2 B becomes two rows,
                                    // (A, null) and (null, B), with the other fields copied.
                                    memberList.add(leader.copy(user2 = null))
                                    memberList.add(leader.copy(user = null))
                                } else {
                                    memberList.add(leader.copy())
                                }
                            }

                            for (member in members) {
                                if (member.user != null && member.user2 != null) {
                                    memberList.add(member.copy(user2 = null))
                                    memberList.add(member.copy(user = null))
                                } else {
                                    memberList.add(member.copy())
                                }
                            }

                            // The adapter's items are replaced wholesale on every Success.
                            membersFragment.memberAdapter.apply {
                                items.clear()
                                items.addAll(memberList)
                                notifyDataSetChanged()
                            }
                        }

                        // Set on every Success, including an empty list: only the Leader role sees
                        // the add button.
                        binding.addButton.visibility = if (membersFragment.viewModel.role == SmallGroupRole.Leader) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    is Resource.Error -> {
                        binding.swipeRefresh.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(binding.container)

                        membersFragment.handleError(state.throwable, binding.container, null)
                    }
                }
            }
        }
    }
}
