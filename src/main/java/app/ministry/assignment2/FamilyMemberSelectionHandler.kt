/*
 * Reacts to a family member being toggled by setting the toggle state and notifying
 * memberView.checkedListener. On add it first reports a copy of the member with programs null. It
 * then gathers every requirement description from each program's eligibility data and warns if any
 * program is ineligible. Finally it builds one CourseItemView per program, preselecting the first
 * program of the previous selection. On removal it reports the original member unchanged with
 * false.
 */
package app.ministry.assignment2

import android.view.View
import android.widget.LinearLayout
import id_.norrilor.android.data.model.MinistryAssignmentUserFamilyMember

class FamilyMemberSelectionHandler(
    private val memberView: MinistryMemberView,
    private val selectedMemberWithPrograms: MinistryAssignmentUserFamilyMember,
    private val previousSelectedMemberWithPrograms: MinistryAssignmentUserFamilyMember?
) : (Boolean?) -> Unit {
    override fun invoke(isAdded: Boolean?) {
        val binding = memberView.binding
        binding.toggle.isSelected = isAdded == true
        if (isAdded == true) {
            // Programs are nulled so the listener first sees no course picked; MemberToggleHandler
            // later reports the member with the checked course.
            val preselectedMember = MinistryAssignmentUserFamilyMember(
                selectedMemberWithPrograms.user,
                selectedMemberWithPrograms.userFamilyChild,
                selectedMemberWithPrograms.programEligibility,
                null,
                selectedMemberWithPrograms.programCode
            )
            // Only the previous first program matters; a row preselects when its course equals it.
            val previousCourse = previousSelectedMemberWithPrograms?.programs?.firstOrNull()
            memberView.checkedListener?.invoke(preselectedMember, isAdded)
            val requirementsList = mutableListOf<String>()
            val programs = selectedMemberWithPrograms.programs ?: emptyList()
            for (program in programs) {
                val data = program.programEligibility?.data
                if (data != null) {
                    for (requirement in data) {
                        val desc = requirement.descriptions ?: emptyList()
                        for (descItem in desc) {
                            requirementsList.add(descItem)
                        }
                    }
                }
            }
            // Programs with statuses [true, null] hide the warning; only an explicit false shows
            // it.
            binding.warningView.visibility = if (selectedMemberWithPrograms.programs?.firstOrNull { it.programEligibility?.status == false } != null) View.VISIBLE else View.GONE
            val requirementsText = requirementsList.joinToString("\n")
            binding.requirementsView.text = requirementsText
            // These member-wide flags go to every row, so a row without its own status turns
            // INVISIBLE, not GONE, when any program has one.
            val volunteering = selectedMemberWithPrograms.programs?.firstOrNull { it.volunteering == true } != null
            val volunteerArea = selectedMemberWithPrograms.programs?.firstOrNull { it.volunteerArea == true } != null
            val registered = selectedMemberWithPrograms.programs?.firstOrNull { it.registered == true } != null

            // Clearing first keeps rows from an earlier add from piling up.
            binding.courseContainer.removeAllViews()
            val eligibleProgramsList = selectedMemberWithPrograms.programs ?: emptyList()
            for (program in eligibleProgramsList) {
                val courseItemView = CourseItemView(memberView.getContext())
                courseItemView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                courseItemView.setData(program, volunteering, volunteerArea, registered, previousCourse)
                courseItemView.setChecked(MemberToggleHandler(selectedMemberWithPrograms, memberView))
                binding.courseContainer.addView(courseItemView)
            }
        } else {
            memberView.checkedListener?.invoke(selectedMemberWithPrograms, isAdded == true)
        }
    }
}
