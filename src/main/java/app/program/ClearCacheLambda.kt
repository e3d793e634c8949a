package app.program

class ClearCacheLambda(
    private val owner: EventViewModel
)  {
    /**
     * Returns whatever clearCache returns; no loading state is published for this call.
     */
    suspend operator fun invoke() = owner.nextGenRepository.clearCache()
}
