/*
 * Reacts to a Loading, Success or Error resource state by updating one of three fragments, chosen
 * by the mode fixed at construction. Mode 0 drives a blocking progress dialog and then a success
 * or error dialog on a ChurchServiceEditFragment. Mode 1 pages an applicant list, keeping the view
 * model's loading, page and endOfList values in step with the adapter, and marks a pending later
 * page with a placeholder row whose id is -1. Any other mode opens the first small group's video
 * once, through the navigation controller. In modes 0 and 1 the target is cast on every call, so a
 * target of the wrong fragment type throws before the state is examined.
 */
package app.profile2


import android.os.Bundle
import android.view.View
import app.applicants.ApplicantsFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.menu.VideoFragment
import app.response.MinistryApplicantResponse
import app.response.SmallGroupInfoResponse
import app.ui.BaseFragment
import app.youtube.YoutubeHelper
import id_.norrilor.android.data.model.MinistryApplicant
import id_.norrilor.android.data.model.SmallGroupInfo
import id_.norrilor.android.feature.common.ScreenNavigator
import app.norrilor.android.feature.smallgroup.SmallGroupFragment

// Observes a resource state; mode selects the screen that reacts to it:
// 0 = church service edit, 1 = applicant list paging, otherwise = small group intro video.
public class StateObserver(
    target: BaseFragment,
    mode: Int
) : Function1<Any?, Unit> {
    /**
     * Only 0 and 1 are matched explicitly; every other value, negatives included, falls through to
     * the small group branch.
     */
    private final val mode: Int

    /**
     * Held as the base type and cast inside invoke to the fragment that the mode expects.
     */
    private final val target: BaseFragment

    init {
        this.mode = mode
        this.target = target
    }

    @Override
    public override fun invoke(state: Any?) {
        when (mode) {
            0 -> {
                // A cast failure here surfaces as ClassCastException, even for state objects that
                // would otherwise be ignored.
                val churchFragment = target as ChurchServiceEditFragment
                if (state is Resource2.Loading<*>) {
                    LoadingIndicator.showDialogForFragment(churchFragment)
                    return
                }
                if (state is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()
                    // The progress dialog is dismissed before the success dialog opens, so the two
                    // are never stacked.
                    BaseFragment.showSuccessDialog(churchFragment, (state as Resource2.Success<*>).message, null, ErrorRetryCallback(churchFragment), 6)
                    return
                }
                if (state is Resource2.Error<*>) {
                    LoadingIndicator.dismissDialog()
                    churchFragment.handleErrorWithDialog((state as Resource2.Error<*>).throwable, null)
                }
            }
            1 -> {
                val applicantsFragment = target as ApplicantsFragment
                if (state is Resource2.Loading<*>) {
                    // Set on Loading and cleared on both Success and Error, so it is true only
                    // while a request for the current page is pending.
                    applicantsFragment.viewModel.loading = true
                    // Page 1 is the first load or a refresh; the loading dots are skipped when the
                    // swipe refresh spinner is already showing.
                    if (applicantsFragment.viewModel.page == 1) {
                        val pageLoading = applicantsFragment.binding!!.swipeRefresh.isRefreshing
                        if (!pageLoading) {
                            LoadingIndicator.addLoadingDots(applicantsFragment.binding!!.root)
                        }
                    } else {
                        val adapter = applicantsFragment.applicantsAdapter
                        val listOfApplicant = adapter.applicantList
                        // placeholder row shown while the next page loads
                        listOfApplicant.add(MinistryApplicant(id = -1))
                        // The placeholder is the last element, so its position is size - 1; for
                        // example, a list of 20 grows to 21 and position 20 is announced.
                        adapter.notifyItemInserted(listOfApplicant.size - 1)
                    }
                    return
                }
                if (state is Resource2.Success<*>) {
                    applicantsFragment.viewModel.loading = false
                    var applicantList: List<MinistryApplicant>? = null
                    val page = applicantsFragment.viewModel.page
                    val adapter = applicantsFragment.applicantsAdapter
                    if (page == 1) {
                        LoadingIndicator.removeLoadingDots(applicantsFragment.binding!!.root)
                        applicantsFragment.binding!!.swipeRefresh.setRefreshing(false)
                        val ministryRequests = ((state as Resource2.Success<*>).data as MinistryApplicantResponse?)?.ministryRequests
                        if (ministryRequests != null) {
                            applicantList = ministryRequests.applicants
                        }
                        // A null response, missing ministryRequests or an empty first page all
                        // count as the end of the list.
                        applicantsFragment.viewModel.endOfList = applicantList.isNullOrEmpty()
                        if (applicantList != null) {
                            if (!applicantList.isEmpty()) {
                                applicantsFragment.binding.container.setVisibility(View.GONE)
                                applicantsFragment.binding!!.recyclerView.setVisibility(View.VISIBLE)
                                // Clearing first makes the result replace the rows of an earlier
                                // load instead of adding to them.
                                adapter.applicantList.clear()
                                adapter.notifyDataSetChanged()
                                adapter.applicantList.addAll(applicantList)
                                adapter.notifyDataSetChanged()
                                return
                            }
                        }
                        // Reached only when the first page has no applicants: the container is
                        // shown and the list is hidden.
                        applicantsFragment.binding.container.setVisibility(View.VISIBLE)
                        applicantsFragment.binding!!.recyclerView.setVisibility(View.GONE)
                    } else {
                        // Removes the last row on the assumption that it is the placeholder added
                        // by this page's Loading state, so Loading must arrive before Success for
                        // pages after the first.
                        adapter.applicantList.removeAt(adapter.applicantList.size - 1)
                        adapter.notifyDataSetChanged()
                        val ministryRequests2 = ((state as Resource2.Success<*>).data as MinistryApplicantResponse?)?.ministryRequests
                        if (ministryRequests2 != null) {
                            applicantList = ministryRequests2.applicants
                        }
                        // An empty later page ends paging without adding rows; a non-empty one is
                        // appended after the existing rows.
                        if (applicantList == null || applicantList.isEmpty()) {
                            applicantsFragment.viewModel.endOfList = true
                        } else {
                            applicantsFragment.viewModel.endOfList = false
                            adapter.applicantList.addAll(applicantList)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    return
                }
                if (state is Resource2.Error<*>) {
                    applicantsFragment.viewModel.loading = false
                    if (applicantsFragment.viewModel.page == 1) {
                        LoadingIndicator.removeLoadingDots(applicantsFragment.binding!!.root)
                        applicantsFragment.binding!!.swipeRefresh.setRefreshing(false)
                    } else {
                        // Undoes the placeholder row in the same way as a later-page Success,
                        // before the error is reported.
                        applicantsFragment.applicantsAdapter.applicantList.removeAt(applicantsFragment.applicantsAdapter.applicantList.size - 1)
                        applicantsFragment.applicantsAdapter.notifyDataSetChanged()
                    }
                    // Runs after the loading UI is cleaned up for either page case, using the
                    // fragment's root view.
                    applicantsFragment.handleError((state as Resource2.Error<*>).throwable, applicantsFragment.binding!!.root, null)
                }
            }
            else -> {
                val smallGroupFragment: SmallGroupFragment
                // Loading needs no visible reaction on the small group screen.
                if (state is Resource2.Loading<*>) {
                } else {
                    if (state is Resource2.Success<*>) {
                        var smallGroups: List<SmallGroupInfo>? = null
                        val data2 = (state as Resource2.Success<*>).data as SmallGroupInfoResponse?
                        if (data2 != null) {
                            smallGroups = data2.smallGroupDescriptions
                        }
                        // A null or empty description list leaves the screen unchanged.
                        if (smallGroups == null) {
                        } else if (!smallGroups.isEmpty()) {
                            smallGroupFragment = target as SmallGroupFragment
                            // the intro video is opened only once
                            if (smallGroupFragment.viewModel.videoPlayed != true) {
                                smallGroupFragment.viewModel.videoPlayed = true
                                // Only the first description is used. The played flag is already
                                // set, so a null URL here blocks any later attempt from a
                                // subsequent response.
                                val url = smallGroups.get(0).videoUrl
                                if (url != null) {
                                    val videoId = YoutubeHelper.extractVideoId(url)
                                    // The extracted id is passed to VideoFragment under the key
                                    // video_id.
                                    val args = Bundle().apply { putString("video_id", videoId) }
                                    val videoFragment = VideoFragment().apply { setArguments(args) }
                                    ScreenNavigator.NavigatorDefaults.replaceScreen(smallGroupFragment.navigationController, videoFragment, false, 14)
                                }
                            }
                        }
                    } else {
                        val isError = state is Resource2.Error<*>
                    }
                }
            }
        }
    }
}
