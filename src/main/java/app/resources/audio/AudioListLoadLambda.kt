package app.resources.audio

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.menu.Resource2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The play button's launch block: loads the tapped audio's detail into [AudioListViewModel.result]
 * (the screen hands a success to the player and shows an error in a dialog).
 */
class AudioListLoadLambda(
    private val viewModel: AudioListViewModel,
    private val audioId: Int?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = CoroutineRunner.instance.runSuspending {
            viewModel.repository.contentService.getAudioDetail(audioId, if (viewModel.expanded == true) 1 else 0)
        }
        viewModel.result.value = when (result) {
            is ApiResult.Success -> AudioListViewModel.AudioDetailState(Resource2.Success(result.data?.audio), null)
            is ApiResult.Error -> AudioListViewModel.AudioDetailState(null, Resource2.Error(result.throwable))
            else -> return
        }
    }
}
