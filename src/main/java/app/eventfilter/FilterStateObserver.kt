/*
 * A function object whose type code picks one of two jobs. With type 0, it writes a title string
 * into an EventFilterDialogFragment's title view. With any other type, it handles a family-member
 * load for a SelectParticipantsFragment. Loading shows dots. Success stores and binds the members
 * and children, preselects eligible entries while nothing is selected, and then starts
 * FetchFamilyUserCoroutine in the view model's scope. Error removes the indicators and shows the
 * failure inside the loading container.
 */
package app.eventfilter

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.program.FetchFamilyUserCoroutine
import app.program.SelectParticipantsFragment
import app.response.ProgramChildOnsiteResponse
import id_.norrilor.android.data.model.UserFamilyMember
import kotlinx.coroutines.launch

class FilterStateObserver(
    private val type: Int,
    private val fragment: Fragment
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                // Title observer
                val title = data as String?
                (fragment as EventFilterDialogFragment).let {
                    it.binding.titleText.setText(title)
                }
            }

            // Loading family members
            else -> {
                val state = data as Resource<ProgramChildOnsiteResponse>?
                (fragment as SelectParticipantsFragment).let {
                    when (state) {
                        is Resource.Loading -> {
                            // The dots are skipped while pull-to-refresh already shows its own
                            // spinner, so only one progress indicator appears.
                            if(!it.binding!!.swipeRefresh.isRefreshing) {
                                LoadingIndicator.addLoadingDots(it.binding!!.loadingContainer)
                            }
                        }

                        is Resource.Success -> {
                            it.binding!!.apply {
                                swipeRefresh.isRefreshing = false
                                LoadingIndicator.removeLoadingDots(loadingContainer)
                            }
                            // Copied into a new ArrayList with nullable entries. A missing
                            // response or member list leaves the value null.
                            it.viewModel.familyMembers.value = state.data?.userFamilyMembers?.let { members -> ArrayList<UserFamilyMember?>(members) }
                            it.viewModel.familyChildren.value = state.data?.userFamilyChilds
                            // Binding reads back the values just stored, so the view and the view
                            // model hold the same lists.
                            it.bindMembers(it.viewModel.familyMembers.value, null)
                            it.bindChildren(it.viewModel.familyChildren.value, null)

                            val familyMembers = it.viewModel.familyMembers.value
                            val userChildren = it.viewModel.familyChildren.value

                            // Preselection runs only while both selection views are still null.
                            // Inside it, children and members are added only when their
                            // eligibility status is exactly true; a null status skips them.
                            if(it.viewModel.familyMembersView.value == null && it.viewModel.childrenView.value == null) {
                                userChildren?.forEach { child ->
                                    if (
                                        child.programEligibility?.status == true
                                    ) {
                                        it.viewModel.addChildOnsite(child)
                                    }
                                }

                                familyMembers?.filterNotNull()?.forEach { member ->
                                    // The user's eligibility wins; the child's is only used when the user has none
                                    if (
                                        (member.user?.programEligibility
                                            ?: member.userFamilyChild?.programEligibility)?.status == true
                                    ) {
                                        it.viewModel.addFamilyMember(member)
                                    }
                                }
                            }

                            val viewModel = it.viewModel
                            // Launched only after the lists are stored and bound. It runs in the
                            // view model's scope, not the fragment's.
                            viewModel.viewModelScope.launch(block = FetchFamilyUserCoroutine(viewModel, null))
                        }

                        is Resource.Error -> {
                            it.binding!!.apply {
                                swipeRefresh.isRefreshing = false
                                LoadingIndicator.removeLoadingDots(loadingContainer)
                            }
                            // The error is drawn into the same container whose loading dots were
                            // just removed.
                            it.handleErrorWithLayout(state.throwable, it.binding!!.loadingContainer, null)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
