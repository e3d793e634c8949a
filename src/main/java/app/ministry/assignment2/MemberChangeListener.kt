/*
 * Turns a family member plus a selection flag into a view-model change: a true flag upserts the
 * member. A false or null flag removes it by its user id and family-child id, and a null member is
 * ignored.
 */
package app.ministry.assignment2

import id_.norrilor.android.data.model.MinistryAssignmentUserFamilyMember

class MemberChangeListener(val owner: SeatSelectionFragment) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(a: Any?, b: Any?) {
        val member = a as MinistryAssignmentUserFamilyMember?
        val selected = b as Boolean? == true
        if (selected) {
            member?.let { owner.viewModel.upsertFamilyMember(it) }
        } else if (member != null) {
            owner.viewModel.removeFamilyMember(member.user?.id, member.userFamilyChild?.id)
        }
    }
}
