/*
 * Marks formLiveData as loading, then runs a ResetCountLambda over eventRepository with the given
 * id through CoroutineRunner and stores the converted result in formLiveData.
 */
package app.program

import app.events.ui.ResetCountLambda
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.setLoading

class PageLoadLambda(
    private val repository: EventViewModel,
    private val id: Int?
)  {
    suspend operator fun invoke() {
        repository.formLiveData.setLoading()
        repository.formLiveData.value = CoroutineRunner.instance.runSuspending(
            ResetCountLambda(
                repository.eventRepository,
                id
            )
        ).toResource()
    }
}
