/*
 * One observer class serves three screens, selected by switchField, and casts both the host
 * fragment and the incoming value to what that screen uses. Modes 0 and 1 take a Resource2. On
 * Loading they add loading dots to a root view. On Success they remove the dots and fill the
 * screen, and on Error they remove the dots and pass the throwable to the fragment's handleError.
 * Mode 0 splits ministry teams into member and pending lists, mode 1 turns search history keywords
 * into chips, and any other value replaces a small group adapter's selected days. onChanged
 * forwards to invoke, so one instance works as a LiveData Observer and as a plain function.
 */
package app.ministry7

import androidx.lifecycle.Observer

import android.view.View
import id_.norrilor.android.R
import app.menu.Resource2
import app.menu.LoadingIndicator
import app.profile.ui.SearchChipClickListener
import app.profile.ui.SearchFragment
import app.response.MinistryTeamResponse
import app.response.SearchHistoryResponse
import app.smallgroup5.SmallGroupFragment
import app.ui.BaseFragment
import id_.norrilor.android.data.model.SmallGroupFilterData
import app.util3.dpToPx
import com.google.android.material.chip.Chip

// 0: ministry members screen, 1: search history screen, anything else: small group day list
class StateUpdateHandler(private val onSuccess: BaseFragment, private val switchField: Int) : (Any?) -> Unit, Observer<Any?> {
    /**
     * Delegates so both entry points run the same code.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(p1: Any?) {
        // A switchField that does not match the host fragment's type fails at the first cast with
        // ClassCastException.
        when(switchField){
            0 -> {
                // A null value fails this cast, so the source must always emit a Resource2 in
                // modes 0 and 1.
                when (val state = p1 as Resource2<*>){
                    is Resource2.Loading<*> -> LoadingIndicator.addLoadingDots((onSuccess as MinistryMembersFragment).binding!!.root)
                    is Resource2.Success<*> -> {
                        val fragment = (onSuccess as MinistryMembersFragment)
                        val data = fragment.binding!!
                        // A null response leaves both lists below null, which hides both sections.
                        val response = state.data as MinistryTeamResponse?

                        // Teams with a member role are listed as members, the others as pending
                        val activeMembers = response?.ministryTeams?.filter { it.ministryTeamMemberRole != null }
                        // For example, teams A with a role, B without and C with a role give
                        // members [A, C] and pending [B].
                        val teamAssignments = response?.ministryTeams?.filter { it.ministryTeamMemberRole == null }

                        // Dots are removed before any section is shown or hidden, so they never
                        // stay over the lists.
                        LoadingIndicator.removeLoadingDots(data.root)

                        // Covers both a null and an empty list: the header and recycler are hidden
                        // together.
                        if (activeMembers.isNullOrEmpty()) {
                            data.activeHeader.visibility = View.GONE
                            data.memberRecycler.visibility = View.GONE
                        } else {
                            data.activeHeader.visibility = View.VISIBLE
                            data.memberRecycler.visibility = View.VISIBLE
                            // The view model's memberName and memberEmail values are passed as the
                            // name and subtitle text colours.
                            fragment.memberAdapter.submitList(activeMembers, nameTextColour = fragment.viewModel.memberName, subtitleTextColour = fragment.viewModel.memberEmail)
                        }

                        if(teamAssignments.isNullOrEmpty()) {
                            data.pendingHeader.visibility = View.GONE
                            data.pendingRecycler.visibility = View.GONE
                        } else {
                            data.pendingHeader.visibility = View.VISIBLE
                            data.pendingRecycler.visibility = View.VISIBLE
                            fragment.pendingAdapter.submitList(teamAssignments)
                        }
                    }
                    is Resource2.Error<*> -> {
                        // Dots are removed before the error is shown, so the screen does not stay
                        // in a loading look.
                        LoadingIndicator.removeLoadingDots((onSuccess as MinistryMembersFragment).binding!!.root)
                        (onSuccess as MinistryMembersFragment).handleError(state.throwable, onSuccess.binding!!.root, null)
                    }
                }
            }
            1 -> {
                when (val state = p1 as Resource2<*>){
                    is Resource2.Loading<*> -> LoadingIndicator.addLoadingDots((onSuccess as SearchFragment).binding!!.clSearch)
                    is Resource2.Success<*> -> {
                        val fragment = (onSuccess as SearchFragment)
                        val data = fragment.binding!!
                        // The search screen uses clSearch, not its root, as the container for dots
                        // and errors.
                        val response = state.data as SearchHistoryResponse?
                        val searches = response?.userSearches
                        LoadingIndicator.removeLoadingDots(data.clSearch)
                        // No history at all shows the empty message in place of the chip group.
                        if (searches.isNullOrEmpty()) {
                            data.emptyHistory.visibility = View.VISIBLE
                            data.chipGroup.visibility = View.GONE
                        } else {
                            data.emptyHistory.visibility = View.GONE
                            data.chipGroup.visibility = View.VISIBLE
                            // Each keyword becomes one outlined chip with a transparent
                            // background.
                            searches.forEach {
                                val chip = Chip(fragment.requireContext(), null).apply {
                                    text = it.keyword
                                    // set chip specific style here
                                    setChipBackgroundColorResource(android.R.color.transparent)
                                    setChipCornerRadiusResource(R.dimen._10dp)
                                    setChipStrokeColorResource(R.color.black_30)
                                    setChipStrokeWidthResource(R.dimen._1dp)
                                    // The listener receives the fragment and this chip itself.
                                    setOnClickListener(SearchChipClickListener(fragment, this))
                                }
                                // Sets 8 dp between chips.
                                data.chipGroup.setChipSpacing(dpToPx(8))
                                data.chipGroup.addView(chip)
                            }
                        }
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.removeLoadingDots((onSuccess as SearchFragment).binding!!.clSearch)
                        (onSuccess as SearchFragment).handleError(state.throwable, onSuccess.binding!!.clSearch, null)
                    }
                }
            }
            else -> {
                // In this mode the value is a plain list of SmallGroupFilterData, not a Resource2.
                val days = p1 as ArrayList<SmallGroupFilterData>?
                val adapter = (onSuccess as SmallGroupFragment).dayAdapter
                // Throws on a null list before the adapter is changed.
                days!!
                // Clearing and refilling replaces the selection with exactly the emitted days,
                // with no duplicates left from before.
                adapter.selectedItems.run {
                    clear()
                    addAll(days)
                }
                // Redraws every row, since no per-item change is worked out.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
