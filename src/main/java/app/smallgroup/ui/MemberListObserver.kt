/*
 * Reacts to each page-load result for the search screen, keeping the view model's hasMore and
 * isLoading flags and the adapter in step. Page 1 uses a loading dialog and replaces the list,
 * while later pages show a loading row in the adapter and append to the list. An error ends
 * whichever indicator was shown and shows a toast.
 */
package app.smallgroup.ui

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.response.SmallGroupUserResponse
import app.toast.ToastHelper
import app.menu.LoadingIndicator
import app.menu.Resource2

class MemberListObserver(
  private val fragment: AddMemberSearchFragment,
) : Observer<Resource2<Any>> {

  override fun onChanged(resource: Resource2<Any>) {
    when (resource) {
      is Resource2.Loading -> {
        // While a request is in flight, hasMore is true, which makes LoadMoreScrollListener ignore
        // scrolling.
        fragment.viewModel.hasMore = true

        when (fragment.viewModel.page) {
          1 -> LoadingIndicator.showDialogForFragment(fragment)
          else -> fragment.memberInviteAdapter.addLoadingItem()
        }
      }

      is Resource2.Success -> {
        fragment.viewModel.hasMore = false
        // A null response, user or data list is treated like an empty page.
        val members = (resource.data as SmallGroupUserResponse?)?.user?.data

        /**
         *  This ignores the loading dialog if the page is not the first time
         *  results are being shown
         */
        when (fragment.viewModel.page) {
          1 -> {
            LoadingIndicator.dismissDialog()

            /**
             *  This ensures that the adapter's member list
             *  is empty before the first page is added
             */
            with(fragment.memberInviteAdapter) {
              this.members.clear()
              refresh()
            }

            if (members.isNullOrEmpty()) {
              // After an empty page, isLoading stays true, which also stops LoadMoreScrollListener
              // until a page with members sets it back to false.
              fragment.viewModel.isLoading = true
              fragment.binding!!.emptyView.isVisible = true
            } else {
              fragment.viewModel.isLoading = false
              fragment.binding!!.emptyView.isGone = true
              fragment.memberInviteAdapter.addMembers(members)
            }
          }

          else -> {
            // Removes the row that the Loading branch added for this page.
            fragment.memberInviteAdapter.removeLoadingItem()
            fragment.binding!!.emptyView.isGone = true

            if (members.isNullOrEmpty()) {
              fragment.viewModel.isLoading = true
            } else {
              fragment.viewModel.isLoading = false
              fragment.memberInviteAdapter.addMembers(members)
            }
          }
        }
      }

      is Resource2.Error -> {
        fragment.viewModel.hasMore = false

        /** This ends the dialog if the page is the initial page */
        when (fragment.viewModel.page) {
          1 -> LoadingIndicator.dismissDialog()
          else -> fragment.memberInviteAdapter.removeLoadingItem()
        }

        ToastHelper.showError(resource.throwable, fragment.context, 1)
      }
    }
  }
}
