/*
 * Acts as a callback of type `(Any?) -> Unit` whose behaviour depends on the `branch` number given
 * at construction. Branch 0 handles the replacement-list load for MinistryReplacementFragment.
 * Branch 1 shows an error dialog on EditProfileFragment. Any other value handles a Resource2
 * action result on MinistryProfileFragment. Both `target` and the argument are cast with no check,
 * so they must match the branch, or a ClassCastException is thrown.
 */
package app.ministry.assignment

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import app.form.ActionCallback
import app.form.EditProfileFragment
import app.ministry6.MinistryProfileFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.MinistryAssignmentReplacementsResponse

class MinistryReplacementCallback(private val target: BaseFragment, private val branch: Int) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // This is an unchecked generic cast. Only the outer Resource2 type is verified at
                // runtime.
                val it = p1 as Resource2<MinistryAssignmentReplacementsResponse>
                val fragment = target as MinistryReplacementFragment
                when (it) {
                    is Resource2.Loading -> {
                        // `binding` must be non-null when any branch-0 state arrives, meaning the
                        // fragment's view must exist, because `!!` throws otherwise.
                        LoadingIndicator.addLoadingDots(fragment.binding!!.root)
                    }
                    is Resource2.Success<MinistryAssignmentReplacementsResponse> -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.root)
                        // Holds the three lists from the response: the user's own replacements,
                        // received ones and other ones. Each may be null when the response has no
                        // data.
                        fragment.viewModel.replacements = it.data?.myMinistryAssignmentReplacements
                        fragment.viewModel.mutableReplacements = it.data?.receivedMinistryAssignmentReplacements
                        fragment.viewModel.pendingList = it.data?.otherMinistryAssignmentReplacements
                        fragment.binding!!.apply {
                            rvRequestList.apply {
                                // setHasFixedSize(true) lets RecyclerView skip re-measuring itself
                                // when the adapter contents change.
                                setHasFixedSize(true)
                                layoutManager = LinearLayoutManager(context)
                                adapter = fragment.replacementListener
                            }
                            rvSwapList.apply {
                                setHasFixedSize(true)
                                layoutManager = LinearLayoutManager(context)
                                adapter = fragment.swapListener
                            }
                            rvsentList.apply {
                                setHasFixedSize(true)
                                layoutManager = LinearLayoutManager(context)
                                adapter = fragment.itemsHolder
                            }
                            // In each pair, the empty label shows when its list is null or empty
                            // and the list shows otherwise, so exactly one of the two is visible.
                            lblRequests.isVisible = fragment.viewModel.replacements.isNullOrEmpty()
                            rvRequestList.isVisible = !fragment.viewModel.replacements.isNullOrEmpty()
                            lblSwap.isVisible = fragment.viewModel.mutableReplacements.isNullOrEmpty()
                            rvSwapList.isVisible = !fragment.viewModel.mutableReplacements.isNullOrEmpty()
                            lblSent.isVisible = fragment.viewModel.pendingList.isNullOrEmpty()
                            rvsentList.isVisible = !fragment.viewModel.pendingList.isNullOrEmpty()
                            // A null list is passed as an empty ArrayList, so these lists always
                            // receive a non-null list.
                            fragment.replacementListener.setReplacements(
                                fragment.viewModel.replacements ?: ArrayList(),
                                MinistryAssignmentModels.ReplacementKind.REQUEST,
                                true
                            )
                            fragment.swapListener.setReplacements(
                                fragment.viewModel.mutableReplacements
                                    ?: ArrayList(),
                                MinistryAssignmentModels.ReplacementKind.RECEIVED,
                                true
                            )
                            val otherReplacements = fragment.viewModel.pendingList ?: ArrayList()
                            // This adapter is filled directly rather than through setReplacements.
                            // Its `items` must already be initialized, because clear() on an unset
                            // lateinit field throws.
                            fragment.itemsHolder.apply {
                                replacementType = MinistryAssignmentModels.ReplacementKind.OTHERS
                                items.clear()
                                items.addAll(otherReplacements)
                                // Rebinds every row, because the whole list was replaced.
                                notifyDataSetChanged()
                            }
                        }
                    }
                    is Resource2.Error -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.root)
                        // Loading dots are removed before the error is shown, so the indicator
                        // never stays on screen after a failure.
                        fragment.handleError(it.throwable, fragment.binding!!.root, null)
                    }
                }
            }
            1 -> {
                // In this branch the argument is a bare Throwable, not a Resource2.
                val it = p1 as Throwable
                val fragment = target as EditProfileFragment
                fragment.handleErrorWithDialog(it, null)
            }
            else -> {
                // Star projection is used because this branch reads only the message and
                // throwable, never the data.
                val it = p1 as Resource2<*>
                val fragment = target as MinistryProfileFragment
                when (it) {
                    is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success<*> -> {
                        // Every non-loading state dismisses the dialog opened on Loading before it
                        // shows the next dialog.
                        LoadingIndicator.dismissDialog()
                        fragment.showSuccessDialog(
                            it.message,
                            onPositive = ActionCallback(fragment, 1)
                        )
                    }
                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(it.throwable, null)
                    }
                }
            }
        }
    }
}
