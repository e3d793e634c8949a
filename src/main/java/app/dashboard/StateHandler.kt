/*
 * Routes LiveData emissions to one of four screens, chosen by the integer given at construction,
 * and updates that screen's views. Each emission arrives through onChanged, which forwards to
 * invoke, where clientId selects the branch and casts both the fragment and the value to what that
 * branch expects. Three branches follow a Resource lifecycle: Loading shows the shared
 * LoadingIndicator dialog, and Success or Error dismisses it before showing a result or an error
 * dialog. The small-group branch builds a SmallGroupMenuView from the response, fills its profile,
 * chips, leader cards, section grid and member list, then appends it to the fragment's container.
 */
package app.dashboard

import androidx.lifecycle.Observer

import android.graphics.Color
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.menu.LoadingIndicator
import app.menu.MenuSectionAdapter
import app.menu.Resource2 as Resource
import app.ministry.ui.FragmentActionCallback
import app.ministry.ui.MinistryClickListener
import app.model.SmallGroupMember
import app.nextgen4.TransitionDetailFragment
import app.response.SmallGroupDetailResponse2 as SmallGroupDetailResponse
import app.signup.ConfirmDialogFragment
import app.smallgroup2.MemberCardView
import app.smallgroup4.BackClickAction
import app.smallgroup4.BelowLevelClickAction
import app.smallgroup4.DrawableTextTarget
import app.smallgroup4.SectionClickHandler
import app.smallgroup4.SmallGroupDetailFragment
import app.smallgroup4.SmallGroupMenuView
import app.ui.BaseFragment
import app.util3.dpToPx
import app.util3.formatCurrency
import app.util3.formatTime12
import app.util3.parseTime24
import com.bumptech.glide.Glide
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MenuSection
import id_.norrilor.android.data.model.SmallGroupRequest
import id_.norrilor.android.data.model.SmallGroupSnapshot
import java.util.Locale

/**
 * Holds the target fragment and a selector. clientId 1 expects a ConfirmDialogFragment, 0 an
 * EditPersonalInfoFragment, 2 a SmallGroupDetailFragment, and any other value a
 * TransitionDetailFragment; a mismatch fails with ClassCastException at the cast. Implementing
 * both the function type and Observer lets the same instance be passed wherever either one is
 * accepted.
 */
class StateHandler(
    private val fragment: BaseFragment,
    private val clientId: Int
) : (Any?) -> Unit, Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }

    /**
     * Dispatches on clientId alone and never inspects the value before the branch's cast, so a
     * branch that receives the wrong type throws. A Resource that is none of Loading, Success or
     * Error matches no if-chain and changes nothing.
     */
    override fun invoke(t: Any?) {

        when (clientId) {

            1 -> {
                // The value may be null. A null or blank message is still assigned as text, and
                // then the view is set to GONE so it takes no space.
                val message = t as String?
                val tvMessage = (fragment as ConfirmDialogFragment).binding!!.tvMessage
                tvMessage.text = message
                if (message.isNullOrBlank()) {
                    tvMessage.visibility = View.GONE
                } else {
                    tvMessage.visibility = View.VISIBLE
                }
            }

            0 -> {
                val v = fragment as EditPersonalInfoFragment
                val r = t as Resource<*>
                if (r is Resource.Loading) {
                    // Loading only shows the dialog; the Success and Error branches both dismiss
                    // it first, so each load needs one of them to follow.
                    LoadingIndicator.showDialogForFragment(v)
                } else if (r is Resource.Success) {
                    LoadingIndicator.dismissDialog()
                    // Both sides are lowercased with Locale.ROOT, so "Married" or "SINGLE PARENT"
                    // match. A null status makes both inequalities true and takes the plain
                    // success dialog.
                    if (v.getViewModel().maritalStatus?.lowercase(Locale.ROOT) != "married" &&
                        v.getViewModel().maritalStatus?.lowercase(Locale.ROOT) != "single parent"
                    ) {
                        v.showSuccessDialog(r.message, null, FragmentActionCallback(v, 1))
                    } else {
                        // Married and single-parent users get the message plus an extra line
                        // asking for family info. They also get FormActionCallback(v, 0) instead
                        // of FragmentActionCallback(v, 1).
                        v.showSuccessDialog(r.message + "\nPlease update your family info",
                            null, FormActionCallback(v, 0))
                    }
                } else if (r is Resource.Error) {
                    LoadingIndicator.dismissDialog()
                    // The error dialog receives the throwable carried by the Resource.
                    v.handleErrorWithDialog(r.throwable, null)
                }
            }

            2 -> {
                val v = fragment as SmallGroupDetailFragment
                val r = t as Resource<*>
                if (r is Resource.Loading) {
                    LoadingIndicator.showDialogForFragment(v)
                } else if (r is Resource.Success) {
                    LoadingIndicator.dismissDialog()
                    // A Success without data leaves smallGroup null. The text fields below then
                    // fall back to "-", but the section switch further down throws, because the
                    // leader level defaults to 0.
                    val response = r.data as SmallGroupDetailResponse?
                    val smallGroup = response?.smallGroup
                    val libraryUrl = response?.libraryUrl
                    (v.activity as? AppCompatActivity)?.supportActionBar
                        ?.setHomeAsUpIndicator(R.drawable.ic_small_group_up)
                    val binding = v.binding

                    // Counted before menuView is added at the end of this branch. The same count
                    // is passed to BackClickAction, so it reflects the container as it was before
                    // this emission.
                    val containerChildCount = binding!!.container.childCount
                    // With more than two children, the second child inside the first child of the
                    // last container child is hidden. Otherwise the content layout is hidden. Both
                    // casts throw if those children are not ViewGroups.
                    if (containerChildCount > 2) {
                        val viewLayout = v.binding!!.container.getChildAt(containerChildCount - 1) as ViewGroup
                        val viewTab = viewLayout.getChildAt(0) as ViewGroup
                        val viewLine = viewTab.getChildAt(1)
                        viewLine.visibility = View.GONE
                    } else {
                        v.binding!!.contentLayout.visibility = View.GONE
                    }

                    // In code (dynamically)
                    val menuView = SmallGroupMenuView(
                        v.requireContext()
                    )
                    // This pixel height is kept only when the theme does not resolve
                    // actionBarSize. Otherwise the attribute's dimension is converted to pixels
                    // with the menu view's display metrics.
                    var actionBarHeight = 154
                    val tv = TypedValue()
                    if (v.requireActivity().theme.resolveAttribute(
                            android.R.attr.actionBarSize,
                            tv,
                            true
                        )
                    ) {
                        actionBarHeight = TypedValue.complexToDimensionPixelSize(
                            tv.data,
                            menuView.resources.displayMetrics
                        )
                    }
                    // The container has not changed since the earlier count, so this tests the
                    // same condition. Only a stacked menu gets top padding equal to the action bar
                    // height.
                    if (v.binding!!.container.childCount > 2) {
                        menuView.setPadding(0, actionBarHeight, 0, 0)
                    }
                    menuView.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )

                    // Bind group data
                    val user = v.viewModel.user
                    var isPersonalEncryptToken = false
                    menuView.smallGroup = smallGroup
                    val menuBinding = menuView.binding
                    val profileView = menuBinding.belowProfileView

                    val campusName = smallGroup?.campus?.name
                    val groupName = smallGroup?.name ?: "-"
                    // startDate is formatted with the profile view's dateFormat; a null date gives
                    // "Since -".
                    val since = "Since " + (if (smallGroup?.startDate != null)
                        profileView.dateFormat.format(smallGroup.startDate) else "-")
                    val amountValue = smallGroup?.amount
                    val amount = if (amountValue != null) formatCurrency(amountValue) else "-"
                    val meetingTimeValue = smallGroup?.meetingTime
                    // Amount and meeting time also fall back to "-" when null. The stored meeting
                    // time passes through parseTime24 before formatTime12.
                    val meetingTime = if (meetingTimeValue != null) {
                        formatTime12(parseTime24(meetingTimeValue))
                    } else {
                        "-"
                    }

                    // Null or empty ageGroups show "-". If any entry's name contains ">", the text
                    // is "> " plus the first entry's minAge, so a first minAge of 60 gives "> 60
                    // y.o". Otherwise the range runs from the first entry's minAge to the last
                    // entry's maxAge: entries 18–25 and 26–35 give "18 - 35 y.o". A null age
                    // prints as "null" through the string template.
                    val ageGroupText = if (!smallGroup?.ageGroups.isNullOrEmpty()) {
                        // An open-ended group (">") only shows its minimum age
                        val openEnded = smallGroup?.ageGroups?.firstOrNull {
                            it.ageGroup?.name?.contains(">") == true
                        }
                        val range = if (openEnded != null) {
                            "> " + smallGroup!!.ageGroups!![0].ageGroup?.minAge + " y.o"
                        } else {
                            val minAge = smallGroup?.ageGroups?.get(0)?.ageGroup?.minAge
                            val maxAge = smallGroup?.ageGroups
                                ?.get(smallGroup!!.ageGroups!!.size - 1)?.ageGroup?.maxAge
                            "$minAge - $maxAge y.o"
                        }
                        // The Senior suffix is added only when no entry has a category other than
                        // senior, compared in lowercase. An entry with a null category counts as
                        // non-senior, so a mix of categories or a missing one suppresses the
                        // suffix.
                        val senior = smallGroup?.ageGroups?.firstOrNull {
                            it.ageGroup?.category?.lowercase() == "senior"
                        }
                        val nonSenior = smallGroup?.ageGroups?.firstOrNull {
                            it.ageGroup?.category?.lowercase() != "senior"
                        }
                        range + (if (senior != null && nonSenior == null) " (Senior)" else "")
                    } else {
                        "-"
                    }

                    val description = if (isPersonalEncryptToken) {
                        smallGroup?.personalDescription ?: "-"
                    } else {
                        smallGroup?.description ?: "-"
                    }
                    val categoryName = smallGroup?.category?.name ?: "-"
                    val groupTypeName = smallGroup?.groupType?.name ?: "-"
                    val segmentName = smallGroup?.segment?.name ?: "-"
                    val tags = smallGroup?.tags
                    val hobbies = smallGroup?.hobbies

                    val profileBinding = profileView.binding
                    // The campus line is shown only for a non-blank name; otherwise it is removed
                    // from layout.
                    if (!campusName.isNullOrBlank()) {
                        profileBinding.tvCampus.visibility = View.VISIBLE
                        profileBinding.tvCampus.text = campusName
                    } else {
                        profileBinding.tvCampus.visibility = View.GONE
                    }
                    profileBinding.tvName.text = groupName
                    profileBinding.tvSince.text = since
                    profileBinding.tvDescription.text = description
                    profileBinding.tvAmount.text = amount
                    profileBinding.tvMeetingTime.text = meetingTime
                    profileBinding.tvAgeGroup.text = ageGroupText
                    profileBinding.tvCategory.text = categoryName
                    profileBinding.tvGroupType.text = groupTypeName
                    profileBinding.tvSegment.text = segmentName
                    // Glide loads the category logo asynchronously into ivLogo and shows the
                    // placeholder drawable while the load runs.
                    Glide.with(profileView.context)
                        .load(smallGroup?.category?.logo?.url)
                        .placeholder(ContextCompat.getDrawable(profileView.context, R.drawable.ic_small_group_category_placeholder))
                        .into(profileBinding.ivLogo)

                    val tagContainer = profileBinding.tagContainer
                    // Cleared first so that a repeated Success does not append a second set of
                    // chips. Each tag becomes a text chip with a background, inner padding and 4dp
                    // margins on every side. With no tags, a single "-" label without background
                    // or padding is added so the row is not empty.
                    tagContainer.removeAllViews()
                    if (!tags.isNullOrEmpty()) {
                        tags.forEach { tag ->
                            val view = AppCompatTextView(profileView.context, null)
                            view.text = tag.tag?.name
                            view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_small_group_tag)
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4))
                            view.layoutParams = params
                            view.setPadding(dpToPx(8), dpToPx(4), dpToPx(8), dpToPx(4))
                            view.setTextColor(ContextCompat.getColor(view.context, R.color.palette_default_color))
                            tagContainer.addView(view)
                        }
                    } else {
                        val view = AppCompatTextView(profileView.context, null)
                        view.text = "-"
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.setMargins(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4))
                        view.layoutParams = params
                        view.setTextColor(ContextCompat.getColor(view.context, R.color.palette_default_color))
                        tagContainer.addView(view)
                    }

                    val hobbyContainer = profileBinding.hobbyContainer
                    // Same rebuild as the tags: the container is cleared first, there is one chip
                    // per hobby, and a bare "-" label is used when the list is null or empty.
                    hobbyContainer.removeAllViews()
                    if (!hobbies.isNullOrEmpty()) {
                        hobbies.forEach { hobby ->
                            val view = AppCompatTextView(profileView.context, null)
                            view.text = hobby.hobby?.name
                            view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_small_group_tag)
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4))
                            view.layoutParams = params
                            view.setPadding(dpToPx(8), dpToPx(4), dpToPx(8), dpToPx(4))
                            view.setTextColor(ContextCompat.getColor(view.context, R.color.palette_default_color))
                            // The icon is fetched asynchronously and delivered to a
                            // DrawableTextTarget wrapping this chip. The chip is therefore added
                            // to the container before its icon arrives.
                            Glide.with(view.context)
                                .load(hobby.hobby?.icon?.url)
                                .into(DrawableTextTarget(view))
                            hobbyContainer.addView(view)
                        }
                    } else {
                        val view = AppCompatTextView(profileView.context, null)
                        view.text = "-"
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.setMargins(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4))
                        view.layoutParams = params
                        view.setTextColor(ContextCompat.getColor(view.context, R.color.palette_default_color))
                        hobbyContainer.addView(view)
                    }

                    // The leader role's mobileColor2 tints the header background, with a fixed
                    // default when absent. Color.parseColor throws IllegalArgumentException on a
                    // string it cannot parse.
                    val roleColor =
                        smallGroup?.smallGroupLeader?.smallGroupMemberRole?.mobileColor2 ?: "#DDDDDD"
                    profileView.binding.headerBackground.background
                        .setColorFilter(Color.parseColor(roleColor), PorterDuff.Mode.SRC_ATOP)

                    // Cards list the leader, then the co-leader, each only if present. Each card
                    // is bound in REQUEST mode with the current user. The container is cleared
                    // first so repeated emissions do not duplicate cards.
                    val leaders = ArrayList<SmallGroupMember>()
                    smallGroup?.smallGroupLeader?.let {
                        leaders.add(it)
                    }
                    smallGroup?.smallGroupCoLeader?.let {
                        leaders.add(it)
                    }
                    val leaderContainer = menuBinding.leaderContainer
                    leaderContainer.removeAllViews()
                    for (leader in leaders) {
                        val card = MemberCardView(menuView.context)
                        card.bind(leader, true, MemberCardView.Mode.REQUEST, user)
                        leaderContainer.addView(card)
                    }

                    // Member Filter By Group Assignment
                    val currentGroupMembers = ArrayList<SmallGroupMember>()
                    // The member count covers the leader plus every listed member, but not the
                    // co-leader. A leader and four members give 5 on the Members section.
                    smallGroup?.smallGroupLeader?.let {
                        currentGroupMembers.add(it)
                    }
                    smallGroup?.smallGroupMembers?.let {
                        for (member in it) {
                            currentGroupMembers.add(member)
                        }
                    }

                    // Statuses are lowercased with the default locale before comparing. Pending
                    // requests are split by whether a user is attached, but both parts are summed
                    // below. Requests with any other status are ignored.
                    val pendingNoUserListItems = smallGroup?.smallGroupRequests?.filter {
                        it.status?.lowercase(Locale.getDefault()) == "pending" && it.user == null
                    }
                    val pendingWithUserListItems =
                        smallGroup?.smallGroupRequests?.filter {
                            it.status?.lowercase(Locale.getDefault()) == "pending" && it.user != null
                        }
                    val probationRequests: List<SmallGroupRequest>? =
                        smallGroup?.smallGroupRequests?.filter {
                            it.status?.lowercase(Locale.getDefault()) == "probation"
                        }
                    val role = smallGroup?.smallGroupLeader?.smallGroupMemberRole
                    // The leader's role level decides which sections the grid offers.
                    val filterLvl = role?.level
                    // For menu sections
                    val dbTotalMembers = currentGroupMembers.size
                    val pendingNoUserListItemSize = pendingNoUserListItems?.size
                    val pendingWithUserListItemSize = pendingWithUserListItems?.size
                    val probationListItemSize = probationRequests?.size

                    // For example, 2 pending requests without a user, 1 with a user and 3 on
                    // probation give pendingMembers 3 and a Transition count of 6. A null request
                    // list counts as 0.
                    val pendingMembers =
                        (pendingNoUserListItemSize ?: 0) + (pendingWithUserListItemSize ?: 0)
                    val notifications = pendingMembers + (probationListItemSize ?: 0)

                    // A new adapter is created on every emission and shown in a two-column grid.
                    // The section fields below must be assigned before setItems reads them.
                    menuView.sectionAdapter = MenuSectionAdapter(menuView)  // create adapter
                    val rvSections = menuBinding.sectionRecyclerView
                    rvSections.layoutManager =
                        GridLayoutManager(rvSections.context, 2)
                    rvSections.adapter =
                        menuView.sectionAdapter
                    menuView.dashboardSection = MenuSection(
                        R.drawable.ic_section_dashboard, -1, "Dashboard"
                    )
                    menuView.overviewSection = MenuSection(
                        R.drawable.ic_section_overview, -1, "Overview"
                    )
                    // Only Members and Transition carry a computed count; every other section
                    // passes -1.
                    menuView.memberSection =
                        MenuSection(R.drawable.ic_section_members, dbTotalMembers, "Members")
                    menuView.appointmentSection = MenuSection(
                        R.drawable.ic_small_group_appointment, -1, "Appointment"
                    )
                    menuView.fileSection = MenuSection(
                        R.drawable.ic_section_files, -1, "Files"
                    )
                    menuView.birthdaysSection = MenuSection(
                        R.drawable.ic_section_birthdays, -1, "Birthdays"
                    )
                    menuView.anomalySection = MenuSection(
                        R.drawable.ic_section_anomaly, -1, "Anomaly"
                    )
                    menuView.librarySection = MenuSection(
                        R.drawable.ic_section_library, -1, "Library"
                    )
                    menuView.transitionSection = MenuSection(
                        R.drawable.ic_section_transition, notifications, "Transition"
                    )

                    val menuAdapter = menuView.sectionAdapter
                    // Levels above 2 get Dashboard and Anomaly but no Transition. Exactly 2 gets
                    // Transition but no Dashboard or Anomaly. A null level counts as 0 and, like
                    // any level of 1 or less, throws here, and the exception propagates out of the
                    // observer callback.
                    when {

                        (filterLvl ?: 0) > 2 -> {
                            menuAdapter.setItems(
                                mutableListOf(
                                    menuView.dashboardSection,
                                    menuView.anomalySection,
                                    menuView.overviewSection,
                                    menuView.memberSection,
                                    menuView.appointmentSection,
                                    menuView.birthdaysSection,
                                    menuView.fileSection,
                                    menuView.librarySection
                                )
                            )
                        }

                        (filterLvl ?: 0) == 2 -> {
                            menuAdapter.setItems(
                                mutableListOf(
                                    menuView.overviewSection,
                                    menuView.memberSection,
                                    menuView.transitionSection,
                                    menuView.appointmentSection,
                                    menuView.birthdaysSection,
                                    menuView.fileSection,
                                    menuView.librarySection
                                )
                            )
                        }

                        else -> {
                            throw Exception("This role shouldn't come here!")
                        }
                    }

                    val smallGroupMembers = smallGroup?.smallGroupMembers
                    val rvMembersBinding = menuBinding.memberRecyclerView
                    val tvLabelMembers = menuBinding.memberLabel
                    val memberAdapter = menuView.menuListener
                    // The member list appears only when members exist and the leader level is at
                    // least 3. Groups at level 2 hide it even when they have members.
                    if (smallGroupMembers.isNullOrEmpty()) {
                        tvLabelMembers.visibility = View.GONE
                        rvMembersBinding.visibility = View.GONE
                    } else {
                        val leaderLevel =
                            smallGroup!!.smallGroupLeader?.smallGroupMemberRole?.level ?: 0
                        if (leaderLevel >= 3) {
                            tvLabelMembers.visibility = View.VISIBLE
                            rvMembersBinding.visibility = View.VISIBLE
                            // Builds one snapshot per member, each carrying this group's leader
                            // name. Missing ids become -1, missing names become empty, and missing
                            // role colors take a fixed default string.
                            val data = ArrayList<SmallGroupSnapshot>()
                            for (members in smallGroupMembers) {
                                val sgId = members.smallGroup?.id ?: -1
                                val id = members.id ?: -1
                                val name = members.smallGroup?.name ?: ""
                                val leaderName = smallGroup.smallGroupLeader?.user?.fullName ?: ""
                                val backgroundColor =
                                    members.smallGroupMemberRole?.mobileColor1 ?: "#FFFFFF"
                                val textColor =
                                    members.smallGroupMemberRole?.mobileColor2 ?: "#FFFFFF"

                                data.add(
                                    SmallGroupSnapshot(
                                        sgId,
                                        id,
                                        name,
                                        leaderName,
                                        backgroundColor,
                                        textColor
                                    )
                                )
                            }
                            if (data.isEmpty()) {
                                tvLabelMembers.visibility = View.GONE
                                rvMembersBinding.visibility = View.GONE
                            } else {
                                // The adapter's own items list is replaced in place and a full
                                // refresh is requested, so that list must be mutable.
                                val mData = memberAdapter.items
                                mData.clear()
                                mData.addAll(data)
                                memberAdapter.notifyDataSetChanged()
                            }
                        } else {
                            tvLabelMembers.visibility = View.GONE
                            rvMembersBinding.visibility = View.GONE
                        }
                    }
                    profileView.binding.backButton.visibility = View.GONE

                    // These lines run whether or not the list is visible, and they attach the same
                    // adapter that was filled above.
                    rvMembersBinding.setHasFixedSize(true)
                    rvMembersBinding.layoutManager = LinearLayoutManager(rvMembersBinding.context)
                    rvMembersBinding.adapter = memberAdapter

                    // Click handlers are wired to the fragment and to the library URL from the
                    // response. BackClickAction receives the child count captured before this menu
                    // was added.
                    profileView.binding.backButton.setOnClickListener(MinistryClickListener(menuView, 2))
                    menuView.setOnBelowLevelClick(BelowLevelClickAction(v))
                    menuView.setOnSectionClick(SectionClickHandler(v, libraryUrl))
                    menuView.setOnBackClick(BackClickAction(v, containerChildCount))
                    // Adding the menu last puts it as the final child of the container. The
                    // child-count checks on the next Success rely on that order.
                    v.binding!!.container.addView(menuView)
                    v.binding!!.scrollView.fullScroll(33)
                } else if (r is Resource.Error) {
                    LoadingIndicator.dismissDialog()
                    v.handleErrorWithDialog(r.throwable, null)
                }
            }

            else -> {
                // Any clientId other than 0, 1 or 2 lands here. On success the message is shown
                // with FormActionCallback(v, 2).
                val v = fragment as TransitionDetailFragment
                val r = t as Resource<*>
                if (r is Resource.Loading) {
                    LoadingIndicator.showDialogForFragment(v)
                } else if (r is Resource.Success) {
                    LoadingIndicator.dismissDialog()
                    v.showSuccessDialog(r.message, null, FormActionCallback(v, 2))
                } else if (r is Resource.Error) {
                    LoadingIndicator.dismissDialog()
                    v.handleErrorWithDialog(r.throwable, null)
                }
            }
        }
    }
}
