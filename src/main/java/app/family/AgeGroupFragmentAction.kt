package app.family

/**
 * Run when the child-added message is closed (StateConsumer's branch 0): the add-child screen
 * hosting the form is left.
 */
class AgeGroupFragmentAction(
    private val target: ProfileEditFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : () -> Unit {
    override fun invoke() {
        target.requireActivity().supportFragmentManager.popBackStack()
    }
}
