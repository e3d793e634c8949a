package app.program

import app.menu.toResource
import app.player.LiveDataUtils

suspend fun loadAddress(viewmodel: ProgramViewModel) {
    // userState is reset before the fetch; postValue works off the main thread.
    LiveDataUtils.resetValue(null, viewmodel.userState)
    val response = viewmodel.repo.fetchData("address")
    viewmodel.userState.postValue(response.toResource())
}
