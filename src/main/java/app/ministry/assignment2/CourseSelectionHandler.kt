/*
 * Turns a course pick inside a selected child's card into a report through that card's
 * checkListener. The report carries a copy of the child whose programs list holds only the chosen
 * course, or null when the pick is cleared.
 */
package app.ministry.assignment2

import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.MinistryAssignmentUserFamilyChild

class CourseSelectionHandler(
    private val child: MinistryAssignmentUserFamilyChild,
    private val view: ChildItemView
) : (Course?, Boolean?) -> Unit {

    override fun invoke(course: Course?, selected: Boolean?) {
        // A true flag with a null course reports nothing.
        if (selected == true) {
            course?.let {
                // Example: picking course B from programs [A, B] reports the child with programs
                // [B].
                val childWithProgram = MinistryAssignmentUserFamilyChild(child.id,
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
                    arrayListOf(
                        course
                    )
                )
                view.checkListener?.invoke(childWithProgram, true)
            }
        } else {
            // Any false or null flag lands here; the child is still reported with true, and only
            // its course is cleared.
            val childWithoutProgram = MinistryAssignmentUserFamilyChild(child.id,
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
            view.checkListener?.invoke(childWithoutProgram, true)
        }
    }
}
