/*
 * Routes one result value into the screen that owns it, with kind choosing both the fragment type
 * expected in context and how the value is read. As an Observer it forwards each onChanged value
 * to invoke, so the same object can observe LiveData or be called directly. Kind 0 stores a User
 * in the view model, kind 1 drives a paged transition list through Loading, Success and Error,
 * kind 2 fills a member profile header and its collapsible sections, and any other kind reports a
 * ticket operation through dialogs. Context and value are cast unchecked, so a mismatched fragment
 * or value type throws.
 */
package app.applicants

import androidx.lifecycle.Observer
import app.ministry4.ActionClickListener
import app.pin.DelegatingClickListener
import app.course.ProgramTransitionFragment
import app.menu.ActionDialogClickListener
import app.menu.AlertHelper
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.model.SmallGroupMember
import app.model.SmallGroupUser
import app.response.CourseFacilitatorTransitionResponse
import app.smallgroup.ui.ContactRequesterAction
import app.smallgroup.ui.CourseFetchLambda
import app.smallgroup.ui.OpenMemberAction
import app.smallgroup.ui.OpenMemberDetailAction
import app.smallgroup.ui.OpenMemberProfileAction
import app.smallgroup.ui.OpenTransferLeaderAction
import app.smallgroup.ui.MemberProfileFragment as SmallGroupMemberProfileFragment
import app.ticket.FragmentAction
import app.ticket.TicketOptionsSheet
import app.util3.formatLongDate
import app.util3.formatYear
import android.view.View
import androidx.fragment.app.Fragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ProgramFacilitatorTransition
import id_.norrilor.android.data.model.SmallGroupRole
import id_.norrilor.android.data.model.User
import id_.norrilor.android.feature.common.MessageDialog
import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView
import java.util.Locale
import kotlinx.coroutines.runBlocking

/**
 * kind is fixed at construction and read on every call, and context must be the fragment type that
 * the matching branch casts to.
 */
class ProfileResultCallback(val kind: Int, val context: Fragment) : Function1<Any?, Unit>, Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }


    override operator fun invoke(inp: Any?) {
        when (kind) {
            // The value replaces groupResult, which ContactDialogAction reads as the sender's
            // name; a null value throws because it is cast to non-null User.
            0 -> {
                (context as MemberProfileFragment).viewModel.groupResult = inp as User
            }
            // A transitionCount above 1 means a later page is loading, so progress appears as a
            // placeholder row at the list end instead of loading dots over the whole container.
            1 -> when (val itemResult = inp as Resource2<*>) {
                is app.menu.Resource2.Loading<*> -> {
                    (context as ProgramTransitionFragment).viewModel.isLoading = true
                    if (context.viewModel.transitionCount > 1)  {
                        with(context.adapter) {
                            // The placeholder is ProgramFacilitatorTransition(14, -1), and the
                            // Success and Error branches remove it by building an equal instance,
                            // so the arguments must match in all three places.
                            transitions.add(ProgramFacilitatorTransition(14, -1))
                            notifyAdded(transitions.size - 1)
                        }
                    } else {
                         LoadingIndicator.addLoadingDots(context.binding!!.clCourseFacilitatorTransition)
                    }
                }

                is app.menu.Resource2.Success<*> -> {
                    (context as ProgramTransitionFragment).viewModel.isLoading = false
                    val transitionCount = context.viewModel.transitionCount
                    val mAdapter = context.adapter
                    // On the first page the list is cleared before new rows arrive, so rows from
                    // an earlier load do not remain; later pages keep existing rows and only drop
                    // the placeholder.
                    if (transitionCount == 1) {
                        val d_toolbar = context.binding!!.clCourseFacilitatorTransition
                        LoadingIndicator.removeLoadingDots(d_toolbar)
                        mAdapter.transitions.clear()
                        mAdapter.refresh()
                    } else {
                        // List.remove drops the first element equal to a new
                        // ProgramFacilitatorTransition(14, -1), so it depends on equals matching
                        // the appended row; when nothing matches, no row is removed.
                        mAdapter.transitions.remove(
                            ProgramFacilitatorTransition(14, -1)
                        )
                        mAdapter.refresh()
                    }
                    val data = itemResult.data as CourseFacilitatorTransitionResponse?
                    context.setupToolbar(
                        "Transition", false,
                        false, false, data?.program?.name
                    )
                    val transitions = data?.programGroup?.transitions
                    // noParticipants is true for both a missing and an empty list, and counts only
                    // the page just received.
                    context.viewModel.noParticipants = transitions == null || transitions.isEmpty()
                    val emptyText = context.binding!!.emptyText
                    // The empty text is visible only when the first page has no transitions; an
                    // empty later page leaves it hidden.
                    emptyText.visibility =
                        if (context.viewModel.transitionCount == 1) {
                            if (transitions == null || transitions.isEmpty()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        } else {
                            View.GONE
                        }
                    (transitions ?: arrayListOf()).let { mAdapter.transitions.addAll(it) }
                    mAdapter.refresh()
                }

                is app.menu.Resource2.Error<*> -> {
                    (context as ProgramTransitionFragment).viewModel.isLoading = false
                    val transitionCount = context.viewModel.transitionCount
                    val mAdapter = context.adapter
                    // Error cleans up exactly as Success does, then passes the throwable to
                    // handleError with the same container.
                    if (transitionCount == 1) {
                        val d_toolbar = context.binding!!.clCourseFacilitatorTransition
                        LoadingIndicator.removeLoadingDots(d_toolbar)
                        mAdapter.transitions.clear()
                        mAdapter.refresh()
                    } else {
                        mAdapter.transitions.remove(ProgramFacilitatorTransition(14, -1))
                        mAdapter.refresh()
                    }
                    context.handleError(itemResult.throwable, context.binding!!.clCourseFacilitatorTransition, null)
                }

                else -> {}
            }
            2 -> {

                when (val memberResult = inp as Resource2<*>) {
                    is app.menu.Resource2.Loading<*> -> {
                         // Kind 2 expects the small-group MemberProfileFragment imported under an
                         // alias, not the one in this package.
                         LoadingIndicator.addLoadingDots((context as SmallGroupMemberProfileFragment).binding!!.clSmallGroupMemberDetailContainer)
                    }

                    is app.menu.Resource2.Success<*> -> {
                         LoadingIndicator.removeLoadingDots((context as SmallGroupMemberProfileFragment).binding!!.clSmallGroupMemberDetailContainer)
                        var member: SmallGroupMember? = memberResult.data as SmallGroupMember?

                        if (member != null) {

                            // While the view model is refreshing, the member's user2 is shown
                            // instead of user.
                            val user = if (context.viewModel.isRefreshing == true) member.user2 else member.user
                            // A core-team member whose role level is below 2, with a missing level
                            // counted as 0, shows Core Team; for example level 1 gives Core Team
                            // and level 3 gives the role name, while non-core members always get
                            // the role name.
                            val role = if (member.isCoreTeam == true) {
                                if ((member.smallGroupMemberRole?.level ?: 0) < 2) {
                                    "Core Team"
                                } else {
                                    member.smallGroupMemberRole?.roleName
                                }
                            } else {
                                member.smallGroupMemberRole?.roleName
                            }

                            // Header
                            val header = context.binding!!.memberProfileView as MemberProfileCompoundView
                            header.setTitle(user?.fullName)
                            header.loadAvatar(user?.document?.documentUrl ?: "")
                            header.setNote(role)

                            val viewModel = context.viewModel

                            // Actions depend on view model state: a joined viewer gets only a
                            // contact action, a member whose id equals pendingIndex gets none, and
                            // otherwise the viewer's role decides.
                            if (viewModel.isJoined == true) {
                                header.setSecondaryAction(
                                    app.smallgroup.ui.ContactDialogAction(
                                        user, context
                                    )
                                )
                            } else if (viewModel.pendingIndex == member.id) {
                                // No actions for this member

                            } else {
                                when (viewModel.role) {
                                    // Leaders get the details label plus transfer and member
                                    // buttons, both made visible here, with each listener wrapping
                                    // its action together with the code 2.
                                    SmallGroupRole.Leader -> {
                                        val p = OpenMemberDetailAction(
                                            member, user,
                                            context
                                        )
                                        val buttonText = context.getString(R.string.details)
                                        val binding = header.binding
                                        binding.actionLabel.visibility = View.VISIBLE
                                        binding.actionLabel.text = buttonText

                                        header.setActionLabel(
                                            null,
                                            p
                                        )
                                        val userCopy =  OpenTransferLeaderAction(
                                            member,
                                            context,
                                        )

                                        with(header) {
                                            binding.transferButton.setVisibility(View.VISIBLE)
                                            binding.transferButton.setOnClickListener(
                                                DelegatingClickListener(
                                                    userCopy,
                                                    2

                                                )
                                            )
                                        }

                                        val command =  OpenMemberAction(
                                            member,
                                            context,
                                        )

                                        with(header) {
                                            binding.memberButton.setVisibility(View.VISIBLE)
                                            binding.memberButton.setOnClickListener(
                                                ActionClickListener(
                                                    command,
                                                    2

                                                )
                                            )
                                        }


                                    }

                                    // These roles get the details label and a contact action, but
                                    // the transfer and member buttons are not made visible.
                                    SmallGroupRole.Facilitator, SmallGroupRole.HeadFacilitator, SmallGroupRole.Pastor -> {
                                        val p =
                                            OpenMemberProfileAction(
                                                member, user,
                                                context
                                            )
                                        val buttonText = context.getString(R.string.details)
                                        val binding = header.binding
                                        binding.actionLabel.visibility = View.VISIBLE
                                        binding.actionLabel.text = buttonText
                                        header.setActionLabel(
                                            null,
                                            p
                                        )

                                        header.setSecondaryAction(
                                            ContactRequesterAction(
                                                user,
                                                context
                                            )
                                        )
                                    }
                                    else -> {
                                        /* No actions for other roles */
                                    }
                                }
                            }

                            // A null user is replaced by an empty SmallGroupUser so the sections
                            // below read its fields without null checks, leaving those rows with
                            // null values.
                            val user2 = user ?: SmallGroupUser()

                            val userGender = user?.gender?.let { g ->
                                g.lowercase(Locale.getDefault())
                            }
                            // Gender is compared to male after lowercasing with the default
                            // locale; any other value, including null, counts as not male.
                            val isMan = userGender == "male"
                            val de = user2.dob?.let { d ->
                                formatLongDate(
                                    d
                                )
                            }
                            val p1 = "Birthday"
                            var vx: String? = de
                            var nl =  user2.phoneNumber
                            var kp = "Phone Number"
                            var vz = user2.email
                            val hy = "Email"
                            val yx = user2.gender
                            val block = "Gender"
                            val bt = user2.address
                            var op = "Address"
                            val ly = user2.maritalStatus?.name
                            val kr = "Status"
                             // Personal rows carry raw field values, so missing ones stay null
                             // rather than "-" as in the Baptism section.
                             context.addCollapsibleSection(
                                0,
                                "Personal",

                                 listOf(

                                     p1 to vx,
                                     kp to nl ,
                                     hy to vz,

                                     block to yx,
                                     op to bt,

                                     kr to ly
                                )
                            )

                            val maritalDate = (user2.userFamily)?.marriageAt
                            val marriage = maritalDate
                            val familyList = mutableListOf<Pair<String?, String?>>()

                            val family = user2.userFamily

                            if (family != null) {
                                // The spouse entry is femaleSpouse for a male user and maleSpouse
                                // for everyone else, including users with no gender.
                                val xeb = if (isMan) family.femaleSpouse else family.maleSpouse
                                // Spouse Details


                                val spouseName = xeb?.fullName
                                // Spouse rows are added whenever a family exists, even when the
                                // spouse entry is null, in which case their values are null.
                                familyList.add(
                                    Pair((("Spouse")), spouseName
                                    )
                                )

                                familyList.add(
                                    Pair((("Spouse Email")), xeb?.email
                                    )
                                )
                                val vc = xeb?.dob?.let { formatLongDate(it) }
                                familyList.add(
                                    Pair((("Spouse Birthday")), vc
                                    )
                                )

                                // The anniversary row appears only when marriageAt is set.
                                if (marriage != null) {
                                    val marriageLabel = context.getResources().getString(R.string.anniversary)
                                    val marriageDate = formatLongDate(marriage)
                                    familyList.add(Pair(marriageLabel, marriageDate))
                                }

                                // Children



                                family.userFamilyChilds?.forEachIndexed { index, child ->
                                    val childNumber = index + 1

                                    // Category is "<age> - <grade>", the child's age, or "-"
                                    val agegroup = if (child.churchAgeGrade != null) {
                                        val ageRange = child.churchAgeGrade?.churchAge?.name
                                        val groupName = child.churchAgeGrade?.name
                                        // Both parts null or blank give "-"; an age "5-7" with
                                        // grade "K" gives "5-7 - K"; if only one is present the
                                        // other side is empty, as in "5-7 - ".
                                        val isEmpty = (ageRange?.isBlank() ?: true) && (groupName?.isBlank() ?: true)
                                        if (isEmpty) "-" else "${ageRange ?: ""} - ${groupName ?: ""}"
                                    } else {
                                        child.churchAge?.name ?: "-"
                                    }

                                    // Children are numbered from 1 by list position and each adds
                                    // four rows, so a spouse, an anniversary and two children give
                                    // 3 + 1 + 8 = 12 family rows.
                                    val childPrefix = "Child $childNumber"

                                    familyList.add(Pair("$childPrefix Name", child.name
                                    ))
                                    familyList.add(Pair("$childPrefix Gender", child.gender
                                    ))
                                    familyList.add(Pair("$childPrefix Birthday", child.birthday?.let { formatLongDate(it) }
                                    ))
                                    familyList.add(Pair("$childPrefix Category", agegroup
                                    ))
                                }
                            }



                            // The Family section is added even when familyList is empty, as are
                            // the history and course sections below.
                            context.addCollapsibleSection(
                                0,
                               "Family",

                                familyList
                            )

                            val u = context.viewModel
                            val historyList = mutableListOf<Pair<String?, String?>>()

                            if (!user2.ministriesHistory.isNullOrEmpty()) {

                                user2.ministriesHistory!!.forEach { history ->
                                    val startYear = history.startDate?.let { formatYear(it) } ?: ""
                                    // A missing end date shows the now resource string and a
                                    // missing start date an empty string, so a 2018 start with no
                                    // end reads "2018 - " followed by that string.
                                    val endYear = history.endDate?.let { formatYear(it) } ?: context.getResources().getString(
                                        R.string.now)
                                    val ministryName = history.ministry?.name ?: "-"

                                    // Concatenate year range for the second column
                                    val yearRange = "$startYear - $endYear"

                                    historyList.add(Pair(ministryName, yearRange))
                                }
                            }

                            context.addCollapsibleSection(
                                1,
                                "Ministry History",

                                historyList
                            )

                            // Completed programs
                            val completeTitle = "Completed ${runBlocking(block = CourseFetchLambda(u, null))}"

                            val courseList = mutableListOf<Pair<String?, String?>>()

                            // Each completed program adds its name and last update date, with "-"
                            // for either one when missing.
                            if (!user2.userProgramCodes.isNullOrEmpty()) {
                                user2.userProgramCodes!!.forEach { course ->
                                    val cn = course.programCode?.name ?: "-"
                                    val updatedDate = course.updatedAt?.let { formatLongDate(it) } ?: "-"

                                    courseList.add(Pair(cn, updatedDate))
                                }
                            }

                            context.addCollapsibleSection(
                                1,
                                completeTitle,

                                courseList
                            )

                            // Baptism Data
                            val baptismDetails = listOf(
                                "Church" to (user2.baptismChurch ?: "-"),
                                "City" to (user2.baptismCity ?: "-"),
                                "Date" to (user2.baptismDate?.let { formatLongDate(it) } ?: "-")
                            )

                            // Baptism always has exactly three rows, each falling back to "-" when
                            // its value is missing.
                            context.addCollapsibleSection(
                                0,
                                "Baptism",
                                baptismDetails
                            )

                            val u2 = context.viewModel


                            // The section title is "Previous " followed by the view model's
                            // groupName.
                            val prev = "Previous ${u2.groupName}"
                            val historyList3 = mutableListOf<Pair<String?, String?>>()

                            if (!user2.smallGroupsHistory.isNullOrEmpty()) {
                                user2.smallGroupsHistory!!.forEach { history ->
                                    val groupName = history.smallGroup?.name ?: "-"

                                    // End year if the membership ended, otherwise "now"
                                    val span = if (history.endDate != null) {
                                        // Only the end year is shown, and an open membership uses
                                        // the literal now rather than the R.string.now resource
                                        // used for ministry history.
                                        formatYear(history.endDate!!)
                                    } else {
                                        "now"
                                    }

                                    historyList3.add(Pair(groupName, span))
                                }
                            }

                            context.addCollapsibleSection(
                                1,
                                "${prev}",

                                historyList3
                            )
                        }
                    }

                    is app.menu.Resource2.Error<*> -> {
                         // On error the loading dots are removed before the error dialog is shown.
                         LoadingIndicator.removeLoadingDots((context as SmallGroupMemberProfileFragment).binding!!.clSmallGroupMemberDetailContainer)
                        context.handleErrorWithDialog(memberResult.throwable, null)

                    }

                    else -> {}
                }


            }
            else -> {
                // Any kind other than 0, 1 or 2 expects a TicketOptionsSheet as context. The cancel
                // clears the value (null) before its call; nothing is shown for that.
                val resultState = inp as Resource2<*>? ?: return

                    // Resource2 states other than Loading, Success and Error have no effect here,
                    // as in the branches above.
                    when (resultState) {
                        is app.menu.Resource2.Loading<*> -> {
                            // Show a loading dialog
                            LoadingIndicator.showDialogForFragment((context as TicketOptionsSheet))
                        }
                        is app.menu.Resource2.Success<*> -> {

                            // The loading dialog opened in the Loading state is dismissed before
                            // the result is shown.
                            LoadingIndicator.dismissDialog()
                            // Show the server message in a dialog with an OK button
                            val dialogContext = (context as TicketOptionsSheet).requireContext()
                            // Pressing OK runs FragmentAction with code 1 on the sheet.
                            val onOk = FragmentAction(context,
                                1

                            )
                            val builder = MessageDialog.Builder(dialogContext)
                            builder.title = ""
                            builder.message = resultState.message
                            builder.positiveText = "OK"
                            builder.positiveListener = ActionDialogClickListener(onOk)
                            builder.show()
                        }
                        is app.menu.Resource2.Error<*> -> {
                            LoadingIndicator.dismissDialog()
                            // A throwable without a message gives an alert with an empty title and
                            // empty text.
                            AlertHelper.showAlert((context as TicketOptionsSheet).requireContext(), "", resultState.throwable.message
                                ?: "")
                        }
                    }

            }


        }
    }
}
