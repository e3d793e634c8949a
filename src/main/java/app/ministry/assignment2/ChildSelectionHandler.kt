/*
 * Reacts to each change of a ChildItemView's selection. Selecting reports the child with its
 * programs cleared, then rebuilds the card's course list with one CourseView per program, and each
 * row reports course picks through CourseSelectionHandler. Deselecting reports the child unchanged
 * with false. Both paths end in the view's checkListener.
 */
package app.ministry.assignment2

import android.view.View
import android.widget.LinearLayout
import id_.norrilor.android.data.model.MinistryAssignmentUserFamilyChild

/**
 * child is the one bound to the view; selectedChild is its earlier entry from the selected list,
 * or null.
 */
class ChildSelectionHandler(
    private val view: ChildItemView,
    private val child: MinistryAssignmentUserFamilyChild,
    private val selectedChild: MinistryAssignmentUserFamilyChild?
) : (Boolean) -> Unit {

    override fun invoke(selected: Boolean) {
        // Keeps the select icon's drawable state in step with the LiveData value.
        view.binding.selectIcon.isSelected = selected

        if (selected) {
            // A copy of the child with programs set to null, so the listener first sees the child
            // chosen without any course.
            val updatedChild = MinistryAssignmentUserFamilyChild(
                child.id,
                child.name,
                child.email,
                child.phone,
                child.birthday,
                child.gender,
                child.category,
                child.churchAgeGrade,
                child.churchAge,
                child.user,
                child.userFamily,
                child.document,
                child.campus,
                child.programEligibility,
                null
            )


            // The first program of the earlier entry, if there is one, is handed to every
            // CourseView.
            val selectedProgram = (selectedChild?.programs?.getOrNull(0))
            // Reported before the course rows are built, so a later course pick arrives as a
            // second report for the same child.
            view.checkListener?.invoke(updatedChild, selected)

            val reqs: MutableList<String> = ArrayList()
            child.programs?.forEach { course ->
                course.programEligibility?.data?.forEach { e ->
                    e.descriptions?.forEach { s -> reqs.add(s) }
                }
            }
            with(view.binding) {
                // Visible only when some program has a status of exactly false; a null status does
                // not count.
                courseRequirementsLayout.visibility = if (child.programs?.firstOrNull {
                        it.programEligibility?.status == false
                    } != null) View.VISIBLE else View.GONE

                courseRequirementsText.text = reqs.joinToString("\n")

                // These three flags are computed across all programs and passed unchanged to every
                // CourseView. For example, one registered program makes isSignUpPresent true for
                // each row.
                val isSignUpPresent =
                    child.programs?.firstOrNull { it.registered == true } != null
                val isIncomplete =
                    child.programs?.firstOrNull {
                        it.volunteering == true
                    } != null

                val regStatusVisible =
                    child.programs?.firstOrNull {
                        it.volunteerArea == true
                    } != null
                // Cleared first so that repeated selections do not stack duplicate rows.
                coursesLayout.removeAllViews()
                child.programs?.forEach { course ->
                    coursesLayout.addView(
                        CourseView(
                            view.context
                        ).apply {
                            layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                            )
                            bindCourse(
                                course,
                                isSignUpPresent,
                                isIncomplete,
                                regStatusVisible,
                                selectedProgram
                            )
                            setChecked(
                                CourseSelectionHandler(
                                    child,
                                    view
                        )
                            )
                        }
                    )
                }
            }
        } else {
            // The child is reported with its programs as loaded.
            view.checkListener?.invoke(child, selected)
        }
    }
}
