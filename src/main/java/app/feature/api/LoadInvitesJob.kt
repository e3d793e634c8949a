package app.feature.api

import app.menu.Resource2 as Resource
import app.menu.toResource

public final class LoadInvitesJob() : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    private var viewModel: NextGenViewModel? = null

    /** The invite's accept as a launch block over [viewModel] (Java launches it; the continuation is not kept). */
    constructor(viewModel: NextGenViewModel, completion: kotlin.coroutines.Continuation<*>?) : this() {
        this.viewModel = viewModel
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute(viewModel!!)

    /**
     * Loading is posted before the call. startIndex is sent as userId and endIndex as nextGenId,
     * each -1 when null.
     */
    public final suspend fun execute(viewModel: NextGenViewModel) {
        viewModel.events.setValue(Resource.Loading(null))
        val userId = viewModel.startIndex ?: -1
        val nextGenId = viewModel.endIndex ?: -1
        // The repository call switches to the IO dispatcher.
        val result = viewModel.nextGenRepository.acceptInvite(userId, nextGenId)
        viewModel.events.setValue(result.toResource())
    }
}
