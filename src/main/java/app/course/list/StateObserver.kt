/*
 * Reacts to Resource2 states by updating one of two fragments, chosen by the mode number given at
 * construction. Mode 0 drives a paged user list in a FamilyUserAddFragment. Any other mode builds
 * a drill-down section in a NextGenFragment. Because the class is a plain (Any?) -> Unit function,
 * it can be passed wherever an observer lambda is expected. Both the emitted value and the owner
 * are cast with unchecked `as` inside invoke, so the owner must be the fragment class that matches
 * the mode. In the second mode, each Success pushes one new NextGenSectionMenuView onto the
 * fragment's container, so repeated successes stack sections deeper.
 */
package app.course.list

import android.graphics.Color
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feature.api.FormSubmitClickListener
import app.feature.api.MemberCardView
import app.feature.api.NextGenSectionMenuView
import app.menu.LoadingIndicator
import app.menu.MenuSectionAdapter
import app.menu.Resource2
import app.nextgen.view.BelowLevelClickHandler
import app.nextgen.view.ContainerResetAction
import app.nextgen.view.MenuSectionAction
import app.nextgen.view.NextGenFragment
import app.response.NextGenDetailResponse
import app.response.SmallGroupUserResponse
import app.toast.ToastHelper
import app.ui.BaseFragment
import app.util3.formatTime12
import app.util3.parseTime24
import app.util3.weekdayName
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MenuSection
import id_.norrilor.android.data.model.NextGenLowerLevelSnapshot
import id_.norrilor.android.data.model.NextGenMember
import id_.norrilor.android.data.model.NextGenUpperLeader
import java.util.Locale

/**
 * Holds the fragment to update and a mode number. One class serves two screens, so the mode and
 * the owner's actual class must agree or the casts in invoke throw.
 */
class StateObserver(
    private val owner: BaseFragment,
    private val type: Int,
) : (Any?) -> Unit {
    /**
     * Branches on the mode first and then on the Resource2 subtype. Loading, Success and Error
     * each set view visibility and view model flags, so the screen follows the latest emission.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // This mode needs a non-null value because the cast here is to a non-nullable
                // type, unlike the cast in the other mode.
                val state = value as Resource2<*>
                val owner = owner as FamilyUserAddFragment
                when (state) {
                    is Resource2.Loading<*> -> {
                        // The user flag is set here and cleared in both Success and Error, so it
                        // stays true exactly while a request is outstanding.
                        owner.viewModel.user = true
                        // When selectedChildren equals 1, the whole screen switches to its loading
                        // view. Any other value keeps the list visible and appends a loading row
                        // to the adapter instead.
                        if (owner.viewModel.selectedChildren == 1) {
                            val binding = owner.binding!!
                            // Loading state
                            binding.loadingView.visibility = View.VISIBLE
                            binding.contentView.visibility = View.GONE
                            binding.emptyView.visibility = View.GONE
                        } else {
                            owner.familyUserAddListAdapter.addLoadingItem()
                        }
                    }

                    is Resource2.Success<*> -> {
                        // The response may be null. A null response, null user or null data all
                        // fall into the same empty case below as an empty list.
                        val response = state.data as SmallGroupUserResponse?
                        val familyUserList = response?.user?.data

                        owner.viewModel.user = false
                        // With selectedChildren at 1, the result replaces the list. Selection,
                        // items and isFromExistingParent are reset before any new items are added,
                        // so stale rows and a stale selected child never survive a fresh load.
                        if (owner.viewModel.selectedChildren == 1) {
                            owner.familyUserAddListAdapter.selectedPosition = null
                            owner.familyUserAddListAdapter.selectedChild = null
                            owner.familyUserAddListAdapter.items.clear()
                            owner.familyUserAddListAdapter.notifyDataSetChanged()
                            owner.viewModel.isFromExistingParent = null
                            // An empty result shows the empty state and records
                            // selectedParentIsEmpty as true. Otherwise the content view replaces
                            // the loading view and the items are added.
                            if (familyUserList.isNullOrEmpty()) {
                                owner.showEmptyState()
                                // Show empty state
                                owner.viewModel.selectedParentIsEmpty = true
                            } else {
                                val binding = owner.binding!!
                                // Success state - show content
                                binding.loadingView.visibility = View.GONE
                                binding.contentView.visibility = View.VISIBLE
                                binding.emptyView.visibility = View.GONE
                                owner.viewModel.selectedParentIsEmpty = false
                                owner.familyUserAddListAdapter.addItems(familyUserList)
                            }
                        } else {
                            // For any other selectedChildren value the result is appended. The
                            // loading row added during Loading is removed first, and the batch is
                            // added only if it has entries.
                            owner.familyUserAddListAdapter.removeLoadingItem()
                            if (familyUserList != null && familyUserList.isNotEmpty()) {
                                owner.viewModel.selectedParentIsEmpty = false
                                owner.familyUserAddListAdapter.addItems(familyUserList)
                            } else {
                                owner.viewModel.selectedParentIsEmpty = true
                            }
                        }
                    }

                    is Resource2.Error<*> -> {
                        val throwable = state.throwable
                        owner.viewModel.user = false
                        // On error in the selectedChildren 1 case, the content view is shown
                        // rather than the empty view, keeping whatever items the adapter already
                        // holds. In the other case only the loading row is dropped.
                        if (owner.viewModel.selectedChildren == 1) {
                            val binding = owner.binding!!
                            // Error state - show content
                            binding.loadingView.visibility = View.GONE
                            binding.contentView.visibility = View.VISIBLE
                            binding.emptyView.visibility = View.GONE
                        } else {
                            owner.familyUserAddListAdapter.removeLoadingItem()
                        }
                        // The toast is shown in both cases, after the visibility change.
                        ToastHelper.show(
                            throwable,
                            owner.context,
                            1
                        )
                    }
                }
            }

            else -> {
                // Null (the members cleared before each view observes them) matches no branch.
                val state = value as Resource2<*>?
                val owner = owner as NextGenFragment
                when (state) {
                    is Resource2.Loading<*> -> {
                        // Loading shows a blocking dialog. Both Success and Error dismiss it
                        // first, so the dialog does not outlive the request.
                        LoadingIndicator.showDialogForFragment(owner)
                    }

                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        val data = state.data as NextGenDetailResponse?
                        val nextGen = data?.nextGen
                        // The current user's full name is passed to every member card further
                        // down.
                        val user = owner.viewModel.user
                        (owner.activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
                            R.drawable.ic_arrow_back_white_24
                        )
                        // currentDepth is the container's child count before this section is
                        // added. It decides how the previous view is adjusted and is also handed
                        // to the back action.
                        val binding = owner.binding!!
                        val currentDepth = binding.container.childCount
                        // With more than two children, the topmost existing section's profile
                        // hides its details button. That button is reached as child 1 of child 0
                        // of the last container child, so that view hierarchy must keep this
                        // shape. With two or fewer children, only the placeholder is hidden.
                        if (currentDepth > 2) {
                            val parentSectionMenuView = binding.container.getChildAt(currentDepth - 1) as ViewGroup
                            val nextGenProfileView = parentSectionMenuView.getChildAt(0) as ViewGroup
                            val detailsButton = nextGenProfileView.getChildAt(1)
                            detailsButton.visibility = View.GONE
                        } else {
                            binding.placeholder.visibility = View.GONE
                        }
                        val newSection = NextGenSectionMenuView(owner.requireContext())
                        val layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                        )
                        val typedValue = TypedValue()
                        // The fallback top padding of 154 pixels is used only if the theme cannot
                        // resolve actionBarSize. Otherwise the theme's dimension is converted to
                        // pixels for this display.
                        var actionBarHeight = 154
                        if (owner.requireActivity().theme.resolveAttribute(
                                android.R.attr.actionBarSize, typedValue, true
                            )
                        ) {
                            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                                typedValue.data, newSection.resources.displayMetrics
                            )
                        }
                        // childCount has not changed since currentDepth was read. So the padding
                        // follows the same condition that hid the previous details button: only
                        // sections stacked beyond the first two children are pushed below the
                        // action bar.
                        if (binding.container.childCount > 2) {
                            newSection.setPadding(0, actionBarHeight, 0, 0)
                        }
                        newSection.layoutParams = layoutParams
                        newSection.nextGen = nextGen
                        val sectionBinding = newSection.binding

                        sectionBinding.belowProfile
                            .also { profile ->
                                val leadersList = ArrayList<NextGenUpperLeader>()
                                // Leaders from up to two upper levels are merged by role name. For
                                // example, roles Coach/A, Coach/B and Lead/C give "Coach: A, B"
                                // and "Lead: C". A name already listed for a role is not appended
                                // again.
                                val upperGens = nextGen?.nextGenLeaders?.mapNotNull { it.membersUpper }
                                // Role matching compares roleName directly, so leaders with no
                                // role are merged together under a null role. The first leader for
                                // a role falls back to "-" when unnamed, while later unnamed
                                // leaders for that role are skipped. Only leaders whose
                                // membersUpper is non-null contribute anything.
                                upperGens?.forEach { upperGen ->
                                    upperGen.nextGen?.nextGenLeaders?.forEach { leader ->
                                        val existingLeader =
                                            leadersList.find { it.role == leader.memberRole?.roleName }
                                        if (existingLeader == null) {
                                            leadersList.add(
                                                NextGenUpperLeader(
                                                    leader.memberRole?.roleName,
                                                    leader.user?.fullName ?: "-"
                                                )
                                            )
                                        } else {
                                            val name = leader.user?.fullName
                                            if (name != null &&
                                                existingLeader.leaders?.split(", ")?.contains(name) == false
                                            ) {
                                                existingLeader.leaders += ", $name"
                                            }
                                        }
                                        // The same merge runs one level higher through each upper
                                        // leader's own membersUpper. Traversal order fixes the
                                        // order of roles and of names within each role.
                                        leader.membersUpper?.nextGen?.nextGenLeaders?.forEach { subLeader ->
                                            val existing =
                                                leadersList.find { it.role == subLeader.memberRole?.roleName }
                                            if (existing == null) {
                                                leadersList.add(
                                                    NextGenUpperLeader(
                                                        subLeader.memberRole?.roleName,
                                                        subLeader.user?.fullName ?: "-"
                                                    )
                                                )
                                            } else {
                                                val subName = subLeader.user?.fullName
                                                if (subName != null &&
                                                    existing.leaders?.split(", ")?.contains(subName) == false
                                                ) {
                                                    existing.leaders += ", $subName"
                                                }
                                            }
                                        }
                                    }
                                }

                                // Each role becomes one line. An empty leadersList gives an empty
                                // string, which hides leadersView below. A null role prints as the
                                // text null, since string templates render null that way.
                                val leadersStr =
                                    leadersList.map { "${it.role}: ${it.leaders}" }.joinToString("\n")
                                // A missing established date gives "Since -".
                                val sinceStr = "Since ${
                                    nextGen?.establishedDate?.let { profile.dateFormat.format(it) } ?: "-"
                                }"
                                // A blank or missing service day shows "-". Otherwise the stored
                                // text is parsed as an integer and handed to weekdayName.
                                val serviceDayStr =
                                    if (nextGen?.campusService?.serviceDay.isNullOrBlank()) "-"
                                    else nextGen?.campusService?.serviceDay?.toInt()?.let {
                                        weekdayName(
                                            it
                                        )
                                    }
                                // A present serviceTime is read as a 24-hour time and rewritten in
                                // 12-hour form. With no time the part after the separator is
                                // empty, so a group with neither value shows "- | ".
                                val serviceTimeStr =
                                    nextGen?.campusService?.serviceTime?.let { formatTime12(parseTime24(it)) } ?: ""
                                val timeStr = "$serviceDayStr | $serviceTimeStr"

                                // churchAgeGrade takes priority over churchAge in all three age
                                // strings. For example, agemin 3 and agemax 5 give "3-5 years
                                // old". With neither present, all three are empty and ageStr
                                // becomes " | ".
                                val ageRangeStr = when {
                                    nextGen?.churchAgeGrade != null ->
                                        "${nextGen.churchAgeGrade?.agemin}-${nextGen.churchAgeGrade?.agemax} years old"

                                    nextGen?.churchAge != null ->
                                        "${nextGen.churchAge?.agemin}-${nextGen.churchAge?.agemax} years old"

                                    else -> ""
                                }
                                val ageGroupStr = when {
                                    nextGen?.churchAgeGrade != null ->
                                        nextGen.churchAgeGrade?.churchAgeGroup?.name ?: "-"

                                    nextGen?.churchAge != null ->
                                        nextGen.churchAge?.churchAgeGroup?.name ?: "-"

                                    else -> ""
                                }
                                val ageGradeStr = when {
                                    nextGen?.churchAgeGrade != null -> nextGen.churchAgeGrade?.name ?: "-"
                                    nextGen?.churchAge != null -> nextGen.churchAge?.name ?: "-"
                                    else -> ""
                                }
                                val ageStr = "$ageGroupStr | $ageGradeStr"
                                val addressStr = nextGen?.campusService?.campus?.address ?: "-"

                                if (leadersStr.isEmpty()) profile.binding.leadersView.visibility =
                                    View.GONE else profile.binding.leadersView.visibility = View.VISIBLE
                                profile.binding.nameText.text = nextGen?.name ?: "-"
                                profile.binding.leadersView.text = leadersStr
                                profile.binding.sinceText.text = sinceStr
                                profile.binding.addressText.text = addressStr
                                profile.binding.timeText.text = timeStr
                                profile.binding.ageRangeText.text = ageRangeStr
                                profile.binding.ageText.text = ageStr
                                // Gender is lowercased in the default locale before matching.
                                // Anything other than male or female, including null, shows the
                                // mixed icon.
                                profile.binding.genderImage.setImageResource(
                                    when (nextGen?.gender?.lowercase(Locale.getDefault())) {
                                        "male" -> R.drawable.ic_male
                                        "female" -> R.drawable.ic_female
                                        else -> R.drawable.ic_mix_gender
                                    }
                                )

                                // The description is rendered as Markdown into descriptionText,
                                // and a missing or blank description is shown as "-".
                                profile.markwon.setMarkdown(
                                    profile.binding.descriptionText,
                                    (nextGen?.description ?: "").let {
                                        if (it.isBlank()) "-"
                                        else it
                                    })
                            }
                        run {
                            // The profile's colour view is tinted with mobileColor2, or a fixed
                            // hex fallback when that is null. SRC_ATOP keeps the drawable's shape
                            // while replacing its colour.
                            var colorHex: String? = nextGen?.nextGenRole?.mobileColor2
                            if (colorHex == null) colorHex = "#DDDDDD"
                            val drawable =
                                sectionBinding.belowProfile.binding.colorView.background
                            drawable.setColorFilter(Color.parseColor(colorHex), PorterDuff.Mode.SRC_ATOP)
                        }

                        run {
                            // Only the group's leaders become member cards, not its
                            // nextGenMembers. The container is emptied before the cards are added.
                            val members = mutableListOf<NextGenMember>()
                            nextGen?.nextGenLeaders?.forEach {
                                members.add(it)
                            }
                            val nextGenName = nextGen?.name ?: ""

                            // Clear existing views
                            sectionBinding.memberContainer.removeAllViews()

                            members.forEach { member ->
                                val memberCardView = MemberCardView(newSection.context)
                                memberCardView.bind(
                                    member,
                                    nextGenName,
                                    true,
                                    user?.fullName
                                )
                                sectionBinding.memberContainer.addView(memberCardView)
                            }
                        }

                        // The adapter is stored on the view, and the grid shows two sections per
                        // row. submitSections below receives the four sections stored on the view
                        // plus two built locally, in the display order Members, Appointment,
                        // Birthdays, Files, Transition, Parent Cue.
                        newSection.sectionAdapter = MenuSectionAdapter(newSection)
                        sectionBinding.sectionList.apply {
                            layoutManager = GridLayoutManager(context, 2)
                            adapter = newSection.sectionAdapter
                        }
                        newSection.apply {
                            attendanceSection = MenuSection(
                                iconRes = R.drawable.ic_request,
                                badgeCount = nextGen?.appointmentsCount ?: -1,
                                title = "Appointment"
                            )
                            fileSection = MenuSection(
                                iconRes = R.drawable.ic_files,
                                badgeCount = -1,
                                title = "Files"
                            )
                            birthdaysSection = MenuSection(
                                iconRes = R.drawable.ic_birth,
                                badgeCount = -1,
                                title = "Birthdays"
                            )
                            // The Members badge adds the leader count to the member count, so 3
                            // leaders and 12 members give 15. Each missing count contributes -1 to
                            // the sum.
                            memberSection = MenuSection(
                                iconRes = R.drawable.ic_member,
                                badgeCount = (nextGen?.nextGenLeadersCount
                                    ?: -1) + (nextGen?.membersCount ?: -1),
                                title = "Members"
                            )
                        }
                        // Transition and Parent Cue are not kept on the view; they exist only in
                        // the list handed to the adapter.
                        val transitionSection = MenuSection(
                            iconRes = R.drawable.ic_transition,
                            badgeCount = nextGen?.transitionsCount ?: -1,
                            title = "Transition"
                        )
                        val parentCueSection = MenuSection(
                            iconRes = R.drawable.ic_files,
                            badgeCount = -1,
                            title = "Parent Cue"
                        )
                        newSection.sectionAdapter.submitSections(
                            listOf(
                                newSection.memberSection,
                                newSection.attendanceSection,
                                newSection.birthdaysSection,
                                newSection.fileSection,
                                transitionSection,
                                parentCueSection
                            )
                        )

                        // Snapshots are collected from each entry's membersLower. The header and
                        // list are shown first and hidden again if nothing is collected, for
                        // example when every entry has a null membersLower.
                        val membersList = nextGen?.nextGenMembers
                        val recyclerView = sectionBinding.snapshotList
                        val headerView = sectionBinding.snapshotHeader
                        val adapter = newSection.delegate
                        if (membersList.isNullOrEmpty()) {
                            headerView.visibility = View.GONE
                            recyclerView.visibility = View.GONE
                        } else {
                            headerView.visibility = View.VISIBLE
                            recyclerView.visibility = View.VISIBLE

                            val snapshotList = mutableListOf<NextGenLowerLevelSnapshot>()
                            membersList.forEach { gen ->
                                val mutableList = gen.membersLower
                                mutableList?.forEach { member ->
                                    val memberId = member.nextGen?.id ?: -1
                                    val nextGenId = gen.id
                                    val nextGenName = member.nextGen?.name ?: "No Group"
                                    // The description joins the lower group's leader names with "
                                    // & ", for example "A & B". With no leaders it falls back to
                                    // the member's own name or an empty string. A leader without a
                                    // name appears as null in the joined text.
                                    val leaders = if (member.nextGen?.nextGenLeaders.isNullOrEmpty()) {
                                        member.user?.fullName ?: ""
                                    } else {
                                        member.nextGen?.nextGenLeaders?.map { it.user?.fullName }
                                            ?.joinToString(" & ")
                                            ?: ""
                                    }
                                    // Both colours fall back to the same hex value when the lower
                                    // group has no role colours.
                                    val colorLight = member.nextGen?.nextGenRole?.mobileColor1 ?: "#D3D3D3"
                                    val colorDark = member.nextGen?.nextGenRole?.mobileColor2 ?: "#D3D3D3"
                                    val snapshot = NextGenLowerLevelSnapshot(
                                        nextGenId = memberId,
                                        parentId = nextGenId,
                                        name = nextGenName,
                                        description = leaders,
                                        colorLight = colorLight,
                                        colorDark = colorDark
                                    )
                                    snapshotList.add(snapshot)
                                }
                            }

                            if (snapshotList.isEmpty()) {
                                headerView.visibility = View.GONE
                                recyclerView.visibility = View.GONE
                            } else {
                                // The delegate's snapshot list is replaced wholesale rather than
                                // merged, then fully redrawn.
                                adapter.snapshots.clear()
                                adapter.snapshots.addAll(snapshotList)
                                adapter.notifyDataSetChanged()
                            }
                        }

                        (sectionBinding.belowProfile.binding.detailsButton).visibility = View.GONE
                        // The list is configured after the visibility decision, so it gets a
                        // vertical layout manager and the delegate adapter even when hidden.
                        recyclerView.apply {
                            setHasFixedSize(true)
                            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                            this.adapter = adapter
                        }
                        // The listener is attached while the button is hidden just above, so it
                        // only fires if something makes the button visible again.
                        sectionBinding.belowProfile.binding.detailsButton.setOnClickListener(
                            FormSubmitClickListener(newSection, 0)
                        )
                        newSection.setOnBelowLevelClick(BelowLevelClickHandler(owner))
                        newSection.setOnSectionClick(
                            MenuSectionAction(
                                owner
                            )
                        )
                        // The back action is given currentDepth, the container's child count
                        // before this section was added.
                        newSection.setOnBackClick(ContainerResetAction(owner, currentDepth))

                        // The section is added last, so every binding and handler is in place
                        // before it appears. Each Success grows the container by one child.
                        binding.container.addView(newSection)
                    }

                    is Resource2.Error<*> -> {
                        // After the loading dialog is closed, the error goes to the fragment's
                        // dialog handler with null as its second argument.
                        LoadingIndicator.dismissDialog()
                        val throwable = state.throwable
                        owner.handleErrorWithDialog(throwable, null)
                    }

                    null -> {}
                }
            }
        }
    }
}
