/*
 * Turns each emitted value into UI updates on one of several fragments, with the integer `kind`
 * given at construction choosing both the fragment type and the handling branch. Kinds 0 to 3
 * expect a Resource2 and respond to its Loading, Success and Error states by showing or hiding
 * loading indicators, filling adapters and reporting errors. Any other kind expects an assignment
 * review and passes it to the content fragment. The same object works as a plain function or as a
 * LiveData Observer, because onChanged just calls invoke.
 */
package app.profile2

import androidx.lifecycle.Observer

import android.view.View
import app.course.ProgramTicketContentFragment
import app.course.list.CourseFilesFragment
import app.family.EditFamilyFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ministry4.SelectMemberFragment2
import app.response.CourseDetailResponse
import app.response.MinistryAssignmentMemberListResponse
import app.ui.BaseFragment
import id_.norrilor.android.data.model.MinistryAssignmentMember
import id_.norrilor.android.data.model.ProgramTicketContent
import id_.norrilor.android.data.model.ProgramTicketContentAssignmentReview

/**
 * Both `target` and `kind` are fixed for the object's lifetime, and every branch casts without
 * checking. A `kind` paired with the wrong fragment or value type therefore fails with a
 * ClassCastException on the first emitted value.
 */
class StateHandler(val target: BaseFragment, val kind: Int) : Function1<Any?, Unit?>, Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }

    /**
     * Each branch shadows `resource` and `target` (or `fragment`) with cast local copies, so the
     * names below refer to the cast values, not to the parameter and property.
     */
    override fun invoke(resource: Any?) {
        when (kind) {
            //account Info
            0 -> {
                val resource = resource as Resource2<*>
                val target = target as EmailCodeFragment
                when {
                    resource is Resource2.Loading<*> -> {
                        LoadingIndicator.showDialogForFragment(target)
                    }

                    resource is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                    }

                    resource is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        target.handleErrorWithDialog(resource.throwable, null)
                    }
                }
            }
            //EditFamilyFragment
            1 -> {
                // Casting to a nullable type lets a null value through, and a null matches none of
                // the branches below, so it changes nothing.
                val resource = resource as Resource2<*>?
                val target = target as EditFamilyFragment
                when {
                    resource is Resource2.Loading<*> -> {
                        LoadingIndicator.showDialogForFragment(target)
                    }

                    resource is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // Navigation back happens only in the dialog's completion callback, not
                        // right after the dialog is shown.
                        target.showSuccessDialog(resource.message, onComplete = {
                            target.navigateBackWithSelectedFamilies()
                        })
                    }

                    resource is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        target.handleErrorWithDialog(resource.throwable, null)
                    }
                }
            }
            //SelectMemberFragment2
            2 -> {
                val resource = resource as Resource2<*>
                val fragment = target as SelectMemberFragment2
                when {
                    resource is Resource2.Loading<*> -> {
                        // A depth above 1 means a further page is loading: a member with id -1 is
                        // appended as a placeholder and its index is passed to selectItem. For
                        // example, with 20 members listed, the placeholder lands at index 20. At
                        // depth 1 the loading dots over the swap layout are used instead.
                        if (fragment.viewModel.stackDepth > 1) {
                            // placeholder item shown while the next page loads
                            val members = fragment.adapter.members
                            members.add(MinistryAssignmentMember(id = -1))
                            fragment.adapter.selectItem(members.size - 1)
                        } else {
                            LoadingIndicator.addLoadingDots(
                                fragment.binding!!.swapLayout
                            )
                        }
                    }

                    resource is Resource2.Success<*> -> {
                        var data: List<MinistryAssignmentMember>? =
                            null
                        // At depth 1 the list is replaced. It is cleared and refreshed first, then
                        // refilled. The empty view shows when the response, its members wrapper or
                        // its data list is null or empty.
                        if (fragment.viewModel.stackDepth == 1) {
                            val data2 = (resource.data as MinistryAssignmentMemberListResponse?)
                            LoadingIndicator.removeLoadingDots(
                                fragment.binding!!.swapLayout
                            )
                            fragment.adapter.members.clear()
                            fragment.adapter.refresh()
                            data = data2?.ministryAssignmentMembers?.data

                            fragment.binding!!.emptyView.visibility =
                                if (data == null || data.isEmpty()) View.VISIBLE else View.GONE
                            // A null data list becomes an empty one, so addAll still runs and the
                            // adapter ends up empty.
                            val items = (data ?: ArrayList())
                            fragment.adapter.members.addAll(items)
                            fragment.adapter.refresh()
                            return
                        } else {
                            val members: MutableList<MinistryAssignmentMember> =
                                fragment.adapter.members
                            // drop the loading placeholder item
                            try {
                                // This assumes the last item is the placeholder appended on
                                // Loading. On an empty list removeAt throws, the catch swallows
                                // it, and the new page is still appended below.
                                members.removeAt(members.size - 1)
                                fragment.adapter.refresh()
                            } catch (e: java.lang.Exception) {
                            }

                            val data3 = (resource.data as MinistryAssignmentMemberListResponse?)
                            data = data3?.ministryAssignmentMembers?.data

                            // Only non-empty pages are appended, so an empty page leaves the list
                            // as it was, apart from the removed placeholder.
                            if (!data.isNullOrEmpty()) {
                                members.addAll(data!!)
                                fragment.adapter.refresh()
                            }
                        }
                    }

                    resource is Resource2.Error<*> -> {
                        // The cleanup mirrors Success: depth 1 removes the loading dots, while
                        // deeper pages drop the trailing placeholder, with the same swallowed
                        // exception on an empty list.
                        if (fragment.viewModel.stackDepth == 1) {
                            LoadingIndicator.removeLoadingDots(
                                fragment.binding!!.swapLayout
                            )
                        } else {
                            try {
                                val members: MutableList<MinistryAssignmentMember> =
                                    fragment.adapter.members
                                members.removeAt(members.size - 1)
                                fragment.adapter.refresh()
                            } catch (e: java.lang.Exception) {
                            }
                        }
                        fragment.handleError(resource.throwable, fragment.binding!!.swapLayout, null)
                    }
                }
            }
            3 -> {
                val resource = resource as Resource2<*>
                val fragment = target as CourseFilesFragment
                when {
                    resource is Resource2.Loading<*> -> {
                        // Dots are added only when the swipe refresh is not already showing its
                        // own indicator. Success and Error both stop the refresh and remove the
                        // dots either way.
                        if (!fragment.binding!!.swipeRefresh.isRefreshing)
                            LoadingIndicator.addLoadingDots(fragment.binding!!.root)
                    }

                    resource is Resource2.Success<*> -> {
                        fragment.binding!!.swipeRefresh.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.root)
                        val detailResponse = (resource.data as CourseDetailResponse?)
                        // The ticket id is stored even when the file list turns out empty, and it
                        // becomes null if any link in the chain is null.
                        fragment.courseViewModel.ticketId =
                            detailResponse?.course?.programTicket?.id
                        val files =
                            (resource.data as CourseDetailResponse?)?.course?.programTicket?.programTicketDocuments
                        // Non-empty files replace the adapter's documents wholesale. Otherwise the
                        // list is hidden and the empty text shown, while the adapter keeps
                        // whatever documents it held before.
                        if (!files.isNullOrEmpty()) {
                            fragment.binding!!.emptyText.visibility = View.GONE
                            fragment.binding!!.filesList.visibility = View.VISIBLE
                            fragment.courseFilesAdapter.documents.clear()
                            fragment.courseFilesAdapter.documents.addAll(files)
                            fragment.courseFilesAdapter.refresh()
                        } else {
                            fragment.binding!!.emptyText.visibility = View.VISIBLE
                            fragment.binding!!.filesList.visibility = View.GONE
                        }
                    }

                    resource is Resource2.Error<*> -> {
                        fragment.binding!!.swipeRefresh.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.root)
                        fragment.handleError(resource.throwable, fragment.binding!!.root, null)
                    }
                }
            }

            else -> {
                // Any kind outside 0 to 3 lands here, so the value must be a
                // ProgramTicketContentAssignmentReview rather than a Resource2. The view model's
                // current content must also be a non-null ProgramTicketContent, or the cast
                // throws.
                val resource = resource as ProgramTicketContentAssignmentReview
                val fragment = (target as ProgramTicketContentFragment)
                fragment.showAssignment(
                    fragment.viewModel.content.value as ProgramTicketContent,
                    resource
                )
            }
        }
    }
}
