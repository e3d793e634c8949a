/*
 * Callback that applies a loaded result to one of three fragments chosen by mode. Mode 1 stores a
 * User from a successful ApiResult on the NextGenFragment's view model. Mode 0 handles a
 * ParticipantsFragment submission with a loading dialog, then a success dialog or a toast. Any
 * other mode feeds ticket dates into TicketListFragment, where tabIndex 1 replaces the whole list
 * and rebuilds info views, and other tabs page in more dates behind a trailing loading row. Every
 * Loading must be followed by one Success or Error, because those branches undo what Loading
 * added.
 */
package attendees

import android.os.Handler
import android.view.View
import android.widget.Toast
import app.menu.ApiResult
import app.menu.LoadingIndicator
import app.menu.MarriageItemView
import app.menu.Resource2
import app.response.TicketDate
import app.response.TicketDateResponse
import app.task.DelayedTask
import app.ticket.TicketAdapter
import app.ticket.TicketListFragment
import app.ui.BaseFragment
import app.ui.events.HomeClickListener
import app.ui.home.NextGenFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.User

class TicketResultHandler(
    val fragment: BaseFragment,
    val mode: Int
) : (Any?) -> Unit {
    override operator fun invoke(result: Any?) {
        when (mode) {
            1 -> {
                val apiResult = (result as ApiResult<*>)
                if (apiResult is ApiResult.Success) {
                    (fragment as NextGenFragment).apply {
                        viewModel.user = (apiResult.data as User?)
                    }
                } else if (apiResult is ApiResult.Error) {
                }
            }
            0 -> {
                val resource = result as Resource2<*>
                val target = fragment as ParticipantsFragment

                if (resource is Resource2.Loading) {
                    LoadingIndicator.showDialogForFragment(target)
                } else if (resource is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()
                    // After a successful submission, closing the dialog runs
                    // RefreshSmallGroupAction for this fragment.
                    target.showSuccessDialog(
                        resource.message,
                        onDismiss = RefreshSmallGroupAction(target),
                    )
                } else if (resource is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    Toast.makeText(target.context, resource.throwable.toString(), Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                val resource = result as Resource2<*>
                val target = (fragment as TicketListFragment)
                val vm = target.viewModel
                if (resource is Resource2.Loading) {
                    // isLoading is set true here and reset to false on both Success and Error, so
                    // it marks a request in flight.
                    vm.isLoading = true
                    if (vm.tabIndex == 1) {
                        // Loading dots are added only when the pull-to-refresh spinner is not
                        // already showing, so a refresh shows one indicator. Binding must be
                        // non-null here, or the !! throws.
                        if (!target.binding!!.swipeRefresh.isRefreshing) {
                            LoadingIndicator.addLoadingDots(target.binding!!.container)
                        }
                    } else {
                        // Paging tabs append a placeholder row carrying LOADING_ID. With 20 items
                        // it lands at index 20, and Success or Error later removes the last item
                        // on the assumption that it is this placeholder.
                        target.ticketAdapter.items.add(TicketDate(TicketAdapter.LOADING_ID))
                        target.ticketAdapter.notifyItemInserted(target.ticketAdapter.items.size - 1)
                    }

                } else if (resource is Resource2.Success<*>) {
                    vm.isLoading = false
                    if (vm.tabIndex == 1) {

                        val holder = resource.data as TicketDateResponse?
                        val container = target.binding!!.container
                        val t = holder?.programDates?.data
                        val c = holder?.informations

                        // The dots and the refresh spinner are cleared whether or not any dates
                        // arrived.
                        LoadingIndicator.removeLoadingDots(container)

                        target.binding!!.swipeRefresh.isRefreshing = false

                        // The adapter is emptied and notified before it is refilled, so a refresh
                        // replaces the list instead of appending to it. A null or empty date list
                        // shows the empty page with the no-tickets message instead.
                        target.ticketAdapter.items.clear()
                        target.ticketAdapter.notifyDataSetChanged()
                        if (t != null && !t.isEmpty()) {
                            target.ticketAdapter.apply {
                                items.addAll(t)
                            }.notifyDataSetChanged()
                        } else {
                            target.showEmptyPage(target.binding!!.container, R.drawable.empty_page, "", "No tickets available.")
                        }


                        // The no-argument Handler posts to the current thread's looper, so
                        // DelayedTask(target, 1) runs there about 500 ms later.
                        Handler().postDelayed(
                            DelayedTask(
                                target,
                                1
                            ),
                            500
                        )

                        // The info block is shown only when at least one information item has show
                        // == true. A null list, or one where every flag is false, hides emptyView.
                        if (c?.firstOrNull { it.show == true } != null) {
                            target.binding!!.emptyView.visibility = View.VISIBLE
                            // Old info views are removed first so that repeated refreshes do not
                            // stack duplicates. Each shown item renders its title into
                            // binding.second and its message into binding.first, with "-" for
                            // null.
                            target.binding!!.infoContainer.removeAllViews()
                            c.forEach { item ->
                                if (item.show == true) {
                                    val context = target.requireContext()
                                    val view = MarriageItemView(context)

                                    view.apply {
                                        markwon.render(binding.second, item.title ?: "-")
                                        markwon.render(binding.first, item.message ?: "-")
                                    }

                                    target.binding!!.infoContainer.addView(view)
                                }
                            }
                            // The add button gets its HomeClickListener (with 3) only in this
                            // branch.
                            val click = HomeClickListener(target, 3)
                            target.binding!!.addButton.setOnClickListener(
                                click
                            )
                        } else {
                            target.binding!!.emptyView.visibility = View.GONE

                        }

                        // showEmptyState becomes true when the response held null or no dates.
                        vm.showEmptyState =
                            t == null || t.isEmpty()

                    } else {
                        // Removing the last item drops the placeholder added on Loading before the
                        // new page is appended. A null page appends nothing.
                        target.ticketAdapter.items.removeAt(target.ticketAdapter.items.size - 1)
                        target.ticketAdapter.notifyDataSetChanged()

                        val holder = resource.data as TicketDateResponse?
                        val t = holder?.programDates?.data

                        target.ticketAdapter.apply {
                            items.addAll(t ?: ArrayList())
                        }.notifyDataSetChanged()

                        // Here showEmptyState is derived from this page alone: a page with zero
                        // dates sets it true even when earlier pages already filled the adapter.
                        vm.showEmptyState =
                            t == null || t.isEmpty()
                    }

                } else if (resource is Resource2.Error) {
                    vm.isLoading = false
                    if (vm.tabIndex == 1) {
                        LoadingIndicator.removeLoadingDots(target.binding!!.container)
                        target.binding!!.swipeRefresh.isRefreshing = false
                    } else {
                        target.ticketAdapter.items.removeAt(target.ticketAdapter.items.size - 1)
                        target.ticketAdapter.notifyDataSetChanged()
                    }
                    // Both tab styles end in handleError, with the container and a null third
                    // argument.
                    target.handleError(resource.throwable, target.binding!!.container, null)
                }
            }
        }

    }

}
