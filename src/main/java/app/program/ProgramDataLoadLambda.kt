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
    // Without a user2, -1 is passed as the user id.
    val userId = viewmodel.user2?.id ?: -1
    val response = viewmodel.repo.getProgramData(userId, id, str, number, str3)
    viewmodel.resultState.postValue(response.toResource())
}
