/*
 * Pops the owner activity's fragment back stack once, plus once more for each course condition
 * that holds.
 */
package app.program

class CourseCheckAction(val owner: QuestionFormFragment) : () -> Unit {
    override fun invoke() {
        if (
            owner.viewModel.course?.programType
                ?.isHybrid == true
        ) {
            owner.requireActivity().supportFragmentManager.popBackStack()
        }
        
        // Example: a hybrid course with a note pops three entries, and a null course pops one.
        if (!owner.viewModel.course?.note
                .isNullOrBlank()
        ) {
            owner.requireActivity().supportFragmentManager.popBackStack()
        }
        
        owner.requireActivity().supportFragmentManager.popBackStack()
    }
}
