package app.profile2

/**
 * Run when the success dialog of the church-service save (StateObserver kind 0) is closed: the
 * edit screen is left, back to the profile that opened it.
 */
class ErrorRetryCallback(private val fragment: ChurchServiceEditFragment) : () -> Any? {
    override fun invoke(): Any? = fragment.parentFragmentManager.popBackStack()
}
