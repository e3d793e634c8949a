/*
 * Observer that does one of two jobs, chosen by mode. With mode 0 it moves FilterDialogFragment's
 * type spinner to the selected FilterOption. Any other mode renders Resource2 states into
 * NextGenListFragment. Loading shows dots unless a pull-refresh is running. Success fills the
 * header, the toolbar colour, the leader cards and the buttons for the page type. Error stops both
 * indicators and passes the throwable to handleError. It is both a function and an Observer, and
 * onChanged forwards to invoke.
 */
package app.eventfilter

import androidx.lifecycle.Observer
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import id_.norrilor.android.R
import app.feature.api.MemberCardView
import app.files.vm.FilterFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.nextgen.ui.NextGenListFragment
import app.response.NextGenDetailResponse
import app.ui.events.NextGenClickListener
import id_.norrilor.android.data.model.FilterOption
import id_.norrilor.android.data.model.NextGenMember
import id_.norrilor.android.feature.nextgen.NextGenActivity

class NextGenStateObserver(
    private val mode: Int,
    private val fragment: Fragment
) : (Any?) -> Unit, Observer<Any?> {

    /**
     * The casts of state and fragment follow mode: mode 0 needs a FilterDialogFragment and a
     * FilterOption or null, and other modes need a NextGenListFragment and a Resource2, or a
     * ClassCastException follows.
     */
    override fun invoke(state: Any?) {
        when (mode) {
            0 -> {
                val filterOption = state as FilterOption?
                val dialog = fragment as FilterDialogFragment
                // Last matching position, first entry when nothing matches
                val index = dialog.typeOptions.value?.indexOfLast {
                    it.name == filterOption?.name
                }?.takeIf { it >= 0 } ?: 0
                // For types [A, B, A] with A selected the index is 2; an unset list or a missing
                // name gives 0.
                dialog.binding!!.typeSpinner.setSelection(index)
            }
            else -> {
                val resource = state as Resource2<*>?
                val f = fragment as NextGenListFragment
                when (resource) {
                    is Resource2.Loading -> {
                        // A swipe refresh shows its own indicator, so the dots are only added for
                        // other loads.
                        if (!f.binding!!.refreshLayout.isRefreshing) {
                            LoadingIndicator.addLoadingDots(f.binding!!.rootLayout)
                        }
                    }

                    is Resource2.Success -> {
                        // Both indicators are cleared on success, however the load was started.
                        f.binding!!.refreshLayout.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(f.binding!!.rootLayout)

                        val detail = resource.data as NextGenDetailResponse?
                        val nextGen = detail?.nextGen
                        // Stored on the view model, which is read back just below; a role without
                        // a colour leaves it null, so the fallback colour is used.
                        f.viewModel.backgroundColor = nextGen?.nextGenRole?.mobileColor2

                        val requests = detail?.myRequests
                        // In JOIN mode a request by the user also counts, otherwise only one for the child
                        val alreadyRequested = if (f.viewModel.pageType == FilterFragment.PageType.JOIN &&
                            requests?.firstOrNull { it.userId == f.viewModel.childId } != null
                        ) {
                            true
                        } else {
                            requests?.firstOrNull { it.childId == f.viewModel.childId } != null
                        }

                        // The header is bound even when nextGen is null.
                        f.binding!!.headerView.bindNextGen(nextGen)
                        val color = f.viewModel.backgroundColor ?: "#DDDDDD"
                        f.binding!!.headerView.setHeaderColor(color)

                        ((f.activity as NextGenActivity).binding).toolbarLayout.toolbar.setBackgroundColor(
                            Color.parseColor(color)
                        )

                        // A null leader list yields no cards.
                        val leaders = arrayListOf<NextGenMember>()
                        nextGen?.nextGenLeaders?.let { leaders.addAll(it) }
                        val ngName = nextGen?.name ?: ""

                        // Clearing first keeps repeated successes from stacking duplicate cards.
                        f.binding!!.membersContainer.removeAllViews()
                        for (leader in leaders) {
                            val card = MemberCardView(f.requireContext())
                            // Every card gets the same alreadyRequested flag and the viewer's full
                            // name.
                            card.bind(
                                member = leader,
                                groupName = ngName,
                                isNextGen = alreadyRequested,
                                leaderName = f.viewModel.userProfile?.fullName
                            )
                            f.binding!!.membersContainer.addView(card)
                        }

                        // Page type decides which button, info card and footer are shown;
                        // INVISIBLE keeps the view's space, while GONE frees it.
                        when (f.viewModel.pageType) {
                            FilterFragment.PageType.ALL_EVENTS -> {
                                f.binding!!.secondaryButton.visibility = View.VISIBLE
                                f.binding!!.primaryButton.visibility = View.INVISIBLE
                                f.binding!!.infoCard.visibility = View.GONE
                                f.binding!!.footerView.visibility = View.VISIBLE
                                f.binding!!.statusText.text =
                                    if (f.viewModel.isNextGen == true) f.getString(R.string.filter_all_events_status) else f.getString(
                                        R.string.filter_all_events_status
                                    )
                                // In ALL_EVENTS the secondary button is shown but disabled.
                                f.binding!!.secondaryButton.isEnabled = false
                            }

                            FilterFragment.PageType.JOIN -> {
                                // JOIN has three cases: some requests exist, showRequestCard is
                                // true, or neither.
                                if (!requests.isNullOrEmpty()) {
                                    val myReq = requests.firstOrNull { it.userId == f.viewModel.childId }
                                    // A request matched by userId or by childId shows the primary
                                    // button and info card; its click listener receives the whole
                                    // request list, not only the match.
                                    if (myReq != null || requests.firstOrNull { it.childId == f.viewModel.childId } != null) {
                                        f.binding!!.secondaryButton.visibility = View.INVISIBLE
                                        f.binding!!.primaryButton.visibility = View.VISIBLE
                                        f.binding!!.footerView.visibility = View.GONE
                                        f.binding!!.infoCard.visibility = View.VISIBLE

                                        f.binding!!.primaryButton.setOnClickListener(
                                            NextGenClickListener(
                                                1,
                                                requests,
                                                f
                                            )
                                        )
                                    } else {
                                        // Requests exist but none belong to this child; isEnabled
                                        // on the secondary button is left as it was.
                                        f.binding!!.secondaryButton.visibility = View.VISIBLE
                                        f.binding!!.primaryButton.visibility = View.INVISIBLE
                                        f.binding!!.footerView.visibility = View.GONE
                                        f.binding!!.infoCard.visibility = View.GONE
                                    }
                                } else if (f.viewModel.showRequestCard == true) {
                                    // With no requests and showRequestCard true, the secondary
                                    // button is shown and enabled.
                                    f.binding!!.secondaryButton.visibility = View.VISIBLE
                                    f.binding!!.primaryButton.visibility = View.INVISIBLE
                                    f.binding!!.infoCard.visibility = View.GONE
                                    f.binding!!.footerView.visibility = View.GONE
                                    f.binding!!.secondaryButton.isEnabled = true
                                } else {
                                    f.binding!!.secondaryButton.visibility = View.VISIBLE
                                    f.binding!!.primaryButton.visibility = View.INVISIBLE
                                    f.binding!!.infoCard.visibility = View.GONE
                                    f.binding!!.footerView.visibility = View.VISIBLE
                                    // The status text depends on isNextGen, and the button stays
                                    // disabled.
                                    f.binding!!.statusText.text =
                                        if (f.viewModel.isNextGen == true) f.getString(R.string.childNextGenJoinOtherOption) else f.getString(
                                            R.string.childNextGenAlreadyJoin
                                        )
                                    f.binding!!.secondaryButton.isEnabled = false
                                }
                            }

                            else -> {
                                // Other page types hide both buttons and the footer but leave
                                // infoCard's visibility unchanged.
                                f.binding!!.secondaryButton.visibility = View.INVISIBLE
                                f.binding!!.primaryButton.visibility = View.INVISIBLE
                                f.binding!!.footerView.visibility = View.GONE
                            }
                        }
                    }

                    is Resource2.Error -> {
                        f.binding!!.refreshLayout.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(f.binding!!.rootLayout)
                        // Both indicators are cleared before the error is shown against the root
                        // layout.
                        f.handleError(resource.throwable, f.binding!!.rootLayout, null)
                    }

                    // A null state changes nothing.
                    null -> {}
                }
            }
        }
    }

    override fun onChanged(value: Any?) {
        // Delegating lets the same instance serve both as an Observer and as a plain function.
        invoke(value)
    }
}
