/*
 * Updates one of four fragments from an observed value, choosing the branch by the integer screen
 * code given at construction. The class is both a function from Any? to Any and a lifecycle
 * Observer, and onChanged passes every value straight to invoke. Code 0 sets an age-picker title
 * and coloured dot, code 1 draws a ministry member's profile through loading, success and error
 * states, and code 2 sets a filter dialog's selected type text. Every other code draws a next-gen
 * child's profile. Each branch casts the fragment without a check, so the fragment must be the
 * type that its screen code expects.
 */
package app.resources.player

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.coroutines.CoroutineBuilders
import app.course2.NextGenMemberFragment
import app.eventfilter.FilterDialogFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ministry7.OpenMinistryDetailAction
import app.ministry7.MemberProfileFragment
import app.response.MinistryMemberDetailResponse
import app.response.UserChildResponse
import app.util3.formatLongDate
import app.util3.formatYear
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryMemberRole
import id_.norrilor.android.feature.nextgen.NextGenActivity

/**
 * screen picks the branch in invoke and fragment is the screen it writes to; neither can be
 * changed after construction.
 */
class MemberDetailUpdater(private val screen: Int, private val fragment: Fragment) :
    (Any?) -> Any, androidx.lifecycle.Observer<Any?> {
    /**
     * Takes the same two values in the opposite order and builds an identical instance, so either
     * order works at call sites.
     */
    constructor(fragment: Fragment, screen: Int) : this(screen, fragment)

    /**
     * Forwarding here lets one instance be registered as an Observer or passed wherever a function
     * from Any? is expected, with the same behaviour both ways.
     */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Every branch falls through to the Unit return, so the Any result carries no data; all the
     * work is done on the fragment's views.
     */
    override fun invoke(p1: Any?): Any {
        when (screen) {
            0 -> {
                // The value must be a non-null Boolean; a null or any other type throws at this
                // cast.
                val showMaxAge = p1 as Boolean
                with(fragment as AudioPlayerFragment2) {
                    val title = if (showMaxAge) getString(R.string.select_max_age) else getString(
                        R.string.select_min_age
                    )
                    // true (max age) pairs the green circle with the max title, and false pairs
                    // the blue circle with the min title.
                    val imgId = if (showMaxAge) {
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_circle_green)
                    } else {
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_circle_blue)
                    }
                    binding.titleText.text = title
                    // The drawable goes in the start slot at its own size; if getDrawable returns
                    // null, no dot is drawn.
                    binding.titleText.setCompoundDrawablesWithIntrinsicBounds(imgId, null, null, null)
                }
            }
            1 -> {
                // The cast allows null, and a null resource matches none of the cases below, so
                // nothing on the screen changes.
                val resource = p1 as Resource2<*>?
                when {
                    resource is Resource2.Loading -> {
                        with(fragment as MemberProfileFragment) {
                            // binding!! requires the fragment's view to still exist when a state
                            // arrives; a null binding throws here and in the other two states.
                            LoadingIndicator.showLoading(binding!!.clMinistryMemberDetail)
                        }
                    }

                    resource is Resource2.Success -> {
                        with(fragment as MemberProfileFragment) {
                            LoadingIndicator.hideLoading(binding!!.clMinistryMemberDetail)

                            // Both the response and its member may be null, so every read below
                            // uses safe calls and a missing member gives a profile with empty
                            // fields rather than a crash.
                            val memberDetail = (resource.data as MinistryMemberDetailResponse?)?.ministryMember

                            val headerViewsContainer = this
                            val profileBinding = binding
                            // memberId is passed unchanged to the role-change action; role decides
                            // whether that action is offered.
                            val memberId = viewModel.getSelectedPositionId()
                            val role = viewModel.getSelectedRole()
                            val member = memberDetail

                            with(profileBinding!!.memberProfile) {
                                // Two positions named Pastor and Elder give " - Pastor, Elder", a
                                // single Pastor gives " - Pastor", and an empty or missing list
                                // gives "".
                                var positions =
                                    if (member?.ministryMemberPositions.isNullOrEmpty().not()) {
                                        if ((member?.ministryMemberPositions?.size ?: 0) > 1) {
                                            " - " + member?.ministryMemberPositions?.map { it.ministryPosition?.name }
                                                ?.joinToString(
                                                    ", "
                                                )
                                        } else {
                                            " - " + member?.ministryMemberPositions?.get(0)?.ministryPosition?.name
                                        }
                                    } else {
                                        ""
                                    }

                                // The member's role name comes first and the position text is
                                // appended, e.g. Leader with the two positions above reads "Leader
                                // - Pastor, Elder".
                                val tvMemberName =
                                    StringBuilder().append(member?.ministryMemberRole?.name).append(positions)
                                        .toString()

                                setTitle(member?.user?.fullName)
                                loadAvatar(member?.user?.document?.documentUrl.orEmpty())
                                setNote(tvMemberName)
                                // Only a viewer of level 3 or more, ranked above the member, may change the role
                                if ((role?.level ?: -1) >= 3 && ((role ?: MinistryMemberRole(null, null, null, null)).level
                                        ?: -1) > ((member?.ministryMemberRole
                                        ?: MinistryMemberRole(null, null, null, null)).level ?: -1)
                                ) {
                                    // A viewer at level 4 looking at a level-3 member gets the
                                    // label, but level 3 over level 3 does not; a member with no
                                    // role counts as -1, so any viewer at level 3 or higher gets
                                    // it.
                                    setActionLabel(
                                        "Change Role / Position",
                                        OpenMinistryDetailAction(
                                            memberId,
                                            member,
                                            headerViewsContainer
                                        )
                                    )
                                }

                            }

                            // The same getter as above is called again; a missing role or a level
                            // of 2 or less takes the short view, and only higher levels see
                            // contact, baptism and history data.
                            val role3 = viewModel.getSelectedRole()
                            if ((role3?.level ?: -1) <= 2) {
                                val user = member?.user
                                // The short view shows only department and gender, and null values
                                // are passed through as they are.
                                val personalSection = arrayListOf(
                                    Pair("Department", member?.ministryDepartment?.name),
                                    Pair("Gender", user?.gender)
                                )

                                addCollapsibleSection(
                                    index = 0,
                                    category = "Personal",
                                    data = personalSection
                                )
                            } else {
                                // From here on, member is the user object, shadowing the ministry
                                // member above; all reads below come from the user.
                                val member = member?.user
                                val personalSection = arrayListOf(
                                    Pair("Birthday", member?.dob?.formatLongDate()),
                                    Pair("Phone Number", member?.phoneNumber),
                                    Pair("Email", member?.email),
                                    Pair("Gender", member?.gender),
                                    Pair("Address", member?.address),
                                    Pair("Status", member?.maritalStatus?.name),
                                )

                                addCollapsibleSection(
                                    index = 0,
                                    category = "Personal",
                                    data = personalSection
                                )


                                // baptism is the same user object; unlike the Personal rows, each
                                // missing baptism value is shown as "-".
                                val baptism = member
                                val baptismSection = arrayListOf<Pair<String, String?>>(
                                    Pair("Church", baptism?.baptismChurch ?: "-"),
                                    Pair("City", baptism?.baptismCity ?: "-"),
                                    Pair("Date", baptism?.baptismDate?.formatLongDate() ?: "-")
                                )

                                // The Personal and Baptism sections are both added with index 0,
                                // and all three history sections use index 1; what that index does
                                // is decided inside addCollapsibleSection.
                                addCollapsibleSection(
                                    index = 0,
                                    category = "Baptism",
                                    data = baptismSection
                                )

                                val ministryHistorySection = ArrayList<Pair<String, String?>>()
                                // The member != null test lets the compiler smart-cast for the
                                // loop; a null or empty history leaves the list empty.
                                if (member?.ministriesHistory.isNullOrEmpty().not() && member != null) {
                                    member.ministriesHistory?.forEach { history ->
                                        val start = history.startDate?.formatYear() ?: ""
                                        // A history with start 2018 and no end date reads "2018 -
                                        // " followed by the present-membership string; a missing
                                        // start gives a row that begins with " - ".
                                        val end = history.endDate?.formatYear()
                                            ?: resources.getString(R.string.membership_present)
                                        val ministryName = history.ministry?.name ?: "-"
                                        ministryHistorySection.add(Pair(ministryName, "$start - $end"))
                                    }
                                }
                                // The section is added even when its list is empty, so the heading
                                // always appears for these viewers.
                                addCollapsibleSection(
                                    index = 1,
                                    category = "Ministry History",
                                    data = ministryHistorySection
                                )

                                // The ministry name is fetched through
                                // CoroutineBuilders.runBlocking before the title is built, and "
                                // History" is appended to it.
                                val programCodeTitle =
                                    "${CoroutineBuilders.runBlocking { viewModel.getMinistry() }} History"
                                val programCodeSection = ArrayList<Pair<String, String?>>()
                                if (member?.userProgramCodes.isNullOrEmpty().not() && member != null) {
                                    member.userProgramCodes?.forEach { code ->
                                        val codeName = code.programCode?.name ?: "-"
                                        // Each program code row pairs the code name with its
                                        // long-form date, with "-" in place of either one when
                                        // missing.
                                        val date = code.date?.formatLongDate() ?: "-"
                                        programCodeSection.add(Pair(codeName, date))
                                    }
                                }
                                addCollapsibleSection(
                                    index = 1,
                                    category = programCodeTitle,
                                    data = programCodeSection
                                )

                                // Whatever viewModel.getRole() returns through runBlocking is used
                                // directly as the section heading.
                                val smallGroupTitle = CoroutineBuilders.runBlocking { viewModel.getRole() }
                                val smallGroupSection = ArrayList<Pair<String, String?>>()
                                if (member?.smallGroupsHistory.isNullOrEmpty().not() && member != null) {
                                    member.smallGroupsHistory?.forEach { history ->
                                        val start = history.startDate?.formatYear() ?: ""
                                        // As in the ministry history, an open-ended small group
                                        // membership ends with the present-membership string.
                                        val end = history.endDate?.formatYear()
                                            ?: resources.getString(R.string.membership_present)
                                        val groupName = history.smallGroup?.name ?: "-"
                                        smallGroupSection.add(Pair(groupName, "$start - $end"))
                                    }
                                }
                                addCollapsibleSection(
                                    index = 1,
                                    category = smallGroupTitle,
                                    data = smallGroupSection
                                )
                            }
                        }
                    }

                    resource is Resource2.Error -> {
                        with(fragment as MemberProfileFragment) {
                            // The loader is hidden before the error is handed to handleError, so
                            // the container is not left covered.
                            LoadingIndicator.hideLoading(binding!!.clMinistryMemberDetail)
                            handleError(resource.throwable, binding!!.clMinistryMemberDetail, null)
                        }
                    }
                }
            }
            2 -> {
                // A null title clears the text view.
                val title = p1 as String?
                with(fragment as FilterDialogFragment) {
                    binding!!.selectedTypeText.text = title
                }
            }
            else -> {
                // This branch takes every screen code other than 0, 1 and 2, negatives included; a
                // null resource again matches no case.
                val responseResource = p1 as Resource2<*>?
                when {
                    responseResource is Resource2.Loading -> {
                        with(fragment as NextGenMemberFragment) {
                            LoadingIndicator.showLoading(binding.clNextGenMemberDetailContainer)
                        }
                    }

                    responseResource is Resource2.Success -> {
                        with(fragment as NextGenMemberFragment) {
                            LoadingIndicator.hideLoading(binding.clNextGenMemberDetailContainer)

                            // When the data is null, the loader is hidden but no profile content
                            // is drawn.
                            val userData = responseResource.data as UserChildResponse?
                            if (userData != null) {
                                val child = userData.userFamilyChild
                                // A child with a linked user account shows that account's name,
                                // avatar, gender, birthday and category; otherwise the child
                                // record's own fields are used.
                                val fullName = if (child?.user != null) child.user?.fullName else child?.name
                                val avatarUrl =
                                    if (child?.user != null) child.user?.document?.documentUrl else child?.document?.documentUrl

                                with(binding.memberProfile) {
                                    setTitle(fullName)
                                    // avatarUrl can be null here, unlike the member profile, which
                                    // converts a missing URL to an empty string before loading.
                                    loadAvatar(avatarUrl)
                                }

                                val gender = if (child?.user != null) child.user?.gender else child?.gender

                                val birthday =
                                    if (child?.user != null) child.user?.dob?.formatLongDate() else {
                                        child?.birthday?.formatLongDate()
                                    }

                                // An age grade with neither a church age name nor a grade name shows "-"
                                val category = if (child?.user != null) {
                                    if (child.user?.churchAgeGrade != null) {
                                        // If either name is non-blank, both are interpolated, so a
                                        // missing church age renders as "- - Grade 2".
                                        if (child.user?.churchAgeGrade?.churchAge?.name.isNullOrBlank()
                                                .not() || child.user?.churchAgeGrade?.name.isNullOrBlank()
                                                .not()
                                        ) {
                                            "${child.user?.churchAgeGrade?.churchAge?.name ?: "-"} - ${child.user?.churchAgeGrade?.name ?: "-"}"
                                        } else {
                                            "-"
                                        }
                                    } else {
                                        // A user without an age grade falls back to the plain
                                        // church age name, or "-".
                                        child.user?.churchAge?.name ?: "-"
                                    }
                                } else if (child?.churchAgeGrade != null) {
                                    // The child record follows the same rule as the user; e.g. an
                                    // empty church age name with grade Grade 2 gives "- - Grade
                                    // 2".
                                    if (child.churchAgeGrade?.churchAge?.name.isNullOrBlank()
                                            .not() || child.churchAgeGrade?.name.isNullOrBlank().not()
                                    ) {
                                        "${child.churchAgeGrade?.churchAge?.name ?: "-"} - ${child.churchAgeGrade?.name ?: "-"}"
                                    } else {
                                        "-"
                                    }
                                } else {
                                    // With neither an age grade nor a church age, the category is
                                    // "-".
                                    child?.churchAge?.name ?: "-"
                                }

                                val section = arrayListOf(
                                    Pair("Gender", gender),
                                    Pair("Birthdate", birthday),
                                    Pair("Category", category)
                                )


                                // No index is passed here, so placement is left to
                                // addCollapsibleSection's default.
                                addCollapsibleSection(
                                    category = "Personal",
                                    data = section
                                )

                                // The family section appears only for the parent navigator and
                                // only when a family record exists; a missing spouse or phone
                                // number is passed through as null.
                                if (child?.userFamily != null && viewModel.navigator == NextGenActivity.NextGenNavigator.PARENT) {
                                    addCollapsibleSection(
                                        category = "Family",
                                        data = arrayListOf(
                                            Pair("Father Name", child.userFamily?.maleSpouse?.fullName),
                                            Pair("Father Phone No.", child.userFamily?.maleSpouse?.phoneNumber),
                                            Pair("Mother Name", child.userFamily?.femaleSpouse?.fullName),
                                            Pair("Mother Phone No.", child.userFamily?.femaleSpouse?.phoneNumber),
                                        )
                                    )
                                }

                            }
                        }
                    }

                    responseResource is Resource2.Error -> {
                        with(fragment as NextGenMemberFragment) {
                            LoadingIndicator.hideLoading(binding.clNextGenMemberDetailContainer)
                            // As on the member screen, the loader is hidden first, and then the
                            // error is shown in a dialog rather than in the container.
                            handleErrorWithDialog(exception = responseResource.throwable, null)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
