package app.profile2

/** Closing the education form's success dialog: returns to the profile. */
class AttendeeTracker(private val fragment: EditEducationFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }
}
