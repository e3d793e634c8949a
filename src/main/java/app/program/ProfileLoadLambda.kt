/*
 * Marks saveLiveData as loading, then runs an EventFetchTask over eventRepository with argument 1
 * through CoroutineRunner and stores the converted result in saveLiveData.
 */
package app.program

import app.events.ui.EventFetchTask
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.setLoading

class ProfileLoadLambda(
    private val repository: EventViewModel
)  {
    suspend operator fun invoke() {
        repository.saveLiveData.setLoading()
        repository.saveLiveData.value = CoroutineRunner.instance.runSuspending(
            EventFetchTask(
                repository.eventRepository,
                1
            )
        ).toResource()
    }
}
