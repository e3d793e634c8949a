/*
 * Renders UI states for three screens from one function object chosen by `kind`. Kind 0 puts an
 * ApiResult of categories into ContentFilterActivity, kind 1 puts a Resource holding a
 * NextGenDetailResponse into NextGenFragment, and any other kind puts a CheckinUiState into
 * CourseHistoryFragment. The target and the input are cast unchecked to the kind's types, so a
 * mismatch throws ClassCastException. In the NextGen branch, the view model fields are filled
 * first, and the header, toolbar, leader cards, menu grid and group list are then built from them.
 */
package app.home

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.appcompat.app.AppCompatActivity
import app.checkin.ui.CheckinEvent
import app.checkin.ui.CheckinUiState
import app.feature.api.MemberCardView
import app.menu.ApiResult
import app.menu.LoadingIndicator
import app.menu.MenuSectionAdapter
import app.menu.Resource2 as Resource
import app.nextgen.view.NextGenFragment
import app.response.NextGenDetailResponse
import app.ui.showError
import course.history.CourseHistoryFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.IContentCategory
import id_.norrilor.android.data.model.ContentCategory
import id_.norrilor.android.data.model.MenuSection
import id_.norrilor.android.data.model.NextGenLowerLevelSnapshot
import id_.norrilor.android.data.model.NextGenMember
import id_.norrilor.android.feature.home.content.ContentFilterActivity
import id_.norrilor.android.feature.nextgen.NextGenActivity

class UiStateHandler(
    private val target: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * `p1` is whatever state the current kind expects; every branch returns Unit once the UI is
     * updated.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = p1 as ApiResult<*>
                val screen = target as ContentFilterActivity
                when (state) {
                    is ApiResult.Success -> {
                        // Copies the data into a new ArrayList so that inserting the extra entry
                        // does not touch the list inside the result; null data yields a list
                        // holding only "All Categories".
                        val categories = ArrayList<IContentCategory>(
                            state.data as List<IContentCategory>? ?: emptyList()
                        )
                        // Add "All Categories" option
                        categories.add(0, ContentCategory(-1, "All Categories"))

                        // Handle category selection state
                        if (screen.viewModel.selectedCategory != null) {
                            // Matches by categoryId, so the synthetic entry with id -1 is
                            // re-selected when the stored choice has id -1; a stored id missing
                            // from the new data leaves no row marked.
                            categories.forEach { category ->
                                if (category.categoryId == screen.viewModel.selectedCategory!!.categoryId
                                ) {
                                    category.isSelected = true
                                }
                            }
                        } else {
                            // Index 0 is the entry inserted just above.
                            categories[0].isSelected = true // "All Categories" is selected by default
                        }

                        // Update adapter
                        screen.categoryAdapter.categories.clear()
                        // `categories` is a val owned by the adapter, so it is cleared and
                        // refilled in place rather than replaced.
                        screen.categoryAdapter.categories.addAll(categories)
                        screen.categoryAdapter.notifyDataSetChanged()

                        // Show the category menu item
                        screen.selectCategoryMenu?.isVisible = true
                    }
                    is ApiResult.Error -> {
                        // Only errors give feedback; any other state falls through and changes
                        // nothing.
                        screen.showError(state.throwable)
                    }
                    else -> {
                    }
                }
                return Unit
            }
            1 -> {
                val result = p1 as Resource<*>
                val fragment = target as NextGenFragment
                when (result) {
                    is Resource.Loading -> if (!fragment.binding!!.srlCourseVideoList.isRefreshing) {
                        // Dots are added only when no pull-to-refresh is running, so the refresh
                        // spinner and the dots are not shown together.
                        LoadingIndicator.addLoadingDots(fragment.binding!!.content)
                    }
                    is Resource.Success -> {
                        fragment.binding!!.srlCourseVideoList.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.content)
                        fragment.binding!!.mainContent.visibility = View.VISIBLE

                        // Remove all views after the first two
                        fragment.binding!!.content.apply {
                            val childCount = childCount
                            // Removes every child from index 2 on, so views left by an earlier
                            // load do not pile up; with 5 children, 3 are removed. The container
                            // must already hold at least two children.
                            removeViews(2, childCount - 2)
                        }

                        // Update toolbar icon
                        (fragment.activity as? AppCompatActivity)?.supportActionBar?.setIcon(R.drawable.ic_app_logo)

                        // Process data
                        val detailResponse = result.data as NextGenDetailResponse?
                        fragment.viewModel.nextGen = detailResponse?.nextGen
                        // Can be null; the header and toolbar below fall back to "#DDDDDD".
                        fragment.viewModel.backgroundColor = detailResponse?.nextGen?.nextGenRole?.mobileColor2
                        fragment.viewModel.nameFilter = detailResponse?.memberRole?.roleName

                        val nextGen = fragment.viewModel.nextGen

                        // Set header data
                        with(fragment.binding!!.ngHeader) {
                            loadContent(nextGen)
                            // The toolbar line below passes the same value to Color.parseColor,
                            // which throws IllegalArgumentException for a string it cannot parse.
                            setBackgroundColor(fragment.viewModel.backgroundColor ?: "#DDDDDD")
                        }

                        // Update toolbar color
                        (fragment.activity as NextGenActivity).viewBinding.toolbar.toolbar
                            .setBackgroundColor(Color.parseColor(fragment.viewModel.backgroundColor ?: "#DDDDDD"))

                        // Setup leaders
                        val filteredLeaders = mutableListOf<NextGenMember>()
                        // Gives an empty list when nextGen or its leaders are null, so no cards
                        // are added.
                        nextGen?.nextGenLeaders?.forEach {
                            filteredLeaders.add(it)
                        }

                        val nextGenNameStr = nextGen?.name ?: ""

                        // Clears the cards from the previous load before adding the new ones.
                        fragment.binding!!.nextGenLeadersContainer.removeAllViews()
                        filteredLeaders.forEach {
                            val leadersView = MemberCardView(fragment.requireContext())
                            leadersView.loadContent(it, nextGenNameStr, true, fragment.viewModel.userProfile?.fullName)
                            fragment.binding!!.nextGenLeadersContainer.addView(leadersView)
                        }

                        // Setup menu
                        val summary = fragment.viewModel.nextGen
                        // Builds a new adapter on each success; the grid below is pointed at it,
                        // with two columns.
                        fragment.sectionAdapter = MenuSectionAdapter(fragment)

                        with(fragment.binding!!.menuContainer) {
                            layoutManager = GridLayoutManager(context, 2)
                            adapter = fragment.sectionAdapter
                        }

                        // -1 stands in wherever a count is missing; Files and Birthdays always get
                        // -1.
                        fragment.attendanceSection = MenuSection(
                            R.drawable.ic_appointment, summary?.appointmentsCount ?: -1, "Appointment"
                        )
                        fragment.fileSection = MenuSection(
                            R.drawable.ic_files, -1, "Files"
                        )
                        fragment.birthdaysSection = MenuSection(
                            R.drawable.ic_member_birthday, -1, "Birthdays"
                        )
                        // Adds the two counts, each defaulting to -1. For example, 2 leaders and
                        // 10 members give 12, missing leaders with 10 members give 9, and a null
                        // summary gives -2.
                        fragment.memberSection = MenuSection(
                            R.drawable.ic_member_board, (summary?.nextGenLeadersCount ?: -1) + (summary?.membersCount
                                ?: -1), "Members"
                        )
                        // Set just before use, so the `!!` on transitionSection below cannot fail
                        // in this branch.
                        fragment.transitionSection = MenuSection(
                            R.drawable.ic_transition, summary?.transitionsCount ?: -1,
                            "Transition"
                        )

                        // Submit menu sections
                        if (fragment.viewModel.isLeader == true) {
                            // Only when isLeader is exactly true (null counts as false) is a fifth
                            // Transition section submitted; other users get four.
                            fragment.sectionAdapter.submitSections(
                                listOf(
                                    fragment.memberSection,
                                    fragment.attendanceSection,
                                    fragment.birthdaysSection,
                                    fragment.fileSection,
                                    fragment.transitionSection!!
                                )
                            )
                        } else {
                            fragment.sectionAdapter.submitSections(
                                listOf(
                                    fragment.memberSection,
                                    fragment.attendanceSection,
                                    fragment.birthdaysSection,
                                    fragment.fileSection
                                )
                            )
                        }

                        // Handle MY GROUPS section
                        if (fragment.viewModel.isLeader == true) {
                            // The group views change only for leaders; for anyone else, their
                            // visibility stays as it was.
                            val nameFilter = fragment.viewModel.nameFilter
                            val leadersGroups = fragment.viewModel.nextGen?.nextGenMembers
                            // Shows the title and list first; the checks below hide them again
                            // when no groups can be shown.
                            if (leadersGroups != null && leadersGroups.isNotEmpty()) {
                                fragment.binding!!.tvTitleMyGroups.visibility = View.VISIBLE
                                fragment.binding!!.rvMyGroup.visibility = View.VISIBLE
                                fragment.binding!!.tvTitleMyGroups.text = nameFilter ?: "-"

                                // Flattens the lower members of every group member into one list.
                                // Each entry records the lower group's id, name, leaders and
                                // colours, plus the id of the member it came from.
                                val allSnapshots = mutableListOf<NextGenLowerLevelSnapshot>()

                                leadersGroups.forEach { nextGenMemberModel ->
                                    // Process lower level members
                                    nextGenMemberModel.membersLower?.forEach { lowerMember ->
                                        val snapshot = NextGenLowerLevelSnapshot(
                                            parentId = lowerMember.nextGen?.id ?: -1,
                                            subGroupMemberId = nextGenMemberModel.id,
                                            subGroupName = lowerMember.nextGen?.name ?: "No Group",
                                            subGroupLeaders = when {
                                                // When the lower group has leaders, their names are
                                                // joined with " & ", e.g. two leaders give "A & B";
                                                // otherwise the lower member's own name is used, or
                                                // an empty string if that is missing.
                                                lowerMember.nextGen?.nextGenLeaders.orEmpty().isNotEmpty() -> {
                                                    lowerMember.nextGen?.nextGenLeaders
                                                        ?.map { it.user?.fullName }
                                                        ?.joinToString(" & ") ?: ""
                                                }
                                                else -> lowerMember.user?.fullName ?: ""
                                            },
                                            subGroupColor = lowerMember.nextGen?.nextGenRole?.mobileColor1
                                                ?: "#D3D3D3",
                                            subGroupColor2 = lowerMember.nextGen?.nextGenRole?.mobileColor2
                                                ?: "#D3D3D3"
                                        )
                                        allSnapshots.add(snapshot)
                                    }
                                }

                                // Members can exist with no lower members at all, which also
                                // leaves nothing to show.
                                if (allSnapshots.isEmpty()) {
                                    fragment.binding!!.tvTitleMyGroups.visibility = View.GONE
                                    fragment.binding!!.rvMyGroup.visibility = View.GONE
                                } else {
                                    // The fragment's existing group adapter is reused, and its
                                    // items list is refilled in place.
                                    val groupAdapter = fragment.adapter
                                    groupAdapter.items.clear()
                                    groupAdapter.items.addAll(allSnapshots)
                                    groupAdapter.notifyDataSetChanged()
                                }
                            } else {
                                // Reached when nextGenMembers is null or empty.
                                fragment.binding!!.tvTitleMyGroups.visibility = View.GONE
                                fragment.binding!!.rvMyGroup.visibility = View.GONE
                            }
                        }

                        // Refresh options menu
                        fragment.requireActivity().invalidateOptionsMenu()
                    }
                    is Resource.Error -> {
                        // Stops both loading indicators before handing the error and the content
                        // container to the fragment's error handling.
                        fragment.binding!!.srlCourseVideoList.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.content)
                        fragment.handleError(
                            result.throwable,
                            fragment.binding!!.content,
                            null
                        )
                    }
                    else -> Unit
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 and 1 arrives here and expects a CheckinUiState for
                // CourseHistoryFragment.
                val state = p1 as CheckinUiState
                val screen = target as CourseHistoryFragment
                when (state.event) {
                    // Each event other than SHOW_LOADING first removes the loading dots, so that
                    // they never stay over an error or an empty page.
                    CheckinEvent.SHOW_LOADING -> LoadingIndicator.addLoadingDots(
                        screen.binding!!.clCourseHistoryParentBase
                    )
                    CheckinEvent.SHOW_ERROR -> {
                        LoadingIndicator.removeLoadingDots(screen.binding!!.clCourseHistoryParentBase)
                        // The error text is shown through the fragment's dialog method.
                        screen.showSuccessDialog("Something went wrong.")
                    }
                    CheckinEvent.SHOW_EMPTY -> {
                        LoadingIndicator.removeLoadingDots(screen.binding!!.clCourseHistoryParentBase)
                        // Puts the empty-state page with its drawable and message into the same
                        // parent container that held the loading dots.
                        screen.showEmptyPage(
                            screen.binding!!.clCourseHistoryParentBase,
                            R.drawable.empty_classes,
                            "",
                            "No classes available."
                        )
                    }
                    else -> LoadingIndicator.removeLoadingDots(screen.binding!!.clCourseHistoryParentBase)
                }
                return Unit
            }
        }
    }
}
