package app.events.ui

class ResetCountLambda(private val repository: PageRepository, private val count: Int?) {
    /**
     * The second argument is always zero; a null count passes through unchanged.
     */
    suspend operator fun invoke(): Any? =
        repository.api.updateUserExtraParticipant(count, 0)
}
