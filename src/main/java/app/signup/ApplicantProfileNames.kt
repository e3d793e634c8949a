package app.signup

import app.applicants.MemberProfileFragment
import app.applicants.ProfileViewModel
import app.databinding.MemberCardBinding
import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView

/*
 * ResultBranchHandler's profile branch fills the applicant's profile screen (the one whose
 * "Current X" section and header app.profile2.ViewStateHandler kind 1 fills the same way) under
 * the names of another version of that screen: these name the same views and calls.
 */

/** The profile header card; the binding is read while the view exists. */
internal val MemberCardBinding?.header: MemberProfileCompoundView
    get() = this!!.profileView

/** A titled section of label/value rows; [index] is the row style (0 personal, 1 history). */
internal fun MemberProfileFragment.addCollapsibleSection(index: Int, title: String, rows: List<Pair<String, String?>>) =
    addSection(index, title, rows)

/** The church's name for its small groups, the title after "Current ". */
internal suspend fun ProfileViewModel.currentPeriodLabel(): String = getProgramCurrentTitle()
