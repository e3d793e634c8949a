/*
 * Applies LiveData values to one of three fragment screens, chosen by kind: 0 shows a String as
 * the phone error under ChangePhoneFragment's field, 1 applies audio-type results to
 * ResourceDetailFragment, and any other kind fills NextGenInviteFragment with a next-gen group and
 * its members. Each branch casts owner, and for kind 0 the state, to a fixed type, so a mismatch
 * throws ClassCastException. Both Error branches clear loading dots before reporting the
 * throwable.
 */
package app.profile2

import androidx.lifecycle.Observer

import app.response.ResourceAudioTypeResponse
import app.response.NextGenDetailResponse
import app.feature.api.MemberCardView
import app.feature.api.NextGenInviteFragment
import app.ui.BaseFragment
import app.audio.ResourceDetailFragment
import app.text.StringUtils
import app.common.baseFailed
import id_.norrilor.android.data.model.NextGenMember
import id_.norrilor.android.feature.nextgen.NextGenActivity
import app.menu.LoadingIndicator
import app.menu.Resource2
import android.graphics.Color
import android.view.View

class NextGenStateObserver(val owner: BaseFragment, val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }
    override fun invoke(state: Any?) {
        when (kind) {
            0 -> {
                val c = state as String
                val f = owner as ChangePhoneFragment
                f.binding!!.phoneError.text = c
                // A blank message hides the error label and any other message shows it, so setting
                // the error back to blank clears the label.
                if (StringUtils.isBlank(c)) {
                    f.binding!!.phoneError.visibility = View.GONE
                } else {
                    f.binding!!.phoneError.visibility = View.VISIBLE
                }
            }
            1 -> {
                val result = state as Resource2<*>
                // Loading is ignored and Success leaves the refresh spinner and dots alone; only
                // Error resets them.
                if (result is Resource2.Loading<*>) {
                } else if (result is Resource2.Success<*>) {
                    val n = owner as app.audio.ResourceDetailFragment
                    val typesContcourseLayoutRvCourseContainer = n.viewModel
                    val it = result.data as ResourceAudioTypeResponse?
                    typesContcourseLayoutRvCourseContainer.audioTypes = it?.audioTypes
                    n.showAudioTypes()
                } else if (result is Resource2.Error) {
                    val n = owner as app.audio.ResourceDetailFragment
                    n.binding!!.swipeRefresh.isRefreshing = false
                    LoadingIndicator.removeLoadingDots(n.binding!!.contentView)
                    baseFailed(result.throwable, n.context, 0)
                }
            }
            else -> {
                val a = state as Resource2<*>
                val r = owner as NextGenInviteFragment
                when (a) {
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.addLoadingDots(r.binding!!.clNextGenInviteBase)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.removeLoadingDots(r.binding!!.clNextGenInviteBase)
                        val l = r.viewModel
                        val it = a.data as NextGenDetailResponse?
                        l.selectedNextGen = it?.nextGen
                        val l1 = r.viewModel
                        val it1 = a.data as NextGenDetailResponse?
                        l1.searchQuery = it1?.nextGen?.nextGenRole?.mobileColor2
                        r.viewModel
                        it1?.memberRole

                        r.requireActivity().invalidateOptionsMenu()

                        val item = r.viewModel.selectedNextGen
                        r.binding!!.profileView.bindProfile(item)
                        r.binding!!.profileView.headerColor = r.viewModel.searchQuery ?: "#DDDDDD"
                        (r.activity as NextGenActivity).binding.toolbarLayout.toolbar.setBackgroundColor(Color.parseColor(r.viewModel.searchQuery ?: "#DDDDDD"))

                        // Members are copied into a fresh list; a null group or a null member list
                        // gives zero cards.
                        val nextGenMembers = ArrayList<NextGenMember>()
                        item?.let { nextgen ->
                            nextgen.nextGenMembers?.let {
                                it.forEach {
                                    nextGenMembers.add(it)
                                }
                            }
                        }
                        val nextgenName = item?.name ?: ""
                        // The container is emptied first, so each Success rebuilds the cards
                        // instead of adding to old ones; e.g. 3 members give exactly 3
                        // MemberCardViews.
                        r.binding!!.membersContainer.removeAllViews()
                        nextGenMembers.forEach { member ->
                            r.binding!!.membersContainer.let {
                                it.addView(MemberCardView(r.requireContext()).apply {
                                    // Each card gets the member, the group name (empty when the
                                    // group is null), true, and the current user's full name.
                                    bind(member, nextgenName, true, r.viewModel.user?.fullName)
                                })
                            }
                        }
                    }
                    is Resource2.Error -> {
                        LoadingIndicator.removeLoadingDots(r.binding!!.clNextGenInviteBase)
                        // Errors are shown inside the base layout, not in a dialog.
                        r.handleErrorInView(a.throwable, r.binding!!.clNextGenInviteBase, null)
                    }
                }
            }
        }
    }
}
