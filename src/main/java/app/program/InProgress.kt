package app.program

/**
 * The OK of the "tickets sold out" message on the participants screen: the registration step is
 * left and the previous screen shows again.
 */
class InProgress(private val fragment: SelectParticipantsFragment) : () -> Any? {
    override fun invoke(): Any? {
        fragment.requireActivity().supportFragmentManager.popBackStack()
        return Unit
    }
}
