/*
 * Reacts to a family member's checked flag: true adds the member to the fragment's view model.
 * False or null removes the member by user id and child id, either of which may be null. A null
 * member is ignored.
 */
package app.program

import id_.norrilor.android.data.model.UserFamilyMember

class MemberOnsiteToggleHandler(
    private val fragment: SelectParticipantsFragment
) : (UserFamilyMember?, Boolean?) -> Unit {
    override fun invoke(
        member: UserFamilyMember?,
        isChecked: Boolean?
    ) {
        if (isChecked == true)
            member?.let { fragment.getViewModel().addFamilyMember(it) }
        else if (member != null) {
            fragment.getViewModel().removeFamilyMember(
                member.user?.id,
                member.userFamilyChild?.getId()
            )
        }
    }
}
