/*
 * Reacts to a child's checked flag: true adds the child to the fragment's view model, while false
 * or null removes it by its id. A null child does nothing in either case.
 */
package app.program

import id_.norrilor.android.data.model.UserFamilyChildOnsite

class ChildOnsiteToggleHandler(
    private val fragment: SelectParticipantsFragment
) : (UserFamilyChildOnsite?, Boolean?) -> Unit {
    override fun invoke(
        child: UserFamilyChildOnsite?,
        isChecked: Boolean?
    ) {
        if (isChecked == true) {
            child?.let { fragment.getViewModel().addChildOnsite(it) }
        } else {
            child?.let { fragment.getViewModel().removeChildOnsite(it.getId()) }
        }
    }
}
