/*
 * Routes one state value into one of four fragments, chosen by the integer kind given at
 * construction. Kind 0 fills the marital-status options on an edit-personal-info screen. Kind 1
 * and the fallback branch show a blocking loading dialog, then a success or error dialog on a
 * confirm or transition-detail screen. Kind 2 rebuilds a small-group detail screen: the header
 * card, the leader cards, the menu sections chosen by role, and a public member list. The instance
 * keeps no state of its own; each call casts both the value and the target fragment for its kind,
 * so a kind that does not match the fragment's type throws ClassCastException.
 */
package app.dashboard

import androidx.lifecycle.Observer

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.model.SmallGroupMember
import app.nextgen4.TransitionDetailFragment
import app.response.ErrorFCMResponse
import app.response.MaritalStatusDataResponse
import app.response.SmallGroupDetailResponse2 as SmallGroupDetailResponse
import app.signup.ConfirmDialogFragment
import app.signup.SubmitRunnable
import app.smallgroup2.MemberCardView
import app.smallgroup4.SmallGroupDetailFragment
import app.toast.ToastHelper
import app.ui.BaseFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MenuSection
import id_.norrilor.android.data.model.SmallGroupRole
import id_.norrilor.android.data.model.SmallGroupSnapshot
import java.util.Locale
import app.menu.ApiResult
import app.menu.LoadingIndicator
import app.menu.Resource2

/**
 * Implements both Function1 and Observer, so the same instance can be passed as a Kotlin lambda or
 * registered on LiveData. The kind values 0, 1 and 2 pick a branch in invoke, and any other value
 * falls to the transition-detail branch.
 */
class DashboardStateConsumer internal constructor(
    private val target: BaseFragment,
    private val kind: Int,
) : Function1<Any?, Unit>, Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }

    /**
     * Serves both entry points. The value p must be an ApiResult for kind 0 and a Resource2 for
     * every other kind, or the cast below throws.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // Only Success and Error are handled for kind 0, so this screen gets no loading
                // indicator.
                val state = p as ApiResult<*>
                val f = target as EditPersonalInfoFragment
                when (state) {

                    is ApiResult.Success<*> -> {
                        // A null response or a null list becomes an empty list, so the picker gets
                        // no options and the view model's list is replaced with an empty one
                        // rather than kept from an earlier load.
                        val maritalResponse = state.data as MaritalStatusDataResponse?
                        val maritalList = maritalResponse?.maritalStatuses ?: arrayListOf()
                        // Null names are shown as empty strings instead of being dropped, so an
                        // option's position still matches its index in maritalStatuses, which is
                        // stored next.
                        f.binding.maritalStatus.setOptions(maritalList.map { it.name ?: "" })
                        f.viewModel.maritalStatuses = maritalList
                        f.binding.maritalStatus.singleDialog.selection.observe(
                            f.viewLifecycleOwner
                        ) { position ->
                        }
                    }

                    is ApiResult.Error -> {
                        // An error only raises a toast; options from any earlier successful load
                        // stay in place.
                        ToastHelper.showError(
                            state.throwable,
                            context = f.context
                        )
                    }
                }
            }

            1 -> {
                val state = p as Resource2<*>
                val f = target as ConfirmDialogFragment
                when (state) {
                    is Resource2.Loading<*> -> {
                        // Shows a fragment-scoped blocking dialog that stays up until Success or
                        // Error dismisses it.
                        LoadingIndicator.showDialogForFragment(f)
                    }

                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()

                        // The success payload is read as ErrorFCMResponse. If any step down to the
                        // error message is null, the message is empty, but the success dialog
                        // still opens.
                        val data = state.data as ErrorFCMResponse?
                        val message = data?.createdData?.error?.message ?: ""

                        f.showSuccessDialog(message = message)
                    }

                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        f.handleErrorWithDialog(state.throwable, null)
                    }

                }
            }

            2 -> {
                val state = p as Resource2<*>
                val f = target as SmallGroupDetailFragment
                when (state) {
                    is Resource2.Loading<*> -> {
                        // During a pull-to-refresh the swipe spinner already shows progress, so
                        // loading dots are added to the content only for other loads.
                        if (!f.binding!!.swipeRefresh.isRefreshing) {
                            LoadingIndicator.addLoadingDots(f.binding!!.contentLayout)
                        }
                    }

                    is Resource2.Success<*> -> {
                        // The dots are removed before anything else, so the early return below,
                        // taken when there is no small group, does not leave them on screen.
                        LoadingIndicator.removeLoadingDots(f.binding!!.contentLayout)

                        val response = state.data as SmallGroupDetailResponse?
                        f.binding!!.swipeRefresh.isRefreshing = false
                        f.binding!!.progressBar.isVisible = false

                        val childCount =

                            f.binding!!.contentLayout.childCount
                        // Keeps the first two children of contentLayout and removes the rest,
                        // clearing views left by an earlier load. For example, with childCount 5,
                        // children 2 to 4 are removed.
                        f.binding!!.contentLayout.removeViews(2, childCount - 2)

                        (f.activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
                            R.drawable.ic_left_arrow_blue
                        )

                        // Stored even when the small group turns out to be null and the method
                        // returns below.
                        f.smallGroupViewModel.libraryUrl = response?.libraryUrl

                        //show anomaly message
                        if (!response?.anomalyMessage.isNullOrBlank()) {
                            f.binding!!.anomalyCard.isVisible = true
                            f.binding!!.anomalyText.text = response?.anomalyMessage
                        } else {
                            f.binding!!.anomalyCard.isVisible = false
                        }
                        // A response without a small group stops here. By this point the refresh
                        // spinner, progress bar, anomaly card and library URL are already updated,
                        // but no cards, sections or member list have been built.
                        val smallGroup = response?.smallGroup ?: return
                        // The leader role's mobileColor2 drives the screen colour. When it is
                        // null, the view model keeps null, while the background and the card both
                        // fall back to white (#FFFFFF).
                        f.smallGroupViewModel.backgroundColor = smallGroup.smallGroupLeader?.smallGroupMemberRole?.mobileColor2

                        f.applyBackgroundColor(f.smallGroupViewModel.backgroundColor ?: "#FFFFFF")

                        val cardColor = f.smallGroupViewModel.backgroundColor ?: "#FFFFFF"

                        f.binding!!.smallGroupCard.setColor(cardColor)
                        // The header card is bound with the view model's isCoreTeam flag, which
                        // may be null.
                        f.binding!!.smallGroupCard.bind(smallGroup, f.smallGroupViewModel.isCoreTeam)

                        // Leader container: one card per user of the leader and of the second leader
                        val leaderCards = mutableListOf<SmallGroupMember>()
                        // Each leader slot can hold two users. Every non-null user becomes its own
                        // single-user SmallGroupMember copy that carries the slot's id and role.
                        // For example, a first leader with user and user2, plus a second leader
                        // with only user, gives three leader cards.
                        smallGroup.smallGroupLeader?.let { lead ->
                            lead.user?.let { ldr ->
                                leaderCards.add(
                                    SmallGroupMember(
                                        id = lead.id,
                                        isCoreTeam = lead.isCoreTeam,
                                        createdAt = lead.createdAt,
                                        smallGroupMemberRole = lead.smallGroupMemberRole,
                                        smallGroups = lead.smallGroups,
                                        smallGroup = lead.smallGroup,
                                        user = ldr,
                                        user2 = null
                                    )
                                )
                            }
                            lead.user2?.let { ass ->
                                leaderCards.add(
                                    SmallGroupMember(
                                        id = lead.id,
                                        isCoreTeam = lead.isCoreTeam,
                                        createdAt = lead.createdAt,
                                        smallGroupMemberRole = lead.smallGroupMemberRole,
                                        smallGroups = lead.smallGroups,
                                        smallGroup = lead.smallGroup,
                                        user = ass,
                                        user2 = null
                                    )
                                )
                            }
                        }
                        smallGroup.smallGroupLeader2?.let { lead2 ->
                            lead2.user?.let { ldr2 ->
                                leaderCards.add(
                                    SmallGroupMember(
                                        id = lead2.id,
                                        isCoreTeam = lead2.isCoreTeam,
                                        createdAt = lead2.createdAt,
                                        smallGroupMemberRole = lead2.smallGroupMemberRole,
                                        smallGroups = lead2.smallGroups,
                                        smallGroup = lead2.smallGroup,
                                        user = ldr2,
                                        user2 = null
                                    )
                                )
                            }
                            lead2.user2?.let { ass2 ->
                                leaderCards.add(
                                    SmallGroupMember(
                                        id = lead2.id,
                                        isCoreTeam = lead2.isCoreTeam,
                                        createdAt = lead2.createdAt,
                                        smallGroupMemberRole = lead2.smallGroupMemberRole,
                                        smallGroups = lead2.smallGroups,
                                        smallGroup = lead2.smallGroup,
                                        user = ass2,
                                        user2 = null
                                    )
                                )
                            }
                        }

                        // The container is cleared first, so repeated Success events do not add
                        // duplicate leader cards.
                        f.binding!!.leaderContainer.removeAllViews()
                        leaderCards.forEach {
                            // Each card is bound in LEADER mode with true as the second argument
                            // and the view model's cardColor.
                            val cardView = MemberCardView(f.requireContext()).apply {
                                bind(
                                    it,
                                    true,
                                    MemberCardView.CardMode.LEADER,
                                    f.smallGroupViewModel.cardColor
                                )
                            }
                            f.binding!!.leaderContainer.addView(cardView)
                        }

                        // Leader first, then the group members
                        val regularList =
                            mutableListOf<SmallGroupMember>().apply {
                                // Only the first leader goes into this list, not
                                // smallGroupLeader2. When smallGroupMembers is null, the list
                                // holds just the leader, or nothing if there is no leader.
                                smallGroup.smallGroupLeader?.let { add(it) }
                                smallGroup.smallGroupMembers?.forEach { add(it) }
                            }

                        // Statuses are lowercased with the default locale before comparing, so
                        // "Pending" and "PENDING" both match. Pending requests are split into
                        // those without a user and those with one.
                        val pendingNonMember = smallGroup.smallGroupRequests?.filter {
                            it.status?.lowercase(Locale.getDefault()) == "pending" && (it.user == null)
                        }

                        val pendingMember = smallGroup.smallGroupRequests?.filter {
                            it.status?.lowercase(Locale.getDefault()) == "pending" && (it.user != null)
                        }

                        // Probation requests are counted whether or not they carry a user.
                        val probation = smallGroup.smallGroupRequests?.filter {
                            it.status?.lowercase(Locale.getDefault()) == "probation"
                        }

                        val expanded = mutableListOf<SmallGroupMember>()
                        // A member with both user and user2 is split into two entries, one holding
                        // only user and one holding only user2; every other member is copied as
                        // is. For example, a leader with two users plus three single-user members
                        // gives five entries, and that size becomes the Members badge count.
                        regularList.forEach { member ->
                            if (member.user != null && member.user2 != null) {
                                expanded.add(
                                    SmallGroupMember(
                                        id = member.id,
                                        isCoreTeam = member.isCoreTeam,
                                        createdAt = member.createdAt,
                                        smallGroupMemberRole = member.smallGroupMemberRole,
                                        smallGroups = member.smallGroups,
                                        smallGroup = member.smallGroup,
                                        user = member.user,
                                        user2 = null
                                    )
                                )
                                expanded.add(
                                    SmallGroupMember(
                                        id = member.id,
                                        isCoreTeam = member.isCoreTeam,
                                        createdAt = member.createdAt,
                                        smallGroupMemberRole = member.smallGroupMemberRole,
                                        smallGroups = member.smallGroups,
                                        smallGroup = member.smallGroup,
                                        user = null,
                                        user2 = member.user2
                                    )
                                )
                            } else {
                                expanded.add(
                                    SmallGroupMember(
                                        id = member.id,
                                        isCoreTeam = member.isCoreTeam,
                                        createdAt = member.createdAt,
                                        smallGroupMemberRole = member.smallGroupMemberRole,
                                        smallGroups = member.smallGroups,
                                        smallGroup = member.smallGroup,
                                        user = member.user,
                                        user2 = member.user2
                                    )
                                )
                            }
                        }

                        // All sections are rebuilt on every success. Only Members and Transition
                        // get a count; every other section passes -1.
                        f.dashboardSection = MenuSection(
                            R.drawable.ic_dashboard,
                            -1,
                            "Dashboard"
                        )
                        f.overviewSection = MenuSection(R.drawable.ic_overview, -1, "Overview")
                        f.memberSection =
                            MenuSection(R.drawable.ic_shared_profile, expanded.size, "Members")
                        f.appointmentSection =
                            MenuSection(R.drawable.ic_dashboard_grid, -1, "Appointment")
                        f.fileSection = MenuSection(R.drawable.ic_anomaly, -1, "Files")
                        f.birthdaysSection = MenuSection(R.drawable.ic_birthdays, -1, "Birthdays")
                        f.anomalySection = MenuSection(R.drawable.ic_library, -1, "Anomaly")
                        f.librarySection = MenuSection(R.drawable.ic_with_you, -1, "Library")
                        // The badge sums pending requests without a user, pending requests with a
                        // user, and probation requests; for example 2 + 1 + 3 = 6. A null request
                        // list counts as 0 in each term.
                        f.transitionSection = MenuSection(
                            R.drawable.ic_pending,
                            (pendingNonMember?.size ?: 0) + (pendingMember?.size ?: 0) + (probation?.size ?: 0),
                            "Transition"
                        )
                        // A null isCoreTeam takes the non-core path. On the core-team path, Core
                        // and Member get six sections and every other role gets four, with no
                        // Overview, Files or Dashboard.
                        val allSections = if (f.smallGroupViewModel.isCoreTeam == true) {
                            if (f.smallGroupViewModel.role == SmallGroupRole.Core ||
                                f.smallGroupViewModel.role == SmallGroupRole.Member
                            ) {
                                listOf(
                                    f.overviewSection,
                                    f.memberSection,
                                    f.appointmentSection,
                                    f.birthdaysSection,
                                    f.fileSection,
                                    f.librarySection
                                )
                            } else {
                                listOf(
                                    f.memberSection,
                                    f.appointmentSection,
                                    f.birthdaysSection,
                                    f.librarySection,
                                )
                            }
                        } else {
                            // Pastor, HeadFacilitator and Facilitator get eight sections: the only
                            // list with Dashboard and Anomaly, but without Transition.
                            if (f.smallGroupViewModel.role == SmallGroupRole.Pastor
                                || f.smallGroupViewModel.role == SmallGroupRole.HeadFacilitator
                                || f.smallGroupViewModel.role == SmallGroupRole.Facilitator
                            ) {
                                listOf( //list for facilitator and pastor
                                    f.dashboardSection,
                                    f.anomalySection,
                                    f.overviewSection,
                                    f.memberSection,
                                    f.appointmentSection,
                                    f.birthdaysSection,
                                    f.fileSection,
                                    f.librarySection,
                                )

                            } else if (f.smallGroupViewModel.role == SmallGroupRole.Leader) {
                                // Leader gets seven sections. This is the only list that includes
                                // Transition, with its pending-plus-probation count.
                                listOf( //list for leader
                                    f.overviewSection,
                                    f.memberSection,
                                    f.transitionSection,
                                    f.appointmentSection,
                                    f.birthdaysSection,
                                    f.fileSection,
                                    f.librarySection,
                                )
                            } else {
                                // Any other non-core role throws here. Leader cards and the header
                                // are already drawn, but no sections are submitted and the member
                                // list is left as it was.
                                throw Exception("This role shouldn't come here!")
                            }
                        }

                        // Hands the role-specific list to the section adapter; the section fields
                        // assigned above stay on the fragment as well.
                        f.sectionAdapter.submitSections(allSections)

                        // Builds one snapshot per member, with no leader and no splitting of
                        // two-user members. Missing ids become -1, missing names become empty, and
                        // missing colours become white. Every snapshot gets the first leader's
                        // user's full name, or an empty string.
                        val publicUserList = smallGroup.smallGroupMembers?.map {
                            SmallGroupSnapshot(
                                uniqueId = it.smallGroups?.id ?: -1,
                                id = it.id ?: -1,
                                groupName = it.smallGroups?.name ?: "",
                                leaderName = smallGroup.smallGroupLeader?.user?.fullName ?: "",
                                cardColor1 = it.smallGroupMemberRole?.mobileColor1 ?: "#FFFFFF",
                                cardColor2 = it.smallGroupMemberRole?.mobileColor2 ?: "#FFFFFF",
                            )
                        }
                        // The public list is shown only to non-core-team viewers, and only when
                        // the leader role's level is above 2. A missing level counts as 0, so the
                        // list stays hidden.
                        if (
                            f.smallGroupViewModel.isCoreTeam != true &&
                            (smallGroup.smallGroupLeader?.smallGroupMemberRole?.level ?: 0) > 2
                        ) {
                            f.binding!!.membersContainer.isVisible = true//! allow only for role greater than 2
                            val finalList = publicUserList ?: arrayListOf()
                            // The adapter's own item list is edited in place (cleared, then
                            // refilled), so a full notifyDataSetChanged follows to redraw every
                            // row.
                            f.profileAdapter.items.apply {
                                clear()
                                addAll(finalList)
                            }
                            f.profileAdapter.notifyDataSetChanged()
                        } else {
                            f.binding!!.membersContainer.isVisible = false
                        }
                    }

                    is Resource2.Error<*> -> {
                        // Stops both the swipe spinner and the loading dots before showing the
                        // error, so neither indicator is left running.
                        f.binding!!.swipeRefresh.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(f.binding!!.contentLayout)
                        f.handleErrorWithDialog(state.throwable, null)
                    }
                }
            }

            else -> {
                // Reached for every kind other than 0, 1 and 2.
                val state = p as Resource2<*>
                val f = target as TransitionDetailFragment
                when (state) {
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.showDialogForFragment(f)
                    }

                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()

                        // The dialog text comes from the Resource2 message, not its data. The
                        // positive button runs a SubmitRunnable built from this fragment with kind
                        // 1.
                        f.showSuccessDialog(
                            message = state.message,
                            onPositive = SubmitRunnable(f, 1)
                        )
                    }

                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        // As in the other Resource2 branches, the loading dialog is dismissed
                        // first and the error goes to the fragment's dialog handler with null as
                        // the second argument.
                        f.handleErrorWithDialog(state.throwable, null)
                    }
                }
            }
        }
    }
}
