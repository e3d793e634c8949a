/*
 * Marks profileLiveData as loading, then runs an EventFetchTask over eventRepository with argument
 * 0 through CoroutineRunner and stores the converted result there; ProfileLoadLambda passes 1
 * instead.
 */
package app.program

import app.events.ui.EventFetchTask
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.setLoading

class ItemLoadLambda(
    private val repository: EventViewModel
)  {
    suspend operator fun invoke() {
        repository.profileLiveData.setLoading()
        repository.profileLiveData.value = CoroutineRunner.instance.runSuspending(
            EventFetchTask(
                repository.eventRepository,
                0
            )
        ).toResource()
    }
}
