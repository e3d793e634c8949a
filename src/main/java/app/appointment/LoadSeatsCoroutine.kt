/*
 * Sends a CreateItemLambda request for the view model's pendingCode on Dispatchers.IO and stores
 * the outcome as a resource in mutableMessage; NextGenFragment.cancelAppointment launches it.
 */
package app.appointment

import kotlinx.coroutines.Dispatchers
import app.coroutines.CoroutineBuilders
import app.feature.api.CreateItemLambda
import app.menu.toResource
import app.player.LiveDataUtils

suspend fun loadSeats(viewModel: NextGenViewModel): Unit {
    val message = viewModel.mutableMessage
    LiveDataUtils.postResult(null, message)
    val code = viewModel.pendingCode
    val repository = viewModel.repository
    val result = CoroutineBuilders.withContextSuspend(
        Dispatchers.IO,
        CreateItemLambda(repository, code)
    )
    message.setValue(result.toResource())
}
