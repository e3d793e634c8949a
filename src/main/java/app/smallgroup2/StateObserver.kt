/*
 * Turns Resource2 updates into UI for one of two screens, chosen by kind. Kind 0 casts its
 * fragment to SmallGroupFragment and unpacks a small group detail response into that fragment's
 * view model. Any other kind casts the fragment to MemberEditFragment and adds each removal reason
 * as a radio button. The class is both a LiveData Observer and a function, with onChanged
 * forwarding to invoke, so it fits either use. In both branches Loading shows an indicator and
 * Success or Error hides it, and errors go to the fragment's own handler.
 */
package app.smallgroup2

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import app.model.SmallGroupMember
import app.response.ReasonResponse
import app.response.SmallGroupDetailResponse2 as SmallGroupDetailResponse
import app.smallgroup.ui.MemberEditFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.BaseFragment
import app.util3.dpToPx
import id_.norrilor.android.R
import java.util.Locale

// kind 0 handles the small group details, any other kind the removal reasons
class StateObserver(private val fragment: BaseFragment, private val kind: Int) : (Resource2<*>) -> Unit, Observer<Resource2<*>> {
    /** The member edit screen's reasons observer (the else branch). */
    constructor(fragment: BaseFragment) : this(fragment, 1)

    override fun onChanged(value: Resource2<*>) = invoke(value)

    override fun invoke(state: Resource2<*>) {
        when (kind) {
            0 -> {
                // The cast throws unless kind 0 is paired with a SmallGroupFragment or a subclass
                // of it.
                val fragment = fragment as SmallGroupFragment
                when (state) {
                    is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // A null payload leaves the fields below null, so the request lists end up
                        // null and the member list empty.
                        val response = state.data as SmallGroupDetailResponse?
                        fragment.viewModel.selectedCode = response?.libraryUrl
                        // The background color comes from the leader's role, and the next line
                        // falls back to white when it is missing.
                        fragment.viewModel.selectedId = response?.smallGroup?.smallGroupLeader?.smallGroupMemberRole?.mobileColor2
                        fragment.applyBackgroundColor(fragment.viewModel.selectedId ?: "#FFFFFF")
                        fragment.viewModel.mutableGroupInfo.value = response?.smallGroup
                        val requests = response?.smallGroup?.smallGroupRequests
                        // Requests are split by lowercased status into pending without a user,
                        // pending with a user, and probation; any other status lands in no list.
                        fragment.viewModel.mutableRequests.value = requests?.filter { it.status?.lowercase(Locale.getDefault()) == "pending" && it.user == null }
                        fragment.viewModel.mutablePendingRequests.value = requests?.filter { it.status?.lowercase(Locale.getDefault()) == "pending" && it.user != null }
                        fragment.viewModel.mutableApprovedRequests.value = requests?.filter { it.status?.lowercase(Locale.getDefault()) == "probation" }
                        // The leader goes first, then the members: a leader with three members
                        // gives four entries, and no leader gives just the members.
                        val merged = ArrayList<SmallGroupMember>()
                        val members = (response?.smallGroup?.smallGroupMembers ?: emptyList())
                        response?.smallGroup?.smallGroupLeader?.let { merged.add(it) }
                        members.forEach { merged.add(it) }
                        fragment.viewModel.mutableMembers.value = merged
                        fragment.viewModel.selectedName = response?.anomalyMessage
                        fragment.viewModel.selectedTitle = response?.requestJourneyMessage
                        // Called last, once every value above has been set.
                        fragment.onSmallGroupLoaded()
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(state.throwable, null)
                    }
                }
            }
            else -> {
                // Every nonzero kind lands here, and binding is force-unwrapped, so updates must
                // arrive while the edit screen's view exists.
                val fragment = fragment as MemberEditFragment
                when (state) {
                    is Resource2.Loading<*> -> LoadingIndicator.showLoading(fragment.binding!!.clRequestRemove)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.hideLoading(fragment.binding!!.clRequestRemove)
                        // Buttons are only added, never cleared, so each Success appends its
                        // reasons to those the group already holds.
                        val response = state.data as ReasonResponse?
                        response?.reasons?.forEach { reason ->
                            val button = RadioButton(fragment.context)
                            button.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            button.id = reason.id ?: View.NO_ID
                            button.text = reason.reason
                            // The default radio circle is removed, and the theme's multiple-choice
                            // indicator set below takes its place.
                            button.setButtonDrawable(null)
                            button.background =
                                ContextCompat.getDrawable(button.context, R.drawable.rounded_white_box)
                            val attributes = button.context.theme.obtainStyledAttributes(
                                intArrayOf(android.R.attr.listChoiceIndicatorMultiple)
                            )
                            // the check indicator is drawn at the end of the row
                            button.setCompoundDrawablesWithIntrinsicBounds(null, null, attributes.getDrawable(0), null)
                            // Recycled once its one drawable has been read.
                            attributes.recycle()
                            // Adds 16dp of vertical padding, converted to pixels.
                            button.setPadding(0, dpToPx(16), 0, dpToPx(16))
                            // reasons go in front of the last three children of the group
                            fragment.binding!!.rgReason.addView(button, fragment.binding!!.rgReason.childCount - 3)
                        }
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.hideLoading(fragment.binding!!.clRequestRemove)
                        // Errors show on the removal container rather than in a dialog as kind 0
                        // does.
                        fragment.handleErrorOnView(state.throwable, fragment.binding!!.clRequestRemove, null)
                    }
                }
            }
        }
    }
}
