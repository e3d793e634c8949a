/*
 * Turns a child plus a selection flag into a view-model change: a true flag upserts the child, and
 * a false or null flag removes it by id. A null child changes nothing.
 */
package app.ministry.assignment2

import id_.norrilor.android.data.model.MinistryAssignmentUserFamilyChild

class ChildChangeListener(
    val owner: SeatSelectionFragment,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(a: Any?, b: Any?) {
        val child = a as MinistryAssignmentUserFamilyChild?
        val selected = b as Boolean? == true
        if (selected) {
            if (child != null) {
                owner.viewModel.upsertChild(child)
            }
            return
        }
        if (child != null) {
            owner.viewModel.removeChild(child.id)
        }
    }
}
