/*
 * Turns each Resource2 state into screen updates for one of two fragments, chosen by kind. Kind 0
 * drives the paged member list of MinistryAssignmentDetailFragment and any other kind drives a
 * SupportFormFragment's progress and result dialogs. For the list, Loading sets initialLoad and
 * shows either loading dots (first page) or a placeholder last row (later pages); Success and
 * Error clear initialLoad and remove that indicator. Success also sets busy when a page comes back
 * empty, and the fragment's scroll listener reads both flags to decide whether to ask for the next
 * page.
 */
package app.ministry.assignment

import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.MinistryAssignmentMemberListResponse
import app.ui.BaseFragment
import id_.norrilor.android.data.model.MinistryAssignmentMember
import support.SupportFormFragment

/**
 * The fragment must match kind, since each branch casts it and a mismatch throws
 * ClassCastException.
 */
class AssignmentMembersStateObserver(private val fragment: BaseFragment, private val kind: Int): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val f = fragment as MinistryAssignmentDetailFragment
                when (value) {
                    is Resource2.Loading<*> -> {
                        // While true, the fragment's scroll listener requests no further page, so
                        // one page loads at a time until Success or Error resets it.
                        f.viewModel.initialLoad = true
                        // Page 1 shows dots over the whole container, and later pages append a row
                        // at the end, which Success and Error later remove as the last item.
                        if (f.viewModel.page > 1) {
                            // placeholder row shown while the next page is loading
                            f.membersAdapter.members.add(MinistryAssignmentMember(rosterMemberId = -1))
                            f.membersAdapter.notifyItemInserted(f.membersAdapter.members.size - 1)
                        } else {
                            LoadingIndicator.addLoadingDots(f.binding!!.clMinistryAssignmentDetailMembers)
                        }
                    }

                    is Resource2.Success<*> -> {
                        f.viewModel.initialLoad = false
                        if (f.viewModel.page == 1) {
                            LoadingIndicator.removeLoadingDots(f.binding!!.clMinistryAssignmentDetailMembers)
                            // Page 1 replaces the list, so rows from an earlier load are cleared
                            // before the new ones are added.
                            f.membersAdapter.members.clear()
                            f.membersAdapter.notifyDataSetChanged()

                            val list =
                                (value.data as MinistryAssignmentMemberListResponse?)?.ministryAssignmentMembers?.data ?: arrayListOf()
                            // An empty page stops paging: if page 3 returns no members, busy
                            // becomes true and scrolling no longer calls loadPage.
                            f.viewModel.busy = list.isEmpty()

                            val countTitle = "${(value.data as MinistryAssignmentMemberListResponse?)?.ministryAssignmentMembers?.total} Member(s)"
                            f.binding!!.membersCountText.text = countTitle

                            f.membersAdapter.members.addAll(list)
                            f.membersAdapter.notifyDataSetChanged()
                        } else {
                            try {
                                // This drops the placeholder row added on Loading, and the catch
                                // keeps an already empty list from failing the update.
                                f.membersAdapter.members.removeAt(f.membersAdapter.members.size - 1)
                                f.membersAdapter.notifyDataSetChanged()
                            } catch (_: Exception) {
                            }

                            val list = (value.data as MinistryAssignmentMemberListResponse?)?.ministryAssignmentMembers?.data ?: arrayListOf()
                            f.viewModel.busy = list.isEmpty()

                            f.membersAdapter.members.addAll(list)
                            f.membersAdapter.notifyDataSetChanged()
                        }
                    }

                    is Resource2.Error<*> -> {
                        f.viewModel.initialLoad = false
                        if (f.viewModel.page == 1) LoadingIndicator.removeLoadingDots(
                            f.binding!!.clMinistryAssignmentDetailMembers
                        )
                        else {
                            try {
                                f.membersAdapter.members.removeAt(f.membersAdapter.members.size - 1)
                                f.membersAdapter.notifyDataSetChanged()
                            } catch (_: Exception) {
                            }
                        }
                        // The indicator is cleared first, so the error shows without the dots or
                        // placeholder row.
                        f.handleError(value.throwable, f.binding!!.clMinistryAssignmentDetailMembers, null)
                    }
                }
            }

            else -> {
                // Here Loading opens a progress dialog, and both Success and Error dismiss it
                // before showing their own dialog.
                val f = fragment as SupportFormFragment
                when (value) {
                    is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(f)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        f.showSuccessDialog(value.message)
                    }

                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        f.handleErrorWithDialog(value.throwable, null)
                    }
                }
            }
        }
    }
}
