/*
 * Reacts to values emitted for one of several fragments, with the kind chosen at construction
 * deciding which fragment the owner is cast to and how the value is applied. It can be registered
 * as a LiveData Observer or called as a function, and onChanged forwards to invoke. Resource
 * states drive loading dots or the loading dialog and each screen's error handling, while the
 * user-update and groups kinds push values straight into an adapter. The casts are unchecked, so
 * each kind must be paired with its fragment and value type.
 */
package app.pin

import android.graphics.Color
import androidx.fragment.app.Fragment
import app.checkin.ui.CourseHistoryEvent
import app.data.dao.AppPreferences
import app.feature.api.MemberCardView
import app.groupfilter.SmallGroupFilterSheet
import inbox.InboxListFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.nextgen.CatalogFragment
import app.resources4.SearchFragment
import app.response.LoginDataResponse
import app.response.NextGenDetailResponse
import app.toast.ToastHelper
import id_.norrilor.android.data.model.NextGenMember
import id_.norrilor.android.feature.nextgen.NextGenActivity

/** Handles the state updates of several fragments; [kind] selects the fragment and its handling. */
class ViewStateObserver(
    val kind: Int,
    val owner: Fragment
) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }

    /**
     * KIND_LEADERS_STATE and any other unmatched kind take the final else branch, which expects a
     * CatalogFragment.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            KIND_LOGIN_STATE -> {
                when (p1) {
                    is Resource2.Loading<*> -> LoadingIndicator.addLoadingDots((owner as PinEntryFragment).binding!!.clPinCreate)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.removeLoadingDots((owner as PinEntryFragment).binding!!.clPinCreate)
                        // A null pinCreated leaves the stored preference unchanged; title and
                        // message are kept in the view model, and null fields render as empty
                        // markdown.
                        val data = p1.data as LoginDataResponse?
                        data?.pinCreated?.let { AppPreferences.setPinCreated(it) }
                        owner.pinViewModel.nameOne = data?.pinTitle
                        owner.pinViewModel.nameTwo = data?.pinMessage
                        owner.markdownRenderer.setMarkdown((owner.binding!!.titleView), owner.pinViewModel.nameOne.orEmpty())
                        owner.markdownRenderer.setMarkdown((owner.binding!!.messageView), owner.pinViewModel.nameTwo.orEmpty())
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.removeLoadingDots((owner as PinEntryFragment).binding!!.clPinCreate)
                        // The loading dots are removed before the error is handled, so the view is
                        // not left in a loading state.
                        owner.handleError(p1.throwable, owner.binding!!.clPinCreate, null)
                    }
                }
            }
            KIND_USER_UPDATE -> {
                (owner as InboxListFragment).adapter.handleEvent(p1 as CourseHistoryEvent)
            }
            KIND_CREATE_POST_STATE -> {
                val resource = p1 as Resource2<*>
                val fragment = owner as SearchFragment
                when (resource) {
                    is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // After a successful create the list is reloaded through the view model
                        // rather than by inserting the result.
                        fragment.viewModel.refresh()
                    }
                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        ToastHelper.show(resource.throwable, fragment.context, 1)
                    }
                }
            }
            KIND_GROUPS -> {
                @Suppress("UNCHECKED_CAST") val data = p1 as ArrayList<id_.norrilor.android.data.model.SmallGroupFilterData>
                val adapter = (owner as SmallGroupFilterSheet).categoryAdapter
                // The items are replaced wholesale, so an empty list clears the sheet; refresh
                // runs only after both mutations.
                adapter.items.clear()
                adapter.items.addAll(data)
                adapter.refresh()
            }
            else -> when (p1) {
                is Resource2.Loading<*> -> {}
                is Resource2.Success<*> -> (owner as CatalogFragment).run {
                    val b = binding!!
                    // Success and error both stop the pull-to-refresh and remove the loading dots
                    // first.
                    b.swipeRefresh.isRefreshing = false
                    LoadingIndicator.removeLoadingDots(b.contentContainer)

                    val response = p1.data as NextGenDetailResponse?
                    val nextGen = response?.nextGen
                    viewModel.nextGenId = response?.nextGen?.nextGenRole?.mobileColor2
                    // The role colour is kept in nextGenId and falls back to #DDDDDD;
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    val color = viewModel.nextGenId ?: "#DDDDDD"

                    b.header.bind(nextGen)
                    b.header.setHeaderColor(color)

                    (activity as NextGenActivity).binding.header.root.apply {
                        setBackgroundColor(Color.parseColor(color))
                    }

                    val leaders = ArrayList<NextGenMember>()
                    nextGen?.nextGenLeaders?.forEach { leaders.add(it) }

                    val nextGenName = nextGen?.name ?: ""
                    // Member cards are rebuilt on every update, so old cards are removed first; a
                    // null leader list leaves the container empty.
                    b.membersContainer.removeAllViews()
                    leaders.forEach { member ->
                        val card = MemberCardView(requireContext())
                        card.bind(member, nextGenName, true, viewModel.user?.fullName)
                        b.membersContainer.addView(card)
                    }

                }
                is Resource2.Error<*> -> (owner as CatalogFragment).run {
                    val b = binding!!
                    b.swipeRefresh.isRefreshing = false
                    LoadingIndicator.removeLoadingDots(b.contentContainer)
                    handleError(p1.throwable, b.contentContainer, null)
                }
            }
        }
    }

    companion object {
        const val KIND_LOGIN_STATE = 0
        const val KIND_USER_UPDATE = 1
        const val KIND_CREATE_POST_STATE = 2
        const val KIND_GROUPS = 3
        const val KIND_LEADERS_STATE = 4
    }
}
