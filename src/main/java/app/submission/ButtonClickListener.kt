package app.submission

/**
 * Run when the success dialog of a submission (ProfileStateObserver's default kind) is closed:
 * the submitted screen is left, back to the one that opened it.
 */
class ButtonClickListener(private val fragment: SubmissionFragment) : () -> Any? {
    override fun invoke(): Any? = fragment.parentFragmentManager.popBackStack()
}
