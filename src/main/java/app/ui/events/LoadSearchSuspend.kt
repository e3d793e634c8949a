package app.ui.events

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that reloads the home screen's current resource (the player sheet's refresh), for
 * viewModelScope.launch.
 */
@Suppress("FunctionName")
fun LoadSearchSuspend(viewModel: MainViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.loadSearch()
}
