/*
 * Reacts to LiveData values for two screens, choosing the screen from an integer fixed at
 * construction. For type 0 it turns a selected member position into the add button's enabled
 * state. For any other type it reads a Resource and toggles the loading dots and pull-to-refresh.
 * On success it stores the three response lists in the view model, then rebuilds the card
 * container from them in the order requests, members, children. On error it hands the throwable to
 * the fragment. Every branch casts the fragment and value to the types it expects, so a mismatched
 * pairing throws ClassCastException.
 */
package app.ministry3

import androidx.lifecycle.Observer

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ministry3.ActionClickListener
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.nextgen2.JoinChildAction
import app.nextgen2.NextGenFragment
import app.response.NextGenSelectionResponse
import app.ui.BaseFragment
import id_.norrilor.android.data.model.MinistryMemberPosition
import id_.norrilor.android.feature.nextgen.NextGenActivity
import java.util.Locale

class NextGenStateHandler(
    private val fragment: BaseFragment,
    private val type: Int = 0
) : Function1<Any?, Unit>, Observer<Any?> {
    /**
     * The Observer entry point forwards to invoke, so the same object works as a LiveData observer
     * and as a plain function.
     */
    override fun onChanged(value: Any?) = invoke(value)


    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A null position disables the add button and any non-null one enables it, so the
                // button always tracks the current selection.
                val position = value as MinistryMemberPosition?
                (fragment as AddMemberFragment).binding!!.addButton.isEnabled = position != null
            }
            else -> {
                // Any type other than 0 expects a Resource and a NextGenFragment; other values
                // fail the cast here.
                val resource = value as Resource<*>
                val nextGenFragment = fragment as NextGenFragment
                
                when (resource) {
                    is Resource.Loading -> {
                        // Loading dots are added only when the pull-to-refresh spinner is not
                        // already showing, so a swipe refresh never shows two indicators.
                        val isRefreshing = (nextGenFragment.binding!!.swipeRefresh as SwipeRefreshLayout).isRefreshing
                        if (!isRefreshing) {
                            LoadingIndicator.addLoadingDots(nextGenFragment.binding!!.root)
                        }
                    }
                    is Resource.Success -> {
                        (nextGenFragment.binding!!.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
                        // Success and Error both stop the spinner and remove the dots, so
                        // whichever indicator Loading started is cleared.
                        LoadingIndicator.removeLoadingDots(nextGenFragment.binding!!.root)
                        
                        // Null data sets all three view-model lists to null, which leads to the
                        // empty view below.
                        val data = resource.data as NextGenSelectionResponse?
                        nextGenFragment.viewModel.requests = data?.nextGenRequests
                        nextGenFragment.viewModel.members = data?.nextGenMembers
                        nextGenFragment.viewModel.children = data?.otherChilds
                        
                        val requests = nextGenFragment.viewModel.requests
                        val members = nextGenFragment.viewModel.members
                        val children = nextGenFragment.viewModel.children
                        
                        // One non-empty list is enough to show the container; for example, no
                        // requests, 2 members and no children gives a container with 2 cards.
                        if (!requests.isNullOrEmpty() || !members.isNullOrEmpty() || !children.isNullOrEmpty()) {
                            (nextGenFragment.binding!!.container as LinearLayout).visibility = View.VISIBLE
                            // The container is emptied before cards are added, so each Success
                            // replaces the cards rather than adding to them.
                            nextGenFragment.binding!!.emptyView.visibility = View.GONE
                            (nextGenFragment.binding!!.container as LinearLayout).removeAllViews()
                            
                            requests?.forEach { req ->
                                val sublabel = when {
                                    // With an age grade, both names give "ageName | gradeName",
                                    // one name alone is used as is, and two blank names give an
                                    // empty label.
                                    req.nextGen?.churchAgeGrade != null -> {
                                        val churchAgeName = req.nextGen?.churchAgeGrade?.churchAge?.name
                                        val ageGradeName = req.nextGen?.churchAgeGrade?.name
                                        when {
                                            !churchAgeName.isNullOrBlank() && !ageGradeName.isNullOrBlank() -> "$churchAgeName | $ageGradeName"
                                            !ageGradeName.isNullOrBlank() -> ageGradeName
                                            !churchAgeName.isNullOrBlank() -> churchAgeName
                                            else -> ""
                                        }
                                    }
                                    // With only a church age, the group name is lowercased in the
                                    // default locale and compared to "nextgen". A match gives
                                    // "ageName | nextGen name", or an empty label if the age name
                                    // is blank. Any other group, or no age data at all, gives
                                    // "Over Grade 12".
                                    req.nextGen?.churchAge != null -> {
                                        val groupName = req.nextGen?.churchAge?.churchAgeGroup?.name?.lowercase(Locale.getDefault())
                                        if (groupName == "nextgen") {
                                            if (!req.nextGen?.churchAge?.name.isNullOrBlank()) "${req.nextGen?.churchAge?.name} | ${req.nextGen?.name}" else ""
                                        } else {
                                            "Over Grade 12"
                                        }
                                    }
                                    else -> "Over Grade 12"
                                }
                                
                                // In the CHILD navigator mode the card names the nextGen entry.
                                // Otherwise it names the child: the linked user's full name when
                                // present, else the child's own name, which may be null.
                                val title = if (nextGenFragment.viewModel.navigator == NextGenActivity.NextGenNavigator.CHILD) {
                                    req.nextGen?.name ?: ""
                                } else {
                                    if (req.userFamilyChild?.user != null) {
                                        req.userFamilyChild?.user?.fullName
                                    } else {
                                        req.userFamilyChild?.name
                                    }
                                }
                                
                                // The request text is built but showMessage is fixed to false, so
                                // the card does not display it.
                                val message = "Requested to ${req.nextGen?.name}"
                                val showMessage = false
                                // color1 comes from mobileColor2 and color2 from mobileColor1, and
                                // each falls back to white when the role or colour is missing.
                                val color1 = req.nextGen?.nextGenRole?.mobileColor2 ?: "#FFFFFF"
                                val color2 = req.nextGen?.nextGenRole?.mobileColor1 ?: "#FFFFFF"
                                
                                // The age label goes into the card's title and the person's name
                                // into its subtitle.
                                nextGenFragment.addSelectionCard(
                                    NextGenFragment.SelectionData(
                                        title = sublabel,
                                        subtitle = title,
                                        description = message,
                                        showDescription = showMessage,
                                        color1 = color1,
                                        color2 = color2
                                    ),
                                    NextGenRequestCallback(1, req, nextGenFragment)
                                )
                            }
                            
                            // Member cards use the same age-label rules as request cards.
                            members?.forEach { member ->
                                val sublabel = when {
                                    member.nextGen?.churchAgeGrade != null -> {
                                        val churchAgeName = member.nextGen?.churchAgeGrade?.churchAge?.name
                                        val ageGradeName = member.nextGen?.churchAgeGrade?.name
                                        when {
                                            !churchAgeName.isNullOrBlank() && !ageGradeName.isNullOrBlank() -> "$churchAgeName | $ageGradeName"
                                            !ageGradeName.isNullOrBlank() -> ageGradeName
                                            !churchAgeName.isNullOrBlank() -> churchAgeName
                                            else -> ""
                                        }
                                    }
                                    member.nextGen?.churchAge != null -> {
                                        val groupName = member.nextGen?.churchAge?.churchAgeGroup?.name?.lowercase(Locale.getDefault())
                                        if (groupName == "nextgen") {
                                            if (!member.nextGen?.churchAge?.name.isNullOrBlank()) "${member.nextGen?.churchAge?.name} | ${member.nextGen?.name}" else ""
                                        } else {
                                            "Over Grade 12"
                                        }
                                    }
                                    else -> "Over Grade 12"
                                }
                                
                                val title = if (nextGenFragment.viewModel.navigator == NextGenActivity.NextGenNavigator.CHILD) {
                                    member.nextGen?.name ?: ""
                                } else {
                                    // Members add a third name fallback: with no family child at
                                    // all, the member's own user full name is used.
                                    if (member.userFamilyChild?.user != null) {
                                        member.userFamilyChild?.user?.fullName
                                    } else if (member.userFamilyChild != null) {
                                        member.userFamilyChild?.name
                                    } else {
                                        member.user?.fullName
                                    }
                                }
                                
                                // The role name goes into the description, which is also hidden
                                // because showMessage is false.
                                val message = member.memberRole?.roleName ?: ""
                                val showMessage = false
                                val color1 = member.nextGen?.nextGenRole?.mobileColor2 ?: "#FFFFFF"
                                val color2 = member.nextGen?.nextGenRole?.mobileColor1 ?: "#FFFFFF"
                                
                                nextGenFragment.addSelectionCard(
                                    NextGenFragment.SelectionData(
                                        title = sublabel,
                                        subtitle = title,
                                        description = message,
                                        showDescription = showMessage,
                                        color1 = color1,
                                        color2 = color2
                                    ),
                                    NextGenSelectCallback(nextGenFragment, member, 1)
                                )
                            }
                            
                            // For each child, the age label comes from the linked user's grade or
                            // age when a user exists, and otherwise from the child record's own
                            // fields.
                            children?.forEach { child ->
                                val childLabel: String
                                val displayName: String
                                
                                if (child.user == null) {
                                    val ageGrade = child.churchAgeGrade
                                    if (ageGrade != null) {
                                        // childLabel is the lowercased group name and is used only
                                        // to decide below whether the caption is shown.
                                        childLabel = child.churchAgeGrade?.churchAge?.churchAgeGroup?.name?.lowercase() ?: ""
                                        val churchAgeName = child.churchAgeGrade?.churchAge?.name
                                        val ageGradeName = child.churchAgeGrade?.name
                                        displayName = when {
                                            !churchAgeName.isNullOrBlank() && !ageGradeName.isNullOrBlank() -> "$churchAgeName | $ageGradeName"
                                            !ageGradeName.isNullOrBlank() -> ageGradeName
                                            !churchAgeName.isNullOrBlank() -> churchAgeName
                                            else -> ""
                                        }
                                    } else if (child.churchAge != null) {
                                        childLabel = child.churchAge?.churchAgeGroup?.name?.lowercase() ?: ""
                                        displayName = if (child.churchAge?.churchAgeGroup?.name?.lowercase(Locale.getDefault()) == "nextgen") {
                                            // Unlike request and member cards, a nextgen child
                                            // shows the age name alone, without a second part.
                                            if (!child.churchAge?.name.isNullOrBlank()) child.churchAge?.name.toString()
                                            else ""
                                        } else {
                                            "Over Grade 12"
                                        }
                                    } else {
                                        childLabel = ""
                                        displayName = "Over Grade 12"
                                    }
                                } else {
                                    // Same grade-then-age-then-default order as the branch without
                                    // a user, but read from child.user.
                                    if (child.user?.churchAgeGrade != null) {
                                        childLabel = child.user?.churchAgeGrade?.churchAge?.churchAgeGroup?.name?.lowercase() ?: ""
                                        val churchAgeName = child.user?.churchAgeGrade?.churchAge?.name
                                        val ageGradeName = child.user?.churchAgeGrade?.name
                                        displayName = when {
                                            !churchAgeName.isNullOrBlank() && !ageGradeName.isNullOrBlank() -> "$churchAgeName | $ageGradeName"
                                            !ageGradeName.isNullOrBlank() -> ageGradeName
                                            !churchAgeName.isNullOrBlank() -> churchAgeName
                                            else -> ""
                                        }
                                    } else if (child.user?.churchAge != null) {
                                        childLabel = child.user?.churchAge?.churchAgeGroup?.name?.lowercase() ?: ""
                                        displayName = if (child.user?.churchAge?.churchAgeGroup?.name?.lowercase(Locale.getDefault()) == "nextgen") {
                                            if (!child.user?.churchAge?.name.isNullOrBlank()) child.user?.churchAge?.name.toString()
                                            else ""
                                        } else {
                                            "Over Grade 12"
                                        }
                                    } else {
                                        childLabel = ""
                                        displayName = "Over Grade 12"
                                    }
                                }
                                
                                // Name and gender follow the same rule: from the linked user when
                                // one exists, else from the child record.
                                val name = if (child.user == null) child.name else child.user?.fullName
                                // The caption shows only for children whose group lowercases to
                                // "nextgen"; every other group, and a missing group, hide it.
                                val showMessage = childLabel == "nextgen"
                                // The message passed to JoinChildAction is always read from the
                                // child record, even when a linked user provides the label. It
                                // prefers the age name when no grade is set, and is null if
                                // neither is set.
                                val message = if (child.churchAgeGrade == null) {
                                    child.churchAge?.name
                                } else {
                                    child.churchAgeGrade?.name
                                }
                                val gender = if (child.user == null) child.gender else child.user?.gender
                                // A missing caption becomes an empty string, so the card always
                                // gets a non-null description.
                                val captionMessage = child.captionMessage ?: ""
                                // Child cards use fixed grey colours instead of role colours.
                                val color1 = "#B3B3B3"
                                val color2 = "#D9D9D9"
                                
                                nextGenFragment.addSelectionCard(
                                    NextGenFragment.SelectionData(
                                        title = displayName,
                                        subtitle = name,
                                        description = captionMessage,
                                        showDescription = showMessage,
                                        color1 = color1,
                                        color2 = color2
                                    ),
                                    JoinChildAction(child, nextGenFragment, message, gender)
                                )
                            }
                        } else {
                            (nextGenFragment.binding!!.container as LinearLayout).visibility = View.GONE
                            // On an empty result the action button's listener is set again on each
                            // such Success, replacing the previous one.
                            nextGenFragment.binding!!.emptyView.visibility = View.VISIBLE
                            (nextGenFragment.binding!!.actionButton as AppCompatButton).setOnClickListener(ActionClickListener(nextGenFragment, 1))
                        }
                    }
                    is Resource.Error -> {
                        (nextGenFragment.binding!!.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
                        LoadingIndicator.removeLoadingDots(nextGenFragment.binding!!.root)
                        // After the indicators are cleared, error reporting is left to the
                        // fragment, with the binding root as the view argument.
                        nextGenFragment.handleError(resource.throwable, nextGenFragment.binding!!.root, null)
                    }
                }
            }
        }
    }
}
