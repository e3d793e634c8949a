package app.ticket

/**
 * The "Tidak" (no retry) of the retry-registration confirmation. Kind 0: the registration screen
 * shows its program again with the entry fields cleared, as after any finished attempt.
 */
class RetryCancelCallback(private val fragment: RegistrationType, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> fragment.reload()
        }
        return Unit
    }
}
