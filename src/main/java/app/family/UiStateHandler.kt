/*
 * Reacts to load results for four screens, with `kind` choosing the branch: 0 for the user search
 * list, 1 for the audio repeat mode, 2 for picking the small group start screen, and any other
 * value for the facilitator tasks list. The handler works both as a plain function and as a
 * LiveData observer. Each branch casts `state` and `target` to the types it expects, so a
 * mismatched pair throws ClassCastException. The paging branches keep the view model's `hasMore`
 * true while a page loads and false afterwards.
 */
package app.family

import androidx.lifecycle.Observer

import android.view.View
import app.audio.ResourceDetailFragment
import app.course.TasksFragment
import app.resources.player.AudioPlayerFragment
import app.smallgroup.requests.SmallGroupRequestsFragment
import app.enrollment.SmallGroupListFragment
import app.smallgroup3.SmallGroupProfileFragment
import app.toast.ToastHelper
import app.ui.BaseFragment
import app.model.SmallGroupMember
import app.model.SmallGroupUser
import app.response.CourseFacilitatorTasksResponse
import app.response.CourseFacilitatorTasksResponseData
import app.response.SmallGroupAllResponse
import app.response.SmallGroupUserResponse
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramContent
import id_.norrilor.android.data.model.SmallGroupRequest
import id_.norrilor.android.data.model.SmallGroupRole
import id_.norrilor.android.feature.common.ScreenNavigator
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import app.norrilor.android.feature.smallgroup.SmallGroupFragment as SmallGroupPageFragment
import app.menu.ApiResult
import app.menu.LoadingIndicator
import app.menu.Resource2
import java.util.Locale

// Observer for several screens; `kind` selects which screen `target` is.
class UiStateHandler(
    private val target: Any,
    private val kind: Int
): (Any?) -> Unit, Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }
    override fun invoke(state: Any?) {
        val host = target
        when (kind) {
            0 -> {
                val resource = state as Resource2<SmallGroupUserResponse>
                val fragment = host as FamilyUserAddFragment
                // On page 1 the whole screen switches to the loading view. Later pages instead
                // append a loading row at the end of the list.
                if (resource is Resource2.Loading) {
                    fragment.viewModel.hasMore = true
                    if (fragment.viewModel.page == 1) {
                        fragment.binding!!.loadingView.visibility = View.VISIBLE
                        fragment.binding!!.resultsList.visibility = View.GONE
                        fragment.binding!!.emptyView.visibility = View.GONE
                    } else {
                        val adapter = fragment.familyUserAddListAdapter
                        adapter.addLoadingItem()
                    }
                } else if (resource is Resource2.Success) {
                    // Clearing `hasMore` allows the scroll listener to request again.
                    fragment.viewModel.hasMore = false
                    fragment.showResults()
                    val users: ArrayList<SmallGroupUser>? = resource.data?.user?.userList
                    // A first page replaces earlier results, so the adapter is cleared before any
                    // users are added.
                    if (fragment.viewModel.page == 1) {
                        val adapter = fragment.familyUserAddListAdapter
                        adapter.clear()
                        fragment.viewModel.searchJob = null
                        if (users.isNullOrEmpty()) {
                            fragment.binding!!.loadingView.visibility = View.GONE
                            fragment.binding!!.resultsList.visibility = View.GONE
                            fragment.binding!!.emptyView.visibility = View.VISIBLE
                            // An empty first page sets `loading`, which stops further paging until
                            // a later load returns users.
                            fragment.viewModel.loading = true
                        } else {
                            fragment.viewModel.loading = false
                            val listAdapter = fragment.familyUserAddListAdapter
                            listAdapter.addItems(users)
                        }
                    } else {
                        val adapter = fragment.familyUserAddListAdapter
                        adapter.removeLoadingItem()
                        if (users.isNullOrEmpty()) {
                            // An empty later page marks the end of the results. For example, if
                            // page 3 returns no users, page 4 is never requested.
                            fragment.viewModel.loading = true
                        } else {
                            fragment.viewModel.loading = false
                            val listAdapter = fragment.familyUserAddListAdapter
                            listAdapter.addItems(users)
                        }
                    }
                } else if (resource is Resource2.Error) {
                    fragment.viewModel.hasMore = false
                    // On page 1 the results view is shown again. On later pages only the loading
                    // row is removed, so the users already loaded stay visible.
                    if (fragment.viewModel.page == 1) {
                        fragment.showResults()
                    } else {
                        val adapter = fragment.familyUserAddListAdapter
                        adapter.removeLoadingItem()
                    }
                    // The error toast is shown on every page.
                    ToastHelper.showError(resource.throwable, fragment.context, 1)
                }
                return Unit
            }
            1 -> {
                val value = state as Int?
                val detailFragment = host as ResourceDetailFragment
                val sheet = detailFragment.audioSheet
                // The new repeat mode is forwarded only while the audio sheet is attached. In that
                // case `value!!` requires a non-null state.
                if (sheet != null && sheet.isAdded) {
                    val player = detailFragment.audioSheet as AudioPlayerFragment?
                    if (player != null) {
                        player.repeatMode.setValue(value!!)
                    }
                }
                return Unit
            }
            2 -> {
                val result = state as ApiResult<SmallGroupAllResponse>
                val activity = host as SmallGroupActivity
                // Results other than Success and Error are ignored.
                when (result) {
                    is ApiResult.Success -> {
                        LoadingIndicator.removeLoadingDots(activity.binding.container)
                        val members: ArrayList<SmallGroupMember>? = result.data?.smallGroupMembers
                        val probationRequests: ArrayList<SmallGroupRequest>? = result.data?.smallGroupRequestsTransfer
                        val request: SmallGroupRequest? = result.data?.smallGroupRequest
                        val fragment: BaseFragment
                        // Screens opened from search choose between a search page and the group
                        // list, depending on the intent extras. All other screens choose based on
                        // the group's members and requests.
                        if (activity.intent.getBooleanExtra("small_group_from_search", false)) {
                            val lastSelectedSmallGroupId = activity.intent.getIntExtra("small_group_id", -1)
                            val searchText = activity.intent.getStringExtra("small_group_search")
                            // With non-blank search text, the search page is used when there are
                            // members, and isLeader is set when the first member has a group.
                            // Without members, the join page is used if there is no request and
                            // the search page if there is one.
                            if (searchText != null && !searchText.isBlank()) {
                                if (!members.isNullOrEmpty()) {
                                    val member = members.get(0)
                                    val memberGroup = member.smallGroup
                                    fragment = SmallGroupPageFragment.newInstance(
                                        SmallGroupPageFragment.PageType.SEARCH,
                                        searchUserId = null,
                                        search = searchText,
                                        isLeader = memberGroup != null
                                    )
                                } else {
                                    if (request == null) {
                                        fragment = SmallGroupPageFragment.newInstance(SmallGroupPageFragment.PageType.JOIN, null, searchText, false)
                                    } else {
                                        fragment = SmallGroupPageFragment.newInstance(SmallGroupPageFragment.PageType.SEARCH, null, searchText, false)
                                    }
                                }
                            } else {
                                // Blank or missing search text leads to the group list for the
                                // last selected group id, which is -1 when the extra is absent.
                                // The list opens in search mode if there are members or a request,
                                // and in join mode otherwise.
                                val role = SmallGroupRole.Partner
                                fragment = if (!members.isNullOrEmpty() || request != null) {
                                    SmallGroupListFragment.newInstance(lastSelectedSmallGroupId, role, SmallGroupPageFragment.PageType.SEARCH)
                                } else {
                                    SmallGroupListFragment.newInstance(lastSelectedSmallGroupId, role, SmallGroupPageFragment.PageType.JOIN)
                                }
                            }
                        } else {
                            // If there are either members or transfer requests, the requests
                            // screen opens with both lists.
                            if (!members.isNullOrEmpty() || !probationRequests.isNullOrEmpty()) {
                                fragment = SmallGroupRequestsFragment.newInstance(members, probationRequests)
                            } else {
                                if (request == null) {
                                    fragment = SmallGroupPageFragment.newInstance(SmallGroupPageFragment.PageType.JOIN, null, null, false)
                                } else {
                                    // The status is lowercased before comparing, so "Pending" maps
                                    // to Partner. Any other status, including null, maps to
                                    // Probation.
                                    val requestRole: SmallGroupRole = if (request.status?.lowercase(Locale.getDefault()) == "pending") {
                                        SmallGroupRole.Partner
                                    } else {
                                        SmallGroupRole.Probation
                                    }
                                    // Missing ids fall back to 0 for the group and -1 for the
                                    // request.
                                    val smallGroupId: Int = (request.smallGroup?.id) ?: 0
                                    val requestId = (request.requestId) ?: -1
                                    fragment = SmallGroupProfileFragment.newInstance(smallGroupId, requestRole, requestId)
                                }
                            }
                        }
                        // Popping with a null name and the inclusive flag empties the whole back
                        // stack, so the chosen screen replaces everything shown before it.
                        activity.supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        ScreenNavigator.NavigatorDefaults.replaceScreen(activity, fragment, false, 12)
                    }
                    is ApiResult.Error -> {
                        // On error, the loading dots are removed and the throwable goes to the
                        // activity's handleError with the container. No screen is replaced.
                        LoadingIndicator.removeLoadingDots(activity.binding.container)
                        activity.handleError(result.throwable, activity.binding.container)
                    }
                    else -> {}
                }
                return Unit
            }
            else -> {
                val resource = state as Resource2<CourseFacilitatorTasksResponse>
                val tasksFragment = host as TasksFragment
                if (resource is Resource2.Loading) {
                    tasksFragment.viewModel.hasMore = true
                    // Later pages get a placeholder row at the end of the list. The first page
                    // shows loading dots over the layout instead.
                    if (tasksFragment.viewModel.page > 1) {
                        val adapter = tasksFragment.adapter
                        // Placeholder row shown while the next page loads.
                        adapter.items.add(ProgramContent(id = -1))
                        // Only the new last index is announced to the adapter.
                        adapter.notifyItemInserted(adapter.items.size - 1)
                    } else {
                        LoadingIndicator.addLoadingDots(tasksFragment.binding!!.clCourseFacilitatorTasks)
                    }
                } else if (resource is Resource2.Success) {
                    tasksFragment.viewModel.hasMore = false
                    // Page 1 starts from an empty adapter. Later pages remove the placeholder row
                    // before new tasks are appended.
                    if (tasksFragment.viewModel.page == 1) {
                        LoadingIndicator.removeLoadingDots(tasksFragment.binding!!.clCourseFacilitatorTasks)
                        tasksFragment.adapter.clear()
                    } else {
                        tasksFragment.adapter.removeLoadingItem()
                    }
                    val course: Course? = resource.data?.program
                    tasksFragment.setupToolbar("Tasks", title = course?.title)
                    val tasksData: CourseFacilitatorTasksResponseData? = resource.data?.data
                    val tasks: ArrayList<ProgramContent>? = tasksData?.data
                    // `searchMode` becomes true whenever a page brings no tasks, on any page.
                    tasksFragment.viewModel.searchMode = tasks == null || tasks.isEmpty()
                    // The title shows only for an empty first page. For example, page 2 with no
                    // tasks sets `searchMode` but keeps the title hidden.
                    tasksFragment.binding!!.title.visibility = if (tasksFragment.viewModel.page == 1 && (tasks == null || tasks.isEmpty())) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // A missing task list appends nothing.
                    tasksFragment.adapter.addItems(tasks ?: arrayListOf())
                } else if (resource is Resource2.Error) {
                    tasksFragment.viewModel.hasMore = false
                    // The cleanup here matches Success, so no dots or placeholder row stay on
                    // screen before the error is passed to handleError.
                    if (tasksFragment.viewModel.page == 1) {
                        LoadingIndicator.removeLoadingDots(tasksFragment.binding!!.clCourseFacilitatorTasks)
                        tasksFragment.adapter.clear()
                    } else {
                        tasksFragment.adapter.removeLoadingItem()
                    }
                    tasksFragment.handleError(resource.throwable, tasksFragment.binding!!.clCourseFacilitatorTasks, null)
                }
                return Unit
            }
        }
    }
}
