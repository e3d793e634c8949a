/*
 * Applies each load state from InviteViewModel2 to the InviteVolunteerListFragment, treating page
 * 1 and later pages differently. Page 1 uses a full-screen dialog and replaces the list, while
 * later pages use a loading row at the end and append. It also sets isLoading and isEmpty, which
 * InviteScrollListener reads to decide whether to request more.
 */
package app.ministry7

import app.response.SmallGroupUserResponse
import app.menu.Resource2 as Resource
import app.menu.LoadingIndicator
import android.view.View
import androidx.lifecycle.Observer
import app.toast.ToastHelper
import app.model.SmallGroupUser

class InviteStateObserver(
    private val fragment: InviteVolunteerListFragment
) : Observer<Resource<SmallGroupUserResponse>> {
    override fun onChanged(value: Resource<SmallGroupUserResponse>) {
        when (value) {
            is Resource.Loading -> {
                // isLoading stays true until Success or Error, which blocks scroll paging
                // meanwhile.
                fragment.viewModel.isLoading = true
                if (
                    fragment.viewModel.page == 1
                ) {
                    LoadingIndicator.showDialogForFragment(
                        fragment = fragment
                    )
                } else {
                    fragment.memberInviteAdapter.addLoadingItem()
                }
            }

            is Resource.Success -> {
                fragment.viewModel.isLoading = false
                val resource = value.data
                // A null at any step of the nested data path is treated like an empty list.
                val list: ArrayList<SmallGroupUser>? = resource?.data?.data
                if (
                    fragment.viewModel.page == 1
                ) {
                    LoadingIndicator.dismissDialog()
                    val memberInviteAdapter = fragment.memberInviteAdapter
                    // For page 1 the old results are removed before the new ones are added, so a
                    // new search never mixes with the previous one.
                    memberInviteAdapter.members.clear()
                    memberInviteAdapter.notifyDataSetChanged()
                    if (
                        list.isNullOrEmpty()
                    ) {
                        // isEmpty also stops further paging until a later non-empty result clears
                        // it.
                        fragment.viewModel.isEmpty = true
                        fragment.binding!!.emptyView.visibility = View.VISIBLE
                    } else {
                        fragment.viewModel.isEmpty = false
                        fragment.binding!!.emptyView.visibility = View.GONE
                        fragment.memberInviteAdapter.addMembers(list)
                    }
                } else {
                    fragment.memberInviteAdapter.removeLoadingItem()
                    fragment.binding!!.emptyView.visibility = View.GONE
                    if (
                        list.isNullOrEmpty()
                    ) {
                        // An empty later page marks the end of the results but keeps the rows
                        // already shown, and the empty view stays hidden.
                        fragment.viewModel.isEmpty = true
                    } else {
                        fragment.viewModel.isEmpty = false
                        fragment.memberInviteAdapter.addMembers(list)
                    }
                }
            }

            is Resource.Error -> {
                fragment.viewModel.isLoading = false
                if (
                    fragment.viewModel.page == 1
                ) {
                    LoadingIndicator.dismissDialog()
                } else {
                    fragment.memberInviteAdapter.removeLoadingItem()
                    // Undoes the increment made by InviteScrollListener, so the next scroll asks
                    // for the same page again.
                    fragment.viewModel.page--
                }
                val throwable = value.throwable
                val context = fragment.context
                ToastHelper.showError(throwable, context, 1)
            }
        }
    }
}
