/*
 * Draws a Resource2's loading, success and error states onto one of four fragments, chosen by the
 * branch number given at construction. It implements both a function type and a LiveData Observer,
 * so one instance can be passed as a lambda or registered on LiveData, and onChanged casts the
 * value and forwards it to invoke. Each branch casts the target to its own fragment type, so
 * target and branch must match. Loading shows a progress indicator. Success writes the data into
 * the fragment's view model and views. Error removes the indicator and passes the throwable to the
 * fragment's error handling.
 */
package app.ministry.assignment

import androidx.lifecycle.Observer

import android.view.View
import app.inject.fragment.NextGenLaunchAction
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.MinistryAssignmentReplacementsResponse
import app.response.ProgramPostFormResponse
import app.response.SupportResponse
import app.ui.BaseFragment
import id_.norrilor.android.data.model.Support
import java.util.Locale

class StateObserver(
    private val target: BaseFragment,
    private val branch: Int,
) : (Resource2<out Any?>) -> Unit, Observer<Any?> {
    /**
     * A value that is not a Resource2 makes this cast throw, so only Resource2 LiveData should
     * feed this observer.
     */
    override fun onChanged(value: Any?) = invoke(value as Resource2<out Any?>)

    override fun invoke(resource: Resource2<out Any?>) {
        when (branch) {
            0 -> run {
            val inst = target as app.ministry.assignment.AssignmentDetailsFragment2
            if (resource is app.menu.Resource2.Loading<*>) {
                LoadingIndicator.addLoadingDots(inst.binding!!.replacementsBaseContainer)
            } else if (resource is app.menu.Resource2.Success<*>) {
                LoadingIndicator.removeLoadingDots(inst.binding!!.replacementsBaseContainer)
                val data = resource.data
                        as MinistryAssignmentReplacementsResponse?
                inst.viewModel.replacements =
                        data?.myMinistryAssignmentReplacements
                inst.viewModel.replacementsCopy =
                        data?.receivedMinistryAssignmentReplacements
                val binding = inst.binding!!
                val m = inst.viewModel.replacements
                val c = inst.viewModel.replacementsCopy
                 binding.let {
                    // Each list controls its own pair of views. For example, no own requests but
                    // two received ones shows replacementsEmpty and receivedList.
                    if (m.isNullOrEmpty()) {
                        it.replacementsList.visibility = View.GONE
                        it.replacementsEmpty.visibility = View.VISIBLE
                    } else {
                        it.replacementsList.visibility = View.VISIBLE
                        it.replacementsEmpty.visibility = View.GONE
                    }
                    if (c.isNullOrEmpty()) {
                        it.receivedList.visibility = View.GONE
                        it.receivedEmpty.visibility = View.VISIBLE
                    } else {
                        it.receivedList.visibility = View.VISIBLE
                        it.receivedEmpty.visibility = View.GONE
                    }
                    // Null lists are replaced with new empty lists, so both adapters always get a
                    // non-null list.
                    inst.replacementsAdapter.update(
                        m ?: ArrayList(),
                        MinistryAssignmentModels.ReplacementKind.REQUEST,
                        null
                    )
                    inst.membersAdapter.update(
                        c ?: ArrayList(),
                        MinistryAssignmentModels.ReplacementKind.RECEIVED,
                        null
                    )
                }
            } else if (resource is app.menu.Resource2.Error<*>) {
                LoadingIndicator.removeLoadingDots(inst.binding!!.replacementsBaseContainer)
                inst.handleError(resource.throwable, inst.binding!!.replacementsBaseContainer, null)
            }
        }
            1 -> run {
            val inst = target as app.programform2.CoursePostFormFragment
            if (resource is app.menu.Resource2.Loading<*>) {
                // The dots are skipped while the swipe-refresh spinner is running, so a
                // pull-to-refresh shows only one indicator.
                if (!inst.binding!!.swipeRefresh.isRefreshing) LoadingIndicator.addLoadingDots(inst.binding!!.container)
            } else if (resource is app.menu.Resource2.Success<*>) {
                inst.binding!!.swipeRefresh.isRefreshing = false
                LoadingIndicator.removeLoadingDots(inst.binding!!.container)
                val data = resource.data as ProgramPostFormResponse?
                inst.viewModel.questions = data?.formUsers
                val questions = inst.viewModel.questions

                // The description comes from the view model as it currently stands, and this
                // response does not change it.
                val desc = inst.viewModel.formDesc
                if (desc.isNullOrBlank()) {
                    inst.binding!!.markdownContainer.visibility = View.GONE
                } else {
                    inst.binding!!.markdownContainer.visibility = View.VISIBLE
                    inst.markwon.setMarkdown(inst.binding!!.markdownView, inst.viewModel.formDesc ?: "")
                }
                // The adapter's list is cleared and refilled in place, then fully redrawn, so a
                // reload replaces the questions instead of adding to them.
                val groupAdapter = inst.coursePostFormGroupAdapter
                groupAdapter.items.clear()
                groupAdapter.items.addAll(questions ?: ArrayList())
                groupAdapter.notifyDataSetChanged()
                // The button stays visible while any question's lowercased status differs from
                // completed, and a null status counts as different. For example, Completed and
                // Pending show it, Completed and COMPLETED hide it, and a null or empty list hides
                // it.
                inst.binding!!.submitButton
                    .visibility =
                    if (questions?.firstOrNull { it.status?.lowercase(Locale.getDefault()) != "completed" } == null) View.GONE
                    else View.VISIBLE
            } else if (resource is app.menu.Resource2.Error<*>) {
                inst.binding!!.swipeRefresh.isRefreshing = false
                LoadingIndicator.removeLoadingDots(inst.binding!!.container)
                inst.handleError(resource.throwable, inst.binding!!.container, null)
            }
        }
            2 -> run {
            val inst = target as support.SupportNeedResponsesFragment
            if (resource is app.menu.Resource2.Loading<*>) {
                inst.viewModel.isLoading = true
                // From page 2 onward, a trailing item is appended instead of the full-screen dots.
                // The Success and Error cases later remove the last item because of this.
                if (inst.viewModel.page > 1) {
                    // placeholder item shown while the next page loads
                    inst.adapter.supports.add(Support(1022, -1))
                    inst.adapter.notifyItemInserted(inst.adapter.supports.size - 1)
                } else {
                    if (!inst.binding!!.swipeRefresh.isRefreshing) LoadingIndicator.addLoadingDots(
                        inst.binding!!.container
                    )
                }
            } else if (resource is app.menu.Resource2.Success<*>) {
                inst.viewModel.isLoading = false
                inst.binding!!.swipeRefresh.isRefreshing = false
                val data = resource.data as SupportResponse?
                val count = data?.needResponseCount
                // The parent must be a SupportTabsFragment or absent, because any other parent
                // makes this cast throw. The count is converted with toInt before it is posted as
                // the tab index.
                if ((inst.parentFragment as support.SupportTabsFragment?) != null && count != null) {
                    (inst.parentFragment as support.SupportTabsFragment)
                        .viewModel.tabIndex.value =
                        count.toInt()
                }
                // Page 1 replaces the whole list, and an empty result shows the empty view and
                // sets reachedEnd.
                if (inst.viewModel.page == 1) {
                    LoadingIndicator.removeLoadingDots(inst.binding!!.container)
                    inst.adapter.supports.clear()
                    inst.adapter.notifyDataSetChanged()
                    val items = data?.churchInquiries?.data ?: ArrayList()
                    inst.viewModel.reachedEnd = items.isEmpty()
                    inst.binding!!.emptyView
                        .visibility =
                        if (items.isEmpty()) View.VISIBLE else View.GONE
                    inst.adapter.supports.addAll(items)
                    inst.adapter.notifyDataSetChanged()
                } else {
                    // This removes the trailing item added during Loading. On an empty list,
                    // removeAt(-1) throws and the catch leaves the list unchanged.
                    try {
                        inst.adapter.supports.removeAt(inst.adapter.supports.size - 1)
                        inst.adapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                    }
                    val items = data?.churchInquiries?.data
                    // A null or empty page sets reachedEnd. Otherwise the items are appended after
                    // the existing rows, so 20 rows plus a page of 10 gives 30.
                    if (items.isNullOrEmpty()) {
                        inst.viewModel.reachedEnd = true
                    } else {
                        inst.viewModel.reachedEnd = false
                        inst.adapter.supports.addAll(items)
                        inst.adapter.notifyDataSetChanged()
                    }
                }
            } else if (resource is app.menu.Resource2.Error<*>) {
                inst.viewModel.isLoading = false
                inst.binding!!.swipeRefresh.isRefreshing = false
                // Error follows the same rule as Success: page 1 removes the dots, later pages
                // remove the trailing item, and no rows are added.
                if (inst.viewModel.page == 1) {
                    LoadingIndicator.removeLoadingDots(inst.binding!!.container)
                } else {
                    try {
                        inst.adapter.supports.removeAt(inst.adapter.supports.size - 1)
                        inst.adapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                    }
                }
                inst.handleError(resource.throwable, inst.binding!!.container, null)
            }
        }
            else -> run {
            val inst = target as app.inject.fragment.NextGenFragment
            if (resource is app.menu.Resource2.Loading<*>) {
                // This branch uses a modal dialog instead of inline dots, so both Success and
                // Error dismiss it.
                LoadingIndicator.showDialogForFragment(inst)
            } else if (resource is app.menu.Resource2.Success<*>) {
                LoadingIndicator.dismissDialog()
                // The success dialog shows the resource message and receives a NextGenLaunchAction
                // built on the same fragment.
                BaseFragment.showSuccessDialog(
                    inst,
                    resource.message,
                    null,
                    NextGenLaunchAction(inst)
                )
            } else if (resource is app.menu.Resource2.Error<*>) {
                LoadingIndicator.dismissDialog()
                inst.handleErrorWithDialog(resource.throwable, null)
            }
        }
        }
    }
}
