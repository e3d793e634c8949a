package app.program

import kotlinx.coroutines.CoroutineScope

class ClearCacheLambda(
    private val owner: EventViewModel
) : suspend (CoroutineScope) -> String {
    // The launch-block form: the click handler blocks on it for the children's label.
    constructor(owner: EventViewModel, @Suppress("UNUSED_PARAMETER") continuation: Nothing?) : this(owner)

    /**
     * Returns the children's feature label; no loading state is published for this call.
     */
    suspend operator fun invoke(): String = owner.nextGenRepository.loadFeatureName()

    override suspend fun invoke(scope: CoroutineScope): String = invoke()
}
