package app.ministry.assignment2

class ValueCoroutine(private val viewModel: ParticipantViewModel) {

    /**
     * Suspends until the repository load finishes and returns its result untyped.
     */
    suspend fun invokeSuspend(): Any? {
        return viewModel.getNextGenRepository.load()
    }

}

/** The next-gen small group feature's display name, the repository's one load. */
suspend fun app.feature.api.SmallGroupRepository.load(): Any? = loadFeatureName()
