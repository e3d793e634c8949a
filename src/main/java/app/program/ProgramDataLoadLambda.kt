/*
 * Submits the program data. loadProgramData clears resultState, calls repo.getProgramData with the
 * user2 id and four given values, and posts the response as a resource. ProgramDataLoadLambda
 * wraps that call as a suspend block that takes a CoroutineScope.
 */
package app.program

import app.menu.toResource
import app.player.LiveDataUtils

suspend fun loadProgramData(
    viewmodel: ProgramViewModel,
    id: String,
    str: String,
    number: Int,
    str3: String
) {
    LiveDataUtils.resetValue(null, viewmodel.resultState)
    // With no user2, or no id on it, -1 is sent as the user id.
    val userId = viewmodel.user2?.id ?: -1
    val response = viewmodel.repo.getProgramData(userId, id, str, number, str3)
    viewmodel.resultState.postValue(response.toResource())
}

/** The confirm button's launch block: submits phone, address, regency id and name (loadProgramData). */
class ProgramDataLoadLambda(
    private val viewModel: ProgramViewModel,
    private val phone: String,
    private val address: String,
    private val regencyId: Int,
    private val name: String,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Arguments are passed by position: phone goes in as id, address as str, regencyId as
        // number and name as str3.
        loadProgramData(viewModel, phone, address, regencyId, name)
    }
}
