/*
 * Turns each Resource2 state into screen updates, with currentKey choosing which screen. Key 0
 * treats the target as a RequestFragment, which gets a blocking loading dialog and then a success
 * or error dialog. Any other key treats the target as a MembersFragment and drives its
 * swipe-refresh spinner, loading dots and birthday list. Loading, Success and Error are checked in
 * that order, and any other Resource2 subtype does nothing.
 */
package app.ministry

import android.view.View
import app.members.BirthdayAdapter
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.model.SmallGroupUser
import app.response.NextGenBirthdayResponse
import app.ui.BaseFragment
import app.util3.formatLongDate
import java.util.Date
import members.MembersFragment

class GroupStateHandler(
    private val target: BaseFragment,
    private val currentKey: Int,
) : (Resource2<*>) -> Unit {

    override fun invoke(resource: Resource2<*>) {
        when (currentKey) {
            0 -> {
                // Key 0 needs the target to be a RequestFragment, or this cast throws
                // ClassCastException.
                val fragment = target as RequestFragment
                if (resource is Resource2.Loading<*>) {
                    LoadingIndicator.showDialogForFragment(fragment)
                } else if (resource is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()
                    fragment.showSuccessDialog(
                        resource.message,
                        null,
                        ActionFunction(fragment, 0),
                    )
                } else if (resource is Resource2.Error<*>) {
                    LoadingIndicator.dismissDialog()
                    fragment.handleErrorWithDialog(resource.throwable, null)
                }
            }

            else -> {
                val fragment = target as MembersFragment
                if (resource is Resource2.Loading<*>) {
                    // The dots are added only when the load did not come from pull-to-refresh, so
                    // the two indicators never show together.
                    if (!fragment.binding!!.swipeRefresh!!.isRefreshing) {
                        LoadingIndicator.addLoadingDots(fragment.binding!!.root)
                    }
                } else if (resource is Resource2.Success<*>) {
                    // Success and Error both stop the spinner and remove the dots, so neither
                    // indicator is left on screen.
                    fragment.binding!!.swipeRefresh!!.isRefreshing = false
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.root)
                    // A null body gives an empty users list through orEmpty.
                    val body = resource.data as NextGenBirthdayResponse?
                    // Everyone except the signed-in user is listed in the adapter
                    val users = body?.coordinators?.filter { user ->
                        user.userId != fragment.viewModel.userId
                    }.orEmpty()
                    val adapter: BirthdayAdapter = fragment.birthdayAdapter
                    // The list is cleared before refilling, so a reload replaces the items instead
                    // of appending duplicates.
                    adapter.items.clear()
                    adapter.items.addAll(users)
                    adapter.notifyDataSetChanged()
                    val todayStr = formatLongDate(Date())
                    val currentUser = body?.coordinators?.firstOrNull { user ->
                        user.userId == fragment.viewModel.userId
                    }
                    // If there is no matching coordinator or the birthday is null, the left side
                    // is null and never equals todayStr, so the else branch runs.
                    if (currentUser?.birthday?.let { formatLongDate(it) } == todayStr) {
                        fragment.binding!!.emptyState.visibility = View.VISIBLE
                        fragment.binding!!.nameText.text = currentUser?.fullName
                    } else {
                        fragment.binding!!.emptyState.visibility = View.GONE
                        // The empty page shows only when it is not the user's birthday and no
                        // other coordinators remain.
                        if (users.isEmpty()) {
                            fragment.showEmptyPage(
                                fragment.binding!!.root,
                                null,
                                null,
                                "You have no members.",
                            )
                        }
                    }
                } else if (resource is Resource2.Error<*>) {
                    fragment.binding!!.swipeRefresh!!.isRefreshing = false
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.root)
                    fragment.handleError(resource.throwable, fragment.binding!!.root, null)
                }
            }
        }
    }
}
