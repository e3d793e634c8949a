/*
 * Turns each Resource state from a data request into UI updates on one of four host fragments,
 * chosen by type. invoke casts the fragment to the class that type implies, so a fragment of
 * another class throws ClassCastException. On each screen, Loading shows a spinner, dialog or list
 * row. Success removes that same indicator and fills lists or controls, and Error removes it and
 * reports the throwable. The paged screens read view model fields (tab or page, loading, isEmpty)
 * to choose between replacing rows and appending them.
 */
package app.prayer.ui

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import app.applicants.RejectCandidateFragment
import app.member.MemberInviteFragment
import app.menu.LoadingIndicator
import app.menu.LoadingIndicator.addLoading
import app.menu.LoadingIndicator.removeLoading
import app.menu.Resource2 as Resource
import app.response.PrayersResponse
import app.response.ReasonResponse
import app.response.SmallGroupFilterResponse
import app.response.SmallGroupUserResponse
import app.toast.ToastHelper
import app.ui.BaseFragment
import app.util3.dpToPx
import id_.norrilor.android.R
import app.norrilor.android.feature.smallgroup.SmallGroupFragment
import java.util.Locale

// type selects the screen: 0 prayer list, 1 reject reasons, 2 small group filter, else member invites
class PrayerStateObserver(
    val fragment: BaseFragment,
    val type: Int
) : (Resource<*>) -> Unit {
    /**
     * Because the class implements the function type, an instance can be passed wherever a
     * (Resource<*>) -> Unit callback is expected.
     */
    override fun invoke(state: Resource<*>) {
        when (type) {
            0 -> {
                // The cast is unchecked because of generic erasure. The payload type is only
                // checked when its fields are read.
                val it = state as Resource<PrayersResponse>

                (fragment as PrayerPraiseListFragment).run {
                    when (it) {
                        is Resource.Loading -> {
                            viewModel.loading = true
                            // Tab 1 uses the full-screen loading overlay. Other tabs put a footer
                            // row at the end of the history list.
                            if (viewModel.tab == 1) {
                                val isRefreshing = binding!!.swipeRefresh.isRefreshing
                                // If swipe-to-refresh already shows its spinner, no overlay is
                                // added, so two spinners never show at once.
                                if (!isRefreshing) {
                                    binding!!.loadingContainer.addLoading()
                                }
                            } else
                                listHistoryAdapter.addLoadingFooter()
                        }
                        is Resource.Success -> {
                            viewModel.loading = false
                            // On tab 1, both adapters are emptied and refilled from this response.
                            if (viewModel.tab == 1) {
                                binding!!.loadingContainer.removeLoading()
                                binding!!.swipeRefresh.isRefreshing = false

                                // Keeps only entries whose prayerType name equals the selected
                                // type's label. If selectedType is null, only entries with a null
                                // type name match.
                                val items = it.data?.prayers?.data?.filter {
                                    it.prayerType?.name == viewModel.selectedType.value?.label
                                }
                                // Status is compared in lowercase, so "Draft" and "DRAFT" both
                                // match. For example, entries with statuses Draft, published and
                                // one other status give one draft, one published entry and three
                                // items.
                                val drafts =
                                    items?.filter { it.status?.lowercase(Locale.getDefault()) == "draft" }
                                val published =
                                    items?.filter { it.status?.lowercase(Locale.getDefault()) == "published" }
                                // Both lists are cleared and notified before addPraises appends,
                                // so old rows never stay ahead of the new page.
                                listAdapter.praises.clear()
                                listAdapter.notifyDataSetChanged()
                                listHistoryAdapter.praises.clear()
                                listHistoryAdapter.notifyDataSetChanged()
                                listAdapter.addPraises(drafts ?: emptyList())
                                listHistoryAdapter.addPraises(published ?: emptyList())

                                // Each section's title and list are shown only when that section
                                // has rows.
                                if (!drafts.isNullOrEmpty()) {
                                    binding!!.draftTitle.visibility = View.VISIBLE
                                    binding!!.draftList.visibility = View.VISIBLE
                                } else {
                                    binding!!.draftTitle.visibility = View.GONE
                                    binding!!.draftList.visibility = View.GONE
                                }

                                if (!published.isNullOrEmpty()) {
                                    binding!!.publishedTitle.visibility = View.VISIBLE
                                    binding!!.publishedList.visibility = View.VISIBLE
                                } else {
                                    binding!!.publishedTitle.visibility = View.GONE
                                    binding!!.publishedList.visibility = View.GONE
                                }

                                // Entries whose status is neither draft nor published are in
                                // neither list, so a page made only of them still shows the empty
                                // state.
                                if (drafts.isNullOrEmpty() && published.isNullOrEmpty()) {
                                    binding!!.emptyState.container.visibility = View.VISIBLE

                                    val emptyStateImage: Int
                                    val emptyStateTitle: String
                                    val emptyStateMessage: String
                                    val emptyStateAction: String

                                    // Only the image depends on the selected type. The message and
                                    // action text come from the same string resources in both
                                    // branches, with typeLabel as the argument.
                                    if (viewModel.selectedType.value == PrayerPraiseType.PRAYER_REQUEST) {
                                        emptyStateImage = R.drawable.ic_nodata_praise_request
                                        emptyStateTitle = ""
                                        emptyStateMessage =
                                            getString(
                                                R.string.empty_state_praise_request_message,
                                                typeLabel
                                            )
                                        emptyStateAction =
                                            getString(
                                                R.string.empty_state_praise_report_action,
                                                typeLabel
                                            )
                                    } else {
                                        emptyStateImage = R.drawable.ic_nodata_prayer_report
                                        emptyStateTitle = ""
                                        emptyStateMessage =
                                            getString(
                                                R.string.empty_state_praise_request_message,
                                                typeLabel
                                            )
                                        emptyStateAction =
                                            getString(
                                                R.string.empty_state_praise_report_action,
                                                typeLabel
                                            )
                                    }

                                    binding!!.emptyState.apply {
                                        icon.setImageResource(emptyStateImage)
                                        title.text = emptyStateTitle
                                        message.text = emptyStateMessage
                                        action.text = emptyStateAction
                                        // The action button stays hidden whatever text it was
                                        // given.
                                        action.visibility = View.GONE
                                    }
                                } else
                                    binding!!.emptyState.container.visibility = View.GONE

                                // isEmpty is taken from the filtered items before the status
                                // split, so it can be false while the empty state is visible.
                                viewModel.isEmpty = items.isNullOrEmpty()
                            } else {
                                // removeLoadingFooter drops the last row, so it has to run before
                                // new rows are appended. Otherwise a real entry would be removed
                                // and the footer would stay.
                                listHistoryAdapter.removeLoadingFooter()

                                val items = it.data?.prayers?.data?.filter {
                                    it.prayerType?.name == viewModel.selectedType.value?.label
                                }
                                val drafts =
                                    items?.filter { it.status?.lowercase(Locale.getDefault()) == "draft" }
                                val published =
                                    items?.filter { it.status?.lowercase(Locale.getDefault()) == "published" }

                                // Later pages append drafts to listAdapter and published entries
                                // to listHistoryAdapter. A page with no matching entries only sets
                                // isEmpty.
                                if (!items.isNullOrEmpty()) {
                                    viewModel.isEmpty = false

                                    listAdapter.addPraises(drafts ?: emptyList())
                                    listHistoryAdapter.addPraises(published ?: emptyList())
                                } else
                                    viewModel.isEmpty = true
                            }
                        }
                        is Resource.Error -> {
                            viewModel.loading = false
                            // Removes whichever indicator Loading showed. This relies on
                            // viewModel.tab not having changed since Loading.
                            if (viewModel.tab == 1) {
                                binding!!.loadingContainer.removeLoading()
                                binding!!.swipeRefresh.isRefreshing = false
                            } else {
                                listHistoryAdapter.removeLoadingFooter()
                            }

                            this.handleErrorWithDialog(it.throwable)
                        }
                    }
                }
            }
            1 -> {
                // Type 1 builds one radio button for each rejection reason returned.
                val it = state as Resource<ReasonResponse>

                (fragment as RejectCandidateFragment).run {
                    when (it) {
                        is Resource.Loading -> {
                            binding.clMinistryApplicantReject.addLoading()
                        }
                        is Resource.Success -> {
                            binding.clMinistryApplicantReject.removeLoading()
                            it.data?.reasons?.forEach {
                                val rb = RadioButton(requireContext())
                                rb.apply {
                                    // A reason with a null id gets -1 as the view id.
                                    id = it.id ?: -1
                                    layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    text = it.reason
                                    // Removes the standard radio circle. The theme's
                                    // listChoiceIndicatorMultiple drawable is then shown at the
                                    // end side as a compound drawable.
                                    setButtonDrawable(null)
                                    background = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.background_form_spinner
                                    )
                                    val attrs = intArrayOf(android.R.attr.listChoiceIndicatorMultiple)
                                    val ta = context.obtainStyledAttributes(attrs)
                                    val drawableFromTheme = ta.getDrawable(0)
                                    // The TypedArray is recycled after its one drawable has been
                                    // read.
                                    ta.recycle()
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        null,
                                        null,
                                        drawableFromTheme,
                                        null
                                    )
                                    // Adds 16 dp of padding above and below, converted to pixels
                                    // by dpToPx.
                                    setPadding(0, dpToPx(16), 0, dpToPx(16))
                                }

                                // Each button goes in before the group's last three children, so
                                // those three stay at the end. For example, a group of 3 children
                                // takes the first reason at index 0, and then has 4 children, so
                                // the next reason goes at index 1.
                                binding!!.radioGroup.addView(
                                    rb,
                                    binding!!.radioGroup.childCount - 3
                                )
                            }
                        }
                        is Resource.Error -> {
                            binding.clMinistryApplicantReject.removeLoading()
                            handleError(it.throwable, binding.clMinistryApplicantReject)
                        }
                    }
                }
            }
            2 -> {
                // Type 2 loads the filter options for the small group screen behind a modal
                // dialog.
                val it = state as Resource<SmallGroupFilterResponse>

                (fragment as SmallGroupFragment).run {
                    when (it) {
                        is Resource.Loading -> {
                            LoadingIndicator.showDialogForFragment(fragment)
                        }
                        is Resource.Success -> {
                            LoadingIndicator.dismissDialog()

                            // Each option list becomes empty when the response or its field is
                            // null.
                            val regencies = it.data?.regencies ?: arrayListOf()
                            val subGroups = it.data?.categories ?: arrayListOf()
                            val ages = it.data?.ageRanges ?: arrayListOf()
                            val schedules = it.data?.days ?: arrayListOf()
                            val preferences = it.data?.meetingPreferences ?: arrayListOf()
                            val statuses = it.data?.maritalStatuses ?: arrayListOf()
                            val members = it.data?.occupationTypes ?: arrayListOf()
                            val sessions = it.data?.campuses ?: arrayListOf()

                            // Each response list goes into the filter view model holder it is
                            // paired with here. The pairing follows the code, not the names: for
                            // example, ageRanges feeds subGroupsData and campuses feeds
                            // schedulesData.
                            filterViewModel.value.run {
                                mutableMessage.setValue("Filter")
                                districtsData.setValue(regencies)
                                zonesData.setValue(subGroups)
                                subGroupsData.setValue(ages)
                                categoriesData.setValue(schedules)
                                ageGroupsData.setValue(preferences)
                                statusData.setValue(statuses)
                                membersData.setValue(members)
                                schedulesData.setValue(sessions)
                            }

                            // A missing show_filter argument reads as null and counts as false.
                            val showFilter: Boolean? =
                                arguments?.getSerializable("show_filter") as Boolean?
                            val searchQuery = arguments?.getString("intent_search")
                            // If show_filter is set and the view model has not loaded yet, the
                            // filter sheet opens. Otherwise a non-blank intent_search query is
                            // submitted through the search view, and only when there is no query
                            // does reload run.
                            if (showFilter == true && !viewModel.hasLoaded)
                                showFilterSheet()
                            else {
                                if (!searchQuery.isNullOrBlank())
                                    binding!!.searchView.setQuery(
                                        searchQuery,
                                        true
                                    )
                                else
                                    viewModel.reload()
                            }
                        }
                        is Resource.Error -> {
                            LoadingIndicator.dismissDialog()
                            // The throwable is reported as a toast. The dialog is dismissed first
                            // because Loading showed it.
                            ToastHelper.showToast(it.throwable, requireContext(), 1)
                        }
                    }
                }
            }
            else -> {
                // The last branch pages member invites. Page 1 uses a modal dialog and later pages
                // add a loading row to the adapter.
                val resource = state as Resource<SmallGroupUserResponse>

                (fragment as MemberInviteFragment).run {
                    when (resource) {
                        is Resource.Loading -> {
                            viewModel.loading = true

                            if (viewModel.page == 1) {
                                LoadingIndicator.showDialogForFragment(fragment)
                            } else {
                                memberInviteAdapter.addLoadingItem()
                            }
                        }
                        is Resource.Success -> {
                            viewModel.loading = false
                            val members = resource.data?.user?.data

                            // Page 1 clears and notifies the adapter before adding rows, so the
                            // results replace the earlier list.
                            if (viewModel.page == 1) {
                                LoadingIndicator.dismissDialog()
                                memberInviteAdapter.members.clear()
                                memberInviteAdapter.notifyDataSetChanged()

                                // The empty view shows only when the first page has no members.
                                if (!members.isNullOrEmpty()) {
                                    viewModel.isEmpty = false
                                    binding.emptyView.visibility = View.GONE
                                    memberInviteAdapter.addMembers(members)
                                } else {
                                    viewModel.isEmpty = true
                                    binding.emptyView.visibility = View.VISIBLE
                                }
                            } else {
                                // The loading row is removed before appending, so new members
                                // never sit after it.
                                memberInviteAdapter.removeLoadingItem()
                                // On later pages the empty view is always hidden, even when that
                                // page is empty.
                                binding.emptyView.visibility = View.GONE

                                if (!members.isNullOrEmpty()) {
                                    viewModel.isEmpty = false
                                    memberInviteAdapter.addMembers(members)
                                } else
                                    viewModel.isEmpty = true
                            }
                        }
                        is Resource.Error -> {
                            viewModel.loading = false

                            // Removes the indicator that Loading chose for the current page
                            // number.
                            if (viewModel.page == 1) {
                                LoadingIndicator.dismissDialog()
                            } else
                                memberInviteAdapter.removeLoadingItem()

                            ToastHelper.showToast(resource.throwable, requireContext(), 1)
                        }
                    }
                }
            }
        }
    }
}
