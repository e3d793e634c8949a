/*
 * Observes groupsResultView for NextGenFragment and reacts to each Resource2 state. Loading does
 * nothing here. Success and Error both stop the swipe refresh and remove the loading dots from
 * layout. On Success it stores the role colour in viewModel.query, binds the profile, paints the
 * activity header, and rebuilds the member cards. On Error it passes the throwable to the
 * fragment's handleError.
 */
package app.ui.home

import android.graphics.Color
import app.feature.api.MemberCardView
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.NextGenDetailResponse
import id_.norrilor.android.data.model.NextGenMember
import id_.norrilor.android.feature.nextgen.NextGenActivity

class NextGenStateObserver(
    private val fragment: NextGenFragment
) : (Resource2<NextGenDetailResponse>) -> Unit {
    override fun invoke(state: Resource2<NextGenDetailResponse>) {
        when (state) {
            is Resource2.Loading -> {
            }

            is Resource2.Success -> {
                // The binding is non-null here because the observer is registered with
                // viewLifecycleOwner.
                with(fragment.binding!!) {
                    swipeRefresh.isRefreshing = false
                    LoadingIndicator.removeLoadingDots(layout)
                    // query becomes null when the response has no role colour, so the profile and
                    // the header both fall back to "#DDDDDD".
                    fragment.viewModel.query = state.data?.nextGen?.nextGenRole?.mobileColor2
                    val nextGen = state.data?.nextGen
                    profile.bindProfile(nextGen)
                    profile.setHeaderColor(fragment.viewModel.query ?: "#DDDDDD")

                    val header =
                        (fragment.activity as NextGenActivity).binding.header.headerView
                    header.setBackgroundColor(
                        Color.parseColor(
                            fragment.viewModel.query ?: "#DDDDDD"
                        )
                    )

                    val items = arrayListOf<NextGenMember>()
                    // When the group has no leaders the list stays empty and the container ends up
                    // with no cards.
                    nextGen?.nextGenLeaders?.forEach { items.add(it) }

                    val nextGenName = nextGen?.name ?: ""

                    // Old cards are removed first, so a refresh replaces the cards instead of
                    // appending duplicates.
                    list.removeAllViews()
                    items.forEach { member ->
                        list.addView(
                            MemberCardView(fragment.requireContext()).also {
                                // Each card receives the group name, the flag true, and the
                                // current user's full name, which may be null.
                                it.bind(
                                    member,
                                    nextGenName,
                                    true,
                                    fragment.viewModel.currentUser?.fullName
                                )
                            }
                        )
                    }
                }

            }

            is Resource2.Error -> {
                with(fragment.binding!!) {
                    swipeRefresh.isRefreshing = false
                    LoadingIndicator.removeLoadingDots(layout)
                    state.throwable.let { throwable ->
                        fragment.handleError(
                            throwable, layout, null
                        )
                    }
                }
            }
        }
    }
}
