/*
 * Keeps one callback that runs in either of two modes, chosen by kind: mode 0 takes a Resource of
 * invited members and drives a VolunteerFragment's loading indicator, invite list and error
 * handling, and any other kind takes a participant list and rebuilds a
 * SelectParticipantsFragment's container with one ExtraItemView per entry. Because the class is
 * both a function and a LiveData Observer, onChanged only forwards to invoke, so the same instance
 * serves either role. kind must match the real types of target and of the emitted value, since
 * each branch casts them with as and throws if they differ.
 */
package app.ministry7

import androidx.lifecycle.Observer

import id_.norrilor.android.R
import app.response.MinistryInvitedListResponse
import app.menu.Resource2 as Resource
import app.menu.LoadingIndicator
import app.ui.BaseFragment
import app.util3.dpToPx
import app.program.Participant
import app.program.ExtraItemView
import app.program.SelectParticipantsFragment
import app.program.ItemClickListener
import app.files4.MultiActionClickListener
import app.resources.player.MemberUpdateHandler
import app.resources.player.ReasonListHandler
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Shared callback: [kind] 0 handles the invited-members state of a [VolunteerFragment],
 * any other value renders the participant list of a [SelectParticipantsFragment].
 */
public class InviteResultHandler2(private val kind: Int, private val target: BaseFragment) : (Any?) -> Unit, Observer<Any?> {
    /**
     * Same object with the arguments in the opposite order; it delegates straight to the primary
     * constructor.
     */
    constructor(target: BaseFragment, kind: Int) : this(kind, target)

    override fun onChanged(value: Any?) = invoke(value)

    public override fun invoke(item: Any?) : Unit {
        when (kind) {
            0 -> {
                val resource = item as Resource<*>
                val member = target as VolunteerFragment
                if (
                    resource is Resource.Loading
                ) {
                    // While a pull-to-refresh is running, the swipe spinner already shows
                    // progress, so the loading dots are added only for loads that did not start
                    // from a swipe.
                    if (
                        !member.binding!!.swipeRefresh.isRefreshing
                    ) {
                        LoadingIndicator.addLoadingDots(
                            member.binding!!.layoutContent
                        )
                    }
                } else if (
                    resource is Resource.Success
                ) {
                    // The cast is to a nullable type, so a success with no data gives a null
                    // invite list and leaves the adapter untouched.
                    val data = resource.data as MinistryInvitedListResponse?
                    val invitedResponseMembers = data?.ministryInvites
                    val role = member.viewModel.role
                    val level = role?.level
                    // A missing role or level counts as 0, which never passes the check below; for
                    // example level 3 replaces the list, while level 2 or null skips it.
                    val roleLevel = level ?: 0
                    if (
                        roleLevel > 2 &&
                        invitedResponseMembers != null
                    ) {
                        val memberInviteAdapter = member.invitedAdapter
                        // Clearing before addAll replaces the list instead of appending, and
                        // notifyDataSetChanged redraws every row because no finer change is
                        // reported.
                        memberInviteAdapter.members.clear()
                        memberInviteAdapter.members.addAll(invitedResponseMembers)
                        memberInviteAdapter.notifyDataSetChanged()
                    }
                    // After every success, whatever the role level, the members load from their first page.
                    member.viewModel.loadPage(1)
                } else if (
                    resource is Resource.Error
                ) {
                    // Both indicators are turned off here whichever one the load started, so
                    // neither stays on after a failure.
                    member.binding!!.swipeRefresh.isRefreshing = false
                    LoadingIndicator.removeLoadingDots(
                        member.binding!!.layoutContent
                    )
                    val throwable = resource.throwable
                    member.handleError(throwable, member.binding!!.layoutContent, null)
                }
            }
            else -> {
                // A null list does nothing, leaving the views already in the container in place.
                val participants = item as ArrayList<Participant?>?
                if (
                    participants != null
                ) {
                    val member1 = target as SelectParticipantsFragment
                    // Removing every view first makes each new emission rebuild the rows rather
                    // than add duplicates after the old ones.
                    member1.binding!!.container.removeAllViews()
                    participants.forEachIndexed { index, participant ->
                        val number = index + 1
                        val participant2 = participant
                        val extraItemView = ExtraItemView(member1.requireContext())
                        val userId = member1.viewModel.userId
                        val format = "Tambah Peserta " + number
                        val itemBinding = extraItemView.binding
                        itemBinding.addText.text = format
                        Glide.with(extraItemView)
                            .load(participant2?.photo)
                            .apply(
                                RequestOptions().also {
                                    // Centre-crop is applied before the rounded corners, and the
                                    // 10 dp radius is converted to pixels with dpToPx.
                                    it.transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                                    it.placeholder(R.drawable.ic_avatar_placeholder)
                                })
                            .into(itemBinding.image)
                        itemBinding.name.text = participant2?.name
                        val isUser = participant2?.isUser
                        // Only an explicit true counts as a user; false and null both give the
                        // "Non-User" label.
                        val userLabel =
                            if (
                                isUser == true
                            ) {
                                "$userId User"
                            } else {
                                "Non-User"
                            }
                        itemBinding.userType.text = userLabel
                        val participantName = participant2?.name
                        // True when the name is null or blank: null?.let yields null and null !=
                        // false is true, "  " yields true, and "abc" yields false.
                        val isNameBlank =
                            participantName?.let {
                                it.isBlank()
                            } != false
                        val content: View = itemBinding.content
                        val addText: View = itemBinding.addText
                        // INVISIBLE, not GONE, keeps the hidden view's space, so every row keeps
                        // the same size whichever view is shown.
                        if (isNameBlank) {
                            addText.visibility = View.VISIBLE
                            content.visibility = View.INVISIBLE
                        } else {
                            addText.visibility = View.INVISIBLE
                            content.visibility = View.VISIBLE
                        }
                        // The participant passed to these listeners may be null, for an entry that
                        // was null in the list.
                        addText.setOnClickListener(MultiActionClickListener(1, participant2, extraItemView))
                        itemBinding.itemLayout.setOnClickListener(ItemClickListener(extraItemView, participant2))
                        extraItemView.setAddExtra(
                            MemberUpdateHandler(
                                4,
                                member1
                            ))
                        extraItemView.setRemoveExtra(
                            ReasonListHandler(
                                4,
                                member1
                            ))
                        // Rows are appended in list order, so the container order matches the
                        // participant list.
                        member1.binding!!.container.addView(extraItemView)
                    }
                }
            }
        }
    }
}
