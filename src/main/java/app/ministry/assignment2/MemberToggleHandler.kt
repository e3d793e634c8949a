/*
 * Turns a course row's check change into a member update for memberView.checkedListener. Checking
 * reports the member with only that course as programs. Unchecking reports the member with
 * programs null. Both cases pass true.
 */
package app.ministry.assignment2

import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.MinistryAssignmentUserFamilyMember

class MemberToggleHandler(
    private val familyMember: MinistryAssignmentUserFamilyMember,
    private val memberView: MinistryMemberView
) : (Course?, Boolean?) -> Unit  {
    override fun invoke(course: Course?, isAdded: Boolean?) {
        if (isAdded == true) {
            // A checked event without a course is dropped, with no listener call.
            if (course != null) {
                val preselectedMember = MinistryAssignmentUserFamilyMember(
                    familyMember.user,
                    familyMember.userFamilyChild,
                    familyMember.programEligibility,
                    arrayListOf(course),
                    familyMember.programCode
                )

                memberView.checkedListener?.invoke(preselectedMember, true)
            }
        } else {
            // On uncheck the member is still reported as added; only its course choice is cleared.
            val preselectedMember = MinistryAssignmentUserFamilyMember(
                familyMember.user,
                familyMember.userFamilyChild,
                familyMember.programEligibility,
                null,
                familyMember.programCode
            )

            memberView.checkedListener?.invoke(preselectedMember, true)
        }
    }
}
