package app.family

/**
 * What follows the success dialog of the screen [kind] names. Kind 0 is the family member search
 * (FamilyUserAddFragment2): the user is added to the family, so the search closes and the family
 * editor shows again.
 */
class SuccessAction(private val fragment: FamilyUserAddFragment2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.requireActivity().supportFragmentManager.popBackStack()
        }
    }
}
